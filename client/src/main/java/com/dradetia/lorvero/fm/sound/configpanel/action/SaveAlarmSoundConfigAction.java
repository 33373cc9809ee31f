/*
 * Saves the alarm sound settings when the dialog's OK button fires. It fetches the sound
 * controller the same way the open action does and collects the view's fields into the model. It
 * closes the dialog window, then writes the first configuration in the model through
 * AlarmSoundUtils.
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
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SaveAlarmSoundConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -154927007975746746L;

	public SaveAlarmSoundConfigAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmSoundController controller = fmClientModule.getController(AlarmSoundModel.class, AlarmSoundView.class,
				AlarmSoundController.class);
		controller.collectData();
		// collectData has to run before this read so the model holds the edited values. The window
		// is disposed even when the list is empty, and in that case nothing is saved.
		List<AlarmSoundConfig> list = controller.getClientModel().getModel();
		controller.getClientView().getWindow().dispose();
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		AlarmSoundConfig cfg = list.get(0);
		AlarmSoundUtils.saveSoundConfig(cfg);
	}

}
