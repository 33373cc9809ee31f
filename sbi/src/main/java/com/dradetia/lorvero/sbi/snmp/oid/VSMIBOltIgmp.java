package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 管理IGMP的MIB节点
 */
public class VSMIBOltIgmp {

    /**
     * Root of every IGMP node below. It is non-final, but each derived OID is built once when the
     * class initializes, so reassigning it later changes nothing. Bases must stay declared above
     * their users. Example: mrouterAction = igmpOid + ".2" + ".3" =
     * ".1.3.6.1.4.1.37950.1.1.5.10.5.2.3".
     */
    private static String igmpOid = ".1.3.6.1.4.1.37950.1.1.5.10.5";
    /**
     * Mrouter Port Configuration
     */
    private static String igmpMrouterPortCfg = igmpOid + ".2";
    /**
     * @table Multicast Router Port Table
     */
    private static String igmpMrouterPortTable = igmpOid + ".3";
    /**
     * @table IGMP Port Table，IGMP端口表
     */
    private static String igmpPortTable = igmpOid + ".4";
    /**
     * User Vlan Configuration
     */
    private static String userVlanConfig = igmpOid + ".5";
    /**
     * @table User Vlan Table，用户vlan和组播vlan映射表
     */
    private static String userVlanTable = igmpOid + ".6";
    /**
     *  Igmp Static Group Entry Configuration
     */
    private static String igmpStaticGroupCfg = igmpOid + ".7";
    /**
     * @table Igmp Static Group Table，IGMP静态组播表
     */
    private static String igmpStaticGroupTable = igmpOid + ".8";
    /**
     * Igmp last member query count and interval Configuration
     */
    private static String igmplastmemberCfg = igmpOid + ".9";
    /**
     * General query configuration
     */
    private static String igmpGeneralCfg = igmpOid + ".10";
    /**
     * Set source ip of the route
     */
    private static String igmpSourceIpCfg = igmpOid + ".11";
    /**
     * @table Igmp Group Member Table 显示port和vlan的对应关系
     */
    private static String igmpGroupMemberTable = igmpOid + ".12";
    /**
     * Igmp MVlan Configuration
     */
    private static String igmpMVlanCfg = igmpOid + ".13";
    /**
     * @table Igmp MVlan Table,组播VLAN表
     */
    private static String igmpMVlanTable = igmpOid + ".14";

    /**
     * 配置 MLD接口参数 Interface Entry
     */
    private static String mldInterfaceEntry = ".1.3.6.1.2.1.91.1.1.1";

    /**
     * Sibling root for the MLD nodes, ".20" beside IGMP's ".5" under the same parent.
     * mldInterfaceEntry sits in a different subtree and does not share this prefix. Example:
     * mldPortGroupLimit = ".1.3.6.1.4.1.37950.1.1.5.10.20.4.1.3".
     */
    private static String IPv6MLD = ".1.3.6.1.4.1.37950.1.1.5.10.20";
    /**
     * mldGlobal Table
     */
    private static String mldGlobalTable = IPv6MLD + ".1";
    /**
     * User Vlan Configuration
     */
    private static String mldUserVlanCfg = IPv6MLD + ".2";
    /**
     * @table User Vlan Table
     */
    private static String mldUserVlanTable = IPv6MLD + ".3";
    /**
     * @table Port Table
     */
    private static String mldPortTable = IPv6MLD + ".4";
    /**
     * MrouterPortCfg
     */
    private static String mldMrouterPortCfg = IPv6MLD + ".5";
    /**
     * Mrouter Port Table
     */
    private static String mldMrouterPortTable = IPv6MLD + ".6";
    /**
     * staticGroupCfg
     */
    private static String mldStaticGroupCfg = IPv6MLD + ".7";
    /**
     * Static Group Table
     */
    private static String mldStaticGroupTable = IPv6MLD + ".8";
    /**
     * Group Member Table
     */
    private static String mldGroupMemberTable = IPv6MLD + ".9";

    //Igmp Snooping Enable
    public static final String igmpSnoopingEn = igmpOid + ".1";
    //mrouterPort
    /**
     * 组播路由器端口ID
     */
    public static final String mrouterPort = igmpMrouterPortCfg + ".1";
    /**
     * 组播路由器端口所在VLAN
     */
    public static final String mrouterVlan = igmpMrouterPortCfg + ".2";
    /**
     * 配置动作
     * add(1), delete(2)
     */
    public static final String mrouterAction = igmpMrouterPortCfg + ".3";
    //Mrouter Port Entry
    public static final String igmpMrouterPortEntry = igmpMrouterPortTable + ".1";
    /**
     * 组播路由器表项号
     */
    public static final String igmpMrouterItem = igmpMrouterPortEntry + ".1";
    /**
     * 组播路由器端口ID
     */
    public static final String igmpMrouterPort = igmpMrouterPortEntry + ".2";
    /**
     * 组播路由器所在VLAN
     */
    public static final String igmpMrouterVlan = igmpMrouterPortEntry + ".3";
    //Igmp Port Entry
    public static final String igmpPortEntry = igmpPortTable + ".1";
    /**
     * IGMP端口的号码
     */
    public static final String igmpPortIndex = igmpPortEntry + ".1";
    //igmp组播组数
    public static final String groupCount = igmpPortEntry + ".2";
    /**
     * Tag 剥离
     * (1)配置IGMP端口的Tag剥离
     * enable(1), disable(2)
     */
    public static final String tagstrip = igmpPortEntry + ".3";
    /**
     * 端口快速离开组播组配置
     * enable(1), disable(2)
     */
    public static final String fastLeave = igmpPortEntry + ".4";
    //User Vlan Config
    /**
     * 组播IGMP端口和用户VLAN号的映射
     */
    public static final String userPort = userVlanConfig + ".1";
    /**
     * 组播 IGMP 用户VLAN
     */
    public static final String userVlanId = userVlanConfig + ".2";
    /**
     * 组播 IGMP组播VLAN
     */
    public static final String groupVlanId = userVlanConfig + ".3";
    /**
     * 配置动作
     */
    public static final String userAction = userVlanConfig + ".4";
    //Igmp User Vlan Entry
    public static final String userVlanEntry = userVlanTable + ".1";
    /**
     * 配置的所有VLAN次数索引，从1开始
     */
    public static final String userVlanIndex = userVlanEntry + ".1";
    /**
     * 组播IGMP端口和用户VLAN号的映射 
     */
    public static final String userVlanPortIndex = userVlanEntry + ".2";
    /**
     * 1.组播IGMP用户VLAN ID 
     */
    public static final String userVlanIdIndex = userVlanEntry + ".3";
    /**
     * 2.组播IGMP VLAN的映射
     */
    public static final String groupVlanIdIndex = userVlanEntry + ".4";
    //Igmp Group Mapping Configuration
    /**
     * 组播IGMP端口
     */
    public static final String staticGroupPort = igmpStaticGroupCfg + ".1";
    /**
     * IP地址 
     */
    public static final String staticGroupIp = igmpStaticGroupCfg + ".2";
    /**
     * Vlan号
     */
    public static final String staticGroupVlan = igmpStaticGroupCfg + ".3";
    /**
     * 配置动作
     * add(1), delete(2)
     */
    public static final String staticGroupAction = igmpStaticGroupCfg + ".4";
    //Igmp Static Group Entry
    public static final String igmpStaticGroupEntry = igmpStaticGroupTable + ".1";
    /**
     * Column 1 of the static group entry. Port, IP and VLAN follow as columns 2 to 4, one above
     * their config counterparts staticGroupPort to staticGroupVlan (.1 to .3). Do not reuse config
     * suffixes on the table. Full OID: ".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.1".
     */
    public static final String igmpStaticItem = igmpStaticGroupEntry + ".1";
    /**
     * 组播IGMP端口
     */
    public static final String igmpStaticPort = igmpStaticGroupEntry + ".2";
    /**
     * IP地址 
     */
    public static final String igmpStaticGroupIp = igmpStaticGroupEntry + ".3";
    /**
     * Vlan号
     */
    public static final String igmpStaticGroupVlan = igmpStaticGroupEntry + ".4";
    //Igmp last member query count and interval Configuration
    /**
     * 发送组特定查询报文的数量
     * value(2 - 7)
     */
    public static final String querycount = igmplastmemberCfg + ".1";
    /**
     * 设备发送组特定查询报文的时间间隔
     * value(1 - 25) 1.25s
     */
    public static final String queryinterval = igmplastmemberCfg + ".2";
    /**
     * 最大应答时间
     */
    public static final String queryresponse = igmplastmemberCfg + ".3";
    //Igmp General Query Configuration
    /**
     * 发送组查询报文配置
     * enable(1), disable(2)
     */
    public static final String queryPacket = igmpGeneralCfg + ".1";
    /**
     * IGMP periodical query time
     * range [30 - 1800]
     */
    public static final String queryTime = igmpGeneralCfg + ".2";
    //Igmp Source IP Configuration
    public static final String sourceip = igmpSourceIpCfg + ".1";
    //Igmp Group Member Table
    public static final String igmpGroupMemberEntry = igmpGroupMemberTable + ".1";
    /**
     * Column 1 of the group member entry, so VLAN, IP, port, type and user VLAN occupy columns 2
     * to 6. Full OID: ".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.1".
     */
    public static final String igmpGroupMemberItem = igmpGroupMemberEntry + ".1";
    //组播组VLAN号
    public static final String igmpGroupMemberGVlan = igmpGroupMemberEntry + ".2";
    //组播组IP
    public static final String igmpGroupMemberIp = igmpGroupMemberEntry + ".3";
    //组播端口
    public static final String igmpGroupMemberPort = igmpGroupMemberEntry + ".4";
    //组播实体类型
    public static final String igmpGroupMembeType = igmpGroupMemberEntry + ".5";
    //组播组用户VLAN号
    public static final String igmpGroupMemberUserVlan = igmpGroupMemberEntry + ".6";
    /**
     * Igmp MVlan Conf
     */
    //添加IGMP MVLAN
    public static final String igmpMVlanId = igmpMVlanCfg + ".1";
    //未知组播丢弃
    public static final String igmpUnMul = igmpMVlanCfg + ".2";
    //重成帧IGMP报文
    public static final String igmpPacket = igmpMVlanCfg + ".3";
    //配置动作 add(1), delete(2)
    public static final String igmpMVlanAction = igmpMVlanCfg + ".4";
    /**
     * Igmp MVlan Table
     */
    public static final String igmpMVlanEntry = igmpMVlanTable + ".1";
    //MVLAN ID
    public static final String igmpMVlanTid = igmpMVlanEntry + ".1";
    //未知组播丢弃
    public static final String igmpTUnMul = igmpMVlanEntry + ".2";
    //重成帧IGMP报文
    public static final String igmpTPacket = igmpMVlanEntry + ".3";

    //批量设置静态组播组
    public static String igmpStaticGroupTable_p = igmpStaticGroupTable;


    /**
     * mldInterface Table
     */
    /*
     * mldInterfaceEntry 的下级节点OID,查询间隔
     * */
    public static final String mldInterfaceQueryInterval = mldInterfaceEntry + ".2";
    /*
     * mldInterfaceEntry 的下级节点OID,启用或禁用本特性
     * enable(1), disable(2)
     * */
    public static final String mldInterfaceStatus = mldInterfaceEntry + ".3";
    /*
     * mldInterfaceEntry 的下级节点OID,最大响应延迟时间
     * [1000 - 255000]
     * */
    public static final String mldInterfaceQueryMaxResponseDelay = mldInterfaceEntry + ".6";
    /*
     * mldInterfaceEntry 的下级节点OID,鲁棒变量值
     * [1 - 255]
     * */
    public static final String mldInterfaceRobustness = mldInterfaceEntry + ".9";
    /*
     * mldInterfaceEntry 的下级节点OID,最后成员查询间隔
     *[1000 - 255000]
     * */
    public static final String mldInterfaceLastListenQueryIntvl = mldInterfaceEntry + ".10";

    //MLD Global Entry
    public static final String mldGlobalEntry = mldGlobalTable + ".1";
    /**
     * 全局表索引
     */
    public static final String mldGlobalIndex = mldGlobalEntry + ".1";
    /**
     *  发送组特定查询报文的数量
     *  [2 - 7]
     */
    public static final String mldLastListenQueryCount = mldGlobalEntry + ".2";
    /**
     * 发送组查询报文配置
     *  enable(1), disable(2)
     */
    public static final String sendGeneralQueryPacket = mldGlobalEntry + ".3";
    /**
     * 发送MLD组查询报文的时间间隔
     * [(30 - 1800)]
     */
    public static final String generalQueryInterval = mldGlobalEntry + ".4";
    /**
     * 发送MLD组查询报文的源IP设置
     * xxxx : xxxx : xxxx : xxxx:xxxx:xxxx:xxxx:xxxx
     */
    public static final String querySourceIp = mldGlobalEntry + ".5";

    //User Vlan Entry
    public static final String mUserVlanEntry = mldUserVlanTable + ".1";
    /**
     * 组播MLD端口的映射
     */
    public static final String mUserPortIndex = mUserVlanEntry + ".1";
    /**
     * 组播MLD用户VLAN ID 
     */
    public static final String mUserVlanId = mUserVlanEntry + ".2";
    /**
     * 组播MLD组播VLAN的映射
     */
    public static final String mGroupVlanId = mUserVlanEntry + ".3";

    //MLD Mapping Configuration
    /**
     * 组播MLD端口
     */
    public static final String mldUserPortIndexCfg = mldUserVlanCfg + ".1";
    /**
     * 组播MLD用户VLAN
     */
    public static final String mUserVlanIdCfg = mldUserVlanCfg + ".2";
    /**
     *  组播MLD组播VLAN
     */
    public static final String mGroupVlanIdCfg = mldUserVlanCfg + ".3";
    /**
     * 配置动作
     * add(1), delete(2)
     */
    public static final String mUserVlanAction = mldUserVlanCfg + ".4";
    //MLD Entry
    public static final String mldPortEntry = mldPortTable + ".1";
    /**
     * 端口号
     */
    public static final String mldPortIndex = mldPortEntry + ".1";
    /**
     * 端口快速离开组播组
     * enable(1), disable(2)
     */
    public static final String mldPortFastLeave = mldPortEntry + ".2";
    /**
     * 端口加入组播组的最大个数 
     * [1-384]
     */
    public static final String mldPortGroupLimit = mldPortEntry + ".3";

    //MLD Mrouter Port Configuration
    /**
     * 组播路由器端口ID
     */
    public static final String mldMrouterPort = mldMrouterPortCfg + ".1";
    /**
     * 组播路由器端口所在VLAN
     */
    public static final String mldMrouterVlan = mldMrouterPortCfg + ".2";
    /**
     * 配置动作
     * add(1), delete(2)
     */
    public static final String mldMrouterAction = mldMrouterPortCfg + ".3";

    //MLD Mrouter Port Entry
    public static final String mldMrouterPortEntry = mldMrouterPortTable + ".1";
    /**
     * Column 1 of the MLD mrouter entry. Unlike igmpMrouterPortEntry, there is no port column:
     * column 2 is the VLAN and column 3 the type. Full OID:
     * ".1.3.6.1.4.1.37950.1.1.5.10.20.6.1.1".
     */
    public static final String mldMrouterItem = mldMrouterPortEntry + ".1";
    /**
     * 组播路由器端口所在VLAN
     */
    public static final String mldMrouterVlanId = mldMrouterPortEntry + ".2";
    /**
     * 组播路由器端口类型
     */
    public static final String mldMrouterType = mldMrouterPortEntry + ".3";
    /**
     * Ipv6 Static group configuration
     */
    public static final String mldStaticGroupPort = mldStaticGroupCfg + ".1";
    /**
     * Same port, address, VLAN, action order as the IGMP static group config, so port is .1 and
     * the IPv6 group address is .2.
     */
    public static final String mldStaticGroupIpv6 = mldStaticGroupCfg + ".2";
    /**
     * VLAN of the static group being configured, ".1.3.6.1.4.1.37950.1.1.5.10.20.7.3".
     */
    public static final String mldStaticGroupVlan = mldStaticGroupCfg + ".3";
    /**
     * Action for the MLD static group config, last of the four scalars at ".4".
     */
    public static final String mldStaticGroupAction = mldStaticGroupCfg + ".4";
    /**
     * Ipv6 Static group table
     */
    public static final String mldStaticGroupEntry = mldStaticGroupTable + ".1";
    /**
     * The table order differs from mldStaticGroupCfg: VLAN is column 1 here but .3 in the config.
     * Full OID: ".1.3.6.1.4.1.37950.1.1.5.10.20.8.1.1".
     */
    public static final String mldStaticGroupVlanId = mldStaticGroupEntry + ".1";
    /**
     * Group address is column 2, matching the config's .2.
     */
    public static final String mldStaticGroupIpv6Addr = mldStaticGroupEntry + ".2";
    /**
     * Column 3. It has no counterpart in the config group.
     */
    public static final String mldStaticGroupType = mldStaticGroupEntry + ".3";
    /**
     * Column 4. It has no counterpart in the config group.
     */
    public static final String mldStaticGroupVersion = mldStaticGroupEntry + ".4";
    /**
     * Port list is column 5, while the config sets a single port at .1. Full OID:
     * ".1.3.6.1.4.1.37950.1.1.5.10.20.8.1.5".
     */
    public static final String mldStaticGroupPortLlist = mldStaticGroupEntry + ".5";

    //MLD Group Member Entry
    public static final String mldGroupMemberEntry = mldGroupMemberTable + ".1";
    /**
     * This entry has no item column, so every field sits one below its IGMP group member
     * counterpart. VLAN is .1 here and .2 in igmpGroupMemberGVlan.
     */
    public static final String mldGroupMemberVlanId = mldGroupMemberEntry + ".1";
    /**
     * Group address is column 2, versus igmpGroupMemberIp at column 3.
     */
    public static final String mldGroupMemberIpv6 = mldGroupMemberEntry + ".2";
    /**
     * Port is column 3, versus igmpGroupMemberPort at column 4.
     */
    public static final String mldGroupMemberPortId = mldGroupMemberEntry + ".3";
    /**
     * Type is column 4, versus igmpGroupMembeType at column 5.
     */
    public static final String mldGroupMemberType = mldGroupMemberEntry + ".4";
    //组播组用户VLAN号
    public static final String mldGroupMemberUserVlanId = mldGroupMemberEntry + ".5";

}
