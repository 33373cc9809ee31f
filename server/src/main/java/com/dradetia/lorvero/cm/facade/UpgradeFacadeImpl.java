/*
 * Forwards ONU auto-upgrade task and log queries, task settings and remote upgrade control to the
 * injected UpgradeService. Results come back unchanged; the class keeps only that service
 * reference and catches no exceptions.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.service.UpgradeService;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;

import java.util.List;

public class UpgradeFacadeImpl implements UpgradeFacade {
	/**
	 * Injected through setUpgradeService; a call made before injection throws
	 * NullPointerException.
	 */
	private UpgradeService upgradeService;

	public void setUpgradeService(UpgradeService upgradeService) {
		this.upgradeService = upgradeService;
	}

	@Override
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming oltOrCardName) {
		// The naming is forwarded without any check of what kind of equipment it names.
		return upgradeService.getOnuAutoUpgradeTask(oltOrCardName);
	}

	@Override
	public List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming olt) {
		return upgradeService.getAllOnuAutoUpgradeLog(olt);
	}

	@Override
	public void setOnuAutoUpgrade(EqNaming olt, OnuAutoUpgradeTask task) {
		upgradeService.setOnuAutoUpgrade(olt, task);
	}

    @Override
    public void upgradeRemoteControl(EqNaming olt, RemoteControlParam param) {
        // Returns nothing, so a caller learns of failure only through an exception thrown by the
        // service.
        upgradeService.upgradeRemoteControl(olt, param);
    }
	
}
