/*
 * Popup-menu action that, once the user confirms, asks the GPON ONU global facade to re-register
 * one or more ONUs by passing the OLT, PON number and ONU auth number with the "Register"
 * operation. The target comes from one of three sources. These are a DeviceQueryResult selected in
 * a device list, a topology Element wrapping an NeNode, or a list of OnuAuthStatusInfo supplied
 * through the second constructor. Only the topology path runs the facade call in a SwingWorker and
 * reports failures in a dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class OpenVSGponONURegisterConfigAction extends DefaultPopupMenuAction {
    private static final long serialVersionUID = 1L;

    /**
     * Resolved once when the action is created and shared by every branch below, including the
     * background worker.
     */
    final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private int distinction = 0;
    /**
     * Set only by the list constructor, and read only when no selected objects are present.
     */
    private List<OnuAuthStatusInfo> selectInfo;


    public OpenVSGponONURegisterConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
                                             Object argument, String argumentClazz) {
        super(isMultiple, actionId, selectedObjects, argument, argumentClazz);
    }

    /**
     * Passes null selectedObjects to the main constructor, so actionPerformed always takes the
     * selectInfo branch for actions built this way. The menu label comes from a resource key.
     */
    public OpenVSGponONURegisterConfigAction(int distinction, String actionId, List<OnuAuthStatusInfo> selectInfo) {
        this(Boolean.valueOf(true), actionId, null, null, null);
        this.distinction = distinction;
        this.selectInfo = selectInfo;
        String registerOnu = ClientContext.getString("cm.config.port.gepon.authorize.menu.reset");
        this.putValue("Name", registerOnu);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Any answer other than OK, including closing the dialog, cancels before any facade call
        // is made.
        int isDelete = DialogUtils.showAckConfirmDialog(null);
        if (isDelete != JOptionPane.OK_OPTION) {
            return;
        }
        // A non-empty selection takes priority over selectInfo. If the first element is not a
        // DeviceQueryResult, it is handled as a topology element.
        if ((selectedObjects != null) && (selectedObjects.length > 0)) {
            if (selectedObjects[0] instanceof DeviceQueryResult) {
                DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
                // offline ONUs are skipped
                if (queryResult.getLinkState() == 0) {
                    return;
                }
                EqNaming onuName = queryResult.getNe();
                // The ONU's uplink port gives the OLT name and the PON number. The cast to Onu
                // assumes the facade returns an Onu for this name.
                NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
                EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
                int ponNo = ne.getUpLinkPort().getInstance().intValue();
                Onu onu = (Onu) ne;
                int onuNo = onu.getAuthNo();
                // This call runs directly inside actionPerformed, not in a worker, and no error
                // dialog is shown here.
                this.module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo, onuNo, "Register");
                return;
            }
            reregisterInTopo();
        } else {
            // A null list does nothing. Each entry is sent to the facade in order, so a failure
            // part-way stops the remaining entries.
            if (this.selectInfo != null)
                for (OnuAuthStatusInfo info : selectInfo) {
                    this.module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(), info.getAuthPon(), info.getAuthOnu(), "Register");
                }
        }
    }

    private void reregisterInTopo() {
        // Expects a calralia Element whose user object is an NeNode; any other type throws
        // ClassCastException.
        Element el = (Element) selectedObjects[0];
        final NeNode node = (NeNode) el.getUserObject();

        // Moves the facade call off the calling thread. The node is captured as final so the
        // worker can read it.
        new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                EqNaming oltNe = node.getUpLinkPort().getNe();
                int ponNo = node.getUpLinkPort().getInstance().intValue();
                int onuNo = node.getAuthNo();
                module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, "Register");
                return null;
            }

            @Override
            protected void done() {
                // get() rethrows any exception from doInBackground, so failures surface here and
                // are shown in an expandable error dialog.
                try {
                    get();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(null, ex);
                    return;
                }
            }
        }.execute();
    }

    private Onu createOnu(NeNode topoNode) {
        Onu onu = new Onu();
        EqNaming upLinkPort = topoNode.getUpLinkPort();
        onu.setDeviceName(topoNode.getDeviceName());
        onu.setDeviceType(topoNode.getDeviceType());
        onu.setUpLinkPort(upLinkPort);
        onu.setAuthNo(topoNode.getAuthNo());
        return onu;
    }


}
