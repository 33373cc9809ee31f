package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltAclFacade;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ACL screens through IOltAclFacade: a standard IP filter added, bound to ports in the effect
 * table, and deleted.
 */
public class OltAclConfigTest {

	private static EqNaming ne;
	private static IOltAclFacade acl;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		acl = TestServer.facade(IOltAclFacade.class);
	}

	@Test
	public void standardFilterAddedBoundAndDeleted() throws Exception {
		AclStdIPFilterCfg filter = new AclStdIPFilterCfg();
		filter.setNe(ne);
		filter.setStdIpFilterId(20);
		filter.setStdIpFilterSrcIp("172.16.0.0");
		filter.setStdIpFilterSrcMask("255.240.0.0");
		filter.setStdIpFilterMode(StdIpFilterMode.deny);
		filter.setStdIpFilterAction(Action.ADD);
		acl.setAclStdIPFilterCfg(ne, Arrays.asList(filter));
		// The trailing .20 matches the filter id set above, so the id is the row index of the
		// stored source address.
		assertEquals("172.16.0.0", get(S + ".10.2.1.1.2.20"));
		// Read back by id through the helper rather than by list position, because the table may
		// hold other filters.
		AclStdIPFilterCfg read = filter(20);
		assertEquals("255.240.0.0", read.getStdIpFilterSrcMask());
		assertEquals(StdIpFilterMode.deny, read.getStdIpFilterMode());

		AclEffect effect = null;
		// Keeps the last entry whose index is 1; if none matches, effect stays null and the setter
		// call below throws instead of failing an assertion.
		for (AclEffect info : acl.getAclEffect(ne, true)) {
			effect = info.getAclIndex() == 1 ? info : effect;
		}
		effect.setAclPort("GE2,PON2");
		effect.setBinding(true);
		// GE2 is the second of the eight GE bits, giving 0x40 in the first byte; PON2 is bit 10
		// overall, the second bit of the second byte, also 0x40; the remaining bytes stay zero, so
		// the stored value is 40400000.
		acl.setAclEffect(ne, Arrays.asList(effect), true);
		// 8 GE and 4 PON ports, the first port in the highest bit
		assertEquals("40400000", get(S + ".10.3.1.2.1"));
		for (AclEffect info : acl.getAclEffect(ne, true)) {
			if (info.getAclIndex() == 1) {
				assertEquals("GE2,PON2", info.getAclPort());
			}
		}

		filter.setStdIpFilterAction(Action.DELETE);
		acl.setAclStdIPFilterCfg(ne, Arrays.asList(filter));
		assertNull(get(S + ".10.2.1.1.2.20"));
		assertNull(filter(20));
	}

	/**
	 * Scans a fresh read for the given id and returns the first match, or null when the filter is
	 * absent, which the delete check relies on.
	 */
	private static AclStdIPFilterCfg filter(int id) {
		for (AclStdIPFilterCfg info : acl.getAclStdIPFilterCfg(ne, true)) {
			if (info.getStdIpFilterId() == id) {
				return info;
			}
		}
		return null;
	}
}
