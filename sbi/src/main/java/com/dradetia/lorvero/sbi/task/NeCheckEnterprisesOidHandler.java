/*
 * Submits an enterprise-OID poll for each device to the shared SBI thread pool, repeating the
 * whole batch once plus the retry count. pollEnterprisesOid copies the list and calls poll each
 * round; poll wraps each id in a PollNeEnterprisesOidCallable and returns right after submitting,
 * without waiting for any result.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;

/**
 * 采集设备产商oid信息
 *
 */
public class NeCheckEnterprisesOidHandler {

    private int retryNum = 0;//重试次数

    public NeCheckEnterprisesOidHandler() {}
    public NeCheckEnterprisesOidHandler(int retryNum) {
        this.retryNum = retryNum;
    }
    /**
     * 采集设备企业ID
     *
     * @param neIds 设备ID
     */
    public void pollEnterprisesOid(List<EqNaming> neIds) {

        // One first round plus retryNum retries, so retryNum 2 gives three rounds.
        int tryNum = this.retryNum + 1;
        List<EqNaming> pingNeIds = new ArrayList<EqNaming>();
        pingNeIds.addAll(neIds);

        for (int i = 0; i < tryNum; i++) {
            poll(pingNeIds);
        }
    }

    private void poll(List<EqNaming> neIds) {

        // A null or empty list submits nothing.
        if (CollectionUtils.isEmpty(neIds))
            return;

        Map<EqNaming, Future<Boolean>> futureMap = new HashMap<EqNaming, Future<Boolean>>();
        for (EqNaming neId : neIds) {
            PollNeEnterprisesOidCallable ping = new PollNeEnterprisesOidCallable(neId);
            Future<Boolean> temp = SbiContext.threadPool.submit(ping);
            
        }

    }

}
