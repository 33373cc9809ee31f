/*
 * Tests equality, hashing and cloning of business objects, and a few values derived from them: a
 * monthly PM interval, an ONU's default EMS name, and the scope filter of a domain topology tree.
 * Each test builds plain objects in memory without a server. Clones from clone() are compared with
 * their source. Equality and hashCode therefore have to give the same answer for a clone with a
 * changed label, and different answers once an unstored object's values differ.
 */
package com.dradetia.lorvero.framework.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class BoTest {

	@Test
	public void storedObjectsAreEqualByIdAndOthersByValue() throws Exception {
		Port stored = new Port();
		stored.setDeviceName(new EqNaming("ne=1/slot=1/port=2/"));
		stored.setUserLabel("a");
		// The clone starts with the same device name and label as its source, so only the changes
		// made below tell them apart.
		Port changed = (Port) stored.clone();
		changed.setUserLabel("b");
		// Recording the change in the clone's modified-value map must leave the source's map
		// empty, as the last assertion checks.
		changed.setToModifiedValueMap("userLabel", "b");
		// The two Ports differ in userLabel and are still equal with the same hash, so userLabel
		// plays no part in Port equality.
		assertEquals(stored, changed);
		assertEquals(stored.hashCode(), changed.hashCode());
		assertTrue(stored.getModifiedValueMap().isEmpty());

		// a primitive id of 0 means not stored yet, so such objects are told apart by their values
		OnuReplace first = new OnuReplace();
		// A fresh OnuReplace and its clone hold the same default values, so they compare equal.
		OnuReplace second = (OnuReplace) first.clone();
		assertEquals(first, second);
		// Once authNo is 2 on one side, the two are unequal and a HashSet keeps both entries.
		second.setAuthNo(2);
		assertFalse(first.equals(second));
		assertEquals(2, new HashSet<OnuReplace>(Arrays.asList(first, second)).size());
	}

	@Test
	public void monthlyPmTasksRunEveryThirtyDays() {
		PmTask task = new PmTask();
		task.setGranularity(Granularity.MONTH);
		// 30 * 24 * 3600 = 2,592,000 seconds, and both the task's interval and Granularity.getSec
		// must give that value for MONTH.
		assertEquals(30 * 24 * 3600, task.getCollectIntervalOfSecond());
		assertEquals(30 * 24 * 3600, Granularity.getSec(Granularity.MONTH));
	}

	@Test
	public void onuWithoutIpAddressIsNamedByDefault() {
		Onu onu = new Onu();
		// A login parameter with no IP address set, so getEmsName has to fall back to the default
		// name.
		onu.setLoginParam(new ManufactureNeLoginParam());
		assertEquals(onu.getDefaultEmsName(), onu.getEmsName());
	}

	@Test
	public void userBoundToTwoDevicesSeesTheEmsNodeOnce() {
		TopoNode ems = new TopoNode();
		ems.setDeviceType(DeviceType.Ems);
		DomainTopoTree tree = new DomainTopoTree();
		// Copied into an ArrayList rather than kept as the fixed-size Arrays.asList view, so the
		// tree is given a resizable node list.
		tree.setTopoNodes(new ArrayList<TopoNode>(Arrays.asList(ems)));
		tree.setTopoGroups(new HashMap<String, TopoContainer>());
		tree.setUserName("operator");
		for (int i = 1; i <= 2; i++) {
			UserBindDevice device = new UserBindDevice();
			device.setDeviceIp("10.0.0." + i);
			device.setDeviceName(new EqNaming("ne=" + i + "/"));
			tree.getUserDeviceList().add(device);
		}
		// After filtering by the domain, with the other two arguments null, the EMS node must
		// appear exactly once, not once for each bound device.
		tree.scopeFilter("/domain=1", null, null);
		assertEquals(Arrays.asList(ems), tree.getTopoNodes());
	}

	@Test
	public void unsavedHistoryAlarmsGoIntoAHashSet() throws Exception {
		HistoryAlarm unsaved = new HistoryAlarm();
		HistoryAlarm other = (HistoryAlarm) unsaved.clone();
		// Setting a source is what makes other differ from unsaved. Of the three alarms put in the
		// set below, unsaved and its plain clone count as one entry, which gives 2.
		other.setSource(new EqNaming("ne=1/"));
		// the copy equals the alarm it was made from, the other alarm does not
		assertEquals(2, new HashSet<HistoryAlarm>(Arrays.asList(unsaved, other, (HistoryAlarm) unsaved.clone())).size());
		assertFalse(unsaved.equals(other));
	}
}
