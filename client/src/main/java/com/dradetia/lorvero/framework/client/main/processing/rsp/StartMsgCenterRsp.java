/*
 * Gets the message dispatcher bean from the Spring context and stores it, then creates the
 * receiving beans and sets progress to 30.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;

/**
 * FileName: StartMsgCenterRsp
 */
public class StartMsgCenterRsp<T> extends AbstractClientStartResponsibility<T> {

    public boolean execute(T t) {

        /**
         * load messsage body object*
         */
        MessageDispatchCenter messageDispatcher = (MessageDispatchCenter) ClientContext.getApplicationContext().getBean("messageDispatcher");
        // OpenMainFrameRsp later registers the output message listener on this dispatcher.
        ClientContext.setMessageDispatcher(messageDispatcher);

        // The beans are fetched only so Spring creates them; the returned objects are discarded.
        ClientContext.getApplicationContext().getBean("messageReceiver");
        ClientContext.getApplicationContext().getBean("msgListenerContainer");
        ClientContext.getApplicationContext().getBean("queueListenerContainer");

        setProgress(t, 30);
        return true;
    }

}
