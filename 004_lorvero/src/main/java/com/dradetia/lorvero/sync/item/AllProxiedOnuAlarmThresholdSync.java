/*
 * Refreshes the stored alarm thresholds for the ONUs under a target by reading them again from the
 * device over the southbound interface and replacing what configuration management holds. ONUs
 * come from the equipment service, and only those whose performance switch is enabled become
 * OnuParam entries for the device query. isOnu decides whether that query goes to the top network
 * element or to the target itself. Stored thresholds are fetched and the device is read before any
 * old rows are deleted and new ones created.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.pm.service.PmService;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @description 全部代理ne的阀值、开关信息
 */
public class AllProxiedOnuAlarmThresholdSync extends AbstractSync {

    private AlarmThresholdService alarmThresholdService;
    private SbiTcaMgr sbiAlarmThresholdMgr;
    private EqmService eqmService;
    private PmService pmService;

    public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService) {
        this.alarmThresholdService = alarmThresholdService;
    }

    public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
        this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
    }

    public void setPmService(PmService pmService) {
        this.pmService = pmService;
    }

    @Override
    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        List<OnuParam> onuParams = new ArrayList<>();
        List<Onu> onus = eqmService.getOnusByTarget(target);
        // With no ONUs the method returns before touching stored thresholds, so existing rows are
        // kept rather than cleared.
        if(CollectionUtils.isEmpty(onus)) {
            return;
        }
        for(Onu onu : onus){
            PerfSwitchState state = pmService.getPerfSwitchStates(onu.getDeviceName());
            // A missing switch state counts as disabled, and such ONUs are left out of the device
            // query.
            if(state== null || state.getEnable() != Enable.ENABLE){
                continue;
            }
            onuParams.add(new OnuParam(onu));
        }

        List<OnuFeAlarmThreshold> oldOnuFeAlarmThresholds = alarmThresholdService.getOnuFeAlarmThresholds(target, true);
        List<OnuFeAlarmThreshold> newOnuFeAlarmThresholds = null;
        // When the target is itself an ONU, the query goes to its top network element's device
        // name with false; otherwise the target is passed with true.
        if(isOnu(target)) {
            NetworkElement topNe = eqmService.getTopNetworkElement(target);
            // sbi
            newOnuFeAlarmThresholds = sbiAlarmThresholdMgr.getOnuFeAlarmThreshold(topNe.getDeviceName(), false, onuParams.toArray(new OnuParam[0]));
        } else {
            // sbi
            newOnuFeAlarmThresholds = sbiAlarmThresholdMgr.getOnuFeAlarmThreshold(target, true, onuParams.toArray(new OnuParam[0]));
        }

        // Deletion waits until the device read has returned, so an exception from the southbound
        // call, which is not caught here, leaves stored rows untouched. If the device returns
        // nothing, the old rows are still deleted and none are created.
        if(!CollectionUtils.isEmpty(oldOnuFeAlarmThresholds)) {
            // cm
            alarmThresholdService.deleteOnuFeAlarmThresholds(oldOnuFeAlarmThresholds);
        }

        if(!CollectionUtils.isEmpty(newOnuFeAlarmThresholds)) {
            // cm
            alarmThresholdService.createOnuFeAlarmThresholds(newOnuFeAlarmThresholds);
        }
    }

    private boolean isOnu(EqNaming target) {
        NetworkElement ne = eqmService.getNetworkElement(target);
        return ne.getDeviceType().getNeType() == NeType.onu;
    }

}
