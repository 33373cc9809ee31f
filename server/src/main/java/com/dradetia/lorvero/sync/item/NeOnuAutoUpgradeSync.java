/*
 * Replaces the stored ONU auto-upgrade tasks of the target's NE with the tasks reported by the
 * device through SbiCmMgr. The device list is read first. Then the stored tasks for that NE are
 * deleted and the fetched ones are saved or updated.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.impl.upgrade.dao.OnuAutoUpgradeTaskDao;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeOnuAutoUpgradeSync extends AbstractCmSync {

    private OnuAutoUpgradeTaskDao onuAutoUpgradeTaskDao;

    public void setOnuAutoUpgradeTaskDao(OnuAutoUpgradeTaskDao onuAutoUpgradeTaskDao) {
        this.onuAutoUpgradeTaskDao = onuAutoUpgradeTaskDao;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        EqNaming neNaming = target.getNe();
        List<OnuAutoUpgradeTask> tasks = this.getSbiCmMgr().getOnuAutoUpgradeTask(neNaming);
        List<OnuAutoUpgradeTask> tasksInDb = onuAutoUpgradeTaskDao.getOnuAutoUpgradeTaskByNe(neNaming);
        // Because the device query runs first, an exception from it leaves the stored tasks
        // untouched.
        onuAutoUpgradeTaskDao.deleteAllEntities(tasksInDb);
        onuAutoUpgradeTaskDao.saveOrUpdateAllEntities(tasks);
    }
}
