/*
 * Exposes DHCP and DHCPv6 management for an OLT network element by passing every call straight to
 * the IOltDhcpService in iOltDhcpService. Arguments go through in the same order and results come
 * back as the service gives them. The class keeps no state besides that one reference and adds no
 * caching, validation or error handling, so any exception from the service reaches the caller
 * unchanged. setiOltDhcpService must run before any other method, because every method
 * dereferences the field directly. Most getters take a fromDevice flag that is forwarded
 * untouched, which leaves the choice of data source to the service.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltDhcpService;

import java.util.List;

/**
 * OLT动态主机配置协议
 */
public class OltDhcpFacadeImpl implements IOltDhcpFacade{
    
    /**
     * Assigned only by the setter below and null until then, so a call made before injection ends
     * in a NullPointerException.
     */
    private IOltDhcpService iOltDhcpService;
    
    /**
     * Injection point for the delegate. Calling it again redirects all later calls to the new
     * service. Nothing here synchronizes access to the field.
     */
    public void setiOltDhcpService(IOltDhcpService iOltDhcpService) {
        this.iOltDhcpService = iOltDhcpService;
    }

    /**
     * 获取DHCP配置信息
     */
    @Override
    public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne, boolean fromDevice){
        // The list is whatever the service returns. No copy or null check is made here, so callers
        // see empty or null results exactly as the service produced them.
        return iOltDhcpService.getDhcpServerConfInfo(ne, fromDevice);
    }
    
    /**
     * 设置DHCP配置信息
     * @param ne OLT网元
     */
    @Override
    public void setDhcpServerConfInfo(EqNaming ne, DhcpServerConfInfo info){
        // Writes a single DhcpServerConfInfo, although the matching getter reads a list, so
        // changing several entries takes several calls. Neither ne nor info is checked for null
        // here.
        iOltDhcpService.setDhcpServerConfInfo(ne, info);
    }
    
    /**
     * 获取DHCP租用表信息
     */
    @Override
    public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne,
            boolean fromDevice) {
        return iOltDhcpService.getDhcpLeaseTableInfo(ne, fromDevice);
    }

    /**
     * 获取DHCP配置信息
     */
    @Override
    public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne, boolean fromDevice) {
        // Unlike the server-conf getter above, this returns one DhcpConfigInfo object rather than
        // a list.
        return iOltDhcpService.getDhcpConfigInfo(ne, fromDevice);
    }

    /**
     * 设置DHCP配置信息
     * @param ne OLT网元
     */
    @Override
    public void setDhcpConfigInfo(EqNaming ne, DhcpConfigInfo info) {
        iOltDhcpService.setDhcpConfigInfo(ne, info);
    }
    
    /**
     * 获取中继服务器列表信息
     */
    @Override
    public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne,
            boolean fromDevice) {
        return iOltDhcpService.getRelayServerTableInfo(ne, fromDevice);
    }
    
    /**
     * 配置中继服务器信息
     */
    @Override
    public void setRelayServerConfigInfo(EqNaming ne, List<RelayServerTableInfo> infos){
        // The whole list is handed over in one call, so whether entries are applied one by one or
        // as a batch is decided by the service.
        iOltDhcpService.setRelayServerConfigInfo(ne, infos);
    }

    /**
     * 获取DHCP配置关联VLAN的信息
     */
    @Override
    public DhcpSNVlan getDhcpSNVlan(EqNaming ne, boolean fromDevice) {
        // Returns a single DhcpSNVlan object, and setDhcpSNVlan below writes one back, so a
        // read-modify-write goes through these two calls.
        return iOltDhcpService.getDhcpSNVlan(ne, fromDevice);
    }

    /**
     * 配置DHCP与VLAN关联信息
     */
    @Override
    public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan info) {
        iOltDhcpService.setDhcpSNVlan(ne, info);
    }

    /**
     * 获取DHCP配置端口信息列表
     */
    @Override
    public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne,
            boolean fromDevice) {
        return iOltDhcpService.getDhcpSNPortCfgTableInfo(ne, fromDevice);
    }

    /**
     * 配置DHCPSN信息列表
     */
    @Override
    public void setDhcpSNPortCfgTableInfo(EqNaming ne,
            List<DhcpSNPortCfgTableInfo> infos) {
        // Passes the full port list, mirroring getDhcpSNPortCfgTableInfo, which returns the same
        // element type.
        iOltDhcpService.setDhcpSNPortCfgTableInfo(ne, infos);
    }
    
    /**
     * 获取IP/MAC/VID/PORT绑定信息
     * @param ne OLT网元
     * @param fromDevice 是否从设备获取
     */
    @Override
    public List<SnBindingConfig> getSnBindingConfig(EqNaming ne,
            boolean fromDevice) {
        return iOltDhcpService.getSnBindingConfig(ne, fromDevice);
    }


    /**
     * 配置IP/MAC/VID/PORT绑定信息
     * @param ne OLT网元
     */
    @Override
    public void setSnBindingConfig(EqNaming ne, List<SnBindingConfig> infos) {
        // Sends the binding list as given. Removing or replacing entries is left to the service's
        // handling of the list.
        iOltDhcpService.setSnBindingConfig(ne, infos);
    }

    @Override
    public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming ne, boolean from) {
        // The second parameter is named from here, but it is passed in the same position as
        // fromDevice in the other getters.
        return iOltDhcpService.getDhcpv6BindTableInfo(ne, from);
    }

	@Override
	public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming oltNe,
			boolean fromDevice) {
		return iOltDhcpService.getDhcpv6Info(oltNe, fromDevice);
	}

	@Override
	public void setDhcpv6Info(EqNaming oltNe, Dhcpv6ServerInfo info) {
		iOltDhcpService.setDhcpv6Info(oltNe, info);
	}

	@Override
	public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming oltNe,
			boolean fromDevice) {
		return iOltDhcpService.getDhcpv6ServerPoolInfo(oltNe, fromDevice);
	}

	@Override
	public void setDhcpv6ServerPoolInfo(EqNaming oltNe, List<Dhcpv6ServerPoolInfo> list) {
		iOltDhcpService.setDhcpv6ServerPoolInfo(oltNe, list);
	}

	@Override
	public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming oltNe,
			boolean fromDevice) {
		// The doubled space in the argument list has no effect, and the call forwards both values
		// unchanged.
		return iOltDhcpService.getDhcpv6Relay(oltNe,  fromDevice);
	}

	@Override
	public void setDhcpv6Relay(EqNaming oltNe, List<Dhcpv6RelayInfo> list) {
		// Writes the whole relay list in one call, like setDhcpv6ServerPoolInfo above.
		iOltDhcpService.setDhcpv6Relay(oltNe, list);
	}

	@Override
	public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming ne,
			boolean fromDevice) {
		return iOltDhcpService.getDhcpExcludeAddr(ne, fromDevice);
	}

	@Override
	public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming naming,
			boolean b) {
		// b is forwarded in the position where the other getters pass fromDevice.
		return iOltDhcpService.getDhcpBindingTable(naming, b);
	}

	@Override
	public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming ne,
			boolean fromDevice) {
		// Reads a list of reserved addresses, while setDhcpPoolReservedAddr below takes one
		// DhcpReservedAddrInfo per call.
		return iOltDhcpService.getdhcpPoolReservedAddrInfo(ne, fromDevice);
	}

	@Override
	public void setDhcpPoolReservedAddr(EqNaming ne, DhcpReservedAddrInfo info) {
		iOltDhcpService.setDhcpPoolReservedAddr(ne, info);
	}

	@Override
	public void setDhcpInterFaceInfo(EqNaming naming, DhcpInterFaceInfo commit) {
		// Takes a single DhcpInterFaceInfo although getDhcpInterFaceInfo returns a list, so
		// updating several interfaces means one call each.
		iOltDhcpService.setDhcpInterFaceInfo(naming, commit);
		
	}
	@Override
	public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming naming, boolean b) {
		return iOltDhcpService.getDhcpPoolInfo(naming, b);
	}

	@Override
	public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming naming,
			boolean b) {
		return iOltDhcpService.getDhcpInterFaceInfo(naming, b);
	}

	@Override
	public void setDhcpPoolInfo(EqNaming naming, DhcpPoolInfo commit) {
		// Writes one pool per call. The matching getter is getDhcpPoolInfo above.
		iOltDhcpService.setDhcpPoolInfo(naming, commit);
	}

	@Override
	public void setDhcpExcludeAddr(EqNaming ne, DhcpExcludeAddrInfo info) {
		// Writes one excluded-address entry per call, paired with the list-returning
		// getDhcpExcludeAddr.
		iOltDhcpService.setDhcpExcludeAddr(ne, info);
	}


	@Override
	public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming neNaming) {
		// Unlike most getters here, this one and getDhcpIpSourceBindInfo take no fromDevice flag,
		// so the service alone decides where the data comes from.
		return iOltDhcpService.getDhcpIpSourceGuardInfo(neNaming);
	}

	@Override
	public void setDhcpIpSourceGuardInfo(EqNaming neNaming, DhcpIpSourceGuardInfo addInfo) {
		// Writes a single guard entry, whereas the bind setter below takes a whole list.
		iOltDhcpService.setDhcpIpSourceGuardInfo(neNaming, addInfo);
	}

	@Override
	public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming neNaming) {
		return iOltDhcpService.getDhcpIpSourceBindInfo(neNaming);
	}

	@Override
	public void setDhcpIpSourceBindInfo(EqNaming neNaming, List<DhcpIpSourceBindInfo> infos) {
		iOltDhcpService.setDhcpIpSourceBindInfo(neNaming, infos);
	}
}
