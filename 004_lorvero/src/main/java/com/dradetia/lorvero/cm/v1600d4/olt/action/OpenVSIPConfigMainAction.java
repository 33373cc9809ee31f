/*
 * Popup menu action that opens the IP configuration window under a V1600D4 OLT for the first
 * selected object. The OLT's EqNaming comes either from a DeviceQueryResult, which is skipped when
 * its link state is 0, or from the NeNode held as the user object of a selected Element. The name
 * is recorded through ClientUtils.setDeviceInfo as "OLT" and set on the controller's model. The
 * frame is then opened before initData loads its contents.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSIPConfigMainController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * V-S口下IP配置框入口action
 * 
 */
public class OpenVSIPConfigMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenVSIPConfigMainAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNaming = null;
        if(selectedObjects[0] instanceof DeviceQueryResult){
			DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
			// A link state of 0 ends the action with no dialog and no window. Any other value uses
			// the result's NE name.
			if(queryResult.getLinkState() == 0){
				return;
			}else{
				oltNaming =  queryResult.getNe();
			}
        } else {
        	// Any selection that is not a DeviceQueryResult is cast to an Element whose user
        	// object is cast to NeNode.
        	NeNode neNode = (NeNode) ((Element)selectedObjects[0]).getUserObject();
        	oltNaming = neNode.getDeviceName();
        }
        ClientUtils.setDeviceInfo(oltNaming, "OLT");
        VSIPConfigMainController controller = (VSIPConfigMainController) module.getV1600d4OnuClientModule().getIPConfigMainController();
        // The model's OLT is set before the frame opens and before initData runs.
        controller.getClientModel().setOltNe(oltNaming);
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
	}

}
