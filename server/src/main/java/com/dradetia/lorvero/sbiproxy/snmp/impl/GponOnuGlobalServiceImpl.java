/*
 * Bridges GPON ONU management requests to the southbound device manager. Most methods pass the OLT
 * naming and PON/ONU indexes straight to ISbiGponOnuGlobalMgr. A few also keep local DAO tables in
 * step with the device: ONU auth status, auto-bind rows and auto-learn rows. Registering or
 * unauthorizing an ONU is serialized per OLT through the shared lock map in BizContext. On
 * unauthorization the code also removes the local ONU record through the adapter service and
 * reports the outcome to the OAM processor. The helper queries return which profiles queued for
 * deletion are still referenced by device configuration. Every collaborator is injected through a
 * setter, so all of them must be wired before any interface method runs.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.CapabilityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.DetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuAutoUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindBaseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindDetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OpticalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanStripInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuGlobalMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IGponOnuGlobalService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Fields start as null and the setters below do no checking, so a method whose collaborator was
 * never injected fails with a NullPointerException on first use.
 */
public class GponOnuGlobalServiceImpl  implements IGponOnuGlobalService {
	/**
	 * Device-facing manager that most methods here delegate to. The device calls and their SNMP
	 * details live behind this interface.
	 */
	private ISbiGponOnuGlobalMgr sbiGponOnuGlobalMgr;
	private EqmService eqmService;
	BaseDao<OnuSnmpInfo> onuSnmpInfoDao;
	BaseDao<OpticalInfo> onuOpticalDao;
	BaseDao<DetailInfo> onuDetailDao;	
	/**
	 * Local cache of auto-learn rows keyed by the "ne" property. setGponOnuGlobalAutoLearn
	 * rewrites it for one OLT at a time.
	 */
	BaseDao<OnuAutoMaticLearnCfgInfo> onuAutoLearnlDao;
	/**
	 * Local cache of auto-bind rows keyed by "ne". Only setGponOnuAutoBindCfg changes it. The
	 * getters read the device, not this table.
	 */
	BaseDao<OnuAutoBindCfgInfo> onuAutoBindlDao;
	/**
	 * Local cache of ONU auth status rows keyed by the "ne" property. It is refreshed in
	 * getOnuAuthStatusInfo and appended to by setOnuManual.
	 */
	BaseDao<OnuAuthStatusInfo> onuAuthStatusDao;
	private OamProcessorBase oamProcessorLegacy;
	private IOnuAdapterService onuAdapterService ;
	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
	}
	public void setOamProcessorLegacy(OamProcessorBase oamProcessorLegacy) {
		this.oamProcessorLegacy = oamProcessorLegacy;
	}
	public void setOnuAuthStatusDao(BaseDao<OnuAuthStatusInfo> onuAuthStatusDao) {
		this.onuAuthStatusDao = onuAuthStatusDao;
	}
	BaseDao<GOnuCfgTcontInfo> onuCfgTcontDao;
	BaseDao<GOnuCfgGemInfo> onuCfgGemDao;
	BaseDao<GOnuCfgSrvInfo> onuCfgSrvDao;
	BaseDao<GOnuCfgSrvPortInfo> onuCfgSrvPortDao;
	BaseDao<GOnuCfgPortVlanInfo> onuCfgPortVlanDao;
	BaseDao<GOnuCfgMVlanInfo> onuCfgMulVlanDao;
	BaseDao<GOnuCfgMVlanStripInfo> onuCfgMulVlanStripDao;
	
	
	public BaseDao<GOnuCfgTcontInfo> getOnuCfgTcontDao() {
		return onuCfgTcontDao;
	}
	
	public void setOnuCfgTcontDao(BaseDao<GOnuCfgTcontInfo> onuCfgTcontDao) {
		this.onuCfgTcontDao = onuCfgTcontDao;
	}
	
	public BaseDao<GOnuCfgGemInfo> getOnuCfgGemDao() {
		return onuCfgGemDao;
	}

	public void setOnuCfgGemDao(BaseDao<GOnuCfgGemInfo> onuCfgGemDao) {
		this.onuCfgGemDao = onuCfgGemDao;
	}
	
	public BaseDao<GOnuCfgSrvInfo> getOnuCfgSrvDao() {
		return onuCfgSrvDao;
	}
	
	public void setOnuCfgSrvDao(BaseDao<GOnuCfgSrvInfo> onuCfgSrvDao) {
		this.onuCfgSrvDao = onuCfgSrvDao;
	}
	
	public BaseDao<GOnuCfgSrvPortInfo> getOnuCfgSrvPortDao() {
		return onuCfgSrvPortDao;
	}

	public void setOnuCfgSrvPortDao(BaseDao<GOnuCfgSrvPortInfo> onuCfgSrvPortDao) {
		this.onuCfgSrvPortDao = onuCfgSrvPortDao;
	}
	
	public BaseDao<GOnuCfgPortVlanInfo> getOnuCfgPortVlanDao() {
		return onuCfgPortVlanDao;
	}

	public void setOnuCfgPortVlanDao(BaseDao<GOnuCfgPortVlanInfo> onuCfgPortVlanDao) {
		this.onuCfgPortVlanDao = onuCfgPortVlanDao;
	}
	
	public BaseDao<GOnuCfgMVlanInfo> getOnuCfgMulVlanDao() {
		return onuCfgMulVlanDao;
	}

	public void setOnuCfgMulVlanDao(BaseDao<GOnuCfgMVlanInfo> onuCfgMulVlanDao) {
		this.onuCfgMulVlanDao = onuCfgMulVlanDao;
	}
	
	public BaseDao<GOnuCfgMVlanStripInfo> getOnuCfgMulVlanStripDao() {
		return onuCfgMulVlanStripDao;
	}

	public void setOnuCfgMulVlanStripDao(BaseDao<GOnuCfgMVlanStripInfo> onuCfgMulVlanStripDao) {
		this.onuCfgMulVlanStripDao = onuCfgMulVlanStripDao;
	}
	
	
	
	public void setOnuAutoBindlDao(BaseDao<OnuAutoBindCfgInfo> onuAutoBindlDao) {
		this.onuAutoBindlDao = onuAutoBindlDao;
	}

	public void setOnuAutoLearnlDao(BaseDao<OnuAutoMaticLearnCfgInfo> onuAutoLearnlDao) {
		this.onuAutoLearnlDao = onuAutoLearnlDao;
	}
	
	public void setOnuDetailDao(BaseDao<DetailInfo> onuDetailDao) {
		this.onuDetailDao = onuDetailDao;
	}
	
	public void setOnuOpticalDao(BaseDao<OpticalInfo> onuOpticalDao){
		this.onuOpticalDao = onuOpticalDao;
	}
	
	public void setSbiGponOnuGlobalMgr(
			ISbiGponOnuGlobalMgr sbiGponOnuGlobalMgr) {
		this.sbiGponOnuGlobalMgr = sbiGponOnuGlobalMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	
	public void setOnuSnmpInfoDao(BaseDao<OnuSnmpInfo> onuSnmpInfoDao){
		this.onuSnmpInfoDao = onuSnmpInfoDao;
	}

	/**
	 * Returns the ONUs the device has auto-found on the given PON, read live. Nothing is stored
	 * locally.
	 */
	@Override
	public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oltNe,int ponNos,boolean refresh) {
		return sbiGponOnuGlobalMgr.getOnuFindBaseInfo(oltNe,ponNos);
	}
	
	/**
	 * Same live device read as above, but for the detailed auto-found records.
	 */
	@Override
	public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oltNe, int ponNos,boolean refresh) {		
		return sbiGponOnuGlobalMgr.getOnuFindDetailInfo(oltNe, ponNos);
	}
	
	
	
	/**
	 * Returns cached auth status rows for the whole OLT. When refresh is true, the rows are first
	 * replaced with what the device reports for the given PON and ONU.
	 */
	@Override
	public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oltNe,int ponNos,int onuNo,boolean refresh){	
		if(refresh){
			List<OnuAuthStatusInfo> newInfo = sbiGponOnuGlobalMgr.getOnuAuthStatusInfo(oltNe,ponNos,onuNo);
			// The device is queried before the old rows are deleted, so a failing device call
			// leaves the cache as it was. Deletion covers every row of this OLT, not just the
			// requested PON/ONU.
			onuAuthStatusDao.deleteEntityByProperty("ne",oltNe);	
			onuAuthStatusDao.saveBatch(newInfo);
		}
		// This read always comes from the DAO, even right after a refresh, so callers see the
		// stored form of the rows.
		return onuAuthStatusDao.getEntitiesByOneProperty("ne", oltNe);
	}
	
	@Override
	public void setOnuManual(EqNaming oltNe,OnuManualInfo addOnuInfo){	
		sbiGponOnuGlobalMgr.setOnuManual(oltNe,addOnuInfo);
		// Only an ADD action creates a local auth status row. Other actions change the device and
		// leave the cache untouched.
		if(addOnuInfo.getAction() == Action.ADD){
			OnuAuthStatusInfo  info = new OnuAuthStatusInfo();
			info.setNe(oltNe);
			info.setAuthPon(addOnuInfo.getAuthPon());
			info.setAuthOnu(addOnuInfo.getAuthOnu());
			info.setOnuProfileName(addOnuInfo.getOnuProfileName());	
			// The manual info carries the auth mode in its own form, and getOnuAuthMode converts
			// it to the enum stored on the status row.
			info.setAuthMode(GponOnuAuthMode.getOnuAuthMode(addOnuInfo.getAuthMode()));
			onuAuthStatusDao.saveEntity(info);
		}
	}
	
	/**
	 * Finds the ONU's parent OLT and its position on it. The result map holds "oltNe", "onuInx"
	 * (the int auth number) and "ponInx" (the long uplink port instance), and callers must read
	 * those exact keys and types.
	 */
	@Override
	public Map<String, Object> getGponOnuOltNe(EqNaming onuNe) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The cast assumes the naming refers to an Onu. Any other element type makes this throw
		// ClassCastException.
		Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
		new OnuParam(onu);
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		int onuInx = onu.getAuthNo();
		long ponInx = onu.getUpLinkPort().getInstance();
		map.put("oltNe", oltNe);
		map.put("onuInx", onuInx);
		map.put("ponInx", ponInx);
		return map;
	}
	
	

	@Override
	public OpticalInfo getGponOnuGlobalOptical(EqNaming oltNe, Long ponInx,int onuInx) {
		return sbiGponOnuGlobalMgr.getGponOnuGlobalOptical(oltNe, ponInx,onuInx);
	}

	@Override
	public DetailInfo getGponOnuGlobalDetail(EqNaming oltNe, Long ponInx,int onuInx) {
		return sbiGponOnuGlobalMgr.getGponOnuGlobalDtail(oltNe, ponInx,onuInx);
	}

	@Override
	public CapabilityInfo getGponOnuCapability(EqNaming oltNe, int ponInx, int onuInx) {
		return sbiGponOnuGlobalMgr.getGponOnuCapability(oltNe, ponInx, onuInx);
	}
	
	/**
	 * 注册/取消授权ONU
	 */
	@Override
	public void setGponOnuGlobalRegisterOrUnAuth(EqNaming oltNe, int ponNo,
			int onuNo,String type) {
		// A fresh lock is only a candidate. putIfAbsent keeps the first lock ever stored for this
		// OLT, and the following get returns that shared instance, so all callers contend on the
		// same lock per OLT.
		ReentrantLock lock = new ReentrantLock();
		BizContext.neLock.putIfAbsent(oltNe, lock);
		lock = BizContext.neLock.get(oltNe);
		// tryLock does not wait. A second concurrent request for the same OLT fails at once with
		// CmException 5028 instead of queuing. That exception is thrown before the try block, so
		// it is neither wrapped nor followed by an unlock.
		if (!lock.tryLock()) {
			throw new CmException(5028);
		}
		try {
			Onu onu = null;
			// Builds the naming of the PON port on this OLT so that the ONUs attached below it can
			// be listed.
			EqNaming uplinkport = EqNamingFactory.createPortNaming(oltNe, 1, ponNo);
			List<NetworkElement> onuAuthInfo = EqmUtils.getEqmService().getNetworkElementListByUpLinkPort(uplinkport);		
			// Scans the port's elements for the ONU whose auth number and uplink port instance
			// both match the request. Non-ONU elements are skipped, and the first match wins.
			// Example: ponNo 3 and onuNo 5 select the Onu with authNo 5 on port instance 3.
			for (NetworkElement info : onuAuthInfo) {
				if(!(info instanceof Onu)){
					continue;
				}
				int newOnuNo = ((Onu)info).getAuthNo();				
				int newOltPortNo = info.getUpLinkPort().getInstance().intValue();
				if(onuNo==newOnuNo && ponNo==newOltPortNo){
					onu = (Onu)info;
					break;
				}	
			}	
		
			// The OAM reporting and local cleanup run only when a local ONU was found and the type
			// is exactly "UnAuthOnu". Otherwise the request goes to the device unchanged. A null
			// type throws here and is wrapped by the outer catch.
			if(onu!=null && type.equals("UnAuthOnu")){
				String emsName = SysUtils.getOnuLabel(onu.getUpLinkPort(), onu.getAuthNo()) + " " + null;
				// The element describes the ONU to the OAM finish message, so it has to be built
				// before the device call, while the ONU data is still at hand.
				SimpleNetworkElement element = new SimpleNetworkElement(oltNe, onu.getUpLinkPort(), onu.getAuthNo(), onu.getDeviceType(), emsName, onu.getMacAddress(), null);
				 // On the unauthorize path, the local ONU record is removed only when the device
				 // call succeeds, or when it fails with SbiException code 270204924, which the
				 // catch block handles. The finish message reports success or failure to the OAM
				 // processor, and any other failure is passed on to the caller.
				 boolean unAuthDone = false;
				 try{
					 sbiGponOnuGlobalMgr.setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo,onuNo,type);	
					 unAuthDone = true;
					 oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, null, "status.success", element);
				 }catch(Exception e){
					 if(e instanceof SbiException){
						 SbiException exception = (SbiException) e;
						 if(exception.getErrorCode() == 270204924){
							 afterUnauthrizeOnu(oltNe,SysUtils.newArrayList(new Onu[]{onu}));
						 }
					 }
					 oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, e, "status.failed", element);
					 if(!(e instanceof SbiException) || ((SbiException) e).getErrorCode() != 270204924){
						 throw e;
					 }
				 }
				 // Runs only after the device call succeeded.
				 if(unAuthDone){
					 afterUnauthrizeOnu(oltNe,SysUtils.newArrayList(new Onu[]{onu}));
				 }
			}else{
				// Registration, or unauthorizing an ONU with no local record, is a plain device
				// call with no local cleanup and no OAM message.
				sbiGponOnuGlobalMgr.setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo,onuNo,type);	
			}	
		} catch (Exception e) {
			// Every failure inside the try, including a rethrown SbiException, reaches the caller
			// wrapped in a RuntimeException. The original failure is its cause.
			throw new RuntimeException(e);
		} finally {
			// The lock was acquired by tryLock before the try, so this thread owns it here.
			// Unlocking in finally frees the OLT for the next request on every exit path.
			BizContext.neLock.get(oltNe).unlock();
		}
	}
	
	/**
	 * Deletes the local record of each given ONU after unauthorization. The olt argument is not
	 * used by the loop.
	 */
	public void afterUnauthrizeOnu(EqNaming olt, List<Onu> onus){
		for (Onu onu : onus) {
			// The lookup matches on deviceName alone. An ONU with no stored record is skipped, so
			// calling this twice for the same ONU does nothing the second time.
			Onu onuInDb = onuAdapterService.getOnu(new String[]{"deviceName"}, new Object[]{onu.getDeviceName()});
			if(onuInDb != null){
				onuAdapterService.deleteOnu(onuInDb);
			}
		}
	}

	@Override
	public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oltNe) {
		return sbiGponOnuGlobalMgr.getGponOnuAutoBindCfg(oltNe);
	}

	@Override
	public void setGponOnuAutoBindCfg(EqNaming oltNe,List<OnuAutoBindCfgInfo> datas) {
		
		sbiGponOnuGlobalMgr.setGponOnuAutoBindCfg(oltNe,datas);
		for(OnuAutoBindCfgInfo info : datas){
			if(info.getAction().getValue() == 1){
				onuAutoBindlDao.saveBatch(datas);
			}else{
				onuAutoBindlDao.deleteEntityByProperty("ne", oltNe);
			}
		}
		
	}

	@Override
	public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oltNe) {
		return sbiGponOnuGlobalMgr.getGponOnuGlobalAutoLearn(oltNe);
	}

	@Override
	public void setGponOnuGlobalAutoLearn(EqNaming oltNe,List<OnuAutoMaticLearnCfgInfo> datas) {		
		
		onuAutoLearnlDao.deleteEntityByProperty("ne", oltNe);
		onuAutoLearnlDao.saveBatch(datas);
		sbiGponOnuGlobalMgr.setGponOnuGlobalAutoLearn(oltNe,datas);	
	}

	@Override
	public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgTcont(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgTcont(EqNaming oltNe,List<GOnuCfgTcontInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgTcont(oltNe,datas);
	}

	@Override
	public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgGem(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgGem(EqNaming oltNe,List<GOnuCfgGemInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgGem(oltNe,datas);		
	}

	@Override
	public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgSrv(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgSrv(EqNaming oltNe,List<GOnuCfgSrvInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgSrv(oltNe,datas);		
	}

	@Override
	public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgSrvPort(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgSrvPort(EqNaming oltNe,List<GOnuCfgSrvPortInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgSrvPort(oltNe,datas);		
	}

	@Override
	public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgPortVlan(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgPortVlan(EqNaming oltNe,List<GOnuCfgPortVlanInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgPortVlan(oltNe,datas);		
	}

	@Override
	public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oltNe, int ponInx, int onuInx, boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgMulVlan(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgMulVlan(EqNaming oltNe,List<GOnuCfgMVlanInfo> datas) {
		
		sbiGponOnuGlobalMgr.setGponOnuCfgMulVlan(oltNe,datas);		
		
	}

	@Override
	public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oltNe, int ponInx, int onuInx,
			boolean refresh) {
		return sbiGponOnuGlobalMgr.getGponOnuCfgMulVlanStrip(oltNe, ponInx,onuInx,refresh);
	}

	@Override
	public void setGponOnuCfgMulVlanStrip(EqNaming oltNe,List<GOnuCfgMVlanStripInfo> datas) {
		sbiGponOnuGlobalMgr.setGponOnuCfgMulVlanStrip(oltNe,datas);		
	}

	/**
	 * The batch and auto upgrade methods below are direct device pass-throughs with no local
	 * state.
	 */
	@Override
	public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming
			oltNe) {
		return sbiGponOnuGlobalMgr.getGponOnuBatchUpgradeStatus(oltNe);
	}

	@Override
	public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oltNe,
			boolean fromDevice) {
		return sbiGponOnuGlobalMgr.getOnuBatchUpgradeSelect(oltNe, fromDevice);
	}

	@Override
	public void setOnuBatchUgprade(EqNaming oltNe,
			List<GponOnuBatchUpgrade> addInfo) {
		sbiGponOnuGlobalMgr.setOnuBatchUgprade(oltNe, addInfo);
	}
	
	@Override
	public void setOnuAutoUgprade(EqNaming oltNe,
			List<GponOnuAutoUpgradeInfo> addInfo) {
		sbiGponOnuGlobalMgr.setOnuAutoUgprade(oltNe, addInfo);
		
	}
	
	@Override
	public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oltNe) {
		return sbiGponOnuGlobalMgr.getGponOnuAutoUpgradeInfo(oltNe);
	}

	@Override
	public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oltNe,
			GponOnuBatchUpgrade info) {
		return sbiGponOnuGlobalMgr.setOrgetOnuUpgradeLoadFile(oltNe, info);
	}

	/**
	 * Returns the names of the profiles in deleteDatas that some device auto-learn entry uses as
	 * its default profile. A name is added once per matching entry. Example: if profile "p1" is
	 * the default of two entries, the result is ["p1","p1"]. An empty deleteDatas gives an empty
	 * list.
	 */
	@Override
	public List<String> getGlobalAutoLearn(EqNaming oltNe,
			List<OnuProfileCfgInfo> deleteDatas) {
		List<String> names = new ArrayList<String>();
		// The device is read once, before the loops, so every profile is checked against the same
		// snapshot.
		List<OnuAutoMaticLearnCfgInfo> infoList = sbiGponOnuGlobalMgr.getGponOnuGlobalAutoLearn(oltNe);
		for(OnuProfileCfgInfo info : deleteDatas){
			for(OnuAutoMaticLearnCfgInfo CfgInfo : infoList){
				if(CfgInfo.getGOnuAutoLearnDefaultProfile().equals(info.getOnuPNameShow())){
					names.add(info.getOnuPNameShow());
				}
			}
		}
		
		return names;
	}

	/**
	 * Same check as getGlobalAutoLearn, but against the ONU profile of each device auto-bind
	 * entry. Duplicate names appear when several entries use one profile.
	 */
	@Override
	public List<String> getOnuAutoBindCfg(EqNaming oltNe,
			List<OnuProfileCfgInfo> deleteDatas) {
		List<String> names = new ArrayList<String>();
		List<OnuAutoBindCfgInfo> infoList = sbiGponOnuGlobalMgr.getGponOnuAutoBindCfg(oltNe);
		for(OnuProfileCfgInfo info : deleteDatas){
			for(OnuAutoBindCfgInfo CfgInfo : infoList){
				if(CfgInfo.getGOnuAutoBindOnuProfile().equals(info.getOnuPNameShow())){
					names.add(info.getOnuPNameShow());
				}
			}
		}
		
		return names;
	}

	@Override
	public List<String> getOnuCfgTcont(EqNaming oltNe,int ponInx, int onuInx,List<OnuDbaProfileCfgInfo> deleteDatas) {
		List<String> names = new ArrayList<String>();
		List<GOnuCfgTcontInfo> infoList = sbiGponOnuGlobalMgr.getGponOnuCfgTcont(oltNe, ponInx,onuInx,true);
		for(OnuDbaProfileCfgInfo info : deleteDatas){
			for(GOnuCfgTcontInfo CfgInfo : infoList){
				if(CfgInfo.getTcontDbaName().equals(info.getDbaPNameShow())){
					names.add(info.getDbaPNameShow());
				}
			}
		}
		
		return names;
	}

	/**
	 * Reads one port's configuration of the given ONU from the device. onuPortIndex selects the
	 * port.
	 */
	@Override
	public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming ne, int ponId, int onuId,int onuPortIndex) {
		return sbiGponOnuGlobalMgr.getGponOnuPortInfo(ne, ponId, onuId,onuPortIndex);
		
	}

	@Override
	public void setGponOnuPortInfo(EqNaming ne, GOnuCfgPortInfo info) {
		sbiGponOnuGlobalMgr.setGponOnuPortInfo(ne, info);
		
	}
	/**
	 * The action value is passed to the device manager unchanged. This class gives it no meaning
	 * of its own.
	 */
	@Override
	public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming ne, int ponId, int onuId,int action) {
		return sbiGponOnuGlobalMgr.getGOnuCfgIpHostInfo(ne, ponId, onuId,action);
	}
	/**
	 * The list of IP host entries is written to the device as given, with nothing kept locally.
	 */
	@Override
	public void setGOnuCfgIpHostInfo(EqNaming ne, List<GOnuCfgIpHostInfo> newInfos) {
		sbiGponOnuGlobalMgr.setGOnuCfgIpHostInfo(ne, newInfos);
	}
}
