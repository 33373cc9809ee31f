/*
 * Builds the SM console's navigation tree from five screens: users, roles, permissions, active
 * users and the operation log. Each screen gets a localized label, an icon and a single tab
 * controller from the SM module. Every screen's controller is registered in the tab map under its
 * label. A node is returned only when the permission loader grants that screen's open action.
 * Nodes keep this fixed order, so a user allowed only roles and the operation log gets a
 * two-element list: role, then log. setNodeIcon serves all five nodes.
 */
package com.dradetia.lorvero.sm.model;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.ActiveUserListController;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;
import com.dradetia.lorvero.sm.controller.OperationLogController;
import com.dradetia.lorvero.sm.controller.permission.PermissionListController;
import com.dradetia.lorvero.sm.controller.role.RoleListController;
import com.dradetia.lorvero.sm.controller.user.UserListController;
import com.dradetia.lorvero.sm.model.permission.PermissionListModel;
import com.dradetia.lorvero.sm.model.role.RoleListModel;
import com.dradetia.lorvero.sm.model.user.UserListModel;
import com.dradetia.lorvero.sm.view.ActiveUserListView;
import com.dradetia.lorvero.sm.view.OperationLogView;
import com.dradetia.lorvero.sm.view.permission.PermissionListView;
import com.dradetia.lorvero.sm.view.role.RoleListView;
import com.dradetia.lorvero.sm.view.user.UserListView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

/**
 * SM控制台树形结构的Model
 *
 */
public class SmConsoleModel extends DataNavigationModel<Object> {

    /**
     * Does nothing; all tree content is produced in getNavigationNodes instead.
     */
    @Override
    public void init(Object... objects) {}

    @Override
    protected List<Element> getNavigationNodes() {
        // The module and permission loader are fetched once per call and reused for all five
        // screens; the loader comes from a static accessor, not from the module instance.
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        ClientPermissionLoader permissionLoader = SmClientModule.getPermissionLoader();

        // Collects only permitted nodes, so the method returns an empty list when all five checks
        // fail.
        List<Element> navigationNodes = new ArrayList<>();

        // 1 ユーザー画面
        String userStr = ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.user");
        // The localized label serves as node text, node name, user object and tab-map key, so the
        // tree and the tab map are linked only through this string.
        Node userNode = new Node(userStr);
        userNode.setName(userStr);
        setNodeIcon(userNode, "user.png");

        // The controller is obtained and registered before the access check, so the tab map gets
        // an entry for this screen even when the node is later withheld.
        UserListController userListController =
            module.getController(UserListModel.class, UserListView.class, UserListController.class);

        // Each screen gets its own single-element list because the tab map stores a list of tab
        // controllers per label.
        java.util.List<AbstractTabController<?, ?, ?>> userlist = new ArrayList<>();
        userlist.add(userListController);
        getTabMap().put(userStr, userlist);
        userNode.setUserObject(userStr);

        // ユーザー画面へのアクセス権限を取得する。
        boolean userAccess = permissionLoader.isAccess("OpenUserConsoleViewAction", null);
        // アクセス権限を取得した場合のみ「ユーザー画面」ノードを追加する。
        if (userAccess) {
            // Skipping this add only hides the node; the controller registered above stays in the
            // tab map.
            navigationNodes.add(userNode);
        }

        // 2 ロール画面
        String roleStr = ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.role");
        // The role screen follows the same steps as the user screen, gated by
        // OpenRoleConsoleViewAction.
        Node roleNode = new Node(roleStr);
        roleNode.setName(roleStr);
        roleNode.setUserObject(roleStr);
        setNodeIcon(roleNode, "role.png");
        RoleListController roleListController =
            module.getController(RoleListModel.class, RoleListView.class, RoleListController.class);
        java.util.List<AbstractTabController<?, ?, ?>> roleList = new ArrayList<>();
        roleList.add(roleListController);
        getTabMap().put(roleStr, roleList);

        // ロール画面へのアクセス権限を取得する。
        boolean roleAccess = permissionLoader.isAccess("OpenRoleConsoleViewAction", null);
        // アクセス権限を取得した場合のみ「ロール画面」ノードを追加する。
        if (roleAccess) {
            navigationNodes.add(roleNode);
        }

        // 3 権限画面
        String permissionStr = ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.permission");
        // Despite the variable name, this node stands for the permission-group list and carries
        // the permission-group icon.
        Node operateNode = new Node(permissionStr);
        operateNode.setName(permissionStr);
        operateNode.setUserObject(permissionStr);
        setNodeIcon(operateNode, "permission-group.png");
        PermissionListController permissionListController =
            module.getController(PermissionListModel.class, PermissionListView.class,
                PermissionListController.class);
        java.util.List<AbstractTabController<?, ?, ?>> permissionList = new ArrayList<>();
        permissionList.add(permissionListController);
        getTabMap().put(permissionStr, permissionList);

        // 権限画面へのアクセス権限を取得する。
        boolean permissionAccess = permissionLoader.isAccess("OpenPermissionViewAction", null);
        // アクセス権限を取得した場合のみ「権限画面」ノードを追加する。
        if (permissionAccess) {
            navigationNodes.add(operateNode);
        }

        // 4 Active User画面
        String activeSessionStr = ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.activesession");
        // The active-user screen is backed by ActiveUserListModel, whose init pulls the online
        // users from the facade.
        Node activeUserNode = new Node(activeSessionStr);
        activeUserNode.setName(activeSessionStr);
        activeUserNode.setUserObject(activeSessionStr);
        setNodeIcon(activeUserNode, "online-user.png");
        ActiveUserListController activeUserController =
            module.getController(ActiveUserListModel.class, ActiveUserListView.class,
                ActiveUserListController.class);
        java.util.List<AbstractTabController<?, ?, ?>> activeUserList = new ArrayList<>();
        activeUserList.add(activeUserController);
        getTabMap().put(activeSessionStr, activeUserList);

        // Active User画面へのアクセス権限を取得する。
        boolean activeAccess =
            permissionLoader.isAccess("OpenActiveUserListViewAction", null);
        // アクセス権限を取得した場合のみ「Active User画面」ノードを追加する。
        if (activeAccess) {
            navigationNodes.add(activeUserNode);
        }

        // 5 操作履歴画面
        String operationLogStr = ClientContext.getString("com.dradetia.lorvero.sm.view.user.SmConsoleModel.operationlog");
        // The operation log screen is gated by OpenOperationLogViewAction; its model's init
        // notifies observers without data.
        Node logNode = new Node(operationLogStr);
        logNode.setName(operationLogStr);
        logNode.setUserObject(operationLogStr);
        setNodeIcon(logNode, "operate-log.png");
        OperationLogController operationLogController =
            module.getController(OperationLogModel.class, OperationLogView.class,
                OperationLogController.class);
        java.util.List<AbstractTabController<?, ?, ?>> operationLogList = new ArrayList<>();
        operationLogList.add(operationLogController);
        getTabMap().put(operationLogStr, operationLogList);

        // 操作履歴画面へのアクセス権限を取得する。
        boolean operationAccess =
            permissionLoader.isAccess("OpenOperationLogViewAction", null);
        // アクセス権限を取得した場合のみ「操作履歴画面」ノードを追加する。
        if (operationAccess) {
            navigationNodes.add(logNode);
        }
        // The list order matches the order of the checks above, not the order in which permissions
        // were granted.
        return navigationNodes;
    }

    /**
     * ノードにアイコンを設定する。
     * 
     * @param node
     * @param iconName
     */
    private void setNodeIcon(Node node, String iconName) {
        // Looks the module up again on each call rather than receiving it from the caller.
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        URL userIconUrl = module.getIconUrl(iconName);
        // When the module returns no URL, the node is left without an icon instead of failing;
        // otherwise the URL is stored in its string form.
        if (null != userIconUrl) {
            node.setIcon(userIconUrl.toString());
        }
    }

}
