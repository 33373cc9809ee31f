/*
 * Refreshes the stored ONU white lists of a network element, handling list kind 1 and then list
 * kind 2 as separate passes. Each pass reads that kind from the device, deletes the stored rows of
 * the same kind, and saves the device rows in a batch.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.OnuWhiteListDao;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeOnuWhiteListSync extends AbstractEqmSync {
  private OnuWhiteListDao onuWhiteListDao;

  public void setOnuWhiteListDao(OnuWhiteListDao onuWhiteListDao) {
    this.onuWhiteListDao = onuWhiteListDao;
  }

  @SuppressWarnings("unchecked")
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming ... eqNamings) {
    EqNaming neNaming = target.getNe();
    List<OnuWhiteList> macList = getSbiEqmMgr().getOnuWhiteList(neNaming,
        1);
    List<OnuWhiteList> macListInDb = onuWhiteListDao.getOnuWhiteList(
        neNaming, 1);
    // Deletion is skipped when nothing is stored, but saveBatch still runs, even with an empty
    // device list.
    if (CollectionUtils.isNotEmpty(macListInDb)) {
      onuWhiteListDao.deleteAllEntities(macListInDb);
    }
    onuWhiteListDao.saveBatch(macList);

    // Kind 2 is processed only after kind 1 has been fully replaced, so a failure here leaves kind
    // 1 already updated.
    List<OnuWhiteList> loidList = getSbiEqmMgr().getOnuWhiteList(neNaming,
        2);
    List<OnuWhiteList> loidListInDb = onuWhiteListDao.getOnuWhiteList(
        neNaming, 2);
    if (CollectionUtils.isNotEmpty(loidListInDb)) {
      onuWhiteListDao.deleteAllEntities(loidListInDb);
    }
    onuWhiteListDao.saveBatch(loidList);
  }

}
