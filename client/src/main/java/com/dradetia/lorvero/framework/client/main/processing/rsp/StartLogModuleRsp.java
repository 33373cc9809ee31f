package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;

/**
 * FileName: StartLogModuleRsp
 */
public class StartLogModuleRsp<T> extends AbstractResponsibility<T> {

    /**
     * Stores the log manager in ClientContext and always continues the chain.
     */
    public boolean execute(T t) {
        //first module loaded: log module
        LogManager logManager = new LogManager();
        ClientContext.setLogManager(logManager);
        // the shared log manager, which the PM realtime actions ask for their logger
        com.dradetia.lorvero.framework.log.LogManager.reset(logManager.getDradetiaLogFactory());
        return true;
    }
}
