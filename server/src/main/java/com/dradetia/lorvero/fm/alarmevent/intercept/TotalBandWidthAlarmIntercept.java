/*
 * Writes a bandwidth-guarantee alarm's description from two 4-byte integers in alarm_detail:
 * system bandwidth at offset 3 and the guaranteed bandwidth sum at offset 7, each after a
 * localized label, on two lines.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 业务带宽保障告警
 *
 */
public class TotalBandWidthAlarmIntercept implements AlarmEventIntercept {

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		byte alarm_Detail[] = alarmEvent.getAlarm_detail();
		// The two fields span bytes 3 to 10, so alarm_detail needs at least 11 bytes.
		int sysBandWith = ByteUtil.getIntByBytes(alarm_Detail, 3, 4);
		int guaranteedBandwidthSum = ByteUtil.getIntByBytes(alarm_Detail, 7, 4);
		
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Sys.BandWith"));
		sb.append(sysBandWith);
		sb.append("\n");
		sb.append(BizContext.getResourceFactory().getString("Guaranteed.Bandwidth.Sum"));
		sb.append(guaranteedBandwidthSum);
		
		alarmEvent.setDes(sb.toString());
	}

}
