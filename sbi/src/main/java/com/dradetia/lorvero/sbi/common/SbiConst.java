/*
 * Shared settings for the southbound layer: a request timeout, SNMP version numbers, the Quartz
 * job and group names used by the two ping jobs, and fixed four-byte marker arrays.
 */
package com.dradetia.lorvero.sbi.common;

public class SbiConst {
	/**
	 * 10 * 1000 gives 10000 ms, which is ten seconds.
	 */
	public static int TIMEOUT_IN_MILLISEC = 10 * 1000;
	
	public static  int SNMP_VERSION = 1;
	
	public static int SNMP_VERSION1 = 0;

	/**
	 * The task and the group use the same string, so both parts of this job's name are pingServer.
	 */
	public static String QUARTZ_PING_SERVER_TASK = "pingServer";
	public static String QUARTZ_PING_SERVER_GROUP = "pingServer";
	public static String QUARTZ_PING_SERVER_MAXFREQUENCY = "maxPingFrequency";

	public static String QUARTZ_PING_NE_TASK = "pingNe";
	public static String QUARTZ_PING_NE_GROUP = "pingNe";

	/**
	 * Each marker is four bytes long; the three status markers differ only in their last byte.
	 */
	public static byte[] OK_BYTES = new byte[] { 0x00, 0x00, 0x00, 0x01 };
	public static byte[] ERROR_BYTES = new byte[] { 0x00, 0x00, 0x00, 0x41 };
	public static byte[] BUSY_BYTES = new byte[] { 0x00, 0x00, 0x00, 0x53 };
	public static byte[] NO_COMPRESS_BYTES = new byte[] { (byte)0xB6, (byte)0xB6, (byte)0xB6, (byte)0xB6 };
	public static byte[] COMPRESS_BYTES = new byte[] { (byte)0xB5, (byte)0xB5, (byte)0xB5, (byte)0xB5 };
	
	public static int COMPRESS_LABEL = 8000;

}
