/*
 * Declares a tab controller that adds no fields or methods, so all its behaviour comes from
 * AbstractTabController with the view and model classes given at construction.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.ProfileManualBindTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.ProfileManualBindTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller typed on ProfileManualBindCfgInfo, joining ProfileManualBindTableView and
 * ProfileManualBindTableModel; construction can fail with DradetiaException from the superclass.
 */
public class ProfileManualBindTableController extends AbstractTabController<ProfileManualBindCfgInfo, ProfileManualBindTableView, ProfileManualBindTableModel> {

	/**
	 * The two class arguments are forwarded as received, with no null check in this class.
	 */
	public ProfileManualBindTableController(Class<ProfileManualBindTableView> v,Class<ProfileManualBindTableModel> m) throws DradetiaException {
		super(v, m);
	}
}
