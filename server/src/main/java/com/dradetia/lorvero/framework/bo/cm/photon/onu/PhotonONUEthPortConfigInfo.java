/*
 * Holds the VLAN setup of one Ethernet port on an ONU: a generated id, element naming, device,
 * card, PON and ONU indices, the ONU port number, and VLAN mode, S-VLAN and user VLAN as ints. The
 * accessors only store and return values.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class PhotonONUEthPortConfigInfo extends Bo {

	private static final long serialVersionUID = 1L;
	/**
	 * The persistence provider generates the id with the AUTO strategy, so it stays null on a new
	 * instance until the object is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
	
	private int deviceIndex;
	 
	private int cardId;
	
	private int ponIndex;
	
	private int onuIndex;
	
	private int onuPort;
	
	/**
	 * VLAN mode is a raw int here, not an enum, so its codes are not checked.
	 */
	private int vlanMode;
	
	private int sVlan;
	
	private int userVlan;
	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	public int getPonIndex() {
		return ponIndex;
	}

	public void setPonIndex(int ponIndex) {
		this.ponIndex = ponIndex;
	}

	public int getOnuIndex() {
		return onuIndex;
	}

	public void setOnuIndex(int onuIndex) {
		this.onuIndex = onuIndex;
	}

	public int getOnuPort() {
		return onuPort;
	}

	public void setOnuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	public int getVlanMode() {
		return vlanMode;
	}

	public void setVlanMode(int vlanMode) {
		this.vlanMode = vlanMode;
	}

	/**
	 * Named getsVlan and setsVlan so that bean introspection maps them to a property called sVlan,
	 * matching the field.
	 */
	public int getsVlan() {
		return sVlan;
	}

	public void setsVlan(int sVlan) {
		this.sVlan = sVlan;
	}

	public int getUserVlan() {
		return userVlan;
	}

	public void setUserVlan(int userVlan) {
		this.userVlan = userVlan;
	}

}
