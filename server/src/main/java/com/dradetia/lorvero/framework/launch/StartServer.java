/*
 * Boots the server process: it derives home directories from user.dir, parses -key value arguments
 * and sets the bind address as system properties. It then runs a license check and starts the
 * external mysqld and joram processes. Next it configures log4j and builds the Spring context,
 * which goes to BizContext before the framework logger replaces the fallback logger. Finally
 * afterStart starts the backup and timing managers, and then the stop-flag job is scheduled.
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
				} else
					map.put(args[i], null);
			}
		}
		if (lastKey != null)
			map.put(lastKey, null);
		return map;
	}

	@Override
	public void execute(String[] args) {
		String userDir = System.getProperty("user.dir");
		// When started from a directory ending in server, such as /opt/app/server, the homes point
		// into /opt/app/server/../build/server/; otherwise the parent of user.dir becomes the run
		// home.
		if (userDir.endsWith("server")) {
			BizContext.runHomeDir = userDir + "/../build/server/";
			BizContext.emsRunHomeDir = userDir
					+ "/../build/server/"
					+ "lorvero"
					+ "/";
		} else {
			BizContext.runHomeDir = userDir
					+ "/../";
			BizContext.emsRunHomeDir = userDir
					+ "/";
		}
		Map<String, String> argMap = parseArg(args);
		String bindIp = argMap.get("b");
		// Without -b, the address comes from serverNICIP in system.properties, falling back to
		// 127.0.0.1.
		if (bindIp == null)
			bindIp = BizContext.getFirstLocalIpAddress();
		// Both properties are set before any context is built or any RMI object is exported, so
		// the address applies from the start.
		System.setProperty(BizContext.PROP_BIND_IP_ADDRESS, bindIp);
		System.setProperty("java.rmi.server.hostname", bindIp);
		beforeStart();
		boolean needWait = startServiceProcess();
		// When the process manager's init returns true, this waits 5 seconds before log4j and the
		// context start.
		if (needWait) {
			SysUtils.sleepNotException(5000);
		}

		try {
			Log4jConfigurer
					.initLogging("classpath:resource/META-INF/config/log4j.properties");
		} catch (Exception ex) {
			System.out.println(ExceptionUtils.getCommonExceptionInfo(ex));
		}
		// The context loads the main config, every applicationContext-*.xml under the package tree
		// on any classpath root (classpath*), and the ones in the config folder.
		ApplicationContext ctx = new ClassPathXmlApplicationContext(
				new String[] {
						"classpath:resource/META-INF/config/applicationContext.xml",
						"classpath*:com/dradetia/lorvero/**/applicationContext-*.xml",
						"classpath:resource/META-INF/config/applicationContext-*.xml" });
		BizContext.setCtx(ctx);

		DradetiaLogFactory dradetiaLogFactory = (DradetiaLogFactory) ctx.getBean("dradetiaLogFactory");
		Logger logger = dradetiaLogFactory.getLogger("framework");
		// From here on, BizContext.getLogger returns the framework logger instead of the
		// SimpleLogger fallback.
		BizContext.setLogger(logger);
		afterStart();
		CheckServerStopFlagJob job = new CheckServerStopFlagJob();
		SchedulerExecutor.getInstance().startScheduleJob(job);
		System.out.println("Vista Server Run Success");
		logger.info("Vista Server Run Success");
	}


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
			Utils.OpenAll();
		}
		AutoBackupDbManager.getInstance().start();

		OltTimingSaveConfigManager.getInstance().start();
		
	}

	private boolean startServiceProcess() {
		ExternalProcessMgr externalProcessMgr = ExternalProcessMgr
				.getInstance();

		List<ExternalService> externalServices = new ArrayList<ExternalService>();
		ExternalService joram = new JoramProcess();
		ExternalService mysqld = new MysqlProcess();
		// mysqld is added before joram, so the manager receives them in that order.
		externalServices.add(mysqld);
		externalServices.add(joram);
		externalProcessMgr.setExternalServices(externalServices);
		return externalProcessMgr.init();
	}

}
