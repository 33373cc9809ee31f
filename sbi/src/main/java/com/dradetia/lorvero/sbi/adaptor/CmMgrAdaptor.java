/*
 * Declares the configuration calls for one managed device. Every method takes an EqNaming first to
 * name the target equipment. Many calls come in pairs: a get method returns a list of business
 * objects, and a config or set method takes a list of the same type back. The interface itself
 * carries no state and imposes no order of calls.
 */
package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.List;
import java.util.Map;

public interface CmMgrAdaptor {


    /**
     * The varargs form lets a caller pass any number of TrapServerInfo entries, including none, in
     * a single call. The void return means no outcome comes back through a return value.
     */
    void configTrapServers(EqNaming eqNaming, TrapServerInfo... someTrapServers);


    /**
     * This is the read counterpart of configTrapServers for the same EqNaming, but it hands
     * entries back as a List rather than an array.
     */
    List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming eqNaming);

    /**
     * Unlike configTrapServers, this takes a single SnmpBandInfo, so writing several bands takes
     * several calls.
     */
    void configSnmpBandInfo(EqNaming eqNaming, SnmpBandInfo band);


    List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming eqNaming);

    /**
     * The OamOperationType key chooses the operation. The parameter list is typed List<? extends
     * Object>, so it accepts any element type, and the compiler cannot check that the elements
     * suit the chosen key.
     */
    void doOamBatchOperation(EqNaming eqNaming, OamOperationType oamKey, List<? extends Object> oamParameters);


    DeviceCapability getDeviceCapability(EqNaming eqNaming);

    List<BatchConfigureCapability> getBatchConfigureCapability(EqNaming eqNaming);

    List<OnuBattery> getOnuBatteries(EqNaming eqNaming);

    /**
     * Takes two EqNaming values, eqNaming and onuEqNaming, so the queried equipment and the ONU
     * are named separately.
     */
    List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming eqNaming, EqNaming onuEqNaming);

    /**
     * The ONUs to query arrive as a List of OnuParam, so one call can cover several ONUs.
     */
    List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming eqNaming, List<OnuParam> onuList);

    List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming eqNaming);

    /**
     * The result is a Map keyed by Integer, so each key carries at most one OnuUpgradeState.
     */
    Map<Integer, OnuUpgradeState> getOnuUpgradeState(EqNaming eqNaming, int upgrade);

    List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming eqNaming);

    /**
     * stack is a varargs array of further EqNaming values after root, and callers may pass none.
     */
    List<LinkBackup> getLinkBackups(EqNaming root, EqNaming... stack);

    void configLinkBackups(EqNaming eq, List<LinkBackup> linkbackups);

    /**
     * Has the same root-plus-varargs shape as getLinkBackups, while configTrunks takes only one
     * EqNaming and a List.
     */
    List<Trunk> getTrunks(EqNaming eq, EqNaming... stack);

    void configTrunks(EqNaming eq, List<Trunk> trunks);

    /**
     * The PON ports to read are passed as a List of EqNaming, not as the varargs used by
     * getLinkBackups and getTrunks.
     */
    List<PonProperty> getPonPropertys(EqNaming eq, List<EqNaming> ponList);

    void configPonPropertys(EqNaming eq, List<PonProperty> pp);

    RstpProperty getRstpProperty(EqNaming eq);

    void configRstpProperty(EqNaming eq, RstpProperty rp);

    List<OnuAclRule> getOnuAclRules(EqNaming eq);

    void configOnuAclRules(EqNaming eq, List<OnuAclRule> rules);

    /**
     * Profiles are picked by the profileName string and come back typed as BaseProfile, so callers
     * must cast to reach subtype fields.
     */
    List<BaseProfile> getProfiles(EqNaming eq, String profileName);

    /**
     * Removes profiles by a List of Integer ids, under the same profileName string that
     * getProfiles and configProfiles use.
     */
    void deleteProfiles(EqNaming eq, String profileName, List<Integer> profileIds);

    /**
     * Returns a List of Integer, the same type deleteProfiles accepts, so ids from this call can
     * be passed to a later delete.
     */
    List<Integer> configProfiles(EqNaming eq, String profileName, List<BaseProfile> profiles);

    List<EmsAccessAcl> getEmsAccessAcls(EqNaming eq);

    void setEmsAccessAcls(EqNaming eq, List<EmsAccessAcl> acls);

    /**
     * parentAp is OnuParam varargs, so the query may name zero or more ONUs. The matching setter
     * takes a List of OnuCatvService instead.
     */
    List<OnuCatvService> getOnuCatvStates(EqNaming eq, OnuParam... parentAp);

    void setOnuCatvStates(EqNaming eq, List<OnuCatvService> states);

    void configOnuFeLookBack(EqNaming eq, OnuPortLoopBack loopBack);

    void configOnuFeAutonegotiate(EqNaming eq, OnuPortAutonegotiate portOfOnu);

    /**
     * The ONUs are named by one BatchOnuParam rather than a list of OnuParam.
     */
    List<OnuDeviceInformation> getOnuDeviceInformation(EqNaming eq, BatchOnuParam param);

    /**
     * Takes two EqNaming values, eq and oltEq, ahead of the BatchOnuParam.
     */
    List<OnuVersionInformation> getOnuVersionInformations(EqNaming eq, EqNaming oltEq, BatchOnuParam param);

    List<OnuDbaParam> getOnuDbaParams(EqNaming root, OnuParam onuAps);

    void configOnuDbaParam(EqNaming onu, OnuParam qos, List<OnuDbaParam> dba);

    /**
     * type is a free string and args an untyped Object varargs array, so the compiler does not
     * check which arguments each type needs. The returned BatchConfigItem list has the element
     * type that batchConfigOnu accepts.
     */
    List<BatchConfigItem> getOnuBatchConfigs(EqNaming root, String type, Object... args);

    /**
     * Returns a Map from Integer to String for the given url string. Map keys are unique, so a
     * duplicate id cannot appear twice.
     */
    Map<Integer, String> getProfileIdAndName(EqNaming eq, String url);

    void batchConfigOnu(EqNaming root, List<BatchConfigItem> batchOnuConfigs);

    List<RstpBridge> getRstpBridges(EqNaming root);

    void setRstpBridges(EqNaming root, List<RstpBridge> bridgeRstps);

    List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming root);

    void setUpLinkPortRstpInfos(EqNaming root, List<UpLinkPortRstpInfo> upLinkPorts);

    /**
     * Reads a single boolean for the ONU given by onuParent. configOnuRstpState takes the same eq
     * and OnuParam plus a boolean.
     */
    boolean getOnuRstpState(EqNaming eq, OnuParam onuParent);

    void configOnuRstpState(EqNaming eq, OnuParam onuParent, boolean bool);

    List<RstpBridge> getOnuRstpBridges(EqNaming eq, OnuParam onu);

    /**
     * portIndex is int varargs, so zero or more port indexes can be given.
     */
    List<OnuRstpPort> getOnuRstpPortInfos(EqNaming eq, OnuParam onu, int... portIndex);

    List<PortRstp> getPortRstps(EqNaming root);

    void setPortRstps(EqNaming eq, List<PortRstp> ports);

    List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming eq);

    List<AlarmEvent> syncAlarmEvents(EqNaming eqNaming, int models);


    /**
     * Has the same parameters and return type as syncAlarmEvents, so callers choose between the
     * two by method name alone.
     */
    List<AlarmEvent> syncAlarmEvents_vista1600c(EqNaming eqNaming, int models);

    /**
     * forcePonConfigTransfer and ponConfigTransfer have identical signatures. Each has its own
     * getter returning the same PonConfigTransferInfo type.
     */
    void forcePonConfigTransfer(EqNaming eqName, List<PonConfigTransferInfo> data);

    void ponConfigTransfer(EqNaming eqName, List<PonConfigTransferInfo> data);

    List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming eqName);

    List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming eqName);

    List<PonUplinkBind> getPonUplinkBinds(EqNaming eqNaming);

    /**
     * Unlike most config methods here, this returns a List of PonUplinkBind instead of void, so a
     * result comes back to the caller.
     */
    List<PonUplinkBind> configPonUplinkBinds(EqNaming eqNaming, List<PonUplinkBind> bindings);

    /**
     * The ONU is picked by a plain int index, and the version is returned as a String.
     */
    String getSwVersionOfOnu(EqNaming root, int onuIndex);

    List<HandinHandGroup> getHandinHandGroup(EqNaming eqName);

    void setHandinHandGroup(EqNaming eqName, List<HandinHandGroup> groups);

    List<HandinHandSwitchControl> getHandinHandSwitchControl(EqNaming eqName);

    void setHandinHandSwitchControl(EqNaming eqName, List<HandinHandSwitchControl> groups);

    /**
     * Both delete calls take the same objects the setters take, not ids as deleteProfiles does.
     */
    void deleteHandinHandGroup(EqNaming eqName, List<HandinHandGroup> groups);

    void deleteHandinHandSwitchControl(EqNaming eqName, List<HandinHandSwitchControl> groups);

    /**
     * The Map is keyed by OnuParam, so each ONU carries at most one MduIPConf per call, whereas
     * getMduIPConf returns a plain List for a List of OnuParam.
     */
    void setMduIPConf(EqNaming eqName, Map<OnuParam, MduIPConf> mduIpConfs);

    List<MduIPConf> getMduIPConf(EqNaming eqName, List<OnuParam> onuApList);

    List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming eqName);

    void setMduSnmpVlanConf(EqNaming eqName, List<MduSnmpVlanConf> params);

    List<VlanConfOfPon> getPonVlanConf(EqNaming eqName);

    void setPonVlanConf(EqNaming eqName, List<VlanConfOfPon> vlanConfs);

    /**
     * Both takes and returns List<Onu>; the input list names the ONUs to query.
     */
    List<Onu> getOnusRttValue(EqNaming eqName, List<Onu> onus);
}
