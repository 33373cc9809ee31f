/*
 * Replaces the stored IGMP cascade entries of one network element with the entries read from the
 * device. sync first lists the element's Ethernet ports through the inherited equipment service.
 * It reduces those ports to their namings and asks the southbound IGMP manager for the cascades of
 * the element and those ports. Finally it swaps the stored rows keyed on "ne" for the device
 * result.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class NeIgmpCascadeSync extends AbstractCmSync {

    private BaseDao<IgmpCascade> igmpCascadeDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpCascadeDao(BaseDao<IgmpCascade> igmpCascadeDao) {
        this.igmpCascadeDao = igmpCascadeDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming ne = target.getNe();
        List<EthernetPort> uplinkPorts = getEqmService().getChildren(EthernetPort.class, ne);
        // The ports are reduced to the EqNaming values held in each port's deviceName property,
        // which is the form the cascade query takes alongside the element.
        List<EqNaming> namings = SysUtils.getPropertyList(uplinkPorts, "deviceName", EqNaming.class);
        List<IgmpCascade> cascades = sbiIgmpMgr.getIgmpCascades(ne, namings);
        List<IgmpCascade> cascadeInDb = igmpCascadeDao.getEntitiesByOneProperty("ne", ne);
        // The old rows are deleted only after the device read has returned, so an exception there
        // leaves the stored cascades in place.
        igmpCascadeDao.deleteAllEntities(cascadeInDb);
        igmpCascadeDao.saveOrUpdateAllEntities(cascades);
    }
}
