/*
 * When an ONU comes back online, marks the element named by the event source NORMAL_CONNECTED. It
 * then asks the fmService bean to send an inner NE_DISCONNECTION event message for the device
 * name, with the flag set to true.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;

/**
 * onu linkup事件,onu离线告警事件清除
 * 
 */
public class OnuLinkUpIntercept implements InterceptHandler {


    private EqmService eqmService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void intercept(Event event) {
        eqmService.updateNeLinkStatus(event.getSource(), ConnectionState.NORMAL_CONNECTED);
        // FmService is fetched from the bean context on each call instead of being injected by a
        // setter.
        FmService fmService = (FmService) BizContext.getBean("fmService");
        fmService.sendInnerEventMessage(event.getDeviceName(), ProbableCause.NE_DISCONNECTION, true, "");
    }
}
