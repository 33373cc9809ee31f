/*
 * Holds helpers shared by the alarm interceptors.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

/**
 * 
 *  <p>Title:com.dradetia.lorvero.fm.event.alarmevent.intercept.AlarmEventIntercepUtils.java</p>
 * <p>Description: 主要是存放AlarmEventIntercept类有关的工具方法</p>
 *
 */
public class AlarmEventIntercepUtils 
{
	/**
	 * 将设备上报的槽位号转换为EMS中的槽位号（9->7，10->8，其余不变）
	 * @param type
	 * @param slotNo
	 * @return
	 */
	public static int convertSlotNo2Ems(DeviceType type,int slotNo) {
		// Maps device slot 9 to 7 and 10 to 8. For example, 9 gives 7, and 5 stays 5.
		if (slotNo == 9) {
			return 7;
		} else if (slotNo == 10) {
			return 8;
		} else {
			return slotNo;
		}
	}
}
