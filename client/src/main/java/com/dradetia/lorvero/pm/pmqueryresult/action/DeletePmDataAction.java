/*
 * Deletes the PM data rows selected in the query-result view. If the selection is not empty and
 * the user confirms, a waiting dialog opens and a SwingWorker calls the facade's deletePmDatas off
 * the event thread. Back on the event thread, the same rows are removed from the view on success,
 * or an error dialog is shown on failure. The waiting dialog is closed in both cases.
 */
package com.dradetia.lorvero.pm.pmqueryresult.action;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmqueryresult.controller.PmQueryResultMainController;
import com.dradetia.lorvero.pm.pmqueryresult.model.PmQueryResultMainModel;
import com.dradetia.lorvero.pm.pmqueryresult.view.PmQueryResultMainView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class DeletePmDataAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 5374717745877982964L;

    public DeletePmDataAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
        final PmQueryResultMainController pmQueryResultMainController = pmClientModule.getController(PmQueryResultMainModel.class,
                PmQueryResultMainView.class, PmQueryResultMainController.class);
        final List<PmData> pmDatas = pmQueryResultMainController.getClientView().getSelectedPmDatas();
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so either case
        // returns before any dialog is shown.
        if (CollectionUtils.isEmpty(pmDatas)) {
            return;
        }

        int result = DialogUtils.showDeleteConfirmDialog(pmQueryResultMainController.getClientView().getWindow());
        // Any answer other than OK, such as cancel or closing the dialog, ends the action and
        // nothing is deleted.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(pmQueryResultMainController.getClientView().getWindow());
        new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                PmFacade pmFacade = pmClientModule.getPmFacade();
                pmFacade.deletePmDatas(pmDatas);
                return null;
            }

            @Override
            public void done() {
                try {
                    get();
                    pmQueryResultMainController.getClientView().deletePmDatas(pmDatas);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(pmQueryResultMainController.getClientView().getWindow(),
                            e);
                    return;
                } finally {
                    // Runs on both paths, including after the return in the catch block, so the
                    // waiting dialog never stays open.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }
}
