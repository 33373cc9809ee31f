/*
 * Builds SQL condition fragments that test one column against several values joined with or,
 * writing each value as a quoted literal. Both public methods feed the shared format method and
 * differ only in the operator and in the % suffix that turns the values into prefixes.
 */
package com.dradetia.lorvero.framework.dao;

import java.util.Collection;

/**
 * Builds the "attribute in a list" conditions of queries. The values are written as quoted
 * literals (quotes doubled); an empty list gives a condition no row meets.
 */
public class SqlUtils {

	/**
	 * " (attr = 'v1' or attr = 'v2') ".
	 */
	public static String formatListValueOfEqual(String attrName, Collection<?> values) {
		return format(attrName, values, " = ", "");
	}

	/**
	 * " (attr like 'v1%' or attr like 'v2%') ": the values as prefixes.
	 */
	public static String formatListValueOfLike(String attrName, Collection<?> values) {
		return format(attrName, values, " like ", "%");
	}

	private static String format(String attrName, Collection<?> values, String operator, String suffix) {
		if (values == null || values.isEmpty()) {
			// This always-false condition keeps the surrounding query valid when there are no
			// values.
			return " (1 = 0) ";
		}
		StringBuilder sb = new StringBuilder(" (");
		boolean first = true;
		for (Object value : values) {
			if (!first) {
				sb.append(" or ");
			}
			first = false;
			sb.append(attrName).append(operator).append('\'')
					.append(text(value).replace("'", "''")).append(suffix).append('\'');
		}
		return sb.append(") ").toString();
	}

	/**
	 * An enum as its name, as the enum columns hold it; anything else as its text.
	 */
	private static String text(Object value) {
		return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
	}
}
