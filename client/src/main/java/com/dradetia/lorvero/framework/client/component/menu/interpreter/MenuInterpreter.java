/*
 * Declares builders of Swing menus and popup menus from a module id or a menu name. The popup
 * overloads also take source objects and selected objects, and some variants add an exclude list
 * of action ids, a toolbar flag, or several module names.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public interface MenuInterpreter {

	public JMenu getMenu(String moduleId, String[] selectedNodes);

	public JPopupMenu getPopupMenu(String moduleId, Object[] objects,
			Object[] selectedObjects);
	/**
	 * 得到子模块的菜单
	 * @param moduleName：模块名
	 * @param objs：创建者数据源
	 * @param selectedObjects：被选中的实例数据
	 * @return
	 */
	public JPopupMenu getPopupMenu(String moduleName, Object[] objs,
			Object[] selectedObjects, String[] excludeActionIds);
	public JPopupMenu getPopupMenu(String moduleName, Object[] objs,
			Object[] selectedObjects, boolean createToolbar);
	/**
	 * Name-only lookups take no data or selection.
	 */
	public JMenu getMenu(String menuName);

	public JPopupMenu getPopupMenu(String menuName);
	/**
	 * 得到子模块的菜单
	 * @param moudleName：模块名
	 * @param objs：创建者列表数据源
	 * @param selectedObjects：被选中的实例列表数据
	 * @return
	 */
	public JPopupMenu getPopupMenu(String[] moudleName, Object[] objs,
			Object[] selectedObjects);
}
