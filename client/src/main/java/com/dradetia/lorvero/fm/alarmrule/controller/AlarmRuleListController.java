/*
 * Tab controller pairing AlarmRuleListView with AlarmRuleListModel, whose init loads the rules of
 * one RuleType; the constructor passes both classes straight to AbstractTabController.
 */
package com.dradetia.lorvero.fm.alarmrule.controller;

import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleListModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class AlarmRuleListController extends
		AbstractTabController<Bo, AlarmRuleListView, AlarmRuleListModel> {

	public AlarmRuleListController(Class<AlarmRuleListView> v,
			Class<AlarmRuleListModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * No filters are registered, so filterList is left exactly as it was passed in.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}
}
