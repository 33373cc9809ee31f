/*
 * Runs one ONU optical module query for the MAC address typed into
 * QuerySingleOnuOpticalModuleView, whose query button gets an instance of this action. It fetches
 * the controller from the CM module, reads the trimmed MAC and the view's window, and shows a
 * waiting dialog. A SwingWorker then calls the CM facade off the event thread. In done, the result
 * either fills the controller's model or, when empty, yields an info message.
 */
package com.dradetia.lorvero.cm.onu.optical.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.optical.controller.QuerySingleOnuOpticalModuleController;
import com.dradetia.lorvero.cm.onu.optical.model.QuerySingleOnuOpticalModuleModel;
import com.dradetia.lorvero.cm.onu.optical.view.QuerySingleOnuOpticalModuleView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class QuerySingleOnuOpticalModuleAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -68981597239583750L;

    /**
     * Built with only an action id, so it carries no selection; everything it needs comes from the
     * controller's view.
     */
    public QuerySingleOnuOpticalModuleAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        final QuerySingleOnuOpticalModuleController controller = module.getController(QuerySingleOnuOpticalModuleModel.class,
                QuerySingleOnuOpticalModuleView.class, QuerySingleOnuOpticalModuleController.class);
        // The MAC is sent as typed after trimming, with no format or empty check here.
        final String onuMac = controller.getClientView().collectMacAddr();
        final Window window = controller.getClientView().getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<OnuOpticalModuleInfo>, Void>() {

            // Runs on a SwingWorker background thread, so the facade call does not hold up the
            // event thread while the waiting dialog shows.
            protected java.util.List<OnuOpticalModuleInfo> doInBackground() throws Exception {
                CmFacade cmFacade = module.getCmFacade();
                return cmFacade.getSingleOnuOpticalModuleInfos(onuMac);
            };

            protected void done() {
                try {
                    // get rethrows a facade failure wrapped in an ExecutionException, which the
                    // catch below shows as an error dialog.
                    List<OnuOpticalModuleInfo> infos = get();
                    // Null and empty lists both count as no result. The waiting dialog is closed
                    // before the info dialog appears, and the finally block closes it again.
                    if (CollectionUtils.isEmpty(infos)) {
                        waitingDialog.closeWaitingDialog();
                        DialogUtils.showInfoDialog(window, "QuerySingleOnuOpticalModuleAction.warn");
                    } else {
                        controller.getClientModel().setModel(infos);
                    }
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                    return;
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            };
        }.execute();

    }

}
