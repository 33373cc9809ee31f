/*
 * Checks that BoUtils.boListCompare reports two default PonAlarmCfgInfo objects as equal and
 * leaves the list it is given at its original size.
 */
package com.dradetia.lorvero.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BoUtilsTest {

	/** Two equal business objects compare equal, and the caller's list keeps both. */
	@Test
	public void listCompareLeavesTheListAsItWas() {
		// A resizable ArrayList, so any removal made by the call would show in its size.
		List<PonAlarmCfgInfo> list = new ArrayList<PonAlarmCfgInfo>(Arrays.asList(new PonAlarmCfgInfo(), new PonAlarmCfgInfo()));
		assertTrue(BoUtils.boListCompare(list));
		assertEquals(2, list.size());
	}
}
