/*
 * Submits a new history performance task built from the create-task view. The action gets the pm
 * module and its controller, then reads the task from the view's collected data. It refuses week
 * or month granularity when the view's root device type is an OLT or ONU network element.
 * Otherwise it shows a waiting dialog and creates the task through the PmFacade on a background
 * worker. Then done() reports any failure against the main frame and closes both the waiting
 * dialog and the create view.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.CreatePmTaskController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.CreatePmTaskView;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

public class CreatePmTaskAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 4299132067407051130L;

	int maxTaskItems = 15;

	public CreatePmTaskAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		final PmFacade pmFacade = pmClientModule.getPmFacade();
		final EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
		
		final CreatePmTaskController createPmTaskController = pmClientModule.getController(PmTaskModel.class, CreatePmTaskView.class ,CreatePmTaskController.class);
		List<PmTask> pmTasks = createPmTaskController.getClientView().collectData();
		// Only the first collected task is submitted, so collectData must return at least one task
		// or get(0) throws.
		final PmTask pmTask = pmTasks.get(0);
		
		// Week and month granularity are not supported for OLT/ONU devices
		Granularity granularity = pmTask.getGranularity();
		// The device check runs only for week or month granularity. When the view has no root
		// device type, the check is skipped and the task is submitted.
		if(granularity.equals(Granularity.WEEK) || granularity.equals(Granularity.MONTH)){
			CreatePmTaskView clientView = createPmTaskController.getClientView();
			DeviceType deviceType = clientView.getRootDeviceType();
			if(deviceType != null){
				NeType neType = deviceType.getNeType();
				if(neType.equals(NeType.olt) || neType.equals(NeType.onu)){
					// Returning here skips dispose(), so the create view stays open and the user
					// can pick another granularity.
					DialogUtils.showInfoDialog(clientView, "Pm.CreatePmTaskAction.support");
					return;
				}
			}
		}
		
		// The waiting dialog is parented to the create view's window and is closed only in done().
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(createPmTaskController.getClientView()
				.getWindow());
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				pmFacade.createHistoryPmTask(pmTask);
				return null;
			}

			public void done() {
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
					// The view is disposed in finally, so it closes after a failed submission as
					// well as a successful one.
					createPmTaskController.getClientView().dispose();
				}
			};
		}.execute();
	}

	/**
	 * Counts the task items per managed object.
	 */
	@SuppressWarnings("unused")
	private Map<EqNaming, Integer> getWantAddItemInfos(List<TaskItem> taskItems, DeviceType deviceType,
			PmFacade pmFacade, EqmFacade eqmFacade) {
		// Each task item adds one to the count of its managed object. For example, items on m1, m1
		// and m2 give {m1=2, m2=1}. An empty item list gives an empty map.
		Map<EqNaming, Integer> itemCountByMo = new HashMap<EqNaming, Integer>();
		for (TaskItem item : taskItems) {
			EqNaming mo = item.getMo();
			Integer count = itemCountByMo.get(mo);
			if (count != null) {
				itemCountByMo.put(mo, count.intValue() + 1);
			} else {
				itemCountByMo.put(mo, new Integer(1));
			}
		}
		return itemCountByMo;
	}

}
