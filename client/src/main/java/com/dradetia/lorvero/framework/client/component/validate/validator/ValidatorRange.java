/*
 * Immutable bounds pair that the validators treat as inclusive; toString gives "min-max", e.g.
 * "1-64".
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

/**
 * 检验范围：数值的最小值和最大值，或字符串长度的最小值和最大值
 */
public class ValidatorRange {

	private long min;

	private long max;

	public ValidatorRange(long min, long max) {
		this.min = min;
		this.max = max;
	}

	public long getMin() {
		return min;
	}

	public long getMax() {
		return max;
	}

	@Override
	public String toString() {
		return min + "-" + max;
	}
}
