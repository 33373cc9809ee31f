/*
 * Replaces the stored IGMP FE properties of one network element with the properties read from the
 * device through the southbound IGMP manager. sync reads the device list first, then removes the
 * properties the DAO finds for that element, and saves the device list last. Because of that
 * order, an exception from the device read leaves the stored rows as they were.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.cm.dao.igmp.IgmpFePropertyDao;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class NeIgmpFePropertySync extends AbstractCmSync {

    private IgmpFePropertyDao igmpFePropertyDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpFePropertyDao(IgmpFePropertyDao igmpFePropertyDao) {
        this.igmpFePropertyDao = igmpFePropertyDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming ne = target.getNe();
        List<IgmpFeProperty> fes = sbiIgmpMgr.getIgmpFePropertys(ne);
        List<IgmpFeProperty> fesInDb = igmpFePropertyDao.getIgmpFePropertysByNaming(ne);
        // Deleting before saving keeps properties that have disappeared from the device from
        // staying in the database.
        igmpFePropertyDao.deleteAllEntities(fesInDb);
        igmpFePropertyDao.saveOrUpdateAllEntities(fes);
    }
}
