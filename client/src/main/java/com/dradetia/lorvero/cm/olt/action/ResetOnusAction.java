/*
 * Resets the ONUs selected in a table of the OLT main view after the user confirms. Each selected
 * row is turned into an Onu describing one device, built either from an ONU auth-failure record or
 * from a proxied ClientOnu. All of them are sent in one sfuOnuReset call for the OLT selected when
 * the main view was initialised. bussinessAllowabled decides beforehand whether the current
 * selection may be reset at all.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class ResetOnusAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -3194608163268238071L;
    public ResetOnusAction(boolean isMultiple, String actionId) {
        super(isMultiple, actionId);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        final CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);

        // Message and title are resolved through ClientContext.getString before the dialog is
        // shown; this call and the later reset run on the calling thread without a waiting dialog.
        final int option = DialogUtils.showConfirmDialog(
                module.getOltClientModule().getOltMainController()
                        .getClientView().getWindow(),
                ClientContext
                        .getString("cm.config.port.gepon.authorize.reset.message"),
                ClientContext
                        .getString("cm.config.port.gepon.authorize.reset"),
                JOptionPane.YES_NO_OPTION);
        if (JOptionPane.OK_OPTION != option) {
            return;
        }
        
        // Rows may mix OnuAuthFailure and ClientOnu objects, so the raw list is walked with
        // instanceof checks, and rows of any other type are skipped.
        DradetiaTTable table = (DradetiaTTable) this.instanceProvider;
        List allDatas = table.getSelectRowDatas();
        
        Node initSelectedNode = module.getOltClientModule().getOltMainController()
                .getClientModel().getInitSelectedNode();
        EqNaming oltDeviceName = new EqNaming(initSelectedNode.getID().toString());
        
        List<Onu> selectedSfu = new ArrayList<Onu>();
        List<EqNaming> selectedMdu = new ArrayList<EqNaming>();

        int i = 1;
        // whether the selected ONUs are legal (authorized) or illegal (auth failures)
        boolean legalOnu = true;
        for (Object obj : allDatas) {
            Onu onuNode = new Onu();
            // An auth-failure row has no device name, so the ONU is identified by its PON port
            // naming and MAC address.
            if (obj instanceof OnuAuthFailure) {
                legalOnu = false;
                
                OnuAuthFailure failureonu = (OnuAuthFailure) obj;
                onuNode.setUpLinkPort(failureonu.getPonPortNaming());
                onuNode.setMacAddress(failureonu.getMacAddres());
                
                ++i;
                selectedSfu.add(onuNode);
            } else if (obj instanceof ClientOnu) {
                ClientOnu clientOnu = (ClientOnu) obj;
                
                // Proxied ClientOnus are reset by device name, uplink port and auth number; any
                // other ClientOnu is put in selectedMdu and is not part of the reset call.
                if (clientOnu.getDeviceType().isProxied()) {
                    legalOnu = true;
                    
                    onuNode.setDeviceName(clientOnu.getDeviceName());
                    onuNode.setUpLinkPort(clientOnu.getUpLinkPort());
                    onuNode.setAuthNo(clientOnu.getAuthNo());
                    
                    selectedSfu.add(onuNode);
                } else {
                    selectedMdu.add(clientOnu.getDeviceName());
                }
            }
        }

        if (CollectionUtils.isNotEmpty(selectedSfu)) {
            try {
                // legalOnu is one flag for the whole batch and holds the value set by the last
                // auth-failure or proxied row. With only proxied rows it is true, and with only
                // failure rows it is false.
                module.getCmFacade().sfuOnuReset(oltDeviceName, legalOnu, selectedSfu);
            } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController()
                        .getClientView().getWindow(), ex);
            }
        }

    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        DradetiaTTable dradetiaTTable = (DradetiaTTable) instanceProvider;
        List selectRowDatas = dradetiaTTable.getSelectRowDatas();
        // An empty or null selection disables the action.
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            return false;
        }

        // Only ClientOnu rows are checked: any that is not NORMAL_CONNECTED or is of an MDU type
        // disables the action, while OnuAuthFailure rows always pass.
        for (Object obj : selectRowDatas) {
            if (obj instanceof ClientOnu) {
                ClientOnu clientOnu = (ClientOnu) obj;
                if (!ConnectionState.NORMAL_CONNECTED.equals(clientOnu
                        .getConnectionState())) {
                    return false;
                }
                if (DeviceType.isMduType(clientOnu.getDeviceType())) {
                    return false;
                }
            }
        }

        return true;
    }
}
