/*
 * Static helpers that treat null arrays like empty ones and copy elements between arrays, lists
 * and sets; isContain builds on isEmpty, and isEquals passes each element pair to
 * BoUtils.boCompare.
 */
package com.dradetia.lorvero.framework.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArrayUtils {

	public static boolean isEmpty(Object[] array){
		if(array == null || array.length == 0){
			return true;
		}
		return false;
	}

	public static boolean isContain(Object[] array, Object target){

		if (isEmpty(array)) {
			return false;
		}

		if (target == null) {
			return false;
		}

		// Reached only for a non-empty array and a non-null target; membership is tested with
		// equals.
		return Arrays.asList(array).contains(target);
	}

	public static <T> List<T> arraysToList(T[] arrays) {
		List<T> list = new ArrayList<T>();
		for (T object : arrays) {
			list.add(object);
		}

		return list;
	}

	/**
	 *
	 * @param array1
	 * @param array2
	 * @return  两个数组有相同顺序且元素一一对应相等才返回true,否则返回false
	 */
	public static boolean isEquals(Object[] array1, Object[] array2) {

		if (array1 == null && array2 == null) {
			return true;
		}

		if (array1 == null || array2 == null) {
			return false;
		}

		if (array1.length != array2.length) {
			return false;
		}

		boolean equal = true;
		// The &= operator always evaluates its right side, so every pair is compared even after a
		// mismatch; the result is true only if all pairs match, and two empty arrays are equal.
		for (int i = 0; i < array1.length; i++) {
			equal &= BoUtils.boCompare(array1[i], array2[i]);
		}

		return equal;
	}

	public static <T> Set<T> getSetByList(List<T> list){
		Set<T> sets = new HashSet<T>();
		for (T info : list) {
			sets.add(info);
		}

		return sets;
	}

	public static <T> List<T> getListBySet(Set<T> sets) {
		List<T> list = new ArrayList<T>();
		for (T info : sets) {
			list.add(info);
		}

		return list;
	}
}
