/*
 * Tab model for port mirroring: on init it reads the selected node's business object as an
 * EqNaming and notifies observers with it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PortMirrorModel extends AbstractTabModel<PortMirrorInfo> {


  @Override
  public void init(Object... objects) {
    Node selectNode = getSelectNode();
    CmClientModule module =
        ClientContext.getModuleManager().getModule(CmClientModule.class);
    // The node must carry an EqNaming, as the port tree's mirror leaf does. The cast is outside
    // the try, so a mismatch is not reported by the dialog below.
    EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
    try {

      // Marking the model changed is what lets notifyObservers deliver oltNe.
      setChanged();
      notifyObservers(oltNe);
    } catch (Exception e) {
      // Errors are shown on the ONU main controller's window.
      DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
          .getClientView().getWindow(), e);
    }
  }
}
