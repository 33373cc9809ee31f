/*
 * Builds RSTP OID strings by appending sub-identifiers to one private root: a global enable
 * scalar, bridge configuration scalars, a per-port configuration table, and an info branch holding
 * root-bridge scalars and a port-status table. Each constant concatenates a prefix declared above
 * it, which matters because static fields initialize in textual order; a prefix declared later
 * would still be null and yield "null.1".
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 管理RSTP的MIB节点
 */
public class VSMIBOltRstp {

    /**
     * Root of every constant here; rootBridgeMac, for example, expands to this value plus ".4.1.4"
     * (info branch, root-bridge node, column 4).
     */
    private static String RstpOid = ".1.3.6.1.4.1.37950.1.1.5.10.9";
    /**
     * 查询、配置STP全局的开关状态
     * 用户设置设备生成树状态，该方式将应用于设备的所有端口。
     */
    private static String rstpEn = RstpOid + ".1";
    /**
     * 配置管理STP相关参数
     */
    private static String rstpCfg = RstpOid + ".2";
    /**
     * @table Rstp Port Cfg Table
     */
    private static String rstpPortCfgTable = RstpOid + ".3";
    /**
     * STP信息与查看
     */
    private static String rstpInfo = RstpOid + ".4";

    /**
     * Entry RSTP Port Cfg
     */
    public static final String rstpPortCfgEntry = rstpPortCfgTable + ".1";
    /**
     * RSTP端口ID索引
     */
    public static final String rstpPortId = rstpPortCfgEntry + ".1";
    /**
     * 查询、配置指定端口生成树的使能
     * 用户配置指定端口生成树状态，该方式应用于特定端口。
     * enable(1), disable(2)
     */
    public static final String rstpPortAdminStatus = rstpPortCfgEntry + ".2";
    /**
     * 查询、配置指定端口的优先级
     */
    public static final String rstpPortPrioritySet = rstpPortCfgEntry + ".3";
    /**
     * 查询、配置指定端口的路径开销
     */
    public static final String rstpPortCostSet = rstpPortCfgEntry + ".4";
    /**
     * 设置边缘端口的属性
     * enable(1), disable(2)
     */
    public static final String rstpPortOperEdgeSet = rstpPortCfgEntry + ".5";
    /**
     * 设置点对点端口
     * enable(1), disable(2)
     */
    public static final String rstpPortP2PSet = rstpPortCfgEntry + ".6";

    /**
     * RSTP Config
     */
    public static final String maxAge = rstpCfg + ".1";
    /**
     * 设置配置桥优先级
     */
    public static final String bridgePriority = rstpCfg + ".2";
    /**
     * Bridge MAC scalar at root plus ".2.3", after maxAge at .1 and bridgePriority at .2;
     * helloTime and forwardDelay follow at .4 and .5.
     */
    public static final String bridgeMac = rstpCfg + ".3";
    public static final String helloTime = rstpCfg + ".4";
    public static final String forwardDelay = rstpCfg + ".5";

    /**
     * Rstp Root Bridge Info
     */
    public static final String rstpRootBridgeInfo = rstpInfo + ".1";
    /**
     * 到根桥成本
     */
    public static final String pathCostToRootBridge = rstpRootBridgeInfo + ".1";
    /**
     * 根端口
     */
    public static final String rootPort = rstpRootBridgeInfo + ".2";
    /**
     * Root-bridge counterparts of the config scalars sit under the info node at root plus ".4.1",
     * with their own numbering: max age is .6 here but .1 under the config branch.
     */
    public static final String rootBridgePriority = rstpRootBridgeInfo + ".3";
    public static final String rootBridgeMac = rstpRootBridgeInfo + ".4";
    public static final String rootBridgeHelloTime = rstpRootBridgeInfo + ".5";
    public static final String rootBridgeMaxAge = rstpRootBridgeInfo + ".6";
    public static final String rootBridgeForwardDelay = rstpRootBridgeInfo + ".7";

    /**
     * RSTP端口状态信息表
     */
    public static final String rstpPortStatusTable = rstpInfo + ".2";
    /**
     * Port status entry; rstpPortRole, for instance, becomes root plus ".4.2.1.2". Unlike the
     * config table prefix, the status table prefix is public.
     */
    public static final String rstpPortStatusEntry = rstpPortStatusTable + ".1";
    /**
     * RSTP端口ID索引
     */
    public static final String rstpPortIndex = rstpPortStatusEntry + ".1";
    /**
     * 端口角色
     * alternatePort(1), backUpPort(2), rootPort(3), designatedPort(4)
     */
    public static final String rstpPortRole = rstpPortStatusEntry + ".2";
    /**
     * 端口状态
     * disabled(1), discarding(2), learning(3), forwarding(4)
     */
    public static final String rstpPortStatus = rstpPortStatusEntry + ".3";
    /**
     * Cost and priority status columns are .4 and .5, while the settable versions in the config
     * entry use the opposite order: priority .3, cost .4.
     */
    public static final String rstpPortCost = rstpPortStatusEntry + ".4";
    public static final String rstpPortPriority = rstpPortStatusEntry + ".5";
    //    nonStp(1), auto(2), forceTrue(3), forceFalse(4)
    public static final String rstpPortP2P = rstpPortStatusEntry + ".6";

    /**
     * 用户设置设备生成树状态，该方式将应用于设备的所有端口。
     */
    public static final String rstpEn_p = RstpOid + ".1";

}
