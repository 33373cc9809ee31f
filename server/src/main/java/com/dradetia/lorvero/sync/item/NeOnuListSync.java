/*
 * Reconciles the stored ONUs of an OLT with those read from the device, then refreshes the link
 * state of the OLT's PON ports. The sync method collects the stored ONUs and the card namings to
 * read from, takes a per-NE lock, and drops stored ONUs that have no topology node. It then
 * compares stored and read ONUs, writes the adds, updates and removals, and logs each added ONU.
 * After the lock is released, each added ONU gets its own sync task when the sync mode is
 * NewSingle.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.sync.comparator.OnuComparator;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

public class NeOnuListSync extends AbstractEqmSync {

  /**
   * The target must name an OLT: the cast to Olt fails with ClassCastException for any other
   * network element. When eqNamings is non-empty, only ONUs under those namings are synced and
   * those namings are passed on as the card namings; otherwise every ONU under the target is
   * synced.
   */
  @SuppressWarnings("unchecked")
  public void sync(EqNaming target, List<SyncListener> listeners,EqNaming ... eqNamings) {
    EqNaming neNaming = target.getNe();
    EqmService eqmService = getEqmService();
    Olt olt = (Olt) eqmService.getNetworkElement(neNaming);
    DeviceType deviceType = olt.getDeviceType();
    List<Onu> oldOnus = new ArrayList<Onu>();//existing onus
    List<Onu> newOnus = new ArrayList<Onu>();//actual onus
    EqNaming[] ponCardNamings = null;

    /*get onus that to be synced*/
    List<? extends Card> cards;
    if (eqNamings != null && eqNamings.length != 0) {
      ponCardNamings = new EqNaming[eqNamings.length];
      for (int i = 0; i < eqNamings.length; i++) {
        ponCardNamings[i] = eqNamings[i];
        List<Onu> ponOnus = eqmService.getOnusByTarget(eqNamings[i]);
        oldOnus.addAll(ponOnus);
      }
    } else {
      // The card class depends on the device type, because V1600D4 devices hold their PON cards as
      // V1600D4Card and other devices as EponCard.
      oldOnus = eqmService.getOnusByTarget(target);

      if (deviceType.equals(DeviceType.V1600D4)) {
        cards = eqmService.getChildren(
            V1600D4Card.class, target);
      } else {
        cards = eqmService.getChildren(
            EponCard.class, target);
      }
      int cardSize = cards.size();
      ponCardNamings = new EqNaming[cardSize];
      for (int i = 0; i < cardSize; i++) {
        ponCardNamings[i] = cards.get(i).getDeviceName();
      }
    }
    /*get lock of ne*/
    ReentrantLock lock = new ReentrantLock();
    // putIfAbsent followed by get makes every caller for the same NE share one lock instance.
    // tryLock does not wait, so a second sync of a busy NE fails at once with CmException instead
    // of blocking.
    BizContext.neLock.putIfAbsent(neNaming, lock);
    lock = BizContext.neLock.get(neNaming);
    if (!lock.tryLock()) {
      throw new CmException(5029);
    }

    /*create related onus*/
    List<Onu> addedOnus = new ArrayList<Onu>();
    List<Onu> updatedOnus = new ArrayList<Onu>();
    List<Onu> deletedOnus = new ArrayList<Onu>();

    try {
      // This runs before the comparison, so ONUs without a topology node are already in
      // deletedOnus and are not matched against device data.
      clearLitterOnus(oldOnus, deletedOnus);

      if (deviceType.equals(DeviceType.V1600D4)) {
        newOnus = eqmService.getOnus(target);
      } else {
        // Non-V1600D4 devices are read through the southbound manager, which receives the stored
        // ONUs and the card namings collected above.
        newOnus = getSbiEqmMgr().getOnuListForNeModel(target, oldOnus,
            ponCardNamings);
      }
      /*compare stored onus with onus read from the device*/
      compare(oldOnus, newOnus, addedOnus, updatedOnus,
          deletedOnus, new OnuComparator(), neNaming);

      // Each new ONU is attached to this OLT and gets one name, looked up by its MAC address, as
      // both its ONU name and its EMS name.
      if (CollectionUtils.isNotEmpty(addedOnus)) {
        for (Onu onu : addedOnus) {
          onu.setOlt(olt);
          String name = getEqmService().getEqNameByMac(
              onu.getMacAddress());
          onu.setOnuName(name);
          onu.setEmsName(name);
        }
      }

      getEqmService().createOnus(addedOnus);

      // One operation log entry is saved per added ONU, with the EMS name of that ONU's network
      // element as its source. Switching the task to NewSingle is what later triggers the per-ONU
      // sync.
      if (CollectionUtils.isNotEmpty(addedOnus)) {
        for (Onu onu : addedOnus) {
          OperationLog log = new OperationLog();
          log.setCatalog(1);
          log.setOperationType("oplog.CmFacade.authorizeOnus");
          log.setOperationSource(eqmService.getSimpleNetworkElement(
              onu.getDeviceName()).getEmsName());
          log.setLogTime(System.currentTimeMillis());
          log.setUserName("root");
          log.setLoginIp(BizContext.getServerIp());
          SmUtils.getOperationLogManager().saveOperationLog(log);
        }
        getSyncTask().setProxiedNeSyncMode(ProxiedNeSyncMode.NewSingle);
      }

      if (CollectionUtils.isNotEmpty(deletedOnus)) {
        getEqmService().removeOnus(deletedOnus.toArray(new Onu[0]));
      }
      if (CollectionUtils.isNotEmpty(updatedOnus)) {
        getEqmService().updateOnus(updatedOnus.toArray(new Onu[0]));
      }


      /*sync pon port link state*/
      List<OnuAuthFailure> onuAuthFailureList = getSbiEqmMgr()
          .getOnuAuthFailureListByEqNaming(target, ponCardNamings);
      // A PON port counts as up when at least one read ONU in NORMAL_CONNECTED state uplinks to
      // it, or when an authorization failure is reported on it. The contains checks keep each
      // naming only once. For example, connected ONU on P1, failure on P2, nothing on P3: P1 and
      // P2 become LINKUP, P3 LINKDOWN.
      List<EqNaming> ponNamingList = new ArrayList<EqNaming>();
      for (Onu onu : newOnus) {
        EqNaming ponNaming = onu.getUpLinkPort();
        if (onu.getConnectionState() == ConnectionState.NORMAL_CONNECTED && !ponNamingList.contains(ponNaming)) {
          ponNamingList.add(ponNaming);
        }
      }
      for (OnuAuthFailure failure : onuAuthFailureList) {
        EqNaming ponNaming = failure.getPonPortNaming();
        if (!ponNamingList.contains(ponNaming)) {
          ponNamingList.add(ponNaming);
        }
      }

      List<PonPort> ponPorts = eqmService.getChildren(PonPort.class, target);
      for (PonPort port : ponPorts) {
        if (ponNamingList.contains(port.getDeviceName())) {
          port.setLinkState(PortLinkState.LINKUP);
        } else {
          port.setLinkState(PortLinkState.LINKDOWN);
        }
        // Ports are written one at a time, each in its own update call.
        eqmService.updatePorts(new PonPort[]{port});
      }
    } catch (Exception e) {
      // Any failure inside the locked section reaches the caller as a RuntimeException wrapping
      // the cause, and the finally block still releases the lock.
      throw new RuntimeException(e);
    } finally {
      lock.unlock();
    }
    // This runs outside the lock, so the SYSTEM sync of each added ONU does not hold the OLT's
    // lock.
    if (getSyncTask().getProxiedNeSyncMode() == ProxiedNeSyncMode.NewSingle) {
      /*sync added Onu NeModel*/
      if (CollectionUtils.isNotEmpty(addedOnus)) {
        for (Onu onu : addedOnus) {
          getSyncService().sync(onu.getDeviceName(), TaskType.SYSTEM);
        }
      }
    }
  }

  /**
   * Moves each stored ONU that has no NeNode for its device name from oldOnus into deletedOnus.
   * The ONUs are collected in a separate list and removed after the loop, because removing them
   * during iteration would throw ConcurrentModificationException.
   */
  private void clearLitterOnus(List<Onu> oldOnus, List<Onu> deletedOnus) {
    List<Onu> litterOnus = new ArrayList<Onu>();
    for (Onu onu : oldOnus) {
      List<NeNode> list = getEqmService().getNeNodeByEqNaming(onu.getDeviceName());
      if (list.isEmpty()) {
        deletedOnus.add(onu);
        litterOnus.add(onu);
      }
    }
    oldOnus.removeAll(litterOnus);
  }
}
