/*
 * Declares update, delete and read of smart-grid server configurations for a target. Update and
 * delete take varargs configs, and update returns a list.
 */
package com.dradetia.lorvero.cm.service.smartgridserverconfig;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public abstract interface SmartGridServerConfigService
{
  public abstract List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming target, SmartGridServerConfig... configs);
  
  public abstract void deleteSmartGridServerConfigs(EqNaming target, SmartGridServerConfig... configs);
  
  /**
   * Reads take a refresh flag, while writes take the configs directly.
   */
  public abstract List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming target, boolean refresh);
}
