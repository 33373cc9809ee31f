package com.dradetia.lorvero.framework.client.main;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.processing.rsp.OpenLoginFrameRsp;
import com.dradetia.lorvero.framework.launch.TestServer;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;

/**
 * The JVMs a client test starts (a client with the test's own main, on the test class path, in
 * target/client-test/<name>), with the lines they print, each prefixed "[name] "; and, in such a
 * JVM, the client's start and login as the user does them.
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
		TestServer.pump(process, name, output, true);
		return process;
	}

	/**
	 * Runs a JVM as start does, on this machine's display, and waits up to two minutes for it to
	 * end; without a display the calling test is skipped.
	 */
	public Process runToEnd(String name, Class<?> main, String... args) throws Exception {
		String display = System.getenv("DISPLAY");
		Assume.assumeTrue("no display", display != null && display.length() > 0);
		Process process = start(name, main, args);
		assertTrue("the " + name + " JVM did not end", process.waitFor(2, TimeUnit.MINUTES));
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

	/** In the client JVM: starts the client (StartClient) and gives its login window once it shows. */
	public static Window startClient() throws Exception {
		StartClient.main(new String[0]);
		return ClientWindows.await(new Callable<Window>() {
			public Window call() {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && OpenLoginFrameRsp.LOGIN_FRAME.equals(window.getName())) {
						return window;
					}
				}
				return null;
			}
		});
	}

	/** In the client JVM: types the user and password into the login window and presses its login button. */
	public static void login(final Window login, final String user, final String password) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// server, port, user: the user last logged in on this class path is prefilled
				List<JTextField> fields = new ArrayList<JTextField>();
				for (JTextField field : ClientWindows.find(login, JTextField.class)) {
					if (!(field instanceof JPasswordField)) {
						fields.add(field);
					}
				}
				fields.get(2).setText(user);
				ClientWindows.find(login, JPasswordField.class).get(0).setText(password);
				for (JButton button : ClientWindows.find(login, JButton.class)) {
					if (button.getActionListeners().length > 0
							&& button.getActionListeners()[0].getClass().getSimpleName().equals("LoginAction")) {
						button.doClick();
					}
				}
			}
		});
	}

	/** In the client JVM: the main window, once it shows with the client's modules loaded. */
	public static MainFrame awaitMainWindow() throws Exception {
		return ClientWindows.await(new Callable<MainFrame>() {
			public MainFrame call() {
				MainFrame frame = ClientContext.getMainFrame();
				return frame != null && frame.isShowing() && ClientContext.getModuleManager().getModules().length > 0 ? frame : null;
			}
		});
	}
}
