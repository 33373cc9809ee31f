/*
 * Restores a selected device's configuration after a yes/no confirmation. The first selected node
 * view's ID becomes an EqNaming, and its device type decides the path: for types isExitType
 * accepts, the OLT system facade restores the system configuration and then restarts the device,
 * and for others the CM facade recovers the default config. bussinessAllowabled refuses proxied
 * device types.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class RecoverConfigDeviceAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 2797194842451848899L;

    public RecoverConfigDeviceAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        NodeView node = (NodeView) selectedObjects[0];
        String deviceName = node.getID().toString();
        EqNaming eqNaming = new EqNaming(deviceName);
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

        // The two strings are resource keys for the message and the title, passed as given.
        int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
                "topo.menu.resetdeviceinfo.message", "topo.menu.resetdeviceinfo", JOptionPane.YES_NO_OPTION);

        // Any answer but yes, including closing the dialog, leaves the device untouched.
        if (option == JOptionPane.YES_OPTION) {
            try {
                if (VSType.isExitType(node.getBoObject().getDeviceType())) {
                    module.getOltSystemFacade().restoreSystemConfiguration(eqNaming);
                    // The restart comes after the restore; if the restore throws, no restart
                    // happens and the error dialog is shown.
                    module.getOltSystemFacade().deviceRestart(eqNaming);
                } else {
                    module.getCmFacade().recoverDefaultConfig(eqNaming);
                }
            } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
            }
        }
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        // Only the first selected object is checked; it must be a NodeView whose user object is a
        // TopoNode, or the casts throw.
        NodeView node = (NodeView) selectedObjects[0];
        TopoNode topoNode = (TopoNode) node.getUserObject();
        if (topoNode.getDeviceType().isProxied()) {
            return false;
        }
        return true;
    }
}
