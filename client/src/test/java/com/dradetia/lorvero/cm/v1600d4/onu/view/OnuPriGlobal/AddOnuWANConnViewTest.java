/*
 * Opens AddOnuWANConnView for one existing connection: constructUi runs first, then initData
 * receives a list whose first element is the list of connection rows. The test then reads which
 * LAN check boxes are ticked. Each case varies the LAN port count, the SSID count and the binding
 * value. As the expected arrays show, the binding is a bit mask with LAN1 in the lowest bit. The
 * check box array comes from a private field, and only its first onuPort entries are compared.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import static org.junit.Assert.assertArrayEquals;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The WAN connection dialog of an EPON ONU (AddOnuWANConnView), opened to modify a connection
 * bound to LAN ports: the LAN boxes show the stored binding, also when the ONU has more LAN ports
 * than SSIDs or no Wi-Fi at all. No server runs.
 */
public class AddOnuWANConnViewTest {

	@Test
	public void fourLanPortsAndTwoSsidsShowTheBinding() throws Exception {
		// bound to LAN1 and LAN3
		assertArrayEquals(new boolean[] { true, false, true, false }, openWith(4, 2, 5));
	}

	@Test
	public void fourLanPortsWithoutWifiShowTheBinding() throws Exception {
		// bound to LAN2
		assertArrayEquals(new boolean[] { false, true, false, false }, openWith(4, 0, 2));
	}

	/** The LAN boxes, LAN1 first, after the dialog is opened for one connection. */
	private static boolean[] openWith(final int onuPort, final int wifiNum, final int bindLan) throws Exception {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new CmClientModule()));

		// The array is sized by the port count, and assertArrayEquals also compares lengths.
		final boolean[] ticked = new boolean[onuPort];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					AddOnuWANConnView view = new AddOnuWANConnView();
					view.constructUi();
					OnuPriWanConnInfo info = new OnuPriWanConnInfo();
					info.setNe(EqNamingFactory.createNeNaming(2L));
					info.setPriConnIndex(1);
					info.setOnuPort(onuPort);
					info.setWifiNum(wifiNum);
					info.setPriConnBindLan(bindLan);
					List<OnuPriWanConnInfo> rows = new ArrayList<OnuPriWanConnInfo>();
					rows.add(info);
					List<Object> data = new ArrayList<Object>();
					data.add(rows);
					// The raw cast is needed because the wrapper is built as List<Object>.
					view.initData((List) data);
					Field field = AddOnuWANConnView.class.getDeclaredField("bindLan");
					field.setAccessible(true);
					JCheckBox[] boxes = (JCheckBox[]) field.get(view);
					// If the view created fewer than onuPort boxes, boxes[i] throws
					// ArrayIndexOutOfBoundsException, which surfaces as IllegalStateException.
					for (int i = 0; i < onuPort; i++) {
						ticked[i] = boxes[i].isSelected();
					}
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		return ticked;
	}
}
