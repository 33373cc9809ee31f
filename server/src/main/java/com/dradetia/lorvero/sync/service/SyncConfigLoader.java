/*
 * Contract for loading sync scope definitions from XML and for selecting the scopes that apply to
 * a device type, either by agent and scope type or by scope name.
 */
package com.dradetia.lorvero.sync.service;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;

import java.io.InputStream;
import java.util.List;

public interface SyncConfigLoader {

    /**
     * SyncConfigLoaderImpl appends each file's scopes to those already read.
     */
    public void readSyncConfigFile(String dataFile);

    public void readSyncConfigFile(InputStream inputStream);
	
    public List<SyncScope> getSyncScopes(DeviceType deviceType);

    public List<SyncScope> getSyncScopes(DeviceType deviceType,DeviceType agentType,ScopeType... scopeTypes);

    public List<SyncScope> getSyncScopes(DeviceType deviceType,String scope);

    public List<SyncScope> getSyncScopes(DeviceType deviceType,String... scopes);
}
