/*
 * Exposes uplink, SNI, PON, mirroring, link aggregation, transceiver, alarm and traffic data of an
 * OLT network element by forwarding each call to the IOltPortService in iOltPortService. Every
 * method is a single delegation that keeps the argument order, returns the service result
 * untouched and lets exceptions propagate. The only state is that service reference, which
 * setiOltPortService must set before any other call. Several getters return the same element type,
 * but each reaches its own service method and the facade never merges their results.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltPortService;

import java.util.List;

/**
 * OLT端口信息管理
 */
public class OltPortFacadeImpl implements IOltPortFacade{
    
    /**
     * Assigned only through the setter below. A call made before injection throws a
     * NullPointerException.
     */
    private IOltPortService iOltPortService;
    
    /**
     * Setter injection of the delegate, with no synchronization on the field.
     */
    public void setiOltPortService(IOltPortService iOltPortService) {
        this.iOltPortService = iOltPortService;
    }
    
    /**
     * 获取上联端口
     */
    @Override
    public List<SniPortInfo> getUpLinkPortList(EqNaming ne,boolean fromDevice){
        return iOltPortService.getUpLinkPortList(ne, fromDevice);
    }
    
    /**
     * 获取上连端口Up/Down状态
     */
    @Override
    public List<SniPortInfo> getUplinkPortStatus(EqNaming ne, boolean fromDevice) {
        // Returns SniPortInfo like getUpLinkPortList and getUplinkPortInfos, but goes to a
        // separate service method, so the three results are not interchangeable at this level.
        return iOltPortService.getUplinkPortStatus(ne, fromDevice);
    }
    
    /**
     * 上连端口的配置信息
     */
    @Override
    public List<SniPortInfo> getUplinkPortInfos(EqNaming ne, boolean fromDeveice){
        // fromDeveice is forwarded in the same position as fromDevice elsewhere.
        return iOltPortService.getUplinkPortInfos(ne, fromDeveice);
    }
    
    /**
     * 获取上连端口CRC比配值
     */
    @Override
    public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne,
            boolean fromDevice) {
        return iOltPortService.getUplinkCrcThresholdInfo(ne, fromDevice);
    }
    
    /**
     * 设置上连端口信息
     * @param oltName OLT网元
     * @param upLinkPorts 更新上连端口实体列表信息
     */
    @Override
    public void setUplinkPortInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts){
        // This is one of three setters taking SniPortInfo lists, with setSniPortInfoListByNe and
        // setUplinkPortFeInfo below. Each reaches a different service method, so callers pick the
        // one for the port kind they are changing.
        iOltPortService.setUplinkPortInfo(oltName, upLinkPorts);
    }

    /**
     * 设置上连端口CRC比配值
     */
    @Override
    public void setUplinkCrcThresholdInfo(EqNaming ne, List<UplinkCrcThresholdInfo> infos) {
        iOltPortService.setUplinkCrcThresholdInfo(ne, infos);
    }
    
    /**
     * 获取PON端口信息
     * @param ne OLT网元
     */
    @Override
    public List<PonPortConfig> getPonPortInfo(EqNaming ne, boolean fromDevice) {
        return iOltPortService.getPonPortInfo(ne, fromDevice);
    }
    
    /**
     * 获取PON端口Up/Down状态
     * @param ne OLT网元
     */
    @Override
    public List<PonPortConfig> getPonPortStatus(EqNaming ne,boolean fromDevice){
        // Shares the PonPortConfig element type with getPonPortInfo and
        // getPonPortConfigInfoListByNe, yet each calls its own service method.
        return iOltPortService.getPonPortStatus(ne, fromDevice);
    }
    
    /**
     * 配置PON端口信息
     * @param ne OLT网元
     */
    @Override
    public void setPonPortInfo(EqNaming ne, List<PonPortConfig> infos) {
        iOltPortService.setPonPortInfo(ne, infos);
    }

    /**
     * 获取PON配置信息列表
     * @param ne OLT网元
     */
    @Override
    public List<PonConfigInfo> getPonConfigInfo(EqNaming ne, boolean fromDevice) {
        return iOltPortService.getPonConfigInfo(ne, fromDevice);
    }

    /**
     * 设置PON配置信息列表
     */
    @Override
    public void setPonConfigInfo(EqNaming ne, List<PonConfigInfo> infos) {
        iOltPortService.setPonConfigInfo(ne, infos);
    }

    /**
     * 获取端口镜像信息
     */
    @Override
    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming ne,
            boolean fromDevice) {
        return iOltPortService.getPortMirrorInfo(ne, fromDevice);
    }

    /**
     * 配置端口镜像信息
     */
    @Override
    public void setPortMirrorInfo(EqNaming ne, List<PortMirrorInfo> infos, boolean isDB) {
        // isDB is the only extra flag on a setter in this class and is passed through untouched,
        // so its effect lies in the service.
        iOltPortService.setPortMirrorInfo(ne, infos, isDB);
    }
    
    /**
     * 获取端口Link信息
     */
    @Override
    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming ne, boolean fromDevice) {
        return iOltPortService.getPortChannelGroup(ne, fromDevice);
    }
    
    /**
     * 设置端口Link的信息
     */
    @Override
    public void setPortChannelGroup(EqNaming ne, List<PortChannelGroupInfo> infos) {
        // Writes the full channel group list in one call.
        iOltPortService.setPortChannelGroup(ne, infos);
    }

    /**
     * 获取PON端口信息
     * @param ne OLT网元
     */
	@Override
	public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne,
			boolean fromDevice) {
		// A second PonPortConfig getter beside getPonPortInfo, backed by a different service
		// method.
		return iOltPortService.getPonPortConfigInfoListByNe(ne,fromDevice);
	}

	/**
	 * 获取互联端口中端口的信息
	 * @return List<SniPortInfo>
	 */
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne,
			boolean fromDevice) {
		return iOltPortService.getSniPortInfoListByNe(ne,fromDevice);
	}

	/**
	 * 设置上连端口信息（千兆）
	 */
	@Override
	public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
		iOltPortService.setSniPortInfoListByNe(ne, infos);
	}
	
	/**
	 * 设置上连端口（百兆）
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> infos){
	    iOltPortService.setUplinkPortFeInfo(oltName, infos);
	}

	/**
	 * 配置PON端口信息
	 */
	@Override
	public void setPonPortConfigInfoListByNe(EqNaming ne,
			List<PonPortConfig> infos) {
		// Pairs with getPonPortConfigInfoListByNe, while setPonPortInfo above pairs with
		// getPonPortInfo.
		iOltPortService.setPonPortConfigInfoListByNe(ne,infos);
	}

	/**
	 * 获取PON端口的光模块信息
	 */
	@Override
	public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(
			EqNaming ne, boolean fromDevice) {
		return iOltPortService.getPonPortTransceiverInfoListByNe(ne,fromDevice);
	}

	@Override
	public List<PonPortTransceiver> getPortOpticalInfos(EqNaming oltNe,
			boolean fromDevice) {
		// Returns PonPortTransceiver entries like getPonPortTransceiverInfoListByNe, through a
		// separate service method.
		return iOltPortService.getPortOpticalInfos(oltNe,fromDevice);
	}

	/**
	 * 获取端口告警参数配置实体
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe,
	        boolean fromDevice) {
	    // Read-only here: this class has no setter for PON alarm settings.
	    return iOltPortService.getPonAlarmCfgInfo(oltNe, fromDevice);
	}

	@Override
	public List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming oltNe, boolean b) {
		// b is forwarded in the position used by fromDevice in the other getters.
		return iOltPortService.getPortTrafficStatistics(oltNe, b);
	}
	@Override
	public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming oltNe) {
		// Takes no fromDevice flag, so the service alone chooses the source.
		return iOltPortService.getPortDynamicInfos(oltNe);
	}
	
	@Override
	public void setPortDynamicInfos(EqNaming oltNe,
			List<DynamicLACPInfo> infos) {
		// Writes the dynamic LACP list as received, paired with getPortDynamicInfos above.
		iOltPortService.setPortDynamicInfos(oltNe, infos);
	}

}
