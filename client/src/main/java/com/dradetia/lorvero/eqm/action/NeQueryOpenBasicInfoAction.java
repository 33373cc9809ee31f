/*
 * Opens a device management console for the element behind a selected query row or rack view. The
 * element's naming comes from the first selected row of a table provider, from a selected query
 * result, or from the network element of a rack view. That naming is then looked up as a topology
 * node in the domain model, and its device type is resolved. ONU devices get the ONU console and
 * every other resolved type gets the other console. The action does nothing when either the node
 * or the type is missing.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.util.DeviceMgmtConsoleUtils;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Node;

public class NeQueryOpenBasicInfoAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 5490239201032114786L;

	public NeQueryOpenBasicInfoAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	public NeQueryOpenBasicInfoAction(Boolean isMultiple, String actionId) {
		super(isMultiple, actionId, null, null, null);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EqNaming eqNaming = null;
		// A table provider takes precedence over selectedObjects; only the first selected row is
		// used.
		if (instanceProvider instanceof DradetiaTTable) {
			DradetiaTTable<DeviceQueryResult> table = (DradetiaTTable) instanceProvider;
			List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
			// A link state of 0 ends the action for query results, whether they come from the
			// table or from selectedObjects; rack views skip this check.
			if (selectedDatas.get(0).getLinkState() == 0) {
				return;
			}
			eqNaming = selectedDatas.get(0).getNe();
		} else {
			if (selectedObjects[0] instanceof DeviceQueryResult) {
				DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
				if (queryResult.getLinkState() == 0) {
					return;
				}
				eqNaming = queryResult.getNe();
			}else if(selectedObjects[0] instanceof RackView){
				RackView rackView = (RackView)selectedObjects[0];
				NetworkElement ne = (NetworkElement)rackView.getUserObject();
				eqNaming = ne.getDeviceName();
			}else {
				return;
			}
		}
		// The naming's name is used as the element ID in the topology model.
		Node node = (Node) DomainTopoDataModel.getInstance().getElementByID(eqNaming.getName());
		DeviceType deviceType = ClientUtils.getDeviceType(eqNaming);
		if (node == null || deviceType == null) {
			return;
		}
		if (deviceType.equals(DeviceType.Onu)) {
			DeviceMgmtConsoleUtils.openOnuConsole(new Object[] { node });
		} else {
			DeviceMgmtConsoleUtils.openV1600D4Console(new Object[] { node });
		}

	}

}
