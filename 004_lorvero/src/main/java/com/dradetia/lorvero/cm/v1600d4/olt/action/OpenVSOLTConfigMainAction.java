/*
 * Popup menu action that opens the V1600D4 OLT configuration window for the first selected object.
 * It resolves the OLT name the same two ways as the IP configuration action, skipping a
 * DeviceQueryResult whose link state is 0. It also titles the view with the triggering event's
 * action command. After the frame is opened and initData has run, it selects in the navigation
 * tree the node the model reports as the initial selection.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSOLTConfigMainController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

/**
 * v1600d4 的olt配置菜单的演示action
 * 
 */
public class OpenVSOLTConfigMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenVSOLTConfigMainAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNaming = null;
        if(selectedObjects[0] instanceof DeviceQueryResult){
			DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
			// Link state 0 returns at once, so nothing is opened.
			if(queryResult.getLinkState() == 0){
				return;
			}else{
				oltNaming =  queryResult.getNe();
			}
        } else {
        	NeNode neNode = (NeNode) ((Element)selectedObjects[0]).getUserObject();
        	oltNaming = neNode.getDeviceName();
        }
        ClientUtils.setDeviceInfo(oltNaming, "OLT");
        VSOLTConfigMainController controller = (VSOLTConfigMainController) module.getV1600d4OnuClientModule().getOLTConfigMainController();
        controller.getClientModel().setOltNe(oltNaming);
        // The window title follows the command of the event that fired the action, not a fixed
        // resource string.
        controller.getClientView().setTitle(e.getActionCommand());
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		// Read only after initData has returned, so the model's initial node is taken once the
		// load call is done.
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}

}
