/*
 * Saves the card attributes edited in the current tab of the V1600D4 main view. On the event
 * thread the tab controller collects its data into the model, and a waiting dialog is shown. A
 * SwingWorker then sends each Card in the model's list to the V1600D4 equipment facade one at a
 * time. done() reports any failure that escaped the worker and closes the dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * 保存卡基本属性的操作
 */
public class SaveBaseCardAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 1457878761222983463L;

	public SaveBaseCardAction(String actionId) {
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController().getClientView();
		AbstractTabController<?, ?, ?> currentTabController = clientView.getCurrentTabController();
		// Called before the model is read, so the list is taken after the controller has collected
		// the view's data.
		currentTabController.collectData();
		AbstractTabModel<?> model = currentTabController.getClientModel();
		final List<?> boList = model.getModel();
		final Window window = clientView.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void,Void> swingWorker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // Each card is updated in its own call with a one-element array, and items that
                // are not Cards are skipped. A failure on one card is shown in a dialog on the OLT
                // main window, and the loop moves on to the next.
                for (int i = 0; i < boList.size(); i++) {
                	Object object = boList.get(i);
                	try {
                		if (object instanceof Card) {
                			Card card = (Card) object;
                			module.getV1600D4EqmFacade().updateBaseCard(new BaseCard[]{card});
                		}
                	} catch (Exception ex) {
                    	DialogUtils.showErrorExpandDialog(
                    			module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
                    }
                }
                return null;
            }

            @Override
            public void done() {
            	// get() surfaces any exception that escaped doInBackground. The waiting dialog is
            	// closed in finally whether or not that happened.
            	try {
            		get();
                } catch (Exception ex) {
                	DialogUtils.showErrorExpandDialog(window, ex);
                	return;
                } finally {
                	waitingDialog.closeWaitingDialog();
                }
            }
		};
		swingWorker.execute();
	}
	
}
