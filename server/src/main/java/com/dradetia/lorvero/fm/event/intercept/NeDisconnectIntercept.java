/*
 * Marks the network element named by the event source as DISCONNECTED in the equipment service and
 * touches no other state.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 网元断连
 * 
 */
public class NeDisconnectIntercept implements InterceptHandler {

    @Override
    public void intercept(Event event) {
        EqmUtils.getEqmService().updateNeLinkStatus(event.getSource(), ConnectionState.DISCONNECTED);
    }
}
