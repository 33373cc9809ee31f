/*
 * Marks the network element named by the event source as NORMAL_CONNECTED again, reversing the
 * state set on disconnection.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 网元断连恢复
 * 
 */
public class NeDisconnectResumeIntercept implements InterceptHandler {
    @Override
    public void intercept(Event event) {
        EqmUtils.getEqmService().updateNeLinkStatus(event.getSource(), ConnectionState.NORMAL_CONNECTED);
    }

}
