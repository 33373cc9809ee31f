/*
 * Implements the southbound configuration interface by handing each call for a network element to
 * an adaptor that SbiBeanFactory supplies on every call. A few reads, and one bulk write, go
 * straight to the element's SnmpOperator instead. Most methods are fixed to one adaptor, generic
 * CmMgrAdaptor or V1600D4CmMgrAdaptor. The trap server list and the PON VLAN configuration choose
 * one at run time from the element's type in SbiContext.managedElements. Apart from that map, the
 * only shared state is SbiContext.trapReceivers, which configTrapServers fills with one listening
 * TrapReceiver per port. Direct SNMP reads build an OID, issue one get and convert the returned
 * variable through SnmpContentUtil.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonBindUplinkInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmDisableCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmThresholdCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.E1AlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.OtherAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmDisCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortStatAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PotsAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DataType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.OidValueObject;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.model.SnmpOidAndVarPair;
import com.dradetia.lorvero.sbi.trap.TrapReceiver;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes southbound configuration calls for one network element to an adaptor from SbiBeanFactory,
 * chosen per call by the element's naming. The class has no fields. The only shared state it
 * touches is SbiContext.managedElements and SbiContext.trapReceivers. Most methods are one-line
 * delegations. Which adaptor a method uses, CmMgrAdaptor or V1600D4CmMgrAdaptor, is fixed per
 * method; only the trap server list's write and read decide from the element's type.
 */
public class SbiCmMgrImpl implements SbiCmMgr {
	/**
	 * Pushes the trap server list to the device, then makes sure a local TrapReceiver listens on
	 * every server port in the list. Device configuration comes first. If the adaptor throws, no
	 * receivers are started for this call.
	 */
	@Override
	public void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo) {
		// The element can be missing from SbiContext.managedElements. A null element fails the
		// VSType check and goes to the generic CmMgrAdaptor instead of raising an error.
		ManagedElement me = SbiContext.managedElements.get(neid);
		// isExitType is applied to the stored element type. When it returns true the list goes to
		// the V1600D4 adaptor, otherwise to the generic one below.
		if (me != null && VSType.isExitType(me.getNeType())) {
			V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(neid);
			cmMgr.configTrapServers(neid, trapServerInfo);
		} else {
			// The whole varargs array goes to the adaptor in one call. An empty array still
			// reaches the adaptor, and the loop below then starts no receivers.
			CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(neid);
			cmMgr.configTrapServers(neid, trapServerInfo);
		}

		// start a trap receiver for every port that has none yet
		for (TrapServerInfo temp : trapServerInfo) {
			// Receivers are keyed only by port number, not by element, so elements that report to
			// the same port share one receiver.
			int port = temp.getServerPort();
			// A port that already has a receiver is skipped, so calling this again for the same or
			// another element never opens a second listener on that port. Duplicate ports in one
			// call behave the same way: the first creates the receiver and the rest find it in the
			// map.
			if (!SbiContext.trapReceivers.containsKey(port)) {
				// The receiver is built from the port number alone. No element naming or server
				// address is passed to it.
				TrapReceiver receiver =new TrapReceiver(port);
				// Filters are set before the thread starts, so the receiver runs with this setting
				// from its first moment.
				receiver.setFilters(null);
				// The receiver starts on its own thread before it is recorded in
				// SbiContext.trapReceivers. Receivers are never stopped or removed here, even when
				// a port drops out of a later list.
				new Thread(receiver).start();
				SbiContext.trapReceivers.put(port, receiver);
			}
		}
	}

	/**
	 * Reads the list through the adaptor that configTrapServers writes it with, by element type.
	 */
	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {
		// Reads the same shared map as configTrapServers, so both methods see the same type for a
		// registered element.
		ManagedElement me = SbiContext.managedElements.get(neid);
		// Only a registered element whose type fails isExitType goes to the generic adaptor.
		if (me != null && !VSType.isExitType(me.getNeType())) {
			return SbiBeanFactory.getCmMgrAdaptor(neid).getTrapServerInfoListByNe(neid);
		}
		// Reached for elements whose type passes isExitType and also for elements that are absent
		// from managedElements.
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(neid);
		return cmMgr.getTrapServerInfoListByNe(neid);
	}

	/**
	 * SNMP band settings use the generic adaptor and the element naming exactly as given.
	 */
	@Override
	public void configSnmpBandInfo(EqNaming neid, SnmpBandInfo info) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(neid);
		cmMgr.configSnmpBandInfo(neid, info);
	}

	/**
	 * Read side of configSnmpBandInfo. It uses the same generic adaptor, and the naming is
	 * forwarded unchanged.
	 */
	@Override
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming neid) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(neid);
		return cmMgr.getSnmpBandInfoListByNe(neid);
	}

	/**
	 * Same read as getSinglePropertyFailedReturnException, except that an SbiException becomes a
	 * null return. Callers of this method get null both for a failed read and for a null converted
	 * value. Exceptions of any other type still propagate.
	 */
	@Override
	public Object getSingleProperty(EqNaming neid, String oid, DataType valueType) {
		// The work is done by the throwing variant, so the two reads cannot drift apart in how
		// they build or convert the value.
		try {
			return getSinglePropertyFailedReturnException(neid, oid, valueType);
		} catch (SbiException e) {
			// Callers that need the cause of a failure should call
			// getSinglePropertyFailedReturnException instead.
			return null;
		}
	}

	/**
	 * Reads one OID with a single SNMP get and converts the returned variable to valueType. The
	 * oid must name the instance, including any index suffix, because it is passed to the operator
	 * unchanged. SbiException is caught by getSingleProperty without being declared here, so it is
	 * unchecked and reaches callers of this method directly.
	 */
	@Override
	public Object getSinglePropertyFailedReturnException(EqNaming neName, String oid, DataType valueType) {
		// The operator is fetched from the factory on each call. This class holds no reference to
		// it between calls.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
		// One SNMP get for exactly this OID. To read a scalar, the caller must append the ".0"
		// instance suffix, as getSystemperature does.
		SnmpVarBind singleValue = operator.getSingleValue(oid);
		SnmpVar variable = singleValue.getVariable();
		// The Java type of the result follows valueType, so callers cast the returned Object to
		// match the type they asked for.
		return SnmpContentUtil.getValueBySnmpVar(valueType, variable);
	}

	/**
	 * Writes several OIDs in one setValues call on the element's SnmpOperator. The pairs keep the
	 * order of objects. With no objects, an empty list is still passed to setValues.
	 */
	@Override
	public void configOidValues(EqNaming neid, OidValueObject... objects) {
		// All pairs go through this one operator, so every OID in the call is written to the same
		// element.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		// Filled in the order of objects. For three objects it ends with three pairs, the first
		// pair built from the first object.
		List<SnmpOidAndVarPair> list =new ArrayList<SnmpOidAndVarPair>();
		for (OidValueObject object : objects) {
			// Every value is converted before anything is sent. A conversion that throws therefore
			// aborts the whole call with nothing written to the device.
			SnmpVar snmpVar = SnmpContentUtil.generateSnmpVarByType(object.getValueType(), object.getValue());
			// The OID is used as given, so each object must already carry its full instance OID,
			// including any index suffix.
			list.add(new SnmpOidAndVarPair(object.getOid(), snmpVar));
		}
		// All pairs travel in one operator call rather than one set per OID.
		operator.setValues(list);
	}

	@Override
	public void clearCurrentAlarm(EqNaming neid, CurrentAlarm currentAlarm) {

	}

	@Override
	public List<AlarmEvent> getAlarmListByNe(EqNaming neid) {
		return null;
	}

	/**
	 * opType and paramList are passed through untouched. The list element type is left open here
	 * and must match what the adaptor expects for that opType.
	 */
	@Override
	public void doOamBatchOperation(EqNaming neName, OamOperationType opType, List<? extends Object> paramList) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(neName);
		cmMgr.doOamBatchOperation(neName, opType, paramList);
	}

	/**
	 * The naming both selects the adaptor and names the element whose capabilities are read. The
	 * result is returned without change.
	 */
	@Override
	public DeviceCapability getDeviceCapability(EqNaming oltName) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(oltName);
		return cmMgr.getDeviceCapability(oltName);
	}

	/**
	 * Works like getDeviceCapability on the same generic adaptor, but yields a list of
	 * batch-configuration capabilities.
	 */
	@Override
	public List<BatchConfigureCapability> getBatchConfigureCapability(EqNaming oltNaming) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		return cmMgr.getBatchConfigureCapability(oltNaming);
	}

	/**
	 * The adaptor is looked up by the element that owns the card, taken from
	 * eponCardNaming.getNe(), while the card naming itself goes to the adaptor. For example, a
	 * card naming under element X uses X's adaptor.
	 */
	@Override
	public List<OnuBattery> getOnuBatteries(EqNaming eponCardNaming) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(eponCardNaming.getNe());
		return cmMgr.getOnuBatteries(eponCardNaming);
	}

	/**
	 * Only ne selects the adaptor. naming is passed along as a separate second argument and plays
	 * no part in the lookup.
	 */
	@Override
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming ne, EqNaming naming) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getOnuOpticalModuleInfos(ne, naming);
	}

	/**
	 * The params list is forwarded whole in one adaptor call. The adaptor's list is returned as
	 * is.
	 */
	@Override
	public List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming ne, List<OnuParam> params) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getOnuAdditionalInfos(ne, params);
	}

	/**
	 * Takes no filter argument. Which logs are included is decided entirely by the adaptor.
	 */
	@Override
	public List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming neName) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(neName);
		return cmMgr.getAllOnuAutoUpgradeLog(neName);
	}

	/**
	 * The returned map comes straight from the adaptor. Its Integer keys are whatever the adaptor
	 * uses for slotNo's ONUs.
	 */
	@Override
	public Map<Integer, OnuUpgradeState> getOnuUpgradeState(EqNaming neName, int slotNo) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(neName);
		return cmMgr.getOnuUpgradeState(neName, slotNo);
	}

	/**
	 * Companion read to getAllOnuAutoUpgradeLog. It returns the adaptor's list of auto-upgrade
	 * tasks for the element.
	 */
	@Override
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming neName) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(neName);
		return cmMgr.getOnuAutoUpgradeTask(neName);
	}

	/**
	 * upSlot is a varargs array and may be empty. It is forwarded as the same array without
	 * filtering.
	 */
	@Override
	public List<LinkBackup> getLinkBackups(EqNaming ne, EqNaming... upSlot) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getLinkBackups(ne, upSlot);
	}

	/**
	 * Write side of getLinkBackups. The list goes whole to the same generic adaptor in one call.
	 */
	@Override
	public void configLinkBackups(EqNaming ne, List<LinkBackup> backups) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.configLinkBackups(ne, backups);
	}

	/**
	 * upSlots is varargs and is forwarded as the same array. A call with no slots passes a
	 * zero-length array.
	 */
	@Override
	public List<Trunk> getTrunks(EqNaming ne, EqNaming... upSlots) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getTrunks(ne, upSlots);
	}

	/**
	 * Write side of getTrunks. The full list goes to the adaptor in one call, in the caller's
	 * order.
	 */
	@Override
	public void configTrunks(EqNaming ne, List<Trunk> trunks) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.configTrunks(ne, trunks);
	}

	/**
	 * Slots come as a List here, unlike the varargs slot arrays of getTrunks and getLinkBackups.
	 */
	@Override
	public List<PonProperty> getPonPropertys(EqNaming ne, List<EqNaming> ponSlotNamings) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getPonPropertys(ne, ponSlotNamings);
	}

	/**
	 * Writes the list that getPonPropertys reads, through the same generic adaptor.
	 */
	@Override
	public void configPonPropertys(EqNaming ne, List<PonProperty> propertys) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.configPonPropertys(ne, propertys);
	}

	/**
	 * Returns a single RstpProperty for the element, not a list.
	 */
	@Override
	public RstpProperty getRstpProperty(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getRstpProperty(ne);
	}

	/**
	 * Write side of getRstpProperty, with one property object per call.
	 */
	@Override
	public void configRstpProperty(EqNaming ne, RstpProperty property) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.configRstpProperty(ne, property);
	}

	/**
	 * The rules list is forwarded whole to the generic adaptor. olt both selects the adaptor and
	 * names the target.
	 */
	@Override
	public void configOnuAclRules(EqNaming olt, List<OnuAclRule> rules) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.configOnuAclRules(olt, rules);
	}

	/**
	 * Read side of configOnuAclRules. The adaptor's list is returned as is.
	 */
	@Override
	public List<OnuAclRule> getOnuAclRules(EqNaming olt) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getOnuAclRules(olt);
	}

	/**
	 * Creates or updates profiles of the named type and returns the adaptor's list of profile ids.
	 * profileType is an uncased String passed through as is, so it must match the adaptor's own
	 * type names.
	 */
	@Override
	public List<Integer> configProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.configProfiles(olt, profileType, profiles);
	}

	/**
	 * Deletes by id within profileType. An id missing on the device is handled, or not, by the
	 * adaptor.
	 */
	@Override
	public void deleteProfiles(EqNaming olt, String profileType, List<Integer> profileIds) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.deleteProfiles(olt, profileType, profileIds);
	}

	/**
	 * profileType must be the same string used with configProfiles and deleteProfiles, because all
	 * three pass it through unchanged.
	 */
	@Override
	public List<BaseProfile> getProfiles(EqNaming olt, String profileType) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getProfiles(olt, profileType);
	}

	/**
	 * Read side of setEmsAccessAcls. Both methods reach the generic adaptor for ne.
	 */
	@Override
	public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getEmsAccessAcls(ne);
	}

	/**
	 * The ACL list is forwarded whole in one adaptor call.
	 */
	@Override
	public void setEmsAccessAcls(EqNaming ne, List<EmsAccessAcl> emsAccessAcls) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.setEmsAccessAcls(ne, emsAccessAcls);
	}

	/**
	 * onuParam is varargs. With no arguments a zero-length array is passed, and the adaptor
	 * decides what that returns.
	 */
	@Override
	public List<OnuCatvService> getOnuCatvStates(EqNaming olt, OnuParam... onuParam) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getOnuCatvStates(olt, onuParam);
	}

	/**
	 * Writes the services list that getOnuCatvStates reads, in a single adaptor call.
	 */
	@Override
	public void setOnuCatvStates(EqNaming olt, List<OnuCatvService> services) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.setOnuCatvStates(olt, services);
	}

	/**
	 * One OnuPortAutonegotiate object per call. olt selects the adaptor.
	 */
	@Override
	public void configOnuFeAutonegotiate(EqNaming olt, OnuPortAutonegotiate onuPortAutonegotiate) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.configOnuFeAutonegotiate(olt, onuPortAutonegotiate);
	}

	/**
	 * One OnuPortLoopBack object per call, forwarded to the adaptor method of the same name.
	 */
	@Override
	public void configOnuFeLookBack(EqNaming olt, OnuPortLoopBack onuPortLoopBack) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.configOnuFeLookBack(olt, onuPortLoopBack);
	}

	/**
	 * batchOnuParam is forwarded unchanged. Only ne selects the adaptor.
	 */
	@Override
	public List<OnuDeviceInformation> getOnuDeviceInformation(EqNaming ne, BatchOnuParam batchOnuParam) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getOnuDeviceInformation(ne, batchOnuParam);
	}

	/**
	 * Three arguments go through. ne selects the adaptor, and slotNaming and batchOnuParam are
	 * forwarded unchanged in that order.
	 */
	@Override
	public List<OnuVersionInformation> getOnuVersionInformations(EqNaming ne, EqNaming slotNaming,
			BatchOnuParam batchOnuParam) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getOnuVersionInformations(ne, slotNaming, batchOnuParam);
	}

	/**
	 * onuParam and the list of DBA settings travel together in one adaptor call.
	 */
	@Override
	public void configOnuDbaParam(EqNaming oltNaming, OnuParam onuParam, List<OnuDbaParam> onuDbaParams) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		cmMgr.configOnuDbaParam(oltNaming, onuParam, onuDbaParams);
	}

	/**
	 * Read side of configOnuDbaParam, for the ONU given by onuParam.
	 */
	@Override
	public List<OnuDbaParam> getOnuDbaParams(EqNaming oltNaming, OnuParam onuParam) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		return cmMgr.getOnuDbaParams(oltNaming, onuParam);
	}

	/**
	 * The whole list of batch items goes in one adaptor call, passed as is so its order is kept.
	 */
	@Override
	public void batchConfigOnu(EqNaming oltName, List<BatchConfigItem> configItems) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltName);
		cmMgr.batchConfigOnu(oltName, configItems);
	}

	/**
	 * objParams is forwarded as one varargs array. Its expected contents depend on configType.
	 */
	@Override
	public List<BatchConfigItem> getOnuBatchConfigs(EqNaming oltName, String configType, Object... objParams) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltName);
		return cmMgr.getOnuBatchConfigs(oltName, configType, objParams);
	}

	/**
	 * Returns the adaptor's map from Integer id to String name for the given profileType string.
	 */
	@Override
	public Map<Integer, String> getProfileIdAndName(EqNaming oltName, String profileType) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltName);
		return cmMgr.getProfileIdAndName(oltName, profileType);
	}

	/**
	 * Read side of setRstpBridges on the generic adaptor.
	 */
	@Override
	public List<RstpBridge> getRstpBridges(EqNaming olt) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getRstpBridges(olt);
	}

	/**
	 * The bridge list is written in one adaptor call.
	 */
	@Override
	public void setRstpBridges(EqNaming olt, List<RstpBridge> rstpBridges) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.setRstpBridges(olt, rstpBridges);
	}

	/**
	 * Read side of setUpLinkPortRstpInfos.
	 */
	@Override
	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming olt) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getUpLinkPortRstpInfos(olt);
	}

	/**
	 * Writes the uplink port RSTP list in one call on the generic adaptor.
	 */
	@Override
	public void setUpLinkPortRstpInfos(EqNaming olt, List<UpLinkPortRstpInfo> upLinkPortRstpInfos) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.setUpLinkPortRstpInfos(olt, upLinkPortRstpInfos);
	}

	/**
	 * state is a primitive boolean, so it has no unset value. Either true or false is always
	 * forwarded.
	 */
	@Override
	public void configOnuRstpState(EqNaming oltNaming, OnuParam onu, boolean state) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		cmMgr.configOnuRstpState(oltNaming, onu, state);
	}

	/**
	 * onu is passed along with oltNaming. Only oltNaming selects the adaptor.
	 */
	@Override
	public List<RstpBridge> getOnuRstpBridges(EqNaming oltNaming, OnuParam onu) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		return cmMgr.getOnuRstpBridges(oltNaming, onu);
	}

	/**
	 * portNos may be empty. The array is forwarded unchanged, and the adaptor decides what an
	 * empty port list means.
	 */
	@Override
	public List<OnuRstpPort> getOnuRstpPortInfos(EqNaming oltNaming, OnuParam onu, int... portNos) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		return cmMgr.getOnuRstpPortInfos(oltNaming, onu, portNos);
	}

	/**
	 * Read side of configOnuRstpState. It returns the adaptor's boolean.
	 */
	@Override
	public boolean getOnuRstpState(EqNaming oltNaming, OnuParam onu) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(oltNaming);
		return cmMgr.getOnuRstpState(oltNaming, onu);
	}

	/**
	 * Read side of setPortRstps on the generic adaptor.
	 */
	@Override
	public List<PortRstp> getPortRstps(EqNaming olt) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getPortRstps(olt);
	}

	/**
	 * Writes the port RSTP list in one adaptor call.
	 */
	@Override
	public void setPortRstps(EqNaming olt, List<PortRstp> portRstps) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.setPortRstps(olt, portRstps);
	}

	/**
	 * Returns the adaptor's list of slot work states for the element.
	 */
	@Override
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neNaming) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(neNaming);
		return cmMgr.getSlotWorkStateInfos(neNaming);
	}

	/**
	 * slotNo is forwarded unchanged, and the adaptor's event list is returned as is.
	 */
	@Override
	public List<AlarmEvent> syncAlarmEvents(EqNaming ne, int slotNo) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.syncAlarmEvents(ne, slotNo);
	}

	/**
	 * Shares its list type with ponConfigTransfer. Which of the two is called decides which
	 * adaptor method is reached.
	 */
	@Override
	public void forcePonConfigTransfer(EqNaming ne, List<PonConfigTransferInfo> ponConfigTransferInfos) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.forcePonConfigTransfer(ne, ponConfigTransferInfos);
	}

	/**
	 * The non-force counterpart of forcePonConfigTransfer, with the same list type.
	 */
	@Override
	public void ponConfigTransfer(EqNaming ne, List<PonConfigTransferInfo> ponConfigTransferInfos) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.ponConfigTransfer(ne, ponConfigTransferInfos);
	}

	/**
	 * Read side of forcePonConfigTransfer.
	 */
	@Override
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getForcePonConfigTransfer(ne);
	}

	/**
	 * Read side of ponConfigTransfer.
	 */
	@Override
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getPonConfigTransfer(ne);
	}

	/**
	 * Returns whatever list the adaptor produces for the given binds. It is not assumed here to be
	 * the input list.
	 */
	@Override
	public List<PonUplinkBind> configPonUplinkBinds(EqNaming ne, List<PonUplinkBind> binds) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.configPonUplinkBinds(ne, binds);
	}

	/**
	 * Read side of configPonUplinkBinds.
	 */
	@Override
	public List<PonUplinkBind> getPonUplinkBinds(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getPonUplinkBinds(ne);
	}

	/**
	 * index is forwarded unchanged. The returned String is the adaptor's version text.
	 */
	@Override
	public String getSwVersionOfOnu(EqNaming ne, int index) {
		CmMgrAdaptor cmMgrAdaptor =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgrAdaptor.getSwVersionOfOnu(ne, index);
	}

	/**
	 * Reads the element's temperature scalar and returns it as a String. The element is looked up
	 * in SbiContext.managedElements to resolve the OID base by name through SbiUtils.getMeMibOid.
	 */
	@Override
	public String getSystemperature(EqNaming neName) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
		// The element is used only to resolve the OID base. The value itself comes from the SNMP
		// get below.
		ManagedElement me = SbiContext.managedElements.get(neName);
		// ".0" selects the scalar's single instance, as SNMP requires when reading a scalar object
		// by get.
		SnmpVarBind singleValue = operator.getSingleValue(SbiUtils.getMeMibOid(me, "sysTemperature") + ".0");
		SnmpVar variable = singleValue.getVariable();
		// The cast relies on getValueBySnmpVar returning a String for DataType.STRING. Any other
		// return type would fail here with ClassCastException.
		return (String) SnmpContentUtil.getValueBySnmpVar(DataType.STRING, variable);
	}

	/**
	 * Same read pattern as getSystemperature, for the name "sysUptime". The value is returned as
	 * the device's string, not parsed into a duration.
	 */
	@Override
	public String getSysUpTime(EqNaming neName) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
		ManagedElement me = SbiContext.managedElements.get(neName);
		// Only the object name differs from getSystemperature. ".0" is appended in the same way to
		// read the scalar's single instance.
		SnmpVarBind singleValue = operator.getSingleValue(SbiUtils.getMeMibOid(me, "sysUptime") + ".0");
		SnmpVar variable = singleValue.getVariable();
		// Relies, as getSystemperature does, on the STRING conversion returning a String.
		return (String) SnmpContentUtil.getValueBySnmpVar(DataType.STRING, variable);
	}

	/**
	 * Same read pattern as getSystemperature, for the name "sysCurrentTime". The string is
	 * returned as the device formats it.
	 */
	@Override
	public String getSysCurrentTime(EqNaming neName) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
		ManagedElement me = SbiContext.managedElements.get(neName);
		// Same OID construction as the other system scalars, using the name sysCurrentTime.
		SnmpVarBind singleValue = operator.getSingleValue(SbiUtils.getMeMibOid(me, "sysCurrentTime") + ".0");
		SnmpVar variable = singleValue.getVariable();
		// Converted as STRING and cast, as in the two methods above.
		return (String) SnmpContentUtil.getValueBySnmpVar(DataType.STRING, variable);
	}

	/**
	 * Read side of setHandinHandGroup on the generic adaptor.
	 */
	@Override
	public List<HandinHandGroup> getHandinHandGroup(EqNaming olt) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(olt);
		return cmMgr.getHandinHandGroup(olt);
	}

	/**
	 * Writes the group list in one call. deleteHandinHandGroup takes the same list type for
	 * removal.
	 */
	@Override
	public void setHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.setHandinHandGroup(olt, gs);
	}

	/**
	 * Read side of setHandinHandSwitchControl.
	 */
	@Override
	public List<HandinHandSwitchControl> getHandinHandSwitchControl(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getHandinHandSwitchControl(ne);
	}

	/**
	 * Writes the switch control list. deleteHandinHandSwitchControl removes entries using the same
	 * list type.
	 */
	@Override
	public void setHandinHandSwitchControl(EqNaming ne, List<HandinHandSwitchControl> cs) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.setHandinHandSwitchControl(ne, cs);
	}

	/**
	 * Removal counterpart of setHandinHandGroup. The list is forwarded whole, and the adaptor
	 * decides what each entry removes.
	 */
	@Override
	public void deleteHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(olt);
		cmMgr.deleteHandinHandGroup(olt, gs);
	}

	/**
	 * Removal counterpart of setHandinHandSwitchControl, forwarding the list whole.
	 */
	@Override
	public void deleteHandinHandSwitchControl(EqNaming ne, List<HandinHandSwitchControl> cs) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.deleteHandinHandSwitchControl(ne, cs);
	}

	/**
	 * The map pairs each ONU with its settings. Entry order is whatever the map's iteration gives,
	 * since the map is handed over without sorting.
	 */
	@Override
	public void setMduIPConf(EqNaming ne, Map<OnuParam, MduIPConf> datas) {
		CmMgrAdaptor cmMgr = SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.setMduIPConf(ne, datas);
	}

	/**
	 * Takes a list of ONUs and returns a list. setMduIPConf, by contrast, takes a map keyed by
	 * ONU.
	 */
	@Override
	public List<MduIPConf> getMduIPConf(EqNaming ne, List<OnuParam> onus) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getMduIPConf(ne, onus);
	}

	/**
	 * Writes the whole list for the element in one call.
	 */
	@Override
	public void setMduSnmpVlanConf(EqNaming ne, List<MduSnmpVlanConf> data) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.setMduSnmpVlanConf(ne, data);
	}

	/**
	 * Read side of setMduSnmpVlanConf. It takes no ONU filter argument.
	 */
	@Override
	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ne) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getMduSnmpVlanConf(ne);
	}

	/**
	 * The element must already be registered in SbiContext.managedElements, because its type is
	 * read from that entry directly.
	 */
	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		// Compares the type for exact equality with DeviceType.V1600D4, not through
		// VSType.isExitType as the trap-server methods do.
		if(me .getNeType().equals(DeviceType.V1600D4)){
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getPonVlanConf(ne);
		}
		// Every other device type falls through to the generic adaptor, including types for which
		// isExitType is true.
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getPonVlanConf(ne);
	}

	/**
	 * Needs the element registered in SbiContext.managedElements, like getPonVlanConf.
	 */
	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		// Uses the same exact type test as getPonVlanConf, so reads and writes for one element
		// reach the same adaptor.
		if(me .getNeType().equals(DeviceType.V1600D4)){
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setPonVlanConf(ne, data);
		// The early return keeps the generic adaptor from receiving the same data a second time.
		return;
		}
		// Reached only when the element's type is not V1600D4.
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		cmMgr.setPonVlanConf(ne, data);
	}

	/**
	 * Takes Onu objects and returns the adaptor's list. Whether the entries are the same instances
	 * is up to the adaptor.
	 */
	@Override
	public List<Onu> getOnusRttValue(EqNaming ne, List<Onu> onuList) {
		CmMgrAdaptor cmMgr =SbiBeanFactory.getCmMgrAdaptor(ne);
		return cmMgr.getOnusRttValue(ne, onuList);
	}

	/**
	 * This and every method below it go to the V1600D4 adaptor without checking the element's
	 * type. A call for an element of another type is still sent to that adaptor.
	 */
	@Override
	public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getPonPortConfigInfoListByNe(ne);
	}

	/**
	 * Write side of getPonPortConfigInfoListByNe. The list goes whole to the V1600D4 adaptor.
	 */
	@Override
	public void setPonPortConfigInfoListByNe(EqNaming ne, List<PonPortConfig> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setPonPortConfigInfoListByNe(ne, infos);
	}

	/**
	 * Returns the adaptor's transceiver list for the element.
	 */
	@Override
	public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getPonPortTransceiverInfoListByNe(ne);
	}

	/**
	 * Read side of setSniPortInfoListByNe.
	 */
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getSniPortInfoListByNe(ne);
	}

	/**
	 * cardList is passed through so the adaptor can work out uplink ports from the given cards.
	 */
	@Override
	public List<SniPortInfo> getAllUplinkPortsByNeD4(EqNaming neid, List<Card> cardList) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(neid);
		return cmMgr.getAllUplinkPortsByNeD4(neid, cardList);
	}

	/**
	 * Takes a list of Onu objects and returns the adaptor's list. Whether that list holds the same
	 * instances is up to the adaptor.
	 */
	@Override
	public List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(neid);
		return cmMgr.getOnuBaseInfo(neid, onus);
	}

	/**
	 * portindex is a raw int array forwarded as is. Its encoding is defined by the adaptor.
	 */
	@Override
	public List<OnuPortVlanTrunk> getOnuVlanPort(EqNaming neid, int[] portindex) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(neid);
		return cmMgr.getOnuVlanPort(neid, portindex);
	}

	

	/**
	 * Write side of getSniPortInfoListByNe. setUplinkPortFeInfo takes the same SniPortInfo list
	 * type but reaches a different adaptor method.
	 */
	@Override
	public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setSniPortInfoListByNe(ne, infos);
	}

	/**
	 * Returns the adaptor's ONU list for the whole element. No per-PON filter is taken.
	 */
	@Override
	public List<OnuInfo> getOnuInfoListByNe(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuInfoListByNe(ne);
	}

	/**
	 * Sets the auth mode for one PON by index. The list overload further down sets several entries
	 * at once through the adaptor's own setOnuAuthMode overload.
	 */
	@Override
	public void setOnuAuthMode(EqNaming ne, int ponIndex, OnuAuthMode onuAuthMode) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setOnuAuthMode(ne, ponIndex, onuAuthMode);
	}

	/**
	 * Write side of getOnuWhiteList, forwarded whole.
	 */
	@Override
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setOnuWhiteList(ne, whiteList);
	}

	/**
	 * Read side of setOnuWhiteList.
	 */
	@Override
	public List<WhiteList> getOnuWhiteList(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuWhiteList(ne);
	}

	/**
	 * Read side of setOnuBlackList.
	 */
	@Override
	public List<BlackList> getOnuBlackList(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuBlackList(ne);
	}

	/**
	 * Writes the blacklist entries in one adaptor call.
	 */
	@Override
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setOnuBlackList(ne, blackList);
	}

	/**
	 * Read side of setLOIDList.
	 */
	@Override
	public List<LoidList> getLOIDList(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getLOIDList(ne);
	}

	/**
	 * Writes the LOID list in one call.
	 */
	@Override
	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setLOIDList(ne, loidList);
	}

	/**
	 * Forwards to the adaptor's unAuthOnus. The adaptor method name differs from the one in this
	 * interface. onus is a varargs array and may be empty.
	 */
	@Override
	public void unAuhOnus_v1600d4(EqNaming ne, Onu... onus) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.unAuthOnus(ne,onus);		
	}

	/**
	 * Read side of setOnuTypeInfo.
	 */
	@Override
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuTypeInfo(ne);
	}

	/**
	 * Writes the ONU type list in one call.
	 */
	@Override
	public void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setOnuTypeInfo(ne, onuTypeInfo);
	}

	/**
	 * Reads for the whole element. The overload further down that takes ponNo and onuNo returns a
	 * single entry.
	 */
	@Override
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuAuthInfo(ne);
	}

	/**
	 * Read side of setVlanConfig. getVlan is a separate read that returns VlanConfigInfo.
	 */
	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getVlanConfig(ne);
	}

	/**
	 * Read side of setVlanIpConfig.
	 */
	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getVlanIpConfig(ne);
	}

	/**
	 * Read side of setStaticRoute.
	 */
	@Override
	public List<StaticRoute> getStaticRoute(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getStaticRoute(ne);
	}

	/**
	 * Read side of setVlanQinQ. Turning QinQ on or off goes through vlanQinqEn instead.
	 */
	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getVlanQinQ(ne);
	}

	/**
	 * Writes the list that getVlanConfig reads.
	 */
	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setVlanConfig(ne, vlanConfig);
	}

	/**
	 * Writes the VLAN IP list in one call.
	 */
	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setVlanIpConfig(ne, vlanIpConfig);
	}

	/**
	 * Writes the static route list st in one call.
	 */
	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> st) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setStaticRoute(ne, st);
	}

	/**
	 * Writes the QinQ entries. Whether QinQ is enabled is set separately through vlanQinqEn.
	 */
	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setVlanQinQ(ne, vlanQinQ);
	}

	/**
	 * enable is forwarded as the Enable enum value, with no mapping done here.
	 */
	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.vlanQinqEn(ne, enable);
	}

	/**
	 * Each ACL kind below has its own setter and getter. This one writes the AclEffect list.
	 */
	@Override
	public void setAclEffect(EqNaming ne, List<AclEffect> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclEffect(ne,infos);
	}

	/**
	 * Writes the extended IP filter list in one call.
	 */
	@Override
	public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclExtIPFilterCfg(ne,infos);
	}

	/**
	 * Writes the MAC filter list in one call.
	 */
	@Override
	public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclMacFilterCfg(ne,infos);
	}

	/**
	 * Writes the port-based filter list in one call.
	 */
	@Override
	public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclPortBaseFilterCfg(ne,infos);
	}

	/**
	 * Writes the QoS-based filter list in one call.
	 */
	@Override
	public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclQosBaseFilterCfg(ne,infos);
	}

	/**
	 * Writes the standard IP filter list in one call.
	 */
	@Override
	public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAclStdIPFilterCfg(ne,infos);
	}
	/**
	 * Read side of setAclEffect.
	 */
	@Override
	public List<AclEffect> getAclEffect(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclEffect(ne);
	}

	/**
	 * Read side of setAclExtIPFilterCfg.
	 */
	@Override
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclExtIPFilterCfg(ne);
	}

	/**
	 * Read side of setAclMacFilterCfg.
	 */
	@Override
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclMacFilterCfg(ne);
	}

	/**
	 * Read side of setAclPortBaseFilterCfg.
	 */
	@Override
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclPortBaseFilterCfg(ne);
	}

	/**
	 * Read side of setAclQosBaseFilterCfg.
	 */
	@Override
	public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclQosBaseFilterCfg(ne);
	}

	/**
	 * Read side of setAclStdIPFilterCfg.
	 */
	@Override
	public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAclStdIPFilterCfg(ne);
	}

/**
 * Returns a single enum value rather than a list.
 */
@Override
	public QosPriorityMode getQosPriorityMode(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getQosPriorityMode(ne);
	}

	/**
	 * Read side of setQosSpWeight.
	 */
	@Override
	public List<QosSpWeight> getQosSpWeight(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getQosSpWeight(ne);
	}

	/**
	 * Read side of setQosWeight. The list element type is QosWeight_v1600d4.
	 */
	@Override
	public List<QosWeight_v1600d4> getQosWeight(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getQosWeight(ne);
	}

	/**
	 * Writes one enum value for the whole element.
	 */
	@Override
	public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setQosPriorityMode(ne,info);
	}

	/**
	 * Writes the SP weight list in one call.
	 */
	@Override
	public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setQosSpWeight(ne,infos);
	}

	/**
	 * Writes the QosWeight_v1600d4 list in one call.
	 */
	@Override
	public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setQosWeight(ne,infos);
	}

	/**
	 * Returns a single MacAgingTime object for the element.
	 */
	@Override
	public MacAgingTime getAgingTime(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getAgingTime(ne);
	}

	/**
	 * Returns the adaptor's MAC learning list as is.
	 */
	@Override
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getMacLearningInfos(ne);
	}

	/**
	 * Read side of setPortMacLearningLimit.
	 */
	@Override
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getPortMacLearningLimit(ne);
	}

	/**
	 * Writes the single aging time object.
	 */
	@Override
	public void setAgingTime(EqNaming ne, MacAgingTime agingTime) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setAgingTime(ne, agingTime);
	}

	/**
	 * Writes the per-port limit list in one call.
	 */
	@Override
	public void setPortMacLearningLimit(EqNaming ne, List<PortMacLearningLimit> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setPortMacLearningLimit(ne,infos);
	}

	/**
	 * Storm control is a single object here, not a list.
	 */
	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getStormControlCfg(ne);
	}

	/**
	 * infos is a single StormControlCfg object despite its plural name.
	 */
	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setStormControlCfg(ne,infos);
	}

	/**
	 * Returns a single RstpEnableInfo for the element.
	 */
	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRstpEnableInfo(ne);
	}

	/**
	 * Read side of setRstpPortInfo.
	 */
	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRstpPortInfo(ne);
	}

	/**
	 * Writes the single enable object.
	 */
	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setRstpEnableInfo(ne,info);
	}

	/**
	 * Writes the RSTP port list in one call.
	 */
	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setRstpPortInfo(ne,infos);
	}

	/**
	 * Writes one bridge object. getRstpBridgeInfo reads the same type back.
	 */
	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setRstpBridgeInfo(ne,info);
	}

	/**
	 * Read side of setRstpBridgeInfo.
	 */
	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRstpBridgeInfo(ne);
	}

	/**
	 * Returns the adaptor's list of RSTP port status entries.
	 */
	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRstpPortStatusInfo(ne);
	}

	/**
	 * Returns a list, while setDhcpServerConfInfo writes one object at a time.
	 */
	@Override
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDhcpServerConfInfo(ne);
	}

	/**
	 * Writes one DhcpServerConfInfo per call. The matching read returns a list.
	 */
	@Override
	public void setDhcpServerConfInfo(EqNaming ne, DhcpServerConfInfo info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDhcpServerConfInfo(ne,info);
	}

	/**
	 * Returns the adaptor's lease table list.
	 */
	@Override
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDhcpLeaseTableInfo(ne);
	}

	/**
	 * Returns a single DhcpConfigInfo object.
	 */
	@Override
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDhcpConfigInfo(ne);
	}

	/**
	 * Write side of getDhcpConfigInfo, one object per call.
	 */
	@Override
	public void setDhcpConfigInfo(EqNaming ne, DhcpConfigInfo info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDhcpConfigInfo(ne,info);
	}

	/**
	 * Read side of setRelayServerConfigInfo, which uses the same list element type.
	 */
	@Override
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRelayServerTableInfo(ne);
	}

	/**
	 * Writes the relay server entries, of type RelayServerTableInfo, in one call.
	 */
	@Override
	public void setRelayServerConfigInfo(EqNaming ne, List<RelayServerTableInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setRelayServerConfigInfo(ne,infos);
	}

	/**
	 * Returns a single DhcpSNVlan object.
	 */
	@Override
	public DhcpSNVlan getDhcpSNVlan(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDhcpSNVlan(ne);
	}

	/**
	 * Write side of getDhcpSNVlan.
	 */
	@Override
	public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDhcpSNVlan(ne,info);
	}

	/**
	 * Read side of setDhcpSNPortCfgTableInfo.
	 */
	@Override
	public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDhcpSNPortCfgTableInfo(ne);
	}

	/**
	 * Writes the port configuration list in one call.
	 */
	@Override
	public void setDhcpSNPortCfgTableInfo(EqNaming ne, List<DhcpSNPortCfgTableInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDhcpSNPortCfgTableInfo(ne,infos);
	}

	/**
	 * Read side of setSnBindingConfig.
	 */
	@Override
	public List<SnBindingConfig> getSnBindingConfig(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getSnBindingConfig(ne);
	}

	/**
	 * Writes the binding list in one call.
	 */
	@Override
	public void setSnBindingConfig(EqNaming ne, List<SnBindingConfig> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setSnBindingConfig(ne,infos);
	}

	/**
	 * Returns a single root bridge object for the element.
	 */
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRstpRootBridgeInfo(ne);
	}

	/**
	 * Read side of setPonBindUplinkInfo.
	 */
	@Override
	public List<PonBindUplinkInfo> getPonBindUplinkInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getPonBindUplinkInfo(ne);
	}

	/**
	 * Read side of setUplinkCrcThresholdInfo.
	 */
	@Override
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getUplinkCrcThresholdInfo(ne);
	}

	/**
	 * Writes the PON-to-uplink list in one call.
	 */
	@Override
	public void setPonBindUplinkInfo(EqNaming ne,
			List<PonBindUplinkInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setPonBindUplinkInfo(ne,infos);
	}

	/**
	 * Writes the CRC threshold list in one call.
	 */
	@Override
	public void setUplinkCrcThresholdInfo(EqNaming ne,
			List<UplinkCrcThresholdInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setUplinkCrcThresholdInfo(ne,infos);
	}

	/**
	 * Sends nothing beyond the element naming. No port selection is passed from here.
	 */
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setUplinkPortStatisticReset(ne);
	}

	/**
	 * Read side of setDbaProfile.
	 */
	@Override
	public List<DbaProfile> getDbaProfile(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getDbaProfile(ne);
	}

	/**
	 * Writes the DBA profile list. Adding or deleting a single profile goes through
	 * setDbaProfileAction.
	 */
	@Override
	public void setDbaProfile(EqNaming ne, List<DbaProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDbaProfile(ne,infos);
	}

	/**
	 * dbaProfileNo names the profile, and action chooses whether it is added or deleted on the
	 * device.
	 */
	@Override
	public void setDbaProfileAction(EqNaming ne, int dbaProfileNo, AddDeleteAction action) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setDbaProfileAction(ne, dbaProfileNo, action);
	}

	/**
	 * Returns the manual bindings. Automatic bindings come from getProfileAutoBind.
	 */
	@Override
	public List<ProfileManualBinding> getProfileBinding(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getProfileBinding(ne);
	}

	/**
	 * Writes the manual profile bindings in one call.
	 */
	@Override
	public void setProfileBinding(EqNaming ne, List<ProfileManualBinding> infos) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setProfileBinding(ne,infos);
	}

	/**
	 * The adaptor method keeps the same spelling, restoreSaveCfgFiel, so the two names must stay
	 * in step.
	 */
	@Override
	public void restoreSaveCfgFiel(EqNaming ne, ConfigFileRestore info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.restoreSaveCfgFiel(ne,info);
	}

	/**
	 * Forwards one SystemUpgradeInfo object per call without inspecting it.
	 */
	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.systemUpgrade(ne,info);
	}

	/**
	 * Forwards one ConfigFileDownloadUpload object. This method does not inspect it.
	 */
	@Override
	public void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.uploadDownloadCfgFile(ne,info);
	}

	/**
	 * Forwards the CtcUpgradeCfg object unchanged.
	 */
	@Override
	public void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.ctcUpgradeCfg(ne,info);
	}

	/**
	 * Forwards the TftpDownloadFile object unchanged.
	 */
	@Override
	public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.tftpDownloadFile(ne,info);
	}

	/**
	 * Forwards the UpgradeLoadOnuImg object unchanged.
	 */
	@Override
	public void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.upgradeLoadOnuImg(ne,info);
	}

	/**
	 * ponNo and onuNo address the ONU directly, without an OnuParam.
	 */
	@Override
	public void resetOnu(EqNaming ne, int ponNo, int onuNo) {
		V1600D4CmMgrAdaptor cmMgr =SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.resetOnu(ne,ponNo, onuNo);
	}

	/**
	 * A read for one ONU, keyed by onuParam. oltNe selects the adaptor.
	 */
	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuCtcInfo(oltNe, onuParam);
	}

	/**
	 * Returns a list for the whole element and takes no ONU argument.
	 */
	@Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortAdminCfg(oltNe);
	}

	/**
	 * Reads for one ONU. setOnuManagementIp writes the same type back.
	 */
	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuManagementIp(oltNe, onuParam);
	}

	/**
	 * No OnuParam is passed, so the object itself is all the adaptor receives.
	 */
	@Override
	public void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuManagementIp(oltNe, onuManagementIp);

	}

	/**
	 * Read side of setOnuPonPowerOnOff.
	 */
	@Override
	public List<OnuPonPowerOnOff> getOnuPonPowerOnOff(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPonPowerOnOff(oltNe);
	}

	/**
	 * Read side of setOnuPowerSavingInfo.
	 */
	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPowerSavingInfo(oltNe);
	}

	/**
	 * Reads for one ONU. setOnuSnmpInfo writes the same type.
	 */
	@Override
	public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSnmpInfo(oltNe, onuParam);
	}

	/**
	 * Writes the power on/off list in one call.
	 */
	@Override
	public void setOnuPonPowerOnOff(EqNaming oltNe, List<OnuPonPowerOnOff> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPonPowerOnOff(oltNe, infos);

	}

	/**
	 * Writes the power saving list in one call.
	 */
	@Override
	public void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPowerSavingInfo(oltNe, infos);

	}

	/**
	 * Writes a single OnuSnmpInfo object despite the plural parameter name.
	 */
	@Override
	public void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSnmpInfo(oltNe, infos);

	}

	/**
	 * Read side of setOnuSlaInfo.
	 */
	@Override
	public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSlaInfo(oltNe);
	}

	/**
	 * Writes the SLA list in one call.
	 */
	@Override
	public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSlaInfo(oltNe, infos);
	}

	/**
	 * Reads for one ONU. setOnuVoipInfo writes the same type.
	 */
	@Override
	public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuVoipInfo(oltNe, onuParam);
	}

	/**
	 * Writes one OnuVoipInfo object.
	 */
	@Override
	public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuVoipInfo(oltNe, infos);

	}

	/**
	 * Returns a single object for one ONU. setH248ParamInfo writes a list of the same type.
	 */
	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getH248ParamInfo(oltNe, onuParam);
	}

	/**
	 * Returns a list for the one ONU given by onuParam.
	 */
	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getH248RtpTidInfo(oltNe, onuParam);
	}

	/**
	 * portNo comes before onuParam, and both are forwarded to the adaptor in that order.
	 */
	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo,OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getH248UserTidInfo(oltNe,portNo,onuParam);
	}

	/**
	 * Reads for one ONU. The matching setter takes a single object.
	 */
	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSipFaxModemInfo(oltNe,onuParam);
	}

	/**
	 * Returns a list for one ONU. setOnuSipInfo writes a list of the same type.
	 */
	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSipInfo(oltNe,onuParam);
	}

	/**
	 * portNo comes before onuParam, as in getH248UserTidInfo.
	 */
	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe, int portNo,OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSipUserParamInfo(oltNe,portNo,onuParam);
	}

	/**
	 * Takes a list, while getH248ParamInfo returns a single object per ONU.
	 */
	@Override
	public void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setH248ParamInfo(oltNe,infos);
	}

	/**
	 * Writes the RTP TID list in one call.
	 */
	@Override
	public void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setH248RtpTidInfo(oltNe,infos);
	}

	/**
	 * Writes the user TID list in one call.
	 */
	@Override
	public void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setH248UserTidInfo(oltNe,infos);
	}

	/**
	 * Writes one fax/modem object.
	 */
	@Override
	public void setOnuSipFaxModemInfo(EqNaming oltNe, OnuSipFaxModemInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSipFaxModemInfo(oltNe,info);
	}

	/**
	 * Writes the SIP list in one call.
	 */
	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSipInfo(oltNe,infos);
	}

	/**
	 * Writes one SIP user parameter object.
	 */
	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe, OnuSipUserParamInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSipUserParamInfo(oltNe,info);
	}

	/**
	 * Forwards to the adaptor's getOnuPortBizInfo, not a method named getOnuPortInfo.
	 */
	@Override
	public OnuPortInfo getOnuPortInfo(EqNaming oltNe,int port,OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortBizInfo(oltNe, port, onuParam);
	}

	/**
	 * Returns a list for the whole element and takes no ONU argument.
	 */
	@Override
	public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortInfoDisplay(oltNe);
	}

	/**
	 * onuPortNo and onuParam are forwarded in that order.
	 */
	@Override
	public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortClassifyInfo(oltNe, onuPortNo, onuParam);
	}

	/**
	 * Forwards to the adaptor's setOnuClassifyInfo. The adaptor name drops the word Port.
	 */
	@Override
	public void setOnuPortClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuClassifyInfo(oltNe, info);
	}

	/**
	 * Reads for one port of one ONU. Writes go through setOnuPortVlanMode or setOnuPortPVID, which
	 * take the same type.
	 */
	@Override
	public OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo,OnuParam onuParam) {	
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortVlanInfo(oltNe, portNo, onuParam);
	}

	/**
	 * Takes the OnuPortVlanInfo type that getOnuPortVlanInfo returns.
	 */
	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortVlanMode(oltNe, info);
	}

	/**
	 * Read side of setOnuPortVlanTranslate.
	 */
	@Override
	public List<OnuPortVlanTranslate> getOnuPortVlanTranslate(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortVlanTranslate(oltNe);
	}

	/**
	 * Read side of setOnuPortVlanTrunk. getOnuVlanPort returns the same element type, selected by
	 * a port index array.
	 */
	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortVlanTrunk(oltNe);
	}

	/**
	 * Forwards to the adaptor's setOnuPortTranslate, without Vlan in the adaptor's name.
	 */
	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe, List<OnuPortVlanTranslate> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortTranslate(oltNe, infos);
	}

	/**
	 * Writes the trunk list in one call.
	 */
	@Override
	public void setOnuPortVlanTrunk(EqNaming oltNe, List<OnuPortVlanTrunk> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortVlanTrunk(oltNe, infos);
	}

	/**
	 * Writes the VLAN aggregation list in one call.
	 */
	@Override
	public void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortVlanAgg(oltNe, infos);
	}

	/**
	 * Writes a single object. getOnuPortIgmpTrasInfos returns a list of the same type.
	 */
	@Override
	public void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortIgmpTrasInfos(oltNe, info);
	}

	/**
	 * portindex is forwarded as the same int array, with the same encoding as in getOnuVlanPort.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming oltNe, int[] portindex) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortIgmpTrasInfos(oltNe, portindex);
	}

	/**
	 * onuPortNo and onuParam are forwarded in that order.
	 */
	@Override
	public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortIgmpVlanInfo(oltNe, onuPortNo, onuParam);
	}

	/**
	 * Returns a list for the whole element. setOnuPortIgmpVlanTransInfo writes the same type.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpVlanTransInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortIgmpVlanTransInfo(oltNe);
	}

	/**
	 * Writes the IGMP VLAN list in one call.
	 */
	@Override
	public void setOnuPortIgmpVlanInfo(EqNaming oltNe, List<OnuPortIgmpVlanInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortIgmpVlanInfo(oltNe, infos);
	}

	/**
	 * Writes the IGMP VLAN translation list in one call.
	 */
	@Override
	public void setOnuPortIgmpVlanTransInfo(EqNaming oltNe, List<OnuPortIgmpVlanTransInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortIgmpVlanTransInfo(oltNe, infos);
	}

	/**
	 * Read side of setOnuPortStatCfgInfo.
	 */
	@Override
	public List<OnuPortStatCfgInfo> getOnuPortStatCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortStatCfgInfo(oltNe);
	}

	/**
	 * Writes the statistics configuration list in one call.
	 */
	@Override
	public void setOnuPortStatCfgInfo(EqNaming oltNe, List<OnuPortStatCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortStatCfgInfo(oltNe, infos);
	}

	/**
	 * Returns the adaptor's statistics display list.
	 */
	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortStatDisplay(oltNe);
	}

	/**
	 * Forwards the list of clear requests whole.
	 */
	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe, List<OnuPortStatClearInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortStatClearInfo(oltNe, infos);
	}

	/**
	 * Read side of setAlarmDisableCfgInfo.
	 */
	@Override
	public List<AlarmDisableCfgInfo> getAlarmDisableCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAlarmDisableCfgInfo(oltNe);
	}

	/**
	 * Read side of setAlarmThresholdCfgInfo.
	 */
	@Override
	public List<AlarmThresholdCfgInfo> getAlarmThresholdCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAlarmThresholdCfgInfo(oltNe);
	}

	/**
	 * The AlarmProfile argument serves as the query. The result is the adaptor's profile, not the
	 * argument filled in here.
	 */
	@Override
	public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAlarmProfileInfo(oltNe, infos);
	}

	/**
	 * Read side of setE1AlarmStatusInfo.
	 */
	@Override
	public List<E1AlarmStatusInfo> getE1AlarmStatusInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getE1AlarmStatusInfo(oltNe);
	}

	/**
	 * Read side of setOtherAlarmCfgInfo.
	 */
	@Override
	public List<OtherAlarmCfgInfo> getOtherAlarmCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOtherAlarmCfgInfo(oltNe);
	}

	/**
	 * Read side of setPonAlarmCfgInfo.
	 */
	@Override
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPonAlarmCfgInfo(oltNe);
	}

	/**
	 * Read side of setPortAlarmStatusInfo.
	 */
	@Override
	public List<PortAlarmStatusInfo> getPortAlarmStatusInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPortAlarmStatusInfo(oltNe);
	}

	/**
	 * Read side of setPortStatAlarmCfgInfo.
	 */
	@Override
	public List<PortStatAlarmCfgInfo> getPortStatAlarmCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPortStatAlarmCfgInfo(oltNe);
	}

	/**
	 * Read side of setPotsAlarmStatusInfo.
	 */
	@Override
	public List<PotsAlarmStatusInfo> getPotsAlarmStatusInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPotsAlarmStatusInfo(oltNe);
	}

	/**
	 * Writes the alarm disable list in one call.
	 */
	@Override
	public void setAlarmDisableCfgInfo(EqNaming oltNe, List<AlarmDisableCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAlarmDisableCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the profile configuration list. Profiles themselves are written through
	 * setAlarmProfileInfo.
	 */
	@Override
	public void setAlarmProfileCfgInfo(EqNaming oltNe, List<AlarmProfileCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAlarmProfileCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the threshold list in one call.
	 */
	@Override
	public void setAlarmThresholdCfgInfo(EqNaming oltNe, List<AlarmThresholdCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAlarmThresholdCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the E1 alarm list in one call.
	 */
	@Override
	public void setE1AlarmStatusInfo(EqNaming oltNe, List<E1AlarmStatusInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setE1AlarmStatusInfo(oltNe, infos);
	}

	/**
	 * Writes the list of other alarm settings in one call.
	 */
	@Override
	public void setOtherAlarmCfgInfo(EqNaming oltNe, List<OtherAlarmCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOtherAlarmCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the PON alarm list in one call.
	 */
	@Override
	public void setPonAlarmCfgInfo(EqNaming oltNe, List<PonAlarmCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPonAlarmCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the port alarm status list in one call.
	 */
	@Override
	public void setPortAlarmStatusInfo(EqNaming oltNe, List<PortAlarmStatusInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPortAlarmStatusInfo(oltNe, infos);
	}

	/**
	 * Writes the port statistics alarm list in one call.
	 */
	@Override
	public void setPortStatAlarmCfgInfo(EqNaming oltNe, List<PortStatAlarmCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPortStatAlarmCfgInfo(oltNe, infos);
	}

	/**
	 * Writes the POTS alarm list in one call.
	 */
	@Override
	public void setPotsAlarmStatusInfo(EqNaming oltNe, List<PotsAlarmStatusInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPotsAlarmStatusInfo(oltNe, infos);
	}

	/**
	 * Read side of setPonAlarmDisCfgInfo.
	 */
	@Override
	public List<PonAlarmDisCfgInfo> getPonAlarmDisCfgInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPonAlarmDisCfgInfo(oltNe);
	}

	/**
	 * Writes the PON alarm disable list in one call.
	 */
	@Override
	public void setPonAlarmDisCfgInfo(EqNaming oltNe, List<PonAlarmDisCfgInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPonAlarmDisCfgInfo(oltNe, infos);

	}

	/**
	 * Creates service profiles. setSrvProfile writes profiles and returns the adaptor's list.
	 */
	@Override
	public void createSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.createSrvProfile(oltNe, infos);
	}

	/**
	 * Creates VoIP profiles. setVoipProfile writes profiles and returns a list.
	 */
	@Override
	public void createVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.createVoipProfile(oltNe, infos);
	}

	/**
	 * The VoipProfile argument carries the id to look up. The adaptor's result is returned.
	 */
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getVoipProfileByProfileId(oltNe, voipProfile);
	}

	/**
	 * Returns the adaptor's list for the profiles written. Callers should use that list, not the
	 * one passed in.
	 */
	@Override
	public List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.setSrvProfile(oltNe, infos);
	}

	/**
	 * Returns the adaptor's list, not the input list, as setSrvProfile does.
	 */
	@Override
	public List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.setVoipProfile(oltNe, infos);
	}

	/**
	 * Read side of setArpInfo.
	 */
	@Override
	public List<ArpInfo> getArpInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getArpInfo(oltNe);
	}

	/**
	 * Read side of setAuxInfo.
	 */
	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAuxInfo(oltNe);
	}

	/**
	 * Read side of setCommunityInfo.
	 */
	@Override
	public List<CommunityInfo> getCommunityInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getCommunityInfo(oltNe);
	}

	/**
	 * Read side of setFanInfo.
	 */
	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getFanInfo(oltNe);
	}

	/**
	 * Writes the ARP list in one call.
	 */
	@Override
	public void setArpInfo(EqNaming oltNe, List<ArpInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setArpInfo(oltNe, infos);
	}

	/**
	 * Writes the AUX list in one call.
	 */
	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAuxInfo(oltNe, infos);
	}

	/**
	 * Writes the RTC list. getRtcInfo reads the same type back.
	 */
	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setRtcInfo(oltNe, infos);
	}

	/**
	 * Read side of setRtcInfo.
	 */
	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getRtcInfo(ne);
	}

	/**
	 * Writes the community list in one call.
	 */
	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setCommunityInfo(oltNe, infos);
	}

	/**
	 * Writes the fan list in one call.
	 */
	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setFanInfo(oltNe, infos);
	}

	/**
	 * Takes the same SniPortInfo list type as setSniPortInfoListByNe but calls a different adaptor
	 * method.
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming ne, List<SniPortInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setUplinkPortFeInfo(ne, infos);
	}

	/**
	 * Returns SetOnuAuthMode entries, the type the list overload of setOnuAuthMode writes.
	 */
	@Override
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuAuthMode(ne);
	}

	/**
	 * List overload: several SetOnuAuthMode entries go in one call, unlike the single ponIndex
	 * overload above.
	 */
	@Override
	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		cmMgr.setOnuAuthMode(ne, model);
	}

	/**
	 * Reads for one ONU, keyed by onuParam.
	 */
	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSnInfo(oltNe, onuParam);
	}

	/**
	 * Cap1, Cap2 and Cap3 are three separate reads for the same onuParam, each to its own adaptor
	 * method.
	 */
	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuCap1Info(oltNe, onuParam);
	}

	/**
	 * The second of the three capability reads.
	 */
	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuCap2Info(oltNe, onuParam);
	}

	/**
	 * The third of the three capability reads.
	 */
	@Override
	public OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuCap3Info(oltNe, onuParam);
	}

	/**
	 * Reads for one ONU. This class has no matching setter.
	 */
	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuOpmDiagInfo(oltNe, onuParam);
	}

	/**
	 * Reads one ONU's general settings. setOnuGeneralInfo writes the same type.
	 */
	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuGeneralInfo(oltNe, onuParam);
	}

	/**
	 * Write side of getOnuGeneralInfo.
	 */
	@Override
	public void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuGeneralInfo(oltNe, info);
	}

	/**
	 * Reads one ONU. setOnuPonProtectInfo writes the same type.
	 */
	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPonProtectInfo(oltNe, onuParam);
	}

	/**
	 * Write side of getOnuPonProtectInfo.
	 */
	@Override
	public void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPonProtectInfo(oltNe, info);
	}

	/**
	 * Returns a single IgmpConfig for the element.
	 */
	@Override
	public IgmpConfig getIgmpConfig(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpConfig(oltNe);
	}

	/**
	 * Read side of setIgmpStaticGroupInfo.
	 */
	@Override
	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpStaticGroupInfo(oltNe);
	}

	/**
	 * Read side of setIgmpMrouterPortInfo.
	 */
	@Override
	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpMrouterPortInfo(oltNe);
	}

	/**
	 * Read side of setIgmpPortInfo.
	 */
	@Override
	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpPortInfo(oltNe);
	}

	/**
	 * Read side of setIgmpUserVlanInfo.
	 */
	@Override
	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpUserVlanInfo(oltNe);
	}

	/**
	 * Writes the single IgmpConfig object.
	 */
	@Override
	public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setIgmpConfig(oltNe, info);
	}

	/**
	 * Writes the static group list in one call.
	 */
	@Override
	public void setIgmpStaticGroupInfo(EqNaming oltNe, List<IgmpStaticGroupInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setIgmpStaticGroupInfo(oltNe, infos);
	}

	/**
	 * Writes the multicast router port list in one call.
	 */
	@Override
	public void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setIgmpMrouterPortInfo(oltNe, infos);
	}

	/**
	 * Writes the IGMP port list in one call.
	 */
	@Override
	public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setIgmpPortInfo(oltNe, infos);
	}

	/**
	 * Writes the user VLAN list in one call.
	 */
	@Override
	public void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setIgmpUserVlanInfo(oltNe, infos);
	}

	/**
	 * Returns every port entry for one ONU, while getOnuPortInfo reads a single port.
	 */
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortBiz(oltNe, onuParam);
	}

	/**
	 * One OnuPortInfo per call. The port setters below all take the same type.
	 */
	@Override
	public void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortDisLoop(oltNe, info);
	}

	/**
	 * Forwards one OnuPortInfo unchanged.
	 */
	@Override
	public void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortLoopDetect(oltNe, info);
	}

	/**
	 * Forwards one OnuPortInfo unchanged.
	 */
	@Override
	public void setOnuPortFc(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortFc(oltNe, info);
	}

	/**
	 * Forwards one OnuPortInfo unchanged. setOnuPortAutoNeg is a separate adaptor call.
	 */
	@Override
	public void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortAutoNegRst(oltNe, info);
	}

	/**
	 * Forwards one OnuPortInfo unchanged.
	 */
	@Override
	public void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortAdmin(oltNe, info);

	}

	/**
	 * Downstream counterpart of setOnuPortUpLimit, with the same argument type.
	 */
	@Override
	public void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortDnLimit(oltNe, info);
	}

	/**
	 * Upstream counterpart of setOnuPortDnLimit.
	 */
	@Override
	public void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortUpLimit(oltNe, info);
	}

	/**
	 * Forwards one OnuPortInfo unchanged.
	 */
	@Override
	public void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortAutoNeg(oltNe, info);

	}

	/**
	 * This overload addresses a whole ONU by PON and ONU number. The next overload adds a port
	 * number.
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortGlobalView(oltNe, ponNum, onuNum);
	}

	/**
	 * Port-level overload. portNum comes after ponNum and onuNum.
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortGlobalView(oltNe, ponNum, onuNum, portNum);
	}

	/**
	 * Takes OnuPortVlanInfo, the type that setOnuPortVlanMode also uses.
	 */
	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortPVID(oltNe, info);
	}

	/**
	 * Only the element naming is sent. No options are passed from here.
	 */
	@Override
	public void deviceRestart(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.deviceRestart(oltNe);
	}

	/**
	 * Only the element naming is passed. saveSystemConfiguration takes the same single argument.
	 */
	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.restoreSystemConfiguration(oltNe);
	}

	/**
	 * Only the element naming is passed.
	 */
	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.saveSystemConfiguration(oltNe);
	}

	/**
	 * Write side of getOnuPortIgmpMax.
	 */
	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPortIgmpMax(oltNe, info);
	}

	/**
	 * portNo and onuParam are forwarded in that order.
	 */
	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPortIgmpMax(oltNe, portNo, onuParam);
	}

	/**
	 * The element naming comes last in this signature, unlike every other method here. The adaptor
	 * takes the same order. action is a raw int forwarded unchanged.
	 */
	@Override
	public void setVlan(int vlanid, String[] portValue, int action, EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setVlan(vlanid, portValue, action, oltNe);
	}

	/**
	 * Returns VlanConfigInfo entries, a different type from the VlanConfig that getVlanConfig
	 * returns.
	 */
	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getVlan(oltNe);
	}

	/**
	 * This overload identifies the ONU by an Onu object. The next one uses PON and ONU numbers.
	 */
	@Override
	public void deRegisterOnu(EqNaming oltNe, Onu onu) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.deRegisterOnu(oltNe, onu);
	}

	/**
	 * Number-based overload. onu is an int here, not an Onu object.
	 */
	@Override
	public void deRegisterOnu(EqNaming oltNe, int ponNo, int onu) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.deRegisterOnu(oltNe, ponNo, onu);
	}

	/**
	 * Reads one ONU's OnuStormLimitInfo.
	 */
	@Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuStreamLimitInfo(oltNe, onuParam);
	}

	/**
	 * Write side of getOnuStreamLimitInfo, one object per call.
	 */
	@Override
	public void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuStreamLimitInfo(oltNe, info);
	}

	/**
	 * Takes only the ONU's OnuParam. No settings object is sent.
	 */
	@Override
	public void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuVoipIadReregister(oltNe, onuParam);
	}

	/**
	 * Takes only the ONU's OnuParam, like setOnuVoipIadReregister.
	 */
	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuVoipIadDeregister(oltNe, onuParam);
	}

	/**
	 * Takes only the ONU's OnuParam, like the two methods above.
	 */
	@Override
	public void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuVoipIadReset(oltNe, onuParam);
	}

	/**
	 * portNo and onuParam are forwarded in that order.
	 */
	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe, int portNo, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuVoipPotsInfo(oltNe, portNo, onuParam);
	}

	/**
	 * Write side of getOnuVoipPotsInfo.
	 */
	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuVoipPotsInfo(oltNe, info);
	}

	/**
	 * Reads one ONU. This class has no matching setter.
	 */
	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuVoipIadInfo(oltNe, onuParam);
	}

	/**
	 * This overload writes the given digit configuration and returns nothing. The no-argument
	 * overload further down returns an OnuSipDigitCfg from the adaptor.
	 */
	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuSipDigitCfg(oltNe, info);
	}

	/**
	 * profileType is an OnuProfileType enum here, unlike the String profile types used by
	 * getProfiles.
	 */
	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getProfileEdit(oltNe, profileType);
	}

	/**
	 * The SrvProfile argument serves as the query, as in getVoipProfileByProfileId. The adaptor's
	 * result is returned.
	 */
	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getSrvProfileByProfileId(oltNe, srvProfile);
	}

	/**
	 * Write side of getProfileEdit, one object per call.
	 */
	@Override
	public void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setProfileEdit(oltNe, profileEdit);
	}

	/**
	 * Writes one automatic binding. getProfileAutoBind returns a list of the same type.
	 */
	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setProfileAutoBind(oltNe, info);
	}

	/**
	 * Read side of setProfileAutoBind.
	 */
	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getProfileAutoBind(oltNe);
	}

	/**
	 * Returns the adaptor's list for the profiles written, not the input list.
	 */
	@Override
	public List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.setAlarmProfileInfo(oltNe, infos);

	}

	/**
	 * Read side of setPortChannelGroup.
	 */
	@Override
	public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPortChannelGroup(oltNe);

	}

	/**
	 * Writes the channel group list in one call.
	 */
	@Override
	public void setPortChannelGroup(EqNaming oltNe, List<PortChannelGroupInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPortChannelGroup(oltNe, infos);
	}

	/**
	 * Read side of setPortMirrorInfo.
	 */
	@Override
	public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPortMirrorInfo(oltNe);
	}

	/**
	 * Writes the mirror list in one call.
	 */
	@Override
	public void setPortMirrorInfo(EqNaming oltNe, List<PortMirrorInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPortMirrorInfo(oltNe, info);
	}

	/**
	 * port sits between oltNe and onuParam, both in this signature and in the adaptor call.
	 */
	@Override
	public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPriPortInfo(oltNe, port, onuParam);
	}

	/**
	 * Reads one ONU. setOnuPRIGlobalInfo writes the same type.
	 */
	@Override
	public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPRIGlobalInfo(oltNe, onuParam);
	}

	/**
	 * Write side of getOnuPRIGlobalInfo.
	 */
	@Override
	public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPRIGlobalInfo(oltNe, info);
	}

	/**
	 * Reads one ONU's OnuPriWifiSwichInfo.
	 */
	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPriWifiSwichInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPRIGlobalInfo(oltNe, info);
	}

	/**
	 * Returns a list of SSID entries for one ONU.
	 */
	@Override
	public List<OnuPriWifiSsidInfo> getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPriWifiSSIDInfo(oltNe, onuParam);
	}

	/**
	 * List overload. It forwards the SSID entries to the adaptor's list overload of
	 * setOnuPriWifiSwichInfo.
	 */
	@Override
	public void setOnuPriWifiSwichInfo(EqNaming oltNe, List<OnuPriWifiSsidInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriWifiSwichInfo(oltNe, info);
	}

	/**
	 * Returns a list for one ONU. setOnuPriWanConnInfo writes the same type.
	 */
	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPriWanConnInfo(oltNe, onuParam);
	}

	/**
	 * Writes the WAN connection list in one call.
	 */
	@Override
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriWanConnInfo(oltNe, info);
	}

	/**
	 * Each of the three setOnuPriPort methods takes an OnuPriPortInfo, the type that
	 * getOnuPriPortInfo returns.
	 */
	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriPortMacLimit(oltNe, info);
	}

	/**
	 * Forwards one OnuPriPortInfo unchanged.
	 */
	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriPortPkgSuppress(oltNe, info);
	}

	/**
	 * Forwards one OnuPriPortInfo unchanged.
	 */
	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriPortModeControl(oltNe, info);
	}

	/**
	 * The ONU is given by ponNo and onuNo, both forwarded unchanged.
	 */
	@Override
	public void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuFactoryReset(oltNe, ponNo, onuNo);
	}

	/**
	 * Same number-based addressing as setOnuFactoryReset.
	 */
	@Override
	public void setMacClean(EqNaming oltNe, int ponNo, int onuNo) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setMacClean(oltNe, ponNo, onuNo);
	}

	/**
	 * Same number-based addressing as setOnuFactoryReset.
	 */
	@Override
	public void setSaveOnuConfig(EqNaming oltNe, int ponNo, int onuNo) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setSaveOnuConfig(oltNe, ponNo, onuNo);
	}

	/**
	 * Read side of setAlarmControlInfo.
	 */
	@Override
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAlarmControlInfo(oltNe);
	}

	/**
	 * Writes the alarm control list in one call.
	 */
	@Override
	public void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAlarmControlInfo(oltNe, infos);
	}

	/**
	 * Read side of setAlarmCtrlThidInfo.
	 */
	@Override
	public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getAlarmCtrlThidInfo(oltNe);
	}

	/**
	 * Writes the threshold control list in one call.
	 */
	@Override
	public void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAlarmCtrlThidInfo(oltNe, infos);
	}

	/**
	 * Forwards one OnuBatchUpgrade object unchanged.
	 */
	@Override
	public void onuBatchUpgradeImage(EqNaming oltNe, OnuBatchUpgrade info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.onuBatchUpgradeImage(oltNe, info);
	}

	/**
	 * Writes the selection list that getOnuBatchUpgradeSelect reads.
	 */
	@Override
	public void onuBatchUpgradeSelect(EqNaming oltNe, List<OnuBatchUpgradeOnuList> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.onuBatchUpgradeSelect(oltNe, infos);
	}

	/**
	 * Read side of onuBatchUpgradeSelect.
	 */
	@Override
	public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuBatchUpgradeSelect(oltNe);
	}

	/**
	 * action is a raw int forwarded unchanged. Its meaning is defined by the adaptor.
	 */
	@Override
	public void onuBatchUpgradeAction(EqNaming oltNe, int action) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.onuBatchUpgradeAction(oltNe, action);

	}

	/**
	 * Returns the adaptor's batch upgrade status list.
	 */
	@Override
	public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuBatchUpgradeStatus(oltNe);
	}

	/**
	 * onu is an int ONU number here, forwarded together with ponNo.
	 */
	@Override
	public void setAuthOnus(EqNaming oltNe, int ponNo, int onu) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setAuthOnus(oltNe, ponNo, onu);
	}

	/**
	 * Takes no settings and returns the adaptor's OnuSipDigitCfg, despite the set prefix it shares
	 * with the writing overload above.
	 */
	@Override
	public OnuSipDigitCfg getOnuSipDigitCfg(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuSipDigitCfg(oltNe);
	}

	/**
	 * srvId selects the service profile whose private global settings are read.
	 */
	@Override
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPrivateGlobalInfo(oltNe, srvId);
	}

	/**
	 * Write side of getOnuPrivateGlobalInfo.
	 */
	@Override
	public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPrivateGlobalInfo(oltNe, info);
	}

	/**
	 * srvId is forwarded unchanged, as in getOnuPrivateGlobalInfo.
	 */
	@Override
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPrivateWifiSwichInfo(oltNe, srvId);
	}

	/**
	 * Writes the SSID list that getOnuPrivateWifiSsidInfo reads for a srvId.
	 */
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPrivateWifiSsidInfo(oltNe, info);
	}

	/**
	 * srvId is forwarded unchanged.
	 */
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPrivateWifiSsidInfo(oltNe, srvId);
	}

	/**
	 * Writes the WAN connection list in one call.
	 */
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPrivateWanConnInfo(oltNe, info);
	}

	/**
	 * srvId is forwarded unchanged.
	 */
	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe, int srvId) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPrivateWanConnInfo(oltNe, srvId);
	}

	/**
	 * Write side of getOnuPrivateWifiSwichInfo.
	 */
	@Override
	public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPrivateWifiSwichInfo(oltNe, info);
	}

	/**
	 * Returns the adaptor's list for the whole element.
	 */
	@Override
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuNoAuthList(oltNe);
	}

	/**
	 * Read side of setPonConfigInfo.
	 */
	@Override
	public List<PonConfigInfo> getPonConfigInfo(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getPonConfigInfo(oltNe);
	}

	/**
	 * Writes the PON configuration list in one call.
	 */
	@Override
	public void setPonConfigInfo(EqNaming oltNe, List<PonConfigInfo> info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setPonConfigInfo(oltNe, info);
	}

	/**
	 * Returns the adaptor's IGMP group list.
	 */
	@Override
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getIgmpGroupInfoList(oltNe);
	}

	/**
	 * Takes an Onu and returns the adaptor's Onu. Whether that is the same instance is up to the
	 * adaptor.
	 */
	@Override
	public Onu getOnuConstantInfo(EqNaming ne, Onu onu) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuConstantInfo(ne, onu);
	}

	/**
	 * The input list is passed whole, and the adaptor's list is returned in place of the input.
	 */
	@Override
	public List<OnuAuthInfo> getOnuAuthInfoManageIp(EqNaming ne, List<OnuAuthInfo> infos) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuAuthInfoManageIp(ne, infos);
	}

	/**
	 * Looks up one ONU by PON and ONU number. The single-argument overload returns the whole list
	 * for the element.
	 */
	@Override
	public OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponNo, int onuNo) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getOnuAuthInfo(ne, ponNo, onuNo);
	}
	/**
	 * A list for the whole element, like getOnuAuthInfo(ne), but read through the adaptor's
	 * getnewVersionOnuAuthInfo.
	 */
	@Override
	public List<OnuAuthInfo> getnewVersionOnuAuthInfo(EqNaming ne) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(ne);
		return cmMgr.getnewVersionOnuAuthInfo(ne);
	}

	/**
	 * Reads one ONU. setOnuPriPotsInfo writes the same type.
	 */
	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe, OnuParam onuParam) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		return cmMgr.getOnuPriPotsInfo(oltNe, onuParam);
	}
	/**
	 * Write side of getOnuPriPotsInfo.
	 */
	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe, OnuPriPotsparameterInfo info) {
		V1600D4CmMgrAdaptor cmMgr = SbiBeanFactory.getV1600D4CmMgrAdaptor(oltNe);
		cmMgr.setOnuPriPotsInfo(oltNe, info);
	}
}
