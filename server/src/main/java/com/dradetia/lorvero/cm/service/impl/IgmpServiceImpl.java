/*
 * Keeps an element's IGMP settings in step between the device and the database. It pairs a
 * southbound device manager with one DAO per setting type. Each configuration setter sends values
 * to the device through sbiIgmpMgr before any database write, so if the device call throws, no
 * stored row changes. Configuration getters read the database. Statistics, logs, online groups,
 * capabilities and log upload parameters are read or written on the device alone. Dependencies are
 * injected through setters, and each field must be set before the methods that use it run.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.igmp.IgmpAuthProfileDao;
import com.dradetia.lorvero.cm.dao.igmp.IgmpFePropertyDao;
import com.dradetia.lorvero.cm.service.IgmpService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascade;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpCascadePortGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpForceLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGlobalProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupOnuPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpGroupStatistic;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLog;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogAutoUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogFtpUploadParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogProperty;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpLogTimeParam;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineGroup;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineOnuPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnlineUpLinkPort;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeave;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpOnuFastLeaveCapability;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPrejoin;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpPreviewParameter;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IgmpServiceImpl implements IgmpService {

    /**
     * The global, preview and log property DAOs hold one row per element, looked up by neNaming;
     * the list DAOs hold many rows per element, looked up by ne.
     */
    private BaseDao<IgmpGlobalProperty> igmpGlobalPropertyDao;
    private BaseDao<IgmpGroup> igmpGroupDao;
    private BaseDao<IgmpPreviewParameter> igmpPreviewParameterDao;
    private BaseDao<IgmpLogProperty> igmpLogPropertyDao;
    private IgmpFePropertyDao igmpFePropertyDao;
    private IgmpAuthProfileDao igmpAuthProfileDao;
    private BaseDao<IgmpOnuFastLeave> igmpOnuFastLeaveDao;
    private BaseDao<IgmpCascade> igmpCascadeDao;
    private BaseDao<IgmpPrejoin> igmpPrejoinDao;

    /**
     * Device-side counterpart of every configuration setter below, and the only source for the
     * live statistics and log parameter queries.
     */
    private SbiIgmpMgr sbiIgmpMgr;
    /**
     * Supplies the element's ONUs and Ethernet cards, used to validate FE properties and to build
     * ONU lists passed to device queries.
     */
    private EqmService eqmService;

    public void setIgmpLogPropertyDao(BaseDao<IgmpLogProperty> igmpLogPropertyDao) {
        this.igmpLogPropertyDao = igmpLogPropertyDao;
    }

    public void setIgmpGlobalPropertyDao(BaseDao<IgmpGlobalProperty> igmpGlobalPropertyDao) {
        this.igmpGlobalPropertyDao = igmpGlobalPropertyDao;
    }

    public void setIgmpGroupDao(BaseDao<IgmpGroup> igmpGroupDao) {
        this.igmpGroupDao = igmpGroupDao;
    }

    public void setIgmpPreviewParameterDao(BaseDao<IgmpPreviewParameter> igmpPreviewParameterDao) {
        this.igmpPreviewParameterDao = igmpPreviewParameterDao;
    }

    public void setIgmpFePropertyDao(IgmpFePropertyDao igmpFePropertyDao) {
        this.igmpFePropertyDao = igmpFePropertyDao;
    }

    public void setIgmpAuthProfileDao(IgmpAuthProfileDao igmpAuthProfileDao) {
        this.igmpAuthProfileDao = igmpAuthProfileDao;
    }

    public void setIgmpOnuFastLeaveDao(BaseDao<IgmpOnuFastLeave> igmpOnuFastLeaveDao) {
        this.igmpOnuFastLeaveDao = igmpOnuFastLeaveDao;
    }

    public void setIgmpCascadeDao(BaseDao<IgmpCascade> igmpCascadeDao) {
        this.igmpCascadeDao = igmpCascadeDao;
    }

    public void setIgmpPrejoinDao(BaseDao<IgmpPrejoin> igmpPrejoinDao) {
        this.igmpPrejoinDao = igmpPrejoinDao;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
    }

    @Override
    public void setIgmpAuthProfile(EqNaming ne, List<IgmpAuthProfile> profiles) {
        List<IgmpAuthProfile> profilesInDb = igmpAuthProfileDao.getEntitiesByOneProperty("ne", ne);
        List<IgmpAuthProfile> deleteProfiles = new ArrayList<IgmpAuthProfile>();
        // Stored profiles keyed by id; every id that appears in the incoming list is removed, so
        // what remains are profiles the caller dropped, while new profiles with null id are
        // ignored here.
        Map<Long, IgmpAuthProfile> idProfileMap = SysUtils.getMapByList(profilesInDb, "id", Long.class);
        for (IgmpAuthProfile profile : profiles) {
            Long id = profile.getId();
            if (id != null) {
                idProfileMap.remove(id);
            }
        }
        deleteProfiles.addAll(idProfileMap.values());
        // A dropped profile whose name is still used by an FE property of this element aborts the
        // whole call with error 5014 before the device or database is touched.
        for (IgmpAuthProfile tempProfile : deleteProfiles) {
            String profileName = tempProfile.getProfileName();
            List<IgmpFeProperty> propertys = igmpFePropertyDao
                    .getEntitiesByPropNames(new String[] { "ne", "profileName" }, new Object[] { ne, profileName });
            if (propertys.size() != 0) {
                throw new CmException(5014, profileName);
            }
        }
        // Profiles with null or 0 id are treated as new and not checked; an existing one is
        // compared with its stored copy, and if FE properties use its name and equals reports a
        // difference, 5014 is raised too, e.g. profile 7 used by one FE property may be resent
        // unchanged but not edited.
        for (IgmpAuthProfile profile : profiles) {
            Long id = profile.getId();
            if(id == null || id == 0){
                continue;
            }
            IgmpAuthProfile storedProfile = igmpAuthProfileDao.getEntityById(id);
             if(storedProfile != null){
                 String profileName = storedProfile.getProfileName();
                 List<IgmpFeProperty> propertys = igmpFePropertyDao
                         .getEntitiesByPropNames(new String[] { "ne", "profileName" }
                         , new Object[] { ne, profileName });
                 if (propertys.size() != 0&&!storedProfile.equals(profile)) {
                     throw new CmException(5014, profileName);
                 }
             }
        }
        // Only after both checks pass is the device configured; then every stored profile of the
        // element is deleted and each incoming one is saved with its id set to 0, which also
        // changes the caller's objects.
        sbiIgmpMgr.configIgmpAuthProfiles(ne, profiles);
        igmpAuthProfileDao.deleteAllEntities(profilesInDb);
        for (IgmpAuthProfile igmpAuthProfile : profiles) {
            igmpAuthProfile.setId(0L);
            igmpAuthProfileDao.saveEntity(igmpAuthProfile);
        }
        
        //reload the igmp groups from the device and replace the stored ones
        List<IgmpGroup> groups = sbiIgmpMgr.getIgmpGroups(ne);
        igmpGroupDao.deleteEntityByProperty("ne", ne);
        igmpGroupDao.saveOrUpdateAllEntities(groups);
        
    }

    @Override
    public List<IgmpAuthProfile> getIgmpAuthProfileList(EqNaming ne) {
        return igmpAuthProfileDao.getIgmpAuthProfilesByNe(ne);
    }

    @Override
    public IgmpGlobalProperty getIgmpGlobalProperty(EqNaming target) {
        return igmpGlobalPropertyDao.getUniqueEntityByOneProperty("neNaming", target);
    }

    @Override
    public void setIgmpGlobalProperty(IgmpGlobalProperty property) {
        // The target element is taken from the property's own neNaming, so the caller must fill it
        // in; the same holds for the preview and log property setters.
        sbiIgmpMgr.configIgmpGlobalProperty(property.getNeNaming(), property);
        igmpGlobalPropertyDao.updateEntity(property);
    }

    @Override
    public List<IgmpGroup> getIgmpGroupList(EqNaming ne) {
        return igmpGroupDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void setIgmpGroups(EqNaming ne, List<IgmpGroup> groups) {
        // Replace-all: after the device call every stored group of the element is deleted and the
        // given list saved, so an empty list leaves no stored groups.
        sbiIgmpMgr.configIgmpGroups(ne, groups);
        igmpGroupDao.deleteEntityByProperty("ne", ne);
        igmpGroupDao.saveOrUpdateAllEntities(groups);
    }

    @Override
    public IgmpPreviewParameter getIgmpPreviewProfile(EqNaming ne) {
        return igmpPreviewParameterDao.getUniqueEntityByOneProperty("neNaming", ne);
    }

    @Override
    public void setIgmpPreviewProfile(IgmpPreviewParameter profile) {
        sbiIgmpMgr.configIgmpPreviewParameter(profile.getNeNaming(), profile);
        igmpPreviewParameterDao.updateEntity(profile);
    }

    @Override
    public List<IgmpFeProperty> getIgmpFePropertyList(EqNaming ne, boolean fromDevice) {
        // With fromDevice true the stored rows are first replaced by what the device reports; the
        // result always comes from the DAO's naming query, so it reflects the database after any
        // refresh.
        if (fromDevice) {
            List<IgmpFeProperty> fes = sbiIgmpMgr.getIgmpFePropertys(ne);
            igmpFePropertyDao.deleteEntityByProperty("ne", ne);
            igmpFePropertyDao.saveOrUpdateAllEntities(fes);
        }
        return igmpFePropertyDao.getIgmpFePropertysByNaming(ne);
    }

    @Override
    public void setIgmpFePropertys(EqNaming ne, List<IgmpFeProperty> propertys) {
        // Keys of slot/auth/uni triples already seen; a repeated triple raises error 5011 with the
        // triple as text, e.g. "1-2-3".
        List<Integer> uniList = new ArrayList<Integer>();
        for (IgmpFeProperty property : propertys) {
            int slotNo = property.getSlotNo();
            int authNo = property.getAuthNo();
            int uniNo = property.getUniNo();
            // Each number is narrowed to a byte before SysUtils.byteArray2Int combines the three
            // into one int key, so only the low 8 bits of each take part.
            int code = SysUtils.byteArray2Int((byte) slotNo, (byte) authNo, (byte) uniNo);
            if (uniList.contains(code)) {
                throw new CmException(5011, slotNo + "-" + authNo + "-" + uniNo);
            }
            uniList.add(code);
            EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
            // The ONU must exist at that slot and auth number on the element, or error 5012 is
            // raised.
            Onu onu = eqmService.getOnuBySlotAndAuthNo(slotNaming, authNo);
            if (onu == null) {
                throw new CmException(5012, slotNo + "-" + authNo);
            }
            int feCounts = onu.getDeviceType().getEthernetPortCount();
            // The UNI number may not exceed the ONU type's Ethernet port count, or error 5013 is
            // raised; a uniNo equal to the count passes.
            if (uniNo > feCounts) {
                throw new CmException(5013, slotNo + "-" + authNo + "-" + uniNo);
            }
        }
        // The loop checks the whole list before the device is touched, so one bad entry stops the
        // call with nothing written.
        sbiIgmpMgr.configIgmpFePropertys(ne, propertys);
        igmpFePropertyDao.deleteEntityByProperty("ne", ne);
        igmpFePropertyDao.saveOrUpdateAllEntities(propertys);
    }

    @Override
    public IgmpLogProperty getIgmpLogProperty(EqNaming target) {
        return igmpLogPropertyDao.getUniqueEntityByOneProperty("neNaming", target);
    }

    @Override
    public void setIgmpLogProperty(IgmpLogProperty property) {
        // The device is written first, then the stored row that getIgmpLogProperty returns.
        sbiIgmpMgr.configIgmpLogProperty(property.getNeNaming(), property);
        igmpLogPropertyDao.updateEntity(property);
    }

    @Override
    public List<IgmpCascadePortGroup> getIgmpCascadePortGroups(EqNaming ne) {
        // Gathers the deviceName naming of each Ethernet card under the element and passes them to
        // the device query as an array; the result is returned without being stored.
        List<EthernetCard> uplinkCards = eqmService.getChildren(EthernetCard.class, ne);
        List<EqNaming> namings = SysUtils.getPropertyList(uplinkCards, "deviceName", EqNaming.class);
        return sbiIgmpMgr.getIgmpCascadePortGroups(ne, namings.toArray(new EqNaming[] {}));
    }

    @Override
    public List<IgmpCascade> getIgmpCascades(EqNaming ne) {
        return igmpCascadeDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void setIgmpCascades(EqNaming ne, List<IgmpCascade> cascades) {
        // Stored cascades are updated in a batch without a prior delete, so stored cascades
        // missing from the list are not removed by this method.
        sbiIgmpMgr.configIgmpCascadePorts(ne, cascades);
        igmpCascadeDao.updateBatch(cascades);
    }

    @Override
    public List<IgmpOnuFastLeave> getIgmpOnuFastLeaves(EqNaming ne, boolean fromDevice) {
        if (fromDevice) {
            List<Onu> onus = eqmService.getOnusByTarget(ne);
            List<IgmpOnuFastLeave> leaves = sbiIgmpMgr.getIgmpOnuFastLeaves(ne);
            // Device entries are keyed by slot and auth number as text, e.g. slot 3, auth 12
            // becomes "3-12".
            Map<String, IgmpOnuFastLeave> leaveMap = new HashMap<String, IgmpOnuFastLeave>();
            for (IgmpOnuFastLeave leave : leaves) {
                leaveMap.put(leave.getSlotNo() + "-" + leave.getAuthNo(), leave);
            }
            List<IgmpOnuFastLeave> newLeaves = new ArrayList<IgmpOnuFastLeave>();
            newLeaves.addAll(leaves);
            // An ONU with no device entry gets a default entry with fast leave enabled; its slot
            // number is the instance of the parent of the ONU's uplink port.
            for (Onu onu : onus) {
                int slotNo = onu.getUpLinkPort().getParent().getInstance();
                int authNo = onu.getAuthNo();
                if (!leaveMap.containsKey(slotNo + "-" + authNo)) {
                    IgmpOnuFastLeave newLeave = new IgmpOnuFastLeave();
                    newLeave.setNe(ne);
                    newLeave.setSlotNo(slotNo);
                    newLeave.setAuthNo(authNo);
                    newLeave.setFastLeave(Enable.Enable);
                    newLeaves.add(newLeave);
                }
            }
            // Stored rows are replaced by the device list plus these defaults, and the method then
            // returns what the DAO holds.
            List<IgmpOnuFastLeave> leavesInDb = igmpOnuFastLeaveDao.getEntitiesByOneProperty("ne", ne);
            igmpOnuFastLeaveDao.deleteAllEntities(leavesInDb);
            igmpOnuFastLeaveDao.saveOrUpdateAllEntities(newLeaves);
        }
        return igmpOnuFastLeaveDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void setIgmpOnuFastLeave(EqNaming ne, List<IgmpOnuFastLeave> leaves) {
        sbiIgmpMgr.configIgmpOnuFastLeaves(ne, leaves);
        // Saves or updates only the given entries; other stored entries of the element stay.
        igmpOnuFastLeaveDao.saveOrUpdateAllEntities(leaves);
    }

    @Override
    public List<IgmpPrejoin> getIgmpPrejoins(EqNaming ne) {
        return igmpPrejoinDao.getEntitiesByOneProperty("ne", ne);
    }

    @Override
    public void setIgmpPrejoins(EqNaming ne, List<IgmpPrejoin> joins) {
        // Replace-all like setIgmpGroups: stored prejoins of the element are deleted and the given
        // list saved after the device call.
        sbiIgmpMgr.configIgmpPrejoins(ne, joins);
        igmpPrejoinDao.deleteEntityByProperty("ne", ne);
        igmpPrejoinDao.saveOrUpdateAllEntities(joins);
    }

    @Override
    public void clearIgmpRecord(EqNaming ne) {
        // This method, force leave and flush only reach the device; no stored rows change.
        sbiIgmpMgr.clearIgmpRecord(ne);
    }

    @Override
    public void configIgmpForceLeaves(EqNaming ne, IgmpForceLeave... igmpForceLeaves) {
        sbiIgmpMgr.configIgmpForceLeaves(ne, igmpForceLeaves);
    }

    @Override
    public void flushIgmpConfiguration(EqNaming ne) {
        sbiIgmpMgr.flushIgmpConfiguration(ne);
    }

    @Override
    public List<IgmpGroupOnuPortStatistic> getIgmpGroupOnuPortStatistics(EqNaming ne) {
        // Every ONU of the element is wrapped in an OnuParam and passed to the device query as an
        // array; getIgmpLogs and getIgmpOnlineGroups build the same list.
        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        List<Onu> onus = eqmService.getOnusByTarget(ne);
        for (Onu onu : onus) {
            OnuParam onuParam = new OnuParam(onu);
            onuParams.add(onuParam);
        }
        return sbiIgmpMgr.getIgmpGroupOnuPortStatistics(ne, onuParams.toArray(new OnuParam[] {}));
    }

    @Override
    public List<IgmpGroupStatistic> getIgmpGroupStatistics(EqNaming ne) {
        return sbiIgmpMgr.getIgmpGroupStatistics(ne);
    }

    @Override
    public List<IgmpLog> getIgmpLogs(EqNaming ne, int logNum) {
        List<Onu> onus = eqmService.getOnusByTarget(ne);
        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        for (Onu onu : onus) {
            OnuParam onuParam = new OnuParam(onu);
            onuParams.add(onuParam);
        }
        // logNum is passed to the device unchanged; nothing here limits or checks it.
        return sbiIgmpMgr.getIgmpLogs(ne, logNum, onuParams.toArray(new OnuParam[] {}));
    }

    @Override
    public List<IgmpOnlineGroup> getIgmpOnlineGroups(EqNaming ne, int groupNum) {
        List<Onu> onus = eqmService.getOnusByTarget(ne);
        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        for (Onu onu : onus) {
            OnuParam onuParam = new OnuParam(onu);
            onuParams.add(onuParam);
        }
        return sbiIgmpMgr.getIgmpOnlineGroups(ne, groupNum, onuParams.toArray(new OnuParam[] {}));
    }

    @Override
    public List<IgmpOnlineOnuPort> getIgmpOnlineOnuPorts(EqNaming ne, IgmpOnlineOnuPort... igmpOnlineOnuPorts) {

        // The caller's port array is passed through unchanged, as with the fast leave capability
        // query below.
        return sbiIgmpMgr.getIgmpOnlineOnuPorts(ne, igmpOnlineOnuPorts);
    }

    @Override
    public List<IgmpOnlineUpLinkPort> getIgmpOnlineUpLinkPorts(EqNaming ne) {
        return sbiIgmpMgr.getIgmpOnlineUpLinkPorts(ne);
    }

    @Override
    public List<IgmpOnuFastLeaveCapability> getIgmpOnuFastLeaveCapabilities(EqNaming ne,
            IgmpOnuFastLeaveCapability... igmpOnuFastLeaveCapabilities) {
        return sbiIgmpMgr.getIgmpOnuFastLeaveCapabilities(ne, igmpOnuFastLeaveCapabilities);
    }

    @Override
    public IgmpLogAutoUploadParam getIgmpLogAutoUploadParam(EqNaming ne) {
        // The log auto upload, FTP upload and time parameters are read and written only on the
        // device; none of them is stored here.
        return sbiIgmpMgr.getIgmpLogAutoUploadParam(ne);
    }

    @Override
    public IgmpLogFtpUploadParam getIgmpLogFtpUploadParam(EqNaming ne) {
        return sbiIgmpMgr.getIgmpLogFtpUploadParam(ne);
    }

    @Override
    public IgmpLogTimeParam getIgmpLogTimeParam(EqNaming ne) {
        return sbiIgmpMgr.getIgmpLogTimeParam(ne);
    }

    @Override
    public void setIgmpLogAutoUploadParam(EqNaming ne, IgmpLogAutoUploadParam igmpLogAutoUploadParam) {
        sbiIgmpMgr.setIgmpLogAutoUploadParam(ne, igmpLogAutoUploadParam);
    }

    @Override
    public void setIgmpLogFtpUploadParam(EqNaming ne, IgmpLogFtpUploadParam igmpLogFtpUploadParam) {
        sbiIgmpMgr.setIgmpLogFtpUploadParam(ne, igmpLogFtpUploadParam);
    }

    @Override
    public void setIgmpLogTimeParam(EqNaming ne, IgmpLogTimeParam igmpLogTimeParam) {
        sbiIgmpMgr.setIgmpLogTimeParam(ne, igmpLogTimeParam);
    }

}
