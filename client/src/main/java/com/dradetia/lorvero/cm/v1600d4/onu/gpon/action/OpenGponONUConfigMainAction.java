/*
 * Opens the GPON ONU configuration frame for one ONU, chosen either from a popup-menu selection or
 * from the first entry of an authorization status list. actionPerformed first resolves the ONU's
 * EqNaming and then passes it to the shared client utilities and to the controller's model. It
 * then opens the frame, loads the controller's data and selects the ONU in the navigation tree.
 * onuNe, set through setOnuNe, is used only as the fallback when the selected object is none of
 * the recognized types.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponONUConfigMainController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Node;
import calralia.TDataBox;

public class OpenGponONUConfigMainAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1577486859913094347L;
	private int distinction = 0;
	/**
	 * Filled only by the list-based constructor, which leaves selectedObjects null so that
	 * actionPerformed reads this list instead of a selection.
	 */
	private List<OnuAuthStatusInfo> selectInfo;
	
	private EqNaming onuNe;

	public OpenGponONUConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public OpenGponONUConfigMainAction(int distinction,String actionId, List<OnuAuthStatusInfo> selectInfo) {
		this(true, actionId, null, null, null);
		this.distinction = distinction;
		this.selectInfo = selectInfo;
		
		String registerOnu = ClientContext.getString("topo.menu.cm.device.onuGlobalConfig");
		putValue(NAME, registerOnu);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming onuEqNaming = null;
		
		if (selectedObjects == null) {
			if (selectInfo.size() == 0) {
				return;
			}
			// Only the first entry is used, even when several rows were passed. For example, an
			// entry with auth PON 3 and auth ONU 7 picks the first ONU of that OLT whose uplink
			// port instance is 3 and whose auth number is 7.
			OnuAuthStatusInfo onuAuthInfo = selectInfo.get(0);
			EqNaming oltNe = onuAuthInfo.getDeviceName();
			int ponNo = onuAuthInfo.getAuthPon();
			int onuNo = onuAuthInfo.getAuthOnu();
			List<Onu> onus = module.getEqmFacade().getOnusByTarget(oltNe);
			if (onus.size() == 0) {
				return;
			}
			
			// find the ONU registered on the same PON port with the same auth number
			for (Onu onuInfo : onus) {
				int ponNum = onuInfo.getUpLinkPort().getInstance();
				int onuNum = onuInfo.getAuthNo();
				if (ponNo == ponNum && onuNo == onuNum) {
					onuEqNaming = onuInfo.getDeviceName();
					break;
				}
			}
			// No ONU matched that PON and auth number pair, so no frame opens.
			if (onuEqNaming == null) {
				return;
			}
		} else {
			onuEqNaming =getSelectedObjectEqNaming(selectedObjects[0]);
			if (onuEqNaming == null) {
				return;
			}

		}
		
		

		String onuEqNamingId = onuEqNaming.toString();
		
		// The device info and controller are registered before the frame opens, and the model
		// receives the ONU name before openAsFrame and initData run.
		ClientUtils.setDeviceInfo(onuEqNaming, "ONU");
		GponONUConfigMainController controller = module.getV1600d4OnuClientModule().getGponOnuConfigMainController();
		ClientUtils.setController(controller);
		controller.getClientModel().setOnuNe(onuEqNaming);
	    ClientContext.getWindowManager().openAsFrame(controller);
	    controller.initData();
		// The tree node is looked up by the ONU name's string form, so the selection depends on
		// the tree's element IDs matching EqNaming.toString().
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		selectNodeInTree(box, onuEqNamingId);
		controller.setSortComparetor(new CmTreeSortComparator());

	}

	private void selectNodeInTree(TDataBox treeBox, String nodeKey) {
		Node element = (Node) treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
	}

	/**
	 * Checks, in this order, NetworkElement, EqBo, tree Node (whose ID string becomes a new
	 * EqNaming) and DeviceQueryResult, which yields its NE only when its link state is non-zero. A
	 * zero link state returns null, and any other type falls back to onuNe, which may itself be
	 * null.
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

}
