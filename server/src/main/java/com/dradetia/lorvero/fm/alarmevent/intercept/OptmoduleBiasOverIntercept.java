/*
 * Formats an optical-module bias current threshold alarm. Three consecutive six-byte fields, the
 * minimum threshold, maximum threshold and current bias, are decoded to doubles by ByteUtil and
 * written as labelled lines. intercept is overridden without calling the superclass version.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 光模块偏置电流超过门限值
 */
public class OptmoduleBiasOverIntercept extends AbstractOnuAlarmEventIntercept {
 

	/**
	 * 告警事件Format：
	 * 6-Byte-Min. bias Threshold
	 * 6-Byte-Max. bias Threshold
	 * 6-Byte-Current. bias Value
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		// Reading starts at offset 3 and steps by 6, so the three fields cover bytes 3 to 20 and
		// need a payload of 21 bytes or more.
		int index = 3;
		byte[] min_bias_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double min_bias_Threshold = ByteUtil.getDoubleFrom6Bytes(min_bias_Threshold_Bytes);
		index +=6;
		byte[] max_bias_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double max_bias_Threshold = ByteUtil.getDoubleFrom6Bytes(max_bias_Threshold_Bytes);
		index +=6;
		byte[] current_bias_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double current_bias  = ByteUtil.getDoubleFrom6Bytes(current_bias_Bytes);
		 
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Min.Bias.Threshold"));
		sb.append(min_bias_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Max.Bias.Threshold"));
		sb.append(max_bias_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Current.Bias.Value"));
		sb.append(current_bias);
        
		// Replaces any earlier description on the event.
		alarmEvent.setDes(sb.toString());
	}


}
