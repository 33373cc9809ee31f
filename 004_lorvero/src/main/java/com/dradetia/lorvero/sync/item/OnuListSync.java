/*
 * Reconciles what is stored for a network element with what the device currently reports: ONUs in
 * general, or splitter records for PHOTON vendor devices. sync resolves the target's NE and vendor
 * and takes that NE's shared lock from BizContext.neLock without waiting. It then builds add,
 * update and delete lists with a comparator and applies them through the ONU adapter service in
 * delete, create, update order, releasing the lock in finally whatever the outcome. syncOnuMacToDB
 * names newly found ONUs by MAC, stores them and writes one operation log per ONU.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.framework.bo.cm.other.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.other.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOtherDeviceService;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.sync.comparator.OnuComparator;
import com.dradetia.lorvero.sync.comparator.SplitterComparator;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description 同步代理ne下的onu
 */
public class OnuListSync extends AbstractSync {

    private IOnuAdapterService onuAdapterService;
    private IOtherDeviceService iOtherDeviceService;

    public void setiOtherDeviceService(IOtherDeviceService iOtherDeviceService) {
        this.iOtherDeviceService = iOtherDeviceService;
    }

    public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
        this.onuAdapterService = onuAdapterService;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqmService eqmService = this.getEqmService();
        EqNaming ne = target.getNe();
        VendorType vendorType = eqmService.getNetworkElement(ne).getDeviceType().getVendor();
        // one shared lock per ne, so concurrent operations on the same ne are rejected
        ReentrantLock lock = new ReentrantLock();
        // putIfAbsent keeps the first lock registered for this NE, and the get then returns that
        // shared instance. The freshly built lock is discarded whenever one already exists.
        BizContext.neLock.putIfAbsent(ne, lock);
        lock = BizContext.neLock.get(ne);
        // tryLock does not wait: if another thread holds the NE lock, the sync fails at once with
        // CmException. Because the lock is reentrant, a thread that already holds it gets in
        // again. The lock is taken before the try, so finally only unlocks a lock this call
        // acquired.
        if (!lock.tryLock()) {
            throw new CmException(5029);
        }

        try {
            if (vendorType == VendorType.PHOTON) {
                // The call with true fills the old list and the one with false fills the new list.
                // compare receives three empty lists to fill, together with the splitter
                // comparator.
                List<CommDeviceInfos> oldInfos= iOtherDeviceService.getPhoTonDeviceResults(ne,true);
                List<CommDeviceInfos> newInfos = iOtherDeviceService.getPhoTonDeviceResults(ne,false);
                List<CommDeviceInfos> addInfos = new ArrayList<>();
                List<CommDeviceInfos> deleteInfos = new ArrayList<>();
                List<CommDeviceInfos> updateInfos = new ArrayList<>();
                compare(oldInfos, newInfos, addInfos, updateInfos, deleteInfos, new SplitterComparator(), ne);
                this.onuAdapterService.deletePhoTonSplitter(deleteInfos);
                this.onuAdapterService.savePhotonSplitterToDba(ne,addInfos);
                this.onuAdapterService.updatePhoTonSplitter(updateInfos);
                // After the splitter records are written, the full device list is handed back to
                // the other-device service with both alarm flags set.
                globalAgentInfo info=new globalAgentInfo();
                info.setAlarmPhoton(true);
                info.setSyncAlarm(true);
                info.setCommonDeviceInfo(newInfos);
                iOtherDeviceService.getGlobalAgentInfo(ne,info);
            } else {
                // This follows the same pattern as the PHOTON branch, comparing stored ONUs from
                // the equipment service against ONUs read from the device.
                List<Onu> oldOnus = eqmService.getOnusByTarget(ne);
                List<Onu> newOnus = onuAdapterService.getOnusFromDevice(ne);
                List<Onu> addOnus = new ArrayList<>();
                List<Onu> deleteOnus = new ArrayList<>();
                List<Onu> updateOnus = new ArrayList<>();
                compare(oldOnus, newOnus, addOnus, updateOnus, deleteOnus, new OnuComparator(), ne);
                this.onuAdapterService.deleteOnus(deleteOnus);
                this.onuAdapterService.createOnus(addOnus);
                this.onuAdapterService.updateOnus(updateOnus);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Runtime exceptions are rethrown unchanged, while checked ones are wrapped so the
            // method signature needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        } finally {
            lock.unlock();
        }
    }

    private void syncOnuMacToDB(EqNaming ne, List<Onu> addOnus) {
        // The cast expects the NE to be an Olt. Each new ONU gets that OLT and a name looked up
        // from its MAC, which is used as both ONU name and EMS name.
        Olt olt = (Olt)this.getEqmService().getNetworkElement(ne);
        if (CollectionUtils.isNotEmpty(addOnus)) {
            for (Onu onu : addOnus) {
                onu.setOlt(olt);
                String name = this.getEqmService().getEqNameByMac(onu.getMacAddress());
                onu.setOnuName(name);
                onu.setEmsName(name);
            }
        }

        // This is called even when the list is empty, and it runs before any log is written.
        this.getEqmService().createOnus(addOnus);
        if (CollectionUtils.isNotEmpty(addOnus)) {
            for (Onu onu : addOnus) {
                OperationLog log = new OperationLog();
                log.setCatalog(1);
                log.setOperationType("oplog.CmFacade.authorizeOnus");
                log.setOperationSource(this.getEqmService().getSimpleNetworkElement(onu.getDeviceName()).getEmsName());
                log.setLogTime(System.currentTimeMillis());
                // A null or empty login username on the OLT falls back to root for the log entry.
                String userLoginName = olt.getLoginParam().getUsername();
                if (userLoginName == null || userLoginName.isEmpty()) {
                    userLoginName = "root";
                }

                log.setUserName(userLoginName);
                log.setLoginIp(BizContext.getServerIp());
                SmUtils.getOperationLogManager().saveOperationLog(log);
            }

            // The task switches to NewSingle mode only when at least one ONU was added.
            this.getSyncTask().setProxiedNeSyncMode(ProxiedNeSyncMode.NewSingle);
        }

    }
}
