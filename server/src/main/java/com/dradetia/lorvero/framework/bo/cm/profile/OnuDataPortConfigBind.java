/*
 * Holds a port's binding to a profile through two int identifiers, prifileCode and profileId. Each
 * starts at 0xffff until a setter replaces it, and no other logic is attached.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.Bo;

public class OnuDataPortConfigBind extends Bo {
	
	private static final long serialVersionUID = 476942334924234162L;

	/**
	 * 端口绑定的模板ID
	 */
	private int prifileCode = 0xffff;
	
	/**
	 * 端口绑定的模板ID
	 */
	private int profileId = 0xffff;

	public int getPrifileCode() {
		return prifileCode;
	}

	public void setPrifileCode(int prifileCode) {
		this.prifileCode = prifileCode;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	
}
