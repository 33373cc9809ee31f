/*
 * A non-persisted holder of filters for looking up stored performance samples. Its fields mirror
 * PmData's parameter name, target and granularity, plus a time window. Every field is a reference
 * or a boxed type, so each one can be left unset.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;

/**
 * Condition of the performance data query; null fields do not filter. The time bounds are
 * exclusive.
 */
public class PmDataQueryCondition extends Bo {

	private static final long serialVersionUID = 745607436024541281L;

	private String parameterName;

	private EqNaming target;

	private Granularity granularity;

	/**
	 * Boxed so that null can mean "no lower bound"; a primitive would force 0 instead. endtime
	 * works the same way for the upper bound.
	 */
	private Long starttime;

	private Long endtime;

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public EqNaming getTarget() {
		return target;
	}

	public void setTarget(EqNaming target) {
		this.target = target;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public Long getStarttime() {
		return starttime;
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public Long getEndtime() {
		return endtime;
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}

}
