/*
 * Keeps a per-NE store of OLT alarm settings in step with the device through the SBI manager. Each
 * getter can first pull fresh rows from the device and replace the NE's stored rows with them,
 * then answers from the store. Most setters push to the device and then update the store. Current
 * alarm records are kept in a separate store. All collaborators are injected by setters and must
 * be set before use; only getCurrentAlarms checks for a missing DAO.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAlarmMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltAlarmService;

import java.util.List;

/**
 * OLT告警配置服务实现
 * 
 */
public class OltAlarmServiceImpl implements IOltAlarmService {

	private ISbiOltAlarmMgr sbiOltAlarmMgr; // SBI适配器接口
	private BaseDao<AlarmControlInfo> alarmControlInfoDao; // 网元告警门限配置信息表数据访问对象
	private BaseDao<AlarmControlThIdInfo> alarmCtrlThidInfoDao; // 网元告警门限配置信息表
	BaseDao<PonAlarmCfgInfo> ponAlarmCfgInfoDao;//Pon告警门限配置
	private BaseDao<CurrentAlarmInfo> currentAlarmInfoDao; // 取得网元设备当前告警记录数据访问对象

	/**
	 * @param currentAlarmInfoDao the currentAlarmInfoDao to set
	 */
	public void setCurrentAlarmInfoDao(
			BaseDao<CurrentAlarmInfo> currentAlarmInfoDao) {
		this.currentAlarmInfoDao = currentAlarmInfoDao;
	}



	public void setPonAlarmCfgInfoDao(BaseDao<PonAlarmCfgInfo> ponAlarmCfgInfoDao) {
		this.ponAlarmCfgInfoDao = ponAlarmCfgInfoDao;
	}




	public void setSbiOltAlarmMgr(ISbiOltAlarmMgr sbiOltAlarmMgr) {
		this.sbiOltAlarmMgr = sbiOltAlarmMgr;
	}

	public void setAlarmControlInfoDao(
			BaseDao<AlarmControlInfo> alarmControlInfoDao) {
		this.alarmControlInfoDao = alarmControlInfoDao;
	}

	public void setAlarmCtrlThidInfoDao(
			BaseDao<AlarmControlThIdInfo> alarmCtrlThidInfoDao) {
		this.alarmCtrlThidInfoDao = alarmCtrlThidInfoDao;
	}

	/**
	 * 取得网元告警门限配置信息(无门限阀值设置)
	 * 
	 * @param oltNe 网元
	 * @param fromDevice 从网元设备直接获取
	 * @return 网元告警门限配置信息列表
	 */
	@Override
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe,boolean fromDevice) {
        // With fromDevice true, the device's list replaces every stored row of this NE. Deleting
        // first stops rows from an earlier read from being duplicated, or from lingering after the
        // device dropped them.
        if(fromDevice){
        	List<AlarmControlInfo> newInfo =sbiOltAlarmMgr.getAlarmControlInfo(oltNe);
        	alarmControlInfoDao.deleteEntityByProperty("ne", oltNe);
        	alarmControlInfoDao.saveBatch(newInfo);
        }
		// The answer comes from the store in both cases. With fromDevice false it is whatever the
		// last device read or update left, and it can be empty for an NE never read.
		return alarmControlInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * 设置网元告警门限配置信息(无门限阀值设置)
	 * 
	 * @param oltNe 网元
	 * @param controlInfoList 网元告警门限配置信息列表
	 */	
	@Override
	public void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> controlInfoList) {
		// The device is written before the store, so if the SBI call throws, the stored rows keep
		// their old values.
		sbiOltAlarmMgr.setAlarmControlInfo(oltNe, controlInfoList);
		// oltNe is passed only to the device call; the store update uses the list alone.
		alarmControlInfoDao.updateBatch(controlInfoList);
	}

	/**
	 * 取得网元告警门限配置信息（有门限阀值设置）
	 * @param oltNe 网元
	 * @param fromDevice 从网元设备直接获取
	 * @return  网元告警门限配置信息列表 
	 */
	@Override
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe,boolean fromDevice) {
		// Same refresh as getAlarmControlInfo, on the threshold table: the NE's stored rows are
		// dropped and replaced by the device's.
		if(fromDevice){
			List<AlarmControlThIdInfo> newInfo =sbiOltAlarmMgr.getAlarmCtrlThidInfo(oltNe);
			alarmCtrlThidInfoDao.deleteEntityByProperty("ne", oltNe);
			alarmCtrlThidInfoDao.saveBatch(newInfo);
		}
		return alarmCtrlThidInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}

	/**
	 * 设置网元告警门限配置信息（有门限阀值设置）
	 * 
	 * @param oltNe 网元
	 * @param controlInfoList 网元告警门限配置信息列表
	 */
	@Override
	public void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> controlInfoList) {
		// Device first, then store, as in setAlarmControlInfo, so a failed device write leaves the
		// store as it was.
		sbiOltAlarmMgr.setAlarmCtrlThidInfo(oltNe, controlInfoList);
		alarmCtrlThidInfoDao.updateBatch(controlInfoList);
	}


	/**
	 * 查询端口告警阈值
	 * 
	 * @param oltNe 网元
	 * @param fromDevice 从网元设备直接获取
	 * @param ponNo PON口号
	 * @return 端口告警阈值列表
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe,
			boolean fromDevice, int ponNo) {
		if(fromDevice){
			List<PonAlarmCfgInfo> newInfos=sbiOltAlarmMgr.getPonAlarmCfgInfo(oltNe, ponNo);
			// Only the stored rows of this port are replaced; those of the NE's other ports stay.
			ponAlarmCfgInfoDao.deleteEntityByPropProperty(new String[]{"ne", "ponNo"}, new Object[]{oltNe, ponNo});
			ponAlarmCfgInfoDao.saveBatch(newInfos);
		}
		// Filtering on both ne and ponNo returns only the given port, e.g. port 3 of the NE,
		// whether or not a refresh just ran.
		return ponAlarmCfgInfoDao.getEntitiesByPropNames(new String[]{"ne", "ponNo"}, new Object[]{oltNe, ponNo});
	}

	/**
	 * 修改端口告警阈值
	 * 
	 * @param oltNe 网元
	 * @param alarmCfgInfoList 端口告警阈值列表
	 */
	@Override
	public void setPonAlarmCfgInfo(EqNaming oltNe,
			List<PonAlarmCfgInfo> alarmCfgInfoList) {
        // Only the device is written and ponAlarmCfgInfoDao is not touched. Stored rows show the
        // new values only after a later getPonAlarmCfgInfo with fromDevice true.
        sbiOltAlarmMgr.setPonAlarmCfgInfo(oltNe, alarmCfgInfoList);
	}


	/**
	 * 设置当前告警记录（清空原有记录后保存）
	 */
	@Override
	public void setCurrentAlarms(CurrentAlarmInfo info) {
		// Clears the whole table, not just rows with info's alarm code, so after this call the
		// store holds at most the one record saved below.
		this.currentAlarmInfoDao.deleteAllEntities();
		// An info with a null alarm code just empties the store, and a later getCurrentAlarms then
		// returns null for any code.
		if(info.getAlarmCode()!=null){
			this.currentAlarmInfoDao.saveEntity(info);
		}
	}

	/**
	 * 获取当前告警记录
	 * @return 当前告警记录，不存在时为null
	 */
	@Override
	public CurrentAlarmInfo getCurrentAlarms(String alarmCode) {
		// Returns null when no DAO was injected instead of failing.
		if (this.currentAlarmInfoDao==null)return null;
		// Looks the record up by its alarm code; since setCurrentAlarms keeps at most one row,
		// this finds it only when the codes match.
		CurrentAlarmInfo info=this.currentAlarmInfoDao.getUniqueEntityByOneProperty("alarmCode", alarmCode);
		if(info!=null&&!info.equals("")){
			return info;
		}
		return null;
	}

}
