/*
 * Callback for selection changes in the navigation views: one overload receives performance
 * parameters mapped to their selected EqNaming objects, the other receives the selected tree
 * elements.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;

import java.util.List;
import java.util.Map;

import calralia.Element;

public interface SelectionListener {
	
	/**
	 * 传递的是性能参数到网元关系
	 * @param selectedPmParametersAndPmMos
	 */
	public void selectionChanged(Map<PmParameter,List<EqNaming>> selectedPmParametersAndPmMos);

	/**
	 * 传递的是选中的node
	 * @param selectionChanged
	 */
	public void selectionChanged(List<Element> selectionChanged);
}
