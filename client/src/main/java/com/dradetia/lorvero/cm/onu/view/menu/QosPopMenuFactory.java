/*
 * Builds the right-click menu for a data box, but only when the element clicked last holds a List
 * as its business object. The module and its menu interpreter are looked up once, when the factory
 * is created.
 */
package com.dradetia.lorvero.cm.onu.view.menu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;

import java.awt.Point;
import java.util.List;

import javax.swing.JPopupMenu;

import calralia.DataBoxSelectionModel;
import calralia.Element;
import calralia.PopupMenuFactory;

/**
 * 弹出菜单选择工厂
*/
public class QosPopMenuFactory implements PopupMenuFactory {

	/**
	 * Resolved when the factory is created, so the module must already be registered with the
	 * client context by then.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/** 菜单解释器 */
	final MenuInterpreter menuInterpreter = module.getMenuInterpreter();

	@Override
	public JPopupMenu getPopupMenu(DataBoxSelectionModel selectionModel, Point location) {
		Element elem = selectionModel.getDataBox().getLastSelectedElement();
		// With nothing selected, no menu is shown.
		if (elem == null)
			return null;

		Object businessObject = elem.getBusinessObject();
		if (businessObject instanceof List) {
			// The menu id is fixed, the second argument is null, and every selected element (not
			// just the last one) is passed as an array.
			return menuInterpreter.getPopupMenu("qostemplete_create", null,
					selectionModel.getDataBox().getSelectionModel().getAllSelectedElement().toArray());
		}

		// Any other kind of business object gets no menu.
		return null;
	}
}
