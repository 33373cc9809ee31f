/*
 * Replaces the stored QinQ profiles of one network element with the profiles read from the device
 * through the southbound IAS manager. sync reads the device list first, then deletes the stored
 * rows found by deviceName, and saves the device list last. Because of that order, an exception
 * from the device read leaves the stored rows as they were.
 */
package com.dradetia.lorvero.sync.item.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeQinqProfileSync extends AbstractSync {

    private SbiIasMgr sbiIasMgr;
    private BaseDao<QinqProfile> qinqProfileDao;

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
    }

    public void setQinqProfileDao(BaseDao<QinqProfile> qinqProfileDao) {
        this.qinqProfileDao = qinqProfileDao;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming neNaming = target.getNe();
        List<QinqProfile> profiles = sbiIasMgr.getQinqProfile(neNaming);
        List<QinqProfile> profilesInDb = qinqProfileDao.getDistinctEntitiesByPropNames(new String[]{"deviceName"}, new Object[]{target});
        // Deleting before saving keeps profiles that have disappeared from the device from staying
        // in the database.
        qinqProfileDao.deleteAllEntities(profilesInDb);
        qinqProfileDao.saveOrUpdateAllEntities(profiles);
    }
}
