/*
 * Declares the southbound operations on ONUs behind an OLT, each addressed by that OLT's EqNaming,
 * with an onuId or a port number where one ONU or port is meant. Read methods return per-OLT lists
 * (versions, legal and auto-found ONUs, PON power and status, port isolation, authentication
 * modes) or the data of one ONU, and write methods push a configuration object back. Several types
 * travel both ways (IP info, Ethernet port config, SLA, port isolation, authentication modes), so
 * an edit is usually read, changed and written back. getOnuDetail returns a List even though it
 * takes a single onuId. setEthPortConfig takes no port number, unlike getEthPortConfig, so the
 * port it targets can only come from the fields of ethInfo.
 */
package com.dradetia.lorvero.interfaces.sbi.photon.onu;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(module="sbi",serviceBean="sbiPhotonOnuApiImplAop",serviceName="sbiPhotonOnuApi")
public interface ISbiPhotonOnuMgr {
	
	/**
	 * 获取指定olt的ont版本信息
	 * @param oltEqNaming
	 * @return
	 */
	public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming oltEqNaming);
	
	/**
	 * 设置Onu自动认证的策略
	 * @param eqNaming
	 * @param authPolicy
	 */
	public void setOnuAuthPolicy(EqNaming eqNaming, int authPolicy);
	
	/**
	 * 获取指定olt的合法ont信息 
	 * @param oltEqNaming
	 * @return
	 */
	public List<PhotonONUInfo> getLegalOnu(EqNaming oltEqNaming);
	
	/**
	 * 获取指定ont的eth端口控制信息
	 * @param eqNaming 
	 * @param portNumber 
	 * @return
	 */
	public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming eqNaming, String portNumber);

	/**
	 * 获取PON口上ONU的信息
	 * 
	 * @param eqNaming
	 * @return
	 */
	public List<PonPowerList> getPonPowerList(EqNaming eqNaming);
	
	
	/**
	 * 获取自动发现信息
	 * @param oltEqNaming
	 * @param istype
	 * @return
	 */
	public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming oltEqNaming,boolean istype);
	
	/**
	 * 获取olt PON口状态颜色信息
	 * @param oltEqNaming
	 * @return
	 */
	public List<PonInformation> getPonInformation(EqNaming oltEqNaming);
	
	/**
	 * 获取OLTPON端口相关信息
	 * @param oltEqNaming
	 * @return
	 */
	public List<PortIsolation> getPortIsolationList(EqNaming oltEqNaming);
	
	/**
	 * 设置指定olt PON口的信息
	 * @param oltEqNaming
	 * @param portInfos
	 */
	public void setPortIsolaInfos(EqNaming  oltEqNaming,List<PortIsolation> portInfos);
	
	/**
	 * 获取ONU性能管理主动上报报文内容
	 * @param oltEqNaming
	 * @param onuId
	 * @return 以太网 ;上下行（SLA、业务流）
	 */
	public List<PhotonONUSLA> getOnuSla(EqNaming oltEqNaming,int onuId);
	
	/**
	 * 获取指定ont的信息
	 * @param oltEqNaming
	 * @param onuId
	 * @return
	 */
	public List<PhotonONUInfo> getOnuDetail(EqNaming oltEqNaming,int onuId);
	
	/**
	 * 获取指定ont的能力集信息
	 * @param oltEqNaming
	 * @param onuId
	 * @return
	 */
	public OnuCapabilityInformation getCapabilityInformation(EqNaming oltEqNaming,int onuId);
	
	/**
	 * 新增onu
	 * @param oltEqNaming
	 * @param addInfo
	 */
	public void setOnuAction(EqNaming oltEqNaming,PhotonONUInfo addInfo);
	
	
	/**
	 * 设置ont的SLA（带宽）
	 * @param oltEqNaming
	 * @param slaInfo
	 */
	public void setOnuSlaInfo(EqNaming oltEqNaming,PhotonONUSLA slaInfo);
	
	/**
	 * 设置ont的ip属性
	 * @param oltEqNaming
	 * @param ipInfo
	 */
	public void  setOnuIpInfo(EqNaming oltEqNaming,PhotonONUInfo ipInfo);
	
	
	/**
	 * 获取ont的ip属性
	 * @param oltEqNaming
	 * @param onuId
	 * @return
	 */
	public PhotonONUInfo  getOnuIpInfo(EqNaming oltEqNaming,int onuId);
	
	
    /**
     * 设置以太网端口配置
     * @param oltEqNaming
     * @param ethInfo
     */
    public void setEthPortConfig(EqNaming oltEqNaming,PhotonONUEthPortConfigInfo ethInfo);
    
    
    /**
     * 得到ONU的鉴权信息
     * @param oltEqNaming
     * @return
     */
    public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming oltEqNaming);
    
    /**
     * 设置ONU的鉴权信息
     * @param oltEqNaming
     * @param list
     */
    public void setOnuAuthModeInfo(EqNaming oltEqNaming,
            List<PhotonOnuAuthModeInfo> list);
}
