/*
 * Builds the FM alarm list and statistics panels directly, with the client context set once for
 * the class, and feeds them alarms made by alarm(). The first test ticks the CRITICAL severity box
 * before setting a list of one critical and one minor alarm, and expects only the critical one to
 * remain. The second asks for the bar chart while the panel is empty, loads one alarm on each of
 * two NEs and switches to the table view. It then reads the private cause table by reflection and
 * expects each count under its own cause.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import calralia.table.TTable;
import calralia.table.TTableModel;

/**
 * The alarm list shows only the ticked severities, also for a list set after the tick; the
 * statistics panel's buttons work before any alarm is loaded, and its cause table puts every count
 * under its own cause for alarms of two NEs.
 */
public class AlarmListAndStatPanelTest {

	// names of 20 characters or more are shown without a look-up in the topology
	private static final EqNaming NE1 = new EqNaming("ne=100000000000000001/");
	private static final EqNaming NE2 = new EqNaming("ne=100000000000000002/");

	@BeforeClass
	public static void setUpResources() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// FmClientModule is installed as the only module so the panels can reach it through
		// ClientContext.
		ClientContext.setModuleManager(new OneModuleManager(new FmClientModule()));
	}

	@Test
	public void aListSetAfterASeverityIsTickedIsFiltered() throws Exception {
		final AlarmListPanel panel = new AlarmListPanel(false);
		// The tick and the list are applied in one event-thread task, the tick first, which is the
		// order under test.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (JCheckBox box : find(panel, JCheckBox.class)) {
					// A box matches when its text ends in a dot and the severity name; all other
					// boxes stay as they are.
					if (box.getText().endsWith("." + AlarmSeverity.CRITICAL)) {
						box.doClick();
					}
				}
				panel.setAlarmList(Arrays.asList(alarm(1L, NE1, AlarmSeverity.CRITICAL, ProbableCause.NE_DISCONNECTION),
						alarm(2L, NE1, AlarmSeverity.MINOR, ProbableCause.CPU_OVER_HIGH)));
			}
		});
		// Read after invokeAndWait returns, so the table holds what the event-thread task left.
		List<Alarm> shown = panel.getAlarmDisplayTable().getAllDatas();
		assertEquals(1, shown.size());
		assertEquals(AlarmSeverity.CRITICAL, shown.get(0).getAlarmSeverity());
	}

	@Test
	public void statisticsOfTwoNesLineUpWithTheirCauses() throws Exception {
		final AlarmStatPanel panel = new AlarmStatPanel();
		final List<JRadioButton> buttons = find(panel, JRadioButton.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// pie, bar, table: the bar chart asked for before any alarm is loaded
				buttons.get(1).doClick();
			}
		});
		// The alarms are loaded after the bar chart is chosen and before the table is, so the
		// panel must fill a view picked while it had no data.
		panel.setAlarms(Arrays.asList(alarm(1L, NE1, AlarmSeverity.CRITICAL, ProbableCause.NE_DISCONNECTION),
				alarm(2L, NE2, AlarmSeverity.MAJOR, ProbableCause.CPU_OVER_HIGH)));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				buttons.get(2).doClick();
			}
		});
		Field field = AlarmStatPanel.class.getDeclaredField("probableCauseTable");
		field.setAccessible(true);
		TTableModel causes = ((TTable) field.get(panel)).getTableModel();
		// Three columns: one for each of the two causes and one more.
		assertEquals(3, causes.getColumnCount());
		int disconnection = column(causes, ProbableCause.NE_DISCONNECTION);
		int cpu = column(causes, ProbableCause.CPU_OVER_HIGH);
		// One row per NE, with NE1 on row 0 and NE2 on row 1; each count of 1 sits under its own
		// cause, and the other cell is null rather than zero.
		assertEquals(2, causes.getRowCount());
		assertEquals(1, causes.getValueAt(0, disconnection));
		assertNull(causes.getValueAt(0, cpu));
		assertNull(causes.getValueAt(1, disconnection));
		assertEquals(1, causes.getValueAt(1, cpu));
	}

	/**
	 * Finds the column named after the cause's enum name; a missing column fails the test with
	 * AssertionError instead of returning -1.
	 */
	private static int column(TTableModel model, ProbableCause cause) {
		for (int i = 0; i < model.getColumnCount(); i++) {
			if (cause.name().equals(model.getColumnByIndex(i).getName())) {
				return i;
			}
		}
		throw new AssertionError("no column " + cause);
	}

	/**
	 * Only id, source, severity and cause are set; everything else keeps Alarm's defaults.
	 */
	private static Alarm alarm(long id, EqNaming ne, AlarmSeverity severity, ProbableCause cause) {
		Alarm alarm = new Alarm();
		alarm.setId(id);
		alarm.setSource(ne);
		alarm.setAlarmSeverity(severity);
		alarm.setProbableCause(cause);
		return alarm;
	}
}
