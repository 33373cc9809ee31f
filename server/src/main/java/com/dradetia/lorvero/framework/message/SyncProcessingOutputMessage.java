/*
 * An output message that reports progress of a sync task for one target network element. The
 * string constants name task and sub-task start, end, merge and shutdown steps. The constructor
 * stamps the creation time and names the formatter class that renders the message. syncTaskId ties
 * the steps of one task together.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class SyncProcessingOutputMessage extends OutputMessage {

	private static final long serialVersionUID = 1915453484227961293L;

	/**
	 * 同步开始任务
	 */
	public final static String SYNC_START_TASK = "start.synctask";
	
	/**
	 * 同步任务结束
	 */
	public final static String SYNC_END_TASK = "end.synctask";
	
	/**
	 * 同步子任务开始
	 */
	public final static String SYNC_START_TASK_ITEM = "start.synctaskitem";
	
	/**
	 * 同步子任务结束
	 */
	public final static String SYNC_END_TASK_ITEM = "end.synctaskitem";
	
	/**
	 * 合并同步任务
	 */
	public final static String SYNC_MERGE_TASK = "merge.synctask";
	
	/**
	 * 终止同步任务
	 */
	public final static String SYNC_SHUTDOWN_TASK = "shutdown.synctask";
	
	/**
	 * 用来区分补全向导同步和资源管理同步
	 */
	private String syncScope;

	/**
	 * 老网元或者备份网元
	 */
	private EqNaming target;
	
	private Long syncTaskId;
	
	/**
	 * 同步过程输出消息
	 * @param messageSource
	 * @param target
	 * @param syncTaskId
	 */
	public SyncProcessingOutputMessage(String messageSource, EqNaming target, Long syncTaskId) {
		super(messageSource);
		// Occurred time is the construction instant in epoch milliseconds, not the time the
		// reported step happened.
		this.setOccuredTime(System.currentTimeMillis());
		this.target = target;
		this.syncTaskId = syncTaskId;
		// Given by class name as a string, so renaming that class silently breaks formatting.
		this.setFormator("com.dradetia.lorvero.eqm.sync.SyncProcessingOutputMessageFormator");
	}

	public String getSyncScope() {
		// An unset scope reads as "", so callers can compare it without a null check.
		if (syncScope == null) {
			return "";
		}
		return syncScope;
	}

	public void setSyncScope(String syncScope) {
		this.syncScope = syncScope;
	}

	public EqNaming getTarget() {
		return target;
	}

	public void setTarget(EqNaming target) {
		this.target = target;
	}

	public Long getSyncTaskId() {
		return syncTaskId;
	}

	public void setSyncTaskId(Long syncTaskId) {
		this.syncTaskId = syncTaskId;
	}
	
}
