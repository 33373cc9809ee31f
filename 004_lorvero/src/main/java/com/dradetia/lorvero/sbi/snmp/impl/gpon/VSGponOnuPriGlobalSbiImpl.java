/*
 * Reads and writes per-ONU private settings on a GPON OLT over SNMP: IPv4 and IPv6 WAN
 * connections, LAN DHCP servers, Wi-Fi radios and SSIDs, SIP voice lines, LAN port bind modes and
 * miscellaneous ONU switches. Each method first looks up the SnmpOperator for the OLT network
 * element through SbiBeanFactory, and nothing but the logger is kept between calls. Readers append
 * an index such as ".pon.onu" or ".pon.onu.port" to inherited column OIDs, fetch each value, and
 * convert it with SnmpContentUtil and the enum lookups into a business object. Writers set a
 * sequence of ".0" scalars, normally identifiers first, then parameters, and last an action object
 * that asks the device to apply the staged values. The two WAN writers also send a separate commit
 * from a finally block after their loops, naming the last ONU the loop reached.
 */
package com.dradetia.lorvero.sbi.snmp.impl.gpon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgLanBindModeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceIPV6Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.IPVersion;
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
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuPriGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.oid.gpon.VSMIBPrivateGONUGlobal;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;

/**
 * Extending the MIB class lets the OID names used below, such as priConnPon or sipPTPonNo, resolve
 * as inherited members; each is joined by string concatenation to an index suffix or to ".0".
 * Apart from the logger the class keeps no fields, so nothing from one call is carried into the
 * next, and each call resolves its own operator from the EqNaming it is given.
 */
public class VSGponOnuPriGlobalSbiImpl extends VSMIBPrivateGONUGlobal implements IVSGponOnuPriGlobalSbi {
    /**
     * Taken from SbiContext when the instance is built. Only getPriOnuInfo and
     * setOnuPriWanConnInfo log through it, at debug level; every other method either lets
     * exceptions pass to the caller or rethrows without a log line.
     */
    private Logger logger = SbiContext.getLogger();

    /**
     * Reads the ONU type text and the private-support flag with two single gets indexed by
     * ".pon.onu". The returned info echoes the caller's ne, PON and ONU rather than values read
     * from the device. An exception from either get or either conversion is caught and turned into
     * a null return, so a caller receives either a fully filled object or null and must check for
     * null. The operator lookup sits outside the try, so a failure there still propagates.
     */
    @Override
    public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int ponNo, int onuNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        GponOnuPriGlobalInfo info = new GponOnuPriGlobalInfo();
        info.setNe(oltNe);
        info.setPonInx(ponNo);
        info.setOnuInx(onuNo);
        // Builds the row index from the two numbers: for PON 3 and ONU 12 the objects read are
        // priOnuInfoType.3.12 and priOnuInfoSupport.3.12.
        String oidIndex = "." + ponNo + "." + onuNo;
        try {
            SnmpVarBind OnuType = operator.getSingleValue(priOnuInfoType + oidIndex);
            SnmpVarBind support = operator.getSingleValue(priOnuInfoSupport + oidIndex);
            info.setOnuInfoType(SnmpContentUtil.snmpVar2Str(OnuType.getVariable()));
            info.setPriSupport(SnmpContentUtil.snmpVar2Int(support.getVariable()));
        } catch (Exception e) {
            logger.debug("getPriOnuInfo==\n" + e);
            // The exception is logged only at debug level, so with a higher log threshold the null
            // return is the only sign that the read failed.
            return null;
        }
        return info;
    }

    /**
     * Pushes a batch of IPv4 WAN connection rows. An entry with action ADD stages its fields on
     * the config scalars and fires priConnCfgAction; an entry with action DELETE fires the
     * separate delete scalars; an entry with any other action sends nothing of its own. The
     * entries' own ne is never read: every write goes to the operator for oltNe, and although a
     * list may mix ONUs, only the last one's numbers go into the single commit.
     */
    @Override
    public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // These hold the PON and ONU of the entry most recently reached. They are assigned at the
        // top of each iteration, before the action is checked, so even an entry whose action is
        // neither ADD nor DELETE decides which ONU the final commit names. For entries on PON 2
        // ONU 5 and then PON 4 ONU 1, the commit is sent for 4 and 1.
        int wanPon = 1;
        int wanOnu = 1;
        try {
            for(OnuPriWanConnInfo infos : info){
                wanPon = infos.getPriPON();
                wanOnu = infos.getPriONU();
                if (infos.getAction() == Action.ADD){
                    // An entry with no id gets an add request first, for this entry only. The loop
                    // then pauses one second before it stages this entry's configuration.
                    if (infos.getId() == null) {
                        addPriConnType(oltNe, Collections.singletonList(infos));
                        Thread.sleep(1000);
                    }

                        // The PON, ONU and connection index are staged before any parameter, and
                        // the cfg action is written last, the same identifiers, then values, then
                        // action order that most writers in this class follow.
                        operator.setSingleValue(priConnPon + ".0", new SnmpInt(wanPon));
                        operator.setSingleValue(priConnOnu + ".0", new SnmpInt(wanOnu));
                        operator.setSingleValue(priConnIndex + ".0", new SnmpInt(infos.getPriConnIndex()));
                        // A value of -1 marks an enum the entry left null; these locals only steer
                        // which fields are sent. A null connection type skips every typed field
                        // and the VLAN writes below, so such an entry sends just the three
                        // identifiers and the cfg action.
                        int connType = -1;
                        int connMode = -1;
                        int connVlan = -1;
                        if (infos.getPriConnTypeCfg() != null) {
                            connType = infos.getPriConnTypeCfg().getValue();
                        }
                        if (infos.getPriConnModeCfg() != null) {
                            connMode = infos.getPriConnModeCfg().getValue();
                        }
                        if (infos.getPriConnVlanMode() != null) {
                            connVlan = infos.getPriConnVlanMode().getValue();
                        }
                        if (connType != -1) {
                            // For any non-null type, LAN and SSID binding, WAN mode and the type
                            // itself are written. getPriWanMode must be non-null here: a null mode
                            // throws inside the try, abandons the rest of the batch and ends in
                            // SbiException 14 after the finally commit.
                            operator.setSingleValue(priConnBindLan + ".0", new SnmpInt(infos.getPriConnBindLan()));
                            operator.setSingleValue(priConnBindSsid + ".0", new SnmpInt(infos.getPriConnBindSsid()));
                            operator.setSingleValue(priWanMode + ".0", new SnmpInt(infos.getPriWanMode().getValue()));
                            operator.setSingleValue(priConnTypeCfg + ".0", new SnmpInt(connType));
                            // Type value 1 is the only type that gets NAT, connection mode and
                            // MTU. NAT enable and mode are read through their getters rather than
                            // through the connMode local, so both must be non-null for a type 1
                            // entry or the call fails as above. The mode then picks the
                            // fixed-address block (1) or the PPPoE block (2); any other mode sends
                            // neither.
                            if (connType == 1) {
                                operator.setSingleValue(priConnNatEnable + ".0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
                                operator.setSingleValue(priConnModeCfg + ".0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
                                operator.setSingleValue(priConnMTU + ".0", new SnmpInt(infos.getPriConnRouteMtu()));
                                if (connMode == 1) {
                                    // Address, mask, gateway and both DNS servers are each built
                                    // into an SnmpIpAddress straight from the entry's strings,
                                    // with no null or empty check, unlike the IPv6 writer, which
                                    // replaces an empty IPv4 slave DNS with 0.0.0.0.
                                    operator.setSingleValue(priConnIpAddress + ".0", new SnmpIpAddress(infos.getPriConnIpAddress()));
                                    operator.setSingleValue(priConnIpMask + ".0", new SnmpIpAddress(infos.getPriConnIpMask()));
                                    operator.setSingleValue(priConnGateway + ".0", new SnmpIpAddress(infos.getPriConnGateway()));
                                    operator.setSingleValue(priConnMasterDns + ".0", new SnmpIpAddress(infos.getPriConnMasterDns()));
                                    operator.setSingleValue(priConnSlaveDns + ".0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
                                } else if (connMode == 2) {
                                    // Each PPPoE field is optional: a null proxy flag, username,
                                    // password, service name or mode is skipped, so only the
                                    // fields present in the entry are written for this row.
                                    if (infos.getPriConnPppoeProxy() != null) {
                                        operator.setSingleValue(priConnPppoeProxy + ".0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
                                    }
                                    if (infos.getPriConnPppoeUsername() != null) {
                                        operator.setSingleValue(priConnPppoeUsername + ".0", new SnmpString(infos.getPriConnPppoeUsername()));
                                    }
                                    if (infos.getPriConnPppoePassword() != null) {
                                        operator.setSingleValue(priConnPppoePassword + ".0", new SnmpString(infos.getPriConnPppoePassword()));
                                    }
                                    if (infos.getPriConnPppoeSerName() != null) {
                                        operator.setSingleValue(priConnPppoeSerName + ".0", new SnmpString(infos.getPriConnPppoeSerName()));
                                    }
                                    if (infos.getPriConnPppoeMode() != null) {
                                        operator.setSingleValue(priConnPppoeMode + ".0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
                                    }
                                }
                            }
                            // VLAN mode, VLAN id and CoS follow for every typed entry whatever its
                            // type or mode. Unlike the IPv6 writer, no translation, QinQ or QoS
                            // field is sent from here, even though getOnuPriWanConnInfo returns
                            // them.
                            operator.setSingleValue(priConnVlanMode + ".0", new SnmpInt(connVlan));
                            operator.setSingleValue(priConnVlanId + ".0", new SnmpInt(infos.getPriConnVlanId()));
                            operator.setSingleValue(priConnCos + ".0", new SnmpInt(infos.getPriConnCos()));
                        }
                        // The cfg action carries the value of the entry's Action.ADD enum, so the
                        // number written comes from that enum rather than a constant; the delete
                        // branch instead writes the literal 1 to a different action object.
                        operator.setSingleValue(priConnCfgAction + ".0", new SnmpInt(infos.getAction().getValue()));
                } else if (infos.getAction() == Action.DELETE){
                    // A delete needs only PON, ONU and the connection index, written to their own
                    // delete scalars (priConnIndexD rather than priConnIndex), followed by 1 on
                    // the delete action. No type or other field is read, so a delete entry may
                    // leave them all null.
                    operator.setSingleValue(priWanDeletePon + ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priWanDeleteOnu + ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priConnIndexD + ".0", new SnmpInt(infos.getPriConnIndex()));
                    operator.setSingleValue(priConnDeleteAction + ".0", new SnmpInt(1));
                }
            }
            // After the last entry the method waits one more second before the finally block
            // commits; an empty list skips the loop but still waits here.
            Thread.sleep(1000);
        } catch (Exception e) {
            // Any failure lands here, including an interrupted sleep or a null field dereferenced
            // above. It is logged and reaches the caller as SbiException code 14.
            logger.debug("setOnuPriWanConnInfo==\n" + e);
            throw new SbiException(14, new String[0]);
        }finally {
            try {
                // This commit runs from the finally block, so it is sent even when the loop above
                // threw part way. It uses the PON and ONU of the last entry the loop reached, or
                // the initial 1 and 1 when the list is empty or the first entry failed early. A
                // failing commit is logged at debug level and reaches the caller as SbiException 14.
                operator.setSingleValue(priConnCommitPon + ".0", new SnmpInt(wanPon));
                operator.setSingleValue(priConnCommitOnu + ".0", new SnmpInt(wanOnu));
                operator.setSingleValue(priConnCommitAction + ".0", new SnmpInt(1));
            } catch (Exception e){
                logger.debug("priConnCommitAction==\n" + e);
                throw new SbiException(14, new String[0]);
            }
        }
    }

    /**
     * Sends one add request per entry of the whole list, each naming that entry's PON, ONU and
     * connection type, and triggers each with 1. Every entry needs a connection type here, or
     * getValue throws before the remaining entries are sent. The caller's catch then logs the
     * failure and reports it.
     */
    private void addPriConnType(EqNaming oltNe, List<OnuPriWanConnInfo> info){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(OnuPriWanConnInfo infos : info){
            operator.setSingleValue(priWanAddPon + ".0", new SnmpInt(infos.getPriPON()));
            operator.setSingleValue(priWanAddOnu + ".0", new SnmpInt(infos.getPriONU()));
            operator.setSingleValue(priConnType + ".0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
            operator.setSingleValue(priConnAddAction + ".0", new SnmpInt(1));
        }
    }

    /**
     * Lists the IPv4 WAN connections of one ONU by fetching 32 columns in one getColumns call and
     * zipping them row by row. Column k of the result matches oid[k], and row j of each column is
     * taken to describe the same connection. Rows whose connection type reads 10 are dropped and
     * all others become entries in the order returned. When column 0 comes back empty, the result
     * is an empty list.
     */
    @Override
    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWanConnInfo> info = new ArrayList<>();
        // The ONU is addressed by its authorization number: for PON 1 and auth number 7 every
        // column OID gets ".1.7" appended.
        String oids = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        String[] oid = {priWanConnPon + oids, priWanConnOnu + oids, priWanConnIndex + oids, priWanConnBindLan + oids, priWanConnBindSsid + oids, priWanModeS + oids, priWanConnTypeCfg + oids
                , priWanConnVlanId + oids, priWanConnCos + oids, priWanConnNatEnable + oids, priWanConnModeCfg + oids, priWanConnIpAddress + oids, priWanConnIpMask + oids
                , priWanConnGateway + oids,priWanConnMasterDns + oids, priWanConnSlaveDns + oids, priWanConnPppoeProxy + oids, priWanConnPppoeUsername + oids
                , priWanConnPppoePassword + oids, priWanConnPppoeSerName + oids, priWanConnPppoeMode + oids, priWanConnQosEnable + oids, priWanConnVlanMode + oids
                , priWanConnTranslationEnable + oids, priWanConnTranslationVlan + oids, priWanConnTranslationCos + oids, priWanConnQinqEnable + oids, priWanConnQinqTpid + oids
                , priWanConnWanSvlan + oids, priWanConnSvlanCos + oids, priWanConnName + oids, priWanConnStatus + oids};
        // The loop length comes from column 0 alone; if another column were shorter, indexing it
        // by j would throw ArrayIndexOutOfBoundsException, which this method does not catch.
        SnmpVarBind[][] column = operator.getColumns(oid);
        SnmpVarBind[] snmpVarBind = column[0];
        for(int j = 0; j < snmpVarBind.length;j++){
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
            // The type is converted once and reused both for the filter and for the enum lookup,
            // so a row with type 10 never reaches ConnType.getEnable.
            int wanConnType = SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable());
            if (wanConnType != 10){
                OnuPriWanConnInfo infos = new OnuPriWanConnInfo();
                infos.setNe(onuParam.getDeviceName());
                // The connection index column feeds both the long id and the int connection index.
                // A non-null id is what makes setOnuPriWanConnInfo skip its add request, so
                // entries read here can be edited and sent back without an add being issued first.
                infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
                infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
                infos.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
                infos.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
                infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
                infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
                infos.setPriConnTypeCfg(ConnType.getEnable(wanConnType));
                infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
                infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
                infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
                infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
                infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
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
                // Any status other than 0 reads as connected: 0 gives "disconnected", while 1, 2
                // or any other value gives "connected".
                infos.setPriWanConnStatus(priWanStatus == 0 ? "disconnected" : "connected");
                info.add(infos);
            }
        }
        return info;
    }

    /**
     * Lists WAN connections with their IPv4 and IPv6 settings from 49 columns in one getColumns
     * call. Unlike the IPv4 reader, the column OIDs get no ".pon.onu" suffix, so onuParam only
     * supplies the ne name, and the rows are those the device returns for the bare columns, each
     * carrying its own PON and ONU. No type filter is applied: every row becomes an entry,
     * including any with type 10.
     */
    @Override
    public List<OnuPriWanConnInfo> getOnuPriWanIpv6Infos(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWanConnInfo> info = new ArrayList<>();
        String[] oid = {priV6ConnPonS,priV6ConnOnuS,priV6ConnIndexS,priV6ConnBindLanS,priV6ConnBindSsidS,priV6WanModeS,priV6ConnTypeS,priV6ConnVlanIdS,priV6ConnVlanCosS
        ,priV6ConnIpProtocolS,priV6wanConnModeS,priV6ConnIpAddressIpv4S,priV6ConnIpNetMaskIpv4S,priV6ConnGatewayIpv4S,priV6ConnDnsEnableIpv4S,priV6ConnMasterDnsIpv4S
        ,priV6ConnSlaveDnsIpv4S,priV6ConnNatEnableS,priV6ConnAddressIpv6S,priV6ConnPrefixLenIpv6S,priV6ConnGatewayIpv6S,priV6ConnDnsEnableIpv6S,priV6ConnMsaterDnsIpv6S
        ,priV6ConnSlaveDnsIpv6S,priV6ConnSlaacS,priV6ConnPppoeProxyS,priV6ConnPppoeUsernameS,priV6ConnPppoePasswordS,priV6ConnPppoeSerNameS,priV6ConnPppoeModeS
        ,priV6ConnDhcpv6ClientAddressS,priV6ConnDhcpv6ClientPrefixS,priV6ConnDsLiteEnableS,priV6ConnDsLiteAftrModeS,priV6ConnDsLiteAddressTypeS,priV6ConnDsLiteAddressS
        ,priv6ConnQosEnableS,priV6ConnVlanModeS,priV6ConnTranslationEnableS,priV6ConnTranslationVlanS,priV6ConnTranslationCosS,priV6ConnQinqEnableS,priV6ConnQinqTpidS
        ,priV6ConnSvlanIdS,priV6ConnSvlanCosS,priV6ConnRouteMtuS,priv6ConnNameS,priV6ConnStatusS,priV6ConnMacAddrS};
        // Column order must match the oid array: the IP version sits at 9, NAT at 17, and status
        // and MAC at 47 and 48, a layout different from the IPv4 reader's, so inserting an OID
        // shifts every later index.
        SnmpVarBind[][] column = operator.getColumns(oid);
        SnmpVarBind[] snmpVarBind = column[0];
        for(int j = 0; j < snmpVarBind.length;j++){
            SnmpVarBind ponS = column[0][j];
            SnmpVarBind onuS = column[1][j];
            SnmpVarBind idS = column[2][j];
            SnmpVarBind lan = column[3][j];
            SnmpVarBind ssid = column[4][j];
            SnmpVarBind wanModeS = column[5][j];
            SnmpVarBind ConnTypeCfg = column[6][j];
            SnmpVarBind VlanId = column[7][j];
            SnmpVarBind ConnCos = column[8][j];
            SnmpVarBind ipVersion = column[9][j];
            SnmpVarBind ConnModeCfg = column[10][j];
            SnmpVarBind IpAddress = column[11][j];
            SnmpVarBind IpMask = column[12][j];
            SnmpVarBind Gateway = column[13][j];
            SnmpVarBind dnsEnable = column[14][j];
            SnmpVarBind MasterDns = column[15][j];
            SnmpVarBind SlaveDns = column[16][j];
            SnmpVarBind NatEnable = column[17][j];
            SnmpVarBind ipv6Address = column[18][j];
            SnmpVarBind prefixLen = column[19][j];
            SnmpVarBind ipv6Gateway = column[20][j];
            SnmpVarBind dnsIpv6En = column[21][j];
            SnmpVarBind MasterDnsIpv6 = column[22][j];
            SnmpVarBind SlaveDnsIpv6 = column[23][j];
            SnmpVarBind slaac = column[24][j];
            SnmpVarBind PppoeProxy = column[25][j];
            SnmpVarBind PppoeUsername = column[26][j];
            SnmpVarBind PppoePassword = column[27][j];
            SnmpVarBind PppoeSerName = column[28][j];
            SnmpVarBind PppoeMode = column[29][j];
            SnmpVarBind ClientAddress = column[30][j];
            SnmpVarBind ClientPrefix = column[31][j];
            SnmpVarBind DsLiteEn = column[32][j];
            SnmpVarBind DsLiteAftrMode = column[33][j];
            SnmpVarBind DsLiteAddressType = column[34][j];
            SnmpVarBind DsLiteAddress = column[35][j];
            SnmpVarBind QosEnable = column[36][j];
            SnmpVarBind VlanMode = column[37][j];
            SnmpVarBind TranslationEnable = column[38][j];
            SnmpVarBind TranslationVlan = column[39][j];
            SnmpVarBind TranslationCos = column[40][j];
            SnmpVarBind QinqEnable = column[41][j];
            SnmpVarBind QinqTpid = column[42][j];
            SnmpVarBind WanSvlan = column[43][j];
            SnmpVarBind SvlanCos = column[44][j];
            SnmpVarBind mtu = column[45][j];
            SnmpVarBind WanName = column[46][j];
            SnmpVarBind wanStatus = column[47][j];
            SnmpVarBind macAddress = column[48][j];

            // Shared fields are filled as in the IPv4 reader, including the id and index both
            // taken from the index column and the rule that status 0 alone means disconnected.
            OnuPriWanConnInfo infos = new OnuPriWanConnInfo();
            infos.setNe(onuParam.getDeviceName());
                infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
                infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
                infos.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
                infos.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
                infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
                infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
                infos.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
                infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
                infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
                infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
                infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
                infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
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
                infos.setPriWanConnStatus(priWanStatus == 0 ? "disconnected" : "connected");


                // Fields beyond the IPv4 reader follow: route MTU, IP version and MAC, then IPv6
                // addressing, SLAAC, DHCPv6 client and DS-Lite settings. The IPv6 addresses and
                // the DS-Lite address are read as plain strings, matching setOnuPriWanIpv6Infos,
                // which writes them back as SnmpString rather than SnmpIpAddress.
                infos.setPriConnRouteMtu(SnmpContentUtil.snmpVar2Int(mtu.getVariable()));
                infos.setIpVersion(IPVersion.getEnable(SnmpContentUtil.snmpVar2Int(ipVersion.getVariable())));
                infos.setPriMacAddress(SnmpContentUtil.Snmpvar2Mac(macAddress.getVariable()));

                infos.setDnsEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(dnsEnable.getVariable())));
                infos.setIpv6Address(SnmpContentUtil.snmpVar2Str(ipv6Address.getVariable()));
                infos.setPrefixlen(SnmpContentUtil.snmpVar2Int(prefixLen.getVariable()));
                infos.setIpv6Gateway(SnmpContentUtil.snmpVar2Str(ipv6Gateway.getVariable()));
                infos.setDnsIpv6Enable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(dnsIpv6En.getVariable())));
                infos.setDnsIpv6Master(SnmpContentUtil.snmpVar2Str(MasterDnsIpv6.getVariable()));
                infos.setDnsIpv6Slave(SnmpContentUtil.snmpVar2Str(SlaveDnsIpv6.getVariable()));
                infos.setPriV6ConnSlaac(Enable.getEnable(SnmpContentUtil.snmpVar2Int(slaac.getVariable())));
                // The DHCPv6 client address and prefix columns are read as Enable flags, the shape
                // setOnuPriWanIpv6Infos sends back through getClientAddress().getValue() and
                // getClientPrefix().getValue().
                infos.setClientAddress(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ClientAddress.getVariable())));
                infos.setClientPrefix(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ClientPrefix.getVariable())));
                infos.setDsLiteEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(DsLiteEn.getVariable())));
                infos.setDsLiteAftrMode(SnmpContentUtil.snmpVar2Int(DsLiteAftrMode.getVariable()));
                infos.setDsLiteAddressType(SnmpContentUtil.snmpVar2Int(DsLiteAddressType.getVariable()));
                infos.setDsLiteAddress(SnmpContentUtil.snmpVar2Str(DsLiteAddress.getVariable()));


            info.add(infos);

        }
        return info;
    }

    /**
     * Counterpart of setOnuPriWanConnInfo on the priV6 scalars, with the same add, stage, action
     * and commit sequence and the same SbiException 14 on failure. The IP version steers which
     * address families are sent: 1 leaves out NAT and the IPv4 fields, 0 leaves out the IPv6
     * fields, and any other value sends both. It also sends DS-Lite, DNS enable flags and QinQ,
     * QoS and translation settings, none of which the IPv4 writer sends.
     */
    @Override
    public void setOnuPriWanIpv6Infos(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // As in the IPv4 writer, these keep the last entry's PON and ONU for the commit in the
        // finally block.
        int wanPon = 1;
        int wanOnu = 1;
        try {
            for(OnuPriWanConnInfo infos : info){
                wanPon = infos.getPriPON();
                wanOnu = infos.getPriONU();
                if (infos.getAction() == Action.ADD){
                    // The add request is sent inline rather than through addPriConnType, and it
                    // fires when the entry has no id or when its connection index is 1, so an
                    // entry with id 5 and index 1 still gets an add. The add names the connection
                    // type through getPriConnTypeCfg().getValue(), so that type must be non-null
                    // for such entries.
                    if (infos.getId() == null || infos.getPriConnIndex() == 1){
                        operator.setSingleValue(priV6WanAddPon + ".0", new SnmpInt(wanPon));
                        operator.setSingleValue(priV6WanAddOnu + ".0", new SnmpInt(wanOnu));
                        operator.setSingleValue(priV6WanAddConnType + ".0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
                        operator.setSingleValue(priV6ConnAddAction + ".0", new SnmpInt(1));
                        // The wait after the add is two seconds, twice the IPv4 writer's, and an
                        // InterruptedException from it abandons the batch and ends in SbiException
                        // 14.
                        Thread.sleep(2000);
                    }
                    // Identifiers are staged on the priV6 config scalars whether or not an add was
                    // just sent; the same -1 sentinels as in the IPv4 writer then decide which
                    // fields follow.
                    operator.setSingleValue(priV6ConnPon + ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priV6ConnOnu + ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priV6ConnIndex + ".0", new SnmpInt(infos.getPriConnIndex()));
                    int connType = -1;
                    int connMode = -1;
                    int connVlan = -1;
                    if (infos.getPriConnTypeCfg() != null) {
                        connType = infos.getPriConnTypeCfg().getValue();
                    }
                    if (infos.getPriConnModeCfg() != null) {
                        connMode = infos.getPriConnModeCfg().getValue();
                    }
                    if (infos.getPriConnVlanMode() != null) {
                        connVlan = infos.getPriConnVlanMode().getValue();
                    }
                    if (connType != -1) {
                        operator.setSingleValue(priV6ConnBindLan + ".0", new SnmpInt(infos.getPriConnBindLan()));
                        operator.setSingleValue(priV6ConnBindSsid + ".0", new SnmpInt(infos.getPriConnBindSsid()));
                        operator.setSingleValue(priV6WanMode + ".0", new SnmpInt(infos.getPriWanMode().getValue()));
                        operator.setSingleValue(priV6ConnType + ".0", new SnmpInt(connType));
                        // getIpVersion must be non-null for any typed entry; the version is
                        // written for every type, but only type 1 uses it below to choose fields.
                        int ipVersion = infos.getIpVersion().getValue();
                        operator.setSingleValue(priV6ConnIpProtocol + ".0", new SnmpInt(ipVersion));
                        if (connType == 1) {
                            // For type 1 the mode and MTU go out before the family-specific
                            // fields; the mode comes straight from getPriConnModeCfg, so a null
                            // mode fails here even though the connMode local would be -1.
                            operator.setSingleValue(priV6wanConnMode + ".0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
                            operator.setSingleValue(priV6ConnRouteMtu + ".0", new SnmpInt(infos.getPriConnRouteMtu()));
                            // NAT is sent unless the version is 1: versions 0 and 2 send it,
                            // version 1 does not.
                            if (ipVersion != 1){
                                operator.setSingleValue(priV6ConnNatEnable + ".0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
                            }
                            // For versions other than 0, SLAAC is sent only when the mode is not
                            // 1, the mode whose branch writes fixed addresses, while the DHCPv6
                            // client address and prefix flags are sent for every mode, so
                            // getClientAddress and getClientPrefix must then be non-null.
                            if(ipVersion != 0){
                                if (connMode != 1){
                                    operator.setSingleValue(priV6ConnSlaac + ".0", new SnmpInt(infos.getPriV6ConnSlaac().getValue()));
                                }
                                operator.setSingleValue(priV6ConnDhcpv6ClientAddress + ".0", new SnmpInt(infos.getClientAddress().getValue()));
                                operator.setSingleValue(priV6ConnDhcpv6ClientPrefix + ".0", new SnmpInt(infos.getClientPrefix().getValue()));
                                // DS-Lite is sent only for version 1. Its enable flag is written
                                // whenever this branch runs; the AFTR mode only when the flag is
                                // 1; the address type and address only when the AFTR mode is also
                                // 1. For enable 1 and AFTR mode 2, just the flag and the mode are
                                // sent.
                                if (ipVersion == 1){
                                    int dsEn = infos.getDsLiteEnable().getValue();
                                    operator.setSingleValue(priV6ConnDsLiteEnable + ".0", new SnmpInt(dsEn));
                                    if (dsEn == 1) {
                                        operator.setSingleValue(priV6ConnDsLiteAftrMode + ".0", new SnmpInt(infos.getDsLiteAftrMode()));
                                        if (infos.getDsLiteAftrMode() == 1){
                                            operator.setSingleValue(priV6ConnDsLiteAddressType + ".0", new SnmpInt(infos.getDsLiteAddressType()));
                                            operator.setSingleValue(priV6ConnDsLiteAddress + ".0", new SnmpString(infos.getDsLiteAddress()));
                                        }
                                    }
                                }
                            }
                            // Mode 1 writes fixed addresses for each family the version allows:
                            // the IPv4 set unless the version is 1, the IPv6 set unless it is 0.
                            if (connMode == 1){
                                if (ipVersion != 1){
                                    operator.setSingleValue(priV6ConnIpAddressIpv4 + ".0", new SnmpIpAddress(infos.getPriConnIpAddress()));
                                    operator.setSingleValue(priV6ConnIpNetMaskIpv4 + ".0", new SnmpIpAddress(infos.getPriConnIpMask()));
                                    operator.setSingleValue(priV6ConnGatewayIpv4 + ".0", new SnmpIpAddress(infos.getPriConnGateway()));
                                    operator.setSingleValue(priV6ConnMasterDnsIpv4 + ".0", new SnmpIpAddress(infos.getPriConnMasterDns()));
                                    String slaveStr = infos.getPriConnSlaveDns();
                                    if(slaveStr == null || slaveStr.isEmpty()){
                                        slaveStr = "0.0.0.0";
                                    }
                                    operator.setSingleValue(priV6ConnSlaveDnsIpv4 + ".0", new SnmpIpAddress(slaveStr));
                                }
                                if (ipVersion != 0){
                                    // IPv6 values go out as SnmpString, not SnmpIpAddress, and
                                    // none of them gets a default, so the prefix length and all
                                    // four strings come straight from the entry.
                                    operator.setSingleValue(priV6ConnAddressIpv6 + ".0", new SnmpString(infos.getIpv6Address()));
                                    operator.setSingleValue(priV6ConnPrefixLenIpv6 + ".0", new SnmpInt(infos.getPrefixlen()));
                                    operator.setSingleValue(priV6ConnGatewayIpv6 + ".0", new SnmpString(infos.getIpv6Gateway()));
                                    operator.setSingleValue(priV6ConnMsaterDnsIpv6 + ".0", new SnmpString(infos.getDnsIpv6Master()));
                                    operator.setSingleValue(priV6ConnSlaveDnsIpv6 + ".0", new SnmpString(infos.getDnsIpv6Slave()));
                                }
                            } else if (connMode == 2) {
                                // PPPoE fields behave as in the IPv4 writer: each non-null one is
                                // written, null ones are skipped, and the IP version plays no
                                // part.
                                if (infos.getPriConnPppoeProxy() != null) {
                                    operator.setSingleValue(priV6ConnPppoeProxy + ".0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
                                }
                                if (infos.getPriConnPppoeUsername() != null) {
                                    operator.setSingleValue(priV6ConnPppoeUsername + ".0", new SnmpString(infos.getPriConnPppoeUsername()));
                                }
                                if (infos.getPriConnPppoePassword() != null) {
                                    operator.setSingleValue(priV6ConnPppoePassword + ".0", new SnmpString(infos.getPriConnPppoePassword()));
                                }
                                if (infos.getPriConnPppoeSerName() != null) {
                                    operator.setSingleValue(priV6ConnPppoeSerName + ".0", new SnmpString(infos.getPriConnPppoeSerName()));
                                }
                                if (infos.getPriConnPppoeMode() != null) {
                                    operator.setSingleValue(priV6ConnPppoeMode + ".0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
                                }
                            } else {
                                // A mode other than 1 or 2 sends DNS settings instead of
                                // addresses: each family the version allows gets its DNS enable
                                // flag, and only when that flag is 1 are its servers written.
                                // getDnsEnable and getDnsIpv6Enable must be non-null for the
                                // families the version allows.
                                if (ipVersion != 1){
                                    operator.setSingleValue(priV6ConnDnsEnableIpv4 + ".0", new SnmpInt(infos.getDnsEnable().getValue()));
                                    if (infos.getDnsEnable().getValue() == 1){
                                        operator.setSingleValue(priV6ConnMasterDnsIpv4 + ".0", new SnmpIpAddress(infos.getPriConnMasterDns()));
                                        String slaveStr = infos.getPriConnSlaveDns();
                                        if(slaveStr == null || slaveStr.isEmpty()){
                                            slaveStr = "0.0.0.0";
                                        }
                                        operator.setSingleValue(priV6ConnSlaveDnsIpv4 + ".0", new SnmpIpAddress(slaveStr));
                                    }
                                }
                                if (ipVersion != 0){
                                    operator.setSingleValue(priV6ConnDnsEnableIpv6 + ".0", new SnmpInt(infos.getDnsIpv6Enable().getValue()));
                                    if (infos.getDnsIpv6Enable().getValue() == 1) {
                                        operator.setSingleValue(priV6ConnMsaterDnsIpv6 + ".0", new SnmpString(infos.getDnsIpv6Master()));
                                        // The IPv6 slave DNS is skipped when null or empty rather
                                        // than defaulted, so a master-only IPv6 DNS writes one
                                        // server object.
                                        if (infos.getDnsIpv6Slave() != null && !infos.getDnsIpv6Slave().isEmpty()) {
                                            operator.setSingleValue(priV6ConnSlaveDnsIpv6 + ".0", new SnmpString(infos.getDnsIpv6Slave()));
                                        }
                                    }
                                }
                            }
                        }
                        // The VLAN mode is written for every typed entry, and the rest of this
                        // block runs for any mode except 0, which includes -1 when the entry left
                        // the mode null. Numeric fields use value guards instead of null checks:
                        // TPID, SVLAN id and translation VLAN need a value above 0, while the CoS
                        // values and VLAN id need 0 or more, so a VLAN id of 0 is sent but an
                        // SVLAN id of 0 is not.
                        operator.setSingleValue(priV6ConnVlanMode + ".0", new SnmpInt(connVlan));
                        if (connVlan != 0) {
                            if (infos.getPriConnQinqEnable() != null) {
                                operator.setSingleValue(priV6ConnQinqEnable + ".0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
                            }
                            if (infos.getPriConnQinqTpid() > 0) {
                                operator.setSingleValue(priV6ConnQinqTpid + ".0", new SnmpInt(infos.getPriConnQinqTpid()));
                            }
                            if (infos.getPriConnWanSvlan() > 0) {
                                operator.setSingleValue(priV6ConnSvlanId + ".0", new SnmpInt(infos.getPriConnWanSvlan()));
                            }
                            if (infos.getPriConnSvlanCos() >= 0) {
                                operator.setSingleValue(priV6ConnSvlanCos + ".0", new SnmpInt(infos.getPriConnSvlanCos()));
                            }
                            if (infos.getPriConnQosEnable() != null) {
                                operator.setSingleValue(priv6ConnQosEnable + ".0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
                            }
                            if (infos.getPriConnVlanId() >= 0) {
                                operator.setSingleValue(priV6ConnVlanId + ".0", new SnmpInt(infos.getPriConnVlanId()));
                            }
                            if (infos.getPriConnCos() >= 0) {
                                operator.setSingleValue(priV6ConnVlanCos + ".0", new SnmpInt(infos.getPriConnCos()));
                            }
                            // Translation settings are sent only in VLAN mode 2, after the common
                            // VLAN fields.
                            if (connVlan == 2) {
                                if (infos.getPriConnTranslationEnable() != null) {
                                    operator.setSingleValue(priV6ConnTranslationEnable + ".0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
                                }
                                if (infos.getPriConnTranslationVlan() > 0) {
                                    operator.setSingleValue(priV6ConnTranslationVlan + ".0", new SnmpInt(infos.getPriConnTranslationVlan()));
                                }
                                if (infos.getPriConnTranslationCos() >= 0) {
                                    operator.setSingleValue(priV6ConnTranslationCos + ".0", new SnmpInt(infos.getPriConnTranslationCos()));
                                }
                            }
                        }
                    }
                    // As in the IPv4 writer, the cfg action carries the ADD enum's value and
                    // closes the entry whether or not any typed field was sent.
                    operator.setSingleValue(priV6ConnCfgAction + ".0", new SnmpInt(infos.getAction().getValue()));
                } else if (infos.getAction() == Action.DELETE){
                    // Delete mirrors the IPv4 writer on the priV6 delete scalars: PON, ONU and
                    // connection index, then 1 on the delete action, with no other field of the
                    // entry read.
                    operator.setSingleValue(priV6WanDeletePon + ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priV6WanDeleteOnu + ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priV6ConnIndexD + ".0", new SnmpInt(infos.getPriConnIndex()));
                    operator.setSingleValue(priV6ConnDeleteAction + ".0", new SnmpInt(1));
                }
            }
            // One more second passes after the last entry before the finally block commits.
            Thread.sleep(1000);
        } catch (Exception e) {
            // A failure here reaches the caller as SbiException code 14. The finally block still
            // sends the commit before the exception leaves the method, and an error from that
            // commit is reported the same way.
            throw new SbiException(14, new String[0]);
        }finally {
         // The commit goes to the priV6 commit scalars. Unlike the IPv4 writer, neither this block
         // nor the catch above logs anything, so a failure shows only as the SbiException.
         try {
                operator.setSingleValue(priV6ConnCommitPon + ".0", new SnmpInt(wanPon));
                operator.setSingleValue(priV6ConnCommitOnu + ".0", new SnmpInt(wanOnu));
                operator.setSingleValue(priV6ConnCommitAction + ".0", new SnmpInt(1));
            } catch (Exception e){
                throw new SbiException(14, new String[0]);
            }
        }
    }

    /**
     * Configures one ONU's IPv4 LAN DHCP service in a single pass with no try block, so an
     * exception from the operator or a null field reaches the caller directly and no commit
     * follows. The action value is read before any write, so a null action fails before anything
     * is sent. LAN IP and mask are sent for every enable value; enable 1 adds the lease and pool
     * fields, enable 2 only the relay IP.
     */
    @Override
    public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getOnuPriDhcpAction().getValue();
        operator.setSingleValue(onuPriDhcpServerPon + ".0", new SnmpInt(info.getPriPON()));
        operator.setSingleValue(onuPriDhcpServerOnu + ".0", new SnmpInt(info.getPriONU()));
        operator.setSingleValue(onuPriDhcpLanIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpLanIp()));
        operator.setSingleValue(onuPriDhcpLanMask + ".0", new SnmpIpAddress(info.getOnuPriDhcpLanMask()));
        int dhcpEnable = info.getOnuPriDhcpEnable().getValue();
        operator.setSingleValue(onuPriDhcpEnable + ".0", new SnmpInt(dhcpEnable));
        if (dhcpEnable == 1){
            // The lease goes out as SnmpUnsignedInt while every other number in this method is
            // SnmpInt; getOnuPriDHCPServiceInfo reads it back through snmpVar2Int.
            operator.setSingleValue(onuPriDhcpLease + ".0", new SnmpUnsignedInt(info.getOnuPriDhcpLease()));
            operator.setSingleValue(onuPriDhcpBeginIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpBeginIp()));
            operator.setSingleValue(onuPriDhcpEndIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpEndIp()));
            operator.setSingleValue(onuPriDhcpPoolType + ".0", new SnmpInt(info.getOnuPriDhcpPoolType().getValue()));
            operator.setSingleValue(onuPriDhcpMasterDns + ".0", new SnmpIpAddress(info.getOnuPriDhcpMasterDns()));
            operator.setSingleValue(onuPriDhcpSlaveDns + ".0", new SnmpIpAddress(info.getOnuPriDhcpSlaveDns()));
            operator.setSingleValue(onuPriDhcpGateway + ".0", new SnmpIpAddress(info.getOnuPriDhcpGateway()));
        } else if (dhcpEnable == 2){
            // Enable values other than 1 and 2 add nothing here, so only LAN IP, mask and the
            // enable flag precede the action.
            operator.setSingleValue(onuPriDhcpRelayIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpRelayIp()));
        }
        operator.setSingleValue(onuPriDhcpAction + ".0", new SnmpInt(action));
    }

    /**
     * Reads one ONU's IPv6 LAN DHCP and router advertisement settings with 21 single gets at
     * ".pon.onu", fetching every value whatever the enable state, so relay and pool fields are
     * both filled. The ne is the OLT naming passed in, whereas the IPv4 DHCP reader uses the
     * device name from onuParam. Reads use the priDhcpv6 objects, while setOnuPriDHCPServiceV6Info
     * writes the separate onuPriDhcpv6 scalars.
     */
    @Override
    public OnuPriDHCPServiceIPV6Info getOnuPriDHCPServiceV6Info(EqNaming oltNe, int ponNo, int onuNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriDHCPServiceIPV6Info info = new OnuPriDHCPServiceIPV6Info();
        info.setNe(oltNe);
        String oid = "." + ponNo + "." + onuNo;
        SnmpVarBind pon = operator.getSingleValue(priDhcpv6ServerPon + oid);
        SnmpVarBind onu = operator.getSingleValue(priDhcpv6ServerOnu + oid);
        SnmpVarBind LanIp = operator.getSingleValue(priDhcpv6LanIp + oid);
        SnmpVarBind prefixlen = operator.getSingleValue(priDhcpv6LanPrefixlen + oid);
        SnmpVarBind PrefixMode = operator.getSingleValue(priDhcpv6PrefixMode + oid);
        SnmpVarBind PrefixModeIp = operator.getSingleValue(priDhcpv6PrefixModeIp + oid);

        SnmpVarBind enable = operator.getSingleValue(priDhcpv6Enable + oid);
        SnmpVarBind Preference = operator.getSingleValue(priDhcpv6Preference + oid);
        SnmpVarBind Valid = operator.getSingleValue(priDhcpv6Valid + oid);
        SnmpVarBind BeginIp = operator.getSingleValue(priDhcpv6BeginIp + oid);
        SnmpVarBind EndIp = operator.getSingleValue(priDhcpv6EndIp + oid);
        SnmpVarBind PoolType = operator.getSingleValue(priDhcpv6PoolType + oid);
        SnmpVarBind MasterDns = operator.getSingleValue(priDhcpv6MasterDns + oid);
        SnmpVarBind SlaveDns = operator.getSingleValue(priDhcpv6SlaveDns + oid);
        SnmpVarBind Gateway = operator.getSingleValue(priDhcpv6Gateway + oid);
        SnmpVarBind RelayIp = operator.getSingleValue(priDhcpv6RelayIp + oid);

        SnmpVarBind RAEn = operator.getSingleValue(priDhcpv6RA + oid);
        SnmpVarBind RaManage = operator.getSingleValue(priDhcpv6RAManage + oid);
        SnmpVarBind RAOther = operator.getSingleValue(priDhcpv6RAOther + oid);
        SnmpVarBind RAMax = operator.getSingleValue(priDhcpv6RAMaxInterval + oid);
        SnmpVarBind RAMin = operator.getSingleValue(priDhcpv6RAMinInterval + oid);

        // PON and ONU in the result come from the device's own columns, not from the ponNo and
        // onuNo arguments.
        info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onu.getVariable()));

        info.setLanIp(SnmpContentUtil.snmpVar2Str(LanIp.getVariable()));
        info.setPrefixlen(SnmpContentUtil.snmpVar2Int(prefixlen.getVariable()));
        info.setPrefixMode(SnmpContentUtil.snmpVar2Int(PrefixMode.getVariable()));
        info.setPrefixModeIp(SnmpContentUtil.snmpVar2Str(PrefixModeIp.getVariable()));

        info.setDhcpEn(DHCPServiceEnable.getAction(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
        info.setPoolType(DHCPServiceType.getAction(SnmpContentUtil.snmpVar2Int(PoolType.getVariable())));
        info.setPreference(SnmpContentUtil.snmpVar2Int(Preference.getVariable()));
        info.setValid(SnmpContentUtil.snmpVar2Int(Valid.getVariable()));
        info.setBeginIp(SnmpContentUtil.snmpVar2Str(BeginIp.getVariable()));
        info.setEndIp(SnmpContentUtil.snmpVar2Str(EndIp.getVariable()));
        info.setMasterDns(SnmpContentUtil.snmpVar2Str(MasterDns.getVariable()));
        info.setSlaveDns(SnmpContentUtil.snmpVar2Str(SlaveDns.getVariable()));
        info.setGateway(SnmpContentUtil.snmpVar2Str(Gateway.getVariable()));
        info.setRelayIp(SnmpContentUtil.snmpVar2Str(RelayIp.getVariable()));


        // RA enable is kept as a plain int, matching the setter's check for 1, while the managed
        // and other flags go through Enable.
        info.setRaEn(SnmpContentUtil.snmpVar2Int(RAEn.getVariable()));
        info.setRaManage(Enable.getEnable(SnmpContentUtil.snmpVar2Int(RaManage.getVariable())));
        info.setRaOther(Enable.getEnable(SnmpContentUtil.snmpVar2Int(RAOther.getVariable())));
        info.setRaMaxInterval(SnmpContentUtil.snmpVar2Int(RAMax.getVariable()));
        info.setRaMinInterval(SnmpContentUtil.snmpVar2Int(RAMin.getVariable()));

        return info;
    }


    /**
     * Writes the IPv6 LAN DHCP settings, with no try block, in the order PON, ONU, LAN IP, prefix
     * mode, DHCP fields, RA fields and action. The action value is read before any write, so a
     * null action fails before anything is sent. Example: prefix mode 0, DHCP enable 2 and RA 0
     * make eight writes: PON, ONU, LAN IP, prefix mode, enable, relay IP, RA flag and action.
     */
    @Override
    public void setOnuPriDHCPServiceV6Info(EqNaming oltNe, OnuPriDHCPServiceIPV6Info info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getAction().getValue();
        operator.setSingleValue(onuPriDhcpv6ServerPon + ".0", new SnmpInt(info.getPonNo()));
        operator.setSingleValue(onuPriDhcpv6ServerOnu + ".0", new SnmpInt(info.getOnuNo()));
        operator.setSingleValue(onuPriDhcpv6LanIp + ".0", new SnmpString(info.getLanIp()));
        operator.setSingleValue(onuPriDhcpv6PrefixMode + ".0", new SnmpInt(info.getPrefixMode()));
        if(info.getPrefixMode() == 1) {
            operator.setSingleValue(onuPriDhcpv6PrefixModeIp + ".0", new SnmpString(info.getPrefixModeIp()));
            operator.setSingleValue(onuPriDhcpv6LanPrefixlen + ".0", new SnmpInt(info.getPrefixlen()));
        }
        int dhcpEnable = info.getDhcpEn().getValue();
        operator.setSingleValue(onuPriDhcpv6Enable + ".0", new SnmpInt(dhcpEnable));
        if (dhcpEnable == 1){
            // Preference and valid lifetime go out as SnmpUnsignedInt, unlike the SnmpInt used for
            // the other numbers; the reader returns them through snmpVar2Int.
            operator.setSingleValue(onuPriDhcpv6Preference + ".0", new SnmpUnsignedInt(info.getPreference()));
            operator.setSingleValue(onuPriDhcpv6Valid + ".0", new SnmpUnsignedInt(info.getValid()));
            operator.setSingleValue(onuPriDhcpv6BeginIp + ".0", new SnmpString(info.getBeginIp()));
            operator.setSingleValue(onuPriDhcpv6EndIp + ".0", new SnmpString(info.getEndIp()));
            operator.setSingleValue(onuPriDhcpv6PoolType + ".0", new SnmpInt(info.getPoolType().getValue()));
            operator.setSingleValue(onuPriDhcpv6MasterDns + ".0", new SnmpString(info.getMasterDns()));
            operator.setSingleValue(onuPriDhcpv6SlaveDns + ".0", new SnmpString(info.getSlaveDns()));
            operator.setSingleValue(onuPriDhcpv6Gateway + ".0", new SnmpString(info.getGateway()));
        } else if (dhcpEnable == 2){
            operator.setSingleValue(onuPriDhcpv6RelayIp + ".0", new SnmpString(info.getRelayIp()));
        }
        operator.setSingleValue(onuPriDhcpv6RA + ".0", new SnmpInt(info.getRaEn()));
        if (info.getRaEn() == 1) {
            operator.setSingleValue(onuPriDhcpv6RAManage + ".0", new SnmpInt(info.getRaManage().getValue()));
            operator.setSingleValue(onuPriDhcpv6RAOther + ".0", new SnmpInt(info.getRaOther().getValue()));
            operator.setSingleValue(onuPriDhcpv6RAMaxInterval + ".0", new SnmpInt(info.getRaMaxInterval()));
            operator.setSingleValue(onuPriDhcpv6RAMinInterval + ".0", new SnmpInt(info.getRaMinInterval()));
        }
        operator.setSingleValue(onuPriDhcpv6Action + ".0", new SnmpInt(action));
    }


    /**
     * Reads one ONU's IPv4 LAN DHCP settings with 13 single gets at ".pon.auth", each through its
     * own getSingleValue call. Every field is filled whatever the enable state, and PON and ONU
     * come from the device's columns. Addresses pass through snmpVar2IpAddress, and the enable and
     * pool type through the same DHCPServiceEnable and DHCPServiceType enums that
     * setOnuPriDHCPServiceInfo writes back.
     */
    @Override
    public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriDHCPServiceInfo info = new OnuPriDHCPServiceInfo();
        info.setNe(onuParam.getDeviceName());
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
     * Reads one Wi-Fi radio of an ONU at ".pon.auth.switchNo". The switch number is used only in
     * the index and is not stored in the result, while the setter reads getPriWifiSwitchNo. The AP
     * module flag, country and standard are mapped through Enable, WifiAddress and WifiStandard;
     * channel and power stay ints.
     */
    @Override
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam, int wifiSwitchNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
        info.setNe(onuParam.getDeviceName());
        String oid = "." + onuParam.getPonPortNo() + "." +onuParam.getAuthNo() + "." + wifiSwitchNo;
        SnmpVarBind pon = operator.getSingleValue(priWifiSwichPonS + oid);
        SnmpVarBind onu = operator.getSingleValue(priWifiSwichOnuS + oid);
        operator.getSingleValue(priWifiSwichNoS + oid);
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
     * Writes all radio settings without conditions or null checks and then the action from info,
     * so the AP module, country, standard and action must all be non-null.
     */
    @Override
    public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priWifiSwitchPon + ".0", new SnmpInt(info.getPriPON()));
        operator.setSingleValue(priWifiSwitchOnu + ".0", new SnmpInt(info.getPriONU()));
        // The switch number is sent one higher than the info holds: switch number 0 writes 1 and 1
        // writes 2, whereas getOnuPriWifiSwichInfo puts its argument into the index unchanged.
        operator.setSingleValue(priWifiSwitchNo + ".0", new SnmpInt(info.getPriWifiSwitchNo() + 1));
        operator.setSingleValue(priWifiApModule + ".0", new SnmpInt(info.getApModuleS().getValue()));
        operator.setSingleValue(priWifiContry + ".0", new SnmpInt(info.getPriWifiContry().getValue()));
        operator.setSingleValue(priWifiChannel + ".0", new SnmpInt(info.getPriWifiChannel()));
        operator.setSingleValue(priWifiStandard + ".0", new SnmpInt(info.getPriWifiStandard().getValue()));

        operator.setSingleValue(priWifiPower + ".0", new SnmpInt(info.getPriWifiPower()));
        operator.setSingleValue(priWifiSwitchAction + ".0", new SnmpInt(info.getAction().getValue()));
    }

    /**
     * Reads one SSID of an ONU with 21 single gets at ".pon.auth.wifiIndex", fetching the
     * pre-shared key, RADIUS and WEP groups whatever auth mode is set. The SSID id column fills
     * both the long id and the int SSID id, and PON and ONU come from the device. Auth mode,
     * encryption type, RADIUS IP type and WEP level map through their enums; names and keys stay
     * strings.
     */
    @Override
    public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo()+ "." + wifiIndex;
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
     * Writes one SSID. PON, ONU, SSID id, name and enable are sent on every call, and the action
     * closes every call, even for a disabled SSID. Within an enabled SSID, isPreshareKeyS,
     * isRadiusService and isWepKey each switch on a group; the groups are independent, so more
     * than one can be sent in one call.
     */
    @Override
    public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priSsidPon + ".0", new SnmpInt(infos.getPriPON()));
        operator.setSingleValue(proSsidOnu + ".0", new SnmpInt(infos.getPriONU()));
        operator.setSingleValue(priSsidId + ".0", new SnmpInt(infos.getPriWifiSsidIdS()));
        operator.setSingleValue(priSsidName + ".0", new SnmpString(infos.getPriWifiSsidNameS()));
        operator.setSingleValue(priSsidEnable + ".0", new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
        //如果Enable为1时，才配置其它参数
        if (infos.getPriWifiSsidEnableS().getValue() == 1) {
            // Each enum field is skipped when null, leaving that object unwritten.
            if(infos.getPriWifiSsidHideS() != null) {
                operator.setSingleValue(priSsidHide + ".0", new SnmpInt(infos.getPriWifiSsidHideS().getValue()));
            }
            if(infos.getPriWifiSsidAuthMode() != null){
                operator.setSingleValue(priSsidAuthMode + ".0", new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));
            }
            if(infos.getPriWifiSsidEncryTpeS() !=null) {
                operator.setSingleValue(priSsidEncrypTpye + ".0", new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));
            }
            if(infos.isPreshareKeyS()){
                // Strings in an active group are tested with isEmpty but never for null, so the
                // pre-shared key, RADIUS server IP, RADIUS key and the four WEP keys must be
                // non-null once their group flag is set; an empty string just skips that write.
                if(!infos.getPriSsidPreshareKeyS().isEmpty()) {
                    operator.setSingleValue(priSsidPresharedKey + ".0", new SnmpString(infos.getPriSsidPreshareKeyS()));
                }
                // The rekey interval, RADIUS prefix length and RADIUS port are sent only above 0,
                // and the WEP key index only from 1 up, so an index of 0 is skipped.
                if(infos.getPriSsidWpaRekeyIntervalS() > 0) {
                    operator.setSingleValue(priSsidPrekeyInterval + ".0", new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
                }
            }
            if(infos.isRadiusService()){
                if(infos.getPriSsidRadiusServIpTypeS() != null) {
                    operator.setSingleValue(priSsidRadiusSeripType + ".0", new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
                }
                if(!infos.getPriSsidRadiusServIp().isEmpty()) {
                    operator.setSingleValue(priSsidRadiusSerip + ".0", new SnmpString(infos.getPriSsidRadiusServIp()));
                }
                if(infos.getPriSsidRadiusServIpPrefixLenS() > 0) {
                    operator.setSingleValue(priSsidRadiusServipPrefixLen + ".0", new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
                }
                if(infos.getPriSsidRadiusPortS() > 0) {
                    operator.setSingleValue(priSsidRadiusPort + ".0", new SnmpInt(infos.getPriSsidRadiusPortS()));
                }
                if(!infos.getPriSsidRadiusKeyS().isEmpty()) {
                    operator.setSingleValue(priSsidRadiusKey + ".0", new SnmpString(infos.getPriSsidRadiusKeyS()));
                }
            }
            if(infos.isWepKey()){
                if(infos.getPriSsidWepEncryptionLevelS() != null) {
                    operator.setSingleValue(priSsidWepEncrytionLevel + ".0", new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
                }
                if(infos.getPriSsidWepKeyIndexS() >= 1) {
                    operator.setSingleValue(priSsidWepKeyIndex + ".0", new SnmpInt(infos.getPriSsidWepKeyIndexS()));
                }
                if(!infos.getPriSsidWepKey1S().isEmpty()) {
                    operator.setSingleValue(priSsidWepKey1 + ".0", new SnmpString(infos.getPriSsidWepKey1S()));
                }
                if(!infos.getPriSsidWepKey2S().isEmpty()) {
                    operator.setSingleValue(priSsidWepKey2 + ".0", new SnmpString(infos.getPriSsidWepKey2S()));
                }
                if(!infos.getPriSsidWepKey3S().isEmpty()) {
                    operator.setSingleValue(priSsidWepKey3 + ".0", new SnmpString(infos.getPriSsidWepKey3S()));
                }
                if(!infos.getPriSsidWepKey4S().isEmpty()) {
                    operator.setSingleValue(priSsidWepKey4 + ".0", new SnmpString(infos.getPriSsidWepKey4S()));
                }
            }
        }
        operator.setSingleValue(priSsidAction + ".0", new SnmpInt(infos.getAction().getValue()));
    }

    /**
     * Reads one POTS line's SIP account and voice parameters with nine single gets at
     * ".pon.auth.pots". PON, ONU and POTS number in the result are the arguments, not device
     * values, and the ne comes from onuParam.getOnuNaming rather than the device name most readers
     * here use.
     */
    @Override
    public OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam, int onuPotsNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();

        String index = "." + ponNo + "." + onuNo + "." +onuPotsNo;

        OnuSipUserParamInfo info = new OnuSipUserParamInfo();

        // SIP user account
        SnmpVarBind sipUserAccountSvb = operator.getSingleValue(sipUserParamUserAccount+ index);
        SnmpVarBind sipUserNameSvb = operator.getSingleValue(sipUserParamUserName + index);
        SnmpVarBind sipUserPwSvb = operator.getSingleValue(sipUserParamUserPasswd + index);
        SnmpVarBind sipActive = operator.getSingleValue(sipUserParamAccountActive + index);
        //三层语音配置参数:
        SnmpVarBind paramVar = operator.getSingleValue(priPortPtVarS + index);
        SnmpVarBind CancleS = operator.getSingleValue(priPortPtEchoCancleS + index);
        SnmpVarBind input = operator.getSingleValue(priPotsPtInputGainS + index);
        SnmpVarBind Output = operator.getSingleValue(priPotsPtOutputGainS + index);
        SnmpVarBind dtmfModeS = operator.getSingleValue(priPotsPtDtmfModeS + index);


        info.setNe(onuParam.getOnuNaming());
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        info.setOnuPotsNo(onuPotsNo);

        info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
        info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
        info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
        info.setUserStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(sipActive.getVariable())));

        // DTMF mode maps through DtmfMode.getValue, the echo cancel and parameter flags through
        // Enable, and the gains stay plain ints.
        info.setDtmfmode(DtmfMode.getValue(SnmpContentUtil.snmpVar2Int(dtmfModeS.getVariable())));
        info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(CancleS.getVariable())));
        info.setInput(SnmpContentUtil.snmpVar2Int(input.getVariable()));
        info.setOutPut(SnmpContentUtil.snmpVar2Int(Output.getVariable()));
        info.setParamVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(paramVar.getVariable())));


        return info;
    }

    @Override
    public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam) {
        return null;
    }

    /**
     * Writes PON and ONU, then the IAD operation only for action 1, 2 or 3, each sent as that same
     * number. Any other action, such as 0 or 4, stages PON and ONU and sends no operation.
     */
    @Override
    public void setOnuVoipIadConfig(EqNaming oltNe, OnuParam onuParam, int action) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();
        operator.setSingleValue(iadOperPonNo + ".0", new SnmpInt(ponNo));
        operator.setSingleValue(iadOperOnuNo + ".0", new SnmpInt(onuNo));
        if (action == 1) {
            operator.setSingleValue(iadOperation + ".0", new SnmpInt(1));
        } else if (action == 2) {
            operator.setSingleValue(iadOperation + ".0", new SnmpInt(2));
        } else if (action == 3) {
            operator.setSingleValue(iadOperation + ".0", new SnmpInt(3));
        }
    }

    /**
     * Picks one of two scalar groups by info.getAction(). Both begin with PON, ONU and POTS number
     * and end with an action object, but they write to different objects, so one call updates only
     * one group.
     */
    @Override
    public void setOnuVoIpInfo(EqNaming oltNe,OnuSipUserParamInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // action 1 sets the SIP user, any other value sets the POTS parameters
        int action = info.getAction();
        if (action == 1) {
            operator.setSingleValue(sipUserPonNo + ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(sipUserOnuNo + ".0",new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(sipUserPotsNo + ".0", new SnmpInt(info.getOnuPotsNo()));
            operator.setSingleValue(sipUserAccount + ".0", new SnmpString(info.getSipUserAccount()));
            operator.setSingleValue(sipUserName + ".0", new SnmpString(info.getSipUserName()));
            operator.setSingleValue(sipUserPw + ".0", new SnmpString(info.getSipUserPw()));
            // In this branch the action is 1, so the SIP user action object receives 1.
            operator.setSingleValue(sipUserAction + ".0", new SnmpInt(info.getAction()));
        } else {
            //设置三层语音配置参数
            operator.setSingleValue(priPotsParameterPon + ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(priPotsParameterOnuNo + ".0", new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(priPotsParameterPotsNo + ".0", new SnmpInt(info.getOnuPotsNo()));
            // The POTS group needs getParamVar, getEchoCancle and getDtmfmode non-null, since each
            // is read through getValue without a check.
            operator.setSingleValue(priPotsParameterVar + ".0", new SnmpInt(info.getParamVar().getValue()));
            operator.setSingleValue(priPotsParameterEchoCancle + ".0", new SnmpInt(info.getEchoCancle().getValue()));
            operator.setSingleValue(priPotsPtInutGain + ".0", new SnmpInt(info.getInput()));
            operator.setSingleValue(priPotsPtOutputGain + ".0", new SnmpInt(info.getOutPut()));
            operator.setSingleValue(priPotsPtDtmfMode + ".0", new SnmpInt(info.getDtmfmode().getValue()));
            // The POTS action is one less than the info's action: action 2 writes 1 and action 3
            // writes 2.
            operator.setSingleValue(priPotsPtAction + ".0", new SnmpInt(info.getAction() - 1));
        }
    }

    /**
     * Reads the SIP server settings of one ONU with 14 single gets at ".pon.auth" and returns them
     * as a one-element list. The entry is added before it is filled, which works because the list
     * holds the same object. Proxy and outbound addresses are converted with snmpVar2IpAddress,
     * while the register server addresses use snmpVar2Str.
     */
    @Override
    public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        String index = "." + onuParam.getPonPortNo() + "." +onuParam.getAuthNo();

        List<OnuSipInfo> infoList = new ArrayList<OnuSipInfo>();
        SnmpVarBind ponNoSvb = operator.getSingleValue(sipPTPonNo + index);
        SnmpVarBind onuNoSvb = operator.getSingleValue(sipPTOnuNo + index);
        SnmpVarBind mgPortNoSvb = operator.getSingleValue(sipPTMGPortNo + index);
        SnmpVarBind proxyServIPSvb = operator.getSingleValue(sipPTProxyServIp + index);
        SnmpVarBind proxyServPortNoSvb = operator.getSingleValue(sipPTPorxyServPortNo + index);
        SnmpVarBind backupProxyServIpSvb = operator.getSingleValue(sipPTBackupProxyServIp + index);
        SnmpVarBind backupProxyServPortNoSvb = operator.getSingleValue(sipPTBackupPorxyServPortNo + index);
        SnmpVarBind regServIpSvb = operator.getSingleValue(sipPTRegServIp + index);
        SnmpVarBind regServPortNoSvb = operator.getSingleValue(sipPTRegServPortNo + index);
        SnmpVarBind backupRegServIpSvb = operator.getSingleValue(sipPTBackupRegServIp + index);
        SnmpVarBind backupRegServPortNoSvb = operator.getSingleValue(sipPTBackupRegServPortNo + index);
        SnmpVarBind outBoundServIpSvb = operator.getSingleValue(sipPTOutBoundServIp + index);
        SnmpVarBind outBoundServPortNoSvb = operator.getSingleValue(sipPTOutBoundServPortNo + index);
        SnmpVarBind regIntervalSvb = operator.getSingleValue(sipPTRegInterval + index);

        OnuSipInfo info = new OnuSipInfo();
        info.setNe(onuParam.getDeviceName());
        infoList.add(info);

        info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
        info.setMgPortNo(SnmpContentUtil.snmpVar2Int(mgPortNoSvb.getVariable()));
        info.setProxyServIp(SnmpContentUtil.snmpVar2IpAddress(proxyServIPSvb.getVariable()));
        info.setProxyServPortNo(SnmpContentUtil.snmpVar2Int(proxyServPortNoSvb.getVariable()));
        info.setBakProxyServIp(SnmpContentUtil.snmpVar2IpAddress(backupProxyServIpSvb.getVariable()));
        info.setBakProxyServPortNo(SnmpContentUtil.snmpVar2Int(backupProxyServPortNoSvb.getVariable()));
        info.setRegServIp(SnmpContentUtil.snmpVar2Str(regServIpSvb.getVariable()));
        info.setRegServPortNo(SnmpContentUtil.snmpVar2Int(regServPortNoSvb.getVariable()));
        info.setBakRegServIp(SnmpContentUtil.snmpVar2Str(backupRegServIpSvb.getVariable()));
        info.setBakRegServPortNo(SnmpContentUtil.snmpVar2Int(backupRegServPortNoSvb.getVariable()));
        info.setOutBoundServIp(SnmpContentUtil.snmpVar2IpAddress(outBoundServIpSvb.getVariable()));
        info.setOutBoundServPortNo(SnmpContentUtil.snmpVar2Int(outBoundServPortNoSvb.getVariable()));
        info.setRegInterVal(SnmpContentUtil.snmpVar2Int(regIntervalSvb.getVariable()));

        return infoList;
    }

    /**
     * Reads the digit map string of one ONU from one get at ".pon.auth" and returns it with the
     * caller's PON and auth number and the OLT naming as ne.
     */
    @Override
    public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo = onuParam.getPonPortNo();
        Integer onuNo = onuParam.getAuthNo();
        SnmpVarBind  lockNum = operator.getSingleValue(sipDigitMapBlock + "." + ponNo +"." + onuNo);
        OnuSipDigitCfg info = new OnuSipDigitCfg();
        info.setNe(oltNe);
        info.setOnuNo(onuNo);
        info.setPonNo(ponNo);
        info.setDigitMap(SnmpContentUtil.snmpVar2Str(lockNum.getVariable()));
        return info;
    }

    /**
     * Stages PON, ONU and the digit map, then writes the caller's action number as given, with no
     * check on its value.
     */
    @Override
    public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(digitPonNo + ".0", new SnmpInt(info.getPonNo()));
        operator.setSingleValue(digitOnuNo + ".0",new SnmpInt(info.getOnuNo()));
        operator.setSingleValue(digBlockNum + ".0", new SnmpString(info.getDigitMap()));
        operator.setSingleValue(sipDigitAction + ".0", new SnmpInt(info.getSipDigitAction()));
    }

    /**
     * Writes SIP server settings for each entry in turn, each followed by its own action, so two
     * entries fire two actions; an empty list sends nothing. Every write passes the extra int
     * array {1} to setSingleValue. Null addresses are skipped; ports are sent from 0 up, so port 0
     * is written while -1 is not, and the registration interval only above 0.
     */
    @Override
    public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuSipInfo info : infos) {
            //set param ponNo
            operator.setSingleValue(sipParamPonNo +  ".0", new SnmpInt(info.getPonNo()),new int[] { 1});
            //set param onuNo
            operator.setSingleValue(sipParamOnuNo +  ".0", new SnmpInt(info.getOnuNo()),new int[] { 1});
            //mg portNumber
            operator.setSingleValue(sipParamMGPortNo +  ".0", new SnmpInt(info.getMgPortNo()),new int[] { 1});
            // proxy, register and outbound servers
            if(info.getProxyServIp() != null) {
                // All server addresses go out as SnmpIpAddress, including the register servers
                // that getOnuSipInfo reads back as plain strings.
                operator.setSingleValue(sipParamSipProxyServIp + ".0", new SnmpIpAddress(info.getProxyServIp()), new int[]{1});
            }
            if(info.getProxyServPortNo() >= 0) {
                operator.setSingleValue(sipParamSipProxyServPortNo + ".0", new SnmpInt(info.getProxyServPortNo()), new int[]{1});
            }
            if(info.getBakProxyServIp() != null) {
                operator.setSingleValue(sipParamBackupSipProxyServIp + ".0", new SnmpIpAddress((info.getBakProxyServIp())), new int[]{1});
            }
            if(info.getBakProxyServPortNo() >= 0) {
                operator.setSingleValue(sipParamBackupSipProxyServPortNo + ".0", new SnmpInt(info.getBakProxyServPortNo()), new int[]{1});
            }
            if(info.getRegServIp() != null) {
                operator.setSingleValue(sipParamSipRegServIp + ".0", new SnmpIpAddress(info.getRegServIp()), new int[]{1});
            }
            if(info.getRegServPortNo() >= 0) {
                operator.setSingleValue(sipParamSipRegServPortNo + ".0", new SnmpInt(info.getRegServPortNo()), new int[]{1});
            }
            if(info.getBakRegServIp() != null) {
                operator.setSingleValue(sipParamBackupSipRegServIp + ".0", new SnmpIpAddress(info.getBakRegServIp()), new int[]{1});
            }
            if(info.getBakRegServPortNo() >= 0) {
                operator.setSingleValue(sipParamBackupSipRegServPortNo + ".0", new SnmpInt(info.getBakRegServPortNo()), new int[]{1});
            }
            if(info.getOutBoundServIp() != null) {
                operator.setSingleValue(sipParamOutBoundServIp + ".0", new SnmpIpAddress(info.getOutBoundServIp()), new int[]{1});
            }
            if(info.getOutBoundServPortNo() >= 0) {
                operator.setSingleValue(sipParamOutBoundServPortNo + ".0", new SnmpInt(info.getOutBoundServPortNo()), new int[]{1});
            }
            if(info.getRegInterVal() > 0) {
                operator.setSingleValue(sipParamRegInterval + ".0", new SnmpInt(info.getRegInterVal()), new int[]{1});
            }
            // getSipParamAction must be non-null; its value closes each entry's group.
            operator.setSingleValue(sipParamAction + ".0", new SnmpInt(info.getSipParamAction().getValue()),new int[] { 1});
        }
    }

    /**
     * Sets the bind mode of one ONU LAN port, addressed by PON, ONU and port id, and always fires
     * the action with 1. Only mode 2 sends the four LAN and WAN VLAN pairs; any other mode writes
     * just the mode, leaving the VLAN objects unwritten by this call.
     */
    @Override
    public void setOnuLanBindModeInfo(EqNaming oltNe, GOnuCfgLanBindModeInfo oldInfo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        String oid = ".0";
        int modeId = oldInfo.getBindMode();

        //set index ponNo onuNo portNo
        operator.setSingleValue(bindModePon + oid, new SnmpInt(oldInfo.getPonNo()));
        operator.setSingleValue(bindModeOnu + oid, new SnmpInt(oldInfo.getOnuNo()));
        operator.setSingleValue(bindModePortId + oid, new SnmpInt(oldInfo.getPortId()));

        //set modeId
        operator.setSingleValue(bindModePortId + oid, new SnmpInt(oldInfo.getPortId()));
        operator.setSingleValue(bindMode + oid, new SnmpInt(modeId));

        // Mode 2 sends eight VLAN values, pairs 1 to 4 in LAN-then-WAN order, before the action.
        if (modeId == 2) {
            operator.setSingleValue(bindModeLan1 + oid, new SnmpInt(oldInfo.getBindLanVlan1()));
            operator.setSingleValue(bindModeWan1 + oid, new SnmpInt(oldInfo.getBindWanVlan1()));

            operator.setSingleValue(bindModeLan2 + oid, new SnmpInt(oldInfo.getBindLanVlan2()));
            operator.setSingleValue(bindModeWan2 + oid, new SnmpInt(oldInfo.getBindWanVlan2()));

            operator.setSingleValue(bindModeLan3 + oid, new SnmpInt(oldInfo.getBindLanVlan3()));
            operator.setSingleValue(bindModeWan3 + oid, new SnmpInt(oldInfo.getBindWanVlan3()));

            operator.setSingleValue(bindModeLan4 + oid, new SnmpInt(oldInfo.getBindLanVlan4()));
            operator.setSingleValue(bindModeWan4 + oid, new SnmpInt(oldInfo.getBindWanVlan4()));

        }
        operator.setSingleValue(bindModeAction + oid, new SnmpInt(1));
    }

    /**
     * Reads one port's bind mode and all four VLAN pairs at ".pon.auth.port" whatever the mode.
     * PON, ONU and port id in the result are the arguments, so it carries every field
     * setOnuLanBindModeInfo reads.
     */
    @Override
    public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        GOnuCfgLanBindModeInfo info = new GOnuCfgLanBindModeInfo();
        info.setNe(onuParam.getDeviceName());
        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        info.setPortId(onuPortNo);
        String oid = "." + ponNo + "." + onuNo + "." + onuPortNo;
        SnmpVarBind modes = operator.getSingleValue(bindModes + oid);
        SnmpVarBind lan1 = operator.getSingleValue(bindModeLan1s + oid);
        SnmpVarBind wan1 = operator.getSingleValue(bindModeWan1s + oid);
        SnmpVarBind lan2 = operator.getSingleValue(bindModeLan2s + oid);
        SnmpVarBind wan2 = operator.getSingleValue(bindModeWan2s + oid);
        SnmpVarBind lan3 = operator.getSingleValue(bindModeLan3s + oid);
        SnmpVarBind wan3 = operator.getSingleValue(bindModeWan3s + oid);
        SnmpVarBind lan4 = operator.getSingleValue(bindModeLan4s + oid);
        SnmpVarBind wan4 = operator.getSingleValue(bindModeWan4s + oid);

        info.setBindMode(SnmpContentUtil.snmpVar2Int(modes.getVariable()));
        info.setBindLanVlan1(SnmpContentUtil.snmpVar2Int(lan1.getVariable()));
        info.setBindWanVlan1(SnmpContentUtil.snmpVar2Int(wan1.getVariable()));

        info.setBindLanVlan2(SnmpContentUtil.snmpVar2Int(lan2.getVariable()));
        info.setBindWanVlan2(SnmpContentUtil.snmpVar2Int(wan2.getVariable()));

        info.setBindLanVlan3(SnmpContentUtil.snmpVar2Int(lan3.getVariable()));
        info.setBindWanVlan3(SnmpContentUtil.snmpVar2Int(wan3.getVariable()));

        info.setBindLanVlan4(SnmpContentUtil.snmpVar2Int(lan4.getVariable()));
        info.setBindWanVlan4(SnmpContentUtil.snmpVar2Int(wan4.getVariable()));

        return info;
    }

    /**
     * Reads a group of ONU settings chosen by action: 1 gives the CATV, IGMP, STP and port
     * isolation flags, 2 the up and down speed limits, 3 the MAC aging time and PON and LAN MAC
     * limits, and any other value all nine. Fields outside the chosen group keep whatever a new
     * GOnuCfgMiscInfo holds. Reads are indexed by ".pon.auth", and PON and ONU in the result are
     * the arguments.
     */
    @Override
    public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe, OnuParam onuParam, int action) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();
        GOnuCfgMiscInfo info = new GOnuCfgMiscInfo();
        info.setNe(onuParam.getDeviceName());
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);

        String oid = "." + ponNo + "." + onuNo;
        if(action == 1) {
            SnmpVarBind catvEn = operator.getSingleValue(miscCatvEnables + oid);
            SnmpVarBind igmpEn = operator.getSingleValue(miscIgmpEnables + oid);
            SnmpVarBind stpEn = operator.getSingleValue(miscStpEnables + oid);
            SnmpVarBind portIsoEn = operator.getSingleValue(miscPortIsoEnables + oid);

            info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEn.getVariable())));
            info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int((igmpEn.getVariable()))));
            info.setStpEnable(Enable.getEnable((SnmpContentUtil.snmpVar2Int(stpEn.getVariable()))));
            info.setPortIsoEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portIsoEn.getVariable())));
        } else if(action == 2) {
            SnmpVarBind upLimit = operator.getSingleValue(SpeedLimitUps + oid);
            SnmpVarBind downLimit = operator.getSingleValue(SpeedLimitDowns + oid);

            info.setUpsLimit(SnmpContentUtil.snmpVar2Int(upLimit.getVariable()));
            info.setDownLimit(SnmpContentUtil.snmpVar2Int(downLimit.getVariable()));
        } else if(action == 3) {
            SnmpVarBind agingTime = operator.getSingleValue(MacTableAgingTimes + oid);
            SnmpVarBind ponMac = operator.getSingleValue(ponMacLimits + oid);
            SnmpVarBind lanMac = operator.getSingleValue(lanMacLimits + oid);


            info.setMacAgingTime(SnmpContentUtil.snmpVar2Int(agingTime.getVariable()));
            info.setPonMacLimit(SnmpContentUtil.snmpVar2Int(ponMac.getVariable()));
            info.setLanMacLimit(SnmpContentUtil.snmpVar2Int(lanMac.getVariable()));
        } else {
            SnmpVarBind catvEn = operator.getSingleValue(miscCatvEnables + oid);
            SnmpVarBind igmpEn = operator.getSingleValue(miscIgmpEnables + oid);
            SnmpVarBind stpEn = operator.getSingleValue(miscStpEnables + oid);
            SnmpVarBind portIsoEn = operator.getSingleValue(miscPortIsoEnables + oid);
            SnmpVarBind upLimit = operator.getSingleValue(SpeedLimitUps + oid);
            SnmpVarBind downLimit = operator.getSingleValue(SpeedLimitDowns + oid);
            SnmpVarBind agingTime = operator.getSingleValue(MacTableAgingTimes + oid);
            SnmpVarBind ponMac = operator.getSingleValue(ponMacLimits + oid);
            SnmpVarBind lanMac = operator.getSingleValue(lanMacLimits + oid);

            info.setMacAgingTime(SnmpContentUtil.snmpVar2Int(agingTime.getVariable()));
            info.setPonMacLimit(SnmpContentUtil.snmpVar2Int(ponMac.getVariable()));
            info.setLanMacLimit(SnmpContentUtil.snmpVar2Int(lanMac.getVariable()));

            info.setUpsLimit(SnmpContentUtil.snmpVar2Int(upLimit.getVariable()));
            info.setDownLimit(SnmpContentUtil.snmpVar2Int(downLimit.getVariable()));

            info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEn.getVariable())));
            info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEn.getVariable())));
            info.setStpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(stpEn.getVariable())));
            info.setPortIsoEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portIsoEn.getVariable())));
        }

        return info;
    }

    /**
     * Writes the group chosen by action. Group 1 writes PON and ONU on the misc scalars, a save
     * and a restore request each only when its flag is 1, and the four enable flags, with no
     * separate action object. Groups 2 and 3 stage their values on their own speed limit or MAC
     * table scalars and finish with 1 on that group's action. Any other action writes nothing,
     * unlike the reader, where it means every group.
     */
    @Override
    public void setGOnuCfgMiscInfo(EqNaming oltNe, GOnuCfgMiscInfo info, int action) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        if(action == 1) {
            operator.setSingleValue(miscPon + ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(miscOnu + ".0", new SnmpInt(info.getOnuNo()));

            // getSaveCfg and getRestoreCfg are read through getValue, so both must be non-null for
            // group 1 even when neither request is wanted; a value other than 1 simply skips that
            // write.
            if (info.getSaveCfg().getValue() == 1){
                operator.setSingleValue(miscSaveCfg + ".0", new SnmpInt(1));
            }
            if (info.getRestoreCfg().getValue() == 1) {
                operator.setSingleValue(miscRestoreCfg + ".0", new SnmpInt(1));
            }

            operator.setSingleValue(miscCatvEnable + ".0", new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(miscIgmpEnable + ".0", new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(miscStpEnable + ".0", new SnmpInt(info.getStpEnable().getValue()));
            operator.setSingleValue(miscPortIsoEnable + ".0", new SnmpInt(info.getPortIsoEnable().getValue()));
        } else if(action == 2) {
            operator.setSingleValue(SpeedLimitPon + ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(SpeedLimitOnu + ".0", new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(SpeedLimitUp + ".0", new SnmpInt(info.getUpsLimit()));
            operator.setSingleValue(SpeedLimitDown + ".0", new SnmpInt(info.getDownLimit()));
            operator.setSingleValue(SpeedLimitAction + ".0", new SnmpInt(1));
        } else if(action == 3) {
            operator.setSingleValue(MacTablePon + ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(MacTableOnu + ".0", new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(MacTableAgingTime + ".0", new SnmpInt(info.getMacAgingTime()));
            operator.setSingleValue(ponMacLimit + ".0", new SnmpInt(info.getPonMacLimit()));
            operator.setSingleValue(lanMacLimit + ".0", new SnmpInt(info.getLanMacLimit()));
            operator.setSingleValue(MacTableAction + ".0", new SnmpInt(1));
        }

    }
}
