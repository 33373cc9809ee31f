/*
 * Builds a right-click popup menu for a table, and only for a DradetiaTTable with at least one
 * selected row. It finds the PmTaskManagementView that encloses the table. That view and the
 * selected row data go to the module's menu interpreter under the configured menu name.
 */
package com.dradetia.lorvero.framework.client.component.menu;

import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.module.ClientModule;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.springframework.util.CollectionUtils;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class DradetiaTTablePopupMenuFactory implements TTablePopupMenuFactory{
	
	protected ClientModule module;
	
	protected String menuName;
	
	public DradetiaTTablePopupMenuFactory(ClientModule module, String menuName) {
		this.module = module;
		this.menuName = menuName;
	}

	@Override
	public JPopupMenu getPopupMenu(TTable table, MouseEvent e) {
		// Tables other than DradetiaTTable get no popup menu.
		if (!(table instanceof DradetiaTTable)) return null;
		
		// The interpreter is fetched before the selection check, so it is fetched even when no
		// menu results.
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();
	
		DradetiaTTable dradetiaTable = (DradetiaTTable) table;
		
		List<?> rows = dradetiaTable.getSelectRowDatas();
		// No selected rows means returns null rather than an empty menu.
		if (CollectionUtils.isEmpty(rows)) return null;
		
		// getAncestorOfClass returns null when the table is not inside a PmTaskManagementView, and
		// that null is then passed on as the context object.
		PmTaskManagementView pmTaskManagementView = ((PmTaskManagementView)SwingUtilities.getAncestorOfClass(PmTaskManagementView.class,dradetiaTable));
		// The view is the single context argument, and the selected rows follow as a plain Object
		// array.
		return menuInterpreter.getPopupMenu(menuName, new Object[]{pmTaskManagementView}, rows.toArray(new Object[0]));
	}
}
