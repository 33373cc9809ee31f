/*
 * Leaves the event unchanged.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public class AutoUpgradeOnuSuccessIntercept implements AlarmEventIntercept
{
	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		
		/*不需要自己来进行拼装成字符串*/
	}

}
