/*
 * Keeps every sync scope read from XML configuration in one list and answers which scopes apply to
 * a device type. Reads parse through XmlFileReader with a fixed mapping file and append the scopes
 * found. Queries keep scopes whose includes hold the device type, and before adding a scope they
 * first add the scopes it depends on, recursively. Queries by name also append the scopes that
 * depend on the named one. findSyncScope resolves a dependency name that several scopes share.
 */
package com.dradetia.lorvero.sync.service.impl;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.sync.service.SyncConfigLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SyncConfigLoaderImpl implements SyncConfigLoader{

    /**
     * This list is never cleared; each successful read adds to it, so a definition read twice
     * appears twice.
     */
    private List<SyncScope> syncScopes = new ArrayList<SyncScope>();

    public static final String SYNCCONFIG_MAPPINGFILE_PATH = "com/dradetia/lorvero/sync/vo/syncconfig-mapping.xml";
    
    @Override
    public void readSyncConfigFile(String dataFile) {
        Object mod_data = XmlFileReader.getXmlConfig(dataFile,SYNCCONFIG_MAPPINGFILE_PATH);
        // A file that yields nothing, or yields no items, leaves the loaded scopes unchanged.
        if(mod_data == null){
            return;
        }
        @SuppressWarnings("unchecked")
        ArrayListItems<SyncScope> syncConfigItems = (ArrayListItems<SyncScope>)mod_data;
        List<SyncScope> newSyncScopes = syncConfigItems.getItems();
        if(CollectionUtils.isEmpty(newSyncScopes)){
            return;
        }
        // Duplicate names are kept; findSyncScope takes the one for the dependent scope's devices.
        syncScopes.addAll(newSyncScopes);
    }

    @Override
    public void readSyncConfigFile(InputStream inputStream) {
        Object mod_data = XmlFileReader.getXmlConfig(inputStream,SYNCCONFIG_MAPPINGFILE_PATH);
        if(mod_data == null){
            return;
        }
        @SuppressWarnings("unchecked")
        ArrayListItems<SyncScope> syncConfigItems = (ArrayListItems<SyncScope>)mod_data;
        List<SyncScope> newSyncScopes = syncConfigItems.getItems();
        if(CollectionUtils.isEmpty(newSyncScopes)){
            return;
        }
        syncScopes.addAll(newSyncScopes);
    }
    
    @Override
    public List<SyncScope> getSyncScopes(DeviceType deviceType) {
        final List<SyncScope> result = new ArrayList<SyncScope>();
        for(SyncScope syncScope : syncScopes){
            // Skips scopes already pulled in as a dependency, and scopes whose includes are empty
            // or lack the device type.
            if(result.contains(syncScope) || CollectionUtils.isEmpty(syncScope.getIncludes()) || !syncScope.getIncludes().contains(deviceType)){
                continue;
            }
            if(CollectionUtils.isNotEmpty(syncScope.getDepends())){
                // Dependencies go in before the scope itself. This uses the two-argument walk,
                // which does not check their includes against the device type. Example: if A
                // depends on B and B depends on C, the result is [C, B, A].
                addDependSyncScope(syncScope,result);
            }
            result.add(syncScope);
        }
        return result;
    }

    private void addDependSyncScope(SyncScope syncScope,List<SyncScope> syncScopes){
        if(CollectionUtils.isEmpty(syncScope.getDepends())){
            return;
        }
        for(String depend : syncScope.getDepends()){
            SyncScope dependScope = findSyncScope(depend, syncScope);
            if(dependScope == null){
                continue;
            }
            addDependSyncScope(dependScope,syncScopes);
            // The recursion runs first so that a dependency's own prerequisites come before it;
            // the contains check keeps each scope only once.
            if(!syncScopes.contains(dependScope)){
                syncScopes.add(dependScope);
            }
        }
    }

    /**
     * The scope of that name for the devices of the dependent scope (where scopes of one name stand
     * for different devices), else the first of that name.
     */
    private SyncScope findSyncScope(String name, SyncScope dependent){
        SyncScope first = null;
        for(SyncScope syncScope : syncScopes){
            if(syncScope.getName().equals(name)){
                 // Example: two scopes named X include D1 and D2 respectively; for a dependent
                 // that includes D2, the second is returned. If none overlaps, the first X found
                 // is used, and null is returned if no scope has the name.
                 if(!Collections.disjoint(syncScope.getIncludes(), dependent.getIncludes())){
                     return syncScope;
                 }
                 first = first == null ? syncScope : first;
            }
        }
        return first;
    }

    @Override
    public List<SyncScope> getSyncScopes(DeviceType deviceType, DeviceType agentType, ScopeType... scopeTypes) {
        // deviceType and scopeTypes must be non-null; a null agentType means there is no agent
        // filter.
        if(deviceType == null || scopeTypes == null){
            throw new NullPointerException();
        }
        List<SyncScope> result = new ArrayList<SyncScope>();
        if(agentType == null){
            for(SyncScope syncScope : syncScopes){
                if(!isContain(syncScope,scopeTypes) || result.contains(syncScope) || CollectionUtils.isEmpty(syncScope.getIncludes()) || !syncScope.getIncludes().contains(deviceType)){
                    continue;
                }
                if(CollectionUtils.isNotEmpty(syncScope.getDepends())){
                    addDependSyncScope(syncScope,result);
                }
                result.add(syncScope);
            }
        }else{
            for(SyncScope syncScope : syncScopes){
                // With an agent type, only scopes whose agent string equals its enum name,
                // ignoring case, are kept.
                if(syncScope.getAgentType() == null || !syncScope.getAgentType().equalsIgnoreCase(agentType.name()) || !isContain(syncScope,scopeTypes) || result.contains(syncScope) || CollectionUtils.isEmpty(syncScope.getIncludes()) || !syncScope.getIncludes().contains(deviceType)){
                    continue;
                }
                if(CollectionUtils.isNotEmpty(syncScope.getDepends())){
                    addDependSyncScope(syncScope,result);
                }
                result.add(syncScope);
            }
        }
        return result;
    }

    private boolean isContain(SyncScope syncScope,ScopeType... scopeTypes){
        for(ScopeType scopeType : scopeTypes){
            // The scope's type string must match the enum name exactly, including case. An empty
            // scopeTypes array matches nothing.
            if(syncScope.getScopeType().equals(scopeType.name())){
                return true;
            }
        }
        return false;
    }

    @Override
    public List<SyncScope> getSyncScopes(DeviceType deviceType,String scope) {
        List<SyncScope> scopes = new ArrayList<SyncScope>();
        SyncScope neededSyncScope = null;
        // Takes the first scope of that name whose includes hold the device type; an unknown name
        // yields an empty list.
        for(SyncScope syncScope : syncScopes){
            if(syncScope.getName().equals(scope) && !CollectionUtils.isEmpty(syncScope.getIncludes()) && syncScope.getIncludes().contains(deviceType)){
                neededSyncScope = syncScope;
                break;
            }
        }
        if(neededSyncScope == null){
            return scopes;
        }

        addDependSyncScope(neededSyncScope,scopes);

        scopes.add(neededSyncScope);

        // The result runs in this order: prerequisites, the named scope, then the scopes that
        // depend on it. Example: if C depends on B and B depends on A, asking for B gives [A, B,
        // C].
        addDependedSyncScope(scopes,scope,deviceType);
        return scopes;
    }

    private void addDependedSyncScope(List<SyncScope> scopes,String scope,DeviceType deviceType){
        for(SyncScope syncScope : syncScopes){
            // Already-listed scopes are skipped, which also keeps the recursion from adding a
            // scope twice.
            if(scopes.contains(syncScope) || CollectionUtils.isEmpty(syncScope.getIncludes()) || !syncScope.getIncludes().contains(deviceType)){
                continue;
            }
            // Only direct dependents of the given name are added here. The recursive call then
            // follows the dependents of each added scope, so the chain is transitive.
            if(CollectionUtils.isEmpty(syncScope.getDepends()) || !syncScope.getDepends().contains(scope)){
                continue;
            }
            scopes.add(syncScope);
            addDependedSyncScope(scopes,syncScope.getName(),deviceType);
        }
    }

    @Override
    public List<SyncScope> getSyncScopes(DeviceType deviceType,String... scopes) {
        List<SyncScope> newScopes = new ArrayList<SyncScope>();
        SyncScope neededSyncScope = null;
        for(String scope : scopes){
            // Reset for each name, so a match from the previous name is not reused.
            neededSyncScope = null;
            for(SyncScope syncScope : syncScopes){
                if(syncScope.getName().equals(scope) && !CollectionUtils.isEmpty(syncScope.getIncludes()) && syncScope.getIncludes().contains(deviceType)){
                    neededSyncScope = syncScope;
                    break;
                }
            }
            if(neededSyncScope == null){
                // The first name with no matching scope ends the loop; what earlier names gathered
                // is returned, and later names are ignored.
                return newScopes;
            }
            // Uses the device-filtered dependency walk, unlike the single-name query above.
            addDependSyncScope(neededSyncScope,newScopes,deviceType);
            // An earlier name may already have pulled this scope in as a dependency or a
            // dependent.
            if(!newScopes.contains(neededSyncScope)){
                newScopes.add(neededSyncScope);
            }
            addDependedSyncScope(newScopes,scope,deviceType);
        }
        return newScopes;
    }

    private void addDependSyncScope(SyncScope syncScope,List<SyncScope> syncScopes,DeviceType deviceType){
        if(CollectionUtils.isEmpty(syncScope.getDepends())){
            return;
        }
        for(String depend : syncScope.getDepends()){
            SyncScope dependScope = findSyncScope(depend, syncScope);
            // Dependencies whose includes lack the device type are skipped, along with their own
            // prerequisites.
            if(dependScope == null || !dependScope.getIncludes().contains(deviceType)){
                continue;
            }
            addDependSyncScope(dependScope,syncScopes,deviceType);
            if(!syncScopes.contains(dependScope)){
                syncScopes.add(dependScope);
            }
        }
    }
}
