/*
 * Manages the database server through a shell script. init looks for bin/mariadb.sh in the working
 * directory and up to three of its parents. start runs the script with start and then waits for
 * the port; stop runs it with stop. A missing script only logs an error: start and stop then do
 * nothing and isInited stays false, so ExternalProcessMgr calls init again before the next start.
 */
package com.dradetia.lorvero.framework.launch.integration;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The database server: a MariaDB that plays the MySQL the code expects on 127.0.0.1:7788,
 * database lorvero, user root with an empty password. It is started and stopped by the script
 * bin/mariadb.sh of the installation, found from the working directory upwards.
 */
public class MysqlProcess implements ExternalService {

	public static final String HOST = "127.0.0.1";

	public static final int PORT = 7788;

	private static final String SCRIPT = "bin" + File.separator + "mariadb.sh";

	private File script;

	@Override
	public String getServiceName() {
		return "mysqld";
	}

	@Override
	public boolean checkIsRun() {
		return ExternalProcessMgr.isListening(HOST, PORT);
	}

	@Override
	public void init() {
		File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
		// Checks at most four directories, the working directory and three of its parents. The
		// search stops at the first match or at the file-system root.
		for (int i = 0; i < 4 && dir != null && script == null; i++, dir = dir.getParentFile()) {
			File candidate = new File(dir, SCRIPT);
			if (candidate.isFile()) {
				script = candidate;
			}
		}
		if (script == null) {
			BizContext.getLogger().error("can not find " + SCRIPT + " from " + System.getProperty("user.dir"));
		}
	}

	@Override
	public boolean isInited() {
		return script != null;
	}

	@Override
	public void start(int waitSeconds) {
		// The port wait runs only if the script exited with code 0 or was still running at the
		// deadline, so a slow start can take up to twice waitSeconds.
		if (runScript("start", waitSeconds)) {
			ExternalProcessMgr.waitListening(HOST, PORT, waitSeconds);
		}
	}

	@Override
	public void stop() {
		runScript("stop", 60);
	}

	@Override
	public boolean findProcess(String componentName) {
		return ExternalProcessMgr.isProcessRunning(componentName);
	}

	private boolean runScript(String command, int waitSeconds) {
		if (script == null) {
			return false;
		}
		try {
			ProcessBuilder pb = new ProcessBuilder("sh", script.getPath(), command);
			pb.redirectErrorStream(true);
			// The script's output goes to this server's own console.
			pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
			Process process = pb.start();
			if (!process.waitFor(waitSeconds, TimeUnit.SECONDS)) {
				BizContext.getLogger().warn(script + " " + command + " still running after " + waitSeconds + " s");
				// A script that is still running counts as a success, so the caller goes on to
				// wait for the port.
				return true;
			}
			return process.exitValue() == 0;
		} catch (Exception ex) {
			BizContext.getLogger().error(script + " " + command + " failed", ex);
			return false;
		}
	}
}
