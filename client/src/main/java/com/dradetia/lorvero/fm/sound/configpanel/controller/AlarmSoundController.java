/*
 * Controller for the alarm sound dialog, tying AlarmSoundView and AlarmSoundModel to
 * AlarmSoundConfig values. All its behaviour comes from AbstractClientController.
 */
package com.dradetia.lorvero.fm.sound.configpanel.controller;

import com.dradetia.lorvero.fm.sound.configpanel.model.AlarmSoundModel;
import com.dradetia.lorvero.fm.sound.configpanel.view.AlarmSoundView;
import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class AlarmSoundController extends
		AbstractClientController<AlarmSoundConfig, AlarmSoundView, AlarmSoundModel> {

	public AlarmSoundController(Class<AlarmSoundView> viewClass, Class<AlarmSoundModel> modelClass) {
		super(viewClass, modelClass);
	}

}
