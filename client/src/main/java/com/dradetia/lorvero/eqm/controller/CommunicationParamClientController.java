/*
 * Adds SNMP communication parameters entered on a form: apply collects the form data, checks the
 * first entry against every parameter the server already holds, and either shows an error or saves
 * it through the EQM facade. After a save, the same entry is passed to the discovery controller of
 * the EQM module so its view can offer it. Each method obtains the facade from the factory instead
 * of holding it in a field.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.model.CommunicationParamClientModel;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.CommunicationParamView;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CommunicationParamClientController
    extends AbstractClientController<ClientSnmpCommunicationParam, CommunicationParamView, CommunicationParamClientModel> {

  public CommunicationParamClientController(Class viewClass, Class modelClass) {
    super(viewClass, modelClass);
  }

  /**
   * Saves on the server first and then updates the discovery view; if the facade call throws, the
   * discovery view is left unchanged.
   */
  public void addClientSnmpCommunicationParam(ClientSnmpCommunicationParam csp) {
    getEqmFacade().addSnmpCommunicationParam(csp.getSnmpCommunicationParam());
    // add the new communication param to the discover view
    EqmClientModule eqmClientModule = ClientContext.getModuleManager()
        .getModule(EqmClientModule.class);
    NeDiscoverClientController discoverController = eqmClientModule
        .getController(NeDiscoverClientModel.class, NeDiscoverClientView.class,
            NeDiscoverClientController.class);
    discoverController.addClientSnmpCommunicationParam(csp);
  }

  public List<SnmpCommunicationParam> getAllSnmpCommunicationParams() {
    EqmFacade eqmFacade = getEqmFacade();
    return eqmFacade.getAllSnmpCommunicationParams();
  }

  /**
   * The duplicate check uses equals of SnmpCommunicationParam against the full server list; a null
   * or empty list means no duplicate.
   */
  public boolean isContain(ClientSnmpCommunicationParam csp){
    List<SnmpCommunicationParam> allCsp = getAllSnmpCommunicationParams();
    if(CollectionUtils.isNotEmpty(allCsp)){
      return allCsp.contains(csp.getSnmpCommunicationParam());
    }else {
      return false;
    }
  }

  /**
   * Returns false after showing a localized error when a matching parameter already exists, and
   * true once the new one is saved.
   */
  public boolean apply() {
    collectData();
    // Only the first model entry is checked and saved.
    ClientSnmpCommunicationParam csp = getClientModel().getModel().get(0);
    if(isContain(csp)){
      DialogUtils
          .showErrorDialog(this.getClientView(), ClientContext.getString("eqm.communicationparam.existed"));
      return false;
    }else {
      addClientSnmpCommunicationParam(csp);
    }
    return true;
  }

  public EqmFacade getEqmFacade() {
    return FacadeProxyFactory.getFacade(EqmFacade.class);
  }
}
