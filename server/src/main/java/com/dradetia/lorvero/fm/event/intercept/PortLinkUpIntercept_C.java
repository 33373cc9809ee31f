/*
 * Marks the port named by the event's device name as LINKUP, saves it through EqmService and sends
 * a topology state-change message that carries the new link state. Both services must be injected
 * before intercept is called.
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
 * 处理PortLinkUp事件
 *
 */
public class PortLinkUpIntercept_C implements InterceptHandler {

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
        // The device name is used directly as the port key, with no parameter parsing or naming
        // construction.
        Port port = eqmService.getEqBo(event.getDeviceName(), Port.class );
        // No matching port means nothing is saved or sent.
        if (port == null) {
            return;
        }

        port.setLinkState(PortLinkState.LINKUP);
        eqmService.updatePorts(port);
        Map<String, String> params = new HashMap<String, String>();
        params.put("linkState", port.getLinkState().toString());
        messageService.sendTopoMessage(new SCEvent(port, params));
    }
    
}
