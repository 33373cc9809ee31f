/*
 * Builds the logged-in user's permission set from the server and answers access checks. reInit
 * fetches all permission groups, asks SmFacade which group names the session's roles grant, and
 * flattens those groups into a set of permission names plus a map from each name to its group.
 * isAccess checks a name against that set and, when a device type is given, against the group's
 * neTypes list, with a "root" fallback. It must run after setSmFacade, since reInit calls the
 * facade.
 */
package com.dradetia.lorvero.sm.controller;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.PermissionLoader;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 客户端权限加载器，负责加载模块和权限信息。
 */
public class ClientPermissionLoader extends PermissionLoader {

    private SmFacade smFacade;
    private List<PermissionGroupEntry> allPermGroups;

    public void setSmFacade(SmFacade smFacade) {
        this.smFacade = smFacade;
    }

    public void setAllPermission(List<EmsModuleEntry> allModulePermissions) {
        // Fills the allModules field inherited from PermissionLoader.
        this.allModules = allModulePermissions;
    }

    public void setAllPermGroups(List<PermissionGroupEntry> allPermGroups) {
        this.allPermGroups = allPermGroups;
    }

    public List<PermissionGroupEntry> getAllPermissionGroup() {
        return allPermGroups;
    }

    /**
     * 已授权的Permission权限
     */
    private Set<String> currentUserPermissions = new HashSet<>();
    /**
     * 权限名到所属权限组的映射
     */
    private Map<String, PermissionGroupEntry> currentUserPermissionGroup = new HashMap<>();

    /**
     * The groups must be stored before initLoginUserPermissions runs, because that method builds
     * its name lookup from allPermGroups.
     */
    public void reInit() {
        List<PermissionGroupEntry> groups = this.smFacade.getAllPermissionGroups();
        this.allPermGroups = groups;
        // 获取用户权限数据
        initLoginUserPermissions();
    }

    private void initLoginUserPermissions() {
        List<String> roleNames = ClientContext.getClientSession().getRoleNames();
        Map<String, PermissionGroupEntry> allPermissionGroups = new HashMap<>();

        // Both collections are cleared first, so permissions that have been revoked drop out on
        // each reInit, even when the early return below leaves them empty.
        currentUserPermissions.clear();
        currentUserPermissionGroup.clear();
        for (PermissionGroupEntry group : this.allPermGroups) {
            // If two groups share a name, the last one in the list wins the lookup.
            allPermissionGroups.put(group.getPermissionGroupName(), group);
        }
        Set<String> permGroups = this.smFacade.getPermissionGroupNamesByRoles(roleNames);
        if (CollectionUtils.isEmpty(permGroups)) {
            return;
        }
        // 对权限进行梳理
        for (String permGroupName : permGroups) {
            PermissionGroupEntry group = allPermissionGroups.get(permGroupName);
            // Group names granted by roles but missing from the full group list are skipped.
            if (group == null) {
                continue;
            }
            List<String> permNames = group.getPermissionNames();
            if (permNames != null) {
                this.currentUserPermissions.addAll(permNames);
                for (String permissionName : permNames) {
                    // When a permission belongs to several granted groups, the map keeps whichever
                    // group was processed last, and only that group's neTypes are checked later.
                    this.currentUserPermissionGroup.put(permissionName, group);
                }
            }
        }
    }

    private boolean checkAccess(String permissionName, DeviceType deviceType) {
        boolean checkGate = true;
        /**
         * 检查权限的入口，系统属性permaccess为false时全部放行。
         */
        Object permAccess = ClientContext.getSystemProperty("permaccess");
        if (permAccess != null) {
            // Only a Boolean.FALSE property value turns checking off; any other value, including
            // the string "false", leaves checking on.
            if (permAccess.equals(Boolean.FALSE)) {
                checkGate = false;
            }
        }
        if (!checkGate) {
            return true;
        }
        boolean exist = this.currentUserPermissions.contains(permissionName);
        if (!exist) {
            return false;
        }
        // A null device type means that holding the permission name is enough.
        if (deviceType == null) {
            return true;
        }
        PermissionGroupEntry group = currentUserPermissionGroup.get(permissionName);
        if (group == null) {
            return false;
        }
        // A group with no neTypes allows every device type.
        if (CollectionUtils.isEmpty(group.getNeTypes())) {
            return true;
        }
        String neType = deviceType.name();
        // Device types are matched by enum constant name against the group's neTypes strings.
        exist = group.getNeTypes().contains(neType);
        return exist;
    }

    /**
     * 是否有访问权限。对于root用户，默认有权限。对于非root用户，取授权数据进行权限判断。
     */
    public boolean isAccess(String permissionName, DeviceType deviceType) {
        // A denial is overridden when the session user name is "root", so root passes every check.
        boolean accessable = checkAccess(permissionName, deviceType);
        if (!accessable) {
            String userName = ClientContext.getClientSession().getUserName();
            if ("root".equals(userName)) {
                return true;
            }
        }
        return accessable;
    }

    public boolean isSupport(String permissionName, DeviceType deviceType) {
        // Gives the same answer as isAccess with the same arguments.
        return isAccess(permissionName, deviceType);
    }
}
