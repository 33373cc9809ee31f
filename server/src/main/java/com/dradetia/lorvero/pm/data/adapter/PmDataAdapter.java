/*
 * Transforms a PmData sample; the shown implementations may return null from either method.
 */
package com.dradetia.lorvero.pm.data.adapter;

import com.dradetia.lorvero.framework.bo.pm.PmData;

public interface PmDataAdapter {
	PmData adapter(PmData pmdata);
	
	PmData clear(PmData pmdata);

}
