/*
 * Builds SNMP object identifier strings for ONU private port settings by appending sub-identifiers
 * to one enterprise base. Under that base, branch .1 holds the config groups and branch .2 holds
 * the matching query tables, each with its entry at .1 and its columns below that. Every value is
 * a static string fixed when the class loads; nothing is computed at run time.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

public class VSMIBOnuPrivatePort {
    /**
     * Root of every constant below, so any change here shifts all of them. Static fields
     * initialize in textual order, so each base must stay declared above the fields that append to
     * it, or compilation fails with an illegal forward reference.
     */
    private static String priPortOid = ".1.3.6.1.4.1.37950.1.1.5.12.4";

    /**
     * Config branch .1, with sub-branches .1 to .5 for MAC limit, packet suppression, mode
     * control, POTS parameters and POTS action, in that order.
     */
    private static String onuPriPortCfg             = priPortOid + ".1";
    private static String onuPriPortMacLimit        = onuPriPortCfg + ".1";
    private static String onuPriPortPkgSuppress     = onuPriPortCfg + ".2";
    private static String onuPriPortModeControl     = onuPriPortCfg + ".3";
    private static String onuPriPotsParameter       = onuPriPortCfg + ".4";
    private static String onuPriPotsAction          = onuPriPortCfg + ".5";

    /**
     * Info branch .2 mirrors the config groups as tables .1 to .5. Table .4 is mode status, which
     * has no config counterpart, and POTS action has no table.
     */
    private static String onuPriPortInfo            = priPortOid + ".2";
    private static String priPortMacLimitTable      = onuPriPortInfo + ".1";
    private static String priPortPkgSuppressTable   = onuPriPortInfo + ".2";
    private static String priPortModeControlTable   = onuPriPortInfo + ".3";
    private static String priPortModeStatusTable    = onuPriPortInfo + ".4";
    private static String priPotsParameterTable     = onuPriPortInfo + ".5";

    //pots参数配置
    public static final String priPotsParameterPon = onuPriPotsParameter + ".1";
    /**
     * Example: the base plus ".1", ".4" and ".1" gives ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.1".
     * Sub-ids .1 to .3 are the pon, onu and pots fields, and .4 to .8 are the values.
     */
    public static final String priPotsParameterOnu = onuPriPotsParameter + ".2";
    public static final String priPotsParameterPots = onuPriPotsParameter + ".3";
    public static final String priPotsParameterVar = onuPriPotsParameter + ".4";
    public static final String priPotsParameterEchoCancle = onuPriPotsParameter + ".5";
    public static final String priPotsPtInutGain = onuPriPotsParameter + ".6";
    public static final String priPotsPtOutputGain = onuPriPotsParameter + ".7";
    public static final String priPotsPtDtmfMode = onuPriPotsParameter + ".8";
    /**
     * The action member comes last, at .9. The query entry has only columns .1 to .8 and no action
     * column.
     */
    public static final String priPotsPtAction = onuPriPotsParameter + ".9";

    //pots参数查询
    public static final String priPotsParameterEntry = priPotsParameterTable + ".1";
    /**
     * The entry sits at .5.1 under the info branch, so this column is
     * ".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.1". Its columns share numbering with config sub-ids .1
     * to .8; for example, input gain is .6 in both.
     */
    public static final String priPortPtPonS = priPotsParameterEntry + ".1";
    public static final String priPortPtOnuS = priPotsParameterEntry + ".2";
    public static final String priPortPtPotsS = priPotsParameterEntry + ".3";
    public static final String priPortPtVarS = priPotsParameterEntry + ".4";
    public static final String priPortPtEchoCancleS = priPotsParameterEntry +".5";
    public static final String priPotsPtInputGainS = priPotsParameterEntry + ".6";
    public static final String priPotsPtOutputGainS = priPotsParameterEntry + ".7";
    public static final String priPotsPtDtmfModeS = priPotsParameterEntry + ".8";

    //pots注册/注销
    public static final String priPotsActionPon = onuPriPotsAction + ".1";
    public static final String priPotsActionOnu = onuPriPotsAction + ".2";
    public static final String priPotsActionPotsNo = onuPriPotsAction + ".3";
    public static final String priPotsActionRegister = onuPriPotsAction + ".4";
    /**
     * Register at .4 and action at .5 close this group. It has no query table under the info
     * branch.
     */
    public static final String priPotsActionAction = onuPriPotsAction + ".5";

    //Mac地址配置
    public static final String priMacLimitPon = onuPriPortMacLimit + ".1";
    public static final String priMacLimitOnu = onuPriPortMacLimit + ".2";
    public static final String priMacLimitEthNo = onuPriPortMacLimit + ".3";
    public static final String priMacLimit = onuPriPortMacLimit + ".4";
    /**
     * As in each config group, action is the last sub-id. The MAC limit table keeps only columns
     * .1 to .4.
     */
    public static final String priMacLimitAction = onuPriPortMacLimit + ".5";

    //包抑制配置
    public static final String priPkgSuppressPon = onuPriPortPkgSuppress + ".1";
    public static final String priPkgSuppressOnu = onuPriPortPkgSuppress + ".2";
    public static final String priPkgSuppressEthNo = onuPriPortPkgSuppress + ".3";
    public static final String priPkgBroadcast = onuPriPortPkgSuppress + ".4";
    public static final String priPkgMulticast = onuPriPortPkgSuppress + ".5";
    public static final String priPkgUnknown = onuPriPortPkgSuppress + ".6";
    /**
     * The three suppression values take .4 to .6, which pushes action to .7.
     */
    public static final String priPkgSuppressAction = onuPriPortPkgSuppress + ".7";

    //端口模式配置
    public static final String priModeControlPon = onuPriPortModeControl + ".1";
    public static final String priModeControlOnu = onuPriPortModeControl + ".2";
    public static final String priModeControlEthNo = onuPriPortModeControl + ".3";
    public static final String priModeControl = onuPriPortModeControl + ".4";
    /**
     * Follows the MAC limit layout: pon, onu, eth number, value and action at .1 to .5.
     */
    public static final String priModeControlAction = onuPriPortModeControl + ".5";

    //私有端口Mac地址配置表
    public static final String priPortMacLimitEntry = priPortMacLimitTable + ".1";
    public static final String priPortMacLimitPonS = priPortMacLimitEntry + ".1";
    public static final String priPortMacLimitOnuS = priPortMacLimitEntry + ".2";
    public static final String priPortMacLimitEthNoS = priPortMacLimitEntry + ".3";
    /**
     * Example: ".1.3.6.1.4.1.37950.1.1.5.12.4.2.1.1.4", the value column matching config sub-id
     * .4.
     */
    public static final String priPortMacLimitS = priPortMacLimitEntry + ".4";

    //包抑制配置表
    public static final String priPortPkgSuppressEntry = priPortPkgSuppressTable + ".1";
    public static final String priPortPkgSuppressPonS = priPortPkgSuppressEntry + ".1";
    public static final String priPortPkgSuppressOnuS = priPortPkgSuppressEntry + ".2";
    public static final String priPortPkgSuppressEthNoS = priPortPkgSuppressEntry + ".3";
    public static final String priPortPkgSuppressBroadcastS = priPortPkgSuppressEntry + ".4";
    public static final String priPortPkgSuppressMulticastS = priPortPkgSuppressEntry + ".5";
    /**
     * Columns .4 to .6 line up with the broadcast, multicast and unknown config sub-ids .4 to .6.
     */
    public static final String priPortPkgSuppressUnkownS = priPortPkgSuppressEntry + ".6";

    //端口工作模式配置表
    public static final String priPortModeControlEntry = priPortModeControlTable + ".1";
    public static final String priPortModeControlPonS = priPortModeControlEntry + ".1";
    public static final String priPortModeControlOnuS = priPortModeControlEntry + ".2";
    public static final String priPortModeControlEthNoS = priPortModeControlEntry + ".3";
    public static final String priPortModeControlS = priPortModeControlEntry + ".4";

    //端口工作模式状态表
    public static final String priPortModeStatusEntry = priPortModeStatusTable + ".1";
    public static final String priPortModeStatusPonS = priPortModeStatusEntry + ".1";
    public static final String priPortModeStatusOnuS = priPortModeStatusEntry + ".2";
    public static final String priPortModeStatusEthNoS = priPortModeStatusEntry + ".3";
    /**
     * The status table reuses the four-column layout of the mode control table but sits at table
     * .4 instead of .3, so the two cannot share column constants.
     */
    public static final String priPortModeStatusS = priPortModeStatusEntry + ".4";


}
