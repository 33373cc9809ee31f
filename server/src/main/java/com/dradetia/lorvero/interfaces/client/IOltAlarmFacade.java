package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;

import java.util.List;

/**
 * Reads take the EqNaming and a refresh flag, and writes take a whole list. getPonAlarmCfgInfo
 * puts refresh before ponId. getCurrentAlarms is the only method with no EqNaming: it is selected
 * by an alarm title string alone and returns one CurrentAlarmInfo, not a list.
 */
@Facade(serviceBean="oltAlarmFacade", serviceName="oltAlarmFacade")
public interface IOltAlarmFacade {

	/**
	 * 本函数获取告警开关信息
	 * @param naming
	 * @param refresh
	 * @return AlarmControlInfo
	 */
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming naming, boolean refresh);

	/**
	 * 本函数修改告警开关信息config
	 * @param naming
	 * @param alarmControlList
	 */
	public void setAlarmControlInfo(EqNaming naming, List<AlarmControlInfo> alarmControlList);
	
	/**
	 * 本函数获取当前门限告警信息
	 * @param naming
	 * @param refresh
	 * @return AlarmControlThIdInfo
	 */
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数设置门限告警信息config
	 * @param naming
	 * @param alarmControlThIdInfo
	 */
	public void setAlarmCtrlThidInfo(EqNaming naming, List<AlarmControlThIdInfo> alarmControlThIdInfo);
	
	/**
	 * 本函数获取GPON PON Port告警阈值表
	 * @param naming
	 * @param ponId
	 * @return PonAlarmCfgInfo
	 */
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming naming, boolean refresh, int ponId);

	/**
	 * 本函数设置GPON PON Port告警阈值表
	 * @param naming
	 * @param ponAlarmCfgList
	 */
	public void setPonAlarmCfgInfo(EqNaming naming, List<PonAlarmCfgInfo> ponAlarmCfgList);
	
	/**
	 * 本函数获取当前告警
	 * @param alarmTitle
	 * @return CurrentAlarmInfo
	 */
	public CurrentAlarmInfo getCurrentAlarms(String alarmTitle);
}
