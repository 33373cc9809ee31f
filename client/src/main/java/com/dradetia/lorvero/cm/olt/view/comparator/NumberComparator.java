package com.dradetia.lorvero.cm.olt.view.comparator;

import java.util.Comparator;

/**
 * 数字类型排序
 * 
 */
public class NumberComparator implements Comparator<Object> {
	@Override
	public int compare(Object o1, Object o2) {
		// A null sorts before any number; two nulls are equal.
		if (o1 == null || o2 == null) {
			return o1 == o2 ? 0 : (o1 == null ? -1 : 1);
		}

		// Both toString values must parse as int, so "9" sorts before "10". Otherwise
		// NumberFormatException reaches the caller.
		int no1 = Integer.parseInt(o1.toString());
		int no2 = Integer.parseInt(o2.toString());
		if (no1 > no2) {
			return 1;
		} else if (no1 == no2) {
			return 0;
		} else {
			return -1;
		}
	}
}
