/*
 * Plain value holder for one daily timed action of an OLT: an int on/off flag and the hour it
 * runs.
 */
package com.dradetia.lorvero.framework.bo.cm.timing.olt;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * A daily timed action of an OLT: whether it is on (1) and at which hour it runs.
 */
public class OltTimingItem extends Bo {

	private static final long serialVersionUID = 4114669541246366385L;

	/**
	 * Neither field is range-checked, so any int is stored as given.
	 */
	private int enable;

	private int hour;

	public int getEnable() {
		return enable;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

}
