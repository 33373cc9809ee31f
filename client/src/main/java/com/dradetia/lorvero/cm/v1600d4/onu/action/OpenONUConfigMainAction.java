/*
 * Popup-menu action that opens the ONU configuration frame for the first selected object. It works
 * out the ONU naming from that selection and stores it in the shared ONU config controller's
 * model. It then loads the controller's data and selects the matching node in the navigation tree.
 * Next it reads the ONU to set its global port view and opens the frame. Errors from the ONU
 * lookup, port view or frame opening are shown in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.ONUConfigMainController;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import calralia.Node;
import calralia.TDataBox;

/**
 * 打开ONU配置主窗口
 */
public class OpenONUConfigMainAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = -1577486859913094347L;

	/**
	 * Fallback naming, used only when the selection matches none of the types checked in
	 * getSelectedObjectEqNaming.
	 */
	private EqNaming onuNe;

	public OpenONUConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming onuEqNaming = getSelectedObjectEqNaming(selectedObjects[0]);

		// No window opens when no naming could be found, for example for a query result whose link
		// state is 0.
		if (onuEqNaming == null) {
			return;
		}

		// The naming's string form is the ID of the matching element in the navigation tree.
		String onuEqNamingId = onuEqNaming.toString();//用于定位
		ClientUtils.setDeviceInfo(onuEqNaming, "ONU");
		ONUConfigMainController controller = module.getV1600d4OnuClientModule().getONUConfigMainController();
		controller.getClientModel().setOnuNe(onuEqNaming);
		controller.setWaiting(true);
		WindowManager windowManager = ClientContext.getWindowManager();
		// Data is loaded before the tree node is selected, so the tree's data box already holds
		// the ONU's element.
		controller.initData(selectedObjects);
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		selectNodeInTree(box, onuEqNamingId);
		controller.setSortComparetor(new CmTreeSortComparator());
		try {
			// The element returned for this naming is cast to Onu; any exception, including a
			// failed cast, goes to the catch block below.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuEqNaming);
			// The PON number is the port number taken from the ONU's uplink port naming. Together
			// with the auth number it identifies the ONU for the global port view.
			int ponNum = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			module.getOnuPortFacade().setOnuPortGlobalView(onuEqNaming, ponNum, onu.getAuthNo());
			windowManager.openAsFrame(controller);//打开窗口
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}

	/**
	 * Checks run in order and the first match wins. A topology Node gives a naming built from its
	 * ID string.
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
		} else if (selectedObjects[0] instanceof DeviceQueryResult) {
			DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
			// A query result gives its element naming only when its link state is nonzero.
			if (queryResult.getLinkState() != 0) {
				eqName = queryResult.getNe();
			}
		} else if (onuNe != null) {
			eqName = onuNe;
		}
		return eqName;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
	
	
	private void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		Node element = (Node) treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
	}
	
}
