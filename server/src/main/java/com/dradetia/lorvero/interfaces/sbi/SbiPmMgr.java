package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Annotation element order has no meaning in Java. This declares the same attribute set as the
 * other facades.
 */
@Facade(serviceName = "sbiPmApi", serviceBean = "sbiPmApiImplAop", module = "sbi")
public interface SbiPmMgr {
	
	/**
	 * 清除系统各个网元的历史性能数据。
	 * @param olts
	 */
	public void clearPmData(EqNaming olts);
	
	/**
	 * 批量删除历史数据采集任务
	 * @param eqNames
	 * @param polledDatas
	 */
	public void cancelHistoryPolledDatas(EqNaming eqNames, List<PolledData> polledDatas);
	
	/**
	 * 批量删除实时数据采集任务
	 * @param EqNames
	 * @param pollerId
	 * @param polledDatas
	 */
	public void cancelRealtimePolledDatas(EqNaming EqNames, Long pollerId, List<PolledData> polledDatas);
	
	/**
	 * 暂停实时数据采集任务。
	 * @param eqName
	 * @param pollerId
	 */
	public void pauseRealtimePoller(EqNaming eqName, Long pollerId);
	
	/**
	 * 重置某个实时数据采集任务的采集间隔
	 * @param eqName
	 * @param pollerId
	 * @param pollIntervalInSeconds
	 */
	public void resetRealtimePollerInterval(EqNaming eqName, Long pollerId, int pollIntervalInSeconds);
	
	/**
	 * 重启某个实时数据采集任务
	 * @param eqName
	 * @param pollerId
	 */
	public void resumeRealtimePoller(EqNaming eqName, Long pollerId);
	
	/**
	 * 批量添加历史数据采集任务
	 * @param eqNames
	 * @param polledDatas
	 */
	public void submitHistoryPolledDatas(EqNaming eqNames, List<PolledData> polledDatas);
	
	/**
	 * 批量添加实时数据采集任务
	 * @param eqNames
	 * @param polledDatas
	 */
	public void submitRealtimePolledDatas(EqNaming eqNames, Long pollerId, List<PolledData> polledDatas, Date pollingStartTime, Date pollingEndTime);
	
	/**
	 * 关闭某个实时数据采集任务
	 * @param eqNames
	 * @param pollerId
	 */
	public void shutdownRealtimePoller(EqNaming eqNames, Long pollerId);
	
	/**
	 * 获取某个实时数据采集任务下的所有实时性能数据
	 * @param eqNames
	 * @param pollerId
	 */
	public List<PolledData> getRealtimePolledDatas(EqNaming eqNames, Long pollerId);
	
	/**
	 * 设置RCU统计开关状态
	 * @param ecCards
	 * @param perfSwitchState
	 */
	public void setECCardPerfSwitchState(EqNaming ecCards, PerfSwitchState perfSwitchState);
	
	/**
	 * 设置EPON上行卡统计开关状态
	 * @param upLinkCard
	 * @param perfSwitchState
	 */
	public void setUpLinkCardPerfSwitchState(EqNaming upLinkCard, PerfSwitchState perfSwitchState);
	
	/**
	 * 设置ONU统计开关状态
	 * @param onuSlot
	 * @param onuParam
	 * @param perfSwitchState
	 */
	public void setOnuPerfSwitchState(EqNaming onuSlot, OnuParam onuParam, PerfSwitchState perfSwitchState);
	
	/**
	 * This takes a list of card namings and returns a list of states. getUpLinkCardPerfSwitchState
	 * below returns a single state for one port naming.
	 */
	public List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming eqNami, List<EqNaming> ecCardEqNamis);
	
	public PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming upLinkCard, EqNaming ponPorts);
	
	/**
	 * fromONUTable is a plain boolean with no default, so every caller must choose the source
	 * explicitly.
	 */
	public List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming eqNami, boolean fromONUTable, List<OnuParam> onuParams);
	
	/**
	 * 重置ONU统计数据
	 * @param eqNamis
	 * @param onuParams
	 */
	public void resetOnuStatistic(EqNaming eqNamis, List<OnuParam> onuParams);
	
	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(EqNaming ponPorts, boolean usedLastest, List<OnuParam> onuParams);
	
	public void setOpticalDetectSwitchState(EqNaming eqNami, OnuParam onuParam, OpticalDetectSwitchState opticalDetectSwitchStates);
	
	/**
	 * states maps String keys to Integer values, and state is a boxed Integer. Either can
	 * therefore be passed as null.
	 */
	public void setPortPerfSwitchState(EqNaming eqNamiPonPorts, Map<String, Integer> states, Integer state);
}
