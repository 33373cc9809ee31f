/*
 * Turns SNMP reads from an OLT into ONU profile business objects: DBA, service, VoIP and alarm
 * profiles, private global, Wi-Fi and WAN settings, and profile bindings. Each method looks up an
 * SnmpOperator for the given NE. It then uses single gets on a column name plus an index suffix,
 * or column walks whose returned arrays are read side by side at one row position. Values pass
 * through SnmpContentUtil converters and enum lookups before they reach setters. The service, VoIP
 * and alarm readers fill and return the caller's object, choosing sections by that object's edit
 * flags, while the other methods build new objects. The methods keep no state of their own between
 * calls and catch no exception, so anything thrown by the operator or by Integer.parseInt leaves
 * the method.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortModeControlList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileShowSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuProfileShow;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads ONU profile configuration from an OLT over SNMP. The OID column names come from the
 * VSMIBOnuProfileShow superclass, and every method talks to the operator that belongs to the given
 * NE.
 */
public class VSOnuProfileShowSbiImpl extends VSMIBOnuProfileShow implements IVSOnuProfileShowSbi {
	/**
	 * Builds DBA profiles from two separate column walks, first upstream and then downstream. The
	 * two are joined on the profile number, so a profile that appears in both tables becomes a
	 * single list entry.
	 */
	@Override
	public List<DbaProfile> getDbaProfile(EqNaming ne) {
		// The operator is looked up from the NE on every call and serves both walks below, so the
		// upstream and downstream tables are read from the same device.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<DbaProfile> infoList = new ArrayList<>();
		// Maps profile-number text to the DbaProfile already placed in infoList. The map and the
		// list hold the same objects, so downstream values written through the map appear in the
		// returned list without a second insert.
		HashMap<String, DbaProfile> map = new HashMap<>();
		// The array order fixes the column index read in the loop: 0 is the profile number, 1 FIR,
		// 2 CIR, 3 PIR and 4 the weight. Reordering these names means changing the index reads as
		// well.
		String[] oids = { upstreamDbaId, upstreamFirS, upstreamCirS, upstreamPirS, upstreamWeightS };
		// The loop reads column k as columns[k], so it relies on the arrays coming back in the
		// same order as the OIDs were requested.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// The row count comes from the number column. An empty walk runs the loop zero times and
		// leaves both the list and the map empty, so every downstream row later becomes a new
		// profile.
		SnmpVarBind[] snmpVarBinds = columns[0];
		// Every column is read at the same row position j. Each column must therefore return at
		// least as many rows as the first one, or the array access throws.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind dbaProfileNoSvb = columns[0][j];
			SnmpVarBind dbaFirSvb = columns[1][j];
			SnmpVarBind dbaCirSvb = columns[2][j];
			SnmpVarBind dbaPirSvb = columns[3][j];
			SnmpVarBind dbaWeightSvb = columns[4][j];

			DbaProfile info = new DbaProfile();
			info.setNe(ne);
			// The object joins the list before its fields are set. The list holds a reference, so
			// the values set below still show in the result.
			infoList.add(info);

			// Each integer comes from snmpVar2Int applied to that row's variable. The profile
			// number set here is also what builds the map key below.
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaProfileNoSvb.getVariable()));
			info.setUpStreamFir(SnmpContentUtil.snmpVar2Int(dbaFirSvb.getVariable()));
			info.setUpStreamCir(SnmpContentUtil.snmpVar2Int(dbaCirSvb.getVariable()));
			info.setUpStreamPir(SnmpContentUtil.snmpVar2Int(dbaPirSvb.getVariable()));
			info.setUpStreamWeight(SnmpContentUtil.snmpVar2Int(dbaWeightSvb.getVariable()));

			// The key is the profile number as decimal text. It must match the last OID
			// sub-identifier read from the downstream rows below, or each downstream row would
			// produce a duplicate profile.
			map.put(info.getDbaProfileNo() + "", info);
		}
		// The second walk reuses the oids and columns variables. Every upstream value has already
		// been copied into a DbaProfile, so overwriting the arrays loses nothing.
		oids = new String[] { dnstreamPirS, dnstreamWeightS };
		columns = operator.getColumns(oids);
		snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind dbaDnPirSvb = columns[0][j];
			SnmpVarBind dbaDnWeightSvb = columns[1][j];
			// The downstream table is read without its number column, so the profile number is
			// taken from the OID tail. For example, a row OID ending in ".7" gives key "7". This
			// relies on the table being indexed by the profile number alone.
			String[] oidSplit = (dbaDnPirSvb.getObjectID().toString()).split("[.]");
			String key = oidSplit[oidSplit.length - 1].trim();
			// If two upstream rows carried the same number, the map holds only the later object.
			// Downstream values then go to that one, while both objects stay in the list.
			DbaProfile info = map.get(key);
			// A downstream row with no upstream match is added as a new profile that holds only
			// downstream values. Its upstream fields are left at whatever a new DbaProfile starts
			// with.
			if (info == null) {
				info = new DbaProfile();
				info.setNe(ne);
				// Integer.parseInt throws NumberFormatException if the last OID segment is not a
				// plain decimal number.
				info.setDbaProfileNo(Integer.parseInt(key));
				// The new profile is added to the list but not to the map. A second downstream row
				// with the same tail key would therefore create yet another profile.
				infoList.add(info);
			}
			// These two setters run for both the matched and the newly created profile, so each
			// downstream row leaves its PIR and weight on exactly one list entry.
			info.setDnStreamPir(SnmpContentUtil.snmpVar2Int(dbaDnPirSvb.getVariable()));
			info.setDnStreamWeight(SnmpContentUtil.snmpVar2Int(dbaDnWeightSvb.getVariable()));

		}
		// Upstream profiles come first in walk order, followed by any downstream-only profiles in
		// the order their rows were read.
		return infoList;
	}

	/**
	 * Fills the caller's service profile in place and returns the same object. Only sections whose
	 * isEdit flag is set are read from the device; every other field keeps the value the caller
	 * passed in. Each OID is indexed by the profile number.
	 */
	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile) {
		// profileId comes from the caller's object and is appended as "." plus the number to every
		// OID below, so profile 3 reads "<column>.3". The NE on the profile is replaced by oltNe
		// before any section is read.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int profileId = srvProfile.getSrvProfileNo();
		srvProfile.setNe(oltNe);
		// The LAN count is read for every call, whatever edit flags are set.
		SnmpVarBind lanCountSvb = operator.getSingleValue(onuLanCountS + "." + profileId);
		srvProfile.setLanCount(SnmpContentUtil.snmpVar2Int(lanCountSvb.getVariable()));
		if (srvProfile.isEditCtcFastLeave()) {
			SnmpVarBind ctcFastLeaveSvb = operator.getSingleValue(onuFastleaveEnableS + "." + profileId);
			// The value is applied only when the agent returned an INTEGER, which is ASN.1 tag 2.
			// Any other returned type leaves fast-leave unchanged.
			if (ctcFastLeaveSvb.getVariable().getType() == 2) {
				srvProfile.setCtcFastLeave(Enable
						.getEnable(SnmpContentUtil.snmpVar2Int(ctcFastLeaveSvb.getVariable())));
			}
		}
		if (srvProfile.isEditCtcMc()) {
			SnmpVarBind ctcMcMode = operator.getSingleValue(ctcMcModeS + "." + profileId);
			// This uses the same INTEGER-only guard as fast-leave. A non-integer reply leaves the
			// multicast mode as supplied.
			if (ctcMcMode.getVariable().getType() == 2) {
				srvProfile.setCtcMcMode(OnuIgmpMode
						.getOnuIgmpMode(SnmpContentUtil.snmpVar2Int(ctcMcMode.getVariable())));
			}
		}
		if (srvProfile.isEditCtcFec()) {
			SnmpVarBind ctcFecModeSvb = operator.getSingleValue(onuFecModeEnableS + "." + profileId);
			// Unlike fast-leave and multicast mode, FEC has no INTEGER-type guard, so the returned
			// variable is converted and applied whenever this flag is set.
			srvProfile.setCtcFecMode(Enable
					.getEnable(SnmpContentUtil.snmpVar2Int(ctcFecModeSvb.getVariable())));
		}
		if (srvProfile.isEditCtcActivePon()) {
			SnmpVarBind activePon = operator.getSingleValue(ctcActivePonS + "." + profileId);
			// Active PON here and holdover below are stored as plain integers, with no enum
			// mapping.
			srvProfile.setCtcActivePon(SnmpContentUtil.snmpVar2Int(activePon.getVariable()));
		}
		if (srvProfile.isEditCtcHoldover()) {
			SnmpVarBind activePon = operator.getSingleValue(ctcHoldoverS + "." + profileId);
			srvProfile.setCtcHoldover(SnmpContentUtil.snmpVar2Int(activePon.getVariable()));
		}
		if (srvProfile.isEditOnuMgmtIp()) {
			// All six management-address values are fetched under this one flag, using the same
			// profile index.
			SnmpVarBind IpAddr = operator.getSingleValue(onuMgmtIpAddrS + "." + profileId);
			// Address, mask and gateway go through snmpVar2IpAddress, while the two VLAN ids and
			// the priority stay integers.
			srvProfile.setOnuMgmtIpAddr(SnmpContentUtil.snmpVar2IpAddress(IpAddr.getVariable()));
			SnmpVarBind IpMask = operator.getSingleValue(onuMgmtIpMaskS + "." + profileId);
			srvProfile.setOnuMgmtIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			SnmpVarBind IpGw = operator.getSingleValue(onuMgmtIpGwS + "." + profileId);
			srvProfile.setOnuMgmtIpGw(SnmpContentUtil.snmpVar2IpAddress(IpGw.getVariable()));
			SnmpVarBind Cvlan = operator.getSingleValue(onuMgmtIpCvlanS + "." + profileId);
			srvProfile.setOnuMgmtCvlan(SnmpContentUtil.snmpVar2Int(Cvlan.getVariable()));
			SnmpVarBind Svlan = operator.getSingleValue(onuMgmtIpSvlanS + "." + profileId);
			srvProfile.setOnuMgmtSvlan(SnmpContentUtil.snmpVar2Int(Svlan.getVariable()));
			SnmpVarBind activePon = operator.getSingleValue(onuMgmtIpPriS + "." + profileId);
			srvProfile.setOnuMgmtPri(SnmpContentUtil.snmpVar2Int(activePon.getVariable()));
		}
		if (srvProfile.isEditCtcLoopdetect()) {
			// Appending ".profileId" to each column restricts the walk to rows of this profile.
			// The rows that come back are this profile's ports.
			String[] oids = { loopdetectPortIndexS + "." + profileId, onuCtcLoopdetectEnS + "." + profileId,
					onuCtcLoopdetectSrvId + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			// Rows are counted from the port-index column, so the enable column must return at
			// least as many rows. The loop reads column 0 as the port and column 1 as the enable
			// value.
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvLoopDetect> lists = new ArrayList<SrvLoopDetect>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind loopEthNoSvb = columns[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = columns[1][j];
				SrvLoopDetect loopDetect = new SrvLoopDetect();
				loopDetect.setNe(oltNe);
				loopDetect.setSrvProfileNo(profileId);
				// Each entry takes its service profile number from profileId, not from the row, so
				// all entries of this section share the same number.
				loopDetect.setLoopEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb.getVariable()));
				loopDetect.setCtcLoopdetectEn(Enable.getEnable(
						SnmpContentUtil.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(loopDetect);
			}
			// The list goes to the setter even when the walk returned no rows, so an empty walk
			// passes an empty list to the profile.
			srvProfile.setLoopDetectList(lists);
		}
		if (srvProfile.isEditCtcTagstrip()) {
			String[] oid = { tagstripPortIndexS + "." + profileId, onuMcTagstripEnS + "." + profileId,
					onuMcTagstripSrvId + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvTagstrip> lists = new ArrayList<SrvTagstrip>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				// In this section column 0 holds the tagstrip port number and column 1 the
				// tagstrip enable, although the local names follow the loop-detect section. Column
				// 2 supplies the row id.
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvTagstrip tagstrip = new SrvTagstrip();
				tagstrip.setNe(oltNe);
				tagstrip.setSrvProfileNo(profileId);
				// The row id is read as a long through snmpVar2Long, while the port and enable
				// values are read as integers.
				tagstrip.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				tagstrip.setTagstripEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb.getVariable()));
				tagstrip.setCtcTagstripEn(Enable.getEnable(
						SnmpContentUtil.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(tagstrip);
			}
			srvProfile.setTagstrip(lists);
		}
		if (srvProfile.isEditCtcMcTransVlan()) {
			String[] oid = { mcVlanTransPortIndexS + "." + profileId,
					onuMcVlanTransVlanStrS + "." + profileId, onuMcVlanTransnSrvId + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvVlantransList> lists = new ArrayList<SrvVlantransList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				// Column 0 gives the port and column 1 the translation VLAN text, which is stored
				// as a string without parsing. Column 2 is the row id.
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvVlantransList vlanlist = new SrvVlantransList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setMcVlanTransEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb.getVariable()));
				vlanlist.setCtcMcTransVlanStr(SnmpContentUtil.snmpVar2Str(ctcLoopdetectEnSvb.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanTranslist(lists);
		}
		if (srvProfile.isEditCtcUpLimit()) {
			// Column order is port index, CIR, row id, CBS, then EBS. The id sits at position 2,
			// between CIR and CBS, and the loop below reads it from there.
			String[] oid = { upLimitPortIndexS + "." + profileId, onuPortUpLimitCirS + "." + profileId,
					onuPortUpLimitSrvId + "." + profileId, onuPortUpLimitCbsS + "." + profileId,
					onuPortUpLimitEbsS + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortUpLimitList> lists = new ArrayList<SrvPortUpLimitList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind CirS = column[1][j];
				SnmpVarBind id = column[2][j];
				SnmpVarBind Cbs = column[3][j];
				SnmpVarBind Ebs = column[4][j];
				SrvPortUpLimitList vlanlist = new SrvPortUpLimitList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				// The id comes from column 2 even though it is the first field set on the entry.
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setUpLimitEthNo(SnmpContentUtil.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcUpLimitCir(SnmpContentUtil.snmpVar2Int(CirS.getVariable()));
				vlanlist.setCtcUpLimitCbs(SnmpContentUtil.snmpVar2Int(Cbs.getVariable()));
				vlanlist.setCtcUpLimitEbs(SnmpContentUtil.snmpVar2Int(Ebs.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setUpLimitList(lists);
		}
		if (srvProfile.isEditCtcDownLimit()) {
			// Here the row id comes second: column 0 is the port index, 1 the id, 2 CIR and 3 PIR.
			String[] oid = { downLimitPortIndexS + "." + profileId, onuPortDownLimitSrvId + "." + profileId,
					onuPortDownLimitCirS + "." + profileId, onuPortDownLimitPirS + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<DownLimitList> lists = new ArrayList<DownLimitList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind id = column[1][j];
				SnmpVarBind Cir = column[2][j];
				SnmpVarBind Pir = column[3][j];
				DownLimitList vlanlist = new DownLimitList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setDownLimitEthNo(SnmpContentUtil.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcDownLimitCir(SnmpContentUtil.snmpVar2Int(Cir.getVariable()));
				vlanlist.setCtcDownLimitPir(SnmpContentUtil.snmpVar2Int(Pir.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setDownLimitlist(lists);
		}
		if (srvProfile.isEditctcMcVlan()) {
			// Column 0 is the port, 1 the row id and 2 the multicast VLAN text, which is kept as a
			// string.
			String[] oid = { mcVlanPortIndexS + "." + profileId, portMcVlanSrvId + "." + profileId,
					portMcVlanStrS + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortIGMPVlan> lists = new ArrayList<SrvPortIGMPVlan>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind id = column[1][j];
				SnmpVarBind VlanStrS = column[2][j];
				SrvPortIGMPVlan vlanlist = new SrvPortIGMPVlan();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setMcVlanEthNo(SnmpContentUtil.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcMcVlanValue(SnmpContentUtil.snmpVar2Str(VlanStrS.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanIGMPList(lists);
		}
		if (srvProfile.isEditCtcPrecedence()) {
			// Column order here differs from the other per-port sections. Column 0 is the row id
			// and column 1 is the port index, and the loop below reads them in that order.
			String[] oid = { onuClassifySrvId + "." + profileId, cfyPortIndexS + "." + profileId,
					ctcCfyPrecedenceS + "." + profileId, ctcCfyPriS + "." + profileId,
					ctcCfyDstMacEqualS + "." + profileId, ctcCfyDstMacValueS + "." + profileId,
					ctcCfySrcMacEqualS + "." + profileId, ctcCfySrcMacValueS + "." + profileId,
					ctcCfyVlanEqualS + "." + profileId, ctcCfyVlanValueS + "." + profileId,
					ctcCfyCosEqualS + "." + profileId, ctcCfyCosValueS + "." + profileId,
					ctcCfyEthTypeEqualS + "." + profileId, ctcCfyEthTypeValueS + "." + profileId,
					ctcCfySrcIpEqualS + "." + profileId, ctcCfySrcIpValueS + "." + profileId,
					ctcCfyDestIpEqualS + "." + profileId, ctcCfyDestIpValueS + "." + profileId,
					ctcCfyProEqualS + "." + profileId, ctcCfyProValueS + "." + profileId,
					ctcCfyTosDscpEuqalS + "." + profileId, ctcCfyTosDscpValueS + "." + profileId,
					ctcCfySrcPortEqualS + "." + profileId, ctcCfySrcPortValueS + "." + profileId,
					ctcCfyDestPortEqualS + "." + profileId, ctcCfyDestPortValueS + "." + profileId,
					onuCfyQueueS + "." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			// Rows are counted from the id column, so all 26 other columns must return at least
			// that many rows.
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortStreamPolicy> lists = new ArrayList<SrvPortStreamPolicy>();
			// Column positions 0 to 26 must stay in step with the OID array above. Inserting a
			// column there shifts every later index read in this loop.
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind IndexS = column[1][j];
				SnmpVarBind Precedence = column[2][j];
				SnmpVarBind Pri = column[3][j];
				SnmpVarBind DstMacEqual = column[4][j];
				SnmpVarBind DstMacValue = column[5][j];
				SnmpVarBind SrcMacEqual = column[6][j];
				SnmpVarBind SrcMacValue = column[7][j];
				SnmpVarBind VlanEqual = column[8][j];
				SnmpVarBind VlanValue = column[9][j];
				SnmpVarBind CosEqual = column[10][j];
				SnmpVarBind CosValue = column[11][j];
				SnmpVarBind EthTypeEqual = column[12][j];
				SnmpVarBind EthTypeValue = column[13][j];
				SnmpVarBind SrcIpEqual = column[14][j];
				SnmpVarBind SrcIpValue = column[15][j];
				SnmpVarBind DestIpEqual = column[16][j];
				SnmpVarBind DestIpValue = column[17][j];
				SnmpVarBind ProEqual = column[18][j];
				SnmpVarBind ProValue = column[19][j];
				SnmpVarBind TosDscpEuqal = column[20][j];
				SnmpVarBind TosDscpValue = column[21][j];
				SnmpVarBind SrcPortEqual = column[22][j];
				SnmpVarBind SrcPortValue = column[23][j];
				SnmpVarBind DestPortEqual = column[24][j];
				SnmpVarBind DestPortValue = column[25][j];
				SnmpVarBind QueueS = column[26][j];
				SrvPortStreamPolicy vlanlist = new SrvPortStreamPolicy();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				// Column 0 is stored as the entry id and column 1 as the Ethernet port of the
				// rule.
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setCfyEthNo(SnmpContentUtil.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcPrecedence(SnmpContentUtil.snmpVar2Int(Precedence.getVariable()));
				vlanlist.setCtcPri(SnmpContentUtil.snmpVar2Int(Pri.getVariable()));
				// The queue comes from the last column, position 26, even though it is set here
				// before the match fields.
				vlanlist.setCtcQueue(SnmpContentUtil.snmpVar2Int(QueueS.getVariable()));
				// Each match field is a pair: an EqualType selector followed by its value in the
				// next column. Values are converted by kind. MAC and Ethernet-type values stay
				// strings, IP values go through snmpVar2IpAddress, and VLAN, CoS, protocol,
				// ToS/DSCP and port values become integers.
				vlanlist.setCtcDstMacEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(DstMacEqual.getVariable())));
				vlanlist.setCtcDstMacValue(SnmpContentUtil.snmpVar2Str(DstMacValue.getVariable()));
				vlanlist.setCtcSrcMacEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(SrcMacEqual.getVariable())));
				vlanlist.setCtcSrcMacValue(SnmpContentUtil.snmpVar2Str(SrcMacValue.getVariable()));
				vlanlist.setCtcVlanEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(VlanEqual.getVariable())));
				vlanlist.setCtcVlanValue(SnmpContentUtil.snmpVar2Int(VlanValue.getVariable()));
				vlanlist.setCtcCosEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(CosEqual.getVariable())));
				vlanlist.setCtcCosValue(SnmpContentUtil.snmpVar2Int(CosValue.getVariable()));
				vlanlist.setCtcEthTypeEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(EthTypeEqual.getVariable())));
				vlanlist.setCtcEthTypeValue(SnmpContentUtil.snmpVar2Str(EthTypeValue.getVariable()));
				vlanlist.setCtcSrcIpEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(SrcIpEqual.getVariable())));
				vlanlist.setCtcSrcIpValue(SnmpContentUtil.snmpVar2IpAddress(SrcIpValue.getVariable()));
				vlanlist.setCtcDestIpEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(DestIpEqual.getVariable())));
				vlanlist.setCtcDestIpValue(SnmpContentUtil.snmpVar2IpAddress(DestIpValue.getVariable()));
				vlanlist.setCtcProEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(ProEqual.getVariable())));
				vlanlist.setCtcProValue(SnmpContentUtil.snmpVar2Int(ProValue.getVariable()));
				vlanlist.setCtcTosDscpEuqalSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(TosDscpEuqal.getVariable())));
				vlanlist.setCtcTosDscpValue(SnmpContentUtil.snmpVar2Int(TosDscpValue.getVariable()));
				vlanlist.setCtcSrcPortEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(SrcPortEqual.getVariable())));
				vlanlist.setCtcSrcPortValue(SnmpContentUtil.snmpVar2Int(SrcPortValue.getVariable()));
				vlanlist.setCtcDestPortEqualSel(
						EqualType.getEqualType(SnmpContentUtil.snmpVar2Int(DestPortEqual.getVariable())));
				vlanlist.setCtcDestPortValue(SnmpContentUtil.snmpVar2Int(DestPortValue.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setClassifyList(lists);
		}
		if (srvProfile.isEditCtcMultiLlid()) {
			// The multi-LLID value is kept as a plain integer.
			SnmpVarBind llid = operator.getSingleValue(ctcMultiLlidS + "." + profileId);
			srvProfile.setCtcMultiLlid(SnmpContentUtil.snmpVar2Int(llid.getVariable()));
		}
		if (srvProfile.isEditCtcPause()) {
			// There are two columns per port, the port index and the pause enable, and the enable
			// is converted with Enable.getEnable.
			String[] oids = { pausePortIndexS + "." + profileId, onuCtcPauseEnS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuCtcPauseInfo> lists = new ArrayList<OnuCtcPauseInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuCtcPauseInfo newinfo = new OnuCtcPauseInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setCtcPauseEn(Enable
						.getEnable(SnmpContentUtil.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setCtcPauseInfoList(lists);
		}
		if (srvProfile.isEditCtcSla()) {
			// SLA enable is read with one get and has no type guard.
			SnmpVarBind onuSlaEnable = operator.getSingleValue(onuSlaEnableS + "." + profileId);
			srvProfile.setCtcSlaEn(Enable
					.getEnable(SnmpContentUtil.snmpVar2Int(onuSlaEnable.getVariable())));
		}
		// Six single gets are made under this one flag. The host is converted as an IP address,
		// both ports as integers, and all three community names as strings.
		if (srvProfile.isEditCtcSnmp()) {
			SnmpVarBind snmphost = operator.getSingleValue(onuSnmpProHostS + "." + profileId);
			srvProfile.setCtcSnmpHost(SnmpContentUtil.snmpVar2IpAddress(snmphost.getVariable()));
			SnmpVarBind snmptrapport = operator.getSingleValue(onuSnmpProTrapPortS + "." + profileId);
			srvProfile.setCtcSnmpTrapPort(SnmpContentUtil.snmpVar2Int(snmptrapport.getVariable()));
			SnmpVarBind snmpport = operator.getSingleValue(onuSnmpProPortS + "." + profileId);
			srvProfile.setCtcSnmpPort(SnmpContentUtil.snmpVar2Int(snmpport.getVariable()));
			SnmpVarBind CommunityName = operator.getSingleValue(onuSnmpProNameS + "." + profileId);
			srvProfile.setCtcCommunityName(SnmpContentUtil.snmpVar2Str(CommunityName.getVariable()));
			SnmpVarBind roCommunityName = operator.getSingleValue(onuSnmpProComRdS + "." + profileId);
			srvProfile
					.setCtcRoCommunityName(SnmpContentUtil.snmpVar2Str(roCommunityName.getVariable()));
			SnmpVarBind rwCommunityName = operator.getSingleValue(onuSnmpProComWrS + "." + profileId);
			srvProfile
					.setCtcRwCommunityName(SnmpContentUtil.snmpVar2Str(rwCommunityName.getVariable()));
		}
		if (srvProfile.isEditCtcPortAdmin()) {
			// Port admin state follows the same two-column pattern, port index then enable, giving
			// one OnuPortPhyAdmin per row.
			String[] oids = { adminPortIndexS + "." + profileId, onuPortPhyAdminEnS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortPhyAdmin> lists = new ArrayList<OnuPortPhyAdmin>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortPhyAdmin newinfo = new OnuPortPhyAdmin();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAdminEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setCtcPortAdmin(Enable
						.getEnable(SnmpContentUtil.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortPhyAdminList(lists);
		}
		if (srvProfile.isEditCtcAutoNeg()) {
			// Auto-negotiation uses the same port-then-enable layout, giving one
			// OnuPortAutoNegConfig per row.
			String[] oids = { autoNegPortIndexS + "." + profileId, portAutoNegEnS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortAutoNegConfig> lists = new ArrayList<OnuPortAutoNegConfig>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortAutoNegConfig newinfo = new OnuPortAutoNegConfig();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAutoNegEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setCtcAutoNeg(Enable.getEnable(
						SnmpContentUtil.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortAutoNegConfigList(lists);
		}
		if (srvProfile.isEditCtcMcMaxGrp()) {
			// Here column 1 is a group count, not an enable flag, so it is stored as a plain
			// integer.
			String[] oids = { maxIgmpPortIndexS + "." + profileId, maxIgmpGrpS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortMaxIgmpGrp> lists = new ArrayList<OnuPortMaxIgmpGrp>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortMaxIgmpGrp newinfo = new OnuPortMaxIgmpGrp();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setGrpEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setCtcMcMaxGrp(SnmpContentUtil.snmpVar2Int(ctcEnSvb.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortMaxIgmpGrpList(lists);
		}
		// Each row is a port of this service profile. Extra per-port values are then read with
		// single gets indexed by profile and port; for example, profile 3 and port 2 give
		// "<column>.3.2".
		if (srvProfile.isEditCtcVlanMode()) {
			String[] oids = { vlanModePortIndexS + "." + profileId,
					onuCtcPortVlanModeS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			// Rows are counted from the port-index column, and the mode column must match it row
			// for row.
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvOnuPortVlanInfo> lists = new ArrayList<SrvOnuPortVlanInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SrvOnuPortVlanInfo newinfo = new SrvOnuPortVlanInfo();
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcVlanModeSvb = columns[1][j];
				// The port number is converted first because the per-port OIDs below are built
				// from it.
				int ethNo = SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable());
				// vlanMode is dereferenced by equals and getValue below, so the lookup has to
				// return an object for each mode value the device sends.
				OnuPortVlanMode vlanMode = OnuPortVlanMode
						.getOnuPortVlanMode(SnmpContentUtil.snmpVar2Int(ctcVlanModeSvb.getVariable()));
				// PVID and TPID are fetched only for modes other than Transparent. For Transparent
				// ports both fields stay unset.
				if (!(vlanMode.equals(OnuPortVlanMode.Transparent))) {
					// Each of these is a single get on "<column>.profileId.ethNo", so a
					// non-transparent port costs two extra requests before any mode string is
					// read.
					SnmpVarBind vlanPvids = operator.getSingleValue(
							vlanPvidS + "." + profileId + "." + ethNo);
					SnmpVarBind vlanTpids = operator.getSingleValue(
							vlanTpidS + "." + profileId + "." + ethNo);
					int vPvids = SnmpContentUtil
							.snmpVar2Int(vlanPvids.getVariable());
					// A negative PVID is shown as an empty string instead of a number.
					if (vPvids < 0) {
						newinfo.setVlanPvidS("");
					} else {
						newinfo.setVlanPvidS(String.valueOf(vPvids));
					}
					// The TPID is kept as the device's text rather than converted to a number.
					newinfo.setVlanTpidS(SnmpContentUtil.snmpVar2Str(vlanTpids.getVariable()));
				}
                // Declared before the switch so that cases 3 and 5 can share it; case 4 uses its
                // own variables.
                SnmpVarBind vlanModeStr = null;
				// Mode values 0 to 2 carry no mode string. Value 3 reads the translation string, 4
				// builds an aggregation string, and 5 reads the trunk VID string. Any value
				// outside 0 to 5 leaves the mode string unset.
				switch (vlanMode.getValue()) {
					case 0 : break;
					case 1 : break;
					case 2 : break;
					case 3 :
						vlanModeStr = operator.getSingleValue(
								portVlanTransVlanStrS + "." + profileId + "." + ethNo);
						newinfo.setModeValueStr(SnmpContentUtil.snmpVar2Str(vlanModeStr.getVariable()));
						break;
					case 4 :
						SnmpVarBind aggNewVlan = operator.getSingleValue(
								portVlanAggNewVlanS + "." + profileId + "." + ethNo);
						SnmpVarBind aggOldVlan = operator.getSingleValue(
								portVlanAggOldVlanStrS + "." + profileId + "." + ethNo);
						// The new VLAN is converted as an integer and the old VLAN as text. Only
						// the integer is range-checked below.
						int aggNV = SnmpContentUtil.snmpVar2Int(aggNewVlan.getVariable());
						String aggOV = SnmpContentUtil.snmpVar2Str(aggOldVlan.getVariable());
						StringBuilder modeValueBuilder = new StringBuilder();
						// The aggregation string is "newVlan-oldVlanString". For example, new VLAN
						// 100 and old string "200" give "100-200". The new VLAN must be a 12-bit
						// VLAN id, 0 to 4095; otherwise the string is empty.
						if (aggNV < 4096 && aggNV >= 0) {
							modeValueBuilder.append(aggNV);
							modeValueBuilder.append("-");
							modeValueBuilder.append(aggOV);
							newinfo.setModeValueStr(modeValueBuilder.toString());
						} else {
							newinfo.setModeValueStr("");
						}
						break;
					case 5 :
						vlanModeStr = operator.getSingleValue(
								portVlanTrunkVidStrS + "." + profileId + "." + ethNo);
						newinfo.setModeValueStr(SnmpContentUtil.snmpVar2Str(vlanModeStr.getVariable()));
						break;
				}
				// These fields are set after the switch for every mode, so each port row appears
				// in the list whatever its mode value.
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(ethNo);
				// The stored VLAN mode is the looked-up enum, not the raw device number.
				newinfo.setVlanMode(vlanMode);
				lists.add(newinfo);
			}
			srvProfile.setPortVlanList(lists);
		}
		if (srvProfile.isEditCtcAgetime()) {
			// MAC age time is read with one get and kept as an integer.
			SnmpVarBind onuMacAgetime = operator.getSingleValue(onuMacAgetimeS + "." + profileId);
			srvProfile.setCtcAgetime(SnmpContentUtil.snmpVar2Int(onuMacAgetime.getVariable()));
		}
		if (srvProfile.isEditCtcLosMpCp()) {
			// Both loss-of-signal values are fetched before either is stored, and both are kept as
			// plain integers.
			SnmpVarBind LosOp = operator.getSingleValue(onuPonProtectLosOpS + "." + profileId);
			SnmpVarBind LosMpcp = operator.getSingleValue(onuPonProtectLosMpcpS + "." + profileId);
			srvProfile.setCtcLosOptical(SnmpContentUtil.snmpVar2Int(LosOp.getVariable()));
			srvProfile.setCtcLosMpcp(SnmpContentUtil.snmpVar2Int(LosMpcp.getVariable()));
		}
		if (srvProfile.isEditCtcPowerSave()) {
			// Early wake-up maps through Enable.getEnable, and the maximum sleep duration stays an
			// integer.
			SnmpVarBind earlyWakeUp = operator.getSingleValue(onuPSEarlyWakeupS + "." + profileId);
			SnmpVarBind sleepDM = operator
					.getSingleValue(onuPSSleepDurationMaxS + "." + profileId);
			srvProfile.setCtcEarlyWakeupEn(Enable.getEnable(
					SnmpContentUtil.snmpVar2Int(earlyWakeUp.getVariable())));
			srvProfile
					.setCtcSleepDurationMax(SnmpContentUtil.snmpVar2Int(sleepDM.getVariable()));
		}
		if (srvProfile.isEditCtcPowerSaveParam()) {
			// All four gets run before any setter. Durations stay integers, while the flag and the
			// mode go through their enum lookups.
			SnmpVarBind sleepd = operator.getSingleValue(onuSleepDurationS + "." + profileId);
			SnmpVarBind waked = operator.getSingleValue(onuWakeDurationS + "." + profileId);
			SnmpVarBind sleepf = operator.getSingleValue(onuSleepFlagS + "." + profileId);
			SnmpVarBind sleepm = operator.getSingleValue(onuSleepModeS + "." + profileId);
			srvProfile.setCtcSleepDuration(SnmpContentUtil.snmpVar2Int(sleepd.getVariable()));
			srvProfile.setCtcWakeDuration(SnmpContentUtil.snmpVar2Int(waked.getVariable()));
			srvProfile.setCtcSleepFlag(
					OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil.snmpVar2Int(sleepf.getVariable())));
			srvProfile.setCtcSleepMode(
					OnuSleepMode.getOnuSleepMode(SnmpContentUtil.snmpVar2Int(sleepm.getVariable())));
		}
		// Column 0 here is the row id, which is stored as the entry id. The port number comes from
		// column 1.
		if (srvProfile.isEditCtcMonitor()) {
			String[] oids = { onuPortStatSrvId + "." + profileId, onuPortStatPortIdS + "." + profileId,
					onuPortStatStatusS + "." + profileId, onuPortStatCountS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PortStatList> lists = new ArrayList<PortStatList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind profileNo = columns[0][j];
				SnmpVarBind index = columns[1][j];
				// Column 2 is the monitor status, mapped through Enable, and column 3 is the
				// statistics cycle, kept as an integer.
				SnmpVarBind eable = columns[2][j];
				SnmpVarBind count = columns[3][j];
				PortStatList newinfo = new PortStatList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setId(SnmpContentUtil.snmpVar2Long(profileNo.getVariable()));
				newinfo.setPortStatEthNo(SnmpContentUtil.snmpVar2Int(index.getVariable()));
				newinfo.setCtcMonitorStatus(Enable.getEnable(
						SnmpContentUtil.snmpVar2Int(eable.getVariable())));
				newinfo.setCtcStatCycle(SnmpContentUtil.snmpVar2Int(count.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setListPortStat(lists);
		}
		if (srvProfile.isEditDisableLoopEn()) {
			// Loop-disable settings follow the port-then-enable layout, giving one
			// OnuDisableLoopConfigInfo per row.
			String[] oids = { disableLoopPortIndexS + "." + profileId, onuDisableLoopS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuDisableLoopConfigInfo> lists = new ArrayList<OnuDisableLoopConfigInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuDisableLoopConfigInfo newinfo = new OnuDisableLoopConfigInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setDisLoopEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setDisableLoopEn(Enable.getEnable(
						SnmpContentUtil.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuDisableLoopConfigInfoList(lists);
		}
		if (srvProfile.isEditCtcClear()) {
			// One integer is stored as the port whose statistics are to be cleared.
			SnmpVarBind PortStatClear = operator
					.getSingleValue(onuPortStatClearPortIdS + "." + profileId);
			srvProfile.setCtcClearEthNo(SnmpContentUtil.snmpVar2Int(PortStatClear.getVariable()));
		}
		if (srvProfile.isEditPriMacLimit()) {
			// Column 0 is the port and column 1 the MAC limit count, which is stored unchanged as
			// an integer.
			String[] oids = { portMacLimitEthNoS + "." + profileId, portMacLimitS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortMacLimitList> lists = new ArrayList<PriPortMacLimitList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind macLimitSvb = columns[1][j];
				PriPortMacLimitList newinfo = new PriPortMacLimitList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setMacLimitEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setMacLimit(SnmpContentUtil.snmpVar2Int(macLimitSvb.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortMacLimitLists(lists);
		}
		if (srvProfile.isEditPriPkgSuppress()) {
			// There are four columns per port: the port number, then the broadcast, multicast and
			// unknown suppression values, each stored as an integer.
			String[] oids = { portPkgSuppressEthNoS + "." + profileId,
					portPkgSuppressBroadcastS + "." + profileId, portPkgSuppressMulticastS + "." + profileId,
					portPkgSuppressUnkownS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortPkgSuppressList> lists = new ArrayList<PriPortPkgSuppressList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind broadcastSvb = columns[1][j];
				SnmpVarBind multicastSvb = columns[2][j];
				SnmpVarBind unkownsSvb = columns[3][j];
				PriPortPkgSuppressList newinfo = new PriPortPkgSuppressList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setPkgSuppressEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setPkgBroadcast(SnmpContentUtil.snmpVar2Int(broadcastSvb.getVariable()));
				newinfo.setPkgMulticast(SnmpContentUtil.snmpVar2Int(multicastSvb.getVariable()));
				newinfo.setPkgUnknow(SnmpContentUtil.snmpVar2Int(unkownsSvb.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortPkgSuppressLists(lists);
		}
		if (srvProfile.isEditPriModeControl()) {
			// Column 1 is a mode value that is mapped through PriModeControl.getPriModeControl.
			String[] oids = { portModeControlEthNoS + "." + profileId,
					portModeControlS + "." + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortModeControlList> lists = new ArrayList<PriPortModeControlList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind modeSvb = columns[1][j];
				PriPortModeControlList newinfo = new PriPortModeControlList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setModeControlEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb.getVariable()));
				newinfo.setModeControl(PriModeControl
						.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setPriPortModeControlLists(lists);
		}
		if (srvProfile.isEditPriSecurity()) {
			// One OnuSecurityInfo holds the account and firewall settings together with the first
			// ACL row. Each later ACL row gets a fresh object that carries ACL fields only.
			List<OnuSecurityInfo> newInfos = new ArrayList<OnuSecurityInfo>();
			OnuSecurityInfo info = new OnuSecurityInfo();
			// The suffix carries its own leading dot, so each column name below is joined directly
			// to it.
			String oidIndex = "." + profileId;
			SnmpVarBind adminStatus = operator.getSingleValue(priUsernameAdminCtl + oidIndex);
			SnmpVarBind adminName = operator.getSingleValue(priUsernameAdminName + oidIndex);
			SnmpVarBind adminPwd = operator.getSingleValue(priUsernameAdminPwd + oidIndex);
			SnmpVarBind userCtl = operator.getSingleValue(priUsernameUserCtl + oidIndex);
			SnmpVarBind userName = operator.getSingleValue(priUsernameUserName + oidIndex);
			SnmpVarBind userPwd = operator.getSingleValue(priUsernameUserPwd + oidIndex);
			// The firewall level is fetched together with the account values, but it is applied
			// only after the check below.
			SnmpVarBind firewallLevel = operator.getSingleValue(priFirewallLevel + oidIndex);
			// The two control values map through Enable.getEnable. Names and passwords are stored
			// as the strings that snmpVar2Str returns.
			info.setPriAdminCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())));
			info.setPriAdminName(SnmpContentUtil.snmpVar2Str(adminName.getVariable()));
			info.setPriAdminPwd(SnmpContentUtil.snmpVar2Str(adminPwd.getVariable()));
			info.setPriUserCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(userCtl.getVariable())));
			info.setPriUserName(SnmpContentUtil.snmpVar2Str(userName.getVariable()));
			info.setPriUserPwd(SnmpContentUtil.snmpVar2Str(userPwd.getVariable()));
			// The firewall level is set only when the returned variable's text is not "null",
			// compared without regard to case. Otherwise the field keeps its default.
			if (!firewallLevel.getVariable().toString().equalsIgnoreCase("null")) {
				info.setPriFirewall(SnmpContentUtil.snmpVar2Int(firewallLevel.getVariable()));
			}
			// Nine ACL columns are walked and read at positions 0 to 8 in the loop. Each row
			// becomes one OnuSecurityInfo in newInfos.
			String[] oids = { priAclControl + oidIndex, priAclLanControl + oidIndex,
					priAclWanControl + oidIndex, priAclIpv4Control + oidIndex,
					priAclIPv4Address + oidIndex, priAclIPv4MaskAddr + oidIndex,
					priAclIpv6Control + oidIndex, priAclIPv6Address + oidIndex, priAclPort + oidIndex };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			// Rows are counted from the ACL control column, so the other eight columns must each
			// return at least that many rows.
			SnmpVarBind[] snmpVarBinds = columns[0];
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind AclCtl = columns[0][j];
				SnmpVarBind AclLanCtl = columns[1][j];
				SnmpVarBind AclWanCtl = columns[2][j];
				SnmpVarBind AclIPv4Ctl = columns[3][j];
				SnmpVarBind AclIPv4Addr = columns[4][j];
				SnmpVarBind AclIPv4Mask = columns[5][j];
				SnmpVarBind AclIPv6Ctl = columns[6][j];
				SnmpVarBind AclIPv6Addr = columns[7][j];
				SnmpVarBind AclPortID = columns[8][j];
                // Row 0 reuses the object that already holds the account fields. Creating a new
                // object here for row 0 would drop those settings from the result.
                if (j!=0) {
                    info = new OnuSecurityInfo();
                }
				// The protocol number is the row position in the walk, starting at 0. It is not
				// taken from the OID index.
				info.setPriAclProtocol(j);
				// Every ACL on/off value goes through Enable.getEnable, and the IPv4 address and
				// mask go through snmpVar2IpAddress.
				info.setPriAclCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclCtl.getVariable())));
				info.setPriAclLanCtl(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclLanCtl.getVariable())));
				info.setPriAclWanCtl(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclWanCtl.getVariable())));
				info.setPriAclIPv4Ctl(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv4Ctl.getVariable())));
				info.setPriAclIPv4Addr(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Addr.getVariable()));
				info.setPriAclIPv4Mask(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Mask.getVariable()));
				info.setPriAclIPv6Ctl(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv6Ctl.getVariable())));
				String ipv6AddrePrefix = SnmpContentUtil.snmpVar2Str(AclIPv6Addr.getVariable());
				// The IPv6 value is "address/prefix-length". For example, "2001:db8::1/64" sets
				// the address to "2001:db8::1" and the prefix length to 64. A null or empty value
				// leaves both fields unset.
				if (ipv6AddrePrefix != null && !(ipv6AddrePrefix.isEmpty())) {
					String[] ipv6 = ipv6AddrePrefix.split("/");
					// A value made only of slashes splits into an empty array, so this check is
					// needed before reading ipv6[0].
					if (ipv6.length >= 1) {
						info.setPriAclIPv6Addr(ipv6[0]);
						// the prefix length is only present when the value has the "addr/len" form
						if (ipv6.length >= 2) {
							// Integer.parseInt throws NumberFormatException if the text after the
							// slash is not a decimal number.
							info.setPriAclIPv6Pfx(Integer.parseInt(ipv6[1]));
						}
					}
				}
				// The port id is stored on every row, including row 0, whose object also holds the
				// account fields.
				info.setPriAclPortID(SnmpContentUtil.snmpVar2Int(AclPortID.getVariable()));
				// Row 0 adds the object created before the walk, and each later row adds its own
				// fresh object.
				newInfos.add(info);
			}
			// If the ACL walk returns no rows, nothing is added to the list. The account and
			// firewall values read above are then not part of the result.
			srvProfile.setSecurityLists(newInfos);
		}
		// The returned object is the same instance the caller passed in, now holding the device
		// values for the flagged sections.
		return srvProfile;
	}

	/**
	 * Reads the IGMP, CATV, CTC OAM and port-isolation switches of one service id with single
	 * gets, each OID being a column name plus "." and srvId. The record's service id is taken from
	 * the value of the IGMP index column, not from the argument. Every switch is mapped through
	 * Enable.getEnable. No walk is made, and a new object is returned on each call.
	 */
	@Override
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind igmpId = operator.getSingleValue(igmpIndexS + "." + srvId);
		SnmpVarBind igmpEnable = operator.getSingleValue(igmpEnableS + "." + srvId);
		operator.getSingleValue(catvIndexS + "." + srvId);
		SnmpVarBind catvEnable = operator.getSingleValue(catvEnableS + "." + srvId);
		operator.getSingleValue(ctcoamIndexS + "." + srvId);
		SnmpVarBind ctcOamEnable = operator.getSingleValue(ctcoamEnableS + "." + srvId);
		operator.getSingleValue(portIsolateSrvId + "." + srvId);
		SnmpVarBind ioslaIeEnable = operator.getSingleValue(portIsolateEnableS + "." + srvId);
		OnuPrivateGlobalInfo info = new OnuPrivateGlobalInfo();
		info.setNe(oltNe);
		info.setSrvId(SnmpContentUtil.snmpVar2Int(igmpId.getVariable()));
		// Each enable value goes through snmpVar2Int before the Enable lookup.
		info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable())));
		info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEnable.getVariable())));
		info.setCtcOAMEnable(
				Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcOamEnable.getVariable())));
		info.setPortIsolateEnable(
				Enable.getEnable(SnmpContentUtil.snmpVar2Int(ioslaIeEnable.getVariable())));
		return info;
	}

	/**
	 * Builds one Wi-Fi switch record for service id srvId from six single gets indexed by srvId.
	 * The stored service id is the device's value from the id column. The AP module flag maps
	 * through Enable, country and standard go through their own getEnable lookups, and channel and
	 * power stay integers.
	 */
	@Override
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind id = operator.getSingleValue(wifiSwichSrvId + "." + srvId);
		SnmpVarBind module = operator.getSingleValue(WifiSwichAPModuleS + "." + srvId);
		SnmpVarBind country = operator.getSingleValue(WifiSwichCountry + "." + srvId);
		SnmpVarBind channel = operator.getSingleValue(WifiSwichChannelS + "." + srvId);
		SnmpVarBind standard = operator.getSingleValue(WifiSwichStandardS + "." + srvId);
		SnmpVarBind power = operator.getSingleValue(WifiSwitchPower + "." + srvId);
		OnuPrivateWifiSwichInfo info = new OnuPrivateWifiSwichInfo();
		info.setNe(oltNe);
		info.setSrvId(SnmpContentUtil.snmpVar2Int(id.getVariable()));
		info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(module.getVariable())));
		info.setPriWifiContry(
				WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(country.getVariable())));
		info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(channel.getVariable()));
		info.setPriWifiStandard(
				WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(standard.getVariable())));
		info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(power.getVariable()));
		return info;
	}

	/**
	 * Walks the whole SSID table without an index and keeps only the rows whose service-id column
	 * equals srvId. For example, rows with service ids 1, 2 and 2 and srvId 2 give two entries.
	 * When no row matches, an empty list is returned.
	 */
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWifiSsidInfo> info = new ArrayList<OnuPrivateWifiSsidInfo>();
		// Twenty columns are read at positions 0 to 19. Column 0 must stay the service id, because
		// the filter below reads it.
		String[] oid = { SrvIdS, WifiSsidIdS, WifiSsidNameS, WifiSsidEnableS, WifiSsidHideS,
				WifiSsidAuthMode, WifiSsidEncryTpeS, SsidPreshareKeyS, SsidWpaRekeyIntervalS,
				SsidRadiusServIpTypeS, SsidRadiusServIp, SsidRadiusServIpPrefixLenS, SsidRadiusPortS,
				SsidRadiusKeyS, SsidLevelS, SsidWepKeyIndexS, SsidWepKey1S, SsidWepKey2S, SsidWepKey3S,
				SsidWepKey4S };
		SnmpVarBind[][] column = operator.getColumns(oid);
		SnmpVarBind[] snmpVarBind = column[0];
		for (int j = 0; j < snmpVarBind.length; j++) {
			SnmpVarBind srvid = column[0][j];
			// Rows of other services are skipped before their remaining columns are read, so the
			// list holds only this service's SSIDs, in walk order.
			if (SnmpContentUtil.snmpVar2Int(srvid.getVariable()) != srvId) {
				continue;
			}
			SnmpVarBind idS = column[1][j];
			SnmpVarBind nameS = column[2][j];
			SnmpVarBind enableS = column[3][j];
			SnmpVarBind hideS = column[4][j];
			SnmpVarBind authModeS = column[5][j];
			SnmpVarBind encryTpeS = column[6][j];
			SnmpVarBind preshareKeyS = column[7][j];
			SnmpVarBind wpaRekeyIntervalS = column[8][j];
			SnmpVarBind radiusServIpTypeS = column[9][j];
			SnmpVarBind radiusServIp = column[10][j];
			SnmpVarBind radiusServIpPrefixLenS = column[11][j];
			SnmpVarBind radiusPortS = column[12][j];
			SnmpVarBind radiusKeyS = column[13][j];
			SnmpVarBind wepLevelS = column[14][j];
			SnmpVarBind wepKeyIndexS = column[15][j];
			SnmpVarBind wepKey1S = column[16][j];
			SnmpVarBind wepKey2S = column[17][j];
			SnmpVarBind wepKey3S = column[18][j];
			SnmpVarBind wepKey4S = column[19][j];
			OnuPrivateWifiSsidInfo infos = new OnuPrivateWifiSsidInfo();
			infos.setNe(oltNe);
			// Once the filter above has passed, this value equals srvId.
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(srvid.getVariable()));
			infos.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
			infos.setPriWifiSsidEnableS(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
			infos.setPriWifiSsidHideS(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
			// Authentication mode, encryption type, RADIUS server address type and WEP level each
			// map through their enum's getEnumName, while keys and names are stored as strings.
			infos.setPriWifiSsidAuthMode(
					SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
			infos.setPriWifiSsidEncryTpeS(SsidEncryTpeS
					.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
			infos.setPriSsidPreshareKeyS(
					SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
			infos.setPriSsidWpaRekeyIntervalS(
					SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
			infos.setPriSsidRadiusServIpTypeS(ServIpTypeS
					.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
			// The RADIUS server address is kept as text through snmpVar2Str, and its prefix length
			// is stored separately as an integer.
			infos.setPriSsidRadiusServIp(
					SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
			infos.setPriSsidRadiusServIpPrefixLenS(
					SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
			infos.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
			infos.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
			infos.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS
					.getEnumName(SnmpContentUtil.snmpVar2Int(wepLevelS.getVariable())));
			infos.setPriSsidWepKeyIndexS(
					SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
			infos.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
			infos.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
			infos.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
			infos.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
			info.add(infos);
		}
		return info;
	}

	/**
	 * Walks the whole WAN connection table and keeps the rows whose first column equals srvSId.
	 * Each kept row becomes one OnuPrivateWanConnInfo, in walk order. An empty list is returned
	 * when no row matches.
	 */
	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe, int srvSId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWanConnInfo> info = new ArrayList<OnuPrivateWanConnInfo>();
		// srvId here is a column name from the type hierarchy, not this method's argument, which
		// is srvSId. Twenty-nine columns are read at positions 0 to 28. Column 4 is the WAN mode,
		// even though its setter runs later in the loop.
		String[] oid = { srvId, wanConnIndex, wanConnBindLan, wanConnBindSsid, WanConnMode,
				wanConnTypeCfg, wanConnVlanId, wanConnCos, wanConnNatEnable, wanConnModeCfg,
				wanConnIpAddress, wanConnIpMask, wanConnGateway, wanConnMasterDns, wanConnSlaveDns,
				wanConnPppoeProxy, wanConnPppoeUsername, wanConnPppoePassword, wanConnPppoeSerName,
				wanConnPppoeModeS, wanConnQosEnable, wanConnVlanModeS, wanConnTranslationEnable,
				wanConnTranslationVlan, wanConnTranslationCos, wanConnQinqEnable, wanConnQinqTpid,
				wanConnWanSvlan, wanConnSvlanCos };
		SnmpVarBind[][] column = operator.getColumns(oid);
		SnmpVarBind[] snmpVarBind = column[0];
		for (int j = 0; j < snmpVarBind.length; j++) {
			SnmpVarBind sId = column[0][j];
			// Filtering happens before the other 28 column entries of the row are read.
			if (SnmpContentUtil.snmpVar2Int(sId.getVariable()) != srvSId) {
				continue;
			}
			SnmpVarBind idS = column[1][j];
			SnmpVarBind lan = column[2][j];
			SnmpVarBind ssid = column[3][j];
			SnmpVarBind wanModeS = column[4][j];
			SnmpVarBind ConnTypeCfg = column[5][j];
			SnmpVarBind VlanId = column[6][j];
			SnmpVarBind ConnCos = column[7][j];
			SnmpVarBind NatEnable = column[8][j];
			SnmpVarBind ConnModeCfg = column[9][j];
			SnmpVarBind IpAddress = column[10][j];
			SnmpVarBind IpMask = column[11][j];
			SnmpVarBind Gateway = column[12][j];
			SnmpVarBind MasterDns = column[13][j];
			SnmpVarBind SlaveDns = column[14][j];
			SnmpVarBind PppoeProxy = column[15][j];
			SnmpVarBind PppoeUsername = column[16][j];
			SnmpVarBind PppoePassword = column[17][j];
			SnmpVarBind PppoeSerName = column[18][j];
			SnmpVarBind PppoeMode = column[19][j];
			SnmpVarBind QosEnable = column[20][j];
			SnmpVarBind VlanMode = column[21][j];
			SnmpVarBind TranslationEnable = column[22][j];
			SnmpVarBind TranslationVlan = column[23][j];
			SnmpVarBind TranslationCos = column[24][j];
			SnmpVarBind QinqEnable = column[25][j];
			SnmpVarBind QinqTpid = column[26][j];
			SnmpVarBind WanSvlan = column[27][j];
			SnmpVarBind SvlanCos = column[28][j];
			OnuPrivateWanConnInfo infos = new OnuPrivateWanConnInfo();
			infos.setNe(oltNe);
			// Once the filter above has passed, the stored service id equals srvSId.
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(sId.getVariable()));
			// The connection index column fills both the numeric id and the connection index, so
			// the two always hold the same value.
			infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
			infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
			// Connection type, connection mode, PPPoE mode and VLAN mode each use their enum's
			// getEnable. The NAT, PPPoE proxy, QoS, translation and QinQ switches use
			// Enable.getEnable.
			infos.setPriConnTypeCfg(
					ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
			infos.setPriConnNatEnable(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
			infos.setPriWanMode(
					WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
			infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
			infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
			infos.setPriConnModeCfg(
					ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
			// Address, mask and gateway go through snmpVar2IpAddress, while both DNS servers below
			// are stored with snmpVar2Str.
			infos.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
			infos.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			infos.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
			infos.setPriConnMasterDns(SnmpContentUtil.snmpVar2Str(MasterDns.getVariable()));
			infos.setPriConnSlaveDns(SnmpContentUtil.snmpVar2Str(SlaveDns.getVariable()));
			infos.setPriConnPppoeProxy(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
			// PPPoE user name, password and service name are stored as the strings returned by
			// snmpVar2Str.
			infos.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
			infos.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
			infos.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
			infos.setPriConnPppoeMode(
					ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
			infos.setPriConnQosEnable(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
			infos.setPriConnVlanMode(
					ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
			infos.setPriConnTranslationEnable(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
			infos.setPriConnTranslationVlan(
					SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
			infos.setPriConnTranslationCos(
					SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
			infos.setPriConnQinqEnable(
					Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
			// QinQ TPID, the service VLAN and its CoS stay plain integers.
			infos.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
			infos.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
			infos.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
			info.add(infos);
		}
		return info;
	}

	/**
	 * Fills the caller's VoIP profile from the device and returns the same object, reading only
	 * the sections whose edit flags are set. A null NE returns null before the operator is looked
	 * up or the profile is touched. Each single get uses "<column>.<profile number>", and each
	 * walk is restricted to rows under that number.
	 */
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile) {
		if (oltNe == null) {
			return null;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The index suffix already includes the leading dot, so it is appended directly. For
		// example, profile 4 gives "<column>.4".
		String profileId = "." + voipProfile.getVoipProfileNo();
		voipProfile.setNe(oltNe);
		// The POTS count is read only under its own flag.
		if (voipProfile.isEditPots()) {
			SnmpVarBind potsCountSvb = operator.getSingleValue(onuPotsCountS + profileId);
			voipProfile.setPotsCount(SnmpContentUtil.snmpVar2Int(potsCountSvb.getVariable()));
		}
		// Eleven gets run before any setter, so an exception from any of them leaves every global
		// field as it was.
		if (voipProfile.isEditGlobalConfig()) {
			// Every OID here is the column name plus profileId, which already starts with a dot.
			SnmpVarBind ctcStaticIpMode = operator.getSingleValue(voipGlobalIpModeS + profileId);
			SnmpVarBind ctcStaticIpAddrSvb = operator.getSingleValue(voipGlobalIpAddrS + profileId);
			SnmpVarBind ctcStaticIpMaskSvb = operator.getSingleValue(voipGlobalIpMaskS + profileId);
			SnmpVarBind ctcStaticIpGwSvb = operator.getSingleValue(voipGlobalIpGwS + profileId);
			SnmpVarBind ctcPppoeMode = operator.getSingleValue(voipGlobalPppoeModeS + profileId);
			SnmpVarBind ctcStaticPppoeUsr = operator.getSingleValue(voipGlobalPppoeUsrS + profileId);
			SnmpVarBind ctcStaticPppoePw = operator.getSingleValue(voipGlobalPppoePwS + profileId);
			SnmpVarBind ctcStaticVlanMode = operator.getSingleValue(voipGlobalModeS + profileId);
			SnmpVarBind ctcStaticCvlan = operator.getSingleValue(voipGlobalCvlanS + profileId);
			SnmpVarBind ctcStaticSvlan = operator.getSingleValue(voipGlobalSvlanS + profileId);
			SnmpVarBind ctcStaticpir = operator.getSingleValue(voipGlobalPriS + profileId);
			// IP mode maps through OnuVoipMode directly. Only the PPPoE mode and the VLAN mode
			// below are shifted by one.
			voipProfile.setCtcIpMode(OnuVoipMode
					.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ctcStaticIpMode.getVariable())));
			voipProfile.setCtcStaticIpAddr(
					SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpAddrSvb.getVariable()));
			voipProfile.setCtcStaticIpMask(
					SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpMaskSvb.getVariable()));
			voipProfile.setCtcStaticIpGW(
					SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpGwSvb.getVariable()));
			// The device value is one higher than the lookup value, so a device value of 1 is
			// looked up as 0.
			voipProfile.setCtcPppoeMode(PPPOEMode
					.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ctcPppoeMode.getVariable()) - 1));
			voipProfile.setCtcPppoeUsr(SnmpContentUtil.snmpVar2Str(ctcStaticPppoeUsr.getVariable()));
			voipProfile.setCtcPppoePw(SnmpContentUtil.snmpVar2Str(ctcStaticPppoePw.getVariable()));
			// The same offset applies here: the device value minus one is what the VLAN-mode
			// lookup receives.
			voipProfile.setVoipVlanMode(VoipVlanMode.getVoipVlanMode(
					SnmpContentUtil.snmpVar2Int(ctcStaticVlanMode.getVariable()) - 1));
			// Customer VLAN, service VLAN and priority stay plain integers.
			voipProfile.setVoipCvlan(SnmpContentUtil.snmpVar2Int(ctcStaticCvlan.getVariable()));
			voipProfile.setVoipSvlan(SnmpContentUtil.snmpVar2Int(ctcStaticSvlan.getVariable()));
			voipProfile.setVoipPri(SnmpContentUtil.snmpVar2Int(ctcStaticpir.getVariable()));
		}
		if (voipProfile.isEditFaxModem()) {
			// T.38 enable maps through Enable, and modem control maps through
			// OnuSipFaxModemControl.
			SnmpVarBind ctcT38 = operator.getSingleValue(voipFaxModemT38EnS + profileId);
			SnmpVarBind ctcControl = operator.getSingleValue(voipFaxModemControlS + profileId);
			voipProfile
					.setCtcT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcT38.getVariable())));
			voipProfile.setCtcControl(OnuSipFaxModemControl
					.getOnuSipFaxModemControl(SnmpContentUtil.snmpVar2Int(ctcControl.getVariable())));

		}
		// The walk is restricted to this VoIP profile, giving one entry per POTS port with its
		// enable state.
		if (voipProfile.isEditPotsManage()) {
			String[] oids = { voipPotsManagNoS + profileId,
					voipPotsManageEnableS + profileId };
			// Rows are counted from the POTS-number column, so the enable column must return at
			// least as many rows.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PotsManageList> lists = new ArrayList<PotsManageList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind PotsManagNo = columns[0][j];
				SnmpVarBind PotsManage = columns[1][j];
				PotsManageList newinfo = new PotsManageList();
				newinfo.setNe(oltNe);
				// Each entry takes the profile number from the caller's object rather than from
				// the row.
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());
				newinfo.setCtcPotsNo(SnmpContentUtil.snmpVar2Int(PotsManagNo.getVariable()));
				newinfo.setCtcPotsEnable(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(PotsManage.getVariable())));
				lists.add(newinfo);
			}
			voipProfile.setPotsManageLists(lists);
		}
		// The parameter walk is restricted to this VoIP profile. Column 0 holds the parameter id
		// and column 1 the POTS number.
		if (voipProfile.isEditPotsVAD()) {
			// Seven columns are read at positions 0 to 6, and column 6 is the DTMF mode.
			String[] oids = { potsPtPfId + profileId, potsPtPotsNo + profileId,
					potsPtVad + profileId, potsPtEchoCancel + profileId, potsPtInputGain + profileId,
					potsPtOutputGain + profileId, potsPtDtmfMode + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPrivatePotsProfileInfo> lists = new ArrayList<OnuPrivatePotsProfileInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind id = columns[0][j];
				SnmpVarBind PotsNo = columns[1][j];
				SnmpVarBind VAd = columns[2][j];
				SnmpVarBind EchoCancel = columns[3][j];
				SnmpVarBind InputGain = columns[4][j];
				SnmpVarBind OutputGain = columns[5][j];
				SnmpVarBind DtmfMode = columns[6][j];
				OnuPrivatePotsProfileInfo newinfo = new OnuPrivatePotsProfileInfo();
				newinfo.setNe(oltNe);
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());
				// Column 0 is stored as the parameter id and column 1 as the POTS port.
				newinfo.setParamterID(SnmpContentUtil.snmpVar2Int(id.getVariable()));
				newinfo.setPriPots(SnmpContentUtil.snmpVar2Int(PotsNo.getVariable()));
				// VAD and echo cancel are stored as Enable values, the gains as integers, and the
				// DTMF mode through PriPotsMode.getEnumName.
				newinfo.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(VAd.getVariable())));
				newinfo.setEchoCancle(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(EchoCancel.getVariable())));
				newinfo.setPtInutGain(SnmpContentUtil.snmpVar2Int(InputGain.getVariable()));
				newinfo.setPtOutputGain(SnmpContentUtil.snmpVar2Int(OutputGain.getVariable()));
				newinfo.setPtDtmfMode(
						PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(DtmfMode.getVariable())));
				lists.add(newinfo);
			}
			voipProfile.setPotsparameterList(lists);
		}
		if (voipProfile.isEditVoipTimer()) {
			// The timer row id is stored on the profile itself as a long. The four timers are
			// integers, and the digit-map notify flag maps through Enable.
			SnmpVarBind id = operator.getSingleValue(voipTimerPfId + profileId);
			SnmpVarBind wait = operator.getSingleValue(voipMaxWaitTime + profileId);
			SnmpVarBind start = operator.getSingleValue(voipStartTimer + profileId);
			SnmpVarBind longtimer = operator.getSingleValue(voipLongTimer + profileId);
			SnmpVarBind shorttimer = operator.getSingleValue(voipShortTimer + profileId);
			SnmpVarBind digit = operator.getSingleValue(voipDigitMapNotify + profileId);
			voipProfile.setWaitTime(SnmpContentUtil.snmpVar2Int(wait.getVariable()));
			voipProfile.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
			voipProfile.setStartTime(SnmpContentUtil.snmpVar2Int(start.getVariable()));
			voipProfile.setLongTime(SnmpContentUtil.snmpVar2Int(longtimer.getVariable()));
			voipProfile.setShortTime(SnmpContentUtil.snmpVar2Int(shorttimer.getVariable()));
			voipProfile
					.setDigitmapNotify(Enable.getEnable(SnmpContentUtil.snmpVar2Int(digit.getVariable())));
		}
		if (voipProfile.isEditCtcSipParam()) {
			// Fifteen gets run before any setter is called, so an exception from any of them
			// leaves every SIP field unchanged.
			SnmpVarBind ctcMgPortVal = operator.getSingleValue(sipProMgPortS + profileId);
			SnmpVarBind ctcOutBoundServIp = operator
					.getSingleValue(sipProOutBoundServIpS + profileId);
			SnmpVarBind ctcOutBoundServPort = operator
					.getSingleValue(sipProOutBoundServPortS + profileId);
			SnmpVarBind ctcProxySrvIp = operator.getSingleValue(sipProProxySrvIpS + profileId);
			SnmpVarBind ctcProxySrvPort = operator.getSingleValue(sipProProxySrvPortS + profileId);
			SnmpVarBind ctcBakProxySrvIp = operator.getSingleValue(sipProBKProxySrvIpS + profileId);
			SnmpVarBind ctcBakProxySrvPort = operator
					.getSingleValue(sipProBKProxySrvPortS + profileId);
			SnmpVarBind ctcRegSrvIp = operator.getSingleValue(sipProRegSrvIpS + profileId);
			SnmpVarBind ctcRegSrvPort = operator.getSingleValue(sipProRegSrvPortS + profileId);
			SnmpVarBind ctcBakRegSrvIp = operator.getSingleValue(sipProBKRegSrvIpS + profileId);
			SnmpVarBind ctcBakRegSrvPort = operator
					.getSingleValue(sipProBKRegSrvPortS + profileId);
			SnmpVarBind ctcRegInterVal = operator.getSingleValue(sipProRegInterS + profileId);
			SnmpVarBind ctcHbeartEn = operator.getSingleValue(sipProHBEnableS + profileId);
			SnmpVarBind ctcHbeatCycle = operator.getSingleValue(sipProHBCycleS + profileId);
			SnmpVarBind ctcHbeatCount = operator.getSingleValue(sipProHBCountS + profileId);

			voipProfile.setCtcMgPortVal(SnmpContentUtil.snmpVar2Int(ctcMgPortVal.getVariable()));
			voipProfile.setCtcOutBoundServIp(
					SnmpContentUtil.snmpVar2IpAddress(ctcOutBoundServIp.getVariable()));
			voipProfile.setCtcOutBoundServPort(
					SnmpContentUtil.snmpVar2Int(ctcOutBoundServPort.getVariable()));
			voipProfile.setCtcProxySrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcProxySrvIp.getVariable()));
			voipProfile
					.setCtcProxySrvPort(SnmpContentUtil.snmpVar2Int(ctcProxySrvPort.getVariable()));
			voipProfile.setCtcBakProxySrvIp(
					SnmpContentUtil.snmpVar2IpAddress(ctcBakProxySrvIp.getVariable()));
			voipProfile.setCtcBakProxySrvPort(
					SnmpContentUtil.snmpVar2Int(ctcBakProxySrvPort.getVariable()));
			// The primary registration server address is converted with snmpVar2Str, while the
			// backup registration, proxy and outbound addresses use snmpVar2IpAddress.
			voipProfile.setCtcRegSrvIp(SnmpContentUtil.snmpVar2Str(ctcRegSrvIp.getVariable()));
			voipProfile.setCtcRegSrvPort(SnmpContentUtil.snmpVar2Int(ctcRegSrvPort.getVariable()));
			voipProfile.setCtcBakRegSrvIp(
					SnmpContentUtil.snmpVar2IpAddress(ctcBakRegSrvIp.getVariable()));
			voipProfile.setCtcBakRegSrvPort(
					SnmpContentUtil.snmpVar2Int(ctcBakRegSrvPort.getVariable()));
			voipProfile.setCtcRegInterVal(SnmpContentUtil.snmpVar2Int(ctcRegInterVal.getVariable()));
			voipProfile
					.setCtcHbeartEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcHbeartEn.getVariable())));
			voipProfile.setCtcHbeatCycle(SnmpContentUtil.snmpVar2Int(ctcHbeatCycle.getVariable()));
			voipProfile.setCtcHbeatCount(SnmpContentUtil.snmpVar2Int(ctcHbeatCount.getVariable()));
		}
		// One entry is built per POTS port of this profile, holding the SIP account, user name and
		// password read from the device.
		if (voipProfile.isEditCtcSipUserParam()) {
			String[] oids = { sipUserPotsNoS + profileId,
					sipUserAccountS + profileId, sipUserNameS + profileId, sipUserPwS + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SipUserParamList> lists = new ArrayList<SipUserParamList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind UserPotsNo = columns[0][j];
				SnmpVarBind UserAccount = columns[1][j];
				SnmpVarBind UserName = columns[2][j];
				SnmpVarBind UserPw = columns[3][j];
				SipUserParamList newinfo = new SipUserParamList();
				newinfo.setNe(oltNe);
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());
				// Account, user name and password are stored as the strings returned by
				// snmpVar2Str.
				newinfo.setCtcUserPotsNo(SnmpContentUtil.snmpVar2Int(UserPotsNo.getVariable()));
				newinfo.setCtcUserAccount(SnmpContentUtil.snmpVar2Str(UserAccount.getVariable()));
				newinfo.setCtcUserName(SnmpContentUtil.snmpVar2Str(UserName.getVariable()));
				newinfo.setCtcUserPw(SnmpContentUtil.snmpVar2Str(UserPw.getVariable()));
				lists.add(newinfo);
			}
			voipProfile.setUserParamLists(lists);
		}
		if (voipProfile.isEditCtcSipDigit()) {
			// Three gets are made: the digit count and block value are stored as integers, and the
			// digit map is stored as text.
			SnmpVarBind ctcDigitNum = operator.getSingleValue(sipDigitNumS + profileId);
			SnmpVarBind ctcDigitNumBlocks = operator
					.getSingleValue(sipDigitNumBlockS + profileId);
			SnmpVarBind ctcDigitmap = operator.getSingleValue(sipDigitMapS + profileId);
			voipProfile.setCtcDigitNum(SnmpContentUtil.snmpVar2Int(ctcDigitNum.getVariable()));
			voipProfile
					.setCtcDigitNumBlock(SnmpContentUtil.snmpVar2Int(ctcDigitNumBlocks.getVariable()));
			voipProfile.setCtcDigitMap(SnmpContentUtil.snmpVar2Str(ctcDigitmap.getVariable()));
		}
		// Returns the caller's object, now holding the device values for every flagged section.
		return voipProfile;
	}

	/**
	 * Fills the caller's alarm profile from the device and returns it. Each section runs only when
	 * its edit flag is set. Walks append "." plus the alarm profile number to every column, so
	 * only that profile's rows come back. Sections that share a device table are read with one
	 * walk and split by the type column.
	 */
	@Override
	public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// For alarm profile 6 this gives ".6", which is joined directly to each column name below.
		String profileId = "." + info.getAlarmProfileNo();
		info.setNe(oltNe);
		info.setAlarmProfileNo(info.getAlarmProfileNo());
		if (info.isEditOnuConfig()) {
			// Column 0 is stored as the entry id, column 1 maps through AlarmOnuType, and column 2
			// maps through Enable.
			String[] oid = { alarmOnuAlarmId + profileId, alarmOnunTypeS + profileId,
					alarmOnuEnableS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<OnuConfigList> lists = new ArrayList<OnuConfigList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind type = column[1][j];
				SnmpVarBind enable = column[2][j];
				OnuConfigList onuConfig = new OnuConfigList();
				onuConfig.setNe(oltNe);
				// Each row takes the alarm profile number from the caller's object.
				onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
				onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				onuConfig.setAlarmOnuType(AlarmOnuType
						.getAlarmOnuType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
				onuConfig.setAlarmOnuEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
				lists.add(onuConfig);
			}
			info.setOnuConfigList(lists);
		}
		// ONU temperature and ONU supply-voltage thresholds share one table. Type values above 2
		// set the profile-level voltage fields, and if several such rows come back, the last one
		// read wins. Type values of 2 or below become temperature list entries.
		if (info.isEditOnuTemp() || info.isEditOnuVccLow()) {
			String[] oid = { alarmOnuThrAlarmId + profileId, alarmOnuThrTypeS + profileId,
					alarmOnuThrEnS + profileId, alarmOnuThrAlarmS + profileId,
					alarmOnuThrClearS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<OnuTempList> lists = new ArrayList<OnuTempList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind type = column[1][j];
				SnmpVarBind enable = column[2][j];
				SnmpVarBind alarms = column[3][j];
				SnmpVarBind clears = column[4][j];
				OnuTempList onuConfig = new OnuTempList();
				onuConfig.setNe(oltNe);
				onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
				onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));

				// Voltage rows write straight onto the alarm profile rather than onto the per-row
				// object. Both edit flags share this walk, so voltage fields are filled even when
				// only the temperature flag is set, and the other way round.
				if (SnmpContentUtil.snmpVar2Int(type.getVariable()) > 2) {
					info.setOnuVccAlarmEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					info.setOnuVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					info.setOnuVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
				} else {
					onuConfig.setOnuTempAlarmType(AlarmOnuTempType
							.getAlarmOnuTempType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
					onuConfig.setOnuTempAlarmEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					onuConfig.setOnuTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					onuConfig.setOnuTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
				}
				// An entry is kept only when both its temperature type and its temperature enable
				// are non-null. Voltage rows do not set these fields, so they stay out of the
				// temperature list.
				if (!(onuConfig.getOnuTempAlarmEn() == null)
						&& !(onuConfig.getOnuTempAlarmType() == null)) {
					lists.add(onuConfig);
				}
			}
			info.setOnuTempLists(lists);
		}
		// All four PON alarm kinds share one table, so a single column walk is issued when any of
		// their edit flags is set. The flag checks inside the loop then decide which lists get
		// filled.
		if (info.isEditPonVcc() || info.isEditPonBias() || info.isEditPonPower() || info.isEditPonTemp()) {
			String[] oid = { alarmPonAlarmId + profileId, alarmPonTypeS + profileId,
					alarmPonEnableS + profileId, alarmPonAlarmS + profileId, alarmPonClearS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			// One list per PON alarm kind is created on each call, and rows are sorted into them
			// inside the loop.
			List<PonVccAlarmList> lists = new ArrayList<PonVccAlarmList>();
			List<PonBiasAlarmList> biaslists = new ArrayList<PonBiasAlarmList>();
			List<PonPoweralarmList> powerlists = new ArrayList<PonPoweralarmList>();
			List<PonTempAlarmList> templists = new ArrayList<PonTempAlarmList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind type = column[1][j];
				SnmpVarBind enable = column[2][j];
				SnmpVarBind alarms = column[3][j];
				SnmpVarBind clears = column[4][j];
				// The type number is read once and tested by four separate ifs. Their number sets
				// do not overlap, so a row lands in at most one list. A type above 20 matches none
				// of them and is dropped.
				int num = SnmpContentUtil.snmpVar2Int(type.getVariable());
				// The PON threshold table mixes four alarm kinds in one walk, told apart only by
				// the type number in column 1. Type numbers 7, 8, 17 and 18 are voltage rows, 5,
				// 6, 15 and 16 are bias rows, 9, 10, 19 and 20 are temperature rows, and 4 or
				// below, or 11 to 14, are power rows. A row is built only when its kind's edit
				// flag is set, so one walk can serve any mix of the four flags.
				if ((info.isEditPonVcc()) && (num == 7 || num == 8 || num == 17 || num == 18)) {
					PonVccAlarmList onuConfig = new PonVccAlarmList();
					onuConfig.setNe(oltNe);
					onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
					onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
					// The two voltage pairs fold onto lookup values 1 to 4. Type 7 gives 1 and
					// type 8 gives 2 (num - 6). Type 17 gives 3 and type 18 gives 4 (num - 14).
					if (num <= 8) {
						onuConfig.setPonVccAlarmType(AlarmPonVccType.getAlarmPonVccType(num-6));
					} else {
						onuConfig.setPonVccAlarmType(AlarmPonVccType.getAlarmPonVccType(num-14));
					}
					onuConfig.setPonVccAlarmTypeEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					// Alarm and clear thresholds are both stored as integers, without scaling.
					onuConfig.setPonVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					onuConfig.setPonVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
					lists.add(onuConfig);
					// The list is handed to the profile after each add, so the last call leaves
					// the full list in place. If no row of this kind comes back, the setter is
					// never called and the profile keeps whatever voltage list it already held.
					info.setPonVccAlarmLists(lists);
				}
				if ((info.isEditPonBias()) && (num == 5 || num == 6 || num == 15 || num == 16)) {
					PonBiasAlarmList onuConfig = new PonBiasAlarmList();
					onuConfig.setNe(oltNe);
					onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
					onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
					// Bias types fold the same way. Type 5 gives 1 and type 6 gives 2 (num - 4).
					// Type 15 gives 3 and type 16 gives 4 (num - 12).
					if (num <= 6) {
						onuConfig.setPonBiasAlarmType(
								AlarmPonBiasType.getAlarmPonBiasType(num-4));
					} else {
						onuConfig.setPonBiasAlarmType(AlarmPonBiasType
								.getAlarmPonBiasType(num-12));
					}
					onuConfig.setPonBiasAlarmTypeEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					onuConfig.setPonBiasAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					onuConfig.setPonBiasClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
					biaslists.add(onuConfig);
					info.setPonBiasAlarmLists(biaslists);
				}
				// The lower branch takes every type up to 4, so a type of 0 or a negative type
				// also counts as a power row and goes to the lookup unchanged.
				if ((info.isEditPonPower()) && (num <= 4 || (num >= 11 && num <= 14))) {
					PonPoweralarmList onuConfig = new PonPoweralarmList();
					onuConfig.setNe(oltNe);
					onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
					onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
					// Types 1 to 4 keep their own value. Types 11 to 14 shift down by 6 to give 5
					// to 8, so type 13 becomes lookup value 7.
					if (num <= 4) {
						onuConfig.setPonPowerAlarmType(AlarmPonPowerType.getAlarmPonPowerType(num));
					} else {
						onuConfig.setPonPowerAlarmType(AlarmPonPowerType.getAlarmPonPowerType(num-6));
					}
					onuConfig.setPonPowerAlarmTypeEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					onuConfig.setPonPowerAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					onuConfig.setPonPowerClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
					powerlists.add(onuConfig);
					info.setPonPoweralarmLists(powerlists);
				}
				// Temperature types fold as follows. Type 9 gives 1 and type 10 gives 2 (num - 8).
				// Type 19 gives 3 and type 20 gives 4 (num - 16).
				if ((info.isEditPonTemp()) && (num == 9 || num == 10 || num == 19 || num == 20)) {
					PonTempAlarmList onuConfig = new PonTempAlarmList();
					onuConfig.setNe(oltNe);
					onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
					onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
					if (num <= 10) {
						onuConfig.setPonTempAlarmType(AlarmPonTempType
								.getAlarmPonTempType(num-8));
					} else {
						onuConfig.setPonTempAlarmType(AlarmPonTempType
								.getAlarmPonTempType(num-16));
					}
					onuConfig.setPonTempAlarmTypeEn(
							Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
					onuConfig.setPonTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
					onuConfig.setPonTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
					templists.add(onuConfig);
					info.setPonTempAlarmLists(templists);
				}
			}
		}
		// The statistics alarm table is read without an id column. Column 0 is the type, and rows
		// are matched to each other only by position.
		if (info.isEditPonStat()) {
			// Type maps through AlarmPonStatType and enable through Enable. Only one threshold
			// column is read, and it stays an integer.
			String[] oid = { alarmPonStatTypeS + profileId, alarmPonStatEnableS + profileId,
					alarmPonStatThldS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<PonStatAlarmList> lists = new ArrayList<PonStatAlarmList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind type = column[0][j];
				SnmpVarBind enable = column[1][j];
				SnmpVarBind alarms = column[2][j];
				PonStatAlarmList alarmList = new PonStatAlarmList();
				alarmList.setNe(oltNe);
				alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
				alarmList.setPonStatAlarmType(
						AlarmPonStatType.getAlarmPonStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
				alarmList.setPonStatAlarmTypeEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
				alarmList.setPonStatAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
				lists.add(alarmList);
			}
			info.setPonStatAlarmLists(lists);
		}
		if (info.isEditPortStatus()) {
			// Column 0 is the port number, which is stored as the entry's Ethernet port rather
			// than as an id.
			String[] oid = { alarmPortNoS + profileId, alarmPortTpyeS + profileId,
					alarmPortEnableS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<PortAlarmStatusList> lists = new ArrayList<PortAlarmStatusList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind type = column[1][j];
				SnmpVarBind enable = column[2][j];
				PortAlarmStatusList alarmList = new PortAlarmStatusList();
				alarmList.setNe(oltNe);
				alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
				alarmList.setPortAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
				alarmList.setPortAlarmStatusType(AlarmPortStatusType
						.getAlarmPortStatusType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
				alarmList.setPortAlarmStatusEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
				lists.add(alarmList);
			}
			info.setPortAlarmStatusLists(lists);
		}
		if (info.isEditPortStat()) {
			// Four columns are read: port number, statistics alarm type, enable and threshold,
			// giving one PortStatAlarmList per row.
			String[] oid = { alarmPortStatEthNoS + profileId, alarmPortStatTypeS + profileId,
					alarmPortStatEnableS + profileId, alarmPortStatTrldS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<PortStatAlarmList> lists = new ArrayList<PortStatAlarmList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind type = column[1][j];
				SnmpVarBind enable = column[2][j];
				SnmpVarBind alarms = column[3][j];
				PortStatAlarmList alarmList = new PortStatAlarmList();
				alarmList.setNe(oltNe);
				alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
				alarmList.setPortStatAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
				alarmList.setPortStatAlarmType(
						AlarmPortStatType.getAlarmPortStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
				alarmList.setPortStatAlarmTypeEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
				alarmList.setPortStatAlarmTld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
				lists.add(alarmList);
			}
			info.setPortStatAlarmLists(lists);
		}
		if (info.isEditPosStatus()) {
			// Column 1 is the POTS number and column 2 the port-failure alarm enable.
			String[] oid = { alarmPotsAlarmId + profileId, alarmPotsNoS + profileId,
					alarmPotsFailEnableS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<PotsAlarmStatusList> lists = new ArrayList<PotsAlarmStatusList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind no = column[1][j];
				SnmpVarBind potsEn = column[2][j];
				PotsAlarmStatusList alarmList = new PotsAlarmStatusList();
				alarmList.setNe(oltNe);
				alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
				alarmList.setPotsAlarmPotsNo(SnmpContentUtil.snmpVar2Int(no.getVariable()));
				alarmList.setPotsPortFailAlarmEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(potsEn.getVariable())));
				lists.add(alarmList);
			}
			info.setPotsAlarmStatusLists(lists);
		}
		// The first column, the row's alarm id, is fetched but not stored; each row keeps the
		// profile number asked for.
		if (info.isEditE1Status()) {
			String[] oid = { alarmE1AlarmId + profileId, alarmE1NoS + profileId, alarmE1TypeS + profileId,
					alarmE1EnableS + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<E1AlarmStatusList> lists = new ArrayList<E1AlarmStatusList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind id = column[0][j];
				SnmpVarBind no = column[1][j];
				SnmpVarBind e1type = column[2][j];
				SnmpVarBind e1enables = column[3][j];
				E1AlarmStatusList alarmList = new E1AlarmStatusList();
				alarmList.setNe(oltNe);
				alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
				// The E1 number comes from column 1, the type goes through AlarmE1Type, and the
				// enable goes through Enable.
				alarmList.setE1AlarmE1No(SnmpContentUtil.snmpVar2Int(no.getVariable()));
				alarmList.setE1AlarmType(
						AlarmE1Type.getAlarmE1Type(SnmpContentUtil.snmpVar2Int(e1type.getVariable())));
				alarmList.setE1AlarmTypeEn(
						Enable.getEnable(SnmpContentUtil.snmpVar2Int(e1enables.getVariable())));
				lists.add(alarmList);
			}
			info.setE1AlarmStatusLists(lists);
		}
		// The caller's object is returned, holding the lists built by each flagged section.
		return info;
	}

	/**
	 * Lists manual profile bindings, one entry per row of the bound-profile column. A null NE
	 * returns null. PON, ONU and profile type come from the row's OID index, and the bound profile
	 * number comes from the row's value.
	 */
	@Override
	public List<ProfileManualBinding> getProfileBinding(EqNaming ne, int ponNos) {
		if (ne == null) {
			return null;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<ProfileManualBinding> infoList = new ArrayList<>();
		String oid = "";
		// PON number 0 means no index suffix, so the walk covers every PON. Any other value
		// narrows the walk to that PON; for example, 3 becomes ".3".
		if (ponNos != 0) {
			oid = "." + ponNos;
		}
		// The same suffix is appended to all four columns, so they are all walked over the same
		// PON range.
		String[] oids = { profileBindPonS + oid, profileBindOnuS + oid,
				profileBindTypeS + oid, profileBindIdS + oid };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// Rows are driven by the fourth column, the bound profile id. The PON, ONU and
		// profile-type columns are fetched but never read, because those values are taken from the
		// OID index instead.
		SnmpVarBind[] snmpVarBinds = columns[3];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			// Each row's varbind carries both the bound profile number, as its value, and the
			// binding key, as its OID.
			SnmpVarBind bindNoSvb = snmpVarBinds[j];
			// The row OID ends in pon.onu.type. For example, a tail of ".3.12.2" gives PON 3, ONU
			// 12 and profile type 2. The OID needs at least three sub-identifiers, and each must
			// be numeric for the parseInt calls below to succeed.
			String[] oidSplit = (bindNoSvb.getObjectID().toString()).split("[.]");
			String profileType = oidSplit[oidSplit.length - 1].trim();
			String onuNo = oidSplit[oidSplit.length - 2].trim();
			String ponNo = oidSplit[oidSplit.length - 3].trim();
			
			ProfileManualBinding info = new ProfileManualBinding();
			info.setNe(ne);
			// If a parseInt below throws, the exception leaves the method and the partly built
			// list is never returned.
			infoList.add(info);
			info.setProfileBindPonNo(Integer.parseInt(ponNo));
			info.setProfileBindOnuNo(Integer.parseInt(onuNo));
			// The type number goes through OnuProfileType.getOnuProfileType, and the OID tail is
			// not checked against any range here.
			info.setProfileBindType(OnuProfileType.getOnuProfileType(Integer.parseInt(profileType)));
			// The row's value, not its OID, gives the bound profile number.
			int profileId = SnmpContentUtil.snmpVar2Int(bindNoSvb.getVariable());
			info.setProfileBindNo(profileId);
		}
		// Entries are returned in walk order. When the NE is non-null, an empty walk returns an
		// empty list rather than null.
		return infoList;
	}

	/**
	 * Walks the auto-binding table, one ProfileAutoBinding per row. The first column is fetched
	 * but not read, and rows are counted from the DBA column.
	 */
	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = { profileAutoBindId, profileAutoBindDbaS, profileAutoBindSrvS,
				profileAutoBindVoipS, profileAutoBindAlarmS, profileOnuTypeS };
		// Six columns are walked, and positions 1 to 5 are read into named arrays for the loop
		// below.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] dbaVarBinds = columns[1];
		SnmpVarBind[] srvVarBinds = columns[2];
		SnmpVarBind[] voipVarBinds = columns[3];
		SnmpVarBind[] alarmVarBinds = columns[4];
		SnmpVarBind[] onuTypeVarBinds = columns[5];
		List<ProfileAutoBinding> infos = new ArrayList<>();
		// Row count is taken from the DBA column. The SRV, VOIP, alarm and ONU-type columns must
		// each have at least that many rows.
		for (int j = 0; j < dbaVarBinds.length; j++) {
			SnmpVarBind dbaVar = dbaVarBinds[j];
			SnmpVarBind srvVar = srvVarBinds[j];
			SnmpVarBind voipVar = voipVarBinds[j];
			SnmpVarBind alarmVar = alarmVarBinds[j];
			SnmpVarBind onuTypeVar = onuTypeVarBinds[j];
			ProfileAutoBinding info = new ProfileAutoBinding();
			info.setNe(oltNe);
			// Each profile number is stored as an integer through snmpVar2Int.
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaVar.getVariable()));
			info.setSrvProfileNo(SnmpContentUtil.snmpVar2Int(srvVar.getVariable()));
			info.setVoipProfileNo(SnmpContentUtil.snmpVar2Int(voipVar.getVariable()));
			info.setAlarmProfileNo(SnmpContentUtil.snmpVar2Int(alarmVar.getVariable()));
			// The ONU type is converted with snmpVar2Str and kept as text.
			info.setOnuType(SnmpContentUtil.snmpVar2Str(onuTypeVar.getVariable()));
			infos.add(info);
		}
		// Entries follow walk order, and an empty DBA column gives an empty list.
		return infos;
	}

	/**
	 * Lists the profiles of one type. A null NE returns null. The whole profile table is walked
	 * once, rows whose id exceeds 32767 are dropped, and the rest are filtered by type. For
	 * example, rows (type A, id 5), (type B, id 7) and (type A, id 40000) with profileType A give
	 * one entry, with id 5 and name "5".
	 */
	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType) {
		if (oltNe == null) {
			return null;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oids[] = new String[] { profileIdexShow, profileTypeShow, profileIdShow };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// Rows are counted from the type column, so the id column must return at least as many
		// rows.
		SnmpVarBind[] typeVarBinds = columns[1];
		SnmpVarBind[] idVarBinds = columns[2];
		List<ProfileEdit> list = new ArrayList<ProfileEdit>();
		for (int j = 0; j < typeVarBinds.length; j++) {
			SnmpVarBind typeVar = typeVarBinds[j];
			SnmpVarBind profileIdVar = idVarBinds[j];
			// The id is converted here for the range check and converted again below for the name.
			int profileId = SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable());
			// Rows whose profile id is above 32767, the largest signed 16-bit value, are skipped
			// and never reach the result.
			if (profileId > 32767) {
				continue;
			}
			ProfileEdit info = new ProfileEdit();
			info.setNe(oltNe);
			// The type is looked up for every row that passes the range check. Filtering by type
			// happens only in the second pass.
			info.setProfileType(OnuProfileType.getOnuProfileType(SnmpContentUtil.snmpVar2Int(typeVar.getVariable())));
			info.setProfileId(profileId);
			// The name is the decimal text of the profile id, so id 5 gives the name "5".
			info.setProfileName("" + SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable()));
			list.add(info);
		}
		// The second pass keeps walk order, so entries come back in the order the device returned
		// them.
		List<ProfileEdit> typeList = new ArrayList<ProfileEdit>();
		for(ProfileEdit info : list){
			// Enum constants are compared by identity. A null profileType matches only the entries
			// whose type lookup also produced null.
			if (info.getProfileType() == profileType) {
				typeList.add(info);
			}
		}
		// When the NE is non-null and no row matches, an empty list is returned, not null.
		return typeList;
	}
}
