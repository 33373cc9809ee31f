/*
 * Opens the configuration frame for the OLT behind the first selected topology element and
 * preselects a node in its navigation tree. The OLT name is stored in the controller's model
 * before the frame opens and before initData runs. The initial selection is applied only after
 * initData, and the model supplies the node to select.
 */
package com.dradetia.lorvero.cm.photon.edfa.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.edfa.controller.OtherConfigMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenPhotonConfigAction extends DefaultPopupMenuAction
{
	private static final long serialVersionUID = -1577486859913094347L;

	public OpenPhotonConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz)
	{
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
		// Tags the current device as an OLT before the controller is used.
		ClientUtils.setDeviceInfo(neNode.getDeviceName(),"OLT");
		OtherConfigMainController controller = module.getV1600d4OnuClientModule().getOtherConfigMainController();
		controller.getClientModel().setOltNe(neNode.getDeviceName());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}
}
