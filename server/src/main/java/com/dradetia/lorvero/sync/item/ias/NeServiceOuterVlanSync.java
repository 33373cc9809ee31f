/*
 * Replaces the stored service outer VLANs of one network element with the VLANs read from the
 * device through the southbound IAS manager. sync reads the device list first, then deletes the
 * stored rows whose deviceName is the element's naming, and saves the device list last. Because of
 * that order, an exception from the device read leaves the stored rows as they were.
 */
package com.dradetia.lorvero.sync.item.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeServiceOuterVlanSync extends AbstractSync {

    private SbiIasMgr sbiIasMgr;
    private BaseDao<ServiceOuterVlan> serviceOuterVlanDao;

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
    }

    public void setServiceOuterVlanDao(BaseDao<ServiceOuterVlan> serviceOuterVlanDao) {
        this.serviceOuterVlanDao = serviceOuterVlanDao;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming neNaming = target.getNe();
        List<ServiceOuterVlan> vlans = sbiIasMgr.getServiceOuterVlan(neNaming);
        List<ServiceOuterVlan> vlansInDb = serviceOuterVlanDao.getEntitiesByOneProperty("deviceName", neNaming);
        // Deleting before saving keeps VLANs that have disappeared from the device from staying in
        // the database.
        serviceOuterVlanDao.deleteAllEntities(vlansInDb);
        serviceOuterVlanDao.saveOrUpdateAllEntities(vlans);
    }
}
