/*
 * Replaces the stored ONU replace records of a network element with the records read from the
 * device. The stored rows are matched on the "ne" property, all deleted, and the device list is
 * then saved in full.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeOnuReplaceSync extends AbstractEqmSync {

  private BaseDao<OnuReplace> onuReplaceDao;

  public void setOnuReplaceDao(BaseDao<OnuReplace> onuReplaceDao) {
    this.onuReplaceDao = onuReplaceDao;
  }

  @SuppressWarnings("unchecked")
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming ... eqNamings) {
    EqNaming neNaming = target.getNe();
    List<OnuReplace> macList = getSbiEqmMgr().getOnuReplaceList(neNaming);
    List<OnuReplace> macListInDB = onuReplaceDao
        .getEntitiesByOneProperty("ne", neNaming);
    onuReplaceDao.deleteAllEntities(macListInDB);
    onuReplaceDao.saveOrUpdateAllEntities(macList);
  }

}
