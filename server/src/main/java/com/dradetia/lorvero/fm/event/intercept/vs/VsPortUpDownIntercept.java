/*
 * Sets a port's link state from a port up/down event. The state is read from the event description
 * text and the port from the "port" parameter under the event source. The port is then saved and a
 * topology state-change message is sent.
 */
package com.dradetia.lorvero.fm.event.intercept.vs;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.event.intercept.InterceptHandler;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.event.SCEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.message.MessageService;

import java.util.HashMap;
import java.util.Map;

public class VsPortUpDownIntercept implements InterceptHandler {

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
		final int portNo = Integer.valueOf(map.get("port"));

		String des = event.getDes();

		// LINKDOWN is the default. A description containing neither word, or both words since
		// "Down" is tested first, yields LINKDOWN. For example "link Up" gives LINKUP and
		// "Up/Down" gives LINKDOWN.
		PortLinkState state = PortLinkState.LINKDOWN;

		if (des.contains("Down")) {
			state = PortLinkState.LINKDOWN;
		} else if (des.contains("Up")) {
			state = PortLinkState.LINKUP;
		}

		// The raw parameter value is used as the port number here, with a fixed second argument of
		// 1.
		final EqNaming portNe = EqNamingFactory.createPortNaming(event
				.getSource(), 1, portNo);

		Port port = EqmUtils.getEqmService().getEqBo(portNe, Port.class);
		// An unknown port stops processing before anything is saved or sent.
		if(port == null) return;

		port.setLinkState(state);

		eqmService.updatePorts(port);

		Map<String, String> params = new HashMap<String, String>();

		params.put("linkState", port.getLinkState().toString());

		messageService.sendTopoMessage(new SCEvent(port, params));

	}

}
