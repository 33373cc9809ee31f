/*
 * Treats two splitter records as the same, returning 0, only when uplink port text, model number
 * and slot index all agree; any difference returns 1.
 */
package com.dradetia.lorvero.sync.comparator;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;

import java.util.Comparator;

public class SplitterComparator<E extends CommDeviceInfos> implements Comparator<E> {
	
	@Override
	public int compare(E o1, E o2) {
		String type1 = o1.getModelNumber();
		String type2 = o2.getModelNumber();
		int slot1 = o1.getSlotIndex();
		int slot2 = o2.getSlotIndex();
		String upLinkPort1 = o1.getUpLinkPort().toString();
		String upLinkPort2 = o2.getUpLinkPort().toString();
		if (!upLinkPort1.equals(upLinkPort2) || !type1.equals(type2) || slot1 != slot2)
			return 1;
		return 0;
	}
	
}
