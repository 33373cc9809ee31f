/*
 * Declares the control surface of a periodic performance poller bound to one network element,
 * returned by getNe: callers submit or cancel PolledData entries, pause, resume or shut it down,
 * tune its interval, and register SbiPmPollerListener objects that are told of start, end and
 * polled results.
 */
package com.dradetia.lorvero.interfaces.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;

import java.rmi.Remote;
import java.util.List;

/** 周期轮询性能管理数据的智能轮询器 */
public interface SbiPmPoller extends Remote {
	/** 提交需要的被轮训的性能数据类型 */
	public void submit(List<PolledData> pollerDatas);

	/** 取消性能轮训列表中部分性能类型的轮训 */
	public void cancel(List<PolledData> pollerDatas);

	/** 取消该性能轮询器关联的所有性能类型的轮训 */
	public void cancelAll();

	/** 暂停性能的轮询 */
	public void pause();

	/** 恢复性能的轮询 */
	public void resume();

	/** 销毁该性能轮询器 */
	public void shutdown();

	/** 设定轮询的时间间隔 */
	public void setInterval(int interval);

	/** 获取轮询的时间间隔 */
	public Integer getInterval();

	/**
	 * 根据性能轮询器代理源受管网元信息
	 * 
	 * @see {@link EqNaming }
	 */
	public EqNaming getNe();

	/** 获取该轮询器正在轮询的数据列表 */
	public List<PolledData> getPolledDatas();

	/**
	 * Registered listeners get the callbacks declared in SbiPmPollerListener; extending
	 * SbiPmPollerAdapter lets a listener override only the ones it needs.
	 */
	public void addPmPollListener(SbiPmPollerListener listener);

	public void removePmPollListener(SbiPmPollerListener listener);
}
