/*
 * Syncs the port RSTP settings of a network element by calling RstpService.getPortRstps with true
 * and ignoring the returned value.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.RstpService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NePortRstpSync extends AbstractCmSync {

  private RstpService rstpService;

  public void setRstpService(RstpService rstpService) {
    this.rstpService = rstpService;
  }

  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming ... eqNamings) {
    rstpService.getPortRstps(target,true);
  }
}
