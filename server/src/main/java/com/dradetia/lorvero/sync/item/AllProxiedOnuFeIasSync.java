/*
 * Refreshes the FE port business settings and the CATV service states kept for the ONUs under the
 * target's NE. ONUs of MDU type are skipped; all the rest are sent for port business, and the
 * CATV-capable ones among them also go to the CATV query. Each returned port business record is
 * converted with changePortBindRule2Db, and the records are passed with the ONU list to the IAS
 * service before the CATV rows are rebuilt. A failure in either step is logged as a warning and
 * does not stop the other.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.sync.SyncContext;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class AllProxiedOnuFeIasSync extends AbstractCmSync {

	private SbiIasMgr sbiIasMgr;
	private EqmService eqmService;
	private IasService iasService;
	private BaseDao<OnuCatvService> catvServiceDao;
	
	/**
	 * @param sbiIasMgr the sbiIasMgr to set
	 */
	public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
		this.sbiIasMgr = sbiIasMgr;
	}

	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * @param iasService the iasService to set
	 */
	public void setIasService(IasService iasService) {
		this.iasService = iasService;
	}

	/**
	 * @param catvServiceDao the catvServiceDao to set
	 */
	public void setCatvServiceDao(BaseDao<OnuCatvService> catvServiceDao) {
		this.catvServiceDao = catvServiceDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
		// Every query here uses the NE of the target, not the target itself.
		EqNaming oltName = target.getNe();
		List<Onu> allOnus = eqmService.getOnusByTarget(oltName);
		List<OnuParam> onuParams = new ArrayList<>();
		List<OnuParam> catvParams = new ArrayList<>();
		for(Onu onu : allOnus){
			if(DeviceType.isMduType(onu.getDeviceType())){
				continue;
			}
			OnuParam param = new OnuParam(onu);
			onuParams.add(param);
			if(DeviceModeUtils.isCatvOnu(onu.getDeviceType())){
				// The same OnuParam object is shared by both lists.
				catvParams.add(param);
			}
		}
		
		List<OnuFePortBiz> allPortBizInNe = sbiIasMgr.getOnuFePortBiz(oltName, onuParams.toArray(new OnuParam[0]));
		for(OnuFePortBiz biz : allPortBizInNe){
			biz.changePortBindRule2Db();
		}
		
		try {
			iasService.configOnuFePortBiz2Db(oltName, onuParams, allPortBizInNe, false);
		} catch (Exception e) {
			SyncContext.getLogger().warn("", e);;
		}
		
		try {
			syncCatvService(oltName, catvParams);
		} catch (Exception ex) {
			SyncContext.getLogger().warn("", ex);
			
		}
		
	}
	
	private void syncCatvService(EqNaming oltName, List<OnuParam> onuParams) {
		// The SBI CM manager is looked up by bean name on each call rather than injected.
		SbiCmMgr sbiCmMgr = BizContext.getBean("sbiCmMgr", SbiCmMgr.class);
		List<OnuCatvService> services = sbiCmMgr.getOnuCatvStates(oltName, onuParams.toArray(new OnuParam[0]));
		// The stored rows whose oltNaming equals this OLT are deleted only after the device query
		// succeeds, then replaced by its results; with no CATV ONUs the query is still made, with
		// an empty array.
		catvServiceDao.deleteEntityByProperty("oltNaming", oltName);
		catvServiceDao.saveBatch(services);
	}



}
