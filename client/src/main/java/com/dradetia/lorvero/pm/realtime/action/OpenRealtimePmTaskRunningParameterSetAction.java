/*
 * Shows the realtime PM task running parameters in a dialog. A SwingWorker fetches the current
 * RealtimePmTaskRunningParameter from the server off the event thread. done() then obtains the
 * settings controller, puts the parameter into its model as a one-element list and opens the
 * dialog. A failed fetch is shown in an error dialog instead.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.realtime.controller.RealtimePmTaskRunningParameterSetController;
import com.dradetia.lorvero.pm.realtime.model.RealtimePmTaskRunningParameterSetModel;
import com.dradetia.lorvero.pm.realtime.view.RealtimePmTaskRunningParameterSetView;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.SwingWorker;

public class OpenRealtimePmTaskRunningParameterSetAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7731423860562864290L;

	/**
	 * This constructor takes no selection; actionPerformed reads neither selectedObjects nor
	 * paramObj.
	 */
	public OpenRealtimePmTaskRunningParameterSetAction(String actionId) {
		super(actionId);
	}

	public OpenRealtimePmTaskRunningParameterSetAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		final PmClientModule pmClientModule = (PmClientModule)ClientContext.getModuleManager().getModule("pm");
		final WindowManager windowManager = ClientContext.getWindowManager();
		
		new SwingWorker<RealtimePmTaskRunningParameter, Void>(){
			
			@Override
			protected RealtimePmTaskRunningParameter doInBackground() throws Exception {

				ClientContext.getFacadeProxyFactory();
				PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
				return pmFacade.getRealtimePmTaskRunningParameter();
			}
			
			@Override
			public void done(){
				// The controller is obtained before get(), so its view window is available as the
				// parent of the error dialog when the fetch failed.
				RealtimePmTaskRunningParameterSetController realtimePmTaskRunningParameterSetController = 
					pmClientModule.
					getController(RealtimePmTaskRunningParameterSetModel.class,
							RealtimePmTaskRunningParameterSetView.class, RealtimePmTaskRunningParameterSetController.class);
				
				try{
					RealtimePmTaskRunningParameter realtimePmTaskRunningParameter = get();
					realtimePmTaskRunningParameterSetController.getClientModel()
					.setModel(Arrays.asList(realtimePmTaskRunningParameter));
					// The dialog opens only if the fetch and the model update succeeded.
					windowManager.openAsDialog(realtimePmTaskRunningParameterSetController);
				}catch(Exception ex){
					DialogUtils.showErrorExpandDialog(realtimePmTaskRunningParameterSetController.getClientView().getWindow(), ex);
				}
			}
			
		}.execute();

		
		
	}

}
