/*
 * Converts a cumulative counter into a rate from consecutive samples, keeping the previous value
 * and timestamp in this instance. The first call only records them and returns null. Later calls
 * replace the sample's value with the difference divided by period*128*1024/1000, rounded to two
 * decimal places.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.pm.PmContext;

import java.math.BigDecimal;

import org.slf4j.Logger;

/**
 * 获取流速的适配器，适用于Mbits/S的场合
 *
 */
public class MBitsRatePmDataAdaptor implements PmDataAdapter{
	
	private Logger logger = PmContext.getLogger();
	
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
		long period = pmdata.getTime()-this.lastTime;
		
		// lastTime is updated before the second log line, so that line prints the current time as
		// lastTime.
		this.lastTime = pmdata.getTime();
		
		BigDecimal lastValueBigDecimal = new BigDecimal(this.lastValue);
		BigDecimal currentValueBigDecimal = new BigDecimal(pmdata.getValue());

		// The divisor uses truncating long arithmetic, so a period of 1000 gives 131072; rounding
		// mode 6 is HALF_EVEN. A zero period gives a zero divisor, and divide throws
		// ArithmeticException.
		pmdata.setValue(currentValueBigDecimal.subtract(lastValueBigDecimal).divide(new BigDecimal(period*128*1024/1000), 2, 6).doubleValue());
		
		logger.info("[MBitsRatePmDataAdaptor] ne = "+pmdata.getDeviceName()+" || parameterName = "+pmdata.getParameterName());
		logger.info("lastValue = "+this.lastValue+" || lastTime = "+this.lastTime+ "|| currentValue = "+value + " || currentTime = "+pmdata.getTime() + " || diffValue = "+pmdata.getValue());
		
		this.lastValue = value;
		return pmdata;
	}
	
	public PmData clear(PmData pmdata) {
		return null;
	}
}
