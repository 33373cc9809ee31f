/*
 * Replaces the stored IGMP authorization profiles of one network element with the profiles read
 * from the device through the southbound IGMP manager. sync reads the device list first, then
 * removes the profiles the DAO finds for that element, and saves the device list last. Because of
 * that order, an exception from the device read leaves the stored rows as they were.
 */
package com.dradetia.lorvero.sync.item.igmp;

import com.dradetia.lorvero.cm.dao.igmp.IgmpAuthProfileDao;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class NeIgmpAuthProfileSync extends AbstractCmSync {

    private IgmpAuthProfileDao igmpAuthProfileDao;
    private SbiIgmpMgr sbiIgmpMgr;

    public void setIgmpAuthProfileDao(IgmpAuthProfileDao igmpAuthProfileDao) {
        this.igmpAuthProfileDao = igmpAuthProfileDao;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming ne = target.getNe();
        List<IgmpAuthProfile> profiles = sbiIgmpMgr.getIgmpAuthProfiles(ne);
        List<IgmpAuthProfile> profilesInDb = igmpAuthProfileDao.getIgmpAuthProfilesByNe(ne);
        // Deleting before saving keeps profiles that have disappeared from the device from staying
        // in the database.
        igmpAuthProfileDao.deleteAllEntities(profilesInDb);
        igmpAuthProfileDao.saveOrUpdateAllEntities(profiles);
    }
}
