package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptor that reads and writes ONU and port settings on an OLT over SNMP. Reads use table columns
 * indexed by PON port and auth number, and sometimes a port or SSID number. Writes go to scalar
 * ".0" objects, one value per request.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {
    @Override
    public void setPortMirrorInfo(EqNaming oltNe, List<PortMirrorInfo> MirrorInfo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry's fields are sent as separate writes, so a failure partway leaves the earlier
        // writes applied on the device.
        for(PortMirrorInfo info : MirrorInfo){
            // one mirror entry is written for each comma-separated source port
            String[] srcPort=info.getMirrorSrcPort().split(",");
            // With "1,2,3" this loop runs three times, re-sending the same session, destination,
            // type and action with a different source each pass. Trailing commas are dropped by
            // split. An empty string or spaces make parseInt throw.
            for(int i=0;i<srcPort.length;i++){
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.1.0",new SnmpInt(info.getMirrorSession()));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.2.0",new SnmpInt(info.getMirrorDstPort()));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.3.0",new SnmpInt(Integer.parseInt(srcPort[i])));
                int n=info.getMirrorType().getValue();
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.4.0",new SnmpInt(n));
                // The action is written last in each group, after the fields it applies to. Keep
                // it after them when adding fields.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.5.0",new SnmpInt(info.getAction().getValue()));
            }
        }
    }

    @Override
    public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Table index is ".pon.auth.port". For example, PON 2, auth 5, port 3 gives ".2.5.3".
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + port;
        // Each read is a separate SNMP request, so this method makes seven round trips.
        SnmpVarBind macLimit          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.1.1.4" + index); //pri mac limit
        SnmpVarBind pkgSuppressBroadcast = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.4" + index); //pri pkg broadcast
        SnmpVarBind pkgSuppressMulticast = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.5" + index); //pri pkg multicast
        SnmpVarBind pkgSuppressUnkown    = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.6" + index); //pri pkg unknown
        SnmpVarBind modeControl          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.3.1.4" + index); //pri port model control
        SnmpVarBind modeStatus           = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.4.1.4" + index); //pri port model status
        SnmpVarBind macLimitEthNo        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.1.1.3" + index);
        OnuPriPortInfo info = new OnuPriPortInfo();
        EqNaming portNaming=EqNamingFactory.createPortNaming(onuParam.getOnuNaming().getNe(),1,port);
        info.setNe(portNaming);
        info.setPonNo(onuParam.getPonPortNo());
        info.setOnuNo(onuParam.getAuthNo());
        // The port number is taken from the device's own column, not from the port argument used
        // to build the index.
        info.setPortNo(SnmpContentUtil.snmpVar2Int(macLimitEthNo.getVariable()));
        info.setPriMacLimit(SnmpContentUtil.snmpVar2Int(macLimit.getVariable()));
        info.setPriPkgBroadcast(SnmpContentUtil.snmpVar2Int(pkgSuppressBroadcast.getVariable()));
        info.setPriPkgMulticast(SnmpContentUtil.snmpVar2Int(pkgSuppressMulticast.getVariable()));
        info.setPriPkgUnknown(SnmpContentUtil.snmpVar2Int(pkgSuppressUnkown.getVariable()));
        // Control and status are both decoded with the PriModeControl enum.
        info.setPriModeControl(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeControl.getVariable())));
        info.setPriPortModeStatus(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeStatus.getVariable())));

        return info;
    }

    @Override
    public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriGlobalInfo info = new OnuPriGlobalInfo();
        // Here the NE is the OLT naming; the WiFi readers set the ONU device name instead.
        info.setNe(oltNe);

        // Index is ".pon.auth", with no port part, because these are per-ONU values.
        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();

        SnmpVarBind pon          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.1" + oid);
        SnmpVarBind onus          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.2" + oid);
        SnmpVarBind igmpEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.1.1.3" + oid);
        SnmpVarBind catvEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.2.1.3" + oid);
        SnmpVarBind ctcoamEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.3" + oid);
        SnmpVarBind isolateEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.3" + oid);

        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));
        int igmp=SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable());
        int catv=SnmpContentUtil.snmpVar2Int(catvEnable.getVariable());
        int ctcoam=SnmpContentUtil.snmpVar2Int(ctcoamEnable.getVariable());
        int isolate=SnmpContentUtil.snmpVar2Int(isolateEnable.getVariable());
        // A value of -1 is stored as null rather than passed to Enable.getEnable.
        // setOnuPRIGlobalInfo skips a group whose enable is null, so such a value is not written
        // back.
        if(isolate==-1){
            info.setPortIsolateEnable(null);
        }else{
            info.setPortIsolateEnable(Enable.getEnable(isolate));
        }
        if(igmp==-1){
            info.setIgmpEnable(null);
        }else{
            info.setIgmpEnable(Enable.getEnable(igmp));
        }
        if(catv==-1){
            info.setCatvEnable(null);
        }else{
            info.setCatvEnable(Enable.getEnable(catv));
        }
        if(ctcoam==-1){
            info.setCtcOAMEnable(null);
        }else{
            info.setCtcOAMEnable(Enable.getEnable(ctcoam));
        }

        return  info;
    }

    @Override
    public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // A group is written only when its action is ADD and its enable value is set. Any other
        // action, or a null enable, skips the group without error. The four groups are
        // independent, so one can be sent while the others are skipped.
        if(info.getIgmpAction()==Action.ADD &&info.getIgmpEnable()!=null){
            // PON and ONU numbers are re-sent with every group because each group has its own
            // scalar objects.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.3.0",new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.4.0",new SnmpInt(info.getIgmpAction().getValue()));
        }

        if(info.getCatvAction()==Action.ADD &&info.getCatvEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.3.0",new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.4.0",new SnmpInt(info.getCatvAction().getValue()));
        }

        if(info.getCtcOAMAction()==Action.ADD&&info.getCtcOAMEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.3.0",new SnmpInt(info.getCtcOAMEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.4.0",new SnmpInt(info.getCtcOAMAction().getValue()));
        }
        if(info.getIsolateAction()==Action.ADD&&info.getPortIsolateEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.3.0",new SnmpInt(info.getPortIsolateEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.4.0",new SnmpInt(info.getIsolateAction().getValue()));
        }
    }

    @Override
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
        info.setNe(onuParam.getDeviceName());

        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        // Reads come from the ".3.2.4" table; the matching writes go to the ".3.1.4" scalars in
        // the overload below.
        SnmpVarBind pon  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.1" + oid);
        SnmpVarBind onu  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.2" + oid);
        SnmpVarBind APModuleS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.3" + oid);
        SnmpVarBind Country  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.4" + oid);
        SnmpVarBind ChannelS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.5" + oid);
        SnmpVarBind StandardS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.6" + oid);
        SnmpVarBind Power  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.7" + oid);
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
    public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.3.0",new SnmpInt(info.getApModuleS().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.4.0",new SnmpInt(info.getPriWifiContry().getValue()));
            // Channel and power are sent as raw ints; the other fields in this group go through
            // their enum's getValue.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.5.0",new SnmpInt(info.getPriWifiChannel()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.6.0",new SnmpInt(info.getPriWifiStandard().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.7.0",new SnmpInt(info.getPriWifiPower()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.8.0",new SnmpInt(info.getAction().getValue()));
    }

    @Override
    public List<OnuPriWifiSsidInfo> getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWifiSsidInfo> infos=new ArrayList<OnuPriWifiSsidInfo>();
        // Always queries SSID numbers 1 to 4 and returns exactly four entries, whatever the device
        // has configured. The index is ".pon.auth.ssid", for example ".2.5.1" to ".2.5.4".
        for(int i=1;i<5;i++){
            String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + i;
            OnuPriWifiSsidInfo info = new OnuPriWifiSsidInfo();
            info.setNe(onuParam.getDeviceName());

            // Twenty-one separate reads per SSID, so 84 requests for one call.
            SnmpVarBind ponS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.1" + index);
            SnmpVarBind onuS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.2" + index);
            SnmpVarBind idS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.3" + index);
            SnmpVarBind nameS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.4" + index);
            SnmpVarBind enableS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.5" + index);
            SnmpVarBind hideS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.6" + index);
            SnmpVarBind authModeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.7" + index);
            SnmpVarBind encryTpeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.8" + index);
            SnmpVarBind preshareKeyS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.9" + index);
            SnmpVarBind wpaRekeyIntervalS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.10" + index);
            SnmpVarBind radiusServIpTypeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.11" + index);
            SnmpVarBind radiusServIp        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.12" + index);
            SnmpVarBind radiusServIpPrefixLenS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.13" + index);
            SnmpVarBind radiusPortS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.14" + index);
            SnmpVarBind radiusKeyS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.15" + index);
            SnmpVarBind wepEncryptionLevelS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.16" + index);
            SnmpVarBind wepKeyIndexS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.17" + index);
            SnmpVarBind wepKey1S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.18" + index);
            SnmpVarBind wepKey2S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.19" + index);
            SnmpVarBind wepKey3S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.20" + index);
            SnmpVarBind wepKey4S         = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.21" + index);

            // The same SSID id column fills both the long id and the int SSID id.
            info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
            info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));

            info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
            info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
            // Name, keys and server address are read as strings; the other columns are read as
            // ints.
            info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
            info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
            info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
            info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
            info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
            info.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
            info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
            // The RADIUS server IP type is decoded with ServIpTypeS; the address itself comes from
            // a separate column.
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
            infos.add(info);
        }
        return infos;
    }


}
