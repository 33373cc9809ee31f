/*
 * Runs SbiMain as a separate process for the tests and tracks whether the test server has
 * initialised it. start() launches it once, after clearing any SBI still holding RMI port 1612,
 * and may restart TestServer so the server picks the new SBI up. awaitReady() waits for SUCCESS in
 * the output that TestServer.pump collects, and stop() ends the process through StopSbi. restart()
 * sets serverMissedIt so that the start() following it leaves the running server alone.
 */
package com.dradetia.lorvero.sbi.launcher;

import com.dradetia.lorvero.framework.launch.TestServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The SBI for tests: SbiMain in a JVM of its own (RMI 1612, traps on 162), started once and stopped
 * with StopSbi, at the latest when the test JVM ends. It is ready once the server (TestServer) has
 * sent it initParameters.
 */
public final class TestSbi {

	/**
	 * The line awaitReady() looks for in the SBI's output.
	 */
	public static final String SUCCESS = "sbi success to start";

	private static Process sbi;

	/** Set by restart(): the server has missed the stopped SBI and initialises the next one. */
	private static boolean serverMissedIt;

	/**
	 * Filled by TestServer.pump and used as the lock awaitReady waits on; output() hands out
	 * copies of it.
	 */
	private static final List<String> output = new ArrayList<String>();

	private TestSbi() {
	}

	/** Starts the SBI unless it runs already; awaitReady() waits for the server to reach it. */
	public static synchronized void start() throws Exception {
		if (sbi != null && sbi.isAlive()) {
			return;
		}
		output.clear();
		// An SBI left by an earlier test JVM would keep the RMI port and the server's pings.
		for (int i = 0; i < 60 && TestServer.listening(1612); i++) {
			if (i == 0) {
				stopSbi();
			}
			Thread.sleep(1000);
		}
		File dir = new File("target/sbi-test");
		dir.mkdirs();
		// Uses the same JVM binary and class path as the tests, with target/sbi-test as the
		// working directory. Errors merge into stdout so that pump reads one stream.
		ProcessBuilder pb = new ProcessBuilder(java(), "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), SbiMain.class.getName());
		pb.directory(dir);
		pb.redirectErrorStream(true);
		sbi = pb.start();
		final Process started = sbi;
		TestServer.pump(started, "sbi", output, false);
		// A server that runs already (an earlier test class stopped the SBI it had initialised)
		// may not see a quick restart between its pings: started again, it initialises this SBI.
		if (!serverMissedIt && TestServer.stop() >= 0) {
			TestServer.start();
		}
		serverMissedIt = false;
		// The hook captures this process, so a failing stop() still kills it when the JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					stop();
				} catch (Exception ex) {
					started.destroyForcibly();
				}
			}
		});
	}

	/**
	 * Stops the SBI and starts it again while the server runs on (keeping its state): once the
	 * server's SBI check (every 30 s) has missed the SBI, so that it initialises the new one.
	 */
	public static synchronized void restart() throws Exception {
		int seen = TestServer.output().size();
		stop();
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(90);
		while (!serverMissedIt) {
			// Scans only the server lines written after the stop for ping failed., checking every
			// 500 ms until 90 s have passed.
			for (String line : TestServer.output().subList(seen, TestServer.output().size())) {
				serverMissedIt |= line.contains("ping failed.");
			}
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the server did not miss the SBI in 90 s");
			}
			Thread.sleep(500);
		}
		start();
		awaitReady();
	}

	/** Waits until the SBI has had initParameters from the server and listens for traps. */
	public static void awaitReady() throws Exception {
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
		synchronized (output) {
			while (!output.contains(SUCCESS)) {
				if (!sbi.isAlive()) {
					throw new IllegalStateException("the SBI ended before it started");
				}
				if (System.currentTimeMillis() > end) {
					throw new IllegalStateException("the server did not reach the SBI in 3 minutes");
				}
				// Wakes at least once a second to recheck liveness and the deadline, even without
				// a notify.
				output.wait(1000);
			}
		}
	}

	/**
	 * Stops a running SBI with StopSbi (in a JVM of its own: it ends with System.exit) and gives the
	 * SBI's exit value (-1: none was running).
	 */
	public static synchronized int stop() throws Exception {
		if (sbi == null || !sbi.isAlive()) {
			return -1;
		}
		stopSbi();
		// After 60 s without an exit, the process is killed and awaited, so exitValue() finds it
		// ended.
		if (!sbi.waitFor(60, TimeUnit.SECONDS)) {
			sbi.destroyForcibly().waitFor();
		}
		return sbi.exitValue();
	}

	private static void stopSbi() throws Exception {
		// StopSbi's output goes to target/stopsbi.log, and the wait for it is capped at 60 s.
		new ProcessBuilder(java(), "-cp", System.getProperty("java.class.path"), StopSbi.class.getName())
				.redirectErrorStream(true).redirectOutput(new File("target/stopsbi.log")).start()
				.waitFor(60, TimeUnit.SECONDS);
	}

	private static String java() {
		// The java binary of the JVM running the tests, so the SBI and StopSbi run on the same
		// runtime.
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
	}

	/** What the SBI has printed so far. */
	public static List<String> output() {
		synchronized (output) {
			return new ArrayList<String>(output);
		}
	}
}
