/*
 * Runs a class of JUnit tests that configure single ONUs through client facades from TestServer,
 * against the EPON and GPON devices that OnuStack provides. Each test turns an auth number into an
 * ONU name with onu(), reads a value through a facade, changes it, writes it back, then checks the
 * raw object with OnuStack.get and a fresh facade read. A few tests seed table rows with
 * OnuStack.put first, so what they check is how the facade parses those rows. The stack is started
 * once for the class, not once per test, so a value one test writes is still there for the tests
 * that run after it.
 */
package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.DetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OpticalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IGponOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IGponOnuPriGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPrivateGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuPrivatePortFacade;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OctetString;

/**
 * Configuration of one ONU through the facades as its configuration screens call them: an EPON ONU's
 * basic information (IOnuGlobalFacade), ports (IOnuPortFacade), bandwidth (IOnuAuthFacade) and VoIP (IOnuVoipFacade) against the V1600D4 stand-in, a
 * GPON ONU's details, optics and T-CONTs (IGponOnuGlobalFacade) and private settings
 * (IGponOnuPriGlobalFacade) against the V1600GP4 stand-in: what the device holds shows, what a
 * screen sets is in the device and shows again.
 */
public class OnuConfigTest {

	/**
	 * Prefix of EPON ONU port objects; the basic-info test adds a suffix to reach one cell and
	 * check that the admin write reached the device.
	 */
	static final String PORT = ".1.3.6.1.4.1.37950.1.1.5.12.5.1.13.1";

	/**
	 * Every test reaches the devices through OnuStack, so the stack has to be running before the
	 * first test, and it is started once rather than per test.
	 */
	@BeforeClass
	public static void startStack() throws Exception {
		OnuStack.start();
	}

	/**
	 * Scans the ONUs the equipment model lists under the OLT and returns the device name of the
	 * first one whose auth number matches, or null if none does; tests use 1 and 2 to get two
	 * separate EPON ONUs.
	 */
	static EqNaming onu(EqNaming olt, int authNo) {
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			if (o.getAuthNo() == authNo) {
				return o.getDeviceName();
			}
		}
		return null;
	}

	/**
	 * The facade is fetched again on every call, so the helper holds no state between tests.
	 */
	static IOnuPortFacade ports() {
		return TestServer.facade(IOnuPortFacade.class);
	}

	static IGponOnuGlobalFacade gponOnus() {
		return TestServer.facade(IGponOnuGlobalFacade.class);
	}

	@Test
	public void eponOnuBasicInfoShowsAndPortsAndBandwidthTakeTheirSettings() {
		EqNaming onu = onu(OnuStack.epon(), 1);
		// the window's port and POTS nodes come from the ONU's port counts, which the sync sets ("4FE+2POTS+WIFI")
		Onu synced = (Onu) OnuStack.eqm().getNetworkElement(onu);
		// These counts come from the synced equipment model, not from a facade, so a sync that
		// missed the ONU type fails here before any facade is called.
		assertEquals(4, synced.getFeNum());
		assertEquals(2, synced.getPotsNum());
		IOnuGlobalFacade global = TestServer.facade(IOnuGlobalFacade.class);
		// getOnuInfo returns a map of parts, and the "snInfo" entry holds an OnuSnInfo, hence the
		// cast.
		assertEquals("V2.1.0", ((OnuSnInfo) global.getOnuInfo(onu, true).get("snInfo")).getOnuSoftwareVer());
		assertEquals("-1850", global.getOnuOpmDiagInfo(onu, true).getRxPower());
		assertEquals(2, global.getOnuPonProtectInfo(onu, true).getLosOptical());
		// The third argument true reads fresh from the device; the port test at the end passes
		// false to get what the server already holds.
		OnuPortInfo info = ports().getOnuPortInfo(onu, 2, true, true);
		assertEquals(PortLinkState.LINKDOWN, info.getOnuPortLinkstateVal());
		assertEquals(1, info.getOnuPortAdminVal());
		assertEquals(Enable.Disable, info.getOnuPortFcVal());

		// Admin state and flow control go out in two separate calls that share one info object, so
		// each call carries both values, not only the one it sets.
		info.setOnuPortAdminVal(0);
		ports().setOnuPortAdmin(onu, info);
		info.setOnuPortFcVal(Enable.Enable);
		ports().setOnuPortFc(onu, info);
		// Reading the device object directly means a write that only changed what the server holds
		// still fails here.
		assertEquals(0, OnuStack.get(OnuStack.epon, PORT + ".5.1.1.2").toInt());
		info = ports().getOnuPortInfo(onu, 2, true, true);
		assertEquals(0, info.getOnuPortAdminVal());
		assertEquals(Enable.Enable, info.getOnuPortFcVal());
		// Port 3 still reports admin 1, which shows the write reached port 2 alone.
		assertEquals(1, ports().getOnuPortInfo(onu, 3, true, true).getOnuPortAdminVal());

		IOnuAuthFacade auth = TestServer.facade(IOnuAuthFacade.class);
		OnuStormLimitInfo limit = auth.getOnuStreamLimitInfo(onu, true);
		assertEquals(1000000, limit.getOnuUpstreamPir());
		// Each direction's action is set to 1 along with its new rate; the read-back then expects
		// 500000 up and 800000 down in place of the earlier 1000000 up.
		limit.setOnuUpstreamPir(500000);
		limit.setUpstreamAction(1);
		limit.setOnuDownsteamPir(800000);
		limit.setDownstreamAction(1);
		auth.setOnuStreamLimitInfo(onu, limit);
		limit = auth.getOnuStreamLimitInfo(onu, true);
		assertEquals(500000, limit.getOnuUpstreamPir());
		assertEquals(800000, limit.getOnuDownsteamPir());

		// the VoIP node's fax settings and the POTS node's SIP user, as the device holds them
		IOnuVoipFacade voip = TestServer.facade(IOnuVoipFacade.class);
		assertEquals(Enable.Enable, voip.getOnuSipFaxModemInfo(onu, true).getT38En());
		// The 2 selects the POTS port whose SIP user is read.
		assertEquals("8012", voip.getOnuSipUserParamInfo(onu, 2, true).getSipUserAccount());
	}

	@Test
	public void eponPotsNodeShowsItsH248UserTids() {
		EqNaming onu = onu(OnuStack.epon(), 1);
		// the user TID row of PON 1, ONU 1, POTS 2
		String row = ".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.%d.1.1.2.1";
		// String.format puts the column number into the row pattern; column 3 gets the POTS number
		// 2 and column 4 the TID "A2", and these are the two fields the facade must return in its
		// single entry.
		OnuStack.put(OnuStack.epon, String.format(row, 1), new Integer32(1));
		OnuStack.put(OnuStack.epon, String.format(row, 2), new Integer32(1));
		OnuStack.put(OnuStack.epon, String.format(row, 3), new Integer32(2));
		OnuStack.put(OnuStack.epon, String.format(row, 4), new OctetString("A2"));
		List<H248UserTidInfo> tids = TestServer.facade(IOnuVoipFacade.class).getH248UserTidInfo(onu, 2, true);
		assertEquals(1, tids.size());
		assertEquals(2, tids.get(0).getUserTidPotsNo());
		assertEquals("A2", tids.get(0).getUserTid());
	}

	@Test
	public void eponPotsNodeReadsBackTheRegisterModeItSet() {
		EqNaming onu = onu(OnuStack.epon(), 1);
		// the POTS parameter row of PON 1, ONU 1, POTS 2
		int[] columns = { 1, 1, 2, 1, 1, 5, 0, 1 };
		for (int c = 0; c < columns.length; c++) {
			OnuStack.put(OnuStack.epon, ".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1." + (c + 1) + ".1.1.2", new Integer32(columns[c]));
		}
		IOnuPrivatePortFacade pots = TestServer.facade(IOnuPrivatePortFacade.class);
		OnuPriPotsparameterInfo unregister = new OnuPriPotsparameterInfo();
		unregister.setPriPON(1);
		unregister.setPriONU(1);
		unregister.setPriPots(2);
		// Action 3 with unregister is what this write sends; the read-back expects unregister and
		// also the seeded gain of 5, so the write must not disturb that column.
		unregister.setRegisterModes(RegisterMode.unregister);
		unregister.setAction(3);
		pots.setOnuPriPotsInfo(onu, unregister);
		OnuPriPotsparameterInfo read = pots.getOnuPriPotsInfo(onu, 2, true);
		assertEquals(RegisterMode.unregister, read.getRegisterModes());
		assertEquals(5, read.getPtInutGain());
	}

	/**
	 * Prefix of EPON ONU private objects; the SSID, DHCP and popup checks add suffixes to it.
	 */
	static final String PRI = ".1.3.6.1.4.1.37950.1.1.5.12.3";

	@Test
	public void eponOnuPrivateNodesShowWhatTheDeviceHoldsAndTakeWhatIsSet() throws Exception {
		EqNaming onu = onu(OnuStack.epon(), 1);
		// the support flags that show the security, CATV, WiFi, WAN and DHCP nodes
		assertEquals("111111", TestServer.facade(IOnuAuthFacade.class).getOnuTypeAuthInfo2(onu).getTenToTwo());
		// and the ONU's type, which tells the WiFi node its SSIDs
		assertEquals("4FE+2POTS+WIFI", ((Onu) OnuStack.eqm().getNetworkElement(onu)).getOnuType());
		IOnuPrivateGlobalFacade pri = TestServer.facade(IOnuPrivateGlobalFacade.class);

		// Third argument 1 selects the entry read; CATV starts enabled in the device.
		assertEquals(Enable.Enable, pri.getOnuPRIGlobalInfo(onu, true, 1).getCatvEnable());
		// A new info object is filled in, not the one read, so PON, ONU, isCatv and the action all
		// have to be set before the write.
		OnuPriGlobalInfo catv = new OnuPriGlobalInfo();
		catv.setNe(onu);
		catv.setPriPON(1);
		catv.setPriONU(1);
		catv.setIsCatv(1);
		catv.setCatvAction(Action.ADD);
		catv.setCatvEnable(Enable.Disable);
		pri.setOnuPRIGlobalInfo(onu, catv);
		assertEquals(Enable.Disable, pri.getOnuPRIGlobalInfo(onu, true, 1).getCatvEnable());

		OnuPriWifiSwichInfo wifi = pri.getOnuPriWifiSwichInfo(onu, true);
		assertEquals(6, wifi.getPriWifiChannel());
		wifi.setPriWifiChannel(11);
		// Action ADD is set on the object read back, and only then is it written; the next read
		// must show channel 11 in place of 6.
		wifi.setAction(Action.ADD);
		pri.setOnuPriWifiSwichInfo(onu, wifi);
		assertEquals(11, pri.getOnuPriWifiSwichInfo(onu, true).getPriWifiChannel());
		OnuPriWifiSsidInfo ssid = pri.getOnuPriWifiSSIDInfo(onu, true, 1);
		assertEquals("onu-1-1-ssid1", ssid.getPriWifiSsidNameS());
		ssid.setPriWifiSsidNameS("guest");
		ssid.setAction(Action.ADD);
		pri.setOnuPriWifiSSIDInfo(onu, ssid);
		// The SSID name is checked on the device object as well as through a new read, so the
		// change cannot be only in server memory.
		assertEquals("guest", OnuStack.get(OnuStack.epon, PRI + ".2.5.1.4.1.1.1").toString());
		assertEquals("guest", pri.getOnuPriWifiSSIDInfo(onu, true, 1).getPriWifiSsidNameS());

		List<OnuPriWanConnInfo> wan = pri.getOnuPriWanConnInfo(onu, true);
		assertEquals(1, wan.size());
		assertEquals(100, wan.get(0).getPriConnVlanId());
		wan.get(0).setPriConnVlanId(200);
		wan.get(0).setAction(Action.ADD);
		// The whole list goes back in one call; the re-read still has one row, now with VLAN 200,
		// so the edit replaced the row instead of adding one.
		pri.setOnuPriWanConnInfo(onu, wan);
		wan = pri.getOnuPriWanConnInfo(onu, true);
		assertEquals(1, wan.size());
		assertEquals(200, wan.get(0).getPriConnVlanId());

		OnuPriDHCPServiceInfo dhcp = pri.getOnuPriDHCPServiceInfo(onu, true);
		assertEquals("192.168.1.2", dhcp.getOnuPriDhcpBeginIp());
		dhcp.setOnuPriDhcpBeginIp("192.168.1.100");
		dhcp.setOnuPriDhcpAction(Action.ADD);
		pri.setOnuPriDHCPServiceInfo(onu, dhcp);
		assertEquals("192.168.1.100", OnuStack.get(OnuStack.epon, PRI + ".2.9.1.7.1.1").toString());
		assertEquals("192.168.1.100", pri.getOnuPriDHCPServiceInfo(onu, true).getOnuPriDhcpBeginIp());

		// the security node reads and writes through the OLT: accounts (action 1), firewall level (action 2)
		EqNaming olt = OnuStack.epon();
		// Security is addressed to the OLT, with PON and ONU inside the info, unlike the other
		// private nodes, which take the ONU name.
		OnuSecurityInfo security = security(pri, olt);
		assertEquals("user", security.getPriUserName());
		assertEquals(1, security.getPriFirewall());
		security.setPriUserName("guest");
		security.setAction(1);
		pri.setOnuSecurityInfo(olt, security);
		security.setPriFirewall(2);
		security.setAction(2);
		// Both changes go out on one object in two calls; the final read checks that the firewall
		// write (action 2) left the user name set by action 1 as it was.
		pri.setOnuSecurityInfo(olt, security);
		security = security(pri, olt);
		assertEquals("guest", security.getPriUserName());
		assertEquals(2, security.getPriFirewall());

		// the ONU's popup: factory reset, MAC clean and save write PON, ONU and 1 to their objects
		pri.setOnuFactoryReset(onu, 1, 1);
		pri.setMacClean(onu, 1, 1);
		pri.setSaveOnuConfig(onu, 1, 1);
		// PON and ONU are both 1 and the value is 1, so each of the nine objects, actions 8 to 10
		// and columns 1 to 3, must read 1; the message names the object that failed, for example
		// PRI + ".1.9.2".
		for (int action = 8; action <= 10; action++) {
			for (int column = 1; column <= 3; column++) {
				assertEquals(PRI + ".1." + action + "." + column, 1, OnuStack.get(OnuStack.epon, PRI + ".1." + action + "." + column + ".0").toInt());
			}
		}
	}

	/**
	 * Builds a query for PON 1, ONU 1 with action 0, and the facade returns the filled info; each
	 * call is a new request, so the second call shows what the writes left.
	 */
	static OnuSecurityInfo security(IOnuPrivateGlobalFacade pri, EqNaming olt) {
		OnuSecurityInfo info = new OnuSecurityInfo();
		info.setPon(1);
		info.setOnu(1);
		info.setAction(0);
		return pri.getOnuSecurityInfo(olt, info);
	}

	@Test
	public void gponOnuDetailsOpticsCapabilitiesAndServicesShowAndATcontIsAddedAndRemoved() {
		EqNaming olt = OnuStack.gpon();
		// PON 1, ONU 2 for the details; the optical and capability reads below take ONU 1.
		DetailInfo detail = gponOnus().getGponOnuGlobalDtail(olt, 1L, 2);
		assertEquals("GPON00000102", detail.getgOnuDetailInfoSn());
		assertEquals("gonu-1-2", detail.getgOnuDetailInfoOnuDesc());
		OpticalInfo optical = gponOnus().getGponOnuGlobalOptical(olt, 1L, 1);
		assertEquals("-18.52", optical.getgOnuOpticalInfoRxPwr());
		// The capability field is an Integer, so it is compared with a boxed 8.
		assertEquals(Integer.valueOf(8), gponOnus().getGponOnuCapability(olt, 1, 1).getgOnuCapabilityTcontNum());
		List<String> services = new ArrayList<String>();
		for (GOnuCfgSrvInfo srv : gponOnus().getGponOnuCfgSrv(olt, 1, 1, true)) {
			services.add(srv.getSrvName() + "/" + srv.getSrvGemID() + "/" + srv.getSrvVlanList());
		}
		// Services are joined as name/GEM/VLAN so one contains check covers all three, and the
		// message lists every service on failure.
		assertTrue(services.toString(), services.contains("internet/1/100"));

		GOnuCfgTcontInfo tcont = new GOnuCfgTcontInfo();
		tcont.setNe(olt);
		tcont.setPonIndex(1);
		tcont.setOnuIndex(1);
		tcont.setTcontID(2);
		tcont.setTcontName("tcont-2");
		tcont.setTcontDbaName("dba-default");
		tcont.setAction(Action.ADD);
		gponOnus().setGponOnuCfgTcont(olt, Arrays.asList(tcont));
		// containsAll also requires T-CONT 1, so adding T-CONT 2 must not replace the existing
		// one.
		assertTrue(tconts(olt).toString(), tconts(olt).containsAll(Arrays.asList("1/tcont-1/dba-default", "2/tcont-2/dba-default")));
		tcont.setAction(Action.DELETE);
		// The same object is sent again with DELETE; only T-CONT 2 has to be gone afterwards.
		gponOnus().setGponOnuCfgTcont(olt, Arrays.asList(tcont));
		assertFalse(tconts(olt).contains("2/tcont-2/dba-default"));
	}

	@Test
	public void gponOnuPrivateSettingsShowAndTakeWhatIsSet() {
		EqNaming olt = OnuStack.gpon();
		EqNaming onu = onu(olt, 1);
		IGponOnuPriGlobalFacade pri = TestServer.facade(IGponOnuPriGlobalFacade.class);
		// Takes the OLT plus PON and ONU numbers, while the DHCP and misc calls below take the ONU
		// name.
		GponOnuPriGlobalInfo kind = pri.getPriOnuInfo(olt, 1, 1);
		assertEquals("4Ge+1Wifi+2Pots", kind.getOnuInfoType());
		assertEquals("11111", kind.getTenToTwo());

		OnuPriDHCPServiceInfo dhcp = pri.getOnuPriDHCPServiceInfo(onu, true);
		assertEquals("192.168.1.1", dhcp.getOnuPriDhcpLanIp());
		dhcp.setOnuPriDhcpLanIp("192.168.2.1");
		dhcp.setOnuPriDhcpAction(Action.ADD);
		pri.setOnuPriDHCPServiceInfo(onu, dhcp);
		assertEquals("192.168.2.1", OnuStack.get(OnuStack.gpon, ".1.3.6.1.4.1.37950.1.1.6.1.8.2.1.3.1.1").toString());
		assertEquals("192.168.2.1", pri.getOnuPriDHCPServiceInfo(onu, true).getOnuPriDhcpLanIp());

		// Read with index 0, then written and read back with index 2, so the re-read looks at what
		// the write addressed.
		GOnuCfgMiscInfo misc = pri.getGOnuCfgMiscInfo(onu, true, 0);
		assertEquals(Enable.Enable, misc.getIgmpEnable());
		misc.setUpsLimit(1000);
		misc.setDownLimit(2000);
		pri.setGOnuCfgMiscInfo(onu, misc, 2);
		misc = pri.getGOnuCfgMiscInfo(onu, true, 2);
		assertEquals(1000, misc.getUpsLimit());
		assertEquals(2000, misc.getDownLimit());
	}

	/**
	 * Renders each T-CONT as id/name/DBA name so tests can compare rows as strings.
	 */
	static List<String> tconts(EqNaming olt) {
		List<String> list = new ArrayList<String>();
		for (GOnuCfgTcontInfo t : gponOnus().getGponOnuCfgTcont(olt, 1, 1, true)) {
			list.add(t.getTcontID() + "/" + t.getTcontName() + "/" + t.getTcontDbaName());
		}
		return list;
	}

	@Test
	public void onuPortShownFromTheServerIsThatPort() {
		EqNaming onu = onu(OnuStack.epon(), 1);
		// Ports 2 and 3 are read from the device in turn; the read with false must then still give
		// port 2, not the port read last.
		ports().getOnuPortInfo(onu, 2, true, true);
		ports().getOnuPortInfo(onu, 3, true, true);
		assertEquals(2, ports().getOnuPortInfo(onu, 2, false, true).getOnuPortNo());
	}

	@Test
	public void sipInfoOfOneOnuStaysWhenAnotherOnuIsRead() {
		IOnuVoipFacade voip = TestServer.facade(IOnuVoipFacade.class);
		EqNaming first = onu(OnuStack.epon(), 1);
		// ONU 1 has one SIP row; after ONU 2 is read, the held-data read for ONU 1 must still have
		// one row.
		assertEquals(1, voip.getOnuSipInfo(first, true).size());
		voip.getOnuSipInfo(onu(OnuStack.epon(), 2), true);
		assertEquals(1, voip.getOnuSipInfo(first, false).size());
	}

	@Test
	public void aDeletedManagementIpIsNotShownAgain() {
		IOnuGlobalFacade global = TestServer.facade(IOnuGlobalFacade.class);
		EqNaming onu = onu(OnuStack.epon(), 2);
		OnuManagementIp ip = new OnuManagementIp();
		ip.setMgmtIp("192.168.10.2");
		ip.setMgmtIpMask("255.255.255.0");
		ip.setMgmtIpGw("192.168.10.1");
		ip.setMgmtIpCVlan(100);
		ip.setAgeTime(false);
		ip.setMgmtIPAction(Action.ADD);
		global.setOnuManagementIp(onu, ip);
		// Read with false, so the added address must already be in what the server holds after the
		// write.
		assertEquals("192.168.10.2", global.getOnuManagementIp(onu, false).getMgmtIp());
		// the advance node's delete, then its re-read from the server
		ip.setMgmtIPAction(Action.DELETE);
		global.setOnuManagementIp(onu, ip);
		// The delete reuses the added object; the held-data read must then return null instead of
		// the stale address.
		assertNull(global.getOnuManagementIp(onu, false));
	}

	@Test
	public void voipTimersAndCatvOfOneOnuStayWhenAnotherOnuIsUsed() {
		IOnuPrivateGlobalFacade pri = TestServer.facade(IOnuPrivateGlobalFacade.class);
		EqNaming first = onu(OnuStack.epon(), 1);
		EqNaming second = onu(OnuStack.epon(), 2);
		pri.setOnuVoIPGlobalInfo(first, timers(1, 10));
		pri.setOnuVoIPGlobalInfo(second, timers(2, 20));
		// Both ONUs are saved with different wait times, 10 and 20; reading ONU 1 with false must
		// give 10, not the 20 from the later save.
		assertEquals(10, pri.getOnuPriVoIPInfo(first, false).getWaitTime());
		pri.getOnuPRIGlobalInfo(first, true, 1);
		pri.getOnuPRIGlobalInfo(second, true, 1);
		// After both ONUs' CATV info is read, the held data for ONU 1 must still report ONU 1.
		assertEquals(1, pri.getOnuPRIGlobalInfo(first, false, 1).getPriONU());
	}

	/** The timers as the VoIP node's save sends them (action 1). */
	static OnuPriVoIPTimerInfo timers(int onuNo, int waitTime) {
		// Only the ONU number and wait time differ between calls, so the two ONUs' saves differ in
		// wait time alone.
		OnuPriVoIPTimerInfo info = new OnuPriVoIPTimerInfo();
		info.setPriPON(1);
		info.setPriONU(onuNo);
		info.setWaitTime(waitTime);
		info.setStartTime(5);
		info.setLongTime(10);
		info.setShortTime(3);
		info.setDigitmapNotify(Enable.Enable);
		info.setAction(1);
		return info;
	}
}
