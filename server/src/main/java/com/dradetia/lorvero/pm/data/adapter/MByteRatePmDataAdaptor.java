/*
 * Converts a cumulative counter into a rate from consecutive samples, keeping the previous raw
 * value and timestamp in this instance. The first call only stores them and returns null. Later
 * calls take the difference, pass it through PmUtils.reversal, multiply by 8, divide by 1024
 * twice, then multiply by 1000 and divide by the period.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.math.BigDecimal;

import org.slf4j.Logger;

/**
 * 获取流速的适配器，适用于Mbytes/S的场合
 *
 */
public class MByteRatePmDataAdaptor implements PmDataAdapter{
	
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
		
		
		BigDecimal lastValueBigDecimal = new BigDecimal(this.lastValue);
		BigDecimal currentValueBigDecimal = new BigDecimal(pmdata.getValue());
		logger.info("[rate object ] ne = "+pmdata.getDeviceName()+" || parameterName = "+pmdata.getParameterName());
		logger.info("[primary data] value="+currentValueBigDecimal+"  last="+lastValueBigDecimal+"  sub="+currentValueBigDecimal.subtract(lastValueBigDecimal)+" time="+period);

        double tempValue = currentValueBigDecimal.subtract(lastValueBigDecimal).doubleValue();

        tempValue = PmUtils.reversal(pmdata,tempValue,lastValue);

        // Example: a difference of 131072 over a period of 1000 gives 131072*8/1024/1024*1000/1000
        // = 1.0.
        tempValue = tempValue * 8;
        tempValue = tempValue / 1024;
        tempValue = tempValue/1024;
        tempValue = tempValue * 1000;
		// This is plain double division, so a zero period yields Infinity or NaN rather than
		// throwing.
		tempValue = tempValue/period;
		pmdata.setValue(tempValue);
		
		logger.info("[calculating data] lastValue = "+this.lastValue+" || lastTime = "+this.lastTime+ "|| currentValue = "+value + " || currentTime = "+pmdata.getTime() + " || diffValue = "+pmdata.getValue());
		
		// Both fields are updated only after the log line above, so that line still shows the
		// previous sample.
		this.lastValue = value;
		this.lastTime = pmdata.getTime();
		return pmdata;
	}
	
	/**
	 * Zeroes lastValue, so the next difference is taken from zero, and hands the sample back
	 * unchanged; isFirstValue and lastTime are left as they are.
	 */
	public PmData clear(PmData pmdata) {
		this.lastValue = 0;
		return pmdata;
	}
}
