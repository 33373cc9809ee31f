/*
 * Value object pairing an ONU port naming with a list of MAC strings. setMacs keeps the given list
 * without copying it, so later changes to the caller's list show here. Equality compares the list
 * in order.
 */
package com.dradetia.lorvero.framework.bo.cm.mac;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * The MAC addresses an ONU port has learned.
 */
public class ONUPortMacLearningInfo extends Bo {

	private static final long serialVersionUID = 2676555742840320771L;

	private EqNaming onuPortNaming;

	private List<String> macs;

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}

	public List<String> getMacs() {
		return macs;
	}

	public void setMacs(List<String> macs) {
		this.macs = macs;
	}

}
