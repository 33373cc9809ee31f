/*
 * String keys that name status cells. DefaultStatusBarView maps each key it registers to a Status,
 * and a key's position on the bar is looked up at run time rather than fixed by the constant.
 */
package com.dradetia.lorvero.framework.client.component.statusbar.view;

/**
 * Only alarm flash, alarm sound, current user, server address and custom are registered by the
 * default view; the remaining keys resolve to nothing there.
 */
public interface StatusConstants {
	
    /** 告警的闪烁 */
    public static final String ALARM_FLASH_INDEX="alarmflash";
    
    /** 告警的声音 */
    public static final String ALARM_SOUND_INDEX="alarmsound";
    
    /** 连接状态 */
    public static final String CONNECT_INDEX="connect";
    
    /** 当前用户 */
    public static final String CURRENT_USER_INDEX="current_user";
    
    /** 当前用户模型 */
    public static final String CURRENT_USER_MODEL_INDEX="current_model_user";
    
    /** 服务器地址 */
    public static final String SERVER_ADDRESS_INDEX="server_address";
    
    /** 自定义信息 */
    public static final String CUSTOM_INDEX="custom";
    
    /** LOGO */
    public static final String LOGO_INDEX="logo";
}
