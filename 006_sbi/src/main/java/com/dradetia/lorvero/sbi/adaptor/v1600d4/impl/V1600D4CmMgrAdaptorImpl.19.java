package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.E1AlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.OtherAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmDisCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortStatAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PotsAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes alarm settings to an OLT through SNMP and reads PON optical alarm settings back. Each
 * method gets its own SnmpOperator for the given network element.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public void setE1AlarmStatusInfo(EqNaming ne, List<E1AlarmStatusInfo> e1AlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each entry has its own try block. A failure is logged and the loop moves to the next
		// entry, keeping the sets already sent for the failed one.
		for (E1AlarmStatusInfo e1AlarmStatusInfo : e1AlarmStatusInfoList) {
			try {
				// The E1 number forms the instance suffix and is also written as the first column.
				// For example, E1 number 3 addresses ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1.3".
				String index = "." + e1AlarmStatusInfo.getE1AlarmE1No();
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmE1No()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmType().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmTypeEn().getValue()), new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setE1AlarmStatusInfo ", e);
			}
		}
	}

	/** ONU另告警，Olt交换机相关的告警设置 * */
	@Override
	public void setOtherAlarmCfgInfo(EqNaming ne, List<OtherAlarmCfgInfo> otherAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OtherAlarmCfgInfo otherAlarmCfgInfo : otherAlarmCfgInfoList) {
			// A failed set skips the rest of this entry, but sets already sent for it stay
			// applied. The loop then continues with the next entry.
			try {
				// The ".0" instance makes these scalar objects. Every entry in the list writes the
				// same twenty instances, so the values of the last entry are the ones left on the
				// device.
				String index = ".0";
				// Sub-identifiers 1 to 20 follow the getter order below. Adding an alarm means
				// taking the next free sub-identifier and keeping this order.
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1" + index,
						new SnmpInt(otherAlarmCfgInfo.getColdStartAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.2" + index,
						new SnmpInt(otherAlarmCfgInfo.getConfigHaveNotSavedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.3" + index,
						new SnmpInt(otherAlarmCfgInfo.getPortUpdownAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.4" + index,
						new SnmpInt(otherAlarmCfgInfo.getFanErrAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.5" + index,
						new SnmpInt(otherAlarmCfgInfo.getLosLinkAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.6" + index,
						new SnmpInt(otherAlarmCfgInfo.getIlegalOnuRegisterAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.7" + index,
						new SnmpInt(otherAlarmCfgInfo.getUnauthOnuAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.8"
						+ index, new SnmpInt(otherAlarmCfgInfo.getUpgradeFileDismatchAlarm().getValue()),
						new int[] { 1 });
				// ONU软件版本批量升级相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.9"
						+ index, new SnmpInt(otherAlarmCfgInfo.getAutoUpgradeOnuSuccessAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.10"
						+ index, new SnmpInt(otherAlarmCfgInfo.getAutoUpgradeOnuFailureAlarm().getValue()),
						new int[] { 1 });
				// ONU/OLT注册相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.11"
						+ index, new SnmpInt(otherAlarmCfgInfo.getOnuRegisterFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.12"
						+ index, new SnmpInt(otherAlarmCfgInfo.getOltRegisterFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.13" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuAutoConfigFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.14" + index,
						new SnmpInt(otherAlarmCfgInfo.getCpuUsageOverThresholdAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.15" + index,
						new SnmpInt(otherAlarmCfgInfo.getMacConflictAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.16" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuRegisterAlarm().getValue()), new int[] { 1 });
				// OLT注册相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.17" + index,
						new SnmpInt(otherAlarmCfgInfo.getOltRegisterAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.18" + index,
						new SnmpInt(otherAlarmCfgInfo.getOltResetAlarm().getValue()), new int[] { 1 });
				// ONU/MAC自动认证相关告警
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.19" + index,
						new SnmpInt(otherAlarmCfgInfo.getAutoAuthSuccessAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.20" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuDeauthSuccessAlarm().getValue()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setE1AlarmStatusInfo ", e);
			}
		}
	}

	/**
	 * There is no try block around these sets.
	 */
	@Override
	public void setPonAlarmCfgInfo(EqNaming ne, List<PonAlarmCfgInfo> ponAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PonAlarmCfgInfo ponAlarmCfgInfo : ponAlarmCfgInfoList) {
			// The instance is always ".0", so the PON number travels as a column value rather than
			// in the index. A later entry overwrites an earlier one's instances.
			String index = ".0";
			// A disabled optical alarm writes only the .3.1 group, using a fixed Disable value.
			// Any other value writes the threshold group .3.2, which also carries the thresholds.
			if (ponAlarmCfgInfo.getPonOpticalAlarmEn() == Enable.Disable) {
				// PON光模块告警使能
				snmpOp
						.setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.1" + index,
								new SnmpInt(ponAlarmCfgInfo.getPonNo()), new int[] { 1 });
				snmpOp
						.setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.2" + index,
								new SnmpInt(ponAlarmCfgInfo.getPonOpticalType().getValue()),
								new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.3" + index,
						new SnmpInt(Enable.Disable.getValue()), new int[] { 1 });
				// Column 4 is written last, after the PON number, type and enable value are
				// already set.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.4" + index,
						new SnmpInt(1), new int[] { 1 });
			} else {
				// PON光模块阈值设置
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.1" + index,
						new SnmpInt(ponAlarmCfgInfo.getPonNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.2" + index,
						new SnmpInt(ponAlarmCfgInfo.getPonOpticalType().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.3"
								+ index, new SnmpInt(ponAlarmCfgInfo.getPonOpticalAlarmEn().getValue()),
						new int[] { 1 });
				// Both thresholds are sent as strings built by concatenation, so they go out in
				// their Java string form rather than as integers.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.4"
								+ index, new SnmpString(ponAlarmCfgInfo.getPonOpticalAlarmThld() + ""),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.5"
								+ index, new SnmpString(ponAlarmCfgInfo.getPonOpticalClearThld() + ""),
						new int[] { 1 });
				// Column 6 is written last, after the five value columns of the threshold group.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.6" + index,
						new SnmpInt(1), new int[] { 1 });
			}
		}
	}

	@Override
	public void setPortAlarmStatusInfo(EqNaming ne, List<PortAlarmStatusInfo> portAlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PortAlarmStatusInfo portAlarmStatusInfo : portAlarmStatusInfoList) {
			try {
				// The Ethernet port number is both the instance suffix and the value of column 1.
				// Port 2 gives the suffix ".2".
				String index = "." + portAlarmStatusInfo.getPortAlarmEthNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmEthNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmStatusType().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmStatusEn().getValue()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortAlarmStatusInfo ", e);
			}
		}
	}

	@Override
	public void setPortStatAlarmCfgInfo(EqNaming ne, List<PortStatAlarmCfgInfo> portStatAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PortStatAlarmCfgInfo portStatAlarmCfgInfo : portStatAlarmCfgInfoList) {
			try {
				// As above, the Ethernet port number indexes the row and fills column 1.
				String index = "." + portStatAlarmCfgInfo.getPortStatAlarmEthNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmEthNo()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmType().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmTypeEn()
								.getValue()), new int[] { 1 });
				// Unlike the PON thresholds, this threshold is sent as an SnmpInt.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmTld()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortStatAlarmCfgInfo ", e);
			}
		}
	}

	@Override
	public void setPotsAlarmStatusInfo(EqNaming ne, List<PotsAlarmStatusInfo> potsAlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PotsAlarmStatusInfo potsAlarmStatusInfo : potsAlarmStatusInfoList) {
			try {
				// The POTS number indexes the row and fills column 1. Only the port-fail enable
				// value follows it.
				String index = "." + potsAlarmStatusInfo.getPotsAlarmPotsNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1" + index,
						new SnmpInt(potsAlarmStatusInfo.getPotsAlarmPotsNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2"
								+ index, new SnmpInt(potsAlarmStatusInfo.getPotsPortFailAlarmEn()
								.getValue()), new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortStatAlarmCfgInfo ", e);
			}
		}
	}

	@Override
	public List<PonAlarmDisCfgInfo> getPonAlarmDisCfgInfo(EqNaming ne) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The list is filled in the order rows arrive from getColumns.
		List<PonAlarmDisCfgInfo> infoList = new ArrayList<PonAlarmDisCfgInfo>();
		// The order of these twenty OIDs sets the row of snmpVbs each one lands in, which lines
		// 270 to 289 depend on. Reordering or inserting an OID would shift every field after it.
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.1",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.2",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.3",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.4",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.5",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.6",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.7",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.8",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.9",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.10",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.11",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.12",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.13",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.14",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.15",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.16",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.17",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.18",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.19",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.20" };
		SnmpVarBind[][] snmpVbs = snmpOp.getColumns(oids);
		// The row count comes from the first column only. Every other column is read at the same
		// position j, so rows are matched by position, not by their index suffix. If the device
		// returns an empty first column, the result is an empty list.
		for (int j = 0; j < snmpVbs[0].length; j++) {
			try {
				// If a column has fewer rows than the first, an array index error is thrown here,
				// before the info object exists. It is logged and that row is left out of the
				// result.
				SnmpVarBind rxPowerHighAlarmDisSvb = snmpVbs[0][j];
				SnmpVarBind rxPowerLowAlarmDisSvb = snmpVbs[1][j];
				SnmpVarBind txPowerHighAlarmDisSvb = snmpVbs[2][j];
				SnmpVarBind txPowerlowAlarmDisSvb = snmpVbs[3][j];
				SnmpVarBind txBiasHighAlarmDisSvb = snmpVbs[4][j];
				SnmpVarBind txBiasLowAlarmDisSvb = snmpVbs[5][j];
				SnmpVarBind vccHighAlarmDisSvb = snmpVbs[6][j];
				SnmpVarBind vccLowAlarmDisSvb = snmpVbs[7][j];
				SnmpVarBind tempHighAlarmDisSvb = snmpVbs[8][j];
				SnmpVarBind tempLowAlarmDisSvb = snmpVbs[9][j];
				SnmpVarBind rxPowerHighWarnDisSvb = snmpVbs[10][j];
				SnmpVarBind rxPowerLowWarnDisSvb = snmpVbs[11][j];
				SnmpVarBind txPowerHighWarnDisSvb = snmpVbs[12][j];
				SnmpVarBind txPowerLowWarnDisSvb = snmpVbs[13][j];
				SnmpVarBind txBiasHighWarnDisSvb = snmpVbs[14][j];
				SnmpVarBind txBiasLowWarnDisSvb = snmpVbs[15][j];
				SnmpVarBind vccHighWarnDisSvb = snmpVbs[16][j];
				SnmpVarBind vccLowWarnDisSvb = snmpVbs[17][j];
				SnmpVarBind tempHighWarnDisSvb = snmpVbs[18][j];
				SnmpVarBind tempLowWarnDisSvb = snmpVbs[19][j];
				PonAlarmDisCfgInfo info = new PonAlarmDisCfgInfo();
				info.setNe(ne);
				infoList.add(info);
				// Each column value is read as an int and mapped through Enable.getEnable. The
				// same conversion applies to all twenty fields below.
				info.setRxPowerHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerHighAlarmDisSvb.getVariable())));
				info.setRxPowerLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerLowAlarmDisSvb.getVariable())));
				info.setTxPowerHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerHighAlarmDisSvb.getVariable())));
				info.setTxPowerlowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerlowAlarmDisSvb.getVariable())));
				info.setTxBiasHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasHighAlarmDisSvb.getVariable())));
				info.setTxBiasLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasLowAlarmDisSvb.getVariable())));
				info.setVccHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccHighAlarmDisSvb.getVariable())));
				info.setVccLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccLowAlarmDisSvb.getVariable())));
				info.setTempHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempHighAlarmDisSvb.getVariable())));
				info.setTempLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempLowAlarmDisSvb.getVariable())));
				info.setRxPowerHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerHighWarnDisSvb.getVariable())));
				info.setRxPowerLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerLowWarnDisSvb.getVariable())));
				info.setTxPowerHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerHighWarnDisSvb.getVariable())));
				info.setTxPowerLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerLowWarnDisSvb.getVariable())));
				info.setTxBiasHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasHighWarnDisSvb.getVariable())));
				info.setTxBiasLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasLowWarnDisSvb.getVariable())));
				info.setVccHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccHighWarnDisSvb.getVariable())));
				info.setVccLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccLowWarnDisSvb.getVariable())));
				info.setTempHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempHighWarnDisSvb.getVariable())));
				info.setTempLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempLowWarnDisSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error(" getPonAlarmDisCfgInfo ", e);
			}
		}
		return infoList;
	}
}
