/*
 * Mediates the network-element discovery screen: it loads a chosen element into the model, toggles
 * the view's IP address editor, fetches every SNMP communication parameter from the EQM facade,
 * and accepts new parameters forwarded by the communication parameter controller into its view.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.Arrays;
import java.util.List;

public class NeDiscoverClientController
    extends AbstractClientController<NetworkElement, NeDiscoverClientView, NeDiscoverClientModel> {

  public NeDiscoverClientController(Class viewClass, Class modelClass) {
    super(viewClass, modelClass);
  }

  public void setNetworkElement(NetworkElement selectedNe) {
    NeDiscoverClientModel model = getClientModel();
    // Replaces the model contents with a fixed-size one-element list; a null argument gives a list
    // holding null.
    model.setModel(Arrays.asList(selectedNe));
  }

  public void setIpAddressEditorEnable(boolean enable) {
    getClientView().setIpAddressEditorEnable(enable);
  }

  /**
   * Only the view is updated here; nothing is saved.
   */
  public void addClientSnmpCommunicationParam(ClientSnmpCommunicationParam csp) {
    getClientView().addClientSnmpCommunicationParam(csp);
  }

  public List<SnmpCommunicationParam> getAllSnmpCommunicationParams() {
    return getEqmFacade().getAllSnmpCommunicationParams();
  }

  public EqmFacade getEqmFacade() {
    return FacadeProxyFactory.getFacade(EqmFacade.class);
  }
}
