/*
 * Holds each SBI key's latest state in a concurrent map; null means no state has been recorded
 * yet.
 */
package com.dradetia.lorvero.sbiproxy.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SbiStateTable
{
  private Map<String, AbstractSbiState> sbiStateMap = new ConcurrentHashMap();

  public AbstractSbiState getSbiState(String sbiKey) {
    return this.sbiStateMap.get(sbiKey);
  }

  public void setSbiState(String sbiKey, AbstractSbiState state) {
    this.sbiStateMap.put(sbiKey, state);
  }
}
