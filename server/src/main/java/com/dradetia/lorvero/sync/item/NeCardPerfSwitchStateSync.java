/*
 * Replaces the stored performance-switch states of a target with those read from the device. The
 * EPON cards under the target are listed through EqmService, and their namings are passed to
 * SbiPmMgr to fetch the current states. All previously stored states for the target are then
 * deleted and the fetched ones are batch-saved. Stored states are replaced wholesale, not compared
 * item by item.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 网元板卡性能开关状态同步实现。
 */
public class NeCardPerfSwitchStateSync extends AbstractSync {
    /**
     * Holds the stored states. It is injected through its setter, like the two collaborators below
     * it.
     */
    private PerfSwitchStateDao perfSwitchStateDao;
    private SbiPmMgr sbiPmMgr;
    private EqmService eqmService;

    public void setPerfSwitchStateDao(PerfSwitchStateDao perfSwitchStateDao) {
        this.perfSwitchStateDao = perfSwitchStateDao;
    }

    public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
        this.sbiPmMgr = sbiPmMgr;
    }

    @Override
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        // The old states are read before the device query and removed only after the new set is in
        // hand.
        List<PerfSwitchState> oldPerfSwitchStates = perfSwitchStateDao.getPerSwitchStatesByTarget(target);
        List<EponCard> ecCards = eqmService.getChildren(EponCard.class, target);
        List<EqNaming> ecCardNamings = new ArrayList<EqNaming>();
        for (EponCard eponCard : ecCards) {
            ecCardNamings.add(eponCard.getDeviceName());
        }
        List<PerfSwitchState> newPerfSwitchStates = new ArrayList<PerfSwitchState>();
        // If the target has no EPON cards, an empty naming list is passed on.
        List<PerfSwitchState> ecCardPerfSwitchStates = sbiPmMgr.getECCardPerfSwitchStates(target, ecCardNamings);
        newPerfSwitchStates.addAll(ecCardPerfSwitchStates);
        // The delete and the save each run only for a non-empty list. An empty device result
        // therefore still clears the old rows but writes nothing.
        if (CollectionUtils.isNotEmpty(oldPerfSwitchStates)) {
            perfSwitchStateDao.deleteAllEntities(oldPerfSwitchStates);
        }
        if (CollectionUtils.isNotEmpty(newPerfSwitchStates)) {
            perfSwitchStateDao.saveBatch(newPerfSwitchStates);
        }
    }

}
