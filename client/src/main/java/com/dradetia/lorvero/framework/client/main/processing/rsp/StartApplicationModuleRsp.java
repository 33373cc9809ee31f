/*
 * Publishes the Spring application context, then creates the window manager and cache manager in
 * ClientContext for the steps that follow.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.cache.DefaultCacheManager;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.component.window.WindowManagerImpl;
import com.dradetia.lorvero.framework.client.resource.ClientBeanFactory;

import org.springframework.context.ApplicationContext;

/**
 * FileName: StartApplicationModuleRsp
 */
public class StartApplicationModuleRsp<T> extends AbstractResponsibility<T> {

    public boolean execute(T t) {
        //init application module
        ApplicationContext applicationContext = ClientBeanFactory.getAppContext();
        // The context is stored before it is given to the resource factory, and StartMsgCenterRsp
        // later looks up its beans through ClientContext.
        ClientContext.setApplicationContext(applicationContext);
        ClientContext.getResourceFactory().setApplicationContext(applicationContext);
        // LoadModuleRsp and LoadModuleDataRsp use this manager to find the parent window for their
        // error dialogs.
        WindowManager windowManager = new WindowManagerImpl();
        ClientContext.setWindowManager(windowManager);
        ClientContext.setCacheManager(new DefaultCacheManager());
        return true;
    }
}
