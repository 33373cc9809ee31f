/*
 * Reads and writes private ONU settings on an OLT over SNMP: WAN connections, the LAN-side DHCP
 * service, Wi-Fi radio and SSID settings, SIP voice and POTS parameters, digit maps, LAN bind
 * modes, and miscellaneous limits. Readers append an instance suffix built from the PON and ONU
 * numbers, plus a switch, SSID, POTS or port number where needed. They fetch single objects or
 * whole columns and convert each value with SnmpContentUtil into a business object. Writers stage
 * values on scalar objects ending in .0 and then write an action or commit object, so the order of
 * writes within a method matters. Apart from the logger, the class keeps no state, and the methods
 * that talk to the device look up the SNMP operator by OLT name on each call.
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
 * The OID prefixes used unqualified below, such as priOnuInfoType or priConnPon, are not declared
 * in this class. They resolve through the superclass or the implemented interface, so a value ends
 * up as prefix plus suffix, for example prefix + ".3.12" or prefix + ".0".
 */
public class VSGponOnuPriGlobalSbiImpl extends VSMIBPrivateGONUGlobal implements IVSGponOnuPriGlobalSbi {
    /**
     * 拿ctx(SBI_CONTEXT)的logger对象
     */
    private Logger logger = SbiContext.getLogger();

    /**
     * 获取ONU一些相关全局信息
     *
     * @param oltNe     OLT网络标识
     * @param ponNo     PON口编号
     * @param onuNo     用户或者ON编号
     * @return GponOnuPriGlobalInfo
     */
    @Override
    public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int ponNo, int onuNo) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The PON and ONU numbers are copied onto the result before any SNMP traffic. If either
        // GET fails, the partly filled object is dropped and null is returned instead.
        GponOnuPriGlobalInfo info=new GponOnuPriGlobalInfo();
        info.setNe(oltNe);
        info.setPonInx(ponNo);
        info.setOnuInx(onuNo);
        // Instance suffix for the ONU row; for example, PON 3 and ONU 12 give ".3.12", which is
        // appended to both OIDs below.
        String oidIndex ="."+ponNo+"."+onuNo;
        try{
            // Two separate GET requests. Any exception from them or from the conversions,
            // including one from a null varbind, is caught below and logged at debug level, so
            // callers must handle a null return rather than an exception.
            SnmpVarBind OnuType= operator.getSingleValue(priOnuInfoType+oidIndex);
            SnmpVarBind support =operator.getSingleValue(priOnuInfoSupport+oidIndex);
            info.setOnuInfoType(SnmpContentUtil.snmpVar2Str(OnuType.getVariable()));
            info.setPriSupport(SnmpContentUtil.snmpVar2Int(support.getVariable()));
            return info;
        }catch(Exception e){
            logger.debug("getPriOnuInfo==\n"+e);
        }
        return null;
    }

    /**
     * 配置 ONU私有配置 - WAN连接
     *
     * @param oltNe     OLT网络标识
     * @param info     ONU私有配置 - WAN连接
     */
    @Override
    public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
        // The list is applied one entry at a time, and a single commit is sent afterwards in the
        // finally block. Any exception, including one from the sleeps, is logged at debug level
        // and reaches the caller as SbiException code 14, and the entries after the failing one
        // are not sent.
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Start values for the commit target. Each entry reached overwrites them, so the commit
        // goes to the PON and ONU of the last entry reached. For an empty list no entry runs and
        // the commit is sent for PON 1, ONU 1; if the third of five entries throws, the commit
        // uses the third entry's numbers.
        int wanPon = 1;
        int wanOnu = 1;
        try {
            // Entries whose action is neither ADD nor DELETE send nothing of their own. They still
            // update the commit target above.
            for (OnuPriWanConnInfo infos : info) {
                wanPon = infos.getPriPON();
                wanOnu = infos.getPriONU();
                if (infos.getAction() == Action.ADD) {
                    // A missing id marks a connection the device does not know yet. In that case
                    // the add sequence is sent for this entry. The one second pause then runs
                    // before this entry's fields are staged.
                    if(infos.getId() == null){
                        // singletonList lets the list-based helper send the add sequence for just
                        // this one entry.
                        addPriConnType(oltNe,Collections.singletonList(infos));
                        Thread.sleep(1000);
                    }
                    // PON, ONU and connection index are staged before any field and before the
                    // action value written at the end of this branch.
                    operator.setSingleValue(priConnPon+ ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priConnOnu+ ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priConnIndex+ ".0", new SnmpInt(infos.getPriConnIndex()));
                    // -1 marks an absent enum. With a null connection type the whole field block
                    // below is skipped, and only PON, ONU, index and the action value are sent for
                    // this entry.
                    int connType = -1;
                    int connMode = -1;
                    int connVlan = -1;
                    if(infos.getPriConnTypeCfg() != null){
                        connType = infos.getPriConnTypeCfg().getValue();
                    }
                    if(infos.getPriConnModeCfg() != null){
                        connMode = infos.getPriConnModeCfg().getValue();
                    }
                    if(infos.getPriConnVlanMode() != null){
                        connVlan = infos.getPriConnVlanMode().getValue();
                    }
                    // Once a type is present, LAN binding, SSID binding, WAN mode and the type
                    // itself are always sent. getPriWanMode must then be non-null, because its
                    // value is read without a check.
                    if(connType != -1){
                        operator.setSingleValue(priConnBindLan+ ".0", new SnmpInt(infos.getPriConnBindLan()));
                        operator.setSingleValue(priConnBindSsid+ ".0", new SnmpInt(infos.getPriConnBindSsid()));
                        operator.setSingleValue(priWanMode+ ".0", new SnmpInt(infos.getPriWanMode().getValue()));
                        operator.setSingleValue(priConnTypeCfg+ ".0", new SnmpInt(connType));
                        // Only type value 1 sends NAT and connection mode, so both must be
                        // non-null for such entries. Mode 1 sends the five address fields as
                        // SnmpIpAddress. Mode 2 sends only the PPPoE fields that are non-null. Any
                        // other mode sends neither group.
                        if(connType == 1){
                            operator.setSingleValue(priConnNatEnable+ ".0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
                            operator.setSingleValue(priConnModeCfg+ ".0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
                            if(connMode == 1){
                                operator.setSingleValue(priConnIpAddress+ ".0", new SnmpIpAddress(infos.getPriConnIpAddress()));
                                operator.setSingleValue(priConnIpMask+ ".0", new SnmpIpAddress(infos.getPriConnIpMask()));
                                operator.setSingleValue(priConnGateway+ ".0", new SnmpIpAddress(infos.getPriConnGateway()));
                                operator.setSingleValue(priConnMasterDns+ ".0", new SnmpIpAddress(infos.getPriConnMasterDns()));
                                operator.setSingleValue(priConnSlaveDns+ ".0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
                            }else if(connMode ==2){
                                if (infos.getPriConnPppoeProxy()!=null){
                                    operator.setSingleValue(priConnPppoeProxy+ ".0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));

                                }
                                if (infos.getPriConnPppoeUsername()!=null) {
                                    operator.setSingleValue(priConnPppoeUsername + ".0", new SnmpString(infos.getPriConnPppoeUsername()));
                                }
                                if (infos.getPriConnPppoePassword()!=null) {
                                    operator.setSingleValue(priConnPppoePassword + ".0", new SnmpString(infos.getPriConnPppoePassword()));
                                }
                                if (infos.getPriConnPppoeSerName()!=null) {
                                    operator.setSingleValue(priConnPppoeSerName + ".0", new SnmpString(infos.getPriConnPppoeSerName()));
                                }
                                if (infos.getPriConnPppoeMode()!=null){
                                    operator.setSingleValue(priConnPppoeMode+ ".0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
                                }
                            }
                        }
                        // VLAN mode, VLAN id and CoS are sent for every typed entry, whatever its
                        // type value. A null VLAN mode goes out as the -1 default set above.
                        operator.setSingleValue(priConnVlanMode+ ".0", new SnmpInt(connVlan));
                        operator.setSingleValue(priConnVlanId+ ".0", new SnmpInt(infos.getPriConnVlanId()));
                        operator.setSingleValue(priConnCos+ ".0", new SnmpInt(infos.getPriConnCos()));
                    }
                    // The Action enum's value closes the ADD sequence for this entry. It is sent
                    // even when the type was null and no fields were staged.
                    operator.setSingleValue(priConnCfgAction+ ".0", new SnmpInt(infos.getAction().getValue()));
                }else if(infos.getAction() == Action.DELETE){
                    // DELETE uses its own PON, ONU and index objects and always writes 1 as its
                    // action, independent of the Action enum's value.
                    operator.setSingleValue(priWanDeletePon+ ".0", new SnmpInt(wanPon));
                    operator.setSingleValue(priWanDeleteOnu+ ".0", new SnmpInt(wanOnu));
                    operator.setSingleValue(priConnIndexD+ ".0", new SnmpInt(infos.getPriConnIndex()));
                    operator.setSingleValue(priConnDeleteAction+ ".0", new SnmpInt(1));
                }
            }
            // A further one second pause after the last entry, before the commit in the finally
            // block runs.
            Thread.sleep(1000);
        } catch (Exception e) {
            logger.debug("setOnuPriWanConnInfo==\n"+e);
            throw new SbiException(14, new String[0]);
        }finally {
            // The commit runs even when the loop threw. Its own failure is logged separately and
            // also reaches the caller as SbiException code 14.
            try{
                operator.setSingleValue(priConnCommitPon+ ".0", new SnmpInt(wanPon));
                operator.setSingleValue(priConnCommitOnu+ ".0", new SnmpInt(wanOnu));
                operator.setSingleValue(priConnCommitAction+ ".0", new SnmpInt(1));
            }catch (Exception e){
                logger.debug("priConnCommitAction==\n"+e);
                // Because this throw comes from the finally block, it replaces any SbiException
                // already thrown by the catch above, so the caller sees only one of them. Both
                // carry code 14.
                throw new SbiException(14, new String[0]);
            }
        }
    }

    /**
     * Sends the add sequence for each entry: PON, ONU and connection type, then 1 on the add
     * action object. The type's value is read without a null check, so an entry with no type
     * throws here. When called from setOnuPriWanConnInfo, that exception lands in its catch and
     * becomes SbiException code 14. There is no pause here; the caller sleeps one second after
     * this returns.
     */
    private void  addPriConnType(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPriWanConnInfo infos : info) {
            operator.setSingleValue(priWanAddPon+ ".0", new SnmpInt(infos.getPriPON()));
            operator.setSingleValue(priWanAddOnu+ ".0", new SnmpInt(infos.getPriONU()));
            operator.setSingleValue(priConnType+ ".0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
            operator.setSingleValue(priConnAddAction+ ".0", new SnmpInt(1));
        }
    }

    /**
     * 获取 ONU私有配置 - WAN连接
     *
     * @param oltNe     OLT网络标识
     * @return List<OnuPriWanConnInfo>
     */
    @Override
    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWanConnInfo> info =new ArrayList<>();
        // The same .pon.auth suffix is appended to all 32 column OIDs passed to getColumns; for
        // example, PON 2 and auth number 9 give ".2.9".
        String oids="."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();

        // The position of each OID in this array is its index into column below. For example, the
        // connection type is the seventh entry and is read as column[6]. Inserting or reordering
        // an entry means shifting every column[k] index that follows it.
        String[] oid={priWanConnPon+oids,priWanConnOnu +oids,priWanConnIndex+oids,priWanConnBindLan+oids,
                priWanConnBindSsid+oids,priWanModeS+oids,priWanConnTypeCfg+oids,priWanConnVlanId+oids,priWanConnCos+oids,
                priWanConnNatEnable+oids,priWanConnModeCfg+oids,priWanConnIpAddress+oids,priWanConnIpMask+oids,priWanConnGateway+oids,
                priWanConnMasterDns+oids,priWanConnSlaveDns+oids,priWanConnPppoeProxy+oids,priWanConnPppoeUsername+oids,
                priWanConnPppoePassword+oids,priWanConnPppoeSerName+oids,priWanConnPppoeMode+oids,priWanConnQosEnable+oids,
                priWanConnVlanMode+oids,priWanConnTranslationEnable+oids,priWanConnTranslationVlan+oids,priWanConnTranslationCos+oids,
                priWanConnQinqEnable+oids,priWanConnQinqTpid+oids,priWanConnWanSvlan+oids,priWanConnSvlanCos+oids,
                priWanConnName+oids,priWanConnStatus+oids
        };
        // column[k] holds the values for oid[k]. The loop count comes from the first column, and
        // element j of every other column is read as part of the same row. A column shorter than
        // the first would throw ArrayIndexOutOfBoundsException.
        SnmpVarBind[][] column = operator.getColumns(oid);
        SnmpVarBind[] snmpVarBind = column[0];
        for (int j=0;j<snmpVarBind.length;j++){
            SnmpVarBind ponS =column[0][j];
            SnmpVarBind onuS =column[1][j];
            SnmpVarBind idS =column[2][j];
            SnmpVarBind lan=column[3][j];
            SnmpVarBind ssid=column[4][j];
            SnmpVarBind wanModeS=column[5][j];
            SnmpVarBind ConnTypeCfg=column[6][j];
            SnmpVarBind VlanId=column[7][j];
            SnmpVarBind ConnCos=column[8][j];
            SnmpVarBind NatEnable=column[9][j];
            SnmpVarBind ConnModeCfg=column[10][j];
            SnmpVarBind  IpAddress=column[11][j];
            SnmpVarBind  IpMask=column[12][j];
            SnmpVarBind  Gateway=column[13][j];
            SnmpVarBind  MasterDns=column[14][j];
            SnmpVarBind  SlaveDns=column[15][j];
            SnmpVarBind  PppoeProxy=column[16][j];
            SnmpVarBind  PppoeUsername=column[17][j];
            SnmpVarBind  PppoePassword=column[18][j];
            SnmpVarBind  PppoeSerName=column[19][j];
            SnmpVarBind  PppoeMode=column[20][j];
            SnmpVarBind  QosEnable=column[21][j];
            SnmpVarBind  VlanMode=column[22][j];
            SnmpVarBind  TranslationEnable=column[23][j];
            SnmpVarBind  TranslationVlan=column[24][j];
            SnmpVarBind  TranslationCos=column[25][j];
            SnmpVarBind  QinqEnable=column[26][j];
            SnmpVarBind  QinqTpid=column[27][j];
            SnmpVarBind  WanSvlan=column[28][j];
            SnmpVarBind SvlanCos=column[29][j];
            SnmpVarBind WanName=column[30][j];
            SnmpVarBind  wanStatus=column[31][j];
            // Rows whose connection type is 10 are left out of the result. For example, rows with
            // types 1, 10 and 2 yield a list of two entries, kept in the order the rows came back.
            int wanConnType=SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable());
            if(wanConnType != 10){
                OnuPriWanConnInfo infos =new OnuPriWanConnInfo();
                infos.setNe(onuParam.getDeviceName());
                // Id and connection index both come from the index column, once converted to a
                // long and once to an int.
                infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
                infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
                infos.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
                infos.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
                infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
                infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
                // The type already converted for the filter is reused for the enum, so that column
                // is converted only once.
                infos.setPriConnTypeCfg(ConnType.getEnable(wanConnType));
                // Enum fields go through static lookups on the raw int, such as Enable.getEnable
                // or ConnPppoeMode.getEnable. Address fields go through snmpVar2IpAddress. Names
                // and PPPoE credentials go through snmpVar2Str.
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
                // Status 0 maps to "disconnected" and every other value to "connected"; for
                // example, 1 and 2 both read as connected.
                int priWanStatus =SnmpContentUtil.snmpVar2Int(wanStatus.getVariable());
                infos.setPriWanConnStatus(priWanStatus==0?"disconnected":"connected");
                info.add(infos);
            }
        }
        // An ONU with no rows, or with only type-10 rows, yields an empty list rather than null.
        return info;
    }

    /**
     * 配置 ONU LAN侧DHCP服务
     * @param oltNe OLT网络标识
     * @param info   ONU LAN侧DHCP服务
     */
    @Override
    public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The action is read first, so a null action enum throws before anything is sent. Its
        // value is written last, after all staged fields.
        int action=info.getOnuPriDhcpAction().getValue();
        operator.setSingleValue(onuPriDhcpServerPon+ ".0", new SnmpInt(info.getPriPON()));
        operator.setSingleValue(onuPriDhcpServerOnu+ ".0", new SnmpInt(info.getPriONU()));
        operator.setSingleValue(onuPriDhcpLanIp+ ".0", new SnmpIpAddress(info.getOnuPriDhcpLanIp()));
        operator.setSingleValue(onuPriDhcpLanMask+ ".0", new SnmpIpAddress(info.getOnuPriDhcpLanMask()));
        // Enable value 1 adds the lease, address range, pool type, DNS servers and gateway. Value
        // 2 adds only the relay address. Any other value sends just the LAN address and mask
        // before the action. No exception is caught, so a failing write propagates and the later
        // writes, including the action, are not sent.
        int dhcpEnable =info.getOnuPriDhcpEnable().getValue();
        operator.setSingleValue(onuPriDhcpEnable+ ".0", new SnmpInt(dhcpEnable));
        if(dhcpEnable == 1){
            // The lease is sent as an unsigned 32-bit value, the only SnmpUnsignedInt in this
            // class. The reader converts it back with snmpVar2Int.
            operator.setSingleValue(onuPriDhcpLease+ ".0", new SnmpUnsignedInt(info.getOnuPriDhcpLease()));
            operator.setSingleValue(onuPriDhcpBeginIp+ ".0", new SnmpIpAddress(info.getOnuPriDhcpBeginIp()));
            operator.setSingleValue(onuPriDhcpEndIp+ ".0", new SnmpIpAddress(info.getOnuPriDhcpEndIp()));
            operator.setSingleValue(onuPriDhcpPoolType+ ".0", new SnmpInt(info.getOnuPriDhcpPoolType().getValue()));
            operator.setSingleValue(onuPriDhcpMasterDns+ ".0", new SnmpIpAddress(info.getOnuPriDhcpMasterDns()));
            operator.setSingleValue(onuPriDhcpSlaveDns+ ".0", new SnmpIpAddress(info.getOnuPriDhcpSlaveDns()));
            operator.setSingleValue(onuPriDhcpGateway+ ".0", new SnmpIpAddress(info.getOnuPriDhcpGateway()));
        }else if(dhcpEnable ==2){
            operator.setSingleValue(onuPriDhcpRelayIp+ ".0", new SnmpIpAddress(info.getOnuPriDhcpRelayIp()));
        }
        operator.setSingleValue(onuPriDhcpAction+ ".0", new SnmpInt(action));
    }

    /**
          * 获取ONU LAN侧DHCP服务
     * @param oltNe
     *             OLT网络标识
     * @return OnuPriDHCPServiceInfo ONU LAN侧DHCP服务信息
     */
    @Override
    public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriDHCPServiceInfo info=new OnuPriDHCPServiceInfo();
        info.setNe(onuParam.getDeviceName());
        // Each of the 13 objects is fetched with its own GET under .pon.auth, whatever the enable
        // state. Relay and pool fields are therefore filled even when the enable value does not
        // use them.
        String oid="."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
        SnmpVarBind pon=operator.getSingleValue(PriDhcpServerPon+oid);
        SnmpVarBind onu=operator.getSingleValue(PriDhcpServerOnu+oid);
        SnmpVarBind LanIp=operator.getSingleValue(PriDhcpLanIp+oid);
        SnmpVarBind LanMask=operator.getSingleValue(PriDhcpLanMask+oid);
        SnmpVarBind enable=operator.getSingleValue(PriDhcpEnable+oid);
        SnmpVarBind Lease=operator.getSingleValue(PriDhcpLease+oid);
        SnmpVarBind BeginIp=operator.getSingleValue(PriDhcpBeginIp+oid);
        SnmpVarBind EndIp=operator.getSingleValue(PriDhcpEndIp+oid);
        SnmpVarBind PoolType=operator.getSingleValue(PriDhcpPoolType+oid);
        SnmpVarBind MasterDns=operator.getSingleValue(PriDhcpMasterDns+oid);
        SnmpVarBind SlaveDns=operator.getSingleValue(PriDhcpSlaveDns+oid);
        SnmpVarBind Gateway=operator.getSingleValue(PriDhcpGateway+oid);
        SnmpVarBind RelayIp=operator.getSingleValue(PriDhcpRelayIp+oid);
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

    @Override
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam, int wifiSwitchNo) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriWifiSwichInfo info=new OnuPriWifiSwichInfo();
        info.setNe(onuParam.getDeviceName());
        // The switch number is appended after PON and ONU unchanged; for example, PON 1, ONU 4 and
        // switch 2 give ".1.4.2".
        String oid="."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo()+"."+wifiSwitchNo;
        SnmpVarBind pon=operator.getSingleValue(priWifiSwichPonS+oid);
        SnmpVarBind onu=operator.getSingleValue(priWifiSwichOnuS+oid);
        operator.getSingleValue(priWifiSwichNoS+oid);
        SnmpVarBind APModuleS=operator.getSingleValue(priWifiSwichAPModuleS+oid);
        SnmpVarBind Country=operator.getSingleValue(priWifiSwichCountry+oid);
        SnmpVarBind ChannelS=operator.getSingleValue(priWifiSwichChannelS+oid);
        SnmpVarBind StandardS=operator.getSingleValue(priWifiSwichStandardS+oid);
        SnmpVarBind Power=operator.getSingleValue(priWifiSwitchPower+oid);
        // Raw ints are mapped through the Enable, WifiAddress and WifiStandard lookups. Channel
        // and power stay plain ints.
        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
        info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(APModuleS.getVariable())));
        info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(Country.getVariable())));
        info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(StandardS.getVariable())));
        info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(ChannelS.getVariable()));
        info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(Power.getVariable()));
        return info;
    }

    @Override
    public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priWifiSwitchPon+ ".0", new SnmpInt(info.getPriPON()));
        operator.setSingleValue(priWifiSwitchOnu+ ".0", new SnmpInt(info.getPriONU()));
        // The switch number is sent one higher than the object holds, so 0 is written as 1 and 1
        // as 2. The reader above puts its argument into the index unchanged.
        operator.setSingleValue(priWifiSwitchNo+ ".0", new SnmpInt(info.getPriWifiSwitchNo()+1));
        operator.setSingleValue(priWifiApModule+ ".0", new SnmpInt(info.getApModuleS().getValue()));
        operator.setSingleValue(priWifiContry+ ".0", new SnmpInt(info.getPriWifiContry().getValue()));
        operator.setSingleValue(priWifiChannel+ ".0", new SnmpInt(info.getPriWifiChannel()));
        operator.setSingleValue(priWifiStandard+ ".0", new SnmpInt(info.getPriWifiStandard().getValue()));
        operator.setSingleValue(priWifiPower+ ".0", new SnmpInt(info.getPriWifiPower()));
        // All nine values are sent unconditionally, ending with the object's action. Every enum
        // field read here must therefore be non-null.
        operator.setSingleValue(priWifiSwitchAction+ ".0", new SnmpInt(info.getAction().getValue()));
    }

    @Override
    public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Instance suffix .pon.auth.ssid; for example, PON 2, auth number 7 and SSID 1 give
        // ".2.7.1". Each of the 21 objects below is a separate GET.
        String index ="."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo()+"."+wifiIndex;
        OnuPriWifiSsidInfo info =new OnuPriWifiSsidInfo();
        info.setNe(onuParam.getDeviceName());
        SnmpVarBind ponS=operator.getSingleValue(priWifiSsidPonS +index);
        SnmpVarBind onuS=operator.getSingleValue(priWifiSsidOnu +index);
        SnmpVarBind idS=operator.getSingleValue(priWifiSsidIdS +index);
        SnmpVarBind nameS=operator.getSingleValue(priWifiSsidNameS +index);
        SnmpVarBind enableS=operator.getSingleValue(priWifiSsidEnableS +index);
        SnmpVarBind hideS=operator.getSingleValue(priWifiSsidHideS +index);
        SnmpVarBind authModeS=operator.getSingleValue(priWifiSsidAuthMode +index);
        SnmpVarBind encryTpeS=operator.getSingleValue(priWifiSsidEncryTpeS +index);
        SnmpVarBind preshareKeyS=operator.getSingleValue(priSsidPreshareKeyS +index);
        SnmpVarBind wpaRekeyIntervalS=operator.getSingleValue(priSsidWpaRekeyIntervalS +index);
        SnmpVarBind radiusServIpTypeS=operator.getSingleValue(priSsidRadiusServIpTypeS +index);
        SnmpVarBind radiusServIp=operator.getSingleValue(priSsidRadiusServIp +index);
        SnmpVarBind radiusServIpPrefixLenS=operator.getSingleValue(priSsidRadiusServIpPrefixLenS +index);
        SnmpVarBind radiusPortS=operator.getSingleValue(priSsidRadiusPortS +index);
        SnmpVarBind radiusKeyS=operator.getSingleValue(priSsidRadiusKeyS +index);
        SnmpVarBind wepEncryptionLevelS=operator.getSingleValue(priSsidWepEncryptionLevelS +index);
        SnmpVarBind wepKeyIndexS=operator.getSingleValue(priSsidWepKeyIndexS +index);
        SnmpVarBind wepKey1S=operator.getSingleValue(priSsidWepKey1S +index);
        SnmpVarBind wepKey2S=operator.getSingleValue(priSsidWepKey2S +index);
        SnmpVarBind wepKey3S=operator.getSingleValue(priSsidWepKey3S +index);
        SnmpVarBind wepKey4S=operator.getSingleValue(priSsidWepKey4S +index);
        // Both the id and the SSID number are taken from the same SSID id object.
        info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
        info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
        info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
        info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
        info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
        info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
        info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
        info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
        info.setPriSsidPreshareKeyS((SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable())));
        info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
        info.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
        // The RADIUS server address is read as a string, unlike the WAN and DHCP addresses, which
        // go through snmpVar2IpAddress. The writer below also sends it as SnmpString.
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

    @Override
    public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo infos) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // PON, ONU, SSID number, name and enable state are always sent. The enable enum must be
        // non-null, because its value is read twice without a check.
        operator.setSingleValue(priSsidPon+ ".0", new SnmpInt(infos.getPriPON()));
        operator.setSingleValue(proSsidOnu+ ".0", new SnmpInt(infos.getPriONU()));
        operator.setSingleValue(priSsidId+ ".0", new SnmpInt(infos.getPriWifiSsidIdS()));
        operator.setSingleValue(priSsidName+ ".0", new SnmpString(infos.getPriWifiSsidNameS()));
        operator.setSingleValue(priSsidEnable+ ".0", new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
        // Only enable value 1 sends any optional field. For other values the action follows
        // straight after the enable state.
        if(infos.getPriWifiSsidEnableS().getValue() == 1){
            if(infos.getPriWifiSsidHideS()!=null){
                operator.setSingleValue(priSsidHide+ ".0", new SnmpInt(infos.getPriWifiSsidHideS().getValue()));

            }
            if(infos.getPriWifiSsidAuthMode()!=null){
                operator.setSingleValue(priSsidAuthMode+ ".0", new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));

            }
            if(infos.getPriWifiSsidEncryTpeS()!=null){
                operator.setSingleValue(priSsidEncrypTpye+ ".0", new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));

            }
            // Each group is gated by its own flag on the object. Inside a group, strings are sent
            // only when non-empty, so they must be non-null once the flag is set. Numbers are sent
            // only when positive; for example, a rekey interval of 0 is not sent.
            if(infos.isPreshareKeyS()){
                if(!infos.getPriSsidPreshareKeyS().isEmpty()){
                    operator.setSingleValue(priSsidPresharedKey+ ".0", new SnmpString(infos.getPriSsidPreshareKeyS()));
                }
                if(infos.getPriSsidWpaRekeyIntervalS() >0){
                    operator.setSingleValue(priSsidPrekeyInterval+ ".0", new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
                }
            }
            if(infos.isRadiusService()){
                if(infos.getPriSsidRadiusServIpTypeS()!=null){
                    operator.setSingleValue(priSsidRadiusSeripType+ ".0", new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
                }
                // isEmpty is called directly, so the RADIUS address and key must be non-null
                // whenever isRadiusService is true.
                if(!infos.getPriSsidRadiusServIp().isEmpty()){
                    operator.setSingleValue(priSsidRadiusSerip+ ".0", new SnmpString(infos.getPriSsidRadiusServIp()));
                }
                if(infos.getPriSsidRadiusServIpPrefixLenS()>0){
                    operator.setSingleValue(priSsidRadiusServipPrefixLen+ ".0", new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
                }
                if(infos.getPriSsidRadiusPortS()>0){
                    operator.setSingleValue(priSsidRadiusPort+ ".0", new SnmpInt(infos.getPriSsidRadiusPortS()));
                }
                if(!infos.getPriSsidRadiusKeyS().isEmpty()){
                    operator.setSingleValue(priSsidRadiusKey+ ".0", new SnmpString(infos.getPriSsidRadiusKeyS()));
                }
            }
            if(infos.isWepKey()){
                if(infos.getPriSsidWepEncryptionLevelS()!=null){
                    operator.setSingleValue(priSsidWepEncrytionLevel+ ".0", new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
                }
                // The WEP key index is sent only from 1 upward, so 0 or a negative index is
                // skipped.
                if(infos.getPriSsidWepKeyIndexS() >=1){
                    operator.setSingleValue(priSsidWepKeyIndex+ ".0", new SnmpInt(infos.getPriSsidWepKeyIndexS()));
                }
                // Each of the four WEP keys is checked and sent on its own, so setting only key 2
                // sends only that one.
                if(!infos.getPriSsidWepKey1S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey1+ ".0", new SnmpString(infos.getPriSsidWepKey1S()));
                }
                if(!infos.getPriSsidWepKey2S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey2+ ".0", new SnmpString(infos.getPriSsidWepKey2S()));
                }
                if(!infos.getPriSsidWepKey3S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey3+ ".0", new SnmpString(infos.getPriSsidWepKey3S()));
                }
                if(!infos.getPriSsidWepKey4S().isEmpty()){
                    operator.setSingleValue(priSsidWepKey4+ ".0", new SnmpString(infos.getPriSsidWepKey4S()));
                }
            }
        }
        // The action goes last for every enable state. With a null action the method throws after
        // all staged writes have already been sent.
        operator.setSingleValue(priSsidAction+ ".0", new SnmpInt(infos.getAction().getValue()));
    }

    /**
     * 获取语音信息（用户帐号和用户口令）
     *
     * @param oltNe     OLT网络标识
     * @param onuParam     ONU参数对象
     * @param onuPotsNo 语音端口
     * @return OnuSipUserParamInfo 语音信息（用户帐号和用户口令）
     */
    @Override
    public OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam, int onuPotsNo) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();
        // Instance suffix .pon.auth.pots; for example, PON 1, auth number 3 and POTS 2 give
        // ".1.3.2". Nine objects, covering SIP account data and POTS voice parameters, are read
        // with one GET each.
        String index = "." + ponNo + "." + onuNo + "." + onuPotsNo;
        OnuSipUserParamInfo info = new OnuSipUserParamInfo();
        SnmpVarBind sipUserAccountSvb = operator.getSingleValue(sipUserParamUserAccount + index);
        SnmpVarBind sipUserNameSvb = operator.getSingleValue(sipUserParamUserName + index);
        SnmpVarBind sipUserPwSvb = operator.getSingleValue(sipUserParamUserPasswd + index);
        SnmpVarBind sipActive =operator.getSingleValue(sipUserParamAccountActive+index);
        SnmpVarBind paramVar  =operator.getSingleValue(priPortPtVarS+index);
        SnmpVarBind CancleS  =operator.getSingleValue(priPortPtEchoCancleS+index);
        SnmpVarBind input  =operator.getSingleValue(priPotsPtInputGainS+index);
        SnmpVarBind Output  =operator.getSingleValue(priPotsPtOutputGainS+index);
        SnmpVarBind dtmfModeS  =operator.getSingleValue(priPotsPtDtmfModeS+index);
        // The result's network element is the ONU naming from onuParam, not the device name that
        // most other readers here use.
        info.setNe(onuParam.getOnuNaming());
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        info.setOnuPotsNo(onuPotsNo);
        info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
        info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
        info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
        // Account active, echo cancel and the var object are mapped through Enable, and DTMF mode
        // through DtmfMode.getValue. Gains stay plain ints.
        info.setUserStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(sipActive.getVariable())));
        info.setDtmfmode(DtmfMode.getValue(SnmpContentUtil.snmpVar2Int(dtmfModeS.getVariable())));
        info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(CancleS.getVariable())));
        info.setInput(SnmpContentUtil.snmpVar2Int(input.getVariable()));
        info.setOutPut(SnmpContentUtil.snmpVar2Int(Output.getVariable()));
        info.setParamVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(paramVar.getVariable())));
        return info;
    }

    /**
     * 获取 IAD上支撑的Faxmodem模式
     *
     * @param oltNe     OLT网络标识
     * @return OnuSipFaxModemInfo IAD上支撑的Faxmodem模式
     */
    @Override
    public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,OnuParam onuParam) {
        return null;
    }

    /**
     * 关闭打开IAD(Integrated Access Device 综合接入点)
     *
     * @param oltNe     OLT网络标识
     * @param onuParam     ONU参数对象
     * @param action    IAD操作类型（1、2、3）
     */
    @Override
    public void setOnuVoipIadConfig(EqNaming oltNe, OnuParam onuParam, int action) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo = onuParam.getPonPortNo();
        int onuNo = onuParam.getAuthNo();
        // PON and ONU are staged first, then the operation value. Values 1, 2 and 3 are written as
        // they are. Any other value stages only PON and ONU and sends no operation.
        operator.setSingleValue(iadOperPonNo+ ".0", new SnmpInt(ponNo));
        operator.setSingleValue(iadOperOnuNo+ ".0", new SnmpInt(onuNo));
        if(action==1){
            operator.setSingleValue(iadOperation+ ".0", new SnmpInt(1));
        }else if(action == 2){
            operator.setSingleValue(iadOperation+ ".0", new SnmpInt(2));
        }else if(action == 3){
            operator.setSingleValue(iadOperation+ ".0", new SnmpInt(3));
        }

    }

    /**
     * 修改语音信息（用户帐号和用户口令）
     * @param oltNe
     *        OLT网络标识
     * @param info
     *        语音信息（用户帐号和用户口令）
     */
    @Override
    public void setOnuVoIpInfo(EqNaming oltNe, OnuSipUserParamInfo info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Action 1 goes to the SIP user account objects and is written back as 1. Every other
        // action goes to the POTS parameter objects and is written reduced by one, so action 2 is
        // sent as 1 and action 3 as 2.
        int action=info.getAction();
        if(action == 1){
            operator.setSingleValue(sipUserPonNo+ ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(sipUserOnuNo+ ".0", new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(sipUserPotsNo+ ".0", new SnmpInt(info.getOnuPotsNo()));
            // Account, user name and password are sent as SnmpString, after the PON, ONU and POTS
            // numbers that select the port.
            operator.setSingleValue(sipUserAccount+ ".0", new SnmpString(info.getSipUserAccount()));
            operator.setSingleValue(sipUserName+ ".0", new SnmpString(info.getSipUserName()));
            operator.setSingleValue(sipUserPw+ ".0", new SnmpString(info.getSipUserPw()));
            operator.setSingleValue(sipUserAction+ ".0", new SnmpInt(info.getAction()));

        }else{
            operator.setSingleValue(priPotsParameterPon+ ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(priPotsParameterOnuNo+ ".0", new SnmpInt(info.getOnuNo()));
            operator.setSingleValue(priPotsParameterPotsNo+ ".0", new SnmpInt(info.getOnuPotsNo()));
            // This branch reads three enum values without null checks, so var, echo cancel and
            // DTMF mode must all be set on the object.
            operator.setSingleValue(priPotsParameterVar+ ".0", new SnmpInt(info.getParamVar().getValue()));
            operator.setSingleValue(priPotsParameterEchoCancle+ ".0", new SnmpInt(info.getEchoCancle().getValue()));
            operator.setSingleValue(priPotsPtInutGain+ ".0", new SnmpInt(info.getInput()));
            operator.setSingleValue(priPotsPtOutputGain+ ".0", new SnmpInt(info.getOutPut()));
            operator.setSingleValue(priPotsPtDtmfMode+ ".0", new SnmpInt(info.getDtmfmode().getValue()));
            operator.setSingleValue(priPotsPtAction+ ".0", new SnmpInt(info.getAction()-1));
        }
    }

    /**
     * 返回OLT下ONT的IAD(Integrated Access Device综合接入点) 配置信息
     *
     * @param oltNe     OLT网络标识
     * @param onuParam     ONU参数对象
     * @return List<OnuSipInfo>
     * 		        IAD(Integrated Access Device综合接入点) 配置信息
     * */
    @Override
    public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // One GET per object under .pon.auth, so each call reads a single SIP parameter row for
        // the ONU.
        String index="."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
        List<OnuSipInfo> infoList = new ArrayList<>();
        SnmpVarBind ponNoSvb = operator.getSingleValue(sipPTPonNo+index);
        SnmpVarBind onuNoSvb = operator.getSingleValue(sipPTOnuNo+index);
        SnmpVarBind mgPortNoSvb = operator.getSingleValue(sipPTMGPortNo+index);
        SnmpVarBind proxyServIPSvb = operator.getSingleValue(sipPTProxyServIp+index);
        SnmpVarBind proxyServPortNoSvb = operator.getSingleValue(sipPTPorxyServPortNo+index);
        SnmpVarBind backupProxyServIpSvb = operator.getSingleValue(sipPTBackupProxyServIp+index);
        SnmpVarBind backupProxyServPortNoSvb = operator.getSingleValue(sipPTBackupPorxyServPortNo+index);
        SnmpVarBind regServIpSvb = operator.getSingleValue(sipPTRegServIp+index);
        SnmpVarBind regServPortNoSvb = operator.getSingleValue(sipPTRegServPortNo+index);
        SnmpVarBind backupRegServIpSvb = operator.getSingleValue(sipPTBackupRegServIp+index);
        SnmpVarBind backupRegServPortNoSvb = operator.getSingleValue(sipPTBackupRegServPortNo+index);
        SnmpVarBind outBoundServIpSvb = operator.getSingleValue(sipPTOutBoundServIp+index);
        SnmpVarBind outBoundServPortNoSvb = operator.getSingleValue(sipPTOutBoundServPortNo+index);
        SnmpVarBind regIntervalSvb = operator.getSingleValue(sipPTRegInterval+index);
        // The list always holds exactly this one entry. It is added before its fields are set,
        // which makes no difference because the list holds the same reference.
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
        // Registration server addresses are read as strings, while proxy and outbound addresses go
        // through snmpVar2IpAddress. The writer sends all five addresses as SnmpIpAddress.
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
     *返回ONU语音数字传送和数字映射方式信息
     * @param oltNe OLT 网络标识
     * @param onuParam     ONU参数对象
     * @return OnuSipDigitCfg  ONU语音数字传送和数字映射方式
     */
    @Override
    public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int  ponNo=onuParam.getPonPortNo();
        Integer onuNo=onuParam.getAuthNo();
        // The digit map comes from one object under .pon.auth and is kept as a string. The
        // result's network element is the OLT name, not the device name.
        SnmpVarBind lockNum=operator.getSingleValue(sipDigitMapBlock+"."+ponNo+"."+onuNo);
        OnuSipDigitCfg info=new OnuSipDigitCfg();
        info.setNe(oltNe);
        info.setOnuNo(onuNo);
        info.setPonNo(ponNo);
        info.setDigitMap(SnmpContentUtil.snmpVar2Str(lockNum.getVariable()));
        return info;
    }

    /**
     * 设置ONU语音数字传送和数字映射的阻塞格式
     * @param oltNe
     * OLT网络标识
     * @param info
     * 数字传输配置与数字地图块
     */
    @Override
    public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // PON, ONU, digit map and action are sent in that order, and the action value is passed
        // through unchanged.
        operator.setSingleValue(digitPonNo+ ".0", new SnmpInt(info.getPonNo()));
        operator.setSingleValue(digitOnuNo+ ".0", new SnmpInt(info.getOnuNo()));
        operator.setSingleValue(digBlockNum+ ".0", new SnmpString(info.getDigitMap()));
        operator.setSingleValue(sipDigitAction+ ".0", new SnmpInt(info.getSipDigitAction()));
    }

    /**
     * 配置OLT下ONT的IAD(Integrated Access Device综合接入点) 信息
     * @param oltNe OLT 网络标识
     * @param   infos       IAD(Integrated Access Device 综合接入点)信息
     */
    @Override
    public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry is sent as its own sequence ending with its action value. A failure on one
        // entry propagates, and the entries after it are not sent. Every write in this loop passes
        // the same extra int array holding 1 to setSingleValue.
        for (OnuSipInfo info : infos) {
            operator.setSingleValue(sipParamPonNo+ ".0", new SnmpInt(info.getPonNo()),new int[]{1});
            operator.setSingleValue(sipParamOnuNo+ ".0", new SnmpInt(info.getOnuNo()),new int[]{1});
            operator.setSingleValue(sipParamMGPortNo+ ".0", new SnmpInt(info.getMgPortNo()),new int[]{1});
            // Addresses are sent only when non-null, and port numbers only when zero or greater,
            // so a negative port such as -1 skips that object.
            if(info.getProxyServIp() !=null){
                operator.setSingleValue(sipParamSipProxyServIp+ ".0", new SnmpIpAddress(info.getProxyServIp()),new int[]{1});
            }
            if(info.getProxyServPortNo() >=0){
                operator.setSingleValue(sipParamSipProxyServPortNo+ ".0", new SnmpInt(info.getProxyServPortNo()),new int[]{1});
            }
            if(info.getBakProxyServIp() !=null){
                operator.setSingleValue(sipParamBackupSipProxyServIp+ ".0", new SnmpIpAddress(info.getBakProxyServIp()),new int[]{1});
            }
            if(info.getBakProxyServPortNo()>=0){
                operator.setSingleValue(sipParamBackupSipProxyServPortNo+ ".0", new SnmpInt(info.getBakProxyServPortNo()),new int[]{1});
            }
            if(info.getRegServIp() !=null){
                operator.setSingleValue(sipParamSipRegServIp+ ".0", new SnmpIpAddress(info.getRegServIp()),new int[]{1});
            }
            if(info.getRegServPortNo() >=0){
                operator.setSingleValue(sipParamSipRegServPortNo+ ".0", new SnmpInt(info.getRegServPortNo()),new int[]{1});
            }
            if(info.getBakRegServIp() !=null){
                operator.setSingleValue(sipParamBackupSipRegServIp+ ".0", new SnmpIpAddress(info.getBakRegServIp()),new int[]{1});
            }
            if(info.getBakRegServPortNo() >=0){
                operator.setSingleValue(sipParamBackupSipRegServPortNo+ ".0", new SnmpInt(info.getBakRegServPortNo()),new int[]{1});
            }
            if(info.getOutBoundServIp() !=null){
                operator.setSingleValue(sipParamOutBoundServIp+ ".0", new SnmpIpAddress(info.getOutBoundServIp()),new int[]{1});
            }
            if(info.getOutBoundServPortNo() >=0){
                operator.setSingleValue(sipParamOutBoundServPortNo+ ".0", new SnmpInt(info.getOutBoundServPortNo()),new int[]{1});
            }
            // The registration interval must be strictly positive to be sent; 0 is skipped, unlike
            // a port number of 0.
            if(info.getRegInterVal() > 0){
                operator.setSingleValue(sipParamRegInterval+ ".0", new SnmpInt(info.getRegInterVal()),new int[]{1});
            }
            // The action enum is read without a check, so it must be set. Its value closes this
            // entry's sequence.
            operator.setSingleValue(sipParamAction+ ".0", new SnmpInt(info.getSipParamAction().getValue()),new int[]{1});
        }
    }

    /**
      * 配置ONU上某个PORT的BIND模式
     * @param oltNe OLT网络标识
     * @param info 绑定模式配置信息
     */
    @Override
    public void setOnuLanBindModeInfo(EqNaming oltNe, GOnuCfgLanBindModeInfo info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // All bind mode objects are scalars at .0. PON, ONU, port and mode are staged before the
        // VLAN pairs and the action.
        String oid =".0";
        int modeId =info.getBindMode();
        operator.setSingleValue(bindModePon+ oid, new SnmpInt(info.getPonNo()));
        operator.setSingleValue(bindModeOnu+ oid, new SnmpInt(info.getOnuNo()));
        operator.setSingleValue(bindModePortId+ oid, new SnmpInt(info.getPortId()));
        operator.setSingleValue(bindModePortId+ oid, new SnmpInt(info.getPortId()));
        operator.setSingleValue(bindMode+ oid, new SnmpInt(modeId));
        // Only mode 2 sends the four LAN/WAN VLAN pairs. Any other mode is followed directly by
        // action 1.
        if(modeId == 2){
            operator.setSingleValue(bindModeLan1+ oid, new SnmpInt(info.getBindLanVlan1()));
            operator.setSingleValue(bindModeWan1+ oid, new SnmpInt(info.getBindWanVlan1()));
            operator.setSingleValue(bindModeLan2+ oid, new SnmpInt(info.getBindLanVlan2()));
            operator.setSingleValue(bindModeWan2+ oid, new SnmpInt(info.getBindWanVlan2()));
            operator.setSingleValue(bindModeLan3+ oid, new SnmpInt(info.getBindLanVlan3()));
            operator.setSingleValue(bindModeWan3+ oid, new SnmpInt(info.getBindWanVlan3()));
            operator.setSingleValue(bindModeLan4+ oid, new SnmpInt(info.getBindLanVlan4()));
            operator.setSingleValue(bindModeWan4+ oid, new SnmpInt(info.getBindWanVlan4()));
        }
        // The action written is always 1, independent of any field on the info object.
        operator.setSingleValue(bindModeAction+ oid, new SnmpInt(1));
    }

    /**
     * 获取ONU上某个PORT的BIND模式
     * @param oltNe OLT网络标识
     * @param onuParam ONU自定义网络标识索引
     * @return GOnuCfgLanBindModeInfo  绑定模式 信息
     */
    @Override
    public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        GOnuCfgLanBindModeInfo info=new GOnuCfgLanBindModeInfo();
        info.setNe(onuParam.getDeviceName());
        int ponNo= onuParam.getPonPortNo();
        int  onuNo= onuParam.getAuthNo();
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        info.setPortId(onuPortNo);
        // Suffix .pon.auth.port; for example, PON 1, auth number 5 and port 3 give ".1.5.3". All
        // nine objects are read whatever the mode, so the VLAN pairs are filled even when the mode
        // does not use them.
        String oid = "."+ponNo+"."+onuNo+"."+onuPortNo;
        SnmpVarBind modes =operator.getSingleValue(bindModes+oid);
        SnmpVarBind lan1  =operator.getSingleValue(bindModeLan1s+oid);
        SnmpVarBind wan1 =operator.getSingleValue(bindModeWan1s+oid);
        SnmpVarBind lan2  =operator.getSingleValue(bindModeLan2s+oid);
        SnmpVarBind wan2 =operator.getSingleValue(bindModeWan2s+oid);
        SnmpVarBind lan3  =operator.getSingleValue(bindModeLan3s+oid);
        SnmpVarBind wan3 =operator.getSingleValue(bindModeWan3s+oid);
        SnmpVarBind lan4  =operator.getSingleValue(bindModeLan4s+oid);
        SnmpVarBind wan4 =operator.getSingleValue(bindModeWan4s+oid);

        // Mode and VLAN ids are kept as plain ints, matching the int mode the writer compares with
        // 2.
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
     * 获取ONU配置杂项信息
     * @param oltNe OLT 网络标识
     * @param onuParam     ONU参数对象
     * @param action 1-获取杂项配置；2-获取上传下载限速；3-获取表项配置
     * @return GOnuCfgMiscInfo ONU配置杂项信息
     */
    @Override
    public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe, OnuParam onuParam, int action) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int ponNo=onuParam.getPonPortNo();
        int onuNo=onuParam.getAuthNo();
        GOnuCfgMiscInfo info=new GOnuCfgMiscInfo();
        info.setNe(onuParam.getDeviceName());
        info.setPonNo(ponNo);
        info.setOnuNo(onuNo);
        String oid ="."+ponNo+"."+onuNo;
        // The action picks the group to read: 1 reads the four enable flags, 2 the up and down
        // limits, and 3 the aging time and MAC limits. Any other value, for example 0, reads all
        // nine objects. Fields of groups not read keep the defaults of a new GOnuCfgMiscInfo.
        if(action==1){
            SnmpVarBind catvEn=operator.getSingleValue(miscCatvEnables +oid);
            SnmpVarBind igmpEn=operator.getSingleValue(miscIgmpEnables +oid);
            SnmpVarBind stpEn=operator.getSingleValue(miscStpEnables +oid);
            SnmpVarBind portIsoEn=operator.getSingleValue(miscPortIsoEnables +oid);
            info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEn.getVariable())));
            info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEn.getVariable())));
            info.setStpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(stpEn.getVariable())));
            info.setPortIsoEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portIsoEn.getVariable())));
        }else if(action == 2){
            SnmpVarBind upLimit=operator.getSingleValue(SpeedLimitUps +oid);
            SnmpVarBind downLimit=operator.getSingleValue(SpeedLimitDowns +oid);
            info.setUpsLimit(SnmpContentUtil.snmpVar2Int(upLimit.getVariable()));
            info.setDownLimit(SnmpContentUtil.snmpVar2Int(downLimit.getVariable()));
        }else if(action ==3){
            SnmpVarBind agingTime=operator.getSingleValue(MacTableAgingTimes +oid);
            SnmpVarBind ponMac=operator.getSingleValue(ponMacLimits +oid);
            SnmpVarBind lanMac=operator.getSingleValue(lanMacLimits +oid);
            info.setMacAgingTime(SnmpContentUtil.snmpVar2Int(agingTime.getVariable()));
            info.setPonMacLimit(SnmpContentUtil.snmpVar2Int(ponMac.getVariable()));
            info.setLanMacLimit(SnmpContentUtil.snmpVar2Int(lanMac.getVariable()));
        }else{
            SnmpVarBind catvEn=operator.getSingleValue(miscCatvEnables +oid);
            SnmpVarBind igmpEn=operator.getSingleValue(miscIgmpEnables +oid);
            SnmpVarBind stpEn=operator.getSingleValue(miscStpEnables +oid);
            SnmpVarBind portIsoEn=operator.getSingleValue(miscPortIsoEnables +oid);
            SnmpVarBind upLimit=operator.getSingleValue(SpeedLimitUps +oid);
            SnmpVarBind downLimit=operator.getSingleValue(SpeedLimitDowns +oid);
            SnmpVarBind agingTime=operator.getSingleValue(MacTableAgingTimes +oid);
            SnmpVarBind ponMac=operator.getSingleValue(ponMacLimits +oid);
            SnmpVarBind lanMac=operator.getSingleValue(lanMacLimits +oid);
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
     * 设置ONU配置杂项信息
     * @param oltNe OLT 网络标识
     * @param info ONU配置杂项
     * @param action   1-设置杂项配置；2-设置上传下载限速；3-设置表项配置
     */
    @Override
    public void setGOnuCfgMiscInfo(EqNaming oltNe, GOnuCfgMiscInfo info, int action) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The action picks the group to write, and any value other than 1, 2 or 3 sends nothing.
        // Groups 2 and 3 end with 1 on their own action object, while group 1 ends after the port
        // isolation flag.
        if(action == 1){
            operator.setSingleValue(miscPon+ ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(miscOnu+ ".0", new SnmpInt(info.getOnuNo()));
            // Save and restore are each sent as 1 only when their value is 1; other values skip
            // that object. Both enums and the four enable flags are read without checks, so all
            // six must be non-null.
            if(info.getSaveCfg().getValue() == 1){
                operator.setSingleValue(miscSaveCfg+ ".0", new SnmpInt(1));
            }
            if(info.getRestoreCfg().getValue() == 1){
                operator.setSingleValue(miscRestoreCfg+ ".0", new SnmpInt(1));
            }
            operator.setSingleValue(miscCatvEnable+ ".0", new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(miscIgmpEnable+ ".0", new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(miscStpEnable+ ".0", new SnmpInt(info.getStpEnable().getValue()));
            operator.setSingleValue(miscPortIsoEnable+ ".0", new SnmpInt(info.getPortIsoEnable().getValue()));
        }else if(action == 2){
            operator.setSingleValue(SpeedLimitPon+ ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(SpeedLimitOnu+ ".0", new SnmpInt(info.getOnuNo()));
            // Up and down limits are sent as plain ints with no range check, then 1 on the speed
            // limit action object.
            operator.setSingleValue(SpeedLimitUp+ ".0", new SnmpInt(info.getUpsLimit()));
            operator.setSingleValue(SpeedLimitDown+ ".0", new SnmpInt(info.getDownLimit()));
            operator.setSingleValue(SpeedLimitAction+ ".0", new SnmpInt(1));
        }else if(action == 3){
            operator.setSingleValue(MacTablePon+ ".0", new SnmpInt(info.getPonNo()));
            operator.setSingleValue(MacTableOnu+ ".0", new SnmpInt(info.getOnuNo()));
            // Aging time and both MAC limits are sent as plain ints without a range check,
            // followed by 1 on the MAC table action object.
            operator.setSingleValue(MacTableAgingTime+ ".0", new SnmpInt(info.getMacAgingTime()));
            operator.setSingleValue(ponMacLimit+ ".0", new SnmpInt(info.getPonMacLimit()));
            operator.setSingleValue(lanMacLimit+ ".0", new SnmpInt(info.getLanMacLimit()));
            operator.setSingleValue(MacTableAction+ ".0", new SnmpInt(1));


        }
    }
}
