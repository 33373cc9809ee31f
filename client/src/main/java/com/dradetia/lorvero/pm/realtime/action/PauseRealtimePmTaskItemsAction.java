/*
 * Pauses collection of chosen items in a realtime PM task from a popup menu. actionPerformed takes
 * the selected data sources, or all of them when none are selected, turns each into a TaskItem,
 * and sends them to the PmFacade on a SwingWorker thread while a waiting dialog is shown. The
 * local data sources are marked Paused only after the server call succeeds. bussinessAllowabled
 * enables the menu entry when at least one selected row is Running.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;
import com.dradetia.lorvero.pm.vo.PmClientData;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.util.CollectionUtils;

public class PauseRealtimePmTaskItemsAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 2652249404933118209L;
	private PmRealtimeCollectView pmRealtimeCollectView;

	public PauseRealtimePmTaskItemsAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
		// The action's parameter object must be the realtime collect view, or this cast fails when
		// the action is built.
		this.pmRealtimeCollectView = (PmRealtimeCollectView) paramObj;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		List<PmDataSource> selectedPmDataSources = pmRealtimeCollectView.getPmDataDisplayView()
				.getSelectedPmDataSources();
		final List<PmDataSource> pmDataSources;
		// An empty selection means the whole display, so pausing with nothing picked pauses every
		// item.
		if (CollectionUtils.isEmpty(selectedPmDataSources)) {
			pmDataSources = pmRealtimeCollectView.getPmDataDisplayView().getAllPmDataSources();
		} else {
			pmDataSources = selectedPmDataSources;
		}
		// Returns before any dialog opens when the view has no data sources at all.
		if (CollectionUtils.isEmpty(pmDataSources)) {
			return;
		}
		final List<TaskItem> taskItems = getTaskItems(pmDataSources);
		final PmFacade pmFacade = ClientContext.getFacadeProxyFactory().getFacade(PmFacade.class);
		// The first collected task supplies the task id, so the view must return at least one task
		// here.
		final PmTask pmTask = pmRealtimeCollectView.collectData().get(0);
		final Window window = SwingUtilities.getWindowAncestor(pmRealtimeCollectView);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Object, Void>() {

			@Override
			protected Object doInBackground() throws Exception {
				pmFacade.pauseRealtimePmTaskItems(pmTask.getTaskId(), taskItems);
				return null;
			}

			@Override
			public void done() {
				try {
					// get rethrows any failure from the background call, so states change only on
					// success; finally closes the waiting dialog on both paths.
					this.get();
					for (PmDataSource pmDataSource : pmDataSources) {
						pmDataSource.setTaskState(TaskState.Paused);
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (ArrayUtils.isEmpty(selectedObjects)) {
			return false;
		}
		for (Object selectedObject : selectedObjects) {
			// Each selected object must be a PmClientData or the cast throws; a single Running
			// entry, as in [Paused, Running], is enough to return true.
			PmClientData pmDataSource = (PmClientData) selectedObject;
			if (pmDataSource.getTaskState() == TaskState.Running) {
				return true;
			}
		}
		return false;
	}

	private static List<TaskItem> getTaskItems(List<PmDataSource> pmDataSources) {
		List<TaskItem> taskItems = new ArrayList<TaskItem>();
		for (PmDataSource pmDataSource : pmDataSources) {
			// Builds one item per data source, in list order, from its target and its parameter
			// name.
			TaskItem taskItem = new TaskItem(pmDataSource.getTarget(), pmDataSource.getPmParameter()
					.getName());
			taskItems.add(taskItem);
		}
		return taskItems;
	}
}
