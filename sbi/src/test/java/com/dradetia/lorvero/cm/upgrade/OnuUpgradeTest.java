/*
 * Checks ONU upgrades on a V1600D4 and on a legacy OLT, each started by its own UpgradeStack. The
 * batch test writes through the facade, then acts for the device by changing its status objects
 * between the screen's reads. The legacy test builds the device's binary state frame with state
 * and listens on the session queue while the server polls. It changes the frame as each reported
 * state arrives, so the server sees the upgrade move on.
 */
package com.dradetia.lorvero.cm.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.UpgradeStateMessage;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OctetString;

/**
 * ONU batch upgrade. On a V1600D4 (the OLT's ONU batch upgrade screens, through IOnuGlobalFacade
 * as the client calls them): the ONUs chosen per PON, then the image, file server and start action
 * are on the device; the status the screen shows follows what the device holds as the upgrade
 * goes on. On a legacy OLT (UpgradeFacade.upgradeRemoteControl with ONUs): the request is on the
 * device, and the server polls the ONUs' upgrade state per PON card (OnuUpgradeStateWorker) and
 * reports each state the device holds to the clients until every ONU has finished.
 */
public class OnuUpgradeTest {

	/**
	 * Prefix of the batch upgrade objects: the tests read the image name and server address under
	 * .4 and set the status and progress of row 1 under .8.1.4 and .8.1.5.
	 */
	private static final String O = ".1.3.6.1.4.1.37950.1.1.5.12.2.2";

	/**
	 * The legacy device's ONU upgrade state object, which state overwrites with each new frame.
	 */
	private static final String STATE = ".1.3.6.1.4.1.37737.89.1.3.4.1.3.1";

	private static UpgradeStack olt;
	private static UpgradeStack legacy;
	private static EqNaming ne;
	private static EqNaming legacyNe;
	private static IOnuGlobalFacade onus;

	@BeforeClass
	public static void start() throws Exception {
		olt = new UpgradeStack("127.0.0.91", "v1600d4.txt");
		ne = olt.start();
		legacy = new UpgradeStack("127.0.0.92", "vista1600e.txt");
		legacyNe = legacy.start();
		onus = TestServer.facade(IOnuGlobalFacade.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		olt.stop();
		legacy.stop();
	}

	@Test
	public void batchUpgradeIsWrittenAndItsStatusFollowsTheDevice() throws Exception {
		OnuBatchUpgradeOnuList chosen = new OnuBatchUpgradeOnuList();
		chosen.setNe(ne);
		chosen.setPonPort(1);
		chosen.setSelectOnus("1-3");
		chosen.setSelectAction(AddDeleteAction.Add);
		onus.onuBatchUpgradeSelect(ne, Arrays.asList(chosen));
		List<OnuBatchUpgradeOnuList> selected = onus.getOnuBatchUpgradeSelect(ne, true);
		assertEquals(1, selected.size());
		// The selection is read back exactly as it was given.
		assertEquals("1-3", selected.get(0).getSelectOnus());

		OnuBatchUpgrade image = new OnuBatchUpgrade();
		image.setImageName("onu_v3.img");
		image.setServerIp(UpgradeStack.SERVER_IP);
		onus.OnuBatchUgprade(ne, image);
		assertEquals("onu_v3.img", olt.get(O + ".4.1.0").toString());
		assertEquals(UpgradeStack.SERVER_IP, olt.get(O + ".4.2.0").toString());
		assertEquals(1, olt.get(O + ".4.3.0").toInt());
		assertEquals(1, olt.get(O + ".7.1.0").toInt());

		olt.set(O + ".8.1.4.1", new OctetString("upgrading"));
		olt.set(O + ".8.1.5.1", new OctetString("40%"));
		OnuBatchUpgradeStatus status = onus.getOnuBatchUpgradeStatus(ne).get(0);
		assertEquals("upgrading", status.getOnuStatus());
		assertEquals("40%", status.getOnuStatusProcess());
		olt.set(O + ".8.1.4.1", new OctetString("upgraded"));
		// A progress of "NULL" with the status "upgraded" must come back from the screen as
		// "100%".
		olt.set(O + ".8.1.5.1", new OctetString("NULL"));
		status = onus.getOnuBatchUpgradeStatus(ne).get(0);
		assertEquals("upgraded", status.getOnuStatus());
		assertEquals("100%", status.getOnuStatusProcess());
	}

	@Test
	public void legacyUpgradeStateIsPolledAndReportedUntilEveryOnuHasFinished() throws Exception {
		final EqNaming pon = EqNamingFactory.createPortNaming(legacyNe, 1, 1);
		final RemoteControlParam param = new RemoteControlParam();
		param.setOptype(2);
		param.setFileType(UpgradeFileType.ONU_SYSTEM.getType());
		param.setFtpServerIp(UpgradeStack.SERVER_IP);
		param.setFtpUser("anonymous");
		param.setFtpPassword("lorvero");
		param.setFileName("onu_sys.bin");
		// Two ONUs on slot 1, PON 1, with auth numbers 1 and 2; their NE instances 9001 and 9002
		// are the keys of the handler's lists.
		param.setOnus(Arrays.asList(new OnuParam(EqNamingFactory.createNeNaming(9001L), pon, 1, DeviceType.UNKNOWNONU),
				new OnuParam(EqNamingFactory.createNeNaming(9002L), pon, 2, DeviceType.UNKNOWNONU)));
		// the device takes the request: both ONUs wait
		state(1, 1, 2, 1);
		final Map<Long, List<OnuUpgradeState>> reported = new HashMap<Long, List<OnuUpgradeState>>();
		UpgradeStack.receiveSessionMessages(new Runnable() {
			public void run() {
				TestServer.facade(UpgradeFacade.class).upgradeRemoteControl(legacyNe, param);
			}
		}, new UpgradeStack.MessageHandler() {
			public boolean handle(Object message) throws Exception {
				if (!(message instanceof UpgradeStateMessage)) {
					return false;
				}
				UpgradeStateMessage state = (UpgradeStateMessage) message;
				if (state.getDeviceName() == null) {
					// A state message without a device name ends the reception; the assertions
					// below then judge what was gathered.
					return true;
				}
				Long onu = state.getDeviceName().getNe().getInstance().longValue();
				if (!reported.containsKey(onu)) {
					reported.put(onu, new ArrayList<OnuUpgradeState>());
				}
				reported.get(onu).add(state.getState());
				List<OnuUpgradeState> first = reported.get(9001L);
				List<OnuUpgradeState> second = reported.get(9002L);
				// the device goes on: ONU 1 done, ONU 2 upgrading, then its file does not fit
				if (first != null && second != null && first.size() == 1 && second.size() == 1) {
					state(1, 3, 2, 2);
				} else if (second != null && second.get(second.size() - 1) == OnuUpgradeState.upgrading) {
					state(1, 3, 2, 6);
				}
				// false keeps the loop receiving, for up to a minute per message.
				return false;
			}
		});
		byte[] request = ((OctetString) legacy.get(".1.3.6.1.4.1.37737.89.1.3.3.6.0")).getValue();
		// Only the first six octets and octets 58 to 61 of the request the SBI wrote are compared.
		assertArrayEquals(new byte[] { 1, 1, 127, 0, 0, 1 }, Arrays.copyOf(request, 6));
		assertArrayEquals(new byte[] { 0, 2, 1, 2 }, Arrays.copyOfRange(request, 58, 62));
		assertEquals(Arrays.asList(OnuUpgradeState.waiting, OnuUpgradeState.success), reported.get(9001L));
		assertEquals(Arrays.asList(OnuUpgradeState.waiting, OnuUpgradeState.upgrading, OnuUpgradeState.filemismatch),
				reported.get(9002L));
	}

	/** The ONU batch upgrade state of slot 1 as the device reports it: auth number, state, ... */
	private static void state(int... authAndState) {
		// Frame as built here: 8 leading octets, 3 more, then the values in pairs. For state(1, 1,
		// 2, 1): 8 + 3 + 4 = 15 octets. Octet 3 holds 11 (the length less 4), octets 4 to 7 hold
		// 0xB6, octet 10 holds 2 (the pair count), and octets 11 to 14 hold 1, 1, 2, 1.
		byte[] frame = new byte[8 + 3 + authAndState.length];
		frame[3] = (byte) (frame.length - 4);
		Arrays.fill(frame, 4, 8, (byte) 0xB6);
		frame[10] = (byte) (authAndState.length / 2);
		for (int i = 0; i < authAndState.length; i++) {
			frame[11 + i] = (byte) authAndState[i];
		}
		// The whole frame is replaced, so every call gives every ONU its state anew.
		legacy.set(STATE, new OctetString(frame));
	}
}
