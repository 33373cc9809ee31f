/*
 * Syncs the smart grid server configuration of a target by delegating the whole job to the
 * injected service.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.smartgridserverconfig.SmartGridServerConfigService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

/**
 * 电网配置同步
 */
public class SmartGridServerConfigSync extends AbstractCmSync {

    /**
	 * 电网配置service
	 */
	private SmartGridServerConfigService smartGridServerConfigService;

	/**
	 * 电网配置setter
	 */
    public void setSmartGridServerConfigService(SmartGridServerConfigService smartGridServerConfigService){
        this.smartGridServerConfigService=smartGridServerConfigService;
    }

    /**
	 * 电网配置同步
	 */
    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
    	// The whole sync is this single call with its flag set to true; its return value is not
    	// kept, so this class stores nothing itself.
    	smartGridServerConfigService.getSmartGridServerConfigs(target,true);
    }

}
