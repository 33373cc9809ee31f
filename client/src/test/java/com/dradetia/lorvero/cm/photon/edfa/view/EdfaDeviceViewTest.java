/*
 * Builds the EDFA view's content pane, writes texts into its private text fields by reflection,
 * then reads the configuration back through getCfgDeviceInfo. The shown value 12.7 must come back
 * as 127 and 30.0 as 300.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotonDriverInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The drive level and RF attenuation are shown in tenths (raw times 0.1), so a value saved
 * unchanged must reach the device as the raw value it came from.
 */
public class EdfaDeviceViewTest {

	@BeforeClass
	public static void setUpContext() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setModuleManager(new ModuleManagerImpl());
	}

	@Test
	public void shownDriveLevelAndAttenuationGoBackAsRawValues() throws Exception {
		EdfaDeviceView view = new EdfaDeviceView();
		view.createContentPane();
		// This field gets a value as well, though nothing asserts on it, so every field set here
		// holds a parsable number.
		setText(view, "otdRFAttenuationField", "1.0");
		// As showInfo shows raw 127 and raw 300.
		setText(view, "CfgDriveLevelField", "12.7");
		setText(view, "CfgRFAttenuationField", "30.0");

		PhotonDriverInfo info = view.getCfgDeviceInfo();

		// A delta of 0.0 demands exact equality, so a result such as 126.99999 would fail.
		assertEquals(127.0, info.getOtdCfgDriveLevel(), 0.0);
		assertEquals(300.0, info.getOtdCfgRFAttenuation(), 0.0);
	}

	private static void setText(EdfaDeviceView view, String name, String text) throws Exception {
		// Looks the field up by name on EdfaDeviceView itself; a renamed field makes
		// getDeclaredField throw NoSuchFieldException.
		Field field = EdfaDeviceView.class.getDeclaredField(name);
		field.setAccessible(true);
		((JTextField) field.get(view)).setText(text);
	}
}
