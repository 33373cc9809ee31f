/*
 * Controls the realtime collection screen variant whose navigate view is built in
 * MO_NAVIGATE_PARAMETER mode. The constructor subscribes the model to PmMessage traffic, and
 * removeMessageListener reverses that. initData hands its own parameters to the navigate view
 * before the base initialisation. clearData ends the realtime task and then clears the model.
 */
package com.dradetia.lorvero.pm.realtime.controller;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.realtime.action.EndRealtimePmTaskAction;
import com.dradetia.lorvero.pm.realtime.model.PmRealtimeCollectModel;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectMoNavigateParameterView;

@SuppressWarnings("rawtypes")
public class PmRealtimeCollectMoNavigateParameterController extends
		AbstractClientController<PmTask, PmRealtimeCollectMoNavigateParameterView, PmRealtimeCollectModel> {

	@SuppressWarnings("unchecked")
	public PmRealtimeCollectMoNavigateParameterController(Class<PmRealtimeCollectMoNavigateParameterView> viewClass,
			Class<PmRealtimeCollectModel> modelClass) {
		super(viewClass, modelClass);
		addMessageListener();
	}

	@Override
	public boolean initData(Object... parameters) {
		// Unlike PmRealtimeCollectController, this forwards the parameters, so the navigate view
		// and the base initData see the same arguments.
		getClientView().getPmNavigateView().initData(parameters);
		return super.initData(parameters);
	}
	
	@Override
	public void clearData() {
		EndRealtimePmTaskAction endRealtimePmTaskAction = new EndRealtimePmTaskAction("", getClientView());
		// Called with a null event; ending the task precedes clearing the model.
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
