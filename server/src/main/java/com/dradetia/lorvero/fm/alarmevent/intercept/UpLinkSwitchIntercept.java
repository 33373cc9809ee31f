/*
 * Writes the description of an uplink switchover alarm from three single bytes of alarm_detail:
 * group number at offset 3, active port at offset 4 and standby port at offset 5. Each value is
 * appended after a localized label, one per line.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 *上联口倒换告警
 * 
 *
 */
public class UpLinkSwitchIntercept implements AlarmEventIntercept {

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		byte alarm_Detail[] = alarmEvent.getAlarm_detail();
		// Each field is one byte, so values range from 0 to 255, assuming getIntByBytes reads them
		// unsigned.
		int groupNo = ByteUtil.getIntByBytes(alarm_Detail, 3, 1);
		int activePort = ByteUtil.getIntByBytes(alarm_Detail, 4, 1);
		int standbyPort = ByteUtil.getIntByBytes(alarm_Detail, 5, 1);
		
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Group.No"));
		sb.append(groupNo);
		sb.append("\n");
		sb.append(BizContext.getResourceFactory().getString("Active.Port"));
		sb.append(activePort);
		sb.append("\n");
		sb.append(BizContext.getResourceFactory().getString("StandBy.port"));
		sb.append(standbyPort);
		
		alarmEvent.setDes(sb.toString());
	}

}
