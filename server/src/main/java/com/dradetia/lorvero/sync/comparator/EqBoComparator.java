/*
 * Returns 0 only when two equipment objects have the same device name string and exactly the same
 * class, and -1 otherwise.
 */
package com.dradetia.lorvero.sync.comparator;

import com.dradetia.lorvero.framework.bo.eqm.EqBo;

import java.util.Comparator;

public class EqBoComparator<E extends EqBo> implements Comparator<E> {
	
	public int compare(E eqBo1, E eqBo2) {
	
		if (eqBo1.getDeviceName().getName().compareTo(eqBo2.getDeviceName().getName()) != 0)
			return -1;
		
		if (!eqBo1.getClass().equals(eqBo2.getClass())) {
			return -1;
		}
		
		return 0;
	}
}
