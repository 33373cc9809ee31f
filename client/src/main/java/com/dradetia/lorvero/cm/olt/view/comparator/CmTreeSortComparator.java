package com.dradetia.lorvero.cm.olt.view.comparator;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.lang.reflect.Method;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

import calralia.Node;

/**
 * 配置管理树排序
 * 
 */
public class CmTreeSortComparator implements Comparator<calralia.Node> {

	/**
	 * Orders tree nodes by the getEmsName text before ':', then by the integer between ':' and
	 * '('. For example, "A:3(x)" sorts before "A:12(x)" because 3 < 12 numerically.
	 */
	@Override
	public int compare(calralia.Node o1, calralia.Node o2) {
		Object data1 = o1.getBusinessObject();
		Object data2 = o2.getBusinessObject();
		// A null business object sorts before any other node; two null business objects are equal.
		if (data1 == null || data2 == null) {
			return rank(data1) - rank(data2);
		}
		// Every failure falls through to a rank comparison after a debug log: no getEmsName method,
		// a null name, a missing ':' or '(', or a non-numeric sequence.
		try {
			Method method1 = data1.getClass().getMethod("getEmsName");
			Method method2 = data2.getClass().getMethod("getEmsName");

			Object obj1 = method1.invoke(data1);
			Object obj2 = method2.invoke(data2);
			String emsName1 = obj1.toString();
			String emsName2 = obj2.toString();

			int colonIndex1 = emsName1.indexOf(':');
			int colonIndex2 = emsName2.indexOf(':');

			int parenIndex1 = emsName1.indexOf('(');
			int parenIndex2 = emsName2.indexOf('(');

			String name1 = emsName1.substring(0, colonIndex1);
			String name2 = emsName2.substring(0, colonIndex2);
			int compareTo = name1.compareTo(name2);
			if (compareTo != 0) {
				return compareTo;
			}

			String sequence1 = emsName1.substring(colonIndex1 + 1, parenIndex1);
			String sequence2 = emsName2.substring(colonIndex2 + 1, parenIndex2);

			// A name like "A:(x)" has an empty sequence and sorts before valid sequences of the same name.
			if (StringUtils.isEmpty(sequence1) || StringUtils.isEmpty(sequence2)) {
				return rank(data1) - rank(data2);
			}

			Integer sequenceNo1 = Integer.parseInt(sequence1);
			Integer sequenceNo2 = Integer.parseInt(sequence2);
			if (sequenceNo1 > sequenceNo2) {
				return 1;
			} else if (sequenceNo1 < sequenceNo2) {
				return -1;
			} else {
				if (!sequenceNo1.equals(sequenceNo2)) {
					return -1;
				} else {
					return 0;
				}
			}
		} catch (Exception e) {
			Logger logger = ClientContext.getLogManager().getLogger("cm");
			logger.debug(e.getMessage(), e);
		}
		return rank(data1) - rank(data2);

	}

	/**
	 * 0: no usable name before ':'; 1: name but no numeric sequence before '('; 2: name and sequence.
	 */
	private static int rank(Object data) {
		try {
			String emsName = data.getClass().getMethod("getEmsName").invoke(data).toString();
			int index = emsName.indexOf(':');
			if (index < 0) {
				return 0;
			}
			try {
				Integer.parseInt(emsName.substring(index + 1, emsName.indexOf('(')));
				return 2;
			} catch (Exception e) {
				return 1;
			}
		} catch (Exception e) {
			return 0;
		}
	}
}
