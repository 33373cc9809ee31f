/*
 * Serves RSTP settings for an OLT and its ONUs, using SbiCmMgr for device access and two DAOs as a
 * local store. Port RSTP rows are replaced wholesale from the device on request, and the bridge
 * property is fetched from the device only when none is stored. Writes go to the device before the
 * database. ONU operations first turn the ONU naming into an OnuParam through the equipment
 * service, then address the OLT that owns the ONU's uplink PON port.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.PortRstpDao;
import com.dradetia.lorvero.cm.dao.RstpPropertyDao;
import com.dradetia.lorvero.cm.service.RstpService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class RstpServiceImpl implements RstpService {
	private RstpPropertyDao rstpPropertyDao;
	private PortRstpDao portRstpDao;
	private SbiCmMgr sbiCmMgr;
	
	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}
	public void setPortRstpDao(PortRstpDao portRstpDao) {
		this.portRstpDao = portRstpDao;
	}
	
	public PortRstp getOnuPortRstpByPort(EqNaming portNaming) {
		
		return null;
	}

	
	public RstpProperty getOnuRstpByOnu(EqNaming onuNaming) {
		
		return null;
	}
	
	public void setOnuPortRstp(PortRstp portRstp) {
		
		
	}
	
	public void setOnuRstp(RstpProperty onuRstp) {
		
		
	}

	/**
	 * With fromDevice, every stored row for the OLT is deleted and the device list saved, so the
	 * database mirrors the device, and an empty reply leaves nothing stored. The result is always
	 * read back from the DAO.
	 */
	public List<PortRstp> getPortRstps(EqNaming olt, boolean fromDevice) {
		if(fromDevice)
		{
			List<PortRstp> newPortRstps = sbiCmMgr.getPortRstps(olt);
			List<PortRstp> oldPortRstps = portRstpDao.getPortRstps(olt);
			if(CollectionUtils.isNotEmpty(oldPortRstps))
			{
				portRstpDao.deleteAllEntities(oldPortRstps);
			}
			if(CollectionUtils.isNotEmpty(newPortRstps))
			{
				portRstpDao.saveBatch(newPortRstps);
			}
		}
		return portRstpDao.getPortRstps(olt);
	}

	/**
	 * The database is updated only after the device call returns; if that call throws, the stored
	 * rows stay as they were.
	 */
	public void setPortRstps(EqNaming olt, List<PortRstp> portRstps) {
		sbiCmMgr.setPortRstps(olt, portRstps);
		portRstpDao.updateBatch(portRstps);
	}

	public PortRstp getPortRstp(EqNaming portNaming) {
		return null;
	}

	public void setPortRstp(PortRstp portRstp) {
		
	}

	/**
	 * The device is read only when nothing is stored. The value returned is re-read from the DAO,
	 * so it is null when neither the store nor the device has a property.
	 */
	public RstpProperty getRstpProperty(EqNaming ne) {
		RstpProperty rstpProperty = rstpPropertyDao.getRstpProperty(ne);
		if(rstpProperty == null)
		{
			rstpProperty = sbiCmMgr.getRstpProperty(ne);
			if(rstpProperty != null)
				rstpPropertyDao.saveEntity(rstpProperty);
		}
		return rstpPropertyDao.getRstpProperty(ne);
	}
	
	/**
	 * The device is configured before the stored property is updated.
	 */
	public void configRstpProperty(EqNaming ne,RstpProperty property) {
		sbiCmMgr.configRstpProperty(ne,property);
		rstpPropertyDao.updateEntity(property);
	}
	public void setRstpPropertyDao(RstpPropertyDao rstpPropertyDao) {
		this.rstpPropertyDao = rstpPropertyDao;
	}

	public List<RstpBridge> getRstpBridges(EqNaming olt) {
		return sbiCmMgr.getRstpBridges(olt);
	}

	public void setRstpBridges(List<RstpBridge> rstpBridges) {
		// The target device comes from the first bridge, so the list must be non-empty and every
		// bridge is sent to that bridge's device.
		sbiCmMgr.setRstpBridges(rstpBridges.get(0).getNe(), rstpBridges);
	}

	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming olt) {
		return sbiCmMgr.getUpLinkPortRstpInfos(olt);
	}

	public void setUpLinkPortRstpInfos(
			List<UpLinkPortRstpInfo> upLinkPortRstpInfos) {
		// As with bridges, the list must be non-empty, and the device is taken from the first
		// entry's uplink port naming.
		sbiCmMgr.setUpLinkPortRstpInfos(upLinkPortRstpInfos.get(0).getUpLinkPortNaming().getNe(), upLinkPortRstpInfos);
	}

	public void configOnuRstpState(EqNaming onuNaming, boolean state) {
		OnuParam onu = getOnuParam(onuNaming);
		// The OLT is the network element of the ONU's uplink PON port.
		EqNaming oltNaming = onu.getOltPonPort().getNe();
		sbiCmMgr.configOnuRstpState(oltNaming, onu, state);
	}

	public List<RstpBridge> getOnuRstpBridges(EqNaming onuNaming) {
		OnuParam onu = getOnuParam(onuNaming);
		EqNaming oltNaming = onu.getOltPonPort().getNe();
		return sbiCmMgr.getOnuRstpBridges(oltNaming, onu);
	}

	public List<OnuRstpPort> getOnuRstpPortInfos(EqNaming onuNaming) {
		OnuParam onu = getOnuParam(onuNaming);
		EqNaming oltNaming = onu.getOltPonPort().getNe();
		// The ports queried are the EthernetPort children the equipment service lists for the ONU,
		// in the order it returns them.
		int[] portNos = this.getOnuPortNos(onuNaming);
		return sbiCmMgr.getOnuRstpPortInfos(oltNaming, onu, portNos);
	}

	public boolean getOnuRstpState(EqNaming onuNaming) {
		OnuParam onu = getOnuParam(onuNaming);
		EqNaming oltNaming = onu.getOltPonPort().getNe();
		return sbiCmMgr.getOnuRstpState(oltNaming, onu);
	}
	
    /**
     * The ONU must be known to the equipment service. The auth number comes from its branch number
     * and the OLT PON port from its uplink port.
     */
    private OnuParam getOnuParam(EqNaming onuNaming){
        EqmService eqmService = EqmUtils.getEqmService();
        SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(onuNaming);
        OnuParam onu = new OnuParam();
        onu.setAuthNo(sne.getBranchNo());
        onu.setOltPonPort(sne.getUpLinkPort());
        onu.setOnuNaming(onuNaming);
        return onu;
    }
    
    private int[] getOnuPortNos(EqNaming onuNaming){
        EqmService eqmService = EqmUtils.getEqmService();
        List<EthernetPort> ports = eqmService.getChildren(EthernetPort.class, onuNaming);
        int[] portNos = new int[ports.size()];
        int i = 0;
        for(EthernetPort port : ports){
            portNos[i++] = port.getPortNo().intValue();
        }
        return portNos;
    }
}
