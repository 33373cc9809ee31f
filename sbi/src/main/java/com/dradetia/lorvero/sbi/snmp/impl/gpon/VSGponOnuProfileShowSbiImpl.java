/*
 * Reads GPON profile configuration from an OLT over SNMP and turns each table row or scalar entry
 * into a bean for the caller. Every method first resolves an SnmpOperator for the given network
 * element through SbiBeanFactory. It then uses one of three read styles: getColumns over parallel
 * column OIDs that are matched by row position, VSMIBUtil.getAllTableValues returning one map per
 * row keyed by column constant, or getSingleValue on OIDs built from a profile id and an optional
 * sub-index. getGponPriProfileInfo dispatches on an action code to the public per-section readers
 * that follow it. The class declares no fields of its own, so every call builds and returns fresh
 * beans.
 */
package com.dradetia.lorvero.sbi.snmp.impl.gpon;

import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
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
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileShowSbi;
import com.dradetia.lorvero.sbi.snmp.oid.gpon.VSMIBProfileShow;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads GPON ONU profile tables from an OLT over SNMP and maps each row into a bean. The column
 * OID constants come from VSMIBProfileShow.
 */
public class VSGponOnuProfileShowSbiImpl extends VSMIBProfileShow implements IVSGponOnuProfileShowSbi {

	/**
	 * Walks the sixteen columns of the ONU profile table in one getColumns call and builds one
	 * OnuProfileCfgInfo per row. Name and description are read as strings and every other column
	 * as an int. Entry i of each column array is combined into row i, so an id, its name and its
	 * limits end up in the same bean only when the device returns every column in the same row
	 * order.
	 */
	@Override
	public List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming oltNe) {
		// The operator is looked up again on each call from the OLT naming. The methods in this
		// class never pass one between them, not even when getGponPriProfileInfo calls the section
		// readers.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The suffix is empty, so each column is walked over every profile on the OLT.
		String oid = "";

		// The position of each entry fixes the column index used in the loop, so onuPIdShow is
		// columns[0] and onuPDMRangeShow is columns[15]. Appending the empty oid leaves each
		// constant unchanged, so each request names the whole column.
		String[] oids = {
				onuPIdShow + oid,
				onuPNameShow + oid,
				onuPDescShow + oid,
				onuPMaxTcontShow + oid,
				onuPMaxGemportShow + oid,
				onuPMaxEthShow + oid,
				onuPMaxPotsShow + oid,
				onuPMaxIphostShow + oid,
				onuPMaxIpv6hostShow + oid,
				onuPMaxVeipShow + oid,
				onuPSrvN1Show + oid,
				onuPSrv1MShow + oid,
				onuPSrv1PShow + oid,
				onuPWMNOmciShow + oid,
				onuPOmciSendModeShow + oid,
				onuPDMRangeShow + oid
		};
        List<OnuProfileCfgInfo> infoList = new ArrayList<OnuProfileCfgInfo>();
        // getColumns returns one array per requested OID, in the same order as oids, so columns[k]
        // is the k-th entry of that array. Reordering or inserting an OID shifts every index below
        // and silently mixes fields.
        SnmpVarBind[][] columns = operator.getColumns(oids);

        // The row count is taken from the first column only. Each other column is indexed by the
        // same i, so all columns are expected to have at least as many rows as the first.
        SnmpVarBind[] snmpVarBind = columns[0];
        // When the first column comes back with no entries, the loop body never runs and the
        // method returns an empty list rather than null.
        for (int i = 0; i < snmpVarBind.length; i++) {
        	OnuProfileCfgInfo info = new OnuProfileCfgInfo();
        	// These locals have the same names as the inherited column constants, so inside the
        	// loop body they shadow them. Here the names refer to the fetched bindings, not to OID
        	// strings, and a new constant used in this block would need a different local name.
        	SnmpVarBind onuPIdShow = columns[0][i];
			SnmpVarBind onuPNameShow = columns[1][i];
			SnmpVarBind onuPDescShow = columns[2][i];
			SnmpVarBind onuPMaxTcontShow = columns[3][i];
			SnmpVarBind onuPMaxGemportShow = columns[4][i];
			SnmpVarBind onuPMaxEthShow = columns[5][i];
			SnmpVarBind onuPMaxPotsShow = columns[6][i];
			SnmpVarBind onuPMaxIphostShow = columns[7][i];
			SnmpVarBind onuPMaxIpv6hostShow = columns[8][i];
			SnmpVarBind onuPMaxVeipShow = columns[9][i];
			SnmpVarBind onuPSrvN1Show = columns[10][i];
			SnmpVarBind onuPSrv1MShow = columns[11][i];
			SnmpVarBind onuPSrv1PShow = columns[12][i];
			SnmpVarBind onuPWMNOmciShow = columns[13][i];
			SnmpVarBind onuPOmciSendModeShow = columns[14][i];
			SnmpVarBind onuPDMRangeShow = columns[15][i];
	        
			// Only the id and the count and mode columns go through snmpVar2Int. The name and
			// description go through snmpVar2Str, and no value is range-checked or replaced before
			// it is stored.
			info.setOnuPIdShow(SnmpContentUtil.snmpVar2Int(onuPIdShow.getVariable()));
			info.setOnuPNameShow(SnmpContentUtil.snmpVar2Str(onuPNameShow.getVariable()));
			info.setOnuPDescShow(SnmpContentUtil.snmpVar2Str(onuPDescShow.getVariable()));
			info.setOnuPMaxTcontShow(SnmpContentUtil.snmpVar2Int(onuPMaxTcontShow.getVariable()));
			info.setOnuPMaxGemportShow(SnmpContentUtil.snmpVar2Int(onuPMaxGemportShow.getVariable()));
			info.setOnuPMaxEthShow(SnmpContentUtil.snmpVar2Int(onuPMaxEthShow.getVariable()));
			info.setOnuPMaxPotsShow(SnmpContentUtil.snmpVar2Int(onuPMaxPotsShow.getVariable()));
			info.setOnuPMaxIphostShow(SnmpContentUtil.snmpVar2Int(onuPMaxIphostShow.getVariable()));
			info.setOnuPMaxIpv6hostShow(SnmpContentUtil.snmpVar2Int(onuPMaxIpv6hostShow.getVariable()));
			info.setOnuPMaxVeipShow(SnmpContentUtil.snmpVar2Int(onuPMaxVeipShow.getVariable()));
			info.setOnuPSrvN1Show(SnmpContentUtil.snmpVar2Int(onuPSrvN1Show.getVariable()));
			info.setOnuPSrv1MShow(SnmpContentUtil.snmpVar2Int(onuPSrv1MShow.getVariable()));
			info.setOnuPSrv1PShow(SnmpContentUtil.snmpVar2Int(onuPSrv1PShow.getVariable()));
			info.setOnuPWMNOmciShow(SnmpContentUtil.snmpVar2Int(onuPWMNOmciShow.getVariable()));
			info.setOnuPOmciSendModeShow(SnmpContentUtil.snmpVar2Int(onuPOmciSendModeShow.getVariable()));
			info.setOnuPDMRangeShow(SnmpContentUtil.snmpVar2Int(onuPDMRangeShow.getVariable()));
			
			infoList.add(info);
        }        
		return infoList;
	}

	/**
	 * Reads the DBA profile table row by row with getAllTableValues on DbaPEntry and copies six
	 * columns into OnuDbaProfileCfgInfo beans. The name is read as a string. The id, the type, and
	 * the fixed, assured and maximum values are read as ints. Rows keep the order of the returned
	 * list.
	 */
	@Override
	public List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = "";

		// These six constants also serve as the map keys read back in the loop. A column added
		// here is fetched but does not reach the bean until a matching m.get with the same
		// constant is added below.
		String[] oids = {
				dbaPIdShow + oid,
				dbaPNameShow + oid,
				dbaPTypeShow + oid,
				dbaPFixedShow + oid,
				dbaPAssuredShow + oid,
				dbaPMaximumShow + oid
		};
		
		List<OnuDbaProfileCfgInfo> infoList = new ArrayList<OnuDbaProfileCfgInfo>();
		// A null result from the table walk is treated as no rows, so the method returns an empty
		// list instead of null. Each map is read back with the bare column constants, and oid
		// stays empty so the requested names match them.
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, DbaPEntry, oids);
		
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	OnuDbaProfileCfgInfo info = new OnuDbaProfileCfgInfo();
            	info.setDbaPIdShow(SnmpContentUtil.snmpVar2Int(m.get(dbaPIdShow)));
            	info.setDbaPNameShow(SnmpContentUtil.snmpVar2Str(m.get(dbaPNameShow)));
            	info.setDbaPTypeShow(SnmpContentUtil.snmpVar2Int(m.get(dbaPTypeShow)));
            	info.setDbaPFixedShow(SnmpContentUtil.snmpVar2Int(m.get(dbaPFixedShow)));
            	info.setDbaPAssuredShow(SnmpContentUtil.snmpVar2Int(m.get(dbaPAssuredShow)));
            	info.setDbaPMaximumShow(SnmpContentUtil.snmpVar2Int(m.get(dbaPMaximumShow)));

            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Follows the same table pattern as the DBA reader, but on TrafficPEntry. Each row becomes a
	 * TrafficProfileCfgInfo with the id, the name, and the SIR, PIR, CBS and PBS columns as ints,
	 * and a null walk result gives an empty list.
	 */
	@Override
	public List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = "";

		String[] oids = {
				trafficPidShow + oid,
				trafficPNameShow + oid,
				trafficPSirShow + oid,
				trafficPPirShow + oid,
				trafficPCbsShow + oid,
				trafficPPbsShow + oid
		};
		
        List<TrafficProfileCfgInfo> infoList = new ArrayList<TrafficProfileCfgInfo>();
        // oid is empty here as well, so each requested OID equals the bare constant that the loop
        // uses as a map key. A non-empty suffix would make every m.get miss its column.
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, TrafficPEntry, oids);
		
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	TrafficProfileCfgInfo info = new TrafficProfileCfgInfo();
            	info.setTrafficPidShow(SnmpContentUtil.snmpVar2Int(m.get(trafficPidShow)));
            	info.setTrafficPNameShow(SnmpContentUtil.snmpVar2Str(m.get(trafficPNameShow)));
            	info.setTrafficPSirShow(SnmpContentUtil.snmpVar2Int(m.get(trafficPSirShow)));
            	info.setTrafficPPirShow(SnmpContentUtil.snmpVar2Int(m.get(trafficPPirShow)));
            	info.setTrafficPCbsShow(SnmpContentUtil.snmpVar2Int(m.get(trafficPCbsShow)));
            	info.setTrafficPPbsShow(SnmpContentUtil.snmpVar2Int(m.get(trafficPPbsShow)));

            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads manual profile bindings per ONU with getColumns over seven columns. The PON and ONU
	 * numbers are read as ints, and the bound ONU, line, service, alarm and private profile names
	 * as strings. Each bean also carries the OLT naming through setNe, and rows follow the order
	 * of the first column.
	 */
	@Override
	public List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming oltNe, int ponNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex = "";
		// ponNo 0 walks the binding columns of every PON. Any other value appends ".ponNo" so the
		// walk covers only that PON's rows.
		if (ponNo != 0) {
			// For example, ponNo 3 turns each of the seven requests into the column constant
			// followed by ".3". That restricts every walk to the same PON, so the row positions
			// still line up across columns.
			oidIndex = "." + ponNo;
		}
		
		String[] oids = {
				profileBindShowPon + oidIndex,
				profileBindShowOnu + oidIndex,
				profileBindShowOPN + oidIndex,
				profileBindShowLPN + oidIndex,
				profileBindShowSPN + oidIndex,
				profileBindShowAPN + oidIndex,
				profileBindShowPPN + oidIndex
		};
		
		List<ProfileManualBindCfgInfo> infoList = new ArrayList<ProfileManualBindCfgInfo>();
		// The column order follows oids. Index 0 holds the PON number, 1 the ONU number, and 2 to
		// 6 the ONU, line, service, alarm and private profile names in that order.
		SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        // The PON column fixes the row count. When no ONU has a binding, the first array is empty
        // and the method returns an empty list.
        for (int i = 0; i < snmpVarBind.length; i++) {
        	SnmpVarBind ponvar = columns[0][i];
			SnmpVarBind onuvar = columns[1][i];
			SnmpVarBind onuPn = columns[2][i];
			SnmpVarBind linePn = columns[3][i];
			SnmpVarBind serPn = columns[4][i];
			SnmpVarBind alarmPn = columns[5][i];
			SnmpVarBind priPn = columns[6][i];
			ProfileManualBindCfgInfo info = new ProfileManualBindCfgInfo();
			info.setNe(oltNe);
			// The bean is added before it is filled. The list holds the same reference, so the
			// setters below still show up in the returned entry.
			infoList.add(info);
			info.setProfileBindShowPon(SnmpContentUtil.snmpVar2Int(ponvar.getVariable()));
			info.setProfileBindShowOnu(SnmpContentUtil.snmpVar2Int(onuvar.getVariable()));
			info.setProfileBindShowOPN(SnmpContentUtil.snmpVar2Str(onuPn.getVariable()));
			info.setProfileBindShowLPN(SnmpContentUtil.snmpVar2Str(linePn.getVariable()));
			info.setProfileBindShowSPN(SnmpContentUtil.snmpVar2Str(serPn.getVariable()));
			info.setProfileBindShowAPN(SnmpContentUtil.snmpVar2Str(alarmPn.getVariable()));
			info.setProfileBindShowPPN(SnmpContentUtil.snmpVar2Str(priPn.getVariable()));
        }
        
		
		return infoList;
	}

	/**
	 * Makes four separate table walks on one operator, in the order line, service, alarm, private,
	 * and returns the results grouped in a map. A caller must look each list up with the exact,
	 * case-sensitive strings put into the map at the end of the method.
	 */
	@Override
	public Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming oltNe) {
		// All four keys, "Line", "Srv", "Alarm" and "Private", are always present. A table that
		// returns nothing maps to an empty list.
		Map<String, List<ProfileMBind>> map = new HashMap<String, List<ProfileMBind>>();
		List<ProfileMBind> lineInfoList = new ArrayList<ProfileMBind>();
		List<ProfileMBind> srvInfoList = new ArrayList<ProfileMBind>();
		List<ProfileMBind> alarmInfoList = new ArrayList<ProfileMBind>();
		List<ProfileMBind> priInfoList = new ArrayList<ProfileMBind>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// Unlike the column reads above, no suffix is appended to these constants. They therefore
		// match the map keys used in the loop directly.
		String[] lineoids = {
				linePNamePId,
				linePNameTableName
		};
		// Each table is walked separately, and each bean carries only the fields of the table it
		// came from.
		List<Map<String, SnmpVar>> linelist = VSMIBUtil.getAllTableValues(operator, linePNameEntry, lineoids);
		if(linelist != null) {
            for(Map<String, SnmpVar> m : linelist) {
            	ProfileMBind info = new ProfileMBind();
            	// The profile number goes into lineBindNo and the name into lineBindName. The
            	// service, alarm and private lists fill their own pair of setters the same way,
            	// leaving the other pairs at the bean's defaults.
            	info.setLineBindNo(SnmpContentUtil.snmpVar2Int(m.get(linePNamePId)));
            	info.setLineBindName(SnmpContentUtil.snmpVar2Str(m.get(linePNameTableName)));
            	lineInfoList.add(info);
            }
        }
		
		String[] srvoids = {
				srvPNamePId,
				srvPNameTableName
		};
		List<Map<String, SnmpVar>> srvlist = VSMIBUtil.getAllTableValues(operator, srvPNameEntry, srvoids);
		if(srvlist != null) {
            for(Map<String, SnmpVar> m : srvlist) {
            	ProfileMBind info = new ProfileMBind();
            	info.setSrvBindNo(SnmpContentUtil.snmpVar2Int(m.get(srvPNamePId)));
            	info.setSrvBindName(SnmpContentUtil.snmpVar2Str(m.get(srvPNameTableName)));
            	srvInfoList.add(info);
            }
        }
		
		String[] alarmoids = {
				alarmPIdShow,
				alarmPNameShow
		};
		// The alarm names come from AlarmPEntry, the same table getGponAPList walks, but here only
		// the id and name columns are requested.
		List<Map<String, SnmpVar>> alarmlist = VSMIBUtil.getAllTableValues(operator, AlarmPEntry, alarmoids);
		if(alarmlist != null) {
            for(Map<String, SnmpVar> m : alarmlist) {
            	ProfileMBind info = new ProfileMBind();
            	info.setAlarmBindNo(SnmpContentUtil.snmpVar2Int(m.get(alarmPIdShow)));
            	info.setAlarmBindName(SnmpContentUtil.snmpVar2Str(m.get(alarmPNameShow)));
            	alarmInfoList.add(info);
            }
        }
		
		String[] priOids = {
				priPNamePId,
				priPNameTableName				
		};
		// Private profile names use the same priPNameEntry walk and the same two columns as action
		// 0 of getGponPriProfileInfo.
		List<Map<String, SnmpVar>> prilist = VSMIBUtil.getAllTableValues(operator, priPNameEntry, priOids);
		if(prilist != null) {
            for(Map<String, SnmpVar> m : prilist) {
            	ProfileMBind info = new ProfileMBind();
            	info.setPriBindNo(SnmpContentUtil.snmpVar2Int(m.get(priPNamePId)));
            	info.setPriBindName(SnmpContentUtil.snmpVar2Str(m.get(priPNameTableName)));
            	priInfoList.add(info);
            }
        }
		
		// HashMap keeps no iteration order. Iterating the returned map does not follow the order
		// line, service, alarm, private in which the lists are put here.
		map.put("Line", lineInfoList);
		map.put("Srv", srvInfoList);
		map.put("Alarm", alarmInfoList);
		map.put("Private", priInfoList);
		
		return map;
	}

	/**
	 * Lists line profiles as id and name pairs from linePNameEntry. These are the same two columns
	 * getGponLSAProfile reads for its "Line" list, but here they are stored in GponLPNameInfo
	 * beans, one per row, in the order the walk returns them.
	 */
	@Override
	public List<GponLPNameInfo> getGponLineNameProfileList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				linePNamePId, linePNameTableName
		};
		List<GponLPNameInfo> infoList = new ArrayList<GponLPNameInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePNameEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponLPNameInfo info = new GponLPNameInfo();
            	info.setLinePNameId(SnmpContentUtil.snmpVar2Int(m.get(linePNamePId)));
            	info.setLinePName(SnmpContentUtil.snmpVar2Str(m.get(linePNameTableName)));
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Lists the tcont rows of every line profile. Each GponLPTcontInfo holds the owning line
	 * profile id, the tcont id as an int, and the TName and TDbaName columns as strings. Several
	 * rows can therefore share one line profile id.
	 */
	@Override
	public List<GponLPTcontInfo> getGponLPTcont(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oidIndex = "";

		String[] oids = {
				linePTcontPId,
				linePTcontTId,
				linePTcontTName,
				linePTcontTDbaName
		};
		List<GponLPTcontInfo> infoList = new ArrayList<GponLPTcontInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePTcontEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponLPTcontInfo info = new GponLPTcontInfo();
            	// linePTcontPId goes into setLinePNameId. Rows can then be matched against the ids
            	// that getGponLineNameProfileList returns from the line profile name table.
            	info.setLinePNameId(SnmpContentUtil.snmpVar2Int(m.get(linePTcontPId)));
            	info.setTcontId(SnmpContentUtil.snmpVar2Int(m.get(linePTcontTId)));
            	info.setTcontName(SnmpContentUtil.snmpVar2Str(m.get(linePTcontTName)));
            	info.setTcontDbaName(SnmpContentUtil.snmpVar2Str(m.get(linePTcontTDbaName)));
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads the GEM port rows of all line profiles. The CoS and queue-map columns become display
	 * strings, with "N/A" for values outside their allowed range. The ids and the tcont id stay
	 * ints, and the state column becomes an Enable value.
	 */
	@Override
	public List<GponLPGemportInfo> getGponLPGemportList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				linePGemPId,
				linePGemGId,
				linePGemGName, 
				linePGemGTcontId,
				linePGemGCos,
				linePGemGUpTraffic,
				linePGemGDnTraffic,
				linePGemGUpQId,
				linePGemGDnQId,
				linePGemGState
		};
		List<GponLPGemportInfo> infoList = new ArrayList<GponLPGemportInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePGemEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
				GponLPGemportInfo info = new GponLPGemportInfo();
				info.setGemPId(SnmpContentUtil.snmpVar2Int(m.get(linePGemPId)));
				// The GEM id and the owning profile id come from separate columns. A GEM id on its
				// own therefore only identifies a row together with gemPId.
				info.setGemGId(SnmpContentUtil.snmpVar2Int(m.get(linePGemGId)));
				info.setGemTcontId(SnmpContentUtil.snmpVar2Int(m.get(linePGemGTcontId)));
				info.setGemName(SnmpContentUtil.snmpVar2Str(m.get(linePGemGName)));
				int gemCos = SnmpContentUtil.snmpVar2Int(m.get(linePGemGCos));
				// Only CoS 0 to 7 is shown as a number; anything else, such as 8 or -1, shows
				// "N/A".
				if (gemCos < 8 && gemCos > -1) {
					info.setGemCos(String.valueOf(gemCos));
				} else {
					info.setGemCos("N/A");
				}
				
				// The upstream and downstream traffic columns are copied as the strings the device
				// returns. They get no range check and no "N/A" substitution.
				info.setUpTraffic(SnmpContentUtil.snmpVar2Str(m.get(linePGemGUpTraffic)));
				info.setDnTraffic(SnmpContentUtil.snmpVar2Str(m.get(linePGemGDnTraffic)));
				
				int upqmap = SnmpContentUtil.snmpVar2Int(m.get(linePGemGUpQId));
				// The upstream queue map allows 0 to 3, while the downstream one below allows 0 to
				// 7. An upstream value of 5 therefore shows "N/A", but the same downstream value
				// shows "5".
				if (upqmap < 4 && upqmap > -1) {
					info.setUpQmap(String.valueOf(upqmap));
				} else {
					info.setUpQmap("N/A");
				}
				
				int dnqmap = SnmpContentUtil.snmpVar2Int(m.get(linePGemGDnQId));
				if (dnqmap < 8 && dnqmap > -1) {
					info.setDnQmap(String.valueOf(dnqmap));
				} else {
					info.setDnQmap("N/A");
				}
				
				// The state integer goes through Enable.getEnable, so the bean holds an enum value
				// rather than the raw number.
				info.setState(Enable.getEnable(SnmpContentUtil.snmpVar2Int(m.get(linePGemGState))));
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Builds GponLPServiceInfo entries for line profile services and turns the VLAN mode, CoS list
	 * and port columns into display text. The port type decides whether the ethuni or the iphost
	 * column is read, so for each row at most one of those two columns reaches the bean.
	 */
	@Override
	public List<GponLPServiceInfo> getGponLPServiceList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				linePSrvPId,
				linePSrvSName,
				linePSrvSGemId,
				linePSrvSVlanMode, 
				linePSrvSVlanList,
				linePSrvSCosList,
				linePSrvSPortType,
				linePSrvSEthuni,
				linePSrvSIphost
		};
		List<GponLPServiceInfo> infoList = new ArrayList<GponLPServiceInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePSrvEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
				GponLPServiceInfo info = new GponLPServiceInfo();
				// The profile id is set before the empty-name check. For a skipped row the whole
				// bean is dropped, so this early set has no effect on the result.
				info.setLinePSrvPId(SnmpContentUtil.snmpVar2Int(m.get(linePSrvPId)));
				String srvName = SnmpContentUtil.snmpVar2Str(m.get(linePSrvSName));
				// Rows with an empty service name are dropped entirely, so the returned list can
				// be shorter than the table.
				if (srvName.equals("")) {
					continue;
				}
				info.setSrvName(srvName);
				info.setSrvGemId(SnmpContentUtil.snmpVar2Int(m.get(linePSrvSGemId)));
				int vlanmodevalue = SnmpContentUtil.snmpVar2Int(m.get(linePSrvSVlanMode));
				// Only modes 0, 1 and 2 are mapped. Any other value leaves srvVlanMode unset on
				// the bean.
				if (vlanmodevalue==0) {
					info.setSrvVlanMode("N/A");
				} else if(vlanmodevalue==1) {
					info.setSrvVlanMode("Tag");
				} else if(vlanmodevalue==2) {
					info.setSrvVlanMode("Untag");
				}
				
				// The VLAN list is copied as read. The CoS list just below turns an empty string
				// into "N/A", but an empty VLAN list stays an empty string.
				info.setSrvVlanList(SnmpContentUtil.snmpVar2Str(m.get(linePSrvSVlanList)));
				
				String coslist = SnmpContentUtil.snmpVar2Str(m.get(linePSrvSCosList));
				if (coslist.equals("")) {
					info.setSrvCosList("N/A");
				} else {
					info.setSrvCosList(coslist);
				}
				
				int porttype = SnmpContentUtil.snmpVar2Int(m.get(linePSrvSPortType));
				// The port column shown depends on the port type. For example, type 1 with an
				// ethuni of 3 gives "eth 3", and type 2 with an iphost of 1 gives "iphost 1".
				// Other types leave portNum unset.
				if (porttype == 0) {
					info.setPortNum("N/A");
				} else if(porttype == 1) {
					// ethuni is read only inside this branch. For port types 0 or 2 its column
					// value is fetched but never looked at.
					int ethnum = SnmpContentUtil.snmpVar2Int(m.get(linePSrvSEthuni));
					info.setPortNum("eth "+ethnum);
				} else if(porttype == 2) {
					int iphost = SnmpContentUtil.snmpVar2Int(m.get(linePSrvSIphost));
					info.setPortNum("iphost "+iphost);
				}
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads sixteen service-port columns per line profile row and turns most numeric ones into
	 * strings, using "N/A" for zero. The ids and the GEM id stay ints, and the Etype and
	 * description are copied as strings. The mode becomes a label and the state becomes "Enable"
	 * or stays unset.
	 */
	@Override
	public List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				linePSrvPortPId,
				linePSrvPortSPId,
				linePSrvPortSPGemId,
				linePSrvPortSPBVid, 
				linePSrvPortSPEVid,
				linePSrvPortSPOVid,
				linePSrvPortSPIVid,
				linePSrvPortSPUPri,
				linePSrvPortSPEType,
				linePSrvPortSPVid,
				linePSrvPortSPCos,
				linePSrvPortSPSVid,
				linePSrvPortSPSCos,
				linePSrvPortSPMode,
				linePSrvPortSPState,
				linePSrvPortSPDesc
		};
		
		List<GponLPServicePortInfo> infoList = new ArrayList<GponLPServicePortInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePSrvPortEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponLPServicePortInfo info = new GponLPServicePortInfo();
            	info.setLinePSrvPortPId(SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortPId)));
            	info.setLinePSrvPortSPId(SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPId)));
            	info.setLinePSrvPortSPGemId(SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPGemId)));
            	int beginvid = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPBVid));
            	// A VID, priority or CoS of 0 in this table means "not configured" and is shown as
            	// "N/A", so a real value of 0 cannot be displayed.
            	if (beginvid == 0) {
            		info.setLinePSrvPortSPBVid("N/A");
				} else {
					info.setLinePSrvPortSPBVid(String.valueOf(beginvid));
				}
            	
            	// For example, a begin VID of 100 and an end VID of 0 are stored as "100" and
            	// "N/A". A range with no configured end shows only its begin.
            	int endvid = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPEVid));
            	if (endvid == 0) {
            		info.setLinePSrvPortSPEVid("N/A");
				} else {
					info.setLinePSrvPortSPEVid(String.valueOf(endvid));
				}
            	// The outer and inner VIDs are always shown as "N/A", whatever the row holds.
            	info.setLinePSrvPortSPOVid("N/A");
            	info.setLinePSrvPortSPIVid("N/A");
            	int userPri = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPUPri));
            	if (userPri == 0) {
            		info.setLinePSrvPortSPUPri("N/A");
				} else {
					info.setLinePSrvPortSPUPri(String.valueOf(userPri));
				}
            	// Etype is read as a string, not an int, so it gets no zero-to-"N/A" substitution
            	// like the numeric columns around it.
            	info.setLinePSrvPortSPEType(SnmpContentUtil.snmpVar2Str(m.get(linePSrvPortSPEType)));
            	int vlan = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPVid));
            	if (vlan == 0) {
            		info.setLinePSrvPortSPVid("N/A");
				} else {
					info.setLinePSrvPortSPVid(String.valueOf(vlan));
				}
            	
            	int cos = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPCos));
            	if (cos == 0) {
            		info.setLinePSrvPortSPCos("N/A");
				} else {
					info.setLinePSrvPortSPCos(String.valueOf(cos));
				}
            	
            	int svlan = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPSVid));
            	if (svlan == 0) {
            		info.setLinePSrvPortSPSVid("N/A");
				} else {
					info.setLinePSrvPortSPSVid(String.valueOf(svlan));
				}
            	
            	int scos = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPSCos));
            	if (scos == 0) {
            		info.setLinePSrvPortSPSCos("N/A");
				} else {
					info.setLinePSrvPortSPSCos(String.valueOf(scos));
				}
            	
            	// For example, mode 4 gives "CVlan+Priority", while mode 0 or 9 gives the empty
            	// string set just below.
            	int portmode = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPMode));
            	// Modes outside 1 to 8 are stored as an empty string rather than left unset.
            	String portModeStr = "";
            	if (portmode == 1) {
            		portModeStr = "CVlan";
				} else if (portmode==2) {
					portModeStr = "CVlan+Etype";
				} else if (portmode==3) {
					portModeStr = "CVlan+Userdefined Etype";
				} else if (portmode==4) {
					portModeStr = "CVlan+Priority";
				} else if (portmode==5) {
					portModeStr = "CVlan Range Transparent";
				} else if (portmode==6) {
					portModeStr = "Untagged";
				} else if (portmode==7) {
					portModeStr = "Untagged+Etype";
				} else if (portmode==8) {
					portModeStr = "Untagged+Userdefined Etype";
				}
            	info.setLinePSrvPortSPMode(portModeStr);
            	int state = SnmpContentUtil.snmpVar2Int(m.get(linePSrvPortSPState));
            	// Only state 1 is labelled; any other state leaves the field unset.
            	if (state == 1) {
            		info.setLinePSrvPortSPState("Enable");
				}
            	info.setSrvPortDesc(SnmpContentUtil.snmpVar2Str(m.get(linePSrvPortSPDesc)));
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Lists one GponLPMulVlanInfo per row of linePMVlanEntry. Each holds the profile id and the
	 * MVVlanList column exactly as the device reports it, with no parsing or "N/A" substitution.
	 */
	@Override
	public List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				linePMVlanPid,
				linePMVVlanList
		};
		List<GponLPMulVlanInfo> infoList = new ArrayList<GponLPMulVlanInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, linePMVlanEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponLPMulVlanInfo info = new GponLPMulVlanInfo();
            	info.setLinePMVlanPid(SnmpContentUtil.snmpVar2Int(m.get(linePMVlanPid)));
            	info.setPmVlanList(SnmpContentUtil.snmpVar2Str(m.get(linePMVVlanList)));
            	
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads per-port VLAN settings of service profiles and shows only the fields each port mode
	 * uses. The port name is always copied. The mode decides which of the VLAN list, the tag
	 * priority, the default VID and priority, and the translation VIDs and priorities replace
	 * their "N/A" defaults.
	 */
	@Override
	public List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				srvPPortVlanPId,
				srvPPortVlanPortName, 
				srvPPortVlanPortMode, 
				srvPPortVlanVlanTbl,
				srvPPortVlanVlanList,
				srvPPortVlanTagPri,
				srvPPortVlanDVid,
				srvPPortVlanDPri,
				srvPPortVlanTslCVid,
				srvPPortVlanTslCPri,
				srvPPortVlanTslSVid,
				srvPPortVlanTslSPri
		};
		List<GponSPPortVlanInfo> infoList = new ArrayList<GponSPPortVlanInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, srvPPortVlanEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponSPPortVlanInfo info = new GponSPPortVlanInfo();
            	info.setSrvPPortVlanPId(SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanPId)));
            	info.setSrvPPortVlanPortName(SnmpContentUtil.snmpVar2Str(m.get(srvPPortVlanPortName)));
            	
            	int portMode = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanPortMode));
            	// Every optional column starts as "N/A", and each port mode overwrites only the
            	// fields it uses. A mode outside 1 to 5 therefore leaves all of them "N/A" and the
            	// port mode unset.
            	info.setSrvPPortVlanVlanList("N/A");
            	info.setSrvPPortVlanTagPri("N/A");
            	info.setSrvPPortVlanDVid("N/A");
            	info.setSrvPPortVlanDPri("N/A");
            	info.setSrvPPortVlanTslCVid("N/A");
            	info.setSrvPPortVlanTslCPri("N/A");
            	info.setSrvPPortVlanTslSVid("N/A");
            	info.setSrvPPortVlanTslSPri("N/A");
            	// a priority of 8 means "not set" and stays "N/A"
            	if (portMode == 1) {
            		// Transparent mode sets only the label, and every VLAN and priority field
            		// keeps the "N/A" set above.
            		info.setSrvPPortVlanPortMode("transparent");
				} else if (portMode == 2) {
					info.setSrvPPortVlanPortMode("trunk");
					info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(m.get(srvPPortVlanVlanList)));
				} else if (portMode == 3) {
					info.setSrvPPortVlanPortMode("tag");
					// Tag and translate modes take their VLAN list from the VlanTbl column. Trunk
					// and hybrid take it from the VlanList column.
					info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(m.get(srvPPortVlanVlanTbl)));
					int vlanPri = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTagPri));
					// For example, a tag priority of 5 is stored as "5", while 8 leaves the "N/A"
					// set above. Priority 0 is a real value here, unlike the zero check in the
					// service-port reader.
					if (vlanPri != 8) {
						info.setSrvPPortVlanTagPri(String.valueOf(vlanPri));
					}
				} else if (portMode == 4) {
					info.setSrvPPortVlanPortMode("hybrid");
					info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(m.get(srvPPortVlanVlanList)));
					// The default VID is shown as read, including 0. Only the priority columns
					// treat a value as "not set".
					info.setSrvPPortVlanDVid(String.valueOf(SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanDVid))));
					int defPri = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanDPri));
					if (defPri != 8) {
						info.setSrvPPortVlanDPri(String.valueOf(defPri));
					}
				} else if (portMode == 5) {
					info.setSrvPPortVlanPortMode("translate");
					info.setSrvPPortVlanVlanList(SnmpContentUtil.snmpVar2Str(m.get(srvPPortVlanVlanTbl)));
					int vlanPri = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTagPri));
					if (vlanPri != 8) {
						info.setSrvPPortVlanTagPri(String.valueOf(vlanPri));
					}
					// The TslCVid and TslSVid values are shown as read, with no sentinel check.
					// Their priority columns get the same check against 8 as the tag priority.
					int cvlan = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTslCVid));
					info.setSrvPPortVlanTslCVid(String.valueOf(cvlan));
					int svlan = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTslSVid));
					info.setSrvPPortVlanTslSVid(String.valueOf(svlan));
					int cpri = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTslCPri));
					if (cpri != 8) {
						info.setSrvPPortVlanTslCPri(String.valueOf(cpri));
					}
					int spri = SnmpContentUtil.snmpVar2Int(m.get(srvPPortVlanTslSPri));
					if (spri != 8) {
						info.setSrvPPortVlanTslSPri(String.valueOf(spri));
					}
				}
            
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Lists strip entries as profile id and port id pairs, one GponSPMulVlanStrip per row of
	 * srvPMVlanStripEntry. The two setters run in either order with the same result, since each
	 * writes its own field.
	 */
	@Override
	public List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				srvPMVlanStripPId,
				srvPMVStripPortId
		};
		List<GponSPMulVlanStrip> infoList = new ArrayList<GponSPMulVlanStrip>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, srvPMVlanStripEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponSPMulVlanStrip info = new GponSPMulVlanStrip();
            	info.setSrvPMVlanStripPortId(SnmpContentUtil.snmpVar2Int(m.get(srvPMVStripPortId)));
            	info.setSrvPMVlanStripPId(SnmpContentUtil.snmpVar2Int(m.get(srvPMVlanStripPId)));
            	
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads the alarm profile table with six columns: id, name, state, and the Rx, Tx and SfSd
	 * columns. The state is mapped to an Enable value, while the Rx, Tx and SfSd columns stay as
	 * strings.
	 */
	@Override
	public List<GponAPInfo> getGponAPList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				alarmPIdShow,
				alarmPNameShow,
				alarmPStateShow,
				alarmPRxShow,
				alarmPTxShow,
				alarmPSfSdShow
		};
		List<GponAPInfo> infoList = new ArrayList<GponAPInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, AlarmPEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponAPInfo info = new GponAPInfo();
            	info.setAlarmPIdShow(SnmpContentUtil.snmpVar2Int(m.get(alarmPIdShow)));
            	info.setAlarmPNameShow(SnmpContentUtil.snmpVar2Str(m.get(alarmPNameShow)));
            	info.setAlarmPState(Enable.getEnable(SnmpContentUtil.snmpVar2Int(m.get(alarmPStateShow))));
            	info.setAlarmPRxShow(SnmpContentUtil.snmpVar2Str(m.get(alarmPRxShow)));
            	info.setAlarmPTxShow(SnmpContentUtil.snmpVar2Str(m.get(alarmPTxShow)));
            	info.setAlarmPSfSdShow(SnmpContentUtil.snmpVar2Str(m.get(alarmPSfSdShow)));
            	
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Lists service profiles as id and name pairs from srvPNameEntry. This is the same walk
	 * getGponLSAProfile uses for its "Srv" list, here mapped into GponSPInfo beans.
	 */
	@Override
	public List<GponSPInfo> getGponSPList(EqNaming oltNe, boolean fromDevice) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		String[] oids = {
				srvPNamePId,
				srvPNameTableName
		};
		List<GponSPInfo> infoList = new ArrayList<GponSPInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, srvPNameEntry, oids);
		if(list != null) {
            for(Map<String, SnmpVar> m : list) {
            	GponSPInfo info = new GponSPInfo();
            	info.setSrvPNamePId(SnmpContentUtil.snmpVar2Int(m.get(srvPNamePId)));
            	info.setSrvPNameTableName(SnmpContentUtil.snmpVar2Str(m.get(srvPNameTableName)));
            	
            	infoList.add(info);
            }
        }
		return infoList;
	}

	/**
	 * Reads one part of the private profile configuration, chosen by action, and wraps it in a
	 * list so that every action shares one return type. priInfo gets profileId up front, so the
	 * single entry returned for any non-zero action carries the requested id. selectIndex is
	 * passed on only for actions 2, 3 and 6.
	 */
	@Override
	public List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming oltNe, int action, int profileId, int selectIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GponPriProfileInfo> infos = new ArrayList<GponPriProfileInfo>();
		GponPriProfileInfo priInfo = new GponPriProfileInfo();
		priInfo.setProfileId(profileId);
		// The action code selects what is read. 0 returns one entry per private profile with only
		// id and name. 1 to 7 return a single entry holding profileId plus the one section for
		// that action. Any other code returns a single entry with only profileId set.
		if(action == 0) {
			// With action 0, profileId and selectIndex play no part in the read. Each row of the
			// name table becomes its own entry, and the prepared priInfo is left out of the
			// result.
			String[] oids = {priPNamePId, priPNameTableName};
			List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, priPNameEntry,oids);
			if(list != null) {
				for (Map<String, SnmpVar> m : list) {
					GponPriProfileInfo info = new GponPriProfileInfo();
					info.setProfileId(SnmpContentUtil.snmpVar2Int(m.get(priPNamePId)));
					info.setProfileName(SnmpContentUtil.snmpVar2Str(m.get(priPNameTableName)));
					infos.add(info);
				}
			}
		} else if(action == 1) {
			// Action 1 stores a whole list of WAN connections, which can be empty, while each
			// other action stores a single bean in its section.
			priInfo.setWanLists(getOnuPriWanConnInfo(oltNe, profileId));
		} else if(action == 2) {
			priInfo.setWifiSwichInfo(getOnuPriWifiSwichInfo(oltNe, profileId, selectIndex));
		} else if(action == 3) {
			priInfo.setWifiSsidInfo(getOnuPriWifiSSIDInfo(oltNe, profileId, selectIndex));
		} else if(action == 4) {
			priInfo.setDhcpServiceInfo(getOnuPriDHCPServiceInfo(oltNe, profileId));
		} else if(action == 5) {
			// Action 5 is the only one that fills two sections. It runs the SIP server reader and
			// then the digit map reader against the same profileId.
			priInfo.setSipInfo(getOnuSipInfo(oltNe, profileId));
			priInfo.setDigitCfgInfo(getOnuSipDigitInfo(oltNe, profileId));
		} else if(action == 6) {
			// selectIndex is passed on as the second index part. The VoIP reader appends it even
			// when it is 0.
			priInfo.setOnuSipUserParamInfo(getOnuVoipInfo(oltNe, profileId, selectIndex));
		} else if(action == 7) {
			// action is passed through unchanged, so it is always 7 here. That falls into the
			// final branch of getGOnuCfgMiscInfo, which reads all nine misc, speed-limit and MAC
			// fields.
			priInfo.setCfgMiscInfo(getGOnuCfgMiscInfo(oltNe, profileId, action));
		}
		// For every non-zero action, including unknown ones, exactly one entry is returned. For 0
		// the list may be empty when the name table returns nothing.
		if (action != 0) {
			infos.add(priInfo);
		}
		return infos;
	}
	
	/**
	 * Returns the WAN connections of one private profile, skipping connection type 10.
	 */
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe,int profileId) {
		// Each section reader gets its own operator from the factory, so a getGponPriProfileInfo
		// call with action 5 resolves the operator three times.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPriWanConnInfo> info = new ArrayList<OnuPriWanConnInfo>();
		// The ".profileId" suffix restricts each column walk to rows of that private profile. The
		// result is a list because one profile can hold several WAN connections.
		String oids ="."+profileId;
		// Twenty-nine columns are requested, and column[k] in the loop follows this order from 0
		// to 28. column[5] holds the connection type, which is read before the bean is built
		// because it decides whether the row is kept.
		String[] oid = {priPWanConnPId+oids,priWanConnIndex+oids,priWanConnBindLan+oids,priWanConnBindSsid+oids
				,priWanModeS+oids,priWanConnTypeCfg+oids,priWanConnVlanId+oids,priWanConnCos+oids
				,priWanConnNatEnable+oids,priWanConnModeCfg+oids,priWanConnIpAddress+oids,priWanConnIpMask+oids
				,priWanConnGateway+oids,priWanConnMasterDns+oids,priWanConnSlaveDns+oids,priWanConnPppoeProxy+oids
				,priWanConnPppoeUsername+oids,priWanConnPppoePassword+oids,priWanConnPppoeSerName+oids,priWanConnPppoeMode+oids
				,priWanConnQosEnable+oids,priWanConnVlanMode+oids,priWanConnTranslationEnable+oids,priWanConnTranslationVlan+oids
				,priWanConnTranslationCos+oids,priWanConnQinqEnable+oids,priWanConnQinqTpid+oids,priWanConnWanSvlan+oids
				,priWanConnSvlanCos+oids};
		SnmpVarBind[][] column = operator.getColumns(oid);
		 SnmpVarBind[] snmpVarBind = column[0];
	        // The profile id column sets the row count, and each j combines all twenty-nine
	        // columns of one WAN connection of the profile.
	        for (int j = 0; j < snmpVarBind.length; j++) {
	        	SnmpVarBind profielId = column[0][j];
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
	        	
	        	// connection type 10 rows are skipped
	        	int wanConnType = SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable());
	        	// For example, a profile whose three connections have types 1, 10 and 2 yields a
	        	// list of two entries, in the order 1 then 2.
	        	if(wanConnType!=10) {
	        		OnuPriWanConnInfo infos = new OnuPriWanConnInfo();
	        		infos.setNe(oltNe);
	        		// Id and connection index both come from the idS column, read once as long and
	        		// once as int.
	        		infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
	        		infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
	        		infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
	        		infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
	        		// The wanConnType value already read for the filter is reused for the ConnType
	        		// mapping rather than converting the column a second time.
	        		infos.setPriConnTypeCfg(ConnType.getEnable(wanConnType));
	        		infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
	        		infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
	        		infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
	        		infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
	        		infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
	        		// The five address columns go through snmpVar2IpAddress, while plain numbers
	        		// such as the VLAN id, CoS, TPID and SVLAN use snmpVar2Int.
	        		infos.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
	        		infos.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
	        		infos.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
	        		infos.setPriConnMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
	        		infos.setPriConnSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
	        		infos.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
	        		// The PPPoE user name, password and service name are copied as strings, and
	        		// the PPPoE mode is mapped through ConnPppoeMode.
	        		infos.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
	        		infos.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
	        		infos.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
	        		infos.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
	        		infos.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
	        		infos.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
	        		infos.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
	        		infos.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
	        		infos.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
	        		infos.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
	        		infos.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
	        		infos.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
	        		infos.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
	        		info.add(infos);
	        	}
	        }
		return info;
	}
	/**
	 * Reads the wifi switch entry of one private profile with single GETs.
	 */
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe,int profileId,int selectIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
		info.setNe(oltNe);
		String oid ="."+profileId;
		// A positive selectIndex picks that entry; zero or negative falls back to sub-index 0. For
		// example, profileId 2 with selectIndex 0 reads ".2.0", and with selectIndex 3 reads
		// ".2.3".
		if(selectIndex>0) {
			oid += "."+selectIndex;
		}else {
			oid += ".0";
		}
		 operator.getSingleValue(priPWifiSwitchPId+oid);
		 // Every read uses the same oid suffix. All six values copied into the bean therefore come
		 // from one switch entry of one profile.
		 SnmpVarBind pSwitchNo = operator.getSingleValue(priWifiSwichNoS+oid);
	     SnmpVarBind APModuleS = operator.getSingleValue(priWifiSwichAPModuleS+oid);
	     SnmpVarBind Country = operator.getSingleValue(priWifiSwichCountry+oid);
	     SnmpVarBind ChannelS = operator.getSingleValue(priWifiSwichChannelS+oid);
	     SnmpVarBind StandardS = operator.getSingleValue(priWifiSwichStandardS+oid);
	     SnmpVarBind Power = operator.getSingleValue(priWifiSwitchPower+oid);
	     // The AP module flag is mapped through Enable, the country through WifiAddress and the
	     // standard through WifiStandard. The switch number, channel and power stay ints.
	     info.setPriWifiSwitchNo(SnmpContentUtil.snmpVar2Int(pSwitchNo.getVariable()));
	     info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(APModuleS.getVariable())));
	     info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(Country.getVariable())));
	     info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(StandardS.getVariable())));
	     info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(ChannelS.getVariable()));
	     info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(Power.getVariable()));
		return info;
	}
	/**
	 * Reads one SSID entry of a private profile with single GETs.
	 */
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe,int profileId,int selectIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuPriWifiSsidInfo info = new OnuPriWifiSsidInfo();
		info.setNe(oltNe);
		String index = "."+profileId;
		// Unlike the wifi switch lookup, 0 is appended as given, and a negative selectIndex leaves
		// only ".profileId". For example, profileId 2 with selectIndex -1 reads ".2", and with 0
		// reads ".2.0".
		if(selectIndex>=0) {
			index+="."+selectIndex;
		}
		operator.getSingleValue(priPWifiSsidPId+index);
		// Nineteen values are read one by one with the same index, so the bean describes a single
		// SSID entry. Each read is a separate round trip to the device.
		SnmpVarBind idS = operator.getSingleValue(priWifiSsidIdS+index);
		SnmpVarBind nameS = operator.getSingleValue(priWifiSsidNameS+index);
		SnmpVarBind enableS = operator.getSingleValue(priWifiSsidEnableS+index);
		SnmpVarBind hideS = operator.getSingleValue(priWifiSsidHideS+index);
		SnmpVarBind authModeS = operator.getSingleValue(priWifiSsidAuthMode+index);
		SnmpVarBind encryTpeS = operator.getSingleValue(priWifiSsidEncryTpeS+index);
		SnmpVarBind preshareKeyS = operator.getSingleValue(priSsidPreshareKeyS+index);
		SnmpVarBind wpaRekeyIntervalS = operator.getSingleValue(priSsidWpaRekeyIntervalS+index);
		SnmpVarBind radiusServIpTypeS = operator.getSingleValue(priSsidRadiusServIpTypeS+index);
		SnmpVarBind radiusServIp = operator.getSingleValue(priSsidRadiusServIp+index);
		SnmpVarBind radiusServIpPrefixLenS = operator.getSingleValue(priSsidRadiusServIpPrefixLenS+index);
		SnmpVarBind radiusPortS = operator.getSingleValue(priSsidRadiusPortS+index);
		SnmpVarBind radiusKeyS = operator.getSingleValue(priSsidRadiusKeyS+index);
		SnmpVarBind wepEncryptionLevelS = operator.getSingleValue(priSsidWepEncryptionLevelS+index);
		SnmpVarBind wepKeyIndexS = operator.getSingleValue(priSsidWepKeyIndexS+index);
		SnmpVarBind wepKey1S = operator.getSingleValue(priSsidWepKey1S+index);
		SnmpVarBind wepKey2S = operator.getSingleValue(priSsidWepKey2S+index);
		SnmpVarBind wepKey3S = operator.getSingleValue(priSsidWepKey3S+index);
		SnmpVarBind wepKey4S = operator.getSingleValue(priSsidWepKey4S+index);
		
		// idS feeds both the long id and the int SSID number, the same way the WAN reader fills id
		// and connection index from one column.
		info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
		info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
		info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
		info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
		info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
		// The auth mode, encryption type, server IP type and WEP level go through each enum's
		// getEnumName. Keys, the preshare key and the radius server address stay as strings, and
		// the interval, prefix length, port and key index stay ints.
		info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
		info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
		info.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
		info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
		info.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
		info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
		info.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
		info.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
		info.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
		info.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepEncryptionLevelS.getVariable()))); 
		info.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
		info.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
		info.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
		info.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
		info.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
		
		return info;
	}
	/**
	 * Reads the DHCP server settings of one private profile.
	 */
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe,int profileId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuPriDHCPServiceInfo info = new OnuPriDHCPServiceInfo();
		info.setNe(oltNe);
		// The index has a single part, the profile id, with no sub-index as in the wifi readers.
		// Each read therefore names one value per profile.
		String oid = "."+profileId;
		 operator.getSingleValue(priPDhcpServerPId+oid);
		 SnmpVarBind LanIp = operator.getSingleValue(PriDhcpLanIp+oid);
		 SnmpVarBind LanMask = operator.getSingleValue(PriDhcpLanMask+oid);
		 SnmpVarBind enable = operator.getSingleValue(PriDhcpEnable+oid);
		 SnmpVarBind Lease = operator.getSingleValue(PriDhcpLease+oid);
		 SnmpVarBind BeginIp = operator.getSingleValue(PriDhcpBeginIp+oid);
		 SnmpVarBind EndIp = operator.getSingleValue(PriDhcpEndIp+oid);
		 SnmpVarBind PoolType = operator.getSingleValue(PriDhcpPoolType+oid);
		 SnmpVarBind MasterDns = operator.getSingleValue(PriDhcpMasterDns+oid);
		 SnmpVarBind SlaveDns = operator.getSingleValue(PriDhcpSlaveDns+oid);
		 SnmpVarBind Gateway = operator.getSingleValue(PriDhcpGateway+oid);
		 SnmpVarBind RelayIp = operator.getSingleValue(PriDhcpRelayIp+oid);
		 
		 // Enable and pool type are mapped through their enums; every address column is converted
		 // with snmpVar2IpAddress.
		 info.setOnuPriDhcpEnable(DHCPServiceEnable.getAction(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
		 // Enable and pool type use the getAction method of their enums, while the lease time
		 // stays a raw int.
		 info.setOnuPriDhcpPoolType(DHCPServiceType.getAction(SnmpContentUtil.snmpVar2Int(PoolType.getVariable())));
		 info.setOnuPriDhcpLanIp(SnmpContentUtil.snmpVar2IpAddress(LanIp.getVariable()));
		 info.setOnuPriDhcpLanMask(SnmpContentUtil.snmpVar2IpAddress(LanMask.getVariable()));
		 info.setOnuPriDhcpLease(SnmpContentUtil.snmpVar2Int(Lease.getVariable()));
		 info.setOnuPriDhcpBeginIp(SnmpContentUtil.snmpVar2IpAddress(BeginIp.getVariable()));
		 info.setOnuPriDhcpEndIp(SnmpContentUtil.snmpVar2IpAddress(EndIp.getVariable()));
		 info.setOnuPriDhcpMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
		 info.setOnuPriDhcpSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
		 info.setOnuPriDhcpGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
		 info.setOnuPriDhcpRelayIp(SnmpContentUtil.snmpVar2IpAddress(RelayIp.getVariable()));
		 
		return info;
	}
	
	/**
	 * Reads the SIP server settings of one private profile.
	 */
	public OnuSipInfo getOnuSipInfo(EqNaming oltNe,int profileId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// As in the DHCP reader, the index is the profile id alone, and each of the twelve SIP
		// values that reach the bean is read with its own GET.
		String index = "."+profileId;
		operator.getSingleValue(priPSipParamPId+index);
		SnmpVarBind mgPortNoSvb = operator.getSingleValue(sipPTMGPortNo+index);
		SnmpVarBind proxyServIPSvb = operator.getSingleValue(sipPTProxyServIp+index);
		SnmpVarBind proxyServPortNoSvb = operator.getSingleValue(sipPTPorxyServPortNo+index);
		SnmpVarBind backupProxyServIpSvb = operator.getSingleValue(sipPTBackupProxyServIp+index);
		SnmpVarBind backupProxyServPortNoSvb = operator.getSingleValue(sipPTBackupPorxyServPortNo+index);
		SnmpVarBind regServIpSvb = operator.getSingleValue(sipPTRegServIp+index);
		SnmpVarBind regServPortNoSvb = operator.getSingleValue(sipPTRegServPortNo+index);
		SnmpVarBind backupRegServIpSvb = operator.getSingleValue(sipPTBackupRegServIp+index);
		SnmpVarBind backupRegServPortNoSvb = operator.getSingleValue(sipPTBackupRegServPortNo+index);
		SnmpVarBind outBoundServIpSvb = operator.getSingleValue(sipPTOutBoundServIp+index);
		SnmpVarBind outBoundServPortNoSvb = operator.getSingleValue(sipPTOutBoundServPortNo+index);
		SnmpVarBind regIntervalSvb = operator.getSingleValue(sipPTRegInterval+index);

		OnuSipInfo info = new OnuSipInfo();
		info.setNe(oltNe);
		info.setMgPortNo(SnmpContentUtil.snmpVar2Int(mgPortNoSvb.getVariable()));
		info.setProxyServIp(SnmpContentUtil.snmpVar2IpAddress(proxyServIPSvb.getVariable()));
		info.setProxyServPortNo(SnmpContentUtil.snmpVar2Int(proxyServPortNoSvb.getVariable()));
		info.setBakProxyServIp(SnmpContentUtil.snmpVar2IpAddress(backupProxyServIpSvb.getVariable()));
		info.setBakProxyServPortNo(SnmpContentUtil.snmpVar2Int(backupProxyServPortNoSvb.getVariable()));
		info.setOutBoundServIp(SnmpContentUtil.snmpVar2IpAddress(outBoundServIpSvb.getVariable()));
		info.setOutBoundServPortNo(SnmpContentUtil.snmpVar2Int(outBoundServPortNoSvb.getVariable()));
		// The registration server addresses go through snmpVar2Str, while the proxy and outbound
		// addresses go through snmpVar2IpAddress.
		info.setRegServIp(SnmpContentUtil.snmpVar2Str(regServIpSvb.getVariable()));
		info.setRegServPortNo(SnmpContentUtil.snmpVar2Int(regServPortNoSvb.getVariable()));
		info.setBakRegServIp(SnmpContentUtil.snmpVar2Str(backupRegServIpSvb.getVariable()));
		info.setBakRegServPortNo(SnmpContentUtil.snmpVar2Int(backupRegServPortNoSvb.getVariable()));
		info.setRegInterVal(SnmpContentUtil.snmpVar2Int(regIntervalSvb.getVariable()));
		return info;
	}

	/**
	 * Reads the digit map of one private profile from a single OID.
	 */
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe,int profileId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The whole digit map is a single string value indexed by the profile id alone, so one GET
		// returns it.
		SnmpVarBind lockNum = operator.getSingleValue(priPsipDigitMapBlock+"."+profileId);
		
		OnuSipDigitCfg info = new OnuSipDigitCfg();
		info.setNe(oltNe);
		info.setDigitMap(SnmpContentUtil.snmpVar2Str(lockNum.getVariable()));
		return info;
	}
	
	/**
	 * Reads the SIP user and POTS parameters of one port in a private profile.
	 */
	public OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe,int profileId,int selectIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Both parts are always appended, so selectIndex is used exactly as passed, including 0.
		String index="."+profileId+"."+selectIndex;
		OnuSipUserParamInfo info = new OnuSipUserParamInfo();
		// Four SIP user columns and five POTS columns are read with the same two-part index. For
		// example, profileId 2 and selectIndex 1 give ".2.1" on all nine OIDs.
		SnmpVarBind sipUserAccountSvb = operator.getSingleValue(sipUserParamUserAccount+index);
		SnmpVarBind sipUserNameSvb = operator.getSingleValue(sipUserParamUserName+index);
		SnmpVarBind sipUserPwSvb = operator.getSingleValue(sipUserParamUserPasswd+index);
		SnmpVarBind sipActive = operator.getSingleValue(sipUserParamAccountActive+index);
		SnmpVarBind paramVar = operator.getSingleValue(priPortPtVarS+index);
		SnmpVarBind CancleS = operator.getSingleValue(priPortPtEchoCancleS+index);
		SnmpVarBind input = operator.getSingleValue(priPotsPtInputGainS+index);
		SnmpVarBind Output = operator.getSingleValue(priPotsPtOutputGainS+index);
		SnmpVarBind dtmfModeS = operator.getSingleValue(priPotsPtDtmfModeS+index);
		
		info.setNe(oltNe);
		info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
		info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
		info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
		info.setUserStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(sipActive.getVariable())));
		// The DTMF mode is mapped with DtmfMode.getValue, unlike the Enable and getEnumName
		// mappings elsewhere. Echo cancel and the PtVarS column become Enable values.
		info.setDtmfmode(DtmfMode.getValue(SnmpContentUtil.snmpVar2Int(dtmfModeS.getVariable())));
		info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(CancleS.getVariable())));
		// The input and output gains stay raw ints, with no range check or mapping.
		info.setInput(SnmpContentUtil.snmpVar2Int(input.getVariable()));
		info.setOutPut(SnmpContentUtil.snmpVar2Int(Output.getVariable()));
		info.setParamVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(paramVar.getVariable())));
		return info;
	}
	
	/**
	 * Reads misc, speed-limit or MAC settings of one profile, depending on action.
	 */
	public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe,int profileId,int action) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		GOnuCfgMiscInfo info = new GOnuCfgMiscInfo();
		info.setNe(oltNe);
		String oid = "."+profileId;
		// Actions 1, 2 and 3 each read one group: misc enables, speed limits, or MAC aging and
		// limits. Any other value reads all three groups. Fields of groups that are not read keep
		// whatever defaults the bean has.
		if(action==1) {
			// For example, action 1 with profileId 4 reads the CATV, IGMP, STP and port isolation
			// enable columns, each with the suffix ".4", and sets only those four fields.
			SnmpVarBind catvEn = operator.getSingleValue(miscCatvEnables+oid);
	    	SnmpVarBind igmpEn = operator.getSingleValue(miscIgmpEnables+oid);
	    	SnmpVarBind stpEn = operator.getSingleValue(miscStpEnables+oid);
	    	SnmpVarBind portIsoEn = operator.getSingleValue(miscPortIsoEnables+oid);
	    	info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEn.getVariable())));
	    	info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEn.getVariable())));
	     	info.setStpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(stpEn.getVariable())));
	     	info.setPortIsoEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portIsoEn.getVariable())));
		}else if(action==2) {
			SnmpVarBind upLimit = operator.getSingleValue(SpeedLimitUps+oid);
			SnmpVarBind downLimit = operator.getSingleValue(SpeedLimitDowns+oid);
			info.setUpsLimit(SnmpContentUtil.snmpVar2Int(upLimit.getVariable()));
			info.setDownLimit(SnmpContentUtil.snmpVar2Int(downLimit.getVariable()));			
		}else if(action==3) {
			SnmpVarBind agingTime = operator.getSingleValue(MacTableAgingTimes+oid);
			SnmpVarBind ponMac = operator.getSingleValue(ponMacLimits+oid);
			SnmpVarBind lanMac = operator.getSingleValue(lanMacLimits+oid);
			info.setMacAgingTime(SnmpContentUtil.snmpVar2Int(agingTime.getVariable()));
			info.setPonMacLimit(SnmpContentUtil.snmpVar2Int(ponMac.getVariable()));
			info.setLanMacLimit(SnmpContentUtil.snmpVar2Int(lanMac.getVariable()));
		}else {
			// This fallback reads the same nine OIDs as actions 1, 2 and 3 together. It sets the
			// MAC group first and the enables last, which gives the same bean as the grouped
			// branches would, since each setter writes its own field.
			SnmpVarBind catvEn = operator.getSingleValue(miscCatvEnables+oid);
	    	SnmpVarBind igmpEn = operator.getSingleValue(miscIgmpEnables+oid);
	    	SnmpVarBind stpEn = operator.getSingleValue(miscStpEnables+oid);
	    	SnmpVarBind portIsoEn = operator.getSingleValue(miscPortIsoEnables+oid);
	    	SnmpVarBind upLimit = operator.getSingleValue(SpeedLimitUps+oid);
			SnmpVarBind downLimit = operator.getSingleValue(SpeedLimitDowns+oid);
			SnmpVarBind agingTime = operator.getSingleValue(MacTableAgingTimes+oid);
			SnmpVarBind ponMac = operator.getSingleValue(ponMacLimits+oid);
			SnmpVarBind lanMac = operator.getSingleValue(lanMacLimits+oid);
			info.setMacAgingTime(SnmpContentUtil.snmpVar2Int(agingTime.getVariable()));
			info.setPonMacLimit(SnmpContentUtil.snmpVar2Int(ponMac.getVariable()));
			info.setLanMacLimit(SnmpContentUtil.snmpVar2Int(lanMac.getVariable()));
			info.setUpsLimit(SnmpContentUtil.snmpVar2Int(upLimit.getVariable()));
			info.setDownLimit(SnmpContentUtil.snmpVar2Int(downLimit.getVariable()));
			info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEn.getVariable())));
	    	info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEn.getVariable())));
	     	info.setStpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(stpEn.getVariable())));
	     	info.setPortIsoEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portIsoEn.getVariable())));
		}
		return info;
	}

	/**
	 * Reads iphost rows with eight columns each, for one profile or for all of them, and builds
	 * one GOnuCfgIpHostInfo per row. The id and mode are ints, the description is a string, and
	 * the address, mask, gateway and two DNS columns are converted with snmpVar2IpAddress.
	 */
	@Override
	public List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming oltNe, int gponSPID) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<GOnuCfgIpHostInfo> infos = new ArrayList<GOnuCfgIpHostInfo>();
		String oidIndex ="";
		// Zero or a negative id walks the iphost rows of every profile. A positive one appends
		// ".gponSPID" and walks only that profile.
		if (gponSPID > 0) {
			// For example, gponSPID 5 requests each of the eight column constants followed by
			// ".5", so all arrays hold only that profile's rows.
			oidIndex = "."+gponSPID;
		}
		String oids[] = {
				srvPIphostTId+oidIndex,
				srvPIphostTDesc+oidIndex,
				srvPIphostTMode+oidIndex,
				srvPIphostTIpaddr+oidIndex,
				srvPIphostTMask+oidIndex,
				srvPIphostTGateway+oidIndex,
				srvPIphostTPriDns+oidIndex,
				srvPIphostTSecDns+oidIndex
		};
        SnmpVarBind[][] columns = operator.getColumns(oids);

        // As in the other column reads, the first column sets the row count, and the other arrays
        // are read at the same index.
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
        	SnmpVarBind ipHostId = columns[0][i];
   		 	SnmpVarBind desc = columns[1][i];
   		 	SnmpVarBind ipMode = columns[2][i];
   		 	SnmpVarBind IpAddre = columns[3][i];
   		 	SnmpVarBind mask = columns[4][i];
   		 	SnmpVarBind gateway = columns[5][i];
   		 	SnmpVarBind dns1 = columns[6][i];
   		 	SnmpVarBind dns2 = columns[7][i];
   		 
   		 	GOnuCfgIpHostInfo info = new GOnuCfgIpHostInfo();
   		 	info.setNe(oltNe);
   		 	// Each row gets the requested gponSPID as its pon number, not an index taken from the
   		 	// row. With gponSPID 0 every row reports 0.
   		 	info.setPonNo(gponSPID);
   		 	info.setIphostId(SnmpContentUtil.snmpVar2Int(ipHostId.getVariable()));
   		 	info.setIphostDesc(SnmpContentUtil.snmpVar2Str(desc.getVariable()));
   		 	int ipModeInt = SnmpContentUtil.snmpVar2Int(ipMode.getVariable());
   		 	// Only mode 1 is shown as "DHCP"; every other value, including 0, shows "Static_IP".
   		 	// The raw value is still kept in ipMode.
   		 	if(ipModeInt==1) {
   		 		info.setModeStr("DHCP");
   		 	}else {
   		 		info.setModeStr("Static_IP");
   		 	}
   		 	info.setIpMode(ipModeInt);
   		 	// The address, mask, gateway and both DNS values are converted the same way, so all
   		 	// five use one text form in the bean.
   		 	info.setIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddre.getVariable()));
   		 	info.setIpMask(SnmpContentUtil.snmpVar2IpAddress(mask.getVariable()));
   		 	info.setGateway(SnmpContentUtil.snmpVar2IpAddress(gateway.getVariable()));
   		 	info.setDns1(SnmpContentUtil.snmpVar2IpAddress(dns1.getVariable()));
   		 	info.setDns2(SnmpContentUtil.snmpVar2IpAddress(dns2.getVariable()));
   		 	infos.add(info);
        }
		return infos;
	}

}
