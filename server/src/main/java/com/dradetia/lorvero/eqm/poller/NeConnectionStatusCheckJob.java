/*
 * Periodically pings the OLTs that are marked for auto-polling and forwards the up/down result to
 * NeConnectionStatusEventHandler. start reads the poll switch and interval from EqmService's poll
 * parameters and then hands the job to SchedulerExecutor. On each run, execute filters the OLTs
 * from the DAO, calls SbiProxyService.pingNes, maps each boolean to a ConnectionState and calls
 * handle. The DAO and proxy setters must be called before the first run.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;

/**
 * 检测网元连接状态
 */
public class NeConnectionStatusCheckJob extends FixedIntervalSchedulerJob {
	/**
	 * The handler looks up its service beans when it is constructed, so the bean context must
	 * exist before this job is created.
	 */
	private Logger logger = EqmContext.getLogger();
	private NeConnectionStatusEventHandler connEventHandler = new NeConnectionStatusEventHandler();
	/**
	 * This is passed to pingNes as the retry count for each ping round.
	 */
	private int retryNum = 0;
	private SbiProxyService sbiProxyService;
	private NetworkElementDao networkElementDao;

	// 分钟
	private double intervalMinutes = 1;
	public void setSbiProxyService(SbiProxyService sbiProxyService) {
		this.sbiProxyService = sbiProxyService;
	}

	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}

	/**
	 * 初始化轮询作业
	 * @param interval  轮询间隔
	 * @param retryNum 重试次数
	 */
	public NeConnectionStatusCheckJob(int interval, int retryNum) {
		// The interval given here is used unless start later replaces it with a value from
		// NePollingTime.
		super(null,null,interval);
		this.retryNum = retryNum;
		//10秒后再启动
		long startTime = System.currentTimeMillis() + 10000;
		
		Date date = new Date(startTime);
		// The first run is delayed by 10 seconds after construction.
		this.starttime = date;
	}

	/**
	 * The job is left unscheduled only when NePollingSwitch is present and does not parse as
	 * "true". A missing switch or missing parameters still lead to scheduling.
	 */
	public void start() {
		//是否轮询
		Properties pollParameters = ((EqmService) BizContext.getBean("eqmService")).getPollParameters();
		if (pollParameters != null) {
			String nePollingSwitch = pollParameters.getProperty("NePollingSwitch");
			if (nePollingSwitch != null) {
				boolean isCheckeNeed = Boolean.valueOf(nePollingSwitch);
				if (isCheckeNeed == false) {
					return;
				}
			}
			String intervalStr = pollParameters.getProperty("NePollingTime");
			if (intervalStr != null) {
				// NePollingTime is read in minutes. For example, "2.5" gives 2.5, and setInterval
				// receives 150. An unparsable value keeps the previous minutes.
				Double longval = SysUtils.getValueByString(intervalStr.trim(), Double.class);
				if (longval != null) {
					intervalMinutes = longval;
				}
			}
		}
		// A zero or negative value keeps the constructor's interval, but the job is still
		// scheduled; execute then returns at once on every run.
		if(intervalMinutes > 0){			
			this.setInterval((int) (intervalMinutes * 60));
		}
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}
	public void updateInterval(int intervalMinutes){
		
	}
	/**
	 * Shutdown happens only once the scheduler has given the job a name, so calling this before
	 * start does nothing.
	 */
	public void stop() {
		String jobName = this.getJobName();
		if (null != jobName) {
			SchedulerExecutor.getInstance().shutdownSchedulerJob(jobName, this.getJobGroupName());
		}
	}

	/**
	 * Collects the names of auto-polled OLTs. An OLT without discover options counts as polled.
	 */
	private List<EqNaming> getAllOltCltIds() {
		List<EqNaming> nes = new ArrayList<EqNaming>();
		List<Olt> olts = networkElementDao.getNetworkElements(Olt.class);
		if (CollectionUtils.isNotEmpty(olts)) {
			for (Olt olt : olts) {
				boolean pollFlag = true;
				NeDiscoverOptions discoverParam = olt.getNeDiscoverOptions();
				if (discoverParam != null) {
					pollFlag = discoverParam.getIsAutoPolled();
				}
				if (pollFlag) {
					nes.add(olt.getDeviceName());
				}
			}
		}
		return nes;
	}

	/**
	 * Runs one polling round. Every early return skips the handler, so no state or alarm changes
	 * in that round.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public void execute() {
		logger.info("[NeConnectionStatusCheckJob] start... " + new Date());
		if (intervalMinutes <=0 ) {
			logger.info("[NeConnectionStatusCheckJob] intervalMinutes <= 0");
			return;
		}
		List<Olt> allOlts = networkElementDao.getNetworkElements(Olt.class);
		List<Olt> olts = new ArrayList<Olt>();
		if (CollectionUtils.isNotEmpty(allOlts)) {
			for (Olt olt : allOlts) {
				NeDiscoverOptions discoverParam = olt.getNeDiscoverOptions();
				// This is the same filter as getAllOltCltIds, but it keeps whole Olt objects
				// because pingNes takes them.
				if (discoverParam == null || discoverParam.getIsAutoPolled()) {
					olts.add(olt);
				}
			}
		}
		if(CollectionUtils.isEmpty(olts)){
			logger.info("[NeConnectionStatusCheckJob] getAllOltCltIds = null ");
			return;
		}
		Map<EqNaming, Boolean> statusMap = null;
		Map<EqNaming, Object> oltStateMap = new HashMap<>();
		try {
			// Only auto-polled OLTs (or those without discover options) are pinged. true maps to
			// NORMAL_CONNECTED and false to DISCONNECTED.
			statusMap = sbiProxyService.pingNes(olts,retryNum);
			for(EqNaming oltNaming: statusMap.keySet()){
				boolean linkup = statusMap.get(oltNaming);
				oltStateMap.put(oltNaming, linkup ? ConnectionState.NORMAL_CONNECTED: ConnectionState.DISCONNECTED);			
			}
		} catch (Exception ex) {
			// A failure anywhere in the ping or the mapping is logged and aborts the round without
			// touching any state.
			String msg = ExceptionUtils.exToString(ex);
			EqmContext.getLogger().warn(msg);
			return;
		}

		if (MapUtils.isEmpty(statusMap)) {
			logger.info("[NeConnectionStatusCheckJob] statusMap(ping result) = null ");
			return;
		}
		
		// Passing true makes the handler reload every stored state from the database before
		// comparing.
		connEventHandler.handle(oltStateMap,true);
		logger.info("[NeConnectionStatusCheckJob] end... " + new Date());
	}
}
