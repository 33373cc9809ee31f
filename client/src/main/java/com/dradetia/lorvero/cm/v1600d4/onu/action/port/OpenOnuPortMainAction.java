/*
 * Opens the ONU port main window for the selected ONU. It sets the ONU naming on the controller's
 * model, marks it waiting, loads the selection, selects the ONU in the navigation tree and sets
 * sorting, all before any frame is opened. The frame opens only after the port facade call
 * succeeds; otherwise an error dialog appears over the controller's window. The oltNe field, set
 * through setOltNe, lets a selection that is not an element or node be mapped to an ONU by its
 * index.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.OnuPortMainView;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Node;
import calralia.TDataBox;

public class OpenOnuPortMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 9211825123716425974L;
	/**
	 * Read only by getSelectedObjectEqNaming, for selections of none of the three known types.
	 * While it is null, such a selection yields a null naming.
	 */
	private EqNaming oltNe;

	public OpenOnuPortMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);
        String onuEqNamingId = onuEqNaming.toString();
		// The controller is obtained by its model, view and controller classes. Its model is given
		// the ONU naming before initData runs.
		OnuPortMainController controller = module.getController(OnuPortMainModel.class, OnuPortMainView.class, OnuPortMainController.class);
		controller.getClientModel().setOnuNe(onuEqNaming);
		controller.setWaiting(true);
		WindowManager windowManager = ClientContext.getWindowManager();
		controller.initData(selectedObjects);
		
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		// The tree key is the EqNaming's string form, so it must match the tree's element IDs.
		selectNodeInTree(box, onuEqNamingId);
		controller.setSortComparetor(new CmTreeSortComparator());
		// openAsFrame is the last step in the try. The window is shown only if the lookup and
		// setOnuPortGlobalView finished without an exception.
		try {
			Onu onu = (Onu)module.getEqmFacade().getNetworkElement(onuEqNaming);		    
			int ponNum =  EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());	
			module.getOnuPortFacade().setOnuPortGlobalView(onuEqNaming,ponNum,onu.getAuthNo());
			windowManager.openAsFrame(controller);	
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}
	
	/**
	 * Accepts a NetworkElement, an EqBo, a calralia Node, or any other object whose text ends in the
	 * ONU's position.
	 */
	private EqNaming getSelectedObjectEqNaming(Object selectedObject) {
		EqNaming eqName = null;
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		if (selectedObject instanceof NetworkElement) {
			eqName = ((NetworkElement) selectedObject).getDeviceName();
		} else if (selectedObject instanceof EqBo) {
			eqName = ((EqBo) selectedObject).getDeviceName();
		} else if (selectedObject instanceof Node) {
			Node node = (Node) selectedObject;
			eqName = new EqNaming(node.getID().toString());
		} else {
			if (oltNe != null){
				// The ONUs are fetched with the link-state flag true. The index below counts into
				// this list, so its order decides which ONU the text maps to.
				List<Onu> onus = module.getEqmFacade().getOnusByTargetAndLinkState(oltNe,true); 
				// the trailing digits of the selected text are the 1-based ONU index
				String onuNumS = selectedObject.toString(); 
				// The lazy prefix keeps only the final run of digits. For example, "ONU-12"
				// becomes "12". Text without trailing digits is left unchanged, and parseInt then
				// throws NumberFormatException.
				String onuNum = onuNumS.replaceAll("^.*?(\\d+)$", "$1");
				int onuIndex = Integer.parseInt(onuNum);
			// Example: text ending in "3" gives onuIndex 3 and picks onus.get(2), the third ONU
			// in the list.
			Onu onu = onus.get(onuIndex - 1);
			eqName = onu.getDeviceName();
			}
		}

		return eqName;
	}
	/**
	 * Must be called before actionPerformed for a selection that is not a NetworkElement, EqBo or
	 * Node to resolve.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	
	private void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		// The element under the given ID is cast to Node and set as the tree selection.
		Node element = (Node)treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
    }	
}
