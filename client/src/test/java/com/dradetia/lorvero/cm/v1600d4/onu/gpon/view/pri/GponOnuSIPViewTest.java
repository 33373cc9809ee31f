/*
 * Drives the private state of GponOnuSIPView directly. After initGui it sets the selected PON and
 * ONU numbers and the fetched entry list by reflection. It then calls showSipParamInfosValue to
 * fill the form and getSipValueInfo to build the list Apply would send. A second pass changes only
 * onuNo and shows the form again, so the fields must follow the new selection and not what the
 * first pass left. The whole sequence runs in one invokeAndWait because the view's Swing fields
 * are touched throughout, and the results leave through an Object array that is asserted
 * afterwards.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The SIP tab of an ONU (GponOnuSIPView). The fetched SIP entries may hold entries of other ONUs.
 * Apply must send the id of the current ONU's entry, not of the first entry, and an ONU without an
 * entry must not show (and so Apply) the previous ONU's values. No server runs.
 */
public class GponOnuSIPViewTest {

	@Test
	public void applyUsesTheCurrentOnusEntryAndNoValuesOfAnotherOnu() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));

		final GponOnuSIPView[] view = new GponOnuSIPView[1];
		// Slot 0 holds the id sent for ONU 1/2; slots 1 and 2 hold the proxy server and interval
		// text shown for ONU 1/3.
		final Object[] result = new Object[3];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					view[0] = new GponOnuSIPView();
					view[0].initGui();
					// ONU 1/2 is selected; the fetch lists ONU 1/1 first.
					set(view[0], "ponNo", 1);
					set(view[0], "onuNo", 2);
					List<OnuSipInfo> infos = new ArrayList<OnuSipInfo>();
					// The entry of ONU 1/1 comes first, so taking the first list element yields id
					// 10 and the check for 20 fails.
					infos.add(entry(10L, 1, 1, "10.0.0.1"));
					infos.add(entry(20L, 1, 2, "10.0.0.2"));
					set(view[0], "oldSipParamInfos", infos);
					call(view[0], "showSipParamInfosValue");
					// The first element of the list to send should carry id 20, the only entry
					// whose PON 1 and ONU 2 match the selection.
					List<?> sent = (List<?>) call(view[0], "getSipValueInfo");
					result[0] = ((OnuSipInfo) sent.get(0)).getId();

					// ONU 1/3 is selected; the fetch holds no entry of it.
					set(view[0], "onuNo", 3);
					call(view[0], "showSipParamInfosValue");
					result[1] = ((JTextField) get(view[0], "sipProxyServIpText")).getText();
					result[2] = ((JTextField) get(view[0], "regIntervalText")).getText();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		// Long.valueOf is needed because assertEquals(Object, Object) uses equals, and an Integer
		// 20 would not equal the Long id.
		assertEquals("Apply sent the id of another ONU's entry", Long.valueOf(20L), result[0]);
		assertEquals("the previous ONU's proxy server is still shown", "", result[1]);
		assertEquals("the previous ONU's interval is still shown", "", result[2]);
	}

	/**
	 * Only the id, PON, ONU and proxy IP differ per entry. The fixed interval 3600 is what would
	 * linger in regIntervalText if the previous values stayed.
	 */
	private static OnuSipInfo entry(Long id, int pon, int onu, String proxyIp) {
		OnuSipInfo info = new OnuSipInfo();
		info.setId(id);
		info.setPonNo(pon);
		info.setOnuNo(onu);
		info.setProxyServIp(proxyIp);
		info.setProxyServPortNo(5060);
		info.setMgPortNo(1);
		info.setRegInterVal(3600);
		return info;
	}

	/**
	 * getDeclaredField searches GponOnuSIPView itself only, so a field inherited from a superclass
	 * is not found by these helpers.
	 */
	private static void set(Object target, String name, Object value) throws Exception {
		Field field = GponOnuSIPView.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	private static Object get(Object target, String name) throws Exception {
		Field field = GponOnuSIPView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	/**
	 * Only methods with no parameters can be called this way; an exception inside the method
	 * arrives as InvocationTargetException.
	 */
	private static Object call(Object target, String name) throws Exception {
		Method method = GponOnuSIPView.class.getDeclaredMethod(name);
		method.setAccessible(true);
		return method.invoke(target);
	}
}
