/*
 * Orders service objects by their source naming, delegating to the naming's own comparison and
 * sorting objects without a source before those with one.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public abstract class ServiceBo extends Bo implements Comparable<ServiceBo>{

	private static final long serialVersionUID = -2229674123882056913L;
	public abstract EqNaming getSource();

	@SuppressWarnings("null")
	@Override
	public int compareTo(ServiceBo o) {
		if(o == null) return 1;
		EqNaming name = getSource();
		if(name != null){
			if(o.getSource() == null) return 1;
			return name.compareTo(o.getSource());
		}
		// Two missing sources compare equal, and a missing source alone sorts first.
		return o.getSource() == null ? 0 : -1;
	}
}
