/*
 * Keeps alarm threshold settings, threshold profiles and profile binds in step between the network
 * devices, reached through the SbiTcaMgr, and the local store held by the DAOs. Read methods that
 * take fromDevice first ask the device, replace or merge the cached records, and then answer from
 * the store. Write methods push to the device first and only then persist, so a device call that
 * throws leaves the store as it was. Per-item setters run through a ServiceBatchWorker, save the
 * items that went through, and then rethrow any batch failure. All collaborators arrive through
 * setters and must be wired before any service method is called.
 */
package com.dradetia.lorvero.cm.service.impl.alarmthreshold;

import com.dradetia.lorvero.cm.batch.ServiceBatchWorker;
import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileBindDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.CPUUsageOverAlarmThresholdDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.OnuFeAlarmThresholdDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.OnuOptmoduleAlarmThresholdDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.UpLinkPortAlarmThresholdDao;
import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBindParam;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.pm.service.PmService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.util.ResourceUtils;

public class AlarmThresholdServiceImpl implements AlarmThresholdService {

    private CPUUsageOverAlarmThresholdDao cpuUsageOverAlarmThresholdDao;

    private OnuFeAlarmThresholdDao onuFeAlarmThresholdDao;

    private OnuOptmoduleAlarmThresholdDao onuOptmoduleAlarmThresholdDao;

    private UpLinkPortAlarmThresholdDao upLinkPortAlarmThresholdDao;

    /**
     * Gateway for every device-side read and write in this class; the DAOs only mirror what passes
     * through it.
     */
    private SbiTcaMgr sbiAlarmThresholdMgr;

    private EqmService eqmService;

    private AlarmThresholdProfileDao alarmThresholdProfileDao;

    private AlarmThresholdProfileBindDao alarmThresholdProfileBindDao;

    /**
     * Plain generic DAO, used only by the NE total threshold methods near the end of the class.
     */
    private BaseDao<NeAlarmTotalThreshold> neAlarmTotalThresholdDao;

    /**
     * Consulted only by getOnuFeAlarmThresholds, to skip ONUs whose performance switch is not
     * enabled.
     */
    private PmService pmService;

    public void setPmService(PmService pmService) {
        this.pmService = pmService;
    }

    public void setOnuFeAlarmThresholdDao(OnuFeAlarmThresholdDao onuFeAlarmThresholdDao) {
        this.onuFeAlarmThresholdDao = onuFeAlarmThresholdDao;
    }

    public void setOnuOptmoduleAlarmThresholdDao(
            OnuOptmoduleAlarmThresholdDao onuOptmoduleAlarmThresholdDao) {
        this.onuOptmoduleAlarmThresholdDao = onuOptmoduleAlarmThresholdDao;
    }

    public void setUpLinkPortAlarmThresholdDao(
            UpLinkPortAlarmThresholdDao upLinkPortAlarmThresholdDao) {
        this.upLinkPortAlarmThresholdDao = upLinkPortAlarmThresholdDao;
    }

    public void setCpuUsageOverAlarmThresholdDao(
            CPUUsageOverAlarmThresholdDao cpuUsageOverAlarmThresholdDao) {
        this.cpuUsageOverAlarmThresholdDao = cpuUsageOverAlarmThresholdDao;
    }

    public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
        this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setAlarmThresholdProfileDao(AlarmThresholdProfileDao alarmThresholdProfileDao) {
        this.alarmThresholdProfileDao = alarmThresholdProfileDao;
    }

    public void setAlarmThresholdProfileBindDao(AlarmThresholdProfileBindDao alarmThresholdProfileBindDao) {
        this.alarmThresholdProfileBindDao = alarmThresholdProfileBindDao;
    }

    public void setNeAlarmTotalThresholdDao(BaseDao<NeAlarmTotalThreshold> neAlarmTotalThresholdDao) {
        this.neAlarmTotalThresholdDao = neAlarmTotalThresholdDao;
    }

    /**
     * Writes to the local store only; nothing is sent to the device, unlike
     * setCPUUsageOverAlarmThresholds.
     */
    @Override
    public void createCPUUsageOverAlarmThresholds(
            List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
        cpuUsageOverAlarmThresholdDao.saveBatch(cpuUsageOverAlarmThresholds);
    }

    @Override
    public void createOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> onuFeAlarmThresholds) {
        onuFeAlarmThresholdDao.saveBatch(onuFeAlarmThresholds);
    }

    @Override
    public void createOnuOptmoduleAlarmThresholds(
            List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
        onuOptmoduleAlarmThresholdDao.saveBatch(onuOptmoduleAlarmThresholds);
    }

    @Override
    public void createUpLinkPortAlarmThresholds(
            List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds) {
        upLinkPortAlarmThresholdDao.saveBatch(upLinkPortAlarmThresholds);
    }

    /**
     * Removes the records from the local store only; the device keeps whatever thresholds it has.
     */
    @Override
    public void deleteCPUUsageOverAlarmThresholds(
            List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
        cpuUsageOverAlarmThresholdDao.deleteAllEntities(cpuUsageOverAlarmThresholds);
    }

    @Override
    public void deleteOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> onuFeAlarmThresholds) {
        onuFeAlarmThresholdDao.deleteAllEntities(onuFeAlarmThresholds);
    }

    @Override
    public void deleteOnuOptmoduleAlarmThresholds(
            List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
        onuOptmoduleAlarmThresholdDao.deleteAllEntities(onuOptmoduleAlarmThresholds);
    }

    @Override
    public void deleteUpLinkPortAlarmThresholds(
            List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds) {
        upLinkPortAlarmThresholdDao.deleteAllEntities(upLinkPortAlarmThresholds);
    }

    /**
     * Reads only the cache; there is no device refresh path for CPU thresholds here.
     */
    @Override
    public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming target) {
        return cpuUsageOverAlarmThresholdDao.getCPUUsageOverAlarmThreshold(target);
    }

    /**
     * With fromDevice the cache for target is rebuilt from the device before the final read;
     * without it the stored records are returned unchanged.
     */
    @Override
    public List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming target,boolean fromDevice) {
        if(fromDevice) {
            // The ONU queries are addressed to the top network element's device name, not to each
            // ONU.
            NetworkElement ne = eqmService.getTopNetworkElement(target);
            List<Onu> onus = eqmService.getOnusByTarget(target);
            // only query ONUs whose performance switch is enabled
            List<OnuParam> onuParams = new ArrayList<>();
            for (Onu onu : onus) {
                PerfSwitchState state = pmService.getPerfSwitchStates(onu.getDeviceName());
                // A missing state counts as disabled, so an ONU with no PerfSwitchState is left
                // out. For example, with three ONUs where one has no state and one is disabled,
                // only the third is sent to the device.
                if(state != null && state.getEnable() == Enable.Enable)
                    onuParams.add(new OnuParam(onu));
            }
            List<OnuFeAlarmThreshold> newOnusFeAlarmTresholds = sbiAlarmThresholdMgr.getOnuFeAlarmThreshold(ne.getDeviceName(),false,onuParams.toArray(new OnuParam[0]));
            // The old records are read and deleted only after the device answered, so a device
            // call that throws leaves the cache intact.
            List<OnuFeAlarmThreshold> oldOnusFeAlarmTresholds = onuFeAlarmThresholdDao.getOnuFeAlarmThresholds(target);
            if(CollectionUtils.isNotEmpty(oldOnusFeAlarmTresholds)) {
                onuFeAlarmThresholdDao.deleteAllEntities(oldOnusFeAlarmTresholds);
            }
            // An empty device answer leaves the target with no cached records after the delete
            // above.
            if(CollectionUtils.isNotEmpty(newOnusFeAlarmTresholds)) {
                onuFeAlarmThresholdDao.saveBatch(newOnusFeAlarmTresholds);
            }
        }
        return onuFeAlarmThresholdDao.getOnuFeAlarmThresholds(target);
    }

    @Override
    public List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming target,boolean fromDevice) {
        if(fromDevice) {
            List<OnuOptmoduleAlarmThreshold> onuOpmoduleAlarmThresholds = sbiAlarmThresholdMgr.getOnuOpmoduleAlarmThresholds(target);
            onuOptmoduleAlarmThresholdDao.saveOrUpdateAllEntities(onuOpmoduleAlarmThresholds);
        }
        return onuOptmoduleAlarmThresholdDao.getOnuOptmoduleAlarmThresholds(target);
    }

    /**
     * Cache-only read; uplink port thresholds are written to the device through
     * setUpLinkPortAlarmThresholds.
     */
    @Override
    public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming target) {
        return upLinkPortAlarmThresholdDao.getUpLinkPortAlarmThresholds(target);
    }

    /**
     * The device is written first; if it throws, updateBatch is skipped and the store keeps the
     * previous values.
     */
    @Override
    public void setCPUUsageOverAlarmThresholds(EqNaming ne,
                                               List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
        sbiAlarmThresholdMgr.setCPUUsageOverAlarmThresholds(ne,cpuUsageOverAlarmThresholds);
        cpuUsageOverAlarmThresholdDao.updateBatch(cpuUsageOverAlarmThresholds);
    }

    @Override
    public void setOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> onuFeAlarmThresholds) {
        // Locking on the argument list serializes concurrent calls that pass the same list
        // instance; calls with different lists do not block each other.
        synchronized (onuFeAlarmThresholds) {
            ServiceBatchWorker<OnuFeAlarmThreshold, OnuFeAlarmThreshold> serviceBatchWorker = new ServiceBatchWorker<OnuFeAlarmThreshold, OnuFeAlarmThreshold>(onuFeAlarmThresholds) {
                @Override
                public BatchResult<OnuFeAlarmThreshold, OnuFeAlarmThreshold> doInbackground(OnuFeAlarmThreshold onuFeAlarmThreshold) {
                    NetworkElement ne = eqmService.getTopNetworkElement(onuFeAlarmThreshold.getMo().getNe());
                    Onu onu = (Onu) eqmService.getNetworkElement(onuFeAlarmThreshold.getMo().getNe());
                    sbiAlarmThresholdMgr.setOnuFeAlarmThreshold(ne.getDeviceName(), new OnuParam(onu), Arrays.asList(onuFeAlarmThreshold));
                    // Pairs the item with itself, so the worker's result values are the thresholds
                    // the device accepted.
                    return new BatchResult<OnuFeAlarmThreshold, OnuFeAlarmThreshold>(onuFeAlarmThreshold, onuFeAlarmThreshold);
                }
            };
            serviceBatchWorker.execute();
            // persist what the device accepted, then report any failure
            Collection<OnuFeAlarmThreshold> successfulResults = serviceBatchWorker.get().get().values();
            if (CollectionUtils.isNotEmpty(successfulResults)) {
                onuFeAlarmThresholdDao.saveOrUpdateAllEntities(successfulResults);
            }
            if (serviceBatchWorker.get().getBatchException()!=null) {
                throw serviceBatchWorker.get().getBatchException();
            }
        }
    }

    /**
     * Same flow as setOnuFeAlarmThresholds, but no Onu lookup is needed and accepted items are
     * written with updateBatch instead of saveOrUpdate.
     */
    @Override
    public void setOnuOptmoduleAlarmThresholds(
            List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
        synchronized (onuOptmoduleAlarmThresholds) {
            ServiceBatchWorker<OnuOptmoduleAlarmThreshold, OnuOptmoduleAlarmThreshold> serviceBatchWorker = new ServiceBatchWorker<OnuOptmoduleAlarmThreshold, OnuOptmoduleAlarmThreshold>(onuOptmoduleAlarmThresholds) {
                @Override
                public BatchResult<OnuOptmoduleAlarmThreshold, OnuOptmoduleAlarmThreshold> doInbackground(OnuOptmoduleAlarmThreshold onuOptmoduleAlarmThreshold) {
                    NetworkElement ne = eqmService.getTopNetworkElement(onuOptmoduleAlarmThreshold.getMo().getNe());
                    sbiAlarmThresholdMgr.setOnuOptmoduleAlarmThresholds(ne.getDeviceName(), Arrays.asList(onuOptmoduleAlarmThreshold));
                    return new BatchResult<OnuOptmoduleAlarmThreshold, OnuOptmoduleAlarmThreshold>(onuOptmoduleAlarmThreshold, onuOptmoduleAlarmThreshold);
                }
            };
            serviceBatchWorker.execute();
            Collection<OnuOptmoduleAlarmThreshold> successfulResults = serviceBatchWorker.get().get().values();
            if (CollectionUtils.isNotEmpty(successfulResults)) {
                onuOptmoduleAlarmThresholdDao.updateBatch(successfulResults);
            }
            if (serviceBatchWorker.get().getBatchException()!=null) {
                throw serviceBatchWorker.get().getBatchException();
            }
        }
    }

    /**
     * Same per-item batch flow as the ONU setters, without a synchronized block, one device call
     * per uplink port threshold.
     */
    @Override
    public void setUpLinkPortAlarmThresholds(
            List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds) {
        ServiceBatchWorker<UpLinkPortAlarmThreshold, UpLinkPortAlarmThreshold> serviceBatchWorker = new ServiceBatchWorker<UpLinkPortAlarmThreshold, UpLinkPortAlarmThreshold>(upLinkPortAlarmThresholds) {
            @Override
            public BatchResult<UpLinkPortAlarmThreshold, UpLinkPortAlarmThreshold> doInbackground(UpLinkPortAlarmThreshold upLinkPortAlarmThreshold) {
                NetworkElement ne = eqmService.getTopNetworkElement(upLinkPortAlarmThreshold.getMo().getNe());
                sbiAlarmThresholdMgr.setUpLinkPortAlarmThreshold(ne.getDeviceName(), upLinkPortAlarmThreshold);
                return new BatchResult<UpLinkPortAlarmThreshold, UpLinkPortAlarmThreshold>(upLinkPortAlarmThreshold, upLinkPortAlarmThreshold);
            }
        };
        serviceBatchWorker.execute();
        Collection<UpLinkPortAlarmThreshold> successfulResults = serviceBatchWorker.get().get().values();
        if (CollectionUtils.isNotEmpty(successfulResults)) {
            upLinkPortAlarmThresholdDao.updateBatch(successfulResults);
        }
        // Thrown after updateBatch, so the ports that succeeded are already stored when the
        // failure reaches the caller.
        if (serviceBatchWorker.get().getBatchException()!=null) {
            throw serviceBatchWorker.get().getBatchException();
        }
    }

    /**
     * Steps run in order: validate names, read the cached profiles, push the new set to the
     * device, delete the cached ones, then reload from the device. A duplicate name or a device
     * error stops before the cache is touched.
     */
    @Override
    public void setAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> newAlarmThresholdProfiles) {
        checkAlarmThresholdProfiles(newAlarmThresholdProfiles);
        // Passing false reads only the cache, so these are exactly the records deleted below.
        List<AlarmThresholdProfile> oldAlarmThresholdProfiles = getAlarmThresholdProfiles(ne,false);
        List<AlarmThresholdProfile> profiles = new ArrayList<>();
        profiles.addAll(newAlarmThresholdProfiles);
        sbiAlarmThresholdMgr.setAlarmThresholdProfiles(ne,profiles);
        if(CollectionUtils.isNotEmpty(oldAlarmThresholdProfiles)) {
            alarmThresholdProfileDao.deleteAllEntities(oldAlarmThresholdProfiles);
        }
        // reload the profiles as the device now holds them
        List<AlarmThresholdProfile> newAlarmThresholdProfilesInDevice = sbiAlarmThresholdMgr.getAlarmThresholdProfile(ne);
        if(CollectionUtils.isNotEmpty(newAlarmThresholdProfilesInDevice)) {
            alarmThresholdProfileDao.saveBatch(newAlarmThresholdProfilesInDevice);
        }
    }

    /**
     * Rejects a list where two profiles share a name, checked in list order. For names A, B, A the
     * third entry throws CmException(5027); two null names also throw, since ArrayList.contains
     * matches null.
     */
    private void checkAlarmThresholdProfiles(List<AlarmThresholdProfile> newAlarmThresholdProfiles) {
        List<String> profiles = new ArrayList<>();
        for (AlarmThresholdProfile alarmThresholdProfile : newAlarmThresholdProfiles) {
            if(!profiles.contains(alarmThresholdProfile.getProfileName())) {
                profiles.add(alarmThresholdProfile.getProfileName());
            } else {
                throw new CmException(5027);
            }
        }
    }

    /**
     * With fromDevice the cached profiles for ne are dropped and replaced by the device list;
     * either way the result is the store's content afterwards.
     */
    @Override
    public List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming ne, boolean fromDevice) {
        if(fromDevice) {
            List<AlarmThresholdProfile> newAlarmThresholdProfiles = sbiAlarmThresholdMgr.getAlarmThresholdProfile(ne);
            List<AlarmThresholdProfile> oldAlarmThresholdProfiles = alarmThresholdProfileDao.getAlarmThresholdProfiles(ne);
            if(CollectionUtils.isNotEmpty(oldAlarmThresholdProfiles)) {
                alarmThresholdProfileDao.deleteAllEntities(oldAlarmThresholdProfiles);
            }
            if(CollectionUtils.isNotEmpty(newAlarmThresholdProfiles)) {
                alarmThresholdProfileDao.saveBatch(newAlarmThresholdProfiles);
            }
        }
        return alarmThresholdProfileDao.getAlarmThresholdProfiles(ne);
    }

    /**
     * Searches only the cached profiles, matching profileId as an Integer through intValue;
     * profileId must not be null. Returns the first match, or null when none is found.
     */
    @Override
    public AlarmThresholdProfile getAlarmThresholdProfile(EqNaming ne, Long profileId) {
        List<AlarmThresholdProfile> profiles =  getAlarmThresholdProfiles( ne, false);
        List<AlarmThresholdProfile> list = SysUtils.filterList(profiles, "profileId", Integer.class,profileId.intValue());
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Binds whose object sits on a device that is not an ONU go to the OLT call in one array; ONU
     * binds are grouped per OnuParam, so binds with equal OnuParam keys share one list and one
     * entry in the device call.
     */
    @Override
    public void setAlarmThresholdProfileBinds(EqNaming ne,AlarmThresholdProfileBind...alarmThresholdProfileBinds) {
        List<AlarmThresholdProfileBind> oltAlarmThresholdProfileBinds = new ArrayList<>();
        Map<OnuParam,List<AlarmThresholdProfileBind>> onuAlarmThresholdProfileBinds = new HashMap<>();
        // split binds into OLT-side ones and ONU-side ones grouped per ONU
        for (AlarmThresholdProfileBind alarmThresholdProfileBind : alarmThresholdProfileBinds) {
            EqNaming deviceNaming = alarmThresholdProfileBind.getMo().getNe();
            SimpleNetworkElement simpleNetworkElement = eqmService.getSimpleNetworkElement(deviceNaming);
            if(simpleNetworkElement.getDeviceType().getNeType()!= NeType.onu) {
                oltAlarmThresholdProfileBinds.add(alarmThresholdProfileBind);
            } else {
                OnuParam onuParam = EqmUtils.getOnuParam(deviceNaming);
                if(!onuAlarmThresholdProfileBinds.containsKey(onuParam)) {
                    onuAlarmThresholdProfileBinds.put(onuParam,new ArrayList<>());
                }
                onuAlarmThresholdProfileBinds.get(onuParam).add(alarmThresholdProfileBind);
            }
        }
        // Each device call is made only when its group has members, so a request with only OLT
        // binds never issues the ONU call.
        if(CollectionUtils.isNotEmpty(oltAlarmThresholdProfileBinds)) {
            sbiAlarmThresholdMgr.setAlarmThresholdProfileBinds(ne,oltAlarmThresholdProfileBinds.toArray(new AlarmThresholdProfileBind[0]));
        }
        if(MapUtils.isNotEmpty(onuAlarmThresholdProfileBinds)) {
            sbiAlarmThresholdMgr.setOnuAlarmThresholdProfileBinds(ne,onuAlarmThresholdProfileBinds);
        }
        // Every bind is saved, OLT and ONU alike, and only after both device calls returned.
        alarmThresholdProfileBindDao.saveOrUpdateAllEntities(SysUtils.newArrayList(alarmThresholdProfileBinds));
    }

    /**
     * Returns one entry per requested mo, in mos order: the stored bind, or an unbound
     * placeholder. A mo whose object type gets no TCA type is left out, so the list can be shorter
     * than mos.
     */
    @Override
    public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming ne, boolean fromDevice, EqNaming...mos) {
        if(fromDevice) {
            List<AlarmThresholdProfileBindParam> alarmThresholdProfileBindParams = new ArrayList<>();
            for (EqNaming mo : mos) {
                EqBo object = eqmService.getEqBo(mo, EqBo.class);
                AlarmThresholdProfileBindParam alarmThresholdProfileBindParam = new AlarmThresholdProfileBindParam();
                alarmThresholdProfileBindParams.add(alarmThresholdProfileBindParam);
                alarmThresholdProfileBindParam.setMo(mo);
                alarmThresholdProfileBindParam.setSourceType(object.getSourceType());
                SimpleNetworkElement simpleNetworkElement = eqmService.getSimpleNetworkElement(object.getNe());
                if(simpleNetworkElement.getDeviceType().getNeType()== NeType.onu) {
                    OnuParam onuParam = EqmUtils.getOnuParam(simpleNetworkElement);
                    alarmThresholdProfileBindParam.setOnuParam(onuParam);
                }
            }
            // The device returns every bind of ne; only those whose mo was requested are cached
            // below.
            List<AlarmThresholdProfileBind> newAlarmThresholdProfiles = sbiAlarmThresholdMgr.getAlarmThresholdProfileBinds(ne);
            // Clears the cached binds of the requested objects before the device answer is
            // filtered and saved, so objects the device no longer binds end up with no stored
            // bind.
            List<AlarmThresholdProfileBind> oldAlarmThresholdProfiles = alarmThresholdProfileBindDao.getEntitiesByOrCondition("mo",(Object[]) mos);
            if(CollectionUtils.isNotEmpty(oldAlarmThresholdProfiles)) {
                alarmThresholdProfileBindDao.deleteAllEntities(oldAlarmThresholdProfiles);
            }
            List<EqNaming> requestedMos = Arrays.asList(mos);
            List<AlarmThresholdProfileBind> requestedBinds = new ArrayList<>();
            if(newAlarmThresholdProfiles != null) {
                for (AlarmThresholdProfileBind bind : newAlarmThresholdProfiles) {
                    // Relies on EqNaming equality to match device binds against the requested
                    // objects.
                    if(requestedMos.contains(bind.getMo())) {
                        requestedBinds.add(bind);
                    }
                }
            }
            if(CollectionUtils.isNotEmpty(requestedBinds)) {
                alarmThresholdProfileBindDao.saveBatch(requestedBinds);
            }
        }

        List<AlarmThresholdProfileBind> results = new ArrayList<>();

        List<AlarmThresholdProfileBind> alarmThresholdProfileBinds = alarmThresholdProfileBindDao.getEntitiesByOrCondition("mo",(Object[]) mos);

        // Keyed by mo; if the store held two binds for one mo, the later one in the DAO list wins.
        Map<EqNaming,AlarmThresholdProfileBind> map = new HashMap<>();
        for (AlarmThresholdProfileBind alarmThresholdProfileBind : alarmThresholdProfileBinds) {
            map.put(alarmThresholdProfileBind.getMo(), alarmThresholdProfileBind);
        }

        // objects without a stored bind get an unbound placeholder, if their type supports TCA
        for (EqNaming mo : mos) {
            AlarmThresholdProfileBind alarmThresholdProfileBind = null;
            if(!map.containsKey(mo)) {
                alarmThresholdProfileBind = new AlarmThresholdProfileBind();
                // A null profile id marks the object as unbound while still reporting its TCA
                // object type to the caller.
                alarmThresholdProfileBind.setAlarmThresholdProfileId(null);
                EqBo object = eqmService.getEqBo(mo, EqBo.class );
                NetworkElement networkElement = eqmService.getNetworkElement(mo.getNe());
                TcaObjectType type = TcaObjectType.getTcaObjectTypeByPortType(networkElement,object);
                // Objects whose port type yields no TcaObjectType cannot carry a threshold
                // profile, so they are skipped rather than returned with a null type.
                if(type==null)continue;
                alarmThresholdProfileBind.setObjectType(type);
                alarmThresholdProfileBind.setMo(mo);
            } else {
                alarmThresholdProfileBind = map.get(mo);
            }
            results.add(alarmThresholdProfileBind);
        }
        return results;
    }

    /**
     * With fromDevice the whole cache of binds for ne, OLT and ONU, is rebuilt from the device.
     * The listing part then covers either the proxied objects under target (isOnu) or its direct
     * children.
     */
    @Override
    public List<AlarmThresholdProfileBind> getBatchAlarmThresholdProfileBinds(EqNaming ne,boolean fromDevice,boolean isOnu,EqNaming target) {
        List<AlarmThresholdProfileBind> alarmThresholdProfileBinds = new ArrayList<>();
        if(fromDevice) {
            List<AlarmThresholdProfileBind> newOltAlarmThresholdProfileBinds = sbiAlarmThresholdMgr.getAlarmThresholdProfileBinds(ne);
            List<Onu> onus = eqmService.getOnusByTarget(ne);
            // group the ONUs by their uplink port
            Map<EqNaming,BatchOnuParam> onuParams = new HashMap<>();
            // For example, ONUs o1 and o2 on uplink port P give one BatchOnuParam created from o1
            // with o2 added, so the device is queried per port rather than per ONU.
            for (Onu onu : onus) {
                if(!onuParams.containsKey(onu.getUpLinkPort())) {
                    onuParams.put(onu.getUpLinkPort(),new BatchOnuParam(onu));
                } else {
                    onuParams.get(onu.getUpLinkPort()).addOnuParam(onu);
                }
            }
            List<AlarmThresholdProfileBind> newOnuAlarmThresholdProfileBinds = sbiAlarmThresholdMgr.getAllOnuAlarmThresholdProfileBinds(ne,onuParams);
            // Both the ne-wide delete and the explicit ONU bind delete run after both device
            // reads, so a failing device read leaves the old cache in place.
            alarmThresholdProfileBindDao.deleteAlarmThresholdProfileBinds(ne);
            List<AlarmThresholdProfileBind> onuAlarmThresholdProfileBinds = alarmThresholdProfileBindDao.getOnuAlarmThresholdProfileBinds(ne);
            if(CollectionUtils.isNotEmpty(onuAlarmThresholdProfileBinds)) {
                alarmThresholdProfileBindDao.deleteAllEntities(onuAlarmThresholdProfileBinds);
            }
            if(CollectionUtils.isNotEmpty(newOltAlarmThresholdProfileBinds)) {
                alarmThresholdProfileBindDao.saveBatch(newOltAlarmThresholdProfileBinds);
            }
            if(CollectionUtils.isNotEmpty(newOnuAlarmThresholdProfileBinds)) {
                alarmThresholdProfileBindDao.saveBatch(newOnuAlarmThresholdProfileBinds);
            }
        }
        List<EqBo> eqBos = null;
        if(isOnu) {
            eqBos = eqmService.getProxiedNeEqBosByTarget(target,EqBo.class);
        } else {
            eqBos = eqmService.getChildren(EqBo.class,target);
        }
        // Each object is looked up by its device name as mo; a missing bind becomes a placeholder
        // with only type and mo set, and objects with no TCA type are skipped.
        for (EqBo eqBo : eqBos) {
            NetworkElement networkElement = eqmService.getNetworkElement(eqBo.getDeviceName().getNe());
            AlarmThresholdProfileBind alarmThresholdProfileBind = alarmThresholdProfileBindDao.getUniqueEntityByOneProperty("mo",eqBo.getDeviceName());
            if(alarmThresholdProfileBind==null) {
                TcaObjectType type = TcaObjectType.getTcaObjectTypeByPortType(networkElement,eqBo);
                if(type==null) continue;
                alarmThresholdProfileBind = new AlarmThresholdProfileBind();
                alarmThresholdProfileBind.setObjectType(type);
                alarmThresholdProfileBind.setMo(eqBo.getDeviceName());
            }
            alarmThresholdProfileBinds.add(alarmThresholdProfileBind);
        }
        return alarmThresholdProfileBinds;
    }


    /**
     * Cache-only lookup by managed object.
     */
    @Override
    public AlarmThresholdProfileBind getAlarmThresholdProfileBind(EqNaming mo) {
        return alarmThresholdProfileBindDao.getUniqueEntityByOneProperty("mo", mo);
    }

    /**
     * Device first, then store; if the device call throws, the cached profiles remain.
     */
    @Override
    public void deleteAlarmThresholdProfiles(EqNaming ne,List<AlarmThresholdProfile> alarmThresholdProfiles) {
        sbiAlarmThresholdMgr.deleteAlarmThresholdProfiles(ne,alarmThresholdProfiles);
        alarmThresholdProfileDao.deleteAllEntities(alarmThresholdProfiles);
    }

    /**
     * Writes tca straight to the store with updateEntity; the device is not contacted here.
     */
    @Override
    public void configNeAlarmTotalThreshold(EqNaming ne, NeAlarmTotalThreshold tca) {
        neAlarmTotalThresholdDao.updateEntity(tca);
    }

    @Override
    public NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming ne) {
        return neAlarmTotalThresholdDao.getUniqueEntityByOneProperty("ne", ne);
    }


    /**
     * Reads the global properties file from the classpath. An IOException is printed and
     * swallowed, so the caller may get an empty or partly loaded Properties instead of an error.
     */
    @Override
    public Properties getFmParameters() {
        String path = "classpath:resource/META-INF/config/global.properties";
        Properties properties = new Properties();
        try (InputStream  inputStream = FileLoader.getInputStream(path)) {
            properties.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Overwrites the same classpath properties file with the given values, so keys not in
     * properties are dropped from the file. ResourceUtils.getFile needs the resource to exist as a
     * file on disk; any failure is rethrown as a RuntimeException.
     */
    @Override
    public void configFmParameters(Properties properties) {
        String path = "classpath:resource/META-INF/config/global.properties";
        try {
            File file1 = ResourceUtils.getFile(path);
            try (FileOutputStream fos = new FileOutputStream(file1)) {
                // A null comment argument makes Properties.store write no custom comment line
                // ahead of the entries.
                properties.store(fos, null);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


}
