/*
 * A plain bean for one action entry: an action id, a clazz string and a multiple flag, each read
 * and written through its own getter and setter.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao;

public class XAction {
	private String actionId;
	private String clazz;
	private boolean multiple;

	public String getActionId() {
		return this.actionId;
	}

	public String getClazz() {
		return this.clazz;
	}

	public boolean getMultiple() {
		return this.multiple;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public void setMultiple(boolean multiple) {
		this.multiple = multiple;
	}
}
