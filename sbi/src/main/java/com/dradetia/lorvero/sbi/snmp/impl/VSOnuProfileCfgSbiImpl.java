/*
 * Pushes DBA, service, VoIP and alarm profiles, profile bindings and private ONU settings (Wi-Fi,
 * WAN connections, global switches) to an OLT with SNMP set operations. Every method looks up an
 * SnmpOperator for the given NE through SbiBeanFactory and sends through it. setProfileEdit and
 * setProfileAutoBind batch their values in one setValues call, while the others issue
 * setSingleValue calls one after another. setOnuPrivateWanConnInfo hands index-0 connections to
 * the private setConnType, and three methods return the list they were given, with removed fields
 * cleared. Nothing is rolled back on failure; the classification commit swallows its exception and
 * setProfileBinding rethrows as SbiException.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortModeControlList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuProfileCfg;

import java.util.Collections;
import java.util.List;

/**
 * Writes ONU profile configuration to an OLT over SNMP. Every OID used here is a scalar instance
 * (".0") inherited from VSMIBOnuProfileCfg, so no table row is addressed directly. Each operation
 * writes a selector (a profile, port or connection number), then the field values, then an action
 * OID. Operations on different rows reuse the same scalars, so the order of the sets carries the
 * meaning: a value written after the action, or between another operation's selector and action,
 * lands on the wrong operation.
 */
public class VSOnuProfileCfgSbiImpl extends VSMIBOnuProfileCfg implements IVSOnuProfileCfgSbi {

    /**
     * Sends profile type, id and action as one setValues request instead of three single sets. The
     * type is an enum sent by its numeric value; the id and action are sent as given.
     */
    @Override
    public void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
        // The operator is looked up from the NE on every call, so this method keeps no state
        // between calls. The OID array and the value array below are matched by position, so
        // reordering one without the other pairs a value with the wrong scalar.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The action OID sits last, after the type and id it acts on. This is the same
        // select-then-act order that the single-set methods below follow.
        String[] oids = {profileTpye + ".0", profileId + ".0", profileAction + ".0"};
        // getProfileType() must be non-null, or getValue() throws before anything is sent. The id
        // and action are handed straight to SnmpInt with no enum conversion.
        SnmpVar[] vars = {new SnmpInt(profileEdit.getProfileType().getValue()),
                new SnmpInt(profileEdit.getProfileId()),
                new SnmpInt(profileEdit.getProfileAction())};
        // All three values go to the operator in one call rather than as three setSingleValue
        // calls. Entry i of vars belongs to entry i of oids.
        operator.setValues(oids, vars, new int[]{1});
    }

    /**
     * For each DBA profile: select it by number, then write the upstream block, then the
     * downstream block. Each block's action is always sent, but its rate fields only when that
     * action is Add, so a Delete carries only the profile number and the action. A null action
     * skips the rate fields and then fails at getValue(), stopping the loop; profiles before it
     * remain written.
     */
    @Override
    public void setDbaProfile(EqNaming ne, List<DbaProfile> infos) {
        // One operator serves the whole list. An empty list sends nothing, and a null list throws
        // NullPointerException at the loop before any write.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        // Profiles are handled strictly one after another. The next profile's create-number write
        // replaces the selector, so nothing of one profile may be sent after the next profile's
        // selector.
        for (DbaProfile info : infos) {
            // Selects the profile that the upstream and downstream writes below apply to; it must
            // precede them.
            operator.setSingleValue(dbaProfileCreateNo + ".0", new SnmpInt(info.getDbaProfileNo()), new int[]{1});
            // equals is called on the constant rather than on the field, so a null upstream action
            // is simply treated as not-Add here; the getValue() call further down is where it
            // fails.
            if (AddDeleteAction.Add.equals(info.getUpStreamAction())) {
                // FIR, CIR, PIR and weight are written in this order onto the shared scalars. None
                // of them is range-checked here, so whatever ints the DbaProfile holds go to the
                // device.
                operator.setSingleValue(dbaFir + ".0", new SnmpInt(info.getUpStreamFir()), new int[]{1});
                operator.setSingleValue(dbaCir + ".0", new SnmpInt(info.getUpStreamCir()), new int[]{1});
                operator.setSingleValue(dbaPir + ".0", new SnmpInt(info.getUpStreamPir()), new int[]{1});
                operator.setSingleValue(dbaWeight + ".0", new SnmpInt(info.getUpStreamWeight()), new int[]{1});
            }
            // The action is written after the upstream values it refers to.
            operator.setSingleValue(dbaAction + ".0", new SnmpInt(info.getUpStreamAction().getValue()), new int[]{1});
            // Downstream has its own Add test, independent of upstream. For example, upstream Add
            // with downstream Delete writes four upstream rates, the upstream action, then only
            // the downstream action.
            if (AddDeleteAction.Add.equals(info.getDnStreamAction())) {
                // Downstream carries only PIR and weight. No FIR or CIR is written for this
                // direction.
                operator.setSingleValue(dnstreamPir + ".0", new SnmpInt(info.getDnStreamPir()), new int[]{1});
                operator.setSingleValue(dnstreamWeight + ".0", new SnmpInt(info.getDnStreamWeight()), new int[]{1});
            }
            // Each profile therefore produces two action writes, upstream then downstream. Each
            // action commits only the rate block written just before it.
            operator.setSingleValue(dnstreamAction + ".0", new SnmpInt(info.getDnStreamAction().getValue()), new int[]{1});
        }
    }

    /**
     * Writes each service profile section by section. A section is sent only when its isEdit flag
     * is set, and within a section the values go first and the section action last. After a Remove
     * action, the matching fields of the same SrvProfile object are reset to 0 or null, and the
     * same list is returned, so the caller sees the cleared values. An exception from any set
     * aborts the rest, and sections and profiles already written stay written.
     */
    @Override
    public List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
        // All sections of every profile go through this one operator. Each section OID is the same
        // ".0" scalar for every profile, which is why the selector write is repeated on every turn
        // of the loop.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        // A null list throws NullPointerException here before any write. An empty list sends
        // nothing and returns the empty list.
        for (SrvProfile info : infos) {
            // A constant scalar suffix, not a row index; the profile is chosen by the
            // create-number write below.
            String index = ".0";
            // Must come first: every section below applies to the profile selected here.
            operator.setSingleValue(srvProfileCreateNo + index, new SnmpInt(info.getSrvProfileNo()), new int[]{1});

            //srvprofile
            if (info.isEditLan()) {
                // The count is written whatever the action; only after a Remove is it zeroed on
                // the object.
                operator.setSingleValue(lanCount + index, new SnmpInt(info.getLanCount()), new int[]{1});
                // getLanCountAction() must be non-null. A null action throws here after the count
                // has already gone to the device, leaving the count written with no action behind
                // it.
                operator.setSingleValue(lanCountAction + index, new SnmpInt(info.getLanCountAction().getValue()), new int[]{1});
                // The reset runs only after both sets succeeded; if a set throws, the object keeps
                // its values.
                if (info.getLanCountAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setLanCount(0);
                }
            }
            // getCtcFastLeave() must be non-null even for a Remove, because its value is sent
            // before the action is checked. Remove then clears it to null on the object.
            if (info.isEditCtcFastLeave()) {
                operator.setSingleValue(ctcFastLeave + index, new SnmpInt(info.getCtcFastLeave().getValue()), new int[]{1});
                operator.setSingleValue(ctcFastLeaveAction + index, new SnmpInt(info.getCtcFastLeaveAction().getValue()), new int[]{1});
                if (info.getCtcFastLeaveAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcFastLeave(null);
                }
            }
            // Unlike its neighbours, the FEC section calls setSingleValue without the trailing int
            // array, using the two-argument form of the operator. The value-then-action order is
            // the same.
            if (info.isEditCtcFec()) {
                operator.setSingleValue(ctcFecMode + index, new SnmpInt(info.getCtcFecMode().getValue()));
                operator.setSingleValue(ctcFecModeAction + index, new SnmpInt(info.getCtcFecModeAction().getValue()));
                if (info.getCtcFecModeAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcFecMode(null);
                }
            }
            // Remove here clears only the multicast mode on the object. The multicast VLAN and
            // max-group lists further down are untouched by it.
            if (info.isEditCtcMc()) {
                operator.setSingleValue(ctcMcMode + index, new SnmpInt(info.getCtcMcMode().getValue()), new int[]{1});
                operator.setSingleValue(ctcMcModeAction + index, new SnmpInt(info.getCtcMcModeAction().getValue()), new int[]{1});
                if (info.getCtcMcModeAction() == ProfileAction.Remove) {
                    info.setCtcMcMode(null);
                }
            }
            // Multi-LLID is a plain int, so Remove resets it to 0 rather than null. Afterwards the
            // object cannot distinguish a cleared value from a real 0.
            if (info.isEditCtcMultiLlid()) {
                operator.setSingleValue(ctcMultiLlid + index, new SnmpInt(info.getCtcMultiLlid()), new int[]{1});
                operator.setSingleValue(ctcMultiLlidAction + index, new SnmpInt(info.getCtcMultiLlidAction().getValue()), new int[]{1});
                if (info.getCtcMultiLlidAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcMultiLlid(0);
                }
            }

            // Active PON follows the same int pattern: value, action, then a reset to 0 on Remove.
            if (info.isEditCtcActivePon()) {
                operator.setSingleValue(ctcActivePon + index, new SnmpInt(info.getCtcActivePon()), new int[]{1});
                operator.setSingleValue(ctcActivePonAction + index, new SnmpInt(info.getCtcActivePonAction().getValue()), new int[]{1});
                if (info.getCtcActivePonAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcActivePon(0);
                }
            }
            // The holdover value is paired with the ctcHoldovPONerAction scalar as its action. A
            // Remove resets the object's holdover to 0.
            if (info.isEditCtcHoldover()) {
                operator.setSingleValue(ctcHoldover + index, new SnmpInt(info.getCtcHoldover()), new int[]{1});
                operator.setSingleValue(ctcHoldovPONerAction + index, new SnmpInt(info.getCtcHoldoverAction().getValue()), new int[]{1});
                if (info.getCtcHoldoverAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcHoldover(0);
                }
            }
            // Address, mask and gateway are each built from the object's string by SnmpIpAddress.
            // The VLANs and priority follow as ints, and all six come before the single management
            // action.
            if (info.isEditOnuMgmtIp()) {
                operator.setSingleValue(onuMgmtIpAddr + index, new SnmpIpAddress(info.getOnuMgmtIpAddr()), new int[]{1});
                operator.setSingleValue(onuMgmtIpMask + index, new SnmpIpAddress(info.getOnuMgmtIpMask()), new int[]{1});
                operator.setSingleValue(onuMgmtIpGw + index, new SnmpIpAddress(info.getOnuMgmtIpGw()), new int[]{1});
                // CVLAN, SVLAN and priority are sent as given, with no range check here.
                operator.setSingleValue(onuMgmtCvlan + index, new SnmpInt(info.getOnuMgmtCvlan()), new int[]{1});
                operator.setSingleValue(onuMgmtSvlan + index, new SnmpInt(info.getOnuMgmtSvlan()), new int[]{1});
                operator.setSingleValue(onuMgmtPri + index, new SnmpInt(info.getOnuMgmtPri()), new int[]{1});

                // One action commits all six management values written just above. A null action
                // throws here after those six have been sent.
                operator.setSingleValue(onuMgmtAction + index, new SnmpInt(info.getOnuMgmtAction().getValue()), new int[]{1});
                // Remove clears all six management fields on the object, although the values just
                // sent to the device are the current ones.
                if (info.getOnuMgmtAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setOnuMgmtIpAddr(null);
                    info.setOnuMgmtIpMask(null);
                    info.setOnuMgmtIpGw(null);
                    info.setOnuMgmtCvlan(0);
                    info.setOnuMgmtSvlan(0);
                    info.setOnuMgmtPri(0);
                }
            }
            // The host goes out as an IP address, the two ports as ints and the three community
            // names as SnmpString. All six precede the single SNMP action.
            if (info.isEditCtcSnmp()) {
                operator.setSingleValue(ctcSnmpHost + index, new SnmpIpAddress(info.getCtcSnmpHost()), new int[]{1});
                operator.setSingleValue(ctcSnmpTrapPort + index, new SnmpInt(info.getCtcSnmpTrapPort()), new int[]{1});
                operator.setSingleValue(ctcSnmpPort + index, new SnmpInt(info.getCtcSnmpPort()), new int[]{1});
                operator.setSingleValue(ctcCommunityName + index, new SnmpString(info.getCtcCommunityName()), new int[]{1});
                operator.setSingleValue(ctcRoCommunityName + index, new SnmpString(info.getCtcRoCommunityName()), new int[]{1});
                operator.setSingleValue(ctcRwCommunityName + index, new SnmpString(info.getCtcRwCommunityName()), new int[]{1});
                operator.setSingleValue(ctcSnmpAction + index, new SnmpInt(info.getCtcSnmpAction().getValue()), new int[]{1});
                // Remove resets the host and the three community names to null and both ports to 0
                // on the object.
                if (info.getCtcSnmpAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcSnmpHost(null);
                    info.setCtcSnmpTrapPort(0);
                    info.setCtcSnmpPort(0);
                    info.setCtcCommunityName(null);
                    info.setCtcRoCommunityName(null);
                    info.setCtcRwCommunityName(null);
                }
            }
            // Enable and mode are enums and must be non-null. Queue id, weight and the two
            // bandwidths are ints sent as given.
            if (info.isEditCtcSla()) {
                operator.setSingleValue(ctcSlaEn + index, new SnmpInt(info.getCtcSlaEn().getValue()), new int[]{1});
                operator.setSingleValue(ctcSlaMode + index, new SnmpInt(info.getCtcSlaMode().getValue()), new int[]{1});
                operator.setSingleValue(ctcQueueId + index, new SnmpInt(info.getCtcQueueId()), new int[]{1});
                operator.setSingleValue(ctcQueweight + index, new SnmpInt(info.getCtcQueweight()), new int[]{1});
                operator.setSingleValue(ctcGuaranteedBandwidth + index, new SnmpInt(info.getCtcGuaranteedBandwidth()), new int[]{1});
                operator.setSingleValue(ctcBesteffortBandwith + index, new SnmpInt(info.getCtcBesteffortBandwith()), new int[]{1});
                operator.setSingleValue(ctcSlaAction + index, new SnmpInt(info.getCtcSlaAction().getValue()), new int[]{1});
                // Both enums become null and the four ints 0. Callers reading the returned list
                // see a fully cleared SLA section.
                if (info.getCtcSlaAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcSlaMode(null);
                    info.setCtcSlaEn(null);
                    info.setCtcQueueId(0);
                    info.setCtcQueweight(0);
                    info.setCtcGuaranteedBandwidth(0);
                    info.setCtcBesteffortBandwith(0);
                }
            }

            // One port row per list element: port number, enable, then action. A null list throws
            // NullPointerException, and an empty list sends nothing. The other per-port sections
            // below follow the same pattern.
            if (info.isEditCtcPause()) {
                // The pause list is iterated in its own order, and each entry sends its own port
                // number before its values.
                List<OnuCtcPauseInfo> ctcPauseList = info.getCtcPauseInfoList();
                for (OnuCtcPauseInfo item : ctcPauseList) {
                    // The port number goes first so that the enable and action after it land on
                    // this port. For example, ports 1 and 2 produce ethNo=1, enable, action,
                    // ethNo=2, enable, action.
                    operator.setSingleValue(pauseEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                    operator.setSingleValue(ctcPauseEn + index, new SnmpInt(item.getCtcPauseEn().getValue()), new int[]{1});
                    operator.setSingleValue(ctcPauseAction + index, new SnmpInt(item.getCtcPauseAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditCtcLoopdetect()) {
                // Loop detection reads its own list, not the shared port VLAN list that the VLAN
                // sections use.
                List<SrvLoopDetect> listLoop = info.getLoopDetectList();
                for (SrvLoopDetect loop : listLoop) {
                    operator.setSingleValue(loopEthNo + index, new SnmpInt(loop.getLoopEthNo()), new int[]{1});
                    operator.setSingleValue(ctcLoopdetectEn + index, new SnmpInt(loop.getCtcLoopdetectEn().getValue()), new int[]{1});
                    operator.setSingleValue(ctcLoopdetectAction + index, new SnmpInt(loop.getCtcLoopdetectAction().getValue()), new int[]{1});
                }
            }

            if (info.isEditCtcTagstrip()) {
                // Tag stripping uses the same port, enable, action triplet, with the action taken
                // from each entry.
                List<SrvTagstrip> tagstrip = info.getTagstrip();
                for (SrvTagstrip tagInfo : tagstrip) {
                    operator.setSingleValue(tagstripEthNo + index, new SnmpInt(tagInfo.getTagstripEthNo()), new int[]{1});
                    operator.setSingleValue(ctcTagstripEn + index, new SnmpInt(tagInfo.getCtcTagstripEn().getValue()), new int[]{1});
                    operator.setSingleValue(tagstripAction + index, new SnmpInt(tagInfo.getTagstripAction().getValue()), new int[]{1});
                }
            }

            // The multicast VLAN translation goes out per port as one string, passed through
            // without parsing.
            if (info.isEditCtcMcTransVlan()) {
                List<SrvVlantransList> vlanList = info.getVlanTranslist();
                for (SrvVlantransList vlan : vlanList) {
                    operator.setSingleValue(mcVlanTransEthNo + index, new SnmpInt(vlan.getMcVlanTransEthNo()), new int[]{1});
                    operator.setSingleValue(ctcMcTransVlanStr + index, new SnmpString(vlan.getCtcMcTransVlanStr()), new int[]{1});
                    operator.setSingleValue(ctcMcTransAction + index, new SnmpInt(vlan.getCtcMcTransAction().getValue()), new int[]{1});
                }
            }

            //srv-Vlanport
            if (info.isEditCtcPortAdmin()) {
                // Admin state per port: both the enable value and the action come from the port
                // entry, so ports in one list can carry different actions.
                List<OnuPortPhyAdmin> setList = info.getOnuPortPhyAdminList();
                for (OnuPortPhyAdmin item : setList) {
                    operator.setSingleValue(adminEthNo + index, new SnmpInt(item.getAdminEthNo()), new int[]{1});
                    operator.setSingleValue(ctcPortAdmin + index, new SnmpInt(item.getCtcPortAdmin().getValue()), new int[]{1});
                    operator.setSingleValue(ctcPortAdminAction + index, new SnmpInt(item.getCtcPortAdminAction().getValue()), new int[]{1});
                }
            }
            // Auto-negotiation follows the same per-port triplet, with the enum value and action
            // from each entry.
            if (info.isEditCtcAutoNeg()) {
                List<OnuPortAutoNegConfig> setList = info.getOnuPortAutoNegConfigList();
                for (OnuPortAutoNegConfig item : setList) {
                    operator.setSingleValue(autoNegEthNo + index, new SnmpInt(item.getAutoNegEthNo()), new int[]{1});
                    operator.setSingleValue(ctcAutoNeg + index, new SnmpInt(item.getCtcAutoNeg().getValue()), new int[]{1});
                    operator.setSingleValue(ctcAutoNegAction + index, new SnmpInt(item.getCtcAutoNegAction().getValue()), new int[]{1});
                }
            }
            // Max multicast groups is a plain int per port, and no bound is applied here.
            if (info.isEditCtcMcMaxGrp()) {
                List<OnuPortMaxIgmpGrp> setList = info.getOnuPortMaxIgmpGrpList();
                for (OnuPortMaxIgmpGrp item : setList) {
                    operator.setSingleValue(grpEthNo + index, new SnmpInt(item.getGrpEthNo()), new int[]{1});
                    operator.setSingleValue(ctcMcMaxGrp + index, new SnmpInt(item.getCtcMcMaxGrp()), new int[]{1});
                    operator.setSingleValue(mcMaxGrpAction + index, new SnmpInt(item.getMcMaxGrpAction().getValue()), new int[]{1});
                }
            }

            // Rate values go out only for Add; any other action sends just the port number and the
            // action. For example, Delete on port 2 writes upLimitEthNo=2 followed by the action
            // value.
            if (info.isEditCtcUpLimit()) {
                // The test uses AddDeleteAction while the value sent is whatever
                // getCtcUpLimitAction() holds. A null action skips the rates, then throws at
                // getValue() after the port number was written.
                List<SrvPortUpLimitList> UpLimitList = info.getUpLimitList();
                for (SrvPortUpLimitList up : UpLimitList) {
                    operator.setSingleValue(upLimitEthNo + index, new SnmpInt(up.getUpLimitEthNo()), new int[]{1});
                    if (AddDeleteAction.Add.equals(up.getCtcUpLimitAction())) {
                        operator.setSingleValue(ctcUpLimitCir + index, new SnmpInt(up.getCtcUpLimitCir()), new int[]{1});
                        operator.setSingleValue(ctcUpLimitCbs + index, new SnmpInt(up.getCtcUpLimitCbs()), new int[]{1});
                        operator.setSingleValue(ctcUpLimitEbs + index, new SnmpInt(up.getCtcUpLimitEbs()), new int[]{1});
                    }
                    operator.setSingleValue(ctcUpLimitAction + index, new SnmpInt(up.getCtcUpLimitAction().getValue()), new int[]{1});
                }
            }
            // Same rule for the downstream limit: CIR and PIR are written only on Add.
            if (info.isEditCtcDownLimit()) {
                // Entries come from getDownLimitlist(), a list separate from the up-limit list.
                List<DownLimitList> downLimitList = info.getDownLimitlist();
                for (DownLimitList down : downLimitList) {

                    operator.setSingleValue(downLimitEthNo + index, new SnmpInt(down.getDownLimitEthNo()), new int[]{1});
                    if (AddDeleteAction.Add.equals(down.getCtcDownLimitAction())) {
                        operator.setSingleValue(ctcDownLimitCir + index, new SnmpInt(down.getCtcDownLimitCir()), new int[]{1});
                        operator.setSingleValue(ctcDownLimitPir + index, new SnmpInt(down.getCtcDownLimitPir()), new int[]{1});
                    }
                    operator.setSingleValue(ctcDownLimitAction + index, new SnmpInt(down.getCtcDownLimitAction().getValue()), new int[]{1});
                }
            }

            // The action comes from the profile-level ctcVlanModeAction, so every port in the list
            // is written with the same action.
            if (info.isEditCtcVlanMode()) {
                // getPortVlanList() is read by this and the next four sections. Each walks the
                // whole list again, so a list of n ports can be traversed up to five times in one
                // profile.
                List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
                for (SrvOnuPortVlanInfo item : setList) {
                    operator.setSingleValue(vlanModeEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                    // getVlanMode() must be non-null for every port. The same field drives the
                    // mode filters in the PVID, translation, trunk and aggregation sections.
                    operator.setSingleValue(ctcVlanMode + index, new SnmpInt(item.getVlanMode().getValue()), new int[]{1});
                    operator.setSingleValue(vlanModeAction + index, new SnmpInt(info.getCtcVlanModeAction().getValue()), new int[]{1});
                }
            }
            // Ports whose VLAN mode value is 1 are skipped. A port is written only when both its
            // PVID and TPID strings are non-empty; otherwise it is left out without notice.
            if (info.isEditCtcPvid()) {
                List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
                for (SrvOnuPortVlanInfo item : setList) {

                    // The mode check runs first, so a port in mode 1 is skipped even when it has
                    // PVID and TPID strings. A null mode throws NullPointerException here.
                    if (item.getVlanMode().getValue() == 1) {
                        continue;
                    }
                    String pvidStr = item.getVlanPvidS();
                    String tpidStr = item.getVlanTpidS();
                    // Null and empty both count as absent, but whitespace-only text passes this
                    // test. A PVID of " " then reaches Integer.valueOf and throws
                    // NumberFormatException.
                    if (pvidStr != null && !"".equals(pvidStr) && tpidStr != null && !"".equals(tpidStr)) {
                        // The port number goes first so that the PVID, TPID and action after it
                        // apply to this port.
                        operator.setSingleValue(pvidEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                        // The PVID text is parsed with Integer.valueOf, so a non-numeric value
                        // such as "10a" throws NumberFormatException and stops the call. The TPID
                        // goes out unparsed as a string.
                        operator.setSingleValue(ctcPvidVal + index, new SnmpInt(Integer.valueOf(pvidStr)), new int[]{1});
                        operator.setSingleValue(ctcTpidVal + index, new SnmpString(tpidStr), new int[]{1});
                        // Action taken from the profile, not from the port entry, as in the other
                        // port-list VLAN sections.
                        operator.setSingleValue(ctcPvidAction + index, new SnmpInt(info.getCtcPvidAction().getValue()), new int[]{1});

                    }
                }
            }
            // The same port list drives the translation, trunk and aggregation sections. Each
            // section picks only the ports in its own mode that have a non-empty mode string, and
            // sends that string as it is.
            if (info.isEditCtcTransVlan()) {
                List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
                for (SrvOnuPortVlanInfo item : setList) {
                    if (item.getVlanMode().getValue() != 3) {//3是translation
                        continue;
                    }
                    // One modeValueStr field serves translation, trunk and aggregation. Which
                    // meaning applies depends only on the port's mode value.
                    String modeStr = item.getModeValueStr();
                    if (modeStr != null && !"".equals(modeStr)) {
                        operator.setSingleValue(vlanTransEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                        operator.setSingleValue(ctcTransVlanStr + index, new SnmpString(modeStr), new int[]{1});
                        // Every translated port in the list is sent with the same profile-level
                        // ctcTransAction.
                        operator.setSingleValue(ctcTransAction + index, new SnmpInt(info.getCtcTransAction().getValue()), new int[]{1});
                    }
                }
            }
            if (info.isEditCtcTrunkVlan()) {
                List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
                for (SrvOnuPortVlanInfo item : setList) {
                    if (item.getVlanMode().getValue() != 5) {//5是trunk
                        continue;
                    }
                    String trunkVid = item.getModeValueStr();
                    if (trunkVid != null && !"".equals(trunkVid)) {
                        // The trunk VID text goes out unparsed, so its list or range format is
                        // left to the device to accept or reject.
                        operator.setSingleValue(trunkEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                        operator.setSingleValue(ctcTrunkVid + index, new SnmpString(trunkVid), new int[]{1});
                        operator.setSingleValue(ctcTrunkVidAction + index, new SnmpInt(info.getCtcTrunkVidAction().getValue()), new int[]{1});
                    }
                }
            }
            if (info.isEditCtcAggVlan()) {
                List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
                for (SrvOnuPortVlanInfo item : setList) {
                    if (item.getVlanMode().getValue() != 4) {// 4 是agg
                        continue;
                    }
                    String aggStr = item.getModeValueStr();
                    if (aggStr != null && !"".equals(aggStr)) {
                        // modeValueStr holds "new-old": for "100-200" the new VLAN 100 is sent as
                        // an integer and "200" is sent as the old-VLAN string. A string without
                        // "-" throws ArrayIndexOutOfBoundsException and stops the whole call.
                        // Anything after a second "-" is dropped, so "100-200-300" sends "200" as
                        // the old part.
                        String aggNew = aggStr.split("-")[0];
                        // The string is split twice and both calls give the same array. "100-"
                        // splits to one element, since trailing empty parts are dropped, so it
                        // throws like a string with no "-". "-200" gives an empty first part, and
                        // Integer.valueOf then throws NumberFormatException.
                        String aggOld = aggStr.split("-")[1];
                        // The port number is written before the new VLAN is parsed. A
                        // NumberFormatException on the next set therefore leaves this port number
                        // already on the device.
                        operator.setSingleValue(aggEthNo + index, new SnmpInt(item.getEthNo()), new int[]{1});
                        operator.setSingleValue(ctcAggNewVlan + index, new SnmpInt(Integer.valueOf(aggNew)), new int[]{1});
                        operator.setSingleValue(ctcAggVlanStr + index, new SnmpString(aggOld), new int[]{1});
                        operator.setSingleValue(ctcAggAction + index, new SnmpInt(info.getCtcAggAction().getValue()), new int[]{1});
                    }
                }
            }
            // Multicast VLANs use their own IGMP list. The value goes out as a string and the
            // action comes from each entry.
            if (info.isEditctcMcVlan()) {
                List<SrvPortIGMPVlan> listIGMPVlan = info.getVlanIGMPList();
                for (SrvPortIGMPVlan vlanIGMP : listIGMPVlan) {
                    operator.setSingleValue(mcVlanEthNo + index, new SnmpInt(vlanIGMP.getMcVlanEthNo()), new int[]{1});
                    operator.setSingleValue(ctcMcVlanValue + index, new SnmpString(vlanIGMP.getCtcMcVlanValue()), new int[]{1});
                    operator.setSingleValue(ctcMcValnAction + index, new SnmpInt(vlanIGMP.getCtcMcValnAction().getValue()), new int[]{1});
                }
            }
            //srv-Vlanviewproperty
            if (info.isEditCtcPrecedence()) {

                // An entry whose delete-action value is 3 is written as a classification rule. Any
                // other value deletes the rule identified by port number and precedence.
                List<SrvPortStreamPolicy> listClassify = info.getClassifyList();
                // Each entry is either added or deleted, never both. getCtcCfyDelAction() must be
                // non-null, because its value picks the branch.
                for (SrvPortStreamPolicy classify : listClassify) {
                    // Only the match criteria whose flag is set are written for this rule; an
                    // unflagged criterion sends nothing.
                    if (classify.getCtcCfyDelAction().getValue() == 3) {
                        // Port, precedence, priority and queue are always written for an added
                        // rule, ahead of every optional criterion.
                        operator.setSingleValue(cfyEthNo + index, new SnmpInt(classify.getCfyEthNo()), new int[]{1});
                        operator.setSingleValue(ctcPrecedence + index, new SnmpInt(classify.getCtcPrecedence()), new int[]{1});
                        operator.setSingleValue(ctcPri + index, new SnmpInt(classify.getCtcPri()), new int[]{1});
                        operator.setSingleValue(ctcQueue + index, new SnmpInt(classify.getCtcQueue()), new int[]{1});
                        // Each criterion sends its comparison selector before its value. For
                        // example, a rule flagged only for VLAN sends ctcVlanEqualSel then
                        // ctcVlanValue, and nothing for MACs, IPs or ports.
                        if (classify.isDstMac()) {
                            operator.setSingleValue(ctcDstMacEqualSel + index, new SnmpInt(classify.getCtcDstMacEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcDstMacValue + index, new SnmpString(classify.getCtcDstMacValue()), new int[]{1});
                        }
                        if (classify.isSrcMac()) {
                            operator.setSingleValue(ctcSrcMacEqualSel + index, new SnmpInt(classify.getCtcSrcMacEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcSrcMacValue + index, new SnmpString(classify.getCtcSrcMacValue()), new int[]{1});
                        }
                        if (classify.isVlan()) {
                            operator.setSingleValue(ctcVlanEqualSel + index, new SnmpInt(classify.getCtcVlanEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcVlanValue + index, new SnmpInt(classify.getCtcVlanValue()), new int[]{1});
                        }
                        if (classify.isCos()) {
                            operator.setSingleValue(ctcCosEqualSel + index, new SnmpInt(classify.getCtcCosEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcCosValue + index, new SnmpInt(classify.getCtcCosValue()), new int[]{1});
                        }
                        if (classify.isEthType()) {
                            operator.setSingleValue(ctcEthTypeEqualSel + index, new SnmpInt(classify.getCtcEthTypeEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcEthTypeValue + index, new SnmpString(classify.getCtcEthTypeValue()), new int[]{1});
                        }
                        // The source and destination IP values use SnmpIpAddress, while the MAC
                        // and EtherType values go out as strings and the rest as ints.
                        if (classify.isSrcIp()) {
                            operator.setSingleValue(ctcSrcIpEqualSel + index, new SnmpInt(classify.getCtcSrcIpEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcSrcIpValue + index, new SnmpIpAddress(classify.getCtcSrcIpValue()), new int[]{1});
                        }
                        if (classify.isDestIp()) {
                            operator.setSingleValue(ctcDestIpEqualSel + index, new SnmpInt(classify.getCtcDestIpEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcDestIpValue + index, new SnmpIpAddress(classify.getCtcDestIpValue()), new int[]{1});
                        }
                        if (classify.isPro()) {
                            operator.setSingleValue(ctcProEqualSel + index, new SnmpInt(classify.getCtcProEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcProValue + index, new SnmpInt(classify.getCtcProValue()), new int[]{1});
                        }
                        if (classify.isTosDscp()) {
                            // The TOS/DSCP selector comes from getCtcTosDscpEuqalSel() and goes to
                            // the ctcTosDscpEuqalSel scalar, followed by its int value.
                            operator.setSingleValue(ctcTosDscpEuqalSel + index, new SnmpInt(classify.getCtcTosDscpEuqalSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcTosDscpValue + index, new SnmpInt(classify.getCtcTosDscpValue()), new int[]{1});
                        }
                        if (classify.isSrcPort()) {
                            operator.setSingleValue(ctcSrcPortEqualSel + index, new SnmpInt(classify.getCtcSrcPortEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcSrcPortValue + index, new SnmpInt(classify.getCtcSrcPortValue()), new int[]{1});
                        }
                        if (classify.isDestPort()) {
                            operator.setSingleValue(ctcDestPortEqualSel + index, new SnmpInt(classify.getCtcDestPortEqualSel().getValue()), new int[]{1});
                            operator.setSingleValue(ctcDestPortValue + index, new SnmpInt(classify.getCtcDestPortValue()), new int[]{1});
                        }
                        try {
                            // Only this commit is guarded; a failure in any criterion set above
                            // still aborts the whole call.
                            operator.setSingleValue(ctcCfyAction + index, new SnmpInt(1), new int[]{1});
                        } catch (Exception e) {
                            // a failed commit of one rule does not stop the remaining rules
                        }
                    } else {
                        // Deletion needs only the port and the precedence, and the commit value 1
                        // is fixed regardless of the entry's own delete-action value.
                        operator.setSingleValue(cfyDelEthNo + index, new SnmpInt(classify.getCfyEthNo()), new int[]{1});
                        // The port and precedence together pick the rule to delete, so no match
                        // criteria are needed on this path.
                        operator.setSingleValue(ctcDelPrecedence + index, new SnmpInt(classify.getCtcPrecedence()), new int[]{1});
                        // Unlike the add path's commit, this write is not in a try block, so a
                        // failure here ends the whole call.
                        operator.setSingleValue(ctcCfyDelAction + index, new SnmpInt(1), new int[]{1});
                    }
                }
            }
            //maclimit maclearn
            if (info.isEditCtcAgetime()) {
                // Age time is written as an SNMP Gauge, not as an Integer like the neighbouring
                // values.
                operator.setSingleValue(ctcAgetime + index, new SnmpGauge(info.getCtcAgetime()), new int[]{1});
                // The age-time action is a CommitRemoveAction and is compared by identity with
                // REMOVE. A null action throws at getValue() just before the comparison.
                operator.setSingleValue(agetimeAction + index, new SnmpInt(info.getCtcAgeAction().getValue()), new int[]{1});
                // This section and the power-save and PON-protect sections decide clearing with
                // CommitRemoveAction.REMOVE, not ProfileAction.Remove.
                if (info.getCtcAgeAction() == CommitRemoveAction.REMOVE) {
                    //设置值为空
                    info.setCtcAgetime(0);
                }
            }

            // The optical loss and MPCP loss values share one action, written to the
            // ctcPonProtectAction scalar.
            if (info.isEditCtcLosMpCp()) {

                operator.setSingleValue(ctcLosOptical + index, new SnmpInt(info.getCtcLosOptical()), new int[]{1});
                operator.setSingleValue(ctcLosMpcp + index, new SnmpInt(info.getCtcLosMpcp()), new int[]{1});
                operator.setSingleValue(ctcPonProtectAction + index, new SnmpInt(info.getCtcLosMpCpAction().getValue()), new int[]{1});
                // Remove zeroes both loss values on the object.
                if (info.getCtcLosMpCpAction() == CommitRemoveAction.REMOVE) {
                    info.setCtcLosOptical(0);
                    info.setCtcLosMpcp(0);
                }

            }

            //onu_power_save
            if (info.isEditCtcPowerSave()) {
                // Early wakeup is an enum and the maximum sleep duration an int. Both go out
                // before the power-save action.
                operator.setSingleValue(ctcEarlyWakeupEn + index, new SnmpInt(info.getCtcEarlyWakeupEn().getValue()), new int[]{1});
                operator.setSingleValue(ctcSleepDurationMax + index, new SnmpInt(info.getCtcSleepDurationMax()), new int[]{1});
                operator.setSingleValue(onuPowerSaveAction + index, new SnmpInt(info.getOnuPowerSaveAction().getValue()), new int[]{1});
                if (info.getOnuPowerSaveAction() == CommitRemoveAction.REMOVE) {
                    //设置值为空
                    info.setCtcEarlyWakeupEn(null);
                    info.setCtcSleepDurationMax(0);
                }
            }
            // Sleep and wake durations, flag and mode form a second power-save group. It has its
            // own flag and action, independent of the section above.
            if (info.isEditCtcPowerSaveParam()) {
                operator.setSingleValue(ctcSleepDuration + index, new SnmpInt(info.getCtcSleepDuration()), new int[]{1});
                operator.setSingleValue(ctcWakeDuration + index, new SnmpInt(info.getCtcWakeDuration()), new int[]{1});
                operator.setSingleValue(ctcSleepFlag + index, new SnmpInt(info.getCtcSleepFlag().getValue()), new int[]{1});
                operator.setSingleValue(ctcSleepMode + index, new SnmpInt(info.getCtcSleepMode().getValue()), new int[]{1});
                operator.setSingleValue(onuPwSavAction + index, new SnmpInt(info.getOnuPwSavAction().getValue()), new int[]{1});
                // Remove here clears the two durations to 0 and the flag and mode to null.
                if (info.getOnuPwSavAction() == CommitRemoveAction.REMOVE) {
                    //设置值为空
                    info.setCtcSleepDuration(0);
                    info.setCtcWakeDuration(0);
                    info.setCtcSleepFlag(null);
                    info.setCtcSleepMode(null);
                }
            }

            //ctc_basic
            if (info.isEditDisableLoopEn()) {
                // Loop-disable entries carry their own per-port action, written to the
                // diaableLoopAction scalar.
                List<OnuDisableLoopConfigInfo> disableLoopConfig = info.getOnuDisableLoopConfigInfoList();
                for (OnuDisableLoopConfigInfo item : disableLoopConfig) {
                    operator.setSingleValue(disLoopEthNo + index, new SnmpInt(item.getDisLoopEthNo()), new int[]{1});
                    operator.setSingleValue(disableLoopEn + index, new SnmpInt(item.getDisableLoopEn().getValue()), new int[]{1});
                    operator.setSingleValue(diaableLoopAction + index, new SnmpInt(item.getDisLoopAction().getValue()), new int[]{1});
                }
            }
            //ctc_link_moni
            if (info.isEditCtcMonitor()) {
                // Each monitored port sends status, statistics cycle and action. The cycle is an
                // int passed as given.
                List<PortStatList> listPortStat = info.getListPortStat();
                for (PortStatList stat : listPortStat) {
                    operator.setSingleValue(portStatEthNo + index, new SnmpInt(stat.getPortStatEthNo()), new int[]{1});
                    operator.setSingleValue(ctcMonitorStatus + index, new SnmpInt(stat.getCtcMonitorStatus().getValue()), new int[]{1});
                    operator.setSingleValue(ctcStatCycle + index, new SnmpInt(stat.getCtcStatCycle()), new int[]{1});
                    operator.setSingleValue(portStatAction + index, new SnmpInt(stat.getPortStatAction().getValue()), new int[]{1});
                }
            }

            // A single port number, not a list. Remove resets it to 0 on the object.
            if (info.isEditCtcClear()) {
                // A single port number is written here, followed by its action.
                operator.setSingleValue(ctcClearEthNo + index, new SnmpInt(info.getCtcClearEthNo()), new int[]{1});
                operator.setSingleValue(ctcClearAction + index, new SnmpInt(info.getCtcClearAction().getValue()), new int[]{1});
                if (info.getCtcClearAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcClearEthNo(0);
                }
            }

            // MAC limit per port: the limit is an int sent as given, then that entry's action.
            if (info.isEditPriMacLimit()) {
                List<PriPortMacLimitList> macLimitLists = info.getPriPortMacLimitLists();
                for (PriPortMacLimitList entity : macLimitLists) {
                    operator.setSingleValue(macLimitEthNo + index, new SnmpInt(entity.getMacLimitEthNo()), new int[]{1});
                    operator.setSingleValue(macLimit + index, new SnmpInt(entity.getMacLimit()), new int[]{1});
                    operator.setSingleValue(macLimitAction + index, new SnmpInt(entity.getMacLimitAction().getValue()), new int[]{1});
                }
            }


            if (info.isEditPriPkgSuppress()) {
                List<PriPortPkgSuppressList> pkgSuppressLists = info.getPriPortPkgSuppressLists();
                for (PriPortPkgSuppressList entity : pkgSuppressLists) {
                    // Broadcast, multicast and unknown-traffic suppression values are written in
                    // that fixed order, then the action.
                    operator.setSingleValue(pkgSuppressEthNo + index, new SnmpInt(entity.getPkgSuppressEthNo()), new int[]{1});
                    operator.setSingleValue(pkgBroadcast + index, new SnmpInt(entity.getPkgBroadcast()), new int[]{1});
                    operator.setSingleValue(pkgMulticast + index, new SnmpInt(entity.getPkgMulticast()), new int[]{1});
                    operator.setSingleValue(pkgUnknown + index, new SnmpInt(entity.getPkgUnknow()), new int[]{1});
                    operator.setSingleValue(pkgSuppressAction + index, new SnmpInt(entity.getPkgSuppressAction().getValue()), new int[]{1});
                }
            }

            // Both the mode-control value and its action come from the entry, so one list can mix
            // actions.
            if (info.isEditPriModeControl()) {
                List<PriPortModeControlList> modeControlLists = info.getPriPortModeControlLists();
                for (PriPortModeControlList entity : modeControlLists) {
                    operator.setSingleValue(modeControlEthNo + index, new SnmpInt(entity.getModeControlEthNo()), new int[]{1});
                    operator.setSingleValue(modeControl + index, new SnmpInt(entity.getModeControl().getValue()), new int[]{1});
                    operator.setSingleValue(modeControlAction + index, new SnmpInt(entity.getModeControlAction().getValue()), new int[]{1});
                }
            }

            // Security entries dispatch on getAction(). Value 1 writes the admin and user accounts
            // and commits with 1, value 2 writes only the firewall value, and value 3 writes an
            // ACL and commits it. Any other value writes nothing for that entry.
            if (info.isEditPriSecurity()) {
                // A null security list throws NullPointerException. Entries are dispatched one by
                // one, so one list can mix account, firewall and ACL entries.
                List<OnuSecurityInfo> securityInfos = info.getSecurityLists();
                for (OnuSecurityInfo securityInfo : securityInfos) {
                    // getAction() here yields an int, not an enum, so it is compared against the
                    // literals 1, 2 and 3.
                    int action = securityInfo.getAction();
                    if (action == 0x01) {//user_name
                        // The account writes use the two-argument setSingleValue form. The admin
                        // block precedes the user block, and both precede the single commit.
                        operator.setSingleValue(priAdminCtl + index, new SnmpInt(securityInfo.getPriAdminCtl().getValue()));
                        operator.setSingleValue(priAdminName + index, new SnmpString(securityInfo.getPriAdminName()));
                        operator.setSingleValue(priAdminPwd + index, new SnmpString(securityInfo.getPriAdminPwd()));
                        operator.setSingleValue(priUserCtl + index, new SnmpInt(securityInfo.getPriUserCtl().getValue()));
                        operator.setSingleValue(priUserName + index, new SnmpString(securityInfo.getPriUserName()));
                        operator.setSingleValue(priUserPwd + index, new SnmpString(securityInfo.getPriUserPwd()));
                        // The commit value is the fixed 1, not taken from the entry.
                        operator.setSingleValue(priUsernameAction + index, new SnmpInt(1));
                    } else if (action == 0x02) {//firewall
                        // The firewall branch sends only the value, with no action or commit of
                        // its own.
                        operator.setSingleValue(priFirewall + index, new SnmpInt(securityInfo.getPriFirewall()));
                    } else if (action == 0x03) {//acl
                        // The ACL protocol is written before the control value decides how much
                        // else is sent.
                        operator.setSingleValue(priAclProtocol + index, new SnmpInt(securityInfo.getPriAclProtocol()));
                        int priAclIndex = securityInfo.getPriAclCtl().getValue();//PriAclCtl,开启1(add enable)/关闭2（add disable）
                        // Any control value is written, but only 1 goes on to the LAN, WAN and
                        // port writes. For example, a control of 2 sends protocol and control,
                        // then the action and commit below.
                        operator.setSingleValue(priAclCtl + index, new SnmpInt(priAclIndex));
                        if (priAclIndex == 1) {//开启状态
                            operator.setSingleValue(priAclLanCtl + index, new SnmpInt(securityInfo.getPriAclLanCtl().getValue()));
                            // The WAN-side address filters are written only when the WAN control
                            // value is 1. Within that, each address family's address and mask or
                            // prefix go out only when its control is Enable.
                            int wanStatus = securityInfo.getPriAclWanCtl().getValue();
                            operator.setSingleValue(priAclWanCtl + index, new SnmpInt(wanStatus));
                            // The port ID goes out as a Gauge whatever the WAN status, as long as
                            // the ACL control is 1.
                            operator.setSingleValue(priAclPortID + index, new SnmpGauge(securityInfo.getPriAclPortID()));
                            if (wanStatus == 1) {
                                operator.setSingleValue(priAclIPv4Ctl + index, new SnmpInt(securityInfo.getPriAclIPv4Ctl().getValue()));
                                // This compares the enum by identity with Enable.Enable, while the
                                // WAN test above uses the numeric value.
                                if (securityInfo.getPriAclIPv4Ctl() == Enable.Enable) {
                                    operator.setSingleValue(priAclIPv4Addr + index, new SnmpIpAddress(securityInfo.getPriAclIPv4Addr()));
                                    operator.setSingleValue(priAclIPv4Mask + index, new SnmpIpAddress(securityInfo.getPriAclIPv4Mask()));
                                }
                                operator.setSingleValue(priAclIPv6Ctl + index, new SnmpInt(securityInfo.getPriAclIPv6Ctl().getValue()));
                                if (securityInfo.getPriAclIPv6Ctl() == Enable.Enable) {
                                    // The IPv6 address goes out as a string and its prefix as a
                                    // Gauge, not through SnmpIpAddress.
                                    operator.setSingleValue(priAclIPv6Addr + index, new SnmpString(securityInfo.getPriAclIPv6Addr()));
                                    operator.setSingleValue(priAclIPv6Pfx + index, new SnmpGauge(securityInfo.getPriAclIPv6Pfx()));
                                }
                            }
                        }
                        // The ACL action and commit are written for every action-3 entry, whether
                        // or not the ACL was enabled.
                        operator.setSingleValue(priAclAction + index, new SnmpInt(1));
                        // The commit follows the ACL action, so the device receives action then
                        // commit for each action-3 entry.
                        operator.setSingleValue(onuAclCommit + index, new SnmpInt(1));
                    }
                }
            }
        }
        // Returns the argument itself, not a copy. The clearing done after Remove and REMOVE
        // actions is therefore visible through the caller's own references too.
        return infos;
    }

    /**
     * Selects the service profile first. Unless the action is DELETE, it writes the AP module
     * state, and the country, channel, standard and power only when the module is Enable. The
     * switch action is always written last, so a DELETE sends just the profile number and the
     * action.
     */
    @Override
    public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
        // No set in this method passes the trailing int array; all use the two-argument form.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The id comes from getSrvId() and goes to the same srvProfileCreateNo selector that
        // setSrvProfile writes.
        operator.setSingleValue(srvProfileCreateNo + ".0", new SnmpInt(info.getSrvId()));
        // Any action other than DELETE passes this test, including null. A null action then throws
        // at the final getValue() after the Wi-Fi values were sent.
        if (info.getAction() != Action.DELETE) {
            operator.setSingleValue(WifiApModule + ".0", new SnmpInt(info.getApModuleS().getValue()));
            // When the module is not Enable, only its state is sent. For example, a Disable writes
            // the profile number, WifiApModule and then the action.
            if (info.getApModuleS() == Enable.Enable) {
                // Country and standard are enums and must be non-null here. Channel and power are
                // ints sent as given.
                operator.setSingleValue(WifiContry + ".0", new SnmpInt(info.getPriWifiContry().getValue()));
                operator.setSingleValue(WifiChannel + ".0", new SnmpInt(info.getPriWifiChannel()));
                operator.setSingleValue(WifiStandardS + ".0", new SnmpInt(info.getPriWifiStandard().getValue()));
                operator.setSingleValue(WifiPower + ".0", new SnmpInt(info.getPriWifiPower()));
            }
        }

        // The action is written last so that it applies to whatever values preceded it for this
        // profile.
        operator.setSingleValue(WifiSwitchAction + ".0", new SnmpInt(info.getAction().getValue()));
    }

    /**
     * Each feature is written as an enable-then-action pair, and only when that feature's own
     * action is ADD. Any other action sends nothing for that feature.
     */
    @Override
    public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
        // No profile number is selected first; these four global switches are written without a
        // selector.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Comparing with == lets a null action fall through without error. The pairs go out in the
        // fixed order IGMP, CATV, CTC OAM, port isolation.
        if (info.getIgmpAction() == Action.ADD) {
            operator.setSingleValue(igmpEnable + ".0", new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(igmpAction + ".0", new SnmpInt(info.getIgmpAction().getValue()));
        }
        if (info.getCatvAction() == Action.ADD) {
            operator.setSingleValue(catvEnable + ".0", new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(catvAction + ".0", new SnmpInt(info.getCatvAction().getValue()));
        }
        if (info.getCtcOAMAction() == Action.ADD) {
            operator.setSingleValue(ctcoamEnable + ".0", new SnmpInt(info.getCtcOAMEnable().getValue()));
            operator.setSingleValue(ctcoamAction + ".0", new SnmpInt(info.getCtcOAMAction().getValue()));
        }
        if (info.getIsolateAction() == Action.ADD) {
            operator.setSingleValue(portIsolateEnable + ".0", new SnmpInt(info.getPortIsolateEnable().getValue()));
            operator.setSingleValue(portIsolateAction + ".0", new SnmpInt(info.getIsolateAction().getValue()));
        }
    }

    /**
     * For each SSID: select the service profile and SSID id, then, unless the action is DELETE,
     * the enable flag. Name, hiding, authentication and encryption go out only when the enable
     * value is 1, and each key group only when its flag is set. The SSID action is always written
     * last.
     */
    @Override
    public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
        // Each entry writes its own profile and SSID selectors, so entries for different service
        // profiles can share one list.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPrivateWifiSsidInfo infos : info) {
            operator.setSingleValue(srvProfileCreateNo + ".0", new SnmpInt(infos.getSrvId()));
            // The SSID id must follow the profile number and precede all SSID fields, since both
            // selectors are shared scalars.
            operator.setSingleValue(SsidId + ".0", new SnmpInt(infos.getPriWifiSsidIdS()));
            if (infos.getAction() != Action.DELETE) {
                operator.setSingleValue(SsidEnable + ".0", new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
                // Enable is tested by numeric value 1. Any other value sends only the enable flag
                // and then the action.
                if (infos.getPriWifiSsidEnableS().getValue() == 1) {
                    operator.setSingleValue(SsidName + ".0", new SnmpString(infos.getPriWifiSsidNameS()));
                    operator.setSingleValue(SsidHide + ".0", new SnmpInt(infos.getPriWifiSsidHideS().getValue()));
                    operator.setSingleValue(SsidAuthModeS + ".0", new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));
                    operator.setSingleValue(SsidEncrypTpye + ".0", new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));
                    // The pre-shared key and the rekey interval are sent together only when the
                    // pre-shared-key flag is set.
                    if (infos.isPreshareKeyS()) {
                        operator.setSingleValue(SsidPresharedKey + ".0", new SnmpString(infos.getPriSsidPreshareKeyS()));
                        operator.setSingleValue(SsidPrekeyInterval + ".0", new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
                    }
                    // The RADIUS server address goes out as a string with a separate address type
                    // and prefix length, not as SnmpIpAddress.
                    if (infos.isRadiusService()) {
                        operator.setSingleValue(SsidRadiusSeripType + ".0", new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
                        operator.setSingleValue(SsidRadiusSerip + ".0", new SnmpString(infos.getPriSsidRadiusServIp()));
                        operator.setSingleValue(SsidRadiusServipPrefixLen + ".0", new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
                        operator.setSingleValue(SsidRadiusPort + ".0", new SnmpInt(infos.getPriSsidRadiusPortS()));
                        operator.setSingleValue(SsidRadiusKey + ".0", new SnmpString(infos.getPriSsidRadiusKeyS()));
                    }
                    if (infos.isWepKey()) {
                        // A null WEP level and a key index of 0 count as "not set" and are
                        // skipped. The four key strings are always sent once WEP is flagged.
                        if(infos.getPriSsidWepEncryptionLevelS()!=null) {
                            operator.setSingleValue(SsidWepEncrytionLevel + ".0", new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
                        }
                        if(infos.getPriSsidWepKeyIndexS()!=0) {
                            operator.setSingleValue(SsidWepKeyIndex + ".0", new SnmpInt(infos.getPriSsidWepKeyIndexS()));
                        }
                        operator.setSingleValue(SsidWepKey1 + ".0", new SnmpString(infos.getPriSsidWepKey1S()));
                        operator.setSingleValue(SsidWepKey2 + ".0", new SnmpString(infos.getPriSsidWepKey2S()));
                        operator.setSingleValue(SsidWepKey3 + ".0", new SnmpString(infos.getPriSsidWepKey3S()));
                        operator.setSingleValue(SsidWepKey4 + ".0", new SnmpString(infos.getPriSsidWepKey4S()));
                    }
                }
            }
            // A null action throws here after every other write for the entry has already been
            // sent.
            operator.setSingleValue(SsidAction + ".0", new SnmpInt(infos.getAction().getValue()));
        }
    }

    /**
     * For every entry of the list it is given, writes the connection type when present, then that
     * entry's action. Obtains its own operator for the same NE.
     */
    private void setConnType(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
        // A second operator is fetched for the same NE, so the caller's writes and these go
        // through operators obtained separately for one device.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPrivateWanConnInfo infos : info) {
            // A null type skips only the type write; the action below is still sent.
            if (infos.getPriConnTypeCfg() != null) {
                operator.setSingleValue(ConnTypeS + ".0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
            }
            // The action goes to ConnAddAction, a different scalar from the ConnCfgAction used for
            // indexed connections.
            operator.setSingleValue(ConnAddAction + ".0", new SnmpInt(infos.getAction().getValue()));
        }
    }

    /**
     * Handles each entry by its action. ADD selects the service profile, then either goes through
     * setConnType when the connection index is 0, or configures the connection with that index.
     * DELETE writes the index to remove. ConnCommitAction 1 follows every entry.
     */
    @Override
    public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPrivateWanConnInfo infos : info) {
            // Only ADD and DELETE do any work. Any other action, including null, goes straight to
            // the commit at the end.
            if (infos.getAction() == Action.ADD) {
                // The profile is selected only on the ADD path, because DELETE addresses the
                // connection by index alone.
                operator.setSingleValue(srvProfileCreateNo + ".0", new SnmpInt(infos.getSrvId()));
                // For index 0 the writes are: profile number, type if present, ConnAddAction with
                // the ADD value, then the ConnCommitAction below.
                if (infos.getPriConnIndex() == 0) {
                    // setConnType receives only this entry, so only its type and action are
                    // written on this path.
                    setConnType(oltNe, Collections.singletonList(infos));
                } else {
                    // -1 marks an enum the caller left null. When the type is null, only the
                    // connection index above and the config action below are sent for this entry.
                    int connType = -1, connMode = -1, connVlan = -1;
                    // The index is written first so that every field below lands on this
                    // connection.
                    operator.setSingleValue(ConnIndex + ".0", new SnmpInt(infos.getPriConnIndex()));
                    if (infos.getPriConnTypeCfg() != null) {
                        connType = infos.getPriConnTypeCfg().getValue();
                    }
                    if (infos.getPriConnModeCfg() != null) {
                        connMode = infos.getPriConnModeCfg().getValue();
                    }
                    if (infos.getPriConnVlanMode() != null) {
                        connVlan = infos.getPriConnVlanMode().getValue();
                    }
                    // All connection fields hinge on a non-null type. A null type leaves connType
                    // at -1, and nothing in this block is sent.
                    if (connType != -1) {
                        operator.setSingleValue(ConnBindLan + ".0", new SnmpInt(infos.getPriConnBindLan()));
                        operator.setSingleValue(ConnBindSsid + ".0", new SnmpInt(infos.getPriConnBindSsid()));
                        // getPriWanMode() must be non-null whenever a type is set.
                        operator.setSingleValue(ConnModeS + ".0", new SnmpInt(infos.getPriWanMode().getValue()));
                        operator.setSingleValue(ConnTypeCfg + ".0", new SnmpInt(connType));
                        // Type 1 adds NAT and the address mode. Address mode 1 writes the IP
                        // address, mask, gateway and DNS fields, and mode 2 writes the PPPoE
                        // fields; each field is written only when non-null.
                        if (connType == 1) {
                            // getPriConnNatEnable() and getPriConnModeCfg() are used directly
                            // here, so both must be non-null on the type-1 path, even though
                            // connMode already holds -1 for a null mode.
                            operator.setSingleValue(ConnNatEnable + ".0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
                            operator.setSingleValue(ConnModeCfg + ".0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
                            // A mode other than 1 or 2 writes no address or PPPoE fields. For
                            // example, mode 3 sends only NAT and the mode value.
                            if (connMode == 1) {
                                if (infos.getPriConnIpAddress() != null) {
                                    operator.setSingleValue(ConnIpAddress + ".0", new SnmpIpAddress(infos.getPriConnIpAddress()));
                                }
                                if (infos.getPriConnIpMask() != null) {
                                    operator.setSingleValue(ConnIpMask + ".0", new SnmpIpAddress(infos.getPriConnIpMask()));
                                }
                                if (infos.getPriConnGateway() != null) {
                                    operator.setSingleValue(ConnGateway + ".0", new SnmpIpAddress(infos.getPriConnGateway()));
                                }
                                if (infos.getPriConnMasterDns() != null) {
                                    operator.setSingleValue(ConnMasterDns + ".0", new SnmpIpAddress(infos.getPriConnMasterDns()));
                                }
                                if (infos.getPriConnSlaveDns() != null) {
                                    operator.setSingleValue(ConnSlaveDns + ".0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
                                }
                            } else if (connMode == 2) {
                                // The PPPoE proxy is an enum, while user name, password and
                                // service name are strings. Each is skipped when null.
                                if (infos.getPriConnPppoeProxy() != null) {
                                    operator.setSingleValue(ConnPppoeProxy + ".0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
                                }
                                if (infos.getPriConnPppoeUsername() != null) {
                                    operator.setSingleValue(ConnPppoeUsername + ".0", new SnmpString(infos.getPriConnPppoeUsername()));
                                }
                                if (infos.getPriConnPppoePassword() != null) {
                                    operator.setSingleValue(ConnPppoePassword + ".0", new SnmpString(infos.getPriConnPppoePassword()));
                                }
                                if (infos.getPriConnPppoeSerName() != null) {
                                    operator.setSingleValue(ConnPppoeSerName + ".0", new SnmpString(infos.getPriConnPppoeSerName()));
                                }
                                if (infos.getPriConnPppoeMode() != null) {
                                    operator.setSingleValue(ConnPppoeModeS + ".0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
                                }
                            }
                        }
                        // Written for every typed connection. A null VLAN mode sends the -1
                        // sentinel itself, and because -1 is not 0 the tagging block below still
                        // runs.
                        operator.setSingleValue(ConnVlanModeS + ".0", new SnmpInt(connVlan));
                        // Numeric tagging values are written only when greater than 0 and enums
                        // only when non-null, so a 0 here means "not written", not "write 0".
                        if (connVlan != 0) {
                            // The QinQ and QoS enables are enums written only when non-null,
                            // alongside the positive-only numeric fields.
                            if (infos.getPriConnQinqEnable() != null) {
                                operator.setSingleValue(ConnQinqEnable + ".0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
                            }
                            if (infos.getPriConnQinqTpid() > 0) {
                                operator.setSingleValue(ConnQinqTpid + ".0", new SnmpInt(infos.getPriConnQinqTpid()));
                            }
                            if (infos.getPriConnWanSvlan() > 0) {
                                operator.setSingleValue(ConnWanSvlan + ".0", new SnmpInt(infos.getPriConnWanSvlan()));
                            }
                            if (infos.getPriConnSvlanCos() > 0) {
                                operator.setSingleValue(ConnSvlanCos + ".0", new SnmpInt(infos.getPriConnSvlanCos()));
                            }
                            if (infos.getPriConnQosEnable() != null) {
                                operator.setSingleValue(ConnQosEnable + ".0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
                            }
                            // The VLAN id and CoS follow the same positive-only rule as the QinQ
                            // values above.
                            if (infos.getPriConnVlanId() > 0) {
                                operator.setSingleValue(ConnVlanId + ".0", new SnmpInt(infos.getPriConnVlanId()));
                            }
                            if (infos.getPriConnCos() > 0) {
                                operator.setSingleValue(ConnCos + ".0", new SnmpInt(infos.getPriConnCos()));
                            }
                            // Translation fields are written only for VLAN mode 2.
                            if (connVlan == 2) {
                                // The translation enable, VLAN and CoS are written only for VLAN
                                // mode 2, with the same null and positive tests as above.
                                if (infos.getPriConnTranslationEnable() != null) {
                                    operator.setSingleValue(ConnTranslationEnable + ".0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
                                }
                                if (infos.getPriConnTranslationVlan() > 0) {
                                    operator.setSingleValue(ConnTranslationVlan + ".0", new SnmpInt(infos.getPriConnTranslationVlan()));
                                }
                                if (infos.getPriConnTranslationCos() > 0) {
                                    operator.setSingleValue(ConnTranslationCos + ".0", new SnmpInt(infos.getPriConnTranslationCos()));
                                }
                            }
                        }
                    }
                    // Closes the connection write; sent even when the type was null and nothing
                    // else was configured.
                    operator.setSingleValue(ConnCfgAction + ".0", new SnmpInt(infos.getAction().getValue()));
                }
            } else if (infos.getAction() == Action.DELETE) {
                // DELETE uses ConnIndexD, a scalar separate from ConnIndex, and sends the fixed
                // delete action value 1.
                operator.setSingleValue(ConnIndexD + ".0", new SnmpInt(infos.getPriConnIndex()));
                operator.setSingleValue(ConnDeleteAction + ".0", new SnmpInt(1));
            }
            // Written for ADD and DELETE alike, and also for entries with any other action, which
            // send nothing before it.
            operator.setSingleValue(ConnCommitAction + ".0", new SnmpInt(1));
        }
    }

    /**
     * Same section-by-section scheme as setSrvProfile: select the VoIP profile, write each edited
     * section with its action last, reset removed fields on the object, and return the same list.
     */
    @Override
    public List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        // Each profile selects itself before its sections, so sections from different profiles are
        // never mixed.
        for (VoipProfile info : infos) {
            String index = ".0";
            // Must precede every section; they all apply to the profile selected here.
            operator.setSingleValue(voipProfileCreateNo + index, new SnmpInt(info.getVoipProfileNo()), new int[]{3});
            if (info.isEditPots()) {
                operator.setSingleValue(potsCount + index, new SnmpInt(info.getPotsCount()), new int[]{1});
                operator.setSingleValue(potsCountAction + index, new SnmpInt(info.getPotsCountAction().getValue()), new int[]{1});
                // The POTS count Remove is compared with CommitRemoveAction.REMOVE rather than
                // ProfileAction.Remove.
                if (info.getPotsCountAction() == CommitRemoveAction.REMOVE) {
                    //设置值为空
                    info.setPotsCount(0);
                }
            }
            // getCtcIpMode() is read three times and must be non-null.
            if (info.isEditGlobalConfig()) {
                operator.setSingleValue(ctcIpMode + index, new SnmpInt(info.getCtcIpMode().getValue()), new int[]{1});
                // Mode 0 sends the static address, mask and gateway, and mode 2 sends the PPPoE
                // fields. Any other mode, for example 1, sends neither and goes straight to the
                // VLAN fields.
                if (info.getCtcIpMode().getValue() == 0) {//static
                    operator.setSingleValue(ctcStaticIpAddr + index, new SnmpIpAddress(info.getCtcStaticIpAddr()), new int[]{1});
                    operator.setSingleValue(ctcStaticIpMask + index, new SnmpIpAddress(info.getCtcStaticIpMask()), new int[]{1});
                    operator.setSingleValue(ctcStaticIpGw + index, new SnmpIpAddress(info.getCtcStaticIpGW()), new int[]{1});
                } else if (info.getCtcIpMode().getValue() == 2) {
                    // The device value is one above the enum value: enum value 0 is written as 1
                    // and enum value 1 as 2.
                    operator.setSingleValue(ctcPppoeMode + index, new SnmpInt(info.getCtcPppoeMode().getValue() + 1), new int[]{1});
                    // The PPPoE user name and password go out as plain strings.
                    operator.setSingleValue(ctcPppoeUsr + index, new SnmpString(info.getCtcPppoeUsr()), new int[]{1});
                    operator.setSingleValue(ctcPppoePw + index, new SnmpString(info.getCtcPppoePw()), new int[]{1});
                }
                // Same +1 offset as the PPPoE mode, so enum value 0 goes out as 1.
                operator.setSingleValue(voipVlanMode + index, new SnmpInt(info.getVoipVlanMode().getValue() + 1), new int[]{1});
                // CVLAN, SVLAN and priority are sent unchanged, without the +1 offset applied to
                // the two enums.
                operator.setSingleValue(voipCvlan + index, new SnmpInt(info.getVoipCvlan()), new int[]{1});
                operator.setSingleValue(voipSvlan + index, new SnmpInt(info.getVoipSvlan()), new int[]{1});
                operator.setSingleValue(voipPri + index, new SnmpInt(info.getVoipPri()), new int[]{1});
                // The global action is written after all IP and VLAN values, so it covers
                // whichever IP branch ran.
                operator.setSingleValue(ctcVoipGlobalAction + index, new SnmpInt(info.getCtcGlobalAction().getValue()), new int[]{1});

                // Remove clears the static, PPPoE and VLAN fields on the object, whichever IP mode
                // was in use.
                if (info.getCtcGlobalAction() == ProfileAction.Remove) {
                    //设置值为空
                    info.setCtcStaticIpAddr(null);
                    info.setCtcStaticIpMask(null);
                    info.setCtcStaticIpGW(null);
                    info.setCtcPppoeMode(null);
                    info.setCtcPppoeUsr(null);
                    info.setCtcPppoePw(null);
                    info.setVoipVlanMode(null);
                    info.setVoipCvlan(0);
                    info.setVoipSvlan(0);
                    info.setVoipPri(0);
                }
            }

            // T.38 enable and control are enums. Unlike most sections, nothing is reset on the
            // object, whatever the action.
            if (info.isEditFaxModem()) {
                operator.setSingleValue(ctcT38En + index, new SnmpInt(info.getCtcT38En().getValue()), new int[]{1});
                operator.setSingleValue(ctcControl + index, new SnmpInt(info.getCtcControl().getValue()), new int[]{1});
                operator.setSingleValue(ctcFaxModemAction + index, new SnmpInt(info.getCtcFaxModemAction().getValue()), new int[]{1});
            }

            // Each POTS entry writes its port number first, then its enable and action.
            if (info.isEditPotsManage()) {
                List<PotsManageList> potsManageList = info.getPotsManageLists();
                for (PotsManageList pots : potsManageList) {
                    operator.setSingleValue(ctcPotsNo + index, new SnmpInt(pots.getCtcPotsNo()), new int[]{1});
                    operator.setSingleValue(ctcPotsEnable + index, new SnmpInt(pots.getCtcPotsEnable().getValue()), new int[]{1});
                    operator.setSingleValue(ctcPotsMgAction + index, new SnmpInt(pots.getCtcPotsMgAction().getValue()), new int[]{1});
                }
            }

            // Unlike the other lists, a null parameter list is tolerated here and sends nothing.
            if (info.isEditPotsVAD()) {
                List<OnuPrivatePotsProfileInfo> potsManageList = info.getPotsparameterList();
                if (potsManageList != null) {
                    for (OnuPrivatePotsProfileInfo pots : potsManageList) {
                        // The port number comes first; VAD, echo cancellation, both gains and the
                        // DTMF mode follow from the same entry.
                        operator.setSingleValue(priPotsPtNo + index, new SnmpInt(pots.getPriPots()), new int[]{1});
                        operator.setSingleValue(priVad + index, new SnmpInt(pots.getVar().getValue()), new int[]{1});
                        operator.setSingleValue(priEchoCancel + index, new SnmpInt(pots.getEchoCancle().getValue()), new int[]{1});
                        // The gains are plain ints sent as given; neither sign nor range is
                        // checked here.
                        operator.setSingleValue(priInputGain + index, new SnmpInt(pots.getPtInutGain()), new int[]{1});
                        operator.setSingleValue(priOutputGain + index, new SnmpInt(pots.getPtOutputGain()), new int[]{1});
                        operator.setSingleValue(priDtmfMode + index, new SnmpInt(pots.getPtDtmfMode().getValue()), new int[]{1});
                        // The action is a raw int from the entry, not an enum value.
                        operator.setSingleValue(priPotsParameterAction + index, new SnmpInt(pots.getAction()), new int[]{1});
                    }
                }
            }

            // Four timers and the digit-map notify flag share one action. That action is a raw int
            // from getActionVoip(), not an enum.
            if (info.isEditVoipTimer()) {
                operator.setSingleValue(maxWaitTime + index, new SnmpInt(info.getWaitTime()), new int[]{1});
                operator.setSingleValue(startTimer + index, new SnmpInt(info.getStartTime()), new int[]{1});
                operator.setSingleValue(longTimer + index, new SnmpInt(info.getLongTime()), new int[]{1});
                operator.setSingleValue(shortTimer + index, new SnmpInt(info.getShortTime()), new int[]{1});
                operator.setSingleValue(digitmapNotify + index, new SnmpInt(info.getDigitmapNotify().getValue()), new int[]{1});
                operator.setSingleValue(voipTimerAction + index, new SnmpInt(info.getActionVoip()), new int[]{1});
                // Action value 2 clears the timers on the object; the digit-map flag is reset to
                // Disable rather than null.
                if (info.getActionVoip() == 2) {
                    //设置值为空
                    info.setWaitTime(0);
                    info.setStartTime(0);
                    info.setLongTime(0);
                    info.setShortTime(0);
                    info.setDigitmapNotify(Enable.Disable);
                }

            }

            if (info.isEditCtcSipParam()) {
                if (info.getCtcMgPortVal() != 0) {
                    operator.setSingleValue(ctcMgPortVal + index, new SnmpInt(info.getCtcMgPortVal()), new int[]{1});
                }
                if (info.getCtcOutBoundServIp() != null && !info.getCtcOutBoundServIp().equals("0.0.0.0")) {
                    operator.setSingleValue(ctcOutBoundServIp + index, new SnmpIpAddress(info.getCtcOutBoundServIp()), new int[]{1});

                }
                if (info.getCtcOutBoundServPort() != 0) {
                    operator.setSingleValue(ctcOutBoundServPort + index, new SnmpInt(info.getCtcOutBoundServPort()), new int[]{1});

                }
                if (info.getCtcProxySrvIp() != null && !info.getCtcProxySrvIp().equals("0.0.0.0")) {
                    operator.setSingleValue(ctcProxySrvIp + index, new SnmpIpAddress(info.getCtcProxySrvIp()), new int[]{1});
                }
                if (info.getCtcProxySrvPort() != 0) {
                    operator.setSingleValue(ctcProxySrvPort + index, new SnmpInt(info.getCtcProxySrvPort()), new int[]{1});
                }
                if (info.getCtcBakProxySrvIp() != null && !info.getCtcBakProxySrvIp().equals("0.0.0.0")) {

                    operator.setSingleValue(ctcBakProxySrvIp + index, new SnmpIpAddress(info.getCtcBakProxySrvIp()), new int[]{1});
                }
                if (info.getCtcBakProxySrvPort() != 0) {
                    operator.setSingleValue(ctcBakProxySrvPort + index, new SnmpInt(info.getCtcBakProxySrvPort()), new int[]{1});

                }
                if (info.getCtcRegSrvIp() != null && !info.getCtcRegSrvIp().equals("0.0.0.0")) {

                    operator.setSingleValue(ctcRegSrvIp + index, new SnmpIpAddress(info.getCtcRegSrvIp()), new int[]{1});
                }
                if (info.getCtcRegSrvPort() != 0) {
                    operator.setSingleValue(ctcRegSrvPort + index, new SnmpInt(info.getCtcRegSrvPort()), new int[]{1});
                }
                if (info.getCtcBakRegSrvIp() != null && !info.getCtcBakRegSrvIp().equals("0.0.0.0")) {

                    operator.setSingleValue(ctcBakRegSrvIp + index, new SnmpIpAddress(info.getCtcBakRegSrvIp()), new int[]{1});
                }
                if (info.getCtcBakRegSrvPort() != 0) {
                    operator.setSingleValue(ctcBakRegSrvPort + index, new SnmpInt(info.getCtcBakRegSrvPort()), new int[]{1});
                }
                if (info.getCtcRegInterVal() != 0) {
                    operator.setSingleValue(ctcRegInterVal + index, new SnmpInt(info.getCtcRegInterVal()), new int[]{1});
                }
                // Heartbeat enable is an enum and is skipped when null.
                if (info.getCtcHbeartEn() != null) {
                    operator.setSingleValue(ctcHbeartEn + index, new SnmpInt(info.getCtcHbeartEn().getValue()), new int[]{1});
                }
                if (info.getCtcHbeatCycle() != 0) {
                    operator.setSingleValue(ctcHbeatCycle + index, new SnmpInt(info.getCtcHbeatCycle()), new int[]{1});
                }
                if (info.getCtcHbeatCount() != 0) {
                    operator.setSingleValue(ctcHbeatCount + index, new SnmpInt(info.getCtcHbeatCount()), new int[]{1});
                }
                // The action is written even when every field above was skipped; an entry with all
                // fields unset sends only this action.
                operator.setSingleValue(ctcRegSrvAction + index, new SnmpInt(info.getCtcRegSrvAction().getValue()), new int[]{1});
                // Remove resets all registration fields on the object, including the ones that
                // were skipped above.
                if (info.getCtcRegSrvAction() == ProfileAction.Remove) {
                    info.setCtcMgPortVal(0);
                    info.setCtcOutBoundServIp(null);
                    info.setCtcOutBoundServPort(0);
                    info.setCtcProxySrvIp(null);
                    info.setCtcProxySrvPort(0);
                    info.setCtcBakProxySrvIp(null);
                    info.setCtcBakProxySrvPort(0);
                    info.setCtcRegSrvIp(null);
                    info.setCtcRegSrvPort(0);
                    info.setCtcBakRegSrvIp(null);
                    info.setCtcBakRegSrvPort(0);
                    info.setCtcRegInterVal(0);
                    info.setCtcHbeartEn(null);
                    info.setCtcHbeatCycle(0);
                    info.setCtcHbeatCount(0);
                }
            }

            // Each SIP user row sends POTS number, name, account, password, then action, using the
            // two-argument setSingleValue form.
            if (info.isEditCtcSipUserParam()) {
                List<SipUserParamList> userParamList = info.getUserParamLists();
                for (SipUserParamList list : userParamList) {
                    operator.setSingleValue(ctcUserPotsNo + index, new SnmpInt(list.getCtcUserPotsNo()));
                    operator.setSingleValue(ctcUserName + index, new SnmpString(list.getCtcUserName()));
                    operator.setSingleValue(ctcUserAccount + index, new SnmpString(list.getCtcUserAccount()));
                    operator.setSingleValue(ctcUserPw + index, new SnmpString(list.getCtcUserPw()));
                    operator.setSingleValue(ctcUserAction + index, new SnmpInt(list.getCtcUserAction().getValue()));
                }
            }

            // Digit count, block value and map string are sent unconditionally, then the digit-map
            // action, all with the two-argument form.
            if (info.isEditCtcSipDigit()) {
                operator.setSingleValue(ctcDigitNum + index, new SnmpInt(info.getCtcDigitNum()));
                operator.setSingleValue(ctcDigitNumBlock + index, new SnmpInt(info.getCtcDigitNumBlock()));
                operator.setSingleValue(ctcDigitMap + index, new SnmpString(info.getCtcDigitMap()));
                operator.setSingleValue(ctcDigitMapAction + index, new SnmpInt(info.getCtcDigitMapAction().getValue()));

                // These fields are cleared on AddCommitAction.COMMIT, not on a remove value. A
                // committed entry therefore comes back with count and block 0 and map null.
                if (info.getCtcDigitMapAction() == AddCommitAction.COMMIT) {
                    //设置值为空
                    info.setCtcDigitNumBlock(0);
                    info.setCtcDigitNum(0);
                    info.setCtcDigitMap(null);
                }
            }
        }
        return infos;
    }

    /**
     * For each alarm profile: select it by number, then write each edited alarm group. Returns the
     * same list; only the ONU VCC group resets fields on the object.
     */
    @Override
    public List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The scalar suffix is declared once outside the loop and shared by every profile.
        String index = ".0";
        for (AlarmProfile info : infos) {
            // Must precede the group writes; every group below applies to the profile selected
            // here.
            operator.setSingleValue(alarmProfileNo + index, new SnmpInt(info.getAlarmProfileNo()), new int[]{1});
            // A null ONU config list throws NullPointerException when its flag is set; an empty
            // one sends nothing.
            if (info.isEditOnuConfig()) {
                List<OnuConfigList> list = info.getOnuConfigList();
                for (OnuConfigList onuList : list) {
                    // The alarm type is written before the ADD check, so every action names a
                    // type; the enable flag is written only on ADD.
                    operator.setSingleValue(alarmOnuTpye + index, new SnmpInt(onuList.getAlarmOnuType().getValue()), new int[]{1});
                    // Enable is sent only for ADD. For example, a COMMIT row sends the alarm type
                    // then the action.
                    if (AddCommitAction.ADD.equals(onuList.getAlarmOnuAction())) {
                        operator.setSingleValue(alarmOnuEn + index, new SnmpInt(onuList.getAlarmOnuEn().getValue()), new int[]{1});
                    }
                    operator.setSingleValue(alarmOnuAction + index, new SnmpInt(onuList.getAlarmOnuAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditOnuTemp()) {
                List<OnuTempList> list = info.getOnuTempLists();
                for (OnuTempList onuList : list) {
                    // ADD writes the enable flag, type and both thresholds. Any other action
                    // writes only the type and the action.
                    if (AddCommitAction.ADD.equals(onuList.getOnuTempAlarmAction())) {
                        operator.setSingleValue(onuTempClearAlarmEn + index, new SnmpInt(onuList.getOnuTempAlarmEn().getValue()), new int[]{1});
                        operator.setSingleValue(onuTempAlarmType + index, new SnmpInt(onuList.getOnuTempAlarmType().getValue()), new int[]{1});
                        operator.setSingleValue(onuTempAlarmThld + index, new SnmpInt(onuList.getOnuTempAlarmThld()), new int[]{1});
                        operator.setSingleValue(onuTempClearThld + index, new SnmpInt(onuList.getOnuTempClearThld()), new int[]{1});
                        operator.setSingleValue(onuTempAlarmAction + index, new SnmpInt(onuList.getOnuTempAlarmAction().getValue()), new int[]{1});
                    } else {
                        operator.setSingleValue(onuTempAlarmType + index, new SnmpInt(onuList.getOnuTempAlarmType().getValue()), new int[]{1});
                        operator.setSingleValue(onuTempAlarmAction + index, new SnmpInt(onuList.getOnuTempAlarmAction().getValue()), new int[]{1});
                    }
                }
            }
            // ONU VCC is a single group on the profile, not a list. Its enable and thresholds are
            // sent whatever the action.
            if (info.isEditOnuVccLow()) {
                operator.setSingleValue(onuVccAlarmEn + index, new SnmpInt(info.getOnuVccAlarmEn().getValue()), new int[]{1});
                operator.setSingleValue(onuVccAlarmThld + index, new SnmpInt(info.getOnuVccAlarmThld()), new int[]{1});
                operator.setSingleValue(onuVccClearThld + index, new SnmpInt(info.getOnuVccClearThld()), new int[]{1});
                operator.setSingleValue(onuVccAlarmAction + index, new SnmpInt(info.getOnuVccAlarmAction().getValue()), new int[]{1});
                // After a Delete, the enable flag and thresholds are reset on the object.
                if (info.getOnuVccAlarmAction() == AddDeleteAction.Delete) {
                    //设置值为空
                    info.setOnuVccAlarmEn(null);
                    info.setOnuVccAlarmThld(0);
                    info.setOnuVccClearThld(0);
                }
            }
            // Each row writes type, enable, thresholds and action; the thresholds are written
            // whatever the action. The bias, power and temperature lists below follow the same
            // layout.
            if (info.isEditPonVcc()) {
                List<PonVccAlarmList> list = info.getPonVccAlarmLists();
                for (PonVccAlarmList ponList : list) {
                    operator.setSingleValue(ponVccAlarmType + index, new SnmpInt(ponList.getPonVccAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(ponVccAlarmTypeEn + index, new SnmpInt(ponList.getPonVccAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(ponVccAlarmThld + index, new SnmpInt(ponList.getPonVccAlarmThld()), new int[]{1});
                    operator.setSingleValue(ponVccClearThld + index, new SnmpInt(ponList.getPonVccClearThld()), new int[]{1});
                    operator.setSingleValue(ponVccAlarmAction + index, new SnmpInt(ponList.getPonVccAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonBias()) {
                List<PonBiasAlarmList> list = info.getPonBiasAlarmLists();
                for (PonBiasAlarmList ponList : list) {
                    operator.setSingleValue(ponBiasAlarmType + index, new SnmpInt(ponList.getPonBiasAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(ponBiasAlarmTypeEn + index, new SnmpInt(ponList.getPonBiasAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(ponBiasAlarmThld + index, new SnmpInt(ponList.getPonBiasAlarmThld()), new int[]{1});
                    operator.setSingleValue(ponBiasClearThld + index, new SnmpInt(ponList.getPonBiasClearThld()), new int[]{1});
                    operator.setSingleValue(ponBiasAlarmAction + index, new SnmpInt(ponList.getPonBiasAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonPower()) {
                List<PonPoweralarmList> list = info.getPonPoweralarmLists();
                for (PonPoweralarmList ponList : list) {
                    operator.setSingleValue(ponPowerAlarmType + index, new SnmpInt(ponList.getPonPowerAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(ponPowerAlarmTypeEn + index, new SnmpInt(ponList.getPonPowerAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(ponPowerAlarmThld + index, new SnmpInt(ponList.getPonPowerAlarmThld()), new int[]{1});
                    operator.setSingleValue(ponPowerClearThld + index, new SnmpInt(ponList.getPonPowerClearThld()), new int[]{1});
                    operator.setSingleValue(ponPowerAlarmAction + index, new SnmpInt(ponList.getPonPowerAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonTemp()) {
                List<PonTempAlarmList> list = info.getPonTempAlarmLists();
                for (PonTempAlarmList ponList : list) {
                    operator.setSingleValue(ponTempAlarmType + index, new SnmpInt(ponList.getPonTempAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(ponTempAlarmTypeEn + index, new SnmpInt(ponList.getPonTempAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(ponTempAlarmThld + index, new SnmpInt(ponList.getPonTempAlarmThld()), new int[]{1});
                    operator.setSingleValue(ponTempClearThld + index, new SnmpInt(ponList.getPonTempClearThld()), new int[]{1});
                    operator.setSingleValue(ponTempAlarmAction + index, new SnmpInt(ponList.getPonTempAlarmAction().getValue()), new int[]{1});
                }
            }
            // This list carries a single alarm threshold and no clear threshold.
            if (info.isEditPonStat()) {
                List<PonStatAlarmList> list = info.getPonStatAlarmLists();
                for (PonStatAlarmList ponList : list) {
                    operator.setSingleValue(ponStatAlarmType + index, new SnmpInt(ponList.getPonStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(ponStatAlarmTypeEn + index, new SnmpInt(ponList.getPonStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(ponStatAlarmThld + index, new SnmpInt(ponList.getPonStatAlarmThld()), new int[]{1});
                    operator.setSingleValue(ponStatAlarmAction + index, new SnmpInt(ponList.getPonStatAlarmAction().getValue()), new int[]{1});
                }
            }
            // Port status rows put the type and enable first, then the port number, then the
            // action.
            if (info.isEditPortStatus()) {
                List<PortAlarmStatusList> list = info.getPortAlarmStatusLists();
                for (PortAlarmStatusList ponList : list) {
                    operator.setSingleValue(portAlarmStatusType + index, new SnmpInt(ponList.getPortAlarmStatusType().getValue()), new int[]{1});
                    operator.setSingleValue(portAlarmStatusEn + index, new SnmpInt(ponList.getPortAlarmStatusEn().getValue()), new int[]{1});
                    operator.setSingleValue(portAlarmEthNo + index, new SnmpInt(ponList.getPortAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(portAlarmStatusAction + index, new SnmpInt(ponList.getPortAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            // Port statistics rows put the port number first and carry one threshold, written to
            // portStatAlarmTld.
            if (info.isEditPortStat()) {
                List<PortStatAlarmList> list = info.getPortStatAlarmLists();
                for (PortStatAlarmList ponList : list) {
                    operator.setSingleValue(portStatAlarmEthNo + index, new SnmpInt(ponList.getPortStatAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(portStatAlarmType + index, new SnmpInt(ponList.getPortStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(portStatAlarmTypeEn + index, new SnmpInt(ponList.getPortStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(portStatAlarmTld + index, new SnmpInt(ponList.getPortStatAlarmTld()), new int[]{1});
                    operator.setSingleValue(portStatusAlarmAction + index, new SnmpInt(ponList.getPortStatAlarmAction().getValue()), new int[]{1});
                }
            }
            // POTS status rows: POTS number, port-fail alarm enable, action.
            if (info.isEditPosStatus()) {
                List<PotsAlarmStatusList> list = info.getPotsAlarmStatusLists();
                for (PotsAlarmStatusList ponList : list) {
                    operator.setSingleValue(potsAlarmPotsNo + index, new SnmpInt(ponList.getPotsAlarmPotsNo()), new int[]{1});
                    operator.setSingleValue(potsPortFailAlarmEn + index, new SnmpInt(ponList.getPotsPortFailAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(potsAlarmStatusAction + index, new SnmpInt(ponList.getPotsAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            // E1 status rows: E1 number, type, enable, action, all read from each entry.
            if (info.isEditE1Status()) {
                List<E1AlarmStatusList> list = info.getE1AlarmStatusLists();
                for (E1AlarmStatusList ponList : list) {
                    operator.setSingleValue(e1AlarmE1No + index, new SnmpInt(ponList.getE1AlarmE1No()), new int[]{1});
                    operator.setSingleValue(e1AlarmType + index, new SnmpInt(ponList.getE1AlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(e1AlarmTypeEn + index, new SnmpInt(ponList.getE1AlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(e1AlarmStatusAction + index, new SnmpInt(ponList.getE1AlarmStatusAction().getValue()), new int[]{1});
                }
            }
        }
        // Returns the argument itself. Only an ONU VCC Delete changes its contents.
        return infos;
    }


    /**
     * Bindings are written one at a time, with a 100 ms pause after each. Any failure, including
     * an interrupt during the pause, ends the loop as SbiException code 19. Bindings written
     * before the failure are not undone here.
     */
    @Override
    public void setProfileBinding(EqNaming ne, List<ProfileManualBinding> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        // Each binding is wrapped on its own, so a failure on the third leaves the first two
        // written and never sends the rest.
        for (ProfileManualBinding info : infos) {
            try {
                // Type, PON number, ONU number and profile number come before the action, which is
                // a raw int from the entry. This call uses the two-argument setSingleValue form.
                operator.setSingleValue(profileBindTpye + ".0", new SnmpInt(info.getProfileBindType().getValue()));
                operator.setSingleValue(profileBindPon + ".0", new SnmpInt(info.getProfileBindPonNo()));
                operator.setSingleValue(profileBindOnu + ".0", new SnmpInt(info.getProfileBindOnuNo()));
                operator.setSingleValue(profileBindId + ".0", new SnmpInt(info.getProfileBindNo()));
                operator.setSingleValue(profileBindAction + ".0", new SnmpInt(info.getProfileBindAction()));
                // The pause follows every binding, the last one included, so n bindings take at
                // least n times 100 ms.
                Thread.sleep(100);
            } catch (Exception e) {
                // The caught exception is not attached, so the caller sees only code 19 with an
                // empty argument.
                throw new SbiException(SbiException.SNMP_ERR_BingONUProfile,new String []{""});
            }
        }
    }

    /**
     * All six values go in one setValues request, with the action last. The ONU type is sent as a
     * string and the rest as integers.
     */
    @Override
    public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Six OIDs are paired by position with the six values below: DBA, service, VoIP and alarm
        // profile numbers, ONU type, action.
        String[] oids = {profileAutoBindDba + ".0", profileAutoBindSrv + ".0", profileAutoBindVoip + ".0", profileAutoBindAlarm + ".0", profileOnuType + ".0", profileAutoBindAction + ".0"};
        SnmpVar[] vars = {new SnmpInt(info.getDbaProfileNo()),
                new SnmpInt(info.getSrvProfileNo()),
                new SnmpInt(info.getVoipProfileNo()),
                new SnmpInt(info.getAlarmProfileNo()),
                new SnmpString(info.getOnuType()),
                new SnmpInt(info.getAutoBindAction().getValue())};
        // The method sends one setValues call and no selector write of its own.
        // getAutoBindAction() must be non-null for the values array to be built.
        operator.setValues(oids, vars, new int[]{1});
    }
}
