package com.dradetia.lorvero.cm.dao.perfswitchstate;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * 性能统计开关数据访问层接口
 */
public interface PerfSwitchStateDao extends BaseDao<PerfSwitchState> {
    /**
     * 发现网元的时候根据发现的网元去获取网元性能统计开关的状态
     * @param toTarget
     * @return
     */
    public PerfSwitchState getPerfSwitchState(EqNaming toTarget);
    
    /**
     * 根据被代理的网元(目前可以传OLT或ONU)获取相关性能统计开关状态列表
     * @param fromTarget
     * @return
     */
    public List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming fromTarget);

    /**
     * 将现有的ONT上的性能统计开关的状态返回
     * @param fromTarget
     * @return
     */
    public List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(
            EqNaming fromTarget);
}
