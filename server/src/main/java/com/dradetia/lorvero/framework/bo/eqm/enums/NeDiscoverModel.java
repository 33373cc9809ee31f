/*
 * Names four discovery levels, each listing a set of ScopeType values; every level repeats the
 * previous one's scopes and adds more, from negeneral alone up to proxiednegeneral.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.sync.enums.ScopeType;

public enum NeDiscoverModel {
    ConnectionAndDeviceType(ScopeType.negeneral),
    Equipment(ScopeType.negeneral, ScopeType.equipment),
    Service(ScopeType.negeneral, ScopeType.equipment, ScopeType.service,
            ScopeType.currentalarm),
    ServiceAndProxiedNeList(ScopeType.negeneral, ScopeType.equipment, ScopeType.service,
            ScopeType.currentalarm, ScopeType.proxiednegeneral);

    private ScopeType[] scopeTypes;

    private NeDiscoverModel(ScopeType... scopeTypes) {
        this.scopeTypes = scopeTypes;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes the scopes every later
     * user of that constant sees.
     */
    public ScopeType[] getScopeTypes() {
        return scopeTypes;
    }
}
