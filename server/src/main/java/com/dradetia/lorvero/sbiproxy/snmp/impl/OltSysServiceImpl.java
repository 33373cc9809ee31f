/*
 * Sits between callers and the ISbiOltSysMgr device manager, and keeps local DAO tables of device
 * system settings in line with the device. Readers that take fromDevice=true fetch fresh data from
 * the device, delete the rows stored for that element, save the fresh batch and then return what
 * the store holds. With fromDevice=false they return only what is stored. Writers send to the
 * device first and, where they persist, save only after that call returns, so a device exception
 * leaves the store unchanged. Trap-server changes always send the complete server list to the
 * device through configTrapServers, and only then update the trap table. The collaborators arrive
 * through setter injection and must be set before the methods that use them are called.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.cm.dao.SnmpBandInfoDao;
import com.dradetia.lorvero.cm.dao.TrapServerInfoDao;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltSysMgr;
import com.dradetia.lorvero.sbiproxy.service.impl.SbiMgrRepository;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltSystemService;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class OltSysServiceImpl implements IOltSystemService {

	/**
	 * Device-side manager that performs every device read and write in this class.
	 */
	private ISbiOltSysMgr  sbiOltSysMgr;
	
	/**
	 * Per-type stores; the readers below filter them on the "ne" property, so stored rows are
	 * scoped per network element.
	 */
	BaseDao<ArpInfo> arpInfoDao;
	BaseDao<AuxInfo> auxInfoDao ;
	BaseDao<CommunityInfo> communityInfoDao ;
	BaseDao<FanInfo> fanInfoDao ;
	BaseDao<RtcInfo> rtcInfoDao ;
	BaseDao<PonPortTransceiver> ponPortTransceiverDao;
	BaseDao<TimeParamInfo> timeParamInfoDao ;
	BaseDao<DNSParamInfo> dnsParamInfoDao ;
	
	
	
	public void setArpInfoDao(BaseDao<ArpInfo> arpInfoDao) {
		this.arpInfoDao = arpInfoDao;
	}
	
	public void setTimeParamInfoDao(BaseDao<TimeParamInfo> timeParamInfoDao) {
		this.timeParamInfoDao = timeParamInfoDao;
	}

	public void setDnsParamInfoDao(BaseDao<DNSParamInfo> dnsParamInfoDao) {
		this.dnsParamInfoDao = dnsParamInfoDao;
	}

	public void setAuxInfoDao(BaseDao<AuxInfo> auxInfoDao) {
		this.auxInfoDao = auxInfoDao;
	}

	public void setCommunityInfoDao(BaseDao<CommunityInfo> communityInfoDao) {
		this.communityInfoDao = communityInfoDao;
	}

	public void setFanInfoDao(BaseDao<FanInfo> fanInfoDao) {
		this.fanInfoDao = fanInfoDao;
	}

	public void setRtcInfoDao(BaseDao<RtcInfo> rtcInfoDao) {
		this.rtcInfoDao = rtcInfoDao;
	}

	public void setSbiOltSysMgr(ISbiOltSysMgr sbiOltSysMgr) {
		this.sbiOltSysMgr = sbiOltSysMgr;
	}

	private SnmpBandInfoDao snmpBandInfoDao;
	/**
	 * Store for trap servers; rows are deleted by the "deviceName" property but read back through
	 * getTrapServerInfos.
	 */
	private TrapServerInfoDao trapServerInfoDao;
	
	public void setTrapServerInfoDao(TrapServerInfoDao trapServerInfoDao) {
		this.trapServerInfoDao = trapServerInfoDao;
	}

	
	@Override
	public DeviceType getDeviceType(String ip,int snmpPort,String community,int otherType){
		return sbiOltSysMgr.getDeviceType(ip, snmpPort, community, otherType);
	}
	
	@Override
	public String uploadDownloadCfgFile(EqNaming ne,
			ConfigFileDownloadUpload info) {
		sbiOltSysMgr.uploadDownloadCfgFile(ne, info);
		// The fault facade is looked up from BizContext on each call rather than injected.
		FmFacade fmfacade = (FmFacade)BizContext.getBean("fmFacade");
		// Takes the baseline time that getAlarm below uses; the type flag 1 here differs from the
		// 0 used by systemUpgrade, which also passes larger wait values to getAlarm.
		long oldTime = ObjectUtil.getAckAlarmAndOldTime(ne, 1, fmfacade);
		return ObjectUtil.getAlarm(oldTime, 0L, ne, 20000L, 1000L, 1, "", fmfacade);
	}
	
	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe,boolean fromDevice) {
		if(fromDevice){
			// The device is read before the delete, so an exception thrown by the read leaves the
			// old stored rows in place; the delete then keeps old and fresh rows from piling up as
			// duplicates.
			List<FanInfo> newInfos = sbiOltSysMgr.getFanInfo(oltNe);
			fanInfoDao.deleteEntityByProperty("ne", oltNe);
			fanInfoDao.saveBatch(newInfos);
		}
		// Returns the stored rows in both branches; with fromDevice=false no device traffic
		// happens.
		return fanInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}

	@Override
	public void setFanInfo(EqNaming oltNe,List<FanInfo> infos) {
		sbiOltSysMgr.setFanInfo(oltNe, infos);
	}

	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe,boolean fromDevice) {
		if(fromDevice){
			List<AuxInfo> newInfos = sbiOltSysMgr.getAuxInfo(oltNe);
			auxInfoDao.deleteEntityByProperty("ne", oltNe);
			auxInfoDao.saveBatch(newInfos);
		}
		return auxInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}

	@Override
	public void setAuxInfo(EqNaming oltNe,List<AuxInfo> infos) {
		sbiOltSysMgr.setAuxInfo(oltNe, infos);
	}

	@Override
	public String systemUpgrade(EqNaming ne,SystemUpgradeInfo info,DeviceType deviceType) {
		sbiOltSysMgr.systemUpgrade(ne, info);
		FmFacade fmfacade = (FmFacade)BizContext.getBean("fmFacade");
		// Same alarm-wait pattern as uploadDownloadCfgFile, with type flag 0 and larger wait
		// arguments.
		long oldTime = ObjectUtil.getAckAlarmAndOldTime(ne, 0, fmfacade);
		return ObjectUtil.getAlarm(oldTime, 0L, ne, 300000L, 3000L, 0, "", fmfacade);
	}
	 
	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos){
		sbiOltSysMgr.setRtcInfo(oltNe, infos);
		// Persisted only after the device call returns, so a rejected set is not recorded.
		rtcInfoDao.saveOrUpdateAllEntities(infos);
	}
	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne, boolean fromDevice){
		if(fromDevice){
			List<RtcInfo> newInfos = sbiOltSysMgr.getRtcInfo(ne);
			rtcInfoDao.deleteEntityByProperty("ne", ne);
			rtcInfoDao.saveBatch(newInfos);
		}
		return rtcInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	@Override
	public List<CommunityInfo> getCommunityInfo(EqNaming oltNe, boolean fromDevice){
		if(fromDevice){
			List<CommunityInfo> newInfos = sbiOltSysMgr.getCommunityInfo(oltNe);
			communityInfoDao.deleteEntityByProperty("ne", oltNe);
			communityInfoDao.saveBatch(newInfos);
		}
		return communityInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}
	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos){
		sbiOltSysMgr.setCommunityInfo(oltNe, infos);
	}
	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neName) {
		// Always reads from the device; there is no cached path for trap servers.
		List<TrapServerInfo> newInfo = sbiOltSysMgr.getTrapServerInfoListByNe(neName);

	    // Old rows are removed by device name before the fresh batch is saved, so the table
	    // mirrors the device list.
	    trapServerInfoDao.deleteEntityByProperty("deviceName",neName);
	    trapServerInfoDao.saveBatch(newInfo);
	    return trapServerInfoDao.getTrapServerInfos(neName);
	}

    @Override
    public long addTrapServer(TrapServerInfo trapServerInfo) {
        // Current stored servers for the same device; this list is later sent to the device in
        // full.
        List<TrapServerInfo> allTrapServerInfos = trapServerInfoDao.getTrapServerInfos(trapServerInfo.getDeviceName());
        
        for (TrapServerInfo trapServer : allTrapServerInfos) {
            // A duplicate IP fails with CmException(5000) before anything is sent to the device or
            // stored.
            if (trapServer.getIpAddress().equals(trapServerInfo.getIpAddress())) {
                throw new CmException(5000);
            }
        }
        
        allTrapServerInfos.add(trapServerInfo);
        sbiOltSysMgr.configTrapServers(trapServerInfo.getDeviceName(), allTrapServerInfos);
        
        // Saved only after configTrapServers returns; the id read next is the one held by the
        // saved entity.
        trapServerInfoDao.saveEntity(trapServerInfo);
        return trapServerInfo.getId();
    }

    @Override
    public void deleteTrapServer(EqNaming ne,List<TrapServerInfo> selectRowDatas) {
        // The list passed in is sent unchanged, so it must already carry each row's trapAction
        // mark.
        sbiOltSysMgr.configTrapServers(ne, selectRowDatas);
        
        for(TrapServerInfo info : selectRowDatas) {
            // trapAction 1 rows are stored; any other value removes the row from the store.
            if(info.getTrapAction() == 1) {
                trapServerInfoDao.saveEntity(info);
            } else {
                trapServerInfoDao.deleteEntity(info);
            }
        }
    }
    
	@Override
	public void addEmsToTrapServer(EqNaming ne) {
		NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(ne);
		ManufactureNeLoginParam manufactureNeLoginParam = networkElement.getLoginParam();
		SnmpProtocalLoginParam loginParam = null;
		// SNMP elements reuse their own communities; any other login type gets a param with the
		// same IP and the default communities "public"/"private".
		if(manufactureNeLoginParam instanceof SnmpProtocalLoginParam){
			loginParam = (SnmpProtocalLoginParam)manufactureNeLoginParam;
		}else{
			// 非SNMP协议则使用缺省团体名
			loginParam = new SnmpProtocalLoginParam(manufactureNeLoginParam.getIpAddress(),"public", "private");
		}
		String ip = getSbiIpAddress(ne,loginParam.getIpAddress());
		// Without an SBI address the trap target cannot be formed, so the call fails with
		// SbiException(1007).
		if(ip == null){
			throw new SbiException(1007);
		}
		// 判断trap列表里已经存在该trap
		boolean hasTrap = false;
		// Stored list for this element; the new entry is appended to it so that the device
		// receives the complete set.
		List<TrapServerInfo> trapServers = trapServerInfoDao.getTrapServerInfos(ne);
		for (TrapServerInfo trapServerInfo : trapServers) {
			if(trapServerInfo.getIpAddress().equals(ip)) {
				hasTrap = true;
				break;
			}
		}
		// 若列表里不含该trap信息，新增
		if(!hasTrap) {
			TrapServerInfo trapServerInfo = new TrapServerInfo();
			trapServerInfo.setIpAddress(ip);
			// New entries use SNMPv2c, the element's read community and port 162, the standard
			// SNMP trap port.
			trapServerInfo.setTrapVersion(SnmpVersion.V2C);
			trapServerInfo.setTrapCommunity(loginParam.getReadCommunity());
			trapServerInfo.setDeviceName(ne);
			trapServerInfo.setServerPort(162);
			
			trapServers.add(trapServerInfo);
		}
		sbiOltSysMgr.configTrapServers(ne,trapServers);
		// saveOrUpdate covers both the existing rows and the newly added one in a single call.
		trapServerInfoDao.saveOrUpdateAllEntities(trapServers);
	}

	/**
	 * 根据neId找到SBI的IP
	 * 1.如果没有SBI信息或oltip是IPV6则返回null
	 * 2.如果sbiip是127.0.0.1，则在本机地址中找与oltip匹配的地址，找不到则仍返回sbiip
	 * @param neId
	 * @param oltIp
	 * @return sbiip
	 */
	private String getSbiIpAddress(EqNaming neId,String oltIp) {
		SbiMgrRepository sbiMgrRepository = getSbiMgrRepository();
		SbiInfo sbiInfo = sbiMgrRepository.getSbiInfoByNeId(neId);
		// Any IPv6 OLT address returns null here, which makes addEmsToTrapServer throw.
		if(sbiInfo != null&&!IpUtils.isIpV6Address(oltIp)){
			String sbiIp = sbiInfo.getSbiElement().getSbiIp();
			// The loopback address cannot be reached from the OLT, so a local interface address is
			// chosen in its place.
			if("127.0.0.1".equals(sbiIp)){
				Map<String,String> ipMask = IpUtils.getLocalIpAndMask();
				// With no local addresses known, the loopback address is returned unchanged.
				if(MapUtils.isEmpty(ipMask)){
					return sbiIp;
				}
				for(String ip:ipMask.keySet()){
					String mask = ipMask.get(ip);
					IpUtils.getNetAddr(ip, mask);
					// The first local address that ObjectUtil.getCompareIp accepts against the OLT
					// address replaces the loopback; if none matches, sbiIp stays the loopback.
					boolean isIp = ObjectUtil.getCompareIp(ip, oltIp);
					if(isIp){
						sbiIp = ip;
						break;
					}
				}
			}
			return sbiIp;
		}
		return null;
	}

	private SbiMgrRepository getSbiMgrRepository() {
		return (SbiMgrRepository)BizContext.getBean("sbiMgrRepository");
	}
	

	@Override
	public void setUplinkPortStatisticReset(EqNaming ne,int ponIndex) {
		sbiOltSysMgr.setUplinkPortStatisticReset(ne, ponIndex);
	}
	
	/**
	 * 恢复系统配置
	 */
	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		sbiOltSysMgr.restoreSystemConfiguration(oltNe);
	}
	
	/**
	 * 设备重启
	 */
	@Override
	public void deviceRestart(EqNaming oltNe){

		sbiOltSysMgr.deviceRestart(oltNe);
	}
	/**保存系统配置**/
	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		sbiOltSysMgr.saveSystemConfiguration(oltNe);
	}
	
	@Override
	public TimeParamInfo getTimeParamInfo(EqNaming oltNe, boolean fromDevice) {
		// Always reads from the device and does not touch timeParamInfoDao, whatever fromDevice
		// holds.
		TimeParamInfo info = sbiOltSysMgr.getTimeParamInfo(oltNe);//从设备读取
		return info;
	}

	@Override
	public void setTimeParamInfo(EqNaming oltNe, TimeParamInfo info) {
		sbiOltSysMgr.setTimeParamInfo(oltNe, info);
		// Stored after the device accepts the value; saveOrUpdate inserts or replaces the one
		// entity.
		timeParamInfoDao.saveOrUpdate(info);
	}

	@Override
	public void setDNSParamInfo(EqNaming oltNe, DNSParamInfo info) {
		sbiOltSysMgr.setDNSParamInfo(oltNe, info);
		dnsParamInfoDao.saveOrUpdate(info);
	}
	
	@Override
	public DNSParamInfo getDNSParamInfo(EqNaming oltNe, boolean fromDevice) {
		if (fromDevice) {
			// DNS settings are a single entity per element, so saveEntity stores one row and the
			// getUnique read below expects exactly one.
			DNSParamInfo info = sbiOltSysMgr.getDNSParamInfo(oltNe);
			dnsParamInfoDao.deleteEntityByProperty("ne", oltNe);
			dnsParamInfoDao.saveEntity(info);
		}
		return dnsParamInfoDao.getUniqueEntityByOneProperty("ne", oltNe);
	}

	@Override
	public List<Integer> getIsRouteByNe(EqNaming oltNe) {
		return sbiOltSysMgr.getIsRouteByNe(oltNe);
	}

	@Override
	public void setLoginAccessInfo(EqNaming oltNe,
			List<loginAccessInfo> addInfos) {
		sbiOltSysMgr.setLoginAccessInfo(oltNe,addInfos);
	}

	@Override
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming oltNe,boolean fromdev) {
		// Always a device read; the flag and any store are not involved.
		return sbiOltSysMgr.getLoginAccessInfo(oltNe);
	}

	@Override
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming oltNe,
			IPV6GlobalConfigInfos info) {
		// The passed info goes to the device manager along with the element, and its returned
		// object is handed straight back.
		return sbiOltSysMgr.getSysIpv6Infos(oltNe,info);
	}

	@Override
	public void setSysIpv6Info(EqNaming oltNe, IPV6GlobalConfigInfos info) {
		sbiOltSysMgr.setSysIpv6Info(oltNe,info);
	}
}
