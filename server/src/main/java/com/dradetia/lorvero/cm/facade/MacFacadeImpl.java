/*
 * Client-facing entry point for MAC learning tables, per-ONU-port learning limits, FDB aging time
 * and MAC location lookup, forwarded to an injected MacService. setONUPortMacLearningLimits also
 * copies each written limit to the matching port of the peer ONU when the ONU sits in a
 * hand-in-hand group, and it sends the copies in a second service call.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.mac.MacService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.interfaces.client.cm.MacFacade;

import java.util.ArrayList;
import java.util.List;

public class MacFacadeImpl implements MacFacade {

	private MacService macService;

	public List<MacLearningInfo> getMacLearningTable(EqNaming mo) {
		return macService.getMacLearningTable(mo);
	}

	public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(
			EqNaming mo) {
		return macService.getOnuPortMacLearningTable(mo);
	}

	public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(
			EqNaming mo, boolean fromDevice) {
		return macService.getONUPortMacLearningLimits( mo, fromDevice);
	}

	/**
	 * Limits are written as given first; the loop then rewrites the port naming of qualifying
	 * entries in place, so the caller's objects end up naming peer ports.
	 */
	public void setONUPortMacLearningLimits(
			List<ONUPortMacLearningLimit> onuPortMacLearningLimits) throws Exception {
		macService.setONUPortMacLearningLimits( onuPortMacLearningLimits);
		// Mirror the limits onto the peer ONU of a hand-in-hand group
		if(!EqmUtils.isSupportHandInHand()) return;
		List<ONUPortMacLearningLimit> lmt=new ArrayList<ONUPortMacLearningLimit>();
		Onu peer=null;
		for (ONUPortMacLearningLimit m : onuPortMacLearningLimits) {
			Onu onu=EqmUtils.getOnu(m.getOnuPortNaming().getNe());
			if(!CmUtils.isOnuSupportHandinHand(onu)) continue;
			if(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu)==null) continue;
			peer=CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu),onu);
			EqNaming port=m.getOnuPortNaming();
			int portNo=port.getInstance();
			// Slot and port numbers carry over unchanged and only the device becomes the peer's,
			// so slot 2, port 4 on one ONU maps to slot 2, port 4 on its peer.
			int slot=EqNamingFactory.getSlotNoByNaming(port);
			EqNaming tPort=EqNamingFactory.createPortNaming(peer.getDeviceName(),slot,portNo);
			m.setOnuPortNaming(tPort);
			lmt.add(m);
		}
		// Only mirrored entries are sent again; if none qualified, the second call is skipped.
		if(null==lmt ||lmt.size()==0) return;
		macService.setONUPortMacLearningLimits( lmt);
		
	}

	public FDBAgingTime getFDBAgingTime(EqNaming ne,
			boolean fromDevice) {
		return macService.getFDBAgingTime( ne, fromDevice);
	}

	public void setFDBAgingTime(FDBAgingTime fdbAgingTime) {
		macService.setFDBAgingTime( fdbAgingTime);

	}
	
	public void setMacService(MacService macService) {
		this.macService = macService;
	}
	public List<MacLocationFind> macLocationFind(
			EqNaming target, List<MacLocationFind> data) {
		return macService.macLocationFind(target,data);
	}
}
