/*
 * Names one ONU port for a loopback operation, by OLT naming, slot, OLT PON port, ONU number and
 * port number. Besides the plain accessors, it overrides getDeviceName to report the OLT naming.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * ONU端口环回
 * @ClassName: OnuPortLoopBack 
 */
public class OnuPortLoopBack extends Bo {
    
	private static final long serialVersionUID = -2349322296371541255L;
	private EqNaming oltNaming;
	private int slotNo;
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
	
	/**
	 * Returns oltNaming so that generic Bo handling treats the OLT as the device; the result is
	 * null if setOltNaming has not run.
	 */
	@Override
	public EqNaming getDeviceName() {
		return oltNaming;
	}
}
