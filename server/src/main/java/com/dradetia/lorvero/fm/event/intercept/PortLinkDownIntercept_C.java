/*
 * Sets the port named by the event's device name to LINKDOWN, saves it, and sends a topology
 * message with the new state under linkState. Unlike the other link-down handler, it takes the
 * port name straight from the event instead of building it from parameters, and it ignores an
 * unknown port.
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
 * 端口活跃告警
 * 
 */
public class PortLinkDownIntercept_C implements InterceptHandler {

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
        if (port == null) { return; }
        port.setLinkState(PortLinkState.LINKDOWN);
        eqmService.updatePorts(port);
        // 拓扑状态展开Port和Card
        Map<String, String> params = new HashMap<String, String>();
        params.put("linkState", port.getLinkState().toString());
        messageService.sendTopoMessage(new SCEvent(port, params));
    }
}
