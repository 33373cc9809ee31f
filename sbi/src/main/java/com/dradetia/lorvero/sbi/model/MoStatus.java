/*
 * Pairs a fixed IP address with a connected flag that starts false and changes only through
 * setConnected.
 */
package com.dradetia.lorvero.sbi.model;

/**
 * Connection status of one managed object, keyed by its IP address in SbiContext.pingNes. While
 * an entry is registered, every SNMP request that gets an answer from that address (any answer,
 * an error status included) marks it connected; a timeout leaves it as it was.
 */
public class MoStatus {

	private final String ipAddress;

	/**
	 * Volatile, so a value set on one thread is seen by readers on other threads without locking.
	 */
	private volatile boolean connected;

	public MoStatus(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}
}
