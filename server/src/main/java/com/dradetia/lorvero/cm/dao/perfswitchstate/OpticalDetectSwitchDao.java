package com.dradetia.lorvero.cm.dao.perfswitchstate;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * 光功率检测开关数据访问层接口
 */
public interface OpticalDetectSwitchDao extends BaseDao<OpticalDetectSwitchState> {
    
    /**
     * 根据被代理的网元(目前可以传OLT或ONU)获取相关光功率检测开关状态列表
     * @param fromTarget
     * @return
     */
    public List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(EqNaming fromTarget);
    
    /**
     * 发现网元的时候根据发现的网元去获取网元光功率检测开关的状态
     * @param toTarget
     * @return
     */
    public OpticalDetectSwitchState getOpticalDetectSwitchState(EqNaming toTarget);
}
