/*
 * Drives the V1600D4 upgrade and configuration file transfer calls the way a client makes them,
 * and checks both halves of each round trip. Each test submits the facade call to a single-thread
 * executor and waits until the device's action object is non-zero. It then reads the server
 * address and file name the SBI wrote, and sends the device's result trap so the pending call
 * returns its answer. One UpgradeStack is started for the class and stopped after it.
 */
package com.dradetia.lorvero.cm.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.fm.FmStack;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * OLT system upgrade and configuration file upload/download on a V1600D4 (the system tree's
 * upgrade and configuration file screens, through IOltSystemFacade as the client calls them): the
 * device holds the file server, file name and action the SBI wrote, and the screen's answer is the
 * result the device then reports (its upgrade or transfer trap).
 */
public class OltSystemUpgradeTest {

	/**
	 * Prefix of the device objects the tests read: the upgrade objects lie under .9 and the
	 * configuration file objects under .8.3, each ending in instance 0.
	 */
	private static final String S = ".1.3.6.1.4.1.37950.1.1.5.10.12";

	private static UpgradeStack olt;
	private static EqNaming ne;
	private static IOltSystemFacade system;
	/**
	 * The facade calls do not return before the device's result trap, so they run on this thread
	 * while the test thread checks the device and sends that trap.
	 */
	private final ExecutorService client = Executors.newSingleThreadExecutor();

	@BeforeClass
	public static void start() throws Exception {
		olt = new UpgradeStack("127.0.0.91", "v1600d4.txt");
		ne = olt.start();
		system = TestServer.facade(IOltSystemFacade.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		olt.stop();
	}

	@Test
	public void systemUpgradeIsWrittenAndAnsweredByTheUpgradeTrap() throws Exception {
		final SystemUpgradeInfo info = new SystemUpgradeInfo();
		info.setTftpServerIP(UpgradeStack.SERVER_IP);
		info.setFileName("V1600D4_V2.1.bin");
		Future<String> answer = client.submit(new Callable<String>() {
			public String call() {
				return system.systemUpgrade(ne, info, DeviceType.V1600D4);
			}
		});
		// The write checks run only once the action object is set, so they come after the SBI's
		// write has reached the device.
		committed(S + ".9.4.0");
		assertEquals(UpgradeStack.SERVER_IP, olt.get(S + ".9.1.0").toString());
		assertEquals("V1600D4_V2.1.bin", olt.get(S + ".9.3.0").toString());

		// Event 42 with its text; the future's answer must then name the upgrade success.
		olt.sendVsTrap(42, "upgrade file success");
		assertTrue(answer.get(60, TimeUnit.SECONDS).contains("VS_UPGRADE_FILE_SUCCESS"));
	}

	@Test
	public void configurationFileDownloadIsWrittenAndAnsweredByTheTransferTrap() throws Exception {
		final ConfigFileDownloadUpload download = new ConfigFileDownloadUpload();
		download.setTftpServerIPAddr(UpgradeStack.SERVER_IP);
		download.setCfgFileName("olt-startup.cfg");
		download.setCfgFileAction(ConfigFileAction.download);
		Future<String> answer = client.submit(new Callable<String>() {
			public String call() {
				return system.uploadDownloadCfgFile(ne, download);
			}
		});
		committed(S + ".8.3.3.0");
		assertEquals(UpgradeStack.SERVER_IP, olt.get(S + ".8.3.2.0").toString());
		assertEquals("olt-startup.cfg", olt.get(S + ".8.3.1.0").toString());
		assertEquals(ConfigFileAction.download.getValue(), olt.get(S + ".8.3.3.0").toInt());

		olt.sendVsTrap(40, "download file success");
		assertTrue(answer.get(30, TimeUnit.SECONDS).contains("VS_DOWNLOAD_FILE_SUCCESS"));
	}

	/** Waits until the action object is written (not 0 any more). */
	private static void committed(final String action) throws Exception {
		FmStack.await(new Callable<Boolean>() {
			public Boolean call() {
				// The action object must exist in the seed: get gives null for an object the
				// device does not hold, and toInt would then throw.
				return olt.get(action).toInt() != 0;
			}
		});
	}
}
