/*
 * Builds the description for a failed ONU replacement. It reads the old and new ONU MACs as
 * consecutive six-byte fields and adds a failure reason, each placed under a localized label.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 处理Onu替换失败的事件 
 */
public class OnuReplaceFailureIntercept  implements AlarmEventIntercept {
	
  

	@Override
	public void intercept(AlarmEvent alarmEvent) {
 
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		int index = 3;
		// The old MAC sits at offsets 3 to 8 and the new MAC at 9 to 14, so at least 15 bytes are
		// needed.
		String oldOnuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, index, 6));
		index +=6;
		String newOnuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, index, 6));
		index +=6;
		// The reason is a fixed string, not read from the payload, so every event handled here
		// reports the same text.
		String failedReason = "RMS Communication Failure";
		
		
		StringBuffer sb = new StringBuffer();
		sb.append(BizContext.getResourceFactory().getString("Old.Onu.MAC"));
		sb.append(oldOnuMac).append("\n");
		sb.append(BizContext.getResourceFactory().getString("New.Onu.MAC"));
		sb.append(newOnuMac).append("\n");
		sb.append(BizContext.getResourceFactory().getString("failure.reason"));
		sb.append(failedReason);
		
		alarmEvent.setDes(sb.toString());
		
	}

  

}
