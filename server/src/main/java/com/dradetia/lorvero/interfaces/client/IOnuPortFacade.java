package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

@Facade(serviceBean = "onuPortFacade",serviceName = "onuPortFacade")
public interface IOnuPortFacade {
    /**
	 * 获取单个端口信息
	 *
	 * @param en
	 * @param onuId
	 * @param isRefresh
	 * @param isDetail
	 * @return
	 */
	public OnuPortInfo getOnuPortInfo(EqNaming en, int onuId, boolean isRefresh,
			                          boolean isDetail);

    /**
     * 获取ONU端口状态信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming en, boolean lockOrUnlock);


    /**
     * 获取ONU端口业务信息
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortInfo> getOnuPortBiz(EqNaming en, boolean lockOrUnlock);

    /**
     * 获取单个ONU端口业务信息
     *
     * @param en
     * @param portId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuPortInfo getOnuPortBizInfo(EqNaming en, int portId, boolean lockOrUnlock);

    /**
     * 获取ONU端口VLAN信息
     *
     * @param en
     * @param portId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortVlanInfo> getOnuPortVlanInfo(EqNaming en, int portId, boolean lockOrUnlock);

    /**
     * 获取ONU端口全局配置
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置onu端口开关
     *
     * @param en
     * @param setOnuPortinfo
     */
    void setOnuPortAdmin(EqNaming en, OnuPortInfo setOnuPortinfo);

    /**
     * 设置onu端口协商模式
     *
     * @param en
     * @param setOnuPortAutoNeg
     */
    void setOnuPortAutoNeg(EqNaming en, OnuPortInfo setOnuPortAutoNeg);

    /**
     * 端口工作模式重启
     *
     * @param en
     * @param onuPortInfo
     */
    void setOnuPortAutoNegRst(EqNaming en, OnuPortInfo onuPortInfo);

    /**
     * 设置端口流控
     *
     * @param en
     * @param setonuPortFc
     */
    void setOnuPortFc(EqNaming en, OnuPortInfo setonuPortFc);

    /**
     * 设置端口环路检测间隔
     *
     * @param en
     * @param onuPortInfo
     */
    void setOnuPortLoopDetect(EqNaming en, OnuPortInfo onuPortInfo);

    /**
     * 设置端口防止环路
     *
     * @param en
     * @param setOnuPortDisLoop
     */
    void setOnuPortDisLoop(EqNaming en, OnuPortInfo setOnuPortDisLoop);

    /**
     * 设置端上限速
     *
     * @param en
     * @param setOnuPortUpLimit
     */
    void setOnuPortUpLimit(EqNaming en, OnuPortInfo setOnuPortUpLimit);

    /**
     * 设置端口下限速
     *
     * @param en
     * @param setOnuPortDnLimit
     */
    void setOnuPortDnLimit(EqNaming en, OnuPortInfo setOnuPortDnLimit);

    /**
     * 设置端口VLAN模式
     *
     * @param en
     * @param setOnuPortVlanMode
     */
    void setOnuPortVlanMode(EqNaming en, OnuPortVlanInfo setOnuPortVlanMode);

    /**
     * 设置端口PVID
     *
     * @param en
     * @param setOnuPortPVID
     */
    void setOnuPortPVID(EqNaming en, OnuPortVlanInfo setOnuPortPVID);

    /**
     * 设置ONU端口Tag模式下的VLAN
     *
     * @param en
     * @param vlanTranslates
     */
    void setOnuPortVlanTranslate(EqNaming en, List<OnuPortVlanTranslate> vlanTranslates);

    /**
     * 设置ONU端口Translate模式下的VLAN 单个ONU
     *
     * @param en
     * @param portvlanTransInfos
     */
    void setOnuPortTranslate(EqNaming en, List<OnuPortVlanTranslate> portvlanTransInfos);

    /**
     * 设置ONU端口Trunk模式下的VLAN
     *
     * @param en
     * @param onuPortVlanTrunks
     */
    void setOnuPortVlanTrunk(EqNaming en, List<OnuPortVlanTrunk> onuPortVlanTrunks);

    /**
     * 获取ONU端口Trunk模式下的VLAN
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置端口VLAN汇聚
     *
     * @param en
     * @param vlanAggs
     */
    void setOnuPortVlanAgg(EqNaming en, List<OnuPortVlanAgg> vlanAggs);

    /**
     * 设置ONU指定端口的标记规则
     *
     * @param en
     * @param setOnuPortClassifyInfo
     */
    void setOnuClassifyInfo(EqNaming en, List<OnuPortClassifyInfo> setOnuPortClassifyInfo);

    /**
     * 获取ONU指定的端口标记规则
     *
     * @param en
     * @param onuPortId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming en, int onuPortId, boolean lockOrUnlock);

    /**
     * 设置端口VLAN组播隔离
     *
     * @param en
     * @param setOnuPortIgmpInfo
     */
    void setOnuPortIgmpVlanInfo(EqNaming en, List<OnuPortIgmpVlanInfo> setOnuPortIgmpInfo);

    /**
     * 获取端口VLAN组播隔离
     *
     * @param en
     * @param portId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming en, int portId, boolean lockOrUnlock);

    /**
     * 设置端口VLAN组播
     *
     * @param en
     * @param setOnuPortIgmpMaxVal
     */
    void setOnuPortIgmpMax(EqNaming en, OnuPortIgmpMaxVal setOnuPortIgmpMaxVal);

    /**
     * 设置端口VLAN组播翻译
     *
     * @param en
     * @param setOnuPortIgmpTransInfo
     */
    void setOnuPortIgmpTrasInfos(EqNaming en, OnuPortIgmpVlanTransInfo setOnuPortIgmpTransInfo);

    /**
     * 获取ONU端口VLAN组播翻译
     *
     * @param en
     * @param lockOrUnlock true:解锁,false:加锁
     * @param onuPortIds
     * @return
     */
    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(List<EqNaming> en, boolean lockOrUnlock
            , int[] onuPortIds);

    /**
     * 获取ONU端口VLAN组播
     *
     * @param en
     * @param onuPortId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming en, int onuPortId, boolean lockOrUnlock);

    /**
     * 配置onu端口流量统计信息
     *
     * @param en
     * @param setOnuLinkVolume
     */
    void setOnuPortStatCfgInfo(EqNaming en, List<OnuPortStatCfgInfo> setOnuLinkVolume);

    /**
     * 清除ONU端口流量统计历史信息
     *
     * @param en
     * @param onuPortStatClearInfo
     */
    void setOnuPortStatClearInfo(EqNaming en, List<OnuPortStatClearInfo> onuPortStatClearInfo);

    /**
     * 获取ONU端口统计信息(包括统计数据)
     *
     * @param en
     * @param lockOrUnlock
     * @return
     */
    List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming en, boolean lockOrUnlock);

    /**
     * 设置onu端口全局查看
     *
     * @param en
     * @param slot
     * @param pon
     * @param onuId
     */
    void setOnuPortGlobalView(EqNaming en, int slot, int pon, int onuId);

    /**
     * 设置onu端口全局查看
     *
     * @param en
     * @param slot
     * @param pon
     */
    void setOnuPortGlobalView(EqNaming en, int slot, int pon);

    /**
     * 获取ONU端口VLAN模式列表
     *
     * @param en            EqNaming
     * @param portId        portId
     * @param lockOrUnlock  锁还是解锁
     */
    Map<String, List> getOnuPortVlanModelList(EqNaming en, int portId,
                                              boolean lockOrUnlock);

    /**
     * 获取单个ONU端口VLAN组播翻译
     *
     * @param en
     * @param onuPortId
     * @param lockOrUnlock true:解锁,false:加锁
     * @return
     */
    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming en, int onuPortId, boolean lockOrUnlock);
}
