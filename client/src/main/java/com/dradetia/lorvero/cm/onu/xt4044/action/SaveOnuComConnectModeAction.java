/*
 * Sends the connect mode rows edited in the ONU serial view through the module's ComFacade and
 * reloads them. Unlike the port and VLAN saves, this action takes its id from the caller and
 * addresses the batch by ONU naming alone. The flow is otherwise the same: rows are collected on
 * the event thread, the write and read run on a SwingWorker thread, and done() fills the view or
 * shows the error before closing the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConnectModeConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConnectModeConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConnectModeConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class SaveOnuComConnectModeAction extends DradetiaAbstractAction {
    
    private static final long serialVersionUID = 4727270792289403499L;
    
    /**
     * The given id goes unchanged to DradetiaAbstractAction, so one class can back whichever menu
     * or button entry registers it.
     */
    public SaveOnuComConnectModeAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuComConfigController comController =
            module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
        OnuComConnectModeConfigController controller =
            module.getController(OnuComConnectModeConfigModel.class, OnuComConnectModeConfigView.class, OnuComConnectModeConfigController.class);
        List<ConnectModeConfig> dataList = controller.getClientView().collectData();
        // An empty or null list stops the action before the waiting dialog appears, which also
        // keeps dataList.get(0) from failing.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        final Window window = comController.getClientView().getWindow();
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<ConnectModeConfig>, Void>() {
            @Override
            protected List<ConnectModeConfig> doInBackground() throws Exception {
                ComFacade comFacade = module.getComFacade();
                ConnectModeConfig connectModeConfig = dataList.get(0);
                // Only the first row's ONU naming is read; the whole list is sent and read back
                // under that ONU, with no network element involved.
                EqNaming onuNaming = connectModeConfig.getOnuNaming();
                comFacade.setConnectModeConfigs(onuNaming, dataList);
                return comFacade.getConnectModeConfigs(onuNaming, false);
            }

            @Override
            protected void done() {
                try {
                    List<ConnectModeConfig> datas = get();
                    // The result goes to setConnectModeConfigs rather than setTable, so this view
                    // is filled through its own setter.
                    controller.getClientView().setConnectModeConfigs(datas);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

}
