/*
 * Loads the rules of one RuleType off the event thread and hands the list to observers. init
 * starts a SwingWorker that calls FmFacade.getRules in the background. done() then runs on the
 * Swing event thread: it marks the model changed and notifies observers with the list, or shows
 * the failure in an error dialog over the AlarmRuleController window.
 */
package com.dradetia.lorvero.fm.alarmrule.model;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.List;

import javax.swing.SwingWorker;

public class AlarmRuleListModel extends AbstractTabModel<Bo>{

	FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
	 
	@Override
	public void init(Object... objs) {
		// Nothing is loaded when no arguments are given or when the first argument is not a
		// RuleType.
		if (objs == null) {
			return;
		}
		if (!(objs[0] instanceof RuleType)) {
			return;
		}
		
		final RuleType ruletype = (RuleType) objs[0];
		final FmFacade fmFacade = module.getFmFacade();
		
		new SwingWorker<List<Rule>, Void>() {

			@Override
			protected List<Rule> doInBackground()
					throws Exception {
				return fmFacade.getRules(ruletype);
			}
			
			@Override
			protected void done() {
				try {
					List<Rule> rules = get();
					setChanged();
					notifyObservers(rules);
				} catch (Exception e) {
					// get() rethrows any failure from getRules wrapped in an exception, so errors
					// raised by the facade end up here.
					final AlarmRuleController controller = module.getController(AlarmRuleModel.class, 
							AlarmRuleView.class, AlarmRuleController.class);
					DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
				}
			}
		}.execute();
	}
	
}
