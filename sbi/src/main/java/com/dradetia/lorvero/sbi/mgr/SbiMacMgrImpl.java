/*
 * Passes MAC learning tables, per-port MAC learning limits, FDB aging time and MAC searches for an
 * element to a MacMgrAdaptor. Each method gets the adaptor from SbiBeanFactory using the element
 * it is given, then calls the adaptor method of the same name with the same arguments and returns
 * its result. No state is kept, so every call repeats the lookup, and nothing is validated or
 * converted here.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;
import com.dradetia.lorvero.sbi.adaptor.MacMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;
import java.util.Map;

public class SbiMacMgrImpl implements SbiMacMgr{

	@Override
	public List<MacLearningInfo> getMacLearningTable(EqNaming ne,
			List<EqNaming> cards) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		return adapator.getMacLearningTable(ne, cards);
	}

	@Override
	public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(
			EqNaming ne, List<OnuPortParam> onuPortParams) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		return adapator.getOnuPortMacLearningTable(ne, onuPortParams);
	}

	@Override
	public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(
			EqNaming ne, List<OnuParam> onuParams) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		return adapator.getONUPortMacLearningLimits(ne, onuParams);
	}

	@Override
	public void setONUPortMacLearningLimits(EqNaming ne,
			Map<OnuParam, List<ONUPortMacLearningLimit>> onuPortMacLearningLimits) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		// The map is forwarded whole; how the limits are grouped under each OnuParam key is up to
		// the caller, and an empty map is passed on as is.
		adapator.setONUPortMacLearningLimits(ne, onuPortMacLearningLimits);
	}

	@Override
	public FDBAgingTime getFDBAgingTime(EqNaming ne) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		return adapator.getFDBAgingTime(ne);
	}

	@Override
	public void setFDBAgingTime(EqNaming ne, FDBAgingTime fdbAgingTime) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		adapator.setFDBAgingTime(ne, fdbAgingTime);
	}

	@Override
	public Map<String, EqNaming> searchMacInOnuPort(EqNaming olt,
			List<String> macAddrs, List<OnuPortParam> onuPortParams) {
		// Here the element parameter is named olt, and that element both selects the adaptor and
		// is passed on as the first argument.
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(olt);
		return adapator.searchMacInOnuPort(olt, macAddrs, onuPortParams);
	}

	@Override
	public List<MacLocationFind> macLocationFind(EqNaming target,
			List<MacLocationFind> data) {
		// The adaptor is chosen from target, the input list is handed over with it, and the
		// returned list comes back unchanged.
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(target);
		return adapator.macLocationFind(target, data);
	}

}
