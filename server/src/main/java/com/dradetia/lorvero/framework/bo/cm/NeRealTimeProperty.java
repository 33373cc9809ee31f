/*
 * Holds one snapshot of run-time readings for the device named by neNaming: a currentTime and an
 * upTime as longs, a temperature, and CPU and RAM loads. Each value has a plain getter and setter
 * pair, and the class carries no persistence annotations, unlike the entity classes beside it.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class NeRealTimeProperty extends Bo {
  private static final long serialVersionUID = 5291232712781267179L;
  private EqNaming neNaming;
  private long currentTime;
  private long upTime;
  private int temperature;
  /**
   * The loads are boxed Integers, so they can be null when unset, while temperature is a primitive
   * that reads 0 until set.
   */
  private Integer cpuLoad;
  private Integer ramLoad;

  public EqNaming getNeNaming() {
    return neNaming;
  }

  public void setNeNaming(EqNaming neNaming) {
    this.neNaming = neNaming;
  }

  public long getCurrentTime() {
    return currentTime;
  }

  public void setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
  }

  public long getUpTime() {
    return upTime;
  }

  public void setUpTime(long upTime) {
    this.upTime = upTime;
  }

  public int getTemperature() {
    return temperature;
  }

  public void setTemperature(int temperature) {
    this.temperature = temperature;
  }

  public Integer getCpuLoad() {
    return cpuLoad;
  }

  public void setCpuLoad(Integer cpuLoad) {
    this.cpuLoad = cpuLoad;
  }

  public Integer getRamLoad() {
    return ramLoad;
  }

  public void setRamLoad(Integer ramLoad) {
    this.ramLoad = ramLoad;
  }
}
