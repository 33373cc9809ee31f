/*
 * Builds the SNMP object identifiers of a private ONU configuration subtree as dotted strings,
 * each made by appending one or more arcs to a parent constant declared earlier. Everything
 * descends from one base prefix and splits into two branches. Under ".6" sit groups of numbered
 * scalar objects, most of them starting with PON and ONU numbers and ending with an action object.
 * Under ".8" sit tables whose columns are laid out as table, then entry arc ".1", then column
 * number. The class has no methods; callers read the static fields, and the values are fixed once
 * class initialization has run through the initializers in textual order.
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

/**
 * Only static fields are declared, so an instance carries no state. A child constant must appear
 * below its parent, because Java rejects a static initializer that refers forward to a later field
 * by its simple name.
 */
public class VSMIBPrivateGONUGlobal {

    /**
     * This is the root prefix for every field in the class. Its leading dot is carried into every
     * derived value, so gOnuPriCfg becomes ".1.3.6.1.4.1.37950.1.1.6.1.6", while the Javadoc
     * values are written without the dot. The field is not final. Assigning it after class
     * initialization changes no derived constant, because each was concatenated once when the
     * class was initialized.
     */
    private static String v1600gOnu = ".1.3.6.1.4.1.37950.1.1.6.1";
    // gPon 的增值业务设定
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6
     */
    public static String gOnuPriCfg = v1600gOnu + ".6";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1
     */
    public static String onuPriWanConn = gOnuPriCfg + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2
     */
    public static String onuPriDhcpServer = gOnuPriCfg + ".2";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.3
     */
    public static String onuPriWifiSwitch = gOnuPriCfg + ".3";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4
     */
    public static String onuPriWifiSsid = gOnuPriCfg + ".4";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.5
     */
    public static String onuPriVoipTimer = gOnuPriCfg + ".5";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6
     */
    public static String sipParamCfg = gOnuPriCfg + ".6";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.7
     */
    private static String sipDigitCfg = gOnuPriCfg + ".7";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.8
     */
    private static String sipUserParam = gOnuPriCfg + ".8";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.9
     */
    public static String gOnuPriPotsParam = gOnuPriCfg + ".9";

    /**
     * LAN口绑定配置.
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.10
     */
    public static String gOnuPriLanBindMode = gOnuPriCfg + ".10";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.11
     */
    public static String gOnuPriMiscCtrlOp = gOnuPriCfg + ".11";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.12
     */
    public static String gOnuPriSpeedLimit = gOnuPriCfg + ".12";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.13
     */
    public static String gOnuPriMacTableCfg = gOnuPriCfg + ".13";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.14
     */
    public static String gOnuPriMacAddrClean =gOnuPriCfg + ".14";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8
     */
    public static String gOnuPriCfgInfo = v1600gOnu + ".8";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2
     */
    public static String priDhcpServerTable = gOnuPriCfgInfo + ".2";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3
     */
    public static String priWanConnTable = gOnuPriCfgInfo + ".3";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4
     */
    public static String priWifiSwichTable = gOnuPriCfgInfo + ".4";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5
     */
    public static String priWifiSsidTable = gOnuPriCfgInfo + ".5";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6
     */
    public static String sipParamTable = gOnuPriCfgInfo + ".6";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.7
     */
    public static String priSipDigitMapTable = gOnuPriCfgInfo + ".7";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8
     */
    public static String sipUserParamTable = gOnuPriCfgInfo + ".8";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9
     */
    public static String priPotsParameterTable = gOnuPriCfgInfo + ".9";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.10
     */
    public static String priLanBindModeTable = gOnuPriCfgInfo + ".10";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.11
     */
    public static String priMiscCtrlOpTable = gOnuPriCfgInfo + ".11";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.12
     */
    public static String priSpeedLimitTable = gOnuPriCfgInfo + ".12";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.13
     */
    public static String priMacTableTable = gOnuPriCfgInfo + ".13";
    
    // ssid配置
    /**
     * PON
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.1
     */
    public static final String priSsidPon = onuPriWifiSsid + ".1";
    /**
     * ONU
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.2
     */
    public static final String proSsidOnu = onuPriWifiSsid + ".2";
    /**
     * SSID INDEX
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.3
     */
    public static final String priSsidId = onuPriWifiSsid + ".3";
    /**
     * SSID name
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.4
     */
    public static final String priSsidName = onuPriWifiSsid + ".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.5
     */
    public static final String priSsidEnable = onuPriWifiSsid + ".5";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.6
     */
    public static final String priSsidHide = onuPriWifiSsid + ".6";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.7
     */
    public static final String priSsidAuthMode = onuPriWifiSsid + ".7";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.8
     */
    public static final String priSsidEncrypTpye = onuPriWifiSsid + ".8";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.9
     */
    public static final String priSsidPresharedKey = onuPriWifiSsid + ".9";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.10
     */
    public static final String priSsidPrekeyInterval = onuPriWifiSsid + ".10";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.11
     */
    public static final String priSsidRadiusSeripType = onuPriWifiSsid + ".11";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.12
     */
    public static final String priSsidRadiusSerip = onuPriWifiSsid + ".12";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.13
     */
    public static final String priSsidRadiusServipPrefixLen = onuPriWifiSsid+".13";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.14
     */
    public static final String priSsidRadiusPort = onuPriWifiSsid + ".14";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.15
     */
    public static final String priSsidRadiusKey = onuPriWifiSsid + ".15";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.16
     */
    public static final String priSsidWepEncrytionLevel = onuPriWifiSsid + ".16";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.17
     */
    public static final String priSsidWepKeyIndex = onuPriWifiSsid + ".17";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.18
     */
    public static final String priSsidWepKey1 = onuPriWifiSsid + ".18";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.19
     */
    public static final String priSsidWepKey2 = onuPriWifiSsid + ".19";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.20
     */
    public static final String priSsidWepKey3 = onuPriWifiSsid + ".20";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.21
     */
    public static final String priSsidWepKey4 = onuPriWifiSsid + ".21";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.4.22
     */
    public static final String priSsidAction = onuPriWifiSsid + ".22";
    
    //ssid查询
         /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.1
     */
    public static final String priWifiSsidPonS = priWifiSsidTable + ".1.1";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.2
     */
    public static final String priWifiSsidOnu = priWifiSsidTable + ".1.2";

    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.3
     */
    public static final String priWifiSsidIdS = priWifiSsidTable + ".1.3";
    
     /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.4
     */
    public static final String priWifiSsidNameS = priWifiSsidTable + ".1.4";
    
     /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.5
     */
    public static final String priWifiSsidEnableS = priWifiSsidTable + ".1.5";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.6
     */
    public static final String priWifiSsidHideS = priWifiSsidTable + ".1.6";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.7
     */
    public static final String priWifiSsidAuthMode = priWifiSsidTable + ".1.7";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.8
     */
    public static final String priWifiSsidEncryTpeS = priWifiSsidTable + ".1.8";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.9
     */
    public static final String priSsidPreshareKeyS = priWifiSsidTable + ".1.9";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.10
     */
    public static final String priSsidWpaRekeyIntervalS = priWifiSsidTable+".1.10";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.11
     */
    public static final String priSsidRadiusServIpTypeS = priWifiSsidTable+".1.11";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.12
     */
    public static final String priSsidRadiusServIp = priWifiSsidTable+".1.12";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.13
     */
    public static final String priSsidRadiusServIpPrefixLenS = priWifiSsidTable+".1.13";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.14
     */
    public static final String priSsidRadiusPortS = priWifiSsidTable+".1.14";
    
     /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.15
     */
    public static final String priSsidRadiusKeyS = priWifiSsidTable+".1.15";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.16
     */
    public static final String priSsidWepEncryptionLevelS = priWifiSsidTable+".1.16";
    
     /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.17
     */
    public static final String priSsidWepKeyIndexS = priWifiSsidTable+".1.17";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.18
     */
    public static final String priSsidWepKey1S = priWifiSsidTable+".1.18";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.19
     */
    public static final String priSsidWepKey2S = priWifiSsidTable+".1.19";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.20
     */
    public static final String priSsidWepKey3S = priWifiSsidTable+".1.20";
    
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.5.1.21
     */
    public static final String priSsidWepKey4S = priWifiSsidTable+".1.21";

    //wan连接配置
    // 添加
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.1
     */
    public static final String priWanConnAdd = onuPriWanConn + ".1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.1.1
     */
    public static final String priWanAddPon = priWanConnAdd + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.1.2
     */
    public static final String priWanAddOnu = priWanConnAdd + ".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.1.3
     */
    public static final String priConnType = priWanConnAdd + ".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.1.4
     */
    public static final String priConnAddAction = priWanConnAdd + ".4";
    // 删除
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.2
     */
    public static final String priWanConnDelete = onuPriWanConn + ".2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.2.1
     */
    public static final String priWanDeletePon = priWanConnDelete + ".1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.2.2
     */
    public static final String priWanDeleteOnu = priWanConnDelete + ".2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.2.3
     */
    public static final String priConnIndexD = priWanConnDelete + ".3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.2.4
     */
    public static final String priConnDeleteAction = priWanConnDelete + ".4";
    // 配置
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3
     */
    public static final String priWanConnCfg = onuPriWanConn + ".3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.1
     */
    public static final String priConnPon = priWanConnCfg + ".1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.2
     */
    public static final String priConnOnu = priWanConnCfg + ".2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.3
     */
    public static final String priConnIndex = priWanConnCfg + ".3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.4
     */
    public static final String priConnBindLan = priWanConnCfg + ".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.5
     */
    public static final String priConnBindSsid = priWanConnCfg + ".5";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.6
     */
    public static final String priWanMode = priWanConnCfg + ".6";
    /**
     * 连接类型.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.7
     */
    public static final String priConnTypeCfg = priWanConnCfg + ".7";
    /**
     * Nat 使能.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.8
     */
    public static final String priConnNatEnable = priWanConnCfg + ".8";
    /**
     * 模式.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.9
     */
    public static final String priConnModeCfg = priWanConnCfg + ".9";

    /**
     * 地址 .1.3.6.1.4.1.37950.1.1.6.1.6.1.3.10
     */
    public static final String priConnIpAddress = priWanConnCfg + ".10";
    /**
     * 掩码 .1.3.6.1.4.1.37950.1.1.6.1.6.1.3.11
     */
    public static final String priConnIpMask = priWanConnCfg + ".11";
    /**
     * 网关.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.12
     */
    public static final String priConnGateway = priWanConnCfg + ".12";
    /**
     * 首选dns.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.13
     */
    public static final String priConnMasterDns = priWanConnCfg + ".13";
    /**
     * 备用dns.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.14
     */
    public static final String priConnSlaveDns = priWanConnCfg + ".14";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.15
     */
    public static final String priConnPppoeProxy = priWanConnCfg + ".15";
    /**
     * PPPoe 用户名 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.16
     */
    public static final String priConnPppoeUsername = priWanConnCfg + ".16";
    /**
     * PPPoe 密码.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.17
     */
    public static final String priConnPppoePassword = priWanConnCfg + ".17";
    /**
     * pppoe服务名.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.18
     */
    public static final String priConnPppoeSerName = priWanConnCfg + ".18";
    /**
     * PPPoe模式.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.19
     */
    public static final String priConnPppoeMode = priWanConnCfg + ".19";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.20
     */
    public static final String priConnQosEnable = priWanConnCfg + ".20";
    /**
     * VLAN模式.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.21
     */
    public static final String priConnVlanMode = priWanConnCfg + ".21";
    /**
     * VLAN ID.1.3.6.1.4.1.37950.1.1.6.1.6.1.3.22
     */
    public static final String priConnVlanId = priWanConnCfg + ".22";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.23
     */
    public static final String priConnCos = priWanConnCfg + ".23";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.1.3.24
     */
    public static final String priConnCfgAction = priWanConnCfg + ".24";
    // 连接提交.1.3.6.1.4.1.37950.1.1.6.1.6.1.4
    public static final String priWanConnCommit = onuPriWanConn + ".4";
    /**
     * PON.1.3.6.1.4.1.37950.1.1.6.1.6.1.4.1
     */
    public static final String priConnCommitPon = priWanConnCommit + ".1";
    /**
     * ONU.1.3.6.1.4.1.37950.1.1.6.1.6.1.4.2
     */
    public static final String priConnCommitOnu = priWanConnCommit + ".2";
    /**
     * 提交.1.3.6.1.4.1.37950.1.1.6.1.6.1.4.3
     */
    public static final String priConnCommitAction = priWanConnCommit + ".3";

    // 查询
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.1
     */
    public static final String priWanConnPon = priWanConnTable + ".1.1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.2
     */
    public static final String priWanConnOnu = priWanConnTable + ".1.2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.3
     */
    public static final String priWanConnIndex = priWanConnTable + ".1.3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.4
     */
    public static final String priWanConnBindLan = priWanConnTable + ".1.4";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.5
     */
    public static final String priWanConnBindSsid = priWanConnTable + ".1.5";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.6
     */
    public static final String priWanModeS = priWanConnTable + ".1.6";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.7
     */
    public static final String priWanConnTypeCfg = priWanConnTable + ".1.7";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.8
     */
    public static final String priWanConnVlanId = priWanConnTable + ".1.8";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.9
     */
    public static final String priWanConnCos = priWanConnTable + ".1.9";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.10
     */
    public static final String priWanConnNatEnable = priWanConnTable + ".1.10";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.11
     */
    public static final String priWanConnModeCfg = priWanConnTable + ".1.11";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.12
     */
    public static final String priWanConnIpAddress = priWanConnTable + ".1.12";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.13
     */
    public static final String priWanConnIpMask = priWanConnTable + ".1.13";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.14
     */
    public static final String priWanConnGateway = priWanConnTable + ".1.14";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.15
     */
    public static final String priWanConnMasterDns = priWanConnTable + ".1.15";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.16
     */
    public static final String priWanConnSlaveDns = priWanConnTable + ".1.16";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.17
     */
    public static final String priWanConnPppoeProxy = priWanConnTable+".1.17";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.18
     */
    public static final String priWanConnPppoeUsername = priWanConnTable+".1.18";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.19
     */
    public static final String priWanConnPppoePassword = priWanConnTable+".1.19";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.20
     */
    public static final String priWanConnPppoeSerName = priWanConnTable+".1.20";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.21
     */
    public static final String priWanConnPppoeMode = priWanConnTable+".1.21";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.22
     */
    public static final String priWanConnQosEnable = priWanConnTable+".1.22";
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.23
     */
    public static final String priWanConnVlanMode = priWanConnTable+".1.23";
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.24
     */
    public static final String priWanConnTranslationEnable = priWanConnTable+".1.24";
    
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.25
     */
    public static final String priWanConnTranslationVlan = priWanConnTable+".1.25";
    
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.26
     */
    public static final String priWanConnTranslationCos = priWanConnTable+".1.26";
    
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.27
     */
    public static final String priWanConnQinqEnable = priWanConnTable+".1.27";
    
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.28
     */
    public static final String priWanConnQinqTpid = priWanConnTable+".1.28";
    
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.29
     */
    public static final String priWanConnWanSvlan = priWanConnTable+".1.29";
    
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.30
     */
    public static final String priWanConnSvlanCos = priWanConnTable+".1.30";
    
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.31
     */
    public static final String priWanConnName = priWanConnTable+".1.31";
    
     /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.3.1.32
     */
    public static final String priWanConnStatus = priWanConnTable+".1.32";
 
    
    // iad 语音配置
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.1
     */
    public static final String sipParamPonNo = sipParamCfg + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.2
     */
    public static final String sipParamOnuNo = sipParamCfg + ".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.3
     */
    public static final String sipParamSipProxyServIp = sipParamCfg + ".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.4
     */
    public static final String sipParamSipProxyServPortNo = sipParamCfg + ".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.5
     */
    public static final String sipParamBackupSipProxyServIp = sipParamCfg
            + ".5";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.6
     */
    public static final String sipParamBackupSipProxyServPortNo = sipParamCfg
            + ".6";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.7
     */
    public static final String sipParamSipRegServIp = sipParamCfg + ".7";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.8
     */
    public static final String sipParamSipRegServPortNo = sipParamCfg + ".8";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.9
     */
    public static final String sipParamBackupSipRegServIp = sipParamCfg + ".9";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.10
     */
    public static final String sipParamBackupSipRegServPortNo = sipParamCfg
            + ".10";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.11
     */
    public static final String sipParamOutBoundServIp = sipParamCfg + ".11";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.12
     */
    public static final String sipParamOutBoundServPortNo = sipParamCfg + ".12";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.13
     */
    public static final String sipParamMGPortNo = sipParamCfg + ".13";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.14
     */
    public static final String sipParamRegInterval = sipParamCfg + ".14";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.6.15
     */
    public static final String sipParamAction = sipParamCfg + ".15";

    // sip digitmap
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.7.1
     */
    public static final String digitPonNo = sipDigitCfg + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.7.2
     */
    public static final String digitOnuNo = sipDigitCfg + ".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.7.3
     */
    public static final String digBlockNum = sipDigitCfg + ".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.7.4
     */
    public static final String sipDigitAction = sipDigitCfg + ".4";
    // sip digitmap table
    /**
     * //1.3.6.1.4.1.37950.1.1.6.1.8.7.1
     */
    public static final String priSipDigitMapEntry = priSipDigitMapTable + ".1";
    /**
     * //1.3.6.1.4.1.37950.1.1.6.1.8.7.1.1
     */
    public static final String sipDigitMapPon = priSipDigitMapEntry + ".1";
    /**
     * //1.3.6.1.4.1.37950.1.1.6.1.8.7.1.2
     */
    public static final String sipDigitMapOnu = priSipDigitMapEntry + ".2";
    /**
     * // 1.3.6.1.4.1.37950.1.1.6.1.8.7.1.3
     */
    public static final String sipDigitMapBlock = priSipDigitMapEntry + ".3";

    // voip用户信息配置
    public static final String sipUserPonNo = sipUserParam + ".1";
    /**
     * The ONU number of the VoIP user group. It hangs under the private sipUserParam (".6.8"), so
     * the value is ".1.3.6.1.4.1.37950.1.1.6.1.6.8.2". The private parent is reachable from
     * outside only through these derived fields.
     */
    public static final String sipUserOnuNo = sipUserParam + ".2";
    /**
     * The POTS port number is arc .3 here and also column .3 in sipUserParamEntry, so the PON, ONU
     * and port keys line up between the two branches.
     */
    public static final String sipUserPotsNo = sipUserParam + ".3";
    /**
     * Account activation is arc .4 in this group, but the table column sipUserParamAccountActive
     * is .7. Code that maps group arcs to table columns by number would pair it with the wrong
     * object.
     */
    public static final String sipUserAccountActive = sipUserParam + ".4";
    /**
     * The account is arc .5 here and column .4 (sipUserParamUserAccount) in the table, one lower
     * because the table moves account activation to the end.
     */
    public static final String sipUserAccount = sipUserParam + ".5";
    /**
     * The user name is arc .5 + 1 = .6 here and column .5 in the table. It shares the same
     * one-step shift as the account field above.
     */
    public static final String sipUserName = sipUserParam + ".6";
    /**
     * The password is arc .7 here and column .6 (sipUserParamUserPasswd) in the table.
     */
    public static final String sipUserPw = sipUserParam + ".7";
    /**
     * The action object is the last arc (.8) of the group. No column of sipUserParamEntry
     * corresponds to it.
     */
    public static final String sipUserAction = sipUserParam + ".8";
    // pots口配置
    public static final String priPotsParameterPon = gOnuPriPotsParam + ".1";
    /**
     * The ONU number of the POTS parameter group, giving ".1.3.6.1.4.1.37950.1.1.6.1.6.9.2". The
     * arcs .1 to .8 of this group have the same numbers as columns .1 to .8 of
     * priPotsParameterEntry.
     */
    public static final String priPotsParameterOnuNo = gOnuPriPotsParam + ".2";
    /**
     * The POTS port number is arc .3. Together with the PON and ONU arcs it identifies which voice
     * port the following values apply to.
     */
    public static final String priPotsParameterPotsNo = gOnuPriPotsParam + ".3";
    /**
     * Arc .4 here corresponds to the table column priPortPtVarS, which is entry ".1.4" under
     * ".8.9".
     */
    public static final String priPotsParameterVar = gOnuPriPotsParam + ".4";
    /**
     * The declaration wraps onto the next line, but the value is still the plain concatenation
     * gOnuPriPotsParam + ".5". Its table counterpart is priPortPtEchoCancleS.
     */
    public static final String priPotsParameterEchoCancle = gOnuPriPotsParam
            + ".5";
    /**
     * Input gain is arc .6. Its table counterpart is priPotsPtInputGainS, whose name is spelled
     * differently but which has the same column number .6.
     */
    public static final String priPotsPtInutGain = gOnuPriPotsParam + ".6";
    /**
     * Output gain is arc .7, paired with table column priPotsPtOutputGainS (.7).
     */
    public static final String priPotsPtOutputGain = gOnuPriPotsParam + ".7";
    /**
     * DTMF mode is arc .8, the last value arc before the action. It is paired with table column
     * priPotsPtDtmfModeS.
     */
    public static final String priPotsPtDtmfMode = gOnuPriPotsParam + ".8";
    /**
     * The action object is arc .9 and has no column in the POTS parameter table, whose declared
     * columns stop at .8.
     */
    public static final String priPotsPtAction = gOnuPriPotsParam + ".9";
    // OnuInfoTable
    public static final String priOnuInfoTable=gOnuPriCfgInfo+".1";
    /**
     * priOnuInfoTable is the first child (.1) of the ".8" branch. It is declared here, away from
     * the other table roots, and works only because gOnuPriCfgInfo is declared above it. Appending
     * the entry arc gives ".1.3.6.1.4.1.37950.1.1.6.1.8.1.1".
     */
    public static final String priOnuInfoEntry =priOnuInfoTable+".1";
    /**
     * This is column .1 of the ONU info entry, ".1.3.6.1.4.1.37950.1.1.6.1.8.1.1.1". By SNMP
     * convention a column OID names the whole column, and a single cell is addressed by appending
     * the row's instance index.
     */
    public static final String priOnuInfoPonIndx=priOnuInfoEntry+".1";
    /**
     * Column .2 holds the ONU index and sits beside the PON index column, as in the other tables
     * of this class.
     */
    public static final String priOnuInfoOnuIndx =priOnuInfoEntry+".2";
    /**
     * Column .3 gives ".1.3.6.1.4.1.37950.1.1.6.1.8.1.1.3".
     */
    public static final String priOnuInfoType =priOnuInfoEntry+".3";
    /**
     * Column .4 is the last column declared for this table.
     */
    public static final String priOnuInfoSupport =priOnuInfoEntry+".4";

    
    // dhcpservervinfo
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.1 pon号
     */
    public static final String onuPriDhcpServerPon = onuPriDhcpServer + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.2 onu号
     */
    public static final String onuPriDhcpServerOnu = onuPriDhcpServer + ".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.3 LAN IP
     */
    public static final String onuPriDhcpLanIp = onuPriDhcpServer + ".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.4 DHCP掩码
     */
    public static final String onuPriDhcpLanMask = onuPriDhcpServer + ".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.5 DHCP使能
     */
    public static final String onuPriDhcpEnable = onuPriDhcpServer + ".5";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.6 DHCP租约
     */
    public static final String onuPriDhcpLease = onuPriDhcpServer + ".6";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.7 IP地址池起始地址
     */
    public static final String onuPriDhcpBeginIp = onuPriDhcpServer + ".7";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.8 IP地址池结束地址
     */
    public static final String onuPriDhcpEndIp = onuPriDhcpServer + ".8";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.9 IP地址池类型
     */
    public static final String onuPriDhcpPoolType = onuPriDhcpServer + ".9";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.10主DNS
     */
    public static final String onuPriDhcpMasterDns = onuPriDhcpServer + ".10";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.11副DNS
     */
    public static final String onuPriDhcpSlaveDns = onuPriDhcpServer + ".11";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.12网关
     */
    public static final String onuPriDhcpGateway = onuPriDhcpServer + ".12";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.13中继IP
     */
    public static final String onuPriDhcpRelayIp = onuPriDhcpServer + ".13";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.2.14提交动作
     */
    public static final String onuPriDhcpAction = onuPriDhcpServer + ".14";

    // Dhcp
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1
     */
    public static final String priDhcpServerEntry = priDhcpServerTable + ".1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.1
     */
    public static final String PriDhcpServerPon = priDhcpServerEntry + ".1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.2
     */
    public static final String PriDhcpServerOnu = priDhcpServerEntry + ".2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.3
     */
    public static final String PriDhcpLanIp = priDhcpServerEntry + ".3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.4
     */
    public static final String PriDhcpLanMask = priDhcpServerEntry + ".4";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.5
     */
    public static final String PriDhcpEnable = priDhcpServerEntry + ".5";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.6
     */
    public static final String PriDhcpLease = priDhcpServerEntry + ".6";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.7
     */
    public static final String PriDhcpBeginIp = priDhcpServerEntry + ".7";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.8
     */
    public static final String PriDhcpEndIp = priDhcpServerEntry + ".8";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.9
     */
    public static final String PriDhcpPoolType = priDhcpServerEntry + ".9";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.10
     */
    public static final String PriDhcpMasterDns = priDhcpServerEntry + ".10";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.11
     */
    public static final String PriDhcpSlaveDns = priDhcpServerEntry + ".11";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.12
     */
    public static final String PriDhcpGateway = priDhcpServerEntry + ".12";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.2.1.13
     */
    public static final String PriDhcpRelayIp = priDhcpServerEntry + ".13";

    // 无线开关 1.3.6.1.4.1.37950.1.1.6.1.6.3
    /**
     * PON
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.3.1
     */
    public static final String priWifiSwitchPon = onuPriWifiSwitch + ".1";
    /**
     * The ONU number of the wireless switch group, under onuPriWifiSwitch (".6.3"). Arcs .1 to .8
     * of this group have the same numbers as the columns of the ".8.4" table.
     */
    public static final String priWifiSwitchOnu = onuPriWifiSwitch + ".2";
    /**
     * The switch number is arc .3 and is paired with table column priWifiSwichNoS. Together with
     * PON and ONU it selects which radio the values below apply to.
     */
    public static final String priWifiSwitchNo = onuPriWifiSwitch + ".3";
    /**
     * The AP module is arc .4, paired with priWifiSwichAPModuleS (".8.4.1.4").
     */
    public static final String priWifiApModule = onuPriWifiSwitch + ".4";
    /**
     * The country is arc .5, paired with table column priWifiSwichCountry, which has no trailing S
     * in its name.
     */
    public static final String priWifiContry = onuPriWifiSwitch + ".5";
    /**
     * The channel is arc .6, giving ".1.3.6.1.4.1.37950.1.1.6.1.6.3.6". Its table counterpart is
     * priWifiSwichChannelS.
     */
    public static final String priWifiChannel = onuPriWifiSwitch + ".6";
    /**
     * The standard is arc .7, paired with priWifiSwichStandardS.
     */
    public static final String priWifiStandard = onuPriWifiSwitch + ".7";
    /**
     * Power is arc .8 of this group. The similarly named priWifiSwitchPower is the table column
     * ".8.4.1.8", not a member of this group, so the two names must not be swapped.
     */
    public static final String priWifiPower = onuPriWifiSwitch + ".8";
    /**
     * The action object is arc .9. The wireless switch table has no matching column.
     */
    public static final String priWifiSwitchAction = onuPriWifiSwitch + ".9";

    // wifiswitch table 1.3.6.1.4.1.37950.1.1.6.1.8.4
    /**
     * PON 无线设置表 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.1
     */
    public static final String priWifiSwichPonS = priWifiSwichTable + ".1.1";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.2
     */
    public static final String priWifiSwichOnuS = priWifiSwichTable + ".1.2";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.3
     */
    public static final String priWifiSwichNoS = priWifiSwichTable + ".1.3";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.4
     */
    public static final String priWifiSwichAPModuleS = priWifiSwichTable + ".1.4";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.5
     */
    public static final String priWifiSwichCountry = priWifiSwichTable + ".1.5";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.6
     */
    public static final String priWifiSwichChannelS = priWifiSwichTable + ".1.6";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.7
     */
    public static final String priWifiSwichStandardS = priWifiSwichTable + ".1.7";
    /**
     * 1.3.6.1.4.1.37950.1.1.6.1.8.4.1.8
     */
    public static final String priWifiSwitchPower = priWifiSwichTable + ".1.8";

    // iad 操作
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.5.1
     */
    public static final String iadOperPonNo = onuPriVoipTimer + ".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.5.2
     */
    public static final String iadOperOnuNo = onuPriVoipTimer + ".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.6.5.3
     */
    public static final String iadOperation = onuPriVoipTimer + ".3";
    
    // SIP_PARAM_ENTRY 语音配置表
    public static final String sipParamEntry=sipParamTable+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.1
     */
    public static final String sipPTPonNo=sipParamEntry+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.2
     */
    public static final String sipPTOnuNo=sipParamEntry+".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.3
     */
    public static final String sipPTProxyServIp=sipParamEntry+".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.4
     */
    public static final String sipPTPorxyServPortNo=sipParamEntry+".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.5
     */
    public static final String sipPTBackupProxyServIp=sipParamEntry+".5";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.6
     */
    public static final String sipPTBackupPorxyServPortNo=sipParamEntry+".6";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.8
     */
    public static final String sipPTRegServIp=sipParamEntry+".8";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.9
     */
    public static final String sipPTRegServPortNo=sipParamEntry+".9";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.10
     */
    public static final String sipPTBackupRegServIp=sipParamEntry+".10";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.11
     */
    public static final String sipPTBackupRegServPortNo=sipParamEntry+".11";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.12
     */
    public static final String sipPTOutBoundServIp=sipParamEntry+".12";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.13
     */
    public static final String sipPTOutBoundServPortNo=sipParamEntry+".13";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.14
     */
    public static final String sipPTMGPortNo=sipParamEntry+".14";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.6.1.15
     */
    public static final String sipPTRegInterval=sipParamEntry+".15";
    
    // voip用户账号配置表1.3.6.1.4.1.37950.1.1.6.1.8.8
    public static final String sipUserParamEntry=sipUserParamTable+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.1
     */
    public static final String sipUserParamPonNo=sipUserParamEntry+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.2
     */
    public static final String sipUserParamOnuNo=sipUserParamEntry+".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.3
     */
    public static final String sipUserParamPotsNo=sipUserParamEntry+".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.4
     */
    public static final String sipUserParamUserAccount=sipUserParamEntry+".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.5
     */
    public static final String sipUserParamUserName=sipUserParamEntry+".5";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.6
     */
    public static final String sipUserParamUserPasswd=sipUserParamEntry+".6";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.8.1.7
     */
    public static final String sipUserParamAccountActive=sipUserParamEntry+".7";
    
    // pots口参数表1.3.6.1.4.1.37950.1.1.6.1.8.9
    public static final String priPotsParameterEntry=priPotsParameterTable+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9.1.1
     */
    public static final String priPortPtPonS=priPotsParameterEntry+".1";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9.1.2
     */
    public static final String priPortPtOnuS=priPotsParameterEntry+".2";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9.1.3
     */
    public static final String priPortPtPotsNoS=priPotsParameterEntry+".3";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9.1.4
     */
    public static final String priPortPtVarS=priPotsParameterEntry+".4";
    /**
     *
     * 1.3.6.1.4.1.37950.1.1.6.1.8.9.1.5
     */
    public static final String priPortPtEchoCancleS=priPotsParameterEntry+".5";
    /**
     * Table column .6 of the POTS parameter entry gives ".1.3.6.1.4.1.37950.1.1.6.1.8.9.1.6".
     * Unlike the four columns above it, this one uses the priPotsPt prefix instead of priPortPt,
     * but it is built from the same entry.
     */
    public static final String priPotsPtInputGainS=priPotsParameterEntry+".6";
    /**
     * Column .7 of the same entry mirrors priPotsPtOutputGain (".6.9.7").
     */
    public static final String priPotsPtOutputGainS=priPotsParameterEntry+".7";
    /**
     * Column .8 is the last declared column of this entry and mirrors priPotsPtDtmfMode. The table
     * has no column for the group's action object.
     */
    public static final String priPotsPtDtmfModeS=priPotsParameterEntry+".8";

    // lan口绑定配置 1.3.6.1.4.1.37950.1.1.6.1.6.10
    /**
     * pon
     */
    public static final String bindModePon = gOnuPriLanBindMode + ".1";
    /**
     * onu
     */
    public static final String bindModeOnu = gOnuPriLanBindMode + ".2";
    /**
     * lan id
     */
    public static final String bindModePortId = gOnuPriLanBindMode + ".3";
    /**
     * 模式
     */
    public static final String bindMode = gOnuPriLanBindMode + ".4";
    /**
     * 1号lan 绑定
     */
    public static final String bindModeLan1 = gOnuPriLanBindMode + ".5";
    /**
     * 1号wan绑定
     */
    public static final String bindModeWan1 = gOnuPriLanBindMode + ".6";
    /**
     * 2号lan绑定
     */
    public static final String bindModeLan2 = gOnuPriLanBindMode + ".7";
    /**
     * 2号wan绑定
     */
    public static final String bindModeWan2 = gOnuPriLanBindMode + ".8";
    /**
     * 3号lan绑定
     */
    public static final String bindModeLan3 = gOnuPriLanBindMode + ".9";
    /**
     * 3号wan绑定
     */
    public static final String bindModeWan3 = gOnuPriLanBindMode + ".10";
    /**
     * 4号lan绑定
     */
    public static final String bindModeLan4 = gOnuPriLanBindMode + ".11";
    /**
     * 4号wan绑定
     */
    public static final String bindModeWan4 = gOnuPriLanBindMode + ".12";
    /**
     * 操作
     */
    public static final String bindModeAction = gOnuPriLanBindMode + ".13";
    
    // LAN口绑定配置表1.3.6.1.4.1.37950.1.1.6.1.8.10
    public static final String priLanBindModeEntry=priLanBindModeTable+".1";
    /**
     * Column .1 of the LAN bind table, ".1.3.6.1.4.1.37950.1.1.6.1.8.10.1.1". The trailing s is
     * the only thing that separates this name from bindModePon, which is ".6.10.1" in the other
     * branch.
     */
    public static final String bindModePons=priLanBindModeEntry+".1";
    /**
     * The ONU column is .2. Like the PON column, it has the same number as its counterpart arc in
     * the ".6.10" group.
     */
    public static final String bindModeOnus=priLanBindModeEntry+".2";
    /**
     * The port id column is .3 and identifies which LAN port a row describes.
     */
    public static final String bindModePortIds=priLanBindModeEntry+".3";
    /**
     * The bind mode column is .4, which matches arc .4 of the group.
     */
    public static final String bindModes=priLanBindModeEntry+".4";
    /**
     * The LAN and WAN bind columns alternate in pairs: LAN n is column 2n+3 and WAN n is column
     * 2n+4. For n = 1 that gives .5 and .6.
     */
    public static final String bindModeLan1s=priLanBindModeEntry+".5";
    /**
     * The WAN 1 bind column is 2·1+4 = 6, directly after its LAN partner.
     */
    public static final String bindModeWan1s=priLanBindModeEntry+".6";
    /**
     * The LAN 2 bind column is 2·2+3 = 7.
     */
    public static final String bindModeLan2s=priLanBindModeEntry+".7";
    /**
     * The WAN 2 bind column is 2·2+4 = 8.
     */
    public static final String bindModeWan2s=priLanBindModeEntry+".8";
    /**
     * The LAN 3 bind column is 2·3+3 = 9, giving ".1.3.6.1.4.1.37950.1.1.6.1.8.10.1.9".
     */
    public static final String bindModeLan3s=priLanBindModeEntry+".9";
    /**
     * The WAN 3 bind column is 2·3+4 = 10.
     */
    public static final String bindModeWan3s=priLanBindModeEntry+".10";
    /**
     * The LAN 4 bind column is 2·4+3 = 11.
     */
    public static final String bindModeLan4s=priLanBindModeEntry+".11";
    /**
     * The WAN 4 bind column is 2·4+4 = 12, the last column. The group's action arc .13 has no
     * table counterpart.
     */
    public static final String bindModeWan4s=priLanBindModeEntry+".12";
    
    // a杂项设置 1.3.6.1.4.1.37950.1.1.6.1.6.11
    public static final String miscPon=gOnuPriMiscCtrlOp+".1";
    /**
     * The ONU number of the miscellaneous group, ".1.3.6.1.4.1.37950.1.1.6.1.6.11.2". Unlike most
     * groups in this class, this one declares no object named as an action.
     */
    public static final String miscOnu=gOnuPriMiscCtrlOp+".2";
    /**
     * Save configuration is arc .3. The misc table has no column for it, which is why the enable
     * columns there start two numbers lower.
     */
    public static final String miscSaveCfg=gOnuPriMiscCtrlOp+".3";
    /**
     * Restore configuration is arc .4, which also has no table column.
     */
    public static final String miscRestoreCfg=gOnuPriMiscCtrlOp+".4";
    /**
     * The CATV enable is arc .5 here but column .3 (miscCatvEnables) in the table. Each enable
     * below is offset by exactly 2 between the branches.
     */
    public static final String miscCatvEnable=gOnuPriMiscCtrlOp+".5";
    /**
     * The IGMP enable is arc .6, which maps to table column 6 − 2 = 4.
     */
    public static final String miscIgmpEnable=gOnuPriMiscCtrlOp+".6";
    /**
     * The STP enable is arc .7, which maps to table column .5.
     */
    public static final String miscStpEnable=gOnuPriMiscCtrlOp+".7";
    /**
     * The port isolation enable is arc .8, which maps to table column .6, the last misc column.
     */
    public static final String miscPortIsoEnable=gOnuPriMiscCtrlOp+".8";
    
    //b 杂项控制操作表 1.3.6.1.4.1.37950.1.1.6.1.8.11
    public static final String priMiscCtrlOpEntry=priMiscCtrlOpTable+".1";
    /**
     * Column .1 of the misc table entry, ".1.3.6.1.4.1.37950.1.1.6.1.8.11.1.1".
     */
    public static final String miscPons=priMiscCtrlOpEntry+".1";
    /**
     * The ONU column is .2. PON and ONU keep the same numbers in both branches; only the enable
     * columns shift.
     */
    public static final String miscOnus=priMiscCtrlOpEntry+".2";
    /**
     * The CATV enable column is .3, while the config arc is .5 (miscCatvEnable).
     */
    public static final String miscCatvEnables=priMiscCtrlOpEntry+".3";
    /**
     * The IGMP enable column is .4, while the config arc is .6.
     */
    public static final String miscIgmpEnables=priMiscCtrlOpEntry+".4";
    /**
     * The STP enable column is .5, while the config arc is .7.
     */
    public static final String miscStpEnables=priMiscCtrlOpEntry+".5";
    /**
     * The port isolation enable column is .6, while the config arc is .8.
     */
    public static final String miscPortIsoEnables=priMiscCtrlOpEntry+".6";
    
    //a 网络总带宽限速配置表 1.3.6.1.4.1.37950.1.1.6.1.6.12
    public static final String SpeedLimitPon=gOnuPriSpeedLimit+".1";
    /**
     * The ONU number of the total bandwidth limit group, ".1.3.6.1.4.1.37950.1.1.6.1.6.12.2".
     * Names in this group start with an upper-case letter, unlike most fields here.
     */
    public static final String SpeedLimitOnu=gOnuPriSpeedLimit+".2";
    /**
     * The upstream limit is arc .3, the same number as table column SpeedLimitUps.
     */
    public static final String SpeedLimitUp=gOnuPriSpeedLimit+".3";
    /**
     * The downstream limit is arc .4, the same number as table column SpeedLimitDowns.
     */
    public static final String SpeedLimitDown=gOnuPriSpeedLimit+".4";
    /**
     * The action object is arc .5 and has no table column.
     */
    public static final String SpeedLimitAction=gOnuPriSpeedLimit+".5";
    
    //b 网络总带宽限速表 1.3.6.1.4.1.37950.1.1.6.1.8.12
    public static final String priSpeedLimitEntry=priSpeedLimitTable+".1";
    /**
     * Column .1 of the speed limit entry, ".1.3.6.1.4.1.37950.1.1.6.1.8.12.1.1". The trailing s
     * separates it from the config field SpeedLimitPon.
     */
    public static final String SpeedLimitPons=priSpeedLimitEntry+".1";
    /**
     * The ONU column is .2.
     */
    public static final String SpeedLimitOnus=priSpeedLimitEntry+".2";
    /**
     * The upstream column is .3.
     */
    public static final String SpeedLimitUps=priSpeedLimitEntry+".3";
    /**
     * The downstream column is .4, the last one declared for this table.
     */
    public static final String SpeedLimitDowns=priSpeedLimitEntry+".4";
    
    //a MAC地址表管理 1.3.6.1.4.1.37950.1.1.6.1.6.13
    public static final String MacTablePon= gOnuPriMacTableCfg+".1";
    /**
     * The ONU number of the MAC table group, ".1.3.6.1.4.1.37950.1.1.6.1.6.13.2". Arcs .1 to .5
     * share their numbers with the columns of priMacTableEntry.
     */
    public static final String MacTableOnu=gOnuPriMacTableCfg+".2";
    /**
     * The aging time is arc .3, paired with table column MacTableAgingTimes.
     */
    public static final String MacTableAgingTime=gOnuPriMacTableCfg+".3";
    /**
     * The PON-side MAC limit is arc .4, paired with column ponMacLimits. This is the only group in
     * the class where these names start with a lower-case letter.
     */
    public static final String ponMacLimit=gOnuPriMacTableCfg+".4";
    /**
     * The LAN-side MAC limit is arc .5, paired with column lanMacLimits.
     */
    public static final String lanMacLimit=gOnuPriMacTableCfg+".5";
    /**
     * The action object is arc .6 and has no column in the MAC table.
     */
    public static final String MacTableAction=gOnuPriMacTableCfg+".6";
    
    //b MAC地址表 1.3.6.1.4.1.37950.1.1.6.1.8.13
    public static final String priMacTableEntry=priMacTableTable+".1";
    /**
     * Column .1 of the MAC table entry, ".1.3.6.1.4.1.37950.1.1.6.1.8.13.1.1".
     */
    public static final String MacTablePons=priMacTableEntry+".1";
    /**
     * The ONU column is .2.
     */
    public static final String MacTableOnus=priMacTableEntry+".2";
    /**
     * The aging time column is .3.
     */
    public static final String MacTableAgingTimes=priMacTableEntry+".3";
    /**
     * The PON MAC limit column is .4.
     */
    public static final String ponMacLimits=priMacTableEntry+".4";
    /**
     * The LAN MAC limit column is .5, the last one.
     */
    public static final String lanMacLimits=priMacTableEntry+".5";
	
	//a MAC地址清除 1.3.6.1.4.1.37950.1.1.6.1.6.14
    public static final String MacAddrCleanPon= gOnuPriMacAddrClean+".1";
    /**
     * The ONU number of the MAC clearing group, ".1.3.6.1.4.1.37950.1.1.6.1.6.14.2". The ".8"
     * branch constants in this class end at .13, so this group has no table counterpart here.
     */
    public static final String MacAddrCleanOnu= gOnuPriMacAddrClean+".2";
    /**
     * The action object is arc .3, directly after the PON and ONU numbers. The group has no value
     * arcs of its own.
     */
    public static final String MacAddrCleanAction= gOnuPriMacAddrClean+".3";
}
