/*
 * Checks that DoubleUtils.reserveDouble, given fifteen million and a decimal count of 2.0, returns
 * the value unchanged with zero tolerance.
 */
package com.dradetia.lorvero.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleUtilsTest {

	/**
	 * The realtime PM view rounds each collected value to two decimals as PmDataSource does; a
	 * value that prints in exponent form (fifteen million) keeps its size.
	 */
	@Test
	public void largeValueRoundedToTwoDecimalsKeepsItsSize() {
		assertEquals(15000000.0, DoubleUtils.reserveDouble(15000000.0, 2.0), 0);
	}
}
