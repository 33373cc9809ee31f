/*
 * Each discovery model lists the ScopeType values it covers, and each list extends the previous
 * one: survival has one scope, equipment two and service all three.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.sync.enums.ScopeType;

public enum ProxiedNeDiscoverModel {
    /**
     * 代理局存活
     */
    ProxiedNeSurvival(ScopeType.proxiednegeneral),
    /**
     * 代理局设备发现
     */
    ProxiedNeEquipment(ScopeType.proxiednegeneral, ScopeType.proxiedneequipment),
    /**
     * 代理局业务发现
     */
    ProxiedNeService(ScopeType.proxiednegeneral, ScopeType.proxiedneequipment, ScopeType.proxiedneservice);

    ScopeType[] scopeTypes;

    ProxiedNeDiscoverModel(ScopeType... scopeTypes) {
        this.scopeTypes = scopeTypes;
    }

    /**
     * Returns the stored array itself, so writing into it changes the constant.
     */
    public ScopeType[] getScopeTypes() {
        return scopeTypes;
    }
}
