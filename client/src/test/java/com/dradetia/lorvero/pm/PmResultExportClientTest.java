/*
 * Checks the CSV export of the PM result view end to end. The JUnit side starts the server,
 * launches this class's main as a client JVM with the target file path as its only argument, waits
 * for it to end, and compares the file line by line. In the client JVM, export logs in as root and
 * opens the view through its menu item. It then puts two results straight into the view's tree
 * table without running a query, presses the export button, and answers the file chooser. The
 * client reports only through its exit code and the file's contents.
 */
package com.dradetia.lorvero.pm;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.await;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.pm.components.PmDataDisplayTreeTable;
import com.dradetia.lorvero.pm.pmqueryresult.view.PmQueryResultMainView;

import java.awt.Window;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * History PM results exported from the client's result view (PmQueryResultMainView, opened from
 * the PM menu): the rows its query shows are written to the CSV file chosen, one line a result
 * with target, parameter, granularity, time and value. The client runs in a JVM of its own (it
 * needs a display; without one the test is skipped).
 */
public class PmResultExportClientTest {

	/** The time of the first result shown. */
	private static final long FIRST = 1797298200000L;

	@Test
	public void theResultsShownAreExportedToTheFileChosen() throws Exception {
		String display = System.getenv("DISPLAY");
		Assume.assumeTrue("no display", display != null && display.length() > 0);

		TestServer.start();
		File dir = new File("target/client-test/pm");
		dir.mkdirs();
		// The path is made absolute because the client JVM runs in target/client-test/pm, where a
		// relative path would resolve under that directory.
		File csv = new File(dir, "pm-results.csv").getAbsoluteFile();
		// Removes a file left by an earlier run, so that the length check in export and the read
		// below see only this run's output.
		csv.delete();
		ClientProcesses clients = new ClientProcesses();
		Process client = clients.start("pm", PmResultExportClientTest.class, csv.getPath());
		try {
			// If the client is still running after four minutes, stop in the finally block kills
			// it before the assertion failure propagates.
			assertTrue("the client did not end", client.waitFor(4, TimeUnit.MINUTES));
		} finally {
			clients.stop();
		}
		assertEquals(0, client.exitValue());

		List<String> lines = Files.readAllLines(csv.toPath(), Charset.forName("UTF-8"));
		// The expected file is a header of field keys, then one line per result in the order
		// added, each ending in ", ". The second result is 900000 ms, fifteen minutes, after the
		// first.
		assertEquals(Arrays.asList("PmData.target, PmData.parameterName, PmData.granularity, PmData.time, PmData.value, ",
				"Server, Octets (uplink received  ONU upstream sent), Granularity.M15, " + time(FIRST) + ", 7000.0, ",
				"Server, Octets (uplink received  ONU upstream sent), Granularity.M15, " + time(FIRST + 900000) + ", 0.0, "),
				lines);
		assertEquals(0, TestServer.stop());
	}

	/** The client JVM: logs in as root, opens the result view, shows two results and exports them. */
	public static void main(String[] args) {
		try {
			// args[0] is the absolute CSV path the test passes in.
			export(new File(args[0]));
			// System.exit ends the JVM even though Swing threads are still alive. Any Throwable
			// prints a stack trace and exits with 1, which fails the test's exitValue check.
			System.exit(0);
		} catch (Throwable ex) {
			ex.printStackTrace();
			System.exit(1);
		}
	}

	private static void export(final File csv) throws Exception {
		ClientProcesses.login(ClientProcesses.startClient(), "root", "root");
		ClientProcesses.awaitMainWindow();
		// the modules add their menus once they are loaded
		Thread.sleep(3000);
		// Clicks every item whose text or action class name is OpenPmQueryResultViewAction. The
		// click is queued on the event thread, and the view is then awaited rather than assumed to
		// be there.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++) {
					JMenu menu = bar.getMenu(i);
					for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
						if (menu.getItem(j) != null && ("OpenPmQueryResultViewAction".equals(menu.getItem(j).getText())
								|| menu.getItem(j).getAction() != null && menu.getItem(j).getAction().getClass().getSimpleName()
										.equals("OpenPmQueryResultViewAction"))) {
							menu.getItem(j).doClick();
						}
					}
				}
			}
		});
		// Searches every showing window, because the view may be hosted in any of them.
		final PmQueryResultMainView view = await(new Callable<PmQueryResultMainView>() {
			public PmQueryResultMainView call() {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && !find(window, PmQueryResultMainView.class).isEmpty()) {
						return find(window, PmQueryResultMainView.class).get(0);
					}
				}
				return null;
			}
		});
		// what the query hands the table: a batch of results of the server NE's counter 729
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				BatchList<PmData> batch = new BatchList<PmData>(Arrays.asList(result(1, 7000, FIRST),
						result(2, 0, FIRST + 900000)), 0);
				// Runs under invokeAndWait, so both rows are in the table before the export button
				// is pressed.
				find(view, PmDataDisplayTreeTable.class).get(0).addPmDatas(Arrays.asList(batch));
			}
		});
		// the save dialog is modal: pressed later, as the user does
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (JButton button : find(view, JButton.class)) {
					// Matches the button by a text starting with common.button.export;
					// String.valueOf turns a null text into "null", which simply does not match.
					if (String.valueOf(button.getText()).startsWith("common.button.export")) {
						button.doClick();
						return;
					}
				}
				// This exception is thrown on the event thread, so the chooser wait below runs out
				// and export fails with it.
				throw new IllegalStateException("no export button");
			}
		});
		final JFileChooser chooser = await(new Callable<JFileChooser>() {
			public JFileChooser call() {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && !find(window, JFileChooser.class).isEmpty()) {
						return find(window, JFileChooser.class).get(0);
					}
				}
				return null;
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Selecting the file and then approving it stands in for typing a name and
				// pressing Save; both run on the event thread.
				chooser.setSelectedFile(csv);
				chooser.approveSelection();
			}
		});
		await(new Callable<Object>() {
			public Object call() {
				// Any non-null value ends the wait; the file's length is polled from this thread.
				return csv.length() > 0 ? "" : null;
			}
		});
		// After the first bytes appear, the extra second gives the writer time to finish before
		// System.exit stops it.
		Thread.sleep(1000);
	}

	private static String time(long time) {
		// Formats to the second in the default time zone, the form the time column is expected in.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}

	/**
	 * Builds one result with a fixed target, parameter and M15 granularity; only the id, value and
	 * time differ between the two results.
	 */
	private static PmData result(long id, double value, long time) {
		PmData data = new PmData();
		data.setId(Long.valueOf(id));
		data.setTarget(new EqNaming("ne=1/"));
		data.setParameterName("729");
		data.setGranularity(Granularity.M15);
		data.setValue(value);
		data.setTime(time);
		return data;
	}

}
