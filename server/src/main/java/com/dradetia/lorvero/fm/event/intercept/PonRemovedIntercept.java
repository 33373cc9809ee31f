/*
 * When a PON module is reported absent, marks its port LINKDOWN, saves it and sends a topology
 * message. It then sets each ONU found under the event's device name to DISCONNECTED and saves
 * each one. An unknown port ends the handler before any ONU is touched.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.message.MessageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PON模块不在位
 * 
 */
public class PonRemovedIntercept implements InterceptHandler {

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
        if (port == null) {
            return;
        }
        port.setLinkState(PortLinkState.LINKDOWN);
        eqmService.updatePorts(port);
        // 拓扑状态展开Port和Card
        Map<String, String> params = new HashMap<String, String>();
        // Carries the new link state's string form under linkState, the same way the PON-inserted
        // handler does.
        params.put("linkState", port.getLinkState().toString());
        messageService.sendTopoMessage(new SCEvent(port, params));
        // 将该pon口下的onu状态更新为断连
        List<Onu> allOnus = eqmService.getOnusByTarget(event.getDeviceName());
        for (Onu onu : allOnus) {
            onu.setConnectionState(ConnectionState.DISCONNECTED);
            eqmService.updateOnus(onu);
        }
    }
}
