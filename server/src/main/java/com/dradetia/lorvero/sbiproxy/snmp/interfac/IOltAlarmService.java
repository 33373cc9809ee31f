package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;

import java.util.List;

/**
 * Alarm control, threshold alarm control and PON alarm settings are read and written per EqNaming.
 * The PON alarm getter also takes an int ponPort, while its setter takes only the list. Current
 * alarms work differently: they are read by a device type string and written as one
 * CurrentAlarmInfo, with no EqNaming on either call.
 */
public interface IOltAlarmService {

	/**
	 * @Title: getAlarmControlInfo 获取告警控制表
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<AlarmControlInfo> getAlarmControlInfo(EqNaming naming,
			boolean refresh);

	/**
	 * @param naming 
	 * @param alarmControlInfos 
	 * @Title: setAlarmControlInfo 设置告警控制表
	 */
	void setAlarmControlInfo(EqNaming naming, List<AlarmControlInfo> alarmControlInfos);

	/**
	 * @Title: getAlarmCtrlThidInfo 获取阈值告警控制表
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming naming,
			boolean refresh);

	/**
	 * @Title: setAlarmCtrlThidInfo 设置阈值告警控制表
	 * @param naming 
	 * @param alarmControlThIdInfos 
	 */
	void setAlarmCtrlThidInfo(EqNaming naming, List<AlarmControlThIdInfo> alarmControlThIdInfos);
	

    /**
     * @Title: getPonAlarmCfgInfo 获取PonAlarm配置
     * @param naming
     * @param refresh
     * @param ponPort
     * @return
     */
    List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming naming, boolean refresh,
            int ponPort);

    /**
     * @Title: setPonAlarmCfgInfo 设置PonAlarm
     * @param naming
     * @param ponAlarmCfgInfos
     */
    void setPonAlarmCfgInfo(EqNaming naming, List<PonAlarmCfgInfo> ponAlarmCfgInfos);
    
    /**
     * getCurrentAlarms<br>
     * 
     * 功能 ： 设备当前告警
     * 
     * @param deviceType
     * @return
     */
    CurrentAlarmInfo getCurrentAlarms(String deviceType);
    
    /**
     * setCurrentAlarms<br>
     * 
     * 功能 ：设置设备当前告警
     * 
     * @param currentAlarmInfo
     */
    void setCurrentAlarms(CurrentAlarmInfo currentAlarmInfo);
    
}
