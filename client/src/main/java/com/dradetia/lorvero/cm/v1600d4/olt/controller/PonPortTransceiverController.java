/*
 * Tab controller for PON port transceiver data, with Object as its data type and fixed view and
 * model classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.PonPortTransceiverModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortTransceiverView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class PonPortTransceiverController extends AbstractTabController<Object, PonPortTransceiverView, PonPortTransceiverModel> {

	public PonPortTransceiverController(
			Class<PonPortTransceiverView> clazz1,
			Class<PonPortTransceiverModel> clazz2) throws DradetiaException {
		super(clazz1, clazz2);
	}

	/**
	 * Appends nothing, so this tab adds no filters of its own to the list it is given.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}
}
