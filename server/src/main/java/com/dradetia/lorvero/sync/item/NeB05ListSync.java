/*
 * Synchronizes each domain ONU (B05) found under the target by calling syncB05Device on it, one at
 * a time. ONUs of any other device type are ignored.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

/**
 * B05列表同步。
 * <p>
 * <p>对目标下的每个域ONU（B05）进行同步；若其上连OLT正在同步，则跳过该B05。
 */
public class NeB05ListSync extends AbstractEqmSync {
    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqmService eqmService = this.getEqmService();

        List<Onu> oldOnus = eqmService.getOnusByTarget(target);

        for (Onu onu : oldOnus) {
            if (DeviceType.isDomainOnu(onu.getDeviceType())) {
                EqNaming olt = onu.getUpLinkPort().getNe();
                // No running-task lookup is made when the uplink OLT is the target itself.
                // Otherwise, a running sync on that OLT skips only this ONU, and the loop goes on
                // to the next one.
                if (!olt.equals(target)) {
                    SyncTask task = this.getSyncService().getRunningSyncTask(olt);
                    if (null != task) {
                        logger.error("[NeB05ListSync] olt[" + olt + "] sync is running," + "onu[" + target + "] sync quit!");
                        continue;
                    }
                }

                this.getEqmService().syncB05Device(onu);
            }
        }

    }


}
