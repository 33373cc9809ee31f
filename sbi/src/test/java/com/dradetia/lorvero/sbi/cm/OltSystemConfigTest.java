package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.TimeZone;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * System tree and device operations through IOltSystemFacade: trap servers (the EMS added as one),
 * SNMP communities, time, clock and DNS settings, the login access list, a configuration file
 * uploaded over TFTP (its result comes back as the device's own trap), and save, restore and
 * restart from the map.
 */
public class OltSystemConfigTest {

	private static EqNaming ne;
	private static IOltSystemFacade sys;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		// The facade is fetched once, after the OLT is up, and all tests share it.
		sys = TestServer.facade(IOltSystemFacade.class);
	}

	@Test
	public void trapServersAndCommunities() throws Exception {
		TrapServerInfo ems = trapServer(sys.getTrapServerInfoListByNe(ne), "127.0.0.1");
		ems.setTrapAction(2);
		sys.deleteTrapServer(ne, Arrays.asList(ems));
		// After the delete, the device row answers with an SNMP exception, which get() turns into
		// null.
		assertNull(get(S + ".12.7.4.1.2.1"));
		assertNull(trapServer(sys.getTrapServerInfoListByNe(ne), "127.0.0.1"));

		// Adds the EMS back as a trap server; its entry is expected on port 162.
		sys.addEmsToTrapServer(ne);
		TrapServerInfo added = trapServer(sys.getTrapServerInfoListByNe(ne), "127.0.0.1");
		assertNotNull(added);
		assertEquals(162, added.getServerPort());

		CommunityInfo community = new CommunityInfo();
		community.setNe(ne);
		community.setCommunityName("monitor");
		community.setAccessRight(AccessRight.readonly);
		// The row is sent with Action.ADD, as a new community.
		community.setAction(Action.ADD);
		sys.setCommunityInfo(ne, Arrays.asList(community));
		CommunityInfo read = null;
		for (CommunityInfo info : sys.getCommunityInfo(ne, true)) {
			// Keeps the last row named monitor; if there is none, read stays null and the
			// assertion line throws.
			read = "monitor".equals(info.getCommunityName()) ? info : read;
		}
		assertEquals(AccessRight.readonly, read.getAccessRight());
	}

	@Test
	public void timeDnsAndLoginAccess() throws Exception {
		TimeParamInfo time = sys.getTimeParamInfo(ne, true);
		time.setTimeZone(TimeZone.GMT_N9);
		time.setNtpServer("10.0.0.123");
		sys.setTimeParamInfo(ne, time);
		// Only the NTP server is checked on the device; the time zone is checked through the
		// facade read.
		assertEquals("10.0.0.123", get(S + ".12.14.2.0"));
		TimeParamInfo readTime = sys.getTimeParamInfo(ne, true);
		assertEquals(TimeZone.GMT_N9, readTime.getTimeZone());
		assertEquals("10.0.0.123", readTime.getNtpServer());
		RtcInfo clock = sys.getRtcInfo(ne, true).get(0);
		clock.setYear(2027);
		clock.setHour(23);
		// The clock changes go out with CommitAction.COMMIT. The year is then expected on the
		// device, and the hour through the read.
		clock.setRtcAction(CommitAction.COMMIT);
		sys.setRtcInfo(ne, Arrays.asList(clock));
		assertEquals("2027", get(S + ".12.12.1.0"));
		assertEquals(23, sys.getRtcInfo(ne, true).get(0).getHour());

		DNSParamInfo dns = sys.getDNSParamInfo(ne, true);
		dns.setPrimaryDNS("1.1.1.1");
		sys.setDNSParamInfo(ne, dns);
		assertEquals("1.1.1.1", get(S + ".12.15.1.0"));
		assertEquals("1.1.1.1", sys.getDNSParamInfo(ne, true).getPrimaryDNS());

		loginAccessInfo access = new loginAccessInfo();
		access.setNe(ne);
		access.setLoginStatus(1);
		// Filter 0 and protocol 1 are expected to read back as Deny and WEB.
		access.setFilterInt(0);
		access.setProtocolInt(1);
		access.setSourceIp("10.20.0.0");
		access.setIpMask("255.255.0.0");
		access.setAction(Action.ADD);
		sys.setLoginAccessInfo(ne, Arrays.asList(access));
		loginAccessInfo readAccess = null;
		for (loginAccessInfo info : sys.getLoginAccessInfo(ne, true)) {
			// The new access row is found by its source address, keeping the last match.
			readAccess = "10.20.0.0".equals(info.getSourceIp()) ? info : readAccess;
		}
		assertEquals("Deny", readAccess.getFilterAction());
		assertEquals("WEB", readAccess.getProtocol());
	}

	@Test
	public void configurationFileUploadedOverTftp() throws Exception {
		ConfigFileDownloadUpload file = new ConfigFileDownloadUpload();
		file.setNe(ne);
		file.setCfgFileName("olt.cfg");
		file.setTftpServerIPAddr("127.0.0.1");
		file.setCfgFileAction(ConfigFileAction.upload);
		// The returned text is the upload result. It is also the assertion message, so a failure
		// shows it.
		String result = sys.uploadDownloadCfgFile(ne, file);
		assertEquals("olt.cfg", get(S + ".12.8.3.1.0"));
		assertTrue(result, result.contains("VS_UPLOAD_FILE_SUCCESS"));
	}

	@Test
	public void saveRestoreAndRestartFromTheMap() throws Exception {
		// Each operation is expected to leave 1 in its own scalar on the device.
		sys.saveSystemConfiguration(ne);
		assertEquals("1", get(S + ".12.8.2.0"));
		sys.restoreSystemConfiguration(ne);
		assertEquals("1", get(S + ".12.8.1.0"));
		sys.deviceRestart(ne);
		assertEquals("1", get(S + ".12.1.0"));
	}

	private static TrapServerInfo trapServer(List<TrapServerInfo> servers, String ip) {
		// Returns the first server with that address, or null; the test uses null to show the EMS
		// entry is gone.
		for (TrapServerInfo info : servers) {
			if (ip.equals(info.getIpAddress())) {
				return info;
			}
		}
		return null;
	}
}
