/*
 * Keeps a database copy of OLT port settings in step with the device, and sends all device traffic
 * through the injected ISbiOltPortMgr. Most getters follow one pattern. When fromDevice is true
 * they fetch from the device, delete every stored row whose "ne" matches, save the fresh batch,
 * and then return what the DAO holds for that ne. When fromDevice is false they return only the
 * stored copy. Setters write to the device first and then update, replace or re-read the stored
 * rows. Port mirror reads are regrouped and their numeric source ports are turned into names;
 * mirror writes turn names back into numbers through setPort, based on the element's device type.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltPortMgr;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltPortService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OltPortServiceImpl implements IOltPortService {
	/**
	 * Device-side manager used by every device read and every setter. All collaborators are
	 * injected through the setters below, so each must be set before its methods are called.
	 */
	ISbiOltPortMgr  iSbiOltPortMgr;
	BaseDao<UplinkCrcThresholdInfo> uplinkCrcThresholdInfoDao;
	BaseDao<PonConfigInfo> ponConfigInfoDao;
	BaseDao<PortMirrorInfo> portMirrorDao;
	BaseDao<PortChannelGroupInfo> portChannelGroupDao;
	protected NetworkElementDao networkElementDao;
	BaseDao<PonPortConfig> ponPortConfigDao;
	BaseDao<SniPortInfo> sniPortInfoDao;
	BaseDao<PonPortTransceiver> ponPortTransceiverDao;
	BaseDao<PonAlarmCfgInfo> ponAlarmCfgInfoDao;
	
	public void setPonAlarmCfgInfoDao(BaseDao<PonAlarmCfgInfo> ponAlarmCfgInfoDao) {
		this.ponAlarmCfgInfoDao = ponAlarmCfgInfoDao;
	}
	public void setPonPortTransceiverDao(
			BaseDao<PonPortTransceiver> ponPortTransceiverDao) {
		this.ponPortTransceiverDao = ponPortTransceiverDao;
	}
	public void setPonPortConfigDao(BaseDao<PonPortConfig> ponPortConfigDao) {
		this.ponPortConfigDao = ponPortConfigDao;
	}
	public void setSniPortInfoDao(BaseDao<SniPortInfo> sniPortInfoDao) {
		this.sniPortInfoDao = sniPortInfoDao;
	}
	public void setiSbiOltPortMgr(ISbiOltPortMgr iSbiOltPortMgr) {
		this.iSbiOltPortMgr = iSbiOltPortMgr;
	}
	public void setUplinkCrcThresholdInfoDao(
			BaseDao<UplinkCrcThresholdInfo> uplinkCrcThresholdInfoDao) {
		this.uplinkCrcThresholdInfoDao = uplinkCrcThresholdInfoDao;
	}
	public void setPonConfigInfoDao(BaseDao<PonConfigInfo> ponConfigInfoDao) {
		this.ponConfigInfoDao = ponConfigInfoDao;
	}
	public void setPortMirrorDao(BaseDao<PortMirrorInfo> portMirrorDao) {
		this.portMirrorDao = portMirrorDao;
	}
	public void setPortChannelGroupDao(
			BaseDao<PortChannelGroupInfo> portChannelGroupDao) {
		this.portChannelGroupDao = portChannelGroupDao;
	}
	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}
	@Override
	public List<SniPortInfo> getUpLinkPortList(EqNaming ne, boolean fromDevice) {
		return null;
	}
	@Override
	public List<SniPortInfo> getUplinkPortStatus(EqNaming ne, boolean fromDevice) {
		return null;
	}
	@Override
	public List<SniPortInfo> getUplinkPortInfos(EqNaming ne, boolean fromDevice) {
		return null;
	}
	@Override
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne,
			boolean fromDevice) {
		// Reads from the device on every call, whatever fromDevice says, then replaces the stored
		// rows for ne and returns them as re-read from the DAO.
		List<UplinkCrcThresholdInfo> newInfos = iSbiOltPortMgr.getUplinkCrcThresholdInfo(ne);
		uplinkCrcThresholdInfoDao.deleteEntityByProperty("ne", ne);
		uplinkCrcThresholdInfoDao.saveBatch(newInfos);
		return uplinkCrcThresholdInfoDao.getEntitiesByOneProperty("ne", ne);
	}
	@Override
	public void setUplinkPortInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
		
	}
	@Override
	public void setUplinkCrcThresholdInfo(EqNaming ne,
			List<UplinkCrcThresholdInfo> infos) {
		iSbiOltPortMgr.setUplinkCrcThresholdInfo(ne, infos);
	}
	@Override
	public List<PonPortConfig> getPonPortInfo(EqNaming ne, boolean fromDevice) {
		return null;
	}
	@Override
	public List<PonPortConfig> getPonPortStatus(EqNaming ne, boolean fromDevice) {
		
		return null;
	}
	@Override
	public void setPonPortInfo(EqNaming ne, List<PonPortConfig> infos) {
	}
	@Override
	public List<PonConfigInfo> getPonConfigInfo(EqNaming oltNe, boolean fromDevice) {
		if(fromDevice){
			List<PonConfigInfo> newInfo = iSbiOltPortMgr.getPonConfigInfo(oltNe);
			for(PonConfigInfo info : newInfo){
				// Each entry gets a display name built from its index before it is saved; for
				// example, index 3 becomes "PON3".
				info.setPonName("PON"+info.getPonIndex());
			}
			ponConfigInfoDao.deleteEntityByProperty("ne", oltNe);
			ponConfigInfoDao.saveBatch(newInfo);
		}
		return ponConfigInfoDao.getEntitiesByOneProperty("ne", oltNe);
	}
	@Override
	public void setPonConfigInfo(EqNaming oltNe, List<PonConfigInfo> infos) {
		// The device is written before the stored rows, so if this call throws, the database is
		// left unchanged.
		iSbiOltPortMgr.setPonConfigInfo(oltNe, infos);
		for(PonConfigInfo infoS:infos){
			ponConfigInfoDao.updateEntity(infoS);
		}
	}
	@Override
	public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe, boolean fromDevice) {
		if(fromDevice){
			List<PortMirrorInfo> newInfo = iSbiOltPortMgr.getPortMirrorInfo(oltNe);
			// Old rows for the element are removed first; the regrouped rows are saved one at a
			// time in the loop below.
			portMirrorDao.deleteEntityByProperty("ne", oltNe);
			List<PortMirrorInfo> infos =new ArrayList<PortMirrorInfo>();
			Map<String, List<PortMirrorInfo>> map = new HashMap<String, List<PortMirrorInfo>>();
			for(PortMirrorInfo info : newInfo){
				// Device rows that share a session and a destination port merge into one stored
				// row; for example, session 1 with destination 9 gives the key "1-9".
				String key = info.getMirrorSession() + "-" + info.getMirrorDstPort();
				if(!map.containsKey(key)) {
					map.put(key, new ArrayList<PortMirrorInfo>());
				}
				map.get(key).add(info);
			}
			/**
			 * 1、解释镜像源端口为显示的字符串
			 * 	镜像源端口
			 */
			NetworkElement element = getNetworkElement(oltNe);
			DeviceType oltType = element.getDeviceType();
			// Port names are listed per device type. Mirror source ports are 1-based, so srcPort n
			// reads element n-1 of this array.
			String[] oltTypePort = ObjectUtil.getPortListByDevType(oltType);
			
			for(String key : map.keySet()) {
				PortMirrorInfo info = new PortMirrorInfo();
				List<PortMirrorInfo> mapList = map.get(key);
				info.setNe(oltNe);
				info.setMirrorSession(mapList.get(0).getMirrorSession());
				info.setMirrorDstPort(mapList.get(0).getMirrorDstPort());
				info.setMirrorType(mapList.get(0).getMirrorType());
				String mirrorSrcPort = "";
				for(PortMirrorInfo mirror : mapList){
					//将源镜像端口转换成名字
					String portInfo = oltTypePort[mirror.getSrcPort() -1];
					// On elements whose type maps to 1 in getOltByType, any PON port name is shown
					// as plain "PON".
					if (ObjectUtil.getOltByType(oltType) == 1
							&& portInfo.contains("PON")) {
						portInfo = "PON";
					}
					mirrorSrcPort = mirrorSrcPort + "," + portInfo;
				}
				// Drops the leading comma. For example, sources 3 and 5 build ",A,B" from the
				// names at indexes 2 and 4, and "A,B" is stored.
				mirrorSrcPort = mirrorSrcPort.substring(1, mirrorSrcPort.length());
				info.setMirrorSrcPort(mirrorSrcPort);
				infos.add(info);
				portMirrorDao.saveEntity(info);
			}
		}
		return portMirrorDao.getEntitiesByOneProperty("ne", oltNe);
	}
	
	@Override
	public void setPortMirrorInfo(EqNaming oltNe, List<PortMirrorInfo> info,boolean isDB) {
		String portName = "";
		for(PortMirrorInfo infos : info){
			portName = infos.getMirrorSrcPort()+"/"+portName;
			// Each entry's source list is converted in place from names to device port numbers, so
			// the caller's objects are changed.
			String setPort = setPort(oltNe, infos.getMirrorSrcPort(), infos.getMirrorDstPort());
			infos.setMirrorSrcPort(setPort);
		}
		// The converted list reaches the device only when isDB is true; the DAO is not written
		// here.
		if(isDB)
			iSbiOltPortMgr.setPortMirrorInfo(oltNe, info);
		
		
	}
	@Override
	public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming oltNe,
			boolean fromDevice) {
		if(fromDevice){
			List<PortChannelGroupInfo> newInfos = iSbiOltPortMgr.getPortChannelGroup(oltNe);
			
			// Rows are replaced only after the device read returns, so a failed read keeps the old
			// cache.
			portChannelGroupDao.deleteEntityByProperty("ne", oltNe);
			portChannelGroupDao.saveBatch(newInfos);
		}
		return portChannelGroupDao.getEntitiesByOneProperty("ne", oltNe);
	}
	@Override
	public void setPortChannelGroup(EqNaming oltNe,
			List<PortChannelGroupInfo> infos) {
		// The device is written before the stored rows are touched.
		iSbiOltPortMgr.setPortChannelGroup(oltNe, infos);
		
		// The action is taken from the first element only, so the list must be non-empty and share
		// one action; an empty list throws IndexOutOfBoundsException after the device call.
		if (infos.get(0).getPortChannelAction() == Action.DELETE) {
			portChannelGroupDao.deleteAllEntities(infos);
		}
		if (infos.get(0).getPortChannelAction() == Action.ADD) {
			List<PortChannelGroupInfo> addInfos = new ArrayList<PortChannelGroupInfo>();
			List<PortChannelGroupInfo> updateInfos = new ArrayList<PortChannelGroupInfo>();
			// ObjectUtil.compare fills updateInfos and addInfos from infos; the first list is then
			// updated and the second saved.
			ObjectUtil.compare(infos, updateInfos, addInfos);
			portChannelGroupDao.updateBatch(updateInfos);
			portChannelGroupDao.saveBatch(addInfos);
		}
	}
	/**
	 * Converts a comma-separated list of port names into device port numbers, each followed by a
	 * comma; null or empty input returns null. For example, "GE3,PON4" on an element outside the
	 * special type gives "3," followed by the number getPonAddUpLink maps PON 4 to, so the result
	 * always ends with a comma.
	 */
	private String setPort(EqNaming oltNe, String srcPort, int destPort) {
		if (srcPort == null || srcPort.isEmpty()) {
			return null;
		} else {
			NetworkElement element = getNetworkElement(oltNe);
			DeviceType oltType = element.getDeviceType();
			String[] portS = srcPort.split(",");
			StringBuffer srcMirrorPort = new StringBuffer();
			for (int i = 0; i < portS.length; i++) {
				// The first two characters choose the branch, so each name must be at least two
				// characters long or substring throws.
				String names = portS[i].substring(0, 2);
				if (names.equals("GE") || names.equals("TE")) {
					srcMirrorPort.append(portS[i].substring(2,
							portS[i].length()) + ",");
				} else {
					int ponNumber = 0;
					// For types where getOltByType gives 1, the PON number is not read from the
					// name. V1600GP16 uses PON 1 when the destination is 9 or 10 and PON 9
					// otherwise; other such types use PON 1.
					if(ObjectUtil.getOltByType(oltType) == 1 && portS[i].contains("PON")) {
						if(oltType == DeviceType.V1600GP16) {
							if(destPort == 9 || destPort == 10) {//目的端口为9或10时取PON1，否则取PON9
								ponNumber = 1;
							} else {
								ponNumber = 9;
							}
						}else 
							ponNumber = 1;
					} else {
						// Parses the digits after the three-letter prefix, so "PON12" gives 12; a
						// non-numeric tail throws NumberFormatException.
						ponNumber = Integer.parseInt(portS[i].substring(3,
								portS[i].length()));// 从字符串中截取PON端口号
					}
					int ponPort = ObjectUtil.getPonAddUpLink(oltType, ponNumber); 
					srcMirrorPort.append(ponPort + ",");// 获得PON加UPlink的端口号
				}
			}
			return srcMirrorPort.toString();
		}
	}
	/**
	 * 获取本系统设备信息
     * @param ne
     * @return
     * @throws NullPointerException ne为空时
	 */
	public NetworkElement getNetworkElement(EqNaming ne) {
		if (ne == null) {
			throw new NullPointerException();
		}
		// Returns the single element whose deviceName property matches the given naming object.
		return networkElementDao.getUniqueEntityByOneProperty("deviceName", ne);
	}
	/**
	 * PON口配置
	 */
	@Override
	public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne,boolean fromDevice) {
		
		if(fromDevice){
			List<PonPortConfig> newInfos = iSbiOltPortMgr.getPonPortConfigInfoListByNe(ne);
			
			ponPortConfigDao.deleteEntityByProperty("ne", ne);
			ponPortConfigDao.saveBatch(newInfos);
		}
		
		return ponPortConfigDao.getEntitiesByOneProperty("ne", ne);
	}
	
	/**
	 * @description UplinkPort口配置
	 */
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne,boolean fromDevice) {
		
		if(fromDevice){
			List<SniPortInfo> newInfos = iSbiOltPortMgr.getSniPortInfoListByNe(ne);
			sniPortInfoDao.deleteEntityByProperty("ne", ne);
			sniPortInfoDao.saveBatch(newInfos);
		}
		// Unlike the other getters, the read-back matches "ne" with a like query rather than
		// equality.
		return sniPortInfoDao.getEntitiesByOnePropertyLike("ne", ne);
	}
	
	
	/**
	 * @description UplinkPort口配置
	 */
	@Override
	public void setSniPortInfoListByNe(EqNaming ne,List<SniPortInfo> infos){
		iSbiOltPortMgr.setSniPortInfoListByNe(ne, infos);
		// After writing, forces a device read, which replaces the stored rows for ne with what the
		// device now reports.
		getSniPortInfoListByNe(ne, true); //设置后从设备重新读取
	}
	
	/**
	 * 设置上链口参数
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming ne,List<SniPortInfo> infos) {
		iSbiOltPortMgr.setUplinkPortFeInfo(ne, infos);
		// Stored rows are replaced directly with the given infos, with no re-read from the device.
		sniPortInfoDao.deleteEntityByProperty("ne", ne);
		sniPortInfoDao.saveBatch(infos);
	}
	

	@Override
	public void setPonPortConfigInfoListByNe(EqNaming ne,List<PonPortConfig> infos) {
		iSbiOltPortMgr.setPonPortConfigInfoListByNe(ne, infos);
		// Only existing rows are updated, after the device call returns.
		ponPortConfigDao.updateBatch(infos);
	}

	@Override
	public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(
			EqNaming ne, boolean fromDevice) {
		if(fromDevice){
			List<PonPortTransceiver> newInfos = iSbiOltPortMgr.getPonPortTransceiverInfoListByNe(ne);
			ponPortTransceiverDao.deleteEntityByProperty("ne", ne);
			ponPortTransceiverDao.saveBatch(newInfos);
		}
		return ponPortTransceiverDao.getEntitiesByOneProperty("ne", ne);
	}

	@Override
	public List<PonPortTransceiver> getPortOpticalInfos(EqNaming oltNe,
			boolean fromDevice) {
		if (fromDevice) {
			List<PonPortTransceiver> newInfos = iSbiOltPortMgr
					.getPortOpticalInfos(oltNe);
			// Shares the transceiver DAO with getPonPortTransceiverInfoListByNe, so a refresh
			// through either method replaces the rows the other saved for that ne.
			ponPortTransceiverDao.deleteEntityByProperty("ne", oltNe);
			ponPortTransceiverDao.saveBatch(newInfos);
		}
		return ponPortTransceiverDao.getEntitiesByOneProperty("ne", oltNe);
		 
	}
	/**
	 * PON口告警指示值
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe,
			boolean fromDevice) {
		if (fromDevice) {
			List<PonAlarmCfgInfo> newInfos = iSbiOltPortMgr
					.getPonAlarmCfgInfo(oltNe);
			ponAlarmCfgInfoDao.deleteEntityByProperty("ne", oltNe);
			ponAlarmCfgInfoDao.saveBatch(newInfos);
		}
		return ponAlarmCfgInfoDao.getEntitiesByOneProperty("ne", oltNe);
		
	}
	/**
	 * 端口流量统计
	 */
	@Override
	public List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming oltNe,
			boolean flag) {
		// Passed straight through; traffic counters are not cached.
		return iSbiOltPortMgr.getPortTrafficStatistics(oltNe,flag);
	}
	/**
	 * 获取动态聚合口配置信息
	 */
	@Override
	public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming oltNe) {
		// Read directly from the device each time; nothing is stored.
		return iSbiOltPortMgr.getPortDynamicInfos(oltNe);
	}
	/**
	 * 设置动态聚合口配置信息
	 */
	@Override
	public void setPortDynamicInfos(EqNaming oltNe,
			List<DynamicLACPInfo> infos) {
		iSbiOltPortMgr.setPortDynamicInfos(oltNe, infos);
		
	}

	
}
