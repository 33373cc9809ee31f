/*
 * Reads and writes port-level settings and counters of an OLT over SNMP. This covers uplink and
 * PON port configuration, link state, CRC thresholds, port mirroring, channel groups, LACP,
 * transceiver readings, alarm thresholds and traffic counters. Methods obtain an SnmpOperator for
 * the given element from SbiBeanFactory and read in one of three ways: VSMIBUtil.getAllTableValues
 * with one map per row keyed by column OID, raw varbind rows matched by OID prefix, or getColumns
 * returning parallel columns indexed by row position. Merging readers key a HashMap by port index
 * taken from a link table, then fill it from a second table. Writers mostly send one SET per
 * column at the column OID plus "." and the row index, or at instance .0 for scalar objects, and
 * nothing is kept between calls.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLacpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SpeedType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeedType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.enums.TimeOut;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltPortSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltPort;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltSystem;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Inherits the column and table OID constants from VSMIBOltPort, which is why names such as
 * upLinkPortIndex appear unqualified. The class declares no fields of its own, so every method
 * builds its state from scratch on each call.
 */
public class VSOltPortSbiImpl extends VSMIBOltPort implements IVSOltPortSbi {
	/**
	 * Reads every row of the uplink port configuration table through VSMIBUtil and turns each row
	 * into one SniPortInfo. Integer codes become enums through lookup methods: Enable.getEnable
	 * for admin status, auto-negotiation, flow control, MAC learning, priority enable and
	 * isolation, and PortSpeed and DuplexMode for speed and duplex. Rates, storm-control values,
	 * priority and PVID are copied as plain ints.
	 */
	@Override
	public List<SniPortInfo> getUpLinkPortList(EqNaming ne) {
		List<SniPortInfo> infos = new ArrayList<SniPortInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(
				operator, uplinkPortConfigEntry, VSMIBOltPort.getUpLinkPortOids());
		// One output entry per table row, in the order VSMIBUtil returns them; an empty table
		// gives an empty list.
		for(Map<String, SnmpVar> map : list) {
			SniPortInfo info = new SniPortInfo();
			info.setNe(ne);
			// Map keys are the inherited column OID constants, so the port index comes from the
			// upLinkPortIndex column value rather than from the row's OID suffix.
			int index = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortIndex));
			info.setUpLinkPortIndex(index);
			String desc = SnmpContentUtil.snmpVar2Str(map.get(upLinkPortDescr));
			info.setUpLinkPortDescr(desc);
			int type = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortType));
			info.setUpLinkPortType(SNIAdminMediumType
					.getSNIAdminMediumType(type));
			int status = SnmpContentUtil
					.snmpVar2Int(map.get(upLinkPortAdminStatus));
			info.setUpLinkPortAdminStatus(Enable.getEnable(status));
			int auto_nego = SnmpContentUtil
					.snmpVar2Int(map.get(upLinkPortAutoNegotiation));
			info.setUpLinkPortAutoNegotiation(Enable.getEnable(auto_nego));
			int speed = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortSpeed));
			info.setUpLinkPortSpeed(PortSpeed.getPortSpeed(speed));
			int duplex = SnmpContentUtil
					.snmpVar2Int(map.get(upLinkPortDuplex));
			info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(duplex));
			int fc = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortFlowControl));
			info.setUpLinkPortFlowControl(Enable.getEnable(fc));
			int maclearn = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortMacLearnEn));
			info.setUpLinkPortMacLearnEn(Enable.getEnable(maclearn));
			int prien = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortPriEn));
			info.setUpLinkPortPriEn(Enable.getEnable(prien));
			int privalue = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortPriValue));
			info.setUpLinkPortPriValue(privalue);
			int ingressRate = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortIngressRate));
			info.setUpLinkPortIngressRate(ingressRate);
			int egressRate = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortEgressRate));
			info.setUpLinkPortEgressRate(egressRate);
			int bcstrom = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortBCStromCtrl));
			info.setUpLinkPortBCStromCtrl(bcstrom);
			int mcstrom = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortMCStromCtrl));
			info.setUpLinkPortMCStromCtrl(mcstrom);
			int ucstrom = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortUCStromCtrl));
			info.setUpLinkPortUCStromCtrl(ucstrom);
			int isolate = SnmpContentUtil.snmpVar2Int(map
					.get(upLinkPortIsolate));
			info.setUpLinkPortIsolate(Enable.getEnable(isolate));
			int pvid = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortPvid));
			info.setUpLinkPortPvid(pvid);
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Pushes each SniPortInfo to its device row with one SNMP SET per column. The OID is the
	 * column constant plus "." and the port index, for example upLinkPortSpeed + ".5" for port 5.
	 */
	@Override
	public void setUplinkPortInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		for(SniPortInfo ulkport : upLinkPorts) {
			String index = "." + ulkport.getUpLinkPortIndex();
			// A port being disabled gets only its admin status written; its other columns keep
			// whatever the device already holds.
			if(ulkport.getUpLinkPortAdminStatus() == Enable.DISABLE) {
				operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
				continue;
			}
			// For an enabled port the admin status goes first, then eleven more columns in fixed
			// order. Each enum field is sent as its getValue() code, so those fields must be
			// non-null here.
			operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
			operator.setSingleValue(upLinkPortAutoNegotiation + index, new SnmpInt(ulkport.getUpLinkPortAutoNegotiation().getValue()));
			operator.setSingleValue(upLinkPortSpeed + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()));
			operator.setSingleValue(upLinkPortDuplex + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()));
			operator.setSingleValue(upLinkPortFlowControl + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()));
			operator.setSingleValue(upLinkPortIngressRate + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()));
			operator.setSingleValue(upLinkPortEgressRate + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()));
			operator.setSingleValue(upLinkPortBCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()));
			operator.setSingleValue(upLinkPortMCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()));
			operator.setSingleValue(upLinkPortUCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()));
			operator.setSingleValue(upLinkPortIsolate + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()));
			operator.setSingleValue(upLinkPortPvid + index, new SnmpInt(ulkport.getUpLinkPortPvid()));
		}
	}

	/**
	 * Reads the uplink link table, whose rows are keyed by portNumIndex rather than
	 * upLinkPortIndex. It returns entries carrying only the port index and a PortLinkState; the
	 * configuration fields stay unset.
	 */
	@Override
	public List<SniPortInfo> getUplinkPortStatus(EqNaming ne) {
		List<SniPortInfo> infos = new ArrayList<SniPortInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(
				operator,uplinkPortLinkEntry,getUpLinkStatusOids());
		for(Map<String, SnmpVar> map : list) {
			SniPortInfo info = new SniPortInfo();
			info.setNe(ne);
			int index = SnmpContentUtil.snmpVar2Int(map.get(portNumIndex));
			info.setUpLinkPortIndex(index);
			int status = SnmpContentUtil.snmpVar2Int(map.get(portLinkStatus));
			info.setPortLinkStatus(PortLinkState.getPortLinkState(status));
			infos.add(info);
		}
		return infos;
	}

	/**
	 * One UplinkCrcThresholdInfo per row of the uplink performance-threshold table, holding the
	 * port index read from porIndex and its CRC threshold.
	 */
	@Override
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<UplinkCrcThresholdInfo> infos = new ArrayList<UplinkCrcThresholdInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(
				operator, uplinkPortPerfThresholdEntry, getUpLinkThresholdOids());
		for(Map<String, SnmpVar> map : list) {
			UplinkCrcThresholdInfo info = new UplinkCrcThresholdInfo();
			info.setNe(ne);
			int index = SnmpContentUtil.snmpVar2Int(map.get(porIndex));
			info.setPortIndex(index);
			int shold = SnmpContentUtil.snmpVar2Int(map.get(crcThreshold));
			info.setCrcThreshold(shold);
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Writes only the CRC threshold column, one SET per entry at crcThreshold + "." + port index;
	 * the index column itself is not written.
	 */
	@Override
	public void setUplinkCrcThresholdInfo(EqNaming ne, List<UplinkCrcThresholdInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(UplinkCrcThresholdInfo info : infos) {
			operator.setSingleValue(crcThreshold + "." + info.getPortIndex(), 
					new SnmpInt(info.getCrcThreshold()));
		}
	}

	/**
	 * PON counterpart of getUpLinkPortList: each row of the PON port configuration table becomes a
	 * PonPortConfig. The admin status comes from the ponStauts column and the priority field from
	 * ponPortPriValue. Rate, storm-control and PVID values are copied as ints.
	 */
	@Override
	public List<PonPortConfig> getPonPortInfo(EqNaming ne) {
		List<PonPortConfig> infos = new ArrayList<PonPortConfig>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(
				operator, ponPortConfigEntry, getPonPortOids());
		for(Map<String, SnmpVar> map : list) {
			PonPortConfig info = new PonPortConfig();
			info.setNe(ne);
			int index = SnmpContentUtil.snmpVar2Int(map.get(ponPortIndex));
			info.setPonPortIndex(index);
			String desc = SnmpContentUtil.snmpVar2Str(map.get(ponPortDescr));
			info.setPonPortDescr(desc);
			int status = SnmpContentUtil.snmpVar2Int(map.get(ponStauts));
			info.setPonPortAdminStatus(Enable.getEnable(status));
			int fc = SnmpContentUtil.snmpVar2Int(map.get(ponPortFlowControl));
			info.setPonPortFlowControl(Enable.getEnable(fc));
			int ingressRate = SnmpContentUtil
					.snmpVar2Int(map.get(ponPortIngressRate));
			info.setPonPortIngressRate(ingressRate);
			int egressRate = SnmpContentUtil
					.snmpVar2Int(map.get(ponPortEgressRate));
			info.setPonPortEgressRate(egressRate);
			int bcstrom = SnmpContentUtil.snmpVar2Int(map
					.get(ponPortBCStormCtrl));
			info.setPonPortBCStormCtrl(bcstrom);
			int mcstrom = SnmpContentUtil.snmpVar2Int(map
					.get(ponPortMCStromCtrl));
			info.setPonPortMCStromCtrl(mcstrom);
			int ucstrom = SnmpContentUtil.snmpVar2Int(map
					.get(ponPortUCStromCtrl));
			info.setPonPortUCStromCtrl(ucstrom);
			int isolate = SnmpContentUtil.snmpVar2Int(map
					.get(ponPortIsolate));
			info.setPonPortIsolate(Enable.getEnable(isolate));
			int pvidValue = SnmpContentUtil.snmpVar2Int(map.get(ponPortPriValue));
			info.setPonPortPriValue(pvidValue);
			int pvid = SnmpContentUtil.snmpVar2Int(map.get(ponPortPvid));
			info.setPonPortPvid(pvid);
			infos.add(info);
		}
		return infos;
	}
	/**
	 * Returns at once for a null or empty list, before any operator is fetched. For each port the
	 * admin status is written first and unconditionally, so a port being disabled is still
	 * switched off on the device.
	 */
	@Override
	public void setPonPortInfo(EqNaming ne, List<PonPortConfig> infos) {
		if(CollectionUtils.isEmpty(infos)){
			return;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(PonPortConfig info : infos) {
			String index = "."+info.getPonPortIndex();
			operator.setSingleValue(ponStauts + index, new SnmpInt(info.getPonPortAdminStatus().getValue()));
			if(info.getPonPortAdminStatus() == Enable.DISABLE) {
				continue;
			}
			// Enabled ports then get eleven more columns, starting with the index column itself
			// and the description sent as an SnmpString; isolation is written last.
			operator.setSingleValue(ponPortIndex + index, new SnmpInt(info.getPonPortIndex()));
			operator.setSingleValue(ponPortDescr + index, new SnmpString(info.getPonPortDescr()));
			operator.setSingleValue(ponPortFlowControl + index, new SnmpInt(info.getPonPortFlowControl().getValue()));
			operator.setSingleValue(ponPortIngressRate + index, new SnmpInt(info.getPonPortIngressRate()));
			operator.setSingleValue(ponPortEgressRate + index, new SnmpInt(info.getPonPortEgressRate()));
			operator.setSingleValue(ponPortBCStormCtrl + index, new SnmpInt(info.getPonPortBCStormCtrl()));
			operator.setSingleValue(ponPortMCStromCtrl + index, new SnmpInt(info.getPonPortMCStromCtrl()));
			operator.setSingleValue(ponPortUCStromCtrl + index, new SnmpInt(info.getPonPortUCStromCtrl()));
			operator.setSingleValue(ponPortPriValue + index, new SnmpInt(info.getPonPortPriValue()));
			operator.setSingleValue(ponPortPvid + index, new SnmpInt(info.getPonPortPvid()));
			operator.setSingleValue(ponPortIsolate + index, new SnmpInt(info.getPonPortIsolate().getValue()));
		}
	}

	/**
	 * Reads the PON link table and fills only the index and the PortLinkState of each
	 * PonPortConfig, the latter through setPortPonStatus.
	 */
	@Override
	public List<PonPortConfig> getPonPortStatus(EqNaming ne) {
		List<PonPortConfig> infos = new ArrayList<PonPortConfig>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(
				operator, ponPortLinkEntry, getPonPortStatusOids());
		for(Map<String, SnmpVar> map : list) {
			PonPortConfig info = new PonPortConfig();
			info.setNe(ne);
			int index = SnmpContentUtil.snmpVar2Int(map.get(ponPortLinkIndex));
			info.setPonPortIndex(index);
			int status = SnmpContentUtil.snmpVar2Int(map.get(ponPortLinkStatus));
			info.setPortPonStatus(PortLinkState.getPortLinkState(status));
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Builds one PonConfigInfo per PON port in two passes over raw varbind rows: first the PON
	 * link table, then the PON config table, joined on port index through infoMap. The result
	 * comes out in HashMap key iteration order, not in device row order.
	 */
	@Override
	public List<PonConfigInfo> getPonConfigInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PonConfigInfo> infos = new ArrayList<PonConfigInfo>();

		HashMap<Integer, PonConfigInfo> infoMap = new HashMap<Integer, PonConfigInfo>();

		SnmpVarBind[][] allTableValues = operator.getAllTableValues(ponPortLinkEntry);
		// The emptiness check looks only at the first row; a table with no rows, or with an empty
		// first row, skips the pass entirely.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				PonConfigInfo info = new PonConfigInfo();
				info.setNe(ne);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						// Each varbind's full OID is matched by prefix against a column constant
						// plus a dot. With the dot, a column ending in .1 matches its instance
						// .1.7 but not the sibling column .10.
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(ponPortLinkIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonIndex(portIndex);
						} else if (oid.startsWith(ponPortLinkStatus + ".")) {
							int link = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							String linkStates = "";
							// Link value 0 becomes "Down"; any other value, such as 1 or 2,
							// becomes "Up".
							if (link == 0) {
								linkStates = "Down";
							} else {
								linkStates = "Up";
							}
							info.setPonLinkStatus(linkStates);
						}
					}
				}
				// Entries are keyed by the port index found in the row, and a later row with the
				// same index replaces the earlier one.
				infoMap.put(info.getPonIndex(), info);
			}
		}

		allTableValues = operator.getAllTableValues(ponConfigEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				// The second pass only updates entries from the first. The index column locates
				// the entry, so it must come before the status column in the row, and every index
				// here is expected to exist already in infoMap.
				PonConfigInfo info = null;
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(ponIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info = infoMap.get(portIndex);
						} else if (oid.startsWith(ponStauts + ".")) {
							int status = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonStatus(Enable.getEnable(status));
						}
					}
				}
			}
		}

		for (Integer index : infoMap.keySet()) {
			PonConfigInfo info = infoMap.get(index);
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Writes only the PON admin status (ponStauts) for each entry, at ponStauts + "." + PON index.
	 * An empty list means no writes.
	 */
	@Override
	public void setPonConfigInfo(EqNaming ne, List<PonConfigInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			for(PonConfigInfo info : infos){
			String updateOid = "."+info.getPonIndex();
			operator.setSingleValue(ponStauts + updateOid, new SnmpInt(info.getPonStatus().getValue()));
		}
	}

	/**
	 * Reads five mirror columns side by side with getColumns and treats position j in each column
	 * as one mirror row. The index column sets the row count, so the other four are expected to be
	 * at least as long.
	 */
	@Override
	public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<PortMirrorInfo> infoList = new ArrayList<PortMirrorInfo>();
		String[] oid = new String[] { portMirrorIndex, portMirrorsession,
				portMirrorDstPort,portMirrorSrcPort,portMirrorType};
		SnmpVarBind[][] column = operator.getColumns(oid);
		SnmpVarBind[] snmpVarBind = column[0];
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind id = column[0][j];
			SnmpVarBind session = column[1][j];
			SnmpVarBind dst = column[2][j];
			SnmpVarBind src = column[3][j];
			SnmpVarBind type = column[4][j];

			PortMirrorInfo info =new PortMirrorInfo();
			info.setNe(oltNe);
			info.setMirrorindex(SnmpContentUtil.snmpVar2Int(id.getVariable()));

			info.setMirrorDstPort(SnmpContentUtil.snmpVar2Int(dst.getVariable()));
			int srvSession = SnmpContentUtil.snmpVar2Int(session.getVariable());
			int srvPort = SnmpContentUtil.snmpVar2Int(src.getVariable());
			info.setMirrorSession(srvSession);
			// The source port is kept twice, as an int and as its decimal text, for example 3 and
			// "3". The text form is what setPortMirrorInfo splits on commas.
			info.setSrcPort(srvPort);
			info.setMirrorSrcPort(srvPort+"");

			info.setMirrorType(MirrorType.getMirrorType(SnmpContentUtil
					.snmpVar2Int(type.getVariable())));
			infoList.add(info);
		}
		return infoList;
	}

	/**
	 * Writes mirror settings through scalar objects at instance .0 rather than table rows.
	 * MirrorSrcPort is a comma-separated list, and each piece triggers a full round of five SETs:
	 * session, destination, that one source port, type and action, with the action last. For
	 * example "1,2" gives ten SETs, the first round naming source 1 and the second source 2.
	 */
	@Override
	public void setPortMirrorInfo(EqNaming ne, List<PortMirrorInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		try {
		for(PortMirrorInfo info : infos) {
			String[] srcPort = info.getMirrorSrcPort().split(",");
			for(int i=0; i<srcPort.length; i++){
				operator.setSingleValue(mirrorsession+".0", new SnmpInt(info.getMirrorSession()));
				operator.setSingleValue(mirrorDstPort+".0", new SnmpInt(info.getMirrorDstPort()));
				// A piece that parseInt cannot read, such as "3 " with a space, throws. The
				// remaining entries and ports are then skipped, and the caller gets the exception.
				operator.setSingleValue(mirrorSrcPort+".0", new SnmpInt(Integer.parseInt(srcPort[i])));
				operator.setSingleValue(mirrorType+".0", new SnmpInt(info.getMirrorType().getValue()));
				operator.setSingleValue(mirrorAction+".0", new SnmpInt(info.getAction().getValue()));
			}
		}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Reads the port-channel group table and returns only rows whose group type is 0 or below. A
	 * null list from VSMIBUtil gives an empty result.
	 */
	@Override
	public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PortChannelGroupInfo> infos = new ArrayList<PortChannelGroupInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator,
				portChannelGroupEntry, VSMIBOltPort.getPortChannelOids());
		if (list == null) {
			return infos;
		}
		for (Map<String, SnmpVar> map : list) {
			PortChannelGroupInfo info = new PortChannelGroupInfo();
			info.setNe(ne);
			int groupType = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupType));
			// A positive group type, for example 1 or 2, drops the row; a row whose type converts
			// to 0 is kept.
			if(groupType > 0) {
				continue; 
			}
			// Each group carries up to four member port indexes in fixed columns; they are copied
			// as they are, zeros included.
			int index = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupId));
			info.setPortChannelGroupIndex(index);
			int balance = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupLoadBalance));
			info.setPortChannelLoadBalance(PortChannelBalance
					.getPortChannelBalance(balance));
			int portid1 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx1));
			info.setPortChannelPortId1(portid1);
			int portid2 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx2));
			info.setPortChannelPortId2(portid2);
			int portid3 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx3));
			info.setPortChannelPortId3(portid3);
			int portid4 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx4));
			info.setPortChannelPortId4(portid4);
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Writes each group through the eight OIDs returned by getPortChannelCfgOids, positions 0 to
	 * 7: group index, load balance, four member ports, action and a constant 0.
	 */
	@Override
	public void setPortChannelGroup(EqNaming ne, List<PortChannelGroupInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PortChannelGroupInfo info : infos) {
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpInt(info.getPortChannelGroupIndex()),
					new SnmpInt(info.getPortChannelLoadBalance().getValue()),
					new SnmpInt(info.getPortChannelPortId1()),
					new SnmpInt(info.getPortChannelPortId2()),
					new SnmpInt(info.getPortChannelPortId3()),
					new SnmpInt(info.getPortChannelPortId4()),
					new SnmpInt(info.getPortChannelAction().getValue()),
					new SnmpInt(0)
			};
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[0], vars[0]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[1], vars[1]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[2], vars[2]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[3], vars[3]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[4], vars[4]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[5], vars[5]);
			// Position 7 (the constant 0) is written before position 6, so the action value
			// reaches the device last, after every other field of the group is in place.
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[7], vars[7]);
			operator.setSingleValue(VSMIBOltPort.getPortChannelCfgOids()[6], vars[6]);
		}
	}

	/**
	 * Merges two PON tables by port index. The PON config table (ponConfigEntry) creates the
	 * entries with admin status, max RTT, P2P enable and encryption time. The PON port
	 * configuration table then adds flow control, rates, storm control, priority, PVID, isolation,
	 * jumbo frames and the second description. This is the read side of
	 * setPonPortConfigInfoListByNe.
	 */
	@Override
	public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PonPortConfig> infos = new ArrayList<PonPortConfig>();
		HashMap<Integer, PonPortConfig> infoMap = new HashMap<Integer, PonPortConfig>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(ponConfigEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				PonPortConfig info = new PonPortConfig();
				info.setNe(ne);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(ponIndex + ".")) {
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortIndex(portNumIndex);
						} else if (oid.startsWith(ponStauts + ".")) {
							int status = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortAdminStatus(Enable.getEnable((status)));
						} else if (oid.startsWith(ponMaxRtt + ".")) {
							int ponMaxRtt = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonMaxRtt(ponMaxRtt);
						} else if (oid.startsWith(ponP2pEnable + ".")) {
							int ponP2pEnable = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonOnuP2P(Enable.getEnable(ponP2pEnable));
						} else if (oid.startsWith(ponEncrytionTime + ".")) {
							int ponTime = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonEncrytionTime(ponTime);
						}
					}
				}
				infoMap.put(info.getPonPortIndex(), info);
			}
		}

		allTableValues = operator.getAllTableValues(ponPortConfigEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				PonPortConfig info = null;
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// The index column must precede the others in each row, since it selects
						// the entry that the later columns update.
						if (oid.startsWith(ponPortIndex + ".")) {
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info = infoMap.get(portNumIndex);
							// The description is built from the index, so port 3 gets "PON3",
							// rather than read from the ponPortDescr column; only ponPortDescr2
							// comes from the device.
							info.setPonPortDescr("PON" + portNumIndex);
						} else if (oid.startsWith(ponPortFlowControl + ".")) {
							int flowControl = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortFlowControl(Enable.getEnable(flowControl));
						} else if (oid.startsWith(ponPortIngressRate + ".")) {
							int ponPortIngressRate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPonPortIngressRate(ponPortIngressRate);
						} else if (oid.startsWith(ponPortEgressRate + ".")) {
							int ponPortEgressRate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPonPortEgressRate(ponPortEgressRate);
						} else if (oid.startsWith(ponPortBCStormCtrl + ".")) {
							int ponPortBCStormCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPonPortBCStormCtrl(ponPortBCStormCtrl);
						} else if (oid.startsWith(ponPortMCStromCtrl + ".")) {
							int ponPortMCStromCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPonPortMCStromCtrl(ponPortMCStromCtrl);
						} else if (oid.startsWith(ponPortUCStromCtrl + ".")) {
							int ponPortUCStromCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPonPortUCStromCtrl(ponPortUCStromCtrl);
						} else if (oid.startsWith(ponPortPriValue + ".")) {
							int priValue = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortPriValue(priValue);
						} else if (oid.startsWith(ponPortPvid + ".")) {
							int loidpwd = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortPvid(loidpwd);
						} else if (oid.startsWith(ponPortIsolate + ".")) {
							int Isolate = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortIsolate(Enable.getEnable(Isolate));
						} else if (oid.startsWith(ponPortJumboFrameEn + ".")) {
							int jumboFrameEn = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setPonPortJumboFrameEn(Enable
									.getEnable(jumboFrameEn));
						}else if (oid.startsWith(ponPortDescr2 + ".")) {
							String ponPortDescr2 = SnmpContentUtil.snmpVar2Str(svb
									.getVariable());
							info.setPonPortDescr2(ponPortDescr2);
						}
					}
				}
			}
		}
		for (Integer index : infoMap.keySet()) {
			infos.add(infoMap.get(index));
		}
		return infos;
	}

	/**
	 * Builds one SniPortInfo per uplink in three steps. The link table creates entries keyed by
	 * portNumIndex with their link state, and the uplink configuration table fills them in by
	 * upLinkPortIndex. A final loop then derives a speed-type name from speed and duplex.
	 */
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
		HashMap<Integer, SniPortInfo> infoMap = new HashMap<Integer, SniPortInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(uplinkPortLinkEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = new SniPortInfo();
				info.setNe(ne);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(VSOltPortSbiImpl.portNumIndex + ".")) {
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortIndex(portNumIndex);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.portLinkStatus
										+ ".")) {
							int portLinkStatus = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setPortLinkStatus(PortLinkState
									.getPortLinkState(portLinkStatus));
						}
					}
				}
				infoMap.put(info.getUpLinkPortIndex(), info);
			}
		}

		allTableValues = operator.getAllTableValues(uplinkPortConfigEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = null;
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// This index selects an entry made by the link pass; the configuration
						// columns that follow in the same row all update it.
						if (oid.startsWith(upLinkPortIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info = infoMap.get(portIndex);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortDescr
										+ ".")) {
							String upLinkPortDescr = SnmpContentUtil
									.snmpVar2Str(svb.getVariable());
							info.setUpLinkPortDescr(upLinkPortDescr);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortType
										+ ".")) {
							int upLinkPortType = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortType(SNIAdminMediumType
									.getSNIAdminMediumType(upLinkPortType));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortAdminStatus
										+ ".")) {
							int upLinkPortAdminStatus = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAdminStatus(Enable
									.getEnable(upLinkPortAdminStatus));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortAutoNegotiation
										+ ".")) {
							int upLinkPortAutoNegotiation = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAutoNegotiation(Enable
									.getEnable(upLinkPortAutoNegotiation));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortSpeed
										+ ".")) {
							int upLinkPortSpeed = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							PortSpeed ps = PortSpeed
									.getPortSpeed(upLinkPortSpeed);
							info.setUpLinkPortSpeed(ps);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortDuplex
										+ ".")) {
							int upLinkPortDuplex = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortDuplex(DuplexMode
									.getDeplexMode(upLinkPortDuplex));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortFlowControl
										+ ".")) {
							int upLinkPortFlowControl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortFlowControl(Enable
									.getEnable(upLinkPortFlowControl));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortMacLearnEn
										+ ".")) {
							int upLinkPortMacLearnEn = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMacLearnEn(Enable
									.getEnable(upLinkPortMacLearnEn));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortPriEn
										+ ".")) {
							int upLinkPortPriEn = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortPriEn(Enable
									.getEnable(upLinkPortPriEn));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortPriValue
										+ ".")) {
							int upLinkPortPriValue = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPriValue(upLinkPortPriValue);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortIngressRate
										+ ".")) {
							int upLinkPortIngressRate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIngressRate(upLinkPortIngressRate);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortEgressRate
										+ ".")) {
							int upLinkPortEgressRate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortEgressRate(upLinkPortEgressRate);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortBCStromCtrl
										+ ".")) {
							int upLinkPortBCStromCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortBCStromCtrl(upLinkPortBCStromCtrl);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortMCStromCtrl
										+ ".")) {
							int upLinkPortMCStromCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMCStromCtrl(upLinkPortMCStromCtrl);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortUCStromCtrl
										+ ".")) {
							int upLinkPortUCStromCtrl = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortUCStromCtrl(upLinkPortUCStromCtrl);
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortIsolate
										+ ".")) {
							int upLinkPortIsolate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIsolate(Enable
									.getEnable(upLinkPortIsolate));
						} else if (oid
								.startsWith(VSOltPortSbiImpl.upLinkPortPvid
										+ ".")) {
							int upLinkPortPvid = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortPvid(upLinkPortPvid);
						} else if (oid
								.startsWith(uplinkPortJumboFrameEn
										+ ".")) {
							int upLinkPortIsolate = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortJumboFrame(Enable
									.getEnable(upLinkPortIsolate));
						}else if (oid
								.startsWith(upLinkPortDescr2
										+ ".")) {
							String upLinkPortPvid = SnmpContentUtil
									.snmpVar2Str(svb.getVariable());
							info.setUpLinkPortDescr2(upLinkPortPvid);
						} else if(oid.startsWith(uplinkPortHardwareSpeed + ".")) {
							int speedType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortSpeedType(PortSpeedType.getName(speedType));
						}
					}
				}
			}
		}
		List<SniPortInfo> infoList = new ArrayList<SniPortInfo>();

		for (Integer index : infoMap.keySet()) {
			SniPortInfo info = infoMap.get(index);
			// Every entry must have speed and duplex filled by the configuration pass, since both
			// enums are read through getValue here.
			int speed = info.getUpLinkPortSpeed().getValue();
			int duplex = info.getUpLinkPortDuplex().getValue();
			// combine speed and duplex into a SpeedType code, 1 when no match
			int speedType = 1;
			// Worked case: speed code 3 with duplex code 2 gives speedType 5, whose text "5" is
			// looked up in SpeedType. Speed 5 with duplex 3 matches no branch and stays at 1.
			if (speed==2&&duplex==3) {
				speedType = 2;
			} else if (speed==2&&duplex==2) {
				speedType = 3;
			} else if (speed==3&&duplex==3) {
				speedType = 4;
			} else if (speed==3&&duplex==2) {
				speedType = 5;
			} else if (speed==4&&duplex==3) {
				speedType = 6;
			} else if (speed==4&&duplex==2) {
				speedType = 7;
			} else if (speed==5&&duplex==2) {
				speedType = 8;
			} else if (speed==4&&duplex==1) {
				speedType = 9;
			} else if (speed==5&&duplex==1) {
				speedType = 10;
			} 
			String speedStr = SpeedType.getPortSpeed(speedType+"").getName();
			info.setSpeedType(speedStr);
			
			infoList.add(info);
		}
		return infoList;
	}

	/**
	 * Batch form of setUplinkPortInfo. After a null or empty list returns at once, it gathers the
	 * column OIDs and values for each uplink into two parallel arrays and sends them together with
	 * setValuesWithCompair.
	 */
	@Override
	public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
		if(CollectionUtils.isEmpty(infos)){
			return;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(SniPortInfo info : infos) {
			String index = "."+info.getUpLinkPortIndex();
			// A disabled uplink gets only the uplink admin status column at the uplink's index and
			// nothing else.
			if(info.getUpLinkPortAdminStatus() == Enable.DISABLE) {
				operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(info.getUpLinkPortAdminStatus().getValue()));
				continue;
			}
			
			String[] oids = new String[17];
			SnmpVar[] vars = new SnmpVar[17];

			// Slots 0 to 5 hold the index, the admin status, priority enable and MAC learning
			// forced to 1, and the priority value. Slot 3 is never filled, so it is always dropped
			// below.
			oids[0] = upLinkPortIndex + index;
			vars[0] = new SnmpInt(info.getUpLinkPortIndex());

			oids[1] = upLinkPortAdminStatus+ index;
			vars[1] = new SnmpInt(info.getUpLinkPortAdminStatus().getValue());

			oids[2] = upLinkPortPriEn+ index;
			vars[2] = new SnmpInt(1);
			oids[4] = upLinkPortMacLearnEn + index;
			vars[4] = new SnmpInt(1);
			oids[5] = upLinkPortPriValue + index;
			vars[5] = new SnmpInt(info.getUpLinkPortPriValue());
			// Speed, auto-negotiation and duplex are sent together only when a speed is present;
			// auto-negotiation and duplex must then be non-null too.
			if (info.getUpLinkPortSpeed()!=null&&!info.getUpLinkPortSpeed().equals("")) {
				oids[6] = upLinkPortAutoNegotiation + index;
				vars[6] =  new SnmpInt(info.getUpLinkPortAutoNegotiation().getValue());
				oids[7] = upLinkPortSpeed + index;
				vars[7] = new SnmpInt(info.getUpLinkPortSpeed().getValue());
				oids[8] = upLinkPortDuplex + index;
				vars[8] = new SnmpInt(info.getUpLinkPortDuplex().getValue());
			}
			// The flow-control block also carries the ingress and egress rates, the three
			// storm-control values, isolation and PVID, so a null flow control leaves all of them
			// out. With both blocks present the request holds 16 OIDs.
			if (info.getUpLinkPortFlowControl()!=null&&!info.getUpLinkPortFlowControl().equals("")) {
				
				oids[9] = upLinkPortFlowControl +index;
				vars[9] = new SnmpInt(info.getUpLinkPortFlowControl().getValue());
				oids[10] = upLinkPortIngressRate+ index;
				vars[10] =new SnmpInt(info.getUpLinkPortIngressRate());
				oids[11] = upLinkPortBCStromCtrl + index;
				vars[11] =new SnmpInt(info.getUpLinkPortBCStromCtrl());
				oids[12] = upLinkPortMCStromCtrl + index;
				vars[12] =new SnmpInt(info.getUpLinkPortMCStromCtrl());
				oids[13] = upLinkPortUCStromCtrl + index;
				vars[13] =new SnmpInt(info.getUpLinkPortUCStromCtrl());
				oids[14] = upLinkPortIsolate + index;
				vars[14] =new SnmpInt(info.getUpLinkPortIsolate().getValue());
				oids[15] = upLinkPortPvid + index;
				vars[15] =new SnmpInt(info.getUpLinkPortPvid());
				oids[16] = upLinkPortEgressRate + index;
				vars[16] =new SnmpInt(info.getUpLinkPortEgressRate());
			}

			// A slot whose value is missing stays empty and is left out.
			List<String> setOids = new ArrayList<String>();
			List<SnmpVar> setVars = new ArrayList<SnmpVar>();
			// An OID and its value are added at the same slot, so the two lists stay aligned. With
			// no speed and no flow control, only five OIDs remain.
			for (int i = 0; i < oids.length; i++) {
				if (oids[i] != null) {
					setOids.add(oids[i]);
					setVars.add(vars[i]);
				}
			}
			operator.setValuesWithCompair(setOids.toArray(new String[0]), setVars.toArray(new SnmpVar[0]), true);
		}
	}

	/**
	 * For each uplink an optional second description is written first, then the admin status, and
	 * a disabled port stops there. Enabled ports get speed, duplex, flow control, rates, PVID,
	 * isolation, storm control and jumbo frames as single SETs. Auto-negotiation, MAC learning and
	 * priority are not written by this method.
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		for(SniPortInfo ulkport : upLinkPorts) {
			String index = "." + ulkport.getUpLinkPortIndex();
			//如果不设置则不变
			String descr2 = ulkport.getUpLinkPortDescr2();
			if(descr2!=null && !descr2.isEmpty())
				operator.setSingleValue(upLinkPortDescr2 + index, new SnmpString(descr2));
			// Admin status is written for every port before the disable check, so disabling still
			// reaches the device.
			operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
			if(ulkport.getUpLinkPortAdminStatus() == Enable.DISABLE) {
				continue;
			}
			operator.setSingleValue(upLinkPortSpeed + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()));
			operator.setSingleValue(upLinkPortDuplex + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()));
			operator.setSingleValue(upLinkPortFlowControl + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()));
			operator.setSingleValue(upLinkPortIngressRate + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()));
			operator.setSingleValue(upLinkPortEgressRate + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()));
			operator.setSingleValue(upLinkPortPvid + index, new SnmpInt(ulkport.getUpLinkPortPvid()));
			operator.setSingleValue(upLinkPortIsolate + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()));
			operator.setSingleValue(upLinkPortBCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()));
			operator.setSingleValue(upLinkPortMCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()));
			operator.setSingleValue(upLinkPortUCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()));
			operator.setSingleValue(uplinkPortJumboFrameEn + index, new SnmpInt(ulkport.getUpLinkPortJumboFrame().getValue()));
		}
	
	}

	/**
	 * Write side of getPonPortConfigInfoListByNe. For each port it writes the index and admin
	 * status, then a non-empty second description, and a disabled port stops there. Enabled ports
	 * get the port configuration columns one SET at a time, followed by the PON config table's
	 * index, encryption time, max RTT and P2P enable.
	 */
	@Override
	public void setPonPortConfigInfoListByNe(EqNaming ne,
			List<PonPortConfig> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(PonPortConfig info : infos) {
			String index = "."+info.getPonPortIndex();
			operator.setSingleValue(ponPortIndex + index, new SnmpInt(info.getPonPortIndex()));
			operator.setSingleValue(ponStauts + index, new SnmpInt(info.getPonPortAdminStatus().getValue()));
			
			String descr2 = info.getPonPortDescr2();
			if(descr2!=null && !descr2.isEmpty())
				operator.setSingleValue(ponPortDescr2 + index, new SnmpString(descr2));
			
			if(info.getPonPortAdminStatus() == Enable.DISABLE) {
				continue;
			}
			operator.setSingleValue(ponPortDescr + index, new SnmpString(info.getPonPortDescr()));
			operator.setSingleValue(ponPortFlowControl + index, new SnmpInt(info.getPonPortFlowControl().getValue()));
			operator.setSingleValue(ponPortIngressRate + index, new SnmpInt(info.getPonPortIngressRate()));
			operator.setSingleValue(ponPortEgressRate + index, new SnmpInt(info.getPonPortEgressRate()));
			operator.setSingleValue(ponPortBCStormCtrl + index, new SnmpInt(info.getPonPortBCStormCtrl()));
			operator.setSingleValue(ponPortMCStromCtrl + index, new SnmpInt(info.getPonPortMCStromCtrl()));
			operator.setSingleValue(ponPortUCStromCtrl + index, new SnmpInt(info.getPonPortUCStromCtrl()));
			operator.setSingleValue(ponPortPriValue + index, new SnmpInt(info.getPonPortPriValue()));
			operator.setSingleValue(ponPortPvid + index, new SnmpInt(info.getPonPortPvid()));
			operator.setSingleValue(ponPortIsolate + index, new SnmpInt(info.getPonPortIsolate().getValue()));
			operator.setSingleValue(ponPortJumboFrameEn + index, new SnmpInt(info.getPonPortJumboFrameEn().getValue()));


			// The index is written a second time, into ponIndex of the PON config table, before
			// that table's range-checked columns.
			operator.setSingleValue(ponIndex + index, new SnmpInt(info.getPonPortIndex()));
			
			
			int encrytionTime = info.getPonEncrytionTime();
			int maxRtt = info.getPonMaxRtt();
			
			// Encryption time is sent only if it is 0 or lies in 774 to 786426 inclusive. For
			// example 500 is skipped and the device keeps its current value, while 0 and 774 are
			// both written.
			if(encrytionTime == 0 || (encrytionTime >= 774 && encrytionTime <=786426))	{
				operator.setSingleValue(ponEncrytionTime + index, new SnmpInt(encrytionTime));
			}
			// Max RTT is sent only within 2000 to 32000 inclusive, so values such as 0 or 1500 are
			// silently skipped.
			if( maxRtt >= 2000 && maxRtt <=32000 ) {
				operator.setSingleValue(ponMaxRtt + index, new SnmpInt(maxRtt));
			}
			// P2P enable has no range check and is written for every enabled port, so getPonOnuP2P
			// must be non-null.
			operator.setSingleValue(ponP2pEnable + index, new SnmpInt(info.getPonOnuP2P().getValue()));

		}
	
	}

	/**
	 * Reads a PON transceiver table by literal OID rather than by a named constant. It maps the
	 * first five columns to index, temperature, voltage, bias current and transmit power; all but
	 * the index are kept as the device's text.
	 */
	@Override
	public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
		List<PonPortTransceiver> infos = new ArrayList<PonPortTransceiver>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1");
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				PonPortTransceiver info = new PonPortTransceiver();
				info.setNe(ne);
				// The entry joins the list before its row is read, so a row cut short below still
				// yields an entry holding whatever was read up to that point.
				infos.add(info);
				
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.1.")) {
							int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setTransceiverPonIndex(ponPortIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.2.")){
							String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							// A temperature reading of exactly "0.0 .C" ends the scan of that row.
							// Voltage, bias current and transmit power after it stay unset, and
							// the temperature itself is not stored.
							if(ponPortDescr.equals("0.0 .C")){
								break;
							}
							info.setTempperature((ponPortDescr));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.3.")){
							String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setVoltage((voltage));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.4.")){
							String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setBiasCurrent((biasCurrent));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.5.")){
							String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setTransmitPower((transmitPower));
						}
					}
				}
			}
		}
		return infos;
	}

	/**
	 * Reads five alarm-configuration columns in parallel with getColumns, giving one
	 * PonAlarmCfgInfo per position of the first column. Each holds the PON number, the optical
	 * monitoring type, the alarm enable, and the alarm and clear thresholds kept as strings.
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<PonAlarmCfgInfo> infoList = new ArrayList<PonAlarmCfgInfo>();

		String[] oids = new String[]
		{
				".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.1",//PON口索引
				".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.2",//pon监控类型
				".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.3",//光模块pon口告警使能
				".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.4",//光模块pon口告警门限值	字符串类型
				".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.5",//光模块pon口告警恢复门限值	字符串类型
		};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j=0; j<snmpVarBinds.length; j++) {

			SnmpVarBind ponAlarmPonIndexSvb = columns[0][j];
			SnmpVarBind ponAlarmTypeSvb = columns[1][j];
			SnmpVarBind ponOpticalAlarmStatusSvb = columns[2][j];
			SnmpVarBind ponOpticalAlarmThldValSvb = columns[3][j];
			SnmpVarBind ponOpticalClearThldValSvb = columns[4][j];

			PonAlarmCfgInfo info = new PonAlarmCfgInfo();
			info.setNe(oltNe);
			infoList.add(info);

			info.setPonNo(SnmpContentUtil.snmpVar2Int(ponAlarmPonIndexSvb.getVariable()));
			info.setPonOpticalType(PonOpticalType.getPonOpticalType(SnmpContentUtil
					.snmpVar2Int(ponAlarmTypeSvb.getVariable())));
			info.setPonOpticalAlarmEn(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(ponOpticalAlarmStatusSvb.getVariable())));
			String alarmThld = SnmpContentUtil.snmpVar2Str(ponOpticalAlarmThldValSvb.getVariable());
			String clearThld = SnmpContentUtil.snmpVar2Str(ponOpticalClearThldValSvb.getVariable());
			// The device text "NULL" is replaced by "0" for both thresholds; any other text passes
			// through unchanged.
			info.setPonOpticalAlarmThld(alarmThld.equals("NULL") ? "0" : alarmThld);
			info.setPonOpticalClearThld(clearThld.equals("NULL") ? "0" : clearThld);
		}

		return infoList;
	}

	/**
	 * Joins the uplink link table with the uplink performance table by port index to give per-port
	 * traffic counters. The first pass sets the index, the Up or Down state and the
	 * speed-and-duplex text. The second sets a description and the counters, each stored as a
	 * string through snmpVar2IntStr.
	 */
	@Override
	public List<LinkPortFlowInfo> getLinkPortFlow(EqNaming ne) {
		List<LinkPortFlowInfo> infos = new ArrayList<LinkPortFlowInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		HashMap<Integer, LinkPortFlowInfo> infoMap = new HashMap<Integer, LinkPortFlowInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(uplinkPortLinkEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				LinkPortFlowInfo info = new LinkPortFlowInfo();
				info.setNe(ne);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(portNumIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortIndex(portIndex);
						} else if (oid.startsWith(portLinkStatus + ".")) {
							int link = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							String linkStates = "";
							if (link == 0) {
								linkStates = "Down";
							} else {
								linkStates = "Up";
							}
							info.setPortLinkStatus(linkStates);
						} else if (oid.startsWith(uplinkPortLinkSpeed + ".")) {
							String PortSpeedS = SnmpContentUtil.snmpVar2Str(svb
									.getVariable());
							info.setUpLinkPortSpeedAndDuplex(PortSpeedS);
						}
					}
				}
				infoMap.put(info.getUpLinkPortIndex(), info);
			}
		}

		allTableValues = operator.getAllTableValues(uplinkportperformancedataEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			String portName = "GE";
			for (SnmpVarBind[] row : allTableValues) {
				LinkPortFlowInfo info = null;
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(upLinkPIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info = infoMap.get(portIndex);
							// An index above 24 is named TE, otherwise GE: port 25 becomes "TE25"
							// and port 24 becomes "GE24".
							if(portIndex>24){
								portName="TE";
							}else{
								portName="GE";
							}
							info.setUpLinkPortDescr(portName + portIndex);
						} else if (oid.startsWith(upLinkPortDownPackets + ".")) {
							info.setUpLinkPortRxPackets(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid
								.startsWith(upLinkPortDownMulicastPkts + ".")) {
							info.setUpLinkPortRxMulticast(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid
								.startsWith(upLinkPortDownBrocastPkts + ".")) {
							info.setUpLinkPortRxBroadcast(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid
								.startsWith(upLinkPortUpMulicastPkts + ".")) {
							info.setUpLinkPortTxMulticast(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(upLinkPortUpBrocastPkts + ".")) {
							info.setUpLinkPortTxBroadcast(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(upLinkPortUpPackets + ".")) {
							info.setUpLinkPortTxPackets(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(upLinkPortCrcError + ".")) {
							info.setUpLinkPortErrors(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(upLinkPortCollision + ".")) {
							info.setUpLinkPortCollisions(SnmpContentUtil
									.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(uplinkPortDownBytes + ".")) {
							String rxBytes = SnmpContentUtil.snmpVar2IntStr(svb
									.getVariable());
							info.setRxBytes(rxBytes);
						} else if (oid.startsWith(uplinkPortUpBytes + ".")) {
							String txBytes = SnmpContentUtil.snmpVar2IntStr(svb
									.getVariable());
							info.setTxBytes(txBytes);
						}
					}
				}
			}
		}

		// Every uplink from the link table is returned, including ones the performance table never
		// reached, whose description and counters stay unset.
		for (Integer index : infoMap.keySet()) {
			infos.add(infoMap.get(index));
		}
		return infos;
	}

	/**
	 * Same two-pass join as getLinkPortFlow, applied to PON ports through the PON link and PON
	 * performance tables. Descriptions are "PON" plus the index, for example "PON2".
	 */
	@Override
	public List<LinkPortFlowInfo> getPONPortFlow(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<LinkPortFlowInfo> infoList = new ArrayList<LinkPortFlowInfo>();
		HashMap<Integer, LinkPortFlowInfo> infoMap = new HashMap<Integer, LinkPortFlowInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(ponPortLinkEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				LinkPortFlowInfo info = new LinkPortFlowInfo();
				info.setNe(ne);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(ponPortLinkIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setUpLinkPortIndex(portIndex);
						} else if (oid.startsWith(ponPortLinkStatus + ".")) {
							int link = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
								String linkStates = "";
							if (link == 0) {
								linkStates = "Down";
							} else {
								linkStates = "Up";
							}
							info.setPortLinkStatus(linkStates);
						} else if (oid.startsWith(ponPortLinkSpeed + ".")) {
							String PortSpeedS = SnmpContentUtil
									.snmpVar2Str(svb.getVariable());
							info.setUpLinkPortSpeedAndDuplex(PortSpeedS);
						}
					}
				}
				infoMap.put(info.getUpLinkPortIndex(), info);
			}
		}

		allTableValues = operator.getAllTableValues(ponPortPerformanceDataEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			String portName = "PON";
			for (SnmpVarBind[] row : allTableValues) {
				LinkPortFlowInfo info = null;
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(ponPIndex + ".")) {
							int portIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info = infoMap.get(portIndex);
						info.setUpLinkPortDescr(portName+portIndex);
						} else if (oid.startsWith(ponPortTotalFrames + ".")) {
							// In this mapping the upstream frame counts fill the Rx fields and the
							// downstream ones the Tx fields, while bytes go down to Rx and up to
							// Tx.
							info.setUpLinkPortRxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortUpMulticastFrames+ ".")) {
							info.setUpLinkPortRxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortUpBroadcastFrames + ".")) {
							info.setUpLinkPortRxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownTotalFrames + ".")) {
							info.setUpLinkPortTxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownMulticastFrames + ".")) {
							info.setUpLinkPortTxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownBroadcastFrames + ".")) {
							info.setUpLinkPortTxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownCrc32Errors + ".")) {// CRC
							info.setUpLinkPortErrors(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownCollisions + ".")) {
							info.setUpLinkPortCollisions(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortDownBytes + ".")) {
							info.setRxBytes(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						} else if (oid.startsWith(ponPortUpBytes + ".")) {
							info.setTxBytes(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
						}
					}
				}
			}
		}

		for (Integer index : infoMap.keySet()) {
			LinkPortFlowInfo info = infoMap.get(index);
			// Only ports that appeared in the performance table have a description, so ports
			// present only in the link table are dropped here, unlike in getLinkPortFlow.
			if (info.getUpLinkPortDescr() != null) {
				infoList.add(info);
			}

		}

		// When exactly one PON port remains, its description becomes plain "PON" instead of, say,
		// "PON1".
		if (infoList.size() == 1) {
			infoList.get(0).setUpLinkPortDescr("PON");
		}

		return infoList;
	}

	/**
	 * Reads twelve LACP columns by literal OID in parallel, giving one DynamicLACPInfo per
	 * position of the first column. The first eleven are read at row j, and the group column is
	 * handled apart. Some columns fill two fields each: the port number sets both actor port ID
	 * and index, and the priority and key columns are read again as portPriority and key.
	 */
	@Override
	public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<DynamicLACPInfo> infos = new ArrayList<DynamicLACPInfo>();
		String[] oids = new String[]
		{
				".1.2.840.10006.300.43.1.2.1.1.14",//端口号
				".1.2.840.10006.300.43.1.2.1.1.15",//端口优先级
				".1.2.840.10006.300.43.1.2.1.1.5",//端口key值
				".1.2.840.10006.300.43.1.2.1.1.21",//agg链接端口的状态
				".1.2.840.10006.300.43.1.2.1.1.9",//对端设备的mac地址
				".1.2.840.10006.300.43.1.2.1.1.19",
				".1.2.840.10006.300.43.1.2.1.1.11",//对端设备的端口key值
				".1.2.840.10006.300.43.1.2.1.1.17",
				".1.2.840.10006.300.43.1.2.1.1.23",
				".1.2.840.10006.300.43.1.2.1.1.2",//设备优先级
				".1.2.840.10006.300.43.1.2.1.1.3",//设备MAC地址
				".1.2.840.10006.300.43.1.1.2.1.1",//组号
		};
		SnmpVarBind[][] column = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = column[0];
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind no1 = column[0][j];
			SnmpVarBind no2 = column[1][j];
			SnmpVarBind no3 = column[2][j];
			SnmpVarBind no4 = column[3][j];
			SnmpVarBind no5 = column[4][j];
			SnmpVarBind no6 = column[5][j];
			SnmpVarBind no7 = column[6][j];
			SnmpVarBind no8 = column[7][j];
			SnmpVarBind no9 = column[8][j];
			SnmpVarBind no10 = column[9][j];
			SnmpVarBind no11 = column[10][j];
			SnmpVarBind no12 = null;
			// When the group column has 16 or more entries, entry 15 supplies the group for every
			// row; otherwise each row uses its own entry j. With 20 group entries, for example,
			// all rows get the value at position 15.
			if(column[11].length>=16){
				no12 = column[11][15];
			}else {
				no12 = column[11][j];
			}
			DynamicLACPInfo info = new DynamicLACPInfo();
			// The group value is read as a byte array, and only its first byte becomes the group
			// ID.
			byte[] group =SnmpContentUtil.snmpVar2ByteArray(no12.getVariable());
			info.setGroupID(group[0]);
			info.setSystemID(SnmpContentUtil.Snmpvar2Mac(no11.getVariable()));
			info.setActorPortID(SnmpContentUtil.snmpVar2Int(no1.getVariable()));//端口号
			info.setActorPortPriority(SnmpContentUtil.snmpVar2IntStr(no2.getVariable()));//端口优先级
			info.setActorOperKey(SnmpContentUtil.snmpVar2Int(no3.getVariable()));//端口key
			info.setActorPortIndex(SnmpContentUtil.snmpVar2Int(no1.getVariable()));//端口号
			String aPortState = SnmpContentUtil.snmpVar2IntStr(no4.getVariable());
			// Actor state text "0" maps to Enable code 0, and any other text maps to code 1.
			if(aPortState.equals("0")){
				info.setActorPortStatus(Enable.getEnable(0));
			}else{
				info.setActorPortStatus(Enable.getEnable(1));
			}
			info.setPartnerSystemID(SnmpContentUtil.Snmpvar2Mac(no5.getVariable()));//对端mac
			info.setPartnerPortPriority(SnmpContentUtil.snmpVar2IntStr(no6.getVariable()));//对端优先级
			info.setPartnerOperKey(SnmpContentUtil.snmpVar2Int(no7.getVariable()));//对端key
			info.setPartnerPortIndex(SnmpContentUtil.snmpVar2Int(no8.getVariable()));//对端port
			String portState = SnmpContentUtil.snmpVar2IntStr(no9.getVariable());
			// The partner state decides both partnerPortStatus and portState, using the same "0"
			// test.
			if(portState.equals("0")){
				info.setPartnerPortStatus(Enable.getEnable(0));
				info.setPortState(Enable.getEnable(0));
			}else{
				info.setPartnerPortStatus(Enable.getEnable(1));
				info.setPortState(Enable.getEnable(1));
			}
			info.setSysPriority(SnmpContentUtil.snmpVar2Int(no10.getVariable()));//本端优先级
			info.setPortPriority(SnmpContentUtil.snmpVar2Int(no2.getVariable()));//端口优先级
			info.setKey(SnmpContentUtil.snmpVar2Int(no3.getVariable()));//key值

			infos.add(info);
		}
		return infos;
	}

	/**
	 * Dispatches on each entry's action code. Code 1 writes the system priority, code 2 writes one
	 * port's priority and key, and code 3 creates a dynamic channel group through scalar .0
	 * objects; any other code writes nothing.
	 */
	@Override
	public void setPortDynamicInfos(EqNaming oltNe, List<DynamicLACPInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(DynamicLACPInfo info :infos){
			int action = info.getAction();
			if(action == 1){
				// Action 1 always targets instance .1 of this column, whatever port the entry
				// names.
				operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.2.1", new SnmpInt(info.getSysPriority()));
				//设置聚合的本端优先级
				continue;
			}
			if(action == 2){
				int portIndex = info.getActorPortID();
				operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.15."+portIndex, new SnmpInt(info.getPortPriority()));
				// 设置聚合端口优先级
				operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.5."+portIndex, new SnmpInt(info.getKey()));
				//设置聚合端口key
				continue;
			}
			if(action == 3){
				operator.setSingleValue(portChannelGroupIndex+".0", new SnmpInt(info.getGroupID()));
				// The load-balance object receives the entry's actor port ID field, and then type
				// 2 and action 1 are written last, in that order.
				operator.setSingleValue(portChannelLoadBalance+".0", new SnmpInt(info.getActorPortID()));
				operator.setSingleValue(portChannelType+".0", new SnmpInt(2));	//设置为动态
				operator.setSingleValue(portChannelAction+".0", new SnmpInt(1));	//设置为创建
			}
		}
	}

	/**
	 * Uplink counterpart of getPonPortTransceiverInfoListByNe, reading the uplink optical
	 * transceiver table through the transceiver* column constants.
	 */
	@Override
	public List<PonPortTransceiver> getPortOpticalInfos(EqNaming oltNe) {
		List<PonPortTransceiver> infos = new ArrayList<PonPortTransceiver>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(uplinkPortOpticalTransEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				PonPortTransceiver info = new PonPortTransceiver();
				info.setNe(oltNe);
				infos.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(transceiverPortIndex + ".")) {
							int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setTransceiverPonIndex(ponPortIndex);
						}else if(oid.startsWith(transceiverTempperature + ".")){
							String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							// Here the stop marker is "0.000 .C"; as in the PON version, the
							// matching row stays in the list with only the fields read before it.
							if(ponPortDescr.equals("0.000 .C")){
								break;
							}
							info.setTempperature((ponPortDescr));
						}else if(oid.startsWith(transceiverVoltage + ".")){
							String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setVoltage((voltage));
						}else if(oid.startsWith(transceiverBiasCurrent + ".")){
							String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setBiasCurrent((biasCurrent));
						}else if(oid.startsWith(transceiverTransmitPower + ".")){
							String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setTransmitPower((transmitPower));
						}
					}
				}
			}
		}
		return infos;
	}

	/**
	 * Reads the OLT type scalar first, then picks five columns to read in parallel. When
	 * ObjectUtil.getOltByType gives 1, the first three are the transceiverPortIndex,
	 * transceiverTempperature and transceiverVoltage columns; otherwise they are upLinkAIndex,
	 * uplinkPortAggregation and uplinkPortTimeout. The last two literal columns are the same in
	 * both cases.
	 */
	@Override
	public List<DynamicLacpPortStatusInfo> getDynamicLacpPortStatus(
			EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<DynamicLacpPortStatusInfo> infos = new ArrayList<DynamicLacpPortStatusInfo>();
		SnmpVarBind oltType = operator.getSingleValue(VSMIBOltSystem.oltType
				+ ".0");
		String deviceType = SnmpContentUtil.snmpVar2Str(oltType.getVariable());
		DeviceType type = ObjectUtil.getOltTypeByType(deviceType);
		// The five-slot array made here is always replaced by one of the two branches below.
		String[] oids = new String[5];
		if(ObjectUtil.getOltByType(type)==1){
			oids = new String[] { transceiverPortIndex,
					transceiverTempperature, transceiverVoltage ,
					".1.2.840.10006.300.43.1.2.1.1.4",
					".1.2.840.10006.300.43.1.2.1.1.15"};
		}else{
			oids = new String[] { upLinkAIndex,
					uplinkPortAggregation, uplinkPortTimeout,
					".1.2.840.10006.300.43.1.2.1.1.4",
					".1.2.840.10006.300.43.1.2.1.1.15"};
		}

		SnmpVarBind[][] column = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = column[0];
		// The row count comes from the first column. Slot 1 becomes the port status, slot 2 the
		// TimeOut enum, slot 3 the sysPriority field and slot 4 the port priority.
		for (int j = 0; j < snmpVarBind.length; j++) {
			SnmpVarBind portId = column[0][j];
			SnmpVarBind portStatus = column[1][j];
			SnmpVarBind timeOut = column[2][j];
			SnmpVarBind adminKey = column[3][j];
			SnmpVarBind portPriority = column[4][j];
			DynamicLacpPortStatusInfo info = new DynamicLacpPortStatusInfo();
			info.setDynamicLacpPortId(SnmpContentUtil.snmpVar2Int(portId
					.getVariable()));// 端口号
			info.setDynamicLacpPortStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(portStatus.getVariable()))); // 端口使能
			info.setDynamicLacpTimeOut(TimeOut.getTimeOut(SnmpContentUtil
					.snmpVar2Int(timeOut.getVariable()))); // 超时时间
			info.setSysPriority(SnmpContentUtil.snmpVar2Int(adminKey
					.getVariable())); // 端口key
			info.setPortPriority(SnmpContentUtil.snmpVar2Int(portPriority
					.getVariable()));
			
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Write counterpart of getDynamicLacpPortStatus. For each entry it writes status and timeout
	 * into the same type-dependent columns the read uses, then sysPriority and port priority into
	 * the two shared literal columns, all at the entry's port index.
	 */
	@Override
	public void setDynamicLacpPortStatus(EqNaming oltNe,
			List<DynamicLacpPortStatusInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (DynamicLacpPortStatusInfo info : infos) {
			int portIndex = info.getDynamicLacpPortId();
			// The OLT type is fetched again for every entry, so a list of n ports costs n GETs
			// besides the 4n SETs.
			SnmpVarBind oltType = operator.getSingleValue(VSMIBOltSystem.oltType
					+ ".0");
			String deviceType = SnmpContentUtil.snmpVar2Str(oltType.getVariable());
			DeviceType type = ObjectUtil.getOltTypeByType(deviceType);
			if(ObjectUtil.getOltByType(type)==1){
				operator.setSingleValue(transceiverTempperature + "." + portIndex, new SnmpInt(info
						.getDynamicLacpPortStatus().getValue()));
				operator.setSingleValue(transceiverVoltage + "." + portIndex, new SnmpInt(info
						.getDynamicLacpTimeOut().getValue()));
			}else{
				operator.setSingleValue(uplinkPortAggregation + "." + portIndex, new SnmpInt(info
						.getDynamicLacpPortStatus().getValue()));
				operator.setSingleValue(uplinkPortTimeout + "." + portIndex, new SnmpInt(info
						.getDynamicLacpTimeOut().getValue()));
			}
			operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.4" + "." + portIndex,
					new SnmpInt(info.getSysPriority()));
			operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.15" + "." + portIndex,
					new SnmpInt(info.getPortPriority()));
		}
	}

	/**
	 * Works like getPortChannelGroup but keeps every row and exposes the group type as an Action.
	 * A negative type is mapped to 2 first, so -1 becomes Action.getAction(2). It also builds a
	 * readable member list.
	 */
	@Override
	public List<PortChannelGroupInfo> getPortDynamicGroupInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<PortChannelGroupInfo> infos = new ArrayList<PortChannelGroupInfo>();
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator,
				portChannelGroupEntry, VSMIBOltPort.getPortChannelOids());
		if (list == null) {
			return infos;
		}
		for (Map<String, SnmpVar> map : list) {
			PortChannelGroupInfo info = new PortChannelGroupInfo();
			info.setNe(oltNe);
			int groupType = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupType));
			if(groupType < 0)
				groupType = 2;
			info.setPortChannelAction(Action.getAction(groupType));
			int index = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupId));
			info.setPortChannelGroupIndex(index);
			int balance = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupLoadBalance));
			info.setPortChannelLoadBalance(PortChannelBalance
					.getPortChannelBalance(balance));
			int portid1 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx1));
			info.setPortChannelPortId1(portid1);
			int portid2 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx2));
			info.setPortChannelPortId2(portid2);
			int portid3 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx3));
			info.setPortChannelPortId3(portid3);
			int portid4 = SnmpContentUtil.snmpVar2Int(map
					.get(portChannelGroupPortIdx4));
			info.setPortChannelPortId4(portid4);
			StringBuffer portString = new StringBuffer();
			// Non-zero member ports are listed as GE plus the index, and each after the first is
			// prefixed by a space. Members 1, 0, 3, 0 give "GE1 GE3", while 0, 2, 0, 0 give " GE2"
			// with a leading space.
			if(portid1 != 0){	portString.append("GE"+portid1); }
			if(portid2 != 0){	portString.append(" "+"GE"+portid2); }
			if(portid3 != 0){	portString.append(" "+"GE"+portid3); }
			if(portid4 != 0){	portString.append(" "+"GE"+portid4); }
			info.setPortString(portString.toString());
			infos.add(info);
		}
		return infos;
	}

}
