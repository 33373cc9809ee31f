/*
 * Reads and writes an OLT's MAC settings over SNMP: the global aging time as a scalar, the learned
 * MAC address table, and the per-port learning limits. Each method first gets an SnmpOperator for
 * the network element from SbiBeanFactory. It then reads a scalar at instance ".0", walks a table
 * whose columns are matched against the OID constants inherited from VSMIBOltMac, or writes one
 * value per item. No state is kept between calls.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltMacSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltMac;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * OLT mac
 */
public class VSOltMacSbiImpl extends VSMIBOltMac implements IVSOltMacSbi {
	@Override
	public MacAgingTime getAgingTime(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		MacAgingTime info = new MacAgingTime();

		info.setNe(ne);

		// Scalars are addressed with the ".0" instance suffix, and setAgingTime writes this same
		// OID.
		SnmpVarBind agingTimerSv = operator.getSingleValue(agingTimeid
				+ ".0");
		int agingTime = SnmpContentUtil
				.snmpVar2Int(agingTimerSv.getVariable());
		info.setAgingTime(agingTime);

		return info;
	}

	@Override
	public void setAgingTime(EqNaming ne, MacAgingTime info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(agingTimeid + ".0", new SnmpInt(info.getAgingTime()));
	}



	@Override
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<MacLearningInfo> infoList = new ArrayList<MacLearningInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(macAddrEntry);
		// An empty table, or one whose first row is empty, yields an empty list rather than an
		// error.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row: allTableValues) {
				// The object is added to the list before its fields are filled, so a row with no
				// matching column still appears with only ne set.
				MacLearningInfo info = new MacLearningInfo();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb: row) {
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps one column from matching another whose number
						// merely starts with the same digits: "a.10.5" does not start with "a.1.".
						if (oid.startsWith(macAddrIndex + ".")) {
							// The local macAddrIndex shadows the inherited column OID only inside
							// this block, after the test has already used the field.
							int macAddrIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacAddrIndex(macAddrIndex);
						}
						else if (oid.startsWith(macVlanId + ".")) {
							int macVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacVlanId(macVlanId);
						}
						else if (oid.startsWith(macAddr + ".")) {
							String macAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacAddr(macAddr);
						}
						else if (oid.startsWith(macType + ".")) {
							int macType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacType(MduMacType.getMduMacType(macType));
						}
						else if (oid.startsWith(macPortId + ".")) {
							String macPortId = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							// The OLT type is looked up again for every port varbind.
							DeviceType oltType = SbiUtils.getOltTypeByNe(ne);
							int type = ObjectUtil.getOltByType(oltType);
							// When getOltByType returns 1 and the port string contains "PON", the
							// literal "GPON" is stored instead; "PON 0/1" becomes "GPON", while
							// any other value is kept as read.
							if(type==1 && macPortId.contains("PON")){
								info.setMacPortId("GPON");
							}else{
								info.setMacPortId(macPortId);				
							}
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PortMacLearningLimit> infoList = new ArrayList<PortMacLearningLimit>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(portMacAddrLimitEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row: allTableValues) {
				PortMacLearningLimit info = new PortMacLearningLimit();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb: row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(portMacLimitIdx + ".")) {
							int portMacLimitIdx = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The table's index column is stored as the port id, which
							// setPortMacLearningLimit then uses as the instance suffix, so values
							// read here can be written back unchanged.
							info.setPortId(portMacLimitIdx);
						}
						else if (oid.startsWith(portMacAddrLimit + ".")) {
							int portMacAddrLimit = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortMacAddrLimit(portMacAddrLimit);
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setPortMacLearningLimit(EqNaming ne,
			List<PortMacLearningLimit> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each item is written with its own setSingleValue call, in list order. For example,
		// portId 3 with limit 64 writes 64 to portMacAddrLimit + ".3". An empty list writes
		// nothing.
		for (PortMacLearningLimit info: infos)
		operator.setSingleValue(portMacAddrLimit + "." + info.getPortId(), new SnmpInt(info.getPortMacAddrLimit()));

	}
}
