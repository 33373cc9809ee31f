/*
 * Handles an SBI whose ping failed. It counts consecutive failed rounds and, once the count
 * exceeds SbiProxyContext.SBI_FAILED_NUM, points the SbiInfo's active manager at the standby SBI's
 * manager.
 */
package com.dradetia.lorvero.sbiproxy.session;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.service.impl.SbiMgrRepository;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

public class SbiDeadState extends AbstractSbiState
{
  protected int failedTimes;
  /**
   * deepDead marks that the standby switch has already happened for this outage.
   */
  protected boolean deepDead = false;

  public AbstractSbiState change(SbiInfo sbiInfo) {
    try {
      if (this.lastState == null)
      {
        this.failedTimes = 1;
        getSbiProxyService().sbiStateInit(false, sbiInfo.getSbiElement().getSbiIp());
      }
      else
      {
        if ((this.lastState instanceof SbiDeadState)) {
          SbiDeadState oldState = (SbiDeadState)this.lastState;

          // After the switch, the flag and count are carried forward unchanged, so the standby is
          // looked up once per outage.
          if (oldState.deepDead)
          {
            this.deepDead = oldState.deepDead;
            this.failedTimes = oldState.failedTimes;
          }
          else {
            this.failedTimes = (oldState.failedTimes + 1);
            // too many failures in a row: switch over to the standby SBI
            if (this.failedTimes > SbiProxyContext.SBI_FAILED_NUM) {
              String standbySbiKey = sbiInfo.getSbiElement().getStandbySbiKey();
              SbiMgrRepository repos = BizContext.getBean("sbiMgrRepository", SbiMgrRepository.class);

              SbiMgrGroup standbySbiMgr = repos.getActiveSbiMgrByKey(standbySbiKey);
              sbiInfo.setActiveSbiMgr(standbySbiMgr);
              this.deepDead = true;
            }
          }
        } else {
          // Arriving from the active state starts a new outage: the count restarts at 1 and
          // listeners are told the SBI is unactive.
          this.failedTimes = 1;

          getSbiProxyService().sbiStateUnactive(sbiInfo.getSbiElement().getSbiIp());
        }
      }
    } catch (Exception ex) {
      SbiProxyContext.getLogger().warn(ex.getClass().getSimpleName() + "=" + ex.getMessage());
    }

    // This state is returned even after a logged exception, so the caller records it.
    return this;
  }
}
