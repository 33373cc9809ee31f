/*
 * Orders objects by the EqNaming returned from their getDeviceName method, found by reflection so
 * any class with that method can be sorted; null sorts before non-null.
 */
package com.dradetia.lorvero.sync.comparator;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.sync.SyncContext;

import java.lang.reflect.Method;
import java.util.Comparator;

public class DeviceNameComparator implements Comparator{

	public int compare(Object o1, Object o2) {

		if (o1 != null && o2 == null)
			return 1;
		if (o1 == null && o2 == null)
			return 0;
		if (o1 == null && o2 != null)
			return -1;
		
		EqNaming name1;
		EqNaming name2;
		
		try {
			// The method is taken from o1's class and invoked on o2 as well; any failure, such as
			// a missing method or a null name, is logged and the pair counts as equal.
			Method method =  o1.getClass().getMethod("getDeviceName");
			name1 = (EqNaming)method.invoke(o1);
			name2 = (EqNaming)method.invoke(o2);
			return name1.compareTo(name2);
		} catch (Exception e) {
			SyncContext.getLogger().error(e.getClass().getSimpleName() + ",ex=" + e.getMessage());
		}
		
		return 0;
	}
	
	public static void main(String[] args) {
		DeviceNameComparator com = new DeviceNameComparator();
		NetworkElement ne = new NetworkElement();
		ne.setDeviceName(EqNamingFactory.createNeNaming(1L));
		NetworkElement ne2 = new NetworkElement();
		ne2.setDeviceName(EqNamingFactory.createNeNaming(200L));
		int v = com.compare(ne, ne2);
		System.out.println(v);
		
	}
}
