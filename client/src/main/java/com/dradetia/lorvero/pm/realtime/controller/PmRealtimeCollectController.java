/*
 * Connects the realtime collection screen to its model. The constructor subscribes the model to
 * PmMessage traffic through the client message dispatcher, and removeMessageListener removes that
 * subscription. initData prepares the navigate view before the base controller initialises.
 * clearData ends the realtime task through the view and then clears the model.
 */
package com.dradetia.lorvero.pm.realtime.controller;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.realtime.action.EndRealtimePmTaskAction;
import com.dradetia.lorvero.pm.realtime.model.PmRealtimeCollectModel;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

@SuppressWarnings("rawtypes")
public class PmRealtimeCollectController extends AbstractClientController<PmTask, PmRealtimeCollectView, PmRealtimeCollectModel> {

	@SuppressWarnings("unchecked")
	public PmRealtimeCollectController(Class<PmRealtimeCollectView> viewClass, Class<PmRealtimeCollectModel> modelClass) {
		super(viewClass, modelClass);
		// Subscribing here means the model receives PmMessages from construction until
		// removeMessageListener is called.
		addMessageListener();
	}

	@Override
	public boolean initData(Object... parameters) {
		getClientView().getPmNavigateView().initData();
		return super.initData(parameters);
	}

	@Override
	public void clearData() {
		EndRealtimePmTaskAction endRealtimePmTaskAction = new EndRealtimePmTaskAction("", getClientView());
		// The action is invoked directly with a null event, and the task is ended before the
		// model's data is dropped.
		endRealtimePmTaskAction.actionPerformed(null);
		getClientModel().clearData();
	}

	@Override
	public void addMessageListener() {
		ClientContext.getMessageDispatcher().addMessageListener(PmMessage.class, getClientModel());
	}

	@Override
	public void removeMessageListener() {
		ClientContext.getMessageDispatcher().removeMessageListener(getClientModel());
	}

}
