/*
 * Holds a list of PmCacheData; the list is null until setPmData is called.
 */
package com.dradetia.lorvero.pm.data;

import java.util.List;

public class PmCacheDataList {

	private List<PmCacheData> pmData = null;
	
	public List<PmCacheData> getPmData() {
		return pmData;
	}

	public void setPmData(List<PmCacheData> pmData) {
		this.pmData = pmData;
	}

}
