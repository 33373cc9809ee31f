/*
 * Model for the alarm sound dialog, holding a list of AlarmSoundConfig. Its init does nothing, and
 * the open action fills it through setModel.
 */
package com.dradetia.lorvero.fm.sound.configpanel.model;

import com.dradetia.lorvero.fm.sound.configpanel.vo.AlarmSoundConfig;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AlarmSoundModel extends AbstractClientModel<AlarmSoundConfig> {

	@Override
	public void init(Object... objects) {
	}

}
