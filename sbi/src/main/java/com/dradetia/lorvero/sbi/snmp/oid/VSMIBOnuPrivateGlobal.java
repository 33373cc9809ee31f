/*
 * Builds SNMP object-identifier strings for per-ONU settings by string concatenation from one
 * root, priOid. The root splits into a configuration subtree at priOid + .1, whose groups take PON
 * and ONU selector columns, value columns and usually an action column, and a display subtree at
 * priOid + .2, whose tables are addressed as table, entry .1, then column. Each constant is built
 * from an earlier one during class initialization, so declarations must stay in dependency order,
 * since a forward reference by simple name would not compile. There are no methods; callers only
 * read these strings.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * All members are static, so nothing here needs an instance. The root, the two subtree roots and
 * their direct children are not final, so they are not compile-time constants. Each derived string
 * is computed once when the class initializes, and assigning a new value to priOid or a parent
 * later leaves every child string already built unchanged.
 */
public class VSMIBOnuPrivateGlobal {

	/*----------------------主表----------------*/
	public static String priOid = ".1.3.6.1.4.1.37950.1.1.5.12.3";
	
	
	
	// ONU全局配置
	public static String onuPriGlobalCfg = priOid + "." + 1;
	
	/**
	 * Each child is parent + "." + n. With onuPriGlobalCfg at priOid + .1, this entry is
	 * ".1.3.6.1.4.1.37950.1.1.5.12.3.1.1", the base of the priigmp* operation columns further
	 * down; numbers 1 to 18 here are the group suffixes under the configuration subtree.
	 */
	public static String onuPriIgmpAdmin = onuPriGlobalCfg + "." + 1; // igmp udp admin
	
	public static String onuPriCatvEnable = onuPriGlobalCfg + "." + 2; // catv enable
	
	public static String onuPriCtcoamSkip = onuPriGlobalCfg + "." + 3; // ctc oam skip
	
	public static String onuPriWifiSwitch = onuPriGlobalCfg + "." + 4; // Wifi Switch
	
	public static String onuPriWifiSsid = onuPriGlobalCfg + "." + 5; // Wifi Ssid
	
	public static String onuPriWanConn = onuPriGlobalCfg + "." + 6; // Wan Conn
	
	public static String onuPriPortIsolate = onuPriGlobalCfg + "." + 7; // Port Isolate
	
	public static String onuPriFactoryReset = onuPriGlobalCfg + "." + 8; // Factory Reset
	
	public static String onuPriMacClean = onuPriGlobalCfg + "." + 9; // Mac Clean
	
	public static String onuPriSaveConfig = onuPriGlobalCfg + "." + 10; // Save Config
	
	/**
	 * Group numbers in the configuration subtree do not all match the display subtree. From the
	 * VoIP timer group through SIP parameters, the display number is three less: this group is
	 * .1.11 but priVoipTimerTable is .2.8, and DHCP server .1.12 pairs with .2.9. A suffix
	 * therefore cannot be reused across the two subtrees.
	 */
	public static String onuPriVoipTimer = onuPriGlobalCfg + "." + 11; // Voip Timer
	
	public static String onuPriDhcpServer = onuPriGlobalCfg + "." + 12; // Dhcp Server
	
	public static String onuPriDhcpOption82 = onuPriGlobalCfg + "." + 13; // Dhcp Option82
	
	public static String onuPriPPPoE = onuPriGlobalCfg + "." + 14; // PPPoE
	
	public static String onuPriDhcpV6 = onuPriGlobalCfg + "." + 15; // DhcpV6 
	
	public static String onuPriVoipParam = onuPriGlobalCfg + "." + 16; // Voip Param
	
	public static String onuPriSipParam = onuPriGlobalCfg + "." + 17; // Sip Params 
	
	/**
	 * Security (.1.18) is the parent of the username, firewall, ACL and ACL-commit subgroups near
	 * the end, and it holds their shared PON and ONU selectors directly as .18.1 and .18.2.
	 */
	public static String onuPriSecurity = onuPriGlobalCfg + "." + 18; // Security
	
	
	// ONU全局信息表
	
	public static String onuPriGlobalInfo = priOid + "." + 2;

	/**
	 * Display tables are numbered 1 to 17 under onuPriGlobalInfo. Numbers 1 to 7 line up with
	 * configuration groups 1 to 7, and factory reset, MAC clean and save config have no display
	 * table among these children. Example: this table is priOid + .2.1.
	 */
	public static String priIgmpAdminTable = onuPriGlobalInfo + "." + 1 ;

	public static String priCatvStatusTable = onuPriGlobalInfo + "." + 2;

	public static String priCtcoamSkipTable = onuPriGlobalInfo + "." + 3;

	public static String priWifiSwichTable = onuPriGlobalInfo + "." + 4;

	public static String priWifiSsidTable = onuPriGlobalInfo + "." + 5;

	public static String priWanConnTable = onuPriGlobalInfo + "." + 6;

	public static String priPortIsolateTable = onuPriGlobalInfo + "." + 7;

	public static String priVoipTimerTable = onuPriGlobalInfo + "." + 8;

	public static String priDhcpServerTable = onuPriGlobalInfo + "." + 9;

	public static String priDhcpOption82Table = onuPriGlobalInfo + "." + 10;

	public static String priPPPoETable = onuPriGlobalInfo + "." + 11;

	public static String priDhcpV6Table = onuPriGlobalInfo + "." + 12;

	public static String priVoipParamTable = onuPriGlobalInfo + "." + 13;

	public static String priSipParamTable = onuPriGlobalInfo + "." + 14;
	
	/**
	 * The username, firewall and ACL tables (.2.15 to .2.17) show what the security group (.1.18)
	 * configures; their entry rows are built near the end as priUsernameEntry, priFirewallEntry
	 * and priAclEntry.
	 */
	public static String priUsernameTable = onuPriGlobalInfo + "." + 15;
	
	public static String priFirewallTable = onuPriGlobalInfo + "." + 16;
	
	public static String priAclTable = onuPriGlobalInfo + "." + 17;

	/*----------------------操作表----------------*/
	
	
	//ONU VOIP Timer Wait
	 public static final String onuPriVoipPon = onuPriVoipTimer + "." + 1;

     /**
      * VoIP timer operation columns: PON and ONU select the target, 3 to 7 carry the timer values,
      * and 8 is the action. Example: onuPriVoipTimer is priOid + .1.11, so this ONU selector is
      * priOid + .1.11.2.
      */
     public static final String onuPriVoipOnu = onuPriVoipTimer + "." + 2;

     public static final String onuPriVoipWaitTime = onuPriVoipTimer + "." + 3;

     public static final String onuPriVoipStartTimer = onuPriVoipTimer + "." + 4;

      public static final String onuPriVoipLongTimer = onuPriVoipTimer + "." + 5;

      public static final String onuPriVoipShortTimer = onuPriVoipTimer + "." + 6;

      public static final String onuPriVoipDigitmapNotify = onuPriVoipTimer + "." + 7;

      /**
       * The action column is the one column beyond the display entry priVoipTimerEntry, whose
       * columns stop at 7 and use the same numbers for 1 to 7.
       */
      public static final String onuPriVoipAction = onuPriVoipTimer + "." + 8;
      
      /**
       * DHCP server operation columns follow the same layout: PON 1, ONU 2, values 3 to 13 and
       * action 14. The display entry below repeats 1 to 13 without the action.
       */
      public static final String onuPriDhcpServerPon = onuPriDhcpServer + "." + 1;

      public static final String onuPriDhcpServerOnu = onuPriDhcpServer + "." + 2;

      public static final String onuPriDhcpLanIp = onuPriDhcpServer + "." + 3;

      public static final String onuPriDhcpLanMask = onuPriDhcpServer + "." + 4;

      public static final String onuPriDhcpEnable = onuPriDhcpServer + "." + 5;

      public static final String onuPriDhcpLease = onuPriDhcpServer + "." + 6;

      public static final String onuPriDhcpBeginIp = onuPriDhcpServer + "." + 7;

      public static final String onuPriDhcpEndIp = onuPriDhcpServer + "." + 8;

      public static final String onuPriDhcpPoolType = onuPriDhcpServer + "." + 9;

      public static final String onuPriDhcpMasterDns = onuPriDhcpServer + "." + 10;

      public static final String onuPriDhcpSlaveDns = onuPriDhcpServer + "." + 11;

      public static final String onuPriDhcpGateway = onuPriDhcpServer + "." + 12;

      public static final String onuPriDhcpRelayIp = onuPriDhcpServer + "." + 13;

      public static final String onuPriDhcpAction = onuPriDhcpServer + "." + 14;
      
    //Dhcp Server
      public static final String priDhcpServerEntry = priDhcpServerTable + "." + 1;
      /**
       * These names differ from the onuPriDhcp* operation names above only by the missing onu
       * prefix and the capital P, yet they resolve under display entry .2.9.1 instead of
       * configuration group .1.12. Example: this PON column is priOid + .2.9.1.1, while
       * onuPriDhcpServerPon is priOid + .1.12.1.
       */
      public static final String PriDhcpServerPon = priDhcpServerEntry + "." + 1;
      public static final String PriDhcpServerOnu = priDhcpServerEntry + "." + 2;
      public static final String PriDhcpLanIp = priDhcpServerEntry + "." + 3;
      public static final String PriDhcpLanMask = priDhcpServerEntry + "." + 4;
      public static final String PriDhcpEnable = priDhcpServerEntry + "." + 5;
      public static final String PriDhcpLease = priDhcpServerEntry + "." + 6;
      public static final String PriDhcpBeginIp = priDhcpServerEntry + "." + 7;
      public static final String PriDhcpEndIp = priDhcpServerEntry + "." + 8;
      public static final String PriDhcpPoolType = priDhcpServerEntry + "." + 9;
      public static final String PriDhcpMasterDns = priDhcpServerEntry + "." + 10;
      public static final String PriDhcpSlaveDns = priDhcpServerEntry + "." + 11;
      public static final String PriDhcpGateway = priDhcpServerEntry + "." + 12;
      public static final String PriDhcpRelayIp = priDhcpServerEntry + "." + 13;
      
    //ONU VOIP Timer Wait
      public static final String priVoipTimerEntry = priVoipTimerTable + "." + 1;
      /**
       * Built from priVoipTimerEntry (table .2.8 plus entry .1), so this PON column is priOid +
       * .2.8.1.1; column numbers match the onuPriVoip* operation columns for 1 to 7.
       */
      public static final String PriVoipPon = priVoipTimerEntry + "." + 1;
      public static final String PriVoipOnu = priVoipTimerEntry + "." + 2;
      public static final String PriVoipWaitTime = priVoipTimerEntry + "." + 3;
      public static final String PriVoipStartTimer = priVoipTimerEntry + "." + 4;
      public static final String PriVoipLongTimer = priVoipTimerEntry + "." + 5;
      public static final String PriVoipShortTimer = priVoipTimerEntry + "." + 6;
      public static final String PriVoipDigitmapNotify = priVoipTimerEntry + "." + 7;
      

  	
	//Device IGMP UDP Admin
	public static final String priigmpPon = onuPriIgmpAdmin + "." + 1;

  	/**
  	 * The IGMP, CATV and CTC OAM groups each use four columns: PON 1, ONU 2, enable value 3 and
  	 * action 4. This ONU column is priOid + .1.1.2.
  	 */
  	public static final String priigmpONU = onuPriIgmpAdmin + "." + 2;

  	public static final String priigmpEnable = onuPriIgmpAdmin + "." + 3;

  	public static final String priigmpAction = onuPriIgmpAdmin + "." + 4;

  	
	//Device CATV Enable
	public static final String pricatvPon = onuPriCatvEnable + "." + 1;

	/**
	 * Same four-column layout as the IGMP group, based on onuPriCatvEnable at .1.2, so this ONU
	 * column is priOid + .1.2.2.
	 */
	public static final String pricatvONU = onuPriCatvEnable + "." + 2;

	public static final String pricatvEnable = onuPriCatvEnable + "." + 3;

	public static final String pricatvAction = onuPriCatvEnable + "." + 4;
	
	//Device CTCOAM Skip
	public static final String prictcoamPon = onuPriCtcoamSkip + "." + 1;

	/**
	 * Based on onuPriCtcoamSkip at .1.3; the columns keep the PON, ONU, enable, action order,
	 * giving priOid + .1.3.2 here.
	 */
	public static final String prictcoamONU = onuPriCtcoamSkip + "." + 2;

	public static final String prictcoamEnable = onuPriCtcoamSkip + "." + 3;

	public static final String prictcoamAction = onuPriCtcoamSkip + "." + 4;

  	
  	//ONU Wifi Available
    public static final String priWifiSwitchPon = onuPriWifiSwitch + "." + 1;

    /**
     * WiFi switch operations use PON 1, ONU 2, radio settings 3 to 7 and action 8. The display
     * columns under priWifiSwichTable keep 1 to 7 with the same numbers and have no action.
     */
    public static final String priWifiSwitchOnu = onuPriWifiSwitch + "." + 2;

    public static final String priWifiApModule = onuPriWifiSwitch + "." + 3;

    public static final String priWifiContry = onuPriWifiSwitch + "." + 4;

    public static final String priWifiChannel = onuPriWifiSwitch + "." + 5;

    public static final String priWifiStandard = onuPriWifiSwitch + "." + 6;

    public static final String priWifiPower = onuPriWifiSwitch + "." + 7;

    public static final String priWifiSwitchAction = onuPriWifiSwitch + "." + 8;

    
    //ONU WIFI SSID
    public static final String priSsidPon = onuPriWifiSsid + "." + 1;

    /**
     * SSID operations use 22 columns: PON 1, ONU 2, SSID id 3, settings 4 to 21 and action 22.
     * Display columns under priWifiSsidTable reuse 1 to 21 with the same meaning by position.
     */
    public static final String proSsidOnu = onuPriWifiSsid + "." + 2;

    public static final String priSsidId = onuPriWifiSsid + "." + 3;

    public static final String priSsidName = onuPriWifiSsid + "." + 4;

    public static final String priSsidEnable = onuPriWifiSsid + "." + 5;

    public static final String priSsidHide = onuPriWifiSsid + "." + 6;

    public static final String priSsidAuthMode = onuPriWifiSsid + "." + 7;

    public static final String priSsidEncrypTpye = onuPriWifiSsid + "." + 8;

    public static final String priSsidPresharedKey = onuPriWifiSsid + "." + 9;

    public static final String priSsidPrekeyInterval = onuPriWifiSsid + "." + 10;

    public static final String priSsidRadiusSeripType = onuPriWifiSsid + "." + 11;

    public static final String priSsidRadiusSerip = onuPriWifiSsid + "." + 12;

    public static final String priSsidRadiusServipPrefixLen = onuPriWifiSsid + "." + 13;

    public static final String priSsidRadiusPort = onuPriWifiSsid + "." + 14;

    public static final String priSsidRadiusKey = onuPriWifiSsid + "." + 15;

    public static final String priSsidWepEncrytionLevel = onuPriWifiSsid + "." + 16;

    public static final String priSsidWepKeyIndex = onuPriWifiSsid + "." + 17;

    public static final String priSsidWepKey1 = onuPriWifiSsid + "." + 18;

    public static final String priSsidWepKey2 = onuPriWifiSsid + "." + 19;

    public static final String priSsidWepKey3 = onuPriWifiSsid + "." + 20;

    public static final String priSsidWepKey4 = onuPriWifiSsid + "." + 21;

    public static final String priSsidAction = onuPriWifiSsid + "." + 22;
    
  //ONU WAN CONN
     public static final String priWanConnAdd = onuPriWanConn + "." + 1;

     /**
      * The WAN connection group has four subgroups: add .6.1, delete .6.2, configure .6.3 and
      * commit .6.4. Each has its own PON, ONU and action columns. Example: this add-ONU column is
      * priOid + .1.6.1.2.
      */
     public static final String priWanAddPon = priWanConnAdd + "." + 1;

     public static final String priWanAddOnu = priWanConnAdd + "." + 2;

     public static final String priConnType = priWanConnAdd + "." + 3;

     public static final String priConnAddAction = priWanConnAdd + "." + 4;

     /**
      * Delete puts the connection index in column 3, where add puts the connection type; both use
      * column 4 as the action.
      */
     public static final String priWanConnDelete = onuPriWanConn + "." + 2;

     public static final String priWanDeletePon = priWanConnDelete + "." + 1;

     public static final String priWanDeleteOnu = priWanConnDelete + "." + 2;

     public static final String priConnIndexD = priWanConnDelete + "." + 3;

     public static final String priConnDeleteAction = priWanConnDelete + "." + 4;

     /**
      * Configure-subgroup columns 1 to 30 share their numbers with the display entry under
      * priWanConnTable. Here 31 is the action, while in the display entry 31 is priWanConnName and
      * 32 is priWanConnStatus.
      */
     public static final String priWanConnCfg = onuPriWanConn + "." + 3;

     public static final String priConnPon = priWanConnCfg + "." + 1;

     public static final String priConnOnu = priWanConnCfg + "." + 2;

     public static final String priConnIndex = priWanConnCfg + "." + 3;

     public static final String priConnBindLan = priWanConnCfg + "." + 4;

     public static final String priConnBindSsid = priWanConnCfg + "." + 5;

     public static final String priWanMode = priWanConnCfg + "." + 6;

     public static final String priConnTypeCfg = priWanConnCfg + "." + 7;

     public static final String priConnVlanId = priWanConnCfg + "." + 8;

     public static final String priConnCos = priWanConnCfg + "." + 9;

     public static final String priConnNatEnable = priWanConnCfg + "." + 10;

     public static final String priConnModeCfg = priWanConnCfg + "." + 11;

     public static final String priConnIpAddress = priWanConnCfg + "." + 12;

     public static final String priConnIpMask = priWanConnCfg + "." + 13;

     public static final String priConnGateway = priWanConnCfg + "." + 14;

     public static final String priConnMasterDns = priWanConnCfg + "." + 15;

     public static final String priConnSlaveDns = priWanConnCfg + "." + 16;

     public static final String priConnPppoeProxy = priWanConnCfg + "." + 17;

     public static final String priConnPppoeUsername = priWanConnCfg + "." + 18;

     public static final String priConnPppoePassword = priWanConnCfg + "." + 19;

     public static final String priConnPppoeSerName = priWanConnCfg + "." + 20;
     
     public static final String priConnPppoeMode = priWanConnCfg + "." + 21;

     public static final String priConnQosEnable = priWanConnCfg + "." + 22;

     public static final String priConnVlanMode = priWanConnCfg + "." + 23;

     public static final String priConnTranslationEnable = priWanConnCfg + "." + 24;

     public static final String priConnTranslationVlan = priWanConnCfg + "." + 25;

     public static final String priConnTranslationCos = priWanConnCfg + "." + 26;

     public static final String priConnQinqEnable = priWanConnCfg + "." + 27;

     public static final String priConnQinqTpid = priWanConnCfg + "." + 28;

     public static final String priConnWanSvlan = priWanConnCfg + "." + 29;

     public static final String priConnSvlanCos = priWanConnCfg + "." + 30;

     /**
      * Example: onuPriWanConn is priOid + .1.6 and priWanConnCfg adds .3, so this action column is
      * ".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.31".
      */
     public static final String priConnCfgAction = priWanConnCfg + "." + 31;

     /**
      * Commit carries only PON, ONU and action, three columns instead of four.
      */
     public static final String priWanConnCommit = onuPriWanConn + "." + 4;

     public static final String priConnCommitPon = priWanConnCommit + "." + 1;

     public static final String priConnCommitOnu = priWanConnCommit + "." + 2;

     public static final String priConnCommitAction = priWanConnCommit + "." + 3;

  	
  	//		ONU Portisolate
    public static final String priPortIsolatePon = onuPriPortIsolate + "." + 1;

    /**
     * Port isolation uses PON 1, ONU 2, isolate value 3 and action 4. The display columns under
     * priPortIsolateTable stop at 3.
     */
    public static final String priPortIsolateOnu = onuPriPortIsolate + "." + 2;

    public static final String priPortIsolate = onuPriPortIsolate + "." + 3;

    public static final String priPortIsolateAction = onuPriPortIsolate + "." + 4;

    
    //ONU Factory Reset
    public static final String priFactoryResetPon = onuPriFactoryReset + "." + 1;

    /**
     * Factory reset, MAC clean and save config each have three columns: PON, ONU and the value in
     * column 3. None has a separate action column or a display table.
     */
    public static final String priFactoryResetOnu = onuPriFactoryReset + "." + 2;

    public static final String priFactoryReset = onuPriFactoryReset + "." + 3;
    
  //ONU MAC Clean
     public static final String priMacCleanPon = onuPriMacClean + "." + 1;

     public static final String priMacCleanOnu = onuPriMacClean + "." + 2;

     public static final String priMacClean = onuPriMacClean + "." + 3;

     
     //ONU Save Config
     public static final String priSaveConfigPon = onuPriSaveConfig + "." + 1;

     public static final String priSaveConfigOnu = onuPriSaveConfig + "." + 2;

     public static final String priSaveConfig = onuPriSaveConfig + "." + 3;

     /*-----------------------显示表-----------------*/
     //IGMP UDP Status
   	public static final String priigmpPonS = priIgmpAdminTable + "." + 1 + "." + 1;

   	/**
   	 * Display columns put the entry index .1 between table and column. Java evaluates left to
   	 * right starting from a String, so "." + 1 + "." + 2 appends text and never adds the numbers.
   	 * Example: priIgmpAdminTable is priOid + .2.1, so this becomes priOid + .2.1.1.2, not .2.1.3.
   	 */
   	public static final String priigmpONUS = priIgmpAdminTable + "." + 1 + "." + 2;

   	public static final String priigmpEnableS = priIgmpAdminTable + "." + 1 + "." + 3;

   	
   	//Device CATV Status
   	public static final String pricatvPonS = priCatvStatusTable + "." + 1 + "." + 1;

   	/**
   	 * Uses the same table, entry .1, column form; based on priCatvStatusTable at .2.2, this ONU
   	 * column is priOid + .2.2.1.2.
   	 */
   	public static final String pricatvONUS = priCatvStatusTable + "." + 1 + "." + 2;

   	public static final String pricatvEnableS = priCatvStatusTable + "." + 1 + "." + 3;

   	
   	//Device CTCOAM Skip
   	public static final String prictcoamPonS = priCtcoamSkipTable + "." + 1 + "." + 1;

   	/**
   	 * Based on priCtcoamSkipTable at .2.3, which gives priOid + .2.3.1.2 for this ONU column.
   	 */
   	public static final String prictcoamONUS = priCtcoamSkipTable + "." + 1 + "." + 2;

   	public static final String prictcoamEnableS = priCtcoamSkipTable + "." + 1 + "." + 3;

   	
   	//ONU WIFI Switch
    public static final String priWifiSwichPonS = priWifiSwichTable + "." + 1 + "." + 1;

    /**
     * Columns 1 to 7 mirror the operation columns priWifiSwitchPon through priWifiPower. Not every
     * display name here ends in S, so the numeric suffix, not the name, identifies the column.
     */
    public static final String priWifiSwichOnuS = priWifiSwichTable + "." + 1 + "." + 2;

    public static final String priWifiSwichAPModuleS = priWifiSwichTable + "." + 1 + "." + 3;

    public static final String priWifiSwichCountry = priWifiSwichTable + "." + 1 + "." + 4;

    public static final String priWifiSwichChannelS = priWifiSwichTable + "." + 1 + "." + 5;

    public static final String priWifiSwichStandardS = priWifiSwichTable + "." + 1 + "." + 6;

    public static final String priWifiSwitchPower = priWifiSwichTable + "." + 1 + "." + 7;
    
    //ONU WIFI SSID
    public static final String priWifiSsidPonS = priWifiSsidTable + "." + 1 + "." + 1;

    /**
     * Example: priWifiSsidTable is priOid + .2.5, so this ONU column is priOid + .2.5.1.2; the
     * columns continue to 21.
     */
    public static final String priWifiSsidOnu = priWifiSsidTable + "." + 1 + "." + 2;

    public static final String priWifiSsidIdS = priWifiSsidTable + "." + 1 + "." + 3;

    public static final String priWifiSsidNameS = priWifiSsidTable + "." + 1 + "." + 4;

    public static final String priWifiSsidEnableS = priWifiSsidTable + "." + 1 + "." + 5;

    public static final String priWifiSsidHideS = priWifiSsidTable + "." + 1 + "." + 6;

    public static final String priWifiSsidAuthMode = priWifiSsidTable + "." + 1 + "." + 7;

    public static final String priWifiSsidEncryTpeS = priWifiSsidTable + "." + 1 + "." + 8;

    public static final String priSsidPreshareKeyS = priWifiSsidTable + "." + 1 + "." + 9;

    public static final String priSsidWpaRekeyIntervalS = priWifiSsidTable + "." + 1 + "." + 10;
    
    public static final String priSsidRadiusServIpTypeS = priWifiSsidTable + "." + 1 + "." + 11;

    public static final String priSsidRadiusServIp = priWifiSsidTable + "." + 1 + "." + 12;

    public static final String priSsidRadiusServIpPrefixLenS = priWifiSsidTable + "." + 1 + "." + 13;

    public static final String priSsidRadiusPortS = priWifiSsidTable + "." + 1 + "." + 14;

    public static final String priSsidRadiusKeyS = priWifiSsidTable + "." + 1 + "." + 15;

    public static final String priSsidWepEncryptionLevelS = priWifiSsidTable + "." + 1 + "." + 16;

    public static final String priSsidWepKeyIndexS = priWifiSsidTable + "." + 1 + "." + 17;

    public static final String priSsidWepKey1S = priWifiSsidTable + "." + 1 + "." + 18;

    public static final String priSsidWepKey2S = priWifiSsidTable + "." + 1 + "." + 19;

    public static final String priSsidWepKey3S = priWifiSsidTable + "." + 1 + "." + 20;

    public static final String priSsidWepKey4S = priWifiSsidTable + "." + 1 + "." + 21;

    
    //ONU WAN CONN
      public static final String priWanConnPon = priWanConnTable + "." + 1 + "." + 1;

      /**
       * Like the other display constants, these end at the column number with no row instance
       * suffix, so this ONU column is priOid + .2.6.1.2 as built.
       */
      public static final String priWanConnOnu = priWanConnTable + "." + 1 + "." + 2;

      public static final String priWanConnIndex = priWanConnTable + "." + 1 + "." + 3;

      public static final String priWanConnBindLan = priWanConnTable + "." + 1 + "." + 4;

      public static final String priWanConnBindSsid = priWanConnTable + "." + 1 + "." + 5;

      public static final String priWanModeS = priWanConnTable + "." + 1 + "." + 6;

      public static final String priWanConnTypeCfg = priWanConnTable + "." + 1 + "." + 7;

      public static final String priWanConnVlanId = priWanConnTable + "." + 1 + "." + 8;

      public static final String priWanConnCos = priWanConnTable + "." + 1 + "." + 9;

      public static final String priWanConnNatEnable = priWanConnTable + "." + 1 + "." + 10;

      public static final String priWanConnModeCfg = priWanConnTable + "." + 1 + "." + 11;

      public static final String priWanConnIpAddress = priWanConnTable + "." + 1 + "." + 12;

      public static final String priWanConnIpMask = priWanConnTable + "." + 1 + "." + 13;

      public static final String priWanConnGateway = priWanConnTable + "." + 1 + "." + 14;

      public static final String priWanConnMasterDns = priWanConnTable + "." + 1 + "." + 15;

      public static final String priWanConnSlaveDns = priWanConnTable + "." + 1 + "." + 16;

      public static final String priWanConnPppoeProxy = priWanConnTable + "." + 1 + "." + 17;

      public static final String priWanConnPppoeUsername = priWanConnTable + "." + 1 + "." + 18;

      public static final String priWanConnPppoePassword = priWanConnTable + "." + 1 + "." + 19;

      public static final String priWanConnPppoeSerName = priWanConnTable + "." + 1 + "." + 20;

      public static final String priWanConnPppoeMode = priWanConnTable + "." + 1 + "." + 21;

      public static final String priWanConnQosEnable = priWanConnTable + "." + 1 + "." + 22;

      public static final String priWanConnVlanMode = priWanConnTable + "." + 1 + "." + 23;

      public static final String priWanConnTranslationEnable = priWanConnTable + "." + 1 + "." + 24;

      public static final String priWanConnTranslationVlan = priWanConnTable + "." + 1 + "." + 25;

      public static final String priWanConnTranslationCos = priWanConnTable + "." + 1 + "." + 26;

      public static final String priWanConnQinqEnable = priWanConnTable + "." + 1 + "." + 27;

      public static final String priWanConnQinqTpid = priWanConnTable + "." + 1 + "." + 28;

      public static final String priWanConnWanSvlan = priWanConnTable + "." + 1 + "." + 29;

      public static final String priWanConnSvlanCos = priWanConnTable + "." + 1 + "." + 30;

      /**
       * Columns 31 and 32 exist only in the display entry; the configure subgroup uses 31 for its
       * action.
       */
      public static final String priWanConnName = priWanConnTable + "." + 1 + "." + 31;

      public static final String priWanConnStatus = priWanConnTable + "." + 1 + "." + 32;

    	
    //ONU Portisolate
      public static final String priPortIsolatePonS = priPortIsolateTable + "." + 1 + "." + 1;

      /**
       * Port isolation display entry is priOid + .2.7.1, followed by columns 1 to 3.
       */
      public static final String priPortIsolateOnuS = priPortIsolateTable + "." + 1 + "." + 2;

      public static final String priPortIsolateS = priPortIsolateTable + "." + 1 + "." + 3;

    /*------------user name-----------*/
    public static final String priPonID = onuPriSecurity + "." + 1;
    
    /**
     * The PON and ONU selectors sit directly under security, not inside each subgroup, so
     * username, firewall and ACL operations share .1.18.1 and .1.18.2. Example: priPonID is priOid
     * + .1.18.1.
     */
    public static final String priOnuID = onuPriSecurity + "." + 2;
    
    public static final String onuPriUsername = onuPriSecurity + "." + 3;
    
    /**
     * Username columns run admin control, name and password, then user control, name and password,
     * then the action at 7. This admin-control column is priOid + .1.18.3.1.
     */
    public static final String priAdminCtl = onuPriUsername + "." + 1;

    public static final String priAdminName = onuPriUsername + "." + 2;

    public static final String priAdminPwd = onuPriUsername + "." + 3;

    public static final String priUserCtl = onuPriUsername + "." + 4;

    public static final String priUserName = onuPriUsername + "." + 5;

    public static final String priUserPwd = onuPriUsername + "." + 6;

    public static final String priUsernameAction = onuPriUsername + "." + 7;

    /*-----------------------firewall-------------*/
    public static final String onuPriFirewall = onuPriSecurity + "." + 4;
    
    /**
     * The firewall subgroup has only a level column at .18.4.1 and no action column.
     */
    public static final String priFirewall = onuPriFirewall + "." + 1;
    
    
    /*-----------------------acl------------------*/
    public static final String onuPriAcl = onuPriSecurity + "." + 5;
    
    /**
     * ACL columns 1 to 11 carry the protocol, control values, IPv4 and IPv6 filters and the port,
     * with column 12 as the action. Committing is a separate subgroup, onuPriAclCommit.
     */
    public static final String priAclProtocol = onuPriAcl + "." + 1;
    
    public static final String priAclCtl = onuPriAcl + "." + 2;
    
    public static final String priAclLanCtl = onuPriAcl + "." + 3;
    
    public static final String priAclWanCtl = onuPriAcl + "." + 4;
    
    public static final String priAclIPv4Ctl = onuPriAcl + "." + 5;
    
    public static final String priAclIPv4Addr = onuPriAcl + "." + 6;
    
    public static final String priAclIPv4Mask = onuPriAcl + "." + 7;
    
    public static final String priAclIPv6Ctl = onuPriAcl + "." + 8;
    
    public static final String priAclIPv6Addr = onuPriAcl + "." + 9;
    
    public static final String priAclIPv6Pfx = onuPriAcl + "." + 10;
    
    public static final String priAclPortID = onuPriAcl + "." + 11;
    
    public static final String priAclAction = onuPriAcl + "." + 12;
    
    /*------------------acl commit table---------------------*/
    public static final String onuPriAclCommit = onuPriSecurity + "." + 6;
    
    /**
     * Single commit column, priOid + .1.18.6.1.
     */
    public static final String priAclCommit = onuPriAclCommit + "." + 1;
    
    /*----------------user name show table -----------------*/
    public static final String priUsernameEntry = priUsernameTable + "." + 1;
    
    /**
     * In the username display entry, PON 1 and ONU 2 come first, so the six admin and user values
     * move to 3 to 8 instead of the 1 to 6 they take in the operation subgroup. Example:
     * priUsernameAdminCtl is priOid + .2.15.1.3, while priAdminCtl is priOid + .1.18.3.1.
     */
    public static final String usernamePon = priUsernameEntry + "." + 1;
    
    public static final String usernameOnu = priUsernameEntry + "." + 2;
    
    public static final String priUsernameAdminCtl = priUsernameEntry + "." + 3;
    
    public static final String priUsernameAdminName = priUsernameEntry + "." + 4;
    
    public static final String priUsernameAdminPwd = priUsernameEntry + "." + 5;

    public static final String priUsernameUserCtl = priUsernameEntry + "." + 6;

    public static final String priUsernameUserName = priUsernameEntry + "." + 7;

    public static final String priUsernameUserPwd = priUsernameEntry + "." + 8;
    
    /*-----------------firewall show table-------------------*/
    public static final String priFirewallEntry = priFirewallTable + "." + 1;
    
    /**
     * Firewall display entry, under priOid + .2.16.1: PON 1, ONU 2 and level 3.
     */
    public static final String priFirewallPon = priFirewallEntry + "." + 1;

    public static final String priFirewallOnu = priFirewallEntry + "." + 2;

    public static final String priFirewallLevel = priFirewallEntry + "." + 3;
    
    /*-----------------acl show table----------------------*/
    public static final String priAclEntry = priAclTable + "." + 1;
    
    /**
     * ACL display columns are shifted by two against the operation columns because PON and ONU
     * take 1 and 2, so protocol is 3 here but 1 under onuPriAcl. The operation subgroup's IPv6
     * prefix column has no display counterpart, so the display port column is 12 while the
     * operation port column is 11.
     */
    public static final String priAclPon = priAclEntry + "." + 1;
    
    public static final String priAclOnu = priAclEntry + "." + 2;
    
    public static final String priAclProtocolType = priAclEntry + "." + 3;
    
    public static final String priAclControl = priAclEntry + "." + 4;
    
    public static final String priAclLanControl = priAclEntry + "." + 5;
    
    public static final String priAclWanControl = priAclEntry + "." + 6;
    
    public static final String priAclIpv4Control = priAclEntry + "." + 7;
    
    public static final String priAclIPv4Address = priAclEntry + "." + 8;
    
    public static final String priAclIPv4MaskAddr = priAclEntry + "." + 9;
    
    public static final String priAclIpv6Control = priAclEntry + "." + 10;
    
    public static final String priAclIPv6Address = priAclEntry + "." + 11;
    
    public static final String priAclPort = priAclEntry + "." + 12;
	
}
