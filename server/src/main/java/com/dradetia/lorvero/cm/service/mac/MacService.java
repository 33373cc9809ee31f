/*
 * Declares the MAC operations, each keyed by an EqNaming target. It reads MAC learning tables for
 * a target and for ONU ports, and reads and writes per-ONU-port learning limits and the FDB aging
 * time. It also has a lookup that takes and returns MacLocationFind lists.
 */
package com.dradetia.lorvero.cm.service.mac;

import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public abstract interface MacService
{
  public abstract List<MacLearningInfo> getMacLearningTable(EqNaming target);
  
  public abstract List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming target);
  
  /**
   * Getters here take a refresh flag, and the matching setters take the same business objects
   * back, so a read-modify-write passes the fetched objects to the setter.
   */
  public abstract List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming target, boolean refresh);
  
  public abstract void setONUPortMacLearningLimits(List<ONUPortMacLearningLimit> limits);
  
  public abstract FDBAgingTime getFDBAgingTime(EqNaming target, boolean refresh);
  
  public abstract void setFDBAgingTime(FDBAgingTime agingTime);
  
  /**
   * Takes the entries to locate and returns results as the same element type.
   */
  public abstract List<MacLocationFind> macLocationFind(EqNaming target, List<MacLocationFind> macs);
}
