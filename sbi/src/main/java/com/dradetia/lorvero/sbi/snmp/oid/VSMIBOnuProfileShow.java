/*
 * Builds dotted SNMP object identifiers as strings by appending numeric arcs to one shared root,
 * so callers can address profile tables under a single subtree. Seven branch prefixes hang off
 * that root, and every other constant extends one of them, usually as a table, its entry at ".1",
 * and one column per further arc. All values are assembled when the class initializes, in
 * declaration order, so a field may only reference fields declared above it. There are no methods
 * and no instance state; callers read the static fields directly.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Holds only static fields, so it serves as a namespace and is never needed as an instance; with
 * no constructor declared, Java supplies a public default one, which creates an object with no
 * fields of its own.
 */
public class VSMIBOnuProfileShow {

	/**
	 * Shared root of every identifier in the class. It starts with a dot and ends without one, and
	 * each suffix appended anywhere below begins with a dot, so every derived value has exactly
	 * one leading dot and no doubled or trailing dots. Because this field is not final, the
	 * derived finals are not compile-time constants. They are evaluated once at class
	 * initialization, and reassigning this field later would not change any of them.
	 */
	private static String profilecfgOid = ".1.3.6.1.4.1.37950.1.1.5.12.9";

	/**
	 * Branch .1 under the root, giving ".1.3.6.1.4.1.37950.1.1.5.12.9.1"; the two dba tables below
	 * extend it as .1 and .2.
	 */
	public static String dbaProfileShow = profilecfgOid + ".1";

	/**
	 * Branch .2, which holds most of the class. Its sub-branches are numbered from .1 up to .50,
	 * and each is built as srvProfileShow plus a sub-branch number, ".1" for the entry, and a
	 * column number.
	 */
	public static String srvProfileShow = profilecfgOid + ".2";

	/**
	 * Branch .3, parent of the voip groups numbered .1 to .12 further down.
	 */
	public static String voipProfileShow = profilecfgOid + ".3";
	
	/**
	 * Branch .4, parent of the alarm groups numbered .1 to .8.
	 */
	public static String alarmProfileShow = profilecfgOid + ".4";
	
	/**
	 * Branch .5; within this class only its table .1 is extended, with four columns.
	 */
	public static String profileManualBindShow = profilecfgOid + ".5";
	
	/**
	 * Branch .6, whose entry at .1.1 carries the auto bind columns.
	 */
	public static String profileAutoBindShow = profilecfgOid + ".6";
	
	/**
	 * Branch .7. The order of declarations has no effect on where a value sits in the tree; only
	 * the appended numbers decide that.
	 */
	public static String profileShow = profilecfgOid + ".7";
		
	/**  dbaProfile next to show   */
	public final static String upsteamPFTable = dbaProfileShow	+ ".1";
	
	/**
	 * Entry of the upstream table, following the SMI convention that a table's entry sits at
	 * table.1; each column OID is this entry plus a column number.
	 */
	public final static String upsteamPFEntry = upsteamPFTable + ".1";
	
	/**
	 * Worked value: root + ".1" (dbaProfileShow) + ".1" (table) + ".1" (entry) + ".1" gives
	 * ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.1". Like every column OID here it carries no row index,
	 * so an SNMP GET needs the row's index appended, while a walk of this prefix returns every row
	 * of the column.
	 */
	public final static String upstreamDbaId = upsteamPFEntry + ".1";
	
	/**
	 * Columns .2 to .5 of the upstream entry differ from upstreamDbaId only in the final arc, so
	 * renumbering one would send reads to a different column.
	 */
	public final static String upstreamFirS = upsteamPFEntry + ".2";

	public final static String upstreamCirS = upsteamPFEntry + ".3";

	public final static String upstreamPirS = upsteamPFEntry + ".4";

	public final static String upstreamWeightS = upsteamPFEntry + ".5";
	
	/**
	 * Second table of the dba branch, ".1.3.6.1.4.1.37950.1.1.5.12.9.1.2", with its entry at .2.1
	 * and three columns.
	 */
	public final static String dnstreamPFTable = dbaProfileShow + ".2";

	public final static String dnstreamPFEntry = dnstreamPFTable + ".1";

	/**
	 * The downstream entry has three columns and the upstream one has five, so equal column
	 * numbers do not map to equal names across the two tables. Downstream .2 is dnstreamPirS,
	 * while upstream .2 is upstreamFirS.
	 */
	public final static String dnstreamDbaId = dnstreamPFEntry + ".1";
	
	public final static String dnstreamPirS = dnstreamPFEntry + ".2";

	public final static String dnstreamWeightS = dnstreamPFEntry + ".3";
   /**  end dbaProfile to show   */

		
        /** serviceProfile next to show  */
		public final static String		onuLanCountPFEntry		= srvProfileShow + ".1.1";
		
		/**
		 * From here the service constants spell the whole suffix inline instead of chaining
		 * through an entry field. srvProfileShow + ".1.1.1" equals onuLanCountPFEntry + ".1", so
		 * both styles yield identical strings.
		 */
		public final static String		onuLanCountSrvId		= srvProfileShow + ".1.1.1";

		public final static String		onuLanCountS			= srvProfileShow + ".1.1.2";
			
				
		/**
		 * Sub-branch .2 repeats the shape of .1. The PFEntry constant is branch.n.1, column .1 is
		 * the SrvId column, and the remaining columns hold the settings.
		 */
		public final static String		onuFastleavePFEntry		= srvProfileShow + ".2.1";

		public final static String		onuFastleaveSrvId		= srvProfileShow + ".2.1.1";

		public final static String		onuFastleaveEnableS		= srvProfileShow + ".2.1.2";

		
		public final static String		onuFecModePFEntry		= srvProfileShow + ".3.1";

		public final static String		onuFecModeSrvId			= srvProfileShow + ".3.1.1";

		public final static String		onuFecModeEnableS		= srvProfileShow + ".3.1.2";

		
		public final static String		ctcMcModePFEntry		= srvProfileShow + ".4.1";

		public final static String		ctcMcModeSrvId			= srvProfileShow + ".4.1.1";

		public final static String		ctcMcModeS				= srvProfileShow + ".4.1.2";

		
		public final static String		ctcMultiLlidPFEntry		= srvProfileShow + ".5.1";

		public final static String		ctcMultiLlidSrvId		= srvProfileShow + ".5.1.1";

		public final static String		ctcMultiLlidS			= srvProfileShow + ".5.1.2";

		
		public final static String		ctcActivePonPFEntry		= srvProfileShow + ".6.1";

		public final static String		ctcActivePonSrvId		= srvProfileShow + ".6.1.1";

		public final static String		ctcActivePonS			= srvProfileShow + ".6.1.2";

		
		public final static String		ctcHoldoverPFEntry		= srvProfileShow + ".7.1";

		public final static String		ctcHoldoverSrvId		= srvProfileShow + ".7.1.1";

		public final static String		ctcHoldoverS			= srvProfileShow + ".7.1.2";

		
		/**
		 * Sub-branch .8 has seven columns. Address, mask, gateway, both vlan values and the
		 * priority are each a separate column sharing one row index.
		 */
		public final static String		onuMgmtIpPFEntry		= srvProfileShow + ".8.1";

		public final static String		onuMgmtIpSrvId			= srvProfileShow + ".8.1.1";

		public final static String		onuMgmtIpAddrS			= srvProfileShow + ".8.1.2";

		public final static String		onuMgmtIpMaskS			= srvProfileShow + ".8.1.3";

		public final static String		onuMgmtIpGwS			= srvProfileShow + ".8.1.4";

		public final static String		onuMgmtIpCvlanS			= srvProfileShow + ".8.1.5";

		public final static String		onuMgmtIpSvlanS			= srvProfileShow + ".8.1.6";
		
		public final static String		onuMgmtIpPriS			= srvProfileShow + ".8.1.7";

		
		public final static String		onuSnmpProPFEntry		= srvProfileShow + ".9.1";

		public final static String		onuSnmpProSrvId			= srvProfileShow + ".9.1.1";

		public final static String		onuSnmpProHostS			= srvProfileShow + ".9.1.2";

		public final static String		onuSnmpProTrapPortS		= srvProfileShow + ".9.1.3";

		public final static String		onuSnmpProPortS			= srvProfileShow + ".9.1.4";

		public final static String		onuSnmpProNameS			= srvProfileShow + ".9.1.5";

		public final static String		onuSnmpProComRdS		= srvProfileShow + ".9.1.6";

		/**
		 * Worked value for the last column of sub-branch .9: root + ".2" + ".9.1.7" gives
		 * ".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.7".
		 */
		public final static String		onuSnmpProComWrS		= srvProfileShow + ".9.1.7";

		
		public final static String		onuSlaPFEntry			= srvProfileShow + ".10.1";

		public final static String		onuSlaSrvId				= srvProfileShow + ".10.1.1";

		public final static String		onuSlaEnableS			= srvProfileShow + ".10.1.2";

		
		public final static String		onuCtcPausePFEntry		= srvProfileShow + ".11.1";

		public final static String		onuCtcPauseSrvId		= srvProfileShow + ".11.1.1";

		/**
		 * From sub-branch .11 onward many entries put a port index column at .2, between SrvId and
		 * the setting. The setting therefore sits at column .3, not at .2 as in the earlier
		 * single-setting entries.
		 */
		public final static String		pausePortIndexS			= srvProfileShow + ".11.1.2";

		public final static String		onuCtcPauseEnS			= srvProfileShow + ".11.1.3";

		
		public final static String		onuCtcLoopdetectPFEntry	= srvProfileShow + ".12.1";

		public final static String		onuCtcLoopdetectSrvId	= srvProfileShow + ".12.1.1";

		public final static String		loopdetectPortIndexS	= srvProfileShow + ".12.1.2";

		public final static String		onuCtcLoopdetectEnS		= srvProfileShow + ".12.1.3";

		
		public final static String		onuMcTagstripPFEntry	= srvProfileShow + ".13.1";

		public final static String		onuMcTagstripSrvId		= srvProfileShow + ".13.1.1";

		public final static String		tagstripPortIndexS		= srvProfileShow + ".13.1.2";

		public final static String		onuMcTagstripEnS		= srvProfileShow + ".13.1.3";

				
		public final static String		onuMcVlanTransPFEntry	= srvProfileShow + ".14.1";

		public final static String		onuMcVlanTransnSrvId	= srvProfileShow + ".14.1.1";

		public final static String		mcVlanTransPortIndexS	= srvProfileShow + ".14.1.2";

		public final static String		onuMcVlanTransVlanStrS	= srvProfileShow + ".14.1.3";

		
		public final static String		onuPortPhyAdminPFEntry	= srvProfileShow + ".15.1";

		public final static String		onuPortPhyAdminSrvId	= srvProfileShow + ".15.1.1";

		public final static String		adminPortIndexS			= srvProfileShow + ".15.1.2";

		public final static String		onuPortPhyAdminEnS		= srvProfileShow + ".15.1.3";

		
		public final static String		portAutoNegPFEntry		= srvProfileShow + ".16.1";

		public final static String		portAutoNegSrvId		= srvProfileShow + ".16.1.1";

		public final static String		autoNegPortIndexS		= srvProfileShow + ".16.1.2";

		public final static String		portAutoNegEnS			= srvProfileShow + ".16.1.3";

		
		public final static String		maxIgmpGrpPFEntry		= srvProfileShow + ".17.1";

		public final static String		maxIgmpGrpSrvId			= srvProfileShow + ".17.1.1";

		public final static String		maxIgmpPortIndexS		= srvProfileShow + ".17.1.2";

		public final static String		maxIgmpGrpS				= srvProfileShow + ".17.1.3";

		
		public final static String		onuPortUpLimitPFEntry	= srvProfileShow + ".18.1";

		public final static String		onuPortUpLimitSrvId		= srvProfileShow + ".18.1.1";

		public final static String		upLimitPortIndexS		= srvProfileShow + ".18.1.2";

		public final static String		onuPortUpLimitCirS		= srvProfileShow + ".18.1.3";

		public final static String		onuPortUpLimitCbsS		= srvProfileShow + ".18.1.4";

		public final static String		onuPortUpLimitEbsS		= srvProfileShow + ".18.1.5";

		
		public final static String		onuPortDownLimitPFEntry	= srvProfileShow + ".19.1";

		public final static String		onuPortDownLimitSrvId	= srvProfileShow + ".19.1.1";

		public final static String		downLimitPortIndexS			= srvProfileShow + ".19.1.2";

		public final static String		onuPortDownLimitCirS	= srvProfileShow + ".19.1.3";

		public final static String		onuPortDownLimitPirS	= srvProfileShow + ".19.1.4";

		
		public final static String		portVlanModePFEntry		= srvProfileShow + ".20.1";

		public final static String		portVlanModeSrvId		= srvProfileShow + ".20.1.1";

		public final static String		vlanModePortIndexS		= srvProfileShow + ".20.1.2";

		public final static String		onuCtcPortVlanModeS		= srvProfileShow + ".20.1.3";

		
		public final static String		portVlanPvidPFEntry		= srvProfileShow + ".21.1";

		public final static String		portVlanPvidSrvId		= srvProfileShow + ".21.1.1";

		public final static String		vlanPvidPortIndexS		= srvProfileShow + ".21.1.2";

		public final static String		vlanPvidS				= srvProfileShow + ".21.1.3";

		public final static String		vlanTpidS				= srvProfileShow + ".21.1.4";

		
		public final static String		portVlanTranslatePFEntry= srvProfileShow + ".22.1";

		public final static String		portVlanTranslateSrvId	= srvProfileShow + ".22.1.1";

		public final static String		vlanTransPortIndexS		= srvProfileShow + ".22.1.2";

		public final static String		portVlanTransVlanStrS	= srvProfileShow + ".22.1.3";

		
		public final static String		portVlanTrunkPFEntry	= srvProfileShow + ".23.1";

		public final static String		portVlanTrunkSrvId		= srvProfileShow + ".23.1.1";

		public final static String		trunkPortIndexS			= srvProfileShow + ".23.1.2";

		public final static String		portVlanTrunkVidStrS	= srvProfileShow + ".23.1.3";

		
		public final static String		portVlanAggPFEntry		= srvProfileShow + ".24.1";

		public final static String		portVlanAggSrvId		= srvProfileShow + ".24.1.1";

		public final static String		vlanAggPortIndexS		= srvProfileShow + ".24.1.2";

		public final static String		portVlanAggNewVlanS		= srvProfileShow + ".24.1.3";

		public final static String		portVlanAggOldVlanStrS	= srvProfileShow + ".24.1.4";

		
		public final static String		portMcVlanPFEntry		= srvProfileShow + ".25.1";

		public final static String		portMcVlanSrvId			= srvProfileShow + ".25.1.1";

		public final static String		mcVlanPortIndexS		= srvProfileShow +  ".25.1.2";

		public final static String		portMcVlanStrS			= srvProfileShow + ".25.1.3";

		
		/**
		 * Sub-branch .26 is the widest service entry, with 27 columns. They are SrvId, a port
		 * index, two setting columns at .3 and .4, eleven Equal/Value column pairs from .5/.6
		 * through .25/.26, and onuCfyQueueS at .27.
		 */
		public final static String		onuClassifyPFEntry		= srvProfileShow + ".26.1";

		public final static String		onuClassifySrvId		= srvProfileShow + ".26.1.1";

		public final static String		cfyPortIndexS			= srvProfileShow + ".26.1.2";

		public final static String		ctcCfyPrecedenceS		= srvProfileShow + ".26.1.3";

		public final static String		ctcCfyPriS				= srvProfileShow + ".26.1.4";

		/**
		 * Each Equal column sits at an odd arc and its Value partner at the next even arc, so a
		 * pair's Value OID is its Equal OID with the last arc plus one. For the destination MAC
		 * pair that is .26.1.5 and .26.1.6.
		 */
		public final static String		ctcCfyDstMacEqualS		= srvProfileShow + ".26.1.5";

		public final static String		ctcCfyDstMacValueS		= srvProfileShow + ".26.1.6";

		public final static String		ctcCfySrcMacEqualS		= srvProfileShow + ".26.1.7";

		public final static String		ctcCfySrcMacValueS		= srvProfileShow + ".26.1.8";

		public final static String		ctcCfyVlanEqualS		= srvProfileShow + ".26.1.9";

		public final static String		ctcCfyVlanValueS		= srvProfileShow + ".26.1.10";

		public final static String		ctcCfyCosEqualS			= srvProfileShow + ".26.1.11";

		public final static String		ctcCfyCosValueS			= srvProfileShow + ".26.1.12";

		public final static String		ctcCfyEthTypeEqualS		= srvProfileShow + ".26.1.13";

		public final static String		ctcCfyEthTypeValueS		= srvProfileShow + ".26.1.14";

		public final static String		ctcCfySrcIpEqualS		= srvProfileShow + ".26.1.15";

		public final static String		ctcCfySrcIpValueS		= srvProfileShow + ".26.1.16";

		public final static String		ctcCfyDestIpEqualS		= srvProfileShow + ".26.1.17";

		public final static String		ctcCfyDestIpValueS		= srvProfileShow + ".26.1.18";

		public final static String		ctcCfyProEqualS			= srvProfileShow + ".26.1.19";

		public final static String		ctcCfyProValueS			= srvProfileShow + ".26.1.20";

		public final static String		ctcCfyTosDscpEuqalS		= srvProfileShow + ".26.1.21";

		public final static String		ctcCfyTosDscpValueS		= srvProfileShow + ".26.1.22";

		public final static String		ctcCfySrcPortEqualS		= srvProfileShow + ".26.1.23";

		public final static String		ctcCfySrcPortValueS		= srvProfileShow + ".26.1.24";

		public final static String		ctcCfyDestPortEqualS	= srvProfileShow + ".26.1.25";

		public final static String		ctcCfyDestPortValueS	= srvProfileShow + ".26.1.26";

		/**
		 * Last classify column: ".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.27".
		 */
		public final static String		onuCfyQueueS			= srvProfileShow + ".26.1.27";

		
		public final static String		onuMacAgetimePFEntry	= srvProfileShow + ".27.1";

		public final static String		onuMacAgetimeSrvId		= srvProfileShow + ".27.1.1";

		public final static String		onuMacAgetimeS			= srvProfileShow + ".27.1.2";

		
		public final static String		onuPonProtectPFEntry	= srvProfileShow + ".28.1";

		public final static String		onuPonProtectSrvId		= srvProfileShow + ".28.1.1";

		public final static String		onuPonProtectLosOpS		= srvProfileShow + ".28.1.2";

		public final static String		onuPonProtectLosMpcpS	= srvProfileShow + ".28.1.3";

		
		public final static String		onuPowerSavePFEntry		= srvProfileShow + ".29.1";

		public final static String		onuPowerSaveSrvId		= srvProfileShow + ".29.1.1";

		public final static String		onuPSEarlyWakeupS		= srvProfileShow + ".29.1.2";

		public final static String		onuPSSleepDurationMaxS	= srvProfileShow + ".29.1.3";

		
		public final static String		onuSleepPFEntry			= srvProfileShow + ".30.1";

		public final static String		onuSleepSrvId			= srvProfileShow + ".30.1.1";

		public final static String		onuSleepDurationS		= srvProfileShow + ".30.1.2";

		public final static String		onuWakeDurationS		= srvProfileShow + ".30.1.3";

		public final static String		onuSleepFlagS			= srvProfileShow + ".30.1.4";

		public final static String		onuSleepModeS			= srvProfileShow + ".30.1.5";

		
		public final static String		onuDisableLoopPFEntry	= srvProfileShow + ".31.1";

		public final static String		onuDisableLoopSrvId		= srvProfileShow + ".31.1.1";

		public final static String		disableLoopPortIndexS			= srvProfileShow + ".31.1.2";

		public final static String		onuDisableLoopS			= srvProfileShow + ".31.1.3";

		
		public final static String		onuPortStatPFEntry		= srvProfileShow + ".32.1";

		public final static String		onuPortStatSrvId		= srvProfileShow + ".32.1.1";

		public final static String		onuPortStatPortIdS		= srvProfileShow + ".32.1.2";

		public final static String		onuPortStatStatusS		= srvProfileShow + ".32.1.3";

		public final static String		onuPortStatCountS		= srvProfileShow + ".32.1.4";
		
		
		/**
		 * Sub-branch .33 goes back to chaining. Its two columns are built from
		 * onuPortStatClearPFEntry, so they follow any change to that entry string.
		 */
		public final static String		onuPortStatClearPFEntry	= srvProfileShow + ".33.1";

		public final static String		onuPortStatClearSrvId	= onuPortStatClearPFEntry + ".1";

		public final static String		onuPortStatClearPortIdS	= onuPortStatClearPFEntry + ".2";
		
		/**
		 * Sub-branches .34 to .39 declare no entry constant. Their columns are written as
		 * srvProfileShow plus the full n.1.column suffix, so code wanting one of these entry
		 * prefixes builds it from srvProfileShow, for example srvProfileShow + ".34.1".
		 */
		public final static String		igmpIndexS = srvProfileShow + ".34.1.1";

		public final static String		igmpEnableS  = srvProfileShow + ".34.1.2";
		
		/**
		 * Sub-branch .35 has the same two-column layout as .34, with the index at .1 and the
		 * Enable column at .2.
		 */
		public final static String		catvIndexS = srvProfileShow + ".35.1.1";

		public final static String		catvEnableS = srvProfileShow + ".35.1.2";
		
		/**
		 * Sub-branch .36 follows the same two-column layout as .34 and .35.
		 */
		public final static String		ctcoamIndexS = srvProfileShow + ".36.1.1";
		public final static String		ctcoamEnableS = srvProfileShow + ".36.1.2";
		
		
		/**
		 * Sub-branch .37 has six columns. Its names differ in case and suffix from the groups
		 * above, but the OIDs keep the same branch.n.1.column pattern, ending at ".37.1.6".
		 */
		public final static String		wifiSwichSrvId = srvProfileShow + ".37.1.1";
		public final static String		WifiSwichAPModuleS = srvProfileShow + ".37.1.2";
		public final static String		WifiSwichCountry = srvProfileShow + ".37.1.3";
		public final static String		WifiSwichChannelS = srvProfileShow + ".37.1.4";
		public final static String		WifiSwichStandardS = srvProfileShow + ".37.1.5";
		public final static String		WifiSwitchPower = srvProfileShow + ".37.1.6";
		
		/**
		 * Sub-branch .38 has twenty columns with no gaps; the last is
		 * ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.20".
		 */
		public final static String		SrvIdS = srvProfileShow + ".38.1.1";
		public final static String		WifiSsidIdS = srvProfileShow + ".38.1.2";
		public final static String		WifiSsidNameS = srvProfileShow + ".38.1.3";
		public final static String		WifiSsidEnableS = srvProfileShow + ".38.1.4";
		public final static String		WifiSsidHideS = srvProfileShow + ".38.1.5";
		public final static String		WifiSsidAuthMode = srvProfileShow + ".38.1.6";
		public final static String		WifiSsidEncryTpeS = srvProfileShow + ".38.1.7";
		public final static String		SsidPreshareKeyS = srvProfileShow + ".38.1.8";
		public final static String		SsidWpaRekeyIntervalS = srvProfileShow + ".38.1.9";
		public final static String		SsidRadiusServIpTypeS = srvProfileShow + ".38.1.10";
		public final static String		SsidRadiusServIp = srvProfileShow + ".38.1.11";
		public final static String		SsidRadiusServIpPrefixLenS = srvProfileShow + ".38.1.12";
		public final static String		SsidRadiusPortS = srvProfileShow + ".38.1.13";
		public final static String		SsidRadiusKeyS = srvProfileShow + ".38.1.14";
		public final static String		SsidLevelS = srvProfileShow + ".38.1.15";
		public final static String		SsidWepKeyIndexS = srvProfileShow + ".38.1.16";
		public final static String		SsidWepKey1S = srvProfileShow + ".38.1.17";
		public final static String		SsidWepKey2S = srvProfileShow + ".38.1.18";
		public final static String		SsidWepKey3S = srvProfileShow + ".38.1.19";
		public final static String		SsidWepKey4S = srvProfileShow + ".38.1.20";
		
		/**
		 * Sub-branch .39 has 29 columns, .1 to .29. Worked value for wanConnSvlanCos:
		 * srvProfileShow + ".39.1.29" gives ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.29".
		 */
		public final static String		srvId = srvProfileShow + ".39.1.1";
		public final static String		wanConnIndex = srvProfileShow + ".39.1.2";
		public final static String		wanConnBindLan = srvProfileShow + ".39.1.3";
		public final static String		wanConnBindSsid = srvProfileShow + ".39.1.4";
		public final static String		WanConnMode = srvProfileShow + ".39.1.5";
		public final static String		wanConnTypeCfg = srvProfileShow + ".39.1.6";
		public final static String		wanConnVlanId = srvProfileShow + ".39.1.7";
		public final static String		wanConnCos = srvProfileShow + ".39.1.8";
		public final static String		wanConnNatEnable = srvProfileShow + ".39.1.9";
		public final static String		wanConnModeCfg = srvProfileShow + ".39.1.10";
		public final static String		wanConnIpAddress = srvProfileShow + ".39.1.11";
		public final static String		wanConnIpMask = srvProfileShow + ".39.1.12";
		public final static String		wanConnGateway = srvProfileShow + ".39.1.13";
		public final static String		wanConnMasterDns = srvProfileShow + ".39.1.14";
		public final static String		wanConnSlaveDns = srvProfileShow + ".39.1.15";
		public final static String		wanConnPppoeProxy = srvProfileShow + ".39.1.16";
		public final static String		wanConnPppoeUsername = srvProfileShow + ".39.1.17";
		public final static String		wanConnPppoePassword = srvProfileShow + ".39.1.18";
		public final static String		wanConnPppoeSerName = srvProfileShow + ".39.1.19";
		public final static String		wanConnPppoeModeS = srvProfileShow + ".39.1.20";
		public final static String		wanConnQosEnable = srvProfileShow + ".39.1.21";
		public final static String		wanConnVlanModeS = srvProfileShow + ".39.1.22";
		public final static String		wanConnTranslationEnable = srvProfileShow + ".39.1.23";
		public final static String		wanConnTranslationVlan = srvProfileShow + ".39.1.24";
		public final static String		wanConnTranslationCos = srvProfileShow + ".39.1.25";
		public final static String		wanConnQinqEnable = srvProfileShow + ".39.1.26";
		public final static String		wanConnQinqTpid = srvProfileShow + ".39.1.27";
		public final static String		wanConnWanSvlan = srvProfileShow + ".39.1.28";
		public final static String		wanConnSvlanCos = srvProfileShow + ".39.1.29";
		
		
		/**
		 * Sub-branch .42 is declared ahead of .40 and .41, but only the arcs place it in the tree.
		 * An SNMP walk of srvProfileShow, which proceeds in OID order, reaches .40 and .41 before
		 * .42 whatever the declaration order.
		 */
		public final static String		portIsolateSrvId = srvProfileShow + ".42.1.1";
		public final static String		portIsolateEnableS = srvProfileShow + ".42.1.2";
		
		/**
		 * Sub-branch .40 has SrvId, an EthNo column and the limit value at .3.
		 */
		public final static String		portMacLimitPFEntry = srvProfileShow + ".40.1";
		public final static String		portMacLimitSrvId = srvProfileShow + ".40.1.1";
		public final static String		portMacLimitEthNoS = srvProfileShow + ".40.1.2";
		public final static String		portMacLimitS = srvProfileShow + ".40.1.3";
		
		/**
		 * Sub-branch .41 has five columns; the last three are separate settings within the same
		 * row.
		 */
		public final static String		portPkgSuppressPFEntry = srvProfileShow + ".41.1";
		public final static String		portPkgSuppressSrvId = srvProfileShow + ".41.1.1";
		public final static String		portPkgSuppressEthNoS = srvProfileShow + ".41.1.2";
		public final static String		portPkgSuppressBroadcastS = srvProfileShow + ".41.1.3";
		public final static String		portPkgSuppressMulticastS = srvProfileShow + ".41.1.4";
		public final static String		portPkgSuppressUnkownS = srvProfileShow + ".41.1.5";
		
		/**
		 * Sub-branch .43 chains its columns from portModeControlEntry. Writing "public static
		 * final" instead of "public final static" changes nothing, since both declare the same
		 * kind of field.
		 */
		public final static String		portModeControlEntry = srvProfileShow  + ".43.1";
		public static final String		portModeControlSrvId = portModeControlEntry + ".1";
		public static final String		portModeControlEthNoS = portModeControlEntry + ".2";
		public static final String		portModeControlS = portModeControlEntry + ".3";
		
		/**
		 * Sub-branch .44 is the only service group with a table constant, and its entry is table +
		 * ".1". Unlike most service entries, column .1 here is DhcpLanIp rather than a SrvId
		 * column.
		 */
		public static final String		onuDhcpServerTable	= srvProfileShow + ".44";
		public static final String		onuDhcpServerEntry	= onuDhcpServerTable + ".1";
		public static final String		DhcpLanIp			= onuDhcpServerEntry + ".1";
		public static final String		DhcpLanMask			= onuDhcpServerEntry + ".2";
		public static final String		DhcpEnable			= onuDhcpServerEntry + ".3";
		public static final String		DhcpLease			= onuDhcpServerEntry + ".4";
		public static final String		DhcpBeginIp			= onuDhcpServerEntry + ".5";
		public static final String		DhcpEndIp			= onuDhcpServerEntry + ".6";
		public static final String		DhcpPoolType		= onuDhcpServerEntry + ".7";
		public static final String		DhcpMasterDns		= onuDhcpServerEntry + ".8";
		public static final String		DhcpSlaveDns		= onuDhcpServerEntry + ".9";
		public static final String		DhcpGateway			= onuDhcpServerEntry + ".10";
		public static final String		DhcpRelayIp			= onuDhcpServerEntry + ".11";
		/**
		 * Last of twelve columns: ".1.3.6.1.4.1.37950.1.1.5.12.9.2.44.1.12".
		 */
		public static final String		DhcpAction			= onuDhcpServerEntry + ".12";
		
		/**    serviceProfile end to show     */
		
		
        /**  voipProfile next to show   */

		public final static String		onuPotsCountPFEntry			= voipProfileShow + ".1.1";

		/**
		 * The voip groups use the same n.1.column shape as the service groups. Worked value:
		 * voipProfileShow + ".1.1.1" gives ".1.3.6.1.4.1.37950.1.1.5.12.9.3.1.1.1".
		 */
		public final static String		onuPotsCountVoipId			= voipProfileShow + ".1.1.1";

		public final static String		onuPotsCountS				= voipProfileShow + ".1.1.2";

		/**
		 * Entry .2 has twelve columns: voipGlobalVoipId first, then the settings from .2 to .12.
		 */
		public final static String		voipGlobalPFEntry			= voipProfileShow + ".2.1";

		public final static String		voipGlobalVoipId			= voipProfileShow + ".2.1.1";

		public final static String		voipGlobalIpModeS			= voipProfileShow + ".2.1.2";

		public final static String		voipGlobalIpAddrS			= voipProfileShow + ".2.1.3";

		public final static String		voipGlobalIpMaskS			= voipProfileShow + ".2.1.4";

		public final static String		voipGlobalIpGwS				= voipProfileShow + ".2.1.5";

		public final static String		voipGlobalPppoeModeS		= voipProfileShow + ".2.1.6";

		public final static String		voipGlobalPppoeUsrS			= voipProfileShow + ".2.1.7";

		public final static String		voipGlobalPppoePwS			= voipProfileShow + ".2.1.8";

		public final static String		voipGlobalModeS				= voipProfileShow + ".2.1.9";

		public final static String		voipGlobalCvlanS			= voipProfileShow + ".2.1.10";

		public final static String		voipGlobalSvlanS			= voipProfileShow + ".2.1.11";
		
		public final static String		voipGlobalPriS			= voipProfileShow + ".2.1.12";

		
		/**
		 * Entry .3 has eleven columns, with h248ProVoipId at .1 and the settings from .2 to .11.
		 */
		public final static String		h248ProPFEntry				= voipProfileShow + ".3.1";

		public final static String		h248ProVoipId				= voipProfileShow + ".3.1.1";

		public final static String		h248ProMgPortS				= voipProfileShow + ".3.1.2";

		public final static String		h248ProMgcIpS				= voipProfileShow + ".3.1.3";

		public final static String		h248ProMgComPortS			= voipProfileShow + ".3.1.4";

		public final static String		h248ProBakMgcIpS			= voipProfileShow + ".3.1.5";

		public final static String		h248ProBakMgcPortS			= voipProfileShow + ".3.1.6";

		public final static String		h248ProRegModeS				= voipProfileShow + ".3.1.7";

		public final static String		h248ProMIDS					= voipProfileShow + ".3.1.8";

		public final static String		h248ProHBModeS				= voipProfileShow + ".3.1.9";

		public final static String		h248ProHBCycleS				= voipProfileShow + ".3.1.10";

		public final static String		h248ProHBCountS				= voipProfileShow + ".3.1.11";
		
		
		/**
		 * Entry .4 has eight columns; the two Begin columns are separate arcs, .4 and .5.
		 */
		public final static String		h248RtpTidPFEntry			= voipProfileShow + ".4.1";

		public final static String		h248RtpTidVoipId			= voipProfileShow + ".4.1.1";

		public final static String		h248RtpTidNumberS			= voipProfileShow + ".4.1.2";

		public final static String		h248RtpTidPrefixS			= voipProfileShow + ".4.1.3";

		public final static String		h248RtpTidBegin0S			= voipProfileShow + ".4.1.4";

		public final static String		h248RtpTidBegin1S			= voipProfileShow + ".4.1.5";

		public final static String		h248RtpTidModeS				= voipProfileShow + ".4.1.6";

		public final static String		h248RtpTidDGLengthS			= voipProfileShow + ".4.1.7";

		
		/**
		 * Entry .5 puts a PotsNo column at .2 before the setting at .3, the same position that
		 * port index columns take in the service groups.
		 */
		public final static String		h248UserTidPFEntry			= voipProfileShow + ".5.1";

		public final static String		h248UserTidVoipId			= voipProfileShow + ".5.1.1";

		public final static String		h248UserTidPotsNoS			= voipProfileShow + ".5.1.2";

		public final static String		h248UserTidS				= voipProfileShow + ".5.1.3";

		
		/**
		 * Entry .6 has sixteen columns. The Ip and Port columns come in adjacent pairs from .3/.4
		 * to .11/.12, each Port one arc after its Ip.
		 */
		public final static String		sipProPFEntry				= voipProfileShow + ".6.1";

		public final static String		sipProVoipId				= voipProfileShow + ".6.1.1";

		public final static String		sipProMgPortS				= voipProfileShow + ".6.1.2";

		public final static String		sipProProxySrvIpS			= voipProfileShow + ".6.1.3";

		public final static String		sipProProxySrvPortS			= voipProfileShow + ".6.1.4";

		public final static String		sipProBKProxySrvIpS			= voipProfileShow + ".6.1.5";

		public final static String		sipProBKProxySrvPortS		= voipProfileShow + ".6.1.6";

		public final static String		sipProRegSrvIpS				= voipProfileShow + ".6.1.7";

		public final static String		sipProRegSrvPortS			= voipProfileShow + ".6.1.8";

		public final static String		sipProBKRegSrvIpS			= voipProfileShow + ".6.1.9";

		public final static String		sipProBKRegSrvPortS			= voipProfileShow + ".6.1.10";

		public final static String		sipProOutBoundServIpS		= voipProfileShow + ".6.1.11";

		public final static String		sipProOutBoundServPortS		= voipProfileShow + ".6.1.12";

		public final static String		sipProRegInterS				= voipProfileShow + ".6.1.13";

		public final static String		sipProHBEnableS				= voipProfileShow + ".6.1.14";

		public final static String		sipProHBCycleS				= voipProfileShow + ".6.1.15";

		public final static String		sipProHBCountS				= voipProfileShow + ".6.1.16";

		
		/**
		 * Entry .7 has five columns: VoipId, PotsNo, and three values at .3 to .5.
		 */
		public final static String		sipUserPFEntry				= voipProfileShow + ".7.1";

		public final static String		sipUserVoipId				= voipProfileShow + ".7.1.1";

		public final static String		sipUserPotsNoS				= voipProfileShow + ".7.1.2";

		public final static String		sipUserAccountS				= voipProfileShow + ".7.1.3";

		public final static String		sipUserNameS				= voipProfileShow + ".7.1.4";

		public final static String		sipUserPwS					= voipProfileShow + ".7.1.5";

		
		/**
		 * Entry .8 has four columns, ending with sipDigitMapS at .8.1.4.
		 */
		public final static String		sipDigitPFEntry				= voipProfileShow + ".8.1";

		public final static String		sipDigitVoipID				= voipProfileShow + ".8.1.1";

		public final static String		sipDigitNumS				= voipProfileShow + ".8.1.2";

		public final static String		sipDigitNumBlockS			= voipProfileShow + ".8.1.3";

		public final static String		sipDigitMapS				= voipProfileShow + ".8.1.4";

		
		public final static String		voipFaxModemPFEntry			= voipProfileShow + ".9.1";

		public final static String		voipFaxModemVoipId			= voipProfileShow + ".9.1.1";

		public final static String		voipFaxModemT38EnS			= voipProfileShow + ".9.1.2";

		public final static String		voipFaxModemControlS		= voipProfileShow + ".9.1.3";

		
		public final static String		voipPotsManagePFEntry		= voipProfileShow + ".10.1";

		public final static String		voipPotsManageVoipId		= voipProfileShow + ".10.1.1";

		public final static String		voipPotsManagNoS			= voipProfileShow + ".10.1.2";

		public final static String		voipPotsManageEnableS		= voipProfileShow + ".10.1.3";

		
		/**
		 * Groups .11 and .12 declare no entry constant, so their columns start directly from
		 * voipProfileShow. For example, voipTimerPfId is ".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.1".
		 */
		public final static String		voipTimerPfId				= voipProfileShow + ".11.1.1";

		public final static String		voipMaxWaitTime				= voipProfileShow + ".11.1.2";

		public final static String		voipStartTimer				= voipProfileShow + ".11.1.3";

		public final static String		voipLongTimer				= voipProfileShow + ".11.1.4";

		public final static String		voipShortTimer				= voipProfileShow + ".11.1.5";

		public final static String		voipDigitMapNotify			= voipProfileShow + ".11.1.6";

		
		/**
		 * Group .12 has seven columns: an id, a PotsNo column, then five settings.
		 */
		public final static String		potsPtPfId					= voipProfileShow + ".12.1.1";

		public final static String		potsPtPotsNo				= voipProfileShow + ".12.1.2";

		public final static String		potsPtVad					= voipProfileShow + ".12.1.3";

		public final static String		potsPtEchoCancel			= voipProfileShow + ".12.1.4";

		public final static String		potsPtInputGain				= voipProfileShow + ".12.1.5";

		public final static String		potsPtOutputGain			= voipProfileShow + ".12.1.6";

		public final static String		potsPtDtmfMode				= voipProfileShow + ".12.1.7";

		
		/** voipProfile end   */
		
	/**  alarmProfile next to show   */
		public final static String		alarmOnuPFEntry				= alarmProfileShow + ".1.1";

		/**
		 * Alarm entries keep the n.1.column shape under alarmProfileShow. Worked value:
		 * alarmProfileShow + ".1.1.1" gives ".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.1".
		 */
		public final static String		alarmOnuAlarmId				= alarmProfileShow + ".1.1.1";

		public final static String		alarmOnunTypeS				= alarmProfileShow + ".1.1.2";

		public final static String		alarmOnuEnableS				= alarmProfileShow + ".1.1.3";
		
		
		/**
		 * Entry .2 has id, type and enable columns, then two separate value columns named Alarm
		 * and Clear at .4 and .5.
		 */
		public final static String		alarmOnuThrPFEntry			= alarmProfileShow + ".2.1";

		public final static String		alarmOnuThrAlarmId			= alarmProfileShow + ".2.1.1";

		public final static String		alarmOnuThrTypeS			= alarmProfileShow + ".2.1.2";

		public final static String		alarmOnuThrEnS				= alarmProfileShow + ".2.1.3";

		public final static String		alarmOnuThrAlarmS			= alarmProfileShow + ".2.1.4";

		public final static String		alarmOnuThrClearS			= alarmProfileShow + ".2.1.5";

		
		public final static String		alarmPonPFEntry				= alarmProfileShow + ".3.1";

		public final static String		alarmPonAlarmId				= alarmProfileShow + ".3.1.1";

		public final static String		alarmPonTypeS				= alarmProfileShow + ".3.1.2";

		public final static String		alarmPonEnableS				= alarmProfileShow + ".3.1.3";

		public final static String		alarmPonAlarmS				= alarmProfileShow + ".3.1.4";

		public final static String		alarmPonClearS				= alarmProfileShow + ".3.1.5";

		
		public final static String		alarmPonStatPFEntry			= alarmProfileShow + ".4.1";

		public final static String		alarmPonStatAlarmId			= alarmProfileShow + ".4.1.1";

		public final static String		alarmPonStatTypeS			= alarmProfileShow + ".4.1.2";

		public final static String		alarmPonStatEnableS			= alarmProfileShow + ".4.1.3";

		public final static String		alarmPonStatThldS			= alarmProfileShow + ".4.1.4";

		
		/**
		 * Entries .5, .6 and .8 put a number column at .2 ahead of the type, so their type column
		 * is .3, while in entries .1 to .4 it is .2. Entry .7 has no type column.
		 */
		public final static String		alarmPortPFEntry			= alarmProfileShow + ".5.1";

		public final static String		alarmPortAlarmId			= alarmProfileShow + ".5.1.1";

		public final static String		alarmPortNoS				= alarmProfileShow + ".5.1.2";

		public final static String		alarmPortTpyeS				= alarmProfileShow + ".5.1.3";

		public final static String		alarmPortEnableS			= alarmProfileShow + ".5.1.4";

		
		public final static String		alarmPortStatPFEntry		= alarmProfileShow + ".6.1";

		public final static String		alarmPortStatAlarmID		= alarmProfileShow + ".6.1.1";

		public final static String		alarmPortStatEthNoS			= alarmProfileShow + ".6.1.2";

		public final static String		alarmPortStatTypeS			= alarmProfileShow + ".6.1.3";

		public final static String		alarmPortStatEnableS		= alarmProfileShow + ".6.1.4";

		public final static String		alarmPortStatTrldS			= alarmProfileShow + ".6.1.5";

		
		public final static String		alarmPotsPFEntry			= alarmProfileShow + ".7.1";

		public final static String		alarmPotsAlarmId			= alarmProfileShow + ".7.1.1";

		public final static String		alarmPotsNoS				= alarmProfileShow + ".7.1.2";

		public final static String		alarmPotsFailEnableS		= alarmProfileShow + ".7.1.3";

		
		public final static String		alarmE1PFEntry				= alarmProfileShow + ".8.1";

		public final static String		alarmE1AlarmId				= alarmProfileShow + ".8.1.1";

		public final static String		alarmE1NoS					= alarmProfileShow + ".8.1.2";

		public final static String		alarmE1TypeS				= alarmProfileShow + ".8.1.3";

		public final static String		alarmE1EnableS				= alarmProfileShow + ".8.1.4";
		
	/**   alarmProfile end to show    */
		
		
	/**  profileManualBind next to show   */
		
		public final static String		profileBindTable			= profileManualBindShow + ".1";

		/**
		 * Entry of the manual bind table at table.1; its four columns are chained from this
		 * string.
		 */
		public final static String		profileBindEntry			= profileBindTable + ".1";

		/**
		 * Worked value: profileManualBindShow + ".1" + ".1" + ".1" gives
		 * ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.1".
		 */
		public final static String		profileBindPonS				= profileBindEntry + ".1";

		public final static String		profileBindOnuS				= profileBindEntry + ".2";
		
        public final static String		profileBindTypeS			= profileBindEntry + ".3";

		public final static String		profileBindIdS				= profileBindEntry + ".4";
		
	/** end profileManualBind to show   */
		
		
	/**  profile next to show   */
		
		public final static String		profileTable				= profileShow + ".1";
		
		/**
		 * Built the same way as the manual bind table; this entry is
		 * ".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1".
		 */
		public final static String		profileEntry 				= profileTable + ".1";
		
		/**
		 * Columns .1 to .3. profileIdexShow and profileIdShow are distinct arcs, .1 and .3,
		 * despite their similar names.
		 */
		public final static String		profileIdexShow 			= profileEntry + ".1";
		
		public final static String		profileTypeShow				= profileEntry + ".2";

		public final static String		profileIdShow				= profileEntry + ".3";
		
	/**  end profile to show  **/
		
	/**  profileAutoBind next to show    **/
		
		public final static String		profileAutoBindEntry		= profileAutoBindShow + ".1.1";
		
		/**
		 * The auto bind entry is written as branch + ".1.1", which equals table + ".1". This first
		 * column is ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.1".
		 */
		public final static String		profileAutoBindId			= profileAutoBindEntry + ".1";

		public final static String		profileAutoBindDbaS			= profileAutoBindEntry + ".2";

		public final static String		profileAutoBindSrvS			= profileAutoBindEntry + ".3";

		public final static String		profileAutoBindVoipS		= profileAutoBindEntry + ".4";
		
		public final static String		profileAutoBindAlarmS		= profileAutoBindEntry + ".5";

		/**
		 * Column .6 of the auto bind entry; columns .2 to .5 before it are named after the dba,
		 * srv, voip and alarm branches.
		 */
		public final static String		profileOnuTypeS				= profileAutoBindEntry + ".6";
		
	/** end profileAutoBind to show   **/
		
	/**    attach  serviceProfile next to show   **/
		
		public final static String		priUsernameEntry			= srvProfileShow + ".48.1";
		
		/**
		 * These groups sit under srvProfileShow at .48, .49 and .50, so a walk of the service
		 * branch also reaches them. Their columns chain from each entry constant;
		 * onuUsernamenSrvId, for example, is ".1.3.6.1.4.1.37950.1.1.5.12.9.2.48.1.1".
		 */
		public final static String		onuUsernamenSrvId			= priUsernameEntry + ".1";
		
		/**
		 * Columns .2 to .7 form a Ctl, Name and Pwd triple for Admin at .2 to .4, then the same
		 * triple for User at .5 to .7.
		 */
		public final static String		priUsernameAdminCtl			= priUsernameEntry + ".2";
		
		public final static String		priUsernameAdminName		= priUsernameEntry + ".3";

		public final static String		priUsernameAdminPwd			= priUsernameEntry + ".4";

		public final static String		priUsernameUserCtl			= priUsernameEntry + ".5";

		public final static String		priUsernameUserName			= priUsernameEntry + ".6";

		public final static String		priUsernameUserPwd			= priUsernameEntry + ".7";
		
		/**
		 * Entry .49 has only two columns, the SrvId and a level.
		 */
		public final static String		priFirewallEntry			= srvProfileShow + ".49.1";
		
		public final static String		onuFirewallSrvId			= priFirewallEntry + ".1";

		public final static String		priFirewallLevel			= priFirewallEntry + ".2";
		
		/**
		 * Entry .50 has eleven columns. The Ipv4 control, address and mask take .6 to .8, and the
		 * Ipv6 control and address take .9 and .10.
		 */
		public final static String		priAclEntry					= srvProfileShow + ".50.1";
		
		public final static String		onuAclSrvId					= priAclEntry + ".1";

		public final static String		priAclProtocolType			= priAclEntry + ".2";

		public final static String		priAclControl				= priAclEntry + ".3";

		public final static String		priAclLanControl			= priAclEntry + ".4";

		public final static String		priAclWanControl			= priAclEntry + ".5";
		
		public final static String		priAclIpv4Control			= priAclEntry + ".6";
		
		public final static String		priAclIPv4Address			= priAclEntry + ".7";
		
		public final static String		priAclIPv4MaskAddr			= priAclEntry + ".8";
		
		public final static String		priAclIpv6Control			= priAclEntry + ".9";
		
		public final static String		priAclIPv6Address			= priAclEntry + ".10";

		/**
		 * Last declared column, ".1.3.6.1.4.1.37950.1.1.5.12.9.2.50.1.11". Being column .11 of the
		 * highest service sub-branch, it is the last of these constants that an OID-ordered walk
		 * of srvProfileShow reaches.
		 */
		public final static String		priAclPort					= priAclEntry + ".11";

	/**    attach serviceProfile end show  **/
}
