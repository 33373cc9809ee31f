/*
 * Controller for the EMS detail screen, typed to EmsPerformance records with its view and model;
 * it adds nothing to the framework controller beyond fixing these types through the constructor.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.EmsDetailModel;
import com.dradetia.lorvero.eqm.view.EmsDetailView;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class EmsDetailController extends AbstractClientController<EmsPerformance, EmsDetailView, EmsDetailModel> {

    public EmsDetailController(Class<EmsDetailView> viewClass, Class<EmsDetailModel> modelClass) {
        super(viewClass, modelClass);
    }
}
