/*
 * Replaces the stored PON properties of a network element with those read from the device for each
 * of its EponCard children. The card namings are gathered first and passed to the CM southbound
 * manager. Stored rows are then deleted by the NE's numeric instance as neId, and the device rows
 * are saved in a batch.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.PonPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class NePonPropertySync extends AbstractCmSync {

  private PonPropertyDao ponPropertyDao;

  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming ... eqNams) {
    List<EponCard> children = getEqmService().getChildren(EponCard.class, target);
    List<EqNaming> eqNamings = new ArrayList<EqNaming>();
    for ( EponCard eponCard : children ) {
      eqNamings.add(eponCard.getDeviceName());
    }
    List<PonProperty> ponPropertys = getSbiCmMgr().getPonPropertys(target,
        eqNamings);
    // The delete runs after the device read, so a failed read leaves the stored rows untouched.
    ponPropertyDao.deleteEntityByProperty("neId",target.getInstance().longValue());
    ponPropertyDao.saveBatch(ponPropertys);
  }

  public void setPonPropertyDao(PonPropertyDao ponPropertyDao) {
    this.ponPropertyDao = ponPropertyDao;
  }

}
