package com.dradetia.lorvero.interfaces.client;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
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
import java.util.Map;

@Facade(serviceBean="gponOnuGlobalFacade", serviceName="gponOnuGlobalFacade")
public interface IGponOnuGlobalFacade {

	/**
	 * 本函数处理GPON ONU全局信息-View资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @return DetailInfo
	 */
	DetailInfo getGponOnuGlobalDtail(EqNaming neNaming, Long ponId, int onuId);
	
	/**
	 * 本函数处理GPON ONU全局信息-View资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @return OpticalInfo
	 */
	OpticalInfo getGponOnuGlobalOptical(EqNaming neNaming, Long ponId, int onuId);

	/**
	 * 本函数处理GPON ONU能力-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @return CapabilityInfo
	 */
	CapabilityInfo getGponOnuCapability(EqNaming neNaming, int ponId, int onuId);

	/**
	 * 本函数取得GPON ONU自动发现基本信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param refresh
	 * @return OnuAutoFindBaseInfo
	 */
	List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming neNaming,
			int ponId, boolean refresh);

	/**
	 * 本函数取得GPON ONU自动发现信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param refresh
	 * @return OnuAutoFindDetailInfo
	 */
	List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming neNaming, int ponId, boolean refresh);

	/**
	 * 本函数取得GPON ONU认证状态信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param refresh
	 * @return OnuAuthStatusInfo
	 */
	List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming neNaming, int ponId, boolean refresh);
	
	/**
	 * 本函数处理手动配置ONU-删除资源
	 * 
	 * @param neNaming
	 * @param onuManualInfo
	 */
	void setOnuManual(EqNaming neNaming, OnuManualInfo onuManualInfo);

	/**
	 * 本函数处理ONU-Action资源
	 * 
	 * @param neNaming
	 * @return Map
	 */
	Map<String, Object>  getGponOnuOltNe(EqNaming neNaming);

	/**
	 * 本函数处理ONU全局注册或反注册
	 * 
	 * @param neNaming
	 * @param slotId
	 * @param ponId
	 * @param state
	 */
	void setGponOnuGlobalRegisterOrUnAuth(EqNaming neNaming, int slotId, int ponId, String state);

	/**
	 * 本函数取得GPON ONU全局信息自动绑定配置信息-单个资源
	 * 
	 * @param neNaming
	 * @return OnuAutoBindCfgInfo
	 */
	List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming neNaming);

	/**
	 * 本函数处理ONU GPON全局信息自动绑定配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param onuAutoBindCfgInfo
	 */
	void setGponOnuAutoBindCfg(EqNaming neNaming,List<OnuAutoBindCfgInfo> onuAutoBindCfgInfo);

	/**
	 * 本函数处理GPON ONU全局信息自动学习配置信息-单个资源
	 * 
	 * @param neNaming
	 * @return OnuAutoMaticLearnCfgInfo
	 */
	List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming neNaming);

	/**
	 * 本函数处理GPON ONU全局信息自动学习配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param gponOnuGlobalAutoLearnInfo
	 */
	void setGponOnuGlobalAutoLearn(EqNaming neNaming, List<OnuAutoMaticLearnCfgInfo> gponOnuGlobalAutoLearnInfo);

	/**
	 * 本函数GPON ONU的TCONT配置信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @param refresh
	 * @return
	 */
	List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming neNaming,
												int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU TCONT配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param GOnuCfgTcontInfo
	 */
	void setGponOnuCfgTcont(EqNaming neNaming, List<GOnuCfgTcontInfo> GOnuCfgTcontInfo);
	
	
	/**
	 * 本函数GPON ONU的GEM配置信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @param refresh
	 * @return
	 */
	List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming neNaming,
									int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU GEM配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgGemInfo
	 */
	void setGponOnuCfgGem(EqNaming neNaming, List<GOnuCfgGemInfo> gOnuCfgGemInfo);
	
	
	/**
	 * 本函数处理GPON ONU SRV配置信息-单个资源
	 * 
	 * @param neNaming
	 * @return GOnuCfgSrvInfo
	 */
	List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming neNaming,
									int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU SRV配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgSrvInfo
	 */
	void setGponOnuCfgSrv(EqNaming neNaming, List<GOnuCfgSrvInfo> gOnuCfgSrvInfo);
	
	
	/**
	 * 本函数GPON ONU的服务端口(以太网端口(ETH)、POTS以太网端口等)配置信息-表格资源
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @param refresh
	 * @return
	 */
	List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming neNaming,
									int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU服务端口(以太网端口(ETH)、POTS以太网端口等)配置信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgSrvPortInfo
	 */
	void setGponOnuCfgSrvPort(EqNaming neNaming, List<GOnuCfgSrvPortInfo> gOnuCfgSrvPortInfo);
	
	
	/**
	 * 本函数取得GPON ONU端口VLAN
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @param refresh
	 * @return
	 */
	List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming neNaming,
								int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU端口VLAN信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgPortVlanInfo
	 */
	void setGponOnuCfgPortVlan(EqNaming neNaming, List<GOnuCfgPortVlanInfo> gOnuCfgPortVlanInfo);
	
	
	/**
	 * 本函数取得GPON ONU多播VLAN信息
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 * @param refresh
	 */
	List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming neNaming,
											int ponId, int onuId, boolean refresh);
	
	/**
	 * 本函数处理GPON ONU多播VLAN信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgMVlanInfo
	 */
	void setGponOnuCfgMulVlan(EqNaming neNaming, List<GOnuCfgMVlanInfo> gOnuCfgMVlanInfo);

	
	/**
	 * 本函数取得GPON ONU多播VLAN剥离信息
	 * 
	 * @param neNaming
	 * @param ponId
	 * @param onuId
	 */
	List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming neNaming,
											int ponId, int onuId, boolean refresh);
	
	/**
	 * 修改GPON ONU多播VLAN剥离信息
	 * 
	 * @param neNaming
	 * @param gOnuCfgMVlanStripInfo
	 */
	void setGponOnuCfgMulVlanStrip(EqNaming neNaming, List<GOnuCfgMVlanStripInfo> gOnuCfgMVlanStripInfo);
	
	
	/**
	 * 本函数获取ONU升级状态
	 *
	 * @param neNaming
	 * @return GponOnuBatchUpgradeStatus
	 */
	List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming neNaming);
	
	/**
	 * 本函数获取list的可升级onu
	 * @param neNaming
	 * @param resetReq
	 */
	List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming neNaming, boolean resetReq);
	
	 /**
	  * 本函数根据各种条件批量升级
	  * @param neNaming
	  * @param onuUpgradeList
	  */
	void setOnuBatchUgprade(EqNaming neNaming, List<GponOnuBatchUpgrade> onuUpgradeList);
	
	/**
	 * 本函数用于设置自动升级
	 * @param neNaming
	 * @param onuAutoUpgradeInfo
	 */
	void setOnuAutoUgprade(EqNaming neNaming,List<GponOnuAutoUpgradeInfo> onuAutoUpgradeInfo);
	
	/**
	 * 本函数用于获取自动升级信息
	 * @param neNaming
	 * @return GponOnuAutoUpgradeInfo
	 */
	List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming neNaming);
	
	/**
	 * 本函数用于下载升级文件
	 * @param neNaming
	 * @param batchUpgradeFile
	 */
	List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming neNaming, GponOnuBatchUpgrade batchUpgradeFile);
	
	/**
	 * 获取Global Auto Learn的Profile
	 * 
	 * @param naming
	 * @param gponOnuProfileCfgInfo
	 */
	List<String> getGlobalAutoLearn(EqNaming naming, List<OnuProfileCfgInfo> gponOnuProfileCfgInfo);
	
	/**
	 * 获取Binding Function的Profile
	 * 
	 * @param naming
	 * @param gponOnuProfileCfgInfo
	 */
	List<String> getOnuAutoBindCfg(EqNaming naming, List<OnuProfileCfgInfo> gponOnuProfileCfgInfo);
	
	/**
	 * 根据ONUID获取Tcont的Profile
	 * 
	 * @param naming
	 * @param ponId
	 * @param onuId
	 * @param gponOnuDbaProfileCfgInfo
	 */
	List<String> getOnuCfgTcont(EqNaming naming, int ponId, int onuId, List<OnuDbaProfileCfgInfo> gponOnuDbaProfileCfgInfo);
	
	/**
	 * 本函数取得GPON ONU信息-单个资源
	 * 
	 * @param neNaming
	 * @param slotId
	 * @param ponId
	 * @param onuId
	 * @return 
	 */
	GOnuCfgPortInfo getGponOnuPortInfo(EqNaming neNaming, int slotId, int ponId, int onuId);
	
	/**
	 * 修改GPON ONU信息
	 * 
	 * @param neNaming
	 * @param portInfo
	 */
	public void setGponOnuPortInfo(EqNaming neNaming, GOnuCfgPortInfo portInfo);
	
	/*
	 * 获取ONU IPHOST List
	 */
	List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming naming, int slotId, int ponId, int onuId);
	
	/**
	 * 本函数处理GPON ONU IPhost和IPUniPortVlan信息-更新资源
	 * 
	 * @param neNaming
	 * @param gOnuCfgIPHostInfo
	 */
	void setGOnuCfgIpHostInfo(EqNaming neNaming, List<GOnuCfgIpHostInfo> gOnuCfgIPHostInfo);
}
