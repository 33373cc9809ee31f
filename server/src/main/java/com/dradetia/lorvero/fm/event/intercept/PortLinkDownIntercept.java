/*
 * Handles a port link-down event by rebuilding the port's name from the event. The port number
 * comes from the event parameters and is adjusted by ObjectUtil for the source device type. That
 * number is then joined with the source element and a fixed 1. The matching port is set LINKDOWN,
 * saved and announced in a topology message, and an unknown port is ignored.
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
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 端口活跃告警
 * 
 */
public class PortLinkDownIntercept implements InterceptHandler {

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
        // The port parameter must be present and numeric; otherwise Integer.valueOf throws
        // NumberFormatException, which the calling intercept handler logs.
        int portNo = Integer.valueOf(map.get("port"));

        EqNaming ne = event.getSource();
        DeviceType deviceType = DeviceType.getDeviceType(event.getSourceType().toString());
        portNo = ObjectUtil.getPonAddUpLink(deviceType, portNo);
        EqNaming portNe = EqNamingFactory.createPortNaming(ne, Integer.valueOf(1), Integer.valueOf(portNo));

        // The lookup goes through the EqmUtils service, while the save uses the injected
        // eqmService.
        Port port = EqmUtils.getEqmService().getEqBo(portNe, Port.class);
        if (port == null) { return; }
        port.setLinkState(PortLinkState.LINKDOWN);
        eqmService.updatePorts(port);
        // 拓扑状态展开Port和Card
        Map<String, String> params = new HashMap<String, String>();
        params.put("linkState", port.getLinkState().toString());
        messageService.sendTopoMessage(new SCEvent(port, params));
    }
}
