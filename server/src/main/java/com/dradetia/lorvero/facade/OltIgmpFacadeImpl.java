/*
 * Exposes IGMP multicast settings of an OLT network element, plus an IPv6 global configuration
 * pair, by passing each call straight to the IOltIgmpService held in iOltIgmpService. Every method
 * is a one-line delegation that keeps argument order and returns the service result as is. There
 * is no other state, no validation and no exception handling. The service reference must be
 * injected through setiOltIgmpService before any method is called. The fromDevice flags on the
 * getters are forwarded unchanged, so their effect depends entirely on the service.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltIgmpFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltIgmpService;

import java.util.List;

/**
 * OLT IGMP信息
 */
public class OltIgmpFacadeImpl implements IOltIgmpFacade{
    
    /**
     * Only the setter below assigns this field. Until it runs, every facade method fails with a
     * NullPointerException.
     */
    private IOltIgmpService iOltIgmpService;
    
    /**
     * Setter injection of the delegate. Replacing it later redirects all subsequent calls, with no
     * synchronization.
     */
    public void setiOltIgmpService(IOltIgmpService iOltIgmpService) {
        this.iOltIgmpService = iOltIgmpService;
    }

    /**
     * 获取IGMP组信息列表
     * @param oltNe OLT设备
     */
    @Override
    public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe, boolean fromDevice){
        // The group list comes back exactly as the service built it, without copying or filtering.
        return iOltIgmpService.getIgmpGroupInfoList(oltNe, fromDevice);
    }

    /**
     * 获取IGMP配置信息
     * @param oltNe OLT设备
     * @return IgmpConfig
     */
    @Override
    public IgmpConfig getIgmpConfig(EqNaming oltNe,boolean fromDevice) {
        return iOltIgmpService.getIgmpConfig(oltNe, fromDevice);
    }

    /**
     * 设置IGMP配置信息
     * @param oltNe OLT设备
     * @param info 需要设置的IGMP对象配置实体
     */
    @Override
    public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
        // The configuration object is handed over without a null check. Any failure from the
        // service propagates to the caller.
        iOltIgmpService.setIgmpConfig(oltNe, info);
    }

    /**
     * 获取Multicast组播信息列表
     * @param oltNe OLT网元
     */
    @Override
    public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe,
            boolean fromDevice) {
        return iOltIgmpService.getIgmpMrouterPortInfo(oltNe, fromDevice);
    }

    /**
     * 配置Multicast组播信息
     * @param oltNe OLT网元
     */
    @Override
    public void setIgmpMrouterPortInfo(EqNaming oltNe,
            List<IgmpMrouterPortInfo> infos) {
        // The whole router-port list is sent in one call, paired with getIgmpMrouterPortInfo,
        // which returns the same element type.
        iOltIgmpService.setIgmpMrouterPortInfo(oltNe, infos);
    }

    /**
     * 获取IGMP端口信息
     * @param oltNe OLT网元
     */
    @Override
    public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe,
            boolean fromDevice) {
        return iOltIgmpService.getIgmpPortInfo(oltNe, fromDevice);
    }

    /**
     * 配置IGMP端口信息
     */
    @Override
    public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos) {
        // Port settings are written as a list, matching the list that getIgmpPortInfo returns.
        iOltIgmpService.setIgmpPortInfo(oltNe, infos);
    }

    /**
     * 获取IGMP用户的VLAN信息列表
     * @param oltNe OLT网元
     */
    @Override
    public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe,
            boolean fromDevice) {
        return iOltIgmpService.getIgmpUserVlanInfo(oltNe, fromDevice);
    }

    /**
     * 配置IGMP用户的VLAN信息
     * @param oltNe OLT网元
     */
    @Override
    public void setIgmpUserVlanInfo(EqNaming oltNe,
            List<IgmpUserVlanInfo> infos) {
        // Sends the complete user VLAN list as received.
        iOltIgmpService.setIgmpUserVlanInfo(oltNe, infos);
    }
    
    /**
     * 获取IGMP静态组播信息列表
     * @param oltNe OLT的网元
     * @param fromDevice 是否从设备获取数据
     * @return List<IgmpStaticGroupInfo>
     */
    @Override
    public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(
           EqNaming oltNe,boolean fromDevice) {
        return iOltIgmpService.getIgmpStaticGroupInfo(oltNe, fromDevice);
    }

    /**
     * 配置IGMP静态组播信息
     * @param oltNe OLT的网元
     * @param infos 配置IGMP静态组播信息列表
     */
    @Override
    public void setIgmpStaticGroupInfo(EqNaming oltNe,
            List<IgmpStaticGroupInfo> infos) {
        // The static group list is forwarded as received. How existing groups absent from the list
        // are treated is decided by the service.
        iOltIgmpService.setIgmpStaticGroupInfo(oltNe, infos);
    }

    /**
     * 获取IGMP MVLAN: 组播VLAN 和源 VLAN 之间的映射信息表
     * @param oltNe OLT的网元
     * @param fromDevice 是否从设备获取数据
     * @return List<IgmpMVlanInfo>
     */
    @Override
    public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming oltNe,
            boolean fromDevice) {
        return iOltIgmpService.getIgmpMVlanInfo(oltNe, fromDevice);
    }

    /**
     * 设置IGMP MVlan: 从组中删除 VLAN, 或将 VLANs 映射到特定的多播 VLAN
     * @param oltNe OLT的网元
     * @param mvlanList 设置IGMP MVLAN对象列表
     */
    @Override
    public void setIgmpMVlanInfo(EqNaming oltNe,List<IgmpMVlanInfo> mvlanList) {
        // The mapping list is forwarded unchanged, so adding and removing mappings both go through
        // the same service method.
        iOltIgmpService.setIgmpMVlanInfo(oltNe, mvlanList);
    }

	@Override
	public void setMainGlobalConfigInfo(EqNaming oltNe,
			IPV6GlobalConfigInfos globalInfo) {
		// Although it is an IPv6 global configuration setter, it goes to the same IGMP service as
		// every other call in this class.
		iOltIgmpService.setMainGlobalConfigInfo(oltNe,globalInfo);
	}

	@Override
	public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming oltNe,
			IPV6GlobalConfigInfos globalInfo) {
		// Unlike the other getters, this takes an IPV6GlobalConfigInfos argument instead of a
		// fromDevice flag and forwards it unchanged. Whether the service fills in that object or
		// returns a new one is not decided here.
		return iOltIgmpService.getMLDGlobalConfigInfo( oltNe, globalInfo);
	}

}
