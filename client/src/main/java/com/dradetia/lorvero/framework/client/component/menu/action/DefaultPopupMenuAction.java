/*
 * A base for context-menu actions that adds the menu parameter object and its class name to
 * DradetiaAbstractAction. It settles the instance provider and the enabled state when it is built.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

/**
 * 右键菜单Action的基类。
 * The menu interpreter builds it with the selected objects and the parameter object whose class
 * the menu item names (paramClass); a parameter object that provides a selection (a table) becomes
 * the instance provider. With selected objects the action is enabled as bussinessAllowabled
 * decides for them.
 */
public abstract class DefaultPopupMenuAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -2957718262358566112L;

	/** 菜单创建者传入的参数对象 */
	protected Object paramObj;

	/** 参数对象的类名 */
	protected String paramClazz;

	public DefaultPopupMenuAction(String actionId) {
		// This is single-select with no selection and no parameter, so the enabled state is left
		// as the base sets it.
		this(Boolean.FALSE, actionId, null, null, null);
	}

	public DefaultPopupMenuAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects);
		this.paramObj = paramObj;
		this.paramClazz = paramClazz;
		// A parameter that can supply a selection becomes the provider, which the base constructor
		// leaves null, so selection-based code can read it later.
		if (paramObj instanceof InstanceProvider) {
			this.instanceProvider = (InstanceProvider) paramObj;
		}
		// This applies only when a selection is given; for example, two objects on a single-select
		// action disable it.
		if (selectedObjects != null) {
			setEnabled(bussinessAllowabled(selectedObjects));
		}
	}
}
