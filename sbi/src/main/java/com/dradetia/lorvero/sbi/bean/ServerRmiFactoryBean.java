/*
 * RMI proxy factory that rewrites the host of the configured service URL to SbiContext's server
 * IP, keeping the port and path.
 */
package com.dradetia.lorvero.sbi.bean;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * 静态的基于rmi调用server端的遗弃类
 * 
 * @deprecated
 */
@Deprecated
public class ServerRmiFactoryBean extends RmiProxyFactoryBean {

    @Override
    public void setServiceUrl(String url) {
        int index1 = url.indexOf("//");
        int index2 = url.indexOf(":", index1);
        String realUrl = "rmi://" + SbiContext.getServerIp() + url.substring(index2);
        super.setServiceUrl(realUrl);
    }

}
