/*
 * A tab that rebuilds its center area from a new tree controller each time it observes an
 * EqNaming. update removes the old tree panel and gets a controller from CmClientModule. It
 * prepares that controller's view and model with the element and loads its data. It then puts the
 * controller's tree panel at BorderLayout.CENTER and refreshes the tab.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.classify.OnuPortClassifyTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.classify.OnuPortClassifyTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPortClassifyPrimaryView extends AbstractTabView<Bo> {
	
	@SuppressWarnings("unused")
	private EqNaming onuNe;
	private Component treePanel;
	private static final long serialVersionUID = -5402336659353678318L;
	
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
	
	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored, so the current tree stays in place.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			// treePanel is null before the first EqNaming arrives, so there is nothing to remove
			// then; on later calls the old panel is swapped out so only one tree is shown.
			if (treePanel != null) {
				this.remove(treePanel);
			}
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			OnuPortClassifyTreeController controller = module.getController(OnuPortClassifyTreeModel.class, OnuPortClassifyTreeView.class, 
					OnuPortClassifyTreeController.class);
			try {
				// initGui creates the panel that getTreePanel returns further down, so it must run
				// before that panel is fetched; a failure here is only printed and the rest of the
				// method still runs.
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
	}
}
