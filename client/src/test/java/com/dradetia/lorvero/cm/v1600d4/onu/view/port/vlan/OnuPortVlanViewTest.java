package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The VLAN tab of an ONU port: Save sends the PVID and priority when they differ from the device's.
 * Save shows a waiting dialog and the test JVM is headless, so the tab runs in a JVM of its own
 * (the main method below); without a display the test is skipped. No server runs.
 */
public class OnuPortVlanViewTest {

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void aPrioritySetToZeroIsSent() throws Exception {
		assertEquals("[vlan] PVID sent: 10 priority 0, [vlan] saved", save("Tag", "0"));
	}

	@Test
	public void aTrunkPortSavedUnchangedSendsNothing() throws Exception {
		assertEquals("[vlan] saved", save("Trunk", "3"));
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	private String save(String mode, String priority) throws Exception {
		processes.runToEnd("vlan", OnuPortVlanViewTest.class, mode, priority);
		StringBuilder outcome = new StringBuilder();
		for (String line : processes.lines()) {
			if (line.contains(" sent: ") || line.endsWith("saved")) {
				outcome.append(outcome.length() > 0 ? ", " : "").append(line);
			}
		}
		return outcome.toString();
	}

	/**
	 * The tab JVM: shows a port whose device has PVID 10 and priority 3 in the mode named by the
	 * first argument, types the second argument as priority, presses Save and prints what was sent
	 * and whether Save read the port again.
	 */
	public static void main(final String[] args) throws Exception {
		final CountDownLatch saved = new CountDownLatch(2);
		final IOnuPortFacade facade = (IOnuPortFacade) Proxy.newProxyInstance(
				IOnuPortFacade.class.getClassLoader(), new Class<?>[] { IOnuPortFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] a) {
						if ("getOnuPortVlanModelList".equals(method.getName())) {
							saved.countDown();
							OnuPortVlanInfo info = new OnuPortVlanInfo();
							info.setVlanMode(OnuPortVlanMode.valueOf(args[0]));
							info.setOnuVlanPortVlan("");
							info.setPortPvidValue(10);
							info.setPortPriValue(3);
							List<OnuPortVlanInfo> infos = new ArrayList<OnuPortVlanInfo>();
							infos.add(info);
							// The same map as the server builds.
							Map<String, List> map = new HashMap<String, List>();
							map.put("vlanInfo", infos);
							map.put(args[0], new ArrayList<Object>());
							return map;
						}
						OnuPortVlanInfo info = (OnuPortVlanInfo) a[1];
						if ("setOnuPortPVID".equals(method.getName())) {
							System.out.println("PVID sent: " + info.getPortPvidValue() + " priority " + info.getPortPriValue());
						} else if ("setOnuPortVlanMode".equals(method.getName())) {
							System.out.println("mode sent: " + info.getVlanMode());
						}
						return null;
					}
				});
		final Onu onu = new Onu();
		onu.setUpLinkPort(new EqNaming("ne=1/port=2/"));
		onu.setAuthNo(3);
		final EqmFacade eqm = (EqmFacade) Proxy.newProxyInstance(EqmFacade.class.getClassLoader(),
				new Class<?>[] { EqmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] a) {
						return onu;
					}
				});
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuPortFacade getOnuPortFacade() {
				return facade;
			}

			@Override
			public EqmFacade getEqmFacade() {
				return eqm;
			}
		}));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					OnuPortVlanView view = new OnuPortVlanView();
					view.initGui();
					view.addListener(null);
					JFrame frame = new JFrame();
					frame.add(view);
					frame.pack();
					EthernetPort port = new EthernetPort();
					port.setDeviceName(new EqNaming("ne=4/port=1/"));
					view.updateData(port);
					((NumberEditor<?>) field(view, "priField")).setText(args[1]);
					((JButton) field(view, "saveButton")).doClick();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		// The second read is the one after Save.
		System.out.println(saved.await(10, TimeUnit.SECONDS) ? "saved" : "not saved");
		System.exit(0);
	}

	private static Object field(Object target, String name) throws Exception {
		Field field = OnuPortVlanView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}
}
