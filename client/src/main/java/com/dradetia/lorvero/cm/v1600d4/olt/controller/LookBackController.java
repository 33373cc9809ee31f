/*
 * Tab controller for the loopback screen that only binds its fixed view and model classes to the
 * framework tab controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.LookBackModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.LookBackView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class LookBackController extends AbstractTabController<Bo, LookBackView, LookBackModel> {

	public LookBackController(
			Class<LookBackView> clazz1,
			Class<LookBackModel> clazz2) {
		super(clazz1, clazz2);
	}

}
