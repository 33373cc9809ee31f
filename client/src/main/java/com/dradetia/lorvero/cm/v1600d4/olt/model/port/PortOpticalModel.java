/*
 * Tab model for port optical data: on init it passes the selected node's EqNaming business object
 * to its observers, showing an error dialog if that fails.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PortOpticalModel extends AbstractTabModel<Bo> {


  @Override
  public void init(Object... objects) {
    Node selectNode = getSelectNode();
    CmClientModule module =
        ClientContext.getModuleManager().getModule(CmClientModule.class);
    // Requires an EqNaming on the selected node; the cast runs before the try block.
    EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
    try {

      // setChanged must come first so that notifyObservers actually sends oltNe.
      setChanged();
      notifyObservers(oltNe);
    } catch (Exception e) {
      // Failures are shown on the ONU main controller's window.
      DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
          .getClientView().getWindow(), e);
    }
  }
}
