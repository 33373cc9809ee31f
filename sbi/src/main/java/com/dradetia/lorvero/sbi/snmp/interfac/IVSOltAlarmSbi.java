/*
 * Declares alarm configuration access for an EqNaming network element: alarm control entries,
 * alarm control threshold entries and per-PON alarm settings. Each is read and written as a list,
 * and only the PON getter narrows its result by a ponNo argument.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IVSOltAlarmSbi {

	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming ne);

	public void setAlarmControlInfo(EqNaming ne,List<AlarmControlInfo> fanInfo);

	
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming ne);

	
	public void setAlarmCtrlThidInfo(EqNaming ne,List<AlarmControlThIdInfo> fanInfo);
	

	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming ne,int ponNo);

		
	/**
	 * The PON setter takes no ponNo; it receives only the list of entries.
	 */
	public void setPonAlarmCfgInfo(EqNaming ne,List<PonAlarmCfgInfo> alCfgs);

}
