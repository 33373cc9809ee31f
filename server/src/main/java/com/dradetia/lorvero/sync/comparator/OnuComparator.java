/*
 * Decides whether two ONUs are the same device, returning 0 for a match and 1 otherwise, so it
 * works as an equality test rather than an ordering.
 */
package com.dradetia.lorvero.sync.comparator;

import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.Comparator;

public class OnuComparator<E extends Onu> implements Comparator<E>{
	
	@Override
	public int compare(E o1, E o2) {
		Olt olt1 = o1.getOlt(); 
		Olt olt2 = o2.getOlt();
		DeviceType type1 = olt1.getDeviceType();
		DeviceType type2 = olt2.getDeviceType();
		String onutype1 = o1.getOnuType();
		String onutype2 = o2.getOnuType();
		int onuNo1 = o1.getAuthNo();
		int onuNo2 = o2.getAuthNo();
		String upLinkPort1 = o1.getUpLinkPort().toString();
		String upLinkPort2 = o2.getUpLinkPort().toString();
		// When ObjectUtil maps the parent OLT's device type to 1, ONUs match on auth number,
		// uplink port, OLT IP address, OLT device type and ONU type; otherwise the OLT IP is
		// replaced by the ONU's own device type and MAC address.
		if (ObjectUtil.getOltByType(type1) == 1) {
			if (onuNo1 != onuNo2 || !upLinkPort1.equals(upLinkPort2) || !olt1.getIpAddress().equals(olt2.getIpAddress())
					|| !type1.equals(type2) || !onutype1.equals(onutype2)) {
				return 1;
			}
		}
		else {
			if (onuNo1 != onuNo2|| !onutype1.equals(onutype2) || !upLinkPort1.equals(upLinkPort2)
				||  !o1.getDeviceType().equals(o2.getDeviceType()) || !o1.getMacAddress().equals(o2.getMacAddress())) {
				return 1;	
			}
		}
		
		return 0;
	}
}
