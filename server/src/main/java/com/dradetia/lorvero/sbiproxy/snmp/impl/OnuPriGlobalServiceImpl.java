/*
 * Serves ONU private global settings by pairing device calls made through ISbiOnuPrivateGlobalMgr
 * with cached rows held in injected DAOs. These settings cover VoIP timers, WAN connections,
 * global info, the Wi-Fi switch and SSID, DHCP service and security. Most methods look up the ONU
 * through EqmService, take the naming of the NE that owns its uplink port, and address the device
 * call to that NE with an OnuParam built from the ONU. Getters with fromDevice true first replace
 * the rows cached under property ne and then read the cache back; with false they only read the
 * cache. Most setters write the device first and then change the cache. All collaborators arrive
 * through setters and must be set before any call.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivateGlobalMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPrivateGlobalService;

import java.util.List;

public class OnuPriGlobalServiceImpl implements IOnuPrivateGlobalService {
    /**
     * Device-side manager; every device read and write in this class goes through it.
     */
    private ISbiOnuPrivateGlobalMgr sbiPriGlobalMgr;
    /**
     * Resolves a naming to its network element; callers cast the result to Onu, so the naming must
     * belong to an ONU or the cast throws ClassCastException.
     */
    private EqmService              eqmService;



    protected BaseDao<OnuPriVoIPTimerInfo> onuPriVoIPTimerInfoDao;
    BaseDao<OnuPriGlobalInfo>              onupriBaseDao;
    BaseDao<OnuPriWifiSwichInfo>           onupriwifiSwitchDao;

    BaseDao<OnuPriWifiSsidInfo>            onuPriWifiSsidInfoDao;

    BaseDao<OnuPriWanConnInfo>             onuPriWanConnInfoDao;

    BaseDao<OnuPrivateWifiSwichInfo>       onuPrivateWifiSwichInfoDao;

    BaseDao<OnuPrivateWanConnInfo>         onuPrivateWanConnInfoDao;
    BaseDao<OnuPrivateGlobalInfo>           onuPrivateGlobalInfoDao;
    BaseDao<OnuPrivateWifiSsidInfo>        onuPrivateWifiSsidInfoDao;

    BaseDao<OnuPriDHCPServiceInfo>         onuPriDHCPServiceInfoDao;
    protected BaseDao<OnuPriPotsparameterInfo> 			onuPriPotsparameterInfoDao;
    
    
    
    



    public void setOnupriBaseDao(BaseDao<OnuPriGlobalInfo> onupriBaseDao) {
        this.onupriBaseDao = onupriBaseDao;
    }

    public void setOnuPriDHCPServiceInfoDao(BaseDao<OnuPriDHCPServiceInfo> onuPriDHCPServiceInfoDao) {
        this.onuPriDHCPServiceInfoDao = onuPriDHCPServiceInfoDao;
    }

    public void setOnupriwifiSwitchDao(BaseDao<OnuPriWifiSwichInfo> onupriwifiSwitchDao) {
        this.onupriwifiSwitchDao = onupriwifiSwitchDao;
    }

    public void setOnuPriWifiSsidInfoDao(BaseDao<OnuPriWifiSsidInfo> onuPriWifiSsidInfoDao) {
        this.onuPriWifiSsidInfoDao = onuPriWifiSsidInfoDao;
    }

    public void setOnuPriWanConnInfoDao(BaseDao<OnuPriWanConnInfo> onuPriWanConnInfoDao) {
        this.onuPriWanConnInfoDao = onuPriWanConnInfoDao;
    }

    public void setOnuPrivateWifiSwichInfoDao(BaseDao<OnuPrivateWifiSwichInfo> onuPrivateWifiSwichInfoDao) {
        this.onuPrivateWifiSwichInfoDao = onuPrivateWifiSwichInfoDao;
    }

    public void setOnuPrivateWanConnInfoDao(BaseDao<OnuPrivateWanConnInfo> onuPrivateWanConnInfoDao) {
        this.onuPrivateWanConnInfoDao = onuPrivateWanConnInfoDao;
    }

    public void setOnuPrivateGlobalInfoDao(BaseDao<OnuPrivateGlobalInfo> onuPrivateGlobalInfoDao) {
        this.onuPrivateGlobalInfoDao = onuPrivateGlobalInfoDao;
    }

    public void setOnuPrivateWifiSsidInfoDao(BaseDao<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoDao) {
        this.onuPrivateWifiSsidInfoDao = onuPrivateWifiSsidInfoDao;
    }  
    
    
    public void setOnuPriPotsparameterInfoDao(BaseDao<OnuPriPotsparameterInfo> onuPriPotsparameterInfoDao) {
		this.onuPriPotsparameterInfoDao = onuPriPotsparameterInfoDao;
	}
    
    public void setOnuPriVoIPTimerInfoDao(BaseDao<OnuPriVoIPTimerInfo> onuPriVoIPTimerInfoDao) {
		this.onuPriVoIPTimerInfoDao = onuPriVoIPTimerInfoDao;
	}

    public void setSbiPriGlobalMgr(ISbiOnuPrivateGlobalMgr sbiPriGlobalMgr) {
        this.sbiPriGlobalMgr = sbiPriGlobalMgr;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }
    
    /**
     * When fromDevice is true, the cached timer row is replaced with a fresh device read;
     * otherwise only the cache is read. Rows are keyed by the ONU naming, so the setter below must
     * store under that same key.
     */
    public OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming onuNe, boolean fromDevice){
    	Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        // Device calls are addressed to the NE owning the ONU's uplink port, with OnuParam
        // identifying the ONU on that NE.
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        if (fromDevice) {
        	OnuPriVoIPTimerInfo newInfo = sbiPriGlobalMgr.getOnuPriVoIPInfo(oltNe, onuParam);
        	newInfo.setNe(onuNe);
        	// Deleting by naming before saving keeps at most one row per ONU, which the unique
        	// lookup below relies on.
        	onuPriVoIPTimerInfoDao.deleteEntityByProperty("ne", onuNe);
        	onuPriVoIPTimerInfoDao.saveEntity(newInfo);
        }
    	return onuPriVoIPTimerInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
    }
    
    public void setOnuVoIPGlobalInfo(EqNaming onuNe, OnuPriVoIPTimerInfo info){
    	 Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
         EqNaming oltNe = onu.getUpLinkPort().getNe();
         // The device write comes first, so the cache is changed only after that call returns
         // normally.
         sbiPriGlobalMgr.setOnuVoIPGlobalInfo(oltNe, info);
         // Stamps the ONU naming on the row so getOnuPriVoIPInfo finds it under the key it
         // searches.
         info.setNe(onuNe);
         onuPriVoIPTimerInfoDao.deleteEntityByProperty("ne", onuNe);
         onuPriVoIPTimerInfoDao.saveEntity(info);
    }
    
    
    

    public void setOnuPriWanConnInfo(EqNaming onuNe, List<OnuPriWanConnInfo> info) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        // The whole list goes to the device in one call before any row is stored.
        sbiPriGlobalMgr.setOnuPriWanConnInfo(oltNe, info);
        for (OnuPriWanConnInfo infoS:info) {
            // Each entry is handled by its action: ADD with an id updates the existing row, ADD
            // with a null id inserts a new row, and any other action deletes the entry. For
            // example, a DELETE entry with id 7 is removed, while an ADD entry with a null id is
            // inserted.
            if (infoS.getAction() == Action.ADD) {
                if (infoS.getId() != null) {
                    onuPriWanConnInfoDao.updateEntity(infoS);
                } else {
                    onuPriWanConnInfoDao.saveEntity(infoS);
                }
            } else {
                onuPriWanConnInfoDao.deleteEntity(infoS);
            }
        }
    }

    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming onuNe,boolean formDevice) {
           Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
           EqNaming oltNe = onu.getUpLinkPort().getNe();
           OnuParam onuParam = new OnuParam(onu);
           if (formDevice) {
        	   List<OnuPriWanConnInfo> newInfo = sbiPriGlobalMgr.getOnuPriWanConnInfo(oltNe,onuParam);
        	   // All cached connections for the ONU are dropped and the device list is stored in
        	   // one batch, so entries no longer on the device also leave the cache.
        	   onuPriWanConnInfoDao.deleteEntityByProperty("ne",onuNe);
        	   onuPriWanConnInfoDao.saveBatch(newInfo);
        	   
           }
           // Returns all cached rows whose ne matches, whether they were stored by the refresh
           // above or by setOnuPriWanConnInfo.
           return onuPriWanConnInfoDao.getEntitiesByOneProperty("ne",onuNe);
    }

    /**
     * isCatv is passed through to the device read unchanged. The cache is keyed by the ONU naming.
     */
    public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming onuNe, boolean fromDevice , int isCatv) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        if (fromDevice) {
        	OnuPriGlobalInfo newInfo = sbiPriGlobalMgr.getOnuPRIGlobalInfo(oltNe, onuParam, isCatv);
        	newInfo.setNe(onuNe);
        	onupriBaseDao.deleteEntityByProperty("ne", onuNe);
        	onupriBaseDao.saveEntity(newInfo);
        }
        // With fromDevice false this is whatever row was last stored under the ONU naming.
        return onupriBaseDao.getUniqueEntityByOneProperty("ne", onuNe);
    }

    public void setOnuPRIGlobalInfo(EqNaming onuNe, OnuPriGlobalInfo info) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        // Only the device is written here; the cached row changes on the next read with fromDevice
        // true.
        sbiPriGlobalMgr.setOnuPRIGlobalInfo(oltNe, info);
    }

    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming onuNe, boolean fromDevice) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        if (fromDevice) {
        	OnuPriWifiSwichInfo newInfo = sbiPriGlobalMgr.getOnuPriWifiSwichInfo(oltNe, onuParam);
        	// A negative priONU or priPON is treated as no valid reading: the cached row is still
        	// deleted but nothing is saved, so the read below finds no row. For example, priONU 2
        	// with priPON -1 leaves the cache empty for this ONU.
        	if(newInfo.getPriONU() < 0 || newInfo.getPriPON() < 0){
        		newInfo = null;
        	}
        	onupriwifiSwitchDao.deleteEntityByProperty("ne", onuNe);
        	if (newInfo !=null) {
				onupriwifiSwitchDao.saveEntity(newInfo);
			}
                
        }
        return onupriwifiSwitchDao.getUniqueEntityByOneProperty("ne", onuNe);
    }

    @Override
    public void setOnuPriWifiSwichInfo(EqNaming onuNe, OnuPriWifiSwichInfo info) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        sbiPriGlobalMgr.setOnuPriWifiSwichInfo(oltNe, info);
        // saveOrUpdate inserts or updates by the object's own identity after the device write,
        // rather than deleting by naming first.
        onupriwifiSwitchDao.saveOrUpdate(info);
    }

    @Override
    public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming onuNe, boolean fromDevice, int wifiIndex) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        if (fromDevice) {
            // wifiIndex selects which SSID the device returns, but the cache keeps one row per
            // naming whatever the index, so reading another index replaces the previous row.
            OnuPriWifiSsidInfo newInfo = sbiPriGlobalMgr.getOnuPriWifiSSIDInfo(oltNe, onuParam, wifiIndex);
            
            onuPriWifiSsidInfoDao.deleteEntityByProperty("ne", onuNe);
            onuPriWifiSsidInfoDao.saveEntity(newInfo);
            
          
        }
        return onuPriWifiSsidInfoDao.getUniqueEntityByOneProperty("ne", onuNe);
        
    }

    @Override
    public void setOnuPriWifiSSIDInfo(EqNaming onuNe, OnuPriWifiSsidInfo info) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        sbiPriGlobalMgr.setOnuPriWifiSSIDInfo(oltNe, info);
        // DELETE removes the given row from the cache; any other action saves or updates it.
        if (info.getAction() == Action.DELETE) {
            onuPriWifiSsidInfoDao.deleteEntity(info);
        } else {
            onuPriWifiSsidInfoDao.saveOrUpdate(info);
        }
    }

    @Override
    public void setSaveOnuConfig(EqNaming onuNe,int ponNo,int onuNo) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        // ponNo and onuNo are passed as given rather than taken from the ONU, and nothing is
        // cached for this command.
        sbiPriGlobalMgr.setSaveOnuConfig(oltNe, ponNo, onuNo);
    }

    @Override
    public void setMacClean(EqNaming onuNe,int ponNo,int onuNo) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        // A device-only command like setSaveOnuConfig, with no cache change.
        sbiPriGlobalMgr.setMacClean( oltNe,  ponNo,  onuNo);
    }

    @Override
    public void setOnuFactoryReset(EqNaming onuNe,int ponNo,int onuNo) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        // A device-only command; the cached rows for this ONU are left as they are.
        sbiPriGlobalMgr.setOnuFactoryReset( oltNe, ponNo, onuNo);
    }

    @Override
    public void setOnuPriDHCPServiceInfo(EqNaming onuNe, OnuPriDHCPServiceInfo addInfo) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        sbiPriGlobalMgr.setOnuPriDHCPServiceInfo(oltNe, addInfo);
        // The cached row is always dropped, and it is saved again only when the action is ADD, so
        // any other action leaves no cached DHCP row for the ONU.
        onuPriDHCPServiceInfoDao.deleteEntityByProperty("ne", onuNe);
        if (addInfo.getOnuPriDhcpAction() == Action.ADD) {
            onuPriDHCPServiceInfoDao.saveEntity(addInfo);
        }

    }

    @Override
    public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming onuNe, boolean fromDevice) {
        Onu onu = (Onu) eqmService.getNetworkElement(onuNe);
        EqNaming oltNe = onu.getUpLinkPort().getNe();
        OnuParam onuParam = new OnuParam(onu);
        if (fromDevice) {
            OnuPriDHCPServiceInfo info = sbiPriGlobalMgr.getOnuPriDHCPServiceInfo(oltNe, onuParam);
            onuPriDHCPServiceInfoDao.deleteEntityByProperty("ne",onuNe);
            onuPriDHCPServiceInfoDao.saveEntity(info);
        }
       return  onuPriDHCPServiceInfoDao.getUniqueEntityByOneProperty("ne",onuNe);
    }

 
    @Override
    public OnuSecurityInfo getOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info){
        // Passes the given naming straight through with no ONU lookup and no cache, so ne must
        // already be the naming the device manager expects.
        return sbiPriGlobalMgr.getOnuSecurityInfo(ne, info);
    }
    
    
    @Override
    public void setOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info){
        // A write-only pass-through; no cached row is kept for security settings.
        sbiPriGlobalMgr.setOnuSecurityInfo(ne, info);
    }


}
