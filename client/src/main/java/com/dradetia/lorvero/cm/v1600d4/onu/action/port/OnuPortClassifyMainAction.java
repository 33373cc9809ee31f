/*
 * Opens the port-classification window for the selected ONU. It resolves the selection to an
 * EqNaming and gets the controller from the module's V1600d4 ONU client module. It marks the
 * controller as waiting, opens it as a frame, loads the selection, selects the ONU in the
 * navigation tree and sets the tree sorting. Last, it fetches the Onu and asks the port facade to
 * set the global view, addressed by naming, uplink port number and getAuthNo value.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortClassifyMainController;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Node;
import calralia.TDataBox;

public class OnuPortClassifyMainAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 289472881275644807L;

	public OnuPortClassifyMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		// The selection may be a NetworkElement, an EqBo or a calralia Node; each yields an
		// EqNaming.
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
        String onuEqNamingId = onuEqNaming.toString();
        OnuPortClassifyMainController controller =module.getV1600d4OnuClientModule().getOnuPortClassifyMainController();
		// The frame is opened before initData, so the window is shown while its data is still
		// being loaded.
		controller.setWaiting(true);
		WindowManager windowManager = ClientContext.getWindowManager();
		windowManager.openAsFrame(controller);		
		controller.initData(selectedObjects);
		// The tree is read only after initData. The key is the EqNaming's string form, so it must
		// match the tree element IDs.
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		selectNodeInTree(box, onuEqNamingId);
		controller.setSortComparetor(new CmTreeSortComparator());
		// The Onu is fetched again by naming to get the uplink port and getAuthNo value that the
		// facade call needs.
		Onu onu = (Onu)module.getEqmFacade().getNetworkElement(onuEqNaming);		    
		int ponNum =  EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());	
		module.getOnuPortFacade().setOnuPortGlobalView(onuEqNaming,ponNum,onu.getAuthNo());
	}
	
	/**
	 * Checks NetworkElement first, then EqBo, then Node. It returns null when the object is none
	 * of these.
	 */
	private EqNaming getSelectedObjectEqNaming(Object selectedObject) {
		EqNaming eqName = null;
		if (selectedObject instanceof NetworkElement) {
			eqName = ((NetworkElement) selectedObject).getDeviceName();
		} else if (selectedObject instanceof EqBo) {
			eqName = ((EqBo) selectedObject).getDeviceName();
		} else if (selectedObject instanceof Node) {
			Node node = (Node) selectedObject;
			eqName = new EqNaming(node.getID().toString());
		}

		return eqName;
	}
	
	private void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		// The element found under this ID is cast to Node before it is made the tree's selection.
		Node element = (Node)treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
    }	
}
