/*
 * Opens the alarm query window as a frame and seeds it with every EmsNode and OltNode element of
 * the domain topology. Each node's ID is wrapped in an EqNaming, EmsNode elements first, and the
 * result is passed to initData. initQueryConditionList then loads the templates for current
 * alarms. The window is opened before this data is supplied.
 */
package com.dradetia.lorvero.fm.query.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.EmsNode;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class OpenFmQueryViewAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -8824071107390294532L;

	public OpenFmQueryViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule fmClientModule = (FmClientModule) ClientContext
				.getModuleManager().getModule("fm");
		final FmQueryController fmQueryController = fmClientModule
				.getController(FmQueryModel.class, FmQueryView.class,
						FmQueryController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsFrame(fmQueryController);
		final List<EqNaming> oltNamings = new ArrayList<EqNaming>();
		List<EmsNode> emsNodes = DomainTopoDataModel.getInstance()
				.getAllElementsByType(EmsNode.class);
		for (EmsNode emsNode : emsNodes) {
			// Each naming is built from the ID's string form, so an ID whose toString is "7"
			// becomes new EqNaming("7").
			oltNamings.add(new EqNaming(emsNode.getID().toString()));
		}
		List<OltNode> oltNodes = DomainTopoDataModel.getInstance()
				.getAllElementsByType(OltNode.class);
		for (OltNode oltNode : oltNodes) {
			oltNamings.add(new EqNaming(oltNode.getID().toString()));
		}
		// toArray with an empty array allocates a new one sized to the list, so two EmsNodes and
		// three OltNodes give a five-element array.
		fmQueryController.initData(oltNamings.toArray(new EqNaming[] {}));
		// Current alarms are the condition type whose templates are loaded when the window opens.
		fmQueryController.initQueryConditionList(QueryConditionType.CURRENTALARM);
	}
}
