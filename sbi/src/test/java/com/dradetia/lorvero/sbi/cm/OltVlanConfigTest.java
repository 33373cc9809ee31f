/*
 * Checks the VLAN screens on the shared OLT through IOltVlanFacade. Each write is verified on the
 * device with get() and again in the facade's list, which vlan() searches by id. The VLAN created
 * is deleted in the same test, so a rerun in the same JVM starts without VLAN 300. The IP and QinQ
 * entries stay on the device.
 */
package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * VLAN screens of the OLT configuration tree, through IOltVlanFacade as the client calls it: a VLAN
 * created and deleted (VLAN list), a VLAN IP address and a QinQ entry added; each is on the device
 * afterwards and shows again when the screen reads the device.
 */
public class OltVlanConfigTest {

	private static EqNaming ne;
	private static IOltVlanFacade vlan;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		vlan = TestServer.facade(IOltVlanFacade.class);
	}

	@Test
	public void vlanCreatedThenDeleted() throws Exception {
		// Operation 4 with the name video and two port strings; the second string is expected back
		// as the untagged port set.
		vlan.setVlan(new String[] { "300", "video", "0" }, new String[] { "00000000", "00F00000" }, 4, ne);
		assertEquals("video", get(S + ".2.6.1.2.300"));
		assertEquals("00F00000", get(S + ".2.6.1.4.300"));
		VlanConfigInfo created = vlan(300);
		assertEquals("video", created.getVlanName());
		assertEquals("00F00000", created.getVlanUnTagPort());

		// The same VLAN with operation 6 and two null port strings; afterwards the row is gone
		// both on the device and in the list.
		vlan.setVlan(new String[] { "300", "video", "0" }, new String[2], 6, ne);
		assertNull(get(S + ".2.6.1.2.300"));
		assertNull(vlan(300));
	}

	@Test
	public void vlanIpAndQinqAdded() throws Exception {
		VlanIpConfig ip = new VlanIpConfig();
		ip.setNe(ne);
		ip.setVlanId(100);
		ip.setVlanIP("10.100.0.1");
		ip.setVlanIPMask("255.255.255.0");
		ip.setVlanIPAction(Action.ADD);
		vlan.setVlanIpConfig(ne, Arrays.asList(ip));
		assertEquals("10.100.0.1", get(S + ".2.4.1.2.100"));
		VlanIpConfig read = null;
		for (VlanIpConfig info : vlan.getVlanIpConfig(ne, true)) {
			// The last entry for VLAN 100 wins; if there is none, read stays null and the
			// assertion throws.
			read = info.getVlanId() == 100 ? info : read;
		}
		assertEquals("10.100.0.1", read.getVlanIP());
		assertEquals("255.255.255.0", read.getVlanIPMask());

		VlanQinQ qinq = new VlanQinQ();
		qinq.setNe(ne);
		qinq.setQinqPortId(9);
		qinq.setQinqCVlanId(10);
		qinq.setQinqSVlanId(1000);
		qinq.setQinqModeSelect(QinqMode.qinq);
		qinq.setQinqAction(Action.ADD);
		vlan.setVlanQinQ(ne, Arrays.asList(qinq));
		// The S-VLAN is checked at a scalar object, not at a row indexed by port.
		assertEquals("1000", get(S + ".2.5.2.3.0"));
		VlanQinQ added = null;
		for (VlanQinQ info : vlan.getVlanQinQ(ne, true)) {
			// The entry is matched by port 9 and C-VLAN 10, the fields the add set.
			added = info.getQinqPortId() == 9 && info.getQinqCVlanId() == 10 ? info : added;
		}
		assertEquals(1000, added.getQinqSVlanId());
		assertEquals(QinqMode.qinq, added.getQinqModeSelect());
	}

	private static VlanConfigInfo vlan(int id) {
		// Reads the VLAN list afresh on each call and returns null when no entry has that id,
		// which the delete check relies on.
		for (VlanConfigInfo info : vlan.getVlan(ne, true)) {
			if (info.getVlanId() == id) {
				return info;
			}
		}
		return null;
	}
}
