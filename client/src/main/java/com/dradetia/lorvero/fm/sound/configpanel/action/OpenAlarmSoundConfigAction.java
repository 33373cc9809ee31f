/*
 * Opens the alarm sound settings dialog. It fetches the sound controller from the fault module,
 * initialises it and shows it as a dialog. It then fills the view's four combo boxes with the
 * available sound files. Finally it hands the stored configuration to the model as a one-element
 * list. The files are loaded before the configuration, so the combo boxes already hold the names
 * that the configuration selects.
 */
package com.dradetia.lorvero.fm.sound.configpanel.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.sound.AlarmSoundUtils;
import com.dradetia.lorvero.fm.sound.configpanel.controller.AlarmSoundController;
import com.dradetia.lorvero.fm.sound.configpanel.model.AlarmSoundModel;
import com.dradetia.lorvero.fm.sound.configpanel.view.AlarmSoundView;
import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class OpenAlarmSoundConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2016656436327739294L;

	public OpenAlarmSoundConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmSoundController controller = fmClientModule.getController(AlarmSoundModel.class, AlarmSoundView.class,
				AlarmSoundController.class);
		controller.initData();
		ClientContext.getWindowManager().openAsDialog(controller);

		List<String> files = AlarmSoundUtils.getSoundFiles();
		controller.getClientView().setFileList(files);

		// The model holds a list, but this list carries only one configuration. The view and the
		// save action both read that first entry.
		List<AlarmSoundConfig> boList = new ArrayList<AlarmSoundConfig>();
		boList.add(AlarmSoundUtils.loadSoundConfig());
		controller.getClientModel().setModel(boList);
	}

}
