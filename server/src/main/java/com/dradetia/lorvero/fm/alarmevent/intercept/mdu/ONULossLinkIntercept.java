/*
 * Accepts alarm events through the AlarmEventIntercept hook but takes no action on them: intercept
 * has an empty body, so events routed here cause no lookup and no message.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.mdu;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public class ONULossLinkIntercept implements AlarmEventIntercept{

	private MessageService messageService;
	
	private EqmService eqmService;
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	@Override
	public void intercept(AlarmEvent alarmEvent) {

	}

}
