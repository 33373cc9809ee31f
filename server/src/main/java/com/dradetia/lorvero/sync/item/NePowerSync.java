/*
 * Reconciles the power units stored for the target's NE with those read from the device. The
 * device list and the stored list go through compare with EqBoComparator, which fills the added,
 * updated and deleted lists. Each list is then written back to the equipment service.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NePowerSync extends AbstractEqmSync {

  @Override
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
    // Both lists are read at NE level from target.getNe(), so a target below the NE still syncs
    // every power of its NE.
    List<Power> sbiNewPowers = getSbiEqmMgr().getPowerCardsByNe(target.getNe());
    List<Power> oldPowers = getEqmService().getChildren(Power.class, target.getNe());
    List<Power> addedPowers = new ArrayList<Power>();
    List<Power> updatedPowers = new ArrayList<Power>();
    List<Power> deletedPowers = new ArrayList<Power>();
    compare(oldPowers, sbiNewPowers, addedPowers, updatedPowers, deletedPowers, new EqBoComparator(), target.getNe());

    // Deletes run before creates and updates, and each call is skipped when its list is empty.
    if (CollectionUtils.isNotEmpty(deletedPowers)) {
      getEqmService().removeBaseCard(deletedPowers.toArray(new BaseCard[0]));
    }
    if (CollectionUtils.isNotEmpty(addedPowers)) {
      getEqmService().createBaseCard(addedPowers.toArray(new BaseCard[0]));
    }
    if (CollectionUtils.isNotEmpty(updatedPowers)) {
      // Powers are passed as BaseCard arrays, so the same card methods handle them.
      getEqmService().updateBaseCard(false, updatedPowers.toArray(new BaseCard[0]));
    }
  }

}
