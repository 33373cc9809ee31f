package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmOutputType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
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
 * Reads and writes the OLT's private MIB through the SNMP operator obtained for the given network
 * element.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements
		V1600D4CmMgrAdaptor {

	/**
	 * Each entry is handled on its own, in list order, as a series of single-value sets. An empty
	 * list sends nothing.
	 */
	@Override
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPriWanConnInfo infos: info){
			if(infos.getAction() == Action.ADD){	
				if(infos.getId() == null){
					addPriConnType(oltNe, info);
				}
				// PON, ONU and connection index go first because the later writes in this group
				// refer to the connection they select.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.1.0", new SnmpInt(infos.getPriPON()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.2.0", new SnmpInt(infos.getPriONU()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.3.0", new SnmpInt(infos.getPriConnIndex()));
				// -1 marks a value that was not configured
				int connType = -1;
				int connMode = -1;
				int connVlan = -1;
				if(infos.getPriConnTypeCfg() != null){
					connType = infos.getPriConnTypeCfg().getValue();
				}
				if(infos.getPriConnModeCfg() != null){
					connMode = infos.getPriConnModeCfg().getValue();
				}
				if(infos.getPriConnVlanMode() != null){
					connVlan = infos.getPriConnVlanMode().getValue();
				}
				// Without a connection type, binding, WAN mode and VLAN settings are all skipped
				// and only the action is written.
				if(connType != -1){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.4.0", new SnmpInt(infos.getPriConnBindLan()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.5.0", new SnmpInt(infos.getPriConnBindSsid()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.6.0", new SnmpInt(infos.getPriWanMode().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.7.0", new SnmpInt(connType));		
					// NAT and addressing mode apply only to connection type 1. Mode 1 sends static
					// addresses and mode 2 sends PPPoE settings. A null field is not sent, so its
					// value on the device is left as it was.
					if(connType == 1){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.10.0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.11.0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
						if(connMode == 1){
							if(infos.getPriConnIpAddress() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.12.0", new SnmpIpAddress(infos.getPriConnIpAddress()));
							}
							if(infos.getPriConnIpMask() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.13.0", new SnmpIpAddress(infos.getPriConnIpMask()));
							}
							if(infos.getPriConnGateway() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.14.0", new SnmpIpAddress(infos.getPriConnGateway()));
							}
							if(infos.getPriConnMasterDns() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.15.0", new SnmpIpAddress(infos.getPriConnMasterDns()));
							}
							if(infos.getPriConnSlaveDns() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.16.0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
							}
						}else if(connMode == 2){
							if(infos.getPriConnPppoeProxy() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.17.0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
							}
							if(infos.getPriConnPppoeUsername() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.18.0", new SnmpString(infos.getPriConnPppoeUsername()));
							}
							if(infos.getPriConnPppoePassword() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.19.0", new SnmpString(infos.getPriConnPppoePassword()));
							}
							if(infos.getPriConnPppoeSerName() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.20.0", new SnmpString(infos.getPriConnPppoeSerName()));
							}
							if(infos.getPriConnPppoeMode() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.21.0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
							}
						}
					}
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.23.0", new SnmpInt(connVlan));
					// A VLAN mode of 0 stops here; any other value goes on to the QinQ, VLAN and
					// CoS fields.
					if(connVlan != 0){
						if(infos.getPriConnQinqEnable() != null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.27.0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
						}
						// Zero or negative numbers count as unset and are not sent, so these
						// fields cannot be set to 0 from here.
						if(infos.getPriConnQinqTpid() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.28.0", new SnmpInt(infos.getPriConnQinqTpid()));
						}
						if(infos.getPriConnWanSvlan() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.29.0", new SnmpInt(infos.getPriConnWanSvlan()));
						}
						if(infos.getPriConnSvlanCos() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.30.0", new SnmpInt(infos.getPriConnSvlanCos()));
						}
						
						if(infos.getPriConnQosEnable() != null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.22.0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
						}
						if(infos.getPriConnVlanId() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.8.0", new SnmpInt(infos.getPriConnVlanId()));
						}
						if(infos.getPriConnCos() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.9.0", new SnmpInt(infos.getPriConnCos()));
						}
						// Translation fields apply only in VLAN mode 2.
						if(connVlan == 2){
							if(infos.getPriConnTranslationEnable() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.24.0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
							}
							if(infos.getPriConnTranslationVlan() > 0){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.25.0", new SnmpInt(infos.getPriConnTranslationVlan()));
							}
							if(infos.getPriConnTranslationCos() > 0){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.26.0", new SnmpInt(infos.getPriConnTranslationCos()));
							}
						}
					}
				}
				// The action value is written after every field of the connection, so the device
				// sees the complete entry before the action is requested.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.31.0", new SnmpInt(infos.getAction().getValue()));
			}else if(infos.getAction() == Action.DELETE){
				// Deletion uses its own group: the same three index values, then 1 to trigger the
				// removal.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.1.0", new SnmpInt(infos.getPriPON()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.2.0", new SnmpInt(infos.getPriONU()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.3.0", new SnmpInt(infos.getPriConnIndex()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.4.0", new SnmpInt(1));
			}
			// applies the pending connection change on the ONU
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.1.0", new SnmpInt(infos.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.2.0", new SnmpInt(infos.getPriONU()));
			// This apply step runs for every entry. An action that is neither ADD nor DELETE sends
			// only these three writes.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.3.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.4.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.5.0"
				};
		SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getPortNo()),
				new SnmpInt(info.getPriMacLimit()),
				new SnmpInt(info.getPriPortAction().getValue())
				};
		// The oids and vars arrays pair up by position, so both must keep the same order and
		// length.
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.1.0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.2.0", new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.3.0", new SnmpInt(info.getPortNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.4.0", new SnmpInt(info.getPriPkgBroadcast()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.5.0", new SnmpInt(info.getPriPkgMulticast()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.6.0", new SnmpInt(info.getPriPkgUnknown()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.5.0", new SnmpInt(info.getPriPortAction().getValue()));
	}

	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.4.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.5.0"
				};
		SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getPortNo()),
				new SnmpInt(info.getPriModeControl().getValue()),
				new SnmpInt(info.getPriPortAction().getValue())
				};
		// The oids and vars arrays pair up by position, so both must keep the same order and
		// length.
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.3.0", new SnmpInt(1));
	}

	@Override
	public void setMacClean(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.3.0", new SnmpInt(1));
	}

	@Override
	public void setSaveOnuConfig(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.3.0", new SnmpInt(1));
	}

	@Override
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<AlarmControlInfo> infoList = new ArrayList<AlarmControlInfo>();
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.1",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.2",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.3",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.4",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.5",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.6"
				};
		// The row count comes from the first column. The other five columns are read at the same
		// positions, so each must be at least as long as the first. An empty table yields an empty
		// list.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind alarmControlIdSvb = columns[0][j];
			SnmpVarBind alarmControlTypeSvb = columns[1][j];
			SnmpVarBind alarmPrintStatusSvb = columns[2][j];
			SnmpVarBind alarmRecordStatusSvb = columns[3][j];
			SnmpVarBind alarmTrapStatusSvb = columns[4][j];
			SnmpVarBind alarmRemoteStatusSvb = columns[5][j];
			AlarmControlInfo info = new AlarmControlInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setAlarmIndex(SnmpContentUtil.snmpVar2Int(alarmControlIdSvb
					.getVariable()));
			// The type column is read as a string and mapped by AlarmControlType, while the four
			// status columns are read as integers.
			info.setAlarmType(AlarmControlType
					.getAlarmControlType(SnmpContentUtil
							.snmpVar2Str(alarmControlTypeSvb.getVariable())));
			info.setAlarmPrintStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmPrintStatusSvb.getVariable())));
			info.setAlarmRecordStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmRecordStatusSvb.getVariable())));
			info.setAlarmTrapStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmTrapStatusSvb.getVariable())));
			info.setAlarmRemoteStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmRemoteStatusSvb.getVariable())));
		}
		return infoList;
	}

	@Override
	public void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(AlarmControlInfo info: infos){
			int controlType = info.getAlarmType().getValue();
			// all four outputs share one status: set them in a single request
			if(info.getAlarmPrintStatus() == info.getAlarmRecordStatus()
					&& info.getAlarmTrapStatus() == info.getAlarmRemoteStatus()
					&& info.getAlarmPrintStatus() == info.getAlarmTrapStatus()){
				int outPutType = AlarmOutputType.All.getValue();
				int controlEnable = info.getAlarmPrintStatus().getValue();
				setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
			}else{
				// Otherwise only outputs flagged as edited are sent, each as its own request. An
				// entry with no edit flags sends nothing.
				if(info.isEditPrint()){
					int outPutType = AlarmOutputType.Print.getValue();
					int controlEnable = info.getAlarmPrintStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditRecord()){
					int outPutType = AlarmOutputType.Record.getValue();
					int controlEnable = info.getAlarmRecordStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditRemote()){
					int outPutType = AlarmOutputType.Remote.getValue();
					int controlEnable = info.getAlarmRemoteStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditTrap()){
					int outPutType = AlarmOutputType.Trap.getValue();
					int controlEnable = info.getAlarmTrapStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
			}
		}
	}

	/**
	 * Writes type, output and enable, then 1 as the final write so the device acts on the three
	 * values just set.
	 */
	private void setAlarmControlInfoSBI(SnmpOperator operator, int controlType,
			int outPutType, int controlEnable) {
		// All four objects are scalars, hence the ".0" instance suffix.
		String index  = ".0";
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.1"+index, new SnmpInt(controlType), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.2"+index, new SnmpInt(outPutType), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.3"+index, new SnmpInt(controlEnable), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.4"+index, new SnmpInt(1), new int[]{1});	
	}

}
