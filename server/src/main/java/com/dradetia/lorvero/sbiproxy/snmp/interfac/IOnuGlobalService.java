/*
 * Declares per-ONU reads and writes on a device picked by EqNaming. These cover capability, CTC,
 * SN, optical diagnostics, power saving, SNMP, management IP, PON protection, SLA and general
 * settings, plus single and batch upgrade. Several getters come as overloads: one form takes
 * explicit ids and another takes only the naming. Most reads take a boolean flag.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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

public interface IOnuGlobalService {
    /**
     * Overloads getOnuCap1Info: this form takes ponId and onuId, while the form below takes only
     * the naming and the flag.
     */
    OnuCap1Info getOnuCap1Info(EqNaming eqNaming, int ponId, int onuId, boolean accurate);

    /**
     * The list form of getOnuCap1Info.
     */
    List<OnuCap1Info> getOnuCap1Infos(EqNaming eqNaming, boolean accurate);

    public OnuCtcInfo getOnuCtcInfo(EqNaming naming, boolean accuracy);

    OnuSnInfo getOnuSnInfo(EqNaming eqNaming, boolean accuracy);

    OnuCap1Info getOnuCap1Info(EqNaming eqNaming, boolean accuracy);

    OnuCap2Info getOnuCap2Info(EqNaming eqNaming, boolean accuracy);

    OnuCap3Info getOnuCap3Info(EqNaming eqNaming, boolean accuracy);

    OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming eqNaming, boolean accuracy);

    List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming eqNaming, boolean accuracy);

    OnuSnmpInfo getOnuSnmpInfo(EqNaming eqNaming, boolean accuracy);

    /**
     * Writes the batch-upgrade selection list that getOnuBatchUpgradeSelect returns.
     */
    void onuBatchUpgradeSelect(EqNaming eqNaming, List<OnuBatchUpgradeOnuList> list);

    List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming eqNaming, boolean accuracy);

    /**
     * Returns the batch-upgrade status list and takes no flag.
     */
    List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming eqNaming);

    /**
     * Writes the OnuManagementIp type that getOnuManagementIp returns.
     */
    void setOnuManagementIp(EqNaming eqNaming, OnuManagementIp disConfigInfo);

    OnuManagementIp getOnuManagementIp(EqNaming eqNaming, boolean accuracy);

    /**
     * The SNMP, general, PON protect, SLA and power-saving setters each take the type their getter
     * returns.
     */
    void setOnuSnmpInfo(EqNaming eqNaming, OnuSnmpInfo onuSnmpInfo);

    void setOnuGeneralInfo(EqNaming eqNaming, OnuGeneralCfg cfg);

    void setOnuPonProtectInfo(EqNaming eqNaming, OnuPonProtectInfo protectInfo);

    void setOnuSlaInfo(EqNaming eqNaming, List<OnuSlaInfo> list);

    void setOnuPowerSavingInfo(EqNaming eqNaming, List<OnuPowerSavingInfo> powerSavingInfoList);

    /**
     * Returns the OnuPonProtectInfo type that setOnuPonProtectInfo takes.
     */
    OnuPonProtectInfo getOnuPonProtectInfo(EqNaming eqNaming, boolean accuracy);

    /**
     * onu软件升级
     *
     * @param eqNaming      设备定位
     * @param onuUpgradeMap
     */
    void onuUpgrade(EqNaming eqNaming, Map<String, Object> onuUpgradeMap);

    /**
     * onu批量软件升级
     *
     * @param eqNaming  设备定位
     * @param onuUpgrade
     */
    void OnuBatchUgprade(EqNaming eqNaming, OnuBatchUpgrade onuUpgrade);

    /**
     * 获取ONU信息
     * @param naming
     * @param refresh
     * @return
     */
    public Map<String, Object> getOnuInfo(EqNaming naming, boolean refresh);

    /**
     * Returns the List<OnuSlaInfo> type that setOnuSlaInfo takes.
     */
    List<OnuSlaInfo> getOnuSlaInfo(EqNaming eqNaming, boolean accuracy);

    /**
     * Takes an Onu and returns an Onu; no flag is passed.
     */
    Onu getOnuConstantInfo(EqNaming eqNaming, Onu onu);

    /**
     * Takes no flag, unlike most other getters here.
     */
    OnuGeneralCfg getOnuGeneralInfo(EqNaming eqNaming);

    /**
     * 根据Pon口获取需要升级的onu
     * @param eqNaming
     * @param portIndex
     * @return
     */
    OnuBatchUpgrade setUpgradeOnu(EqNaming eqNaming, int portIndex);

    /**
     * otherOnuId is a boxed Integer, so it can be null, while otherPon is a plain int. The refresh
     * argument is an int, not a boolean.
     */
    List<OnuMacInfo> getOnuMacInfos(EqNaming eqNaming, int otherPon, Integer otherOnuId, int refresh);
}
