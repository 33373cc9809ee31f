/*
 * Resets port statistics on a device chosen from the topology popup menu, once the user confirms.
 * The device name comes from the selected node's ID. The confirm dialog runs on the calling
 * thread, while the facade call runs in a SwingWorker so the UI does not wait on it. The node's
 * device type decides which facade is called.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ClearPortStatisticAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -5644732559530434789L;
	
    public ClearPortStatisticAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
        NodeView node = ((NodeView) selectedObjects[0]);
        // The string form of the node ID becomes the EqNaming that both reset calls receive.
        String deviceName = node.getID().toString();
		EqNaming eqNaming = new EqNaming(deviceName);

        final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

        int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
                "topo.menu.clearPortStatisitc.message", "topo.menu.clearPortStatisitc", JOptionPane.YES_NO_OPTION);
        // JOptionPane.YES_OPTION and OK_OPTION are both 0, so pressing Yes in this yes/no dialog
        // passes the check.
        if (option == JOptionPane.OK_OPTION) {
            new SwingWorker<Void, Void>() {

                @Override
                protected Void doInBackground() throws Exception {
                    DeviceType deviceType = node.getBoObject().getDeviceType();
                    // Exit-type devices get an uplink port reset with 0 as its second argument.
                    // Types that ObjectUtil.getOltByType maps to 4 get a reset through the photon
                    // OLT facade. Any other type does nothing.
                    if (VSType.isExitType(deviceType)) {
                        module.getOltSystemFacade().setUplinkPortStatisticReset(eqNaming, 0);
                    } else if (ObjectUtil.getOltByType(deviceType) == 4) {
                        module.getPhotonOltFacade().setPortStatisticReset(eqNaming);
                    }
                    return null;
                }

            }.execute();
        }
	}
    
}
