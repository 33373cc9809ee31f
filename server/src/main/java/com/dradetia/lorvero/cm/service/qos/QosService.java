/*
 * Declares QoS operations on network targets. These cover profile create, update, delete and a
 * by-name check, profile bindings, packet rates, ONU bandwidths, priority and weight. Several
 * reads come in two overloads, with and without a refresh flag. Writes take lists of the same
 * business objects the reads return, and ONU bandwidth updates also take the target.
 */
package com.dradetia.lorvero.cm.service.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public abstract interface QosService
{
  /**
   * Returns a boolean for a single profile, checked by its name.
   */
  public abstract boolean checkQosProfileByName(QosProfile profile);
  
  public abstract List<QosProfile> getQosProfiles(EqNaming target);
  
  public abstract void createQosProfiles(List<QosProfile> profiles);
  
  public abstract void deleteQosProfiles(List<QosProfile> profiles);
  
  public abstract void updateQosProfiles(List<QosProfile> profiles);
  
  public abstract List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target);
  
  /**
   * Returns a single binding for one target, whereas getQosProfileBindsByTarget returns a list.
   */
  public abstract QosProfileBind getQosProfileBind(EqNaming target);
  
  public abstract void updateQosProfileBinds(List<QosProfileBind> binds);
  
  public abstract List<QosPacketsRate> getQosPacketsRates(EqNaming target);
  
  public abstract void updateQosPacketsRates(List<QosPacketsRate> rates);
  
  public abstract List<OnuBandwidth> getAllOnuBandwidths(EqNaming target, boolean refresh);
  
  /**
   * Unlike the other updates, this one takes the target separately from the bandwidth list.
   */
  public abstract void updateOnuBandwidths(EqNaming target, List<OnuBandwidth> bandwidths);
  
  /**
   * Priority and weight are read as one object per target, but written as lists.
   */
  public abstract QosPriority getQosPriority(EqNaming target, boolean refresh);
  
  public abstract void updateQosPriorities(List<QosPriority> priorities);
  
  public abstract QosWeight getQosWeight(EqNaming target, boolean refresh);
  
  public abstract void updateQosWeight(List<QosWeight> weights);
  
  /**
   * Overloads of the earlier profile, binding and packet-rate reads that add a refresh flag.
   */
  public abstract List<QosProfile> getQosProfiles(EqNaming target, boolean refresh);
  
  public abstract List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target, boolean refresh);
  
  public abstract List<QosPacketsRate> getQosPacketsRates(EqNaming target, boolean refresh);
}
