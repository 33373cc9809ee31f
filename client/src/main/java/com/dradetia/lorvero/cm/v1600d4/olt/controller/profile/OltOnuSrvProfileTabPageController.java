package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuSrvProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuSrvProfileTabPageView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU SRV模板主界面控制器
 */
public class OltOnuSrvProfileTabPageController extends AbstractTabController<Bo, OltOnuSrvProfileTabPageView, OltOnuSrvProfileTabPageModel> {
	/**
	 * Paired with OltOnuSrvProfileController but with its own view and model, and typed on base
	 * Bo. Callers must handle DradetiaException.
	 */
	public OltOnuSrvProfileTabPageController(Class<OltOnuSrvProfileTabPageView> viewClass, Class<OltOnuSrvProfileTabPageModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
