package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.model.sbi.SbiPmObject;
import com.dradetia.lorvero.sbi.pm.CollectMode;

import java.util.List;
import java.util.Map;

/**
 * 性能管理适配器
 */
public interface PmMgrAdaptor {

    /**
     * 获取实时性能数据
     */
    Map<SbiPmObject, Map<String, Double>> getRealtimePmDatas(EqNaming neNaming,
            PmTarget pmTarget, CollectMode collectMode,
            String securityStr);

    /**
     * 获取历史性能数据
     *
     * @param collectMode
     */
    Map<SbiPmObject, Map<String, Double>> getHistoryPmDatas(EqNaming neNaming,
            PmTarget pmTarget, Granularity granularity,
            CollectMode collectMode, String securityStr);

    /**
     * 获取实时性能数据
     */
    Map<SbiPmObject, Map<String, Double>> getImmediatePmDatas(
            EqNaming neNaming, PmTarget pmTarget, CollectMode collectMode,
            String securityStr);

    /**
     * 配置EC盘驱端口性能开关状态
     *
     * @param portName        端口名
     * @param perfSwitchState 性能开关状态
     */
    void setECCardPerfSwitchState(EqNaming portName,
            PerfSwitchState perfSwitchState);

    /**
     * 配置上联板驱端口性能开关状态
     *
     * @param portName        端口名
     * @param perfSwitchState 性能开关状态
     */
    void setUpLinkCardPerfSwitchState(EqNaming portName,
            PerfSwitchState perfSwitchState);

    /**
     * 配置ONU端口性能开关状态
     *
     * @param portName        端口名
     * @param perfSwitchState 性能开关状态
     */
    void setOnuPerfSwitchState(EqNaming portName, OnuParam id,
            PerfSwitchState perfSwitchState);

    /**
     * 获取EC盘驱端口性能开关状态
     *
     * @param portNames 端口名
     * @return 性能开关状态
     */
    List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming neNaming,
            List<EqNaming> portNames);

    /**
     * 获取上联端口性能开关状态
     *
     * @param portName 端口名
     * @return 性能开关状态
     */
    PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming neNaming,
            EqNaming portName);

    /**
     * 获取ONU端口性能开关状态
     *
     * @param portName 端口名
     * @return 性能开关状态
     */
    List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming neNaming,
            boolean isRealTimePerfSwitch, List<OnuParam> portName);

    /**
     * 清除ONU性能数据
     *
     * @param portName 端口名
     */
    void resetOnuStatistic(EqNaming neNaming, List<OnuParam> portName);

    /**
     * 获取ONU端口光侦测开关状态
     *
     * @param isRealTimePerfSwitch true: 实时开关 false: 历史开关
     */
    List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(
            EqNaming neNaming, boolean isRealTimePerfSwitch,
            List<OnuParam> portNames);

    /**
     * 启停ONU端口光侦测开关
     *
     * @param solDetectSwitchState 光侦测开关状态
     */
    void setOpticalDetectSwitchState(EqNaming neNaming, OnuParam portName,
            OpticalDetectSwitchState solDetectSwitchState);

    /**
     * 配置端口性能开关状态
     */
    void setPortPerfSwitchState(EqNaming neNaming,
            Map<String, Integer> portSwitchStates, Integer portNoList);
}
