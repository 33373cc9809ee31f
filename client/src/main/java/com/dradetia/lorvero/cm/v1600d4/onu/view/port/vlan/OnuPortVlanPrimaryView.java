/*
 * Tab view that, on each EqNaming notification, swaps in a freshly built port VLAN tree for that
 * ONU. The tree comes from the controller that CmClientModule returns for the tree model, view and
 * controller classes.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan.OnuPortVlanTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan.OnuPortVlanTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPortVlanPrimaryView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 6670861912830189443L;
	private EqNaming onuNe;
	private Component treePanel;

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored, and the old tree panel is removed first so
		// that repeated selections don't pile up in the centre.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			if (treePanel != null) {
				this.remove(treePanel);
			}
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			OnuPortVlanTreeController controller =  module.getController(OnuPortVlanTreeModel.class, OnuPortVlanTreeView.class, OnuPortVlanTreeController.class);
			try {
				// initGui must run before getTreePanel, since the panel is only created there, and
				// setOnuNe must run before initData; if initGui throws, setOnuNe is skipped but
				// initData still runs.
				controller.getClientView().initGui();
				controller.getClientModel().setOnuNe(onuNe);
			} catch (Exception e) {
				e.printStackTrace();
			}
			controller.initData();
			treePanel = controller.getClientView().getTreePanel();
			this.add(treePanel, BorderLayout.CENTER);
			controller.getClientView().addButtonListener(new Object());
			this.updateUI();
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

}
