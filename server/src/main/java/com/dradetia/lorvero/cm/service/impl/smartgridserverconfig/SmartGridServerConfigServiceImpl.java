/*
 * Keeps a local store of smart-grid server configuration for each device in step with the device
 * reached through sbiComMgr. Reads return the stored rows, first replacing them with what the
 * device reports when reflesh is set. Updates and deletes go to the device first and then change
 * the store. init registers a listener that clears stored rows under a device name whenever an Olt
 * is created asynchronously.
 */
package com.dradetia.lorvero.cm.service.impl.smartgridserverconfig;

import com.dradetia.lorvero.cm.dao.smartgridserverconfig.SmartGridServerConfigDao;
import com.dradetia.lorvero.cm.service.smartgridserverconfig.SmartGridServerConfigService;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.util.ArrayUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiComMgr;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SmartGridServerConfigServiceImpl implements SmartGridServerConfigService {
	private SmartGridServerConfigDao smartGridServerConfigDao;

	private SbiComMgr sbiComMgr;

	/**
	 * The listener reads smartGridServerConfigDao only when an event fires, so the DAO must be set
	 * before any Olt creation event arrives.
	 */
	public void init() {
		BoEventDispatchCenter.getInstance().addListener(new BoAdapter<Olt>() {
			@Override
			public void onAsynPostCreate(Olt olt) {
				// Removes rows stored under the new OLT's device name, so rows left from an
				// earlier device with that name are not returned for it.
				smartGridServerConfigDao.deleteSmartGridServerConfig(olt.getDeviceName());
			}
		}, Olt.class);
	}

	public void setSmartGridServerConfigDao(SmartGridServerConfigDao smartGridServerConfigDao) {
		this.smartGridServerConfigDao = smartGridServerConfigDao;
	}

	public void setSbiComMgr(SbiComMgr sbiComMgr) {
		this.sbiComMgr = sbiComMgr;
	}

	@Override
	public void deleteSmartGridServerConfigs(EqNaming ne, SmartGridServerConfig... smartGridServerConfigs) {
		// The device call comes first, and if it throws the store is untouched; it runs even for
		// an empty array, while the store delete is skipped then.
		sbiComMgr.deleteSmartGridServerConfigs(ne, smartGridServerConfigs);
		if (!ArrayUtils.isEmpty(smartGridServerConfigs)) {
			smartGridServerConfigDao.deleteAllEntities(Arrays.asList(smartGridServerConfigs));
		}
	}

	@Override
	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne, boolean reflesh) {
		if (reflesh) {
			// Old rows are dropped before the new list is saved, so the result holds only what the
			// device reported this time.
			smartGridServerConfigDao.deleteSmartGridServerConfig(ne);
			List<SmartGridServerConfig> newSmartGridServerConfigs = sbiComMgr.getSmartGridServerConfigs(ne);
				smartGridServerConfigDao.saveBatch(newSmartGridServerConfigs);
		}
		// The result always comes from the store, including right after a refresh.
		return smartGridServerConfigDao.getSmartGridServerConfigs(ne);
	}

	@Override
	public List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming ne, SmartGridServerConfig... smartGridServerConfigs) {
		List<SmartGridServerConfig> newSmartGridServerConfigs = sbiComMgr.updateSmartGridServerConfigs(ne, smartGridServerConfigs);
		// The stored set is replaced by the list the device returned, not by the configs passed
		// in; a null or empty result leaves nothing stored for this device.
		smartGridServerConfigDao.deleteSmartGridServerConfig(ne);
		if (CollectionUtils.isNotEmpty(newSmartGridServerConfigs)) {
			smartGridServerConfigDao.saveBatch(newSmartGridServerConfigs);
		}
		return newSmartGridServerConfigs;
	}

}
