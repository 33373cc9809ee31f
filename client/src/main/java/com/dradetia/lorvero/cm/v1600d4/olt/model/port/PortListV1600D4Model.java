/*
 * Tab model that collects the ports belonging to the selected card and publishes them to
 * observers. It reads the card's slot number and its NE id from the card's device name, then loads
 * the NE's model data through EqmFacade. For an Ethernet card it keeps the Ethernet ports on that
 * slot. Otherwise, when the NE is an Olt, it keeps the PON ports on that slot. When the model data
 * is null, nothing is published; otherwise a list, possibly empty, is sent.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class PortListV1600D4Model extends AbstractTabModel<Bo> {


  @Override
  public void init(Object... objects) {
    Node selectNode = getSelectNode();
    CmClientModule module =
        ClientContext.getModuleManager().getModule(CmClientModule.class);
    EqmFacade eqmFacade = module.getEqmFacade();
    Card card = (Card) selectNode.getBusinessObject();
    // The card's own instance number is its slot; it is compared against each port's parent
    // instance below.
    Long cardNo = card.getDeviceName().getInstance().longValue();
    // The NE id comes from the card's parent NE in its device name and is used to rebuild a naming
    // for the facade call.
    Long neId = card.getDeviceName().getNe().getInstance().longValue();
    EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
    try {

      NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
      // This can be null when no model data is returned; it is checked only in the non-Ethernet
      // branch.
      NetworkElement networkElement =
          neModelSetting != null ? neModelSetting.getNetworkElement() : null;
      List<Port> ports = new ArrayList<>();
      // With no model data, observers receive no notification at all, not an empty list.
      if (neModelSetting != null) {
        // The Ethernet check comes first, so an Ethernet card never lists PON ports, even on an
        // Olt.
        if (card instanceof EthernetCard) {
          List<EthernetPort> ethernetPorts = neModelSetting.getEthernetPorts();
          if (ethernetPorts != null) {
            for (EthernetPort fe : ethernetPorts) {
              Long slotNo = fe.getDeviceName().getParent().getInstance().longValue();
              // Long.equals compares values. A card in slot 3 keeps ports whose parent instance is
              // 3, which == on boxed Longs would not reliably match.
              if (cardNo.equals(slotNo)) {
                ports.add(fe);
              }
            }
          }
        } else if (networkElement instanceof Olt) {
          // PON口

          List<PonPort> ponPorts = neModelSetting.getPonPorts();
          // A null port list leaves ports empty instead of failing.
          if (ponPorts != null) {
            for (PonPort ponPort : ponPorts) {
              Long slotNo = ponPort.getDeviceName().getParent().getInstance().longValue();
              if (cardNo.equals(slotNo)) {
                ports.add(ponPort);
              }
            }
          }
        }

        // Reached for every non-null model data, so a card of neither kind, or on a non-Olt NE,
        // publishes an empty list.
        setChanged();
        notifyObservers(ports);
      }
    } catch (Exception e) {
      // Failures while loading or filtering are shown on the OLT main controller's window.
      DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController()
          .getClientView().getWindow(), e);
    }
  }
}
