/*
 * Contract for elements that react to topology model attribute changes and report their element
 * category.
 */
package com.dradetia.lorvero.topo.itf;

import com.dradetia.lorvero.topo.model.TopoDataModel;

public interface AttributeChange {

	void processAttributeChange(TopoDataModel model);
	
	String getElementCategory();
}
