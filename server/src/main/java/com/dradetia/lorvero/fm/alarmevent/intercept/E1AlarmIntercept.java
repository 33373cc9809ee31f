/*
 * Uses a 16-byte text field from the E1 alarm's detail bytes as the event's description.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 
 *  <p>Title:com.dradetia.lorvero.fm.event.alarmevent.intercept.E1AlarmIntercept.java</p>
 * <p>Description: 从CM到来的E1告警</p>
 *
 */

public class E1AlarmIntercept implements AlarmEventIntercept
{
	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		// The text occupies bytes 3 to 18, so the detail must be at least 19 bytes long.
		byte[] alarmDetails = alarmEvent.getAlarm_detail();
		//alarm detail从第四个字节开始代表对E1操作造成的告警信息
		String memo = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarmDetails, 3, 16));
		//增加告警详细描述
		alarmEvent.setDes(memo);
	}
}
