/*
 * Refreshes the stored QoS data of a network element or slot from the device by full replacement.
 * sync runs three independent passes: profiles with their bindings, then packet rates, then
 * priority. Each pass reads the device and the database first, then deletes the stored records and
 * saves the device's. The four DAOs and the SBI manager are injected through setters and must all
 * be set before sync is called.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.qos.QosPacketsRateDao;
import com.dradetia.lorvero.cm.dao.qos.QosPriorityDao;
import com.dradetia.lorvero.cm.dao.qos.QosProfileBindDao;
import com.dradetia.lorvero.cm.dao.qos.QosProfileDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * QoS信息同步
 */
public class NeQosSync extends AbstractCmSync
{
	private QosPacketsRateDao qosPacketsRateDao;
	private QosPriorityDao qosPriorityDao;
	private QosProfileBindDao qosProfileBindDao;
	private QosProfileDao qosProfileDao;
	private SbiQosMgr sbiQosMgr;
	
	public void setQosPacketsRateDao(QosPacketsRateDao qosPacketsRateDao)
	{
		this.qosPacketsRateDao = qosPacketsRateDao;
	}

	public void setQosProfileBindDao(QosProfileBindDao qosProfileBindDao)
	{
		this.qosProfileBindDao = qosProfileBindDao;
	}

	public void setQosProfileDao(QosProfileDao qosProfileDao)
	{
		this.qosProfileDao = qosProfileDao;
	}
	
	public void setSbiQosMgr(SbiQosMgr sbiQosMgr)
	{
		this.sbiQosMgr = sbiQosMgr;
	}


	public void setQosPriorityDao(QosPriorityDao qosPriorityDao)
	{
		this.qosPriorityDao = qosPriorityDao;
	}


	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		// The three passes share no state; an exception in one skips the passes after it.
		syncQosProfile(target);
		syncQosPacketsRate(target);
		syncQosPriority(target);
	}
	
	/**
	 * 从设备读取Qos Profile信息后更新。
	 * @param target 网元或槽位。
	 */
	private void syncQosProfile(EqNaming target){
		// Both device lists and both stored lists are read before anything is deleted, so a device
		// read that throws leaves the database as it was.
		List<QosProfile> newQosProfiles = sbiQosMgr.getAllQosProfiles(target);
		List<QosProfileBind> newQosProfileBinds =sbiQosMgr.getAllQosProfileBinds(target);
		List<QosProfile> oldQosProfiles = qosProfileDao.getQosProfiles(target);
		List<QosProfileBind> oldQosProfileBinds = qosProfileBindDao.getQosProfileBindsByTarget(target);
		// A null or empty stored list skips the delete, since CollectionUtils.isNotEmpty is false
		// for both.
		if(CollectionUtils.isNotEmpty(oldQosProfiles)){
			qosProfileDao.deleteAllEntities(oldQosProfiles);
		}
		if(CollectionUtils.isNotEmpty(oldQosProfileBinds)){
			qosProfileBindDao.deleteAllEntities(oldQosProfileBinds);
		}
		// If the device returns no profiles, the old ones are still removed above and none are
		// saved, so the target is left with no profiles.
		if(CollectionUtils.isNotEmpty(newQosProfiles)){
			qosProfileDao.saveBatch(newQosProfiles);
		}
		if(CollectionUtils.isNotEmpty(newQosProfileBinds)){
			qosProfileBindDao.saveBatch(newQosProfileBinds);
		}
	}
	
	/**
	 * 从设备读取Packet Rate信息后更新。
	 * @param target 网元或槽位。
	 */
	private void syncQosPacketsRate(EqNaming target){
		List<QosPacketsRate> newQosPacketsRates = sbiQosMgr.getQosPacketsRates(target);
		List<QosPacketsRate> oldQosPacketsRates = qosPacketsRateDao.getQosPacketsRates(target);
		if(CollectionUtils.isNotEmpty(oldQosPacketsRates)){
			qosPacketsRateDao.deleteAllEntities(oldQosPacketsRates);
		}
		if(CollectionUtils.isNotEmpty(newQosPacketsRates)){
			qosPacketsRateDao.saveBatch(newQosPacketsRates);
		}
	}
	
	/**
	 * 从设备读取 Qos Priority信息后更新。
	 * @param target 网元或槽位。
	 */
	private void syncQosPriority(EqNaming target)
	{
		// Priority is a single object rather than a list. If the device returns null while a
		// stored priority exists, the stored one is removed and nothing is saved.
		QosPriority newQosPriority = sbiQosMgr.getQosPriority(target);
		QosPriority oldQosPriority = qosPriorityDao.getQosPriority(target);
		if (oldQosPriority != null) 
		{
			qosPriorityDao.deleteEntity(oldQosPriority);
		}
		if (newQosPriority != null) 
		{
			qosPriorityDao.saveEntity(newQosPriority);
		}
		
	}

}
