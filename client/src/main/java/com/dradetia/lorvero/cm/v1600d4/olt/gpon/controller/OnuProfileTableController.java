package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.OnuProfileTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.OnuProfileTableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller joining OnuProfileTableView and OnuProfileTableModel over plain Bo; a
 * DradetiaException from the superclass constructor reaches the caller.
 */
public class OnuProfileTableController extends AbstractTabController<Bo,OnuProfileTableView, OnuProfileTableModel>{

	public OnuProfileTableController(Class<OnuProfileTableView> v, Class<OnuProfileTableModel> m) throws DradetiaException {
		super(v, m);
	}
}
