/*
 * Declares the contract for reading and writing an OLT's alarm configuration. It covers three
 * get/set pairs: alarm handling mode, active alarm reporting control, and PON-port alarm
 * thresholds. Every method selects the target device by EqNaming, and only the threshold getter
 * also narrows by ponId. Each getter returns a list of the same record type its matching setter
 * takes.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Binds this interface to service name sbiOltAlarmApi, implementation bean sbiOltAlarmApiImplAop
 * and module sbi, the same naming pattern the other sbi facades here use.
 */
@Facade(serviceBean = "sbiOltAlarmApiImplAop",serviceName = "sbiOltAlarmApi",module = "sbi")
public interface ISbiOltAlarmMgr 
{
    /**
     * 方法说明:获取告警处理模式信息
     * @param naming
     * @return
     */
    public  List<AlarmControlInfo>  getAlarmControlInfo(EqNaming naming);

    /**
     * 方法说明:配置告警处理模式信息
     * @param naming
     * @param alarmControlInfoList
     */
    public  void  setAlarmControlInfo(EqNaming naming,List<AlarmControlInfo>alarmControlInfoList);

    /**
     * 方法说明:告警主动上报管理配置表信息
     * @param naming
     * @return
     */
    public  List<AlarmControlThIdInfo>  getAlarmCtrlThidInfo(EqNaming naming);

    /**
     * 方法说明:配置告警主动上报管理配置表信息
     * @param naming
     * @param alarmControlThIdInfoList
     */
    public  void  setAlarmCtrlThidInfo(EqNaming naming,List<AlarmControlThIdInfo>alarmControlThIdInfoList);


    /**
     * 方法说明:PON口告警门限信息查询
     * @param naming
     * @param ponId
     * @return
     */
    public  List<PonAlarmCfgInfo>  getPonAlarmCfgInfo(EqNaming naming,int  ponId);

    /**
     * 方法说明:PON口告警门限信息配置
     * @param naming
     * @param ponAlarmCfgInfoList
     */
    public  void  setPonAlarmCfgInfo(EqNaming naming,List<PonAlarmCfgInfo> ponAlarmCfgInfoList);


}
