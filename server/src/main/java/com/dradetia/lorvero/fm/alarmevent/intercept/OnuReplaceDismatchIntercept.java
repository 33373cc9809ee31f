/*
 * Turns an ONU replacement type-mismatch event into a two-line description: the old and new ONU
 * type codes, each read as one byte and shown through DeviceType under a localized label.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 处理Onu替换类型不匹配的事件 
 */
public class OnuReplaceDismatchIntercept  implements AlarmEventIntercept {
	
	 

	@Override
	public void intercept(AlarmEvent alarmEvent) {
 
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		// The old type code is at offset 3 and the new one at offset 4, so the payload needs at
		// least five bytes.
		int oldOnuType = ByteUtil.getIntByBytes(alarm_Detail, 3, 1);
		int newOnuType = ByteUtil.getIntByBytes(alarm_Detail, 4, 1);
		 
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Old.Onu.Type"));
		sb.append(DeviceType.getDeviceTypeByCode(oldOnuType)).append("\n");
		sb.append(BizContext.getResourceFactory().getString("New.Onu.Type"));
		sb.append(DeviceType.getDeviceTypeByCode(newOnuType));
	 
		 
		alarmEvent.setDes(sb.toString());
		
	}

  

}
