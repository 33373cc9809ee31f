/*
 * Keeps the database copy of an OLT's profiles of one type in step with the device, reached
 * through SbiCmMgr, and builds batch ONU port and service configurations. configProfiles
 * reconciles a profile list against the stored rows. It inserts unmatched profiles, updates
 * changed ones and deletes leftovers, and a client-originated list is first pushed to the device
 * to get ids for new profiles. getProfiles with sync feeds the device's list into that same
 * reconcile. The batch methods turn ONU namings into OnuParam through EqmService from BizContext,
 * build and sort one item per ONU port, and send them through batchConfigOnu.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.ProfileService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class ProfileServiceImpl implements ProfileService {
	private BaseDao<BaseProfile> baseProfileDao;
	private SbiCmMgr sbiCmMgr;

	public void setBaseProfileDao(BaseDao<BaseProfile> baseProfileDao) {
		this.baseProfileDao = baseProfileDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	@Override
	public <T extends BaseProfile> List<Object[]> configProfiles(EqNaming olt,
			String profileType, List<T> profiles, Class<T> clazz,
			boolean fromClient) {

		// Only client lists go to the device. newProfileIds is read by position, so the counter
		// advances for every profile, even those that keep their own id. For example, ids [5, 0,
		// -1] with returned [5, 8, 9] become [5, 8, 9].
		if (fromClient && CollectionUtils.isNotEmpty(profiles)) {
			List<Integer> newProfileIds = sbiCmMgr.configProfiles(olt,
					profileType, (List<BaseProfile>) (List) profiles);
			int i = 0;
			for (BaseProfile p : profiles) {
				if (p.getProfileId() <= 0) {
					p.setProfileId(newProfileIds.get(i));
				}
				i++;
			}
		}

		// tempIds gathers the database ids of rows that were matched or inserted; any stored row
		// outside it is deleted at the end.
		Set<Long> tempIds = new HashSet<Long>();
		List<Object[]> result = new ArrayList<Object[]>();
		// The stored rows are read with sync false, because getProfiles with sync true calls
		// configProfiles itself.
		List<BaseProfile> profilesInDb = getProfiles(olt, profileType,
				BaseProfile.class, false);
		// A null or empty list means the device has no profiles of this type, so every stored row
		// of the type is removed and an empty result is returned.
		if (CollectionUtils.isEmpty(profiles)) {
			if (CollectionUtils.isNotEmpty(profilesInDb))
				baseProfileDao.deleteAllEntities(profilesInDb);
		} else {
			// Stored rows are indexed by device profile id. If two stored rows share an id, the
			// later one replaces the earlier in the map and only it can be matched.
			Map<Integer, BaseProfile> profileIdMap = new HashMap<Integer, BaseProfile>();
			for (BaseProfile tmpProfile : profilesInDb) {
				profileIdMap.put(tmpProfile.getProfileId(), tmpProfile);
			}
			for (BaseProfile profileInNe : profiles) {
				BaseProfile profileInDb = profileIdMap.get(profileInNe
						.getProfileId());
				// Each result entry is [database id, profile id]. For a new profile the database
				// id is read after saveEntity has stored it.
				if (profileInDb == null) {
					baseProfileDao.saveEntity(profileInNe);
					Object[] rid = new Object[] { profileInNe.getId(),
							profileInNe.getProfileId() };
					result.add(rid);
					tempIds.add(profileInNe.getId());
				} else {
					// compareAndUpdate works on the stored row and reports whether it differed.
					// The row is written only when it did, and the stored row, not the incoming
					// object, is what stays tracked.
					boolean diff = profileInDb.compareAndUpdate(profileInNe);
					if (diff) {
						baseProfileDao.updateEntity(profileInDb);
					}
					Object[] rid = new Object[] { profileInDb.getId(),
							profileInDb.getProfileId() };
					result.add(rid);
					tempIds.add(profileInDb.getId());
				}
			}

			// Stored rows matched by no incoming profile are deleted. For example, stored profile
			// ids {1, 2, 3} with incoming {1, 3} deletes the row for 2.
			for (BaseProfile tmpProfile : profilesInDb) {
				if (!tempIds.contains(tmpProfile.getId()))
					baseProfileDao.deleteEntity(tmpProfile);
			}

		}
		return result;
	}

	@Override
	public <T extends BaseProfile> void deleteProfiles(EqNaming olt,
			String profileType, Class<T> clazz, List<Integer> profileIds) {

		// A null or empty id list returns before any device call.
		if (CollectionUtils.isEmpty(profileIds)) {
			return;
		}
		// The device deletion happens first, then only stored rows whose profile id is in the list
		// are removed.
		sbiCmMgr.deleteProfiles(olt, profileType, profileIds);
		List<BaseProfile> profilesInDb = getProfiles(olt, profileType,
				BaseProfile.class, false);
		for (BaseProfile profile : profilesInDb) {
			if (profileIds.contains(profile.getProfileId())) {
				baseProfileDao.deleteEntity(profile);
			}
		}

	}

	@Override
	public <T extends BaseProfile> List<T> getProfiles(EqNaming olt,
			String profileType, Class<T> clazz, boolean sync) {
		// With sync, the device list is reconciled into the database with fromClient false, so
		// nothing is pushed back to the device. The return value is then always read from the
		// database.
		if (sync) {
			List profiles = sbiCmMgr.getProfiles(olt, profileType);
			configProfiles(olt, profileType, profiles, clazz, false);
		}
		// The rows are matched on deviceName equal to the OLT naming and on profileType, and the
		// list is cast to List<T> without checking element types.
		return (List<T>) (List) baseProfileDao.getDistinctEntitiesByPropNames(new String[]{"deviceName","profileType"}, new Object[]{olt,profileType});
	}

	@Override
	public void batchConfigOnu(EqNaming oltName,
			List<BatchConfigItem> configItems, boolean isDelete) {
		// The device's other services on the same ports are merged in only when adding and the
		// first item is a service config. That first item decides for the whole list.
		if (!isDelete && configItems != null && configItems.size() != 0
				&& configItems.get(0) instanceof OnuDataServiceConfigVo) {
			configItems = getOnuService(oltName, configItems);
		}
		// Apart from the merge decision, adds and deletes make the same device call.
		sbiCmMgr.batchConfigOnu(oltName, configItems);

	}

	@Override
	public List<BatchConfigItem> getOnuBatchConfigs(EqNaming oltName,
			String configType, Map<String, List<EqNaming>> typeAndNamings,
			boolean isDb) {
		// Only device reads are supported, so isDb true throws.
		if (isDb)
			throw new UnsupportedOperationException();

		List<BatchConfigItem> result = new ArrayList<BatchConfigItem>();
		EqmService eqmService = BizContext.getBean("eqmService",
				EqmService.class);
		// Only the first key of typeAndNamings is read. "OLT" queries every ONU under the OLT,
		// "ONU" queries the listed ONU namings, and any other key passes its namings to the device
		// as they are.
		String objType = typeAndNamings.keySet().iterator().next();
		if ("OLT".equals(objType)) {
			List<Onu> onus = eqmService.getOnusByTarget(oltName);
			// An OLT with no ONUs gives null rather than an empty list.
			if (CollectionUtils.isEmpty(onus)) {
				return null;
			}
			OnuParam[] onuParams = new OnuParam[onus.size()];
			int i = 0;
			for (Onu onu : onus) {
				onuParams[i] = new OnuParam(onu);
				i++;
			}

			result = sbiCmMgr.getOnuBatchConfigs(oltName, configType, onuParams);

		} else if ("ONU".equals(objType)) {
			List<EqNaming> onuNamings = typeAndNamings.get(objType);
			List<OnuParam> onuParamList = new ArrayList<OnuParam>();
			for (EqNaming onuNaming : onuNamings) {
				SimpleNetworkElement sne = eqmService
						.getSimpleNetworkElement(onuNaming);
				// ONU namings the equipment service doesn't know are skipped without logging.
				if (sne == null)
					continue;
				OnuParam onuParam = new OnuParam(sne);
				onuParamList.add(onuParam);
			}
			result = sbiCmMgr.getOnuBatchConfigs(oltName, configType,
					onuParamList.toArray());
		} else {
			List<EqNaming> ponOrCardNamings = typeAndNamings.get(objType);
			result = sbiCmMgr.getOnuBatchConfigs(oltName, configType,
					ponOrCardNamings.toArray());
		}

		// Some returned items name an ONU only by PON port and auth number. Their ONU naming is
		// filled in from EqmService, so callers such as getOnuService can match items by naming.
		for (BatchConfigItem item : result) {
			OnuParam p = item.getOnuParam();
			if (null == p.getOnuNaming()) {
				EqNaming ponport = p.getOltPonPort();
				int authNo = p.getAuthNo();

				Onu o = eqmService.getOnuByPonPortAndAuthNo(ponport, authNo);
				item.getOnuParam().setOnuNaming(o.getDeviceName());
			}
		}
		return result;
	}

	@Override
	public void addBatchOnuPortConf(EqNaming oltName,
			List<EqNaming> onuFePorts, OnuDataPortConfigVo config) {

		EqmService eqmService = BizContext.getBean("eqmService",
				EqmService.class);
		// The first pass looks each distinct ONU up once, even when several ports share it. An
		// unknown ONU is still added to onuNames, so it is neither looked up again nor given a map
		// entry, and its ports are skipped in the second pass.
		Set<EqNaming> onuNames = new HashSet<EqNaming>();
		Map<EqNaming, OnuParam> onuMap = new HashMap<EqNaming, OnuParam>();
		for (EqNaming port : onuFePorts) {
			EqNaming ne = port.getNe();
			if (!onuNames.contains(ne)) {
				onuNames.add(ne);
				SimpleNetworkElement sne = eqmService
						.getSimpleNetworkElement(ne);
				if (sne == null) {
					CmContext.getLogger().error("cannot find simple ONU " + ne);
					continue;
				}
				OnuParam onuParam = new OnuParam(sne);
				onuMap.put(ne, onuParam);
			}
		}

		List<BatchConfigItem> items = new ArrayList<BatchConfigItem>();

		for (EqNaming port : onuFePorts) {
			EqNaming onuName = port.getNe();
			OnuParam onuParam = onuMap.get(onuName);
			if (onuParam == null) {
				CmContext.getLogger().error("cannot find OnuParam " + onuName);
				continue;
			}
			// Each port gets its own item, with the port number taken from the naming's instance
			// and binds, admin state and MAC limit copied from the template.
			OnuDataPortConfigVo tmpVo = new OnuDataPortConfigVo();
			tmpVo.setOnuParam(onuParam);
			tmpVo.setPortNo(port.getInstance());
			tmpVo.setBinds(config.getBinds());
			tmpVo.setAdminState(config.getAdminState());
			tmpVo.setMacLimit(config.getMacLimit());
			items.add(tmpVo);
		}
		// Items are sorted ascending on the string "ponPort:authNo:portNo". This is text order, so
		// port 10 sorts before port 9.
		Collections.sort(items, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				OnuDataPortConfigVo vo1 = (OnuDataPortConfigVo) o1;
				OnuParam onuParam1 = vo1.getOnuParam();

				OnuDataPortConfigVo vo2 = (OnuDataPortConfigVo) o2;
				OnuParam onuParam2 = vo2.getOnuParam();

				String name1 = onuParam1.getOltPonPort() + ":"
						+ onuParam1.getAuthNo() + ":" + vo1.getPortNo();
				String name2 = onuParam2.getOltPonPort() + ":"
						+ onuParam2.getAuthNo() + ":" + vo2.getPortNo();

				return name1.compareTo(name2);
			}

		});
		// isDelete true makes batchConfigOnu skip the service merge, which these port items
		// wouldn't need anyway.
		batchConfigOnu(oltName, items, true);
	}

	@Override
	public void addBatchOnuService(EqNaming oltName,
			List<EqNaming> onuFePorts, OnuDataServiceConfigVo config) {
		EqmService eqmService = BizContext.getBean("eqmService",
				EqmService.class);
		Set<EqNaming> onuNames = new HashSet<EqNaming>();
		Map<EqNaming, OnuParam> onuMap = new HashMap<EqNaming, OnuParam>();
		for (EqNaming port : onuFePorts) {
			EqNaming ne = port.getNe();
			if (!onuNames.contains(ne)) {
				onuNames.add(ne);
				SimpleNetworkElement sne = eqmService
						.getSimpleNetworkElement(ne);
				if (sne == null) {
					CmContext.getLogger().error("cannot find simple ONU " + ne);
					continue;
				}
				OnuParam onuParam = new OnuParam(sne);
				onuMap.put(ne, onuParam);
			}
		}

		// The current service configs of every distinct ONU are read from the device, and the new
		// items are appended to that list. The list sent therefore holds the existing services
		// plus the new ones.
		Map<String, List<EqNaming>> typeAndNames = new HashMap<String, List<EqNaming>>();
		List<EqNaming> names = new ArrayList<EqNaming>();
		names.addAll(onuNames);
		typeAndNames.put("ONU", names);

		List<BatchConfigItem> items = this.getOnuBatchConfigs(oltName,
				OnuDataServiceConfigVo.class.getSimpleName(), typeAndNames,
				false);

		for (EqNaming port : onuFePorts) {
			EqNaming onuName = port.getNe();
			OnuParam onuParam = onuMap.get(onuName);
			if (onuParam == null) {
				CmContext.getLogger().error("cannot find OnuParam " + onuName);
				continue;
			}
			OnuDataServiceConfigVo tmpVo = new OnuDataServiceConfigVo();
			// New entries carry service id 0, which ends their sort key in ":0".
			tmpVo.setServiceId(0);
			tmpVo.setOnuParam(onuParam);// 绑定ONU
			tmpVo.setPortNo(port.getInstance());// 绑定ONU端口
			tmpVo.setCcos(config.getCcos());
			tmpVo.setCtpid(config.getCtpid());
			tmpVo.setCvid(config.getCvid());
			tmpVo.setQinqProfileName(config.getQinqProfileName());
			tmpVo.setScos(config.getScos());
			tmpVo.setStpid(config.getStpid());
			tmpVo.setSvid(config.getSvid());
			tmpVo.setSvlanName(config.getSvlanName());
			tmpVo.setTcos(config.getTcos());
			tmpVo.setTtpid(config.getTtpid());
			tmpVo.setTvid(config.getTvid());
			tmpVo.setBinds(config.getBinds());// 绑定profile

			items.add(tmpVo);

		}
		// The negated compareTo sorts descending on "ponPort:authNo:portNo:serviceId", the reverse
		// of the order getOnuService uses.
		Collections.sort(items, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				OnuDataServiceConfigVo vo1 = (OnuDataServiceConfigVo) o1;
				OnuParam onuParam1 = vo1.getOnuParam();

				OnuDataServiceConfigVo vo2 = (OnuDataServiceConfigVo) o2;
				OnuParam onuParam2 = vo2.getOnuParam();

				String name1 = onuParam1.getOltPonPort() + ":"
						+ onuParam1.getAuthNo() + ":" + vo1.getPortNo() + ":"
						+ vo1.getServiceId();
				String name2 = onuParam2.getOltPonPort() + ":"
						+ onuParam2.getAuthNo() + ":" + vo2.getPortNo() + ":"
						+ vo2.getServiceId();

				return 0 - name1.compareTo(name2);
			}

		});
		// With isDelete false, batchConfigOnu runs getOnuService again if the first sorted item is
		// a service config. That call re-reads the device and re-sorts ascending.
		batchConfigOnu(oltName, items, false);
	}

	@Override
	public Map<Integer, String> getProfileIdAndName(EqNaming oltName,
			String profileType) {
		return sbiCmMgr.getProfileIdAndName(oltName, profileType);
	}


    // Adds the device's other services on the same ONU ports to the requested ones.
    private List<BatchConfigItem> getOnuService(EqNaming oltName, List<BatchConfigItem> items) {
        EqmService eqmService = BizContext.getBean("eqmService", EqmService.class);
        Set<EqNaming> onuNames = new HashSet<EqNaming>();
        Map<EqNaming, OnuParam> onuMap = new HashMap<EqNaming, OnuParam>();
        // The distinct ONU namings of the requested items decide which ONUs' current services are
        // read from the device.
        for (BatchConfigItem item : items) {

            EqNaming ne = ((OnuDataServiceConfigVo) item).getOnuParam()
                    .getOnuNaming();
            if (!onuNames.contains(ne)) {
                onuNames.add(ne);
                SimpleNetworkElement sne = eqmService
                        .getSimpleNetworkElement(ne);
                if (sne == null) {
                    CmContext.getLogger().error("cannot find simple ONU " + ne);
                    continue;
                }
                OnuParam onuParam = new OnuParam(sne);
                onuMap.put(ne, onuParam);
            }
        }

        Map<String, List<EqNaming>> typeAndNames = new HashMap<String, List<EqNaming>>();
        List<EqNaming> names = new ArrayList<EqNaming>();
        names.addAll(onuNames);
        typeAndNames.put("ONU", names);

        // allItems is the device's current service list for those ONUs. It may be null or empty,
        // and the loops below check for that.
        List<BatchConfigItem> allItems = this.getOnuBatchConfigs(oltName,
                OnuDataServiceConfigVo.class.getSimpleName(), typeAndNames,
                false);
        List<BatchConfigItem> configItems = new ArrayList<BatchConfigItem>();
        configItems.addAll(items);
        List<BatchConfigItem> tempItems = new ArrayList<BatchConfigItem>();
        // For each requested item, this collects the device services on the same ONU and port that
        // have a different service id, each once. For example, a request for ONU A port 1 service
        // 2, with the device holding services 1, 2 and 3 on A/1, collects 1 and 3.
        for (BatchConfigItem item : items) {
            EqNaming onu = ((OnuDataServiceConfigVo) item).getOnuParam()
                    .getOnuNaming();
            int port = ((OnuDataServiceConfigVo) item).getPortNo();
            int serviceId = ((OnuDataServiceConfigVo) item).getServiceId();
            if (CollectionUtils.isNotEmpty(allItems))
                for (BatchConfigItem o3 : allItems) {
                    EqNaming onu2 = ((OnuDataServiceConfigVo) o3).getOnuParam().getOnuNaming();
                    int port2 = ((OnuDataServiceConfigVo) o3).getPortNo();
                    int serviceId2 = ((OnuDataServiceConfigVo) o3).getServiceId();
                    if (onu.equals(onu2) && port == port2 && serviceId != serviceId2 && !tempItems.contains(o3)) {
                        tempItems.add(o3);
                    }
                }
        }
        // A collected service is added only if no requested item has the same ONU, port and
        // service id, so no service is sent twice. In the example, if another request is A/1
        // service 3, only service 1 is added.
        for (BatchConfigItem item : tempItems) {
            EqNaming onu = ((OnuDataServiceConfigVo) item).getOnuParam()
                    .getOnuNaming();
            int port = ((OnuDataServiceConfigVo) item).getPortNo();
            int serviceId = ((OnuDataServiceConfigVo) item).getServiceId();
            boolean flag = false;
            if (CollectionUtils.isNotEmpty(items))
                for (BatchConfigItem o3 : items) {
                    EqNaming onu2 = ((OnuDataServiceConfigVo) o3).getOnuParam().getOnuNaming();
                    int port2 = ((OnuDataServiceConfigVo) o3).getPortNo();
                    int serviceId2 = ((OnuDataServiceConfigVo) o3).getServiceId();
                    if (onu.equals(onu2) && port == port2 && serviceId == serviceId2) {
                        flag = true;
                    }
                }
            if (!flag) {
                configItems.add(item);
            }
        }
        // The merged list is sorted ascending on "ponPort:authNo:portNo:serviceId", which groups
        // the items by PON port, ONU, port and service.
        Collections.sort(configItems, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                OnuDataServiceConfigVo vo1 = (OnuDataServiceConfigVo) o1;
                OnuParam onuParam1 = vo1.getOnuParam();

                OnuDataServiceConfigVo vo2 = (OnuDataServiceConfigVo) o2;
                OnuParam onuParam2 = vo2.getOnuParam();

                String name1 = onuParam1.getOltPonPort() + ":"
                        + onuParam1.getAuthNo() + ":" + vo1.getPortNo() + ":"
                        + vo1.getServiceId();
                String name2 = onuParam2.getOltPonPort() + ":"
                        + onuParam2.getAuthNo() + ":" + vo2.getPortNo() + ":"
                        + vo2.getServiceId();
                return name1.compareTo(name2);
            }

        });
        return configItems;
    }
}
