/*
 * One condition for filtering network elements: what is filtered, how it is matched, and an
 * untyped value to match against.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterMatchType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeFilterType;

public class NeFilterCondition extends Bo {
	
	private static final long serialVersionUID = -7844927503363617784L;
	
	private NeFilterType neFilterType;
	private NeFilterMatchType neFilterMatchType;
	
	/**
	 * Kept as Object; nothing here ties its type to neFilterType.
	 */
	private Object value;
	
	public NeFilterCondition(NeFilterType neFilterType,NeFilterMatchType neFilterMatchType,Object value){
		this.neFilterType = neFilterType;
		this.neFilterMatchType = neFilterMatchType;
		this.value = value;
	}
	
	public NeFilterCondition(){
		
	}

	public void setNeFilterType(NeFilterType neFilterType) {
		this.neFilterType = neFilterType;
	}

	public void setNeFilterMatchType(NeFilterMatchType neFilterMatchType) {
		this.neFilterMatchType = neFilterMatchType;
	}

	public void setValue(Object value) {
		this.value = value;
	}
	
	public NeFilterType getNeFilterType() {
		return neFilterType;
	}
	
	public NeFilterMatchType getNeFilterMatchType() {
		return neFilterMatchType;
	}
	
	public Object getValue() {
		return value;
	}

	/**
	 * Joins the two enum names with no separator, then "=" and the value: names A and B with value
	 * 5 give "AB=5". A null filter type or match type, possible after the no-arg constructor,
	 * makes name() throw NullPointerException.
	 */
	@Override
	public String toString() {
		return neFilterType.name() + neFilterMatchType.name() + "=" + value;
	}
}
