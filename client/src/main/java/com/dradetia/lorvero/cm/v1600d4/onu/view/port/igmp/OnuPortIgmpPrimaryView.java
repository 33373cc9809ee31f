/*
 * Hosts the IGMP port tree of one ONU inside a tab. Each observer update that carries an EqNaming
 * swaps out the previous tree panel for a new one, built by a controller taken from the CM client
 * module. initGui only sets a BorderLayout, so the tab stays empty until the first such update
 * arrives.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnuPortIgmpTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp.OnuPortIgmpTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPortIgmpPrimaryView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4318014571261837890L;

	private EqNaming onuNe;

	private Component treePanel;

	public OnuPortIgmpPrimaryView() {
	}

	@Override
	public void update(Observable o, Object arg) {
		if (!(arg instanceof EqNaming)) {
			return;
		}
		onuNe = (EqNaming) arg;

		// Removing the old panel first keeps repeated updates from stacking trees in the CENTER
		// slot. On the first update treePanel is still null, so nothing is removed.
		if (treePanel != null) {
			remove(treePanel);
		}

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuPortIgmpTreeController controller = module.getController(OnuPortIgmpTreeModel.class,
				OnuPortIgmpTreeView.class, OnuPortIgmpTreeController.class);
		// The view's GUI is built before the model receives the ONU. initData still runs whether
		// or not these steps fail; a failure here is only printed.
		try {
			controller.getClientView().initGui();
			controller.getClientModel().setOnuNe(onuNe);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		controller.initData();
		treePanel = controller.getClientView().getTreePanel();
		this.add(treePanel, BorderLayout.CENTER);
		controller.getClientView().addButtonListener(new Object());
		this.updateUI();

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

}
