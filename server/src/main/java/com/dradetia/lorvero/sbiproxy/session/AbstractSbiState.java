/*
 * Base for per-round SBI states: each check builds a fresh state whose lastState is the previous
 * round's state, and change compares the two to decide what to notify or switch.
 */
package com.dradetia.lorvero.sbiproxy.session;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;

public abstract class AbstractSbiState
{
  protected AbstractSbiState lastState;

  public abstract AbstractSbiState change(SbiInfo paramSbiInfo);

  public void setLastState(AbstractSbiState lastState) {
    this.lastState = lastState;
  }

  /**
   * Returns null if the bean lookup throws, logging at info level.
   */
  protected SbiProxyService getSbiProxyService() {
    try {
      return BizContext.getBean("sbiProxyService", SbiProxyService.class);
    } catch (Exception ex) {
      SbiProxyContext.getLogger().info(ex.getMessage());
    }
    return null;
  }
}
