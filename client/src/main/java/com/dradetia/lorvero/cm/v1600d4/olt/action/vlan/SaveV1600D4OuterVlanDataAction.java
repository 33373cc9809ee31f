/*
 * Checks the outer VLAN rows collected from the outer VLAN screen. If every row passes, it sends
 * the whole list to the OLT VLAN facade on a background worker and then refreshes the screen.
 * actionPerformed fills the naming and model fields that invokeConfig later reads on the worker
 * thread, so invokeConfig depends on actionPerformed having run first. Validation stops at the
 * first bad row with an error dialog, and nothing is sent in that case.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.OuterVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.OuterVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.OuterVlanView;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

public class SaveV1600D4OuterVlanDataAction extends DradetiaAbstractAction{

	private static final long serialVersionUID = 4953824872221387448L;

	/**
	 * Device naming read from the controller's model on each click and used later by invokeConfig.
	 */
	private EqNaming naming;
	
	/**
	 * Rows gathered on the last click. The same row objects are validated and then sent.
	 */
	private List<VlanConfig> model;
	
	public SaveV1600D4OuterVlanDataAction(String actionId) {
		super(actionId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule cmClientModule= ClientContext.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller=cmClientModule.getController(OuterVlanModel.class, OuterVlanView.class, OuterVlanController.class);
		naming=controller.getClientModel().getNaming();
		
		// Runs before getModel so the list read next is the one collectData leaves in the client
		// model.
		controller.collectData();
		model=controller.getClientModel().getModel();
		
		try {
			// Names seen so far in this pass; a second row with the same service name is rejected.
			Set<String> serviceNames = new HashSet<String>();
			boolean isCommited = true;

			for (VlanConfig serviceOuterVlan : model) {

				String serviceName = serviceOuterVlan.getServiceName();
				// Each row is marked ADD as soon as it is visited, even if this row or a later one
				// then fails validation.
				serviceOuterVlan.setVlanAction(Action.ADD);
				if (StringUtils.isEmpty(serviceName)) {
					DialogUtils.showErrorDialog(controller.getClientView()
							.getWindow(),
							"cm.config.outervlan.empty.validate");
					isCommited = false;
					break;
				} else {
					if (serviceNames.contains(serviceName)) {
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(), "cm.config.outervlan.samename.validate");
						isCommited = false;
						break;
					}
					
					// Names longer than 30 characters are rejected; a name of exactly 30 passes.
					if(serviceOuterVlan.getServiceName().length()>30){
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(), "cm.config.outervlan.servicename.lengthistoolong");
						isCommited = false;
						break;
					}
					
					serviceNames.add(serviceName);
				
					int startVlanId = serviceOuterVlan.getStartVid();
					int endVlanId = serviceOuterVlan.getEndVid();
					// An end id of 0 skips the end-before-start check: start 200 with end 100 is
					// rejected here, while start 200 with end 0 goes on to the range check.
					if (endVlanId != 0) {
						if (endVlanId < startVlanId) {
							DialogUtils
									.showErrorDialog(
											controller.getClientView().getWindow(),
											"cm.config.outervlan.endvlan.validate");
							isCommited = false;
							break;
						}
					}

					// Untagged rows must cover a single id: start 10 with end 10 passes, start 10
					// with end 20 is rejected.
					if (endVlanId != startVlanId && serviceOuterVlan.getVlanTag() == TagMode.untagged) {
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(),"cm.config.outervlan.ifsame.validate");
						isCommited = false;
						break;
					}

					// Both ids must lie in 1..4085, or both in 4090..4094. Start 100 with end 200
					// passes and start 4090 with end 4094 passes. Start 4080 with end 4092 fails
					// because the ids fall in different bands, and an end of 0 fails both bands.
					if ((!(startVlanId > 0 && startVlanId < 4086
							&& endVlanId > 0 && endVlanId < 4086))
							&& (!(startVlanId > 4089 && startVlanId < 4095 && endVlanId > 4089 && endVlanId < 4095))) {
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(), "cm.config.outervlan.inRange.validate");
						isCommited = false;
						break;
					}

				}
			}
			// Reached only when no row failed. The waiting dialog is shown before the worker
			// starts and is closed in done().
			if (isCommited){
				final Window window = controller.getClientView().getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						invokeConfig();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from invokeConfig so it can be shown. The
						// finally block still refreshes the view and closes the waiting dialog
						// despite the return in the catch.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				sw.execute();
			}
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}
	}
	
	/**
	 * Runs on the worker thread and sends the naming and model fields as set by the last
	 * actionPerformed.
	 */
	protected void invokeConfig() {
		CmClientModule cmClientModule = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		cmClientModule.getOltVlanFacade().setVlanConfig(naming, model);
	}

	/**
	 * Looks the controller up again instead of keeping a reference, then refreshes its view;
	 * called from done() on the event thread.
	 */
	protected void refreshUi() {
		CmClientModule cmClientModule = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		OuterVlanController controller = cmClientModule
				.getController(OuterVlanModel.class, OuterVlanView.class,
						OuterVlanController.class);
		controller.getClientView().refresh();
	}

}
