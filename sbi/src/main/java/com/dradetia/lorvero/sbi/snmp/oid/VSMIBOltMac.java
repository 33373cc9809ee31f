package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 管理MAC的MIB节点
 */
public class VSMIBOltMac {
    /**
     * MAC管理根节点
     */
    private static String macOid = ".1.3.6.1.4.1.37950.1.1.5.10.3";
    /**
     * MAC地址老化时间 
     */
    private static String agingTime = macOid + ".1";
    /**
     * @table MAC地址表
     */
    private static String macAddrTable = macOid + ".2";
    /**
     * @table 端口MAC地址限制表
     */
    private static String portMacAddrLimitTable = macOid + ".3";
    /**
     * MAC地址信息表
     */
    public static final String macAddrEntry = macAddrTable + ".1";
    /**
     * 序号
     */
    public static final String macAddrIndex = macAddrEntry + ".1";
    /**
     * MAC 地址所属Vlan ID
     */
    public static final String macVlanId = macAddrEntry + ".2";
    /**
     * MAC 地址
     */
    public static final String macAddr = macAddrEntry + ".3";
    /**
     * MAC地址的类型
     * dynamic(1), static(2), blackhole(3)
     */
    public static final String macType = macAddrEntry + ".4";
    /**
     * MAC地址对应的端口号
     */
    public static final String macPortId = macAddrEntry + ".5";

    /**
     * 用户可通过该MIB项配置某一端口上可以学习的MAC地址个数。
     */
    public static final String portMacAddrLimitEntry = portMacAddrLimitTable + ".1";
    /**
     * 端口索引
     */
    public static final String portMacLimitIdx = portMacAddrLimitEntry + ".1";
    /**
     * MAC地址限制个数
     */
    public static final String portMacAddrLimit = portMacAddrLimitEntry + ".2";
    /**
     * MAC地址老化时间
     */
    public static final String agingTimeid = agingTime;
}
