package com.dradetia.lorvero.framework.client.main;

import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The JVMs a client test starts (a client with the test's own main, on the test class path, in
 * target/client-test/<name>), with the lines they print, each prefixed "[name] ".
 */
public final class ClientProcesses {

	private final List<Process> processes = new ArrayList<Process>();

	private final List<String> output = new ArrayList<String>();

	public Process start(final String name, Class<?> main, String... args) throws Exception {
		File dir = new File("target/client-test/" + name);
		dir.mkdirs();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		List<String> command = new ArrayList<String>(Arrays.asList(java, "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), main.getName()));
		command.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(command);
		pb.directory(dir);
		pb.redirectErrorStream(true);
		Process process = pb.start();
		processes.add(process);
		final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
		Thread pump = new Thread() {
			@Override
			public void run() {
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						System.out.println("[" + name + "] " + line);
						synchronized (output) {
							output.add("[" + name + "] " + line);
							output.notifyAll();
						}
					}
				} catch (Exception ex) {
					// the process has ended
				}
			}
		};
		pump.setDaemon(true);
		pump.start();
		return process;
	}

	/** Waits up to three minutes for the line, failing when the process ends first. */
	public void await(String line, Process process) throws Exception {
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
		synchronized (output) {
			while (!output.contains(line)) {
				if (!process.isAlive()) {
					fail("ended before: " + line);
				}
				if (System.currentTimeMillis() > end) {
					fail("timed out waiting for: " + line);
				}
				output.wait(1000);
			}
		}
	}

	public List<String> lines() {
		synchronized (output) {
			return new ArrayList<String>(output);
		}
	}

	/** Ends the processes still running. */
	public void stop() throws Exception {
		for (Process process : processes) {
			if (process.isAlive()) {
				process.destroyForcibly().waitFor();
			}
		}
	}
}
