/*
 * Orders EqNaming objects by passing both arguments straight to SysUtils.compare, so ordering and
 * null handling come entirely from that method.
 */
package com.dradetia.lorvero.framework.model;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.Comparator;

public class DeviceNameCompator implements Comparator<EqNaming>{
	@Override
	public int compare(EqNaming o1,EqNaming o2) {
		return SysUtils.compare(o1, o2);
	}
}
