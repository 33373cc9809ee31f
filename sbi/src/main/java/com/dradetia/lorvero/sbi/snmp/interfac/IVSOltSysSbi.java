package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * 系统管理相关管理接口
 *
 */
public interface IVSOltSysSbi 
{
	/**
	 * offline oLT
	 * @param eqNaming
	 */
	public void oltRestart( EqNaming eqNaming);
	
	/**
	 * 获取设备类型
	 * @param ip
	 * @param port
	 * @param password
	 * @param version
	 * @return
	 */
	public DeviceType getDeviceType(String ip, int port,String password,int version);
	
	/**
	 * 设置配置文件上传下载信息
	 * @param eqNaming
	 * @param configFileDownloadUpload
	 */
	public void uploadDownloadCfgFile(EqNaming eqNaming, ConfigFileDownloadUpload configFileDownloadUpload);
	
	/**
	 * 获取风扇信息
	 * @param eqNaming
	 * @return
	 */
	public List<FanInfo> getFanInfo(EqNaming eqNaming);
	
	/**
	 * 设置风扇信息
	 * @param eqNaming
	 * @param fanInfoList
	 */
	public void setFanInfo(EqNaming eqNaming, List<FanInfo> fanInfoList);
	
	/**
	 * 获取温度信息
	 * @param eqNaming
	 * @return
	 */
	public List<AuxInfo> getAuxInfo(EqNaming eqNaming);
	
	/**
	 * 设置温度信息
	 * @param eqNaming
	 * @param auxInfoList
	 */
	public void setAuxInfo(EqNaming eqNaming, List<AuxInfo> auxInfoList);

	/**
	 * 设备软件升级
	 * @param eqNaming
	 * @param sui
	 */
	public void systemUpgrade(EqNaming eqNaming, SystemUpgradeInfo sui);
	
	/*
	 * 设置时间信息
	 */
	public void setRtcInfo(EqNaming eqNaming, List<RtcInfo> rtcList);

	/*
	 * 获取rtcInfo信息
	 */
	public List<RtcInfo> getRtcInfo(EqNaming eqNaming);
	
	/*
	 * 获取snmp-Community相关信息
	 */
	public List<CommunityInfo> getCommunityInfo(EqNaming eqNaming);
	
	/*
	 * 设置snmp-Community相关信息
	 */
	public void setCommunityInfo(EqNaming eqNaming, List<CommunityInfo> communityList);
	
	/*
	 * 获取trap服务器信息
	 */
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming olt);
	
	/*
	 * 配置Trap相关
	 */
	public void configTrapServers(EqNaming olt, List<TrapServerInfo> trapServerInfoList);
	
	/*
	 * 端口流量清零
	 */
	public void setUplinkPortStatisticReset(EqNaming olt, int counterReset);
	
	/*
	 * 恢复出厂默认值
	 */
	public void restoreSystemConfiguration(EqNaming olt);
	
	/*
	 * 设备重启
	 */
	public void deviceRestart(EqNaming olt);
	
	/*
	 * 保存配置
	 */
	public void saveSystemConfiguration(EqNaming olt);
	
	/**
	 * 获取时间参数
	 * @param eqNaming
	 * @return
	 */
	public TimeParamInfo getTimeParamInfo(EqNaming eqNaming);
	
	/**
	 * 设置时间参数
	 * @param eqNaming
	 * @param timeParamInfo
	 */
	public void setTimeParamInfo(EqNaming eqNaming, TimeParamInfo timeParamInfo);
	
	/**
	 * 设置DNS
	 */
	public void setDNSParamInfo(EqNaming eqNaming,DNSParamInfo dnsParamInfo);
	
	/*
	 * 获取DNSparaminfo
	 */
	public DNSParamInfo getDNSParamInfo(EqNaming eqNaming);
	
	/*
	 * 获取isroute状态
	 */
	public List<Integer> getIsRouteByNe(EqNaming eqName);
	
	/*
	 * 修改登录访问信息
	 */
	public void setLoginAccessInfo(EqNaming eqNaming,List<loginAccessInfo> laInfoList);
	
	/*
	 * 获取登陆设备的信息
	 */
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming eqNaming);
	
	/**
	 * 设置IPv6相关接口
	 * @param eqNaming
	 * @param ipv6GlobalInfos
	 */
	public void setSysIpv6Info(EqNaming eqNaming, IPV6GlobalConfigInfos ipv6GlobalInfos);
	
	/**
	 * 获取Ipv6相关接口
	 * @param eqNaming
	 * @param ipv6GlobalInfos
	 * @return
	 */
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming eqNaming, IPV6GlobalConfigInfos ipv6GlobalInfos);
	
}
