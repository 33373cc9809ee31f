/*
 * Sets an OLT registration-failure alarm's description to a localized failure-reason label
 * followed by a fixed reason text; the alarm detail is not read.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public class OltRegisterFailureIntercept implements AlarmEventIntercept {

    @Override
    public void intercept(AlarmEvent alarmEvent) {

        String failureReason = "RMS Communication Failure";
        StringBuilder sb = new StringBuilder();
        sb.append(BizContext.getResourceFactory().getString("failure.reason")).append(failureReason);
        alarmEvent.setDes(sb.toString());
    }

}
