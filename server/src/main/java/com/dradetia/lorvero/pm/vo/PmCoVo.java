/*
 * Value object that pairs a comma-separated string of object types with parameter items.
 * getPmCoList splits that string into a new modifiable list.
 */
package com.dradetia.lorvero.pm.vo;

import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PmCoVo {
	private String pmCos;
	private List<PmParameterItem> pmParameterItems;

	public List<String> getPmCoList() {
		// Split on commas with no trimming, so "A, B" gives "A" and " B". pmCos must be set before
		// this is called.
		String[] values = pmCos.split(",");
		return new ArrayList<String>(Arrays.asList(values));
	}

	public void setPmCos(String pmCos) {
		this.pmCos = pmCos;
	}

	public String getPmCos() {
		return pmCos;
	}

	public List<PmParameterItem> getPmParameterItems() {
		return pmParameterItems;
	}

	public void setPmParameterItems(List<PmParameterItem> pmParameterItems) {
		this.pmParameterItems = pmParameterItems;
	}

}
