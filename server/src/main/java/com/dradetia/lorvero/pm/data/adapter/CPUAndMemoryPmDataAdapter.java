/*
 * Scales each sample's value down by 100 in place, for example 4550 becomes 45.5; clear always
 * returns null.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;

public class CPUAndMemoryPmDataAdapter implements PmDataAdapter{

	public PmData adapter(PmData pmdata) {
		pmdata.setValue(pmdata.getValue()/100.0 );
		return pmdata;
	}
	
	public PmData clear(PmData pmdata) {
		return null;
	}

}
