/*
 * Serializable pair of a probable-cause string and its long count, set once in the constructor and
 * only read back afterwards.
 */
package com.dradetia.lorvero.fm.vo;

import java.io.Serializable;

public class ProbableCauseCount implements Serializable {

	private static final long serialVersionUID = 1373399901775029800L;

	private String probableCause;

	private long count;

	public ProbableCauseCount(String probableCause, long count) {
		this.probableCause = probableCause;
		this.count = count;
	}

	public String getProbableCause() {
		return probableCause;
	}

	public long getCount() {
		return count;
	}

}
