/*
 * Saves a new trap server from the trap server dialog. collectData first copies the view input
 * into the TrapServerInfoModel. The first entry is then sent to the facade, the returned id is
 * stored on it, the server is appended to the trap server list view, and the dialog closes. If the
 * model is empty or the facade call fails, the dialog stays open, with an error dialog shown in
 * the failure case.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.ne.TrapServerInfoController;
import com.dradetia.lorvero.cm.olt.model.ne.TrapServerInfoModel;
import com.dradetia.lorvero.cm.olt.view.ne.TrapServerListView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AddTrapServerAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 1879219570547203755L;

	public AddTrapServerAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		TrapServerInfoController trapServerInfoController = module.getOltClientModule().getTrapServerInfoController();
		Window window = trapServerInfoController.getClientView().getWindow();
		
		// This must run before the model is read, or getModel would not reflect the user's input.
		trapServerInfoController.collectData();
		
		List<TrapServerInfo> model = ((TrapServerInfoModel)trapServerInfoController.getClientModel()).getModel();
		if(CollectionUtils.isEmpty(model)){
			return;
		}
		
		TrapServerInfo trapServerInfo = model.get(0);
		
		try {
			long id = module.getCmFacade().addTrapServer(trapServerInfo);
			// The id comes from the facade call, so the row added to the list below carries it.
			trapServerInfo.setId(id);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(window,ex);
			// The early return keeps the dialog open and the list unchanged after a failed add.
			return;
		}
		
		((TrapServerListView)module.getOltClientModule().getTrapServerListController().getClientView()).add(trapServerInfo);
		
		window.dispose();
		
		
	}

}
