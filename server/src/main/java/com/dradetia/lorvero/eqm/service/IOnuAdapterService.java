/*
 * Declares ONU operations: creating, updating and deleting ONUs as lists, deleting a single ONU,
 * and reading ONUs from the device under a parent EqNaming or from an alarm event. It also covers
 * looking one up by name and parameter arrays, checking and deleting a group by name, syncing ONU
 * info under a parent to a cache, and deleting, updating or saving splitter device infos.
 */
package com.dradetia.lorvero.eqm.service;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.List;

public interface IOnuAdapterService {

    public void createOnus(List<Onu> onus);

    public void deleteOnus(List<Onu> ons);

    public List<Onu> getOnusFromDevice(EqNaming parent);

    public Onu getOnuFromDevice(AlarmEvent event);

    Onu getOnu(String[] name, Object[] params);

    void deleteOnu(Onu onu);

    void checkAndDeleteGroup(String onuGroupName);

    void updateOnus(List<Onu> onus);

    public void synOnuInfoToCache(EqNaming parent);

    public void deletePhoTonSplitter(List<CommDeviceInfos> commDeviceInfos);

    public void updatePhoTonSplitter(List<CommDeviceInfos> commDeviceInfos);

    void savePhotonSplitterToDba(EqNaming target, List<CommDeviceInfos> commDeviceInfos);
}
