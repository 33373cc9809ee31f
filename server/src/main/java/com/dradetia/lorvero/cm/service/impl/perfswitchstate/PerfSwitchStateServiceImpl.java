/*
 * Reads and writes two kinds of per-device switch state, performance-collection switches and
 * optical-detect switches, and keeps a local store in step with the devices. The read methods can
 * refresh from the device first: they delete the stored records for the target, save what the
 * southbound manager reports, and then return the stored list. The write methods push each state
 * through a ServiceBatchWorker, persist the items the worker reports back, and only then rethrow
 * any batch exception, so items that succeeded are saved even when others fail. All four
 * collaborators are injected through setters and are used without null checks, so they must be set
 * before any call.
 */
package com.dradetia.lorvero.cm.service.impl.perfswitchstate;

import com.dradetia.lorvero.cm.batch.ServiceBatchWorker;
import com.dradetia.lorvero.cm.dao.perfswitchstate.OpticalDetectSwitchDao;
import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.cm.service.perfswitchstate.PerfSwitchStateService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class PerfSwitchStateServiceImpl implements PerfSwitchStateService {

    private PerfSwitchStateDao     perfSwitchStateDao;
    private OpticalDetectSwitchDao opticalDetectSwitchDao;
    private SbiPmMgr               sbiPmMgr;
    private EqmService             eqmService;

    /**
     * 设置perfSwitchStateDao
     * 
     * @param perfSwitchStateDao
     */
    public void setPerfSwitchStateDao(PerfSwitchStateDao perfSwitchStateDao) {
        this.perfSwitchStateDao = perfSwitchStateDao;
    }

    /**
     * 设置opticalDetectSwitchDao
     * 
     * @param onuOpticalDetectSwitchDao
     */
    public void setOpticalDetectSwitchDao(OpticalDetectSwitchDao onuOpticalDetectSwitchDao) {
        this.opticalDetectSwitchDao = onuOpticalDetectSwitchDao;
    }

    /**
     * 设置sbiPmMgr
     * 
     * @param sbiPmMgr
     */
    public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
        this.sbiPmMgr = sbiPmMgr;
    }

    /**
     * 设置eqmService
     * 
     * @param eqmService
     */
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming target) {
        // Reads only the store and never contacts the device.
        return perfSwitchStateDao.getPerSwitchStatesByTarget(target);
    }

    @Override
    public List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(EqNaming target,
                                                                      boolean fromDevice) {
        // When fromDevice is false the refresh block is skipped and only the stored records are
        // returned.
        if (fromDevice) { // 从设备获取

            List<OnuParam> onuParams = new ArrayList<OnuParam>();
            List<PerfSwitchState> oldPerfSwitchStates = null;
            List<PerfSwitchState> newPerfSwitchStates = null;

            NetworkElement ne = eqmService.getNetworkElement(target.getNe());
            // Any element that is not an Onu is treated as a proxy. Every ONU under the target
            // becomes an OnuParam, and the query is sent to the target's own NE with the flag
            // true.
            if (!(ne instanceof Onu)) { // 代理网元

                List<Onu> onus = eqmService.getOnusByTarget(target);
                for (Onu onu : onus) {
                    OnuParam onuParam = new OnuParam(onu);
                    onuParams.add(onuParam);
                }

                // The old records are read before the device query but deleted only afterwards. If
                // the query throws, the stored records stay untouched.
                oldPerfSwitchStates = perfSwitchStateDao.getProxiedNePerfSwitchStatesByTarget(target);
                newPerfSwitchStates = sbiPmMgr.getOnuPerfSwitchStates(target.getNe(), true,
                    onuParams);
            } else {

                Onu onu = (Onu) ne;
                OnuParam onuParam = new OnuParam(onu);
                onuParams.add(onuParam);

                // A single ONU has at most one stored record, found by its device name. A null
                // lookup leaves the list empty, so nothing is deleted.
                oldPerfSwitchStates = new ArrayList<PerfSwitchState>();
                PerfSwitchState perfSwitchState = perfSwitchStateDao.getPerfSwitchState(onu.getDeviceName());
                if (perfSwitchState != null) {
                    oldPerfSwitchStates.add(perfSwitchState);
                }
                // The ONU is queried through the NE that owns its uplink port, with the flag
                // false.
                newPerfSwitchStates = sbiPmMgr.getOnuPerfSwitchStates(
                    onu.getUpLinkPort().getNe(), false, onuParams);
            }

            // The old records are removed before the new ones are saved, so the store ends up
            // holding only what the device just reported. Each step is skipped when its list is
            // null or empty.
            if (CollectionUtils.isNotEmpty(oldPerfSwitchStates)) {
                perfSwitchStateDao.deleteAllEntities(oldPerfSwitchStates);
            }

            if (CollectionUtils.isNotEmpty(newPerfSwitchStates)) {
                perfSwitchStateDao.saveBatch(newPerfSwitchStates);
            }
        }

        // Both branches end with the proxied-target query, even when the target is a single ONU.
        return perfSwitchStateDao.getProxiedNePerfSwitchStatesByTarget(target);
    }

    @Override
    public void setPerfSwitchStates(List<PerfSwitchState> perfSwitchStates) {

        // 批量下发采集开关状态
        ServiceBatchWorker<PerfSwitchState, PerfSwitchState> serviceBatchWorker = new ServiceBatchWorker<PerfSwitchState, PerfSwitchState>(
            perfSwitchStates) {
            @Override
            public BatchResult<PerfSwitchState, PerfSwitchState> doInbackground(PerfSwitchState bo) {
                // The card type picks the southbound call: an EponCard uses the EC-card setter and
                // an EthernetCard uses the uplink-card setter. Any other type gets no device call
                // but still returns a result.
                Card card = eqmService.getEqBo(bo.getMo(), Card.class);
                if (card instanceof EponCard) {

                    sbiPmMgr.setECCardPerfSwitchState(card.getDeviceName().getNe(), bo);
                } else if (card instanceof EthernetCard) {

                    sbiPmMgr.setUpLinkCardPerfSwitchState(card.getDeviceName().getNe(), bo);
                }
                // The same state is returned as both key and value. The values of the worker's
                // result map are what gets persisted afterwards.
                return new BatchResult<PerfSwitchState, PerfSwitchState>(bo, bo);
            }
        };
        serviceBatchWorker.execute();

        // 保存下发成功的采集开关状态
        if (CollectionUtils.isNotEmpty(serviceBatchWorker.get().get().values())) {
            // Only the states whose doInbackground returned are in these values. They are written
            // with updateBatch before any exception is rethrown, so partial success is kept.
            perfSwitchStateDao.updateBatch(serviceBatchWorker.get().get().values());
        }

        // 如果有异常，抛出异常
        if (serviceBatchWorker.get().getBatchException() != null) {
            // Rethrown only after persisting, so the caller sees the failure while the successful
            // items are already stored.
            throw serviceBatchWorker.get().getBatchException();
        }
    }

    @Override
    public void setProxiedNePerfSwitchStates(List<PerfSwitchState> perfSwitchStates) {
        // 批量下发ONU采集开关状态
        ServiceBatchWorker<PerfSwitchState, PerfSwitchState> serviceBatchWorker = new ServiceBatchWorker<PerfSwitchState, PerfSwitchState>(
            perfSwitchStates) {
            @Override
            public BatchResult<PerfSwitchState, PerfSwitchState> doInbackground(PerfSwitchState bo) {

                // The device command goes to the top network element above the ONU's NE, while the
                // ONU itself supplies the OnuParam. The cast requires the state's mo to name an
                // ONU.
                NetworkElement olt = eqmService.getTopNetworkElement(bo.getMo().getNe());
                Onu onu = (Onu) eqmService.getNetworkElement(bo.getMo().getNe());
                sbiPmMgr.setOnuPerfSwitchState(olt.getDeviceName(), new OnuParam(onu), bo);

                return new BatchResult<PerfSwitchState, PerfSwitchState>(bo, bo);
            }
        };
        serviceBatchWorker.execute();

        // 保存下发成功的采集开关状态
        if (CollectionUtils.isNotEmpty(serviceBatchWorker.get().get().values())) {
            // Unlike setPerfSwitchStates, this uses saveOrUpdateAllEntities, so it can insert
            // records as well as update them.
            perfSwitchStateDao.saveOrUpdateAllEntities(serviceBatchWorker.get().get().values());
        }

        // 如果有异常，抛出异常
        if (serviceBatchWorker.get().getBatchException() != null) {
            throw serviceBatchWorker.get().getBatchException();
        }
    }

    @Override
    public void resetOnuStatistic(EqNaming onuNaming) {

        // EqmUtils derives the OnuParam from the naming. The reset is sent to the NE of that ONU's
        // OLT PON port as a one-element list.
        OnuParam onuParam = EqmUtils.getOnuParam(onuNaming);

        sbiPmMgr.resetOnuStatistic(onuParam.getOltPonPort().getNe(),
            Arrays.asList(new OnuParam[] { onuParam }));

    }

    @Override
    public List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(EqNaming target,
                                                                               boolean fromDevice) {
        // Follows the same refresh pattern as the performance-switch read, but uses
        // opticalDetectSwitchDao and the optical-detect southbound query.
        if (fromDevice) { // 从设备获取

            List<OnuParam> onuParams = new ArrayList<OnuParam>();
            List<OpticalDetectSwitchState> newOpticalDetectSwitchStates = null;
            List<OpticalDetectSwitchState> oldOpticalDetectSwitchStates = null;

            NetworkElement ne = eqmService.getNetworkElement(target.getNe());
            // For a proxy, every ONU under the target is queried through the target's NE with the
            // flag true. The stored records for the target are fetched before that query.
            if (!(ne instanceof Onu)) { // 代理网元

                List<Onu> onus = eqmService.getOnusByTarget(target);
                for (Onu onu : onus) {
                    OnuParam onuParam = new OnuParam(onu);
                    onuParams.add(onuParam);
                }

                oldOpticalDetectSwitchStates = opticalDetectSwitchDao.getOpticalDetectSwitchStatesByTarget(target);
                newOpticalDetectSwitchStates = sbiPmMgr.getOpticalDetectSwitchStates(
                    target.getNe(), true, onuParams);
            } else {

                Onu onu = (Onu) ne;
                OnuParam onuParam = new OnuParam(onu);
                onuParams.add(onuParam);

                oldOpticalDetectSwitchStates = new ArrayList<OpticalDetectSwitchState>();
                // For a single ONU, at most one stored record is looked up by device name. The
                // query then goes through its uplink port's NE with the flag false.
                OpticalDetectSwitchState opticalDetectSwitchState = opticalDetectSwitchDao.getOpticalDetectSwitchState(onu.getDeviceName());
                if (opticalDetectSwitchState != null) {
                    oldOpticalDetectSwitchStates.add(opticalDetectSwitchState);
                }
                newOpticalDetectSwitchStates = sbiPmMgr.getOpticalDetectSwitchStates(
                    onu.getUpLinkPort().getNe(), false, onuParams);
            }

            // Stale records are deleted before the fresh ones are saved; an empty list skips its
            // step.
            if (CollectionUtils.isNotEmpty(oldOpticalDetectSwitchStates)) {
                opticalDetectSwitchDao.deleteAllEntities(oldOpticalDetectSwitchStates);
            }

            if (CollectionUtils.isNotEmpty(newOpticalDetectSwitchStates)) {
                opticalDetectSwitchDao.saveBatch(newOpticalDetectSwitchStates);
            }
        }

        // The stored records are re-read, so the result reflects whatever the delete and save
        // steps left.
        return opticalDetectSwitchDao.getOpticalDetectSwitchStatesByTarget(target);
    }

    @Override
    public void setOpticalDetectSwitchStates(List<OpticalDetectSwitchState> opticalDetectSwitchStates) {
        ServiceBatchWorker<OpticalDetectSwitchState, OpticalDetectSwitchState> backWorker = new ServiceBatchWorker<OpticalDetectSwitchState, OpticalDetectSwitchState>(
            opticalDetectSwitchStates) {
            @Override
            public BatchResult<OpticalDetectSwitchState, OpticalDetectSwitchState> doInbackground(OpticalDetectSwitchState opticalDetectSwitchState) {
                // One SimpleNetworkElement lookup supplies both the device to address, through its
                // uplink port's NE, and the OnuParam built from it.
                SimpleNetworkElement simpleNetworkElement = eqmService.getSimpleNetworkElement(opticalDetectSwitchState.getMo());
                sbiPmMgr.setOpticalDetectSwitchState(
                    simpleNetworkElement.getUpLinkPort().getNe(), EqmUtils.getOnuParam(simpleNetworkElement), opticalDetectSwitchState);
                return new BatchResult<OpticalDetectSwitchState, OpticalDetectSwitchState>(
                    opticalDetectSwitchState, opticalDetectSwitchState);
            }
        };

        backWorker.execute();
        // The successful items are read once from the worker's result map and persisted with
        // saveOrUpdateAllEntities before any failure is raised.
        Collection<OpticalDetectSwitchState> successfulOpticalDetectSwitchStates = backWorker.get().get().values();
        if (CollectionUtils.isNotEmpty(successfulOpticalDetectSwitchStates)) {
            opticalDetectSwitchDao.saveOrUpdateAllEntities(successfulOpticalDetectSwitchStates);
        }

        // Any batch exception is thrown only after the successes have been saved.
        if (backWorker.get().getBatchException() != null) {
            throw backWorker.get().getBatchException();
        }
    }
}
