/*
 * Describes a failed ONU auto-authorization from the alarm detail. It reads a one-byte ONU type at
 * offset 3, the MAC at 4-9 and a one-byte reason code at 10. It writes localized type and MAC
 * lines and, when the code maps to a known reason, a localized reason line.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.bo.cm.enums.OnuAutoAuthFailureReason;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

public class OnuAutoAuthFailureIntercept implements AlarmEventIntercept {

    @Override
    public void intercept(AlarmEvent alarmEvent) {
        byte[] alarm_detail = alarmEvent.getAlarm_detail();

        int ounType = ByteUtil.getIntByBytes(alarm_detail, 3, 1);

        String onuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, 4, 6));

        int failReason = ByteUtil.getIntByBytes(alarm_detail, 10, 1);

        
        
        StringBuilder sb = new StringBuilder();
        sb.append(BizContext.getResourceFactory().getString("Onu.Type")).append(DeviceType.getDeviceTypeByCode(ounType)).append("\n");
        sb.append(BizContext.getResourceFactory().getString("Onu.MAC")).append(onuMac).append("\n");

        // For an unknown reason code no reason line is added, so the description ends with the MAC
        // line's newline. A known reason's string form serves as its resource key.
        if(OnuAutoAuthFailureReason.getOnuAutoAuthFailureReason(failReason)!=null){
            
            sb.append(BizContext.getResourceFactory().getString("failure.reason")).append(BizContext.getResourceFactory().getString(OnuAutoAuthFailureReason.getOnuAutoAuthFailureReason(failReason).toString()));
        }
        alarmEvent.setDes(sb.toString());

    }

}
