/*
 * Turns a cumulative counter into per-sample differences by remembering the previous raw value in
 * this instance. The first sample only primes that memory and yields null. Each later sample has
 * its value rewritten in place as current minus previous, passed through PmUtils.reversal together
 * with the previous value.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.math.BigDecimal;

import org.slf4j.Logger;

public final class AccumulativePmDataAdapter implements PmDataAdapter{
	
	private Logger logger = PmContext.getLogger();
	
	private double lastValue = -1;
	
	private boolean isFirstValue = true;
	
	public PmData adapter(PmData pmdata) {

		// Example: raws 100 then 150 give null, then 50 before reversal.
		if(isFirstValue){
			lastValue = pmdata.getValue();
			isFirstValue = false;
			return null;
		}
		
		double value = pmdata.getValue();
		BigDecimal lastValueBigDecimal = new BigDecimal(this.lastValue);
		BigDecimal currentValueBigDecimal = new BigDecimal(pmdata.getValue());
		
		double tempValue = currentValueBigDecimal.subtract(lastValueBigDecimal).doubleValue();

        tempValue = PmUtils.reversal(pmdata,tempValue,lastValue);

		pmdata.setValue(tempValue);

		logger.info("[AccumulativePmDataAdapter] ne = "+pmdata.getDeviceName()+" || parameterName = "+pmdata.getParameterName());
		logger.info("lastValue = "+this.lastValue+" || currentValue = "+value + "diffValue = "+pmdata.getValue());
		// The raw reading is kept, not the difference, so the next sample is compared with the
		// counter itself.
		lastValue = value;
		
		return pmdata;
	}
	
	public PmData clear(PmData pmdata) {
		return null;
	}
	
	

}
