package com.dradetia.lorvero.sync.execute;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.SyncTask;

import java.util.List;

/**
 * 对不同父场景数据的同步接口
 * <p>
 * 具体的同步过程由子类实现，AbstractSync类提供通用的compare方法，如果不满足需求
 * 则可重写compare方法
 * 
 */
public interface Sync {
	
	/**
	 * 获取同步任务
	 * 
	 * @return 同步任务
	 */
	public SyncTask getSyncTask();

	/**
	 * Binds this sync to its task; getSyncTask returns the same object.
	 */
	public void setSyncTask(SyncTask syncTask);


	/**
	 * 同步方法
	 * 
	 * @param parent 父场景
	 * @param listeners 监听器
	 * @param topoNes 要同步的网元
	 */
	public void sync(EqNaming parent, List<SyncListener> listeners, EqNaming... topoNes);
}
