package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes IGMP, VLAN and ONU settings on one OLT over SNMP. Every method looks up the
 * SNMP operator for the given network element on each call.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
		// A null config is ignored and nothing is written.
		if (null != info) {
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

			// Each scalar is written as its own SET, so a failure partway leaves the earlier
			// values applied.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.1.0", new SnmpInt(info.getIgmpSnoopingEn()
					.getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.1.0", new SnmpInt(info.getIgmpQueryCount()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.2.0", new SnmpInt(info.getIgmpQueryInterVal()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.3.0", new SnmpInt(info.getIgmpQueryResponse()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.1.0", new SnmpInt(info.getIgmpQueryPacket()
					.getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.2.0", new SnmpInt(info.getIgmpQueryTime()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.11.1.0", new SnmpString(info.getIgmpSourceip()));

		}
	}

	@Override
	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpMrouterPortInfo> infoList = new ArrayList<IgmpMrouterPortInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1");
		// An empty first row is treated as an empty table, so the result is then empty even if
		// later rows hold data.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				// Each row yields exactly one entry, even an empty row, which carries only the
				// network element.
				IgmpMrouterPortInfo info = new IgmpMrouterPortInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Matching uses the column prefix with a trailing dot so column 1 cannot
						// also match columns 10 and up. Varbinds from columns not listed are
						// ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.1.")) {
							int igmpMrouterItem = SnmpContentUtil.snmpVar2Int(svb.getVariable());						
							info.setIgmpMrouterIndex(igmpMrouterItem);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.2.")) {
							int igmpMrouterPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());

							info.setMrouterPort(igmpMrouterPort);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.3.")) {
							int igmpMrouterVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMrouterVlan(igmpMrouterVlan);
						}

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is written as separate scalar SETs, port and VLAN first and the action value
		// last. Entries are written one after another, so the same scalars are overwritten for
		// each entry.
		for (IgmpMrouterPortInfo info : infos) {
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.1.0", new SnmpInt(info.getMrouterPort()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.2.0", new SnmpInt(info.getMrouterVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.3.0", new SnmpInt(info.getMrouterAction().getValue()));
			
		}
	}
	
	

	@Override
	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		List<IgmpPortInfo> infoList = new ArrayList<IgmpPortInfo>();

		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.1",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.3",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.4" };
		// The four columns are walked separately and joined by position j. A row is only
		// consistent if every column returns the same entries in the same order.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		// Column 0 sets the row count. If another column is shorter, that row throws, is logged
		// and left out, because nothing is added before all four varbinds are read.
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind igmpPortIndexSvb = columns[0][j];
				SnmpVarBind groupCountSvb = columns[1][j];
				SnmpVarBind tagstripSvb = columns[2][j];
				SnmpVarBind fastLeaveSvb = columns[3][j];
				

				IgmpPortInfo info = new IgmpPortInfo();
				info.setNe(oltNe);
				// The entry is added before its fields are converted. A conversion failure below
				// leaves a partly filled entry in the result.
				infoList.add(info);
				info.setIgmpPortIndex(SnmpContentUtil.snmpVar2Int(igmpPortIndexSvb.getVariable()));
				info.setGroupCount(SnmpContentUtil.snmpVar2Int(groupCountSvb.getVariable()));
				info.setTagstrip(QosTag.getQosTag(SnmpContentUtil.snmpVar2Int(tagstripSvb.getVariable())));
				info.setFastLeave(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fastLeaveSvb.getVariable())));

			} catch (Exception e) {
				SbiContext.getLogger().error("getPonBindUplinkInfo", e);
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpPortInfo info :infos) {
			// Rows are addressed by the port index taken from the entry, e.g. port 3 gives suffix
			// ".3". The index column itself is never written.
			String index = "."+info.getIgmpPortIndex();
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2" + index, new SnmpInt(
					info.getGroupCount()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.3" + index, new SnmpInt(
					info.getTagstrip().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.4" + index, new SnmpInt(
					info.getFastLeave().getValue()));
		}
	}

	@Override
	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpUserVlanInfo> infoList = new ArrayList<IgmpUserVlanInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1");

		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				IgmpUserVlanInfo info = new IgmpUserVlanInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.1.")) {
							int userVlanIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUserVlanIndex(userVlanIndex);

						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.2.")) {
							int userVlanPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());

							info.setUserPortId(userVlanPortIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.3.")) {
							int userVlanIdIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUserVlanId(userVlanIdIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.4.")) {
							int groupVlanIdIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupVlanId(groupVlanIdIndex);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// Same pattern as the router-port setter: three parameter scalars, then the action value,
		// repeated per entry.
		for (IgmpUserVlanInfo info : infos) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.1.0", new SnmpInt(info.getUserPortId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.2.0", new SnmpInt(info.getUserVlanId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.3.0", new SnmpInt(info.getGroupVlanId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.4.0", new SnmpInt(info.getUserAction().getValue()));
			
		}
	}

	@Override
	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpStaticGroupInfo> infoList = new ArrayList<IgmpStaticGroupInfo>();
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1");

		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				IgmpStaticGroupInfo info = new IgmpStaticGroupInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.1.")) {
							int igmpStaticItem = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setIgmpStaticItem(igmpStaticItem);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.2.")) {
							int staticGroupPortId = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setStaticGroupPortId(staticGroupPortId);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.3.")) {
							String igmpStaticGroupIp = SnmpContentUtil.snmpVar2IpAddress(svb
									.getVariable());
							info.setStaticGroupIp(igmpStaticGroupIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.4.")) {
							int igmpStaticGroupVlan = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setStaticGroupVlan(igmpStaticGroupVlan);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpStaticGroupInfo(EqNaming ne, List<IgmpStaticGroupInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		for (IgmpStaticGroupInfo info : infos) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.1.0", new SnmpInt(info
					.getStaticGroupPortId()));
			// The group address is sent as an SNMP IpAddress, so getStaticGroupIp() must be a
			// dotted IPv4 string.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.2.0", new SnmpIpAddress(info
					.getStaticGroupIp()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.3.0", new SnmpInt(info
					.getStaticGroupVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.4.0", new SnmpInt(info
					.getStaticGroupAction().getValue()));
		}
	}

	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.4.0", 
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.5.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.6.0" };
		// Values are matched to the OIDs above by position, so both arrays must keep the same
		// order and length.
		SnmpVar[] vars = new SnmpVar[] {
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), 
				new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getPortPvidValue()), 
				new SnmpInt(info.getPortPriValue()),
				new SnmpInt(info.getPvidAction()) };

		// All six scalars go in a single setValues call rather than six separate SETs.
		operator.setValues(oids, vars,new int[]{1});
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writing 1 to this scalar is the whole request; nothing is read back.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.1.0", new SnmpInt(1));
	}

	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.8.1.0", new SnmpInt(1));
	}

	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.8.2.0", new SnmpInt(1));
	}

	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();

		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.4.0" };
		// Values line up with the four OIDs by position: PON, ONU, ONU port, then the maximum
		// group value.
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(ponNo),
				new SnmpInt(onuNo), new SnmpInt(onuPortNo),
				new SnmpInt(info.getMaxgrpVal()) };
		operator.setValues(oids, vars, new int[]{1});

	}

	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();

		// The row index is PON, ONU and port joined by dots, e.g. PON 2, ONU 5, port 1 gives
		// ".2.5.1". The ONU number is the authorization number.
		String index = "." + ponNo + "." + onuNo + "." + portNo;

		SnmpVarBind mcMaxGrpValSvb = operator
				.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.4" + index);

		OnuPortIgmpMaxVal info = new OnuPortIgmpMaxVal();
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		info.setNe(portName);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setOnuPortNo(portNo);
		info.setMaxgrpVal(SnmpContentUtil.snmpVar2Int(mcMaxGrpValSvb.getVariable()));

		return info;
	}

	@Override
	public void setVlan(int vlanid, String[] portValue, int action, EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		if (action == 4) {
			try {
				// The VLAN id is the row index, e.g. VLAN 100 gives suffix ".100". Action 4 is
				// written before the port lists, and if that write fails the port writes are
				// skipped.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.5." + vlanid, new SnmpInt(4));
				// portValue must have at least two elements: index 0 goes to the tagged column and
				// index 1 to the untagged column. A null element leaves that column unchanged.
				if (portValue[0] != null) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.3." + vlanid,
							new SnmpString(portValue[0]));
				}
				if (portValue[1] != null) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.4." + vlanid,
							new SnmpString(portValue[1]));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortPVID ", e);
			}

		} else if (action == 6) {
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.5." + vlanid, new SnmpInt(6));
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortPVID ", e);
			}
		}

	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		List<VlanConfigInfo> infoList = new ArrayList<VlanConfigInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = null;
		// A failed walk is logged and the method returns an empty list instead of throwing.
		try {
			allTableValues = operator
					.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1");
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] getVlan ", e);
		}
		if (allTableValues != null && allTableValues.length > 0 && allTableValues[0].length > 0) {

			for (SnmpVarBind[] row : allTableValues) {
				VlanConfigInfo info = new VlanConfigInfo();
				infoList.add(info);
				info.setNe(oltNe);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.1.")) {
							int vlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanId(vlanId);

						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.2.")) {
							String vlanName = SnmpContentUtil.snmpVar2Str(svb.getVariable());

							info.setVlanName(vlanName);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.3.")) {
							String vlanTagPort = SnmpContentUtil.snmpVar2Str(svb.getVariable());

							info.setVlanTagPort(vlanTagPort);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.4.")) {
							String vlanUnTagPort = SnmpContentUtil.snmpVar2Str(svb
									.getVariable());
							info.setVlanUnTagPort(vlanUnTagPort);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void	 deRegisterOnu(EqNaming oltNe, Onu onu) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The ONU is identified by its authorization number and the PON by the port number parsed
		// from its uplink port naming. The PON scalar is written before the ONU scalar.
		int		onuIndex = onu.getAuthNo();
		int		ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());

		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.1.0", new SnmpInt(ponIndex), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.2.0", new SnmpInt(onuIndex), new int[]{1});

	}

}
