/*
 * Hosts the private-port tree of one ONU and rebuilds it each time an EqNaming arrives through
 * update. It fetches the tree controller from the CmClientModule and lets the tree view build its
 * panel. It then hands the naming to the model, loads data through the controller and places the
 * view's panel in the center of its BorderLayout.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortInfoTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPriPortInfoMainView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8402799009819969770L;

	private EqNaming onuNe;

	private Component treePanel;

	/**
	 * Any other argument is ignored. The old panel is removed first so that repeated updates do
	 * not stack panels. initGui must precede getTreePanel, which returns the panel initGui
	 * creates; if initGui or setOnuNe throws, the trace is printed and initData still runs.
	 */
	public void update(Observable o, Object arg) {
		if ((arg instanceof EqNaming)) {
			this.onuNe = ((EqNaming) arg);
			if (this.treePanel != null) {
				remove(this.treePanel);
			}
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			OnuPriPortInfoTreeController controller = module.getController(OnuPriPortInfoTreeModel.class, OnuPriPortInfoTreeView.class, OnuPriPortInfoTreeController.class);
			try {
				controller.getClientView().initGui();
				controller.getClientModel().setOnuNe(this.onuNe);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			controller.initData();
			this.treePanel = controller.getClientView().getTreePanel();
			add(this.treePanel, "Center");
			controller.getClientView().addButtonListener(new Object());
			updateUI();
		}
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
	}

	protected String getTabTitle() {
		return null;
	}
}
