/*
 * Refreshes the stored DBA parameters of a single ONU from its OLT. The ONU is looked up as a
 * child of the given naming, and its uplink port gives the OLT naming. An OnuParam built from the
 * device name, uplink port, authorization number and device type drives both the device query and
 * the local configOnuDbaParam call.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeOnuDbaSync extends AbstractCmSync {

    /**
     * These are set through the overridden setters below, and sync uses these fields rather than
     * inherited getters.
     */
    private CmMiscService cmMiscService;
    private EqmService eqmService;
    private SbiCmMgr sbiCmMgr;

    @Override
    public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
        this.sbiCmMgr = sbiCmMgr;
    }

    @Override
    public void sync(EqNaming onuName, List<SyncListener> listeners, EqNaming... eqNamings) {

        // Only the first child returned is synced. An empty list, a null first entry or a missing
        // uplink port each end the method without touching stored data.
        List<Onu> children = eqmService.getChildren(Onu.class, onuName);
        if (CollectionUtils.isEmpty(children)) return;
        Onu onu = children.get(0);
        if (onu == null) return;
        if (onu.getUpLinkPort() == null) return;
        EqNaming oltName = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu.getDeviceName(), onu.getUpLinkPort(),
                onu.getAuthNo(), onu.getDeviceType());
        List<OnuDbaParam> onuDbaParams = sbiCmMgr.getOnuDbaParams(oltName, onuParam);
        cmMiscService.configOnuDbaParam(onuParam, onuDbaParams);
    }

    @Override
    public void setCmMiscService(CmMiscService cmMiscService) {
        this.cmMiscService = cmMiscService;
    }

    @Override
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }
}
