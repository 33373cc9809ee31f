/*
 * Manages COM module, port, VLAN, IP and connect-mode settings of ONUs, keeping device state
 * (reached through sbiComMgr) and stored rows (keyed by onuNaming) in step. Config methods write
 * to the device first and then replace the stored rows for each ONU named in the input. Get
 * methods return stored rows, fetching from the device and replacing them when asked to or when
 * nothing is stored. The ONU is resolved from its naming through EqmUtils and wrapped in an
 * OnuParam for device calls. init must run once to register a listener that removes connect-mode
 * rows of deleted ONUs.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.connectmodeconfig.ConnectModeConfigDao;
import com.dradetia.lorvero.cm.service.ComService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiComMgr;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ComServiceImpl implements ComService {

	private BaseDao<ComModuleConfig> comModuleConfigDao;
	private BaseDao<ComPortConfig> comPortConfigDao;
	private BaseDao<ComVlanConfig> comVlanConfigDao;
	private BaseDao<ComIpConfig> comIpConfigDao;
	private ConnectModeConfigDao connectModeConfigDao;
	private SbiComMgr sbiComMgr;

	public void setComModuleConfigDao(BaseDao<ComModuleConfig> comModuleConfigDao) {
		this.comModuleConfigDao = comModuleConfigDao;
	}
	public void setComPortConfigDao(BaseDao<ComPortConfig> comPortConfigDao) {
		this.comPortConfigDao = comPortConfigDao;
	}
	public void setComVlanConfigDao(BaseDao<ComVlanConfig> comVlanConfigDao) {
		this.comVlanConfigDao = comVlanConfigDao;
	}
	public void setComIpConfigDao(BaseDao<ComIpConfig> comIpConfigDao) {
		this.comIpConfigDao = comIpConfigDao;
	}
	public void setConnectModeConfigDao(
			ConnectModeConfigDao connectModeConfigDao) {
		this.connectModeConfigDao = connectModeConfigDao;
	}
	public void setSbiComMgr(SbiComMgr sbiComMgr) {
		this.sbiComMgr = sbiComMgr;
	}
	
	/**
	 * Registers with the global dispatch center; without this call, connect-mode rows of deleted
	 * ONUs stay in the database.
	 */
	public void init() {
		// 如果有ONU被删除，就删除该ONU的连接模式配置
		BoEventDispatchCenter.getInstance().addListener(new BoAdapter<Onu>() {

			@Override
			public void onAsynPostDelete(Onu onu) {
				deleteConnectModeConfigs(onu.getDeviceName());
			}
		}, Onu.class);
	}


	@Override
	public void configComModuleConfig(EqNaming neNaming, ComModuleConfig config) {
		sbiComMgr.configComModuleConfig(neNaming, config);
		// Only this single config is saved or updated; other stored module configs are left as
		// they are.
		comModuleConfigDao.saveOrUpdateAllEntities(Arrays.asList(config));
	}
	
	@Override
	public ComModuleConfig getComModuleConfig(EqNaming neNaming,
			EqNaming onuNaming, boolean fromDevice) {
		ComModuleConfig uniqueEntityByOneProperty = null;
		Onu onu = EqmUtils.getOnu(onuNaming);
		if (!fromDevice) {
			uniqueEntityByOneProperty = comModuleConfigDao.getUniqueEntityByOneProperty("onuNaming", onuNaming);
		}
		// When fromDevice is false and a row is stored, the device is not contacted. Otherwise the
		// device list is saved or updated without deleting first. In both cases the row is read
		// back by onuNaming.
		if (uniqueEntityByOneProperty == null || fromDevice) {
			List<ComModuleConfig> configs = sbiComMgr.getComModuleConfig(neNaming, new OnuParam(onu));
			comModuleConfigDao.saveOrUpdateAllEntities(configs);
		}
		return comModuleConfigDao.getUniqueEntityByOneProperty("onuNaming", onuNaming);
	}

	@Override
	public void configComPortConfig(EqNaming ne, List<ComPortConfig> configs) {
		sbiComMgr.configComPortConfig(ne, configs);
		// Stored rows are cleared for each ONU named in the input, so a batch spanning several
		// ONUs replaces each ONU's ports and leaves other ONUs' rows alone. An ONU repeated in the
		// list is simply cleared twice before the single batch save.
		for(ComPortConfig c : configs) {
			comPortConfigDao.deleteEntityByProperty("onuNaming", c.getOnuNaming());
		}
		comPortConfigDao.saveBatch(configs);
	}

	@Override
	public List<ComPortConfig> getComPortConfig(EqNaming ne, EqNaming onuNaming,
			boolean fromDevice) {
		List<ComPortConfig> entitiesByOneProperty = null;
		Onu onu = EqmUtils.getOnu(onuNaming);
		if (!fromDevice) {
			entitiesByOneProperty = comPortConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
		}
		// An empty stored list counts as a miss, so an ONU with no stored ports triggers a device
		// read on every call.
		if (fromDevice || CollectionUtils.isEmpty(entitiesByOneProperty)) {
			List<ComPortConfig> configs = sbiComMgr.getComPortConfig(ne, new OnuParam(onu));
			comPortConfigDao.deleteEntityByProperty("onuNaming", onuNaming);
			comPortConfigDao.saveBatch(configs);
		} 
		return comPortConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
	}

	@Override
	public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming ne,
			EqNaming onuNaming) {
		Onu onu = EqmUtils.getOnu(onuNaming);
		// Public IP info is read straight from the device and never stored.
		return sbiComMgr.getOnuPublicIpInfos(ne, new OnuParam(onu));
	}

	
	@Override
	public void configComVlanConfig(EqNaming oltNaming,
			List<ComVlanConfig> onuComPortVlanConfigs) {
		sbiComMgr.configComVlanConfig(oltNaming, onuComPortVlanConfigs);
		// Same per-ONU replacement as for ports: VLAN settings are cleared for every ONU in the
		// list before the batch is saved.
		for(ComVlanConfig v : onuComPortVlanConfigs) {
			comVlanConfigDao.deleteEntityByProperty("onuNaming", v.getOnuNaming());
		}
		comVlanConfigDao.saveBatch(onuComPortVlanConfigs);
	}

	@Override
	public List<ComVlanConfig> getComVlanConfig(EqNaming oltNaming,
			EqNaming onuNaming, boolean fromDevice) {
		List<ComVlanConfig> entitiesByOneProperty = null;
		Onu onu = EqmUtils.getOnu(onuNaming);
		if (!fromDevice) {
			entitiesByOneProperty = comVlanConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
		}
		if (fromDevice || CollectionUtils.isEmpty(entitiesByOneProperty)) {
			List<ComVlanConfig> configs = sbiComMgr.getComVlanConfig(oltNaming, new OnuParam(onu));
			comVlanConfigDao.deleteEntityByProperty("onuNaming", onuNaming);
			comVlanConfigDao.saveBatch(configs);
		} 
		return comVlanConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
	}

	@Override
	public void configComIpConfig(EqNaming oltNaming,
			List<ComIpConfig> onuComPortIpConfigs) {
		sbiComMgr.configComIpConfig(oltNaming, onuComPortIpConfigs);
		for(ComIpConfig c : onuComPortIpConfigs) {
			comIpConfigDao.deleteEntityByProperty("onuNaming", c.getOnuNaming());
		}
		comIpConfigDao.saveBatch(onuComPortIpConfigs);
	}

	@Override
	public List<ComIpConfig> getComIpConfig(EqNaming oltNaming,
			EqNaming onuNaming, boolean fromDevice) {
		Onu onu = EqmUtils.getOnu(onuNaming);
		List<ComIpConfig> entitiesByOneProperty = null;
		if (!fromDevice) {
			entitiesByOneProperty = comIpConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
		}
		if (fromDevice || CollectionUtils.isEmpty(entitiesByOneProperty)) {
			List<ComIpConfig> configs = sbiComMgr.getComIpConfig(oltNaming, new OnuParam(onu));
			comIpConfigDao.deleteEntityByProperty("onuNaming", onuNaming);
			comIpConfigDao.saveBatch(configs);
		} 
		return comIpConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
	}

	@Override
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming onuNaming,
			boolean refresh) {
		Onu onu = EqmUtils.getOnu(onuNaming);
		List<ConnectModeConfig> connectModeConfigByNaming = null;
		if (!refresh) {
			connectModeConfigByNaming = connectModeConfigDao.getConnectModeConfigByNaming(onuNaming);
		}
		// Connect-mode calls reach the device through the network element of the ONU's uplink
		// port, not through a naming passed in by the caller.
		if (refresh || CollectionUtils.isEmpty(connectModeConfigByNaming)) {
			BatchOnuParam batchOnuParam = new BatchOnuParam(new OnuParam(onu));
			List<ConnectModeConfig> newConnectModeConfigs = sbiComMgr.getConnectModeConfigs(onu.getUpLinkPort().getNe(), batchOnuParam);
			// The stored rows are fetched again here because the earlier lookup is skipped when
			// refresh is true.
			List<ConnectModeConfig> oldConnectModeConfigs = connectModeConfigDao.getConnectModeConfigByNaming(onuNaming);
			if (CollectionUtils.isNotEmpty(oldConnectModeConfigs)) {
				connectModeConfigDao.deleteAllEntities(oldConnectModeConfigs);
			}
			if (CollectionUtils.isNotEmpty(newConnectModeConfigs)) {
				connectModeConfigDao.saveBatch(newConnectModeConfigs);
			}
		}
		return connectModeConfigDao.getConnectModeConfigByNaming(onuNaming);
	}
	

	@Override
	public void setConnectModeConfigs(EqNaming onuNaming,
			List<ConnectModeConfig> connectModeConfigs) {
		Onu onu = EqmUtils.getOnu(onuNaming);
		sbiComMgr.setConnectModeConfigs(onu.getUpLinkPort().getNe(), new OnuParam(onu), connectModeConfigs);
		// 更新DB
		deleteConnectModeConfigs(onuNaming);
		connectModeConfigDao.saveBatch(connectModeConfigs);
	}
	
	private void deleteConnectModeConfigs(EqNaming onuNaming) {
		// Shared by setConnectModeConfigs and the ONU-deletion listener. It finds rows through the
		// generic onuNaming property rather than the DAO's naming-specific query.
		List<ConnectModeConfig> oldConnectModeConfigs = connectModeConfigDao.getEntitiesByOneProperty("onuNaming", onuNaming);
		if (CollectionUtils.isNotEmpty(oldConnectModeConfigs)) {
			connectModeConfigDao.deleteAllEntities(oldConnectModeConfigs);
		}
	}
}
