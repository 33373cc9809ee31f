/*
 * Popup menu action that exports a statistics table to a file. It reads the table's menu handler
 * from the first selected object and asks that handler to export, with the statistics main window
 * as the parent.
 */
package com.dradetia.lorvero.eqm.action.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.eqm.view.stat.EqmStatTableMenuIf;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

public class EqmStatTableExportAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 8187967281894879505L;

	public EqmStatTableExportAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		EqmStatMainController controller = module.getEqmStatMainController();
		// The first selected object must be an Object array whose entry at index 2 implements
		// EqmStatTableMenuIf. Any other shape fails with a cast or index exception that is not
		// caught here.
		Object[] data = (Object[])this.selectedObjects[0];
		EqmStatTableMenuIf menuIf = (EqmStatTableMenuIf)data[2];
		menuIf.expertTable2File(controller.getClientView().getWindow());
	}

}
