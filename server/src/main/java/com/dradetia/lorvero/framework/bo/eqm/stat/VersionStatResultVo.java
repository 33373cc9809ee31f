/*
 * Pairs a version string with a count and acts as a Comparator over such pairs, so an instance can
 * sort a list of them. The version text plays no part in the ordering.
 */
package com.dradetia.lorvero.framework.bo.eqm.stat;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.Comparator;

/**
 * Number of devices or cards running one version. As a Comparator it puts the most frequent
 * version first.
 */
public class VersionStatResultVo extends Bo implements Comparator<VersionStatResultVo> {

	private static final long serialVersionUID = -7946409010386359962L;

	private String version;

	private int number;

	public VersionStatResultVo() {
	}

	public VersionStatResultVo(String version, int number) {
		this.version = version;
		this.number = number;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int compare(VersionStatResultVo o1, VersionStatResultVo o2) {
		// The reversed subtraction orders by descending count: counts 2 and 5 give 5 - 2 = 3, so 5
		// sorts first. Equal counts give 0 and keep their relative order under a stable sort.
		return o2.number - o1.number;
	}
}
