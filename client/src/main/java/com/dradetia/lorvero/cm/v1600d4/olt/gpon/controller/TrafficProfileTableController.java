package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.TrafficProfileTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.TrafficProfileTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller typed on TrafficProfileCfgInfo, joining TrafficProfileTableView and
 * TrafficProfileTableModel; a superclass DradetiaException passes straight to the caller.
 */
public class TrafficProfileTableController extends AbstractTabController<TrafficProfileCfgInfo, TrafficProfileTableView, TrafficProfileTableModel>{

	public TrafficProfileTableController(Class<TrafficProfileTableView> v, Class<TrafficProfileTableModel> m) throws DradetiaException {
		super(v, m);
	}
}
