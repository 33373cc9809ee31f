/*
 * Syncs the PON uplink bindings of a network element by delegating to CmMiscService. The result of
 * getPonUplinkBinds is ignored, and the true flag is the only thing this class adds.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NePonUplinkBindSync extends AbstractCmSync {
  private CmMiscService cmMiscService;

  public void setCmMiscService(CmMiscService cmMiscService) {
    this.cmMiscService = cmMiscService;
  }

  @Override
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
    cmMiscService.getPonUplinkBinds(target,true);
  }

}
