package com.dradetia.lorvero.framework.client.main.enums;

/**
 * In both constants, skin and laf hold the same fully qualified look-and-feel class name, and
 * menuText is the plain label.
 */
public enum LookAndFeelEnum {

	nimbus("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel", "NimbusLookAndFeel"),
	/**
	 * WindowsClassicLookAndFeel is supported only on Windows.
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

	public String getLaf() {
		return laf;
	}

	LookAndFeelEnum(String skin, String laf, String menuText) {
		this.skin = skin;
		this.laf = laf;
		this.menuText = menuText;
	}

}
