/*
 * Sends the edited serial VLAN config rows through the module's ComFacade and shows the list read
 * back afterwards. The VLAN config controller provides the rows and receives the result, and the
 * ONU serial config controller's window parents the waiting and error dialogs. The facade calls
 * run on a SwingWorker thread, and done() applies the result or the error on the event thread.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComVlanConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.ComVlanConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComVlanConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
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

public class SaveComVlanConfigAction extends DradetiaAbstractAction {
    
    private static final long serialVersionUID = -4112585482007163481L;
    
    public SaveComVlanConfigAction() {
        super("");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuComConfigController comController =
            module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
        ComVlanConfigController controller =
            module.getController(ComVlanConfigModel.class, ComVlanConfigView.class, ComVlanConfigController.class);
        List<ComVlanConfig> dataList = controller.getClientView().collectData();
        // A null or empty list returns before any dialog opens or worker starts, so nothing is
        // sent and dataList.get(0) below always finds a row.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        final Window window = comController.getClientView().getWindow();
        // The dialog opens here on the event thread and is closed only in done(), so it stays up
        // for the whole write and read-back.
        WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<ComVlanConfig>, Void>() {
            @Override
            protected List<ComVlanConfig> doInBackground() throws Exception {
                ComFacade comFacade = module.getComFacade();
                ComVlanConfig config = dataList.get(0);
                EqNaming ne = config.getNe();
                // The write must finish before the read below, so the table gets the configuration
                // as the facade reports it after the change, not the values typed in.
                comFacade.configComVlanConfig(ne, dataList);
                return comFacade.getComVlanConfig(ne, config.getOnuNaming(), false);
            }

            @Override
            protected void done() {
                try {
                    // An exception from either facade call comes out of get() here, which skips
                    // setTable and leaves the old rows in place.
                    List<ComVlanConfig> datas = get();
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
