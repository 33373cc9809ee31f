/*
 * Declares server shutdown and reading and writing of global configuration items.
 */
package com.dradetia.lorvero.interfaces.client.ems;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.ems.GlobalConfigItem;

import java.util.List;
import java.util.Map;

/**
 * Unlike the other facades shown, isProxied is set to false.
 */
@Facade(serviceBean = "emsMgrFacade",serviceName = "EmsMgrFacade",isProxied = false)
public interface EmsMgrFacade {
    @FacadeMethod
    public void shutdown();
    
    /**
     * Reads take a map of string filters and set needLog to false; the setter below writes one
     * item per call.
     */
    @FacadeMethod(needLog = false)
    public List<GlobalConfigItem> getGlobalConfigItems(Map<String, String> configItemFilter);
    
    @FacadeMethod
    public void setGlobalConfigItem(GlobalConfigItem configItem);
}
