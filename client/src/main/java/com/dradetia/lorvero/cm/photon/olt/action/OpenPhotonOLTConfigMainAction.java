/*
 * Opens the OLT configuration window from a popup menu, based on the first selected object. The
 * device name comes from one of two sources: a device query result, which is skipped when its link
 * state is 0, or the user object of a topology element. The name is recorded as OLT device info
 * and set on the module's controller model before the frame opens. Then initData runs and the
 * navigation tree selects the model's initial node.
 */
package com.dradetia.lorvero.cm.photon.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.controller.PhotonOLTConfigMainController;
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

public class OpenPhotonOLTConfigMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;

	public OpenPhotonOLTConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNaming = null;
		
		// Only the first selected object is read. Anything other than a DeviceQueryResult must be
		// an Element holding a NeNode, or the casts throw ClassCastException.
		if(selectedObjects[0] instanceof DeviceQueryResult) {
			DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
			
			// A link state of 0 makes the action return without opening any window.
			if(queryResult.getLinkState() == 0) {
				return;
			}
			oltNaming = queryResult.getNe();
		} else {
			NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
			oltNaming = neNode.getDeviceName();
		}
		ClientUtils.setDeviceInfo(oltNaming, "OLT");
		PhotonOLTConfigMainController controller = module.getV1600d4OnuClientModule().getPhotonOLTConfigMainController();
		// The OLT name goes into the model before the frame opens and before initData, so
		// initialization works on this device.
		controller.getClientModel().setOltNe(oltNaming);
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		// Selection comes last because the initial node is read from the model only after initData
		// has run.
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}

}
