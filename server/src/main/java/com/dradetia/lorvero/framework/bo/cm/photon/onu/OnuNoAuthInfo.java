package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AuthenAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

/**
 * Unlike the Bo classes alongside it, this implements Serializable directly, so every field type
 * must itself be serializable for an instance to serialize.
 */
public class OnuNoAuthInfo implements Serializable {

	private static final long serialVersionUID = 4182854214022461106L;

	private EqNaming ne;
	
	private int deviceIndex;
	
	private int ponNo;
	
	private int onuNo;
	
	private String onuMac;
	
	private AuthenAction onuAuthenAction;
	
	private int action;
	
	/**
	 * Kept as a string exactly as set; no time format is parsed or enforced.
	 */
	private String authenTime;

	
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

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	/**
	 * @return the onuNo
	 */
	public int getOnuNo() {
		return onuNo;
	}

	/**
	 * @param onuNo the onuNo to set
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * @return the onuMac
	 */
	public String getOnuMac() {
		return onuMac;
	}

	/**
	 * @param onuMac the onuMac to set
	 */
	public void setOnuMac(String onuMac) {
		this.onuMac = onuMac;
	}

	/**
	 * @return the onuAuthenAction
	 */
	public AuthenAction getOnuAuthenAction() {
		return onuAuthenAction;
	}

	/**
	 * @param onuAuthenAction the onuAuthenAction to set
	 */
	public void setOnuAuthenAction(AuthenAction onuAuthenAction) {
		this.onuAuthenAction = onuAuthenAction;
	}

	/**
	 * @return the action
	 */
	public int getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * @return the authenTime
	 */
	public String getAuthenTime() {
		return authenTime;
	}

	/**
	 * @param authenTime the authenTime to set
	 */
	public void setAuthenTime(String authenTime) {
		this.authenTime = authenTime;
	}
	
	

}
