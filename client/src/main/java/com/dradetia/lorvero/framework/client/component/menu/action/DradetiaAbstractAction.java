/*
 * A base action that joins a permission check keyed by the action id with enabling based on the
 * current selection. initPermission searches the permission tree recursively for the id and, when
 * it is found, asks the permission loader for access. The selection rules come from the two
 * bussinessAllowabled overloads, which selectionChanged applies after storing the provider, and
 * setEnabled mirrors the result onto any attached menu item.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

import com.dradetia.lorvero.framework.bo.sm.DeviceModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.EquipmentModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.PermissionEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;

import java.util.List;

import javax.swing.JMenuItem;

/**
 * 客户端Action的基类。
 * The action id doubles as a permission name: an id that the permission tree knows is checked
 * against the login user's permissions, other ids (actions built in code) stay enabled.
 * isMultiple tells whether the action works on several selected objects at once.
 */
public abstract class DradetiaAbstractAction extends DradetiaActionBase implements SensitiveAction {

	private static final long serialVersionUID = 4119226186472208046L;

	/** 是否支持多选 */
	protected boolean isMultiple;

	/** 动作ID，同时也是权限名 */
	protected String actionId;

	/** 被选中的实例数据 */
	protected Object[] selectedObjects;

	/** 提供选中数据的组件(一般为DradetiaTTable) */
	protected InstanceProvider instanceProvider;

	/** 以菜单项方式展示时对应的菜单项 */
	protected JMenuItem menuItem;

	public DradetiaAbstractAction(String actionId) {
		this(false, actionId, null);
	}

	public DradetiaAbstractAction(boolean isMultiple) {
		this(isMultiple, null, null);
	}

	public DradetiaAbstractAction(boolean isMultiple, String actionId) {
		this(isMultiple, actionId, null);
	}

	public DradetiaAbstractAction(Boolean isMultiple, String actionId, Object[] selectedObjects) {
		// initPermission works on its own parameter, which shadows the field of the same name.
		super(actionId);
		// A null Boolean counts as single-select.
		this.isMultiple = isMultiple != null && isMultiple.booleanValue();
		this.actionId = actionId;
		this.selectedObjects = selectedObjects;
	}

	/**
	 * 根据登录用户的权限设置Action是否可用
	 */
	@Override
	protected void initPermission(String actionId) {
		// Before login there is no session and no permission data: the login window's own actions
		// stay enabled.
		if (ClientContext.getClientSession() == null) {
			return;
		}
		ClientPermissionLoader loader = SmClientModule.getPermissionLoader();
		// Ids missing from the tree are left as they are; known ids are enabled only if the loader
		// grants access.
		if (isPermission(loader.getAllPermissions(), actionId)) {
			setPermissionEnabled(loader.isAccess(actionId, null));
		}
	}

	/**
	 * Whether the name is defined in the permission tree (modules, devices, equipments,
	 * permissions).
	 */
	private static boolean isPermission(List<EmsModuleEntry> modules, String name) {
		// A null list ends that branch of the search.
		if (modules == null) {
			return false;
		}
		// The search is depth-first: a module's own entries are checked first, then its children,
		// and the first matching permission name ends it.
		for (EmsModuleEntry module : modules) {
			if (module.getPermissions() != null) {
				for (DeviceModuleEntry device : module.getPermissions()) {
					for (EquipmentModuleEntry equipment : device.getPermissions()) {
						for (PermissionEntry entry : equipment.getPermissions()) {
							if (name.equals(entry.getPermissionName())) {
								return true;
							}
						}
					}
				}
			}
			if (isPermission(module.getChildren(), name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 选中的对象是否允许执行该动作：有选中对象，且多选时动作支持多选
	 */
	public boolean bussinessAllowabled(Object[] objects) {
		if (objects == null || objects.length == 0) {
			return false;
		}
		// One object always passes, while two or more pass only when isMultiple is set.
		return isMultiple || objects.length == 1;
	}

	public boolean bussinessAllowabled(InstanceProvider provider) {
		if (provider == null) {
			return false;
		}
		int count = provider.getSelectedCount();
		// This is the same rule as for arrays, applied to the provider's count, so a count of zero
		// disables the action.
		return count == 1 || (isMultiple && count > 1);
	}

	/**
	 * 选中内容变化时(TableActionHelper)，记录数据提供者并刷新可用状态
	 */
	public void selectionChanged(InstanceProvider client) {
		// The provider is kept even when the result is false, so later code can still read it.
		this.instanceProvider = client;
		setEnabled(bussinessAllowabled(client));
	}

	@Override
	public void setEnabled(boolean newValue) {
		super.setEnabled(newValue);
		if (menuItem != null) {
			// The item copies isEnabled() after the base has applied the value, rather than
			// newValue itself.
			menuItem.setEnabled(isEnabled());
		}
	}

	/**
	 * An item attached later gets the current state only at the next setEnabled call.
	 */
	public void setMenuItem(JMenuItem menuItem) {
		this.menuItem = menuItem;
	}

	public JMenuItem getMenuItem() {
		return menuItem;
	}

	public String getActionId() {
		return actionId;
	}

	public boolean isMultiple() {
		return isMultiple;
	}
}
