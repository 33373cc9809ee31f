/*
 * Holds the ONU main controller for the ONU configuration module, creating it with the ONU main
 * view and model classes the first time it is requested.
 */
package com.dradetia.lorvero.cm.onu;

import com.dradetia.lorvero.cm.onu.controller.OnuMainController;
import com.dradetia.lorvero.cm.onu.model.OnuMainModel;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;

/**
 * ONU 配置模块
 */
public class OnuClientModule  {
	private OnuMainController onuMainController;

	public OnuMainController getOnuMainController() {
		// A controller passed to the setter before the first call is returned instead of a new
		// one.
		if (onuMainController == null) {
			onuMainController = new OnuMainController(OnuMainView.class, OnuMainModel.class);
		}
		return onuMainController;
	}

	public void setOnuMainController(OnuMainController sfuOnuController) {
		this.onuMainController = sfuOnuController;
	}
}
