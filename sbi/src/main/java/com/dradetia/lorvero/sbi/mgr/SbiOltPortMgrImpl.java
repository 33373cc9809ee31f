/*
 * Gives callers port data of an OLT network element through ISbiOltPortMgr: uplink (SNI) and PON
 * ports, transceiver and optical readings, CRC thresholds, mirroring, channel groups, LACP and
 * traffic counters. Nearly every method forwards to a single IVSOltPortSbi delegate taken from
 * VSSbiFactory in the constructor. Two methods do more. getUplinkPortInfos merges the uplink port
 * list with a separate status query, and getPortTrafficStatistics picks either PON or link flow
 * counters.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltPortMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltPortSbi;

import java.util.List;

public class SbiOltPortMgrImpl implements ISbiOltPortMgr {
    /**
     * The only state this class keeps. It is set once by the constructor and used by every method.
     */
    private IVSOltPortSbi oltPortSbi;

    public SbiOltPortMgrImpl() {
        oltPortSbi = VSSbiFactory.getOltPortSbiInstance();
    }

    public List<SniPortInfo> getUpLinkPortList(EqNaming ne) {
        return oltPortSbi.getUpLinkPortList(ne);
    }

    public List<SniPortInfo> getUplinkPortStatus(EqNaming ne) {
        return oltPortSbi.getUplinkPortStatus(ne);
    }

    @Override
    public List<SniPortInfo> getUplinkPortInfos(EqNaming ne) {
        // Two separate delegate queries: one for the port list, and one for the current status of
        // each port, which this method merges.
        List<SniPortInfo> portInfos=this.getUpLinkPortList(ne);
        List<SniPortInfo> statusInfos=this.getUplinkPortStatus(ne);
        // Both lists must be non-null, because the enhanced for loops dereference them. Each
        // port's list is scanned against every status entry, so the cost grows as the product of
        // the two list sizes.
        for (SniPortInfo info:portInfos){
            for (SniPortInfo statusinfo:statusInfos){
                // Ports are matched on upLinkPortIndex. Example: ports with indices 1 and 2, and
                // one status entry for index 2 reporting up. Port 2 takes that link status and
                // port 1 keeps whatever status it already had. If several status entries share an
                // index, the last one in the list wins.
                if(info.getUpLinkPortIndex()==statusinfo.getUpLinkPortIndex()){
                    info.setPortLinkStatus(statusinfo.getPortLinkStatus());
                }
            }
        }
        // The list returned is the same one getUpLinkPortList returned, changed in place. No new
        // list is built.
        return portInfos;
    }

    @Override
    public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
        return oltPortSbi.getUplinkCrcThresholdInfo(ne);
    }

    public void setUplinkPortInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
        oltPortSbi.setUplinkPortInfo(oltName, upLinkPorts);

    }

    @Override
    public void setUplinkCrcThresholdInfo(EqNaming ne, List<UplinkCrcThresholdInfo> vos) {
        oltPortSbi.setUplinkCrcThresholdInfo(ne, vos);
    }

    /**
     * Config and status come from two separate delegate calls. Unlike the uplink ports, no method
     * here merges them.
     */
    public List<PonPortConfig> getPonPortInfo(EqNaming ne) {
        return oltPortSbi.getPonPortInfo(ne);
    }

    public List<PonPortConfig> getPonPortStatus(EqNaming ne) {
        return oltPortSbi.getPonPortStatus(ne);
    }

    public void setPonPortInfo(EqNaming ne, List<PonPortConfig> vos) {
        oltPortSbi.setPonPortInfo(ne, vos);
    }

    public List<PonConfigInfo> getPonConfigInfo(EqNaming ne) {
        return oltPortSbi.getPonConfigInfo(ne);
    }

    public void setPonConfigInfo(EqNaming ne, List<PonConfigInfo> vos) {
        oltPortSbi.setPonConfigInfo(ne, vos);
    }

    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming ne) {
        return oltPortSbi.getPortMirrorInfo(ne);
    }

    public void setPortMirrorInfo(EqNaming ne, List<PortMirrorInfo> vos) {
        oltPortSbi.setPortMirrorInfo(ne, vos);
    }

    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming ne) {
        return oltPortSbi.getPortChannelGroup(ne);
    }

    public void setPortChannelGroup(EqNaming ne, List<PortChannelGroupInfo> vos) {
        oltPortSbi.setPortChannelGroup(ne, vos);
    }

    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
        return oltPortSbi.getPonPortConfigInfoListByNe(ne);
    }

    public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
        return oltPortSbi.getSniPortInfoListByNe(ne);
    }

    public void setSniPortInfoListByNe(EqNaming ne,
                                       List<SniPortInfo> vos) {
        oltPortSbi.setSniPortInfoListByNe(ne, vos);
    }

    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne,
                                                            boolean isPortListMode) {
        return oltPortSbi.getPonPortConfigInfoListByNe(ne);
    }

    public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne, boolean isPortListMode) {
        // Like the PON overload, this makes the same delegate call as the one-argument form.
        return oltPortSbi.getSniPortInfoListByNe(ne);
    }

    public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
        oltPortSbi.setUplinkPortFeInfo(oltName, upLinkPorts);
    }

    public void setPonPortConfigInfoListByNe(EqNaming neNaming, List<PonPortConfig> vos) {
        oltPortSbi.setPonPortConfigInfoListByNe(neNaming, vos);

    }

    public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
        return oltPortSbi.getPonPortTransceiverInfoListByNe(ne);
    }

    @Override
    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
        return oltPortSbi.getPonAlarmCfgInfo(oltNe);
    }

    @Override
    public List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming oltNe, boolean isPon) {
        // Both branches assign the variable, so the null start value is never returned by itself.
        // The result is always whatever the chosen delegate call returns.
        List<LinkPortFlowInfo> info=null;
        // True reads PON port flow counters and false reads link (uplink) port flow counters. Both
        // kinds come back as LinkPortFlowInfo lists.
        if(isPon){
            info=oltPortSbi.getPONPortFlow(oltNe);
        }else{
            info=oltPortSbi.getLinkPortFlow(oltNe);
        }
        return info;
    }

    @Override
    public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming oltNe) {
        return oltPortSbi.getPortDynamicInfos(oltNe);
    }

    @Override
    public void setPortDynamicInfos(EqNaming ne, List<DynamicLACPInfo> vos) {
        oltPortSbi.setPortDynamicInfos(ne, vos);
    }

    @Override
    public List<PonPortTransceiver> getPortOpticalInfos(EqNaming oltNe) {
        return oltPortSbi.getPortOpticalInfos(oltNe);
    }

}
