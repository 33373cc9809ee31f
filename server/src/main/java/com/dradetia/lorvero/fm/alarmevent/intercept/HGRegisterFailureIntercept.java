/*
 * Turns a home-gateway registration-failure alarm into a readable description. It reads the ONU
 * MAC from the alarm detail and pairs it with a fixed failure reason. Each value is prefixed by a
 * label from the resource factory, and the text is stored on the event.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 
 * 家庭网关注册失败
 */
public class HGRegisterFailureIntercept implements AlarmEventIntercept {

    @Override
    public void intercept(AlarmEvent alarmEvent) {
        byte[] alarm_detail = alarmEvent.getAlarm_detail();
        
        // The MAC is the six bytes at offsets 3 to 8 of the detail; the first three bytes are not
        // read here.
        String onuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, 3, 6));
        //失败原因
        String failureReason = "RMS Communication Failure";
        
        StringBuilder sb = new StringBuilder();
        sb.append(BizContext.getResourceFactory().getString("Onu.MAC")).append(onuMac).append("\n");
        // The fixed reason text is itself used as a resource key, so its displayed wording comes
        // from the resource factory.
        sb.append(BizContext.getResourceFactory().getString("failure.reason")).append(BizContext.getResourceFactory().getString(failureReason));
        alarmEvent.setDes(sb.toString());
        
    }

}
