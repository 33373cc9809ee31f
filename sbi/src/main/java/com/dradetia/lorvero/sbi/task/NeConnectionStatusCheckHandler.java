/*
 * Checks the connectivity of a list of OLTs in rounds, pinging each through PingNeCallable on the
 * shared SBI pool and waiting up to 3 s for each answer. ping repeats ping1time, which refills
 * three caller-owned lists (up, down, unknown), and stops early once a round leaves nothing down
 * or unknown. Devices up in any round map to true, devices down in the last round map to false,
 * and unknown ones are left out of the result.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;

/**
 * 采集设备连接状态
 *
 */
public class NeConnectionStatusCheckHandler {

    private int retryNum = 0;

    public NeConnectionStatusCheckHandler() {}
    public NeConnectionStatusCheckHandler(int retryNum) {
        this.retryNum = retryNum;
    }
    /**
     * 采集设备连接状态
     *
     * @param olts 设备
     * @return 采集结果
     */
    public Map<EqNaming, Boolean> ping(List<Olt> olts) {

        Map<EqNaming, Boolean> result = new HashMap<EqNaming, Boolean>();

        List<EqNaming> linkupNeIds = new ArrayList<EqNaming>();
        List<EqNaming> linkdownNeIds = new ArrayList<EqNaming>();
        List<EqNaming> unknownNeIds = new ArrayList<EqNaming>();

        int pingNum = this.retryNum + 1;
        List<EqNaming> pingNeIds = new ArrayList<EqNaming>();
        // Every round pings all olts again, not only the failed ones. Trace with two rounds: round
        // 0 gives A up and B down, so A=true and a 1 s pause; round 1 gives A down and B up, so
        // B=true, and the final loop then sets A=false.
        for (int i = 0; i < pingNum; i++) {
            ping1time(olts, linkupNeIds, linkdownNeIds, unknownNeIds);
            for (EqNaming linkupNe : linkupNeIds) {
                result.put(linkupNe, true);
            }
            pingNeIds.clear();
            pingNeIds.addAll(linkdownNeIds);
            pingNeIds.addAll(unknownNeIds);
            if (CollectionUtils.isNotEmpty(pingNeIds) && i < pingNum) {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {}
            } else {
                break;
            }
        }

        for (EqNaming linkdownNe : linkdownNeIds) {
            result.put(linkdownNe, false);
        }
        return result;
    }

    private void ping1time(List<Olt> olts, List<EqNaming> linkupNeIds, List<EqNaming> linkdownNeIds,
                           List<EqNaming> unknownNeIds) {

        // The lists are cleared first so they hold only this round's outcome.
        linkupNeIds.clear();
        linkdownNeIds.clear();
        unknownNeIds.clear();
        if (CollectionUtils.isEmpty(olts))
            return;

        Map<EqNaming, Future<Boolean>> futureMap = new HashMap<EqNaming, Future<Boolean>>();
        for (Olt neId : olts) {
            PingNeCallable ping = new PingNeCallable(neId);
            Future<Boolean> temp = SbiContext.threadPool.submit(ping);
            futureMap.put(neId.getNe(), temp);
        }

        // Each get waits up to 3000 ms counted from when that get starts; a timeout, a failed task
        // or an interrupt all count as link down.
        for (Olt neId : olts) {
            Future<Boolean> future = futureMap.get(neId.getNe());
            if (future == null) {
                unknownNeIds.add(neId.getNe());
                continue;
            }
            Boolean pingStatus = null;
            try {
                pingStatus = future.get(3000L, TimeUnit.MILLISECONDS);
            } catch (Exception ex) {
                SbiContext.getLogger().warn("get ping ne result failed, ne=" + neId + ",ex=" + ex.getMessage());
                linkdownNeIds.add(neId.getNe());
                continue;
            }
            if (pingStatus) {
                linkupNeIds.add(neId.getNe());
            } else {
                linkdownNeIds.add(neId.getNe());
            }
        }

    }

}
