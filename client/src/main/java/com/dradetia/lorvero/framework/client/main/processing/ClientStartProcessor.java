/*
 * Runs the steps that follow a login attempt, built once as a chain in which each step decides
 * whether the next may run. The order is: check the login, start the message center, load modules,
 * open the main frame, load module data, sync time. Later steps read what earlier ones put into
 * ClientContext, for example the module manager and the message dispatcher.
 */
package com.dradetia.lorvero.framework.client.main.processing;

import com.dradetia.lorvero.framework.client.main.processing.rsp.CheckLoginInfoRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.LoadModuleDataRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.LoadModuleRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.OpenMainFrameRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.StartMsgCenterRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.SyncTimeRsp;
import com.dradetia.lorvero.framework.client.main.processing.rsp.itf.Responsibility;

/**
 * FileName: ClientStartProcessor
 */
public class ClientStartProcessor<T> implements Processor<T> {
    /**
     * Head of the chain; the whole chain is built in the constructor and reused on every call to
     * process.
     */
    private Responsibility<T> clientStartResponsibility = null;

    public ClientStartProcessor() {
        //chain of responsibility
        clientStartResponsibility = new CheckLoginInfoRsp<T>();
        // setNext returns its argument, so each chained call appends a link after the one just
        // added rather than replacing the head's successor.
        clientStartResponsibility.setNext(new StartMsgCenterRsp<T>())
                .setNext(new LoadModuleRsp<T>())
                .setNext(new OpenMainFrameRsp<T>())
                .setNext(new LoadModuleDataRsp<T>())
                .setNext(new SyncTimeRsp<T>());
    }

    /**
     * Only the head is called. Each link queues its work on the Swing event thread, so this
     * returns before any step has run.
     */
    public void process(T t) {
        clientStartResponsibility.process(t);
    }
}
