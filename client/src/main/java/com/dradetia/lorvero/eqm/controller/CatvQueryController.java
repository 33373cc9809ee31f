/*
 * Controller for the CATV query screen over network elements; it extends the framework controller
 * directly and, like the CATV base controller, restores the view's UI after each parameterless
 * refresh.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.CatvQueryModel;
import com.dradetia.lorvero.eqm.view.CatvQueryView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class CatvQueryController extends AbstractClientController<NetworkElement, CatvQueryView, CatvQueryModel>
   {


  public CatvQueryController(Class viewClass, Class modelClass) {
    super(viewClass, modelClass);
  }

  @Override
  public void refresh(Object... params){
    super.refresh();
    clientView.restoreUi();
  }


}
