/*
 * Reports progress of a VoIP MDU load transfer: the device, its FtpLoadState and the int
 * loadProRate. The three-argument constructor sets all three values and records the device's NE as
 * the message source. The no-argument constructor leaves deviceName and loadState null and
 * loadProRate at 0.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.voip.FtpLoadState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class VoipMduUpgradeMessage extends BaseMessage {
	private static final long serialVersionUID = 1088800628141993646L;
	private EqNaming deviceName;
	private FtpLoadState loadState;
	private int loadProRate;
	
	public VoipMduUpgradeMessage() {
	}
	
	/**
	 * A null name leaves the message source unset; state and rate are stored as given, with no
	 * range check on rate.
	 */
	public VoipMduUpgradeMessage(EqNaming name, FtpLoadState state, int rate) {		
		this.deviceName = name;
		if (null != this.deviceName) {
			this.setMessageSource(deviceName.getNe().toString());
		}
		this.loadState = state;
		this.loadProRate = rate;	
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public FtpLoadState getLoadState() {
		return loadState;
	}

	public void setLoadState(FtpLoadState loadState) {
		this.loadState = loadState;
	}

	public int getLoadProRate() {
		return loadProRate;
	}

	public void setLoadProRate(int loadProRate) {
		this.loadProRate = loadProRate;
	}

}
