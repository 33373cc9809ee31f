/*
 * Reconciles a network element's stored fans with the fans the device reports. The device list and
 * the local children of the target's NE are compared with EqBoComparator, with no property
 * excluded, and the added, updated and deleted lists are written back through the base-card
 * service.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 网元风扇同步实现。
 * <p>
 * <p>比较和更新本地与网元的风扇信息。
 */
public class NeFanSync extends AbstractEqmSync {

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        List<Fan> sbiNewFans = getSbiEqmMgr().getFanCardsByNe(target.getNe());
        // Local fans are read under target.getNe(), so all of the NE's fans are reconciled even
        // when the target names something below it.
        List<Fan> oldFans = this.getEqmService().getChildren(Fan.class, target.getNe());
        List<Fan> addedFans = new ArrayList<Fan>();
        List<Fan> updatedFans = new ArrayList<Fan>();
        List<Fan> deletedFans = new ArrayList<Fan>();
        // Results are split into added, updated and deleted lists. Fans go through the base-card
        // calls below in delete, create, update order, each only when non-empty.
        this.compare(oldFans, sbiNewFans, addedFans, updatedFans, deletedFans, new EqBoComparator(), target.getNe());
        if (CollectionUtils.isNotEmpty(deletedFans)) {
            // Passing a zero-length array lets toArray allocate a BaseCard array of the right
            // size, which holds fans only because Fan is a BaseCard.
            this.getEqmService().removeBaseCard(deletedFans.toArray(new BaseCard[0]));
        }
        if (CollectionUtils.isNotEmpty(addedFans)) {
            this.getEqmService().createBaseCard(addedFans.toArray(new BaseCard[0]));
        }
        if (CollectionUtils.isNotEmpty(updatedFans)) {
            this.getEqmService().updateBaseCard(false, updatedFans.toArray(new BaseCard[0]));
        }
    }


}
