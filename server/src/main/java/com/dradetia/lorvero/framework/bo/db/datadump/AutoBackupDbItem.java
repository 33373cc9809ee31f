/*
 * Holds the auto-backup switch and hour as plain values; nothing here keeps time within 0..23.
 */
package com.dradetia.lorvero.framework.bo.db.datadump;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Settings of the automatic database backup: whether it runs, and at which hour of the day.
 */
public class AutoBackupDbItem extends Bo {

	private static final long serialVersionUID = 7030734744927858111L;

	/**
	 * Defaults to false, so a freshly built item has backup switched off.
	 */
	private boolean enable;

	/** hour of the day, 0..23 */
	private int time;

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

}
