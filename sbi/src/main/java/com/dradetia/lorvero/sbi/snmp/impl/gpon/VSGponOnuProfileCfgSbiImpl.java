/*
 * Pushes GPON ONU profile configuration to an OLT over SNMP, one scalar object at a time. Each
 * method gets an SnmpOperator for the given network element from SbiBeanFactory and walks its
 * input. For each entry it writes a name or index object, then the parameter objects that the
 * entry's action, type or mode selects, and most groups end with an action object. The OID names
 * are constants inherited from VSMIBProfileCfg. setGponPriProfileInfo routes each private-profile
 * entry, by its tab action, to one of eight helper methods that follow the same write pattern. No
 * state is kept between calls: the operator is fetched on every call, and in setGponLPService on
 * every loop pass.
 */
package com.dradetia.lorvero.sbi.snmp.impl.gpon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.oid.gpon.VSMIBProfileCfg;

import java.util.List;

/**
 * GPON ONU Profile配置的SBI实现
 */
public class VSGponOnuProfileCfgSbiImpl extends VSMIBProfileCfg implements
        IVSGponOnuProfileCfgSbi
{

    /**
     * 设置GPON ONU Profile配置
     * @param oltNe
     * @param addInfo
     */
    @Override
    public void setGponOnuProfile(EqNaming oltNe,
            List<OnuProfileCfgInfo> addInfo)
    {
        // The operator is resolved once for the network element and reused for every entry. An
        // empty list skips the loop, but the closing write after it still runs.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry is written field by field in a fixed order: name and description first, then
        // the capacity limits, the service-ability values and the OMCI settings.
        for (OnuProfileCfgInfo info : addInfo)
        {
            // The .0 suffix addresses the scalar instance of each object. Every write in this
            // method also passes the extra array {1}.
            operator.setSingleValue(VSMIBProfileCfg.onuPName + ".0",
                    new SnmpString(info.getOnuPNameShow()), new int[] { 1 });
            operator.setSingleValue(VSMIBProfileCfg.onuPDesc + ".0",
                    new SnmpString(info.getOnuPDescShow()), new int[] { 1 });

            // The capacity limits (T-CONT, GEM port, Ethernet, POTS, IPv4 and IPv6 host, VEIP) are
            // sent as plain SNMP integers, with no range check on this side.
            operator.setSingleValue(VSMIBProfileCfg.onuPMaxTcont + ".0",
                    new SnmpInt(info.getOnuPMaxTcontShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxGemport + ".0",
                    new SnmpInt(info.getOnuPMaxGemportShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxEth + ".0",
                    new SnmpInt(info.getOnuPMaxEthShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxPots + ".0",
                    new SnmpInt(info.getOnuPMaxPotsShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxIphost + ".0",
                    new SnmpInt(info.getOnuPMaxIphostShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxIpv6host + ".0",
                    new SnmpInt(info.getOnuPMaxIpv6hostShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPMaxVeip + ".0",
                    new SnmpInt(info.getOnuPMaxVeipShow()), new int[] { 1 });

            // The base service-ability value comes from getOnuPSrvAbility. Its three variants
            // below each come from their own Show getter.
            operator.setSingleValue(VSMIBProfileCfg.onuPSrvAbility + ".0",
                    new SnmpInt(info.getOnuPSrvAbility()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPSrvAbilityN1 + ".0",
                    new SnmpInt(info.getOnuPSrvN1Show()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPSrvAbility1M + ".0",
                    new SnmpInt(info.getOnuPSrv1MShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPSrvAbility1P + ".0",
                    new SnmpInt(info.getOnuPSrv1PShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPWMVNOmci + ".0",
                    new SnmpInt(info.getOnuPWMNOmciShow()), new int[] { 1 });

            // The OMCI send mode and the range value that follows are the last parameters written
            // before the entry's own action.
            operator.setSingleValue(VSMIBProfileCfg.onuPOmciSMode + ".0",
                    new SnmpInt(info.getOnuPOmciSendModeShow()), new int[] { 1 });

            operator.setSingleValue(VSMIBProfileCfg.onuPDMrange + ".0",
                    new SnmpInt(info.getOnuPDMRangeShow()), new int[] { 1 });

            // The entry's own action value closes its group, after all sixteen parameter objects
            // have been written.
            operator.setSingleValue(VSMIBProfileCfg.onuPAction + ".0",
                    new SnmpInt(info.getAction().getValue()), new int[] { 1 });

        }
        // After the loop, one more write sends the fixed action value 3, followed by a 2000 ms
        // pause. Both run once per call, even for an empty list, and the caller is blocked for the
        // whole pause.
        try
        {
            operator.setSingleValue(VSMIBProfileCfg.onuPAction + ".0",
                    new SnmpInt(3), new int[] { 1 });
            Thread.sleep(2000);
        }
        catch (InterruptedException e)
        {
            // An interrupt during the pause only ends the wait early and prints the stack trace.
            // The method still returns normally, without an exception.
            e.printStackTrace();
        }

    }

    /**
     * 设置GPON DBA Profile配置
     * @param oltNe
     * @param info
     */
    @Override
    public void setGponOnuDbaProfile(EqNaming oltNe,
            List<OnuDbaProfileCfgInfo> info)
    {
        // Operator lookup is per call. DBA writes use the two-argument setSingleValue, without the
        // extra array.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuDbaProfileCfgInfo data : info)
        {
            operator.setSingleValue(VSMIBProfileCfg.dbaPName + ".0",
                    new SnmpString(data.getDbaPNameShow()));

            // The type is written before any bandwidth object, and the same value then decides
            // which of those objects are written.
            operator.setSingleValue(VSMIBProfileCfg.dbaPType + ".0",
                    new SnmpInt(data.getDbaPTypeShow()));
            // The type is read a second time here for the branch tests. Values 1 to 5 each select
            // one bandwidth block below.
            int dbaPTypeIndex = data.getDbaPTypeShow();

            // Each type has its own if rather than an else-if chain. Since one value can match
            // only one test, at most one block runs; for any value outside 1 to 5, only name, type
            // and action are written. Type 1 sends only the fixed bandwidth.
            if (dbaPTypeIndex == 1)
            {
                operator.setSingleValue(VSMIBProfileCfg.dbaPFixed + ".0",
                        new SnmpInt(data.getDbaPFixedShow()));
            }
            // Type 2 sends only the assured bandwidth.
            if (dbaPTypeIndex == 2)
            {
                // bandwidth 2
                operator.setSingleValue(VSMIBProfileCfg.dbaPAssured + ".0",
                        new SnmpInt(data.getDbaPAssuredShow()));

            }
            // Type 3 sends maximum and then assured. For example, type 3 with maximum 1000 and
            // assured 500 writes 1000, then 500, then the action.
            if (dbaPTypeIndex == 3)
            {
                // bandwidth 3
                operator.setSingleValue(VSMIBProfileCfg.dbaPMaximum + ".0",
                        new SnmpInt(data.getDbaPMaximumShow()));

                operator.setSingleValue(VSMIBProfileCfg.dbaPAssured + ".0",
                        new SnmpInt(data.getDbaPAssuredShow()));

            }
            // Type 4 pairs the maximum with priority and weight, and sends neither fixed nor
            // assured.
            if (dbaPTypeIndex == 4)
            {
                // bandwidth 4
                operator.setSingleValue(VSMIBProfileCfg.dbaPMaximum + ".0",
                        new SnmpInt(data.getDbaPMaximumShow()));

                operator.setSingleValue(VSMIBProfileCfg.dbaPPriority + ".0",
                        new SnmpInt(data.getDbaPPriority()));
                operator.setSingleValue(VSMIBProfileCfg.dbaPWeight + ".0",
                        new SnmpInt(data.getDbaPWeight()));
            }
            // Type 5 is the only type that writes all five bandwidth objects, in the order fixed,
            // assured, maximum, priority, weight.
            if (dbaPTypeIndex == 5)
            {
                // bandwidth 5

                operator.setSingleValue(VSMIBProfileCfg.dbaPFixed + ".0",
                        new SnmpInt(data.getDbaPFixedShow()));
                operator.setSingleValue(VSMIBProfileCfg.dbaPAssured + ".0",
                        new SnmpInt(data.getDbaPAssuredShow()));
                operator.setSingleValue(VSMIBProfileCfg.dbaPMaximum + ".0",
                        new SnmpInt(data.getDbaPMaximumShow()));
                operator.setSingleValue(VSMIBProfileCfg.dbaPPriority + ".0",
                        new SnmpInt(data.getDbaPPriority()));
                operator.setSingleValue(VSMIBProfileCfg.dbaPWeight + ".0",
                        new SnmpInt(data.getDbaPWeight()));
            }

            // The entry's action is sent last for every type, including types outside 1 to 5.
            operator.setSingleValue(VSMIBProfileCfg.dbaPAction + ".0",
                    new SnmpInt(data.getAction().getValue()));
        }

    }

    /**
     * 设置GPON Traffic Profile配置
     * @param oltNe
     * @param info
     */
    @Override
    public void setGponTrafficProfile(EqNaming oltNe,
            List<TrafficProfileCfgInfo> info)
    {
        // One operator serves the whole list. Each traffic entry writes five values and its
        // action.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (TrafficProfileCfgInfo data : info)
        {
            // The name comes first so that the rate and burst values after it belong to that
            // profile.
            operator.setSingleValue(VSMIBProfileCfg.trafficPName + ".0",
                    new SnmpString(data.getTrafficPNameShow()));

            // SIR and PIR, followed by CBS and PBS, are sent as plain integers, with no check here
            // that PIR is at least SIR.
            operator.setSingleValue(VSMIBProfileCfg.trafficPSir + ".0",
                    new SnmpInt(data.getTrafficPSirShow()));

            operator.setSingleValue(VSMIBProfileCfg.trafficPPir + ".0",
                    new SnmpInt(data.getTrafficPPirShow()));

            operator.setSingleValue(VSMIBProfileCfg.trafficPCbs + ".0",
                    new SnmpInt(data.getTrafficPCbsShow()));

            operator.setSingleValue(VSMIBProfileCfg.trafficPPbs + ".0",
                    new SnmpInt(data.getTrafficPPbsShow()));

            // The action closes each traffic entry. Entries are independent, so a failure leaves
            // earlier entries already sent.
            operator.setSingleValue(VSMIBProfileCfg.trafficPAction + ".0",
                    new SnmpInt(data.getAction().getValue()));
        }

    }

    /**
     * 设置GPON Profile Manual Bind配置
     * @param oltNe
     * @param collectData
     */
    @Override
    public void setGponProfileMBind(EqNaming oltNe,
            List<ProfileManualBindCfgInfo> collectData)
    {
        // Operator lookup once per call. Each binding entry has its own try block inside the loop.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (ProfileManualBindCfgInfo data : collectData)
        {
            // The try wraps the whole group of seven writes for one binding, so a failure stops
            // the rest of that binding only.
            try
            {
                // The PON and ONU numbers are written first, then the line, service, alarm and
                // private profile names.
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindPon + ".0",
                        new SnmpInt(data.getProfileBindShowPon()));
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindOnu + ".0",
                        new SnmpInt(data.getProfileBindShowOnu()));
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindLineName + ".0",
                        new SnmpString(data.getProfileBindShowLPN()));
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindSrvName + ".0",
                        new SnmpString(data.getProfileBindShowSPN()));
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindAlarmName + ".0",
                        new SnmpString(data.getProfileBindShowAPN()));
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindPriName + ".0",
                        new SnmpString(data.getProfileBindShowPPN()));
                // The action value here is a plain int from getProfileManualBindAction, not an
                // Action enum value as in most other methods.
                operator.setSingleValue(
                        VSMIBProfileCfg.profileManualBindAction + ".0",
                        new SnmpInt(data.getProfileManualBindAction()));

            }
            catch (Exception e)
            {
                // A failure on any write is logged at debug level and the loop moves on to the
                // next binding. Writes already sent for the failing binding stay sent, and the
                // caller receives no error.
                SbiContext.getLogger().debug("GPON_bindProfile:/n" + e);
            }
        }
    }

    /**
     * Writes T-CONT entries of line profiles. CLEAR and DeleteALL act on the whole named line
     * profile through linePNameAction, with 1 and 2 respectively. Any other action writes one
     * T-CONT with its id, name and DBA profile name.
     */
    @Override
    public void setGponLPTcont(EqNaming oltNe, List<GponLPTcontInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponLPTcontInfo collectData : infos)
        {
            // getAction is called with equals, so it must be non-null for every entry.
            if (collectData.getAction().equals(Action.CLEAR))
            {
                operator.setSingleValue(linePName + ".0",
                        new SnmpString(collectData.getLinePName()));
                // CLEAR sends the fixed value 1 to the profile-name action object, not the T-CONT
                // action object.
                operator.setSingleValue(linePNameAction + ".0", new SnmpInt(1));
            }
            else if (collectData.getAction().equals(Action.DeleteALL))
            {
                operator.setSingleValue(linePName + ".0",
                        new SnmpString(collectData.getLinePName()));
                // DeleteALL sends the fixed value 2 to the same profile-name action object.
                operator.setSingleValue(linePNameAction + ".0", new SnmpInt(2));
            }
            else
            {
                operator.setSingleValue(linePName + ".0",
                        new SnmpString(collectData.getLinePName()));
                // The T-CONT id, name and DBA profile name follow the line-profile name, so they
                // apply to that profile.
                operator.setSingleValue(linePTcontId + ".0",
                        new SnmpInt(collectData.getTcontId()));
                operator.setSingleValue(linePTcontName + ".0",
                        new SnmpString(collectData.getTcontName()));
                operator.setSingleValue(linePTcontDbaName + ".0",
                        new SnmpString(collectData.getTcontDbaName()));
                // This branch closes with inePTcontAction and the entry's own action value,
                // separate from linePNameAction used above.
                operator.setSingleValue(inePTcontAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
        }
    }

    /**
     * Writes GEM ports of line profiles. The profile name goes out for every entry. DELETE then
     * needs only the GEM id before the action; any other action writes the full GEM set.
     */
    @Override
    public void setGponLPGemport(EqNaming oltNe, List<GponLPGemportInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponLPGemportInfo collectData : infos)
        {
            operator.setSingleValue(linePName + ".0",
                    new SnmpString(collectData.getGponLPName()));
            // getAction must be non-null here, because equals is called on it.
            if (collectData.getAction().equals(Action.DELETE))
            {
                // Deletion selects the GEM port by id alone, with no T-CONT or traffic data.
                operator.setSingleValue(linePGemId + ".0",
                        new SnmpInt(collectData.getGemGId()));
                operator.setSingleValue(linePGemAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
            else
            {
                operator.setSingleValue(linePGemId + ".0",
                        new SnmpInt(collectData.getGemGId()));
                // The T-CONT id binds the GEM port to a T-CONT of the same line profile.
                operator.setSingleValue(linePGemTcontId + ".0",
                        new SnmpInt(collectData.getGemTcontId()));
                operator.setSingleValue(linePGemName + ".0",
                        new SnmpString(collectData.getGemName()));
                // The CoS and the two queue maps are held as strings and parsed with
                // Integer.valueOf. A non-numeric or null value throws NumberFormatException, which
                // ends the call; earlier entries have already been sent.
                operator.setSingleValue(linePGemCos + ".0", new SnmpInt(Integer
                        .valueOf(collectData.getGemCos()).intValue()));
                // The upstream and downstream traffic values are sent as strings, as the getters
                // return them.
                operator.setSingleValue(linePGemUpTraffic + ".0",
                        new SnmpString(collectData.getUpTraffic()));
                operator.setSingleValue(linePGemDnTraffic + ".0",
                        new SnmpString(collectData.getDnTraffic()));
                operator.setSingleValue(linePGemUpQMap + ".0", new SnmpInt(
                        Integer.valueOf(collectData.getUpQmap()).intValue()));
                operator.setSingleValue(linePGemDnQMap + ".0", new SnmpInt(
                        Integer.valueOf(collectData.getDnQmap()).intValue()));
                // The state enum must be non-null, because getValue is called on it.
                operator.setSingleValue(linePGemState + ".0",
                        new SnmpInt(collectData.getState().getValue()));
                // The entry's action closes the full GEM group.
                operator.setSingleValue(linePGemAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }

        }
    }

    /**
     * Writes service entries of line profiles. This is the one method that asks SbiBeanFactory for
     * the operator on each pass of the loop.
     */
    @Override
    public void setGponLPService(EqNaming oltNe, List<GponLPServiceInfo> infos)
    {
        for (GponLPServiceInfo collectData : infos)
        {
            SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
            // The line-profile name is written before the branch, for both deletion and other
            // actions.
            operator.setSingleValue(linePName + ".0",
                    new SnmpString(collectData.getGponLPName()));
            // DELETE identifies the service by name and GEM id before the action.
            if (collectData.getAction().equals(Action.DELETE))
            {
                operator.setSingleValue(linePSrvName + ".0",
                        new SnmpString(collectData.getSrvName()));
                operator.setSingleValue(linePSrvGemId + ".0",
                        new SnmpInt(collectData.getSrvGemId()));
                operator.setSingleValue(linePSrvAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
            else
            {
                operator.setSingleValue(linePSrvName + ".0",
                        new SnmpString(collectData.getSrvName()));
                // The VLAN mode text maps Tag to 1 and Untag to 2, compared case-sensitively. Any
                // other text writes no VLAN mode object, and a null mode throws
                // NullPointerException.
                if (collectData.getSrvVlanMode().equals("Tag"))
                {
                    operator.setSingleValue(linePSrvVlanMode + ".0",
                            new SnmpInt(1));
                }
                else if (collectData.getSrvVlanMode().equals("Untag"))
                {
                    operator.setSingleValue(linePSrvVlanMode + ".0",
                            new SnmpInt(2));
                }
                operator.setSingleValue(linePSrvGemId + ".0",
                        new SnmpInt(collectData.getSrvGemId()));
                // The VLAN and CoS lists are sent as strings.
                operator.setSingleValue(linePSrvVlanList + ".0",
                        new SnmpString(collectData.getSrvVlanList()));
                operator.setSingleValue(linePSrvCosList + ".0",
                        new SnmpString(collectData.getSrvCosList()));

                // The port type is sent as is, and the same value then decides which port object
                // receives the port number.
                int porttype = collectData.getPortType();
                operator.setSingleValue(linePSrvPortType + ".0",
                        new SnmpInt(porttype));
                // Port type 1 sends the port number to the Ethernet UNI object, and 2 sends it to
                // the IP host object. Type 0, or any other value, writes only the port type. For
                // example, type 2 with port text 1 writes 1 to linePSrvIphost.
                if (porttype != 0)
                {
                    if (porttype == 1)
                    {
                        // The port number is text and is parsed with Integer.valueOf, so
                        // non-numeric text throws NumberFormatException.
                        operator.setSingleValue(
                                linePSrvEthuni + ".0",
                                new SnmpInt(Integer
                                        .valueOf(collectData.getPortNum())
                                        .intValue()));
                    }
                    else if (porttype == 2)
                    {
                        operator.setSingleValue(
                                linePSrvIphost + ".0",
                                new SnmpInt(Integer
                                        .valueOf(collectData.getPortNum())
                                        .intValue()));
                    }
                }

                // The entry's action is written last, whatever the port type.
                operator.setSingleValue(linePSrvAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
        }
    }

    /**
     * Writes service ports of line profiles. After the profile name, DELETE needs only the port
     * id. Other actions write mode, id and GEM id, then VLAN translation objects and mode-specific
     * match fields that depend on the mode.
     */
    @Override
    public void setGponLPServicePort(EqNaming oltNe,
            List<GponLPServicePortInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponLPServicePortInfo collectData : infos)
        {
            operator.setSingleValue(linePName + ".0",
                    new SnmpString(collectData.getGponLPName()));

            // Deletion takes its id from getLinePSrvPortSPId, while the other branch uses
            // getSrvPortId.
            if (collectData.getAction().equals(Action.DELETE))
            {
                operator.setSingleValue(linePSrvPortId + ".0",
                        new SnmpInt(collectData.getLinePSrvPortSPId()));
                operator.setSingleValue(linePSrvPortAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
            else
            {
                // The mode drives three choices below: whether the user VLAN is written, whether
                // the translation group is written, and which match objects follow the
                // description.
                int mode = collectData.getSrvPortMode();

                operator.setSingleValue(linePSrvPortMode + ".0",
                        new SnmpInt(collectData.getSrvPortMode()));
                operator.setSingleValue(linePSrvPortId + ".0",
                        new SnmpInt(collectData.getSrvPortId()));
                operator.setSingleValue(linePSrvPortGemId + ".0",
                        new SnmpInt(collectData.getSrvPortGemId()));
                // 除了后面这几种
                if (mode != 5)
                {
                    // Modes 6, 7 and 8 keep the translation objects but skip the user VLAN. Mode 5
                    // skips both, because the outer test already excludes it. For example, mode 6
                    // writes VLAN, CoS, S-VLAN and S-CoS but no user VLAN.
                    if (mode != 6 && mode != 7 && mode != 8)
                    {
                        operator.setSingleValue(
                                linePSrvPortUserVlan + ".0",
                                new SnmpInt(collectData.getSrvPortUserVlan()));
                    }

                    // The translation group is written in the order VLAN, CoS, S-VLAN, S-CoS.
                    operator.setSingleValue(
                            linePSrvPortTslVlan + ".0",
                            new SnmpInt(collectData.getSrvPortTslVlan()));
                    operator.setSingleValue(
                            linePSrvPortTslCos + ".0",
                            new SnmpInt(collectData.getSrvPortTslCos()));

                    // The S-VLAN is read into a local first and then sent unchanged.
                    int svlan = collectData.getSrvPortTslSvlan();

                    operator.setSingleValue(linePSrvPortTslSvlan + ".0",
                            new SnmpInt(svlan));

                    operator.setSingleValue(
                            linePSrvPortTslScos + ".0",
                            new SnmpInt(collectData.getSrvPortTslScos()));
                }

                // The description is written for every mode, between the translation group and the
                // match objects.
                operator.setSingleValue(linePSrvPortDesc + ".0",
                        new SnmpString(collectData.getSrvPortDesc()));

                // Match objects by mode. Modes 2 and 7 send an Ethernet type: 1 for the exact text
                // PPPoE, 2 for anything else. Modes 3 and 8 send a user Ethernet type as a string,
                // mode 4 a user priority, and mode 5 a VLAN range. Modes 1 and 6 add nothing here.
                if (mode == 2)
                {
                    String etype = collectData.getLinePSrvPortSPEType();
                    // equals is case-sensitive, so pppoe is sent as 2. A null type throws
                    // NullPointerException.
                    if (etype.equals("PPPoE"))
                    {

                        operator.setSingleValue(linePSrvPortEtype + ".0",
                                new SnmpInt(1));
                    }
                    else
                    {

                        operator.setSingleValue(linePSrvPortEtype + ".0",
                                new SnmpInt(2));
                    }
                }
                else if (mode == 3)
                {
                    operator.setSingleValue(
                            linePSrvPortUserEtype + ".0",
                            new SnmpString(collectData
                                    .getLinePSrvPortSPUserEType()));
                }

                else if (mode == 4)
                {
                    // The user priority is text parsed with Integer.valueOf and throws on
                    // non-numeric input.
                    operator.setSingleValue(
                            linePSrvPortUserPri + ".0",
                            new SnmpInt(Integer.valueOf(
                                    collectData.getLinePSrvPortSPUPri())
                                    .intValue()));
                }
                else if (mode == 5)
                {
                    // Mode 5 sends the begin and end VLAN ids in place of the user and translation
                    // objects it skipped. Both are parsed from strings.
                    operator.setSingleValue(
                            linePSrvPortBeginVid + ".0",
                            new SnmpInt(Integer.valueOf(
                                    collectData.getLinePSrvPortSPBVid())
                                    .intValue()));
                    operator.setSingleValue(
                            linePSrvPortEndVid + ".0",
                            new SnmpInt(Integer.valueOf(
                                    collectData.getLinePSrvPortSPEVid())
                                    .intValue()));

                }
                else if (mode == 7)
                {
                    // Mode 7 repeats the Ethernet type choice of mode 2: PPPoE maps to 1, any
                    // other text to 2.
                    String etype = collectData.getLinePSrvPortSPEType();
                    if (etype.equals("PPPoE"))
                    {
                        operator.setSingleValue(linePSrvPortEtype + ".0",
                                new SnmpInt(1));
                    }
                    else
                    {

                        operator.setSingleValue(linePSrvPortEtype + ".0",
                                new SnmpInt(2));
                    }
                }
                else if (mode == 8)
                {
                    operator.setSingleValue(
                            linePSrvPortUserEtype + ".0",
                            new SnmpString(collectData
                                    .getLinePSrvPortSPUserEType()));
                }

                // The entry's action closes the group for every mode.
                operator.setSingleValue(linePSrvPortAction + ".0",
                        new SnmpInt(collectData.getAction().getValue()));
            }
        }
    }

    /**
     * Writes multicast VLAN lists of line profiles: the profile name, the list as a string, then
     * the entry's action.
     */
    @Override
    public void setGponLPMulVlan(EqNaming oltNe, List<GponLPMulVlanInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponLPMulVlanInfo collectData : infos)
        {
            operator.setSingleValue(linePName + ".0",
                    new SnmpString(collectData.getGponLPName()));
            operator.setSingleValue(linePMVlanList + ".0",
                    new SnmpString(collectData.getPmVlanList()));
            operator.setSingleValue(linePMVlanListAction + ".0",
                    new SnmpInt(collectData.getAction().getValue()));
        }

    }

    /**
     * Writes port VLAN rules of service profiles, chosen by action. CLEAR and DeleteALL write
     * srvPNameAction with 1 or 2 for the whole named profile. DELETE selects one rule by type,
     * port and port id. ADD writes the rule and its VLAN data.
     */
    @Override
    public void setGponSPPortVlan(EqNaming oltNe, List<GponSPPortVlanInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponSPPortVlanInfo collectData : infos)
        {
            // getAction must be non-null, because equals is called on it.
            if (collectData.getAction().equals(Action.CLEAR))
            {
                operator.setSingleValue(srvPName + ".0",
                        new SnmpString(collectData.getSrvPName()));
                // The whole-profile action writes pass the extra array {1}; the name write before
                // them does not.
                operator.setSingleValue(srvPNameAction + ".0",
                        new SnmpInt(1), new int[] { 1 });
            }
            else if (collectData.getAction().equals(Action.DeleteALL))
            {
                operator.setSingleValue(srvPName + ".0",
                        new SnmpString(collectData.getSrvPName()));
                operator.setSingleValue(srvPNameAction + ".0",
                        new SnmpInt(2), new int[] { 1 });
            }
            else if (collectData.getAction().equals(Action.DELETE))
            {
                // Deletion names the rule by profile, VLAN type, port and port id, without any
                // VLAN values.
                operator.setSingleValue(srvPName + ".0",
                        new SnmpString(collectData.getSrvPName()));
                operator.setSingleValue(srvPPortVlanType + ".0",
                        new SnmpInt(collectData.getSrvPPortVlanType()));
                operator.setSingleValue(srvPPortVlanPort + ".0",
                        new SnmpInt(collectData.getSrvPPortVlanPort()));
                operator.setSingleValue(srvPPortVlanPortId + ".0",
                        new SnmpInt(collectData.getSrvPPortVlanPortId()));
                // DELETE closes with the fixed value 2, not with the entry's own action value.
                operator.setSingleValue(srvPPortVlanAction + ".0",
                        new SnmpInt(2), new int[] { 1 });
            }
            else
            {
                // Only ADD reaches the VLAN data. CLEAR, DeleteALL and DELETE were handled above,
                // so any other action falls through with no write for that entry.
                if (collectData.getAction().equals(Action.ADD))
                {
                    operator.setSingleValue(srvPName + ".0",
                            new SnmpString(collectData.getSrvPName()));

                    // The VLAN type is written below as well, and this local then selects which
                    // VLAN objects follow.
                    int vlanType = collectData.getSrvPPortVlanType();

                    operator.setSingleValue(srvPPortVlanType + ".0",
                            new SnmpInt(collectData.getSrvPPortVlanType()));
                    operator.setSingleValue(srvPPortVlanPort + ".0",
                            new SnmpInt(collectData.getSrvPPortVlanPort()));
                    operator.setSingleValue(srvPPortVlanPortId + ".0",
                            new SnmpInt(collectData.getSrvPPortVlanPortId()));
                    // VLAN type 1 writes no VLAN data. Type 2 writes a VLAN list; type 3 a VLAN
                    // with tag priority; type 4 a list with default VLAN and default priority;
                    // type 5 a VLAN with tag priority plus C and S translation VLANs and their
                    // priorities. Types above 5 also write no VLAN data.
                    if (vlanType != 1)
                    {
                        if (vlanType == 2)
                        {
                            operator.setSingleValue(
                                    srvPPortVlanVlanList + ".0",
                                    new SnmpString(collectData
                                            .getSrvPPortVlanVlanList()));
                        }
                        else if (vlanType == 3)
                        {
                            // The VLAN id is text parsed with Integer.valueOf.
                            operator.setSingleValue(
                                    srvPPortVlanVlan + ".0",
                                    new SnmpInt(Integer.valueOf(
                                            collectData.getSrvPPortVlanVlan())
                                            .intValue()));
                            String vlanPri = collectData.getSrvPPortVlanTagPri();
                            // A priority of N/A is sent as 8, and any other text is parsed as a
                            // number. For example, N/A writes 8 and 5 writes 5. A null priority
                            // would throw on equals.
                            if (vlanPri.equals("N/A"))
                            {
                                operator.setSingleValue(srvPPortVlanTPri + ".0",
                                        new SnmpInt(8));
                            }
                            else
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTPri + ".0",
                                        new SnmpInt(Integer.valueOf(vlanPri)
                                                .intValue()));
                            }
                        }
                        else if (vlanType == 4)
                        {
                            operator.setSingleValue(
                                    srvPPortVlanVlanList + ".0",
                                    new SnmpString(collectData
                                            .getSrvPPortVlanVlanList()));
                            // The default VLAN id is text parsed with Integer.valueOf, like the
                            // other VLAN ids here.
                            operator.setSingleValue(
                                    srvPPortVlanDefVid + ".0",
                                    new SnmpInt(Integer.valueOf(
                                            collectData.getSrvPPortVlanDVid())
                                            .intValue()));

                            String defPri = collectData.getSrvPPortVlanDPri();
                            // The default priority follows the same rule: N/A is sent as 8, any
                            // other text is parsed.
                            if (defPri.equals("N/A"))
                            {
                                operator.setSingleValue(
                                        srvPPortVlanDefpri + ".0",
                                        new SnmpInt(8));
                            }
                            else
                            {
                                operator.setSingleValue(
                                        srvPPortVlanDefpri + ".0",
                                        new SnmpInt(Integer.valueOf(defPri)
                                                .intValue()));
                            }
                        }
                        else if (vlanType == 5)
                        {
                            // Type 5 sends the same VLAN and tag priority as type 3 before adding
                            // the translation objects.
                            operator.setSingleValue(
                                    srvPPortVlanVlan + ".0",
                                    new SnmpInt(Integer.valueOf(
                                            collectData.getSrvPPortVlanVlan())
                                            .intValue()));

                            String vlanPri = collectData.getSrvPPortVlanTagPri();
                            if (vlanPri.equals("N/A"))
                            {
                                operator.setSingleValue(srvPPortVlanTPri + ".0",
                                        new SnmpInt(8));
                            }
                            else
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTPri + ".0",
                                        new SnmpInt(Integer.valueOf(vlanPri)
                                                .intValue()));
                            }

                            // The C and S translation VLAN ids are strings parsed with
                            // Integer.valueOf.
                            operator.setSingleValue(
                                    srvPPortVlanTransCVid + ".0",
                                    new SnmpInt(Integer.valueOf(
                                            collectData
                                                    .getSrvPPortVlanTslCVid())
                                            .intValue()));
                            operator.setSingleValue(
                                    srvPPortVlanTransSVid + ".0",
                                    new SnmpInt(Integer.valueOf(
                                            collectData
                                                    .getSrvPPortVlanTslSVid())
                                            .intValue()));

                            // The C priority also maps N/A to 8, and it must be non-null.
                            String cvlanPri = collectData
                                    .getSrvPPortVlanTslCPri();
                            if (cvlanPri.equals("N/A"))
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTransCPri + ".0",
                                        new SnmpInt(8));
                            }
                            else
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTransCPri + ".0",
                                        new SnmpInt(Integer.valueOf(cvlanPri)
                                                .intValue()));
                            }

                            String svlanPri = collectData
                                    .getSrvPPortVlanTslSPri();
                            // Only the S priority also treats null like N/A and writes 8; the
                            // other priority strings in this method must be non-null.
                            if (svlanPri == null || svlanPri.equals("N/A"))
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTransSPri + ".0",
                                        new SnmpInt(8));
                            }
                            else
                            {
                                operator.setSingleValue(
                                        srvPPortVlanTransSPri + ".0",
                                        new SnmpInt(Integer.valueOf(svlanPri)
                                                .intValue()));
                            }
                        }
                    }
                    // The entry's action closes the ADD group for every VLAN type, including type
                    // 1.
                    operator.setSingleValue(srvPPortVlanAction + ".0",
                            new SnmpInt(collectData.getAction().getValue()));
                }

            }
        }
    }

    /**
     * Writes multicast VLAN strip entries of service profiles: the profile name, the port id, then
     * the entry's action.
     */
    @Override
    public void setGponSPMulVlanStrip(EqNaming oltNe,
            List<GponSPMulVlanStrip> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponSPMulVlanStrip collectData : infos)
        {
            // Only the profile-name write here passes the extra array {1}.
            operator.setSingleValue(srvPName + ".0",
                    new SnmpString(collectData.getSrvPName()),
                    new int[] { 1 });
            operator.setSingleValue(srvPMVlanStripPortId + ".0",
                    new SnmpInt(collectData.getSrvPMVlanStripPortId()));
            operator.setSingleValue(srvPMVlanStripAction + ".0",
                    new SnmpInt(collectData.getAction().getValue()));
        }
    }

    /**
     * Writes alarm profiles. DELETE sends only the name and the action; any other action writes
     * state, RX and TX limits, and the SF and SD values before the action.
     */
    @Override
    public void setGponAP(EqNaming oltNe, List<GponAPInfo> infos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponAPInfo collectData : infos)
        {
            // DELETE takes the profile name from getAlarmPNameShow, while other actions use
            // getAlarmPName.
            if (collectData.getAction().equals(Action.DELETE))
            {
                operator.setSingleValue(alarmPName + ".0",
                        new SnmpString(collectData.getAlarmPNameShow()));

                // Any exception from the action write is caught and dropped, so the loop goes on
                // and the caller sees no error. A failure on the name write, by contrast, leaves
                // the method.
                try
                {
                    operator.setSingleValue(alarmPAction + ".0",
                            new SnmpInt(collectData.getAction().getValue()),
                            new int[] { 1 });
                }
                catch (Exception e)
                {

                }

            }
            else
            {
                operator.setSingleValue(alarmPName + ".0",
                        new SnmpString(collectData.getAlarmPName()));

                // The state enum must be non-null, because getValue is called on it.
                operator.setSingleValue(alarmPState + ".0",
                        new SnmpInt(collectData.getAlarmPState().getValue()));

                // The four RX and TX limits are sent as plain integers, with no check here that a
                // low limit is below its high limit.
                operator.setSingleValue(alarmPRxLow + ".0",
                        new SnmpInt(collectData.getAlarmPRxLow()));

                operator.setSingleValue(alarmPRxHigh + ".0",
                        new SnmpInt(collectData.getAlarmPRxHigh()));

                operator.setSingleValue(alarmPTxLow + ".0",
                        new SnmpInt(collectData.getAlarmPTxLow()));

                operator.setSingleValue(alarmPTxHigh + ".0",
                        new SnmpInt(collectData.getAlarmPTxHigh()));

                // SF and SD values are sent as given.
                operator.setSingleValue(alarmPSF + ".0",
                        new SnmpInt(collectData.getAlarmPSF()));

                operator.setSingleValue(alarmPSD + ".0",
                        new SnmpInt(collectData.getAlarmPSD()));
                // The action write here is wrapped the same way as in the DELETE branch, so its
                // failure is silent.
                try
                {
                    operator.setSingleValue(alarmPAction + ".0",
                            new SnmpInt(collectData.getAction().getValue()),
                            new int[] { 1 });
                }
                catch (Exception e)
                {

                }

            }
        }
    }

    /**
     * Routes each private-profile entry by getTabAction. Value 0 writes the profile name and its
     * name action. Values 1 to 8 pass the profile id and one sub-object or list to a helper. Any
     * other value skips the entry.
     */
    @Override
    public void setGponPriProfileInfo(EqNaming oltNe,
            List<GponPriProfileInfo> infoList)
    {
        // This operator is used only for the tab-action 0 writes; each helper fetches its own.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (GponPriProfileInfo info : infoList)
        {
            int action = info.getTabAction();
            int profileId = info.getProfileId();
            String profileName = info.getProfileName();
            // Value 0 uses the entry's Action enum value, while the helpers read their action from
            // their own sub-objects.
            if (action == 0)
            {
                operator.setSingleValue(priPName + ".0",
                        new SnmpString(profileName));
                operator.setSingleValue(priPNameAction + ".0", new SnmpInt(info
                        .getAction().getValue()));
            }
            else if (action == 1)
            {
                // The WAN connection helper is the only one that takes a list, and the only one
                // that turns failures into SbiException.
                setOnuPriWanConnInfo(oltNe, profileId, info.getWanLists());
            }
            else if (action == 2)
            {
                setOnuPriWifiSwichInfo(oltNe, profileId,
                        info.getWifiSwichInfo());
            }
            else if (action == 3)
            {
                setOnuPriWifiSSIDInfo(oltNe, profileId, info.getWifiSsidInfo());
            }
            else if (action == 4)
            {
                setOnuPriDHCPServiceInfo(oltNe, profileId,
                        info.getDhcpServiceInfo());
            }
            else if (action == 5)
            {
                setOnuSipInfo(oltNe, profileId, info.getSipInfo());
            }
            else if (action == 6)
            {
                setOnuSipDigitCfg(oltNe, profileId, info.getDigitCfgInfo());
            }
            else if (action == 7)
            {
                // Tab action 7 covers both SIP users and POTS parameters; the helper chooses by
                // its own action.
                setOnuVoIpInfo(oltNe, profileId, info.getOnuSipUserParamInfo());
            }
            else if (action == 8)
            {
                // Tab action 8 covers control options, speed limits and MAC table settings, chosen
                // inside the helper.
                setGOnuCfgMiscInfo(oltNe, profileId, info.getCfgMiscInfo());
            }
        }
    }

    /**
     * Writes WAN connections of a private profile. ADD may first create the connection and then
     * configures it by index. DELETE removes it by index. Other actions are skipped.
     */
    private void setOnuPriWanConnInfo(EqNaming oltNe, int profileId,
            List<OnuPriWanConnInfo> info)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // One try covers the whole loop, and the catch logs the exception. A failure on any write
        // stops all remaining connections and reaches the caller as SbiException code 14. That
        // includes a NullPointerException from an enum getter that returned null.
        try
        {
            for (OnuPriWanConnInfo infos : info)
            {
                // Action values are compared by identity. ADD and DELETE are the only handled
                // cases.
                if (infos.getAction() == Action.ADD)
                {
                    // A null id marks a connection still to be created. The profile id, connection
                    // type and add action 1 are written, then a 1000 ms pause, before the same
                    // connection is configured below. An entry with an id goes straight to
                    // configuration.
                    if (infos.getId() == null)
                    {
                        operator.setSingleValue(priPWanAddProfileID + ".0",
                                new SnmpInt(profileId));
                        operator.setSingleValue(priConnType + ".0",
                                new SnmpInt(infos.getPriConnTypeCfg()
                                        .getValue()));
                        operator.setSingleValue(priConnAddAction + ".0",
                                new SnmpInt(1));
                        Thread.sleep(1000);
                    }
                    // Configuration uses its own profile-id and index objects, separate from those
                    // of the add and delete steps.
                    operator.setSingleValue(priPWanCfgProfileID + ".0",
                            new SnmpInt(profileId));
                    operator.setSingleValue(priConnIndex + ".0",
                            new SnmpInt(infos.getPriConnIndex()));
                    // Minus one marks a missing enum value so later tests can skip its objects.
                    // connVlan stays -1 and is still sent when a type is present but the VLAN mode
                    // is null.
                    int connType = -1;
                    int connMode = -1;
                    int connVlan = -1;
                    if (infos.getPriConnTypeCfg() != null)
                    {
                        connType = infos.getPriConnTypeCfg().getValue();
                    }
                    if (infos.getPriConnModeCfg() != null)
                    {
                        connMode = infos.getPriConnModeCfg().getValue();
                    }
                    if (infos.getPriConnVlanMode() != null)
                    {
                        connVlan = infos.getPriConnVlanMode().getValue();
                    }
                    // Without a connection type, only profile id, index and action are written;
                    // bind, mode and VLAN objects are not sent.
                    if (connType != -1)
                    {
                        operator.setSingleValue(priConnBindLan + ".0",
                                new SnmpInt(infos.getPriConnBindLan()));
                        operator.setSingleValue(priConnBindSsid + ".0",
                                new SnmpInt(infos.getPriConnBindSsid()));
                        // The WAN mode enum must be non-null whenever a connection type is set.
                        operator.setSingleValue(priWanMode + ".0", new SnmpInt(
                                infos.getPriWanMode().getValue()));
                        operator.setSingleValue(priConnTypeCfg + ".0",
                                new SnmpInt(connType));
                        // Type 1 adds NAT and address mode, while other types go straight to the
                        // VLAN objects. Within type 1, mode 1 writes the static addresses, mode 2
                        // the PPPoE fields, and any other mode neither.
                        if (connType == 1)
                        { // routebean mode

                            operator.setSingleValue(priConnNatEnable + ".0",
                                    new SnmpInt(infos.getPriConnNatEnable()
                                            .getValue()));

                            operator.setSingleValue(priConnModeCfg + ".0",
                                    new SnmpInt(infos.getPriConnModeCfg()
                                            .getValue()));
                            if (connMode == 1)
                            { // static mode

                                // The static addresses are built as SnmpIpAddress from the entry's
                                // values, in the order address, mask, gateway, primary DNS,
                                // secondary DNS.
                                operator.setSingleValue(priConnIpAddress + ".0",
                                        new SnmpIpAddress(infos
                                                .getPriConnIpAddress()));
                                operator.setSingleValue(priConnIpMask + ".0",
                                        new SnmpIpAddress(infos
                                                .getPriConnIpMask()));

                                operator.setSingleValue(priConnGateway + ".0",
                                        new SnmpIpAddress(infos
                                                .getPriConnGateway()));

                                operator.setSingleValue(priConnMasterDns + ".0",
                                        new SnmpIpAddress(infos
                                                .getPriConnMasterDns()));

                                operator.setSingleValue(priConnSlaveDns + ".0",
                                        new SnmpIpAddress(infos
                                                .getPriConnSlaveDns()));

                            }
                            else if (connMode == 2)
                            { // pppoe mode

                                // Each PPPoE field is written only when non-null, so an absent
                                // field simply causes no write.
                                if (infos.getPriConnPppoeProxy() != null)
                                {
                                    operator.setSingleValue(
                                            priConnPppoeProxy + ".0",
                                            new SnmpInt(infos
                                                    .getPriConnPppoeProxy()
                                                    .getValue()));
                                }

                                if (infos.getPriConnPppoeUsername() != null)
                                {
                                    operator.setSingleValue(
                                            priConnPppoeUsername + ".0",
                                            new SnmpString(infos
                                                    .getPriConnPppoeUsername()));
                                }

                                if (infos.getPriConnPppoePassword() != null)
                                {
                                    operator.setSingleValue(
                                            priConnPppoePassword + ".0",
                                            new SnmpString(infos
                                                    .getPriConnPppoePassword()));
                                }

                                if (infos.getPriConnPppoeSerName() != null)
                                {
                                    operator.setSingleValue(
                                            priConnPppoeSerName + ".0",
                                            new SnmpString(infos
                                                    .getPriConnPppoeSerName()));
                                }
                                if (infos.getPriConnPppoeMode() != null)
                                {
                                    operator.setSingleValue(priConnPppoeMode
                                            + ".0", new SnmpInt(infos
                                            .getPriConnPppoeMode().getValue()));
                                }
                            }
                        }

                        // VLAN mode, VLAN id and CoS are sent for every type other than -1, after
                        // any type-specific objects.
                        operator.setSingleValue(priConnVlanMode + ".0",
                                new SnmpInt(connVlan));

                        operator.setSingleValue(priConnVlanId + ".0",
                                new SnmpInt(infos.getPriConnVlanId()));
                        operator.setSingleValue(priConnCos + ".0", new SnmpInt(
                                infos.getPriConnCos()));
                    }
                    // ADD closes with its own action value, after creation and configuration.
                    operator.setSingleValue(priConnCfgAction + ".0",
                            new SnmpInt(infos.getAction().getValue()));
                }
                else if (infos.getAction() == Action.DELETE)
                {
                    // DELETE uses its own profile-id, index and action objects, with the fixed
                    // value 1 as the action.
                    operator.setSingleValue(priPWanDeleteProfileID + ".0",
                            new SnmpInt(profileId));
                    operator.setSingleValue(priConnIndexD + ".0", new SnmpInt(
                            infos.getPriConnIndex()));
                    operator.setSingleValue(priConnDeleteAction + ".0",
                            new SnmpInt(1));
                }
            }
        }
        catch (Exception e)
        {
            // The exception goes to the debug log only as text.
            SbiContext.getLogger().debug("GPON_priWanConn:\n" + e);
            throw new SbiException(14, new String[0]);
        }
    }

    /**
     * Writes the DHCP service of a private profile. The LAN address is always sent, and the enable
     * value decides between server fields and a relay address.
     */
    private void setOnuPriDHCPServiceInfo(EqNaming oltNe, int profileId,
            OnuPriDHCPServiceInfo info)
    {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        // The action is read before any write but sent last, after the objects that dhcpEnable
        // selects.
        int action = info.getOnuPriDhcpAction().getValue();

        // The profile id is written first, so the LAN and pool objects that follow refer to that
        // profile.
        operator.setSingleValue(priPDhcpServerProfileID + ".0", new SnmpInt(
                profileId));
        operator.setSingleValue(onuPriDhcpLanIp + ".0", new SnmpIpAddress(info
                .getOnuPriDhcpLanIp()));
        operator.setSingleValue(onuPriDhcpLanMask + ".0", new SnmpIpAddress(
                info.getOnuPriDhcpLanMask()));

        // dhcpEnable 1 adds lease, pool range, pool type, DNS and gateway; 2 adds only the relay
        // address; any other value adds neither. The LAN address and mask go out in every case.
        int dhcpEnable = info.getOnuPriDhcpEnable().getValue();
        operator.setSingleValue(onuPriDhcpEnable + ".0", new SnmpInt(dhcpEnable));

        // In the enabled branch, the lease is the only value in this method sent as an unsigned
        // integer.
        if (dhcpEnable == 1)
        {
            // enable
            operator.setSingleValue(onuPriDhcpLease + ".0",
                    new SnmpUnsignedInt(info.getOnuPriDhcpLease()));

            operator.setSingleValue(onuPriDhcpBeginIp + ".0",
                    new SnmpIpAddress(info.getOnuPriDhcpBeginIp()));
            operator.setSingleValue(onuPriDhcpEndIp + ".0", new SnmpIpAddress(
                    info.getOnuPriDhcpEndIp()));

            // The pool type enum must be non-null when DHCP is enabled.
            operator.setSingleValue(onuPriDhcpPoolType + ".0", new SnmpInt(
                    info.getOnuPriDhcpPoolType().getValue()));

            operator.setSingleValue(onuPriDhcpMasterDns + ".0",
                    new SnmpIpAddress(info.getOnuPriDhcpMasterDns()));
            operator.setSingleValue(onuPriDhcpSlaveDns + ".0",
                    new SnmpIpAddress(info.getOnuPriDhcpSlaveDns()));

            operator.setSingleValue(onuPriDhcpGateway + ".0",
                    new SnmpIpAddress(info.getOnuPriDhcpGateway()));
        }
        else if (dhcpEnable == 2)
        {
            operator.setSingleValue(onuPriDhcpRelayIp + ".0",
                    new SnmpIpAddress(info.getOnuPriDhcpRelayIp()));

        }
        // The action captured at the start closes the group for every enable value.
        operator.setSingleValue(onuPriDhcpAction + ".0", new SnmpInt(action));
    }

    /**
     * Writes one Wi-Fi radio setting of a private profile as a fixed sequence: profile id, switch
     * number, AP module, country, channel, standard, power, then the action. Each enum getter used
     * must return non-null.
     */
    public void setOnuPriWifiSwichInfo(EqNaming oltNe, int profileId,
            OnuPriWifiSwichInfo info)
    {
        // Operator lookup per call; this method is public and also reached from
        // setGponPriProfileInfo with tab action 2.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priPWifiSwitchProfileID + ".0", new SnmpInt(
                profileId));
        operator.setSingleValue(priWifiSwitchNo + ".0", new SnmpInt(info
                .getPriWifiSwitchNo()));
        operator.setSingleValue(priWifiApModule + ".0", new SnmpInt(info
                .getApModuleS().getValue()));
        operator.setSingleValue(priWifiContry + ".0", new SnmpInt(info
                .getPriWifiContry().getValue()));
        operator.setSingleValue(priWifiChannel + ".0", new SnmpInt(info
                .getPriWifiChannel()));
        operator.setSingleValue(priWifiStandard + ".0", new SnmpInt(info
                .getPriWifiStandard().getValue()));
        operator.setSingleValue(priWifiPower + ".0", new SnmpInt(info
                .getPriWifiPower()));
        operator.setSingleValue(priWifiSwitchAction + ".0", new SnmpInt(info
                .getAction().getValue()));
    }

    /**
     * Writes one SSID of a private profile: id, name and enable always. Hide, authentication,
     * encryption and key settings follow only for an enabled SSID, then the action.
     */
    public void setOnuPriWifiSSIDInfo(EqNaming oltNe, int profileId,
            OnuPriWifiSsidInfo infos)
    {

        // Operator lookup per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        operator.setSingleValue(priPSsidProfileID + ".0",
                new SnmpInt(profileId));
        operator.setSingleValue(priSsidId + ".0",
                new SnmpInt(infos.getPriWifiSsidIdS()));

        operator.setSingleValue(priSsidName + ".0",
                new SnmpString(infos.getPriWifiSsidNameS()));

        operator.setSingleValue(priSsidEnable + ".0",
                new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));

        // Only an SSID with enable value 1 gets the hide, security and key objects; any other
        // value writes just id, name, enable and action.
        if (infos.getPriWifiSsidEnableS().getValue() == 1)
        {

            // Hide, authentication mode and encryption type are each skipped when null.
            if (infos.getPriWifiSsidHideS() != null)
            {
                operator.setSingleValue(priSsidHide + ".0", new SnmpInt(
                        infos.getPriWifiSsidHideS().getValue()));
            }

            if (infos.getPriWifiSsidAuthMode() != null)
            {
                operator.setSingleValue(priSsidAuthMode + ".0", new SnmpInt(
                        infos.getPriWifiSsidAuthMode().getValue()));
            }

            // The encryption type is sent as its enum value minus one. For example, value 3 goes
            // out as 2.
            if (infos.getPriWifiSsidEncryTpeS() != null)
            {
                // 加密方式
                operator.setSingleValue(priSsidEncrypTpye + ".0", new SnmpInt(
                        infos.getPriWifiSsidEncryTpeS().getValue() - 1));
            }

            // The pre-shared key, RADIUS and WEP flags are tested independently, so more than one
            // group can be written for the same SSID. Strings are sent only when non-empty and
            // numbers only when positive; the isEmpty calls need non-null strings.
            if (infos.isPreshareKeyS())
            {
                if (!(infos.getPriSsidPreshareKeyS().isEmpty()))
                {
                    operator.setSingleValue(priSsidPresharedKey + ".0",
                            new SnmpString(infos.getPriSsidPreshareKeyS()));
                }
                // A rekey interval of zero or less is left out.
                if (infos.getPriSsidWpaRekeyIntervalS() > 0)
                {
                    operator.setSingleValue(priSsidPrekeyInterval + ".0",
                            new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
                }
            }
            // The RADIUS group writes IP type, server address, prefix length, port and key, each
            // only when present.
            if (infos.isRadiusService())
            { // radius
                if (infos.getPriSsidRadiusServIpTypeS() != null)
                {
                    operator.setSingleValue(priSsidRadiusSeripType + ".0",
                            new SnmpInt(infos.getPriSsidRadiusServIpTypeS()
                                    .getValue()));
                }
                if (!infos.getPriSsidRadiusServIp().isEmpty())
                {
                    operator.setSingleValue(priSsidRadiusSerip + ".0",
                            new SnmpString(infos.getPriSsidRadiusServIp()));
                }
                // Prefix length and port are written only when above zero.
                if (infos.getPriSsidRadiusServIpPrefixLenS() > 0)
                {
                    operator.setSingleValue(priSsidRadiusServipPrefixLen
                            + ".0", new SnmpInt(infos
                            .getPriSsidRadiusServIpPrefixLenS()));
                }
                if (infos.getPriSsidRadiusPortS() > 0)
                {
                    operator.setSingleValue(priSsidRadiusPort + ".0",
                            new SnmpInt(infos.getPriSsidRadiusPortS()));
                }
                if (!infos.getPriSsidRadiusKeyS().isEmpty())
                {
                    operator.setSingleValue(priSsidRadiusKey + ".0",
                            new SnmpString(infos.getPriSsidRadiusKeyS()));
                }
            }
            if (infos.isWepKey())
            { // wep
                if (infos.getPriSsidWepEncryptionLevelS() != null)
                {
                    operator.setSingleValue(priSsidWepEncrytionLevel + ".0",
                            new SnmpInt(infos.getPriSsidWepEncryptionLevelS()
                                    .getValue()));
                }
                // The WEP key index is written only when it is at least 1, so 0 and negatives are
                // skipped.
                if (infos.getPriSsidWepKeyIndexS() >= 1)
                {
                    operator.setSingleValue(priSsidWepKeyIndex + ".0",
                            new SnmpInt(infos.getPriSsidWepKeyIndexS()));
                }
                // Each of the four WEP keys is sent on its own when non-empty, so a single key can
                // be set without the others.
                if (!infos.getPriSsidWepKey1S().isEmpty())
                {
                    operator.setSingleValue(priSsidWepKey1 + ".0",
                            new SnmpString(infos.getPriSsidWepKey1S()));
                }
                if (!infos.getPriSsidWepKey2S().isEmpty())
                {
                    operator.setSingleValue(priSsidWepKey2 + ".0",
                            new SnmpString(infos.getPriSsidWepKey2S()));
                }
                if (!infos.getPriSsidWepKey3S().isEmpty())
                {
                    operator.setSingleValue(priSsidWepKey3 + ".0",
                            new SnmpString(infos.getPriSsidWepKey3S()));
                }
                if (!infos.getPriSsidWepKey4S().isEmpty())
                {
                    operator.setSingleValue(priSsidWepKey4 + ".0",
                            new SnmpString(infos.getPriSsidWepKey4S()));
                }
            }
        }
        // The action goes out whether or not the SSID is enabled.
        operator.setSingleValue(priSsidAction + ".0",
                new SnmpInt(infos.getAction().getValue()));
    }

    /**
     * Writes the SIP digit map of a private profile: profile id, the map as a string, then an
     * action taken as a plain int.
     */
    public void setOnuSipDigitCfg(EqNaming oltNe, int profileId,
            OnuSipDigitCfg info)
    {
        // Operator lookup per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priPSipDigitMapProfileID + ".0", new SnmpInt(
                profileId));
        operator.setSingleValue(digBlockNum + ".0",
                new SnmpString(info.getDigitMap()));
        operator.setSingleValue(sipDigitAction + ".0",
                new SnmpInt(info.getSipDigitAction()));
    }

    /**
     * Writes SIP server parameters of a private profile. Every write here except the first two
     * passes the extra array {1}.
     */
    public void setOnuSipInfo(EqNaming oltNe, int profileId, OnuSipInfo info)
    {
        // Operator lookup per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        operator.setSingleValue(priPSipParamProfileID + ".0", new SnmpInt(
                profileId));
        operator.setSingleValue(sipParamMGPortNo + ".0",
                new SnmpInt(info.getMgPortNo()));
        // Server addresses are skipped when null, and port numbers when negative, so port 0 is
        // written. For example, a proxy port of -1 sends no proxy port write, while 0 sends 0.
        if (info.getProxyServIp() != null)
        {
            operator.setSingleValue(sipParamSipProxyServIp + ".0",
                    new SnmpIpAddress(info.getProxyServIp()), new int[] { 1 });
        }
        if (info.getProxyServPortNo() >= 0)
        {
            operator.setSingleValue(sipParamSipProxyServPortNo + ".0",
                    new SnmpInt(info.getProxyServPortNo()), new int[] { 1 });
        }

        // The backup proxy, registrar, backup registrar and outbound server follow the same null
        // and negative rules as the proxy.
        if (info.getBakProxyServIp() != null)
        {
            operator.setSingleValue(sipParamBackupSipProxyServIp + ".0",
                    new SnmpIpAddress(info.getBakProxyServIp()), new int[] { 1 });
        }
        if (info.getBakProxyServPortNo() >= 0)
        {
            operator.setSingleValue(sipParamBackupSipProxyServPortNo + ".0",
                    new SnmpInt(info.getBakProxyServPortNo()), new int[] { 1 });
        }

        if (info.getRegServIp() != null)
        {
            operator.setSingleValue(sipParamSipRegServIp + ".0",
                    new SnmpIpAddress(info.getRegServIp()), new int[] { 1 });
        }

        if (info.getRegServPortNo() >= 0)
        {
            operator.setSingleValue(sipParamSipRegServPortNo + ".0",
                    new SnmpInt(info.getRegServPortNo()), new int[] { 1 });
        }

        if (info.getBakRegServIp() != null)
        {
            operator.setSingleValue(sipParamBackupSipRegServIp + ".0",
                    new SnmpIpAddress(info.getBakRegServIp()), new int[] { 1 });
        }

        if (info.getBakRegServPortNo() >= 0)
        {
            operator.setSingleValue(sipParamBackupSipRegServPortNo + ".0",
                    new SnmpInt(info.getBakRegServPortNo()), new int[] { 1 });
        }

        if (info.getOutBoundServIp() != null)
        {
            operator.setSingleValue(sipParamOutBoundServIp + ".0",
                    new SnmpIpAddress(info.getOutBoundServIp()),
                    new int[] { 1 });
        }

        if (info.getOutBoundServPortNo() >= 0)
        {
            operator.setSingleValue(sipParamOutBoundServPortNo + ".0",
                    new SnmpInt(info.getOutBoundServPortNo()), new int[] { 1 });
        }

        // The registration interval has to be positive, so 0 is skipped, unlike the ports.
        if (info.getRegInterVal() > 0)
        {
            operator.setSingleValue(sipParamRegInterval + ".0", new SnmpInt(
                    info.getRegInterVal()), new int[] { 1 });
        }
        // The action enum must be non-null; it is written after every optional field.
        operator.setSingleValue(sipParamAction + ".0",
                new SnmpInt(info.getSipParamAction().getValue()),
                new int[] { 1 });
    }

    /**
     * Action 1 writes a SIP user for a POTS port, and any other action writes POTS line
     * parameters. Both branches start with the profile id and port number.
     */
    public void setOnuVoIpInfo(EqNaming oltNe, int profileId,
            OnuSipUserParamInfo info)
    {
        // Operator lookup per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getAction();
        if (action == 1)
        {
            // 设置sip-user
            operator.setSingleValue(priPsipUserProfileID + ".0", new SnmpInt(
                    profileId));
            operator.setSingleValue(sipUserPotsNo + ".0",
                    new SnmpInt(info.getOnuPotsNo()));
            operator.setSingleValue(sipUserAccount + ".0", new SnmpString(info
                    .getSipUserAccount()));
            operator.setSingleValue(sipUserName + ".0", new SnmpString(info
                    .getSipUserName()));
            operator.setSingleValue(sipUserPw + ".0",
                    new SnmpString(info.getSipUserPw()));
            // The user action is sent unchanged, so on this branch it is always 1.
            operator.setSingleValue(sipUserAction + ".0",
                    new SnmpInt(info.getAction()));
        }
        else
        {
            // 设置pots
            operator.setSingleValue(priPPotsParameterPrpfileID + ".0",
                    new SnmpInt(profileId));
            operator.setSingleValue(priPotsParameterPotsNo + ".0", new SnmpInt(
                    info.getOnuPotsNo()));
            // The parameter variant, echo cancel and DTMF mode enums must be non-null; the gains
            // are plain integers.
            operator.setSingleValue(priPotsParameterVar + ".0", new SnmpInt(
                    info.getParamVar().getValue()));
            operator.setSingleValue(priPotsParameterEchoCancle + ".0",
                    new SnmpInt(info.getEchoCancle().getValue()));
            operator.setSingleValue(priPotsPtInutGain + ".0",
                    new SnmpInt(info.getInput()));
            operator.setSingleValue(priPotsPtOutputGain + ".0",
                    new SnmpInt(info.getOutPut()));
            operator.setSingleValue(priPotsPtDtmfMode + ".0", new SnmpInt(info
                    .getDtmfmode().getValue()));
            // The POTS action is the entry's action minus one. For example, action 2 is sent as 1
            // and action 3 as 2.
            operator.setSingleValue(priPotsPtAction + ".0",
                    new SnmpInt(info.getAction() - 1));
        }
    }

    /**
     * Writes miscellaneous settings of a private profile. The action selects control enables,
     * speed limits or MAC table settings, each group under its own profile-id object.
     */
    public void setGOnuCfgMiscInfo(EqNaming oltNe, int profileId,
            GOnuCfgMiscInfo info)
    {
        // Operator lookup per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int action = info.getAction();
        // Action 1 writes the four control enables, with no closing action object. Action 2 writes
        // the up and down speed limits, and action 3 the MAC aging time and PON and LAN MAC
        // limits. Any other action writes nothing.
        if (action == 1)
        {
            // 设置控制选项
            operator.setSingleValue(priPMiscCtrlOpProfileID + ".0", new SnmpInt(
                    profileId));
            // Each of the four enable getters must return non-null, because getValue is called on
            // it.
            operator.setSingleValue(
                    miscCatvEnable + ".0",
                    new SnmpInt(info.getCatvEnable()
                            .getValue()));

            operator.setSingleValue(miscIgmpEnable + ".0", new SnmpInt(info
                    .getIgmpEnable().getValue()));

            operator.setSingleValue(miscStpEnable + ".0", new SnmpInt(info
                    .getStpEnable().getValue()));

            operator.setSingleValue(miscPortIsoEnable + ".0", new SnmpInt(info
                    .getPortIsoEnable().getValue()));
        }
        else if (action == 2)
        {
            // 设置限速配置
            operator.setSingleValue(priPSpeedLimitProfileID + ".0",
                    new SnmpInt(profileId));
            operator.setSingleValue(SpeedLimitUp + ".0", new SnmpInt(info
                    .getUpsLimit()));

            operator.setSingleValue(SpeedLimitDown + ".0", new SnmpInt(info
                    .getDownLimit()));
            // Speed limits close with the fixed value 1 rather than the entry's action.
            operator.setSingleValue(SpeedLimitAction + ".0", new SnmpInt(1));
        }
        else if (action == 3)
        {
            // 设置Mac Table Profile配置
            operator.setSingleValue(priPMacTableProfileID + ".0", new SnmpInt(
                    profileId));
            operator.setSingleValue(MacTableAgingTime + ".0", new SnmpInt(
                    info.getMacAgingTime()));
            operator.setSingleValue(ponMacLimit + ".0", new SnmpInt(info
                    .getPonMacLimit()));
            operator.setSingleValue(lanMacLimit + ".0", new SnmpInt(info
                    .getLanMacLimit()));
            // The MAC table group also closes with the fixed value 1.
            operator.setSingleValue(MacTableAction + ".0", new SnmpInt(1));
        }
    }

    /**
     * Writes IP host entries of service profiles. Action 1 writes description, mode, optional
     * static addressing and DNS. Every action ends with the action write.
     */
    @Override
    public void setGProfileIpHostInfo(EqNaming oltNe,
            List<GOnuCfgIpHostInfo> newInfos)
    {
        // Operator lookup once per call.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        for (GOnuCfgIpHostInfo info : newInfos)
        {
            // Profile name and IP host id are written for every action, so they select the entry
            // before the closing action write.
            operator.setSingleValue(srvPName + ".0", new SnmpString(info
                    .getProfileName()));
            operator.setSingleValue(srvPIphostId + ".0", new SnmpInt(info
                    .getIphostId()));
            // Only action 1 writes the host data; any other action goes straight to the action
            // write with its own value.
            if (info.getAction() == 1)
            {
                operator.setSingleValue(srvPIphostDesc + ".0", new SnmpString(
                        info.getIphostDesc()));
                operator.setSingleValue(srvPIphostMode + ".0", new SnmpInt(info
                        .getIpMode()));
                // Mode 2 adds address, mask and gateway. For other modes these are not sent, while
                // both DNS servers are written either way.
                if (info.getIpMode() == 2)
                {
                    operator.setSingleValue(srvPIphostIpaddr + ".0",
                            new SnmpIpAddress(info.getIpAddress()));
                    operator.setSingleValue(srvPIphostMask + ".0",
                            new SnmpIpAddress(info.getIpMask()));
                    operator.setSingleValue(srvPIphostGateway + ".0",
                            new SnmpIpAddress(info.getGateway()));
                }

                operator.setSingleValue(srvPIphostPriDns + ".0",
                        new SnmpIpAddress(info.getDns1()));
                operator.setSingleValue(srvPIphostSecDns + ".0",
                        new SnmpIpAddress(info.getDns2()));
            }

            // The action is sent as the raw int from getAction, for every value.
            operator.setSingleValue(srvPIphostAction + ".0", new SnmpInt(info
                    .getAction()));
        }
    }
}
