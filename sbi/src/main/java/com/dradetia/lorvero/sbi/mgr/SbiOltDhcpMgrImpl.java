/*
 * Gives callers the IPv4 and IPv6 DHCP settings of an OLT network element through ISbiOltDhcpMgr.
 * This covers server and relay configuration, pools with their excluded and reserved addresses,
 * lease and binding tables, snooping VLAN and port settings, and IP source guard and binding. Each
 * method is a one-line pass-through to a single IVSOltDhcpSbi delegate that is fetched from
 * VSSbiFactory in the constructor. The only state shared between calls is that delegate. No call
 * has to come before another here, and every result and exception comes straight from the
 * delegate.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceBindInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceGuardInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltDhcpMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltDhcpSbi;

import java.util.List;

public class SbiOltDhcpMgrImpl implements ISbiOltDhcpMgr {
    /**
     * Assigned once by the constructor and used by every method afterwards. Any handling of an
     * unknown element or a failed request belongs to the object this field refers to.
     */
    private IVSOltDhcpSbi oltDhcpSbi;

    public SbiOltDhcpMgrImpl() {
        // Only the factory decides which implementation backs this manager, so swapping the
        // delegate never needs a change to this class.
        oltDhcpSbi = VSSbiFactory.getOltDhcpSbi();
    }

    /**
     * The server configuration comes back as a list, yet the matching setter below takes a single
     * DhcpServerConfInfo, so callers write one entry at a time.
     */
    public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpServerConfInfo(ne);
    }

    public void setDhcpServerConfInfo(EqNaming ne, DhcpServerConfInfo vo) {
        oltDhcpSbi.setDhcpServerConfInfo(ne, vo);
    }

    public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpLeaseTableInfo(ne);
    }

    /**
     * This uses a different delegate call from getDhcpReservedAddr further down, although both
     * return DhcpReservedAddrInfo lists. Each call keeps its own delegate method.
     */
    public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(
            EqNaming ne) {

        return oltDhcpSbi.getdhcpPoolReservedAddrInfo(ne);
    }

    @Override
    public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpConfigInfo(ne);
    }

    public void setDhcpConfigInfo(EqNaming ne, DhcpConfigInfo vo) {
        oltDhcpSbi.setDhcpConfigInfo(ne, vo);
    }

    public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne) {
        return oltDhcpSbi.getRelayServerTableInfo(ne);
    }

    /**
     * Relay servers are written as a whole list in one delegate call, not entry by entry.
     */
    public void setRelayServerConfigInfo(EqNaming ne, List<RelayServerTableInfo> vos) {
        oltDhcpSbi.setRelayServerConfigInfo(ne, vos);
    }

    /**
     * The snooping VLAN setting is one object per element. The per-port snooping settings are
     * handled as a list by the next pair of methods.
     */
    public DhcpSNVlan getDhcpSNVlan(EqNaming ne) {
        return oltDhcpSbi.getDhcpSNVlan(ne);
    }

    public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan vo) {
        oltDhcpSbi.setDhcpSNVlan(ne, vo);
    }

    public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpSNPortCfgTableInfo(ne);
    }

    public void setDhcpSNPortCfgTableInfo(EqNaming ne, List<DhcpSNPortCfgTableInfo> vos) {
        oltDhcpSbi.setDhcpSNPortCfgTableInfo(ne, vos);
    }

    public List<SnBindingConfig> getSnBindingConfig(EqNaming ne) {
        return oltDhcpSbi.getSnBindingConfig(ne);
    }

    /**
     * Snooping binding entries are passed on as one list per call, the same shape that
     * getSnBindingConfig returns.
     */
    public void setSnBindingConfig(EqNaming ne, List<SnBindingConfig> vos) {
        oltDhcpSbi.setSnBindingConfig(ne, vos);
    }

    /**
     * The DHCPv6 binding table is read-only here; no setter for it is offered.
     */
    public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpv6BindTableInfo(ne);
    }

    @Override
    public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming oltNe) {
        return oltDhcpSbi.getDhcpv6Info(oltNe);
    }

    @Override
    public void setDhcpv6Info(EqNaming oltNe, Dhcpv6ServerInfo info) {
        oltDhcpSbi.setDhcpv6Info(oltNe, info);
    }

    @Override
    public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming oltNe) {
        return oltDhcpSbi.getDhcpv6ServerPoolInfo(oltNe);
    }

    @Override
    public void setDhcpv6ServerPoolInfo(EqNaming oltNe, List<Dhcpv6ServerPoolInfo> list) {
        oltDhcpSbi.setDhcpv6ServerPoolInfo(oltNe, list);
    }

    @Override
    public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming oltNe) {
        return oltDhcpSbi.getDhcpv6Relay(oltNe);
    }

    @Override
    public void setDhcpv6Relay(EqNaming oltNe, List<Dhcpv6RelayInfo> list) {
        oltDhcpSbi.setDhcpv6Relay(oltNe, list);
    }

    @Override
    public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming ne) {
        return oltDhcpSbi.getDhcpExcludeAddr(ne);
    }

    @Override
    public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpPoolInfo(ne);
    }

    @Override
    public void setDhcpPoolInfo(EqNaming ne, DhcpPoolInfo info) {
        oltDhcpSbi.setDhcpPoolInfo(ne, info);
    }

    @Override
    public void setDhcpPoolReservedAddr(EqNaming ne, DhcpReservedAddrInfo info) {
        oltDhcpSbi.setDhcpPoolReservedAddr(ne, info);
    }

    @Override
    public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming ne) {
        return oltDhcpSbi.getDhcpBindingTable(ne);
    }

    @Override
    public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming ne) {
        return oltDhcpSbi.getDhcpInterFaceInfo(ne);
    }

    @Override
    public void setDhcpInterFaceInfo(EqNaming ne, DhcpInterFaceInfo info) {
        oltDhcpSbi.setDhcpInterFaceInfo(ne, info);
    }

    @Override
    public void setDhcpExcludeAddr(EqNaming ne, DhcpExcludeAddrInfo info) {
        oltDhcpSbi.setDhcpExcludeAddr(ne, info);
    }

    @Override
    public List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming ne) {
        return oltDhcpSbi.getDhcpReservedAddr(ne);
    }

    @Override
    public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming neNaming) {
        return oltDhcpSbi.getDhcpIpSourceGuardInfo(neNaming);
    }

    @Override
    public void setDhcpIpSourceGuardInfo(EqNaming neNaming, DhcpIpSourceGuardInfo addInfo) {
        oltDhcpSbi.setDhcpIpSourceGuardInfo(neNaming, addInfo);
    }

    @Override
    public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming neNaming) {
        return oltDhcpSbi.getDhcpIpSourceBindInfo(neNaming);
    }

    @Override
    public void setDhcpIpSourceBindInfo(EqNaming neNaming, List<DhcpIpSourceBindInfo> infos) {
        oltDhcpSbi.setDhcpIpSourceBindInfo(neNaming, infos);
    }

}
