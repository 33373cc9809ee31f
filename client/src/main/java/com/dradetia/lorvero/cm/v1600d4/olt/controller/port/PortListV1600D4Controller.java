/*
 * Generic tab controller over base Bo whose view and model types stay open as subtypes of
 * UplinkPortListView and PortListV1600D4Model. It forwards the class objects to
 * AbstractTabController and overrides initFilters with an empty body.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.olt.view.card.UplinkPortListView;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortListV1600D4Model;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * 端口列表(OLT)
 * 
 * @Title PortListV1600D4Controller.java
 */
public class PortListV1600D4Controller<T extends Bo, V extends UplinkPortListView, M extends PortListV1600D4Model>
		extends AbstractTabController<Bo, V, M> {

	public PortListV1600D4Controller(Class<V> viewClass, Class<M> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Adds nothing to filterList, so the list leaves this method as it came in.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}


}
