/*
 * Sync scopes, each tied to the NeSyncState it reaches and the SyncProcessType step that performs
 * it. Several scopes share a state; for example, negeneral and proxiednegeneral both map to
 * Connectable, so the state alone does not identify the scope.
 */
package com.dradetia.lorvero.framework.sync.enums;

import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;

/**
 * Description: <br>
 * 同步范围
 */
public enum ScopeType {
    negeneral(NeSyncState.Connectable, SyncProcessType.NECONNECTABLE), // OLT的网络可达性
    equipment(NeSyncState.EquipmentFound, SyncProcessType.EQUIPMENT), // OLT的设备信息
    service(NeSyncState.ServiceFound, SyncProcessType.SERVICE), // OLT的业务信息
    proxiednegeneral(NeSyncState.Connectable, SyncProcessType.PROXIEDNECONNECTABLE), // OLT下的所有ONU网络可达性
    proxiedneequipment(NeSyncState.EquipmentFound, SyncProcessType.PROXIEDNEEQUIPMENT), // OLT下的所有ONU设备信息
    proxiedneservice(NeSyncState.ServiceFound, SyncProcessType.PROXIEDNESERVICE), // OLT下的所有ONU业务信息
    currentalarm(NeSyncState.CurrentAlarm, SyncProcessType.CURRENTALARM);// 当前告警

    private NeSyncState syncState;
    private SyncProcessType syncProcessType;

    private ScopeType(final NeSyncState syncState,
            final SyncProcessType syncProcessType) {
        this.syncState = syncState;
        this.syncProcessType = syncProcessType;
    }

    public NeSyncState getSyncState() {
        return this.syncState;
    }

    public SyncProcessType getSyncProcessType() {
        return this.syncProcessType;
    }

    /**
     * Lookup uses the exact, case-sensitive enum name. An unknown or null name returns null
     * instead of throwing as valueOf would, so callers must check the result.
     */
    public static ScopeType getScopeType(String name) {
        for (ScopeType scopeType : ScopeType.values()) {
            if (scopeType.name().equals(name)) {
                return scopeType;
            }
        }

        return null;
    }
}
