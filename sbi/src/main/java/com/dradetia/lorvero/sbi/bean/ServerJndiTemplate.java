/*
 * JNDI template that replaces the provider URL with SbiContext's server IP whenever Spring sets
 * the environment, so the configured value is overridden.
 */
package com.dradetia.lorvero.sbi.bean;

import java.util.Properties;

import org.springframework.jndi.JndiTemplate;

/**
 * 基于rmi调用server端接口的 命名服务跟jndi设置，可自由切换server的ip地址
 * 
 */
public class ServerJndiTemplate extends JndiTemplate {

    /**
     * 重写基于命名服务的环境参数设置，可改变server端的ip地址
     */
    @Override
    public void setEnvironment(Properties environment) {
        // The caller's Properties object is modified in place, and the bare IP replaces whatever
        // URL it held.
        environment.put("java.naming.provider.url", SbiContext.getServerIp());
        super.setEnvironment(environment);
    }

}
