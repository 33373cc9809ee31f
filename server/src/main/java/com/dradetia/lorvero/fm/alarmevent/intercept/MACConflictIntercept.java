/*
 * Describes a MAC-conflict alarm that can list several ONUs. A one-byte count at offset 3 is
 * followed by that many 12-byte records: slot, PON port, ONU number and MAC. Each record becomes
 * one "slot/port:onu mac" line, with the slot converted to EMS numbering for the NE's device type.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

public class MACConflictIntercept implements AlarmEventIntercept {

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(
				alarmEvent.getNe());
		DeviceType deviceType = ne.getDeviceType();
		byte[] alarm_detail = alarmEvent.getAlarm_detail();		
	
		int index = 3;
		// With a count of 0 the loop does not run and the description is set to an empty string.
		int len = 1;
		//告警上报上来的ONU条数count
		int count = ByteUtil.getIntByBytes(alarm_detail, index, len);
		index += len;
		len = 2;
		StringBuilder sb = new StringBuilder();
	
		// Record i starts at 4 + 12*i; for example, the second record has slot 16-17, port 18-19,
		// ONU number 20-21 and MAC 22-27.
		for (int i=0;i<count;i++){
			//槽位号
			int slotNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
			slotNo = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotNo);
			index += len;
			//PON口号
	        int ponPortNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
	        index += len;
	        //ONU认证号
	        int onuNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
	        index += len;
	        //onu mac
	        len = 6;
	        String onuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, index, len));
			index += len;
			// Resetting len to 2 is required: without it, the next record's slot would be read as
			// 6 bytes and every later field would be misaligned.
			len = 2;
			sb.append(slotNo+"/"+ponPortNo+":"+onuNo);
			sb.append(" ");
			sb.append(onuMac);
			sb.append("\n");
		}
		
		alarmEvent.setDes(sb.toString());
	}

	
}
