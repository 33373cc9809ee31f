/*
 * Turns a cumulative counter into its increase per 1000 time units, using the previous sample's
 * value and time held in this instance. The first call only records them and returns null.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;

import java.math.BigDecimal;

/**
 * 获取流速的适配器，计算每秒的增量
 *
 */
public class RatePmDataAdaptor implements PmDataAdapter {


	private double lastValue = -1;
	
	private long lastTime = -1;
	
	private boolean isFirstValue = true;

	public PmData adapter(PmData pmdata) {
		if(isFirstValue){
			this.lastValue = pmdata.getValue() ;
			this.lastTime = pmdata.getTime();
			isFirstValue = false;
			return null;
		}
		
		double value = pmdata.getValue();
		long period = pmdata.getTime()-lastTime;
		
		this.lastTime = pmdata.getTime();
		
		BigDecimal lastValueBigDecimal = new BigDecimal(this.lastValue);
		BigDecimal currentValueBigDecimal = new BigDecimal(pmdata.getValue());
		
		currentValueBigDecimal.subtract(lastValueBigDecimal);

		// Example: 500 then 800 over a period of 2000 gives 300*1000/2000 = 150.00, rounded
		// HALF_EVEN to two places. A zero period throws ArithmeticException.
		pmdata.setValue(currentValueBigDecimal.subtract(lastValueBigDecimal).multiply(new BigDecimal(1000)).divide(new BigDecimal(period), 2, 6).doubleValue());
		this.lastValue = value;
		
		return pmdata;
		
	}

	public PmData clear(PmData pmdata) {
		return null;
	}
	
	
}
