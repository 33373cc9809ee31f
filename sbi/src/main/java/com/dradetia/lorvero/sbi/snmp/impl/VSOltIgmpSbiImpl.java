/*
 * Reads and writes IGMP snooping and MLD multicast settings of an OLT network element over SNMP,
 * converting between MIB objects and the framework's info beans. Every method first gets an
 * SnmpOperator for the element from SbiBeanFactory. Read methods either walk a table into one bean
 * per row or issue single GETs on scalars with instance ".0". Write methods set ".0" scalars, or
 * row-indexed instances for port settings, and for entry-style data they send one group of scalars
 * per entry, ending with an action value. setMainGlobalConfigInfo and getMLDGlobalConfigInfo use
 * flags on an IPV6GlobalConfigInfos to pick which MLD sections are written or filled.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupType;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpGroupType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpPacket;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpUnMul;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortMrouterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortUserInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltIgmpSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltIgmp;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends VSMIBOltIgmp so the OID string constants can be used unqualified. The class has no
 * fields, so no state is kept between calls, and each call looks up its operator again from the
 * element naming.
 */
public class VSOltIgmpSbiImpl extends VSMIBOltIgmp implements IVSOltIgmpSbi {

	/**
	 * 获取IGMP GROUP INFO列表
	 */
	@Override
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpGroupInfo> infos = new ArrayList<IgmpGroupInfo>();
		
		// Each inner array is treated as one table entry. Its varbinds are sorted into bean fields
		// by matching the OID prefix, so the order of varbinds within an entry does not matter.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSOltIgmpSbiImpl.igmpGroupMemberEntry);
		
		// With no entries, or an empty first entry, nothing is built and an empty list is
		// returned. Only the first entry's length is checked here; later entries are always turned
		// into beans.
		if(allTableValues.length>0&& allTableValues[0].length>0){
			for (SnmpVarBind[] snmpVarBinds : allTableValues) {
				IgmpGroupInfo info = new IgmpGroupInfo();
				// The bean is added before it is filled, so an entry whose varbinds match no known
				// column still yields a bean with default field values.
				infos.add(info);
				if(snmpVarBinds.length>0){
					for (SnmpVarBind svb : snmpVarBinds) {
						String oid = svb.getObjectID().toString();
						// Appending "." makes the match cover the whole column OID. For example, a
						// column "x.1" gives the prefix "x.1.", which does not match a varbind
						// "x.10.5" from column "x.10". Varbinds that match none of the branches
						// are ignored.
						if(oid.startsWith(igmpGroupMemberItem+".")){
							int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupIndex(index);
						}
						else if(oid.startsWith(igmpGroupMemberGVlan+".")){
							int gVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupGVlan(gVlan);
						}
						else if(oid.startsWith(igmpGroupMemberIp+".")){
							String IP = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupIP(IP);
						}
						else if(oid.startsWith(igmpGroupMemberPort+".")){
							String port = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupPort(port);
						}
						else if(oid.startsWith(igmpGroupMembeType+".")){
							int type = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupType(IgmpGroupType.getIgmpGroupType(type));
						}
						else if(oid.startsWith(igmpGroupMemberUserVlan+".")){
							int userVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupUserVlan(userVlan);
						}
					}
				}
			}
		}
		return infos;
	}

	/**
	 * 获取IGMP Config配置
	 */
	@Override
	public IgmpConfig getIgmpConfig(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Seven separate GETs, one per scalar object, each using the standard SNMP instance suffix
		// ".0" for scalars.
		SnmpVarBind igmpSnoopingEnSvb = operator.getSingleValue(VSOltIgmpSbiImpl.igmpSnoopingEn + ".0");
		SnmpVarBind querycountSvb = operator.getSingleValue(VSOltIgmpSbiImpl.querycount + ".0");
		SnmpVarBind queryintervalSvb = operator.getSingleValue(VSOltIgmpSbiImpl.queryinterval + ".0");
		SnmpVarBind queryresponseSvb = operator.getSingleValue(VSOltIgmpSbiImpl.queryresponse + ".0");
		SnmpVarBind queryPacketSvb = operator.getSingleValue(VSOltIgmpSbiImpl.queryPacket + ".0");
		SnmpVarBind queryTimeSvb = operator.getSingleValue(VSOltIgmpSbiImpl.queryTime + ".0");
		SnmpVarBind sourceipSvb = operator.getSingleValue(VSOltIgmpSbiImpl.sourceip + ".0");
		
		// Unlike getIgmpGroupInfoList, the bean here is tagged with the element naming so callers
		// know which OLT it came from.
		IgmpConfig info = new IgmpConfig();
		info.setNe(oltNe);
		// The snooping switch and the query-packet flag arrive as integers and are mapped to
		// Enable; the other numeric settings are stored as plain ints.
		info.setIgmpSnoopingEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpSnoopingEnSvb.getVariable())));
		info.setIgmpQueryCount(SnmpContentUtil.snmpVar2Int(querycountSvb.getVariable()));
		info.setIgmpQueryInterVal(SnmpContentUtil.snmpVar2Int(queryintervalSvb.getVariable()));
		info.setIgmpQueryResponse(SnmpContentUtil.snmpVar2Int(queryresponseSvb.getVariable()));
		info.setIgmpQueryPacket(Enable.getEnable(SnmpContentUtil.snmpVar2Int(queryPacketSvb.getVariable())));
		info.setIgmpQueryTime(SnmpContentUtil.snmpVar2Int(queryTimeSvb.getVariable()));
		info.setIgmpSourceip(SnmpContentUtil.snmpVar2Str(sourceipSvb.getVariable()));
		return info;
	}

	/**
	 * IGMP Config配置下发
	 */
	@Override
	public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
		// A null info sends nothing, and the operator is not even looked up.
		if (null != info) {
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

			// Each setting is a separate SET, sent in the order shown. The enum fields of info
			// must be non-null, because getValue is called on them to get the number sent.
			operator.setSingleValue(VSOltIgmpSbiImpl.igmpSnoopingEn + ".0",
					new SnmpInt(info.getIgmpSnoopingEn().getValue()));
			operator.setSingleValue(VSOltIgmpSbiImpl.querycount + ".0",
					new SnmpInt(info.getIgmpQueryCount()));
			operator.setSingleValue(VSOltIgmpSbiImpl.queryinterval + ".0", 
					new SnmpInt(info.getIgmpQueryInterVal()));
			operator.setSingleValue(VSOltIgmpSbiImpl.queryresponse + ".0",
					new SnmpInt(info.getIgmpQueryResponse()));
			operator.setSingleValue(VSOltIgmpSbiImpl.queryPacket + ".0", 
					new SnmpInt(info.getIgmpQueryPacket().getValue()));
			operator.setSingleValue(VSOltIgmpSbiImpl.queryTime + ".0", 
					new SnmpInt(info.getIgmpQueryTime()));
			// The source IP is sent as an SnmpString, whereas setIgmpStaticGroupInfo sends its
			// group IP as an SnmpIpAddress.
			operator.setSingleValue(VSOltIgmpSbiImpl.sourceip + ".0", 
					new SnmpString(info.getIgmpSourceip()));
		}
	}

	/**
	 * 获取IGMP mRouter Port 转发端口
	 */
	@Override
	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpMrouterPortInfo> infoList = new ArrayList<IgmpMrouterPortInfo>();

		// Same entry-walking pattern as getIgmpGroupInfoList: rows are matched by column prefix,
		// and the guard returns an empty list when there are no rows.
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(VSOltIgmpSbiImpl.igmpMrouterPortEntry);

		if (allTableValues.length > 0	&& allTableValues[0].length > 0) {
			for (SnmpVarBind[] snmpVarBinds : allTableValues) {
				IgmpMrouterPortInfo info = new IgmpMrouterPortInfo();
				// The naming is set before the fields so every bean in the list carries its OLT,
				// even one whose varbinds match no column.
				info.setNe(oltNe);
				infoList.add(info);
				if (snmpVarBinds.length > 0) {
					for (SnmpVarBind svb : snmpVarBinds) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(VSOltIgmpSbiImpl.igmpMrouterItem + ".")) {
							int igmpMrouterItem = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setIgmpMrouterIndex(igmpMrouterItem);
						} 
						else if (oid.startsWith(VSOltIgmpSbiImpl.igmpMrouterPort + ".")) {
							int igmpMrouterPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMrouterPort(igmpMrouterPort);
						} 
						else if (oid.startsWith(VSOltIgmpSbiImpl.igmpMrouterVlan + ".")) {
							int igmpMrouterVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMrouterVlan(igmpMrouterVlan);
						}
					}
				}
			}
		}
		return infoList;
	}

	/**
	 * 设置IGMP MrouterPort转发端口
	 */
	@Override
	public void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos) {
		// For each entry, the port, VLAN and action scalars are written at ".0", in that order.
		// Entries are therefore sent one after another to the same three objects, each group
		// overwriting the previous one. An empty list writes nothing. The constants written here
		// differ from the igmpMrouter* columns read by getIgmpMrouterPortInfo.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpMrouterPortInfo info : infos) {
			operator.setSingleValue(VSOltIgmpSbiImpl.mrouterPort + ".0",
					new SnmpInt(info.getMrouterPort()));
			operator.setSingleValue(VSOltIgmpSbiImpl.mrouterVlan + ".0", 
					new SnmpInt(info.getMrouterVlan()));
			operator.setSingleValue(VSOltIgmpSbiImpl.mrouterAction + ".0", 
					new SnmpInt(info.getMrouterAction().getValue()));
		}
	}

	/**
	 * 获取IGMP Port 端口
	 */
	@Override
	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpPortInfo> infoList = new ArrayList<IgmpPortInfo>();

		// getColumns is called with four column OIDs. The result is indexed as
		// columns[column][row], with the columns in the same order as this array.
		String[] oids = { VSOltIgmpSbiImpl.igmpPortIndex,
				VSOltIgmpSbiImpl.groupCount, VSOltIgmpSbiImpl.tagstrip, 
				VSOltIgmpSbiImpl.fastLeave };
		SnmpVarBind[][] columns = operator.getColumns(oids);

		// The row count comes from the first column. The loop reads row j from the other three
		// columns as well, so it relies on all four columns having the same length and row order.
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind igmpPortIndexSvb = columns[0][j];
			SnmpVarBind groupCountSvb = columns[1][j];
			SnmpVarBind tagstripSvb = columns[2][j];
			SnmpVarBind fastLeaveSvb = columns[3][j];
			IgmpPortInfo info = new IgmpPortInfo();
			info.setNe(oltNe);
			infoList.add(info);
			
			info.setIgmpPortIndex(SnmpContentUtil.snmpVar2Int(igmpPortIndexSvb.getVariable()));
			info.setGroupCount(SnmpContentUtil.snmpVar2Int(groupCountSvb.getVariable()));
			// The tag-strip value is mapped to QosTag and fast leave to Enable; the index and
			// group count stay as ints.
			info.setTagstrip(QosTag.getQosTag(SnmpContentUtil.snmpVar2Int(tagstripSvb.getVariable())));
			info.setFastLeave(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fastLeaveSvb.getVariable())));
		}
		return infoList;
	}

	/**
	 * 设置IGMP Port 端口
	 */
	@Override
	public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpPortInfo info : infos) {
			// Port settings are written to existing rows, using the port index as the instance
			// suffix instead of ".0". For example, port index 3 targets groupCount + ".3",
			// tagstrip + ".3" and fastLeave + ".3".
			String index = "."+info.getIgmpPortIndex();
			operator.setSingleValue(VSOltIgmpSbiImpl.groupCount + index,
					new SnmpInt(info.getGroupCount()));
			operator.setSingleValue(VSOltIgmpSbiImpl.tagstrip + index,
					new SnmpInt(info.getTagstrip().getValue()));
			// The tag-strip and fast-leave enums must be non-null, because getValue is called on
			// them.
			operator.setSingleValue(VSOltIgmpSbiImpl.fastLeave + index,
					new SnmpInt(info.getFastLeave().getValue()));
		}
	}

	/**
	 * 获取IGMP UserVlan 端口
	 */
	@Override
	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpUserVlanInfo> infoList = new ArrayList<IgmpUserVlanInfo>();

		// Reads four columns of the user-VLAN table in one call. Row j of each column is combined
		// into one IgmpUserVlanInfo.
		String[] oids = { VSOltIgmpSbiImpl.userVlanIndex,
				VSOltIgmpSbiImpl.userVlanPortIndex, VSOltIgmpSbiImpl.userVlanIdIndex,
				VSOltIgmpSbiImpl.groupVlanIdIndex };
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			// Same row alignment as getIgmpPortInfo: column 0 sets the row count, and columns 1 to
			// 3 are read at the same row position.
			SnmpVarBind index = columns[0][j];
			SnmpVarBind PortIndex = columns[1][j];
			SnmpVarBind IdIndex = columns[2][j];
			SnmpVarBind groupIndex = columns[3][j];
			IgmpUserVlanInfo info = new IgmpUserVlanInfo();
			info.setNe(oltNe);
			infoList.add(info);
			
			info.setUserVlanIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
			info.setUserPortId(SnmpContentUtil.snmpVar2Int(PortIndex.getVariable()));
			info.setUserVlanId(SnmpContentUtil.snmpVar2Int(IdIndex.getVariable()));
			info.setGroupVlanId(SnmpContentUtil.snmpVar2Int(groupIndex.getVariable()));
		}
		return infoList;
	}

	/**
	 * 设置IGMP UserVlan 端口
	 */
	@Override
	public void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpUserVlanInfo info : infos) {
			// Each entry is sent as a group of four ".0" scalars: port, user VLAN, group VLAN and
			// then action. Entries are processed in list order.
			operator.setSingleValue(VSOltIgmpSbiImpl.userPort + ".0",
					new SnmpInt(info.getUserPortId()));
			operator.setSingleValue(VSOltIgmpSbiImpl.userVlanId + ".0",
					new SnmpInt(info.getUserVlanId()));
			operator.setSingleValue(VSOltIgmpSbiImpl.groupVlanId + ".0",
					new SnmpInt(info.getGroupVlanId()));
			operator.setSingleValue(VSOltIgmpSbiImpl.userAction + ".0",
					new SnmpInt(info.getUserAction().getValue()));
		}
	}

	/**
	 * 获取IGMP StaticGroup 端口
	 */
	@Override
	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpStaticGroupInfo> infoList = new ArrayList<IgmpStaticGroupInfo>();

		// The four columns are item, port, group IP and group VLAN, and they are read back in that
		// order by index.
		String[] oids = { VSOltIgmpSbiImpl.igmpStaticItem,
				VSOltIgmpSbiImpl.igmpStaticPort, VSOltIgmpSbiImpl.igmpStaticGroupIp,
				VSOltIgmpSbiImpl.igmpStaticGroupVlan };
		SnmpVarBind[][] columns = operator.getColumns(oids);

		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind item = columns[0][j];
			SnmpVarBind port = columns[1][j];
			SnmpVarBind GroupIp = columns[2][j];
			SnmpVarBind GroupVlan = columns[3][j];
			IgmpStaticGroupInfo info = new IgmpStaticGroupInfo();
			info.setNe(oltNe);
			infoList.add(info);
			
			info.setIgmpStaticItem(SnmpContentUtil.snmpVar2Int(item.getVariable()));
			info.setStaticGroupPortId(SnmpContentUtil.snmpVar2Int(port.getVariable()));
			// The group IP is read back as a string, and that string form is what
			// setIgmpStaticGroupInfo expects to pass to SnmpIpAddress.
			info.setStaticGroupIp(SnmpContentUtil.snmpVar2Str(GroupIp.getVariable()));
			info.setStaticGroupVlan(SnmpContentUtil.snmpVar2Int(GroupVlan.getVariable()));
		}
		return infoList;
	}
	
	/**
	 * 设置IGMP StaticGroup 端口
	 */
	@Override
	public void setIgmpStaticGroupInfo(EqNaming oltNe, List<IgmpStaticGroupInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpStaticGroupInfo info : infos) {
			operator.setSingleValue(VSOltIgmpSbiImpl.staticGroupPort + ".0",
					new SnmpInt(info.getStaticGroupPortId()));
			// The IP string is wrapped in SnmpIpAddress, so it must be in a form that class
			// accepts as an IPv4 address.
			operator.setSingleValue(VSOltIgmpSbiImpl.staticGroupIp + ".0",
					new SnmpIpAddress(info.getStaticGroupIp()));
			operator.setSingleValue(VSOltIgmpSbiImpl.staticGroupVlan + ".0",
					new SnmpInt(info.getStaticGroupVlan()));
			// The action is written last, after port, IP and VLAN, for each entry.
			operator.setSingleValue(VSOltIgmpSbiImpl.staticGroupAction + ".0",
					new SnmpInt(info.getStaticGroupAction().getValue()));
		}
	}
	
	/**
	 * 获取IGMP MVlan 端口
	 */
	@Override
	public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// Three columns: MVLAN id, unknown-multicast handling and packet mode. They map to
		// IgmpUnMul and IgmpPacket by their numeric lookups.
		String[] oids = { VSOltIgmpSbiImpl.igmpMVlanTid,
				VSOltIgmpSbiImpl.igmpTUnMul, VSOltIgmpSbiImpl.igmpTPacket };
		List<IgmpMVlanInfo> infoList = new ArrayList<IgmpMVlanInfo>();
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			IgmpMVlanInfo info = new IgmpMVlanInfo();
			SnmpVarBind MVlanTid = columns[0][i];
			SnmpVarBind TUnMul = columns[1][i];
			SnmpVarBind TPacket = columns[2][i];
			
			info.setIgmpMVlanId(SnmpContentUtil.snmpVar2Int(MVlanTid
					.getVariable()));
			info.setIgmpUnMul(IgmpUnMul.getIgmpUnMul(SnmpContentUtil
					.snmpVar2Int(TUnMul.getVariable())));
			info.setIgmpPacket(IgmpPacket.getIgmpPacket(SnmpContentUtil
					.snmpVar2Int(TPacket.getVariable())));
			// The naming is set after the fields; every row still gets it before being added.
			info.setNe(oltNe);
			infoList.add(info);
		}
		return infoList;
	}

	/**
	 * 设置IGMP MVlan 端口
	 */
	@Override
	public void setIgmpMVlanInfo(EqNaming oltNe, List<IgmpMVlanInfo> mvlanList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpMVlanInfo info : mvlanList) {
			// For each MVLAN entry, the id, unknown-multicast mode, packet mode and action are
			// written as ".0" scalars in that order.
			operator.setSingleValue(
					VSOltIgmpSbiImpl.igmpMVlanId + ".0",
					new SnmpInt(info.getIgmpMVlanId()));
			// The enum getters give the numeric value sent to the device.
			operator.setSingleValue(
					VSOltIgmpSbiImpl.igmpUnMul + ".0",
					new SnmpInt(info.getIgmpUnMul().getValue()));
			operator.setSingleValue(
					VSOltIgmpSbiImpl.igmpPacket + ".0",
					new SnmpInt(info.getIgmpPacket().getValue()));
			// The action enum must be non-null, because getValue is called on it.
			operator.setSingleValue(
					VSOltIgmpSbiImpl.igmpMVlanAction + ".0",
					new SnmpInt(info.getIgmpMVlanAction().getValue()));
		}
	}
	
	/**
	 * Writes only the MLD sections whose flag is set on globalInfos, always in the order global,
	 * group, port, mrouter, user, static group. The flags are independent, so one call can write
	 * several sections.
	 */
	@Override
	public void setMainGlobalConfigInfo(EqNaming oltNe,
			IPV6GlobalConfigInfos globalInfos) {
		if(globalInfos.isGlobal())
			setMLDGlobalInfo(oltNe, globalInfos.getGlobalInfos());
		if(globalInfos.isGroup())
			setMLDGroupInfos(oltNe,globalInfos.getGroupInfos());
		if(globalInfos.isPort())
			setMLDPortInfos(oltNe, globalInfos.getPortInfos());
		if(globalInfos.isPortMrouter())
			setMLDPortMrouterInfos(oltNe, globalInfos.getPortMrouterInfos());
		// The port-user flag is an int, not a boolean. Zero skips this section, and any other
		// value is passed on to choose which objects setMLDPortUserInfos writes.
		if(globalInfos.isPortUser()!=0)
			setMLDPortUserInfos(oltNe, globalInfos.getPortUserInfos(),globalInfos.isPortUser());
		if(globalInfos.isStaticGroup())
			setMLDStaticGroupInfos(oltNe, globalInfos.getStaticGroupInfos());
	}

	/**
	 * The status value decides what is sent. With status 1, the status is set to 1 and all other
	 * global settings follow. With any other status, only mldInterfaceStatus is set, to 2, and the
	 * other objects keep their current device values.
	 */
	private void setMLDGlobalInfo(EqNaming oltNe,
			MLDGlobalInfo globalInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid=".0";
		int enable = globalInfos.getStatus().getValue();
		if(enable==1){
			operator.setSingleValue(mldInterfaceStatus+oid, new SnmpInt(1));
			// The interval, delay and robustness objects are sent as SnmpGauge. The count, packet
			// flag and general interval are sent as SnmpInt, and the source IP as an SnmpString.
			operator.setSingleValue(mldInterfaceQueryInterval+oid, new SnmpGauge(globalInfos.getQueryInterval()));
			operator.setSingleValue(mldInterfaceQueryMaxResponseDelay+oid, new SnmpGauge(globalInfos.getQueryMaxResponseDelay()));
			operator.setSingleValue(mldInterfaceRobustness+oid, new SnmpGauge(globalInfos.getRobustness()));
			operator.setSingleValue(mldInterfaceLastListenQueryIntvl+oid, new SnmpGauge(globalInfos.getLastListenQueryIntvl()));
			operator.setSingleValue(mldLastListenQueryCount+oid, new SnmpInt(globalInfos.getLastListenQueryCount()));
			operator.setSingleValue(sendGeneralQueryPacket+oid, new SnmpInt(globalInfos.getSendGeneralQueryPacket().getValue()));
			operator.setSingleValue(generalQueryInterval+oid, new SnmpInt(globalInfos.getGeneralQueryInterva()));
			operator.setSingleValue(querySourceIp+oid, new SnmpString(globalInfos.getQuerySourceIp()));
		}else
			operator.setSingleValue(mldInterfaceStatus+oid, new SnmpInt(2));
		
	}

	private void setMLDGroupInfos(EqNaming oltNe,
			List<MLDGroupInfo> groupInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
	}

	/**
	 * Port settings use the port index as the instance suffix. For example, port index 5 writes
	 * mldPortFastLeave.5 and mldPortGroupLimit.5.
	 */
	private void setMLDPortInfos(EqNaming oltNe,
			List<MLDPortInfo> portInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (MLDPortInfo portInfo : portInfos) {
			String oid="."+portInfo.getPortIndex();
			// The fast-leave enum must be non-null, because getValue is called on it.
			operator.setSingleValue(mldPortFastLeave+oid, new SnmpInt(portInfo.getPortFastLeave().getValue()));
			operator.setSingleValue(mldPortGroupLimit+oid, new SnmpInt(portInfo.getPortGroupLimit()));
		}	
	}

	/**
	 * Each mrouter entry is written as ".0" scalars in the order port, VLAN, action. Here the
	 * action is a plain int, not an enum.
	 */
	private void setMLDPortMrouterInfos(EqNaming oltNe,
			List<MLDPortMrouterInfo> portMrouterInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (MLDPortMrouterInfo portMrouter : portMrouterInfos) {
			String oid=".0";
			operator.setSingleValue(mldMrouterPort+oid, new SnmpInt(portMrouter.getPortIndex()));
			operator.setSingleValue(mldMrouterVlan+oid, new SnmpInt(portMrouter.getVlanId()));
			operator.setSingleValue(mldMrouterAction+oid, new SnmpInt(portMrouter.getAction()));
		}
		
	}

	/**
	 * A flag value of 2 writes four ".0" objects per entry, taken from the port index, VLAN id,
	 * group VLAN id and action. Any other value writes two objects per entry, taken from the
	 * entry's VLAN id and action.
	 */
	private void setMLDPortUserInfos(EqNaming oltNe,
			List<MLDPortUserInfo> portUserInfos, int isV3500) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (MLDPortUserInfo portUserInfo : portUserInfos) {
			String oid=".0";
			if(isV3500==2){
				operator.setSingleValue(mldUserPortIndexCfg+oid, new SnmpInt(portUserInfo.getPortIndex()));
				operator.setSingleValue(mUserVlanIdCfg+oid, new SnmpInt(portUserInfo.getVlanId()));
				operator.setSingleValue(mGroupVlanIdCfg+oid, new SnmpInt(portUserInfo.getGroupVlanId()));
				operator.setSingleValue(mUserVlanAction+oid, new SnmpInt(portUserInfo.getAction()));
			}else{
				operator.setSingleValue(mldUserPortIndexCfg+oid, new SnmpInt(portUserInfo.getVlanId()));
				operator.setSingleValue(mUserVlanIdCfg+oid, new SnmpInt(portUserInfo.getAction()));
			}
		}
		
	}

	/**
	 * Action 1 sends one group of four objects, using the single port from getPortInt. Any other
	 * action sends the same four objects once for each port in the comma-separated list.
	 */
	private void setMLDStaticGroupInfos(EqNaming oltNe,
			List<MLDStaticGroupInfo> staticGroupInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (MLDStaticGroupInfo groupInfo : staticGroupInfos) {
			String oid=".0";
			int action = groupInfo.getAction();
			int vlanId = groupInfo.getVlanId();
			String ipv6Addr = groupInfo.getIpv6Addr();
			String portList = groupInfo.getPortLlist();
			if(action==1){
				operator.setSingleValue(mldStaticGroupPort+oid, new SnmpInt(groupInfo.getPortInt()));
				operator.setSingleValue(mldStaticGroupIpv6+oid, new SnmpString(ipv6Addr));
				operator.setSingleValue(mldStaticGroupVlan+oid, new SnmpInt(vlanId));
				operator.setSingleValue(mldStaticGroupAction+oid, new SnmpInt(action));
			}else{
				// For example, a list "3,7" gives two passes, with port 3 and then port 7.
				// Integer.parseInt throws NumberFormatException on any piece that is not a bare
				// number, so "3, 7" fails on " 7". The list must be non-null for actions other
				// than 1.
				String[] portVal = portList.split(",");
				for (int i=0;i<portVal.length;i++) {
					int portInt = Integer.parseInt(portVal[i]);
					operator.setSingleValue(mldStaticGroupPort+oid, new SnmpInt(portInt));
					operator.setSingleValue(mldStaticGroupIpv6+oid, new SnmpString(ipv6Addr));
					operator.setSingleValue(mldStaticGroupVlan+oid, new SnmpInt(vlanId));
					operator.setSingleValue(mldStaticGroupAction+oid, new SnmpInt(action));
				}
			}
			
		}
	}

	/**
	 * Uses the same flags as setMainGlobalConfigInfo. The passed object is filled in place and
	 * returned as the same instance, and sections whose flag is off keep whatever they already
	 * held.
	 */
	@Override
	public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming oltNe,
			IPV6GlobalConfigInfos globalInfos) {
		if(globalInfos.isGlobal())
			globalInfos.setGlobalInfos(getMLDGlobalInfo(oltNe));
		if(globalInfos.isGroup())
			globalInfos.setGroupInfos(getMLDGroupInfos(oltNe));
		if(globalInfos.isPort())
			globalInfos.setPortInfos(getMLDPortInfos(oltNe));
		if(globalInfos.isPortMrouter())
			globalInfos.setPortMrouterInfos(getMLDPortMrouterInfos(oltNe));
		// A nonzero port-user flag is passed to the reader, where the value 1 selects the
		// one-column layout.
		if(globalInfos.isPortUser()!=0)
			globalInfos.setPortUserInfos(getMLDPortUserInfos(globalInfos.isPortUser(), oltNe));
		if(globalInfos.isStaticGroup())
			globalInfos.setStaticGroupInfos(getMLDStaticGroupInfos(oltNe));
		
		return globalInfos;
	}

	private List<MLDStaticGroupInfo> getMLDStaticGroupInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<MLDStaticGroupInfo> infos = new ArrayList<MLDStaticGroupInfo>();
		// Five columns are read in this order: VLAN id, IPv6 address, type, version and port list.
		String[] oids = {mldStaticGroupVlanId,mldStaticGroupIpv6Addr,mldStaticGroupType,mldStaticGroupVersion,mldStaticGroupPortLlist};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind vlanId = columns[0][j];
			SnmpVarBind ipv6 = columns[1][j];
			SnmpVarBind type = columns[2][j];
			SnmpVarBind version = columns[3][j];
			SnmpVarBind portList = columns[4][j];
			
			MLDStaticGroupInfo info = new MLDStaticGroupInfo();
			info.setNe(oltNe);
			info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanId.getVariable()));
			info.setIpv6Addr(SnmpContentUtil.snmpVar2Str(ipv6.getVariable()));
			// One is added to the device's type value before the ArpType lookup; for example, a
			// device value 0 looks up 1. getMLDGroupInfos maps its type column with no such
			// offset.
			info.setGroupType(ArpType.getArpType(SnmpContentUtil.snmpVar2Int(type.getVariable())+1));
			info.setVersion(SnmpContentUtil.snmpVar2Int(version.getVariable()));
			info.setPortLlist(SnmpContentUtil.snmpVar2Str(portList.getVariable()));
			infos.add(info);
		}
		return infos;
	}

	private List<MLDPortUserInfo> getMLDPortUserInfos(int isV3500 , EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<MLDPortUserInfo> infos = new ArrayList<MLDPortUserInfo>();
		String[] oids =null;
		int index=0;
		// Flag value 1 reads only the first column; any other value reads three columns, and the
		// loop below must follow the same branch to index them.
		if(isV3500==1)
			oids = new String[]{mUserPortIndex};
		else
			oids = new String[]{mUserPortIndex,mUserVlanId,mGroupVlanId};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			MLDPortUserInfo info = new MLDPortUserInfo();
			info.setNe(oltNe);
			if(isV3500==1){
				SnmpVarBind vlanID = columns[0][j];
				// In the one-column layout there is no row key, so each bean gets a running id
				// starting at 1: the first row gets id 1, the second gets 2, and so on. The column
				// value is stored as the VLAN id.
				info.setId((long) ++index);
				info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanID.getVariable()));
			}else{
				SnmpVarBind portIndex = columns[0][j];
				SnmpVarBind vlanID = columns[1][j];
				SnmpVarBind GroupVlanId = columns[2][j];
				
				info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
				info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanID.getVariable()));
				info.setGroupVlanId(SnmpContentUtil.snmpVar2Int(GroupVlanId.getVariable()));
			}
			
			infos.add(info);
		}
		
		return infos;
	}

	private List<MLDPortMrouterInfo> getMLDPortMrouterInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<MLDPortMrouterInfo> infos = new ArrayList<MLDPortMrouterInfo>();
		// Three columns: item, VLAN id and mrouter type. The type integer is mapped through
		// TrunkGroupType.
		String[] oids = new String[]{mldMrouterItem,mldMrouterVlanId,mldMrouterType};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind index = columns[0][j];
			SnmpVarBind vlanId = columns[1][j];
			SnmpVarBind type = columns[2][j];
			MLDPortMrouterInfo info = new MLDPortMrouterInfo();
			info.setNe(oltNe);
			info.setPortIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
			info.setVlanId(SnmpContentUtil.snmpVar2Int(vlanId.getVariable()));
			info.setMrouterType(TrunkGroupType.getTrunkGroupType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
			infos.add(info);
		}
		
		return infos;
	}

	private List<MLDPortInfo> getMLDPortInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<MLDPortInfo> infos = new ArrayList<MLDPortInfo>();
		// Column 1 holds fast leave, mapped to Enable, and column 2 holds the group limit. The
		// local variable names do not follow the column meanings, so go by the oids order.
		String[] oids = new String[]{mldPortIndex,mldPortFastLeave,mldPortGroupLimit};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind index = columns[0][j];
			SnmpVarBind ipv6 = columns[1][j];
			SnmpVarBind limit = columns[2][j];
			MLDPortInfo info = new MLDPortInfo();
			info.setNe(oltNe);
			info.setPortIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
			info.setPortFastLeave(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ipv6.getVariable())));
			info.setPortGroupLimit(SnmpContentUtil.snmpVar2Int(limit.getVariable()));
			infos.add(info);
		}
		
		return infos;
	}

	private List<MLDGroupInfo> getMLDGroupInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<MLDGroupInfo> infos = new ArrayList<MLDGroupInfo>();
		// Five member columns. The VLAN id comes from column 0 and the member user VLAN from
		// column 4, even though the local variables are declared in a different order.
		String[] oids = new String[]{mldGroupMemberVlanId,mldGroupMemberIpv6,mldGroupMemberPortId,mldGroupMemberType,mldGroupMemberUserVlanId};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind index = columns[0][j];
			SnmpVarBind ipv6 = columns[1][j];
			SnmpVarBind portId = columns[2][j];
			SnmpVarBind type = columns[3][j];
			SnmpVarBind vlanID = columns[4][j];
			
			MLDGroupInfo info = new MLDGroupInfo();
			info.setNe(oltNe);
			info.setVlanId(SnmpContentUtil.snmpVar2Int(index.getVariable()));
			info.setMemberUserVlanId(SnmpContentUtil.snmpVar2Int(vlanID.getVariable()));
			info.setMemberIpv6(SnmpContentUtil.snmpVar2Str(ipv6.getVariable()));
			info.setMemberPortId(SnmpContentUtil.snmpVar2Int(portId.getVariable()));
			// The member type is looked up in ArpType directly, with no offset.
			info.setMemberType(ArpType.getArpType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
			infos.add(info);
		}
		
		return infos;
	}

	private MLDGlobalInfo getMLDGlobalInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		MLDGlobalInfo info = new MLDGlobalInfo();
		String oid=".0";
		// The status is fetched and mapped first. The remaining nine scalars are then fetched as
		// separate GETs at ".0".
		SnmpVarBind status = operator.getSingleValue(mldInterfaceStatus+oid);
		Enable statusEn = Enable.getEnable(SnmpContentUtil.snmpVar2Int(status.getVariable()));
		info.setStatus(statusEn);
		
		SnmpVarBind queryInterval = operator.getSingleValue(mldInterfaceQueryInterval+oid);
		SnmpVarBind queryMax = operator.getSingleValue(mldInterfaceQueryMaxResponseDelay+oid);
		SnmpVarBind robustness = operator.getSingleValue(mldInterfaceRobustness+oid);
		SnmpVarBind QueryIntvl = operator.getSingleValue(mldInterfaceLastListenQueryIntvl+oid);
		// The global index is read and stored in the bean, but setMLDGlobalInfo never writes it.
		SnmpVarBind mldIndex = operator.getSingleValue(mldGlobalIndex+oid);
		SnmpVarBind QueryCount = operator.getSingleValue(mldLastListenQueryCount+oid);
		SnmpVarBind QueryPacket = operator.getSingleValue(sendGeneralQueryPacket+oid);
		SnmpVarBind QueryInterva = operator.getSingleValue(generalQueryInterval+oid);
		SnmpVarBind SourceIp = operator.getSingleValue(querySourceIp+oid);
		info.setMldIndex(SnmpContentUtil.snmpVar2Int(mldIndex.getVariable()));
		info.setQueryInterval(SnmpContentUtil.snmpVar2Int(queryInterval.getVariable()));
		info.setQueryMaxResponseDelay(SnmpContentUtil.snmpVar2Int(queryMax.getVariable()));
		info.setRobustness(SnmpContentUtil.snmpVar2Int(robustness.getVariable()));
		info.setLastListenQueryIntvl(SnmpContentUtil.snmpVar2Int(QueryIntvl.getVariable()));
		info.setLastListenQueryCount(SnmpContentUtil.snmpVar2Int(QueryCount.getVariable()));
		// The general-query packet flag is mapped to Enable, matching the getValue that
		// setMLDGlobalInfo sends for it.
		info.setSendGeneralQueryPacket(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QueryPacket.getVariable())));
		info.setGeneralQueryInterva(SnmpContentUtil.snmpVar2Int(QueryInterva.getVariable()));
		info.setQuerySourceIp(SnmpContentUtil.snmpVar2Str(SourceIp.getVariable()));
		
		return info;
	}

}
