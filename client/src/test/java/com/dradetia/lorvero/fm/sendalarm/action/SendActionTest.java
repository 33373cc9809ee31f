/*
 * Drives the simulated alarm dialog through its real controller and view, with the FmFacade entry
 * of FacadeProxyFactory's static cachedFacade map replaced by a dynamic proxy that counts
 * sendInnerEventMessage calls. The test fills the client context, installs the proxy, checks one
 * tree node and the first probable cause, types a count, clicks send, waits and compares the
 * count. The @After method removes the map entry again, since the map is static and outlives the
 * test. Private view fields are reached through the reflective field helper.
 */
package com.dradetia.lorvero.fm.sendalarm.action;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.fm.sendalarm.controller.SimulateController;
import com.dradetia.lorvero.fm.sendalarm.model.SimulateModel;
import com.dradetia.lorvero.fm.sendalarm.view.SimulateView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import calralia.Element;
import calralia.Node;
import calralia.list.TList;

/**
 * The simulated alarm dialog sends each chosen device and cause as many times as its send count
 * says. The FM facade is a stand-in that counts the sends; no server runs.
 */
public class SendActionTest {

	@Test
	public void sendCountOfThreeSendsThePairThreeTimes() throws Exception {
		// These static client context settings are never reset here, so they stay in place for any
		// later test in the same JVM.
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(null));
		// An AtomicInteger is used because the handler is called on the sending thread and read on
		// the test thread.
		final AtomicInteger sends = new AtomicInteger();
		// Writes straight into the static map taken by reflection in facades(); dropStandIn
		// removes this entry after each test.
		facades().put(FmFacade.class, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { FmFacade.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("sendInnerEventMessage")) {
							sends.incrementAndGet();
						}
						return null;
					}
				}));

		SimulateController controller = new SimulateController(SimulateView.class, SimulateModel.class);
		SimulateView view = controller.getClientView();
		// one OLT checked in the tree, the first cause checked in the list
		Node olt = new Node("ne=1/");
		olt.setUserObject(new TopoNode(new EqNaming("ne=1/")));
		view.getEmTree().getDataBox().addElement(olt);
		view.getEmTree().getDataBox().getSelectionModel().appendSelection(olt);
		// Assumes the cause list already holds at least one element once the view is built; get(0)
		// throws on an empty list.
		TList causes = (TList) field(view, "probableCauseList");
		causes.getDataBox().getSelectionModel().appendSelection((Element) causes.getDataBox().getAllElements().get(0));
		((JTextField) field(view, "sendCountTextField")).setText("3");

		((JButton) field(view, "sendBtn")).doClick();

		// the sends run on a thread of their own
		Thread.sleep(2000);
		// One device times one cause times the typed count "3" gives 1 × 1 × 3 = 3 calls.
		assertEquals(3, sends.get());
	}

	@After
	public void dropStandIn() throws Exception {
		// Without this removal the counting proxy would stay in the static map for every later
		// test in the JVM.
		facades().remove(FmFacade.class);
	}

	@SuppressWarnings("unchecked")
	private static Map<Class<?>, Object> facades() throws Exception {
		// cachedFacade is static, so field.get(null) needs no instance.
		Field field = FacadeProxyFactory.class.getDeclaredField("cachedFacade");
		field.setAccessible(true);
		return (Map<Class<?>, Object>) field.get(null);
	}

	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
