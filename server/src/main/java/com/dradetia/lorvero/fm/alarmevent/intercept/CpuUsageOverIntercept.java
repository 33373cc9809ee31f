/*
 * Builds a two-line description for a CPU usage alarm from its detail bytes. A 6-byte threshold at
 * offset 3 and a 6-byte current value at offset 9 are each decoded to a double. Each value is
 * shown after a localized label with a percent sign.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

public class CpuUsageOverIntercept implements AlarmEventIntercept
{
	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		/*告警的阀值*/
		double cpuUsageThreshold = ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(alarm_Detail, 3, 6));
		
		/*告警产生后的Cpu占用率值*/
		double cpuUsageValue = ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(alarm_Detail, 9, 6));
		
		// For example, a threshold of 80.0 and a value of 92.5 give the threshold label, "80.0%",
		// a newline, the current label and "92.5%".
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("cpu.usage.threshold"));
		sb.append(cpuUsageThreshold);
		sb.append("%");
		sb.append("\n");
		sb.append(BizContext.getResourceFactory().getString("current.cpu.usage.value"));
		sb.append(cpuUsageValue);
		sb.append("%");
		alarmEvent.setDes(sb.toString());
		
	}
}
