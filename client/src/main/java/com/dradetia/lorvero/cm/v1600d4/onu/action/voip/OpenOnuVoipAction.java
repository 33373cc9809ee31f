/*
 * Opens the ONU VoIP window and selects the ONU the user picked. It reuses the controller held by
 * the V1600D4 ONU client module and marks it waiting before loading data from the whole selection.
 * It then selects the tree node whose ID equals the first selected object's EqNaming string,
 * installs a tree sort comparator and opens the frame. Any exception in that sequence is shown in
 * an expandable error dialog over the controller's window instead of propagating.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipMainController;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import calralia.Node;
import calralia.TDataBox;

public class OpenOnuVoipAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -4897124126658061861L;

	public OpenOnuVoipAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz){
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Only the first selected object decides which tree node is selected, and the string form
		// of its EqNaming serves as the element ID in the tree.
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
		String onuEqNamingId = onuEqNaming.toString();
		OnuVoipMainController controller = module.getV1600d4OnuClientModule().getOnuVoipMainController();
		controller.setWaiting(true);
		try {
			WindowManager windowManager = ClientContext.getWindowManager();
			// initData receives the full selection array, while the tree selection below uses only
			// the first entry.
			controller.initData(selectedObjects);
			TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
			// The node is selected before the comparator is installed and before the frame is
			// opened.
			selectNodeInTree(box, onuEqNamingId);
			controller.setSortComparetor(new CmTreeSortComparator());
			windowManager.openAsFrame(controller);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}	

	/**
	 * Checks NetworkElement first, then EqBo, then Node. For a Node, a new EqNaming is built from
	 * the string form of its ID, and any other type yields null.
	 */
	private EqNaming getSelectedObjectEqNaming(Object selectedObject){
		EqNaming eqName = null;
		if(selectedObject instanceof NetworkElement){
			eqName = ((NetworkElement)selectedObject).getDeviceName();
		}else if(selectedObject instanceof EqBo){
			eqName = ((EqBo)selectedObject).getDeviceName();
		}else if(selectedObject instanceof Node){
			Node node = (Node)selectedObject;
			eqName = new EqNaming(node.getID().toString());
		}
		return eqName;
	}
	
	private void selectNodeInTree(TDataBox treeBox, String nodeKey){
		// The element found for the key is cast to Node, so the ID must belong to a Node in the
		// tree's data box.
		Node element = (Node) treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
	}
	
}
