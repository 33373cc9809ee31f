/*
 * Declares the QosWrrList tab controller by binding AbstractTabController to the generic Bo
 * record, QosWrrListView and QosWrrListModel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.qos;

import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosWrrListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosWrrListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Adds no fields or overridden methods; every behaviour is inherited from AbstractTabController.
 */
public class QosWrrListController extends AbstractTabController<Bo, QosWrrListView, QosWrrListModel> {

	/**
	 * v and m are forwarded as given. Callers must handle the declared DradetiaException.
	 */
	public QosWrrListController(Class<QosWrrListView> v, Class<QosWrrListModel> m) throws DradetiaException {
		super(v, m);
	}

}
