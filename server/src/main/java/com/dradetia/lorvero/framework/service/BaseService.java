/*
 * Service lifecycle contract: init returns a success flag and destroy tears the service down.
 */
package com.dradetia.lorvero.framework.service;

public interface BaseService {
    /**
     * 初始化Service
     */
    public boolean init();

    /**
     * 销毁Service
     */
    public void destroy();
}
