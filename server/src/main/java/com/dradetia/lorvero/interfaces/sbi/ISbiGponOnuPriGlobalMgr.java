package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgLanBindModeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * Southbound operations on private ONU settings: WAN connections, DHCP service, Wi-Fi switch and
 * SSID, VoIP and SIP, LAN bind mode and Ethernet pass-through. getPriOnuInfo addresses the ONU by
 * PON id and ONU id, while the other getters take an OnuParam. The Wi-Fi getters take an OnuParam
 * plus a separate ONU id, and the VoIP, bind-mode and pass-through getters add an ONU port id.
 * getOnuLanBindModeInfo takes the port id before the OnuParam, while the others take it after.
 * Setters take only the value object, with two exceptions. setGOnuCfgMiscInfo also takes a port
 * id. setOnuVoipIadConfig takes an OnuParam and a port id but no value object. All setters return
 * void and declare no checked exception, so a failed write can surface only as an unchecked
 * exception.
 */
@Facade(serviceBean = "sbiGponOnuPriGlobalApiImplAop",serviceName = "sbiGponOnuPriGlobalApi",module = "sbi")
public interface ISbiGponOnuPriGlobalMgr
{

    /**
     * 查询ONU私有配置参数信息
     */
    public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming naming, int ponId, int onuId);

    
    /**
     * 
     * 方法说明:私有配置WAN连接配置
     */
    public void setOnuPriWanConnInfo(EqNaming naming, List<OnuPriWanConnInfo> onuPriWanConnInfoList);

    /**
     * 
     * 方法说明:查询私有WAN连接配置
     * @param naming
     * @return
     */
    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming naming, OnuParam onuPram);
    
    
    /**
     * 
     * 方法说明:下置私有DHCP服务配置
     */
    public void setOnuPriDHCPServiceInfo(EqNaming naming, OnuPriDHCPServiceInfo onuPriDHCPServiceInfo);


    /**
     * 
     * 方法说明:获取私有DHCP服务配置
     * @param naming
     * @return
     */
    public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming naming, OnuParam onuParam);

    
    /**
     * 
     * 方法说明:获取私有WIFI开关配置信息
     * @return
     */
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming naming, OnuParam onuParam, int onuId);
    
    
    /**
     * 
     * 方法说明:下置是否开启WIFI SSID设置
     */
    public void setOnuPriWifiSwichInfo(EqNaming naming, OnuPriWifiSwichInfo onuPriWifiSwichInfo);

    
    /**
     * 
     * 方法说明:获取私有WIFI SSID配置信息
     * @return
     */
    public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming naming, OnuParam onuParam, int onuId);
    
    /**
     * 
     * 方法说明:下置私有SSID配置信息
     */
    public void setOnuPriWifiSSIDInfo(EqNaming naming, OnuPriWifiSsidInfo onuPriWifiSsidInfo);
    
    /**
     * 
     * 方法说明:获取ONU VOIP配置信息
     * @param naming
     * @param onuParam
     * @param onuPortId
     * @return
     */
    public OnuSipUserParamInfo getOnuVoipInfo(EqNaming naming,OnuParam onuParam,int onuPortId);
    
    /**
     * 
     * 方法说明:取得FAX/MODEM设置信息
     * @param naming
     * @return
     */
    public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming naming,OnuParam onuParam);
    
    
    /**
     * 
     * 方法说明:使能IAD监控所有VoIP端口
     * @param naming
     * @param onuParam
     * @param OnuPortId
     */
    public void setOnuVoipIadConfig(EqNaming naming,OnuParam onuParam,int OnuPortId);
    
    /**
     * 
     * 方法说明:设置VoIP配置信息
     * @param naming
     * @param onuSipUserParamInfo
     */
    public void setOnuVoIpInfo(EqNaming naming,OnuSipUserParamInfo onuSipUserParamInfo);
    
    
    /***
     * 
     * 方法说明:获取ONU SIP配置信息
     * @param naming
     * @param onuParam
     * @return
     */
    public List<OnuSipInfo> getOnuSipInfo(EqNaming naming,OnuParam onuParam);
    
    /**
     * 
     * 方法说明:获取ONU SIP数字配置信息
     * @param naming
     * @param onuParam
     * @return
     */
    public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming naming,OnuParam onuParam);
    
    
    /**
     * 
     * 方法说明:下置ONU SIP数字配置
     * @param naming
     * @param onuSipDigitCfg
     */
    public void setOnuSipDigitCfg(EqNaming naming,OnuSipDigitCfg onuSipDigitCfg);
   
    
    /**
     * 
     * 方法说明:下置ONU SIP配置信息
     * @param naming
     * @param sipConfig
     */
    public void setOnuSipInfo(EqNaming naming,List<OnuSipInfo> sipConfig);
    
    /**
     * 
     * 方法说明:设置ONU以太网端口绑定模式
     * @param naming
     * @param gOnuCfgLanBindModeInfo
     */
    public void setOnuLanBindModeInfo(EqNaming naming,GOnuCfgLanBindModeInfo gOnuCfgLanBindModeInfo);
    
    /**
     * 
     * 方法说明:取得ONU 以太网端口绑定模式
     * @param naming
     * @param onuPortId
     * @param onuParam
     * @return
     */
    public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming naming,int onuPortId,OnuParam onuParam);
	    
    /**
     * 
     * 方法说明:查询ONU的以太网透传业务配置参数
     * @param naming
     * @param onuParam
     * @param onuPortId
     * @return
     */
    public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming naming,OnuParam onuParam,int onuPortId);
    
    /**
     * 
     * 方法说明:设置ONU的以太网透传业务配置参数
     * @param naming
     * @param gOnuCfgMiscInfo
     * @param onuPortId
     */
    public void setGOnuCfgMiscInfo(EqNaming naming,GOnuCfgMiscInfo gOnuCfgMiscInfo,int onuPortId);
}
