/*
 * Lists the auto-negotiation modes reported for one ONU port, located by OLT naming, slot, ONU
 * number and port number. The modes are kept as a list of integer codes. No PON number field is
 * held, so the slot, ONU and port numbers are the only position values besides the naming.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * ONU 端口模式
 * 
 * @ClassName: OnuPortCapability
 */
public class OnuPortCapability extends Bo {
	private static final long serialVersionUID = 1434648631335327519L;
	private EqNaming oltNaming;
	private int slotNo;
	private int onuNo;
	private int portNo;
	/**
	 * setAutoNegs stores the given list itself and getAutoNegs hands back that same reference, or
	 * null if it was never set.
	 */
	private List<Integer> autoNegs;

	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}

	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	public List<Integer> getAutoNegs() {
		return autoNegs;
	}
	public void setAutoNegs(List<Integer> autoNegs) {
		this.autoNegs = autoNegs;
	}

}
