/*
 * Describes a terminal device type change. It reads the old type from byte 3 and the new type from
 * byte 4, maps each to PC or HG, and writes both as labeled lines into the event's description.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

public class DeviceTypeChangeIntercept implements AlarmEventIntercept
{
	/*
	 * 终端设备类型：0为PC，其他为HG
	 */
	public static final String PC = "PC";
	
	public static final String HG = "HG";
	
	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		byte[] alarmDetail = alarmEvent.getAlarm_detail();
		int oldDeviceType = ByteUtil.getIntByBytes(alarmDetail, 3, 1);
		int newDeviceType = ByteUtil.getIntByBytes(alarmDetail, 4, 1);
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("old.device.type"));
		sb.append(getDeviceType(oldDeviceType));
		sb.append("\n");
		sb.append(BizContext.getResourceFactory().getString("current.device.type"));
		sb.append(getDeviceType(newDeviceType));
		alarmEvent.setDes(sb.toString());
	}
	
	/**
	 * Only 0 means PC. Any other value, such as 1 or 255, gives HG.
	 */
	private String getDeviceType(int value)
	{
		if(value == 0x00)
		{
			return PC;
		}
		return HG;
	}
}
