/*
 * Removes the ONU named by the event source through the equipment service, and does nothing when
 * no element is found.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * onu删除事件处理拦截类
 * 
 */
public class OnuDeleteIntercept implements InterceptHandler {

    private EqmService eqmService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void intercept(Event event) {
        // The cast expects the source to name an ONU; any other element type throws
        // ClassCastException.
        Onu onu = (Onu) eqmService.getNetworkElement(event.getSource());
        if (onu == null) { return; }
        eqmService.removeOnus(onu);

    }

}
