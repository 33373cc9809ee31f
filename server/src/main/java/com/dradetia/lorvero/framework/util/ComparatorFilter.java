package com.dradetia.lorvero.framework.util;

import com.dradetia.lorvero.framework.bo.Bo;

public interface ComparatorFilter {

	/**
	 * @param clazz 进行比较的类型
	 * @param attrName 进行比较的属性名
	 * @param thisBo 进行比较的原始obj
	 * @param anotherBo 需要比较的obj
	 * @return false不过滤，true过滤该属性
	 */
	public boolean exclude(Class<?> clazz, String attrName, Bo thisBo, Bo anotherBo);
}
