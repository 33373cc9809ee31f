/*
 * Holds one menu item definition as a serializable bean whose fields are only stored and returned.
 * It is serializable so that XMenu.deepClone can copy a menu's items along with the menu.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao;

import java.io.Serializable;

/**
 * 菜单项定义。
 * An item has an actionId, or a referenceMenu (sub menu), or neither (a separator). itemType is
 * empty, "radioButton" or "checkBox"; paramClass names the class of the parameter object handed to
 * the action.
 */
public class XMenuItem implements Serializable {

	private static final long serialVersionUID = -2387126409957146310L;

	private String text;
	/**
	 * actionId and referenceMenu are independent fields, and nothing here stops both from being
	 * set at once.
	 */
	private String actionId;
	private String referenceMenu;
	/**
	 * A boxed Character, so an item without a mnemonic holds null rather than a default char
	 * value.
	 */
	private Character mnemonic;
	private String icon;
	private String itemType;
	/**
	 * Stored as plain text; nothing here checks it against itemType.
	 */
	private String buttonGroupName;
	/**
	 * A class name kept as text; this bean neither loads nor checks it.
	 */
	private String paramClass;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public String getReferenceMenu() {
		return referenceMenu;
	}

	public void setReferenceMenu(String referenceMenu) {
		this.referenceMenu = referenceMenu;
	}

	public Character getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(Character mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getButtonGroupName() {
		return buttonGroupName;
	}

	public void setButtonGroupName(String buttonGroupName) {
		this.buttonGroupName = buttonGroupName;
	}

	public String getParamClass() {
		return paramClass;
	}

	public void setParamClass(String paramClass) {
		this.paramClass = paramClass;
	}
}
