package com.dradetia.lorvero.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * EPON ONU management on an OLT (the ONU authorisation screens) through IOnuAuthFacade as the client
 * calls it, against the V1600D4 stand-in: what a screen sets is in the device and read back.
 */
public class EponOnuManagementTest {

	static final String AUTH = ".1.3.6.1.4.1.37950.1.1.5.12.1";
	static final String WAITING_MAC = "02:16:00:00:01:04";

	static EqNaming olt;

	@BeforeClass
	public static void startStack() throws Exception {
		OnuStack.start();
		olt = OnuStack.epon();
	}

	static IOnuAuthFacade auth() {
		return TestServer.facade(IOnuAuthFacade.class);
	}

	@Test
	public void authorisationModeIsSetPerPon() {
		SetOnuAuthMode mode = new SetOnuAuthMode();
		mode.setNe(olt);
		mode.setAuthPonNo(2);
		mode.setAuthMode(OnuAuthMode.hybrid);
		auth().setOnuAuthMode(olt, Arrays.asList(mode));
		assertEquals(3, OnuStack.get(OnuStack.epon, AUTH + ".1.1.2.2").toInt());
		List<String> modes = new ArrayList<String>();
		for (SetOnuAuthMode m : auth().getOnuAuthMode(olt, true)) {
			modes.add(m.getAuthPonNo() + ":" + m.getAuthMode());
		}
		assertTrue(modes.toString(), modes.containsAll(Arrays.asList("1:mac", "2:hybrid")));
	}

	@Test
	public void aWaitingOnuWhiteListedIsAuthorisedAndShownUnderItsPonPort() throws Exception {
		List<String> waiting = new ArrayList<String>();
		for (OnuNoAuthInfo info : auth().getOnuNoAuthList(olt, true)) {
			waiting.add(info.getPonNo() + "/" + info.getFindMac());
		}
		assertTrue(waiting.toString(), waiting.contains("1/" + WAITING_MAC));

		WhiteList white = new WhiteList();
		white.setNe(olt);
		white.setWhiteMacPonNo(1);
		white.setMacAddress(WAITING_MAC);
		white.setWhiteMacAction(Action.ADD);
		auth().setOnuWhiteList(olt, Arrays.asList(white));
		assertTrue(whiteList().contains("1/02-16-00-00-01-04"));

		// the device authorises it as ONU 4 of PON 1 and reports it; the server adds it to the map
		EqNaming pon = EqNamingFactory.createPortNaming(olt, 1, 1);
		Onu onu = null;
		for (long end = System.currentTimeMillis() + 60000; onu == null && System.currentTimeMillis() < end; Thread.sleep(500)) {
			for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
				if (WAITING_MAC.equals(o.getMacAddress())) {
					onu = o;
				}
			}
		}
		assertNotNull("the authorised ONU on the server", onu);
		assertEquals(pon, onu.getUpLinkPort());
		assertEquals(4, onu.getAuthNo().intValue());
		NeNode node = OnuStack.eqm().getNeNodeByEqNaming(onu.getDeviceName()).get(0);
		TopoElement parent = TestServer.facade(TopoFacade.class).getTopoElements(Arrays.asList(node.getParentKey())).get(0);
		assertEquals(pon, ((TopoGroup) parent).getUpLinkPort());
		assertTrue(onuList().contains("1/4/" + WAITING_MAC));
		for (OnuNoAuthInfo info : auth().getOnuNoAuthList(olt, true)) {
			assertFalse(WAITING_MAC.equals(info.getFindMac()));
		}

		white.setMacAddress("02-16-00-00-01-04");
		white.setWhiteMacAction(Action.DELETE);
		auth().setOnuWhiteList(olt, Arrays.asList(white));
		assertFalse(whiteList().contains("1/02-16-00-00-01-04"));
	}

	@Test
	public void blackAndLoidListEntriesAreAddedAndDeleted() {
		BlackList black = new BlackList();
		black.setNe(olt);
		black.setBlackMacPonNo(3);
		black.setMacAddress("02:16:00:00:03:33");
		black.setBlackMacAction(Action.ADD);
		auth().setOnuBlackList(olt, Arrays.asList(black));
		assertTrue(blackList().contains("3/02-16-00-00-03-33"));
		black.setBlackMacAction(Action.DELETE);
		auth().setOnuBlackList(olt, Arrays.asList(black));
		assertFalse(blackList().contains("3/02-16-00-00-03-33"));

		LoidList loid = new LoidList();
		loid.setNe(olt);
		loid.setLoidPonNo(2);
		loid.setLoidValue("loid-2-9");
		loid.setLoidPwd("pw29");
		loid.setLoidAction(Action.ADD);
		auth().setLOIDList(olt, Arrays.asList(loid));
		assertTrue(loidList().contains("2/loid-2-9/pw29"));
		loid.setLoidAction(Action.DELETE);
		auth().setLOIDList(olt, Arrays.asList(loid));
		assertFalse(loidList().contains("2/loid-2-9/pw29"));
	}

	@Test
	public void aDeAuthorisedOnuLeavesTheServerAndTheDevice() {
		Onu third = null;
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			if (o.getAuthNo() == 3) {
				third = o;
			}
		}
		auth().unAuthOnus(olt, Arrays.asList(third));
		for (Onu o : OnuStack.eqm().getOnusByTarget(olt)) {
			assertFalse(o.getAuthNo() == 3);
		}
		assertNull(OnuStack.get(OnuStack.epon, AUTH + ".25.1.5.1.3"));
		assertFalse(onuList().contains("1/3/02:16:00:00:01:03"));
	}

	@Test
	public void onuListAndPowerAreRead() {
		assertTrue(onuList().containsAll(Arrays.asList("1/1/02:16:00:00:01:01", "1/2/02:16:00:00:01:02")));
		List<String> power = new ArrayList<String>();
		for (OnuPowerInfo info : auth().getOnuPowerInfo(olt, 1)) {
			power.add(info.getOnuNo() + ":" + info.getOnuRecievepower());
		}
		assertTrue(power.toString(), power.contains("1:-1850"));
	}

	static List<String> whiteList() {
		List<String> list = new ArrayList<String>();
		for (WhiteList w : auth().getOnuWhiteList(olt, true)) {
			list.add(w.getWhiteMacPonNo() + "/" + w.getMacAddress());
		}
		return list;
	}

	static List<String> blackList() {
		List<String> list = new ArrayList<String>();
		for (BlackList b : auth().getOnuBlackList(olt, true)) {
			list.add(b.getBlackMacPonNo() + "/" + b.getMacAddress());
		}
		return list;
	}

	static List<String> loidList() {
		List<String> list = new ArrayList<String>();
		for (LoidList l : auth().getLOIDList(olt, true)) {
			list.add(l.getLoidPonNo() + "/" + l.getLoidValue() + "/" + l.getLoidPwd());
		}
		return list;
	}

	static List<String> onuList() {
		List<String> list = new ArrayList<String>();
		for (OnuAuthInfo info : auth().getOnuAuthInfo2(olt, true, 0)) {
			list.add(info.getAuthInfoPonNo() + "/" + info.getAuthInfoOnuNo() + "/" + info.getOnuMacAddr());
		}
		return list;
	}
}
