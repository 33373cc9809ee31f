/*
 * Starts the server from the command line. execute works out the run home directories from
 * user.dir and turns a -b argument into the bind-address and RMI host-name system properties. It
 * then runs the license step, starts the external MySQL and Joram processes, and sets up log4j.
 * After that it builds the Spring context from the listed XML locations and hands it to
 * BizContext. Once the framework logger is installed, afterStart launches the automatic database
 * backup and the OLT configuration-save managers, and finally the stop-flag check job is
 * scheduled.
 */
package com.dradetia.lorvero.framework.launch;

import com.dradetia.lorvero.db.datadump.AutoBackupDbManager;
import com.dradetia.lorvero.eqm.poller.timing.OltTimingSaveConfigManager;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.launch.integration.ExternalProcessMgr;
import com.dradetia.lorvero.framework.launch.integration.ExternalService;
import com.dradetia.lorvero.framework.launch.integration.JoramProcess;
import com.dradetia.lorvero.framework.launch.integration.MysqlProcess;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.sys.CheckServerStopFlagJob;
import com.dradetia.lorvero.framework.sys.ProcessExecute;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.license.LicenseCheckImpl;
import com.dradetia.lorvero.license.LicenseCheckInf;
import com.dradetia.lorvero.license.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

public class StartServer implements ProcessExecute {

	public static void main(String[] args) {
		new StartServer().execute(args);
	}

	/**
	 * 解析命令参数
	 * 用法"-b",bindIP   无值：-key, 有值：-key value
	 * 例如:-b 127.0.0.1    
	 * @param args
	 * @return
	 */
	private Map<String, String> parseArg(String[] args) {
		Map<String, String> map = new HashMap<String, String>();

		if (args == null || args.length == 0)
			return map;

		String lastKey = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i] == null || args[i].equals(""))
				continue;

			if (args[i].startsWith("-")) {
				lastKey = args[i].substring(1);
			} else {
				if (lastKey != null) {
					map.put(lastKey, args[i]);
					lastKey = null;
				} else {
					map.put(args[i], null);
				}
			}
		}
		if (lastKey != null) {
			map.put(lastKey, null);
		}
		return map;
	}

	@Override
	public void execute(String[] args) {
		// 初始化整个服务器需要的其他环节
		String userDir = System.getProperty("user.dir");
		// For example, user.dir /opt/app/server gives runHomeDir /opt/app/server/../build/server/,
		// while /opt/app/lorvero gives /opt/app/lorvero/../ and emsRunHomeDir /opt/app/lorvero/.
		if (userDir.endsWith("server")) {
			BizContext.runHomeDir = userDir + "/../build/server/";
			BizContext.emsRunHomeDir = userDir+"/../build/server/"+"lorvero"+"/";
		} else {
			BizContext.runHomeDir = userDir + "/../";
			BizContext.emsRunHomeDir = userDir+"/";
		}
		Map<String, String> argMap = parseArg(args);
		String bindIp = argMap.get("b");
		// These properties must be set before BizContext.init runs, because getServerIp reads
		// bind.address from the system properties.
		if (bindIp != null) {
			System.setProperty(BizContext.PROP_BIND_IP_ADDRESS, bindIp);
			System.setProperty("java.rmi.server.hostname", bindIp);
		}

		beforeStart();

		// 启动外部服务进程
		boolean needWait = startServiceProcess();
		// Sleeps only when the process manager's init returns true, giving the external services
		// five seconds before Spring beans may connect to them.
		if (needWait) {
			// 等待一下
			SysUtils.sleepNotException(5000L);

		}

		// 初始化日志类别
		try {
			// A logging setup failure is printed to stdout and startup goes on.
			Log4jConfigurer.initLogging("classpath:resource/META-INF/config/log4j.properties");
		} catch (Exception ex) {
			// 系统错误
			System.out.println(ExceptionUtils.getCommonExceptionInfo(ex));
		}
		// 初始化spring
		ApplicationContext ctx = new ClassPathXmlApplicationContext(new String[] {
				"classpath:resource/META-INF/config/applicationContext.xml",
				"classpath*:com/dradetia/lorvero/**/applicationContext-*.xml",
				"classpath:resource/META-INF/config/applicationContext-*.xml" });
		// This triggers BizContext.init, which already needs the dradetiaLogFactory bean.
		BizContext.setCtx(ctx);

		// Installing this logger only after setCtx means everything logged through
		// BizContext.getLogger during init went to the SimpleLogger.
		DradetiaLogFactory dradetiaLogFactory = (DradetiaLogFactory) ctx.getBean("dradetiaLogFactory");
		Logger logger = dradetiaLogFactory.getLogger("framework");
		BizContext.setLogger(logger);

		afterStart();

		CheckServerStopFlagJob job = new CheckServerStopFlagJob();
		// Scheduled after all other startup steps, so the stop-flag job only runs once the context
		// and the managers are up.
		SchedulerExecutor.getInstance().startScheduleJob(job);

		System.out.println("Vista Server Run Success");
		logger.info("Vista Server Run Success");
	}

	/**
	 * 启动前.
	 */
	public void beforeStart() {
		LicenseCheckInf inf = LicenseCheckImpl.getInstance();
		if (!inf.isLicenseExpired()) {
			JOptionPane.showMessageDialog(null, "License is expired,\nplease apply for new license!");
			System.out.println("License is expired, please apply for new license!");
			System.exit(0);
		}
	}

	public void afterStart() {
		LicenseCheckInf inf = LicenseCheckImpl.getInstance();
		if (inf.isLicenseExpired()) {
			// Runs only when isLicenseExpired returns true; the backup and config-save managers
			// below start in either case.
			Utils.OpenAll();
		}
		//相关业务参数自动保存业务类.
		  AutoBackupDbManager.getInstance().start();
		  OltTimingSaveConfigManager.getInstance().start();
	}

	private boolean startServiceProcess() {
		// 创建
		ExternalProcessMgr externalProcessMgr = ExternalProcessMgr.getInstance();

		// 外部服务
		List<ExternalService> externalServices = new ArrayList<ExternalService>();
		JoramProcess joram = new JoramProcess();
		//mysqld
		MysqlProcess mysqld=new MysqlProcess();
		
		// 添加
		externalServices.add(mysqld);
		// The list is handed to the manager with mysqld ahead of joram.
		externalServices.add(joram);
		
		// 设置
		externalProcessMgr.setExternalServices(externalServices);
		// 初始化,启动所有的外部服务
		return externalProcessMgr.init();
	}
}
