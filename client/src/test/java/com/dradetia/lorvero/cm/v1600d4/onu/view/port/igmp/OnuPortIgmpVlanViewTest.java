/*
 * Sets up an OnuPortIgmpVlanView for one port of the ONU with two proxied facades. The port facade
 * answers the IGMP VLAN read with items 1 to 3 and records every list passed to
 * setOnuPortIgmpVlanInfo in sent. The equipment facade returns one Onu carrying its uplink port
 * and auth number. Each test clicks the view's private Add and Delete buttons and selects table
 * rows on the event thread. It then asserts on the recorded writes, the table contents and
 * getAddRows. JUnit makes a new instance per test method and runs setUp before each, so every test
 * gets a fresh view and an empty sent list.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * The multicast VLAN table of one ONU port (OnuPortIgmpVlanView): the port has entries with items
 * 1, 2 and 3 on the device. Delete sends the selected device entries, also when a newly added row
 * is selected with them, and a row added after a delete takes an item no entry has, so Apply does
 * not overwrite an entry of the device. The facades are stand-ins; no server runs.
 */
public class OnuPortIgmpVlanViewTest {

	/**
	 * Naming 1 is used only to build the ONU's uplink port; naming 2 names the ONU and its port.
	 */
	private static final EqNaming OLT = EqNamingFactory.createNeNaming(1L);
	private static final EqNaming ONU = EqNamingFactory.createNeNaming(2L);

	/** Lists given to setOnuPortIgmpVlanInfo, in call order. */
	private final List<List<OnuPortIgmpVlanInfo>> sent = new ArrayList<List<OnuPortIgmpVlanInfo>>();

	private OnuPortIgmpVlanView view;

	@Before
	public void setUp() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		final IOnuPortFacade portFacade = portFacade();
		final EqmFacade eqmFacade = eqmFacade();
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule() {
			@Override
			public IOnuPortFacade getOnuPortFacade() {
				return portFacade;
			}

			@Override
			public EqmFacade getEqmFacade() {
				return eqmFacade;
			}
		}));
		final EthernetPort port = new EthernetPort();
		port.setDeviceName(EqNamingFactory.createPortNaming(ONU, 1, 1));
		onEdt(new Runnable() {
			public void run() {
				view = new OnuPortIgmpVlanView();
				try {
					view.initGui();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				view.addListener(null);
				// The tests rely on update having loaded rows 0 to 2 as items 1 to 3, in that
				// order.
				view.update(null, port);
			}
		});
	}

	@Test
	public void deleteSendsTheSelectedDeviceEntryAlsoWithANewRowSelected() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				// Add appends a fourth row at index 3, so row 0 (device item 1) and the new row
				// end up selected together.
				button("btnAddIgmp").doClick();
				table().addRowSelectionInterval(0, 0);
				table().addRowSelectionInterval(3, 3);
				button("btnDeleteIgmp").doClick();
			}
		});
		// Exactly one write is expected, holding only item 1 with action DELETE; the new row is
		// not on the device and must not be in the request.
		assertEquals("delete requests", 1, sent.size());
		assertEquals(1, sent.get(0).size());
		assertEquals(1, sent.get(0).get(0).getMVlanItem());
		assertEquals(Action.DELETE, sent.get(0).get(0).getMcVlanAction());
	}

	@Test
	public void aRowAddedAfterADeleteOverwritesNoDeviceEntry() throws Exception {
		final List<OnuPortIgmpVlanInfo> applied = new ArrayList<OnuPortIgmpVlanInfo>();
		onEdt(new Runnable() {
			public void run() {
				// Row 1 is item 2. After it is deleted the table holds items 1 and 3, and
				// numbering the new row as row count plus one would give 3, colliding with device
				// entry 3.
				table().addRowSelectionInterval(1, 1);
				button("btnDeleteIgmp").doClick();
				button("btnAddIgmp").doClick();
				try {
					// getAddRows is private, and its list stands for the rows Apply sends.
					Method getAddRows = OnuPortIgmpVlanView.class.getDeclaredMethod("getAddRows");
					getAddRows.setAccessible(true);
					for (Object row : (List<?>) getAddRows.invoke(view)) {
						applied.add((OnuPortIgmpVlanInfo) row);
					}
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		Set<Integer> items = new HashSet<Integer>();
		// Set.add returns false on a repeat, so two rows with the same item fail here.
		for (OnuPortIgmpVlanInfo row : view.collectData()) {
			assertTrue("item " + row.getMVlanItem() + " twice in the table", items.add(row.getMVlanItem()));
		}
		// Only the added row is expected, marked ADD.
		assertEquals("rows Apply sends", 1, applied.size());
		assertEquals(Action.ADD, applied.get(0).getMcVlanAction());
	}

	/** Items 1, 2 and 3 of the port on the device; every write is recorded. */
	private IOnuPortFacade portFacade() {
		return (IOnuPortFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IOnuPortFacade.class }, new InvocationHandler() {
					@SuppressWarnings("unchecked")
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Items 1 to 3 get ids 11 to 13 and VLAN values 101 to 103, all on PON 3,
						// ONU 4, port 1. These match the Onu from eqmFacade, with auth number 4 on
						// PON port 3.
						if (method.getName().equals("getOnuPortIgmpVlanInfo")) {
							List<OnuPortIgmpVlanInfo> infos = new ArrayList<OnuPortIgmpVlanInfo>();
							for (int item = 1; item <= 3; item++) {
								OnuPortIgmpVlanInfo info = new OnuPortIgmpVlanInfo();
								info.setId(Long.valueOf(10 + item));
								info.setPonNo(3);
								info.setOnuNo(4);
								info.setOnuPortNo(1);
								info.setMVlanItem(item);
								info.setMcVlanVal(100 + item);
								infos.add(info);
							}
							return infos;
						}
						if (method.getName().equals("getOnuPortIgmpMax")) {
							return new OnuPortIgmpMaxVal();
						}
						if (method.getName().equals("setOnuPortIgmpVlanInfo")) {
							// args[1] is the list written, and it is copied so that later changes
							// the view makes to the same list do not alter the record.
							sent.add(new ArrayList<OnuPortIgmpVlanInfo>((List<OnuPortIgmpVlanInfo>) args[1]));
						}
						// Every other call, the write included, returns null.
						return null;
					}
				});
	}

	/** The ONU, with auth number 4, hangs on PON port 3 of the OLT. */
	private static EqmFacade eqmFacade() {
		final Onu onu = new Onu();
		onu.setDeviceName(ONU);
		onu.setUpLinkPort(EqNamingFactory.createPortNaming(OLT, 0, 3));
		onu.setAuthNo(4);
		return (EqmFacade) Proxy.newProxyInstance(OnuPortIgmpVlanViewTest.class.getClassLoader(),
				new Class<?>[] { EqmFacade.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getNetworkElement")) {
							return onu;
						}
						return null;
					}
				});
	}

	@SuppressWarnings("unchecked")
	private DradetiaTTable<OnuPortIgmpVlanInfo> table() {
		return (DradetiaTTable<OnuPortIgmpVlanInfo>) field("onuIgmpTable");
	}

	private JButton button(String name) {
		return (JButton) field(name);
	}

	/**
	 * Exceptions are wrapped unchecked so the helper can be used inside Runnables.
	 */
	private Object field(String name) {
		try {
			Field field = OnuPortIgmpVlanView.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(view);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * An exception thrown by the runnable reaches the test as InvocationTargetException.
	 */
	private static void onEdt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}
}
