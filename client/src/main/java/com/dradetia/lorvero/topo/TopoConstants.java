/*
 * String constants that topology code can use as attachment names, each a fixed text value. Code
 * that matches these names compares the exact text, so it should use the constant rather than
 * retype the value.
 */
package com.dradetia.lorvero.topo;

/**
 * @功能描述: 拓扑常量接口
 */
public interface TopoConstants {
    String ATTACHMENT_SYNC_PROCESSING = "attachment sync processing";
    String ATTACHMENT_DISABLE = "attachment disable";
    String ATTACHMENT_LINK_DOWN = "attachment link down";
    String ATTACHMENT_SYNC_MESSAGE_PROPERTY = "attachment sync message";
    String ATTACHMENT_SYNC_MESSAGE_FORGROUND = "attachment sync message forground";
    String ATTACHMENT_SYNC_IS_FAILED = "attachment sync is failed";
    String ATTACHMENT_CHILDREN_ALARM_ICON = "attachment chlidren alarm icon";
    String ATTACHMENT_CHILDREN_ALARM_COLOR = "attachment chlidren alarm color";
    /**
     * This value does not have the "attachment " prefix that the other values share.
     */
    String ATTACHMENT_HAS_CHILDREN = "haschildren";
    String ATTACHMENT_NO_CARD_INSERT = "attachment no card insert";
    String ATTACHMENT_AUTHORIZED = "attachment authorized";
    String ATTACHMENT_NOT_AUTHORIZED = "attachment not authorized";
}
