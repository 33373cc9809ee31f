package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Alarm profile tabs: the user selects a row loaded from the profile together with a row just
 * added and presses Delete. Both rows leave the table, so the loaded one must be deleted on the
 * device too, or it comes back on the next load. The facade is a stand-in; no server runs.
 * Delete shows a waiting dialog while the request runs, and the test JVM is headless, so the tab
 * runs in a JVM of its own (the main method below); without a display the test is skipped.
 */
public class AlarmProfileDeleteTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void e1DeleteOfLoadedAndNewRowDeletesTheLoadedRow() throws Exception {
		deleteLoadedAndNewRow("e1", "delete requests 1: row 5 Delete, rows left 0");
	}

	@Test
	public void ponStatDeleteOfLoadedAndNewRowDeletesTheLoadedRow() throws Exception {
		deleteLoadedAndNewRow("ponStat", "delete requests 1: row 7 Delete, rows left 0");
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	private void deleteLoadedAndNewRow(String tab, String outcome) throws Exception {
		Process process = processes.runToEnd(tab, AlarmProfileDeleteTest.class, tab);
		assertTrue(processes.lines().toString(), processes.lines().contains("[" + tab + "] " + outcome));
		assertEquals(0, process.exitValue());
	}

	/**
	 * The tab JVM: loads the profile into the tab named by the argument, adds a row, selects both
	 * rows, presses Delete and prints the delete requests sent and the rows left once the table
	 * has no rows or ten seconds have passed.
	 */
	public static void main(String[] args) throws Exception {
		final List<List<?>> sent = new ArrayList<List<?>>();
		AlarmProfile profile = new AlarmProfile();
		Class<? extends AbstractTabView<?>> viewClass;
		if (args[0].equals("e1")) {
			E1AlarmStatusList loaded = new E1AlarmStatusList();
			loaded.setId(Long.valueOf(5));
			loaded.setNe(OLT);
			loaded.setAlarmProfileNo(3);
			loaded.setE1AlarmE1No(2);
			loaded.setE1AlarmType(AlarmE1Type.e1Los);
			loaded.setE1AlarmTypeEn(Enable.Enable);
			List<E1AlarmStatusList> rows = new ArrayList<E1AlarmStatusList>();
			rows.add(loaded);
			profile.setE1AlarmStatusLists(rows);
			viewClass = E1AlarmStatusView.class;
		} else {
			PonStatAlarmList loaded = new PonStatAlarmList();
			loaded.setId(Long.valueOf(7));
			loaded.setNe(OLT);
			loaded.setAlarmProfileNo(3);
			loaded.setPonStatAlarmType(AlarmPonStatType.downstreamCRCErrorFramesAlarm);
			loaded.setPonStatAlarmTypeEn(Enable.Enable);
			loaded.setPonStatAlarmThld(5);
			List<PonStatAlarmList> rows = new ArrayList<PonStatAlarmList>();
			rows.add(loaded);
			profile.setPonStatAlarmLists(rows);
			viewClass = PonStatAlarmView.class;
		}

		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuProfileFacade facade = facade(profile, sent);
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuProfileFacade getOnuProfileFacade() {
				return facade;
			}
		}));
		final Class<? extends AbstractTabView<?>> tabClass = viewClass;
		final DradetiaTTable<?>[] table = new DradetiaTTable<?>[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					AbstractTabView<?> view = tabClass.newInstance();
					Method initGui = view.getClass().getDeclaredMethod("initGui");
					initGui.setAccessible(true);
					initGui.invoke(view);
					view.addListener(null);
					// The tab sits in a window, as in the client; the waiting dialog belongs to it.
					JFrame frame = new JFrame();
					frame.add(view);
					frame.pack();
					ProfileEdit edit = new ProfileEdit();
					edit.setNe(OLT);
					edit.setProfileId(3);
					view.update(null, edit);
					button(view, "btnAdd").doClick();
					table[0] = (DradetiaTTable<?>) field(view, "profileTable");
					table[0].selectAll();
					button(view, "btnDelete").doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final int[] rowsLeft = new int[1];
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
		do {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					rowsLeft[0] = table[0].getRowCount();
				}
			});
		} while (rowsLeft[0] > 0 && System.currentTimeMillis() < end);
		StringBuilder outcome = new StringBuilder();
		synchronized (sent) {
			outcome.append("delete requests ").append(sent.size()).append(":");
			for (List<?> request : sent) {
				for (Object row : request) {
					if (row instanceof E1AlarmStatusList) {
						E1AlarmStatusList e1 = (E1AlarmStatusList) row;
						outcome.append(" row ").append(e1.getId()).append(" ").append(e1.getE1AlarmStatusAction()).append(",");
					} else {
						PonStatAlarmList ponStat = (PonStatAlarmList) row;
						outcome.append(" row ").append(ponStat.getId()).append(" ").append(ponStat.getPonStatAlarmAction()).append(",");
					}
				}
			}
		}
		outcome.append(" rows left ").append(rowsLeft[0]);
		System.out.println(outcome);
		System.exit(0);
	}

	private static JButton button(Object view, String name) throws Exception {
		return (JButton) field(view, name);
	}

	private static Object field(Object view, String name) throws Exception {
		Field field = view.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(view);
	}

	/** Returns the given profile for every read; records the E1 or PON stat rows of each write. */
	private static IOnuProfileFacade facade(final AlarmProfile profile, final List<List<?>> sent) {
		return (IOnuProfileFacade) Proxy.newProxyInstance(AlarmProfileDeleteTest.class.getClassLoader(),
				new Class<?>[] { IOnuProfileFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getAlarmProfileInfo")) {
							return profile;
						}
						if (method.getName().equals("setAlarmProfileInfo")) {
							AlarmProfile info = (AlarmProfile) ((List<?>) args[1]).get(0);
							synchronized (sent) {
								sent.add(new ArrayList<Object>(info.getE1AlarmStatusLists() != null
										? info.getE1AlarmStatusLists() : info.getPonStatAlarmLists()));
							}
						}
						return null;
					}
				});
	}
}
