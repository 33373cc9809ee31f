/*
 * Binds the CATV base controller to network elements with the NE view and model, adding nothing
 * beyond the inherited refresh and UI restore.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.CatvNeModel;
import com.dradetia.lorvero.eqm.view.CatvNeView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;

public class CatvNeController extends CatvBaseController<NetworkElement, CatvNeView, CatvNeModel> {

    public CatvNeController(Class viewClass, Class modelClass) {
        super(viewClass, modelClass);
    }

}
