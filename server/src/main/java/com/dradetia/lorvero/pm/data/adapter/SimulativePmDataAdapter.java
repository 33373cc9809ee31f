/*
 * Stateless adapter whose clear yields null.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;

/**
 * 不进行数据转换，直接返回原数据。
 *
 */
public final class SimulativePmDataAdapter implements PmDataAdapter{
	
	public PmData adapter(PmData pmdata) {

		return pmdata;
	}
	
	/**
	 * Always returns null, unlike adapter, which returns its own argument.
	 */
	public PmData clear(PmData pmdata) {
		return null;
	}
	
	

}
