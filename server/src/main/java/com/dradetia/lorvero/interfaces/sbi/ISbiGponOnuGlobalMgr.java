package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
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
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiGponOnuGlobalApiImplAop",serviceName = "sbiGponOnuGlobalApi",module = "sbi")
public interface ISbiGponOnuGlobalMgr
{
    //查询ONU基本信息
    public DetailInfo getGponOnuGlobalDtail(EqNaming naming,Long objid ,int onuIndex);
   
    
    /**
     *  查询光口及光电参数信息
     */
    public OpticalInfo getGponOnuGlobalOptical(EqNaming naming,Long objid ,int onuIndex);

    /**
     * 
     * 方法说明:获取ONU支持的能力集信息
     * @return
     */
    public CapabilityInfo getGponOnuCapability(EqNaming naming,int ponId,int onuId);
    
    
    /**
     * 
     * 方法说明:自动发现ONU基本信息查询
     * @param onuIndex
     * @return
     */
    public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming naming,int onuIndex);
    


    /**
     * 
     * 方法说明:自动发现ONU详细信息查询
     * @param onuIndex
     * @return
     */
    public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming naming,int onuIndex);
    
    /**
     * 
     * 方法说明:查询已授权ONU信息
     * @param onuIndex
     * @return
     */
    public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming naming,int onuIndex,int onuId);
    
    /**
     * 
     * 方法说明:设置ONU手动注册
     */
    public void setOnuManual(EqNaming naming,OnuManualInfo onuManualInfo);
    
    /**
     * 
     * 方法说明:设置ONU注册或取消注册
     * @param naming
     * @param ponId
     * @param onuId
     * @param onuRegisterOrUnauth
     */
    public void setGponOnuGlobalRegisterOrUnAuth(EqNaming naming,int ponId,int onuId,String onuRegisterOrUnauth);
    
    /**
     * 
     * 方法说明:获取ONU自动绑定配置
     * @param naming
     * @return
     */
    public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming naming);
    

    /**
     * 
     * 方法说明:设置ONU自动绑定配置
     * @param naming
     * @param autoBindCfgInfoList
     */
    public void setGponOnuAutoBindCfg(EqNaming naming,List<OnuAutoBindCfgInfo> autoBindCfgInfoList);
    
    
    /**
     * 
     * 方法说明:获取ONU自动学习配置
     * @param naming
     * @return
     */
    public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming naming);
    
    /**
     * 
     * 方法说明:设置ONU自动学习
     * @param naming
     * @param autoMaticLearnCfgInfoList
     */
    public void setGponOnuGlobalAutoLearn(EqNaming naming,List<OnuAutoMaticLearnCfgInfo> autoMaticLearnCfgInfoList);
    
    
    /**
     * 
     * 方法说明:查询ONU TCONT配置表信息
     * @param naming
     * @param ponId
     * @param onuId
     * @return
     */
    public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming naming,int ponId,int onuId,boolean issquare);
    
    
    /**
     * 
     * 方法说明:设置ONU TCONT配置表
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgTcont(EqNaming naming,List<GOnuCfgTcontInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:获取ONU GEM配置表信息
     * @param naming
     * @param ponId
     * @param onuId
     * @param issquare
     * @return
     */
    public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming naming,int ponId,int onuId,boolean issquare);
    
    /**
     * 
     * 方法说明:设置ONU GEM配置表
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgGem(EqNaming naming,List<GOnuCfgGemInfo> cfgList);
    
    /**
     * 
     * 方法说明:获取ONU SRV配置表信息
     * @param naming
     * @param ponId
     * @param onuId
     * @param isquare
     * @return
     */
    public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming naming,int ponId,int onuId,boolean isquare);
    

    /**
     * 
     * 方法说明:设置ONU SRV配置表
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgSrv(EqNaming naming,List<GOnuCfgSrvInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:查询ONU SRV-PORT配置表信息
     * @param naming
     * @param ponId
     * @param onuId
     * @param isquare
     * @return
     */
    public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming naming,int ponId,int onuId,boolean isquare);
    
    
    /**
     * 
     * 方法说明:设置ONU SRV-PORT配置表
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgSrvPort(EqNaming naming,List<GOnuCfgSrvPortInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:ONU PORT-VLAN配置表查询
     * @param naming
     * @param ponId
     * @param onuId
     * @param isquare
     * @return
     */
    public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming naming,int ponId,int onuId,boolean isquare);
    
    
    /**
     * 
     * 方法说明:设置ONU PORT-VLAN配置表
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgPortVlan(EqNaming naming,List<GOnuCfgPortVlanInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:ONU多播VLAN配置
     * @param naming
     * @param ponId
     * @param onuId
     * @param isquare
     * @return
     */
    public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming naming,int ponId,int onuId,boolean isquare);
    
    
    /**
     * 
     * 方法说明:设置ONU多播VLAN配置
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgMulVlan(EqNaming naming,List<GOnuCfgMVlanInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:ONU多播vlan出向端口VLAN剥离
     * @param naming
     * @param ponId
     * @param onuId
     * @param isquare
     * @return
     */
    public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming naming,int ponId,int onuId,boolean isquare);
    
    /**
     * 
     * 方法说明:设置ONU多播vlan出向端口VLAN剥离
     * @param naming
     * @param cfgList
     */
    public void setGponOnuCfgMulVlanStrip(EqNaming naming,List<GOnuCfgMVlanStripInfo> cfgList);
    
    
    /**
     * 
     * 方法说明:ONU批量升级状态查询
     * @param naming
     * @return
     */
    public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming naming);
    
    
    /**
     * 
     * 方法说明:查询哪些ONU支持批量升级
     * @param naming
     * @param issquare
     * @return
     */
    public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming naming,boolean issquare);
    
    
    /**
     * 
     * 方法说明:设置ONU升级
     * @param naming
     * @param upgradeList
     */
    public void setOnuBatchUgprade(EqNaming naming,List<GponOnuBatchUpgrade> upgradeList);
    
    
    /**
     * 
     * 方法说明:设置ONU自动升级
     * @param naming
     * @param autoUpgradeList
     */
    public void setOnuAutoUgprade(EqNaming naming,List<GponOnuAutoUpgradeInfo> autoUpgradeList);

    
    /**
     * 
     * 方法说明:获取GPON ONU自动升级配置信息
     * @param naming
     * @return
     */
    public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming naming);
 
    
    /**
     * 
     * 方法说明:获取 GPON ONU升级文件信息以及 设置ONU升级文件
     * @param naming
     * @param upgrade
     * @return
     */
    public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming naming,GponOnuBatchUpgrade upgrade);
    
    
    /**
     * 
     * 方法说明:GPON ONU端口配置查询
     * @param naming
     * @param ponId
     * @param onuId
     * @param onuPortId
     * @return
     */
    public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming naming,int ponId,int onuId,int onuPortId);
    
    
    
    /**
     * 
     * 方法说明:GPON ONU 端口配置 参数设置
     * @param naming
     * @param gOnuCfgPortInfo
     */
    public void setGponOnuPortInfo(EqNaming naming,GOnuCfgPortInfo gOnuCfgPortInfo);
    
    /**
     * 
     * 方法说明:GPON ONU IpHost配置查询
     * @param naming
     * @param ponId
     * @param onuId
     * @param onuPortId
     * @return
     */
    public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming naming,int ponId,int onuId,int onuPortId);
    
    
    /**
     * 
     * 方法说明:GPON ONU IpHost配置参数下置
     * @param naming
     * @param gOnuCfgIpHostInfo
     */
    public void setGOnuCfgIpHostInfo(EqNaming naming,List<GOnuCfgIpHostInfo> gOnuCfgIpHostInfo);
    
    
}
