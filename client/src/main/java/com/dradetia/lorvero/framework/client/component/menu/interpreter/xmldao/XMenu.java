/*
 * Carries one menu definition (name, label, mnemonic, a reference to another menu and its items)
 * as a serializable bean, and can make an independent copy of itself through Java serialization.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 菜单定义(client-menu-data.xml中的一个menu)。
 * A menu with text becomes a JMenu, one without text a JPopupMenu; referenceMenu points at another
 * menu by name.
 */
public class XMenu implements Serializable {

	private static final long serialVersionUID = 3184170297736424185L;

	private String name;
	private String text;
	private Character mnemonic;
	private String referenceMenu;
	/**
	 * Starts as an empty list, so a menu built without items returns an empty list rather than
	 * null; setXMenuItems can still replace it with any list, null included.
	 */
	private List<XMenuItem> xMenuItems = new ArrayList<XMenuItem>();

	/**
	 * 深度复制，合并菜单项时不修改缓存中的菜单
	 */
	public Object deepClone() throws IOException, ClassNotFoundException {
		// Writes the whole object graph, items included, into memory and reads it back, so the
		// copy shares no list or item with this menu. Every object reachable from it must
		// therefore be serializable, which XMenuItem is. Closing the output stream before the
		// bytes are read flushes everything into bo.
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream oo = new ObjectOutputStream(bo);
		oo.writeObject(this);
		oo.close();
		ObjectInputStream oi = new ObjectInputStream(new ByteArrayInputStream(bo.toByteArray()));
		try {
			// The result is typed as Object; the caller casts it back to XMenu.
			return oi.readObject();
		} finally {
			oi.close();
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Character getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(Character mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getReferenceMenu() {
		return referenceMenu;
	}

	public void setReferenceMenu(String referenceMenu) {
		this.referenceMenu = referenceMenu;
	}

	public List<XMenuItem> getXMenuItems() {
		return xMenuItems;
	}

	public void setXMenuItems(List<XMenuItem> xMenuItems) {
		this.xMenuItems = xMenuItems;
	}
}
