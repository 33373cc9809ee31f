/*
 * Declares reads and writes of performance switch states and optical detect switch states. The set
 * methods take lists, and the get methods look up by target, two of them with a refresh flag. It
 * also has a reset of one ONU's statistics.
 */
package com.dradetia.lorvero.cm.service.perfswitchstate;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;

import java.util.List;

public abstract interface PerfSwitchStateService
{
  public abstract void setPerfSwitchStates(List<PerfSwitchState> states);
  
  /**
   * Proxied-NE states have their own setter and getter pair, separate from the plain per-target
   * states.
   */
  public abstract void setProxiedNePerfSwitchStates(List<PerfSwitchState> states);
  
  public abstract List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming target);
  
  public abstract List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(EqNaming target, boolean refresh);
  
  public abstract void resetOnuStatistic(EqNaming onu);
  
  public abstract List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(EqNaming target, boolean refresh);
  
  public abstract void setOpticalDetectSwitchStates(List<OpticalDetectSwitchState> states);
}
