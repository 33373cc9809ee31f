/*
 * Formats an optical-module voltage threshold alarm. The minimum threshold, maximum threshold and
 * current voltage are each a six-byte field converted to a double by ByteUtil, then listed one per
 * line under localized labels. intercept is overridden without calling the superclass version.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 光模块工作电压超过门限值
 */
public class OpmoduleVolOverIntercept extends AbstractOnuAlarmEventIntercept {
 

	/**
	 * 告警事件Format：
	 * 6-Byte-Min. Voltage Threshold
	 * 6-Byte-Max. Voltage Threshold
	 * 6-Byte-Current. Voltage Value
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		// The fields occupy offsets 3 to 8, 9 to 14 and 15 to 20, so at least 21 bytes are
		// required.
		int index = 3;
		byte[] min_Vol_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double min_Vol_Threshold = ByteUtil.getDoubleFrom6Bytes(min_Vol_Threshold_Bytes);
		index +=6;
		byte[] max_Vol_Threshold_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double max_Vol_Threshold = ByteUtil.getDoubleFrom6Bytes(max_Vol_Threshold_Bytes);
		index +=6;
		byte[] current_Vol_Bytes = ByteUtil.getSubBytes(alarmDetail, index, 6);
		double current_Vol  = ByteUtil.getDoubleFrom6Bytes(current_Vol_Bytes);
		 
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Min.Vol.Threshold"));
		sb.append(min_Vol_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Max.Vol.Threshold"));
		sb.append(max_Vol_Threshold).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Current.Vol.Value"));
		// The current value goes last, with no trailing newline.
		sb.append(current_Vol);
		alarmEvent.setDes(sb.toString());
	}


}
