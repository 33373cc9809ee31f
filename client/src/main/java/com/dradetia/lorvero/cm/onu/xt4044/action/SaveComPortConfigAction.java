/*
 * Sends the rows of the serial port config table through the module's ComFacade, then refills the
 * table with the list the facade returns. When the action fires, it looks up the CM client module
 * and two controllers. The port config controller supplies the rows and later takes the reloaded
 * list, while the ONU serial config controller only lends its window as parent for the dialogs.
 * The write and the read-back run on a SwingWorker thread, and done() updates the table on the
 * event thread.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComPortConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.ComPortConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComPortConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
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

public class SaveComPortConfigAction extends DradetiaAbstractAction {
    
    private static final long serialVersionUID = -4112585482007163481L;
    
    public SaveComPortConfigAction() {
        super("");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuComConfigController comController =
            module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
        ComPortConfigController controller =
            module.getController(ComPortConfigModel.class, ComPortConfigView.class, ComPortConfigController.class);
        // Rows are gathered on the event thread before the worker starts, so the background thread
        // works only on this list and never reads the Swing view.
        List<ComPortConfig> dataList = controller.getClientView().collectData();
        final Window window = comController.getClientView().getWindow();
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<ComPortConfig>, Void>() {
            @Override
            protected List<ComPortConfig> doInBackground() throws Exception {
                ComFacade comFacade = module.getComFacade();
                // The first row gives the network element and ONU naming for the whole batch, and
                // every row is sent under that one element.
                ComPortConfig config = dataList.get(0);
                EqNaming ne = config.getNe();
                comFacade.configComPortConfig(ne, dataList);
                return comFacade.getComPortConfig(ne, config.getOnuNaming(), false);
            }

            @Override
            protected void done() {
                try {
                    // get() rethrows a failure from doInBackground wrapped in an
                    // ExecutionException, so a failed write or read shows the error dialog and
                    // leaves the table as it was; finally closes the waiting dialog in both cases.
                    List<ComPortConfig> datas = get();
                    controller.getClientView().setTable(datas);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    
}
