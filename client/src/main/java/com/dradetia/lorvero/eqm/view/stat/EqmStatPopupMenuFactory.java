/*
 * Builds the right-click menu for a statistics table. It asks the view for its current selection
 * and, if there is one, has the EQM module's menu interpreter build the "eqm.stat" menu from it.
 */
package com.dradetia.lorvero.eqm.view.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class EqmStatPopupMenuFactory implements TTablePopupMenuFactory{
	private EqmStatTableMenuIf menuIf;

	public EqmStatPopupMenuFactory(EqmStatTableMenuIf menuIf) {
		this.menuIf = menuIf;
	}

	@Override
	public JPopupMenu getPopupMenu(TTable table, MouseEvent event) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();
		Object[] data = menuIf.getSelectData();
		if(data == null)return null;
		// The selection array is wrapped again, so the interpreter gets one element holding
		// function key, rows and view.
		return menuInterpreter.getPopupMenu("eqm.stat", null, new Object[]{data});
	}
}
