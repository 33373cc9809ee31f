package com.dradetia.lorvero.license;

import java.util.Properties;

/**
 * @类功能说明: License检验类接口
 */
public interface LicenseCheckInf {
    
    /**
     * license是否可用
     * @return boolean license有效且未过期时返回true，否则返回false
     */
    public boolean isLicenseExpired();
    
    /**
     * 重新加载配置文件信息
     * @return Properties
     */
    public Properties reload();
    
    
    /**
     * 获取区域配置文件信息
     * @return Properties
     */
    public Properties getLicenseInfo();
}
