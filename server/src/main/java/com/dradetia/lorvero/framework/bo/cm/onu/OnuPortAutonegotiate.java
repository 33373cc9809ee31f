/*
 * Names one ONU port for an auto-negotiation operation, addressed by OLT naming, slot, OLT PON
 * port, ONU number and port number. It only stores these values and, unlike OnuPortLoopBack, does
 * not override getDeviceName.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * ONU端口自协商
 * 
 * @ClassName: OnuPortAutonegotiate
 */
public class OnuPortAutonegotiate extends Bo {
	private static final long serialVersionUID = 4297084494813229600L;
	private EqNaming oltNaming;
	private int slotNo;
	/**
	 * The PON position is called oltPonPort here, while some sibling classes call it ponNo; the
	 * accessors follow this field's name.
	 */
	private int oltPonPort;
	private int onuNo;
	private int portNo;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getOltPonPort() {
		return oltPonPort;
	}

	public void setOltPonPort(int oltPonPort) {
		this.oltPonPort = oltPonPort;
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

	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}

}
