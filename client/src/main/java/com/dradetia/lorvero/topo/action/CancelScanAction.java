/*
 * Stops a device scan: it asks the eqm facade to close the scan, then tells the scan view to
 * cancel. Both calls run on the calling thread.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.topo.controller.DevicesScanController;

import java.awt.event.ActionEvent;

/**
 * @功能描述: 取消扫描Action
 */
public class CancelScanAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -6528379203127245885L;

    public CancelScanAction(){
    	super("");
    }

    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        DevicesScanController controller = module.getDevicesScanController();
        // The facade call comes first; if it throws, the view's cancelScan is not reached.
        module.getEqmFacade().closeScan();
        controller.getClientView().cancelScan();
    }

}
