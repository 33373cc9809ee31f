/*
 * Menu action that applies the ONU selection: it collects the selected ONUs, grouped by kind, from
 * the select view and passes them to the select controller. On failure the error is shown and the
 * selection window stays open; on success that window is disposed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

public class ApplyOnuSelectAction extends DradetiaAbstractAction{

	private static final long serialVersionUID = -4769775694873009454L;

	public ApplyOnuSelectAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuSelectController onuSelectController = module.getController(OnuSelectModel.class,OnuSelectView.class,OnuSelectController.class);
		Map<String, List<EqNaming>> curObjs = onuSelectController.getClientView().collectDataByKind();
		// dispose is reached only when onSelect returns without throwing.
		try {
			onuSelectController.onSelect(curObjs);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuSelectController.getClientView().getWindow(), ex);
			return;
		}
		onuSelectController.getClientView().dispose();
	}
		
}
