/*
 * Shared controller for CATV screens whose view and model are typed to one business-object type;
 * each refresh runs the inherited refresh and then restores the view's UI.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.CatvBaseModel;
import com.dradetia.lorvero.eqm.view.CatvBaseView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class CatvBaseController<T extends Bo, V extends CatvBaseView<T>, M extends CatvBaseModel<T>>
        extends AbstractClientController<T, V, M> {

    public CatvBaseController(Class<V> viewClass, Class<M> modelClass) {
        super(viewClass, modelClass);
    }


    @Override
    public void refresh(Object... params){
        // The varargs are dropped, and the parameterless inherited refresh runs before the view is
        // restored.
        super.refresh();
        clientView.restoreUi();
    }

}
