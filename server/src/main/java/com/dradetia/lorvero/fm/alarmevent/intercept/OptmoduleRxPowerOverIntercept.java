/*
 * Formats a local optical receive-power threshold alarm. The minimum threshold, maximum threshold
 * and current reading are decoded from three six-byte fields into doubles and written one per line
 * under localized labels, in the same layout as the ONU-to-OLT receive-power intercept but with
 * different resource keys.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * Optmodule rx power 超过门限值 本端
 */
public class OptmoduleRxPowerOverIntercept implements AlarmEventIntercept {
 

	/**
	 * 告警事件Format：
	 * 6-Byte-Min. Onu LocalRxPower Threshold
	 * 6-Byte-Max. Onu LocalRxPower Threshold
	 * 6-Byte-Current. Onu LocalRxPower Value
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		// The fields sit at offsets 3 to 8, 9 to 14 and 15 to 20, so at least 21 bytes are needed.
		int index = 3;
		byte[] min_RxPower_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double min_RxPower_Threshold = ByteUtil.getDoubleFrom6Bytes(min_RxPower_Threshold_Bytes);
		index +=6;
		byte[] max_RxPower_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double max_RxPower_Threshold = ByteUtil.getDoubleFrom6Bytes(max_RxPower_Threshold_Bytes);
		index +=6;
		byte[] current_Olt_RxPower_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double current_Olt_RxPower  = ByteUtil.getDoubleFrom6Bytes(current_Olt_RxPower_Bytes);
		
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Min.RxPower.Threshold"));
		sb.append(min_RxPower_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Max.RxPower.Threshold"));
		sb.append(max_RxPower_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Current.RxPower.Value"));
		// Doubles are appended in Java's default text form, so a reading of -20 appears as
		// "-20.0".
		sb.append(current_Olt_RxPower);
		alarmEvent.setDes(sb.toString());
	}


}
