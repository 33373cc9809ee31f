/*
 * Opens the ONU configuration window for one ONU, reached either from a selected object or from a
 * list of authorization-status rows. A selected object can be a topology node, a network element,
 * an equipment object or a device query result. actionPerformed resolves an EqNaming for the ONU
 * through one of these two paths and returns silently when none is found. Otherwise it records the
 * ONU as the current device info, hands it to the controller's model, opens the frame, loads data
 * and selects the ONU's tree node by the naming's string form.
 */
package com.dradetia.lorvero.cm.photon.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.comparator.CmTreeSortComparator;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonOnuConfigMainController;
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

import javax.swing.Action;

import calralia.Node;
import calralia.TDataBox;

public class OpenPhotonONUConfigAction  extends DefaultPopupMenuAction{
	
	private static final long serialVersionUID = -1577486859913094347L;
	private int distinction=0;
	/**
	 * Rows given by the list constructor; only the first row is used to find the ONU.
	 */
	private List<OnuAuthStatusInfo> selectInfo = null;
	/**
	 * Fallback naming, set through setOnuNe, used when the selected object matches none of the
	 * known types.
	 */
	private EqNaming onuNe = null;
	public OpenPhotonONUConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	/**
	 * List-based entry: selectedObjects stays null, which steers actionPerformed to the selectInfo
	 * path. The menu label comes from the onuGlobalConfig resource key.
	 */
	public OpenPhotonONUConfigAction(int distinction,String actionId,List<OnuAuthStatusInfo> selectInfo) {
		this(Boolean.valueOf(true), actionId, null, null, null);
		this.distinction=distinction;
		this.selectInfo=selectInfo;
		this.putValue(Action.NAME, ClientContext.getString("topo.menu.cm.device.onuGlobalConfig"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming onuEqNaming = null;
		 if (selectedObjects == null) { // 来自[列表]的操作
			if (this.selectInfo.size() == 0) {// 来自[已授权ONU]
				return;
			}

			OnuAuthStatusInfo onuAuthInfo = this.selectInfo.get(0);
			EqNaming oltNe = onuAuthInfo.getDeviceName();
			int ponNo = onuAuthInfo.getAuthPon();
			int onuNo = onuAuthInfo.getAuthOnu();
			// The ONU is matched among all ONUs of the row's OLT by position. For example, a row
			// with auth PON 2 and auth ONU 5 picks the first ONU whose uplink port instance is 2
			// and whose auth number is 5.
			List<Onu> onus = module.getEqmFacade().getOnusByTarget(oltNe);
			if (onus.size() == 0) {
				return;
			}

			for (Onu onuInfo : onus) {
				int ponNum = onuInfo.getUpLinkPort().getInstance();
				int onuNum = onuInfo.getAuthNo();
				if (ponNo == ponNum && onuNo == onuNum) {
					onuEqNaming = onuInfo.getDeviceName();
					break;
				}
			}
			if(onuEqNaming==null){
				return;
			}

		} else {// 来自[新建]的操作，如:拓扑，OLT搜索等
			onuEqNaming = this.getSelectedObjectEqNaming(selectedObjects[0]);
			if(onuEqNaming==null){
				return;
			}
		}
		// The string form is the key used to find the ONU's node in the navigation tree after
		// initData.
		String onuEqNamingId=onuEqNaming.toString();
		ClientUtils.setDeviceInfo(onuEqNaming, "ONU");
		final PhotonOnuConfigMainController controller =module.getV1600d4OnuClientModule().getPhotonOnuConfigMainController();
		controller.getClientModel().setOnuNe(onuEqNaming);
		ClientContext.getWindowManager().openAsFrame(controller);
		controller.initData();
		TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
		selectNodeInTree(box, onuEqNamingId);
		// The sort comparator is installed only after the initial selection has been made.
		controller.setSortComparetor(new CmTreeSortComparator());

	}
	
	/**
	 * Returns null when nothing matches, and then actionPerformed returns without opening a
	 * window. A calralia Node's ID string is taken as the naming. A DeviceQueryResult gives one only
	 * when its link state is nonzero. The onuNe set through setOnuNe is the last fallback.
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
		} else if (this.onuNe != null) {
			eqName = this.onuNe;
		}
		
		return eqName;
	}
	public void setOnuNe(EqNaming onuNe) {
		this.onuNe=onuNe;
	}

	/**
	 * Looks up the tree element whose ID equals nodeKey and makes it the selection. The lookup
	 * result is cast to Node, so whatever the box holds under that ID must be a Node.
	 */
	private void selectNodeInTree(TDataBox treeBox, String nodeKey) {

		Node element = (Node) treeBox.getElementByID(nodeKey);
		treeBox.getSelectionModel().setSelection(element);
	}
}
