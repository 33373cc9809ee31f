/*
 * Declares the contract, registered as SmartGridServerConfigFacade, for updating, deleting and
 * reading smart-grid server configurations of equipment named by an EqNaming; none of its methods
 * carries a FacadeMethod annotation.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceName = "SmartGridServerConfigFacade", serviceBean ="smartGridServerConfigFacade" )
public interface SmartGridServerConfigFacade {

  /**
   * Configurations are passed as varargs against one naming, and the call returns them as a list.
   */
  List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming equipmentNaming ,SmartGridServerConfig... smartGridServerConfigs );

  void deleteSmartGridServerConfigs(EqNaming equipmentNaming ,SmartGridServerConfig... smartGridServerConfigs );

  List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming equipmentNaming ,boolean allowCache);


}
