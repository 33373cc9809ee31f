/*
 * A DeviceAgent is loaded from the V1600D4 MIB file and started on a free loopback UDP port before
 * the tests, and it is stopped after them. getDeviceType is called against that port and must
 * return V1600D4. Against a second free port, where nothing listens, it must throw SbiException
 * with SBI_GET_ERROR. The CATV MAC read of a silent address must give an empty string within 30
 * seconds.
 */
package com.dradetia.lorvero.sbi.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The device type read that adding a device starts (ISbiOltSysMgr.getDeviceType), against the
 * device stand-in seeded as a V1600D4, and the CATV MAC read of an address where nothing answers.
 */
public class SbiOltSysMgrImplTest {

	private static DeviceAgent agent;
	private static int port;

	@BeforeClass
	public static void startDevice() throws Exception {
		port = freePort();
		agent = new DeviceAgent("127.0.0.1", port, DeviceMib.load(new File("../stubs/device/v1600d4.txt")));
		agent.start();
	}

	@AfterClass
	public static void stopDevice() throws Exception {
		agent.stop();
	}

	@Test
	public void readsTheModelOfTheDevice() {
		assertEquals(DeviceType.V1600D4, new SbiOltSysMgrImpl().getDeviceType("127.0.0.1", port, "public", 0));
	}

	@Test
	public void aDeviceThatDoesNotAnswerIsReportedAsAReadError() throws Exception {
		try {
			// The agent still holds port, so this newly freed port has no listener and the read
			// cannot be answered.
			new SbiOltSysMgrImpl().getDeviceType("127.0.0.1", freePort(), "public", 0);
			fail("no device answers there");
		} catch (SbiException e) {
			assertEquals(SbiException.SBI_GET_ERROR, e.getErrorCode());
		}
	}

	/**
	 * The timeout bounds how long the unanswered CATV read may take.
	 */
	@Test(timeout = 30000)
	public void aCatvAddressThatDoesNotAnswerGivesNoMac() {
		assertEquals("", SbiUtils.getCatvMac("127.0.0.1"));
	}

	private static int freePort() throws Exception {
		// Port 0 lets the system choose a free port. Closing the socket releases it for the
		// caller.
		DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		int free = socket.getLocalPort();
		socket.close();
		return free;
	}
}
