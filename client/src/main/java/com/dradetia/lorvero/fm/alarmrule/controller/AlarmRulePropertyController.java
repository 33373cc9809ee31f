/*
 * Tab controller for a rule's property tab, with the view and model type parameters bounded by
 * AlarmRulePropertyView and AlarmRulePropertyModel so that subclasses of either can be plugged in.
 */
package com.dradetia.lorvero.fm.alarmrule.controller;

import com.dradetia.lorvero.fm.alarmrule.model.AlarmRulePropertyModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class AlarmRulePropertyController<T extends Bo, V extends AlarmRulePropertyView, M extends AlarmRulePropertyModel>
		extends AbstractTabController<Bo, V, M> {

	public AlarmRulePropertyController(Class<V> v, Class<M> m)
			throws DradetiaException {
		super(v, m);
	}

	/**
	 * Adds nothing to filterList, so the property tab has no filters.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {
	}
}
