package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltIgmpFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * IGMP screens through IOltIgmpFacade: the basic configuration changed (snooping off, query
 * interval), a static multicast group added and deleted.
 */
public class OltIgmpConfigTest {

	private static EqNaming ne;
	private static IOltIgmpFacade igmp;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		igmp = TestServer.facade(IOltIgmpFacade.class);
	}

	@Test
	public void basicConfigurationChanged() throws Exception {
		IgmpConfig config = igmp.getIgmpConfig(ne, true);
		config.setIgmpSnoopingEn(Enable.Disable);
		config.setIgmpQueryInterVal(90);
		igmp.setIgmpConfig(ne, config);
		// Snooping off is stored as "0".
		assertEquals("0", get(S + ".5.1.0"));
		assertEquals("90", get(S + ".5.9.2.0"));
		IgmpConfig read = igmp.getIgmpConfig(ne, true);
		assertEquals(Enable.Disable, read.getIgmpSnoopingEn());
		assertEquals(90, read.getIgmpQueryInterVal());
	}

	@Test
	public void staticGroupAddedThenDeleted() throws Exception {
		IgmpStaticGroupInfo group = new IgmpStaticGroupInfo();
		group.setNe(ne);
		group.setStaticGroupPortId(10);
		group.setStaticGroupIp("239.2.2.2");
		group.setStaticGroupVlan(200);
		group.setStaticGroupAction(Action.ADD);
		igmp.setIgmpStaticGroupInfo(ne, Arrays.asList(group));
		assertEquals("239.2.2.2", get(S + ".5.7.2.0"));
		// group() runs a fresh facade read each time it is called, so these two lines do two
		// reads.
		assertNotNull(group());
		assertEquals(10, group().getStaticGroupPortId());

		group.setStaticGroupAction(Action.DELETE);
		igmp.setIgmpStaticGroupInfo(ne, Arrays.asList(group));
		// After the delete no entry with this address and VLAN remains, so group() returns null.
		assertNull(group());
	}

	/**
	 * Matches both address and VLAN, so a group with the same address on another VLAN is not taken
	 * for this one.
	 */
	private static IgmpStaticGroupInfo group() {
		for (IgmpStaticGroupInfo info : igmp.getIgmpStaticGroupInfo(ne, true)) {
			if ("239.2.2.2".equals(info.getStaticGroupIp()) && info.getStaticGroupVlan() == 200) {
				return info;
			}
		}
		return null;
	}
}
