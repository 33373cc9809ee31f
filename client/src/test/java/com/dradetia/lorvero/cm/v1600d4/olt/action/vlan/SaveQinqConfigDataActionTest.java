package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.QinqConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.QinqConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.QinqConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import calralia.Node;

/**
 * Saving the QinQ tab of an OLT: the rows added are sent, and the tab then reloads its rows from
 * the device. The facades are stand-ins; no server runs. The save shows a waiting dialog and the
 * test JVM is headless, so the save itself runs in a JVM of its own (the main method below);
 * without a display that test is skipped.
 */
public class SaveQinqConfigDataActionTest {

	private static final EqNaming OLT = new EqNaming("ne=1/");

	private final ClientProcesses processes = new ClientProcesses();

	@Test
	public void theSavedTabIsReloaded() throws Exception {
		// the elements the QinQ rows are read for
		BlockingQueue<Object> reads = new LinkedBlockingQueue<Object>();
		tab(reads, null);
		reads.clear();
		// the save of that OLT's rows is done
		SaveQinqConfigDataAction action = new SaveQinqConfigDataAction("SaveQinqConfigDataAction");
		Field naming = SaveQinqConfigDataAction.class.getDeclaredField("naming");
		naming.setAccessible(true);
		naming.set(action, OLT);
		action.refreshUi();
		assertEquals(OLT, reads.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void anAddedRowIsSent() throws Exception {
		Process process = processes.runToEnd("save", SaveQinqConfigDataActionTest.class);
		assertTrue(processes.lines().toString(), processes.lines().contains("[save] sent: [ADD]"));
		assertEquals(0, process.exitValue());
	}

	@After
	public void stopWhatIsLeft() throws Exception {
		processes.stop();
	}

	/**
	 * The save JVM: adds a row (one the device does not have yet) to the tab, saves the tab and
	 * prints the actions of the rows sent.
	 */
	public static void main(String[] args) throws Exception {
		BlockingQueue<List<VlanQinQ>> sent = new LinkedBlockingQueue<List<VlanQinQ>>();
		final QinqConfigController controller = tab(new LinkedBlockingQueue<Object>(), sent);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				RefreshOnEventThreadTest.show(controller.getClientView());
				VlanQinQ row = new VlanQinQ();
				row.setQinqIndex(1);
				row.setQinqPortId(1);
				row.setQinqCVlanId(1);
				row.setQinqSVlanId(1);
				controller.getClientView().getTable().addRowData(row);
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new SaveQinqConfigDataAction("SaveQinqConfigDataAction").actionPerformed(null);
			}
		});
		List<String> actions = new ArrayList<String>();
		List<VlanQinQ> rows = sent.poll(5, TimeUnit.SECONDS);
		for (VlanQinQ row : rows == null ? new ArrayList<VlanQinQ>() : rows) {
			actions.add(String.valueOf(row.getQinqAction()));
		}
		System.out.println("sent: " + actions);
		System.exit(0);
	}

	/**
	 * The QinQ tab of the OLT, built and loaded as the navigation tree shows it, against stand-in facades
	 * that give the elements the rows are read for and the rows sent.
	 */
	private static QinqConfigController tab(final BlockingQueue<Object> reads, final BlockingQueue<List<VlanQinQ>> sent)
			throws Exception {
		final Object facade = Proxy.newProxyInstance(SaveQinqConfigDataActionTest.class.getClassLoader(),
				new Class<?>[] { IOltVlanFacade.class, IasFacade.class, EqmFacade.class }, new InvocationHandler() {
					@SuppressWarnings("unchecked")
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getNetworkElement")) {
							NetworkElement ne = new NetworkElement();
							ne.setDeviceType(DeviceType.V1600D4);
							return ne;
						}
						if (method.getName().equals("getVlanQinQ")) {
							reads.add(args[0]);
						}
						if (method.getName().equals("setVlanQinQ")) {
							sent.add((List<VlanQinQ>) args[1]);
						}
						return method.getReturnType() == List.class ? new ArrayList<Object>() : null;
					}
				});
		RefreshOnEventThreadTest.start(new CmClientModule() {
			public IOltVlanFacade getOltVlanFacade() {
				return (IOltVlanFacade) facade;
			}

			public IasFacade getIasFacade() {
				return (IasFacade) facade;
			}

			public EqmFacade getEqmFacade() {
				return (EqmFacade) facade;
			}
		});
		final QinqConfigController controller = ClientContext.getModuleManager().getModule(CmClientModule.class)
				.getController(QinqConfigModel.class, QinqConfigView.class, QinqConfigController.class);
		Node node = new Node();
		node.setBusinessObject(OLT);
		controller.getClientModel().setSelectNode(node);
		controller.getClientView().setNeNaming(OLT);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				controller.initView();
			}
		});
		controller.initData();
		// the rows the tab loads when shown reach its table once the load thread ends
		((Thread) RefreshOnEventThreadTest.field(controller.getClientView(), "refreshThread")).join();
		return controller;
	}
}
