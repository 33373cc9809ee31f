/*
 * Declares ONU port reads and writes for a device picked by EqNaming. These cover admin state,
 * auto-negotiation, flow control, loop detection, rate limits, VLAN mode, translate, trunk and
 * aggregation, classification, IGMP VLANs and port statistics. Many single-field setters receive a
 * whole OnuPortInfo or OnuPortVlanInfo rather than one value. Reads mostly take a boolean flag,
 * and several are overloaded by port or PON id.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

public interface IOnuPortService {
    /**
     * Takes two booleans, accuracy and accurate, next to each other, so swapping them still
     * compiles.
     */
    OnuPortInfo getOnuPortInfo(EqNaming eqNaming, int otherPon, boolean accuracy, boolean accurate);

    List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming eqNaming, boolean accuracy);

    /**
     * Lists business port info; getOnuPortBizInfo below returns one entry for a portId.
     */
    List<OnuPortInfo> getOnuPortBiz(EqNaming eqNaming, boolean accuracy);

    OnuPortInfo getOnuPortBizInfo(EqNaming eqNaming, int portId, boolean accuracy);

    List<OnuPortVlanInfo> getOnuPortVlanInfo(EqNaming eqNaming, int portId, boolean accuracy);

    List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming eqNaming, boolean accuracy);

    /**
     * Each of these eight setters takes a whole OnuPortInfo; the signature does not show which of
     * its fields each one reads.
     */
    void setOnuPortAdmin(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortAutoNeg(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortAutoNegRst(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortFc(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortLoopDetect(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortDisLoop(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortUpLimit(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    void setOnuPortDnLimit(EqNaming eqNaming, OnuPortInfo onuPortInfo);

    /**
     * The VLAN mode and PVID setters both take an OnuPortVlanInfo, the element type that
     * getOnuPortVlanInfo returns.
     */
    void setOnuPortVlanMode(EqNaming eqNaming, OnuPortVlanInfo onuPortVlanInfo);

    void setOnuPortPVID(EqNaming eqNaming, OnuPortVlanInfo onuPortVlanInfo);

    /**
     * This and setOnuPortTranslate have the same parameter types and differ only in name.
     */
    void setOnuPortVlanTranslate(EqNaming eqNaming, List<OnuPortVlanTranslate> list);

    void setOnuPortTranslate(EqNaming eqNaming, List<OnuPortVlanTranslate> list);

    /**
     * Writes the List<OnuPortVlanTrunk> type that getOnuPortVlanTrunk returns.
     */
    void setOnuPortVlanTrunk(EqNaming eqNaming, List<OnuPortVlanTrunk> onuPortVlanTrunkList);

    List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming eqNaming, boolean accuracy);

    void setOnuPortVlanAgg(EqNaming eqNaming, List<OnuPortVlanAgg> onuPortVlanAggList);

    /**
     * Writes the OnuPortClassifyInfo type that getOnuPortClassifyInfo returns for a ponId.
     */
    void setOnuClassifyInfo(EqNaming eqNaming, List<OnuPortClassifyInfo> classifyInfoList);

    List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming eqNaming, int ponId, boolean accuracy);

    /**
     * Writes the OnuPortIgmpVlanInfo type that getOnuPortIgmpVlanInfo returns for a portId.
     */
    void setOnuPortIgmpVlanInfo(EqNaming eqNaming, List<OnuPortIgmpVlanInfo> list);

    List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming eqNaming, int portId, boolean accuracy);

    /**
     * Writes one OnuPortIgmpMaxVal; getOnuPortIgmpMax returns the same type for a port.
     */
    void setOnuPortIgmpMax(EqNaming eqNaming, OnuPortIgmpMaxVal maxVal);

    /**
     * Takes one OnuPortIgmpVlanTransInfo, while both getOnuPortIgmpTrasInfos overloads return
     * lists of it.
     */
    void setOnuPortIgmpTrasInfos(EqNaming eqNaming, OnuPortIgmpVlanTransInfo transInfos);

    /**
     * This overload takes several namings and an int array of VLAN ids. The overload at the end
     * takes one naming and a port.
     */
    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(List<EqNaming> eqNamings, boolean accuracy, int[] vlanIds);

    OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming eqNaming, int otherPort, boolean accuracy);

    void setOnuPortStatCfgInfo(EqNaming eqNaming, List<OnuPortStatCfgInfo> list);

    /**
     * The fully qualified element type names the same OnuPortStatClearInfo class that is imported
     * above.
     */
    void setOnuPortStatClearInfo(EqNaming eqNaming, List<com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo> list);

    List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming eqNaming, boolean accuracy);

    /**
     * Overloaded: this form takes ponId and onuId, and the next adds a portId.
     */
    void setOnuPortGlobalView(EqNaming eqNaming, int ponId, int onuId);

    void setOnuPortGlobalView(EqNaming eqNaming, int ponId, int onuId, int portId);

    /**
     * List is a raw type here, so the map's list elements come back as Object and callers must
     * cast them.
     */
    Map<String, List> getOnuPortVlanModelList(EqNaming eqNaming, int portId, boolean accuracy);


    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming eqNaming, int otherPort, boolean accuracy);

}
