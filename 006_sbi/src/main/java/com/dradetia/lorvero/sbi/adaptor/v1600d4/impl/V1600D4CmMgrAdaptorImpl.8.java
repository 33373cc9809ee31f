package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes DHCP server (".10.7.1"), relay (".10.7.2") and snooping (".10.7.3") settings of
 * the NE under the subtree ".1.3.6.1.4.1.37950.1.1.5.10.7". Each call gets its SnmpOperator from
 * the NE naming.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	/** {@inheritDoc} */
	@Override
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		SnmpVarBind dhcpCurrentStateSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.1.0");
		SnmpVarBind dhcpStartIPSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.2.0");
		SnmpVarBind dhcpEndIPSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.3.0");
		SnmpVarBind rdhcpSubNetMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.4.0");
		SnmpVarBind dhcpGateWaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.5.0");
		SnmpVarBind dhcpDNS1Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.6.0");
		SnmpVarBind dhcpDNS2Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.7.0");
		SnmpVarBind dhcpDNS3Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.8.0");
		SnmpVarBind dhcpWinsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.9.0");
		SnmpVarBind dhcpLeaseTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.10.0");
		SnmpVarBind dhcpInterfaceVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.11.0");
		SnmpVarBind dhcpControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.12.0");

		// Always returns a list holding exactly one record, built from the server scalars.
		List<DhcpServerConfInfo> infos = new ArrayList<DhcpServerConfInfo>();
		DhcpServerConfInfo info = new DhcpServerConfInfo();
		infos.add(info);

		info.setNe(eqNaming);
		info.setDhcpCurrentState(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpCurrentStateSvb.getVariable())));
		info.setDhcpStartIP(SnmpContentUtil.snmpVar2IpAddress(dhcpStartIPSvb.getVariable()));
		info.setDhcpEndIP(SnmpContentUtil.snmpVar2IpAddress(dhcpEndIPSvb.getVariable()));
		info.setDhcpSubNetMask(SnmpContentUtil.snmpVar2IpAddress(rdhcpSubNetMaskSvb.getVariable()));
		info.setDhcpGateWay(SnmpContentUtil.snmpVar2IpAddress(dhcpGateWaySvb.getVariable()));
		info.setDhcpDNS1(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS1Svb.getVariable()));
		info.setDhcpDNS2(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS2Svb.getVariable()));
		info.setDhcpDNS3(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS3Svb.getVariable()));
		info.setDhcpWins(SnmpContentUtil.snmpVar2IpAddress(dhcpWinsSvb.getVariable()));
		info.setDhcpLeaseTime(SnmpContentUtil.snmpVar2Int(dhcpLeaseTimeSvb.getVariable()));
		info.setDhcpInterfaceVlan(SnmpContentUtil.snmpVar2Int(dhcpInterfaceVlanSvb.getVariable()));
		info.setDhcpControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpControlSvb.getVariable())));

		return infos;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpServerConfInfo(EqNaming eqNaming, DhcpServerConfInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);

		// Writing starts at column 2. The current state (column 1) is read by the getter but never
		// sent. Commit (column 13) is written but not read back.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.2.0", new SnmpIpAddress(info.getDhcpStartIP()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.3.0", new SnmpIpAddress(info.getDhcpEndIP()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.4.0", new SnmpIpAddress(info.getDhcpSubNetMask()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.5.0", new SnmpIpAddress(info.getDhcpGateWay()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.6.0", new SnmpIpAddress(info.getDhcpDNS1()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.7.0", new SnmpIpAddress(info.getDhcpDNS2()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.8.0", new SnmpIpAddress(info.getDhcpDNS3()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.9.0", new SnmpIpAddress(info.getDhcpWins()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.10.0", new SnmpInt(info.getDhcpLeaseTime()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.11.0", new SnmpInt(info.getDhcpInterfaceVlan()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.12.0", new SnmpInt(info.getDhcpControl().getValue()), new int[] { 1 });
		// The commit value is sent last, after every field it covers; moving it up would send it
		// before the remaining fields reach the device. getDhcpCommit() must not be null.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.13.0", new SnmpInt(info.getDhcpCommit().getValue()), new int[] { 1 });
	}

	/** {@inheritDoc} */
	@Override
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<DhcpLeaseTableInfo> infoList = new ArrayList<DhcpLeaseTableInfo>();
		// Walks the lease table. Each row is filled column by column from the OID prefix of each
		// varbind.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1");
		// An empty walk, or one whose first row is empty, returns an empty list. Otherwise every
		// inner array becomes one record, even if it is empty. An empty row leaves only the NE set
		// on that record.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				DhcpLeaseTableInfo info = new DhcpLeaseTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Each prefix ends in a dot so column 1 does not also match columns 10 and
						// up. A value under ".14.1.10.7" fails the ".14.1.1." test. Columns not
						// listed here are ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.1.")) {
							int dhcpLeaseIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setDhcpLeaseIndex(dhcpLeaseIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.2.")) {
							String dhcpLeaseIP = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setDhcpLeaseIP(dhcpLeaseIP);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.3.")) {
							String dhcpLeaseMACAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setDhcpLeaseMACAddr(dhcpLeaseMACAddr);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.4.")) {
							int dhcpLeaseTimeValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setDhcpLeaseTimeValue(dhcpLeaseTimeValue);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// Snooping scalars only. The VLAN list (".3.2") and the port table (".3.4") are handled by
		// their own methods.
		SnmpVarBind dhcpSNControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.1.0");
		SnmpVarBind snOption82ControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.1.0");
		SnmpVarBind snOption82StrategySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.2.0");
		SnmpVarBind dhcpSNErrorRecoverySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.5.0");
		SnmpVarBind dhcpSNErrorRecoveryIntervalSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.6.0");
		SnmpVarBind snBindingDeleteTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.3.0");

		DhcpConfigInfo info = new DhcpConfigInfo();
		info.setNe(eqNaming);

		info.setDhcpSNControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNControlSvb.getVariable())));
		info.setSnOption82Control(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(snOption82ControlSvb.getVariable())));
		// The option 82 strategy is kept as the enum SnOption82Strategy.getByValue returns for the
		// raw integer. The control flags use DhcpEnable instead.
		info.setSnOption82Strategy(SnOption82Strategy.getByValue(SnmpContentUtil.snmpVar2Int(snOption82StrategySvb.getVariable())));
		info.setDhcpSNErrorRecovery(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoverySvb.getVariable())));

		info.setDhcpSNErrorRecoveryInterval(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoveryIntervalSvb.getVariable()));
		info.setSnBindingDeleteTime(SnmpContentUtil.snmpVar2Int(snBindingDeleteTimeSvb.getVariable()));

		return info;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpConfigInfo(EqNaming eqNaming, DhcpConfigInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// Every enum field of info must be non-null, since getValue() is called on each before
		// sending.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.1.0", new SnmpInt(info.getDhcpSNControl().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.1.0", new SnmpInt(info.getSnOption82Control().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.2.0", new SnmpInt(info.getSnOption82Strategy().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.5.0", new SnmpInt(info.getDhcpSNErrorRecovery().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.6.0", new SnmpInt(info.getDhcpSNErrorRecoveryInterval()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.3.0", new SnmpInt(info.getSnBindingDeleteTime()), new int[] { 1 });
	}

	/** {@inheritDoc} */
	@Override
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<RelayServerTableInfo> infoList = new ArrayList<RelayServerTableInfo>();
		// Relay table rows carry the VLAN and the address list as a string. Columns beyond 2 are
		// ignored.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1");
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				RelayServerTableInfo info = new RelayServerTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1.1.")) {
							int relayServerVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRelayServerVlan(relayServerVlan);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1.2.")) {
							String relayServerIPAddrList = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setRelayServerIPAddrList(relayServerIPAddrList);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public void setRelayServerConfigInfo(EqNaming eqNaming, List<RelayServerTableInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		for (RelayServerTableInfo info : infos) {
			// All entries go to the same three ".0" scalars, so they are applied one at a time in
			// list order. Within an entry the VLAN and address list go out before the action
			// value.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.1.0", new SnmpInt(info.getRelayServerVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.2.0", new SnmpIpAddress(info.getRelayServerIPAddrList()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.3.0", new SnmpInt(info.getRelayServerAction().getValue()));
		}
	}

	/** {@inheritDoc} */
	@Override
	public DhcpSNVlan getDhcpSNVlan(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		SnmpVarBind dhcpSNVlanListSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.3.0");

		DhcpSNVlan info = new DhcpSNVlan();
		info.setNe(eqNaming);
		info.setDhcpSNVlanList(SnmpContentUtil.snmpVar2Str(dhcpSNVlanListSvb.getVariable()));
		return info;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpSNVlan(EqNaming eqNaming, DhcpSNVlan info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// The read side returns the whole VLAN list from ".3.2.3.0". The write side sends one VLAN
		// id and then an action for it, in that order. getDhcpSNVlanAction() must not be null.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.1.0", new SnmpInt(info.getDhcpSNVlanId()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.2.0", new SnmpInt(info.getDhcpSNVlanAction().getValue()));
	}

	/** {@inheritDoc} */
	@Override
	public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<DhcpSNPortCfgTableInfo> infoList = new ArrayList<DhcpSNPortCfgTableInfo>();
		// Port table rows carry index, port type, circuit id, remote id and rate limit, matched by
		// column prefix.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1");
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				DhcpSNPortCfgTableInfo info = new DhcpSNPortCfgTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.1.")) {
							int snPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnPortIndex(snPortIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2.")) {
							int snPortType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The port type is stored as the enum SnPortType.getByValue gives for
							// the raw integer.
							info.setSnPortType(SnPortType.getByValue(snPortType));
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.3.")) {
							String snPortUserCircuitID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnPortUserCircuitID(snPortUserCircuitID);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.4.")) {
							String snPortUserRemoteID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnPortUserRemoteID(snPortUserRemoteID);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.5.")) {
							int snPortRateLimit = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnPortRateLimit(snPortRateLimit);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpSNPortCfgTableInfo(EqNaming eqNaming, List<DhcpSNPortCfgTableInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// The loop reads the index from each entry to build the OIDs. Every entry needs a non-null
		// port type, since getValue() is called on it.
		for (DhcpSNPortCfgTableInfo info : infos) {
			// Each column is addressed by appending the port index as the instance suffix, e.g.
			// index 3 gives ".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2.3". The index column itself
			// (.1) is never written; it only selects the row. An empty list sends nothing.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2." + info.getSnPortIndex(), new SnmpInt(info.getSnPortType().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.3." + info.getSnPortIndex(), new SnmpString(info.getSnPortUserCircuitID()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.4." + info.getSnPortIndex(), new SnmpString(info.getSnPortUserRemoteID()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.5." + info.getSnPortIndex(), new SnmpInt(info.getSnPortRateLimit()));
		}
	}

}
