/*
 * Carries the upgrade state of one MDU ONU device as a BaseMessage, keyed by its EqNaming. The
 * two-argument constructor also records the device's NE as the message source; the no-argument
 * constructor and the setters never do.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.DataMduOnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class MduUpgradeMessage extends BaseMessage {
	private static final long serialVersionUID = 8785304223737349507L;
	private EqNaming deviceName;
	private DataMduOnuUpgradeState state;

	public MduUpgradeMessage() {
	}

	/**
	 * A null deviceName is allowed and leaves the message source unset; otherwise the NE part of
	 * the name becomes the source.
	 */
	public MduUpgradeMessage(EqNaming deviceName, DataMduOnuUpgradeState state) {
		this.deviceName = deviceName;
		if (null != deviceName) {
			this.setMessageSource(deviceName.getNe().toString());
		}
		this.state = state;
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public DataMduOnuUpgradeState getState() {
		return state;
	}

	public void setState(DataMduOnuUpgradeState state) {
		this.state = state;
	}

}
