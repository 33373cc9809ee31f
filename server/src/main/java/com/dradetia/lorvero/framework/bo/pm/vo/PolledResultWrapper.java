/*
 * Pairs one polling request with the values that poll produced; the request is fixed at
 * construction, and values are appended with addPmValue in arrival order.
 */
package com.dradetia.lorvero.framework.bo.pm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 轮询结果包装器
 */
public class PolledResultWrapper extends Bo {
	private static final long serialVersionUID = 3977519468004633578L;
	//本次轮询请求的数据
	private final PolledData polledData;
	//本次轮询的获取的结果集合
	private final List<PmValue> pmValues = new ArrayList<PmValue>();
	
	public PolledResultWrapper(PolledData polledData) {
		this.polledData = polledData;
	}
	
	public void addPmValue(PmValue pmValue) {
		pmValues.add(pmValue);
	}
	
	/**
	 * Read-only live view: later addPmValue calls show through it, and writes through it throw
	 * UnsupportedOperationException.
	 */
	public List<PmValue> getPmValues() {
		return Collections.unmodifiableList(pmValues);
	}
	
	public PolledData getPolledData() {
		return polledData;
	}
}
