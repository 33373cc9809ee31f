/*
 * Ties the queue main view and model classes to the framework's data-navigation controller, typed
 * on the generic Bo record. The class adds no behaviour of its own beyond construction and its
 * answer to the tab-list request.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.qos;

import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosQueueMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class QosQueueMainController extends DataNavigationController<Bo, QosQueueMainView, QosQueueMainModel> {

	public QosQueueMainController(Class<QosQueueMainView> viewClass, Class<QosQueueMainModel> modelClass) {
		super(viewClass, modelClass);
	}


	@SuppressWarnings("rawtypes")
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        // Gives back null rather than a list of tab controllers, not even an empty one.
        return null;
    }
}
