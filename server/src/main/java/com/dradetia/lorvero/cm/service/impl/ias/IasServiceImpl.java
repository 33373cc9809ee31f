/*
 * Keeps the IAS configuration of an OLT or ONU (QinQ profiles, service outer VLANs, ONU FE port
 * services and QinQ bindings) in step with its database copy. A read with fromDevice true fetches
 * the device's list through the southbound manager, replaces the stored rows for that device, and
 * then answers from the database; with false it answers from the database alone. Config methods
 * push to the device first and update the database only afterwards, so if the device call throws,
 * the stored rows stay as they were. All collaborators are set through setters and must be set
 * before any call.
 */
package com.dradetia.lorvero.cm.service.impl.ias;

import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class IasServiceImpl implements IasService
{

    @Override
    public List<QinqProfile> getQinqProfiles(EqNaming olt, boolean fromDevice)
    {
        if (fromDevice)
        {
            List<QinqProfile> profiles = this.sbiIasMgr.getQinqProfile(olt);
            // The stored profiles are re-read and deleted as a whole, so the table ends up holding
            // exactly what the device reported.
            List<QinqProfile> profilesInDb = this.qinqProfileDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {olt});
            this.qinqProfileDao.deleteAllEntities(profilesInDb);
            this.qinqProfileDao.saveOrUpdateAllEntities(profiles);
        }
        return this.qinqProfileDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {olt});
    }

    @Override
    public List<Long> configQinqProfile(EqNaming olt, List<QinqProfile> profiles)
    {
        // After the device call, each profile is upserted by the pair (profileName, olt). The
        // returned ids follow the order of the input list.
        this.sbiIasMgr.configQinqProfile(olt, profiles);
        List<Long> ids = new ArrayList<Long>();
        for (QinqProfile profile : profiles)
        {
            QinqProfile profileInDb = null;
            List<QinqProfile> list = this.qinqProfileDao.getDistinctEntitiesByPropNames(new String[] {"profileName", "deviceName"}, new Object[] {profile.getProfileName(), olt});
            if (CollectionUtils.isNotEmpty(list))
            {
                profileInDb = list.get(0);
            }
            if (profileInDb == null)
            {
                // The id is set to 0 before saving, and the value read back right after saveEntity
                // is the one returned.
                profile.setId(0l);
                this.qinqProfileDao.saveEntity(profile);
                ids.add(profile.getId());
            }
            else
            {
                // Only these fields are copied onto the stored row. Its id, name and device stay
                // as stored.
                profileInDb.setServiceName(profile.getServiceName());
                profileInDb.setSvlanCos(profile.getSvlanCos());
                profileInDb.setSvlanId(profile.getSvlanId());
                profileInDb.setSvlanTpid(profile.getSvlanTpid());
                profileInDb.setRules(profile.getRules());
                this.qinqProfileDao.updateEntity(profileInDb);
                ids.add(profileInDb.getId());
            }
        }
        return ids;
    }

    @Override
    public void deleteQinqProfile(EqNaming olt, List<QinqProfile> ids)
    {
        List<QinqProfile> profiles = new ArrayList<QinqProfile>();
        for (QinqProfile id : ids)
        {
            if (id == null)
            {
                continue;
            }
            QinqProfile profile = this.qinqProfileDao.getEntityById(id.getId());
            // A stored profile is deleted only when its deviceName equals the deviceName carried
            // by the request element; the olt argument is not used for this check. If no element
            // matches, neither the device nor the database is touched.
            if (profile != null && profile.getDeviceName().equals(id.getDeviceName()))
            {
                profiles.add(profile);
            }
        }
        if (CollectionUtils.isNotEmpty(profiles))
        {
            this.sbiIasMgr.deleteQinqProfile(olt, profiles);
            this.qinqProfileDao.deleteAllEntities(profiles);
        }
    }

    @Override
    public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming olt)
    {
        return this.serviceOuterVlanDao.getEntitiesByOneProperty("deviceName", olt);
    }

    @Override
    public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming olt, boolean fromDevice)
    {
        if (fromDevice)
        {
            List<ServiceOuterVlan> vlans = this.sbiIasMgr.getServiceOuterVlan(olt);
            List<ServiceOuterVlan> vlansInDb = this.serviceOuterVlanDao.getEntitiesByOneProperty("deviceName", olt);
            this.serviceOuterVlanDao.deleteAllEntities(vlansInDb);
            this.serviceOuterVlanDao.saveOrUpdateAllEntities(vlans);
        }
        return this.serviceOuterVlanDao.getEntitiesByOneProperty("deviceName", olt);
    }

    /**
     * Stored VLANs are matched by id, not by name. An entry with a null id, or an id not stored
     * for this olt, is saved as a new row. Any stored row whose id is not returned is deleted. For
     * example, with stored ids 5 and 7 and input [id 5, id null], row 5 is updated, one new row is
     * added and row 7 is removed.
     */
    @Override
    public List<Long> configServiceOuterVlan(EqNaming olt, List<ServiceOuterVlan> vlans)
    {
        this.sbiIasMgr.configServiceOuterVlan(olt, vlans);
        // This snapshot is taken before any save, so rows added in this call are not in vlansInDb
        // and cannot be removed by the cleanup loop.
        List<ServiceOuterVlan> vlansInDb = getServiceOuterVlans(olt);
        Map<Long, ServiceOuterVlan> vlansMap = new HashMap<Long, ServiceOuterVlan>();
        for (ServiceOuterVlan tmpVlan : vlansInDb)
        {
            vlansMap.put(tmpVlan.getId(), tmpVlan);
        }
        List<Long> ids = new ArrayList<Long>();
        for (ServiceOuterVlan vlan : vlans)
        {
            ServiceOuterVlan vlanInDb = null;
            if (vlan.getId() != null)
            {
                vlanInDb = vlansMap.get(vlan.getId());
            }
            if (vlanInDb == null)
            {
                vlan.setId(0l);
                this.serviceOuterVlanDao.saveEntity(vlan);
                ids.add(vlan.getId());
            }
            else
            {
                vlanInDb.setServiceType(vlan.getServiceType());
                vlanInDb.setServiceName(vlan.getServiceName());
                vlanInDb.setStartVlanId(vlan.getStartVlanId());
                vlanInDb.setEndVlanId(vlan.getEndVlanId());
                vlanInDb.setTagOrUntag(vlan.getTagOrUntag());
                vlanInDb.setUplinkPortNoOrTrunkNo(vlan.getUplinkPortNoOrTrunkNo());
                this.serviceOuterVlanDao.updateEntity(vlanInDb);
                ids.add(vlanInDb.getId());
            }
        }
        // Remove database entries that were not part of the new configuration
        for (ServiceOuterVlan tmpVlan : vlansInDb)
        {
            if (!ids.contains(tmpVlan.getId()))
            {
                this.serviceOuterVlanDao.deleteEntity(tmpVlan);
            }
        }
        return ids;
    }

    @Override
    public List<OnuFePortBiz> getOnuFePortBiz(EqNaming onu, boolean fromDevice)
    {
        if (fromDevice)
        {
            // The OLT to query is taken from the NE of the ONU's uplink port. The device is asked
            // for all FE port services of this ONU, which are converted to their database
            // bind-rule form and then stored with fromClient false.
            Onu ne = (Onu)this.eqmService.getNetworkElement(onu);
            OnuParam onuParam = new OnuParam(ne);
            EqNaming oltNaming = ne.getUpLinkPort().getNe();
            List<OnuFePortBiz> allPortBizInNe = this.sbiIasMgr.getOnuFePortBiz(oltNaming, onuParam);
            for (OnuFePortBiz biz : allPortBizInNe)
            {
                biz.changePortBindRule2Db();
            }
            configOnuFePortBiz2Db(oltNaming, SysUtils.newArrayList(onuParam), allPortBizInNe, false);
        }
        // The result has one entry per Ethernet port child of the ONU. A port with no stored
        // service gets a new entry with addedBiz true, so ports without configuration are still
        // returned.
        List<EthernetPort> fes = this.eqmService.getChildren(EthernetPort.class, onu);
        List<OnuFePortBiz> res = new ArrayList<OnuFePortBiz>();
        for (EthernetPort fe : fes)
        {
            OnuFePortBiz biz = this.onuFePortBizDao.getUniqueEntityByOneProperty("onuPortName", fe.getDeviceName());

            if (biz == null)
            {
                biz = new OnuFePortBiz();
                biz.setAddedBiz(true);
                biz.setOnuPortName(fe.getDeviceName());
            }
            else
            {
                // Stored entries hold the bind rule in database form. This converts it back before
                // the entry is returned, which mirrors changePortBindRule2Db on the write path.
                biz.changePortBindRuleFromDb();
            }
            biz.setFe(fe);

            // The items are looked up by the port's deviceName and attached to both new and stored
            // entries.
            List<OnuFeBizItem> items = this.onuFeBizItemDao.getDistinctEntitiesByPropNames(new String[] {"onuPortName"}, new Object[] {fe.getDeviceName()});

            biz.setOnuFeBizItems(items);
            res.add(biz);
        }
        return res;
    }

    @Override
    public void configOnuFePortBiz(EqNaming olt, List<OnuFePortBiz> fePortBizs)
    {
        // The bind rules are converted to database form before the device call, and converted
        // again afterwards before the entries are saved.
        for (OnuFePortBiz biz : fePortBizs)
        {
            biz.changePortBindRule2Db();
        }

        // The list must not be empty, or get(0) throws. The OnuParam is built only from the first
        // entry's ONU and sent with all the entries.
        OnuFePortBiz firstBiz = fePortBizs.get(0);
        Onu onu = this.eqmService.getEqBo(firstBiz.getOnuPortName().getNe(), Onu.class);

        OnuParam param = new OnuParam(onu);

        this.sbiIasMgr.configOnuFePortBiz(olt, fePortBizs, param);

        for (OnuFePortBiz biz : fePortBizs)
        {
            biz.changePortBindRule2Db();
        }
        List<OnuParam> onuParams = new ArrayList<OnuParam>();
        onuParams.add(param);

        configOnuFePortBiz2Db(olt, onuParams, fePortBizs, true);
    }

    @Override
    public void configOnuFePortBiz2Db(EqNaming olt, List<OnuParam> onuParams, List<OnuFePortBiz> newPortBizs, boolean fromClient)
    {
        // A new processor is created for each call, and the fromClient flag is passed to it. This
        // is the path used both for device reads and for client configuration.
        OnuFeDataBizConfigProcessor processor = new OnuFeDataBizConfigProcessor(this, this.eqmService, this.onuFePortBizDao, this.onuFeBizItemDao, fromClient);
        processor.replaceAndSave(olt, onuParams, newPortBizs);
    }

    @Override
    public List<QinqBinding> getQinqBinding(EqNaming ne, boolean fromDevice)
    {
        if (fromDevice)
        {
            List<QinqBinding> bindings = this.sbiIasMgr.getQinqBinding(ne);
            List<QinqBinding> bindsDb = this.qinqBindingDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {ne});
            // Both the delete and the save are guarded, so an empty device answer just clears the
            // stored bindings for this element.
            if (CollectionUtils.isNotEmpty(bindsDb))
            {
                this.qinqBindingDao.deleteAllEntities(bindsDb);
            }
            if (CollectionUtils.isNotEmpty(bindings))
            {
                this.qinqBindingDao.saveOrUpdateAllEntities(bindings);
            }
        }
        return this.qinqBindingDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {ne});
    }

    @Override
    public List<QinqBinding> configQinqBinding(EqNaming ne, List<QinqBinding> binds)
    {
        // This is a full replace: the device is configured, every stored binding for ne is
        // deleted, and the given bindings are saved.
        this.sbiIasMgr.configQinqBinding(ne, binds);
        List<QinqBinding> bindsDb = this.qinqBindingDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {ne});
        if (CollectionUtils.isNotEmpty(bindsDb))
        {
            this.qinqBindingDao.deleteAllEntities(bindsDb);
        }
        for (QinqBinding b : binds)
        {
            // The ids are cleared so the given bindings are stored as new rows rather than updates
            // of the rows just deleted. The caller's objects are changed in place.
            b.setId(null);
        }
        this.qinqBindingDao.saveOrUpdateAllEntities(binds);
        // The bindings are re-read from the database, so the caller gets the rows as stored,
        // including their new ids.
        return this.qinqBindingDao.getDistinctEntitiesByPropNames(new String[] {"deviceName"}, new Object[] {ne});
    }

    private SbiIasMgr sbiIasMgr;
    private EqmService eqmService;
    private BaseDao<QinqProfile> qinqProfileDao;
    private BaseDao<ServiceOuterVlan> serviceOuterVlanDao;
    private BaseDao<OnuFePortBiz> onuFePortBizDao;
    private BaseDao<OnuFeBizItem> onuFeBizItemDao;
    private BaseDao<QinqBinding> qinqBindingDao;

    public void setQinqBindingDao(BaseDao<QinqBinding> qinqBindingDao)
    {
        this.qinqBindingDao = qinqBindingDao;
    }

    public void setSbiIasMgr(SbiIasMgr sbiIasMgr)
    {
        this.sbiIasMgr = sbiIasMgr;
    }

    public void setQinqProfileDao(BaseDao<QinqProfile> qinqProfileDao)
    {
        this.qinqProfileDao = qinqProfileDao;
    }

    public void setServiceOuterVlanDao(BaseDao<ServiceOuterVlan> serviceOuterVlanDao)
    {
        this.serviceOuterVlanDao = serviceOuterVlanDao;
    }

    public void setEqmService(EqmService eqmService)
    {
        this.eqmService = eqmService;
    }

    public void setOnuFePortBizDao(BaseDao<OnuFePortBiz> onuFePortBizDao)
    {
        this.onuFePortBizDao = onuFePortBizDao;
    }

    public void setOnuFeBizItemDao(BaseDao<OnuFeBizItem> onuFeBizItemDao)
    {
        this.onuFeBizItemDao = onuFeBizItemDao;
    }
}
