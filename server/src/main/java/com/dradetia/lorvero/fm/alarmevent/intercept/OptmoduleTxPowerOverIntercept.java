/*
 * Formats an optical-module transmit-power threshold alarm. Three six-byte fields, the minimum
 * threshold, maximum threshold and current transmit power, are converted to doubles by ByteUtil
 * and written as newline-separated, localized lines. intercept is overridden without calling the
 * superclass version.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * Optmodule Txpower 超过门限
 */
public class OptmoduleTxPowerOverIntercept extends AbstractOnuAlarmEventIntercept {
 

	/**
	 * 告警事件Format：
	 * 6-Byte-Min. Onu TxPower Threshold
	 * 6-Byte-Max. Onu TxPower Threshold
	 * 6-Byte-Current. Onu TxPower Value
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		// Starting at offset 3 and stepping by 6 places the fields at 3 to 8, 9 to 14 and 15 to
		// 20, so at least 21 bytes are needed.
		int index = 3;
		byte[] min_TxPower_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double min_TxPower_Threshold = ByteUtil.getDoubleFrom6Bytes(min_TxPower_Threshold_Bytes);
		index +=6;
		byte[] max_TxPower_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double max_TxPower_Threshold = ByteUtil.getDoubleFrom6Bytes(max_TxPower_Threshold_Bytes);
		index +=6;
		byte[] current_TxPower_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double current_TxPower  = ByteUtil.getDoubleFrom6Bytes(current_TxPower_Bytes);
		 
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Min.TxPower.Threshold"));
		sb.append(min_TxPower_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Max.TxPower.Threshold"));
		sb.append(max_TxPower_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Current.TxPower.Value"));
		sb.append(current_TxPower);
        
		// Stores the finished three-line text as the event's description, replacing any earlier
		// one.
		alarmEvent.setDes(sb.toString());
	}


}
