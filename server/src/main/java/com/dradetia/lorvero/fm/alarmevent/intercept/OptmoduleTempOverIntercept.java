/*
 * Formats an optical-module temperature alarm for readings above or below threshold. The minimum
 * and maximum thresholds and the current temperature are six-byte fields decoded to doubles by
 * ByteUtil and listed under localized labels, one per line. intercept is overridden without
 * calling the superclass version.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * Optmodule 温度过高/低
 */
public class OptmoduleTempOverIntercept extends AbstractOnuAlarmEventIntercept {
 

	/**
	 * 告警事件Format：
	 * 6-Byte-Min. temperature Threshold
	 * 6-Byte-Max. temperature Threshold
	 * 6-Byte-Current.  temperature Value
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		// The three fields are read at offsets 3, 9 and 15 and are six bytes each, so the payload
		// must reach offset 20.
		int index = 3;
		byte[] min_Temp_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double min_Temp_Threshold = ByteUtil.getDoubleFrom6Bytes(min_Temp_Threshold_Bytes);
		index +=6;
		byte[] max_Temp_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double max_Temp_Threshold = ByteUtil.getDoubleFrom6Bytes(max_Temp_Threshold_Bytes);
		index +=6;
		byte[] current_Temp_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double current_Temp  = ByteUtil.getDoubleFrom6Bytes(current_Temp_Bytes);
		 
		StringBuilder sb = new StringBuilder();
		// The minimum and maximum keys differ in case, so each must match its resource entry
		// exactly as written.
		sb.append(BizContext.getResourceFactory().getString("Min.temperature.Threshold"));
		sb.append(min_Temp_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Max.Temperature.Threshold"));
		sb.append(max_Temp_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Current.Temperature"));
		sb.append(current_Temp);
         
		alarmEvent.setDes(sb.toString());
	}


}
