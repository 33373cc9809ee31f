/*
 * Hosts an ONU port tree inside a tab and rebuilds its contents whenever an observed change
 * delivers an EthernetPort; other update arguments are ignored. The tree belongs to a controller
 * shared through the client module. This view points that controller at the port, loads its data,
 * puts the controller's tree panel in the centre and selects the node the model picks first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortTreeController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

import calralia.Node;
import calralia.TDataBox;

public class OnuPortSecondView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 1357589796413875506L;

	private OnuPortTreeController onuPortTreeController;
	private Component treePanel;
	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EthernetPort){
			EthernetPort port = (EthernetPort)arg;
			initTree(port);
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

	private void initTree(EthernetPort port) {
		// 初始化端口树
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		onuPortTreeController = module.getV1600D4ClientModule().getOnuPortTreeController();
		try {
			// treePanel is set only after the first call, so the controller's view GUI is built
			// once and later ports reuse the same panel.
			if(treePanel==null)
				onuPortTreeController.getClientView().initGui();
			onuPortTreeController.getClientModel().setPort(port);
			onuPortTreeController.initData();
		} catch (Exception e1) {
			// A failure is printed and the method carries on, so the panel is still added and a
			// selection still attempted with whatever the model holds.
			e1.printStackTrace();
		}
		treePanel = onuPortTreeController.getClientView().getTreePanel();
		add(treePanel, BorderLayout.CENTER);
		onuPortTreeController.getClientView().addButtonListener(new Object());
		TDataBox box = onuPortTreeController.getClientView().getNavigationTree().getDataBox();
		Node initSelectedNode = onuPortTreeController.getClientModel().getInitSelectedNode();
		box.getSelectionModel().setSelection(initSelectedNode);
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

}
