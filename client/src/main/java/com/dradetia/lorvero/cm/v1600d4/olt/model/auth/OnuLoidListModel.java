/*
 * Tab model for the LOID list: init takes the OLT naming from its first argument rather than from
 * the selected tree node and passes it to observers, reporting exceptions on the OLT main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * loid信息Model
 */
public class OnuLoidListModel extends
    AbstractTabModel<LoidList> {

  @Override
  public void init(Object... param) {
    // Index and cast run before the try, so calling init with no arguments throws to the caller.
    EqNaming oltNaming = (EqNaming) param[0];
    CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
    try {
      setChanged();
      setChanged();
      notifyObservers(oltNaming);
    } catch (Exception ex) {
      DialogUtils.showErrorExpandDialog(cmModule.getOltClientModule().getOltMainController().getClientView()
        .getWindow(), ex);
    }
  }
}
