/*
 * Supplies a property tab with a rule. init refetches the rule by type and name from FmFacade and
 * notifies observers with the fresh copy, while initRefresh notifies them with a rule the caller
 * already holds.
 */
package com.dradetia.lorvero.fm.alarmrule.model;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class AlarmRulePropertyModel extends AbstractTabModel<Bo> {

	FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
	
	@Override
	public void init(Object... objs) {
		if(objs != null && objs[0] instanceof Rule){
			Rule rule = (Rule)objs[0];
			Rule newrule = module.getFmFacade().getRule(rule.getRuleType(), rule.getName());
			setChanged();
			notifyObservers(newrule);
		}
	}
	
	public void initRefresh(Rule newrule){
		setChanged();
		notifyObservers(newrule);
	}
	
}
