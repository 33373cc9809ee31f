package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuSrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuSrvProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU SRV模板配置列表
 */
public class OltOnuSrvProfileController extends AbstractTabController<Bo, OltOnuSrvProfileView, OltOnuSrvProfileModel>{

	/**
	 * Typed on base Bo, and both classes go unchanged to the superclass. Kept separate from
	 * OltOnuSrvProfileTabPageController, which has its own view and model. Declares
	 * DradetiaException.
	 */
	public OltOnuSrvProfileController(Class<OltOnuSrvProfileView> viewClass, Class<OltOnuSrvProfileModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

}
