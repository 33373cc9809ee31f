/*
 * Turns a sample value into a speed by multiplying by 8 and dividing by 1000 twice and by the PM
 * task interval.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.pm.utils.PmUtils;

public class UpAndDownSpeedPmDataAdapter implements PmDataAdapter{

	public PmData adapter(PmData pmdata) {
		int pmInterval = PmUtils.getPmService().getPmTaskInterval();
		// Example: 1500000 with an interval of 60 gives 1.5e6*8/1e6/60 = 0.2.
		double pmValue = pmdata.getValue()*8/1000/1000/pmInterval;
		pmdata.setValue(pmValue);
		return pmdata;
	}
	
	public PmData clear(PmData pmdata) {
		return null;
	}
}
