/*
 * Reports one ping test run from a VoIP device: its PingResult plus packet counts, loss figures,
 * delay figures and an event ID. The full constructor copies every value as given and sets the
 * message source from the device's NE. The class never derives any of these figures itself, so
 * their meaning and units come from whoever fills them in. The no-argument constructor leaves
 * every counter at 0 and pingResult null.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.voip.PingResult;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class VoipPingTestMessage extends BaseMessage {
	private static final long serialVersionUID = -8474412302847193815L;

	private EqNaming deviceName; // NE-1-1-2

	private PingResult pingResult;

	/**
	 * The counters are all passed in and stored as given. Nothing checks that the lost count
	 * equals sent minus received, or that the minimum delay is no larger than the average or the
	 * maximum.
	 */
	private int pingTotalSendPackts = 0;

	private int pingTotalRecvPackts = 0;

	private int pingLossPackts = 0;

	private int pingLossRate = 0;

	private int pingMinDelay = 0;

	private int pingMaxDelay = 0;

	private int pingAvgeDelay = 0;

	private int pingEventID = 0;

	public VoipPingTestMessage() {
	}

	public VoipPingTestMessage(EqNaming deviceName, PingResult pingResult,
			int pingTotalSendPackts, int pingTotalRecvPackts,
			int pingLossPackts, int pingLossRate, int pingMinDelay,
			int pingMaxDelay, int pingAvgeDelay, int pingEventID) {
		// Only a non-null deviceName sets the message source, so a null name builds a message with
		// no source.
		this.deviceName = deviceName;
		if (null != this.deviceName) {
			this.setMessageSource(deviceName.getNe().toString());
		}
		// A null pingResult skips the assignment, and the field stays at its default of null.
		if (pingResult != null) {			
			this.pingResult = pingResult;
		}
		this.pingTotalSendPackts = pingTotalSendPackts;
		this.pingTotalRecvPackts = pingTotalRecvPackts;
		this.pingLossPackts = pingLossPackts;
		this.pingLossRate = pingLossRate;
		this.pingMinDelay = pingMinDelay;
		this.pingMaxDelay = pingMaxDelay;
		this.pingAvgeDelay = pingAvgeDelay;
		this.pingEventID = pingEventID;
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public PingResult getPingResult() {
		return pingResult;
	}

	public void setPingResult(PingResult pingResult) {
		this.pingResult = pingResult;
	}

	public int getPingTotalSendPackts() {
		return pingTotalSendPackts;
	}

	public void setPingTotalSendPackts(int pingTotalSendPackts) {
		this.pingTotalSendPackts = pingTotalSendPackts;
	}

	public int getPingTotalRecvPackts() {
		return pingTotalRecvPackts;
	}

	public void setPingTotalRecvPackts(int pingTotalRecvPackts) {
		this.pingTotalRecvPackts = pingTotalRecvPackts;
	}

	public int getPingLossPackts() {
		return pingLossPackts;
	}

	public void setPingLossPackts(int pingLossPackts) {
		this.pingLossPackts = pingLossPackts;
	}

	public int getPingLossRate() {
		return pingLossRate;
	}

	public void setPingLossRate(int pingLossRate) {
		this.pingLossRate = pingLossRate;
	}

	public int getPingMinDelay() {
		return pingMinDelay;
	}

	public void setPingMinDelay(int pingMinDelay) {
		this.pingMinDelay = pingMinDelay;
	}

	public int getPingMaxDelay() {
		return pingMaxDelay;
	}

	public void setPingMaxDelay(int pingMaxDelay) {
		this.pingMaxDelay = pingMaxDelay;
	}

	public int getPingAvgeDelay() {
		return pingAvgeDelay;
	}

	public void setPingAvgeDelay(int pingAvgeDelay) {
		this.pingAvgeDelay = pingAvgeDelay;
	}

	public int getPingEventID() {
		return pingEventID;
	}

	public void setPingEventID(int pingEventID) {
		this.pingEventID = pingEventID;
	}

}
