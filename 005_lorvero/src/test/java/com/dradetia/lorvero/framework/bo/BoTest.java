package com.dradetia.lorvero.framework.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class BoTest {

	@Test
	public void storedObjectsAreEqualByIdAndOthersByValue() throws Exception {
		Port stored = new Port();
		stored.setDeviceName(new EqNaming("ne=1/slot=1/port=2/"));
		stored.setUserLabel("a");
		Port changed = (Port) stored.clone();
		changed.setUserLabel("b");
		changed.setToModifiedValueMap("userLabel", "b");
		assertEquals(stored, changed);
		assertEquals(stored.hashCode(), changed.hashCode());
		assertTrue(stored.getModifiedValueMap().isEmpty());

		// a primitive id of 0 means not stored yet, so such objects are told apart by their values
		OnuReplace first = new OnuReplace();
		OnuReplace second = (OnuReplace) first.clone();
		assertEquals(first, second);
		second.setAuthNo(2);
		assertFalse(first.equals(second));
		assertEquals(2, new HashSet<OnuReplace>(Arrays.asList(first, second)).size());
	}
}
