/*
 * Handles the clear action of a real-time collect view. For every selected parameter's managed
 * objects it sends a port performance switch state to the server and asks the server to clear
 * stored PM data of the view's first task. The clear request covers the items of every data source
 * shown in the view. The calls run in a SwingWorker behind a waiting dialog, and on success the
 * view is refreshed. Nothing happens when the view has no tasks or no displayed data sources.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.log.LogManager;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

public class ClearRealtimeValueAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -4171231544847915800L;

    private PmRealtimeCollectView pmRealtimeCollectView;

    List<String> needClearParameterList = null;

    Logger logger = LogManager.getDradetiaLogFactory().getLogger("pm");

    public ClearRealtimeValueAction(String actionId,
            PmRealtimeCollectView pmRealtimeCollectView) {
        super(actionId);
        this.pmRealtimeCollectView = pmRealtimeCollectView;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final Map<PmParameter, List<EqNaming>> selectedPmParamterAndMos = this.pmRealtimeCollectView
                .getSelectedPmParametersAndPmMos();

        final EqmFacade eqmFacade = FacadeProxyFactory
                .getFacade(EqmFacade.class);
        final PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);

        List<PmTask> pmTasks = this.pmRealtimeCollectView.collectData();
        // Spring's CollectionUtils.isEmpty is true for both null and empty lists.
        if (CollectionUtils.isEmpty(pmTasks))
            return;

        List<PmDataSource> pmDataSources = pmRealtimeCollectView
                .getPmDataDisplayView().getAllPmDataSources();
        if (CollectionUtils.isEmpty(pmDataSources))
            return;

        // Built from every displayed data source, not just the current selection, and passed
        // unchanged to every clear call.
        final List<TaskItem> taskItems = getTaskItems(pmDataSources);

        Window window = SwingUtilities
                .getWindowAncestor(this.pmRealtimeCollectView);

        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        // Only the first task's id is used for clearing.
        final PmTask pmTask = pmTasks.get(0);
        new SwingWorker<Long, Void>() {
            @Override
            protected Long doInBackground() throws Exception {
                // Raw iterator; key and value are cast to PmParameter and List<EqNaming> below.
                Iterator iter = selectedPmParamterAndMos.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    List<EqNaming> val = (List<EqNaming>) entry.getValue();
                    PmParameter pmParameter = (PmParameter) entry.getKey();
                    for (EqNaming eqNaming : val) {
                        eqmFacade.getNetworkElement(eqNaming.getNe());

                        // The index map carries the slot number under "cbatIndex", zero under
                        // "cnuIndex" and the port number under "portIndex", all taken from the
                        // object's naming.
                        int cbatIndex = EqNamingFactory
                                .getSlotNoByNaming(eqNaming);
                        int cnuIndex = 0;
                        int portIndex = EqNamingFactory
                                .getPortNoByNaming(eqNaming);

                        EqNaming ne = eqNaming.getNe();
                        HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
                        indexMap.put("cbatIndex", cbatIndex);
                        indexMap.put("cnuIndex", cnuIndex);
                        indexMap.put("portIndex", portIndex);
                        int value = 1;
                        // Sent to the object's network element, not to the object itself.
                        pmFacade.setPortPerfSwitchState(ne, indexMap, value);
                        // Runs once per selected object with the same task id and item list, so
                        // three selected objects send the same clear request three times.
                        pmFacade.clearPmData(pmTask.getTaskId(), taskItems);
                    }
                }
                // No result is produced; done() calls get() only to surface a failure.
                return null;
            }

            @Override
            protected void done() {
                // A background failure is printed to the stack trace and skips refreshUi, with no
                // dialog shown; the waiting dialog closes either way.
                try {
                    get();
                    pmRealtimeCollectView.refreshUi();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * Turns each data source into a TaskItem from its target and parameter name.
     */
    private static List<TaskItem> getTaskItems(
            List<PmDataSource> pmDataSources) {
        List<TaskItem> taskItems = new ArrayList<TaskItem>();
        for (PmDataSource pmDataSource : pmDataSources) {
            TaskItem taskItem = new TaskItem(pmDataSource.getTarget(),
                    pmDataSource.getPmParameter().getName());
            taskItems.add(taskItem);
        }
        return taskItems;
    }

}
