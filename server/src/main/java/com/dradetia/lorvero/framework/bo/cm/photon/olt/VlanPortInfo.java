/*
 * Holds one port's VLAN settings on an element: its place by device, card and port id, port name,
 * link type, VLAN mode, PVID, tag priority and a row status. Comparison orders instances by port
 * id, highest first.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class VlanPortInfo extends Bo implements Comparable<VlanPortInfo> {

	private static final long serialVersionUID = 7833907848212674933L;
	
	/**
	 * Hibernate maps ne through the EqNamingUserType given here.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private int deviceId;//O槽位号	
    private int cardId;//端口槽位号	
    /**
     * The field is spelled PortId; its accessors are getPortId and setPortId, and compareTo reads
     * the field directly.
     */
    private int PortId;//端口号
	private String portName;//端口名称
	private PortLinkType  portLinkType;//端口模式
    private OnuPortVlanMode vlanMode;//vlan模式
    private int vlanPVid;	//vlan PVid
	private int vlanTagPriority;//vlan Priority
    /**
     * Row status starts at 4 on every new instance, not 0, so an instance that never calls
     * setVlanRowStatus still carries 4.
     */
    private int vlanRowStatus = 4;//行状态 

	@Override
	public int compareTo(VlanPortInfo o) {
		return o.getPortId() - this.PortId;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getPortId() {
		return PortId;
	}

	public void setPortId(int portId) {
		PortId = portId;
	}

	public PortLinkType getPortLinkType() {
		return portLinkType;
	}

	public void setPortLinkType(PortLinkType portLinkType) {
		this.portLinkType = portLinkType;
	}

	public int getVlanTagPriority() {
		return vlanTagPriority;
	}

	public void setVlanTagPriority(int vlanTagPriority) {
		this.vlanTagPriority = vlanTagPriority;
	}

	public int getVlanPVid() {
		return vlanPVid;
	}

	public void setVlanPVid(int vlanPVid) {
		this.vlanPVid = vlanPVid;
	}

	public OnuPortVlanMode getVlanMode() {
		return vlanMode;
	}

	public void setVlanMode(OnuPortVlanMode vlanMode) {
		this.vlanMode = vlanMode;
	}

	public int getVlanRowStatus() {
		return vlanRowStatus;
	}

	public void setVlanRowStatus(int vlanRowStatus) {
		this.vlanRowStatus = vlanRowStatus;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}
}
