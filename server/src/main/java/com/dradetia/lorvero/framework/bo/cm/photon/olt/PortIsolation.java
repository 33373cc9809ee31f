/*
 * Carries the isolation settings for one PON port: where the port sits (naming, device, card, port
 * index and type), which SNI port it relates to, and two isolation switches. The class only stores
 * and returns values; nothing checks them against each other.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class PortIsolation extends Bo {

	private static final long serialVersionUID = -1882896710175798035L;
	private EqNaming onuNaming;
	private int deviceIndex;
    private int cardIndex;// OLT槽位	
    private int portIndex;// Pon端口号   
    private String portType;// Pon端口类型 
    private String sniPortName;    
    //端口隔离-SNI
    private Enable sniIsolationEnable;   
    //PON口隔离禁止使能 
    private int ponPortIsolationEnable;
    

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public int getDeviceIndex() {
		return deviceIndex;
	}
	
	public String getPortType() {
		return portType;
	}

	public void setPortType(String portType) {
		this.portType = portType;
	}



	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	public int getCardIndex() {
		return cardIndex;
	}

	public void setCardIndex(int cardIndex) {
		this.cardIndex = cardIndex;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public Enable getSniIsolationEnable() {
		return sniIsolationEnable;
	}

	public void setSniIsolationEnable(Enable sniIsolationEnable) {
		this.sniIsolationEnable = sniIsolationEnable;
	}

	public int getPonPortIsolationEnable() {
		return ponPortIsolationEnable;
	}

	public void setPonPortIsolationEnable(int ponPortIsolationEnable) {
		this.ponPortIsolationEnable = ponPortIsolationEnable;
	}

	public String getSniPortName() {
		return sniPortName;
	}

	public void setSniPortName(String sniPortName) {
		this.sniPortName = sniPortName;
	}


}
