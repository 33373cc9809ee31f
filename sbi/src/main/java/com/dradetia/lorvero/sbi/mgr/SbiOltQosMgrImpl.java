/*
 * Adapts the QoS manager interface to an sbi object taken from VSSbiFactory. It forwards the
 * priority mode, weight list and SP weight list reads and writes to that object with the same
 * arguments, and returns its results unchanged.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltQosMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltQosSbi;

import java.util.List;

public class SbiOltQosMgrImpl implements ISbiOltQosMgr{

	/**
	 * Fetched once when this manager is constructed and used by every method. Nothing here checks
	 * it for null before the calls.
	 */
	private IVSOltQosSbi oltQosSbi = VSSbiFactory.getOltQosSbi();
	
	@Override
	public void setQosPriorityMode(EqNaming ne,QosPriorityMode info) {
		oltQosSbi.setQosPriorityMode(ne, info);
	}

	@Override
	public QosPriorityMode getQosPriorityMode(EqNaming ne) {
		return oltQosSbi.getQosPriorityMode(ne);
	}

	@Override
	public void setQosWeight(EqNaming ne,List<QosWeight_v1600d4> infos) {
		oltQosSbi.setQosWeight(ne, infos);
	}

	@Override
	public List<QosWeight_v1600d4> getQosWeight(EqNaming ne) {
		return oltQosSbi.getQosWeight(ne);
	}

	@Override
	public void setQosSpWeight(EqNaming ne,List<QosSpWeight> infos) {
		oltQosSbi.setQosSpWeight(ne, infos);
	}

	@Override
	public List<QosSpWeight> getQosSpWeight(EqNaming ne) {
		return oltQosSbi.getQosSpWeight(ne);
	}

}
