/*
 * Drives the PmTask management screen. The constructor subscribes the model to PmMessage events
 * through the client message dispatcher, and removeMessageListener drops that subscription again.
 * initData starts the load from the query condition the view currently holds.
 */
package com.dradetia.lorvero.pm.pmtask.controller;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskManagementModel;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

public class PmTaskManagementController extends AbstractClientController<PmTask, PmTaskManagementView, PmTaskManagementModel> {

	public PmTaskManagementController(Class<PmTaskManagementView> viewClass,
			Class<PmTaskManagementModel> modelClass) {
		super(viewClass, modelClass);
		addMessageListener();
	}

	@Override
	public void addMessageListener() {
		ClientContext.getMessageDispatcher().addMessageListener(PmMessage.class, getClientModel());
	}
	
	@Override
	public void removeMessageListener() {
		ClientContext.getMessageDispatcher().removeMessageListener(getClientModel());
	}
	
	@Override
	public boolean initData(Object... params) {
		// The navigate tab view is initialized first. Then the view's current query condition
		// becomes the only argument passed to the base initData, and any params given here are
		// ignored.
		getClientView().getPmNavigateTabView().initData();
		PmTaskQueryCondition pmTaskQueryCondition = getClientView().getPmTaskQueryCondition();
		return super.initData(pmTaskQueryCondition);
	}
}
