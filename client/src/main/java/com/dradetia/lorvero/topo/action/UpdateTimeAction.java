/*
 * Asks the user to confirm, then sends a set-time request for network elements through the
 * configuration module's facade on a background worker. With no selection it targets every OLT
 * node in the domain topology; otherwise it targets only the first selected node. Failures are
 * logged and shown in an expandable error dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.lang.ArrayUtils;

public class UpdateTimeAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2797194842451848899L;

	public UpdateTimeAction(String actionId) {
		super(actionId);
	}

	public UpdateTimeAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		List<EqNaming> eqNameList = new ArrayList<EqNaming>();
		// A null or empty selection means the action was started without a target, so every
		// OltNode from the domain topology model is collected instead.
		if (selectedObjects == null || ArrayUtils.isEmpty(selectedObjects)) {
			List<NodeView> list = DomainTopoDataModel.getInstance().getAllNe(null);
			for (NodeView nodeView : list) {
				if (nodeView instanceof OltNode) {
					// The node's ID string serves as the equipment naming; for example a node with
					// ID "n1" becomes an EqNaming built from "n1".
					String nodeName = nodeView.getID().toString();
					EqNaming nodeNaming = new EqNaming(nodeName);
					eqNameList.add(nodeNaming);
				}
			}

		} else {
			if (selectedObjects.length < 1) {
				return;
			}

			// Even with several nodes selected, only the first one is sent.
			NodeView node = (NodeView) selectedObjects[0];
			String deviceName = node.getID().toString();
			EqNaming eqNaming = new EqNaming(deviceName);
			eqNameList.add(eqNaming);
		}

		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
				"cm.config.ne.basic.info.updatetime.sure", "cm.config.ne.basic.info.updatetime",
				0);
		// A dialog answer of 1 stops before any request is sent; any other value continues.
		if (1 == option) {
			return;
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		SwingWorker worker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				// The remote call runs off the event thread so the interface stays responsive,
				// with the collected naming list and a null second argument.
				module.getCmFacade().setTime(eqNameList, null);
				return null;
			}

			@Override
			protected void done() {
				// get rethrows any exception from doInBackground, so a failed call reaches the
				// logger and the error dialog here.
				try {
					get();
				} catch (Exception ex) {
					CmClientModule module = ClientContext.getModuleManager()
							.getModule(CmClientModule.class);
					module.getLogger().error("", ex);
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
				}
			}

		};
		worker.execute();
	}

}
