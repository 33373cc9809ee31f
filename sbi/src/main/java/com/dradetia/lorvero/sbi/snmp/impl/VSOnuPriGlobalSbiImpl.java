/*
 * Reads and writes per-ONU private settings on an OLT over SNMP: VoIP timers, WAN connections,
 * CATV, IGMP, CTC OAM and port isolation switches, WiFi radio and SSID settings, the DHCP service,
 * maintenance triggers and security (credentials, firewall level, ACL). Every method first asks
 * SbiBeanFactory for the SnmpOperator bound to the OLT naming and keeps no state of its own
 * between calls. Read methods append an instance suffix built from the PON port and authorisation
 * number to table column OIDs, sometimes with a third index, and turn each returned variable into
 * a bean field or enum through SnmpContentUtil. Write methods instead fill scalar objects ending
 * in ".0": PON and ONU numbers first, then the fields, and last an action, add, delete or commit
 * object, so the device holds the whole staged record before it is told to apply it.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuPrivateGlobal;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IVSOnuPriGlobalSbi on top of VSMIBOnuPrivateGlobal, so every OID prefix used below,
 * such as PriVoipPon or priConnCommitAction, is an inherited field rather than a local constant;
 * the class itself declares no fields and holds no state, so one instance can serve any number of
 * OLTs.
 */
public class VSOnuPriGlobalSbiImpl extends VSMIBOnuPrivateGlobal implements IVSOnuPriGlobalSbi {


    /**
     * Builds the VoIP timer view for one ONU from seven separate single-value GETs on the same
     * table row, one round trip each. Six values are stored as plain ints, while the digit-map
     * notify value is mapped through Enable.getEnable. The result's network element is the OLT
     * naming itself, whereas several other getters here store the ONU device name taken from
     * onuParam instead.
     */
    @Override
    public OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriVoIPTimerInfo newinfo = new OnuPriVoIPTimerInfo();
        newinfo.setNe(oltNe);
        // Row instance suffix shared by all seven GETs; for PON port 3 and authorisation number 12
        // it is ".3.12", so the first request goes to PriVoipPon followed by ".3.12".
        String oidIndex = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        SnmpVarBind pon = operator.getSingleValue(PriVoipPon + oidIndex);
        SnmpVarBind onu = operator.getSingleValue(PriVoipOnu + oidIndex);
        SnmpVarBind wait = operator.getSingleValue(PriVoipWaitTime + oidIndex);
        SnmpVarBind start = operator.getSingleValue(PriVoipStartTimer + oidIndex);
        SnmpVarBind longtime = operator.getSingleValue(PriVoipLongTimer + oidIndex);
        SnmpVarBind shortTime = operator.getSingleValue(PriVoipShortTimer + oidIndex);
        SnmpVarBind digit = operator.getSingleValue(PriVoipDigitmapNotify + oidIndex);
        // Each getVariable result is converted independently; the PON and ONU values read back
        // from the row are stored as reported by the device rather than copied from onuParam.
        newinfo.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
        newinfo.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        newinfo.setWaitTime(SnmpContentUtil.snmpVar2Int(wait.getVariable()));
        newinfo.setStartTime(SnmpContentUtil.snmpVar2Int(start.getVariable()));
        newinfo.setLongTime(SnmpContentUtil.snmpVar2Int(longtime.getVariable()));
        newinfo.setShortTime(SnmpContentUtil.snmpVar2Int(shortTime.getVariable()));
        newinfo.setDigitmapNotify(Enable.getEnable(SnmpContentUtil.snmpVar2Int(digit.getVariable())));
        return newinfo;
    }

    /**
     * Stages the VoIP timer settings in the scalar ".0" objects and then triggers them with the
     * action object written last. Every write in this method passes the extra argument new
     * int[]{1} to setSingleValue, which the other setters in this class do not pass. No instance
     * suffix is used, so the PON and ONU identity travels only in the first two writes.
     */
    @Override
    public void setOnuVoIPGlobalInfo(EqNaming oltNe, OnuPriVoIPTimerInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // PON and ONU numbers are staged before the timer values so that the later writes and the
        // action refer to the intended ONU.
        operator.setSingleValue(onuPriVoipPon + ".0", new SnmpInt(info.getPriPON()), new int[]{1});
        operator.setSingleValue(onuPriVoipOnu + ".0", new SnmpInt(info.getPriONU()), new int[]{1});
        operator.setSingleValue(onuPriVoipWaitTime + ".0", new SnmpInt(info.getWaitTime()), new int[]{1});
        operator.setSingleValue(onuPriVoipStartTimer + ".0", new SnmpInt(info.getStartTime()), new int[]{1});
        operator.setSingleValue(onuPriVoipLongTimer + ".0", new SnmpInt(info.getLongTime()), new int[]{1});
        operator.setSingleValue(onuPriVoipShortTimer + ".0", new SnmpInt(info.getShortTime()), new int[]{1});
        // getDigitmapNotify() must be non-null here, because its numeric value is read directly
        // without a guard.
        operator.setSingleValue(onuPriVoipDigitmapNotify + ".0", new SnmpInt(info.getDigitmapNotify().getValue()), new int[]{1});
        // Written last: the action value from the bean tells the device to act on everything
        // staged above, so moving it earlier would apply a partial record.
        operator.setSingleValue(onuPriVoipAction + ".0", new SnmpInt(info.getAction()), new int[]{1});
    }

    /**
     * Creates a WAN connection type on the device for each entry: stage PON and ONU, write the
     * type value, then fire the add action with value 1. Every entry must carry a non-null
     * connection type, because getValue is called on it unguarded. setOnuPriWanConnInfo always
     * passes a one-element list, so in practice each call writes the type for a single connection.
     */
    private void addPriConnType(EqNaming oltNe,List<OnuPriWanConnInfo> info){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPriWanConnInfo infos : info){
            // These add objects are separate from the priConn* configuration objects written
            // later, so the PON and ONU numbers are staged again there.
            operator.setSingleValue(priWanAddPon + ".0", new SnmpInt(infos.getPriPON()));
            operator.setSingleValue(priWanAddOnu + ".0", new SnmpInt(infos.getPriONU()));
            operator.setSingleValue(priConnType + ".0",new SnmpInt(infos.getPriConnTypeCfg().getValue()));
            // The add trigger must follow the three staged values; sending it first would act on
            // whatever the add objects held beforehand.
            operator.setSingleValue(priConnAddAction + ".0", new SnmpInt(1));
        }
    }

    /**
     * Applies a list of WAN connection changes and then commits them once. ADD entries may first
     * create the connection type, then stage PON, ONU and connection index, then the type-specific
     * fields, and end with the config action; DELETE entries stage PON, ONU and index and fire the
     * delete action. Entries whose action is neither ADD nor DELETE cause no writes. After the
     * loop the method pauses one second, and the commit in the finally block uses the PON and ONU
     * of the last entry processed.
     */
    @Override
    public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Start at 1 so the commit always has a value; with an empty list the loop does nothing
        // and the commit is sent for PON 1, ONU 1.
        int wanPon = 1,wanOnu = 1;
        try {

            for (OnuPriWanConnInfo infos : info){
                // Overwritten on every pass, so after the loop these hold the last entry's
                // numbers, which are the only ones the single commit below sends.
                wanPon = infos.getPriPON();
                wanOnu = infos.getPriONU();
                if (infos.getAction() == Action.ADD){
                    // The connection type is created first when the entry has no id yet, or when
                    // it is connection index 1. addPriConnType receives only this entry, so it
                    // writes a type for this entry alone.
                    if (infos.getId() == null || infos.getPriConnIndex() == 1) {
                        addPriConnType(oltNe,Collections.singletonList(infos));
                        // Index 1 waits 3000 ms plus 2000 ms, five seconds in total, before its
                        // configuration writes; any other entry that goes through type creation
                        // waits only the 2000 ms below.
                        if (infos.getPriConnIndex() == 1){
                            Thread.sleep(3000);
                        }
                        Thread.sleep(2000);
                    }
                    // Stages which connection the configuration objects below refer to; these
                    // three writes run for every ADD entry, whether or not a type was created
                    // above.
                    operator.setSingleValue(priConnPon + ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priConnOnu + ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priConnIndex + ".0",new SnmpInt(infos.getPriConnIndex()));

                    // -1 marks a field the caller left null; the type sentinel decides whether any
                    // binding, mode or VLAN data is sent at all.
                    int connType = -1 , connMode = -1 , connVlan = -1;
                    if (infos.getPriConnTypeCfg() !=null){
                        connType = infos.getPriConnTypeCfg().getValue();
                    }
                    if (infos.getPriConnModeCfg() !=null){
                        connMode = infos.getPriConnModeCfg().getValue();
                    }
                    if (infos.getPriConnVlanMode()!=null){
                        connVlan = infos.getPriConnVlanMode().getValue();
                    }
                    // With no connection type only PON, ONU and index are staged before the config
                    // action, so none of the LAN, SSID, WAN mode, NAT, addressing or VLAN settings
                    // reach the device.
                    if (connType != -1 ){
                        operator.setSingleValue(priConnBindLan + ".0",new SnmpInt(infos.getPriConnBindLan()));
                        operator.setSingleValue(priConnBindSsid + ".0",new SnmpInt(infos.getPriConnBindSsid()));
                        // getPriWanMode() must be non-null whenever a type is supplied, since its
                        // value is read without a check.
                        operator.setSingleValue(priWanMode + ".0",new SnmpInt(infos.getPriWanMode().getValue()));
                        operator.setSingleValue(priConnTypeCfg + ".0",new SnmpInt(connType));
                        // Only type value 1 sends NAT and mode data; for any other type the code
                        // goes straight to the VLAN mode write below.
                        if (connType == 1){
                            operator.setSingleValue(priConnNatEnable + ".0",new SnmpInt(infos.getPriConnNatEnable().getValue()));
                            // The mode config is read again directly here, so it must be non-null
                            // when the type is 1. connMode 1 sends the address, mask, gateway and
                            // both DNS objects; connMode 2 sends the PPPoE objects; any other mode
                            // sends neither group.
                            operator.setSingleValue(priConnModeCfg + ".0",new SnmpInt(infos.getPriConnModeCfg().getValue()));
                            if (connMode == 1){
                                // Each address getter must return a value SnmpIpAddress accepts,
                                // because all five are written without null or empty checks.
                                operator.setSingleValue(priConnIpAddress + ".0",new SnmpIpAddress(infos.getPriConnIpAddress()));
                                operator.setSingleValue(priConnIpMask + ".0",new SnmpIpAddress(infos.getPriConnIpMask()));
                                operator.setSingleValue(priConnGateway + ".0",new SnmpIpAddress(infos.getPriConnGateway()));
                                operator.setSingleValue(priConnMasterDns + ".0",new SnmpIpAddress(infos.getPriConnMasterDns()));
                                operator.setSingleValue(priConnSlaveDns + ".0",new SnmpIpAddress(infos.getPriConnSlaveDns()));
                            }else if (connMode == 2){
                                // Each PPPoE field is sent only when present, so a caller can
                                // change, for example, just the password by leaving the other
                                // PPPoE fields null.
                                if (infos.getPriConnPppoeProxy() != null){
                                    operator.setSingleValue(priConnPppoeProxy + ".0",new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
                                }
                                if (infos.getPriConnPppoeUsername() != null){
                                    operator.setSingleValue(priConnPppoeUsername + ".0",new SnmpString(infos.getPriConnPppoeUsername()));
                                }
                                if (infos.getPriConnPppoePassword() != null){
                                    operator.setSingleValue(priConnPppoePassword + ".0",new SnmpString(infos.getPriConnPppoePassword()));
                                }
                                if (infos.getPriConnPppoeSerName() != null){
                                    operator.setSingleValue(priConnPppoeSerName + ".0",new SnmpString(infos.getPriConnPppoeSerName()));
                                }
                                if (infos.getPriConnPppoeMode() != null){
                                    operator.setSingleValue(priConnPppoeMode + ".0",new SnmpInt(infos.getPriConnPppoeMode().getValue()));
                                }
                            }

                        }
                        // Sent whenever a type exists, even when the VLAN mode was null: in that
                        // case -1 is written, and because -1 is not 0 the block below still runs.
                        operator.setSingleValue(priConnVlanMode + ".0",new SnmpInt(connVlan));
                        // VLAN mode 0 skips every QinQ, QoS, VLAN and translation field; any other
                        // value, including the -1 sentinel, writes whichever of them are set.
                        if (connVlan != 0){
                            if (infos.getPriConnQinqEnable() != null){
                                operator.setSingleValue(priConnQinqEnable + ".0",new SnmpInt(infos.getPriConnQinqEnable().getValue()));
                            }
                            // Numeric fields use 0 or below as "not set": a TPID of 0 is not sent,
                            // while a TPID of 33024 is.
                            if (infos.getPriConnQinqTpid() > 0){
                                operator.setSingleValue(priConnQinqTpid + ".0",new SnmpInt(infos.getPriConnQinqTpid()));
                            }
                            if (infos.getPriConnWanSvlan() > 0){
                                operator.setSingleValue(priConnWanSvlan + ".0",new SnmpInt(infos.getPriConnWanSvlan()));

                            }
                            if (infos.getPriConnSvlanCos() > 0){
                                operator.setSingleValue(priConnSvlanCos + ".0",new SnmpInt(infos.getPriConnSvlanCos()));
                            }
                            if (infos.getPriConnQosEnable() != null){
                                operator.setSingleValue(priConnQosEnable + ".0",new SnmpInt(infos.getPriConnQosEnable().getValue()));
                            }
                            if (infos.getPriConnVlanId()>0){
                                operator.setSingleValue(priConnVlanId + ".0",new SnmpInt(infos.getPriConnVlanId()));
                            }
                            if (infos.getPriConnCos() > 0){
                                operator.setSingleValue(priConnCos + ".0",new SnmpInt(infos.getPriConnCos()));
                            }
                            // The translation enable, VLAN and CoS objects are only sent when the
                            // VLAN mode value is 2.
                            if (connVlan == 2){
                                if (infos.getPriConnTranslationEnable() != null){
                                    operator.setSingleValue(priConnTranslationEnable + ".0",new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
                                }
                                if (infos.getPriConnTranslationVlan() > 0){
                                    operator.setSingleValue(priConnTranslationVlan + ".0",new SnmpInt(infos.getPriConnTranslationVlan()));
                                }
                                if (infos.getPriConnTranslationCos() > 0){
                                    operator.setSingleValue(priConnTranslationCos + ".0",new SnmpInt(infos.getPriConnTranslationCos()));
                                }
                            }
                        }


                    }

                    // The config action is the last write for an ADD entry, carrying Action.ADD's
                    // numeric value so the device applies the staged fields for this connection
                    // index.
                    operator.setSingleValue(priConnCfgAction + ".0",new SnmpInt(infos.getAction().getValue()));
                }else if (infos.getAction() == Action.DELETE){
                    // Deletion uses its own PON, ONU and index objects plus a delete trigger fixed
                    // at 1; no type creation or pause happens on this path.
                    operator.setSingleValue(priWanDeletePon + ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priWanDeleteOnu + ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priConnIndexD + ".0", new SnmpInt(infos.getPriConnIndex()));
                    operator.setSingleValue(priConnDeleteAction + ".0", new SnmpInt(1));
                }
            }
            // One-second pause after the last entry, before the finally block sends the commit.
            Thread.sleep(1000);
        }catch (Exception e){
            // Any failure in the loop, including an interrupted sleep or a null field read above,
            // surfaces as SbiException code 14 with an empty argument array.
            throw new SbiException(14, new String[0]);
        }finally {
            // The commit runs whether the loop succeeded or threw, so entries already staged
            // before a failure are still committed. Its own failures are reported as the same
            // SbiException code 14.
            try {
                // The commit names a single PON and ONU, so a list whose entries span several ONUs
                // is committed only for the last one processed.
                operator.setSingleValue(priConnCommitPon + ".0",new SnmpInt(wanPon));
                operator.setSingleValue(priConnCommitOnu + ".0",new SnmpInt(wanOnu));
                operator.setSingleValue(priConnCommitAction + ".0",new SnmpInt(1));
            }catch (Exception ex){
                throw new SbiException(14, new String[0]);
            }
        }



    }

    /**
     * Walks the whole WAN connection table in one getColumns call and turns each row into a bean.
     * Rows are matched by position: row j takes entry j from every one of the 32 column arrays, so
     * each array must be at least as long as the PON column, whose length sets the row count.
     * onuParam supplies only the device name; rows are not filtered by its PON or authorisation
     * number, so the list holds every row the walk returns, and an empty walk gives an empty list.
     */
    @Override
    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWanConnInfo> info = new ArrayList<>();
        // The position of each OID in this array is its column index below, for example
        // priWanConnName is column 30 and priWanConnStatus is 31; a new column must be appended
        // and read by its new position.
        String[] oid = new String[]{priWanConnPon, priWanConnOnu, priWanConnIndex, priWanConnBindLan, priWanConnBindSsid,
                priWanModeS, priWanConnTypeCfg, priWanConnVlanId, priWanConnCos, priWanConnNatEnable, priWanConnModeCfg,
                priWanConnIpAddress, priWanConnIpMask, priWanConnGateway, priWanConnMasterDns, priWanConnSlaveDns,
                priWanConnPppoeProxy, priWanConnPppoeUsername, priWanConnPppoePassword, priWanConnPppoeSerName,
                priWanConnPppoeMode,priWanConnQosEnable,priWanConnVlanMode,priWanConnTranslationEnable,priWanConnTranslationVlan,
                priWanConnTranslationCos,priWanConnQinqEnable,priWanConnQinqTpid,priWanConnWanSvlan,priWanConnSvlanCos,priWanConnName, priWanConnStatus};
        SnmpVarBind[][] column = operator.getColumns(oid);
        SnmpVarBind[] snmpVarBind = column[0];
        for (int j = 0; j < snmpVarBind.length; j++){
            SnmpVarBind ponS = column[0][j];
            SnmpVarBind onuS = column[1][j];
            SnmpVarBind idS = column[2][j];
            SnmpVarBind lan = column[3][j];
            SnmpVarBind ssid = column[4][j];
            SnmpVarBind wanModeS = column[5][j];
            SnmpVarBind ConnTypeCfg = column[6][j];
            SnmpVarBind VlanId = column[7][j];
            SnmpVarBind ConnCos = column[8][j];
            SnmpVarBind NatEnable = column[9][j];
            SnmpVarBind ConnModeCfg = column[10][j];
            SnmpVarBind IpAddress = column[11][j];
            SnmpVarBind IpMask = column[12][j];
            SnmpVarBind Gateway = column[13][j];
            SnmpVarBind MasterDns = column[14][j];
            SnmpVarBind SlaveDns = column[15][j];
            SnmpVarBind PppoeProxy = column[16][j];
            SnmpVarBind PppoeUsername = column[17][j];
            SnmpVarBind PppoePassword = column[18][j];
            SnmpVarBind PppoeSerName = column[19][j];
            SnmpVarBind PppoeMode = column[20][j];
            SnmpVarBind QosEnable = column[21][j];
            SnmpVarBind VlanMode = column[22][j];
            SnmpVarBind TranslationEnable = column[23][j];
            SnmpVarBind TranslationVlan = column[24][j];
            SnmpVarBind TranslationCos = column[25][j];
            SnmpVarBind QinqEnable = column[26][j];
            SnmpVarBind QinqTpid = column[27][j];
            SnmpVarBind WanSvlan = column[28][j];
            SnmpVarBind SvlanCos = column[29][j];
            SnmpVarBind WanName = column[30][j];
            SnmpVarBind wanStatus = column[31][j];

            OnuPriWanConnInfo infos = new OnuPriWanConnInfo();
            infos.setNe(onuParam.getDeviceName());
            // The connection index column fills both the numeric id (as a long) and the connection
            // index (as an int), so a row read back here has a non-null id.
            infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
            infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
            infos.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
            infos.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
            infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
            infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
            // Each enum column goes through its type's lookup with the raw int, so any int-to-enum
            // mismatch is handled by those lookups, not here.
            infos.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
            infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
            infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
            infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
            infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
            infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
            // Address columns go through snmpVar2IpAddress while name and PPPoE credential columns
            // go through snmpVar2Str, matching the types the setter writes.
            infos.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
            infos.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
            infos.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
            infos.setPriConnMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
            infos.setPriConnSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
            infos.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
            infos.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
            infos.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
            infos.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
            infos.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
            infos.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
            infos.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
            infos.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
            infos.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
            infos.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
            infos.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
            infos.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
            infos.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
            infos.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
            infos.setPriWanConnName(SnmpContentUtil.snmpVar2Str(WanName.getVariable()));
            int priWanStatus = SnmpContentUtil.snmpVar2Int(wanStatus.getVariable());
            // Status 0 gives "disconnected"; any other value, for example 1 or the -1 a conversion
            // might return, gives "connected".
            infos.setPriWanConnStatus(priWanStatus == 0?"disconnected":"connected");
            info.add(infos);
        }
        return info;

    }

    /**
     * Reads either the CATV switch (isCatv equal to 1) or the IGMP, CTC OAM and port isolation
     * switches (any other isCatv) for one ONU row. A raw value of -1 is stored as null rather than
     * mapped through Enable.getEnable, so callers see null for a switch that gave no usable value.
     * In the second branch the CTC OAM and isolation reads are each preceded by a 100 ms pause.
     */
    @Override
    public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam, int isCatv) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriGlobalInfo info = new OnuPriGlobalInfo();
        info.setNe(oltNe);
        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        // Only the fields of the chosen branch are filled; the others in the returned bean stay at
        // their defaults.
        if (isCatv == 1){

            SnmpVarBind pon = operator.getSingleValue(pricatvPonS + oid);
            SnmpVarBind onus = operator.getSingleValue(pricatvONUS + oid);
            SnmpVarBind catvEnable = operator.getSingleValue(pricatvEnableS + oid);
            info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
            info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));
            int catv = SnmpContentUtil.snmpVar2Int(catvEnable.getVariable());
            // For example a CATV value of 1 is mapped by Enable.getEnable, while -1 leaves
            // catvEnable null.
            if (catv == -1){
                info.setCatvEnable(null);
            }else {
                info.setCatvEnable(Enable.getEnable(catv));
            }

        }else {
            SnmpVarBind pon = operator.getSingleValue(prictcoamPonS + oid);
            SnmpVarBind onus = operator.getSingleValue(prictcoamONUS + oid);
            SnmpVarBind igmpEnable = operator.getSingleValue(priigmpEnableS + oid);
            // PON, ONU and the three switches are assigned after both sleeps, so if a sleep is
            // interrupted the stack trace is printed and the bean is returned without any of these
            // fields set.
            try {
                Thread.sleep(100);
                SnmpVarBind ctcoamEnable = operator.getSingleValue(prictcoamEnableS + oid);
                Thread.sleep(100);
                SnmpVarBind isolateEnable = operator.getSingleValue(priPortIsolateS + oid);

                info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
                info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));
                int igmp = SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable());
                int ctcoam = SnmpContentUtil.snmpVar2Int(ctcoamEnable.getVariable());
                int isolate = SnmpContentUtil.snmpVar2Int(isolateEnable.getVariable());
                // Same -1-to-null rule as the CATV branch, applied to each of the three switches
                // independently.
                if (isolate == -1){
                    info.setPortIsolateEnable(null);
                }else {
                    info.setPortIsolateEnable(Enable.getEnable(isolate));
                }
                if (igmp == -1){
                    info.setIgmpEnable(null);
                }else {
                    info.setIgmpEnable(Enable.getEnable(igmp));
                }
                if (ctcoam == -1){
                    info.setCtcOAMEnable(null);

                }else {
                    info.setCtcOAMEnable(Enable.getEnable(ctcoam));
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }
        return info;
    }

    /**
     * Writes the switches chosen by isCatv, each as its own staged group of PON, ONU, enable value
     * and action, with the action last. A group is sent only when its action is ADD and its enable
     * value is non-null, so in the non-CATV branch any subset of IGMP, CTC OAM and isolation can
     * be changed in one call. Exceptions from the operator reach the caller unchanged.
     */
    @Override
    public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try {
            // isCatv 1 touches only the CATV group; every other value goes to the IGMP, CTC OAM
            // and isolation groups.
            if (info.getIsCatv() == 1){
                if (info.getCatvAction() == Action.ADD){
                    if (info.getCatvEnable() !=null){
                        operator.setSingleValue(pricatvPon + ".0", new SnmpInt(info.getPriPON()));
                        operator.setSingleValue(pricatvONU + ".0", new SnmpInt(info.getPriONU()));
                        operator.setSingleValue(pricatvEnable + ".0", new SnmpInt(info.getCatvEnable().getValue()));
                        operator.setSingleValue(pricatvAction + ".0", new SnmpInt(info.getCatvAction().getValue()));
                    }
                }
            }else {
                // Each group writes its own PON and ONU objects, so all three stage the same
                // numbers independently before their own action.
                if (info.getIgmpAction() == Action.ADD){
                    if (info.getIgmpEnable() != null){
                        operator.setSingleValue(priigmpPon + ".0", new SnmpInt(info.getPriPON()));
                        operator.setSingleValue(priigmpONU + ".0", new SnmpInt(info.getPriONU()));
                        operator.setSingleValue(priigmpEnable + ".0", new SnmpInt(info.getIgmpEnable().getValue()));
                        operator.setSingleValue(priigmpAction + ".0", new SnmpInt(info.getIgmpAction().getValue()));
                    }

                }

                if (info.getCtcOAMAction() == Action.ADD ){
                    if (info.getCtcOAMEnable() != null){
                        operator.setSingleValue(prictcoamPon + ".0", new SnmpInt(info.getPriPON()));
                        operator.setSingleValue(prictcoamONU + ".0", new SnmpInt(info.getPriONU()));
                        operator.setSingleValue(prictcoamEnable + ".0", new SnmpInt(info.getCtcOAMEnable().getValue()));
                        operator.setSingleValue(prictcoamAction + ".0", new SnmpInt(info.getCtcOAMAction().getValue()));
                    }

                }
                if (info.getIsolateAction() == Action.ADD){
                    if (info.getPortIsolateEnable() != null){
                        operator.setSingleValue(priPortIsolatePon + ".0", new SnmpInt(info.getPriPON()));
                        operator.setSingleValue(priPortIsolateOnu + ".0", new SnmpInt(info.getPriONU()));
                        operator.setSingleValue(priPortIsolate + ".0", new SnmpInt(info.getPortIsolateEnable().getValue()));
                        operator.setSingleValue(priPortIsolateAction + ".0", new SnmpInt(info.getIsolateAction().getValue()));
                    }

                }
            }
        }catch (Exception e ){
            throw e;
        }

    }

    /**
     * Reads the WiFi radio settings for one ONU row with seven single GETs. The AP module flag,
     * country and standard are mapped to enums, while channel and power are kept as ints; the
     * network element is the ONU device name.
     */
    @Override
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
        info.setNe(onuParam.getDeviceName());
        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        SnmpVarBind pon = operator.getSingleValue(priWifiSwichPonS + oid);
        SnmpVarBind onu = operator.getSingleValue(priWifiSwichOnuS + oid);
        SnmpVarBind APModuleS = operator.getSingleValue(priWifiSwichAPModuleS + oid);

        SnmpVarBind Country = operator.getSingleValue(priWifiSwichCountry + oid);
        SnmpVarBind ChannelS = operator.getSingleValue(priWifiSwichChannelS + oid);
        SnmpVarBind StandardS = operator.getSingleValue(priWifiSwichStandardS + oid);
        SnmpVarBind Power = operator.getSingleValue(priWifiSwitchPower + oid);
        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
        info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(APModuleS.getVariable())));

        info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(Country.getVariable())));
        info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(StandardS.getVariable())));
        info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(ChannelS.getVariable()));
        info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(Power.getVariable()));
        return info;
    }

    /**
     * Reads the DHCP service settings for one ONU row with thirteen single GETs; enable and pool
     * type go through DHCPServiceEnable.getAction and DHCPServiceType.getAction, and every address
     * object is converted with snmpVar2IpAddress.
     */
    @Override
    public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriDHCPServiceInfo info = new OnuPriDHCPServiceInfo();
        info.setNe(onuParam.getDeviceName());
        // Every GET below shares this ".pon.authNo" suffix, for example ".1.7" for PON 1 and
        // authorisation number 7.
        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        SnmpVarBind pon = operator.getSingleValue(PriDhcpServerPon + oid);
        SnmpVarBind onu = operator.getSingleValue(PriDhcpServerOnu + oid);
        SnmpVarBind LanIp = operator.getSingleValue(PriDhcpLanIp + oid);
        SnmpVarBind LanMask = operator.getSingleValue(PriDhcpLanMask + oid);
        SnmpVarBind enable = operator.getSingleValue(PriDhcpEnable + oid);
        SnmpVarBind Lease = operator.getSingleValue(PriDhcpLease + oid);
        SnmpVarBind BeginIp = operator.getSingleValue(PriDhcpBeginIp + oid);
        SnmpVarBind EndIp = operator.getSingleValue(PriDhcpEndIp + oid);
        SnmpVarBind PoolType = operator.getSingleValue(PriDhcpPoolType + oid);
        SnmpVarBind MasterDns = operator.getSingleValue(PriDhcpMasterDns + oid);
        SnmpVarBind SlaveDns = operator.getSingleValue(PriDhcpSlaveDns + oid);
        SnmpVarBind Gateway = operator.getSingleValue(PriDhcpGateway + oid);
        SnmpVarBind RelayIp = operator.getSingleValue(PriDhcpRelayIp + oid);
        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
        info.setOnuPriDhcpEnable(DHCPServiceEnable.getAction(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
        info.setOnuPriDhcpPoolType(DHCPServiceType.getAction(SnmpContentUtil.snmpVar2Int(PoolType.getVariable())));
        info.setOnuPriDhcpLanIp(SnmpContentUtil.snmpVar2IpAddress(LanIp.getVariable()));
        info.setOnuPriDhcpLanMask(SnmpContentUtil.snmpVar2IpAddress(LanMask.getVariable()));
        info.setOnuPriDhcpLease(SnmpContentUtil.snmpVar2Int(Lease.getVariable()));
        info.setOnuPriDhcpBeginIp(SnmpContentUtil.snmpVar2IpAddress(BeginIp.getVariable()));
        info.setOnuPriDhcpEndIp(SnmpContentUtil.snmpVar2IpAddress(EndIp.getVariable()));
        info.setOnuPriDhcpMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
        info.setOnuPriDhcpSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
        info.setOnuPriDhcpGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
        info.setOnuPriDhcpRelayIp(SnmpContentUtil.snmpVar2IpAddress(RelayIp.getVariable()));
        return info;
    }

    /**
     * Stages PON, ONU and the AP module switch, then the radio settings only when the switch value
     * is 1, and fires the action last. getApModuleS() and getAction() must be non-null; when the
     * switch value is 1, country and standard must also be non-null.
     */
    @Override
    public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priWifiSwitchPon + ".0", new SnmpInt(info.getPriPON()));
        operator.setSingleValue(priWifiSwitchOnu + ".0", new SnmpInt(info.getPriONU()));
        operator.setSingleValue(priWifiApModule + ".0", new SnmpInt(info.getApModuleS().getValue()));
        // Any switch value other than 1 sends no country, channel, standard or power.
        if (info.getApModuleS().getValue()==1){
            operator.setSingleValue(priWifiContry + ".0", new SnmpInt(info.getPriWifiContry().getValue()));
            operator.setSingleValue(priWifiChannel + ".0", new SnmpInt(info.getPriWifiChannel()));
            operator.setSingleValue(priWifiStandard + ".0", new SnmpInt(info.getPriWifiStandard().getValue()));
            operator.setSingleValue(priWifiPower + ".0", new SnmpInt(info.getPriWifiPower()));
        }
        // The action is written after the optional radio settings so the device applies them
        // together with the switch.
        operator.setSingleValue(priWifiSwitchAction + ".0", new SnmpInt(info.getAction().getValue()));
    }

    /**
     * Reads one SSID entry, indexed by PON, authorisation number and SSID index, with twenty-one
     * single GETs. The SSID id object fills both the long id and the int SSID index, and auth
     * mode, encryption type, RADIUS server IP type and WEP level are mapped to their enums.
     */
    @Override
    public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Three-part suffix; PON 2, authorisation number 5 and SSID index 1 give ".2.5.1".
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + wifiIndex;
        OnuPriWifiSsidInfo info = new OnuPriWifiSsidInfo();
        info.setNe(onuParam.getDeviceName());

        SnmpVarBind ponS = operator.getSingleValue(priWifiSsidPonS + index);
        SnmpVarBind onuS = operator.getSingleValue(priWifiSsidOnu + index);
        SnmpVarBind idS = operator.getSingleValue(priWifiSsidIdS + index);
        SnmpVarBind nameS = operator.getSingleValue(priWifiSsidNameS + index);
        SnmpVarBind enableS = operator.getSingleValue(priWifiSsidEnableS + index);
        SnmpVarBind hideS = operator.getSingleValue(priWifiSsidHideS + index);
        SnmpVarBind authModeS = operator.getSingleValue(priWifiSsidAuthMode + index);
        SnmpVarBind encryTpeS = operator.getSingleValue(priWifiSsidEncryTpeS + index);
        SnmpVarBind preshareKeyS = operator.getSingleValue(priSsidPreshareKeyS + index);
        SnmpVarBind wpaRekeyIntervalS = operator.getSingleValue(priSsidWpaRekeyIntervalS + index);
        SnmpVarBind radiusServIpTypeS = operator.getSingleValue(priSsidRadiusServIpTypeS + index);
        SnmpVarBind radiusServIp = operator.getSingleValue(priSsidRadiusServIp + index);
        SnmpVarBind radiusServIpPrefixLenS = operator.getSingleValue(priSsidRadiusServIpPrefixLenS + index);
        SnmpVarBind radiusPortS = operator.getSingleValue(priSsidRadiusPortS + index);
        SnmpVarBind radiusKeyS = operator.getSingleValue(priSsidRadiusKeyS + index);
        SnmpVarBind wepEncryptionLevelS = operator.getSingleValue(priSsidWepEncryptionLevelS + index);
        SnmpVarBind wepKeyIndexS = operator.getSingleValue(priSsidWepKeyIndexS + index);
        SnmpVarBind wepKey1S = operator.getSingleValue(priSsidWepKey1S + index);
        SnmpVarBind wepKey2S = operator.getSingleValue(priSsidWepKey2S + index);
        SnmpVarBind wepKey3S = operator.getSingleValue(priSsidWepKey3S + index);
        SnmpVarBind wepKey4S = operator.getSingleValue(priSsidWepKey4S + index);

        info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
        info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
        info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
        info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
        info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
        info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
        info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
        info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
        info.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
        info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
        info.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
        info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIpTypeS.getVariable()));
        info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
        info.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
        info.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
        info.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
        info.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepEncryptionLevelS.getVariable())));
        info.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
        info.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
        info.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
        info.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
        info.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));



        return info;
    }

    /**
     * Stages one SSID entry and fires its action last. PON, ONU, SSID id and the enable value are
     * always sent; the name is sent when non-empty. Only when the enable value is 1 are hide, auth
     * mode and encryption type sent, plus the pre-shared key, RADIUS and WEP groups selected by
     * the bean's isPreshareKeyS, isRadiusService and isWepKey flags; the flags are independent, so
     * more than one group can be sent in one call.
     */
    @Override
    public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priSsidPon + ".0",new SnmpInt(infos.getPriPON()));
        operator.setSingleValue(proSsidOnu + ".0", new SnmpInt(infos.getPriONU()));
        operator.setSingleValue(priSsidId + ".0", new SnmpInt(infos.getPriWifiSsidIdS()));
        // The name must be non-null because isEmpty() is called on it; an empty name is left out
        // so the device receives no name write.
        if (!infos.getPriWifiSsidNameS().isEmpty()){
            operator.setSingleValue(priSsidName + ".0",new SnmpString(infos.getPriWifiSsidNameS()));
        }
        operator.setSingleValue(priSsidEnable + ".0",new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
        if (infos.getPriWifiSsidEnableS().getValue()==1){
            if (infos.getPriWifiSsidHideS() != null){
                operator.setSingleValue(priSsidHide + ".0",new SnmpInt(infos.getPriWifiSsidHideS().getValue()));
            }
            if (infos.getPriWifiSsidAuthMode() != null){
                operator.setSingleValue(priSsidAuthMode + ".0",new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));
            }
            if (infos.getPriWifiSsidEncryTpeS() != null){
                operator.setSingleValue(priSsidEncrypTpye + ".0",new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));
            }
            // Once a flag is set, the string fields of its group must be non-null, since each is
            // tested with isEmpty() before being sent; empty strings and values of 0 or less are
            // skipped.
            if (infos.isPreshareKeyS()){
                if (!infos.getPriSsidPreshareKeyS().isEmpty()){
                    operator.setSingleValue(priSsidPresharedKey + ".0",new SnmpString(infos.getPriSsidPreshareKeyS()));
                }
                if (infos.getPriSsidWpaRekeyIntervalS() > 0){
                    operator.setSingleValue(priSsidPrekeyInterval + ".0",new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
                }
            }
            if (infos.isRadiusService()){
                if (infos.getPriSsidRadiusServIpTypeS() != null){
                    operator.setSingleValue(priSsidRadiusSeripType + ".0",new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
                }
                if (!infos.getPriSsidRadiusServIp().isEmpty()){
                    operator.setSingleValue(priSsidRadiusSerip + ".0",new SnmpString(infos.getPriSsidRadiusServIp()));
                }
                if (infos.getPriSsidRadiusServIpPrefixLenS() >0){
                    operator.setSingleValue(priSsidRadiusServipPrefixLen + ".0",new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
                }
                if (infos.getPriSsidRadiusPortS() > 0){
                    operator.setSingleValue(priSsidRadiusPort + ".0",new SnmpInt(infos.getPriSsidRadiusPortS()));
                }
                if (!infos.getPriSsidRadiusKeyS().isEmpty()){
                    operator.setSingleValue(priSsidRadiusKey + ".0",new SnmpString(infos.getPriSsidRadiusKeyS()));
                }

            }
            if (infos.isWepKey()){
                if (infos.getPriSsidWepEncryptionLevelS() != null){
                    operator.setSingleValue(priSsidWepEncrytionLevel + ".0",new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
                }
                // WEP key index uses 1 as its lowest sent value; 0 or below is treated as unset.
                if (infos.getPriSsidWepKeyIndexS() >= 1){
                    operator.setSingleValue(priSsidWepKeyIndex + ".0",new SnmpInt(infos.getPriSsidWepKeyIndexS()));
                }
                if (!infos.getPriSsidWepKey1S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey1 + ".0",new SnmpString(infos.getPriSsidWepKey1S()));
                }
                if (!infos.getPriSsidWepKey2S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey2 + ".0",new SnmpString(infos.getPriSsidWepKey2S()));
                }
                if (!infos.getPriSsidWepKey3S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey3 + ".0",new SnmpString(infos.getPriSsidWepKey3S()));
                }
                if (!infos.getPriSsidWepKey4S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey4 + ".0",new SnmpString(infos.getPriSsidWepKey4S()));
                }
            }
        }
        // Sent even when the SSID is disabled, so a disable request still reaches the device with
        // the id, name and enable value staged above.
        operator.setSingleValue(priSsidAction + ".0",new SnmpInt(infos.getAction().getValue()));
    }

    /**
     * Triggers a factory reset of one ONU: stage PON and ONU, then write 1 to the reset object.
     */
    @Override
    public void setOnuFactoryReset(EqNaming oltNe,int ponNo, int onuNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priFactoryResetPon + ".0", new SnmpInt(ponNo));
        operator.setSingleValue(priFactoryResetOnu + ".0", new SnmpInt(onuNo));
        operator.setSingleValue(priFactoryReset + ".0", new SnmpInt(1));
    }

    /**
     * Triggers a MAC clean for one ONU using the same pattern: PON, ONU, then the trigger value 1.
     */
    @Override
    public void setMacClean(EqNaming oltNe,int ponNo, int onuNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priMacCleanPon + ".0", new SnmpInt(ponNo));
        operator.setSingleValue(priMacCleanOnu + ".0", new SnmpInt(onuNo));
        operator.setSingleValue(priMacClean + ".0", new SnmpInt(1));
    }

    /**
     * Triggers saving of one ONU's configuration with the same three-step pattern, the trigger
     * value 1 written last.
     */
    @Override
    public void setSaveOnuConfig(EqNaming oltNe,int ponNo, int onuNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priSaveConfigPon + ".0", new SnmpInt(ponNo));
        operator.setSingleValue(priSaveConfigOnu + ".0", new SnmpInt(onuNo));
        operator.setSingleValue(priSaveConfig + ".0", new SnmpInt(1));
    }

    /**
     * Stages the DHCP service settings for one ONU and fires the action last. The action value is
     * read before any write, so a null action fails before anything is sent. PON, ONU, LAN IP, LAN
     * mask and the enable value are always written; enable 1 adds lease, range, pool type and both
     * DNS servers, enable 2 adds only the relay address, and any other value adds neither.
     */
    @Override
    public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getOnuPriDhcpAction().getValue();
        operator.setSingleValue(onuPriDhcpServerPon + ".0",new SnmpInt(info.getPriPON()));
        operator.setSingleValue(onuPriDhcpServerOnu + ".0",new SnmpInt(info.getPriONU()));
        operator.setSingleValue(onuPriDhcpLanIp + ".0",new SnmpIpAddress(info.getOnuPriDhcpLanIp()));
        operator.setSingleValue(onuPriDhcpLanMask + ".0",new SnmpIpAddress(info.getOnuPriDhcpLanMask()));
        int dhcpEnable = info.getOnuPriDhcpEnable().getValue();
        operator.setSingleValue(onuPriDhcpEnable + ".0",new SnmpInt(dhcpEnable));
        if (dhcpEnable == 1){
            // The lease is written as an SNMP unsigned integer, whereas the read path converts it
            // with snmpVar2Int.
            operator.setSingleValue(onuPriDhcpLease + ".0",new SnmpUnsignedInt(info.getOnuPriDhcpLease()));
            operator.setSingleValue(onuPriDhcpBeginIp + ".0",new SnmpIpAddress(info.getOnuPriDhcpBeginIp()));
            operator.setSingleValue(onuPriDhcpEndIp + ".0",new SnmpIpAddress(info.getOnuPriDhcpEndIp()));
            operator.setSingleValue(onuPriDhcpPoolType + ".0",new SnmpInt(info.getOnuPriDhcpPoolType().getValue()));
            operator.setSingleValue(onuPriDhcpMasterDns + ".0",new SnmpIpAddress(info.getOnuPriDhcpMasterDns()));
            operator.setSingleValue(onuPriDhcpSlaveDns + ".0",new SnmpIpAddress(info.getOnuPriDhcpSlaveDns()));
        }else if (dhcpEnable == 2) {
            operator.setSingleValue(onuPriDhcpRelayIp + ".0",new SnmpIpAddress(info.getOnuPriDhcpRelayIp()));
        }

        // Written last, after whichever of the two optional groups was staged.
        operator.setSingleValue(onuPriDhcpAction  + ".0",new SnmpInt(action));
    }

    /**
     * Fills and returns the same OnuSecurityInfo object it was given, with that object's PON and
     * ONU forming the row index. When its action is 0 the admin and user credentials and firewall
     * level are read; the ACL row for the object's ACL protocol is read for every action value.
     */
    @Override
    public OnuSecurityInfo getOnuSecurityInfo(EqNaming oltNe, OnuSecurityInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getAction();

        String oidIndex = "." + info.getPon() + "." + info.getOnu();
        if (action == 0) {
            SnmpVarBind adminStatus = operator.getSingleValue(priUsernameAdminCtl + oidIndex);
            SnmpVarBind adminName = operator.getSingleValue(priUsernameAdminName + oidIndex);
            SnmpVarBind adminPwd = operator.getSingleValue(priUsernameAdminPwd + oidIndex);
            SnmpVarBind userCtl = operator.getSingleValue(priUsernameUserCtl + oidIndex);
            SnmpVarBind userName = operator.getSingleValue(priUsernameUserName + oidIndex);
            SnmpVarBind userPwd = operator.getSingleValue(priUsernameUserPwd + oidIndex);
            SnmpVarBind firewallLevel = operator.getSingleValue(priFirewallLevel + oidIndex);
            info.setPriAdminCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())));
            info.setPriAdminName(SnmpContentUtil.snmpVar2Str(adminName.getVariable()));
            info.setPriAdminPwd(SnmpContentUtil.snmpVar2Str(adminPwd.getVariable()));
            info.setPriUserCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(userCtl.getVariable())));
            info.setPriUserName(SnmpContentUtil.snmpVar2Str(userName.getVariable()));
            info.setPriUserPwd(SnmpContentUtil.snmpVar2Str(userPwd.getVariable()));
            info.setPriFirewall(SnmpContentUtil.snmpVar2Int(firewallLevel.getVariable()));
        }

        // The ACL table has a third index, so PON 1, ONU 4 and protocol 2 turn ".1.4" into
        // ".1.4.2".
        oidIndex += "." + info.getPriAclProtocol();
        SnmpVarBind AclCtl = operator.getSingleValue(priAclControl + oidIndex);
        SnmpVarBind AclLanCtl = operator.getSingleValue(priAclLanControl + oidIndex);
        SnmpVarBind AclWanCtl = operator.getSingleValue(priAclWanControl + oidIndex);
        SnmpVarBind AclIPv4Ctl = operator.getSingleValue(priAclIpv4Control + oidIndex);
        SnmpVarBind AclIPv4Addr = operator.getSingleValue(priAclIPv4Address + oidIndex);
        SnmpVarBind AclIPv4Mask = operator.getSingleValue(priAclIPv4MaskAddr + oidIndex);
        SnmpVarBind AclIPv6Ctl = operator.getSingleValue(priAclIpv6Control + oidIndex);
        SnmpVarBind AclIPv6Addr = operator.getSingleValue(priAclIPv6Address + oidIndex);
        SnmpVarBind AclPortID = operator.getSingleValue(priAclPort + oidIndex);

        info.setPriAclCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclCtl.getVariable())));
        info.setPriAclLanCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclLanCtl.getVariable())));
        info.setPriAclWanCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclWanCtl.getVariable())));
        info.setPriAclIPv4Ctl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv4Ctl.getVariable())));
        info.setPriAclIPv4Addr(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Addr.getVariable()));
        info.setPriAclIPv4Mask(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Mask.getVariable()));
        info.setPriAclIPv6Ctl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv6Ctl.getVariable())));

        // value has the form "address/prefixLength"
        String ipv6AddrePrefix = SnmpContentUtil.snmpVar2Str(AclIPv6Addr.getVariable());
        // For a value such as "X/64" the part before the first slash is stored as the address and
        // 64 as the prefix; a value with no slash leaves both unset, and a non-numeric prefix
        // makes Integer.parseInt throw NumberFormatException.
        if (!ipv6AddrePrefix.isEmpty() && ipv6AddrePrefix != null){
            String[] ipv6 = ipv6AddrePrefix.split("/");
            if (ipv6.length >= 2){
                info.setPriAclIPv6Addr(ipv6[0]);
                info.setPriAclIPv6Pfx(Integer.parseInt(ipv6[1]));
            }

        }
        // Read for every call, whether or not the IPv6 value could be split.
        info.setPriAclPortID(SnmpContentUtil.snmpVar2Int(AclPortID.getVariable()));

        return info;
    }

    /**
     * Stages PON and ONU as SNMP gauges, then writes one of three groups chosen by the action: 1
     * writes admin and user credentials followed by their action object, 2 writes only the
     * firewall level, and 3 writes the ACL settings followed by the ACL action and commit. Any
     * other action value sends only PON and ONU.
     */
    @Override
    public void setOnuSecurityInfo(EqNaming oltNe, OnuSecurityInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getAction();
        String oidIndex = ".0";

        // PON and ONU are written as gauges here, unlike the other setters in this class, which
        // use SnmpInt.
        operator.setSingleValue(priPonID + oidIndex, new SnmpGauge(info.getPon()));
        operator.setSingleValue(priOnuID + oidIndex, new SnmpGauge(info.getOnu()));

        if (action == 1){

            // Both control enums must be non-null and all four strings are sent as given,
            // including empty ones.
            operator.setSingleValue(priAdminCtl + oidIndex, new SnmpInt(info.getPriAdminCtl().getValue()));
            operator.setSingleValue(priAdminName + oidIndex, new SnmpString(info.getPriAdminName()));
            operator.setSingleValue(priAdminPwd + oidIndex, new SnmpString(info.getPriAdminPwd()));
            operator.setSingleValue(priUserCtl + oidIndex, new SnmpInt(info.getPriUserCtl().getValue()));
            operator.setSingleValue(priUserName + oidIndex, new SnmpString(info.getPriUserName()));
            operator.setSingleValue(priUserPwd + oidIndex, new SnmpString(info.getPriUserPwd()));
            operator.setSingleValue(priUsernameAction + oidIndex, new SnmpInt(1));

        }else if (action == 2){
            // Action 2 sends the firewall level with no action or commit object after it.
            operator.setSingleValue(priFirewall + oidIndex, new SnmpInt(info.getPriFirewall()));
        }else if (action == 3){

            operator.setSingleValue(priAclProtocol + oidIndex, new SnmpInt(info.getPriAclProtocol()));

            // aclIndex holds the ACL control enable value; 1 goes on to stage LAN control, WAN
            // control and port, while any other value sends only protocol and control before the
            // action and commit.
            int aclIndex = info.getPriAclCtl().getValue();
            operator.setSingleValue(priAclCtl + oidIndex, new SnmpInt(aclIndex));
            if (aclIndex == 1) {
                operator.setSingleValue(priAclLanCtl + oidIndex, new SnmpInt(info.getPriAclLanCtl().getValue()));
                int wanStatus = info.getPriAclWanCtl().getValue();
                operator.setSingleValue(priAclWanCtl + oidIndex, new SnmpInt(wanStatus));
                operator.setSingleValue(priAclPortID + oidIndex, new SnmpGauge(info.getPriAclPortID()));

                // The IPv4 and IPv6 groups are sent only when WAN control is 1; each address pair
                // is then sent only when its own control is Enable.Enable.
                if (wanStatus == 1) {
                    operator.setSingleValue(priAclIPv4Ctl + oidIndex, new SnmpInt(info.getPriAclIPv4Ctl().getValue()));
                    if (info.getPriAclIPv4Ctl() == Enable.Enable) {
                        operator.setSingleValue(priAclIPv4Addr + oidIndex, new SnmpIpAddress(info.getPriAclIPv4Addr()));
                        operator.setSingleValue(priAclIPv4Mask + oidIndex, new SnmpIpAddress(info.getPriAclIPv4Mask()));
                    }
                    operator.setSingleValue(priAclIPv6Ctl + oidIndex, new SnmpInt(info.getPriAclIPv6Ctl().getValue()));
                    if (info.getPriAclIPv6Ctl() == Enable.Enable) {
                        operator.setSingleValue(priAclIPv6Addr + oidIndex, new SnmpString(info.getPriAclIPv6Addr()));
                        // The prefix is sent as a gauge next to the address string, mirroring the
                        // "address/prefix" value the getter splits.
                        operator.setSingleValue(priAclIPv6Pfx + oidIndex, new SnmpGauge(info.getPriAclIPv6Pfx()));
                    }
                }

            }

            // Action first and commit second, both with value 1, end every action-3 call whatever
            // ACL fields were staged above.
            operator.setSingleValue(priAclAction + oidIndex, new SnmpInt(1));
            operator.setSingleValue(priAclCommit + oidIndex, new SnmpInt(1));
        }
    }



}
