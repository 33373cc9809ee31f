/*
 * Builds, as string constants, the SNMP object identifiers for ONU VoIP settings: read-only query
 * tables sit under voipOid.1, and configuration groups sit under voipOid.2 (global IP and port),
 * voipOid.3 (H248) and voipOid.4 (SIP). Every value is made by appending ".n" arcs to a field
 * declared earlier, starting from voipOid, so the tree is encoded by declaration order. Java
 * initializes static fields top to bottom, and a simple-name reference to a field declared further
 * down is an illegal forward reference that does not compile. The class has no methods and no
 * instance state.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 
 * @函数功能描述	:VSMIBOnuVoip.java 其中voip相关配置查询表
 */
public class VSMIBOnuVoip {
	
	/**
	 * Root of every OID here. The ".1.3.6.1.4.1" prefix is the standard SNMP private-enterprises
	 * arc. This field and the group and table fields below it are static but not final, so each
	 * derived field copies the string as it stands during class initialization. A later assignment
	 * to a parent field does not reach any field already built from it.
	 */
	private static String voipOid         = ".1.3.6.1.4.1.37950.1.1.5.12.6";
	
	/******************** 其中voip相关配置查询oid ******************************************************/
	public static String voipInfo         = voipOid+".1";
	
	/** 其中voip信息表oid **/
	public static String voipGlobalInfo   = voipInfo+".2";                             //voip信息表
	/**
	 * Each query table follows the SMI conceptual-table layout: table, then entry arc .1, then
	 * column number. For example, voipGlobalIPTable is voipOid+".1.2.1", its entry adds ".1", and
	 * the address column adds ".4", so voipGIPAddr ends in ".1.2.1.1.4" after the root.
	 */
	public static String voipGlobalIPTable = voipGlobalInfo+".1";                      //voip全局IP配置表
	public static String voipPortMngTable = voipGlobalInfo+".2";                       //voip端口管理表
	public static String voipIADInfoTable = voipGlobalInfo+".3";                       //IAD信息表
	public static String voipPotsStatusTable = voipGlobalInfo+".4";                    //端口状态表
	
	/** 其中H248信息表oid **/
	public static String voipH248Info     = voipInfo+".3";
	/**
	 * The H248 query tables share voipInfo.3, beside the global tables at voipInfo.2 and the SIP
	 * tables at voipInfo.4. Entry and column fields below are declared for the parameter, user TID
	 * and RTP TID tables, but not for h248IADStatusTable.
	 */
	public static String h248IADStatusTable = voipH248Info+".1";                       //H248IAD状态表
	public static String h248ParamTable   = voipH248Info+".2";                         //H248参数表
	public static String h248UserTidTable = voipH248Info+".3";                         //H248用户TID表
	public static String h248RTPTIDTable  = voipH248Info+".4";                         //H248 RTP热线TID表

	/** 其中SIP信息表oid **/
	public static String voipSipInfo      = voipInfo+".4";
	/**
	 * The fax/modem query table is faxModemCfgTable at voipOid.1.4.3. The similarly named
	 * configuration group faxModemCfg is a different arc, voipOid.4.3.
	 */
	public static String sipParamTable    = voipSipInfo+".1";                          //SIP参数表
	public static String sipUserParamTable= voipSipInfo+".2";                          //SIP用户表
	public static String faxModemCfgTable = voipSipInfo+".3";                          //FAX MODEM配置表
	
	/** 其中voip配置信息group的oid **/
	public static String voipGlobalCfg    = voipOid+".2";
	/**
	 * Configuration groups, unlike the query tables, take item arcs directly, with no entry arc .1
	 * between. So voipIpMode resolves to voipOid+".2.1.3", while the matching table column
	 * voipGIPMode resolves to voipOid+".1.2.1.1.3".
	 */
	public static String voipGlobalIpCfg  = voipGlobalCfg+".1";                       //voip全局IP配置
	public static String voipPortMng      = voipGlobalCfg+".2";                        //voip端口管理
	
	/** 其中H248配置信息group的oid **/
	public static String voipH248Cfg     = voipOid+".3";
	/**
	 * h248ProParam adds one more level, so its five subgroups sit at voipOid.3.1.1 through
	 * voipOid.3.1.5. The user TID and RTP TID groups hang directly off voipOid.3. Of the five
	 * subgroups, h248ParamCfg is the one that gets item fields in this class.
	 */
	public static String h248ProParam    = voipH248Cfg+".1";                          //H248协议参数配置
	public static String ipRegModeCfg    = h248ProParam+".1";                         //IP规划及注册模式配置
	public static String nameCfg         = h248ProParam+".2";                         //H248的名称类参数配置
	public static String heartbeatCfg    = h248ProParam+".3";                         //H248的心跳机制配置
	public static String mgcCfg          = h248ProParam+".4";                         //H248的mgc地址和端口配置
	public static String h248ParamCfg    = h248ProParam+".5";                         //H248参数配置
	public static String h248UserTid     = voipH248Cfg+".2";                          //H248语音用户Tid配置
	public static String h248RtpTid      = voipH248Cfg+".3";                          //H248 RTP热线号码Tid配置
	
	/** 其中sip配置信息group的oid **/
	public static String voipSipCfg     = voipOid+".4";
	/**
	 * The SIP layout mirrors H248. sipProParam holds five subgroups at voipOid.4.1.1 to
	 * voipOid.4.1.5, and the user, fax, IAD operation and digit-block groups follow at voipOid.4.2
	 * to voipOid.4.5. Of the sipProParam subgroups, sipParamCfg is the one that gets item fields
	 * here.
	 */
	public static String sipProParam    = voipSipCfg+".1";                          //sip协议参数配置
	public static String hbeatCfg       = sipProParam+".1";                         //sip心跳机制配置
	public static String servIpCfg      = sipProParam+".2";                         //sip服务器IP配置
	public static String proxyServCfg   = sipProParam+".3";                         //服务代理器注册配置
	public static String regServCfg     = sipProParam+".4";                         //注册服务器注册配置
	public static String sipParamCfg    = sipProParam+".5";                         //sip参数配置
	public static String sipUserParam   = voipSipCfg+".2";                          //sip用户名参数配置
	public static String faxModemCfg    = voipSipCfg+".3";                          //Fax Modem参数配置
	public static String iadOperCfg     = voipSipCfg+".4";                         //Iad操作配置
	public static String sipDigitCfg    = voipSipCfg+".5";                         //Sip号码匹配块
	
	
	/**************************** 其中voip相关信息查询表中的信息 pon 数目oid ************************/
	/** 其中voip全局IP配置 表信息的oid **/
	public static final String voipGlobalIPEntry    =   voipGlobalIPTable+".1";
	
    /**
     * From here on the fields are final, but their initializers read non-final fields. They are
     * therefore not compile-time constants: callers read them at run time, and that read triggers
     * class initialization. Columns .1 and .2 are named for PON and ONU numbers. Columns .3 to .13
     * use the same numbers as voipIpMode through voipPriority in the configuration group, under a
     * different parent arc.
     */
    public static final String voipGIPPonNo         =   voipGlobalIPEntry+".1";
    public static final String voipGIPOnuNo         =   voipGlobalIPEntry+".2";
    public static final String voipGIPMode          =   voipGlobalIPEntry+".3";
    public static final String voipGIPAddr          =   voipGlobalIPEntry+".4";
    public static final String voipGIPMask          =   voipGlobalIPEntry+".5";
    public static final String voipGIPGateway       =   voipGlobalIPEntry+".6";
    public static final String voipGIPPPPoEMode     =   voipGlobalIPEntry+".7";
    public static final String voipGIPPPPoEUserName =   voipGlobalIPEntry+".8";
    public static final String voipGIPPPPoEPasswd   =   voipGlobalIPEntry+".9";
    public static final String voipGIPTagFlag       =   voipGlobalIPEntry+".10";
    public static final String voipGIPCVlan         =   voipGlobalIPEntry+".11";
    public static final String voipGIPSVlan         =   voipGlobalIPEntry+".12";
    public static final String voipGIPPriority      =   voipGlobalIPEntry+".13";     

    /** 端口管理表INDEX的oid **/
    public static final String voipPortMngEntry     =   voipPortMngTable+".1";
    
    /**
     * The port management table has four columns: PON, ONU and POTS numbers, then the port
     * management value at .4. These are the same arc numbers used by voipMngPonNo through
     * voipPortManage under voipPortMng.
     */
    public static final String voipMngTPonNo        =   voipPortMngEntry+".1";
    public static final String voipMngTOnuNo        =   voipPortMngEntry+".2";
    public static final String voipMngTPotsNo       =   voipPortMngEntry+".3";
    public static final String voipMngTPortManage   =   voipPortMngEntry+".4";
    
    
    /** IAD信息表INDEX的oid **/
    public static final String voipIADInfoEntry     =   voipIADInfoTable+".1";
    
    /**
     * The IAD information columns .3 to .7 have no matching item in any configuration group of
     * this class.
     */
    public static final String voipIADInfoPonNo     =   voipIADInfoEntry+".1";
    public static final String voipIADInfoOnuNo     =   voipIADInfoEntry+".2";
    public static final String voipIADInfoMacAddr   =   voipIADInfoEntry+".3";
    public static final String voipIADInfoProtocolSupport     =   voipIADInfoEntry+".4";
    public static final String voipIADInfoSoftVersion         =   voipIADInfoEntry+".5";
    public static final String voipIADInfoSoftTime            =   voipIADInfoEntry+".6";
    public static final String voipIADInfoUserCount           =   voipIADInfoEntry+".7";
    
    /** 端口状态表INDEX的oid **/
    public static final String voipPotsStatusEntry        =     voipPotsStatusTable+".1";
    
    /**
     * These columns hang under voipPotsStatusEntry (voipOid.1.2.4.1), although their field names
     * begin with voipPostStatus. Columns .4 to .6 have no configuration counterpart here.
     */
    public static final String voipPostStatusPonNo        =     voipPotsStatusEntry+".1";
    public static final String voipPostStatusOnuNo        =     voipPotsStatusEntry+".2";
    public static final String voipPostStatusPotsNo       =     voipPotsStatusEntry+".3";
    public static final String voipPostStatusPortStatus   =     voipPotsStatusEntry+".4";
    public static final String voipPostStatusServicesState=     voipPotsStatusEntry+".5";
    public static final String voipPostStatusCodecMode    =     voipPotsStatusEntry+".6";
    
    /** H248参数表INDEX的oid **/
    public static final String h248ParamEntry              =     h248ParamTable+".1";
    
    /**
     * Columns .1 to .7 use the same numbers as h248ParamPonNo through h248ParamBackupMgcComPortNo
     * in the configuration group h248ParamCfg.
     */
    public static final String h248ParamTPonNo             =     h248ParamEntry+".1";
    public static final String h248ParamTOnuNo             =     h248ParamEntry+".2";
    public static final String h248ParamTMGPortNo          =     h248ParamEntry+".3";
    public static final String h248ParamTMGCIP             =     h248ParamEntry+".4";
    public static final String h248ParamTMgcComPortNo      =     h248ParamEntry+".5";
    public static final String h248ParamTBackupMGCIP       =     h248ParamEntry+".6";
    public static final String h248ParamTBackupMgcComPortNo=     h248ParamEntry+".7";
    /**
     * From column .8 on, the numbering departs from h248ParamCfg. The table has ActiveMGC at .8
     * and RegMode at .9, while the configuration group puts RegMode at .8 and MID at .9. A column
     * number taken from one cannot be reused for the other; for example, HBCount is .13 here and
     * .12 there.
     */
    public static final String h248ParamTActiveMGC         =     h248ParamEntry+".8";
    public static final String h248ParamTRegMode           =     h248ParamEntry+".9";
    public static final String h248ParamTMID               =     h248ParamEntry+".10";
    public static final String h248ParamTHBMode            =     h248ParamEntry+".11";
    public static final String h248ParamTHBCycle           =     h248ParamEntry+".12";
    public static final String h248ParamTHBCount           =     h248ParamEntry+".13";
    
    
    /** H248 用户TID表INDEX的oid **/
    public static final String h248UserTidEntry            =      h248UserTidTable+".1";
    
    /**
     * The user TID table has four columns. Its configuration group h248UserTid uses .1 to .4 for
     * the same positions and adds userTidAction at .5.
     */
    public static final String h248UserTIDPonNo             =     h248UserTidEntry+".1";
    public static final String h248UserTIDOnuNo             =     h248UserTidEntry+".2";
    public static final String h248UserTIDPotsNo            =     h248UserTidEntry+".3";
    public static final String h248UserTIDName              =     h248UserTidEntry+".4";
    
    
    /** H248 RTP TID表INDEX的oid **/
    public static final String h248RTPTIDEntry              =     h248RTPTIDTable+".1";
    
    /**
     * The RTP TID table has four columns, while the h248RtpTid configuration group has nine items.
     * PON, ONU and number share arcs .1 to .3, and arc .4 carries differently named fields in the
     * two places.
     */
    public static final String h248RTPTIDPonNo              =     h248RTPTIDEntry+".1";
    public static final String h248RTPTIDOnuNo              =     h248RTPTIDEntry+".2";
    public static final String h248RTPTIDNumber             =     h248RTPTIDEntry+".3";
    public static final String h248RTPTIDFirstName          =     h248RTPTIDEntry+".4";
    
    
    /** SIP参数表INDEX的oid **/
    public static final String sipParamEntry                =     sipParamTable+".1";
    
    /**
     * Columns .1 to .7 match sipParamPonNo through sipParamBackupSipProxyServPortNo in sipParamCfg
     * by number.
     */
    public static final String sipPTPonNo          =     sipParamEntry+".1";
    public static final String sipPTOnuNo      =     sipParamEntry+".2";
    public static final String sipPTMGPortNo            =     sipParamEntry+".3";
    public static final String sipPTProxyServIp       =     sipParamEntry+".4";
    public static final String sipPTPorxyServPortNo         =     sipParamEntry+".5";
    public static final String sipPTBackupProxyServIp      =     sipParamEntry+".6";
    public static final String sipPTBackupPorxyServPortNo   =     sipParamEntry+".7";
    /**
     * sipPTActiveProxyServer occupies .8, so every later column sits one arc above its
     * configuration item. For example, registration server IP is .9 here but .8 in sipParamCfg,
     * and heartbeat count is .18 here but .17 there, where .18 is sipParamAction.
     */
    public static final String sipPTActiveProxyServer      =     sipParamEntry+".8";
    public static final String sipPTRegServIp         =     sipParamEntry+".9";
    public static final String sipPTRegServPortNo          =     sipParamEntry+".10";
    public static final String sipPTBackupRegServIp          =     sipParamEntry+".11";
    public static final String sipPTBackupRegServPortNo          =     sipParamEntry+".12";
    public static final String sipPTOutBoundServIp          =     sipParamEntry+".13";
    public static final String sipPTOutBoundServPortNo          =     sipParamEntry+".14";
	
    public static final String sipPTRegInterval          =     sipParamEntry+".15";
    public static final String sipPTHeartbeatEn          =     sipParamEntry+".16";
    public static final String sipPTHeartbeatCycle          =     sipParamEntry+".17";
    public static final String sipPTHeartbeatCount          =     sipParamEntry+".18";
    
    
    /** SIP用户表INDEX的oid **/
    public static final String sipUserParamEntry                =     sipUserParamTable+".1";
    
    /**
     * The SIP user table has six columns. The configuration group sipUserParam uses .1 to .6 for
     * the same positions and adds sipUserAction at .7.
     */
    public static final String sipUserParamPonNo          =     sipUserParamEntry+".1";
    public static final String sipUserParamOnuNo      =     sipUserParamEntry+".2";
    public static final String sipUserParamPotsNo            =     sipUserParamEntry+".3";
    public static final String sipUserParamUserAccount       =     sipUserParamEntry+".4";
    public static final String sipUserParamUserName         =     sipUserParamEntry+".5";
    public static final String sipUserParamUserPasswd      =     sipUserParamEntry+".6";
    
    
    /** FAX MODEM 配置INDEX的oid **/
    public static final String faxModemCfgEntry                   =     faxModemCfgTable+".1";
    
    /**
     * These four columns share arcs with faxPonNo, faxOnuNo, t38En and control in the faxModemCfg
     * group, which adds faxModemAction at .5.
     */
    public static final String faxModemPonNo               =     faxModemCfgEntry+".1";
    public static final String faxModemOnuNo           =     faxModemCfgEntry+".2";
    public static final String faxModemVoiceT38En           =     faxModemCfgEntry+".3";
    public static final String faxModemVoiceCtl           =     faxModemCfgEntry+".4";

    

	/******************** 其中voip相关配置查询表信息 PON no，ONU no ID ******************************************************/
    /** VoIP 全局管理配置 **/
    public static final String voipIpPonNo                      =    voipGlobalIpCfg+".1";
    /**
     * Together with voipIpPonNo at .1, items .1 through .13 reuse the column numbers of the global
     * IP query table. Item .14, staticIpAction, has no column there.
     */
    public static final String voipIpOnuNo                      =    voipGlobalIpCfg+".2";
    public static final String voipIpMode                       =    voipGlobalIpCfg+".3";
    public static final String voipStaticIpAddr         		=    voipGlobalIpCfg+".4";
    public static final String voipStaticIpMask                 =    voipGlobalIpCfg+".5";
    public static final String voipStaticIpGw                   =    voipGlobalIpCfg+".6";
    public static final String voipPPPoEMode                    =    voipGlobalIpCfg+".7";
    public static final String voipPPPOEUserName                =    voipGlobalIpCfg+".8";
    public static final String voipPPPOEPasswd                  =    voipGlobalIpCfg+".9";
    public static final String voipTagFlag              		=    voipGlobalIpCfg+".10";
    public static final String voipCVlan                        =    voipGlobalIpCfg+".11";
    public static final String voipSVlan                        =    voipGlobalIpCfg+".12";
    public static final String voipPriority                     =    voipGlobalIpCfg+".13";
    /**
     * Each configuration group except voipPortMng ends with an item whose name ends in Action, and
     * that item always takes the highest arc of its group. A new value item must therefore go
     * before it, or the Action item's arc would change.
     */
    public static final String staticIpAction                   =    voipGlobalIpCfg+".14";
    
    /** VoIP 端口管理配置 **/
    public static final String voipMngPonNo                     =    voipPortMng+".1";
    /**
     * voipPortMng is the one configuration group without an Action item. Its four items share arcs
     * .1 to .4 with the port management table columns.
     */
    public static final String voipMngOnuNo                     =    voipPortMng+".2";
    public static final String voipMngPotsNo                    =    voipPortMng+".3";
    public static final String voipPortManage           		=    voipPortMng+".4";
    
    /** H248协议参数配置 **/
    public static final String h248ParamPonNo                  =    h248ParamCfg+".1";
    /**
     * h248ParamCfg holds twelve value items, .1 to .12, with h248ParamAction at .13. It has no
     * active-MGC item, unlike the query table.
     */
    public static final String h248ParamOnuNo                  =    h248ParamCfg+".2";
    public static final String h248ParamMGPortNo               =    h248ParamCfg+".3";
    public static final String h248ParamMGCIP                  =    h248ParamCfg+".4";
    public static final String h248ParamMgcComPortNo           =    h248ParamCfg+".5";
    public static final String h248ParamBackupMGCIP            =    h248ParamCfg+".6";
    public static final String h248ParamBackupMgcComPortNo     =    h248ParamCfg+".7";
    public static final String h248ParamRegMode                =    h248ParamCfg+".8";
    public static final String h248ParamMID                    =    h248ParamCfg+".9";
    public static final String h248ParamHBMode                 =    h248ParamCfg+".10";
    public static final String h248ParamHBCycle                =    h248ParamCfg+".11";
    public static final String h248ParamHBCount                =    h248ParamCfg+".12";
    public static final String h248ParamAction                 =    h248ParamCfg+".13";
    
    /** H248 用户TID配置 **/
    public static final String userTidPonNo                    =    h248UserTid+".1";
    public static final String userTidOnuNo                    =    h248UserTid+".2";
    public static final String userTidPotsNo                   =    h248UserTid+".3";
    /**
     * userTid takes arc .4, the same arc that h248UserTIDName uses in the user TID query table.
     */
    public static final String userTid           		 	   =    h248UserTid+".4";
    public static final String userTidAction           		   =    h248UserTid+".5";
    
    /** H248 RTP TID配置 **/
    public static final String rtpTidPonNo                     =    h248RtpTid+".1";
    public static final String rtpTidOnuNo                     =    h248RtpTid+".2";
    public static final String rtpTidNumber                    =    h248RtpTid+".3";
    public static final String rtpTidPrefix                    =    h248RtpTid+".4";
    /**
     * Items .5 to .8 (digitBegin0, digitBegin1, rtpTidMode and digitLength) have no column in the
     * RTP TID query table, which stops at .4.
     */
    public static final String digitBegin0                     =    h248RtpTid+".5";
    public static final String digitBegin1                     =    h248RtpTid+".6";
    public static final String rtpTidMode                      =    h248RtpTid+".7";
    public static final String digitLength                     =    h248RtpTid+".8";
    public static final String rtpTidAction                    =    h248RtpTid+".9";
    
    /** Sip 参数配置 **/
    public static final String sipParamPonNo                   =    sipParamCfg+".1";
    /**
     * With no active-proxy item in this group, each item from the registration server IP at .8
     * onward is one arc lower than its column in sipParamTable.
     */
    public static final String sipParamOnuNo                   =    sipParamCfg+".2";
    public static final String sipParamMGPortNo                =    sipParamCfg+".3";
    public static final String sipParamSipProxyServIp          =    sipParamCfg+".4";
    public static final String sipParamSipProxyServPortNo      =    sipParamCfg+".5";
    public static final String sipParamBackupSipProxyServIp    =    sipParamCfg+".6";
    public static final String sipParamBackupSipProxyServPortNo  =    sipParamCfg+".7";
    public static final String sipParamSipRegServIp          =   sipParamCfg+".8";
    public static final String sipParamSipRegServPortNo      =   sipParamCfg+".9";
    public static final String sipParamBackupSipRegServIp    =   sipParamCfg+".10";
    public static final String sipParamBackupSipRegServPortNo  =  sipParamCfg+".11";
    public static final String sipParamOutBoundServIp          =  sipParamCfg+".12";
    public static final String sipParamOutBoundServPortNo      =  sipParamCfg+".13";
    public static final String sipParamRegInterval             =  sipParamCfg+".14";
    public static final String sipParamHeartbeatEn             =  sipParamCfg+".15";
    public static final String sipParamHeartbeatCycle          =  sipParamCfg+".16";
    public static final String sipParamHeartbeatCount          =  sipParamCfg+".17";
    public static final String sipParamAction                  =  sipParamCfg+".18";
    
    /** Sip SIP用户名参数配置 **/
    public static final String sipUserPonNo                    =  sipUserParam+".1";
    /**
     * sipUserPw at .6 shares its arc with sipUserParamUserPasswd in the SIP user query table.
     */
    public static final String sipUserOnuNo                    =  sipUserParam+".2";
    public static final String sipUserPotsNo                   =  sipUserParam+".3";
    public static final String sipUserAccount                  =  sipUserParam+".4";
    public static final String sipUserName                     =  sipUserParam+".5";
    public static final String sipUserPw                       =  sipUserParam+".6";
    public static final String sipUserAction                   =  sipUserParam+".7";
    
    /** Sip FAX MODEM 参数配置 **/
    public static final String faxPonNo                         =  faxModemCfg+".1";
    /**
     * t38En and control use arcs .3 and .4, matching faxModemVoiceT38En and faxModemVoiceCtl in
     * the fax/modem query table.
     */
    public static final String faxOnuNo                         =  faxModemCfg+".2";
    public static final String t38En                            =  faxModemCfg+".3";
    public static final String control                          =  faxModemCfg+".4";
    public static final String faxModemAction                   =  faxModemCfg+".5";
    
    /** Sip Iad 参数操作 **/
    public static final String iadOperPonNo                      = iadOperCfg+".1";
    /**
     * The IAD operation group has items .1 to .3 and its Action item at .4. No query table in this
     * class mirrors it.
     */
    public static final String iadOperOnuNo                      = iadOperCfg+".2";
    public static final String iadOperation                      = iadOperCfg+".3";
    public static final String iadOperAction                     = iadOperCfg+".4";
    
    
    /** SIP 号码块 配置 **/
    public static final String digitPonNo                        = sipDigitCfg+".1";
    /**
     * The digit-block group runs from .1 to .6, with sipDigitAction last. Like the IAD operation
     * group, it has no matching query table in this class.
     */
    public static final String digitOnuNo                        = sipDigitCfg+".2";
    public static final String digBlockNum                       = sipDigitCfg+".3";
    public static final String digMapId                          = sipDigitCfg+".4";
    public static final String digitMap                          = sipDigitCfg+".5";
    public static final String sipDigitAction                    = sipDigitCfg+".6";
    
    
}
