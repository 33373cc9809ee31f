/*
 * Hosts the tree of POTS ports for one ONU and rebuilds it each time update receives an EqNaming.
 * The rebuild removes the previous tree panel and gets a controller from the module. It then
 * initializes the controller's view, gives the model the ONU, loads the data, and adds the new
 * tree panel in the center before wiring its buttons.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPotsInfoTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPotsInfoTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPriPotsMainView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 8402799009819969770L;
	private EqNaming onuNe;
	private Component treePanel;
	
	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming){
			onuNe = (EqNaming)arg;
			// Removing the old panel first keeps a single tree in the center across repeated
			// updates.
			if(treePanel != null){
				this.remove(treePanel);
			}
			CmClientModule module = ClientContext.getModuleManager()
					.getModule(CmClientModule.class);
			OnuPriPotsInfoTreeController controller = module.getController(OnuPriPotsInfoTreeModel.class, OnuPriPortInfoTreeView.class, OnuPriPotsInfoTreeController.class);
			// An exception from initGui or setOnuNe is only printed, and initData still runs
			// afterwards.
			try {
				controller.getClientView().initGui();
				controller.getClientModel().setOnuNe(onuNe);
			} catch (Exception e1) {
				
				e1.printStackTrace();
			}
			controller.initData();
			treePanel = controller.getClientView().getTreePanel();
			this.add(treePanel,BorderLayout.CENTER);
			controller.getClientView().addButtonListener(new Object());
			// Refreshes the component so the swapped panel is laid out and shown.
			this.updateUI();
		}
		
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
