/*
 * Controller for the PM query-result window. It extends data initialization so that the navigate
 * view is set up first.
 */
package com.dradetia.lorvero.pm.pmqueryresult.controller;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.pm.pmqueryresult.model.PmQueryResultMainModel;
import com.dradetia.lorvero.pm.pmqueryresult.view.PmQueryResultMainView;
import com.dradetia.lorvero.pm.pmqueryresult.vo.ClientPmDataQueryConditionVo;

public class PmQueryResultMainController extends
	AbstractClientController<ClientPmDataQueryConditionVo, PmQueryResultMainView, PmQueryResultMainModel> {

    public PmQueryResultMainController(Class<PmQueryResultMainView> viewClass, Class<PmQueryResultMainModel> modelClass) {
	super(viewClass, modelClass);
    }

    @Override
    public boolean initData(Object... objects) {
	// The navigate view is initialized before the base initData, whose boolean result is returned
	// unchanged; the arguments go only to the base call.
	getClientView().getPmNavigateView().initData();
	return super.initData(objects);
    }

}
