package com.dradetia.lorvero.cm.v1600d4.olt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.view.trunk.PhotoTrunkStaticView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueSchedulerView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba.OnuDbaProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPriPortPkgSuppressView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuPortMaxIgmpGrpView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.voip.OnuVoipIadInfoView;
import com.dradetia.lorvero.fm.sound.configpanel.view.SMSSendConfigView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.main.ClientWindows;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOltQosFacade;
import com.dradetia.lorvero.interfaces.client.IOltStormFacade;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.photon.olt.IPhotonOltFacade;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * OLT and ONU tabs and the SMS users view that load in the background when Refresh (or the DBA
 * profiles', the trap servers', the trunks' or the ONU alarm rows' Delete) is pressed: the loaded
 * values reach the fields and tables on the event thread, so nothing is painted from the loading
 * thread. The facades are stand-ins; no server runs. The tab shows a waiting dialog and the test
 * JVM is headless, so each tab runs in a JVM of its own (the main method below, whose steps other
 * tab tests share); without a display the test is skipped.
 */
public class RefreshOnEventThreadTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	/** In a tab JVM: the facade methods called on the event thread once the button is pressed. */
	private static final Set<String> readOnEventThread = Collections.synchronizedSet(new TreeSet<String>());

	private static volatile boolean pressed;

	@Test
	public void stormControlRefresh() throws Exception {
		refresh("storm", "refreshButton");
	}

	@Test
	public void trapServerListRefresh() throws Exception {
		refresh("trapList", "refreshButton");
	}

	@Test
	public void trapServerListDelete() throws Exception {
		refresh("trapListDelete", "deleteButton");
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

	@Test
	public void onuAlarmConfigDelete() throws Exception {
		refresh("onuAlarmDelete", "btnCommit");
	}

	@Test
	public void srvPortVlanRefresh() throws Exception {
		refresh("srvPortVlan", "btnRefresh");
	}

	@Test
	public void srvPkgSuppressRefresh() throws Exception {
		refresh("srvPkgSuppress", "btnrefresh");
	}

	@Test
	public void srvMaxIgmpGroupRefresh() throws Exception {
		refresh("srvIgmpGrp", "btnRefresh");
	}

	@Test
	public void onuVoipIadInfoRefresh() throws Exception {
		refresh("iad", "btnRefreshIgmp");
	}

	@Test
	public void smsSendConfigRefresh() throws Exception {
		refresh("sms", "refreshBtn");
	}

	@Test
	public void dbaProfileRefresh() throws Exception {
		refresh("dba", "btnRefresh");
	}

	@Test
	public void dbaProfileDelete() throws Exception {
		refresh("dbaDelete", "btnDelete");
	}

	@Test
	public void trunkDelete() throws Exception {
		refresh("trunkDelete", "btnDelete");
		// the reload after Delete waits for the device off the event thread, so the window does
		// not freeze
		assertTrue(processes.lines().toString(), processes.lines().contains("[trunkDelete] read on the event thread: []"));
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	private void refresh(String tab, String button) throws Exception {
		Process process = processes.runToEnd(tab, RefreshOnEventThreadTest.class, tab, button);
		assertTrue(processes.lines().toString(), processes.lines().contains("[" + tab + "] dialogs: []"));
		assertTrue(processes.lines().toString(), processes.lines().contains("[" + tab + "] painted off the event thread: []"));
		assertEquals(0, process.exitValue());
	}

	/**
	 * The tab JVM: shows the tab named by the first argument, presses the button named by the
	 * second, and once the waiting dialog is closed prints the message dialogs shown, the
	 * components painted or laid out from another thread than the event thread and the facade
	 * methods called on the event thread.
	 */
	public static void main(final String[] args) throws Exception {
		start(new CmClientModule() {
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

			public IOnuVoipFacade getOnuVoipFacade() {
				return facade(IOnuVoipFacade.class);
			}

			public CmFacade getCmFacade() {
				return facade(CmFacade.class);
			}

			public FmFacade getFmFacade() {
				return facade(FmFacade.class);
			}

			public IPhotonOltFacade getPhotonOltFacade() {
				return facade(IPhotonOltFacade.class);
			}
		});
		final Set<String> offThread = Collections.synchronizedSet(new TreeSet<String>());
		final AbstractClientView<?>[] view = new AbstractClientView<?>[1];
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
					view[0] = tab(args[0]);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				show(view[0]);
			}
		});
		pressed = true;
		System.out.println("dialogs: " + press(view[0], args[1]));
		System.out.println("painted off the event thread: " + offThread);
		System.out.println("read on the event thread: " + readOnEventThread);
		System.exit(0);
	}

	/** In a tab JVM: the client's resources and log, and the module given as the only one. */
	public static void start(CmClientModule module) {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(module));
	}

	/** In a tab JVM, on the event thread: shows the tab in a frame of its own. */
	public static void show(JComponent tab) {
		JFrame frame = new JFrame();
		frame.add(tab);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * In a tab JVM: presses the tab's button and waits (up to ten seconds) until the waiting
	 * dialogs are closed and one second more, as a dialog the tab shows after closing them comes
	 * within a second; closes each message dialog as it shows and gives their kinds.
	 */
	public static List<String> press(final JComponent tab, final String button) throws Exception {
		// later, as the user's click comes: a dialog it shows must not hold up this thread
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					((JButton) field(tab, button)).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		final List<String> dialogs = new ArrayList<String>();
		final boolean[] closed = new boolean[1];
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
		long quiet = Long.MAX_VALUE;
		do {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					closed[0] = true;
					for (Window window : Window.getWindows()) {
						if (window instanceof WaitingDialog) {
							try {
								closed[0] &= (Boolean) field(window, "closed");
							} catch (Exception e) {
								throw new IllegalStateException(e);
							}
						} else if (window.isShowing()) {
							for (JOptionPane pane : ClientWindows.find(window, JOptionPane.class)) {
								dialogs.add(pane.getMessageType() == JOptionPane.ERROR_MESSAGE ? "error"
										: pane.getMessageType() == JOptionPane.INFORMATION_MESSAGE ? "info" : "other");
								window.dispose();
							}
						}
					}
				}
			});
			if (closed[0] && quiet == Long.MAX_VALUE) {
				quiet = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
			}
		} while (System.currentTimeMillis() < Math.min(end, quiet));
		return dialogs;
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
		if (name.startsWith("trapList")) {
			TrapServerListView view = new TrapServerListView();
			view.constructUi();
			view.addListener(null);
			view.initData(Collections.singletonList(trapServer()));
			// Delete removes the selected rows
			((DradetiaTTable<?>) field(view, "table")).selectAll();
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
		if (name.equals("iad")) {
			OnuVoipIadInfoView view = new OnuVoipIadInfoView();
			view.constructUi();
			view.addListener(null);
			Onu onu = new Onu();
			onu.setDeviceName(new EqNaming("ne=1/slot=1/port=2/ne=3/"));
			onu.setUpLinkPort(new EqNaming("ne=1/slot=1/port=2/"));
			onu.setAuthNo(3);
			view.update(null, onu);
			return view;
		}
		if (name.equals("sms")) {
			SMSSendConfigView view = new SMSSendConfigView();
			view.constructUi();
			view.addListener(null);
			return view;
		}
		if (name.startsWith("dba")) {
			OnuDbaProfileView view = new OnuDbaProfileView();
			view.constructUi();
			view.addListener(null);
			view.update(null, dbaProfiles());
			// Delete removes the selected rows
			((DradetiaTTable<?>) field(view, "dbaProfileTable")).selectAll();
			return view;
		}
		if (name.startsWith("onuAlarm") || name.startsWith("srv")) {
			AbstractTabView<?> view = name.startsWith("onuAlarm") ? new OnuAlarmConfigView()
					: name.equals("srvPortVlan") ? new SrvOnuPortVlanView()
							: name.equals("srvPkgSuppress") ? new SrvPriPortPkgSuppressView() : new onuPortMaxIgmpGrpView();
			view.constructUi();
			view.addListener(null);
			ProfileEdit edit = new ProfileEdit();
			edit.setNe(OLT);
			edit.setProfileId(3);
			view.update(null, edit);
			if (name.startsWith("onuAlarm")) {
				// Delete removes the selected rows
				((DradetiaTTable<?>) field(view, "profileTable")).selectAll();
			}
			return view;
		}
		if (name.equals("trunkDelete")) {
			PhotoTrunkStaticView view = new PhotoTrunkStaticView();
			view.setOltType(DeviceType.PTF3004);
			view.constructUi();
			view.addListener(null);
			view.update(null, OLT);
			// the loaded row reaches the table once the load thread ends; Delete removes it
			((Thread) field(view, "refreshThread")).join();
			final DradetiaTTable<?> table = (DradetiaTTable<?>) field(view, "table");
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					table.selectAll();
				}
			});
			return view;
		}
		throw new IllegalArgumentException(name);
	}

	public static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** Profiles 1 and 2 of the OLT. */
	public static List<DbaProfile> dbaProfiles() {
		List<DbaProfile> profiles = new ArrayList<DbaProfile>();
		for (int no = 1; no <= 2; no++) {
			DbaProfile profile = new DbaProfile();
			profile.setId(Long.valueOf(no));
			profile.setNe(OLT);
			profile.setDbaProfileNo(no);
			profiles.add(profile);
		}
		return profiles;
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
						if (pressed && SwingUtilities.isEventDispatchThread()) {
							readOnEventThread.add(name);
						}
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
							// Delete takes the deleted rows out of the loaded list
							profile.setOnuConfigList(new ArrayList<OnuConfigList>(Collections.singletonList(row)));
							return profile;
						}
						if (name.equals("getSrvProfileByProfileId")) {
							SrvOnuPortVlanInfo vlan = new SrvOnuPortVlanInfo();
							vlan.setVlanMode(OnuPortVlanMode.Tag);
							SrvProfile profile = new SrvProfile();
							profile.setPortVlanList(Collections.singletonList(vlan));
							profile.setPriPortPkgSuppressLists(Collections.singletonList(new PriPortPkgSuppressList()));
							profile.setOnuPortMaxIgmpGrpList(Collections.singletonList(new OnuPortMaxIgmpGrp()));
							return profile;
						}
						if (name.equals("getOnuVoipIadInfo")) {
							OnuVoipIadInfo info = new OnuVoipIadInfo();
							info.setMacAddr("02:16:00:00:01:01");
							// the first load asks with false, Refresh with true
							info.setSoftVersion((Boolean) args[1] ? "V2.0" : "V1.0");
							info.setProtocolSupport((Boolean) args[1] ? OnuVoipIadSupport.SIP : OnuVoipIadSupport.H248);
							info.setUserCount(2);
							return info;
						}
						if (name.equals("getSMSUserInfos")) {
							SMSSendingInfos info = new SMSSendingInfos();
							info.setPhone("13800000000");
							info.setSendStatus(Enable.Enable);
							info.setAlarmSeverity(AlarmSeverity.CRITICAL);
							info.setProbableCause("ALL");
							return Collections.singletonList(info);
						}
						if (name.equals("getAllAlarmTemplates")) {
							return Collections.emptyList();
						}
						if (name.equals("getDbaProfile")) {
							return dbaProfiles();
						}
						if (name.equals("getTrunkStaticInfos")) {
							TrunkInformation trunk = new TrunkInformation();
							trunk.setTrunkIndex(1);
							trunk.setTrunkMember("0x80");
							return Collections.singletonList(trunk);
						}
						return null;
					}
				});
	}
}
