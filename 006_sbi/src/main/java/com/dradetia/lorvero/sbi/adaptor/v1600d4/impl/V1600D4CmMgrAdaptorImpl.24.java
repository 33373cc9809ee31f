package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    /**
     * Sends each profile's edited groups to the device as individual scalar sets, gated by the
     * isEdit flags. It returns the same list it was given, with fields cleared where the action
     * sent implies removal.
     */
    @Override
    public List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (VoipProfile info : infos) {
            // Every OID in this loop gets the scalar instance suffix ".0". All profiles and list
            // entries write the same instances, one set at a time, in the order written here.
            String index = ".0";

            String oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.1" + index;
            // The profile number goes first, before any field group of this entry. This set alone
            // passes {3} as its last argument, where the others pass {1} or nothing.
            operator.setSingleValue(oid, new SnmpInt(info.getVoipProfileNo()), new int[]{3});

            if (info.isEditPots()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getPotsCount()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getPotsCountAction().getValue()), new int[]{1});
                // The local copy is updated to match a remove, so the returned list shows zero
                // POTS after this edit.
                if (info.getPotsCountAction() == CommitRemoveAction.REMOVE) {
                    info.setPotsCount(0);
                }
            }
            if (info.isEditGlobalConfig()) {

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcIpMode().getValue()), new int[]{1});

                // 0: static address, 2: PPPoE
                if (info.getCtcIpMode().getValue() == 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.2" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpAddr()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.3" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpMask()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.4" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpGW()), new int[]{1});

                } else if (info.getCtcIpMode().getValue() == 2) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.5" + index;
                    // The device value is the enum value plus one, so an enum value of 0 is sent
                    // as 1. Keep this offset if the enum changes.
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcPppoeMode().getValue() + 1), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.6" + index;
                    operator.setSingleValue(oid, new SnmpString(info.getCtcPppoeUsr()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.7" + index;
                    operator.setSingleValue(oid, new SnmpString(info.getCtcPppoePw()), new int[]{1});
                }

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.8" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipVlanMode().getValue()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.9" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipCvlan()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.10" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipSvlan()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.11" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipPri()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.12" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcGlobalAction().getValue()), new int[]{1});

                // After a Remove is sent, the local fields are blanked so the returned object
                // shows the global config as cleared. The enum fields become null and the numeric
                // fields become 0.
                if (info.getCtcGlobalAction() == ProfileAction.Remove) {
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
            if (info.isEditFaxModem()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcT38En().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcControl().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.3" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcFaxModemAction().getValue()), new int[]{1});
            }
            if (info.isEditPotsManage()) {
                List<PotsManageList> potsManageList = info.getPotsManageLists();
                // Each entry writes the same three scalar instances, so entries go out one after
                // another, with the action value closing each entry.
                for (PotsManageList pots : potsManageList) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsNo()), new int[]{1});
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.2" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsEnable().getValue()), new int[]{1});
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.3" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsMgAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPotsVAD()) {
                List<OnuPrivatePotsProfileInfo> potsManageList = info.getPotsparameterList();
                // A null parameter list sends nothing for this group. The POTS manage and SIP user
                // lists above have no such null check.
                if (potsManageList != null) {
                    for (OnuPrivatePotsProfileInfo pots : potsManageList) {
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.1" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPriPots()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.2" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getVar().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.3" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getEchoCancle().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.4" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtInutGain()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.5" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtOutputGain()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.6" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtDtmfMode().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.7" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getAction()), new int[]{1});
                    }
                }
            }
            if (info.isEditVoipTimer()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getWaitTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getStartTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.3" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getLongTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.4" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getShortTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.5" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getDigitmapNotify().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.6" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getActionVoip()), new int[]{1});
                // Action value 2 clears the timer fields locally and sets digit-map notify to
                // Disable. Any other action leaves them as sent.
                if (info.getActionVoip() == 2) {
                    info.setWaitTime(0);
                    info.setStartTime(0);
                    info.setLongTime(0);
                    info.setShortTime(0);
                    info.setDigitmapNotify(Enable.Disable);
                }
            }
            if (info.isEditCtcSipParam()) {
                if (info.getCtcMgPortVal() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcMgPortVal()), new int[]{1});
                }
                if (!info.getCtcOutBoundServIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.10" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcOutBoundServIp()), new int[]{1});
                }
                if (info.getCtcOutBoundServPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.11" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcOutBoundServPort()), new int[]{1});
                }
                if (!info.getCtcProxySrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.2" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcProxySrvIp()), new int[]{1});
                }
                if (info.getCtcProxySrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.3" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcProxySrvPort()), new int[]{1});
                }
                if (!info.getCtcBakProxySrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.4" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcBakProxySrvIp()), new int[]{1});
                }
                if (info.getCtcBakProxySrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.5" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcBakProxySrvPort()), new int[]{1});
                }
                if (!info.getCtcRegSrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.6" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcRegSrvIp()), new int[]{1});
                }
                if (info.getCtcRegSrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.7" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcRegSrvPort()), new int[]{1});
                }
                if (!info.getCtcBakRegSrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.8" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcBakRegSrvIp()), new int[]{1});
                }
                if (info.getCtcBakRegSrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.9" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcBakRegSrvPort()), new int[]{1});
                }
                if (info.getCtcRegInterVal() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.12" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcRegInterVal()), new int[]{1});
                }
                if (info.getCtcHbeartEn() != null) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.13" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeartEn().getValue()), new int[]{1});
                }
                if (info.getCtcHbeatCycle() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.14" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeatCycle()), new int[]{1});
                }
                if (info.getCtcHbeatCount() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.15" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeatCount()), new int[]{1});
                }

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.16" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcRegSrvAction().getValue()), new int[]{1});
                // On Remove, every SIP server field is reset locally: addresses and the heartbeat
                // flag to null, ports and counters to 0.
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
            if (info.isEditCtcSipUserParam()) {
                List<SipUserParamList> userParamList = info.getUserParamLists();
                for (SipUserParamList list : userParamList) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(list.getCtcUserPotsNo()));
                    // The user name (.3) is sent before the account (.2), so the send order
                    // differs from the OID numbering. Keep it when editing. These sets use the
                    // overload without the int array argument.
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.3" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserName()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.2" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserAccount()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.4" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserPw()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.5" + index;
                    operator.setSingleValue(oid, new SnmpInt(list.getCtcUserAction().getValue()));
                }
            }
            if (info.isEditCtcSipDigit()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitNumBlock()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitNum()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.3" + index;
                operator.setSingleValue(oid, new SnmpString(info.getCtcDigitMap()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.4" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitMapAction().getValue()));
                // The digit fields are cleared on COMMIT, not on a remove action as in the other
                // groups. The returned object then shows them as empty after commit.
                if (info.getCtcDigitMapAction() == AddCommitAction.COMMIT) {
                    info.setCtcDigitNumBlock(0);
                    info.setCtcDigitNum(0);
                    info.setCtcDigitMap(null);
                }
            }
        }
        return infos;
    }

    /**
     * Walks the ARP table and builds one ArpInfo per row, matching each varbind to a field by its
     * column OID prefix.
     */
    @Override
    public List<ArpInfo> getArpInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<ArpInfo> infoList = new ArrayList();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1");

        // An empty walk, or one whose first row is empty, yields an empty list.
        if ((allTableValues.length > 0) && (allTableValues[0].length > 0)) {
            for (SnmpVarBind[] row : allTableValues) {
                // One ArpInfo per table row. It is added to the list before its fields are filled,
                // so a row with no varbinds still yields an entry with only the NE set.
                ArpInfo info = new ArpInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot in each prefix keeps column 1 from also matching
                        // columns 10 and up, so each varbind lands in exactly one field. Columns
                        // not listed here are ignored.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.1.")) {
                            int arpIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpIndex(arpIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.2.")) {
                            String arpMacAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            info.setArpmacAddr(arpMacAddr);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.3.")) {
                            String arpIPAddr = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setArpIPAddr(arpIPAddr);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.4.")) {
                            int arpType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpType(ArpType.getArpType(arpType));
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Reads the address and mask columns side by side. Row j of the mask column is paired with row
     * j of the address column.
     */
    @Override
    public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AuxInfo> infoList = new ArrayList();
        String oids[] = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.12.10.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.12.10.2"
        };

        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The first column sets the row count. A shorter mask column throws at that row; the
        // exception is caught and logged, and no entry is added for it.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind auxIPSvb = columns[0][j];
                SnmpVarBind auxIPMaskSvb = columns[1][j];
                AuxInfo info = new AuxInfo();
                info.setNe(oltNe);
                // The entry is added before conversion, so if a conversion throws, a partly filled
                // entry stays in the result.
                infoList.add(info);
                info.setAuxIP(SnmpContentUtil.snmpVar2IpAddress(auxIPSvb.getVariable()));
                info.setAuxIPMask(SnmpContentUtil.snmpVar2IpAddress(auxIPMaskSvb.getVariable()));
            } catch (Exception e) {
                // A failure skips or truncates only this row. The loop goes on with the next one.
                SbiContext.getLogger().error(" getAuxInfo ", e);
            }

        }
        return infoList;
    }

    /**
     * Walks the community table. It uses the same row and prefix rules as the ARP read: an empty
     * walk gives an empty list, every row gives an entry, and unknown columns are ignored.
     */
    @Override
    public List<CommunityInfo> getCommunityInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<CommunityInfo> infoList = new ArrayList();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1");
        if ((allTableValues.length > 0) && (allTableValues[0].length > 0)) {
            for (SnmpVarBind[] row : allTableValues) {
                CommunityInfo info = new CommunityInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot keeps column 1 from matching column 10 and up.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.1.")) {
                            int communityIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setCommunityIndex(communityIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.2.")) {
                            String communityName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setCommunityName(communityName);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.3.")) {
                            int accessRight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setAccessRight(AccessRight.getAccessRight(accessRight));
                        }
                    }
                }
            }
        }
        return infoList;
    }

}
