/*
 * Reads and writes an OLT's alarm control settings, alarm control ThId settings and per-PON-port
 * alarm settings through an IVSOltAlarmSbi. The helper is fetched once from VSSbiFactory when the
 * object is built, and all six methods delegate to it with their arguments unchanged.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAlarmMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAlarmSbi;

import java.util.List;

public class SbiOltAlarmMgrImpl implements ISbiOltAlarmMgr {
	/**
	 * Fetched once as the object is constructed, so any exception from the factory is thrown
	 * during construction, and every later call reuses this same helper.
	 */
	private IVSOltAlarmSbi oltAlarmSbi = VSSbiFactory.getOltAlarmSbi();
    /**
	 * 获取olt设备的告警控制信息
	 * 
	 * @param oltNe
	 * @return
	 */
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe){
		return oltAlarmSbi.getAlarmControlInfo(oltNe);
	}
	
	/**
	 * 配置olt设备的告警控制信息
	 * @param oltNe
	 * @param infos
	 */
	public void setAlarmControlInfo(EqNaming oltNe,	List<AlarmControlInfo> infos){
		oltAlarmSbi.setAlarmControlInfo(oltNe, infos);
	}
	
	/**
	 * 获取olt设备的告警控制ThId信息
	 * 
	 * @param oltNe
	 * @return
	 */
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe){
		return oltAlarmSbi.getAlarmCtrlThidInfo(oltNe);
	}
	
	/**
	 * 配置olt设备的告警控制ThId信息
	 * @param oltNe
	 * @param infos
	 */
	public void setAlarmCtrlThidInfo(EqNaming oltNe,List<AlarmControlThIdInfo> infos){
		oltAlarmSbi.setAlarmCtrlThidInfo(oltNe, infos);
	}
	
	/**
	 * 获取olt设备pon端口告警配置信息
	 * @param oltNe
	 * @param ponNo
	 * @return
	 */
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe,int ponNo){
		// ponNo is passed unchanged and is not range-checked here.
		return oltAlarmSbi.getPonAlarmCfgInfo(oltNe, ponNo);
	}
	
	/**
	 * 配置olt设备pon端口告警配置信息
	 * @param oltNe
	 * @param infos
	 */
	public void setPonAlarmCfgInfo(EqNaming oltNe,List<PonAlarmCfgInfo> infos){
		oltAlarmSbi.setPonAlarmCfgInfo(oltNe, infos);
	}
}
