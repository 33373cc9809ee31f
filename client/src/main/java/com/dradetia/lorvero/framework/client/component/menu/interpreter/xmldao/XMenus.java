/*
 * Wraps a list of XMenu entries; setMenus stores the given list itself, and getMenus returns that
 * same reference.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao;

import java.util.List;

public class XMenus {
	private List<XMenu> menus;

	public List<XMenu> getMenus() {
		return this.menus;
	}

	public void setMenus(List<XMenu> menus) {
		this.menus = menus;
	}
}
