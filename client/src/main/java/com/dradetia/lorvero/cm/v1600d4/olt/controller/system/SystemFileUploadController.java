/*
 * Binds a tab controller to SystemFileUploadView and SystemFileUploadModel over the general Bo
 * type, declaring only a constructor on top of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemFileUploadModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemFileUploadView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * With Bo as the data type instead of a dedicated info class, the view and model work against the
 * general business-object type.
 */
public class SystemFileUploadController extends
		AbstractTabController<Bo, SystemFileUploadView, SystemFileUploadModel> {

	public SystemFileUploadController(Class<SystemFileUploadView> viewType,
			Class<SystemFileUploadModel> modelType) throws DradetiaException {
		// View and model classes are passed through unchanged, and construction may throw
		// DradetiaException.
		super(viewType, modelType);
	}

}
