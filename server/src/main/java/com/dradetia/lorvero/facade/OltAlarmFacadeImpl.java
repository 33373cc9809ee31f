/*
 * Forwards OLT alarm control, AlarmControlThIdInfo, PON alarm configuration and current-alarm
 * queries to one IOltAlarmService, with arguments and results unchanged. Getters take a boolean
 * passed through as given, and setters take lists. Nothing is cached or checked here. The service
 * must be set before the first call, or each method throws a NullPointerException.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;
import com.dradetia.lorvero.interfaces.client.IOltAlarmFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltAlarmService;

import java.util.List;

public class OltAlarmFacadeImpl implements IOltAlarmFacade{
	private IOltAlarmService iOltAlarmService;
	
	public void setiOltAlarmService(IOltAlarmService iOltAlarmService) {
		this.iOltAlarmService = iOltAlarmService;
	}

	@Override
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltAlarmService.getAlarmControlInfo(oltNe, fromDevice);
	}

	@Override
	public void setAlarmControlInfo(EqNaming oltNe,
			List<AlarmControlInfo> infos) {
		iOltAlarmService.setAlarmControlInfo(oltNe, infos);		
	}

	@Override
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltAlarmService.getAlarmCtrlThidInfo(oltNe, fromDevice);
	}

	@Override
	public void setAlarmCtrlThidInfo(EqNaming oltNe,
			List<AlarmControlThIdInfo> infos) {
		iOltAlarmService.setAlarmCtrlThidInfo(oltNe, infos);		
	}

	/**
	 * ponNo is forwarded unchecked. The matching setPonAlarmCfgInfo takes no PON number argument,
	 * only the list.
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe, boolean fromDevice, int ponNo) {
		return iOltAlarmService.getPonAlarmCfgInfo(oltNe, fromDevice, ponNo);
	}

	@Override
	public void setPonAlarmCfgInfo(EqNaming oltNe, List<PonAlarmCfgInfo> infos) {
		iOltAlarmService.setPonAlarmCfgInfo(oltNe, infos);	
	}

	/**
	 * This is the only method here not tied to an element. It looks up by the alarmCode string and
	 * returns whatever single CurrentAlarmInfo the service gives back, null included.
	 */
	@Override
	public CurrentAlarmInfo getCurrentAlarms(String alarmCode) {
		return iOltAlarmService.getCurrentAlarms(alarmCode);
	}
}
