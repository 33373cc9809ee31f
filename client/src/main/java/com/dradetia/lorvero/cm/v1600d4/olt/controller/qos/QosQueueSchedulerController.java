package com.dradetia.lorvero.cm.v1600d4.olt.controller.qos;

import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosQueueSchedulerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueSchedulerView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over plain Bo rows. All of its behaviour comes from AbstractTabController.
 */
public class QosQueueSchedulerController extends
		AbstractTabController<Bo, QosQueueSchedulerView, QosQueueSchedulerModel> {

	/**
	 * Callers must handle the declared DradetiaException. The only work done is handing v and m to
	 * the superclass.
	 */
	public QosQueueSchedulerController(Class<QosQueueSchedulerView> v,
			Class<QosQueueSchedulerModel> m) throws DradetiaException {
		super(v, m);
	}

}
