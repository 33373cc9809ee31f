package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

// Reads and writes ONU settings (SNMP, PON power, protection, power saving, SLA and VoIP)
// on the OLT over SNMP.
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    @Override
    public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuSnmpInfo onuSnmpInfo = new OnuSnmpInfo();
        // Row index is ".<pon>.<auth>". For example, PON 3 and auth number 12 give the suffix
        // ".3.12".
        String indexNo = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        // One get per column, so each call makes eight round trips to the OLT for a single ONU
        // row.
        SnmpVarBind ponNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.1" + indexNo);
        SnmpVarBind onuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.2" + indexNo);
        SnmpVarBind varSnmpTrapHostIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.4" + indexNo);
        SnmpVarBind varSnmpTrapUdpPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.5" + indexNo);
        SnmpVarBind varSnmpPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.6" + indexNo);
        SnmpVarBind varCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.7" + indexNo);
        SnmpVarBind varRoCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.8" + indexNo);
        SnmpVarBind varRwCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.9" + indexNo);
        onuSnmpInfo.setNe(onuParam.getDeviceName());
        onuSnmpInfo.setOnuSnmpPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
        onuSnmpInfo.setOnuSnmpOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
        onuSnmpInfo.setOnuSnmpTrapHostIp(SnmpContentUtil.snmpVar2Str(varSnmpTrapHostIp.getVariable()));
        onuSnmpInfo.setOnuSnmpTrapUdpPort(SnmpContentUtil.snmpVar2Int(varSnmpTrapUdpPort.getVariable()));
        onuSnmpInfo.setOnuSnmpPort(SnmpContentUtil.snmpVar2Int(varSnmpPort.getVariable()));
        onuSnmpInfo.setOnuCommunityName(SnmpContentUtil.snmpVar2Str(varCommunityName.getVariable()));
        onuSnmpInfo.setOnuRoCommunityName(SnmpContentUtil.snmpVar2Str(varRoCommunityName.getVariable()));
        onuSnmpInfo.setOnuRwCommunityName(SnmpContentUtil.snmpVar2Str(varRwCommunityName.getVariable()));
        return onuSnmpInfo;
    }

    @Override
    public void setOnuPonPowerOnOff(EqNaming oltNe, List<OnuPonPowerOnOff> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry has its own try, so a failing ONU is logged and the remaining ones are still
        // sent. An empty list sends nothing.
        for (OnuPonPowerOnOff info : infos) {
            try {
                String index = "." + info.getPonNo() + "." + info.getOnuNo();
                // The four columns go out in one set call. The vars array below must match this
                // array position by position.
                String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.15.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.6" + index};
                SnmpVar[] vars = {new SnmpInt(info.getLaserAction()), new SnmpString(info.getPonMac()), new SnmpInt(info.getTransmitter().getValue()), new SnmpInt(info.getOnOffAction())};
                operator.setValues(oids, vars, new int[]{1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPonPowerOnOff ", e);
            }
        }
    }

    @Override
    public void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try {
            // These are scalar objects ending in .0, not table rows. The target ONU is given by
            // the PON and ONU numbers written first, and the action value goes last, after the
            // settings it applies.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.3.0", new SnmpInt(info.getLosOptical()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.4.0", new SnmpInt(info.getLosMpcp()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.5.0", new SnmpInt(info.getPonProtectAction()), new int[]{1});
            // The protection group is written first and the holdover group only after this
            // one-second pause. Keep that order. An interrupt during the sleep lands in the catch
            // below, so the holdover writes are then skipped.
            Thread.sleep(1000);
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.3.0", new SnmpInt(info.getHoldover()), new int[]{1});
        } catch (Exception e) {
            SbiContext.getLogger().error("[error] setOnuPonProtectInfo ", e);
        }
    }

    @Override
    public void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry has its own try, so one failing ONU does not stop the others.
        for (OnuPowerSavingInfo info : infos) {
            try {
                String index = "." + info.getPonNo() + "." + info.getOnuNo();
                // The eight OIDs span two subtrees (12.x and 13.x) but go out in one set call. The
                // vars array must keep the same length and order as oids.
                String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.12.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.12.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.12.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.6" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.7" + index};
                SnmpVar[] vars = {new SnmpInt(info.getEarlyWakeupEn().getValue()), new SnmpInt(info.getSleepDurationMax()), new SnmpInt(info.getPowerSavAction()), new SnmpInt(info.getSleepDuration()), new SnmpInt(info.getWakeDuration()), new SnmpInt(info.getSleepFlag().getValue()), new SnmpInt(info.getSleepMode().getValue()), new SnmpInt(info.getOnuPwSaveAction())};
                operator.setValues(oids, vars, new int[]{1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPowerSavingInfo ", e);
            }
        }
    }

    @Override
    public void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This method has no catch, so the first failed write propagates and leaves the later
        // fields unwritten. The action value is written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.1.0", new SnmpInt(info.getOnuSnmpPonNo()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.2.0", new SnmpInt(info.getOnuSnmpOnuNo()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.3.0", new SnmpIpAddress(info.getOnuSnmpTrapHostIp()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.4.0", new SnmpInt(info.getOnuSnmpTrapUdpPort()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.5.0", new SnmpInt(info.getOnuSnmpPort()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.6.0", new SnmpString(info.getOnuCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.7.0", new SnmpString(info.getOnuRoCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.8.0", new SnmpString(info.getOnuRwCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.9.0", new SnmpInt(info.getOnuCommunityAction().getValue()));
    }

    @Override
    public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuSlaInfo> infoList = new ArrayList<OnuSlaInfo>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.9.1", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.2", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.3", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.4"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The four columns are read as parallel arrays, and the row count comes from the PON
        // column alone. If another column is shorter, that row throws and is handled by the catch.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind OnuSlaPonNoSvb = columns[0][j];
                SnmpVarBind OnuSlaOnuNoSvb = columns[1][j];
                SnmpVarBind OnuSlaEnSvb = columns[2][j];
                SnmpVarBind OnuSlaModeSvb = columns[3][j];

                OnuSlaInfo info = new OnuSlaInfo();
                info.setNe(oltNe);
                // The entry joins the list before its fields are filled. A row whose conversion
                // throws stays in the result with ne set and only the fields set before the
                // failure.
                infoList.add(info);
                info.setPonNo(SnmpContentUtil.snmpVar2Int(OnuSlaPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(OnuSlaOnuNoSvb.getVariable()));
                info.setOnuSlaEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(OnuSlaEnSvb.getVariable())));
                info.setOnuSlaMode(OnuSlaMode.getOnuSlaMode(SnmpContentUtil.snmpVar2Int(OnuSlaModeSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error("getOnuSlaInfo", e);
            }
        }
        return infoList;
    }

    @Override
    public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This loop has no catch, so an exception on one entry stops the remaining entries from
        // being sent.
        for (OnuSlaInfo info : infos) {
            String index = "." + info.getPonNo() + "." + info.getOnuNo();
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.9.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.9.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.9.56" + index};
            SnmpVar[] vars = {new SnmpInt(info.getOnuSlaEn().getValue()), new SnmpInt(info.getOnuSlaMode().getValue()), new SnmpInt(info.getSlaAction())};
            operator.setValues(oids, vars, new int[]{1});
        }
    }

    @Override
    public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The index is built as ".<pon>.<auth>", the same as in getOnuSnmpInfo.
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        OnuVoipInfo info = new OnuVoipInfo();
        info.setNe(oltNe);

        // Thirteen separate gets, one per column of the same row.
        SnmpVarBind ponNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.1" + index);
        SnmpVarBind onuNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.2" + index);
        SnmpVarBind ipModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.3" + index);
        SnmpVarBind ipAddrSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.4" + index);
        SnmpVarBind ipMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.5" + index);
        SnmpVarBind ipGatewaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.6" + index);
        SnmpVarBind ipPPPoEModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.7" + index);
        SnmpVarBind ipPPPoEUsernameSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.8" + index);
        SnmpVarBind ipPPPoEPasswdSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.9" + index);
        SnmpVarBind ipTagFlagSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.10" + index);
        SnmpVarBind ipCVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.11" + index);
        SnmpVarBind ipSVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.12" + index);
        SnmpVarBind ipPrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.13" + index);

        info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
        info.setOnuVoipMode(OnuVoipMode.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ipModeSvb.getVariable())));
        info.setStaticIpAddr(SnmpContentUtil.snmpVar2IpAddress(ipAddrSvb.getVariable()));
        info.setStaticIpMask(SnmpContentUtil.snmpVar2IpAddress(ipMaskSvb.getVariable()));
        info.setStaticIpGw(SnmpContentUtil.snmpVar2IpAddress(ipGatewaySvb.getVariable()));
        info.setPppoeMode(PPPOEMode.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ipPPPoEModeSvb.getVariable())));
        info.setPppoeUsr(SnmpContentUtil.snmpVar2Str(ipPPPoEUsernameSvb.getVariable()));
        info.setPppoePw(SnmpContentUtil.snmpVar2Str(ipPPPoEPasswdSvb.getVariable()));
        // The raw tag flag is shifted up by one before the enum lookup. For example, a device
        // value of 0 is looked up as mode 1, and 1 as mode 2.
        info.setVoipTagFlag(VoipVlanMode.getVoipVlanMode(SnmpContentUtil.snmpVar2Int(ipTagFlagSvb.getVariable()) + 1));
        info.setVoipCVlan(SnmpContentUtil.snmpVar2Int(ipCVlanSvb.getVariable()));
        info.setVoipSVlan(SnmpContentUtil.snmpVar2Int(ipSVlanSvb.getVariable()));
        info.setVoipPriority(SnmpContentUtil.snmpVar2Int(ipPrioritySvb.getVariable()));

        return info;
    }

    @Override
    public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Same scalar pattern as the protection writes: select the ONU first, then the mode, then
        // the mode's group, with the action value written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.3.0", new SnmpInt(info.getOnuVoipMode().getValue()), new int[]{1});

        // Only Static and Pppoe write an address group. Any other mode goes straight to the VLAN
        // fields, which are always written. A null mode fails at the write above, before any group
        // is sent.
        if (info.getOnuVoipMode() == OnuVoipMode.Static) {
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.4.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.5.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.6.0"};
            SnmpVar[] vars = {new SnmpIpAddress(info.getStaticIpAddr()), new SnmpIpAddress(info.getStaticIpMask()), new SnmpIpAddress(info.getStaticIpGw())};
            operator.setValues(oids, vars, new int[]{1});
        } else if (info.getOnuVoipMode() == OnuVoipMode.Pppoe) {
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.7.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.8.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.9.0"};
            SnmpVar[] vars = {new SnmpInt(info.getPppoeMode().getValue()), new SnmpString(info.getPppoeUsr()), new SnmpString(info.getPppoePw())};
            operator.setValues(oids, vars, new int[]{1});
        }
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.10.0", new SnmpInt(info.getVoipTagFlag().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.11.0", new SnmpInt(info.getVoipCVlan()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.12.0", new SnmpInt(info.getVoipSVlan()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.13.0", new SnmpInt(info.getVoipPriority()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.14.0", new SnmpInt(info.getStaticIpAction()));
    }

}
