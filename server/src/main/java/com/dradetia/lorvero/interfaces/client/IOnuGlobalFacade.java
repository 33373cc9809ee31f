package com.dradetia.lorvero.interfaces.client;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

@Facade(serviceBean = "onuGlobalFacade", serviceName = "onuGlobalFacade")
public interface IOnuGlobalFacade {

    /**
     * 获取ONU CAP1信息
     *
     * @param en
     * @param portId
     * @param onuId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuCap1Info getOnuCap1Info(EqNaming en, int portId, int onuId,
                               boolean lockOrUnlock);

    /**
     * 获取onu能力集信息列表
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuCap1Info> getOnuCap1Infos(EqNaming en, boolean lockOrUnlock);


    /**
     * 获取ONU CTC信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuCtcInfo getOnuCtcInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU的所有信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    Map<String, Object> getOnuInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU SN信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuSnInfo getOnuSnInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU多播能力信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuCap1Info getOnuCap1Info(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU CAP2信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuCap2Info getOnuCap2Info(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU CAP3信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuCap3Info getOnuCap3Info(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU OPMDIAG信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU节能信息
     *
     * @param en
     * @param lockOrUnlock
     * @return
     */
    List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU Snmp信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuSnmpInfo getOnuSnmpInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 选中要升级的ONU
     *
     * @param en
     * @param upGradeOnuList
     */
    void onuBatchUpgradeSelect(EqNaming en, List<OnuBatchUpgradeOnuList> upGradeOnuList);

    /**
     * 获取已选择的ONU
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU批量升级状态
     *
     * @param en
     * @return
     */
    List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming en);

    /**
     * 设置ONU管理IP地址
     *
     * @param en
     * @param onuManagementIp
     */
    void setOnuManagementIp(EqNaming en, OnuManagementIp onuManagementIp);

    /**
     * 获取ONU管理IP地址配置信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuManagementIp getOnuManagementIp(EqNaming en, boolean lockOrUnlock);

    /**
     * 批量设置ONU SNMP的信息
     *
     * @param en
     * @param setOnuSnmpInfo
     */
    void setOnuSnmpInfo(EqNaming en, OnuSnmpInfo setOnuSnmpInfo);

    /**
     * 设置ONU的一般配置信息
     *
     * @param en
     * @param setOnuGeneralCfg
     */
    void setOnuGeneralInfo(EqNaming en, OnuGeneralCfg setOnuGeneralCfg);

    /**
     * 批量设置ONU PON端口保护信息
     *
     * @param en
     * @param onuPonProtectInfo
     */
    void setOnuPonProtectInfo(EqNaming en, OnuPonProtectInfo onuPonProtectInfo);

    /**
     * 批量设置单个ONU的SLA
     *
     * @param en
     * @param setOnuSlaInfo
     */
    void setOnuSlaInfo(EqNaming en, List<OnuSlaInfo> setOnuSlaInfo);

    /**
     * 批量设置单个ONU的节能
     *
     * @param en
     * @param powerSavingInfos
     */
    void setOnuPowerSavingInfo(EqNaming en, List<OnuPowerSavingInfo> powerSavingInfos);

    /**
     * 获取ONU PON端口保护配置信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuPonProtectInfo getOnuPonProtectInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 升级单个ONU
     *
     * @param en
     * @param resultMap
     */

    void onuUpgrade(EqNaming en, Map<String, Object> resultMap);

    /**
     * 批量升级单个ONU
     *
     * @param en
     * @param onuBatchUpgrade
     */
    void OnuBatchUgprade(EqNaming en, OnuBatchUpgrade onuBatchUpgrade);

    /**
     * 获取批量设置单个ONU的SLA
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuSlaInfo> getOnuSlaInfo(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取ONU常规信息
     *
     * @param en
     * @param onu
     * @return
     */
    Onu getOnuConstantInfo(EqNaming en, Onu onu);

    /**
     * 获取ONU配置信息
     *
     * @param en
     * @return
     */
    OnuGeneralCfg getOnuGeneralInfo(EqNaming en);

    /**
     * 一键升级ONU
     *
     * @param en
     * @param onuId
     * @return
     */
    OnuBatchUpgrade setUpgradeOnu(EqNaming en, int onuId);

    /**
     * 获取ONU动态地址系列
     *
     * @param en
     * @param slot
     * @param pon
     * @param onuId
     * @return
     */
    List<OnuMacInfo> getOnuMacInfos(EqNaming en, int slot, Integer pon, int onuId);
}
