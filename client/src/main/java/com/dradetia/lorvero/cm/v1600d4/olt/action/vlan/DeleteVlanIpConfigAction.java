/*
 * Removes the rows selected in the VLAN IP config table after a single confirmation.
 * actionPerformed only delegates to execute. execute gets the table from the controller that the
 * CM module returns for the VLAN IP config model, view and controller classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanIpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanIpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>Title: DeleteVlanIpConfigAction</p>
 * <p>Description:  toolbar、menu、popupmenu 公用的删除vlanIpConfig规则的方法</p>
 */
public class DeleteVlanIpConfigAction extends AbstractDeleteAction {

    private static final long serialVersionUID = -6517369483099187135L;

    public DeleteVlanIpConfigAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        execute(e);
    }

    @Override
    public void execute(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        VlanIpConfigController controller = module.getController(VlanIpConfigModel.class, VlanIpConfigView.class,
                                                               VlanIpConfigController.class);

        DradetiaTTable<VlanIpConfig> table = controller.getClientView().getTable();
        List<VlanIpConfig> selectRowDatas = table.getSelectRowDatas();
        // With nothing selected, the method returns before any dialog is shown.
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            return;
        }
        // One confirmation covers the whole selection. A null parent is passed, so no window of
        // this controller owns the dialog. Any answer other than OK leaves the table untouched.
        int isDelete = DialogUtils.showDeleteConfirmDialog(null);
        if (isDelete != JOptionPane.OK_OPTION) {
            return;
        }
        for (VlanIpConfig vlanIpConfig : selectRowDatas) {
            // Each selected row is passed to deleteDataByColumns together with the column names
            // vlanId, vlanIP and vlanIPMask, one call per row.
            table.deleteDataByColumns(vlanIpConfig, "vlanId", "vlanIP", "vlanIPMask");
        }

    }
}
