/*
 * Builds a GponOnuWifiView with setWifiNum(8) called before initGui, then fills its private switch
 * combo box with two entries and selects the second. It passes a switch record with channel 13 to
 * the private setViewInfo and reads the channel text field. Everything runs in one invokeAndWait
 * on the event thread. An exception from setViewInfo fails the test through the
 * IllegalStateException wrapper, and the text is checked only after the task returns.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The WIFI tab of a two-switch ONU (GponOnuWifiView): switch 1 keeps a numeric channel (0 to 13),
 * and showing channel 13 for it must fill the view rather than throw. No server runs.
 */
public class GponOnuWifiViewTest {

	@Test
	public void switchOneWithChannel13IsShown() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));

		// A single slot carries the channel text out of the event-thread task.
		final String[] channel = new String[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			// JComboBox is used raw here, so addItem gives an unchecked warning.
			@SuppressWarnings("unchecked")
			public void run() {
				try {
					GponOnuWifiView view = new GponOnuWifiView();
					view.setWifiNum(8);
					view.initGui();
					JComboBox switchNo = (JComboBox) get(view, "switchNoComboBox");
					switchNo.addItem("WIFI0");
					switchNo.addItem("WIFI1");
					// Index 1 selects "WIFI1", the second switch, before the record is shown.
					switchNo.setSelectedIndex(1);
					OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
					info.setApModuleS(Enable.Enable);
					// 13 is the top of the numeric range and must come back as the text "13".
					info.setPriWifiChannel(13);
					Method method = GponOnuWifiView.class.getDeclaredMethod("setViewInfo", OnuPriWifiSwichInfo.class);
					method.setAccessible(true);
					method.invoke(view, info);
					channel[0] = ((JTextField) get(view, "priWifiChannelNumber")).getText();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals("13", channel[0]);
	}

	/**
	 * The lookup searches GponOnuWifiView's own declared fields only.
	 */
	private static Object get(Object target, String name) throws Exception {
		Field field = GponOnuWifiView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}
}
