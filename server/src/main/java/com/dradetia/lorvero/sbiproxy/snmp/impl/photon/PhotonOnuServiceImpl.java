/*
 * Connects the Photon ONU service interface to a southbound manager object. Most methods pass
 * their arguments straight to sbiPhotonOnuMgr and return its result. The PON power, PON
 * information and port isolation reads can instead return stored records through three DAOs when
 * fromDevice is false. setOnuAction is the one method with its own logic: under a per-OLT lock
 * shared through BizContext.neLock, it finds the stored ONU named by the request and sends the
 * action to the device. For action 3 it also reports the outcome through the legacy OAM processor
 * and removes the stored ONU through the ONU adapter service. All collaborators are supplied by
 * setters, which must run before any method that uses them.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl.photon;

import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.photon.onu.ISbiPhotonOnuMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonOnuService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PhotonOnuServiceImpl implements IPhotonOnuService {

    /**
     * Device-side manager that handles every device read and write in this class. The DAO branches
     * of the three list reads and afterUnauthrizeOnu do not use it.
     */
    private ISbiPhotonOnuMgr sbiPhotonOnuMgr;
    
    
    protected BaseDao<CommDeviceInfos> commDeviceDao;
    //pon端口光功率
    protected BaseDao<PonPowerList> PonPowerListDao;
    //pon端口信息
    protected BaseDao<PonInformation> PonInformationDao;
    //端口隔离列表，光猫信息
    protected BaseDao<PortIsolation> PortIsolationDao;


    @Override
	public void setOnuAuthPolicy(EqNaming naming, int policy){
    	
    	sbiPhotonOnuMgr.setOnuAuthPolicy(naming,policy);
	}

    /**
     * Receives the ONU_DELETE finish messages that setOnuAction sends for action 3, on success and
     * on failure.
     */
    private OamProcessorBase oamProcessorLegacy;

	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
	}

	/**
	 * Finds and deletes stored ONU records in afterUnauthrizeOnu.
	 */
	private IOnuAdapterService onuAdapterService;

	public void setOamProcessorLegacy(OamProcessorBase oamProcessorLegacy) {
		this.oamProcessorLegacy = oamProcessorLegacy;
	}

	
    
	public void setPortIsolationDao(BaseDao<PortIsolation> portIsolationDao) {
		PortIsolationDao = portIsolationDao;
	}

	public void setPonInformationDao(BaseDao<PonInformation> ponInformationDao) {
		PonInformationDao = ponInformationDao;
	}

	public void setPonPowerListDao(BaseDao<PonPowerList> ponPowerListDao) {
		PonPowerListDao = ponPowerListDao;
	}

	public void setCommDeviceDao(BaseDao<CommDeviceInfos> commDeviceDao) {
		this.commDeviceDao = commDeviceDao;
	}

	public void setSbiPhotonOnuMgr(ISbiPhotonOnuMgr sbiPhotonOnuMgr) {
        this.sbiPhotonOnuMgr = sbiPhotonOnuMgr;
    }

    @Override
    public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming naming, boolean fromDevice){
        return sbiPhotonOnuMgr.getPhotonOnuVersion(naming);
    }
    
    @Override
	public List<PhotonONUInfo> getLegalOnu(EqNaming naming, boolean fromDevice){
		return sbiPhotonOnuMgr.getLegalOnu(naming);
	}
	
	@Override
	public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming naming, String oid){
		return sbiPhotonOnuMgr.getEthPortConfig(naming,oid);
	}
	
	@Override
	public List<PonPowerList> getPonPowerList(EqNaming ne, boolean fromDevice){
		// When fromDevice is true, the list is read live from the OLT. Otherwise this returns the
		// stored records whose "ne" property matches the given naming through a like query, so no
		// device request is made.
		if(fromDevice){
			return sbiPhotonOnuMgr.getPonPowerList(ne);
		} else {
			return PonPowerListDao.getEntitiesByOnePropertyLike("ne",ne);
		}
	}
	
	@Override
	public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming oltNe, boolean fromDevice){
		// Here the fromDevice flag is not decided in this class; it is passed down to the manager
		// along with the OLT naming.
		return sbiPhotonOnuMgr.getOnuAutoFindInfos(oltNe,fromDevice);
	}
	
	@Override
	public List<PonInformation> getPonInformation(EqNaming ne, boolean fromDevice){
		// Same choice between device and store as getPonPowerList, applied to PON information
		// records.
		if(fromDevice){
			return sbiPhotonOnuMgr.getPonInformation(ne);
		}else {
			return PonInformationDao.getEntitiesByOnePropertyLike("ne",ne);
		}
	}
	
	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne, boolean fromDevice){
		if(fromDevice){
			// Same choice between device and store as getPonPowerList, applied to port isolation
			// records.
			return sbiPhotonOnuMgr.getPortIsolationList(ne);
		}else {
			return PortIsolationDao.getEntitiesByOnePropertyLike("ne",ne);
		}
	}
	
	@Override
	public void setPortIsolaInfos(EqNaming ne,List<PortIsolation> modifyDatas){
		sbiPhotonOnuMgr.setPortIsolaInfos(ne,modifyDatas);
	}

    @Override
    public List<PhotonONUSLA> getOnuSla(EqNaming naming, boolean fromDevice, int deviceIndex) {
        return sbiPhotonOnuMgr.getOnuSla(naming,deviceIndex);
    }

    @Override
    public List<PhotonONUInfo> getOnuDetail(EqNaming naming, boolean fromDevice, int deviceIndex) {
        return sbiPhotonOnuMgr.getOnuDetail(naming,deviceIndex);
    }

    @Override
    public OnuCapabilityInformation getCapabilityInformation(EqNaming oltNe, int deviceIndex) {
        return sbiPhotonOnuMgr.getCapabilityInformation(oltNe,deviceIndex);
    }

    @Override
    public void setOnuAction(EqNaming oltNe, PhotonONUInfo info) {
        //局部锁
        String hexStr = ObjectUtil.getTenToHex(info.getDeviceIndex(), 8);
        // deviceIndex is rendered as an eight-character string. The two-character fields at
        // offsets 4 and 6 are parsed with Integer.parseInt in base ten. For the string "00000312",
        // ponNo is 3 and onuNo is 12.
        int ponNo = Integer.parseInt(hexStr.substring(4, 6));
        int onuNo = Integer.parseInt(hexStr.substring(6, 8));
        // A fresh lock is offered to the shared map, but only the first lock stored for this OLT
        // is kept. Reading it back makes every caller for the same oltNe use that one lock
        // instance.
        ReentrantLock lock = new ReentrantLock();
        BizContext.neLock.putIfAbsent(oltNe, lock);
        lock = BizContext.neLock.get(oltNe);
        // tryLock does not wait. If another thread holds this OLT's lock, the request is refused
        // at once with CmException 5028, thrown outside the try so it is not wrapped.
        if (lock.tryLock()) {
            try {
                Onu onu = null;
                //获取端口
                EqNaming uplinkport = EqNamingFactory.createPortNaming(oltNe, 1, ponNo);
                //获取连接的所有onu对象
                List<NetworkElement> onuAuthInfo = EqmUtils.getEqmService().getNetworkElementListByUpLinkPort(uplinkport);
                // Takes the first Onu on that PON port whose auth number equals onuNo and whose
                // uplink port instance equals ponNo. Other element types are skipped. If nothing
                // matches, onu stays null and the else branch simply forwards the action.
                for (NetworkElement netWorkInfo : onuAuthInfo) {
                	if(!(netWorkInfo instanceof Onu)){
                		continue;
                	}
                    int newOnuNo = ((Onu)netWorkInfo).getAuthNo();
                    int newOltPortNo = netWorkInfo.getUpLinkPort().getInstance();
                    if (onuNo == newOnuNo && ponNo == newOltPortNo) {
                        onu = (Onu) netWorkInfo;
                        break;
                    }
                }
                // Only action 3 on a matched ONU takes the reporting and cleanup path. Every other
                // case is a single device call.
                if (onu != null&&info.getAction() == 3) {
                    // The label is followed by a space and the text "null", because string
                    // concatenation turns the null literal into that word.
                    String emsName = SysUtils.getOnuLabel(onu.getUpLinkPort(),onu.getAuthNo()) + " " + null;
                    // Built before any deletion, so both the success and the failure message can
                    // still describe the ONU.
                    SimpleNetworkElement element = new SimpleNetworkElement(oltNe, onu.getUpLinkPort(),onu.getAuthNo(), onu.getDeviceType(),
                            emsName, onu.getMacAddress(), null);
                    try {
                        sbiPhotonOnuMgr.setOnuAction(oltNe, info);
                        // The success message is sent only after the device call returns without
                        // throwing.
                        oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, null, "status.success" , element);
                    } catch (Exception e) {
                    	if (e instanceof SbiException) {
                    		SbiException exception = (SbiException) e;
                    		// For this device error code the stored record is removed inside the
                    		// catch, then removed again by the call below.
                    		if (exception.getErrorCode()==270204924) {
								afterUnauthrizeOnu(oltNe, SysUtils.newArrayList(onu));
							}
						}
                        // A failure message is sent for every exception, including the tolerated
                        // error code, before deciding whether to rethrow.
                        oamProcessorLegacy.sendOldOamFinishMessage(OamOperationType.ONU_DELETE, e, "status.failed" , element);
                        // Any exception other than the tolerated SbiException code is rethrown.
                        // That skips the cleanup below, and the outer catch wraps it in a
                        // RuntimeException.
                        if (!(e instanceof SbiException) || ((SbiException) e).getErrorCode() != 270204924) {
                            throw e;
                        }
                    }
                    // Runs after the device call succeeded, or failed with the error code handled
                    // above, so the stored ONU is removed in those cases only.
                    afterUnauthrizeOnu(oltNe, SysUtils.newArrayList(onu));
                } else {
                    sbiPhotonOnuMgr.setOnuAction(oltNe, info);
                    return;
                }
            } catch (Exception e) {
                // Every exception raised inside the locked block leaves as a RuntimeException
                // wrapping the original, whether it was checked or not.
                throw new RuntimeException(e);
            } finally {
                // The lock is fetched from the map again and released on every exit path,
                // including the early return and thrown exceptions.
                BizContext.neLock.get(oltNe).unlock();
            }
        } else {
            throw new CmException(5028);
        }

    }
    
    /**
     * onu解绑成功后的处理方法：获取onu，并删除onu对象。
     * @param olt
     */
    public void afterUnauthrizeOnu(EqNaming olt, List<Onu> onus) {
		// Each ONU is matched to its stored copy by deviceName alone. Entries with no stored copy
		// are skipped, and an empty list does nothing.
		for (Onu onu : onus) {
			Onu onuInDb = onuAdapterService.getOnu(new String[] { "deviceName" },
					new Object[] { onu.getDeviceName() });
			if (onuInDb != null) {
				onuAdapterService.deleteOnu(onuInDb);
			}
		}
	}

    @Override
    public void setOnuSlaInfo(EqNaming oltNe, PhotonONUSLA info) {
        sbiPhotonOnuMgr.setOnuSlaInfo(oltNe,info);
    }

    @Override
    public void setOnuIpInfo(EqNaming oltNe, PhotonONUInfo info) {
        sbiPhotonOnuMgr.setOnuIpInfo(oltNe,info);
    }

    @Override
    public PhotonONUInfo getOnuIpInfo(EqNaming oltNe, int deviceIndex) {
        return sbiPhotonOnuMgr.getOnuIpInfo(oltNe,deviceIndex);
    }

    @Override
    public void setEthPortConfig(EqNaming oltNe, PhotonONUEthPortConfigInfo info) {
        sbiPhotonOnuMgr.setEthPortConfig(oltNe,info);
    }

    @Override
    public void setOnuAuthModeInfo(EqNaming oltNe, List<PhotonOnuAuthModeInfo> infos) {
        sbiPhotonOnuMgr.setOnuAuthModeInfo(oltNe,infos);
    }

    @Override
    public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming oltNe) {
        return sbiPhotonOnuMgr.getOnuAuthModeInfos(oltNe);
    }

}
