/*
 * Applies the basic settings of an OLT's uplink Ethernet ports. The handler copies the view edits
 * into the model and returns silently on an empty list. If checkData finds a problem, it rejects
 * the list with an error dialog. Otherwise it shows a waiting dialog while a SwingWorker writes
 * the ports and reads back the element's Ethernet ports off the event thread. When the worker
 * finishes, the view is refreshed with the returned ports, and the waiting dialog is closed
 * whether or not the call succeeded.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.UplinkPortBasicConfigModel;
import com.dradetia.lorvero.cm.olt.view.UplinkPortBasicConfigView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class UplinkPortBasicConfigApplyAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -7733299584725106952L;

    public UplinkPortBasicConfigApplyAction(String actionId) {
        super(actionId);
    }

    public UplinkPortBasicConfigApplyAction(Boolean isMultiple, String actionId, Object[] selectedObjects) {
        super(isMultiple, actionId, selectedObjects);
    }

    public UplinkPortBasicConfigApplyAction(boolean isMultiple, String actionId) {
        super(isMultiple, actionId);
        // Sets the Swing action's display name entry to this key; only this constructor does so.
        this.putValue(NAME, "EthernetPort.apply");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        final DefaultClientController<EthernetPort, UplinkPortBasicConfigView, UplinkPortBasicConfigModel> controller = module
                .getDefaultClientController(
                        UplinkPortBasicConfigView.class,
                        UplinkPortBasicConfigModel.class);
        controller.collectData();
        final List<EthernetPort> allPorts = controller.getClientModel().getModel();
        if (CollectionUtils.isEmpty(allPorts)) {
            return;
        }
        // Runs after the emptiness check, so checkData always receives at least one port.
        String validInfo = checkData(allPorts);
        if (validInfo != null) {
            DialogUtils.showErrorDialog(controller.getClientView().getWindow(), validInfo);
            return;
        }
        Port port = allPorts.get(0);
        // The element naming comes from the first port only, and all ports are written under that
        // one element.
        final EqNaming neName = port.getDeviceName().getNe();

        final Window window = controller.getClientView().getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        // The facade calls run in doInBackground on a worker thread, which keeps the UI
        // responsive; done runs on the event dispatch thread, where the view can be updated.
        final SwingWorker<List<EthernetPort>, Void> swingWorker = new SwingWorker<List<EthernetPort>, Void>() {

            @Override
            protected List<EthernetPort> doInBackground()
                    throws Exception {
                EqmFacade eqmFacade = module.getEqmFacade();
                eqmFacade.setUplinkPortFeInfo(neName, allPorts);
                // Reads the ports back after writing, so the view is rebuilt from freshly fetched
                // ports rather than from the edited list.
                return eqmFacade.getEthernetPortByTarget(
                        neName, true);
            }

            @Override
            public void done() {
                try {
                    // get() rethrows any exception from doInBackground wrapped in an
                    // ExecutionException, which lands in the catch below.
                    List<EthernetPort> ports = get();
                    controller.getClientView().update(null, ports);
                    controller.getClientView().updateUI();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                } finally {
                    // Placed in finally so the waiting dialog closes on both success and failure.
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        swingWorker.execute();
    }

    /**
     * Port 5 must be an optical port with auto-negotiation enabled; returns the error text or null.
     */
    public String checkData(List<EthernetPort> allPorts) {
        // Returns on the first failing port. Ports with any other number are not checked, so port
        // 4 of any type passes.
        for (EthernetPort fe : allPorts) {
            if (fe.getPortNo() == 5) {
                if (fe.getEthernetPortType() != EthernetPortType.OPT) {
                    return fe.getSimpleName() + "必须是光口";
                }
                if (fe.getAutoNeg() != AutoNeg.ENABLE) {
                    return fe.getSimpleName() + "自协商必须打开";
                }
            }
        }
        return null;
    }

}
