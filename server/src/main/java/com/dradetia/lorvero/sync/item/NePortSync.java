/*
 * Reconciles the stored ports of a network element with the ports read from the device. Cards are
 * read from storage, and the southbound manager reads ports for that card list. The result is
 * compared with the stored ports using EqBoComparator. Only added and updated ports are written
 * back.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.comparator.EqBoComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NePortSync extends AbstractEqmSync {

  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
    // Cards and ports are looked up under target.getNe(), so a target below NE level still syncs
    // the whole NE.
    List<Card> cardList = getEqmService().getChildren(Card.class, target.getNe());
    List<Port> sbiNewPorts = getSbiEqmMgr().getAllPortsByNe(target.getNe(), cardList);

    List<Port> oldPorts = getEqmService().getChildren(Port.class, target.getNe());


    List<Port> addedPorts = new ArrayList<Port>();
    List<Port> updatedPorts = new ArrayList<Port>();
    List<Port> deletedPorts = new ArrayList<Port>();

    // compare is given empty lists to fill with added, updated and deleted ports, keyed by the NE
    // naming.
    compare(oldPorts, sbiNewPorts, addedPorts, updatedPorts,
        deletedPorts, new EqBoComparator(), target.getNe());

    if (CollectionUtils.isNotEmpty(deletedPorts)) {
      // TODO remove
    }

    // Ports are created and updated in one array call each, and only when the list is non-empty.
    if (CollectionUtils.isNotEmpty(addedPorts)) {
      getEqmService().createPorts(addedPorts.toArray(new Port[0]));
    }

    if (CollectionUtils.isNotEmpty(updatedPorts)) {
      getEqmService().updatePorts(updatedPorts.toArray(new Port[0]));
    }

  }

}
