/*
 * Tells the sync comparison which properties to skip: for EthernetPort objects five port settings
 * are excluded, and every property of any other class is compared.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.util.SyncComparatorFilter;

import java.util.HashSet;
import java.util.Set;

class AllOnuPortComparatorFilter implements SyncComparatorFilter
{
	private Set<String> onuFeNotComparatedFields = new HashSet<String>();
	
	public AllOnuPortComparatorFilter()
	{
		onuFeNotComparatedFields.add( "speed" );
		onuFeNotComparatedFields.add("duplex");
		onuFeNotComparatedFields.add("flowControlState");
		onuFeNotComparatedFields.add("autoNeg");
		onuFeNotComparatedFields.add("adminState");
	}

	@Override
	public boolean exclude( Class<?> clazz, String propertyName, Bo oldBo, Bo newBo )
	{
		// Identity check, so subclasses of EthernetPort do not match; for example, speed is
		// excluded for EthernetPort.class but not for Port.class.
		if( clazz == EthernetPort.class )
		{
			return onuFeNotComparatedFields.contains( propertyName );
		}
		return false;
	}
}
