/*
 * Applies network-element hide settings from the element hide dialog. It copies the dialog's
 * EqNaming model and always asks for confirmation, with no check for an empty list or for changes.
 * It closes the dialog on any answer, and only after Yes does it show a waiting dialog and pass
 * the whole list to DomainTopoDataModel. The update runs in the worker's done, on the event
 * thread, because the background step is empty.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.SetTopoNEHideView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * @功能描述: 设置网元显隐Action
 */
public class ApplyTopoNeHideAction extends DradetiaAbstractAction {

    public ApplyTopoNeHideAction(String actionId) {
        super(actionId);
    }

    public void actionPerformed(ActionEvent e) {
        final TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
        final DefaultClientController<EqNaming, SetTopoNEHideView, DefaultClientModel<EqNaming>> controller = module.getNeHideController();

        controller.collectData();
        DefaultClientModel<EqNaming> clientModel = controller.getClientModel();
        List<EqNaming> model = clientModel.getModel();
        final List<EqNaming> topoHideVoList = new ArrayList<EqNaming>();
        // The copy is a separate list from the model's, so the later update uses the entries as
        // they were at this point.
        topoHideVoList.addAll(model);

        // The confirmation is shown even when the list is empty; the element-category action
        // returns earlier in that case.
        int option = DialogUtils.showConfirmDialog(controller.getClientView().getWindow(),
                "topo.SetTopoElementHideView.apply confirm message", "topo.SetTopoElementHideView.apply confirm title",
                JOptionPane.YES_NO_OPTION);
        // Here No, or closing the dialog, also closes the view. Only Yes applies the list.
        if (option != JOptionPane.YES_OPTION) {
            controller.getClientView().dispose();
            return;
        }
        controller.getClientView().dispose();

        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null);
        SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // Empty, so done follows at once and the update runs on the event thread.
                return null;
            }

            @Override
            protected void done() {
                try {
                    // The full list goes to the single-argument overload; nothing here filters out
                    // unchanged entries.
                    DomainTopoDataModel.getInstance().setTopoElementHideConfig(topoHideVoList);
                } catch (Exception ex) {
                    MainFrame mainFrame = ClientContext.getMainFrame();
                    DialogUtils.showErrorExpandDialog(mainFrame, ex);
                } finally {
                    // The waiting dialog closes whether or not the update throws.
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        sw.execute();
    }
}
