/*
 * Reloads the ONU authorization list for the OLT selected in the tab that the V1600D4 main view is
 * showing. actionPerformed shows a waiting dialog and then fetches the list through the ONU auth
 * facade on a SwingWorker background thread. done() then runs back on the event thread and passes
 * the list to the ONU auth view. The controller field is written here and read in done(), so it
 * holds the tab controller from the latest call in which the current tab was an
 * OnuAuthInfoController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.auth.OnuAuthInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import calralia.Node;

public class RefreshOnuAuthInfoAction extends DradetiaAbstractAction {
    /**
     * This is set only when the current tab is an OnuAuthInfoController; otherwise it keeps the
     * value from an earlier call.
     */
    private OnuAuthInfoController onuAuthInfoController;

    private static final long serialVersionUID = 926568672033881702L;

    public RefreshOnuAuthInfoAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        V1600D4MainController oltMainController = module.getV1600D4ClientModule().getV1600D4MainController();
        V1600D4MainView clientView = oltMainController.getClientView();
        final AbstractTabController currentTabController = clientView.getCurrentTabController();
        if (currentTabController instanceof OnuAuthInfoController) {
            this.onuAuthInfoController = (OnuAuthInfoController) currentTabController;
        }
        Node selectNode = currentTabController.getClientModel().getSelectNode();
        Object userObject = selectNode.getBusinessObject();
        // The selected node's business object must be an Olt. It is captured as final so that the
        // background thread can read its device name.
        final Olt olt = (Olt) userObject;
        final Window window = clientView.getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<OnuAuthInfo>, Void>() {
            @Override
            protected List<OnuAuthInfo> doInBackground() throws Exception {
                IOnuAuthFacade onuAuthFacade = FacadeProxyFactory.getFacade(IOnuAuthFacade.class);
                // The remote call runs off the event thread, so the UI stays responsive while the
                // waiting dialog is shown.
                return onuAuthFacade.getOnuAuthInfo(olt.getDeviceName(), true);
            }

            @Override
            public void done() {
                try {
                    // get() rethrows any failure from doInBackground wrapped in an
                    // ExecutionException, which reaches the catch below and is shown in an error
                    // dialog.
                    List<OnuAuthInfo> trapServerInfos = get();
                    onuAuthInfoController.getClientView().initDatas(trapServerInfos);
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    // Because this is in finally, the waiting dialog closes after both success and
                    // failure.
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
}
