/*
 * Runs fault management end to end across two JVMs. The JUnit side starts the test server, raises
 * one ALARM_MAX_COUNT event through the FM facade, launches this class's main as a client process,
 * and publishes a licence notice once the client is logged in. main drives the real Swing client:
 * it reads the notice, queries the current alarms, opens the detail, checks the pie chart and
 * exports. It prints a line after each step, and the test awaits those lines in the order main
 * prints them. The export path goes to the client as its only argument, and the test ends by
 * checking the file's content and a zero exit code.
 */
package com.dradetia.lorvero.fm;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.all;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.PieDataset;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * Fault management in the running client: the licence expiry notice that the server's poll job
 * sends on the system topic shows its text; an alarm (the server's simulated alarm send) is found
 * by the current alarm query, its detail shows it, the statistics tab charts it, and the export
 * writes it to the file chosen. The client runs in a JVM of its own (it needs a display; without
 * one the test is skipped).
 */
public class FmClientTest {

	private final ClientProcesses clients = new ClientProcesses();

	@Test
	public void licenceNoticeQueryDetailStatisticsExport() throws Exception {
		String display = System.getenv("DISPLAY");
		// Assume marks the test skipped, not failed, when DISPLAY is unset or empty, because the
		// client opens real windows.
		Assume.assumeTrue("no display", display != null && display.length() > 0);

		TestServer.start();
		// The alarm is raised before the client starts, so the client's first current-alarm query
		// can already find it.
		TestServer.facade(FmFacade.class).sendInnerEventMessage(EqNamingFactory.createNeNaming(1L),
				ProbableCause.ALARM_MAX_COUNT, false, "");
		File export = new File("target/client-test/fm/alarms.csv").getAbsoluteFile();
		export.getParentFile().mkdirs();
		// Deleting an earlier export keeps a stale file from passing the final content check.
		export.delete();

		// Starts this class's main in a separate JVM with the export path as args[0]; the client's
		// printed lines are awaited with the prefix [client].
		Process client = clients.start("client", FmClientTest.class, export.getPath());
		clients.await("[client] logged in", client);
		// Published only after the login line, so the client is already running its main window
		// when the notice arrives.
		publishLicenceNotice("2027-01-01 00:00:00");
		// Timestamp.valueOf followed by toString adds a .0 fraction to a date given to the second,
		// which is why the awaited text carries .0.
		clients.await("[client] notice: The licence expires at 2027-01-01 00:00:00.0. Please apply for a new licence.", client);
		clients.await("[client] detail shows ALARM_MAX_COUNT", client);
		clients.await("[client] chart counts ALARM_MAX_COUNT", client);
		clients.await("[client] exported", client);
		String csv = new String(Files.readAllBytes(export.toPath()), "UTF-8");
		assertTrue(csv, csv.contains("ALARM_MAX_COUNT"));
		// main ends with System.exit(0); waitFor returns false if the process has not ended within
		// 60 seconds.
		assertTrue("the client did not end", client.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, client.exitValue());
	}

	/** The message LicenseExpireDatePollJob sends when the licence expires within three days. */
	private static void publishLicenceNotice(String date) throws Exception {
		InitialContext jndi = TestServer.jndi();
		Topic topic = (Topic) jndi.lookup("systemTopic");
		Connection connection = ((ConnectionFactory) jndi.lookup("qcf")).createConnection();
		// The naming context is no longer needed once both look-ups are done; the connection
		// itself is closed in the finally block even when the send fails.
		jndi.close();
		try {
			// A non-transacted, auto-acknowledge session sends the message at once, without a
			// commit.
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			SystemMessage message = new SystemMessage(SystemMessage.MessageCode.SYS_LICENSE_WILL_BE_EXPIRED);
			// The expiry date is carried as the Timestamp's string form, which the client's notice
			// text repeats.
			message.addContentItem("expired_date", Timestamp.valueOf(date).toString());
			session.createProducer(topic).send(session.createObjectMessage(message));
		} finally {
			connection.close();
		}
	}

	/**
	 * The client JVM: logs in as root, reports the licence notice, queries the current alarms,
	 * opens the CPU alarm's detail, reads the cause chart of the statistics tab and exports the
	 * alarms to the file named in its argument.
	 */
	public static void main(String[] args) throws Exception {
		// Logs in with the client started inside this JVM and waits for the main window before
		// printing, so the test's first await means the client is ready.
		ClientProcesses.login(ClientProcesses.startClient(), "root", "root");
		ClientProcesses.awaitMainWindow();
		System.out.println("logged in");

		// The first option pane shown after login is taken as the licence notice; its message is
		// printed so the test can match the full text.
		JOptionPane notice = ClientWindows.await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				List<JOptionPane> panes = all(JOptionPane.class);
				return panes.isEmpty() ? null : panes.get(0);
			}
		});
		System.out.println("notice: " + notice.getMessage());
		dispose(notice);

		// Opens the query through the menu item whose listener class is OpenFmQueryViewAction,
		// then presses the button whose text starts with fm.query.condition.action.
		menu("OpenFmQueryViewAction");
		press("fm.query.condition.action");
		final JTable table = ClientWindows.await(new Callable<JTable>() {
			public JTable call() {
				for (JTable table : all(JTable.class)) {
					// The table must be an AlarmDisplayTable that holds the alarm and lies in a
					// window other than the main frame, so the query's result table is chosen.
					if (table.getClass().getSimpleName().equals("AlarmDisplayTable") && row(table, "ALARM_MAX_COUNT") >= 0
							&& SwingUtilities.getWindowAncestor(table) != ClientContext.getMainFrame()) {
						return table;
					}
				}
				return null;
			}
		});
		// The selection is set on the event thread, and the row is looked up again there because
		// the table may have changed since the await.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				int row = row(table, "ALARM_MAX_COUNT");
				table.setRowSelectionInterval(row, row);
			}
		});
		press("alarm.detail");
		// Any dialog with a text component containing the cause name counts as the alarm detail.
		JTextComponent cause = ClientWindows.await(new Callable<JTextComponent>() {
			public JTextComponent call() {
				for (JDialog dialog : all(JDialog.class)) {
					for (JTextComponent text : find(dialog, JTextComponent.class)) {
						if (text.getText().contains("ALARM_MAX_COUNT")) {
							return text;
						}
					}
				}
				return null;
			}
		});
		System.out.println("detail shows ALARM_MAX_COUNT");
		// Disposing the detail window keeps its components out of the later searches for buttons,
		// charts and choosers.
		dispose(cause);

		// the statistics tab charts the alarms of the query
		final JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, table);
		// Index 1 of the tab pane that holds the result table is taken as the statistics tab.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(1);
			}
		});
		// The callable returns null until a pie chart has a key containing ALARM_MAX_COUNT with a
		// count above zero.
		ClientWindows.await(new Callable<Boolean>() {
			public Boolean call() {
				for (ChartPanel chart : all(ChartPanel.class)) {
					if (chart.getChart() != null && chart.getChart().getPlot() instanceof PiePlot) {
						PieDataset data = ((PiePlot) chart.getChart().getPlot()).getDataset();
						// The dataset can be null before the chart is filled, so the loop guard
						// checks it on every pass.
						for (int i = 0; data != null && i < data.getItemCount(); i++) {
							if (data.getKey(i).toString().contains("ALARM_MAX_COUNT") && data.getValue(i).intValue() > 0) {
								System.out.println("chart counts ALARM_MAX_COUNT");
								return Boolean.TRUE;
							}
						}
					}
				}
				return null;
			}
		});
		// The list tab is selected again so the export button of the list can be found and
		// pressed.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(0);
			}
		});

		press("alarm.export");
		final JFileChooser chooser = ClientWindows.await(new Callable<JFileChooser>() {
			public JFileChooser call() {
				List<JFileChooser> choosers = all(JFileChooser.class);
				return choosers.isEmpty() ? null : choosers.get(0);
			}
		});
		final File file = new File(args[0]);
		// Setting the file and approving on the event thread acts as the user picking the file and
		// confirming the chooser.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		// Waits until the export has written bytes; the one-second sleep after gives the writer
		// time to finish before the process exits, since a non-zero length does not show the file
		// is complete.
		ClientWindows.await(new Callable<Boolean>() {
			public Boolean call() {
				return file.length() > 0 ? Boolean.TRUE : null;
			}
		});
		Thread.sleep(1000);
		System.out.println("exported");
		// Exit code 0 is what the test's exitValue check expects; the exit also ends the client's
		// windows and threads.
		System.exit(0);
	}

	/** The first row of the table with a cell that holds the text, or -1. */
	private static int row(JTable table, String text) {
		// String.valueOf turns a null cell into the text null, so empty cells never throw.
		for (int row = 0; row < table.getRowCount(); row++) {
			for (int column = 0; column < table.getColumnCount(); column++) {
				if (String.valueOf(table.getValueAt(row, column)).contains(text)) {
					return row;
				}
			}
		}
		return -1;
	}

	private static void dispose(Component component) {
		// The window is looked up at once on the calling thread, but disposed later on the event
		// thread; dispose does not wait for that.
		final Window window = SwingUtilities.getWindowAncestor(component);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				window.dispose();
			}
		});
	}

	/** Clicks the main menu item of the action, as the user does. */
	private static void menu(final String action) throws Exception {
		// invokeLater returns at once, so the menu action may still be running when menu returns;
		// every matching item is clicked, not only the first.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++) {
					for (JMenuItem item : items(bar.getMenu(i))) {
						for (ActionListener listener : item.getActionListeners()) {
							if (action.equals(listener.getClass().getSimpleName())) {
								item.doClick();
							}
						}
					}
				}
			}
		});
	}

	/** The items of the menu and of its submenus. */
	private static List<JMenuItem> items(JMenu menu) {
		List<JMenuItem> items = new ArrayList<JMenuItem>();
		// A null menu gives an empty list; getItem returns null for entries such as separators,
		// and those are skipped.
		for (int i = 0; menu != null && i < menu.getItemCount(); i++) {
			JMenuItem child = menu.getItem(i);
			if (child instanceof JMenu) {
				items.addAll(items((JMenu) child));
			} else if (child != null) {
				items.add(child);
			}
		}
		return items;
	}

	/** Clicks the enabled button whose text starts so, in the latest window that shows one. */
	private static void press(final String text) throws Exception {
		// Keeps the last enabled match in the order all returns the buttons, and retries while no
		// match is found.
		final AbstractButton button = ClientWindows.await(new Callable<AbstractButton>() {
			public AbstractButton call() {
				AbstractButton latest = null;
				for (AbstractButton each : all(AbstractButton.class)) {
					if (each.getText() != null && each.getText().startsWith(text) && each.isEnabled()) {
						latest = each;
					}
				}
				return latest;
			}
		});
		// The click is posted without waiting, so press returns before the button's action has
		// run.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		clients.stop();
	}
}
