package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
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
 * Reads the VoIP profile settings from the device over SNMP, grouped by
 * feature, and stores them into the profile object that is passed in.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	/**
	 * Fills the given profile in place and returns that same object. The pots count is always
	 * read. Each group below is read only when its edit flag is set, and fields of groups that are
	 * not selected keep whatever the caller put there.
	 */
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile) {
		// Obtain access to the device
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// profile编号
		String profileId = "." + voipProfile.getVoipProfileNo();

		// Attach the network element to the profile
		voipProfile.setNe(oltNe);

		// VOIP端口总数量
		SnmpVarBind potsCountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.1.1.2" + profileId);
		// Read unconditionally, unlike every group below.
		voipProfile.setPotsCount(SnmpContentUtil.snmpVar2Int(potsCountSvb.getVariable()));

		// Global IP, PPPoE and VLAN settings
		if (voipProfile.isEditGlobalConfig()) {
			// Columns .2 to .12 of this table are fetched one by one, each for the profile's own
			// instance.
			SnmpVarBind ctcStaticIpMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.2" + profileId);
			SnmpVarBind ctcStaticIpAddrSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.3" + profileId);
			SnmpVarBind ctcStaticIpMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.4" + profileId);
			SnmpVarBind ctcStaticIpGwSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.5" + profileId);
			SnmpVarBind ctcPppoeMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.6" + profileId);
			SnmpVarBind ctcStaticPppoeUsr = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.7" + profileId);
			SnmpVarBind ctcStaticPppoePw = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.8" + profileId);
			SnmpVarBind ctcStaticVlanMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.9" + profileId);
			SnmpVarBind ctcStaticCvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.10" + profileId);
			SnmpVarBind ctcStaticSvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.11" + profileId);
			SnmpVarBind ctcStaticpir = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.12" + profileId);

			voipProfile.setCtcIpMode(
					OnuVoipMode.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ctcStaticIpMode.getVariable())));
			voipProfile.setCtcStaticIpAddr(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpAddrSvb.getVariable()));
			voipProfile.setCtcStaticIpMask(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpMaskSvb.getVariable()));
			voipProfile.setCtcStaticIpGW(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpGwSvb.getVariable()));
			voipProfile.setCtcPppoeMode(PPPOEMode.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ctcPppoeMode.getVariable())));
			voipProfile.setCtcPppoeUsr(SnmpContentUtil.snmpVar2Str(ctcStaticPppoeUsr.getVariable()));
			voipProfile.setCtcPppoePw(SnmpContentUtil.snmpVar2Str(ctcStaticPppoePw.getVariable()));
			voipProfile.setVoipVlanMode(
					VoipVlanMode.getVoipVlanMode(SnmpContentUtil.snmpVar2Int(ctcStaticVlanMode.getVariable())));
			voipProfile.setVoipCvlan(SnmpContentUtil.snmpVar2Int(ctcStaticCvlan.getVariable()));
			voipProfile.setVoipSvlan(SnmpContentUtil.snmpVar2Int(ctcStaticSvlan.getVariable()));
			voipProfile.setVoipPri(SnmpContentUtil.snmpVar2Int(ctcStaticpir.getVariable()));

		}

		// FAX/MODEM
		if (voipProfile.isEditFaxModem()) {
			SnmpVarBind ctcT38 = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.9.1.2" + profileId);
			SnmpVarBind ctcControl = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.9.1.3" + profileId);
			voipProfile.setCtcT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcT38.getVariable())));
			voipProfile.setCtcControl(
					OnuSipFaxModemControl.getOnuSipFaxModemControl(SnmpContentUtil.snmpVar2Int(ctcControl.getVariable())));
		}

		// potsManage
		if (voipProfile.isEditPotsManage()) {
			// The profile index is appended to each column OID, so the walk covers rows under this
			// profile.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.10.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.10.1.3" + profileId };
			// columns[i] holds the values of oids[i]. The indexes used below must therefore follow
			// the order of the array above.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PotsManageList> lists = new ArrayList<PotsManageList>();
			// The row count comes from the first column only. Every other column must have
			// returned at least as many entries, or the indexed read below fails. Entry j of each
			// column is taken to belong to the same table row.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind PotsManagNo = columns[0][j];
				SnmpVarBind PotsManage = columns[1][j];
				PotsManageList newinfo = new PotsManageList();
				// Each row copies the network element and profile number so it can be handled
				// apart from the profile.
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setCtcPotsNo(SnmpContentUtil.snmpVar2Int(PotsManagNo.getVariable()));
				newinfo.setCtcPotsEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PotsManage.getVariable())));
				lists.add(newinfo);
			}
			// The list is replaced, not merged. A table with no rows leaves an empty list.
			voipProfile.setPotsManageLists(lists);
		}

		// 语音语音侦测，静音抑制
		if (voipProfile.isEditPotsVAD()) {
			// This walk starts at column .1, so the first value of each row is the parameter
			// entry's own id.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.1" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.3" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.4" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.5" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.6" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.7" + profileId };
			// Seven columns are read back in the order listed: id, pots number, VAD, echo cancel,
			// input gain, output gain, DTMF mode.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPrivatePotsProfileInfo> lists = new ArrayList<OnuPrivatePotsProfileInfo>();
			// Same rule as the pots manage loop: the first column sets the row count, and the
			// other six must be at least as long.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind id = columns[0][j];
				SnmpVarBind PotsNo = columns[1][j];
				SnmpVarBind VAd = columns[2][j];
				SnmpVarBind EchoCancel = columns[3][j];
				SnmpVarBind InputGain = columns[4][j];
				SnmpVarBind OutputGain = columns[5][j];
				SnmpVarBind DtmfMode = columns[6][j];
				OnuPrivatePotsProfileInfo newinfo = new OnuPrivatePotsProfileInfo();
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setParamterID(SnmpContentUtil.snmpVar2Int(id.getVariable()));
				newinfo.setPriPots(SnmpContentUtil.snmpVar2Int(PotsNo.getVariable()));
				newinfo.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(VAd.getVariable())));
				newinfo.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(EchoCancel.getVariable())));
				newinfo.setPtInutGain(SnmpContentUtil.snmpVar2Int(InputGain.getVariable()));
				newinfo.setPtOutputGain(SnmpContentUtil.snmpVar2Int(OutputGain.getVariable()));
				newinfo.setPtDtmfMode(PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(DtmfMode.getVariable())));
				lists.add(newinfo);
			}
			// Replaces any list the caller set. An empty table gives an empty list.
			voipProfile.setPotsparameterList(lists);
		}

		// sipTimer配置
		if (voipProfile.isEditVoipTimer()) {
			SnmpVarBind id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.1" + profileId);
			SnmpVarBind wait = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.2" + profileId);
			SnmpVarBind start = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.3" + profileId);
			SnmpVarBind longtimer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.4" + profileId);
			SnmpVarBind shorttimer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.5" + profileId);
			SnmpVarBind digit = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.6" + profileId);
			voipProfile.setWaitTime(SnmpContentUtil.snmpVar2Int(wait.getVariable()));
			// The timer entry's id is read as a long, while the timer values are read as ints.
			voipProfile.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
			voipProfile.setStartTime(SnmpContentUtil.snmpVar2Int(start.getVariable()));
			voipProfile.setLongTime(SnmpContentUtil.snmpVar2Int(longtimer.getVariable()));
			voipProfile.setShortTime(SnmpContentUtil.snmpVar2Int(shorttimer.getVariable()));
			voipProfile.setDigitmapNotify(Enable.getEnable(SnmpContentUtil.snmpVar2Int(digit.getVariable())));
		}

		// service配置
		if (voipProfile.isEditCtcSipParam()) {
			// The OIDs are requested out of numeric order. Only the pairing of each OID with its
			// setter below matters.
			SnmpVarBind ctcMgPortVal = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.2" + profileId);
			SnmpVarBind ctcOutBoundServIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.11" + profileId);
			SnmpVarBind ctcOutBoundServPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.12" + profileId);
			SnmpVarBind ctcProxySrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.3" + profileId);
			SnmpVarBind ctcProxySrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.4" + profileId);
			SnmpVarBind ctcBakProxySrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.5" + profileId);
			SnmpVarBind ctcBakProxySrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.6" + profileId);
			SnmpVarBind ctcRegSrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.7" + profileId);
			SnmpVarBind ctcRegSrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.8" + profileId);
			SnmpVarBind ctcBakRegSrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.9" + profileId);
			SnmpVarBind ctcBakRegSrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.10" + profileId);
			SnmpVarBind ctcRegInterVal = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.13" + profileId);
			SnmpVarBind ctcHbeartEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.14" + profileId);
			SnmpVarBind ctcHbeatCycle = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.15" + profileId);
			SnmpVarBind ctcHbeatCount = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.16" + profileId);

			voipProfile.setCtcMgPortVal(SnmpContentUtil.snmpVar2Int(ctcMgPortVal.getVariable()));
			voipProfile.setCtcOutBoundServIp(SnmpContentUtil.snmpVar2IpAddress(ctcOutBoundServIp.getVariable()));
			voipProfile.setCtcOutBoundServPort(SnmpContentUtil.snmpVar2Int(ctcOutBoundServPort.getVariable()));
			voipProfile.setCtcProxySrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcProxySrvIp.getVariable()));
			voipProfile.setCtcProxySrvPort(SnmpContentUtil.snmpVar2Int(ctcProxySrvPort.getVariable()));
			voipProfile.setCtcBakProxySrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcBakProxySrvIp.getVariable()));
			voipProfile.setCtcBakProxySrvPort(SnmpContentUtil.snmpVar2Int(ctcBakProxySrvPort.getVariable()));
			voipProfile.setCtcRegSrvIp(SnmpContentUtil.snmpVar2Str(ctcRegSrvIp.getVariable()));
			voipProfile.setCtcRegSrvPort(SnmpContentUtil.snmpVar2Int(ctcRegSrvPort.getVariable()));
			voipProfile.setCtcBakRegSrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcBakRegSrvIp.getVariable()));
			voipProfile.setCtcBakRegSrvPort(SnmpContentUtil.snmpVar2Int(ctcBakRegSrvPort.getVariable()));
			voipProfile.setCtcRegInterVal(SnmpContentUtil.snmpVar2Int(ctcRegInterVal.getVariable()));
			voipProfile.setCtcHbeartEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcHbeartEn.getVariable())));
			voipProfile.setCtcHbeatCycle(SnmpContentUtil.snmpVar2Int(ctcHbeatCycle.getVariable()));
			voipProfile.setCtcHbeatCount(SnmpContentUtil.snmpVar2Int(ctcHbeatCount.getVariable()));
		}
		// serviceUser配置
		if (voipProfile.isEditCtcSipUserParam()) {
			// Four columns give one SIP user row each: pots number, account, user name, password.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.3" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.4" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.5" + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SipUserParamList> lists = new ArrayList<SipUserParamList>();
			// The row count again follows the first column, so the other three columns must be at
			// least as long.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind UserPotsNo = columns[0][j];
				SnmpVarBind UserAccount = columns[1][j];
				SnmpVarBind UserName = columns[2][j];
				SnmpVarBind UserPw = columns[3][j];
				SipUserParamList newinfo = new SipUserParamList();
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setCtcUserPotsNo(SnmpContentUtil.snmpVar2Int(UserPotsNo.getVariable()));
				newinfo.setCtcUserAccount(SnmpContentUtil.snmpVar2Str(UserAccount.getVariable()));
				newinfo.setCtcUserName(SnmpContentUtil.snmpVar2Str(UserName.getVariable()));
				newinfo.setCtcUserPw(SnmpContentUtil.snmpVar2Str(UserPw.getVariable()));
				lists.add(newinfo);
			}
			// Replaces any user list already on the profile.
			voipProfile.setUserParamLists(lists);
		}
		// dialPlan配置
		if (voipProfile.isEditCtcSipDigit()) {
			// The three dial plan values are single instances under the profile index, not table
			// walks.
			SnmpVarBind ctcDigitNum = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.2" + profileId);
			SnmpVarBind ctcDigitNumBlocks = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.3" + profileId);
			SnmpVarBind ctcDigitmap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.4" + profileId);
			voipProfile.setCtcDigitNum(SnmpContentUtil.snmpVar2Int(ctcDigitNum.getVariable()));
			voipProfile.setCtcDigitNumBlock(SnmpContentUtil.snmpVar2Int(ctcDigitNumBlocks.getVariable()));
			voipProfile.setCtcDigitMap(SnmpContentUtil.snmpVar2Str(ctcDigitmap.getVariable()));
		}
		return voipProfile;
	}
}
