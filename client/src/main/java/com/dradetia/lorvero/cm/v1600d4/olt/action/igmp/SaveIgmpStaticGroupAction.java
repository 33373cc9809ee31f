/*
 * Submits the IGMP static group table for the element named in the controller's model.
 * actionPerformed collects the table edits and stores the naming and the row list in fields. If
 * the list is not empty, it starts a SwingWorker whose background thread calls invokeConfig to
 * send the whole list through the OLT IGMP facade. done() reports any failure and then calls
 * refreshUi to reload the table. invokeConfig and refreshUi read whatever the latest
 * actionPerformed stored in these fields.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.igmp;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpStaticGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpStaticGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpStaticGroupView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class SaveIgmpStaticGroupAction extends AbstractConfigAction {

	private static final long serialVersionUID = 8182936292348339537L;
	/**
	 * The naming is read from the model before collectData, and both invokeConfig and refreshUi
	 * use it.
	 */
	private EqNaming naming;
	private List<IgmpStaticGroupInfo> model;
	private List<IgmpStaticGroupInfo> existmodel;
	private List<IgmpStaticGroupInfo> newaddmodel;
	public SaveIgmpStaticGroupAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		IgmpStaticGroupController controller = module.getController(IgmpStaticGroupModel.class, IgmpStaticGroupView.class,
				IgmpStaticGroupController.class);
		naming = controller.getClientModel().getNaming();
		controller.collectData();

		model = controller.getClientModel().getModel();
		// A null or empty list returns before any waiting dialog or worker is started.
		if (CollectionUtils.isEmpty(model)) {
			return;
		}

		try{
			boolean isCommited = true;
			for(final IgmpStaticGroupInfo igmpSGInfo : model){
				// The flag is cleared after the first pass, so the loop starts at most one worker.
				// That worker sends the full list, not just the current row.
				if(!isCommited){
					break;
				}
				final Window window = controller.getClientView().getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						invokeConfig();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							// get() rethrows any failure from invokeConfig wrapped in an
							// ExecutionException, which is shown here.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Because this is in finally, the table is reloaded for the same
							// naming whether or not the save failed, and then the waiting dialog
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				isCommited = false;
			}

		}catch(Exception ex){
			// This catch covers only exceptions raised on the event thread while the worker is
			// being set up. Failures in the background call are reported in done().
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}

	@Override
	protected void invokeConfig() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		module.getOltIgmpFacade().setIgmpStaticGroupInfo(naming,model);
	}

	@Override
	protected void refreshUi() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		IgmpStaticGroupController controller = module.getController(IgmpStaticGroupModel.class, IgmpStaticGroupView.class,
				IgmpStaticGroupController.class);
		controller.initData(naming);
	}

}
