/*
 * Divides each sample's value by 100 in place, for example 2500 becomes 25.0, and returns the same
 * object.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;

/**
 * 上行/下行数据 比例
 *
 */
public class UPAndDownProportionPmDataAdapter implements PmDataAdapter{

	public PmData adapter(PmData pmdata) {
		pmdata.setValue(pmdata.getValue()/100.0);
		return pmdata;
	}
	
	public PmData clear(PmData pmdata) {
		return null;
	}

}
