/*
 * Singleton that brings up the external services listed by setExternalServices and later stops the
 * ones it launched. init walks the list in order: a service that is already reachable is skipped;
 * any other is initialised if needed, started with a sixty-second wait and recorded in
 * startedServices. destroy stops the recorded services in reverse order, so services started later
 * stop first. The static helpers give services a port probe, a search of the process list and a
 * polling wait for a port. Both lifecycle methods are synchronized, so they never overlap.
 */
package com.dradetia.lorvero.framework.launch.integration;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.service.BaseService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the external processes the server needs (database, JMS server) in the order given, and
 * stops again, in reverse order, those it started itself. A process found running is used as it
 * is.
 */
public class ExternalProcessMgr implements BaseService {

	/** Seconds each process gets to come up. */
	private static final int START_WAIT_SECONDS = 60;

	private static final ExternalProcessMgr INSTANCE = new ExternalProcessMgr();

	/**
	 * The list is not copied, so the list given to the setter must not be changed while init runs.
	 */
	private List<ExternalService> externalServices = new ArrayList<ExternalService>();

	private final List<ExternalService> startedServices = new ArrayList<ExternalService>();

	public static ExternalProcessMgr getInstance() {
		return INSTANCE;
	}

	public void setExternalServices(List<ExternalService> externalServices) {
		this.externalServices = externalServices;
	}

	/**
	 * @return true when a process was started, so that the caller gives it time to settle
	 */
	@Override
	public synchronized boolean init() {
		boolean needWait = false;
		for (ExternalService service : externalServices) {
			// A service that is found running was not started here, so it is not recorded and
			// destroy leaves it alone.
			if (service.checkIsRun()) {
				BizContext.getLogger().info(service.getServiceName() + " is running");
				continue;
			}
			if (!service.isInited()) {
				service.init();
			}
			BizContext.getLogger().info("start " + service.getServiceName());
			service.start(START_WAIT_SECONDS);
			if (!service.checkIsRun()) {
				BizContext.getLogger().error(service.getServiceName() + " did not start");
			}
			// The service is recorded even if the check after start fails, so destroy still calls
			// its stop.
			startedServices.add(service);
			needWait = true;
		}
		// True as soon as any service had to be started.
		return needWait;
	}

	@Override
	public synchronized void destroy() {
		List<ExternalService> services = new ArrayList<ExternalService>(startedServices);
		Collections.reverse(services);
		for (ExternalService service : services) {
			try {
				BizContext.getLogger().info("stop " + service.getServiceName());
				service.stop();
			} catch (Exception ex) {
				BizContext.getLogger().error("stop " + service.getServiceName() + " failed", ex);
			}
		}
		startedServices.clear();
	}

	/**
	 * Whether something accepts connections on the port.
	 */
	static boolean isListening(String host, int port) {
		Socket socket = new Socket();
		try {
			// A one-second connect timeout bounds each probe.
			socket.connect(new InetSocketAddress(host, port), 1000);
			return true;
		} catch (IOException ex) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ex) {
			}
		}
	}

	/**
	 * Whether a process of this machine has the name in its command line.
	 */
	static boolean isProcessRunning(String name) {
		// Lists processes with tasklist on Windows and otherwise with ps, which prints only the
		// full command line of every process.
		boolean windows = System.getProperty("os.name").toLowerCase().startsWith("windows");
		ProcessBuilder pb = windows ? new ProcessBuilder("tasklist") : new ProcessBuilder("ps", "-e", "-o", "args=");
		pb.redirectErrorStream(true);
		try {
			Process process = pb.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			try {
				String line;
				boolean found = false;
				// The whole output is read even after a match, so the child never blocks on a full
				// pipe before waitFor.
				while ((line = reader.readLine()) != null) {
					if (line.contains(name)) {
						found = true;
					}
				}
				return found;
			} finally {
				reader.close();
				process.waitFor();
			}
		} catch (Exception ex) {
			BizContext.getLogger().warn("can not list processes: " + ex.getMessage());
			return false;
		}
	}

	/**
	 * Waits until the port accepts connections, at most waitSeconds.
	 */
	static boolean waitListening(String host, int port, int waitSeconds) {
		// Polls every half second. The deadline is checked only after a failed probe, so with
		// waitSeconds 60 the last check can come up to one probe and one sleep after the 60000 ms
		// deadline.
		long end = System.currentTimeMillis() + waitSeconds * 1000L;
		while (!isListening(host, port)) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(500);
			} catch (InterruptedException ex) {
				// Restores the interrupt flag and gives up, so callers get false, as on a timeout.
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return true;
	}
}
