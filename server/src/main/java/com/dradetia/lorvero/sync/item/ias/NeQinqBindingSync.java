/*
 * Replaces the stored QinQ bindings of one network element with the bindings read from the device
 * through the southbound IAS manager. sync reads the device list first, then deletes the stored
 * rows found by deviceName, and saves the device list last. Because of that order, an exception
 * from the device read leaves the stored rows as they were.
 */
package com.dradetia.lorvero.sync.item.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeQinqBindingSync extends AbstractSync {

    private SbiIasMgr sbiIasMgr;
    private BaseDao<QinqBinding> qinqBindingDao;

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
    }

    public void setQinqBindingDao(BaseDao<QinqBinding> qinqBindingDao) {
        this.qinqBindingDao = qinqBindingDao;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming neNaming = target.getNe();
        List<QinqBinding> profiles = sbiIasMgr.getQinqBinding(neNaming);
        List<QinqBinding> profilesInDb = qinqBindingDao.getDistinctEntitiesByPropNames(new String[]{"deviceName"}, new Object[]{target});
        // Deleting before saving keeps bindings that have disappeared from the device from staying
        // in the database.
        qinqBindingDao.deleteAllEntities(profilesInDb);
        qinqBindingDao.saveOrUpdateAllEntities(profiles);
    }
}
