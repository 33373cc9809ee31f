/*
 * Replaces the stored ONU MAC/LOID records of a network element with the list read from the
 * device. The device is read first, then every stored record whose neNaming matches is deleted,
 * then the read list is saved, so no diff is made.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeOnuMacLoidSync extends AbstractEqmSync {
  private BaseDao<OnuMacLoid> onuMacLoidDao;

  public void setOnuMacLoidDao(BaseDao<OnuMacLoid> onuMacLoidDao) {
    this.onuMacLoidDao = onuMacLoidDao;
  }

  @SuppressWarnings("unchecked")
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
    EqNaming neNaming = target.getNe();
    List<OnuMacLoid> macList = getSbiEqmMgr().getOnuMacLoidListByNe(
        neNaming);
    List<OnuMacLoid> macListInDB = onuMacLoidDao
        .getEntitiesByOneProperty("neNaming", neNaming);
    onuMacLoidDao.deleteAllEntities(macListInDB);
    onuMacLoidDao.saveOrUpdateAllEntities(macList);
  }

}
