/*
 * Checks that an EqNaming string such as "ne=12/slot=3/port=7/" is read one segment at a time. The
 * type and instance come from the last segment, the parent drops that segment, and the NE is the
 * first segment. It also checks that containment follows the prefix and that sorting compares
 * instance numbers, so a slot's ports sort straight after it.
 */
package com.dradetia.lorvero.framework.bo.eqm.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EqNamingTest {

	@Test
	public void portNamingIsReadSegmentBySegment() {
		EqNaming port = EqNamingFactory.createPortNaming(EqNamingFactory.createNeNaming(12L), 3, 7);
		assertEquals("ne=12/slot=3/port=7/", port.toString());
		assertEquals(EqObjectType.port, port.getEqObjectType());
		assertEquals(Integer.valueOf(7), port.getInstance());
		// The parent is the same string without its last segment.
		assertEquals(new EqNaming("ne=12/slot=3/"), port.getParent());
		assertEquals(Integer.valueOf(3), port.getParent().getInstance());
		assertEquals(new EqNaming("ne=12/"), port.getNe());
		assertEquals(Integer.valueOf(12), port.getNe().getInstance());
		// The simple name joins the slot and port instances: 3/7.
		assertEquals("3/7", port.getSimpleName());
		assertEquals(3, EqNamingFactory.getSlotNoByNaming(port));
		assertEquals(7, EqNamingFactory.getPortNoByNaming(port));
		assertTrue(port.isPort());
		assertFalse(port.isNe());
		assertTrue(port.getNe().isNe());
		assertNull(port.getNe().getParent());
	}

	@Test
	public void childrenStartWithTheirParentAndSortByNumber() {
		EqNaming ne = EqNamingFactory.createNeNaming(1L);
		EqNaming slot2 = EqNamingFactory.createNoRackSlotNaming(ne, 2);
		EqNaming slot10 = EqNamingFactory.createNoRackSlotNaming(ne, 10);
		EqNaming port = EqNamingFactory.createPortNaming(slot2, 1);
		assertTrue(port.isChild(ne));
		assertTrue(port.contain(slot2));
		// A naming is not its own child.
		assertFalse(slot2.isChild(slot2));
		assertFalse(port.isChild(slot10));
		List<EqNaming> sorted = Arrays.asList(slot10, port, ne, slot2);
		java.util.Collections.sort(sorted);
		// Numeric order puts slot 2 and its port before slot 10; text order would put "slot=10"
		// before "slot=2".
		assertEquals(Arrays.asList(ne, slot2, port, slot10), sorted);
	}
}
