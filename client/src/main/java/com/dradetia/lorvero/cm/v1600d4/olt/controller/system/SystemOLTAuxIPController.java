/*
 * Binds a tab controller to SystemOLTAuxIPView and SystemOLTAuxIPModel over the general Bo type,
 * declaring only a constructor on top of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemOLTAuxIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemOLTAuxIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * With Bo as the data type instead of a dedicated info class, the view and model work against the
 * general business-object type.
 */
public class SystemOLTAuxIPController extends
		AbstractTabController<Bo, SystemOLTAuxIPView, SystemOLTAuxIPModel> {

	public SystemOLTAuxIPController(Class<SystemOLTAuxIPView> viewType,
			Class<SystemOLTAuxIPModel> modelType) throws DradetiaException {
		// View and model classes are passed through unchanged, and construction may throw
		// DradetiaException.
		super(viewType, modelType);
	}

}
