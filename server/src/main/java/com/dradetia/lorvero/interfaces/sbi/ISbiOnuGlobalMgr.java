package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * <p>description: onu-global资源接口</p>
 */
@Facade(serviceName = "sbiOnuGlobalApi", serviceBean = "sbiOnuGlobalApiImplAop", module = "sbi")
public interface ISbiOnuGlobalMgr {

	/**
	 * get onu-cap1 info
	 * @param eqName 网元
	 * @param ponPort pon port
	 * @param index onu id
	 * @return onu-cap1 info
	 */
	OnuCap1Info getOnuCap1Info(EqNaming eqName, int ponPort, int index);

	/**
	 * get onu-cap1 infos, include all the onus of the onu table of the ne
	 * @param eqName 网元
	 * @return onu-cap1 info
	 */
	List<OnuCap1Info> getOnuCap1Infos(EqNaming eqName);

	/**
	 * 获取CTC信息
	 * @param eqName 
	 * @param onuParam 
	 */
	OnuCtcInfo getOnuCtcInfo(EqNaming eqName, OnuParam onuParam);

	/**
	 * 厂商，版本，序列号
	 * @param eqName
	 * @param onuParam
	 */
	OnuSnInfo getOnuSnInfo(EqNaming eqName, OnuParam onuParam);

	/**
	 * 获取Onu物理层距离
	 * @param eqName
	 * @param onuParam
	 */
	OnuCap1Info getOnuCap1Info(EqNaming eqName, OnuParam onuParam);

	/**
	 * 获取Onu逻辑层距离
	 * @param eqName
	 * @param onuParam
	 */
	OnuCap2Info getOnuCap2Info(EqNaming eqName, OnuParam onuParam);

	/**
	 * 获取Onu当前距离
	 * @param eqName
	 * @param onuParam
	 */
	OnuCap3Info getOnuCap3Info(EqNaming eqName,OnuParam onuParam);

	/**
	 * 光功率诊断
	 * @param eqName
	 * @param onuParam
	 */
	OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming eqName,OnuParam onuParam);

	/**
	 * 获取休眠配置信息
	 * @param eqName
	 */
	List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming eqName);

	/**
	 * 查询onu下网管参数信息
	 * @param eqName
	 * @param onuParam
	 */
	OnuSnmpInfo getOnuSnmpInfo(EqNaming eqName, OnuParam onuParam);

	/**
	 * CTC 升级：Tftp下载文件
	 * @param eqName
	 */
	void tftpDownloadFile(EqNaming eqName, TftpDownloadFile tftpDownloadFile);

	/** 
	 * CTC 升级：装载 ONU 映像文件
	 */
	void upgradeLoadOnuImg(EqNaming eqName, UpgradeLoadOnuImg upgradeLoadOnuImg);

	/**
	 * CTC 升级：批量升级控制
	 * @param eqName
	 */
	void ctcUpgradeCfg(EqNaming eqName,  CtcUpgradeCfg ctcUpgradeCfg);

	/**
	 * CTC 升级：Onu批量升级
	 * @param eqName
	 */
	void onuBatchUpgradeImage(EqNaming eqName, OnuBatchUpgrade onuBatchUpgrade);
	
	/** <p>Function onuBatchUpgradeSelect批量升级选中的ONU</p>
	 * @param eqName
	 * @param onuBatchUpgradeOnuLists
	 */
	void onuBatchUpgradeSelect(EqNaming eqName, List<OnuBatchUpgradeOnuList> onuBatchUpgradeOnuLists);

	/** 
	 * 
	 * ctc 升级选中的ONU
	 * @param eqName
	 * @see #onuBatchUpgradeSelect(EqNaming, List)
	 */
	List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming eqName);

	/**
	 * ONU批量升级动作
	 * @param eqName
	 */
	OnuBatchUpgrade onuBatchUpgradeAction(EqNaming eqName, int act);

	/**
	 * ONU批量升级状态信息
	 * @param eqName
	 */
	List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming eqName);

	/* OnuManagementIp 带外管理信息回参填写显示 */
	/** onu 带外管理信息设置
	 * @param eqName
	 * @param onuManagementIp
	 */
	void setOnuManagementIp(EqNaming eqName, OnuManagementIp onuManagementIp);

	/** 带外管理信息查看
	 * @param eqName
	 * @param onuParam
	 */
	OnuManagementIp getOnuManagementIp(EqNaming eqName, OnuParam onuParam);

	/** 下发ONU下网管配置信息
	 * @param eqName
	 * @param onuSnmpInfo
	 */
	void setOnuSnmpInfo(EqNaming eqName, OnuSnmpInfo onuSnmpInfo);

	/** 下发General 子视图配置信息
	 * @param eqName
	 * @param onuGeneralInfo
	 */
	void setOnuGeneralInfo(EqNaming eqName, OnuGeneralCfg onuGeneralInfo);

    /** 下发双归保护配置信息
     * @param eqName
     * @param ponProtectInfo
     */
	void setOnuPonProtectInfo(EqNaming eqName,OnuPonProtectInfo ponProtectInfo);

	/** onu sla 配置
	 * @param eqName
	 * @param onuSlaList
	 */
	void setOnuSlaInfo(EqNaming eqName,List<OnuSlaInfo> onuSlaList);

	/** 
	 * ONU休眠配置
	 */
	void setOnuPowerSavingInfo(EqNaming eqName,List<OnuPowerSavingInfo> onuPowerSavingInfo);

	/** ONU 双归保护获取
	 * @param eqName
	 * @param onuParam
	 */
	OnuPonProtectInfo getOnuPonProtectInfo(EqNaming eqName,OnuParam onuParam);

	/**ONU SLA配置获取
	 * <p>  Function List<OnuSlaInfo>	获取ONU SLA配置</p>
	 *  @param eqName 网管树
	 */
	List<OnuSlaInfo> getOnuSlaInfo(EqNaming eqName);

	/** Get Constant Fields of Onu, such as sn(vendor and equip-id),
	 * onuType, loid, registDistance, operationStatus
	 * @param eqName
	 * @param source
	 */
	Onu getOnuConstantInfo(EqNaming eqName, Onu source);

	/** 获取General 子视图配置信息
	 * @param eqName
	 * @param onuParam
	 */
	OnuGeneralCfg getOnuGeneralInfo(EqNaming eqName, OnuParam onuParam);

	/**获取PON口ONU MAC地址信息
	 * <p>  Function List<OnuMacInfo>  获取PON口ONU MAC地址信息</p>
	 *  @param eqName 网管树
	 *  @param ponIndex LB
	 *  @param portId ONU所在PON的端口号
	 *	@param macId 某一个已绑定的ONU的mac地址（长度为06）
	 */
	List<OnuMacInfo> getOnuMacInfos(EqNaming eqName, int ponIndex, Integer portId, int macId);


}
