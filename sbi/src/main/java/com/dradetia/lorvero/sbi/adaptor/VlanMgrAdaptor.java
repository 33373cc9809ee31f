package com.dradetia.lorvero.sbi.adaptor;

/**
 * vlan管理适配器
 */
public interface VlanMgrAdaptor {

    /**
     * 删除NE中的某个VLAN
     *
     * @param vlanId VLAN ID
     */
    void deleteVlan(int vlanId);

}
