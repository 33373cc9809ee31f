package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;

/**
 * 告警处理器接口
 */
public interface AlarmProcessor {

	public void start();

	public void close();

	/**
	 * 暂停独立父网络的告警处理，所有的告警涉及到这个父网络将会加入到等待队列
	 * @param ne
	 */
	public void pause(EqNaming ne);

	/**
	 * 告警处理恢复，如果队列中有该父网络的等待告警，将被发送
	 * 
	 * @param ne
	 */
	public void resume(EqNaming ne);

	/**
	 * 判断告警处理是否已暂停
	 * @param ne
	 * @return
	 */
	public boolean isPaused(EqNaming ne);

	/**
	 * 清除该网元的等待告警并重置告警处理
	 * @param ne
	 */
	public void reset(EqNaming ne);

	/**
	 * Returns the number of alarms held for ne while it is paused.
	 */
	public int getPausedCurrentAlarmCount(EqNaming ne);

	/**
	 * Hands an alarm to the processor for handling.
	 */
	public void process(CurrentAlarm currentAlarm);

}
