/*
 * Opens the fault-management parameter dialog. It gets a default controller for the parameter view
 * from the configuration module and reads the current parameters from the alarm threshold facade.
 * It passes those parameters to the controller as initial data, then shows the dialog.
 */
package com.dradetia.lorvero.fm.sound.configpanel.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.fm.sound.configpanel.view.FmParameterConfigView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;

import java.awt.event.ActionEvent;
import java.util.Properties;

public class OpenFmParameterConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2016656436327739295L;

	public OpenFmParameterConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController controller = module.getDefaultClientController(FmParameterConfigView.class);
		// AlarmThresholdFacade调用
		AlarmThresholdFacade alarmThresholdFacade = FacadeProxyFactory.getFacade(AlarmThresholdFacade.class);
		// The whole Properties object is handed on. The view reads it back as its first data entry
		// and looks up the keys MaxAlarmCount, AlarmSyncInterval and LinkStatusInterval.
		Properties properties = alarmThresholdFacade.getFmParameters();
		controller.initData(properties);
		ClientContext.getWindowManager().openAsDialog(controller);
	}

}
