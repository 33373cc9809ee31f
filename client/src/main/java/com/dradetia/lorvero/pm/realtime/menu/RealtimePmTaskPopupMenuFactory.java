/*
 * Builds the right-click menu for the realtime task table. It reads the selected rows, finds the
 * enclosing realtime collect view and asks the PM module's menu interpreter for the menu
 * registered as "realtimepmtask.list".
 */
package com.dradetia.lorvero.pm.realtime.menu;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;
import com.dradetia.lorvero.pm.vo.PmClientData;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.springframework.util.CollectionUtils;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class RealtimePmTaskPopupMenuFactory implements TTablePopupMenuFactory {

	@Override
	public JPopupMenu getPopupMenu(TTable table, MouseEvent e) {
		PmClientModule module = ClientContext.getModuleManager().getModule(PmClientModule.class);
		MenuInterpreter menuInterpreter = module.getMenuInterpreter();
		// The raw cast assumes the table is a DradetiaTTable whose rows are PmClientData.
		DradetiaTTable<PmClientData> pmTaskTable = (DradetiaTTable) table;
		List<PmClientData> pmClientDatas = pmTaskTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(pmClientDatas)){
			// With no selected rows, null is returned instead of a menu.
			return null;
		}
		// The lookup yields null if the table is not inside a PmRealtimeCollectView. The view goes
		// in the first argument array and the selected rows in the second.
		PmRealtimeCollectView pmRealtimeCollectView = (PmRealtimeCollectView) SwingUtilities.getAncestorOfClass(PmRealtimeCollectView.class, table);
		return menuInterpreter.getPopupMenu("realtimepmtask.list", new Object[]{pmRealtimeCollectView}, pmClientDatas.toArray(new PmClientData[0]));
	}

}
