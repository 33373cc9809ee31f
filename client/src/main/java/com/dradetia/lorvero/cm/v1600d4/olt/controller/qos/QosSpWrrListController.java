/*
 * Declares a tab controller for the QosSpWrrList screen by fixing the generic parameters of
 * AbstractTabController to Bo, QosSpWrrListView and QosSpWrrListModel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.qos;

import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosSpWrrListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosSpWrrListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Carries no fields or overrides, so all behaviour comes from the superclass.
 */
public class QosSpWrrListController extends AbstractTabController<Bo, QosSpWrrListView, QosSpWrrListModel> {

	/**
	 * v and m reach the superclass unchanged. Callers must handle the declared DradetiaException.
	 */
	public QosSpWrrListController(Class<QosSpWrrListView> v, Class<QosSpWrrListModel> m) throws DradetiaException {
		super(v, m);
	}

}
