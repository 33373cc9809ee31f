/*
 * Describes an ONU type mismatch alarm in two lines: the type actually found and the preconfigured
 * type. Each is a one-byte code shown through DeviceType under a localized label.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 处理ONU类型不匹配告警事件
 */
public class OnuTypeDismatchAlarmIntercept implements AlarmEventIntercept {

 

	/**
	 * 告警事件Format： 
	 * 1 Byte 实际发现的ONU 类型
	 * 1 Byte 预配数据类型
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent) {
		byte[] alarm_detail = alarmEvent.getAlarm_detail();
		
		// The actual type is at offset 3 and the preconfigured type at 4; swapping these reads
		// would swap the values shown under the two labels.
		int actualonuType=ByteUtil.getIntByBytes(alarm_detail,3,1);
		int preconfiguredONUType=ByteUtil.getIntByBytes(alarm_detail,4,1);
		
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Actual.Onu.Type"));
		sb.append(DeviceType.getDeviceTypeByCode(actualonuType))
		.append("\n");
		sb.append(BizContext.getResourceFactory().getString("Pre.Onu.Type"));
		sb.append(DeviceType.getDeviceTypeByCode(preconfiguredONUType));
		alarmEvent.setDes(sb.toString());
	}

}
