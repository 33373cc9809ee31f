/*
 * Checks what the legacy OLT holds after the upgrade, backup and reset calls. The upgrade and
 * backup requests each arrive as one octet string: bytes reads it back, and text cuts its
 * zero-padded fields out by offset and width. The card for a core upgrade is taken from the
 * server, waiting through FmStack.await until a main control card is stored.
 */
package com.dradetia.lorvero.cm.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.fm.FmStack;
import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * System software upgrade and backup of a legacy OLT (the upgrade and backup dialogs, through
 * UpgradeFacade.upgradeRemoteControl and CmFacade as the client calls them): the device holds the
 * FTP server address, user, password, file name and file type or slot the SBI wrote, to fetch the
 * file from this machine's FTP server or to put its software there; the card and backup-unit
 * resets that follow an upgrade reach the device.
 */
public class SoftwareUpgradeTest {

	/**
	 * Prefix of the objects that take the upgrade request (.1.0), the backup request (.2.0) and
	 * the card reset (.4.0).
	 */
	private static final String FTTH = ".1.3.6.1.4.1.37737.89.1.3.3";

	private static UpgradeStack olt;
	private static EqNaming ne;

	@BeforeClass
	public static void start() throws Exception {
		olt = new UpgradeStack("127.0.0.92", "vista1600e.txt");
		ne = olt.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		olt.stop();
	}

	@Test
	public void upgradeAndBackupAreWrittenToTheDevice() throws Exception {
		RemoteControlParam upgrade = param(0, "core_v2.bin");
		upgrade.setFileType(UpgradeFileType.CORE.getType());
		// the dialog's slot list for a core file: the OLT's main control cards (the SWA in slot 1)
		upgrade.setCardName(FmStack.await(new Callable<EqNaming>() {
			public EqNaming call() {
				List<McCard> cards = TestServer.facade(EqmFacade.class).getChildren(McCard.class, ne);
				// Null while the server holds no main control card for this OLT.
				return cards.isEmpty() ? null : cards.get(0).getDeviceName();
			}
		}));
		TestServer.facade(UpgradeFacade.class).upgradeRemoteControl(ne, upgrade);
		byte[] download = bytes(FTTH + ".1.0");
		assertEquals(69, download.length);
		// Layout as checked: 7 leading octets, then the user at 7, the password at 23 and the file
		// name at 39, which are 16, 16 and 20 octets wide and end at octet 59 of 69.
		assertArrayEquals(new byte[] { 0, 1, (byte) 0xff, 127, 0, 0, 1 }, Arrays.copyOf(download, 7));
		assertEquals("anonymous", text(download, 7, 16));
		assertEquals("lorvero", text(download, 23, 16));
		assertEquals("core_v2.bin", text(download, 39, 20));

		TestServer.facade(UpgradeFacade.class).upgradeRemoteControl(ne, param(1, "backup.bin"));
		byte[] upload = bytes(FTTH + ".2.0");
		// 57 = 5 leading octets + 16 for the user at 5 + 16 at 21 + 20 for the file name at 37, so
		// these fields fill the backup request exactly.
		assertEquals(57, upload.length);
		assertArrayEquals(new byte[] { 0, 127, 0, 0, 1 }, Arrays.copyOf(upload, 5));
		assertEquals("anonymous", text(upload, 5, 16));
		assertEquals("backup.bin", text(upload, 37, 20));
	}

	@Test
	public void cardAndBackupUnitResetsReachTheDevice() throws Exception {
		CmFacade cm = TestServer.facade(CmFacade.class);
		cm.cardReset(ne, Arrays.<Card> asList(card(new EponCard(), 2)));
		assertEquals(2, olt.get(FTTH + ".4.0").toInt());
		cm.cardReset(ne, Arrays.<Card> asList(card(new McCard(), 7)));
		// A main control card in slot 7 leaves the reset object at 0, while the EPON card in slot
		// 2 wrote 2.
		assertEquals(0, olt.get(FTTH + ".4.0").toInt());
		cm.resetBackupUnit(ne);
		assertEquals(1, olt.get(".1.3.6.1.4.1.37737.88.2.1.24.0").toInt());
	}

	private static RemoteControlParam param(int optype, String file) {
		RemoteControlParam param = new RemoteControlParam();
		param.setOptype(optype);
		param.setFtpServerIp(UpgradeStack.SERVER_IP);
		param.setFtpUser("anonymous");
		param.setFtpPassword("lorvero");
		param.setFileName(file);
		return param;
	}

	private static Card card(Card card, int slot) {
		// Only the card's naming, built from the NE and the slot with no rack, is set on the card.
		card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(ne, slot));
		return card;
	}

	private static byte[] bytes(String oid) {
		return ((org.snmp4j.smi.OctetString) olt.get(oid)).getValue();
	}

	/** A text field of the request: the octets up to the first 0. */
	private static String text(byte[] request, int from, int length) {
		int end = from;
		// Stops at the first 0 or at the field's width, whichever comes first, so an unpadded
		// 20-octet name is returned whole.
		while (end < from + length && request[end] != 0) {
			end++;
		}
		return new String(request, from, end - from);
	}
}
