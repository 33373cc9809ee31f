/*
 * Lets the root login re-enable the first user selected in the user-list table. actionPerformed
 * calls enableUser on the module's SmFacade with the user's name and current expire time, then
 * passes the console's selected node back to SmConsoleController.selectedNode. bussinessAllowabled
 * mirrors the disable action with the enable test reversed: the user must be not reserved and
 * currently disabled, and the login must be "root".
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.user.UserListController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.user.UserListModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.user.UserListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class ResumeUserAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4039724823341308932L;

    public ResumeUserAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Both controllers are looked up on the same SmClientModule by their model, view and
        // controller class.
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        UserListController userListController = module.getController(UserListModel.class, UserListView.class, UserListController.class);
        SmConsoleController smConsoleController = module.getController(SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
        DradetiaTTable<User> userListTable = userListController.getUserListTable();
        List<User> selectRowDatas = userListTable.getSelectRowDatas();
        // An empty selection ends the action without any facade call.
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            return;
        }
        // The node is captured before enabling so that it can be passed back to selectedNode once
        // the call succeeds.
        Node selectNode = smConsoleController.getClientView().getSelectedNode();
        User user = selectRowDatas.get(0);
        try {
            // The expire time is read from the selected row and sent as it is, together with the
            // user name.
            module.getSmFacade().enableUser(user.getUserName(), user.getExpireTime());
            smConsoleController.selectedNode(selectNode);
        } catch (Exception e) {
            // Any failure of enableUser or selectedNode is shown in an expandable error dialog
            // over the console window.
            DialogUtils.showErrorExpandDialog(smConsoleController.getClientView().getWindow(), e);
        }
    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        // The provider is cast to the user table, so this check only works when a DradetiaTTable
        // of users is passed.
        DradetiaTTable<User> table = (DradetiaTTable<User>) instanceProvider;
        List<User> selectRowDatas = table.getSelectRowDatas();
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            // With no selection the check returns true and no user rules apply.
            return true;
        }
        User user = selectRowDatas.get(0);
        Boolean reserved = user.getReserved();
        Boolean enable = user.getEnable();
        if (reserved.equals(true)) {
            return false;
        }
        // A user whose enable flag is already true cannot be resumed.
        if (enable.equals(true)) {
            return false;
        }
        String loginUser = ClientContext.getLoginInfo().getUser();
        // Only a login user named exactly "root" is allowed.
        if (!loginUser.equals("root")) {
            return false;
        }
        return true;
    }
}
