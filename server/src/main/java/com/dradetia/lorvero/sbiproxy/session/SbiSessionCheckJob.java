/*
 * Scheduled job that pings every SBI's raw manager in parallel and drives the per-SBI state
 * machine with the results. execute submits one ping task per SBI to the T20 pool and then waits
 * for each future in turn. For each result it builds a state from the result and the state stored
 * in SbiStateTable, runs change, and stores what comes back. sbiMgrRepository and sbiStateTable
 * must both be set before start schedules the job.
 */
package com.dradetia.lorvero.sbiproxy.session;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.service.impl.SbiMgrRepository;
import com.dradetia.lorvero.sbiproxy.vo.SbiInfo;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SbiSessionCheckJob extends FixedIntervalSchedulerJob
{
  private final Logger logger = LoggerFactory.getLogger("framework");
  private SbiStateTable sbiStateTable;
  private SbiMgrRepository sbiMgrRepository;

  public SbiSessionCheckJob(int interval)
  {
    // The first run is scheduled five seconds after construction, with no end time.
    super(new Date(System.currentTimeMillis() + 5000L), null, interval);
  }

  public void setSbiMgrRepository(SbiMgrRepository sbiMgrRepository) {
    this.sbiMgrRepository = sbiMgrRepository;
  }

  public void setSbiStateTable(SbiStateTable sbiStateTable) {
    this.sbiStateTable = sbiStateTable;
  }

  public SbiSessionCheckJob(Date starttime, Date endtime, int interval)
  {
    super(starttime, endtime, interval);
  }

  public void start() {
    SchedulerExecutor.getInstance().startScheduleJob(this);
  }

  public void close() {
    this.logger.info("SbiSessionCheckJob will shutdown the job of " + getJobName() + "/" + getJobGroupName());
    SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
  }

  public void execute()
  {
    Map sbiMap = this.sbiMgrRepository.getAllSbis();
    if (MapUtils.isEmpty(sbiMap)) {
      SbiProxyContext.getLogger().warn("have no sbi.");
      return;
    }
    ExecutorService threadPool = BizContext.getThreadPoolFromFactory("T20");

    Map pingSbiMap = new HashMap();

    Iterator it = sbiMap.keySet().iterator();
    while (it.hasNext()) {
      String sbiKey = (String)it.next();
      SbiInfo sbiInfo = (SbiInfo)sbiMap.get(sbiKey);

      // The raw manager is pinged, not the active one, so an SBI that failed over to its standby
      // is still checked on its own connection and its return can be detected.
      SbiMgrGroup rawSbiMgr = sbiInfo.getRawSbiMgr();
      SbiSessionCheckJob.PingSbi pingSbi = new SbiSessionCheckJob.PingSbi(sbiKey, rawSbiMgr.getSbiSysMgr());
      Future future = threadPool.submit(pingSbi);
      pingSbiMap.put(sbiKey, future);
    }

    // All pings are submitted before any future is awaited, so the pings can overlap instead of
    // running one after another.
    it = pingSbiMap.keySet().iterator();
    while (it.hasNext()) {
      String sbiKey = (String)it.next();
      Future future = (Future)pingSbiMap.get(sbiKey);

      Boolean livable = null;
      try {
        livable = (Boolean)future.get();
      } catch (Exception ex) {
        SbiProxyContext.getLogger().error(ex.getMessage());
      }
      // A future that threw or was interrupted leaves livable null, and that SBI's stored state
      // stays as it was this round.
      if (livable == null) {
        continue;
      }

      AbstractSbiState lastState = this.sbiStateTable.getSbiState(sbiKey);
      AbstractSbiState curState = SbiStateFactory.createSbiState(livable.booleanValue(), lastState);
      SbiInfo sbiInfo = this.sbiMgrRepository.getSbiInfo(sbiKey);
      AbstractSbiState newState = curState.change(sbiInfo);
      // A first check that failed leaves no state recorded, so the next round starts it again.
      if (newState == null) {
        continue;
      }
      // Clearing lastState before storing keeps one round of history per SBI instead of an
      // ever-growing chain of past states.
      newState.setLastState(null);
      this.sbiStateTable.setSbiState(sbiKey, newState);
    }
  }

  class PingSbi
    implements Callable<Boolean>
  {
    private String sbiKey;
    private SbiSysMgr sbiMgr;

    public PingSbi(String sbiKey, SbiSysMgr sbiMgr) {
      this.sbiKey = sbiKey;
      this.sbiMgr = sbiMgr;
    }

    public Boolean call()
      throws Exception
    {
      return Boolean.valueOf(isLiving(this.sbiKey, this.sbiMgr));
    }

    /**
     * Any exception from ping counts as dead; a normal return counts as alive.
     */
    private boolean isLiving(String sbiKey, SbiSysMgr sbiMgr) {
      try {
        sbiMgr.ping();
      } catch (Exception ex) {
        SbiProxyContext.getLogger().info("sbi [" + sbiKey + "] ping failed.");
        return false;
      }
      return true;
    }
  }
}
