/*
 * Samples the server's own CPU load, free physical memory and free disk space through the platform
 * JMX OperatingSystem MBean and the file system, and counts network elements through EqmService.
 * It raises or clears the matching alarms against the device naming built from id 1. The
 * constructor builds the JMX handles and calls initParam; after start() hands the job to the
 * scheduler, execute runs the four checks in a fixed order each interval. Each check looks up the
 * open alarm in AlarmDao. It sends a raise event only when no alarm is open and the value has
 * crossed its threshold, and a resume event only when one is open and the value has recovered. The
 * latest readings are kept in public static fields.
 */
package com.dradetia.lorvero.ems.poller;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.Date;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/** EMS的性能监视（CPU、内存、磁盘、License）及告警处理，定时执行一次
 * 从JVM的JMX读取系统的性能情况 */
public class EmsPerformanceMonitorJob extends FixedIntervalSchedulerJob
{
	private EqmService eqmService;
	private AlarmDao alarmDao;
	
	private MBeanServer mbeanServer;
	private ObjectName osObjectName;
	
	private EqNaming emsDeviceName;
	/**
	 * Holds the id of the open alarm found by the latest lookup, or null; each check rewrites its
	 * field before deciding, so nothing carries over between runs but that last lookup.
	 */
	private Long emsCpuAlarm;
	private Long emsMemAlarm;
	private Long emsLicenseAlarm;
	private Long emsDiskAlarm;

	//配置性能阈值，运行时可改变，不需要重新启动
	private int cpuUpperThreshold = 80;
	/**
	 * Memory and disk thresholds are in megabytes, and a value at or below them counts as too low;
	 * the license alarm is raised once the element count reaches licenseNeNumberThreshold.
	 */
	private long physicalMemDownThreshold = 100L;
	private long driverDiskDownThreshold = 200L;
	private int licenseNeNumberThreshold = 10000;

	//检测到的，CPU数量、当前使用率、剩余物理内存（兆）、剩余磁盘空间（兆）
	public static int cpuNumber = 1; 									//CPU数量
	/**
	 * These statics are overwritten by each run; cpuNumber above stays 1 if the JMX read in
	 * initParam fails, and the CPU rate is divided by it.
	 */
	public static int currentCpuRate;			 						//当前使用率
	public static long availablePhysicalMem;							//剩余物理内存(M)
	public static long availableDriverDisk;								//剩余磁盘空间(M)
	public static String curDir;										//程序运行的当前目录
	
	public EmsPerformanceMonitorJob(int interval)
	{
		super(null, null, interval);
	
		// Intervals below 120 are raised to 120, so 60 becomes 120 while 300 is kept; the unit is
		// whatever the scheduler uses for interval.
		if(interval < 120)
		{
			this.interval = 120;
		}
		
		this.starttime = new Date(System.currentTimeMillis() + 60000); //一分钟后开始
		
		mbeanServer = ManagementFactory.getPlatformMBeanServer();
		osObjectName = null;
		emsDeviceName = EqNamingFactory.createNeNaming(1L);
		
		initParam();
	}
	
	private void initParam()
	{
		try {
			// osObjectName is assigned first, so if only the CPU count or directory lookup fails
			// it stays set and execute will not call initParam again; cpuNumber then stays 1 and
			// curDir may stay null, which makes checkCurrentDisk skip.
			osObjectName = new ObjectName("java.lang:type=OperatingSystem");
			cpuNumber = getCpuNumberFromJmx();
			curDir = BizContext.getRunningCurDir().trim();
			EqmContext.getLogger().info("cpu Number:"+cpuNumber+",cur dir="+curDir);

		} catch (Exception ex) {
			EqmContext.getLogger().error("", ex);
		}
	}
	
	public void setAlarmDao(AlarmDao alarmDao) {
		this.alarmDao = alarmDao;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setLicenseNeNumberThreshold(int licenseNeNumberThreshold) {
		this.licenseNeNumberThreshold = licenseNeNumberThreshold;
	}


	public void setCpuUpperThreshold(int cpuUpperThreshold) {
		this.cpuUpperThreshold = cpuUpperThreshold;
	}


	public void setPhysicalMemDownThreshold(long physicalMemDownThreshold) {
		this.physicalMemDownThreshold = physicalMemDownThreshold;
	}


	public void setDriverDiskDownThreshold(long driverDiskDownThreshold) {
		this.driverDiskDownThreshold = driverDiskDownThreshold;
	}
	

	public void start() {
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void stop() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
	}

	/** 进程运行入口，定时执行 */
	@Override
	public void execute()
	{
		// While the MBean name is missing the whole cycle is skipped, including the license and
		// disk checks that need no JMX.
		if(osObjectName == null)
		{
			initParam(); //尝试重新初始化
		}
		if(osObjectName == null) //还是未取到
		{
			return;
		}
			
		//分别检测并处理CPU、物理内存、License、磁盘空间的告警
		checkCpu();
		// The checks run one after another on this thread; their try blocks wrap only the
		// readings, so an exception from alarmDao or eqmService ends the run and leaves the later
		// checks undone.
		checkPhysicalMem();
		checkLicense();
		checkCurrentDisk();
	}

	private void checkCpu()
	{
		boolean cpuFlag = false;
		try {
			// Blocks the job thread about one second while sampling.
			currentCpuRate = getCpuUsedRateFromJmx();
			cpuFlag = true;
		}
		catch (Exception ex) {
			EqmContext.getLogger().error("getCurrentCpuRate failed," + ex.getMessage());
		}
		
		if(cpuFlag == false)
		{
			return;
		}
		
		//检查当前CPU告警存在状态
		CurrentAlarm cpuAlarm = alarmDao.getCurrentAlarm(emsDeviceName,
				ProbableCause.CPU_OVER_HIGH,AlarmState.ACTIVE,AlarmState.NOTCLEARED_AND_ACKED);
		// Both ACTIVE and NOTCLEARED_AND_ACKED alarms count as open, so an acknowledged alarm
		// still suppresses a second raise and still receives the resume event.
		if(cpuAlarm != null)
		{
			emsCpuAlarm = cpuAlarm.getId();
		}
		else
		{
			emsCpuAlarm = null;
		}
		
		// With the default threshold 80: a rate of 85 and no open alarm sends CPU_OVER_HIGH, 85
		// with an open alarm sends nothing, 79 with an open alarm sends the resume, and 79 with
		// none sends nothing.
		if (currentCpuRate >= cpuUpperThreshold) {
			if (emsCpuAlarm == null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.CPU_OVER_HIGH,
						false, null);
			}
		}
		else {
			if (emsCpuAlarm != null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.CPU_OVER_HIGH_RESUME,
						false, null);
			}
		}
	}

	private void checkPhysicalMem()
	{
		boolean memFlag = false;
		try {
			availablePhysicalMem = getFreePhysicalMemFromJmx();
			memFlag = true;
		}
		catch (Exception ex) {
			EqmContext.getLogger().error("getFreePhysicalMem failed," + ex.getMessage());
		}
		
		if(memFlag == false)
		{
			return;
		}
		
		CurrentAlarm memAlarm = alarmDao.getCurrentAlarm(emsDeviceName,
				ProbableCause.REMAINING_MEMORY_SMALL,AlarmState.ACTIVE,AlarmState.NOTCLEARED_AND_ACKED);
		if(memAlarm != null)
		{
			emsMemAlarm = memAlarm.getId();
		}
		else
		{
			emsMemAlarm = null;
		}
		
		//M为单位
		if (availablePhysicalMem <= physicalMemDownThreshold) { //内存不足
			if (emsMemAlarm == null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.REMAINING_MEMORY_SMALL, false, null);
			}
		}
		else {
			if (emsMemAlarm != null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.REMAINING_MEMORY_SMALL_RESUME, false, null);
			}
		}
	}

	private void checkLicense()
	{
		CurrentAlarm licAlarm = alarmDao.getCurrentAlarm(emsDeviceName,
				ProbableCause.LICENSE_NE_NUM_DEADLINE,AlarmState.ACTIVE,AlarmState.NOTCLEARED_AND_ACKED);
		if(licAlarm != null)
		{
			emsLicenseAlarm = licAlarm.getId();
		}else
		{
			emsLicenseAlarm = null;
		}
		
		// This check needs no JMX reading and has no try block; with >= and the default threshold,
		// exactly 10000 elements already raises the alarm.
		int neNumber = eqmService.getAllNeNumber();
		
		if (neNumber >= licenseNeNumberThreshold) { 
			if (emsLicenseAlarm == null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.LICENSE_NE_NUM_DEADLINE, false, null);
			}
		}
		else {
			if (emsLicenseAlarm != null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.LICENSE_NE_NUM_DEADLINE_RESUME, false, null);
			}
		}
	}

	private void checkCurrentDisk()
	{
		// curDir is null when initParam failed before setting it, and the disk check is then
		// skipped on every run.
		if(curDir == null)
		{
			return;
		}
		
		boolean diskFlag = false;
		try {
			availableDriverDisk = getFreeDiskFromVFS();
			diskFlag = true;
		}
		catch (Exception ex) {
			EqmContext.getLogger().error("getFreeSpace failed," + ex.getMessage());
		}
		
		if(diskFlag == false)
		{
			return;
		}
		
		CurrentAlarm diskAlarm = alarmDao.getCurrentAlarm(emsDeviceName,
				ProbableCause.REMAINING_DISKSPACE_SMALL,AlarmState.ACTIVE,AlarmState.NOTCLEARED_AND_ACKED);
		if(diskAlarm != null)
		{
			emsDiskAlarm = diskAlarm.getId();
		}
		else
		{
			emsDiskAlarm = null;
		}
		//M为单位
		if (availableDriverDisk <= driverDiskDownThreshold) {
			if (emsDiskAlarm == null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.REMAINING_DISKSPACE_SMALL, false, null);
			}
		}
		else {
			if (emsDiskAlarm != null) {
				FmUtils.getFmService().sendInnerEventMessage(emsDeviceName,
						ProbableCause.REMAINING_DISKSPACE_SMALL_RESUME, false, null);
			}
		}
	}

 	//取到的值单位为兆
	private long getFreePhysicalMemFromJmx() throws Exception
	{
		Long freePhysicalMemorySize = (Long) mbeanServer.getAttribute(osObjectName, "FreePhysicalMemorySize");
        // Shifting right by 20 divides bytes by 1,048,576 and drops the remainder, so 524,288,000
        // bytes gives 500.
        return freePhysicalMemorySize >> 20; //除以1M
	}
	
	//返回整数值
	private int getCpuNumberFromJmx() throws Exception
	{
		return (Integer) mbeanServer.getAttribute(osObjectName, "AvailableProcessors");
	}
	
	//取百分比的整数部分，即2代表2%、40代表40%
	private int getCpuUsedRateFromJmx() throws Exception
	{
		// Measures process CPU time, which the MBean reports in nanoseconds, across a one-second
		// sleep.
		long t1 = System.currentTimeMillis();//使用毫秒
		Long processCpuTime1 = (Long) mbeanServer.getAttribute(osObjectName, "ProcessCpuTime");
		Thread.sleep(1000);
		Long processCpuTime2 = (Long) mbeanServer.getAttribute(osObjectName, "ProcessCpuTime");
		long t2 = System.currentTimeMillis();
		double cpuRate = (processCpuTime2 - processCpuTime1)/(t2-t1); //每毫秒耗用的CPU纳秒数
		// One fully busy CPU uses 1,000,000 ns per ms, so dividing by 10000 gives a percentage,
		// and dividing by cpuNumber averages it over the CPUs: 800,000,000 ns in 1000 ms on 2 CPUs
		// gives 800,000 / 20,000 = 40.
		return ((int)cpuRate/(10000*cpuNumber)); //按CPU数量取平均
	}
	
	//取到的值单位为兆 
    private long getFreeDiskFromVFS()
    {
        File dir = new File(curDir);
        // getFreeSpace reports free bytes on the partition holding curDir, and 0 if the path names
        // no partition, which then falls under the threshold; the shift converts the result to
        // whole megabytes.
        return dir.getFreeSpace() >> 20;
    }
}
