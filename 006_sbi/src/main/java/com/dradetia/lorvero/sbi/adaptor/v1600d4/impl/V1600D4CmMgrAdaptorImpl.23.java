package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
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
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import java.util.List;

/**
 * Configuration adaptor for this OLT model. Every write goes through one SnmpOperator per call and
 * targets OIDs under .1.3.6.1.4.1.37950.1.1.5.12.8.3, always with the instance suffix ".0".
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	/*
	 * Writes each service profile to the OLT over SNMP: for every edit flag
	 * that is set the matching MIB values are sent, and the stored fields are
	 * cleared when the matching action is a removal.
	 */
	@Override
	public List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		// One operator serves every profile in the list, and it is looked up even when the list is
		// empty. A null list throws NullPointerException at the loop below.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (SrvProfile info : infos) {
			// The suffix is the same for every profile, so the OIDs never say which profile a
			// value belongs to. Only the profile number written next carries that, so keep that
			// write first in the loop body.
			String index = "." + "0";
			// Index
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1" + index,
					new SnmpInt(info.getSrvProfileNo()), new int[]{1});
			// Edit flags are independent, so any combination may be set, and groups are always
			// sent in this fixed order. In each scalar group the values are written first and the
			// action value last. On a removal the local fields are reset afterwards. The reset
			// must stay after the writes, because several getters are dereferenced with getValue()
			// and would throw once set to null.
			if (info.isEditLan()) {
				// Lan count
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.2.1" + index,
						new SnmpInt(info.getLanCount()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.2.2" + index,
						new SnmpInt(info.getLanCountAction().getValue()), new int[]{1});

				// After a removal, the object in the returned list shows the cleared state, for
				// example a LAN count of 0, not the value that was just sent.
				if (info.getLanCountAction() == ProfileAction.Remove) {
					info.setLanCount(0);
				}

			}
			if (info.isEditCtcFastLeave()) {
				// CTC 快速离开
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.3.1" + index,
						new SnmpInt(info.getCtcFastLeave().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.3.2" + index,
						new SnmpInt(info.getCtcFastLeaveAction().getValue()), new int[]{1});
				if (info.getCtcFastLeaveAction() == ProfileAction.Remove) {
					info.setCtcFastLeave(null);
				}
			}
			if (info.isEditCtcFec()) {
				// CTC FEC
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.4.1" + index,
						new SnmpInt(info.getCtcFecMode().getValue()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.4.2" + index,
						new SnmpInt(info.getCtcFecModeAction().getValue()));
				if (info.getCtcFecModeAction() == ProfileAction.Remove) {
					info.setCtcFecMode(null);
				}
			}
			if (info.isEditCtcMc()) {
				// CTC 组播模式
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.5.1" + index,
						new SnmpInt(info.getCtcMcMode().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.5.2" + index,
						new SnmpInt(info.getCtcMcModeAction().getValue()), new int[]{1});
				if (info.getCtcMcModeAction() == ProfileAction.Remove) {
					info.setCtcMcMode(null);
				}
			}
			if (info.isEditCtcMultiLlid()) {
				// CTC Multi LLID
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.6.1" + index,
						new SnmpInt(info.getCtcMultiLlid()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.6.2" + index,
						new SnmpInt(info.getCtcMultiLlidAction().getValue()), new int[]{1});
				if (info.getCtcMultiLlidAction() == ProfileAction.Remove) {
					info.setCtcMultiLlid(0);
				}
			}

			if (info.isEditCtcActivePon()) {
				// CTC 有效 PON
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.7.1" + index,
						new SnmpInt(info.getCtcActivePon()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.7.2" + index,
						new SnmpInt(info.getCtcActivePonAction().getValue()), new int[]{1});
				if (info.getCtcActivePonAction() == ProfileAction.Remove) {
					info.setCtcActivePon(0);
				}
			}

			if (info.isEditCtcHoldover()) {
				// CTC Holdover
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.8.1" + index,
						new SnmpInt(info.getCtcHoldover()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.8.2" + index,
						new SnmpInt(info.getCtcHoldoverAction().getValue()), new int[]{1});
				if (info.getCtcHoldoverAction() == ProfileAction.Remove) {
					info.setCtcHoldover(0);
				}
			}
			// All six management values are sent on every edit, whatever the action. On a removal,
			// all six are then reset together.
			if (info.isEditOnuMgmtIp()) {
				// ONU Management IP 地址
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.1" + index,
						new SnmpIpAddress(info.getOnuMgmtIpAddr()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.2" + index,
						new SnmpIpAddress(info.getOnuMgmtIpMask()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.3" + index,
						new SnmpIpAddress(info.getOnuMgmtIpGw()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.4" + index,
						new SnmpInt(info.getOnuMgmtCvlan()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.5" + index,
						new SnmpInt(info.getOnuMgmtSvlan()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.6" + index,
						new SnmpInt(info.getOnuMgmtPri()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.7" + index,
						new SnmpInt(info.getOnuMgmtAction().getValue()), new int[]{1});
				if (info.getOnuMgmtAction() == ProfileAction.Remove) {
					info.setOnuMgmtIpAddr(null);
					info.setOnuMgmtIpMask(null);
					info.setOnuMgmtIpGw(null);
					info.setOnuMgmtCvlan(0);
					info.setOnuMgmtSvlan(0);
					info.setOnuMgmtPri(0);
				}
			}
			// As with the management group, host, ports and the three community names are all
			// written before the action. On a removal they are all reset after it.
			if (info.isEditCtcSnmp()) {
				// CTC SNMP
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.1" + index,
						new SnmpIpAddress(info.getCtcSnmpHost()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.2" + index,
						new SnmpInt(info.getCtcSnmpTrapPort()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.3" + index,
						new SnmpInt(info.getCtcSnmpPort()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.4" + index,
						new SnmpString(info.getCtcCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.5" + index,
						new SnmpString(info.getCtcRoCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.6" + index,
						new SnmpString(info.getCtcRwCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.7" + index,
						new SnmpInt(info.getCtcSnmpAction().getValue()), new int[]{1});
				if (info.getCtcSnmpAction() == ProfileAction.Remove) {
					info.setCtcSnmpHost(null);
					info.setCtcSnmpTrapPort(0);
					info.setCtcSnmpPort(0);
					info.setCtcCommunityName(null);
					info.setCtcRoCommunityName(null);
					info.setCtcRwCommunityName(null);
				}
			}
			if (info.isEditCtcSla()) {

				// CTC SLA
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.1" + index,
						new SnmpInt(info.getCtcSlaEn().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.2" + index,
						new SnmpInt(info.getCtcSlaMode().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.3" + index,
						new SnmpInt(info.getCtcQueueId()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.4" + index,
						new SnmpInt(info.getCtcQueweight()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.5" + index,
						new SnmpInt(info.getCtcGuaranteedBandwidth()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.6" + index,
						new SnmpInt(info.getCtcBesteffortBandwith()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.7" + index,
						new SnmpInt(info.getCtcSlaAction().getValue()), new int[]{1});
				if (info.getCtcSlaAction() == ProfileAction.Remove) {
					info.setCtcSlaMode(null);
					info.setCtcSlaEn(null);
					info.setCtcQueueId(0);
					info.setCtcWakeDuration(0);
					info.setCtcGuaranteedBandwidth(0);
					info.setCtcBesteffortBandwith(0);
				}
			}
			if (info.isEditCtcPause()) {

				// CTC PAUSE

				List<OnuCtcPauseInfo> ctcPauseList = info.getCtcPauseInfoList();

				// Pattern for the per-port lists below: each entry writes its port number, then
				// its values, then its own action, so entries are sent one after another to the
				// same ".0" OIDs. An empty list sends nothing for the group, and a null list
				// throws. Unlike the scalar groups, no local fields are reset on a removal.
				for (OnuCtcPauseInfo item : ctcPauseList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.1" + index,
							new SnmpInt(item.getEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.2" + index,
							new SnmpInt(item.getCtcPauseEn().getValue()), new int[]{1});

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.3" + index,
							new SnmpInt(item.getCtcPauseAction().getValue()), new int[]{1});

				}

			}
			if (info.isEditCtcLoopdetect()) {
				// CTC Loopdetect
				List<SrvLoopDetect> listLoop = info.getLoopDetectList();
				for (SrvLoopDetect loop : listLoop) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.1" + index,
							new SnmpInt(loop.getLoopEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.2" + index,
							new SnmpInt(loop.getCtcLoopdetectEn().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.3" + index,
							new SnmpInt(loop.getCtcLoopdetectAction().getValue()), new int[]{1});
				}
			}
			if (info.isEditCtcTagstrip()) {
				// CTC Tagstrip
				List<SrvTagstrip> tagstrip = info.getTagstrip();
				for (SrvTagstrip tagInfo : tagstrip) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.1" + index,
							new SnmpInt(tagInfo.getTagstripEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.2" + index,
							new SnmpInt(tagInfo.getCtcTagstripEn().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.3" + index,
							new SnmpInt(tagInfo.getTagstripAction().getValue()), new int[]{1});
				}
			}

			if (info.isEditCtcMcTransVlan()) {
				// CTC Multicast Transparent VLAN
				List<SrvVlantransList> vlanList = info.getVlanTranslist();
				for (SrvVlantransList vlan : vlanList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.1" + index,
							new SnmpInt(vlan.getMcVlanTransEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.2" + index,
							new SnmpString(vlan.getCtcMcTransVlanStr()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.10" + index,
							new SnmpInt(vlan.getCtcMcTransAction().getValue()), new int[]{1});
				}
			}

			if( info.isEditCtcPortAdmin() ) {
				//CTC port admin
				List<OnuPortPhyAdmin> setList = info.getOnuPortPhyAdminList();
				for (OnuPortPhyAdmin item : setList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.1" + index,
							new SnmpInt(item.getAdminEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.2" + index,
							new SnmpInt(item.getCtcPortAdmin().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.3" + index,
							new SnmpInt(item.getCtcPortAdminAction().getValue()), new int[]{1});

				}

			}

			if( info.isEditCtcAutoNeg() ) {
				//CTC port auto negotiation
				List<OnuPortAutoNegConfig> setList = info.getOnuPortAutoNegConfigList();
				for (OnuPortAutoNegConfig item : setList) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.1" + index,
							new SnmpInt(item.getAutoNegEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.2" + index,
							new SnmpInt(item.getCtcAutoNeg().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.3" + index,
							new SnmpInt(item.getCtcAutoNegAction().getValue()), new int[]{1});

				}

			}
			//CTC MulticastMaxGrp
			if( info.isEditCtcMcMaxGrp() ) {
				List<OnuPortMaxIgmpGrp> setList = info.getOnuPortMaxIgmpGrpList();
				for (OnuPortMaxIgmpGrp item : setList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.1" + index,
							new SnmpInt(item.getGrpEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.2" + index,
							new SnmpInt(item.getCtcMcMaxGrp()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.3" + index,
							new SnmpInt(item.getMcMaxGrpAction().getValue()), new int[]{1});

				}
			}

			//CTC端口上行限制
			if( info.isEditCtcUpLimit() ) {
				List<SrvPortUpLimitList> UpLimitList = info.getUpLimitList();
				for (SrvPortUpLimitList up : UpLimitList) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.1" + index,
							new SnmpInt(up.getUpLimitEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.2" + index,
							new SnmpInt(up.getCtcUpLimitCir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.3" + index,
							new SnmpInt(up.getCtcUpLimitCbs()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.4" + index,
							new SnmpInt(up.getCtcUpLimitEbs()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.5" + index,
							new SnmpInt(up.getCtcUpLimitAction().getValue()), new int[]{1});
				}
			}

			//CTC端口下行限制

			if( info.isEditCtcDownLimit() ) {
				List<DownLimitList> downLimitList = info.getDownLimitlist();
				for (DownLimitList down : downLimitList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.1" + index,
							new SnmpInt(down.getDownLimitEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.2" + index,
							new SnmpInt(down.getCtcDownLimitCir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.3" + index,
							new SnmpInt(down.getCtcDownLimitPir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.4" + index,
							new SnmpInt(down.getCtcDownLimitAction().getValue()), new int[]{1});

				}
			}

			if(info.isEditCtcVlanMode()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				// The port VLAN list is shared by the mode, PVID, translation, trunk and
				// aggregation groups. Each group filters it by mode value and sends only its own
				// columns, in this order.
				for (SrvOnuPortVlanInfo item : setList)
				{
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.1" + index,
							new SnmpInt(item.getEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.2" + index,
							new SnmpInt(item.getVlanMode().getValue()),new int[]{1});
					// The action comes from the profile, not the entry, so the same action is sent
					// for every port in the list. The four VLAN groups below do the same with
					// their own profile-level actions.
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.3" + index,
							new SnmpInt(info.getCtcVlanModeAction().getValue()),new int[]{1});

				}
			}
			if(info.isEditCtcPvid()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// mode 1 carries no PVID
					if(item.getVlanMode().getValue() == 1) {


					}else {
						// Mode value 1 sends nothing here. Entries with an empty or missing PVID
						// or TPID are also skipped without any write, so not even their port
						// number is sent. Integer.valueOf throws NumberFormatException on a
						// non-numeric PVID, which ends the whole call with the earlier writes
						// already applied.
						String pvidStr = item.getVlanPvidS();
						String tpidStr = item.getVlanTpidS();
						if(pvidStr == null || "".equals(pvidStr) || tpidStr == null || "".equals(tpidStr)) {
							continue;

						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.2" + index,
								new SnmpInt(Integer.valueOf(pvidStr)),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.3" + index,
								new SnmpString(tpidStr),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.4" + index,
								new SnmpInt(info.getCtcPvidAction().getValue()),new int[]{1});
					}
				}
			}
			if(info.isEditCtcTransVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 3 are sent here. An empty or missing mode
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 3 ) {
						String modeStr = item.getModeValueStr();
						if(modeStr==null || "".equals(modeStr)) {
							continue;
						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.2" + index,
								new SnmpString(modeStr),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.8" + index,
								new SnmpInt(info.getCtcTransAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}
			if(info.isEditCtcTrunkVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 5 are sent here. An empty or missing
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 5 ) {
						String trunkVid = item.getModeValueStr();
						if(trunkVid==null || "".equals(trunkVid)) {
							continue;
						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.2" + index,
								new SnmpString(trunkVid),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.3" + index,
								new SnmpInt(info.getCtcTrunkVidAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}

			if(info.isEditCtcAggVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 4 are sent here. An empty or missing
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 4 ) {
						String aggStr = item.getModeValueStr();
						if(aggStr==null || "".equals(aggStr)) {continue;}
						// value is "<new>-<old>"
						String aggNew = aggStr.split("-")[0];
						// The string is split on "-": "100-200" sends 100 as an integer and "200"
						// as a string. Parts after the second are ignored. A value without "-"
						// throws ArrayIndexOutOfBoundsException here, before any write for this
						// port. A non-numeric first part throws NumberFormatException on the write
						// below.
						String aggOld = aggStr.split("-")[1];
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.2" + index,
								new SnmpInt(Integer.valueOf(aggNew)),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.10" + index,
								new SnmpString(aggOld),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.11" + index,
								new SnmpInt(info.getCtcAggAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}
			if(info.isEditctcMcVlan()) {
				List<SrvPortIGMPVlan> listIGMPVlan = info.getVlanIGMPList();
				for (SrvPortIGMPVlan vlanIGMP : listIGMPVlan) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.2" + index,
							new SnmpInt(vlanIGMP.getMcVlanEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.3" + index,
							new SnmpString(vlanIGMP.getCtcMcVlanValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.4" + index,
							new SnmpInt(vlanIGMP.getCtcMcValnAction().getValue()),new int[]{1});
				}

			}

			if(info.isEditCtcPrecedence()) {
				List<SrvPortStreamPolicy> listClassify = info.getClassifyList();
				for (SrvPortStreamPolicy classify : listClassify) {
					// Only a delete-action value of 3 writes the full rule under .23.1. Any other
					// value writes just the port number and precedence under .23.2, followed by a
					// fixed 1.
					if(classify.getCtcCfyDelAction().getValue() == 3) {
						//set value
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.1" + index,
								new SnmpInt(classify.getCfyEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.2" + index,
								new SnmpInt(classify.getCtcPrecedence()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.3" + index,
								new SnmpInt(classify.getCtcPri()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.27" + index,
								new SnmpInt(classify.getCtcQueue()),new int[]{1});
						// Each match field sends its selector and value only when its flag is set.
						// Unflagged fields are not written in this call, and any number of flags
						// may be set together.
						if(classify.isDstMac()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.4" + index,
									new SnmpInt(classify.getCtcDstMacEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.5" + index,
									new SnmpString(classify.getCtcDstMacValue()),new int[]{1});

                         }
						if(classify.isSrcMac()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.6" + index,
									new SnmpInt(classify.getCtcSrcMacEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.7" + index,
									new SnmpString(classify.getCtcSrcMacValue()),new int[]{1});

						}
						if(classify.isVlan()) {

							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.8" + index,
									new SnmpInt(classify.getCtcVlanEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.9" + index,
									new SnmpInt(classify.getCtcVlanValue()),new int[]{1});
						}
						if(classify.isCos()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.10" + index,
									new SnmpInt(classify.getCtcCosEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.11" + index,
									new SnmpInt(classify.getCtcCosValue()),new int[]{1});
						}
						if(classify.isEthType()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.12" + index,
									new SnmpInt(classify.getCtcEthTypeEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.13" + index,
									new SnmpString(classify.getCtcEthTypeValue()),new int[]{1});
						}
						if(classify.isSrcIp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.14" + index,
									new SnmpInt(classify.getCtcSrcIpEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.15" + index,
									new SnmpIpAddress(classify.getCtcSrcIpValue()),new int[]{1});
						}

						if(classify.isDestIp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.16" + index,
									new SnmpInt(classify.getCtcDestIpEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.17" + index,
									new SnmpIpAddress(classify.getCtcDestIpValue()),new int[]{1});
						}
						if(classify.isPro()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.18" + index,
									new SnmpInt(classify.getCtcProEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.19" + index,
									new SnmpInt(classify.getCtcProValue()),new int[]{1});
						}
						if(classify.isTosDscp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.20" + index,
									new SnmpInt(classify.getCtcTosDscpEuqalSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.21" + index,
									new SnmpInt(classify.getCtcTosDscpValue()),new int[]{1});
						}
						if(classify.isSrcPort()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.22" + index,
									new SnmpInt(classify.getCtcSrcPortEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.23" + index,
									new SnmpInt(classify.getCtcSrcPortValue()),new int[]{1});
						}

						if(classify.isDestPort()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.24" + index,
									new SnmpInt(classify.getCtcDestPortEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.25" + index,
									new SnmpInt(classify.getCtcDestPortValue()),new int[]{1});
						}
						// Written after all the selected match fields, always with the value 1.
						// Keep it last when adding match fields.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.26" + index,
								new SnmpInt(1),new int[]{1});
					}else {

						// Only the port number and precedence are sent on this branch. No match
						// fields and no other values from the entry are written.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.1" + index,
								new SnmpInt(classify.getCfyEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.2" + index,
							new SnmpInt(classify.getCtcPrecedence()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.3" + index,
								new SnmpInt(1),new int[]{1});
					}

				}
			}

			if(info.isEditCtcAgetime()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.24.1" + index,
						new SnmpInt(info.getCtcAgetime()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.24.2" + index,
						new SnmpInt(info.getCtcAgeAction().getValue()),new int[]{1});
				// This group and the two power-save groups compare against
				// CommitRemoveAction.REMOVE rather than ProfileAction.Remove, so their actions
				// come from a different enum.
				if(info.getCtcAgeAction() == CommitRemoveAction.REMOVE) {
					info.setCtcAgetime(0);
				}

			}
			if(info.isEditCtcLosMpCp()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.1" + index,
						new SnmpInt(info.getCtcLosOptical()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.2" + index,
						new SnmpInt(info.getCtcLosMpcp()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.3" + index,
						new SnmpInt(info.getCtcLosMpCpAction().getValue()),new int[]{1});

				// Both loss values are reset together on a removal, even though they are sent as
				// separate OIDs.
				if(info.getCtcLosMpCpAction() == CommitRemoveAction.REMOVE) {
					info.setCtcLosOptical(0);
					info.setCtcLosMpcp(0);
				}

			}
			if(info.isEditCtcPowerSave()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.1" + index,
						new SnmpInt(info.getCtcEarlyWakeupEn().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.2" + index,
						new SnmpInt(info.getCtcSleepDurationMax()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.3" + index,
						new SnmpInt(info.getOnuPowerSaveAction().getValue()),new int[]{1});

				// The early-wakeup enable is set to null here. A later edit of this group must set
				// it again before sending, or getValue() throws.
				if(info.getOnuPowerSaveAction() == CommitRemoveAction.REMOVE) {
					info.setCtcEarlyWakeupEn(null);
					info.setCtcSleepDurationMax(0);
				}

			}
			if(info.isEditCtcPowerSaveParam()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.1" + index,
						new SnmpInt(info.getCtcSleepDuration()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.2" + index,
						new SnmpInt(info.getCtcWakeDuration()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.3" + index,
						new SnmpInt(info.getCtcSleepFlag().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.4" + index,
						new SnmpInt(info.getCtcSleepMode().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.5" + index,
						new SnmpInt(info.getOnuPwSavAction().getValue()),new int[]{1});

				// Sleep flag and sleep mode are set to null here. The same applies as for early
				// wakeup: they must be set again before a later edit of this group.
				if(info.getOnuPwSavAction() == CommitRemoveAction.REMOVE) {
					info.setCtcSleepDuration(0);
					info.setCtcWakeDuration(0);
					info.setCtcSleepFlag(null);
					info.setCtcSleepMode(null);
				}

			}

			if( info.isEditDisableLoopEn() ) {
				List<OnuDisableLoopConfigInfo> disableLoopConfig = info.getOnuDisableLoopConfigInfoList();
				for(OnuDisableLoopConfigInfo item : disableLoopConfig) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.1" + index,
							new SnmpInt(item.getDisLoopEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.2" + index,
							new SnmpInt(item.getDisableLoopEn().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.3" + index,
							new SnmpInt(item.getDisLoopAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditCtcMonitor() ) {
				List<PortStatList> listPortStat = info.getListPortStat();
				for(PortStatList stat : listPortStat) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.1" + index,
							new SnmpInt(stat.getPortStatEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.2" + index,
							new SnmpInt(stat.getCtcMonitorStatus().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.3" + index,
							new SnmpInt(stat.getCtcStatCycle()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.4" + index,
							new SnmpInt(stat.getPortStatAction().getValue()),new int[]{1});
				}
			}
			// This group sends a single port number from the profile itself rather than a list of
			// entries, so only one port can be given per profile.
			if( info.isEditCtcClear() ) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.30.1" + index,
						new SnmpInt(info.getCtcClearEthNo()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.30.2" + index,
						new SnmpInt(info.getCtcClearAction().getValue()),new int[]{1});
				if( info.getCtcClearAction() == ProfileAction.Remove ) {
					info.setCtcClearEthNo(0);
				}
			}

			if( info.isEditPriMacLimit() ) {
				List<PriPortMacLimitList> macLimitLists = info.getPriPortMacLimitLists();
				for(PriPortMacLimitList entity : macLimitLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.1" + index,
							new SnmpInt(entity.getMacLimitEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.2" + index,
							new SnmpInt(entity.getMacLimit()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.3" + index,
							new SnmpInt(entity.getMacLimitAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditPriPkgSuppress() ) {
				List<PriPortPkgSuppressList> pkgSuppressLists = info.getPriPortPkgSuppressLists();
				for(PriPortPkgSuppressList entity : pkgSuppressLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.1" + index,
							new SnmpInt(entity.getPkgSuppressEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.2" + index,
							new SnmpInt(entity.getPkgBroadcast()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.3" + index,
							new SnmpInt(entity.getPkgMulticast()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.4" + index,
							new SnmpInt(entity.getPkgUnknow()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.5" + index,
							new SnmpInt(entity.getPkgSuppressAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditPriModeControl() ) {
				List<PriPortModeControlList> modeControlLists = info.getPriPortModeControlLists();
				for(PriPortModeControlList entity : modeControlLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.1" + index,
							new SnmpInt(entity.getModeControlEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.2" + index,
							new SnmpInt(entity.getModeControl().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.3" + index,
							new SnmpInt(entity.getModeControlAction().getValue()),new int[]{1});
				}
			}
		}
		// Returns the same list it was given, with removed groups reset in place. No new objects
		// are created.
		return infos;
	}

}
