/*
 * When a PON module is reported present, sets the port named by the event's device name to LINKUP,
 * saves it, and pushes a topology message that carries the new link state.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.message.MessageService;

import java.util.HashMap;
import java.util.Map;

/**
 * PON模块在位
 * 
 */
public class PonInsertedIntercept implements InterceptHandler {

    private EqmService eqmService;
    private MessageService messageService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }

    @Override
    public void intercept(Event event) {
        Port port = eqmService.getEqBo(event.getDeviceName(), Port.class);
        port.setLinkState(PortLinkState.LINKUP);
        eqmService.updatePorts(port);
        Map<String, String> params = new HashMap<String, String>();
        // The message parameters hold the new link state's string form under the key linkState,
        // read back from the port after the update.
        params.put("linkState", port.getLinkState().toString());
        messageService.sendTopoMessage(new SCEvent(port, params));
    }
}
