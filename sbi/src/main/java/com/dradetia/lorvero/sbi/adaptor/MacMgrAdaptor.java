package com.dradetia.lorvero.sbi.adaptor;

import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;

import java.util.List;
import java.util.Map;

/**
 * mac管理适配器
 */
public interface MacMgrAdaptor {

    /**
     * 获取以太网板卡MAC地址学习表
     *
     * @param neNaming  NE的NE名称
     * @param portNames 端口的PORT名称
     * @return
     */
    List<MacLearningInfo> getMacLearningTable(EqNaming neNaming,
            List<EqNaming> portNames);

    /**
     * 获取ONU端口MAC地址学习表
     *
     * @param neNaming   NE的NE名称
     * @param onuPortIds ONU端口ID
     * @return
     */
    List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming neNaming,
            List<OnuPortParam> onuPortIds);

    /**
     * 获取ONU端口MAC地址学习限制
     *
     * @param neNaming NE的NE名称
     * @param onuIds   ONU ID
     * @return
     */
    List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(
            EqNaming neNaming, List<OnuParam> onuIds);

    /**
     * 配置ONU端口MAC地址学习限制
     *
     * @param neNaming NE的NE名称
     * @param onuIds   key:ONU ID
     *                 value:ONU端口MAC地址学习限制
     */
    void setONUPortMacLearningLimits(
            EqNaming neNaming,
            Map<OnuParam, List<ONUPortMacLearningLimit>> onuIds);

    /**
     * 获取MAC表老化时长
     *
     * @param neNaming NE的NE名称
     * @return MAC表老化时长
     */
    FDBAgingTime getFDBAgingTime(EqNaming neNaming);

    /**
     * 配置MAC表老化时长
     *
     * @param neNaming NE的NE名称
     * @param fdbAgingTime MAC表老化时长
     */
    void setFDBAgingTime(EqNaming neNaming, FDBAgingTime fdbAgingTime);


    /**
     * onu端口mac地址查询
     * @param neNaming ne对象
     * @param macList mac列表
     * @param onuPortList onu端口列表
     * @return key:mac地址 value: 1、查找到 2、onu端口ID 3、ONU ID，否则为空
     */
    Map<String,EqNaming> searchMacInOnuPort(EqNaming neNaming, List<String> macList, List<OnuPortParam> onuPortList);

    /**
     * mac定位查询
     *
     * @param neNaming    ne对象
     * @param macLocationFindList 需要查找的mac列表
     * @return 第一步所有要查找OnuSN在网元中已注册的ONU信息,
     * 第二步ONU信息中是否含有查找的MAC地址
     */
    List<MacLocationFind> macLocationFind(EqNaming neNaming, List<MacLocationFind> macLocationFindList);
}
