/*
 * Shows the port tree of one ONU in a tab. Each EqNaming update builds a new tree controller from
 * the view and model classes, sets up its view, hands the naming to its model, loads data and
 * swaps its tree panel into the centre of this tab. The CENTER constraint relies on the
 * BorderLayout set in initGui.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic;

import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBasicTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic.OnuPortBasicTreeModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Observable;

import javax.swing.JButton;

public class OnuPortBasicMainView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = -1080960394807969088L;

	private EqNaming onuNe;
	
	@Override
	public void update(Observable o, Object arg) {
		// Each EqNaming update builds a fresh tree controller whose panel replaces the previous
		// one. Other payloads are ignored.
		if(arg instanceof EqNaming){
			onuNe = (EqNaming)arg;
			OnuPortBasicTreeController onuPortBasicTreeController = new OnuPortBasicTreeController(OnuPortBasicTreeView.class,OnuPortBasicTreeModel.class);
			// If view setup or setOnuNe throws, the exception is only printed, and initData and
			// the panel swap below still run.
			try {
				onuPortBasicTreeController.getClientView().initGui();
				onuPortBasicTreeController.getClientModel().setOnuNe(onuNe);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			onuPortBasicTreeController.initData();
			Component treePanel = onuPortBasicTreeController.getClientView().getTreePanel();
			// Clearing first leaves only the new tree panel in the centre.
			removeAll();
			add(treePanel, BorderLayout.CENTER);
			onuPortBasicTreeController.getClientView().addButtonListener(new Object());
			// Repaints so the panel added after the tab was shown becomes visible.
			updateUI();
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
