/*
 * Tab model for PON traffic statistics. On init it expects the selected node to carry a
 * NetworkElement, rebuilds an NE naming from that element's device instance number, and publishes
 * the naming to observers. It also reports BoEvent as its message class.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;

import calralia.Node;

public class PonTrafficStatisticsModel extends AbstractTabModel<LinkPortFlowInfo> {


  @Override
  public void init(Object... objects) {
    Node selectNode = getSelectNode();
    CmClientModule module =
        ClientContext.getModuleManager().getModule(CmClientModule.class);
    // Unlike the sibling tab models, this one expects a NetworkElement rather than an EqNaming as
    // the node's business object. Any other type fails the cast here, outside the try.
    NetworkElement olt = (NetworkElement) selectNode.getBusinessObject();
    // The device name's instance number becomes the NE id; for example, instance 5 gives neId 5,
    // and createNeNaming(5) builds the naming passed on below.
    Long neId = olt.getDeviceName().getInstance().longValue();
    EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
    try {

      setChanged();
      notifyObservers(createNeNaming);
    } catch (Exception e) {
      // Errors are shown on the V1600D4 main controller's window, not the ONU one used by the
      // sibling models.
      DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController()
          .getClientView().getWindow(), e);
    }
  }

  /**
   * Declares BoEvent as the message class tied to this model.
   */
  @Override
  @SuppressWarnings("rawtype")
  public Class<? extends BaseMessage> getMessageClass() {
    return BoEvent.class;
  }
}
