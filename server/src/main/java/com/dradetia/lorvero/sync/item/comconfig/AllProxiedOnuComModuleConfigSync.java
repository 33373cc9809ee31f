/*
 * Fetches the COM module configuration of each COM-type ONU under one network element. sync
 * reduces the target to its network element and lists that element's ONUs through the equipment
 * service. For each COM ONU it passes the element of the ONU's uplink port and the ONU's device
 * name to the COM service. Both services arrive through setters and must be set before sync runs.
 */
package com.dradetia.lorvero.sync.item.comconfig;

import com.dradetia.lorvero.cm.service.ComService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class AllProxiedOnuComModuleConfigSync extends AbstractCmSync {

    private EqmService eqmService;
    private ComService comService;

    @Override
    public void setEqmService(EqmService eqmService){
        this.eqmService = eqmService;
    }

    public void setComService(ComService comService) {
        this.comService = comService;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming oltName = target.getNe();
        List<Onu> allOnus = eqmService.getOnusByTarget(oltName);
        for (Onu onu : allOnus){
            // Device types that DeviceModeUtils does not accept as COM are skipped, so a list with
            // no COM ONUs makes no service calls.
            if (!DeviceModeUtils.isComOnu(onu.getDeviceType())){
                continue;
            }
            comService.getComModuleConfig(onu.getUpLinkPort().getNe(), onu.getDeviceName(), true);
        }
    }
}
