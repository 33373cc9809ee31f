/*
 * Static helpers for OAM processing: startJob hands a job to the shared SchedulerExecutor,
 * unsupport always throws a CmException (OamProcessorBase.unsupport delegates to it), and
 * getSimpleNetworkElement simply delegates to EqmService.
 */
package com.dradetia.lorvero.cm.service.impl.oam;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.schedule.SchedulerJob;

/**
 * OAM工具类
 * 
 */
public class OamUtils {
	
	
	/**
	 * 开始一个调度任务
	 * 
	 * @param schedulerJob
	 */
	public static void startJob (SchedulerJob schedulerJob) {
		SchedulerExecutor.getInstance().startScheduleJob(schedulerJob);
	}
	
	/**
	 * 判断设备是否是异步发送配置的模式
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isAsynOamMode(DeviceType type) {
		// The argument is never read, so every device type, null included, is reported as not
		// using asynchronous OAM.
		return false;
	}

	/**
	 * 本功能不支持
	 */
	public static void unsupport() {
		// This never returns normally; callers of unsupport end with this exception.
		throw new CmException(5004);
	}
	/**
	 * 获取简单网元
	 * 
	 * @param eqmService
	 * @param ne
	 * @return
	 */
	public static SimpleNetworkElement getSimpleNetworkElement(EqmService eqmService, EqNaming ne) {
		return eqmService.getSimpleNetworkElement(ne);
	}
	
}
