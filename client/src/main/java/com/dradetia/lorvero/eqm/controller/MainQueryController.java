/*
 * Controller for the main query screen over network elements, using the NE query model; each
 * refresh runs the inherited parameterless refresh and then has the view restore its UI.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.NeQueryModel;
import com.dradetia.lorvero.eqm.view.MainQueryView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class MainQueryController extends AbstractClientController<NetworkElement, MainQueryView, NeQueryModel> {

    public MainQueryController(Class viewClass, Class modelClass) {
        super(viewClass, modelClass);
    }

    @Override
    public void refresh(Object... params) {
        super.refresh();
        clientView.restoreUi();
    }
}
