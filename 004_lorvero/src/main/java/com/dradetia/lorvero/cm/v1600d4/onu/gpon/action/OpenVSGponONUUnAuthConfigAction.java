/*
 * Popup-menu action that, after the user confirms, sends the "UnAuthOnu" operation for one or more
 * ONUs through the GPON ONU global facade, identifying each ONU by its OLT, PON number and auth
 * number. The target comes from a DeviceQueryResult in a device list, a topology Element holding
 * an NeNode, or a list of OnuAuthStatusInfo given to the second constructor. Only the topology
 * case uses a SwingWorker, with errors shown over the main frame.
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

public class OpenVSGponONUUnAuthConfigAction extends DefaultPopupMenuAction {
    private static final long serialVersionUID = 1L;

    final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private int distinction = 0;
    /**
     * Filled only by the list constructor, and used only when selectedObjects is null or empty.
     */
    private List<OnuAuthStatusInfo> selectInfo;


    public OpenVSGponONUUnAuthConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
                                           Object argument, String argumentClazz) {
        super(isMultiple, actionId, selectedObjects, argument, argumentClazz);
    }

    /**
     * Because selectedObjects is passed as null, actions built here always act on selectInfo. The
     * label is read from the resource key for deleting an ONU.
     */
    public OpenVSGponONUUnAuthConfigAction(int distinction, String actionId, List<OnuAuthStatusInfo> selectInfo) {
        this(Boolean.valueOf(true), actionId, null, null, null);
        this.distinction = distinction;
        this.selectInfo = selectInfo;
        String registerOnu = ClientContext.getString("Action.deleteOnu");
        this.putValue("Name", registerOnu);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Nothing is sent unless the confirmation dialog returns OK.
        int isDelete = DialogUtils.showAckConfirmDialog(null);
        if (isDelete != JOptionPane.OK_OPTION) {
            return;
        }
        // If the first selected object is not a DeviceQueryResult, it is treated as a topology
        // Element.
        if ((selectedObjects != null) && (selectedObjects.length > 0)) {
            if (selectedObjects[0] instanceof DeviceQueryResult) {
                DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
                // offline ONUs are skipped
                if (queryResult.getLinkState() == 0) {
                    return;
                }
                EqNaming onuName = queryResult.getNe();
                // The OLT and PON come from the ONU's uplink port, and the auth number comes after
                // casting the looked-up element to Onu.
                NetworkElement ne = module.getEqmFacade().getNetworkElement(onuName);
                EqNaming oltDeviceName = ne.getUpLinkPort().getNe();
                int ponNo = ne.getUpLinkPort().getInstance().intValue();
                Onu onu = (Onu) ne;
                int onuNo = onu.getAuthNo();
                // This runs synchronously within actionPerformed, with no error dialog on failure.
                this.module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltDeviceName, ponNo, onuNo, "UnAuthOnu");
                return;
            }
            ResetInTopo();
        } else {
            // A null list is ignored. Entries are sent one by one, and an exception ends the loop.
            if (this.selectInfo != null)
                for (OnuAuthStatusInfo info : selectInfo) {
                    this.module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(info.getNe(), info.getAuthPon(), info.getAuthOnu(), "UnAuthOnu");
                }
        }
    }

    private void ResetInTopo() {
        // Expects a calralia Element holding an NeNode; other types throw ClassCastException.
        Element el = (Element) selectedObjects[0];
        final NeNode node = (NeNode) el.getUserObject();

        // The facade call runs in the background, and its outcome is checked in done().
        new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                EqNaming oltNe = node.getUpLinkPort().getNe();
                int ponNo = node.getUpLinkPort().getInstance().intValue();
                int onuNo = node.getAuthNo();
                module.getGponOnuGlobalFacade().setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, "UnAuthOnu");
                return null;
            }

            @Override
            protected void done() {
                // get() rethrows what doInBackground threw. The error dialog is parented to the
                // main frame, unlike the register action, which passes null.
                try {
                    get();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
                    return;
                }
            }
        }.execute();
    }


}
