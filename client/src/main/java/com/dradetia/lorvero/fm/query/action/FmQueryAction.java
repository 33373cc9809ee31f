/*
 * Runs the query described by the alarm query window and then closes that window. The controller
 * collects the form into its model, and the first condition chooses the route. Event conditions go
 * to FmUtils.queryEvents, alarm conditions of type CURRENTALARM go to queryCurrentAlarms, and
 * every other alarm condition goes to queryHistoryAlarms after its states are replaced. An empty
 * model returns early and leaves the window open.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class FmQueryAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -5042474408501459795L;

	public FmQueryAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
		fmQueryController.collectData();
		List<AbstractQueryCondition> queryConditions = fmQueryController
				.getClientModel().getModel();
		if (CollectionUtils.isEmpty(queryConditions)) {
			return;
		}
		AbstractQueryCondition abstractQueryCondition = queryConditions
				.get(0);
		// A condition that is neither an event nor an alarm condition runs no query, but the
		// window is still disposed below.
		if (abstractQueryCondition instanceof EventQueryCondition) {
			FmUtils.queryEvents((EventQueryCondition) abstractQueryCondition);
		} else if (abstractQueryCondition instanceof AlarmQueryCondition) {
			AlarmQueryCondition alarmQueryCondition = (AlarmQueryCondition) abstractQueryCondition;
			if (alarmQueryCondition.getQueryConditionType() == QueryConditionType.CURRENTALARM) {
				FmUtils.queryCurrentAlarms(alarmQueryCondition,
						fmQueryController.getClientView().getWindow());
			} else {
				// History queries are limited to the two listed states; any states already set on
				// the condition are discarded by setAlarmStates.
				final List<AlarmState> alarmStates = new ArrayList<AlarmState>();
				alarmStates.add(AlarmState.ACKED_AND_CLEARED);
				alarmStates.add(AlarmState.CLEARED_AND_NOTACKED);
				alarmQueryCondition.setAlarmStates(alarmStates);
				FmUtils.queryHistoryAlarms(alarmQueryCondition,
						fmQueryController.getClientView().getWindow());
			}
		}
		// Disposal comes after the FmUtils call returns, so the query view's window is still live
		// when it is passed to those calls; if a call throws, the window stays open.
		fmQueryController.getClientView().dispose();
	}
}
