/*
 * Exercises private display logic of PrivateProfileModifyView. Each test stores an old record into
 * a private field and calls the private show method by reflection, all on the event thread. It
 * then reads back what the widgets display. The first test checks that a DHCP record without an
 * enable value still fills the LAN IP field and clears the lease left from the record shown
 * before. The second test checks that a stored WIFI switch number 2 and SSID 8 select combo
 * entries 1 and 7.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.RefreshOnEventThreadTest;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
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
 * The private profile dialog: a DHCP record without an enable value is still shown, and a stored
 * WIFI switch and SSID select their own entries.
 */
public class PrivateProfileModifyViewTest {

	@Test
	public void dhcpRecordWithoutEnableValueIsShown() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));
		// Slot 0 holds the LAN IP text and slot 1 the lease text, carried out of the Runnable.
		final String[] shown = new String[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					PrivateProfileModifyView view = new PrivateProfileModifyView();
					view.constructUi();
					// The lease of the record shown before is still in the field.
					field(view, "leaseField").setText("86400");
					OnuPriDHCPServiceInfo info = new OnuPriDHCPServiceInfo();
					info.setOnuPriDhcpLanIp("192.168.1.1");
					info.setOnuPriDhcpLanMask("255.255.255.0");
					// No enable value and no lease are set on this record.
					info.setOnuPriDhcpRelayIp("0.0.0.0");
					Field old = PrivateProfileModifyView.class.getDeclaredField("oldDhcpInfo");
					old.setAccessible(true);
					// showDhcpInfo reads the record from this field rather than taking it as an
					// argument.
					old.set(view, info);
					Method show = PrivateProfileModifyView.class.getDeclaredMethod("showDhcpInfo");
					show.setAccessible(true);
					show.invoke(view);
					shown[0] = field(view, "lanIpField").getText();
					shown[1] = field(view, "leaseField").getText();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals("192.168.1.1", shown[0]);
		// An empty lease shows the field was cleared rather than left at 86400.
		assertEquals("", shown[1]);
	}

	@Test
	public void storedWifiSwitchAndSsidSelectTheirEntries() throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));
		final int[] shown = new int[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					PrivateProfileModifyView view = new PrivateProfileModifyView();
					view.constructUi();
					// the last switch and SSID, stored as the dialog saves them: entry index + 1
					OnuPriWifiSwichInfo wifiSwitch = new OnuPriWifiSwichInfo();
					// Stored as index + 1, so switch number 2 should select entry 1.
					wifiSwitch.setPriWifiSwitchNo(2);
					OnuPriWifiSsidInfo ssid = new OnuPriWifiSsidInfo();
					// SSID 8 maps the same way, to entry 7.
					ssid.setPriWifiSsidIdS(8);
					set(view, "oldWifiSwitchInfo", wifiSwitch);
					set(view, "oldWifiSsidInfo", ssid);
					Method show = PrivateProfileModifyView.class.getDeclaredMethod("showInfo", int.class);
					show.setAccessible(true);
					// showInfo takes an int and is called here with 1.
					show.invoke(view, 1);
					// This helper looks the field up on the view's runtime class and returns it
					// uncast; the local field helper only serves JTextFields.
					shown[0] = ((JComboBox) RefreshOnEventThreadTest.field(view, "switchNoComboBox")).getSelectedIndex();
					shown[1] = ((JComboBox) RefreshOnEventThreadTest.field(view, "priWifiSsidIdSComboBox")).getSelectedIndex();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals(1, shown[0]);
		assertEquals(7, shown[1]);
	}

	/**
	 * Writes a private field declared on PrivateProfileModifyView.
	 */
	private static void set(Object view, String name, Object value) throws Exception {
		Field field = PrivateProfileModifyView.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(view, value);
	}

	/**
	 * Casts to JTextField, so it serves only the text fields.
	 */
	private static JTextField field(Object view, String name) throws Exception {
		Field field = PrivateProfileModifyView.class.getDeclaredField(name);
		field.setAccessible(true);
		return (JTextField) field.get(view);
	}
}
