/*
 * Spring RMI exporter that also records its IP and registry port in SbiContext, so other code can
 * read where sbi is exposed; the IP is only stored and never passed to the parent exporter.
 */
package com.dradetia.lorvero.sbi.bean;

import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * sbi rmi 服务暴露器
 * 
 * 
 */
public class SbiRmiServiceExporter extends RmiServiceExporter {

    /**
     * 设置本地ip地址
     * 
     * @param ip
     */
    public void setExporterIp(String ip) {
        SbiContext.setExporterIp(ip);
    }
    
    /**
     * 设置RMI注册端口号
     * @param registerPort
     */
    @Override
    public void setRegistryPort(int registerPort) {
    	// The port is stored as a string before the parent receives it.
    	SbiContext.setExporterPort(Integer.toString(registerPort));
    	super.setRegistryPort(registerPort);
    }
}
