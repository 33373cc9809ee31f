package com.dradetia.lorvero.interfaces.sbi.photon.olt;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;

import java.util.List;

/**
 * @ClassName: ISbiPhotonOltMgr
 * @Description:  olt-SBI
 */
@Facade(serviceBean="sbiPhotonOltApiImplAop",serviceName="sbiPhotonOltApi", module="sbi")
public interface ISbiPhotonOltMgr {
	
	/**
	 * @Title: getPortLinkState   
	 * @Description: 获取端口的连接状态
	 */
	public Port getPortLinkState(EqNaming naming,Port port);
	
	/**
	 * @Title: setPortAdminStatus   
	 * @Description: 设置端口状态
	 */
	public void setPortAdminStatus(EqNaming naming,Port port);
	/**
	 * @Title: updateCard2Device   
	 * @Description: 将插的卡信息更新到透传层
	 */
	public void updateCard2Device(EqNaming naming,V1600D4Card v1600D4Card);
	
	/**
	 * @Title: getSniMirror   
	 * @Description: 获取SNI镜像信息
	 */
	public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming);
	
	/**
	 * @Title: getPonStorm   
	 * @Description: 获取PonPort风暴管理信息
	 */
	public List<PhotonPortStormInfo> getPonStorm(EqNaming naming);
	
	/**
	 * @Title: getPortStormInfos   
	 * @Description: 获取端口风暴管理信息
	 */
	public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming);
	
	/**
	 * @Title: getPortIsolationList   
	 * @Description: 获取端口隔离信息
	 */
	public List<PortIsolation> getPortIsolationList(EqNaming naming,boolean query);
	
	/**
	 * @Title: setPortIsolaInfos   
	 * @Description: 设置端口隔离
	 */
	public void setPortIsolaInfos(EqNaming naming,List<PortIsolation> portIsolations);
	
	/**
	 * @Title: getAgingTime   
	 * @Description: 获取MAC地址老化时间
	 */
	public OltAgingTimeInformation getAgingTime(EqNaming naming);
	
	/**
	 * @Title: setAgingTime   
	 * @Description: 设置MAC地址老化时间
	 */
	public void setAgingTime(EqNaming naming,OltAgingTimeInformation agingTimeInformation);
	
	/**
	 * @Title: getMacTable   
	 * @Description: 获取mac地址表
	 */
	public List<OltMacTableInformation> getMacTable(EqNaming naming);
	
	/**
	 * @Title: getPortSetting   
	 * @Description: 获取端口配置
	 */
	public List<OltPortSettingInformation> getPortSetting(EqNaming naming);
	
	/**
	 * @Title: setPortSetting   
	 * @Description: 配置端口信息
	 */
	public void setPortSetting(EqNaming naming,List<OltPortSettingInformation> portSettings);
	
	/**
	 * @Title: getTrunkStaticInfos
	 * @Description: 查询trunk静态配置
	 */
	public List<TrunkInformation> getTrunkStaticInfos(EqNaming naming);
	
	/**
	 * @Title: setTrunkStaticInfos
	 * @Description: 设置Trunk静态配置
	 */
	public void setTrunkStaticInfos(EqNaming naming,List<TrunkInformation> trunkInformations);
	
	/**
	 * @Title: setPortSrormInfos   
	 * @Description: 配置端口风暴信息
	 */
	public void setPortSrormInfos(EqNaming naming,List<PhotonPortStormInfo> portStormInfos);
	
	/**
	 * @Title: getPonBandwidthInfos   
	 * @Description: 获取PON端口的带宽信息  
	 */
	public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming naming);
	
	/**
	 * @Title: getPonPowerInfos   
	 * @Description: 获取光纤功率信息  
	 */
	public List<PonPortTransceiver> getPonPowerInfos(EqNaming naming);
	
	/**
	 * @Title: getVlan   
	 * @Description: 获取Vlan信息
	 */
	public List<VlanConfigInfo> getVlan(EqNaming naming);
	
	/**
	 * @Title: setVlan   
	 * @Description: 设置Vlan配置
	 */
	public void setVlan(EqNaming naming,String[] vlanIds,String[] portIds,int vlanMode);
	
	/**
	 * @Title: setSniMirrorInfos   
	 * @Description: 配置SNI镜像信息
	 */
	public void setSniMirrorInfos(EqNaming naming,List<PhotonPortMirrorInfo> portMirrorInfos);
	
	/**
	 * @Title: setVlanPortInfo   
	 * @Description: 设置Vlan信息
	 */
	public void setVlanPortInfo(EqNaming naming,List<VlanPortInfo> vlanPortInfos);
	
	/**
	 * @Title: getVlanPortInfo   
	 * @Description: 获取Vlan信息
	 */
	public List<VlanPortInfo> getVlanPortInfo(EqNaming naming);
	
	/**
	 * @Title: saveSysConfig   
	 * @Description: 保存配置
	 */
	public void saveSysConfig(EqNaming naming);
	
	/**
	 * @Title: deviceRestart   
	 * @Description: 重启设备
	 */
	public void deviceRestart(EqNaming naming);
	
	/**
	 * @Title: setPortStatisticReset   
	 * @Description: 重置端口统计
	 */
	public void setPortStatisticReset(EqNaming naming);
	
}
