/*
 * Describes an ONU registration failure from the alarm detail: a one-byte ONU type at offset 3,
 * the MAC at offsets 4-9 and a fixed reason text. Each is written as one labeled line, and the
 * last line has no trailing newline.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

public class OnuRegisterFailureIntercept implements AlarmEventIntercept {
    
    
    @Override
    public void intercept(AlarmEvent alarmEvent) {
		byte[] alarm_detail = alarmEvent.getAlarm_detail();
		
		/**设备类型*/
		int onuType = ByteUtil.getIntByBytes(alarm_detail, 3, 1);
		
		String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, 4, 6));
		
		//失败原因
        String failureReason = "communication error with RMS";
        
        StringBuilder sb = new StringBuilder();
        // The type line shows the DeviceType mapped from the one-byte code, rendered in its string
        // form.
        sb.append("Onu.type").append(DeviceType.getDeviceTypeByCode(onuType)).append("\n");
        sb.append("Onu.MAC").append(mac).append("\n");
        sb.append("failure.reason").append(failureReason);
        alarmEvent.setDes(sb.toString());
	}
}
