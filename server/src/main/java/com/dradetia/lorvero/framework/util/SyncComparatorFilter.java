/*
 * Callback deciding whether an attribute is skipped when comparing two Bo values.
 */
package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.bo.Bo;

public interface SyncComparatorFilter {
	/**
	 * 比较Bo的值时，将被排除的值
	 */
	public boolean exclude(Class<?> entity, String attributeName, Bo newBo, Bo oldBo);
}
