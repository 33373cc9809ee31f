/*
 * Client-facing entry point for QinQ profiles, service outer VLANs, QinQ bindings and ONU FE port
 * business settings, each forwarded to an injected IasService that must be set before any call.
 * Only configOnuFePortBiz adds logic. After writing the given entries, it rewrites each entry
 * whose ONU belongs to a hand-in-hand group so that the entry names the matching port on the peer
 * ONU. It then sends the rewritten entries again, grouped by the OLT each peer hangs off.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.IasService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IasFacadeImpl implements IasFacade {

	/**
	 * Set by setIasService; every method dereferences it without a check.
	 */
	private IasService iasService;

	public void setIasService(IasService iasService) {
		this.iasService = iasService;
	}

	public List<QinqProfile> getQinqProfiles(EqNaming olt, boolean fromDevice) {
		return iasService.getQinqProfiles(olt, fromDevice);
	}

	public List<Long> configQinqProfile(EqNaming olt, List<QinqProfile> profiles) {
		return iasService.configQinqProfile(olt, profiles);
	}

	public void deleteQinqProfile(EqNaming olt, List<QinqProfile> ids) {
		iasService.deleteQinqProfile(olt, ids);
	}

	public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming olt) {
		return iasService.getServiceOuterVlans(olt);
	}

	public List<ServiceOuterVlan> getServiceOuterVlans(EqNaming olt,
			boolean fromDevice) {
		return iasService.getServiceOuterVlans(olt, fromDevice);
	}

	public List<Long> configServiceOuterVlan(EqNaming olt, List<ServiceOuterVlan> vlans) {
		return iasService.configServiceOuterVlan(olt, vlans);
	}

	public List<OnuFePortBiz> getOnuFePortBiz(EqNaming onu, boolean fromDevice) {
		return iasService.getOnuFePortBiz(onu, fromDevice);
	}

	/**
	 * The first service call uses the entries exactly as given, and it must come first because the
	 * loop below overwrites their port names in place; afterwards the caller's list objects name
	 * peer ports for every entry that was mirrored.
	 */
	public void configOnuFePortBiz(EqNaming olt, List<OnuFePortBiz> fePortBizs)
			throws Exception {
		iasService.configOnuFePortBiz(olt, fePortBizs);
		
		// Mirror the configuration onto the peer ONU of a hand-in-hand group
		if(!EqmUtils.isSupportHandInHand()) return;
		Onu peer = null;
		List<OnuFePortBiz> peerConfig=new ArrayList<OnuFePortBiz>();
		Map<EqNaming, List<OnuFePortBiz>> peerConfigs=new LinkedHashMap<EqNaming, List<OnuFePortBiz>>();
		// An entry is skipped when its ONU does not support hand-in-hand or belongs to no group;
		// for the rest, the peer is looked up for this entry alone.
		for (OnuFePortBiz config : fePortBizs) {
			Onu onu=EqmUtils.getOnu(config.getOnuPortName().getNe());
			if(!CmUtils.isOnuSupportHandinHand(onu)) continue;
			if(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu)==null) continue;
			peer=CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(olt,onu),onu);
			EqNaming port=config.getOnuPortName();
			// The peer port keeps the slot and port numbers of the original, so a port at slot 1,
			// instance 3 on the local ONU becomes slot 1, port 3 under the peer's device name.
			int portNo=port.getInstance();
			int slot=EqNamingFactory.getSlotNoByNaming(port);
			EqNaming tPort=EqNamingFactory.createPortNaming(peer.getDeviceName(),slot,portNo);
			config.setOnuPortName(tPort);
			// Each business item's ONU port is moved too, rebuilt under a rackless slot of the
			// peer device with the same slot number (taken from the port's parent) and the same
			// port number.
			for(OnuFeBizItem item:config.getOnuFeBizItems()){
				int onuPort=item.getOnuPortName().getInstance();
				int slotNo=item.getOnuPortName().getParent().getInstance();
				EqNaming slotNaming=EqNamingFactory.createNoRackSlotNaming(peer.getDeviceName(), slotNo);
				EqNaming peerOnuPort=EqNamingFactory.createPortNaming(slotNaming, onuPort);
				item.setOnuPortName(peerOnuPort);
			}
			EqNaming peerOlt=EqmUtils.getOltEqNamingByOnu(peer);
			// LinkedHashMap keeps OLTs in the order their first entry was met, so the service
			// calls go out in input order, and entries for the same OLT share one list.
			if(!peerConfigs.containsKey(peerOlt)) peerConfigs.put(peerOlt, new ArrayList<OnuFePortBiz>());
			peerConfigs.get(peerOlt).add(config);
			peerConfig.add(config);
		}
		// peerConfig holds the same entries as the map's lists combined and serves here only as
		// the emptiness check.
		if(null==peerConfig ||peerConfig.size()==0) return;
		// Mirrored entries are grouped by the OLT of their own peer and sent to that OLT. Nothing
		// is sent when no entry had a peer.
		for (Map.Entry<EqNaming, List<OnuFePortBiz>> entry : peerConfigs.entrySet()) {
			iasService.configOnuFePortBiz(entry.getKey(), entry.getValue());
		}
		
	}

	public List<QinqBinding> getQinqBinding(EqNaming ne, boolean fromDevice) {
		return iasService.getQinqBinding(ne,  fromDevice);
	}

	public List<QinqBinding> configQinqBinding(EqNaming ne,
			List<QinqBinding> binds) {
		return iasService.configQinqBinding(ne,binds);
	}
}
