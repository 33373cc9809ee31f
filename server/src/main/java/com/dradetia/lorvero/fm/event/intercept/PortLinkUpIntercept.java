/*
 * Reacts to a port link-up event by marking the matching port LINKUP, saving it and broadcasting
 * the change to the topology view. intercept reads the port number from the event parameters and
 * turns it into a port naming under the event source. It then looks the port up, updates it and
 * sends a state-change message. Both injected services must be set through the setters before
 * intercept runs.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理PortLinkUp事件
 *
 */
public class PortLinkUpIntercept implements InterceptHandler {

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
    	
    	Map<String, String> map = event.getParams();
		// Integer.valueOf throws NumberFormatException when the "port" parameter is absent or not
		// numeric, so such an event stops before any lookup.
		final int portNo = Integer.valueOf(map.get("port"));
		
		final EqNaming ne = event.getSource();
		
		DeviceType deviceType = DeviceType.getDeviceType(event.getSourceType().toString());
		
		// The naming is built from the value returned for this device type and reported port, not
		// from the raw port number.
		int localNo = ObjectUtil.getPonAddUpLink(deviceType, portNo);
		
		final EqNaming portNe = EqNamingFactory.createPortNaming(ne, 1, localNo);
		
		Port port = EqmUtils.getEqmService().getEqBo(portNe , Port.class);
		// An unknown port ends processing quietly, and the event type is then left unchanged.
		if (port == null) {
			return;
		}
		
        // The event type is rewritten to SC only once a port has been found.
        event.setEventType(EventType.SC);
        
        port.setLinkState(PortLinkState.LINKUP);
        
        eqmService.updatePorts(port);
                
        Map<String, String> params = new HashMap<String, String>();
        
        params.put("linkState", port.getLinkState().toString());
        
        messageService.sendTopoMessage(new SCEvent(port, params));
        
    }
    
}
