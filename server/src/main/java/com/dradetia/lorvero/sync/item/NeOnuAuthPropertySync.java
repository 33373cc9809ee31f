/*
 * Replaces the stored ONU authentication properties of the target's NE with those read from the
 * device. The device list is fetched first. Then every stored property for that NE is deleted and
 * the fetched ones are saved or updated.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.OnuAuthPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeOnuAuthPropertySync extends AbstractEqmSync {

    private OnuAuthPropertyDao onuAuthPropertyDao;

    public void setOnuAuthPropertyDao(OnuAuthPropertyDao onuAuthPropertyDao) {
        this.onuAuthPropertyDao = onuAuthPropertyDao;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming neNaming = target.getNe();
        // Fetching before deleting means a failed device read leaves the stored rows in place.
        List<OnuAuthProperty> propertyList = this.getSbiEqmMgr().getOnuAuthPropertyListByNe(neNaming);
        List<OnuAuthProperty> propertyListInDB = onuAuthPropertyDao.getOnuAuthPropertyList(neNaming);
        onuAuthPropertyDao.deleteAllEntities(propertyListInDB);
        onuAuthPropertyDao.saveOrUpdateAllEntities(propertyList);
    }
}
