/*
 * Menu action that adds the selected scanned devices to network management, skipping any row
 * already marked as existing. actionPerformed reads the module, scan controller, user name and
 * selected rows on the calling thread, then shows a waiting dialog. A SwingWorker calls the eqm
 * facade once per new row in the background. done closes the dialog, refreshes the table and shows
 * any failure. bussinessAllowabled enables the action only when at least one selected row is not
 * yet existing.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentObject;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.controller.DevicesScanController;
import com.dradetia.lorvero.topo.view.DevicesScanView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * @功能描述: 添加扫描到的新网元到网管action
 */
public class AddNeToEmsAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -5154037378049134968L;

    public AddNeToEmsAction() {
        super(true);
        // NAME holds the text "DevicesScanView.addToEms" as given, not a string looked up through
        // ClientContext.
        putValue(NAME, "DevicesScanView.addToEms");
    }

    public void actionPerformed(ActionEvent e) {
        final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        final DevicesScanController controller = module.getDevicesScanController();
        final String username = ClientContext.getLoginInfo().getUser();
        // The selection is read once here, before the worker starts, so later selection changes do
        // not change which rows are sent.
        final List<EquipmentObject> list = controller.getClientView().getSelectedTableRows();
        final WaitingDialog dialog = DialogUtils.showWaitingDialog(controller.getClientView().getWindow());
        new SwingWorker<Object, Object>() {

            @Override
            protected Object doInBackground() throws Exception {
                for (EquipmentObject obj : list) {
                    // Rows already present are skipped. For example, with three rows selected and
                    // one existing, the loop makes two add calls.
                    if(obj.isExist()) {
                    	continue;
                    }
                    SnmpProtocalLoginParam loginParam = new SnmpProtocalLoginParam();
                    loginParam.setIpAddress(obj.getIpAddress());
                    loginParam.setReadCommunity(obj.getReadCommunity());
                    loginParam.setWriteCommunity(obj.getWriteCommunity());
                    loginParam.setSnmpPort(obj.getSnmpPort());
                    // The user name was captured on the calling thread and is reused for every
                    // row.
                    loginParam.setUsername(username);
                    // An exception ends the loop, so rows after the failing one are not added.
                    // done() closes the dialog, refreshes the rows and then reports the
                    // exception.
                    module.getEqmFacade().addNetworkElement(loginParam, obj.getDeviceType(), controller.getClientView().getDomainKey());
                }
                return null;
            }

            @Override
            public void done() {
                dialog.closeWaitingDialog();
                controller.getClientView().updateRowData();
                // get rethrows any exception from doInBackground, wrapped in an
                // ExecutionException, which is what the error dialog shows.
                try {
                    get();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
                }
            }

        }.execute();
    }
    
    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
    	// The cast assumes the provider is the scan table; any other provider throws
    	// ClassCastException.
    	DradetiaTTable<EquipmentObject> table = (DradetiaTTable<EquipmentObject>) instanceProvider;
    	List<EquipmentObject> rows = table.getSelectRowDatas();
    	// With an empty selection the action is disabled.
    	if (rows.size() <= 0) {
            return false;
        }
    	
    	// Returns true at the first selected row that does not exist yet; if all rows exist, the
    	// action stays disabled.
    	for (EquipmentObject obj : rows) {
            if(!obj.isExist()) {
            	return true;
            }
        }
    	return false;
    }
}
