package com.dradetia.lorvero.framework.client.main.enums;

import javax.swing.UIManager;

/**
 * In both constants, skin and laf hold the same fully qualified look-and-feel class name, and
 * menuText is the plain label.
 */
public enum LookAndFeelEnum {

	nimbus("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", "NimbusLookAndFeel"),
	/**
	 * WindowsClassicLookAndFeel is supported only on Windows; getLaf falls back elsewhere.
	 */
	classic("com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel",
			"com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel", "WindowsClassicLookAndFeel");


	private String skin;
	private String laf;
	private String menuText;

	public String getMenuText() {
		return menuText;
	}

	public String getSkin() {
		return skin;
	}

	/**
	 * The look-and-feel class, or the plain Swing one where this JDK lacks it (the Windows and the
	 * old Nimbus classes exist only on some systems).
	 */
	public String getLaf() {
		try {
			Class.forName(laf);
			return laf;
		} catch (ClassNotFoundException e) {
			return UIManager.getCrossPlatformLookAndFeelClassName();
		}
	}

	LookAndFeelEnum(String skin, String laf, String menuText) {
		this.skin = skin;
		this.laf = laf;
		this.menuText = menuText;
	}

}
