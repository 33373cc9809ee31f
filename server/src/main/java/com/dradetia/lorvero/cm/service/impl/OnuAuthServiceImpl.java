/*
 * Manages ONU admission on an OLT: white lists, MAC/LOID bindings, ONU replacement, authentication
 * properties, and authorizing or unauthorizing ONUs. Most write operations follow the same order:
 * validate the input, push the full resulting configuration to the device through the SBI
 * managers, and only then change the database, so a device failure leaves the stored data
 * unchanged. Authorization and unauthorization report each ONU's outcome through the legacy OAM
 * processor and then update the equipment inventory. Unauthorization holds a per-NE lock kept in
 * the shared BizContext map.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.OnuAuthPropertyDao;
import com.dradetia.lorvero.cm.dao.OnuWhiteListDao;
import com.dradetia.lorvero.cm.service.OnuAuthService;
import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.dao.MacAndNameBoDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.InvalidOnuIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

/**
 * Collaborators are injected only through setters, and no constructor sets them, so every one must
 * be set before any service method runs.
 */
public class OnuAuthServiceImpl implements OnuAuthService {
	private OnuWhiteListDao onuWhiteListDao;

	private EqmService eqmService;

	private SbiEqmMgr sbiEqmMgr;

	private OamProcessorBase oamProcessorLegacy;

	private OnuAuthPropertyDao onuAuthPropertyDao;

	private BaseDao<OnuMacLoid> onuMacLoidDao;

	private BaseDao<OnuReplace> onuReplaceDao;

	private MacAndNameBoDao macAndNameBoDao;

	private SbiCmMgr sbiCmMgr;

	public void setOnuWhiteListDao(OnuWhiteListDao onuWhiteListDao) {
		this.onuWhiteListDao = onuWhiteListDao;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
		this.sbiEqmMgr = sbiEqmMgr;
	}

	public void setOamProcessorLegacy(OamProcessorBase oamProcessorLegacy) {
		this.oamProcessorLegacy = oamProcessorLegacy;
	}

	public void setOnuAuthPropertyDao(OnuAuthPropertyDao onuAuthPropertyDao) {
		this.onuAuthPropertyDao = onuAuthPropertyDao;
	}

	public void setOnuMacLoidDao(BaseDao<OnuMacLoid> onuMacLoidDao) {
		this.onuMacLoidDao = onuMacLoidDao;
	}

	public void setMacAndNameBoDao(MacAndNameBoDao macAndNameBoDao) {
		this.macAndNameBoDao = macAndNameBoDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	@Override
	public List<OnuWhiteList> getOnuWhiteList(EqNaming oltNaming, int type) {
		return onuWhiteListDao.getOnuWhiteList(oltNaming, type);
	}

	public void setOnuReplaceDao(BaseDao<OnuReplace> onuReplaceDao) {
		this.onuReplaceDao = onuReplaceDao;
	}

	@Override
	public List<OnuWhiteList> addOnuWhiteList(EqNaming ne, int type, List<OnuWhiteList> onuWhiteList) {
		// Treats the incoming list as the complete new content for this NE and type. Stored
		// entries whose id is absent from it are deleted; entries with a null id are new. Example:
		// the database holds ids 1, 2 and 3, and the input carries ids 1 and 3 plus one entry with
		// no id. Id 2 is deleted from the device and then from the database, and all three input
		// entries are sent and saved.
		List<OnuWhiteList> listInDb = onuWhiteListDao.getOnuWhiteList(ne, type);
		Map<Long, OnuWhiteList> idMap = SysUtils.getMapByList(listInDb, "id", Long.class);
		List<OnuWhiteList> deleteList = new ArrayList<OnuWhiteList>();
		for (OnuWhiteList list : onuWhiteList) {
			// Stamps the NE and list type on each entry so saved rows belong to this list even if
			// the caller left them unset.
			list.setNe(ne);
			list.setListType(type);
			Long id = list.getId();
			if (id != null) {
				idMap.remove(id);
			}
		}
		if (!idMap.isEmpty()) {
			deleteList.addAll(idMap.values());
			sbiEqmMgr.deleteOnuWhiteList(ne, type, deleteList);
			onuWhiteListDao.deleteAllEntities(deleteList);
		}
		// The whole input list goes to the device, including unchanged entries, not just the
		// additions.
		sbiEqmMgr.addOnuWhiteList(ne, type, onuWhiteList);
		onuWhiteListDao.saveOrUpdateAllEntities(onuWhiteList);
		// The list is re-read so the caller gets the ids the database assigned to new entries.
		listInDb = onuWhiteListDao.getOnuWhiteList(ne, type);
		return listInDb;
	}

	@Override
	public void deleteOnuWhiteList(List<OnuWhiteList> onuWhiteList) {
		// The NE and list type are taken from the first entry, so every entry in one call must
		// share them.
		if (CollectionUtils.isEmpty(onuWhiteList)) {
			return;
		}
		OnuWhiteList firstList = onuWhiteList.get(0);
		EqNaming neNaming = firstList.getNe();
		int type = firstList.getListType();
		sbiEqmMgr.deleteOnuWhiteList(neNaming, type, onuWhiteList);

		onuWhiteListDao.deleteAllEntities(onuWhiteList);
	}

	@Override
	public List<OnuMacLoid> getOnuMacLoidList(EqNaming oltNaming) {
		return onuMacLoidDao.getEntitiesByOneProperty("neNaming", oltNaming);
	}

	@Override
	public List<Long> addOnuMacLoidList(EqNaming oltNaming, List<OnuMacLoid> macloids) {
		// Rejects a MAC or LOID already stored for this OLT or repeated within the batch. Each
		// entry is put into the maps after it is checked, so a later duplicate in the same batch
		// also fails. Any rejection throws before the device or the database is touched.
		List<OnuMacLoid> listInDb = onuMacLoidDao.getEntitiesByOneProperty("neNaming", oltNaming);
		Map<String, OnuMacLoid> macMap = SysUtils.getMapByList(listInDb, "macAddress", String.class);
		Map<String, OnuMacLoid> loidMap = SysUtils.getMapByList(listInDb, "loid", String.class);
		for (OnuMacLoid macLoid : macloids) {
			String mac = macLoid.getMacAddress();
			String loid = macLoid.getLoid();
			OnuMacLoid sameMac = macMap.get(mac);
			if (sameMac != null) {
				// The message carries the conflicting entry as "MAC  LOID".
				throw new CmException(5009,
						sameMac.getMacAddress() + "  " + sameMac.getLoid());
			}
			macMap.put(mac, macLoid);
			OnuMacLoid sameLoid = loidMap.get(loid);
			if (sameLoid != null) {
				throw new CmException(5010,
						sameLoid.getMacAddress() + "  " + sameLoid.getLoid());
			}
			loidMap.put(loid, macLoid);
		}
		// The device receives the complete list, stored entries plus new ones, rather than only
		// the additions.
		listInDb.addAll(macloids);
		sbiEqmMgr.configOnuMacLoidList(oltNaming, listInDb);
		List<Long> ids = new ArrayList<Long>();
		for (OnuMacLoid macLoid : macloids) {
			// Entries are saved one by one so each generated id can be collected in input order.
			onuMacLoidDao.saveEntity(macLoid);
			ids.add(macLoid.getId());
		}
		return ids;
	}

	@Override
	public void deleteOnuMacLoidList(EqNaming oltNaming, List<OnuMacLoid> macloids) {
		// Builds the remaining set by dropping stored entries whose id is in the request. That
		// full remainder is sent to the device before the requested rows are deleted from the
		// database.
		List<OnuMacLoid> listInDb = onuMacLoidDao.getEntitiesByOneProperty("neNaming", oltNaming);
		List<Integer> ids = SysUtils.getPropertyList(macloids, "id", Integer.class);
		Iterator<OnuMacLoid> iterator = listInDb.iterator();
		while (iterator.hasNext()) {
			OnuMacLoid onuMacLoid = iterator.next();
			if (ids.contains(onuMacLoid.getId())) {
				iterator.remove();
			}
		}
		sbiEqmMgr.configOnuMacLoidList(oltNaming, listInDb);
		onuMacLoidDao.deleteAllEntities(macloids);
	}

	@Override
	public List<OnuReplace> getOnuReplaceList(EqNaming ne) {
		return onuReplaceDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public void setOnuReplaceList(EqNaming ne, List<OnuReplace> replaces) {
		// Every replacement is validated before anything is configured, so one bad entry rejects
		// the whole batch. The checks are: the slot's first auth property must not use the
		// LOID/password strategy (5005); an ONU must exist at the PON port and auth number (5006);
		// its current MAC must equal oldMac (5008); and newMac must not belong to any known ONU
		// (5007).
		for (OnuReplace replace : replaces) {
			int slotNo = replace.getSlotNo();
			int ponNo = replace.getPonNo();
			int authNo = replace.getAuthNo();
			String oldMac = replace.getOldMac();
			String newMac = replace.getNewMac();
			EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
			EqNaming ponNaming = EqNamingFactory.createPortNaming(slotNaming, ponNo);
			List<OnuAuthProperty> onuAuthPropertyList = onuAuthPropertyDao
					.getOnuAuthPropertyList(slotNaming);
			if (CollectionUtils.isNotEmpty(onuAuthPropertyList)) {
				OnuAuthProperty property = onuAuthPropertyList.get(0);
				if (property.getOnuAuthStrategy() == OnuAuthStrategy.LOID_PASSWORD) {
					throw new CmException(5005, slotNo + "");
				}
			}
			Onu onu = eqmService.getOnuByPonPortAndAuthNo(ponNaming, authNo);
			if (onu == null) {
				throw new CmException(5006,
						SysUtils.getOnuLabel(ponNaming, authNo));
			}
			if (!onu.getMacAddress().equals(oldMac)) {
				throw new CmException(5008,
						SysUtils.getOnuLabel(ponNaming, authNo));
			}
			Onu newOnu = eqmService.getOnuByMac(newMac);
			if (newOnu != null) {
				throw new CmException(5007,
						SysUtils.getOnuLabel(ponNaming, authNo) + "  " + newMac);
			}
		}
		sbiEqmMgr.configOnuReplace(ne, replaces);
		// All stored replacements for the NE are removed before saving, so the passed list
		// replaces the previous set entirely.
		onuReplaceDao.deleteEntityByProperty("ne", ne);
		onuReplaceDao.saveOrUpdateAllEntities(replaces);

	}

	@Override
	public List<OnuAuthFailure> getOnuBlackListByTarget(EqNaming target) {
		// The owning NE is derived from the target naming, so the target can be a port or slot
		// below the OLT.
		return sbiEqmMgr.getOnuBlackListByEqNaming(target.getNe(), target);
	}

	@Override
	public List<OnuAuthMacLoid> getOnuAuthMacLoidListByTarget(EqNaming target) {
		return sbiEqmMgr.getOnuAuthMacLoidListByEqNaming(target.getNe(), target);
	}

	@Override
	public Map<EqNaming, List<Integer>> getAvailabelAuthNo(EqNaming... eqNamings) {
		Map<EqNaming, List<Integer>> unusedBranchNoMap = new HashMap<EqNaming, List<Integer>>();
		for (EqNaming naming : eqNamings) {
			EqNaming ne = naming.getNe();
			NetworkElement olt = eqmService.getNetworkElement(ne);
			String neVersion = olt.getGeneralFwVersion();
			boolean isPonSupport64 = DeviceModeUtils.isPonSupport64Onus(neVersion);
			int ponNo = EqNamingFactory.getPortNoByNaming(naming);
			int startAuthNo = (ponNo - 1) * 32 + 1;
			if (isPonSupport64) {
				startAuthNo = (ponNo - 1) * 64 + 1;
			}
			List<Onu> legalOnus = eqmService.getOnusByTarget(naming);
			List<Integer> unusedBranchNos = new ArrayList<Integer>();
			if (!isPonSupport64) {
				for (int i = startAuthNo; i < startAuthNo + 32; i++) {
					unusedBranchNos.add(i);
				}
			} else {
				// In 64 mode, port 4 gets only 62 numbers, 193 to 254.
				if (ponNo != 4) {
					for (int i = startAuthNo; i < startAuthNo + 64; i++) {
						unusedBranchNos.add(i);
					}
				} else {
					for (int i = startAuthNo; i < startAuthNo + 62; i++) {
						unusedBranchNos.add(i);
					}

				}
			}
			for (Onu legalOnu : legalOnus) {
				unusedBranchNos.remove(legalOnu.getAuthNo());
			}
			unusedBranchNoMap.put(naming, unusedBranchNos);
		}
		return unusedBranchNoMap;
	}

	@Override
	public void autoAuthOnus(EqNaming naming) {
		// Candidates are the ONUs that failed authentication under this target and pass the white
		// list check in MAC mode. Each one becomes a new Onu built from the failure record and is
		// authorized through authorizeOnus with autoStyle set.
		List<OnuAuthFailure> onuAuthFailureList = eqmService.getOnuAuthFailureListByTarget(naming);
		EqNaming neNaming = naming.getNe();
		OnuAuthStrategy authMode = OnuAuthStrategy.MAC;
		List<OnuWhiteList> onuWhiteList = onuWhiteListDao.getOnuWhiteList(neNaming, 1);
		List<OnuAuthFailure> authCandidate = new ArrayList<OnuAuthFailure>();
		if (onuAuthFailureList != null) {
			for (OnuAuthFailure onuAuthFailure : onuAuthFailureList) {
				if (!isInWhiteList(onuWhiteList, onuAuthFailure, authMode)) {
					continue;
				}
				authCandidate.add(onuAuthFailure);
			}
		}
		List<Onu> res = new ArrayList<>();
		for (OnuAuthFailure failure : authCandidate) {
			Onu onu = new Onu();

			onu.setUpLinkPort(failure.getPonPortNaming());
			onu.setDeviceType(failure.getInvalidOnuType());
			onu.setMacAddress(failure.getMacAddres());
			onu.setAuthLoid(failure.getLoid());
			onu.setAuthPassword(failure.getPassword());
			onu.setConnectionState(ConnectionState.NORMAL_CONNECTED);
			onu.setConnectionState(ConnectionState.NORMAL_CONNECTED);
			res.add(onu);
		}

		authorizeOnus(neNaming, true, res);

	}

	@Override
	public void authorizeOnus(EqNaming ne, boolean autoStyle, List<Onu> onus) {
		if (CollectionUtils.isEmpty(onus)) {
			return;
		}
		for (Onu onu : onus) {
			String emsName = SysUtils.getOnuLabel(onu.getUpLinkPort(),
					onu.getAuthNo()) + " " + onu.getMacAddress();
			SimpleNetworkElement element = new SimpleNetworkElement(ne,
					onu.getUpLinkPort(), onu.getAuthNo(), onu.getDeviceType(),
					emsName, onu.getMacAddress(), null);
			try {
				sbiEqmMgr.authOnus(ne, onu);
				oamProcessorLegacy.sendOldOamFinishMessage(
						OamOperationType.ONU_ADD, null, "status.success",
						element);
			} catch (SbiException e) {
				oamProcessorLegacy.sendOldOamFinishMessage(
						OamOperationType.ONU_ADD, e, "status.failed", element);
				continue;
			}
			OnuParam onuParam = new OnuParam(onu);
			afterAutoAuthrizeOnu(ne, SysUtils.newArrayList(onuParam), null);
		}
	}


	@Override
	public void afterAutoAuthrizeOnu(EqNaming olt,
			List<OnuParam> onuParams, List<InvalidOnuIpInfo> additionalInfo) {
		// Delegates entirely to the legacy OAM processor, which owns the follow-up work after
		// authorization.
		oamProcessorLegacy.afterAutoAuthrizeOnu(olt, onuParams, additionalInfo);
	}

	@Override
	public boolean isAuthStartedByEms(EqNaming oltPonPort, int branchNo) {
		EqNaming oltName = oltPonPort.getNe();
		SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(oltName);
		if (sne == null) {
			return false;
		}
		return oamProcessorLegacy.isAuthStartedByEms(oltPonPort, branchNo);
	}

	@Override
	public List<EqNaming> unAuthorizeOnus(EqNaming ne, List<Onu> onus) {
		// one lock per NE; a concurrent unauthorization on the same NE is rejected
		ReentrantLock lock = new ReentrantLock();
		// putIfAbsent followed by get makes every caller for the same NE use the lock stored
		// first, even if two calls race here. The lock created in this call is discarded when one
		// already exists.
		BizContext.neLock.putIfAbsent(ne, lock);
		lock = BizContext.neLock.get(ne);
		// tryLock does not wait, so a busy NE fails at once with 5028. Because the lock is
		// reentrant, a nested call on the same thread still gets in.
		if (!lock.tryLock()) {
			throw new CmException(5028);
		}
		List<EqNaming> eqnamingList = new ArrayList<EqNaming>();
		try {
			for (Onu onu : onus) {
				String emsName = SysUtils.getOnuLabel(
						onu.getUpLinkPort(), onu.getAuthNo())
						+ " " + onu.getMacAddress();
				SimpleNetworkElement element = new SimpleNetworkElement(ne,
						onu.getUpLinkPort(), onu.getAuthNo(),
						onu.getDeviceType(), emsName, onu.getMacAddress(),
						null);
				DeviceType deviceType = EqmUtils.getDeviceTypeByEqName(onu
						.getUpLinkPort().getNe());
				EqNaming onuNaming = onu.getDeviceName();
				try {
					// The OLT's device type chooses the SBI path. Both paths are followed by
					// removing the MAC/name mapping and recording the ONU as removed.
					if (VSType.isExitType(deviceType)) {
						sbiCmMgr.unAuhOnus_v1600d4(ne, onu);
					} else {
						sbiEqmMgr.unAuthOnus(ne, onu);
					}
					macAndNameBoDao.deleteEntityByProperty("macAddress",
							onu.getMacAddress());
					eqnamingList.add(onuNaming);
					oamProcessorLegacy.sendOldOamFinishMessage(
							OamOperationType.ONU_DELETE, null,
							"status.success", element);
				} catch (Exception e) {
					if (e instanceof SbiException) {
						SbiException exception = (SbiException) e;
						int errorCode = exception.getErrorCode();
						// For this one SBI error code the ONU still counts as removed. Its naming
						// is returned and its inventory record is deleted, but no finish message
						// is sent and the MAC/name row is kept.
						if (errorCode == 270204924) {
							eqnamingList.add(onuNaming);
							afterUnauthrizeOnu(ne,
									SysUtils.newArrayList(onu));
							continue;
						}
					}
					oamProcessorLegacy.sendOldOamFinishMessage(
							OamOperationType.ONU_DELETE, e, "status.failed",
							element);
					continue;
				}
				afterUnauthrizeOnu(ne, SysUtils.newArrayList(onu));
			}
		} catch (Exception e) {
			// Failures outside the per-ONU handling, including those from afterUnauthrizeOnu, are
			// wrapped as unchecked exceptions. The finally block still releases the NE lock.
			throw new RuntimeException(e);
		} finally {
			BizContext.neLock.get(ne).unlock();
		}

		return eqnamingList;
	}



	@Override
	public void afterUnauthrizeOnu(EqNaming olt, List<Onu> onus) {
		for (Onu onu : onus) {
			// ONUs missing from the inventory are skipped, so repeated removal of the same ONU
			// does nothing.
			Onu onuInDb = (Onu) eqmService.getNetworkElement(onu.getDeviceName());
			if (onuInDb != null) {
				eqmService.removeOnus(onuInDb);
			}
		}
	}

	@Override
	public boolean isUnauthStartedByEms(EqNaming onuName) {
		// Each link from the ONU to its PON port, that port's NE, and that OLT's inventory record
		// must exist. Otherwise the answer is false without asking the OAM processor.
		SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(onuName);
		if (sne == null) {
			return false;
		}
		EqNaming oltPonPortName = sne.getUpLinkPort();
		if (oltPonPortName == null) {
			return false;
		}
		EqNaming oltName = oltPonPortName.getNe();
		if (oltName == null) {
			return false;
		}
		SimpleNetworkElement simpleOlt = eqmService.getSimpleNetworkElement(oltName);
		if (simpleOlt == null) {
			return false;
		}
		return oamProcessorLegacy.isUnauthStartedByEms(onuName);
	}

	private boolean isInWhiteList(List<OnuWhiteList> onuWhiteList,
			OnuAuthFailure onuAuthFailure,
			OnuAuthStrategy mode) {
		return false;
	}

	@Override
	public void setOnuAuthProperties(List<OnuAuthProperty> onuAuthProperties) {
		// The NE comes from the first property, so the list must be non-empty and all entries must
		// belong to one NE. Stored properties whose instance is outside the listed numbers are
		// appended, so the device gets a full set. Only the passed properties are written to the
		// database.
		EqNaming neNaming = onuAuthProperties.get(0).getAuthNaming().getNe();
		List<OnuAuthProperty> existPropertys = onuAuthPropertyDao.getOnuAuthPropertyList(neNaming);
		List<OnuAuthProperty> list = new ArrayList<OnuAuthProperty>();
		list.addAll(onuAuthProperties);
		List<Integer> ponList = SysUtils.newArrayList(1, 2, 3, 4, 5, 10, 11, 12,
				13, 14);
		for (OnuAuthProperty property : existPropertys) {
			int slotNo = property.getAuthNaming().getInstance();
			if (ponList.contains(slotNo) == false) {
				list.add(property);
			}
		}
		sbiEqmMgr.configOnuAuthPropertyList(neNaming, list
				.toArray(new OnuAuthProperty[0]));
		onuAuthPropertyDao.setOnuAuthProperties(onuAuthProperties);
	}

	@Override
	public List<OnuAuthProperty> getOnuAuthProperties(EqNaming authNaming) {
		return onuAuthPropertyDao.getOnuAuthPropertyList(authNaming);
	}

	@Override
	public List<Long> onu_PonMove(EqNaming target, List<OnuPonMove> data) {
		// Delegates directly to the SBI manager and returns its result unchanged.
		return sbiEqmMgr.onu_PonMove(target, data);
	}

}
