/*
 * Carries four port counters (link down, link up, admin active, admin unactive) as plain fields
 * with getters and setters; they are protected so subclasses can fill them directly.
 */
package com.dradetia.lorvero.framework.bo.eqm.stat;

import com.dradetia.lorvero.framework.bo.Bo;

public class PortStatusStatResultVo extends Bo{

	private static final long serialVersionUID = -3540095028059182306L;
	
	/**
	 * The link pair and the admin pair are separate tallies; nothing here keeps their sums equal.
	 */
	protected int linkDown;
	protected int linkUp;
	protected int adminActive;
	protected int adminUnactive;
	
	public int getLinkDown() {
		return linkDown;
	}
	
	public void setLinkDown(int linkDown) {
		this.linkDown = linkDown;
	}
	
	public int getLinkUp() {
		return linkUp;
	}
	
	public void setLinkUp(int linkUp) {
		this.linkUp = linkUp;
	}
	
	public int getAdminActive() {
		return adminActive;
	}
	
	public void setAdminActive(int adminActive) {
		this.adminActive = adminActive;
	}

	public int getAdminUnactive() {
		return adminUnactive;
	}

	public void setAdminUnactive(int adminUnactive) {
		this.adminUnactive = adminUnactive;
	}

}
