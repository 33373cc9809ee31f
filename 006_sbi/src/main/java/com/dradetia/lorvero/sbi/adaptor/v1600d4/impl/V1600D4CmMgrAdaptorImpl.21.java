package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortModeControlList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Southbound adaptor that fills a service profile from the OLT over SNMP. Scalar OIDs take the
 * profile number as their last index part, and table OIDs are walked under that prefix.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition
		implements V1600D4CmMgrAdaptor {

	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe,
			SrvProfile srvProfile) {
		// All reads in this call go through the one operator for this element.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// profileId is appended to every OID below. For profile 5, the LAN count OID ends in
		// ".9.2.1.1.2.5".
		int profileId = srvProfile.getSrvProfileNo();
		// The profile and every row built below carry the element they were read from.
		srvProfile.setNe(oltNe);
		// 获取端口支撑类型数量
		SnmpVarBind lanCountSvb = operator
				.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.1.1.2." + profileId);
		// The LAN count is read whatever the edit flags say, so every call makes at least one SNMP
		// request.
		srvProfile.setLanCount(SnmpContentUtil.snmpVar2Int(lanCountSvb
				.getVariable()));
		// 获取Ctc快速离开使能
		if (srvProfile.isEditCtcFastLeave()) {
			SnmpVarBind ctcFastLeaveSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.2.1.2."
							+ profileId);
			srvProfile.setCtcFastLeave(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(ctcFastLeaveSvb.getVariable())));
		}
		// 获取Ctc组播模式
		if (srvProfile.isEditCtcMc()) {
			SnmpVarBind ctcMcMode = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.4.1.2." + profileId);
			srvProfile.setCtcMcMode(OnuIgmpMode.getOnuIgmpMode(SnmpContentUtil
					.snmpVar2Int(ctcMcMode.getVariable())));
		}
		// 获取Ctc FEC使能
		if (srvProfile.isEditCtcFec()) {
			SnmpVarBind ctcFecModeSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.3.1.2." + profileId);
			srvProfile.setCtcFecMode(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(ctcFecModeSvb.getVariable())));
		}
		// 获取Ctc激活Pon口
		if (srvProfile.isEditCtcActivePon()) {
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.6.1.2." + profileId);
			srvProfile.setCtcActivePon(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// The holdover value is stored as a raw integer, with no enum mapping.
		if (srvProfile.isEditCtcHoldover()) {
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.7.1.2." + profileId);
			srvProfile.setCtcHoldover(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// 获取onu的管理Ip地址
		if (srvProfile.isEditOnuMgmtIp()) {
			SnmpVarBind IpAddr = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.2." + profileId);
			srvProfile.setOnuMgmtIpAddr(SnmpContentUtil
					.snmpVar2IpAddress(IpAddr.getVariable()));
			SnmpVarBind IpMask = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.3." + profileId);
			srvProfile.setOnuMgmtIpMask(SnmpContentUtil
					.snmpVar2IpAddress(IpMask.getVariable()));
			SnmpVarBind IpGw = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.4." + profileId);
			srvProfile.setOnuMgmtIpGw(SnmpContentUtil
					.snmpVar2IpAddress(IpGw.getVariable()));
			SnmpVarBind Cvlan = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.5." + profileId);
			srvProfile.setOnuMgmtCvlan(SnmpContentUtil.snmpVar2Int(Cvlan
					.getVariable()));
			SnmpVarBind Svlan = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.6." + profileId);
			srvProfile.setOnuMgmtSvlan(SnmpContentUtil.snmpVar2Int(Svlan
					.getVariable()));
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.7." + profileId);
			srvProfile.setOnuMgmtPri(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// 获取Ctc回环检测使能
		if (srvProfile.isEditCtcLoopdetect()) {
			// Column order is port (.2), enable (.3), then .1. Only the first two are read into
			// each row.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.1." + profileId };
			// getColumns returns one array per OID, in the order the OIDs are listed. Rows are
			// paired by position across the arrays, not by index value.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvLoopDetect> lists = new ArrayList<SrvLoopDetect>();
			// The row count comes from the first column only. If another column comes back
			// shorter, indexing it by j throws ArrayIndexOutOfBoundsException. If the first column
			// is empty, the list is empty and still replaces the previous one on the profile.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind loopEthNoSvb = columns[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = columns[1][j];
				SrvLoopDetect loopDetect = new SrvLoopDetect();
				loopDetect.setNe(oltNe);
				loopDetect.setSrvProfileNo(profileId);
				loopDetect.setLoopEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb
						.getVariable()));
				loopDetect.setCtcLoopdetectEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(loopDetect);
			}
			srvProfile.setLoopDetectList(lists);
		}
		// 获取Ctc vlan Tag 剥离及使能
		if (srvProfile.isEditCtcTagstrip()) {
			// Column order is port (.2), enable (.3), then id (.1). The loop reads them as
			// column[0], column[1] and column[2].
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.1." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvTagstrip> lists = new ArrayList<SrvTagstrip>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvTagstrip tagstrip = new SrvTagstrip();
				tagstrip.setNe(oltNe);
				tagstrip.setSrvProfileNo(profileId);
				tagstrip.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				tagstrip.setTagstripEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb
						.getVariable()));
				tagstrip.setCtcTagstripEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(tagstrip);
			}
			srvProfile.setTagstrip(lists);
		}
		// 获取Ctc组播VLAN翻译
		if (srvProfile.isEditCtcMcTransVlan()) {
			// Column order is port (.2), translated VLAN string (.3), then id (.1).
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.1." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvVlantransList> lists = new ArrayList<SrvVlantransList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvVlantransList vlanlist = new SrvVlantransList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setMcVlanTransEthNo(SnmpContentUtil
						.snmpVar2Int(loopEthNoSvb.getVariable()));
				vlanlist.setCtcMcTransVlanStr(SnmpContentUtil
						.snmpVar2Str(ctcLoopdetectEnSvb.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanTranslist(lists);
		}
		// 按端口获取Ctc端口上行限速配置
		if (srvProfile.isEditCtcUpLimit()) {
			// Column order is port (.2), CIR (.3), id (.1), CBS (.4), EBS (.5). The id sits at
			// position 2, not at the start.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.4." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.5." + profileId };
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
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setUpLimitEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcUpLimitCir(SnmpContentUtil
						.snmpVar2Int(CirS.getVariable()));
				vlanlist.setCtcUpLimitCbs(SnmpContentUtil
						.snmpVar2Int(Cbs.getVariable()));
				vlanlist.setCtcUpLimitEbs(SnmpContentUtil
						.snmpVar2Int(Ebs.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setUpLimitList(lists);
		}
		// 按端口获取Ctc端口下行限速配置
		if (srvProfile.isEditCtcDownLimit()) {
			// Here the order is port (.2), id (.1), CIR (.3), PIR (.4). The id is at position 1,
			// unlike the up-limit table.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.4." + profileId };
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
				vlanlist.setDownLimitEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcDownLimitCir(SnmpContentUtil.snmpVar2Int(Cir
						.getVariable()));
				vlanlist.setCtcDownLimitPir(SnmpContentUtil.snmpVar2Int(Pir
						.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setDownLimitlist(lists);
		}
		// 获取Ctc端口组播VLAN
		if (srvProfile.isEditctcMcVlan()) {
			// Column order is port (.2), id (.1), then the multicast VLAN string (.3).
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.3." + profileId };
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
				vlanlist.setMcVlanEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcMcVlanValue(SnmpContentUtil.snmpVar2Str(VlanStrS
						.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanIGMPList(lists);
		}
		// 获取Ctc按照优先级流分类
		if (srvProfile.isEditCtcPrecedence()) {
			// The 27 OIDs are listed in sub-id order, so column[k] holds sub-id k+1. For example,
			// column[0] is the id (.1), column[1] is the port (.2), column[25] is the destination
			// port value (.26) and column[26] is the queue (.27). Adding or removing an entry
			// shifts every later index in the loop below.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.4." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.5." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.6." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.7." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.8." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.9." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.10." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.11." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.12." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.13." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.14." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.15." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.16." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.17." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.18." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.19." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.20." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.21." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.22." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.23." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.24." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.25." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.26." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.27." + profileId, };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortStreamPolicy> lists = new ArrayList<SrvPortStreamPolicy>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				// Each match field comes as an EqualType selector column followed by its value
				// column. Some values are decoded as ints and some as strings, so a changed column
				// type must be matched here.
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
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setCfyEthNo(SnmpContentUtil.snmpVar2Int(IndexS
						.getVariable()));
				vlanlist.setCtcPrecedence(SnmpContentUtil.snmpVar2Int(Precedence
						.getVariable()));
				vlanlist.setCtcPri(SnmpContentUtil.snmpVar2Int(Pri.getVariable()));
				vlanlist.setCtcQueue(SnmpContentUtil.snmpVar2Int(QueueS
						.getVariable()));
				vlanlist.setCtcDstMacEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DstMacEqual
								.getVariable())));
				vlanlist.setCtcDstMacValue(SnmpContentUtil.snmpVar2Str(DstMacValue
						.getVariable()));
				vlanlist.setCtcSrcMacEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcMacEqual
								.getVariable())));
				vlanlist.setCtcSrcMacValue(SnmpContentUtil.snmpVar2Str(SrcMacValue
						.getVariable()));
				vlanlist.setCtcVlanEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(VlanEqual
								.getVariable())));
				vlanlist.setCtcVlanValue(SnmpContentUtil.snmpVar2Int(VlanValue
						.getVariable()));
				vlanlist.setCtcCosEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(CosEqual
								.getVariable())));
				vlanlist.setCtcCosValue(SnmpContentUtil.snmpVar2Int(CosValue
						.getVariable()));
				vlanlist.setCtcEthTypeEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(EthTypeEqual
								.getVariable())));
				vlanlist.setCtcEthTypeValue(SnmpContentUtil
						.snmpVar2Str(EthTypeValue.getVariable()));
				vlanlist.setCtcSrcIpEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcIpEqual
								.getVariable())));
				vlanlist.setCtcSrcIpValue(SnmpContentUtil.snmpVar2Str(SrcIpValue
						.getVariable()));
				vlanlist.setCtcDestIpEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DestIpEqual
								.getVariable())));
				vlanlist.setCtcDestIpValue(SnmpContentUtil
						.snmpVar2Str(DestIpValue.getVariable()));
				vlanlist.setCtcProEqualSel(EqualType.getEqualType(SnmpContentUtil
						.snmpVar2Int(ProEqual.getVariable())));
				vlanlist.setCtcProValue(SnmpContentUtil.snmpVar2Int(ProValue
						.getVariable()));
				vlanlist.setCtcTosDscpEuqalSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(TosDscpEuqal
								.getVariable())));
				vlanlist.setCtcTosDscpValue(SnmpContentUtil
						.snmpVar2Int(TosDscpValue.getVariable()));
				vlanlist.setCtcSrcPortEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcPortEqual
								.getVariable())));
				vlanlist.setCtcSrcPortValue(SnmpContentUtil
						.snmpVar2Int(SrcPortValue.getVariable()));
				vlanlist.setCtcDestPortEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DestPortEqual
								.getVariable())));
				vlanlist.setCtcDestPortValue(SnmpContentUtil
						.snmpVar2Int(DestPortValue.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setClassifyList(lists);
		}
		// 获取Ctc多LLID配置
		if (srvProfile.isEditCtcMultiLlid()) {
			// The multi-LLID setting comes from table 5 and is kept as a raw integer.
			SnmpVarBind llid = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.5.1.2." + profileId);
			srvProfile.setCtcMultiLlid(SnmpContentUtil.snmpVar2Int(llid
					.getVariable()));
		}
		// 获取Ctc端口流控使能配置
		if (srvProfile.isEditCtcPause()) {
			// Each two-column table from here on lists the port first (.2) and the setting second
			// (.3), so column[0] is the port and column[1] is the value.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.11.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.11.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuCtcPauseInfo> lists = new ArrayList<OnuCtcPauseInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuCtcPauseInfo newinfo = new OnuCtcPauseInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcPauseEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setCtcPauseInfoList(lists);
		}
		// 获取ctc端口sla使能配置
		if (srvProfile.isEditCtcSla()) {
			SnmpVarBind onuSlaEnable = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.10.1.2." + profileId);
			srvProfile.setCtcSlaEn(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(onuSlaEnable.getVariable())));
		}
		// 获取ctc snmp配置
		if (srvProfile.isEditCtcSnmp()) {
			// The SNMP section makes six separate reads from table 9, columns .2 to .7. The host
			// is decoded as an IP address, the two ports as integers and the three community names
			// as strings.
			SnmpVarBind snmphost = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.2."
					+ profileId);
			srvProfile.setCtcSnmpHost(SnmpContentUtil.snmpVar2IpAddress(snmphost
					.getVariable()));
			SnmpVarBind snmptrapport = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.3." + profileId);
			srvProfile.setCtcSnmpTrapPort(SnmpContentUtil
					.snmpVar2Int(snmptrapport.getVariable()));
			SnmpVarBind snmpport = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.4."
					+ profileId);
			srvProfile.setCtcSnmpPort(SnmpContentUtil.snmpVar2Int(snmpport
					.getVariable()));
			SnmpVarBind CommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.5." + profileId);
			srvProfile.setCtcCommunityName(SnmpContentUtil.snmpVar2Str(CommunityName
					.getVariable()));
			SnmpVarBind roCommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.6." + profileId);
			srvProfile.setCtcRoCommunityName(SnmpContentUtil
					.snmpVar2Str(roCommunityName.getVariable()));
			SnmpVarBind rwCommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.7." + profileId);
			srvProfile.setCtcRwCommunityName(SnmpContentUtil
					.snmpVar2Str(rwCommunityName.getVariable()));
		}
		// ctc端口管理使能列表
		if (srvProfile.isEditCtcPortAdmin()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.15.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.15.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortPhyAdmin> lists = new ArrayList<OnuPortPhyAdmin>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortPhyAdmin newinfo = new OnuPortPhyAdmin();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAdminEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcPortAdmin(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortPhyAdminList(lists);
		}
		// ctc端口自协商列表
		if (srvProfile.isEditCtcAutoNeg()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.16.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.16.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortAutoNegConfig> lists = new ArrayList<OnuPortAutoNegConfig>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortAutoNegConfig newinfo = new OnuPortAutoNegConfig();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAutoNegEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcAutoNeg(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortAutoNegConfigList(lists);
		}
		// 获取ctc 每个端口的最大组播组数
		if (srvProfile.isEditCtcMcMaxGrp()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.17.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.17.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortMaxIgmpGrp> lists = new ArrayList<OnuPortMaxIgmpGrp>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortMaxIgmpGrp newinfo = new OnuPortMaxIgmpGrp();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setGrpEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcMcMaxGrp(SnmpContentUtil.snmpVar2Int(ctcEnSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortMaxIgmpGrpList(lists);

		}
		// 获取ctc 端口VLAN 模式
		if (srvProfile.isEditCtcVlanMode()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.20.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.20.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvOnuPortVlanInfo> lists = new ArrayList<SrvOnuPortVlanInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SrvOnuPortVlanInfo newinfo = new SrvOnuPortVlanInfo();
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcVlanModeSvb = columns[1][j];
				// ethNo is decoded before the mode lookups because it forms the last part of every
				// per-port OID in this row.
				int ethNo = SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable());
				// The raw mode integer is mapped through OnuPortVlanMode. Its numeric value drives
				// the switch below.
				OnuPortVlanMode vlanMode = OnuPortVlanMode
						.getOnuPortVlanMode(SnmpContentUtil
								.snmpVar2Int(ctcVlanModeSvb.getVariable()));
				// PVID and TPID are read only for ports whose mode is not Transparent. Transparent
				// ports keep whatever vlanPvidS and vlanTpidS the new object starts with.
				if (!vlanMode.equals(OnuPortVlanMode.Transparent)) {
					// 获取VLAN PVID和Tpid
					SnmpVarBind vlanPvids = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.21.1.3."
									+ profileId
									+ "." + ethNo);
					SnmpVarBind vlanTpids = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.21.1.4."
									+ profileId
									+ "." + ethNo);
					int vPvids = SnmpContentUtil.snmpVar2Int(vlanPvids
							.getVariable());
					// A negative PVID is shown as an empty string rather than a number.
					if (vPvids < 0) {
						newinfo.setVlanPvidS("");
					} else {
						newinfo.setVlanPvidS(String.valueOf(vPvids));
					}
					newinfo.setVlanTpidS(SnmpContentUtil
							.snmpVar2Str(vlanTpids.getVariable()));
				}
				SnmpVarBind vlanModeStr = null;
				// Only mode values 3, 4 and 5 have an extra per-port table. Each is indexed by
				// profileId then ethNo, like the PVID table. Any other value leaves modeValueStr
				// unset on the row.
				switch (vlanMode.getValue()) {
				// Mode 3 takes its mode value string straight from table 22, column 3.
				case 3:
					vlanModeStr = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.22.1.3."
									+ profileId
									+ "." + ethNo);
					newinfo.setModeValueStr(SnmpContentUtil
							.snmpVar2Str(vlanModeStr.getVariable()));
					break;
				// Mode 4 reads two columns of table 24: column 3 holds the new VLAN as an integer
				// and column 4 holds the old VLAN list as a string. They are joined as "new-old".
				case 4:
					SnmpVarBind aggNewVlan = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.24.1.3."
									+ profileId
									+ "." + ethNo);
					SnmpVarBind aggOldVlan = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.24.1.4."
									+ profileId
									+ "." + ethNo);
					int aggNV = SnmpContentUtil.snmpVar2Int(aggNewVlan
							.getVariable());
					String aggOV = SnmpContentUtil.snmpVar2Str(aggOldVlan
							.getVariable());
					StringBuilder modeValueBuilder = new StringBuilder();
					// VLAN IDs are 12-bit, so only 0 to 4095 count as a real aggregation VLAN;
					// anything else, including a negative value, becomes an empty mode string. For
					// example, aggNV 100 with aggOV "200,300" gives "100-200,300".
					if (!(aggNV >= 4096 || aggNV < 0)) {
						modeValueBuilder.append(aggNV);
						modeValueBuilder.append("-");
						modeValueBuilder.append(aggOV);
						newinfo.setModeValueStr(modeValueBuilder.toString());
					} else {
						newinfo.setModeValueStr("");
					}
					break;
				// Mode 5 takes its mode value string straight from table 23, column 3.
				case 5:
					vlanModeStr = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.23.1.3."
									+ profileId
									+ "." + ethNo);
					newinfo.setModeValueStr(SnmpContentUtil
							.snmpVar2Str(vlanModeStr.getVariable()));
					break;
				default:
					break;

				}
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(ethNo);
				newinfo.setVlanMode(vlanMode);
				lists.add(newinfo);
			}
			srvProfile.setPortVlanList(lists);
		}
		// 获取ctcmac老化时间
		if (srvProfile.isEditCtcAgetime()) {
			SnmpVarBind onuMacAgetime = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.27.1.2."
							+ profileId);
			srvProfile.setCtcAgetime(SnmpContentUtil.snmpVar2Int(onuMacAgetime
					.getVariable()));
		}
		// 获取ctc los optical/mpcp配置
		if (srvProfile.isEditCtcLosMpCp()) {
			// Both LOS values are read before either is stored and are kept as raw integers.
			SnmpVarBind LosOp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.28.1.2."
							+ profileId);
			SnmpVarBind LosMpcp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.28.1.3."
							+ profileId);
			srvProfile.setCtcLosOptical(SnmpContentUtil.snmpVar2Int(LosOp.getVariable()));
			srvProfile.setCtcLosMpcp(SnmpContentUtil.snmpVar2Int(LosMpcp.getVariable()));
		}
		// 获取ctc提前唤醒使能/最大睡眠周期
		if (srvProfile.isEditCtcPowerSave()) {
			// Early wake-up is mapped to Enable; the maximum sleep duration stays a raw integer.
			SnmpVarBind earlyWakeUp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.29.1.2."
							+ profileId);
			SnmpVarBind sleepDM = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.29.1.3."
							+ profileId);
			srvProfile.setCtcEarlyWakeupEn(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(earlyWakeUp.getVariable())));
			srvProfile.setCtcSleepDurationMax(SnmpContentUtil
					.snmpVar2Int(sleepDM.getVariable()));
		}
		// 获取ctc睡眠时间/唤醒时间/睡眠标志/睡眠模式
		if (srvProfile.isEditCtcPowerSaveParam()) {
			// All four power-save values are fetched first. Flag and mode go through their enums;
			// the two durations stay raw integers.
			SnmpVarBind sleepd = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.2."
									+ profileId);
			SnmpVarBind waked = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.3."
							+ profileId);
			SnmpVarBind sleepf = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.4."
							+ profileId);
			SnmpVarBind sleepm = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.5."
							+ profileId);
			srvProfile.setCtcSleepDuration(SnmpContentUtil.snmpVar2Int(sleepd.getVariable()));
			srvProfile.setCtcWakeDuration(SnmpContentUtil.snmpVar2Int(waked.getVariable()));
			srvProfile.setCtcSleepFlag(OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil
					.snmpVar2Int(sleepf.getVariable())));
			srvProfile.setCtcSleepMode(OnuSleepMode.getOnuSleepMode(SnmpContentUtil
					.snmpVar2Int(sleepm.getVariable())));
		}
		// ctc端口统计
		if (srvProfile.isEditCtcMonitor()) {
			// Columns are requested in sub-id order .1 to .4. Sub-id .1 is stored as the row id,
			// .2 as the port, .3 as the monitor status and .4 as the statistics cycle.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.4." + profileId,};
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PortStatList> lists = new ArrayList<PortStatList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind profileNo=columns[0][j];
				SnmpVarBind index=columns[1][j];
				SnmpVarBind eable=columns[2][j];
				SnmpVarBind count=columns[3][j];
				PortStatList newinfo = new PortStatList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setId(SnmpContentUtil.snmpVar2Long(profileNo.getVariable()));
				newinfo.setPortStatEthNo(SnmpContentUtil.snmpVar2Int(index.getVariable()));
				newinfo.setCtcMonitorStatus(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(eable.getVariable())));
				newinfo.setCtcStatCycle(SnmpContentUtil.snmpVar2Int(count.getVariable()));
				lists.add(newinfo);
				
			}
			srvProfile.setListPortStat(lists);
		}
		// 获取disableloop
		if (srvProfile.isEditDisableLoopEn()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.31.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.31.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuDisableLoopConfigInfo> lists = new ArrayList<OnuDisableLoopConfigInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuDisableLoopConfigInfo newinfo = new OnuDisableLoopConfigInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setDisLoopEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setDisableLoopEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuDisableLoopConfigInfoList(lists);
		}
		// ctc端口统计清除
		if (srvProfile.isEditCtcClear()) {
			// A single value from table 33, stored as the port number to clear.
			SnmpVarBind PortStatClear = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.33.1.2." + profileId);
			srvProfile.setCtcClearEthNo(SnmpContentUtil
					.snmpVar2Int(PortStatClear.getVariable()));
		}
		//私有端口mac限制配置
		if (srvProfile.isEditPriMacLimit()) {
			// The MAC limit is stored per port as a raw integer.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.40.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.40.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortMacLimitList> lists = new ArrayList<PriPortMacLimitList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind macLimitSvb = columns[1][j];
				PriPortMacLimitList newinfo = new PriPortMacLimitList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setMacLimitEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setMacLimit(SnmpContentUtil.snmpVar2Int(macLimitSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortMacLimitLists(lists);
		}
		// 私有抑制配置
		if(srvProfile.isEditPriPkgSuppress()){
			// Column order is port (.2), then broadcast (.3), multicast (.4) and unknown (.5)
			// suppression values.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.3." + profileId, 
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.4." + profileId, 
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.5." + profileId,};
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
				newinfo.setPkgSuppressEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setPkgBroadcast(SnmpContentUtil.snmpVar2Int(broadcastSvb
						.getVariable()));
				newinfo.setPkgMulticast(SnmpContentUtil.snmpVar2Int(multicastSvb
						.getVariable()));
				newinfo.setPkgUnknow(SnmpContentUtil.snmpVar2Int(unkownsSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortPkgSuppressLists(lists);
			
		}
		//私有模式控制配置
		if(srvProfile.isEditPriModeControl()){
			// The mode value is mapped through PriModeControl for each port.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.43.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.43.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortModeControlList> lists = new ArrayList<PriPortModeControlList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind modeSvb = columns[1][j];
				PriPortModeControlList newinfo = new PriPortModeControlList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setModeControlEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setModeControl(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeSvb
						.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setPriPortModeControlLists(lists);
			
		}
		// The same object that came in is returned, now holding the values read for every flagged
		// section.
		return srvProfile;
	}

}
