/*
 * Holds one entry of an intercept data file: a probable cause plus the bean names of its intercept
 * and its resume intercept. EventInterceptManager reads these entries to fill its lookup maps.
 * Equality and the hash are built from the same three fields, and equals also requires the parent
 * Bo's equals to agree.
 */
package com.dradetia.lorvero.fm.event;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import org.apache.commons.lang.ObjectUtils;

public class EventInterceptVo extends Bo {
	private static final long serialVersionUID = 1L;
	/**
	 * The key under which EventInterceptManager stores the resolved beans.
	 */
	private ProbableCause probableCause;
	/**
	 * A bean name looked up through BizContext; in the event loader, an empty or null value means
	 * no event intercept is registered.
	 */
	private String intercept;
	/**
	 * The bean name of the resume handler; only the event loader reads it.
	 */
	private String resumeIntercept;

	public ProbableCause getProbableCause() {
		return probableCause;
	}

	public void setProbableCause(ProbableCause probableCause) {
		this.probableCause = probableCause;
	}

	public String getIntercept() {
		return intercept;
	}

	public void setIntercept(String intercept) {
		this.intercept = intercept;
	}
	
	

	public String getResumeIntercept() {
		return resumeIntercept;
	}

	public void setResumeIntercept(String resumeIntercept) {
		this.resumeIntercept = resumeIntercept;
	}

	@Override
	public int hashCode() {
		// Hashes the three fields with the usual 31 multiplier and counts null as 0, so objects
		// with equal fields get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((intercept == null) ? 0 : intercept.hashCode());
		result = prime * result
				+ ((resumeIntercept == null) ? 0 : resumeIntercept.hashCode());
		result = prime * result
				+ ((probableCause == null) ? 0 : probableCause.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass check runs first, so two instances with equal fields can still be unequal
		// if Bo's equals says so.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		EventInterceptVo other = (EventInterceptVo) obj;
		// ObjectUtils.equals treats two nulls as equal, so fields left unset on both sides compare
		// equal.
		if(!ObjectUtils.equals(other.getIntercept(), this.intercept)){
			return false;
		}
		if(!ObjectUtils.equals(other.getResumeIntercept(), this.resumeIntercept)){
			return false;
		}
		if(!ObjectUtils.equals(other.getProbableCause(), this.probableCause)){
			return false;
		}
		return true;
	}
	
	
	
}
