package com.dradetia.lorvero.cm.v1600d4.olt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueSchedulerView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmConfigView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltQosFacade;
import com.dradetia.lorvero.interfaces.client.IOltStormFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * OLT and ONU tabs that load in the background when Refresh is pressed: the loaded values reach
 * the fields and tables on the event thread, so nothing is painted from the loading thread. The
 * facades are stand-ins; no server runs. The tab shows a waiting dialog and the test JVM is
 * headless, so each tab runs in a JVM of its own (the main method below); without a display the
 * test is skipped.
 */
public class RefreshOnEventThreadTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void stormControlRefresh() throws Exception {
		refresh("storm", "refreshButton");
	}

	@Test
	public void trapServerListRefresh() throws Exception {
		refresh("trapList", "refreshButton");
	}

	@Test
	public void onuGlobalInfoRefresh() throws Exception {
		refresh("onuInfo", "refreshButton");
	}

	@Test
	public void qosQueueSchedulerRefresh() throws Exception {
		refresh("qos", "btnRefresh");
	}

	@Test
	public void onuAlarmConfigRefresh() throws Exception {
		refresh("onuAlarm", "btnrefresh");
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	private void refresh(String tab, String button) throws Exception {
		Process process = processes.runToEnd(tab, RefreshOnEventThreadTest.class, tab, button);
		assertTrue(processes.lines().toString(), processes.lines().contains("[" + tab + "] painted off the event thread: []"));
		assertEquals(0, process.exitValue());
	}

	/**
	 * The tab JVM: shows the tab named by the first argument, presses the button named by the
	 * second, and once the waiting dialog is closed prints the components painted or laid out
	 * from another thread than the event thread.
	 */
	public static void main(final String[] args) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			public IOltStormFacade getOltStormFacade() {
				return facade(IOltStormFacade.class);
			}

			public IOltSystemFacade getOltSystemFacade() {
				return facade(IOltSystemFacade.class);
			}

			public IOnuGlobalFacade getOnuGlobalFacade() {
				return facade(IOnuGlobalFacade.class);
			}

			public IOltQosFacade getOltQosFacade() {
				return facade(IOltQosFacade.class);
			}

			public IOnuProfileFacade getOnuProfileFacade() {
				return facade(IOnuProfileFacade.class);
			}
		}));
		final Set<String> offThread = Collections.synchronizedSet(new TreeSet<String>());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				RepaintManager.setCurrentManager(new RepaintManager() {
					public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
						if (!SwingUtilities.isEventDispatchThread()) {
							offThread.add(c.getClass().getSimpleName());
						}
						super.addDirtyRegion(c, x, y, w, h);
					}

					public void addInvalidComponent(JComponent c) {
						if (!SwingUtilities.isEventDispatchThread()) {
							offThread.add(c.getClass().getSimpleName());
						}
						super.addInvalidComponent(c);
					}
				});
				try {
					AbstractClientView<?> view = tab(args[0]);
					JFrame frame = new JFrame();
					frame.add(view);
					frame.pack();
					frame.setVisible(true);
					((JButton) field(view, args[1])).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final boolean[] closed = new boolean[1];
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
		do {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window window : Window.getWindows()) {
						if (window instanceof WaitingDialog) {
							try {
								closed[0] = (Boolean) field(window, "closed");
							} catch (Exception e) {
								throw new IllegalStateException(e);
							}
						}
					}
				}
			});
		} while (!closed[0] && System.currentTimeMillis() < end);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		System.out.println("painted off the event thread: " + offThread);
		System.exit(0);
	}

	/** The tab, built and given its element as the client does. */
	private static AbstractClientView<?> tab(String name) throws Exception {
		if (name.equals("storm")) {
			StormControlView view = new StormControlView();
			view.constructUi();
			view.addListener(null);
			view.setOltNe(OLT);
			return view;
		}
		if (name.equals("trapList")) {
			TrapServerListView view = new TrapServerListView();
			view.constructUi();
			view.addListener(null);
			view.initData(Collections.singletonList(trapServer()));
			return view;
		}
		if (name.equals("onuInfo")) {
			OnuGlobleConfigInfoView view = new OnuGlobleConfigInfoView();
			view.constructUi();
			view.addListener(null);
			return view;
		}
		if (name.equals("qos")) {
			QosQueueSchedulerView view = new QosQueueSchedulerView();
			view.constructUi();
			view.addListener(null);
			view.update(null, OLT);
			return view;
		}
		if (name.equals("onuAlarm")) {
			OnuAlarmConfigView view = new OnuAlarmConfigView();
			view.constructUi();
			view.addListener(null);
			ProfileEdit edit = new ProfileEdit();
			edit.setNe(OLT);
			edit.setProfileId(3);
			view.update(null, edit);
			return view;
		}
		throw new IllegalArgumentException(name);
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static TrapServerInfo trapServer() {
		TrapServerInfo info = new TrapServerInfo();
		info.setDeviceName(OLT);
		info.setIpAddress("192.0.2.1");
		info.setServerPort(162);
		info.setTrapCommunity("public");
		return info;
	}

	/** One row or one value for each read the tabs make; nothing for the rest. */
	@SuppressWarnings("unchecked")
	private static <T> T facade(Class<T> type) {
		return (T) Proxy.newProxyInstance(RefreshOnEventThreadTest.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						if (name.equals("getStormControlCfg")) {
							StormControlCfg cfg = new StormControlCfg();
							cfg.setStormCtrPid(2);
							cfg.setBroadcastStormCtrEn(Enable.Enable);
							cfg.setMulticastStormCtrEn(Enable.Enable);
							cfg.setUnknownStormCtrEn(Enable.Disable);
							return cfg;
						}
						if (name.equals("getTrapServerInfoListByNe")) {
							return Collections.singletonList(trapServer());
						}
						if (name.equals("getOnuInfo")) {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("ctcInfo", new OnuCtcInfo());
							OnuSnInfo sn = new OnuSnInfo();
							sn.setOnuModel("model");
							map.put("snInfo", sn);
							return map;
						}
						if (name.equals("getQosPriorityMode")) {
							return QosPriorityMode.weight;
						}
						if (name.equals("getQosWeight")) {
							return Collections.singletonList(new QosWeight_v1600d4());
						}
						if (name.equals("getAlarmProfileInfo")) {
							OnuConfigList row = new OnuConfigList();
							row.setAlarmOnuType(AlarmOnuType.equipmemAlarm);
							row.setAlarmOnuEn(Enable.Enable);
							AlarmProfile profile = new AlarmProfile();
							profile.setOnuConfigList(Collections.singletonList(row));
							return profile;
						}
						return null;
					}
				});
	}
}
