/*
 * Embeddable element holding, for one PON port identified by slot and PON number, an int pair of
 * bounds for each of two ports.
 */
package com.dradetia.lorvero.framework.bo.cm.vlantemplate;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Embeddable;

/**
 * The VLAN ranges of the two FE ports of the ONUs on a PON port; each range includes its start
 * and excludes its end.
 */
@Embeddable
public class PonVlanInfo extends Bo {

	private static final long serialVersionUID = 2666112155037935122L;

	/**
	 * Slot and PON number together locate the PON port; both default to 0 when unset.
	 */
	private int slotNo;

	private int ponNo;

	/**
	 * The port 1 range runs from startVlanInfoOfPort1 up to ensVlanInfoOfPort1 with the end
	 * excluded; for example, start 100 and end 110 give VLANs 100 to 109, ten in all. Nothing here
	 * checks that start is below end.
	 */
	private int startVlanInfoOfPort1;

	private int ensVlanInfoOfPort1;

	private int startVlanInfoOfPort2;

	/**
	 * The port 2 end is excluded in the same way as port 1's; when both bounds equal 0 the range
	 * is empty.
	 */
	private int endVlanInfoOfPort2;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getStartVlanInfoOfPort1() {
		return startVlanInfoOfPort1;
	}

	public void setStartVlanInfoOfPort1(int startVlanInfoOfPort1) {
		this.startVlanInfoOfPort1 = startVlanInfoOfPort1;
	}

	public int getEnsVlanInfoOfPort1() {
		return ensVlanInfoOfPort1;
	}

	public void setEnsVlanInfoOfPort1(int ensVlanInfoOfPort1) {
		this.ensVlanInfoOfPort1 = ensVlanInfoOfPort1;
	}

	public int getStartVlanInfoOfPort2() {
		return startVlanInfoOfPort2;
	}

	public void setStartVlanInfoOfPort2(int startVlanInfoOfPort2) {
		this.startVlanInfoOfPort2 = startVlanInfoOfPort2;
	}

	public int getEndVlanInfoOfPort2() {
		return endVlanInfoOfPort2;
	}

	public void setEndVlanInfoOfPort2(int endVlanInfoOfPort2) {
		this.endVlanInfoOfPort2 = endVlanInfoOfPort2;
	}

}
