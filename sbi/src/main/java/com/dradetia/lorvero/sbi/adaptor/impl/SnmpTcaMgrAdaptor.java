/*
 * Reads and writes threshold-crossing alarm settings on a device over SNMP by packing and
 * unpacking fixed-layout byte strings stored in MIB objects. Each method looks up the SNMP
 * operator and the managed element for the given ne, and resolves the MIB OID by name through
 * SbiUtils. It then either parses a fetched octet string with a moving offset, or builds one with
 * ByteUtil and sets it. Slot numbers pass through DeviceUtil to convert between management-side
 * and device-side numbering. The profile and binding methods share a layout of a 32-byte zeroed
 * header, a 4-byte item count and fixed-size records, optionally compressed, sent after an
 * index-number object is set to packet 1.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileItem;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.AlarmCode;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ObjectLayer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.TcaMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields of its own; every call reads the ne's ManagedElement from the static
 * SbiContext.managedElements map and fetches its operator afresh.
 */
public class SnmpTcaMgrAdaptor implements TcaMgrAdaptor {

	/**
	 * Parses one octet string holding every slot's CPU threshold: a 6-byte header whose bytes 4-5
	 * hold the record count, then 23-byte records of slot number (1 byte), a 6-byte threshold and
	 * 16 trailing bytes that are not read. Slots are converted to management numbering before
	 * filtering, so the slot test below is on that numbering.
	 */
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming ne) {
		List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds = new ArrayList<CPUUsageOverAlarmThreshold>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSlotsCpuThresh") + ".0");
		byte[] contentValue = snmpVarBind.getVariable().toBytes();
		// Bytes 0-3 of the header are not read; only the 2-byte count at offset 4 is used, and the
		// next line strips all 6 header bytes so records start at offset 0.
		int count = ByteUtil.getIntByBytes(contentValue, 4, 2);
		contentValue = ByteUtil.getSubBytes(contentValue, 6, contentValue.length - 6);
		for (int i = 0; i < count; i++) {
			CPUUsageOverAlarmThreshold cpuUsageOverAlarmThreshold = new CPUUsageOverAlarmThreshold();
			int slotNo = ByteUtil.getIntByBytes(contentValue, 0, 1);
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
			cpuUsageOverAlarmThreshold.setMo(slotNaming);
			// These six bytes match what setCPUUsageOverAlarmThresholds writes at record offsets
			// 1-6: a 2-byte type of 0x0002 followed by the value times 100 in 4 bytes.
			byte[] cpuThresholdBs = ByteUtil.getSubBytes(contentValue, 1, 6);
			float cpuUsage = ByteUtil.getFloatFrom6Bytes(cpuThresholdBs);
			cpuUsageOverAlarmThreshold.setValue(cpuUsage);
			// The record is consumed before the filter below, so skipped slots still advance the
			// buffer; moving the continue above this line would misread every following record.
			contentValue = ByteUtil.getSubBytes(contentValue, 23, contentValue.length - 23);
			// Example: a record whose converted slot is 5 or 9 is dropped, while slot 3 is kept.
			if (slotNo > 7 || slotNo == 5) {
				continue;
			}
			cpuUsageOverAlarmThresholds.add(cpuUsageOverAlarmThreshold);
		}
		return cpuUsageOverAlarmThresholds;
	}

	/**
	 * Issues one GET per ONU, indexed by device-side slot and authNo, and parses an 8-byte header
	 * whose bytes 6-7 hold the record count, followed by 9-byte records of ONU port (1), upstream
	 * CRC threshold (4) and downstream CRC threshold (4). An empty onuParams array returns an
	 * empty list with no SNMP traffic.
	 */
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThreshold(EqNaming ne, boolean isAllOnu, OnuParam... onuParams) {
		List<OnuFeAlarmThreshold> onuFeAlarmThresholds = new ArrayList<OnuFeAlarmThreshold>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		for (OnuParam onuParam : onuParams) {
			// The slot is the parent of the ONU's OLT PON port; it is converted to device
			// numbering because it forms part of the OID index.
			int slotNo = onuParam.getOltPonPort().getParent().getInstance();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniFEPortPerfThreshold") + "." + slotNo + "."
					+ onuParam.getAuthNo());
			byte[] contents = value.getVariable().toBytes();
			int count = ByteUtil.getIntByBytes(contents, 6, 2);
			contents = ByteUtil.getSubBytes(contents, 8, contents.length - 8);
			for (int i = 0; i < count; i++) {
				OnuFeAlarmThreshold onuFeAlarmThreshold = new OnuFeAlarmThreshold();
				int onuPort = ByteUtil.getIntByBytes(contents, 0, 1);
				// Records for port numbers above the ONU device type's Ethernet port count are
				// ignored; for example, with 4 ports a record for port 5 produces no entry but is
				// still consumed below.
				if (onuParam.getDeviveType().getEthernetPortCount() >= onuPort) {
					long upCrc = ByteUtil.getLong(ByteUtil.getSubBytes(contents, 1, 4));
					long downCrc = ByteUtil.getLong(ByteUtil.getSubBytes(contents, 5, 4));
					// The port naming is built under the ONU naming with a fixed first argument of
					// 1 and the port number from the record.
					onuFeAlarmThreshold.setMo(EqNamingFactory.createPortNaming(onuParam.getOnuNaming(), 1, onuPort));
					onuFeAlarmThreshold.setUpCrcThreshold(upCrc);
					onuFeAlarmThreshold.setDownCrcThreshold(downCrc);
					onuFeAlarmThresholds.add(onuFeAlarmThreshold);
				}
				// Always advances by one 9-byte record, whether or not the record was kept, so the
				// next iteration starts on a record boundary.
				contents = ByteUtil.getSubBytes(contents, 9, contents.length - 9);

			}
		}
		return onuFeAlarmThresholds;
	}

	/**
	 * Reads one object for the whole ne and returns a single-element list whose mo is the ne
	 * itself. After a 4-byte prefix the value holds ten 2-byte fields at offsets 0-18:
	 * temperature, voltage, bias, TX power and RX power, each as a max/min pair. Temperature,
	 * voltage and power are scaled by 1/100 and bias by 1/10.
	 */
	public List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming ne) {
		List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds = new ArrayList<OnuOptmoduleAlarmThreshold>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWDONUOpticalModuleParametersAlarmThreshold") + ".0");
		// The result object is added to the list before its fields are filled; later setters
		// mutate that same instance.
		OnuOptmoduleAlarmThreshold onuOptmoduleAlarmThreshold = new OnuOptmoduleAlarmThreshold();
		onuOptmoduleAlarmThreshold.setMo(ne);
		onuOptmoduleAlarmThresholds.add(onuOptmoduleAlarmThreshold);
		byte[] contents = value.getVariable().toBytes();
		contents = ByteUtil.getSubBytes(contents, 4, contents.length - 4);
		// Example: raw 8500 becomes 85.00.
		double theLargestTemperatureAlarmThreshold = ByteUtil.getIntByBytes(contents, 0, 2) / 100.0D;
		onuOptmoduleAlarmThreshold.setTheLargestTemperatureAlarmThreshold(theLargestTemperatureAlarmThreshold);
		// The raw value is read as unsigned and shifted below zero: raw 65036 gives (65036 -
		// 65536) / 100 = -5.00.
		double minimumTemperatureWarningThreshold = (ByteUtil.getIntByBytes(contents, 2, 2) - 65536) / 100.0D;
		// A raw 0 would otherwise decode to -655.36, so it is kept as 0.0.
		if (ByteUtil.getIntByBytes(contents, 2, 2) == 0) {
			minimumTemperatureWarningThreshold = 0.0D;
		}
		onuOptmoduleAlarmThreshold.setMinimumTemperatureWarningThreshold(minimumTemperatureWarningThreshold);
		double theLargestVoltageAlarmThreshold = ByteUtil.getIntByBytes(contents, 4, 2) / 100.0D;
		onuOptmoduleAlarmThreshold.setTheLargestVoltageAlarmThreshold(theLargestVoltageAlarmThreshold);
		double minimumVoltageWarningThreshold = ByteUtil.getIntByBytes(contents, 6, 2) / 100.0D;
		onuOptmoduleAlarmThreshold.setMinimumVoltageWarningThreshold(minimumVoltageWarningThreshold);
		// Bias uses one decimal place: raw 900 becomes 90.0.
		double theLargestBiasAlarmThreshold = ByteUtil.getIntByBytes(contents, 8, 2) / 10.0D;
		onuOptmoduleAlarmThreshold.setTheLargestBiasAlarmThreshold(theLargestBiasAlarmThreshold);
		double minimumBiasWarningThreshold = ByteUtil.getIntByBytes(contents, 10, 2) / 10.0D;
		onuOptmoduleAlarmThreshold.setMinimumBiasWarningThreshold(minimumBiasWarningThreshold);
		double theLargestTX_opticalPowerAlarmThreshold = ByteUtil.getIntByBytes(contents, 12, 2) / 100.0D;
		onuOptmoduleAlarmThreshold.setTheLargestTX_opticalPowerAlarmThreshold(theLargestTX_opticalPowerAlarmThreshold);
		// Same negative shift and zero guard as the minimum temperature; raw 64536 gives -10.00.
		double minimumTX_opticalPowerWarningThreshold = (ByteUtil.getIntByBytes(contents, 14, 2) - 65536) / 100.0D;
		if (ByteUtil.getIntByBytes(contents, 14, 2) == 0) {
			minimumTX_opticalPowerWarningThreshold = 0.0D;
		}
		onuOptmoduleAlarmThreshold.setMinimumTX_opticalPowerWarningThreshold(minimumTX_opticalPowerWarningThreshold);
		// Both RX fields are shifted negative with no zero check, so raw 0 decodes to -655.36 and
		// raw 63536 to -20.00.
		double theLargestRX_opticalPowerAlarmThreshold = (ByteUtil.getIntByBytes(contents, 16, 2) - 65536) / 100.0D;
		onuOptmoduleAlarmThreshold.setTheLargestRX_opticalPowerAlarmThreshold(theLargestRX_opticalPowerAlarmThreshold);
		double minimumRX_opticalPowerVarningThreshold = (ByteUtil.getIntByBytes(contents, 18, 2) - 65536) / 100.0D;
		onuOptmoduleAlarmThreshold.setMinimumRX_opticalPowerVarningThreshold(minimumRX_opticalPowerVarningThreshold);

		return onuOptmoduleAlarmThresholds;
	}

	/**
	 * Parses a 4-byte prefix, a 2-byte record count and 5-byte records of device port number (1)
	 * and CRC threshold (4). Device ports 1-5 map to slot 6 and higher ports to slot 9, renumbered
	 * from 1.
	 */
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming ne, EqNaming upLinkCard) {
		List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds = new ArrayList<UpLinkPortAlarmThreshold>();
		// The number of device ports that belong to slot 6; higher device port numbers continue on
		// slot 9.
		int slotPortNum = 5;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUplinkPortPerfThreshold") + ".0");
		byte[] contents = value.getVariable().toBytes();
		contents = ByteUtil.getSubBytes(contents, 4, contents.length - 4);
		int count = ByteUtil.getIntByBytes(contents, 0, 2);
		contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
		for (int i = 0; i < count; i++) {
			UpLinkPortAlarmThreshold upLinkPortAlarmThreshold = new UpLinkPortAlarmThreshold();
			int port = ByteUtil.getIntByBytes(contents, 0, 1);
			// On VISTA1600E, records for ports above 5 are consumed and dropped, so only slot 6
			// entries are returned for that type.
			if (type == DeviceType.VISTA1600E && port > 5) {
				contents = ByteUtil.getSubBytes(contents, 5, contents.length - 5);
				continue;// 如果从上端口数据大于5，则不保存。
			}
			// 端口号大于5的归9槽位，其余归6槽位
			if (port > slotPortNum) {
				// Example: device port 7 becomes slot 9, port 2; port 3 stays slot 6, port 3.
				upLinkPortAlarmThreshold.setMo(EqNamingFactory.createPortNaming(ne, 9, port - slotPortNum));
			} else {
				upLinkPortAlarmThreshold.setMo(EqNamingFactory.createPortNaming(ne, 6, port));
			}
			long crcthreshold = ByteUtil.getLong(ByteUtil.getSubBytes(contents, 1, 4));
			upLinkPortAlarmThreshold.setCrcThresholdValue(crcthreshold);
			// Advances past the 1-byte port and 4-byte CRC just read, ready for the next record.
			contents = ByteUtil.getSubBytes(contents, 5, contents.length - 5);
			upLinkPortAlarmThresholds.add(upLinkPortAlarmThreshold);
		}
		return upLinkPortAlarmThresholds;
	}

	/**
	 * Builds a 2-byte count followed by one 23-byte record per threshold (1 + 2 + 4 + 16 bytes)
	 * and sets it on the same OID that getCPUUsageOverAlarmThreshold reads. An empty list sends
	 * just the 2-byte count of zero.
	 */
	public void setCPUUsageOverAlarmThresholds(EqNaming ne, List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] contents = new byte[0];
		byte[] itemBytes = ByteUtil.getBytesByInt(cpuUsageOverAlarmThresholds.size(), 2);
		contents = ByteUtil.appendBytes(contents, itemBytes);
		for (CPUUsageOverAlarmThreshold cpuUsageOverAlarmThreshold : cpuUsageOverAlarmThresholds) {
			int slotNo = cpuUsageOverAlarmThreshold.getMo().getInstance();
			// The mo's instance is a management-side slot; the device expects its own numbering.
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// 槽位
			byte[] slotNoBytes = new byte[] { (byte) slotNo };
			// The cast keeps only the low 8 bits of the slot number.
			contents = ByteUtil.appendBytes(contents, slotNoBytes);
			// threshold type
			byte[] temp = new byte[2];
			temp[0] = 0x0;
			temp[1] = 0x2;
			// These two bytes precede the value in each record; the reader takes them together
			// with the value as one 6-byte field.
			contents = ByteUtil.appendBytes(contents, temp);
			// threshold value
			byte[] cpuUsageBytes = ByteUtil.getBytesByInt((int) (cpuUsageOverAlarmThreshold.getValue() * 100), 4);
			contents = ByteUtil.appendBytes(contents, cpuUsageBytes);
			// Sixteen zero bytes pad the record to the 23-byte stride used when reading.
			contents = ByteUtil.appendBytes(contents, new byte[16]);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSlotsCpuThresh") + ".0", new SnmpString(contents));
	}

	/**
	 * Builds a fixed-size buffer: a 4-byte header of slot (1), authNo (1) and record count (2),
	 * then one 9-byte record per port at offset 4 + 9i. Example: two thresholds give 22 bytes,
	 * with the second record's port at 13, its upstream CRC at 14 and its downstream CRC at 18.
	 */
	public void setOnuFeAlarmThreshold(EqNaming ne, OnuParam onuParam, List<OnuFeAlarmThreshold> onuFeAlarmThresholds) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);
		int slotNo = onuParam.getOltPonPort().getParent().getInstance();
		// The converted slot goes both into header byte 0 and into the OID index, matching the
		// index used by getOnuFeAlarmThreshold.
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int authNo = onuParam.getAuthNo();
		// 开始组织数据,头部4字节,每个端口块大小=9
		byte[] contents = new byte[4 + 9 * onuFeAlarmThresholds.size()];
		// Slot and authNo each get a single byte here, as the header has room for only one byte
		// each.
		byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 1);
		ByteUtil.copyBytes(contents, 0, slotNoBytes);
		byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 1);
		ByteUtil.copyBytes(contents, 1, authNoBytes);

		byte[] itemBytes = ByteUtil.getBytesByInt(onuFeAlarmThresholds.size(), 2);
		ByteUtil.copyBytes(contents, 2, itemBytes);

		int i = 0;
		for (OnuFeAlarmThreshold onuFeAlarmThreshold : onuFeAlarmThresholds) {
			// The ONU port number comes from the mo's instance; the record keeps it in one byte.
			int onuPortNo = onuFeAlarmThreshold.getMo().getInstance();
			byte[] onuPortNoBytes = ByteUtil.getBytesByInt(onuPortNo, 1);
			ByteUtil.copyBytes(contents, 4 + i * 9, onuPortNoBytes);
			// Each CRC threshold is written as 4 bytes, the same width the reader passes to
			// ByteUtil.getLong.
			byte[] upCrcBytes = ByteUtil.getBytesByLong(onuFeAlarmThreshold.getUpCrcThreshold(), 4);
			ByteUtil.copyBytes(contents, 5 + i * 9, upCrcBytes);
			byte[] downCrcBytes = ByteUtil.getBytesByLong(onuFeAlarmThreshold.getDownCrcThreshold(), 4);
			ByteUtil.copyBytes(contents, 9 + i * 9, downCrcBytes);
			i++;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The operator is fetched only after the buffer is fully built, and the value goes to the
		// slot.authNo row.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniFEPortPerfThreshold") + "." + slotNo + "." + authNo, new SnmpString(contents));

	}

	/**
	 * Fills a 20-byte buffer with the same ten 2-byte fields, at the same offsets that
	 * getOnuOpmoduleAlarmThresholds reads after its 4-byte prefix. A null field is written as
	 * 65535, and values are scaled back by 100, or by 10 for bias. Each list element triggers its
	 * own SET of the same object, reusing one buffer, so the device ends with the last element's
	 * values; an empty list sends nothing.
	 */
	public void setOnuOptmoduleAlarmThresholds(EqNaming ne, List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
		byte[] contents = new byte[20];
		ManagedElement me = SbiContext.managedElements.get(ne);
		for (OnuOptmoduleAlarmThreshold onuOptmoduleAlarmThreshold : onuOptmoduleAlarmThresholds) {
			byte[] theLargestTemperatureAlarmThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getTheLargestTemperatureAlarmThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getTheLargestTemperatureAlarmThreshold() * 100), 2);
			ByteUtil.copyBytes(contents, 0, theLargestTemperatureAlarmThresholdBytes);

			// 65536 is added before scaling: -5.0 gives (65536 - 5.0) * 100 = 6553100 before
			// getBytesByInt narrows it to 2 bytes.
			byte[] minimumTemperatureWarningThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getMinimumTemperatureWarningThreshold() == null ? 65535 : (int) ((65536 + onuOptmoduleAlarmThreshold.getMinimumTemperatureWarningThreshold()) * 100), 2);
			ByteUtil.copyBytes(contents, 2, minimumTemperatureWarningThresholdBytes);

			byte[] theLargestVoltageAlarmThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getTheLargestVoltageAlarmThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getTheLargestVoltageAlarmThreshold() * 100), 2);
			ByteUtil.copyBytes(contents, 4, theLargestVoltageAlarmThresholdBytes);

			byte[] minimumVoltageWarningThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getMinimumVoltageWarningThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getMinimumVoltageWarningThreshold() * 100), 2);
			ByteUtil.copyBytes(contents, 6, minimumVoltageWarningThresholdBytes);

			// Bias is scaled by 10 to mirror the reader's division by 10: 90.0 becomes 900.
			byte[] theLargestBiasAlarmThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getTheLargestBiasAlarmThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getTheLargestBiasAlarmThreshold() * 10), 2);
			ByteUtil.copyBytes(contents, 8, theLargestBiasAlarmThresholdBytes);

			byte[] minimumBiasWarningThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getMinimumBiasWarningThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getMinimumBiasWarningThreshold() * 10), 2);
			ByteUtil.copyBytes(contents, 10, minimumBiasWarningThresholdBytes);

			byte[] theLargestTX_opticalPowerAlarmThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getTheLargestTX_opticalPowerAlarmThreshold() == null ? 65535 : (int) (onuOptmoduleAlarmThreshold.getTheLargestTX_opticalPowerAlarmThreshold() * 100), 2);
			ByteUtil.copyBytes(contents, 12, theLargestTX_opticalPowerAlarmThresholdBytes);

			// The minimum TX power follows the same add-then-scale form as the minimum
			// temperature.
			byte[] minimumTX_opticalPowerWarningThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getMinimumTX_opticalPowerWarningThreshold() == null ? 65535 : (int) ((65536 + onuOptmoduleAlarmThreshold.getMinimumTX_opticalPowerWarningThreshold()) * 100), 2);
			ByteUtil.copyBytes(contents, 14, minimumTX_opticalPowerWarningThresholdBytes);

			byte[] theLargestRX_opticalPowerAlarmThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getTheLargestRX_opticalPowerAlarmThreshold() == null ? 65535 : (int) ((65536 + onuOptmoduleAlarmThreshold.getTheLargestRX_opticalPowerAlarmThreshold()) * 100), 2);
			ByteUtil.copyBytes(contents, 16, theLargestRX_opticalPowerAlarmThresholdBytes);

			// Here only the threshold is scaled before adding 65536: -20.0 gives 65536 - 2000 =
			// 63536, which the reader decodes back to -20.00.
			byte[] minimumRX_opticalPowerWarningThresholdBytes = ByteUtil.getBytesByInt(
					onuOptmoduleAlarmThreshold.getMinimumRX_opticalPowerVarningThreshold() == null ? 65535 : (int) (65536 + onuOptmoduleAlarmThreshold.getMinimumRX_opticalPowerVarningThreshold() * 100), 2);
			ByteUtil.copyBytes(contents, 18, minimumRX_opticalPowerWarningThresholdBytes);
			// The operator is fetched inside the loop, so each element's SET uses a freshly
			// looked-up operator.
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWDONUOpticalModuleParametersAlarmThreshold") + ".0", new SnmpString(contents));
		}

	}

	/**
	 * Sends a 7-byte value holding one record: a 2-byte count of 1, the device port number (1
	 * byte) and the CRC threshold (4 bytes). This is the inverse of the slot 6 and slot 9 port
	 * mapping in getUpLinkPortAlarmThreshold.
	 */
	public void setUpLinkPortAlarmThreshold(EqNaming ne, UpLinkPortAlarmThreshold upLinkPortAlarmThreshold) {
		int slotPortNum = 5;
		// 开始组织数据,块大小=7
		byte[] contents = new byte[7];
		byte[] itemBytes = ByteUtil.getBytesByInt(1, 2);
		ByteUtil.copyBytes(contents, 0, itemBytes);
		ManagedElement me = SbiContext.managedElements.get(ne);
		EqNaming portNaming = upLinkPortAlarmThreshold.getMo();
		int portNo = portNaming.getInstance();
		// The slot is taken straight from the parent naming, with no DeviceUtil conversion.
		int slotNo = portNaming.getParent().getInstance();
		// 9槽位的端口号接在6槽位的端口之后
		if (slotNo == 9) {
			// Example: slot 9, port 2 is sent as device port 7; slot 6 ports are sent unchanged.
			portNo += slotPortNum;
		}
		byte[] portNoBytes = ByteUtil.getBytesByInt(portNo, 1);
		ByteUtil.copyBytes(contents, 2, portNoBytes);
		byte[] crcBytes = ByteUtil.getBytesByLong(upLinkPortAlarmThreshold.getCrcThresholdValue(), 4);
		// The CRC threshold fills bytes 3-6, right after the 1-byte port at offset 2.
		ByteUtil.copyBytes(contents, 3, crcBytes);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUplinkPortPerfThreshold") + ".0", new SnmpString(contents));
	}

	/**
	 * Requests every profile by setting the index number to 1, then setting the Get object with 32
	 * zero bytes passed through getCompressBytes with compression forced on. The device's reply
	 * comes back in the varbinds of that SET. The reply is a 32-byte header, a 4-byte profile
	 * count and, per profile, a 46-byte fixed part followed by 86-byte items. Example: one profile
	 * with two items spans 32 + 4 + 46 + 2 * 86 = 254 bytes.
	 */
	public List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] paramBytes = new byte[32];
		paramBytes = SbiUtils.getCompressBytes(paramBytes, true);

		int pkgNum = 1;
		// The index-number object is set before the data object; every profile and bind exchange
		// here follows that order.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileIndexNum") + ".0", new SnmpInt(pkgNum));

		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileGet") + "." + pkgNum, new SnmpString(paramBytes));
		// A SET that yields no varbinds is treated as a failed exchange and raises an exception
		// rather than returning an empty list.
		if (vars == null || vars.length == 0) {
			throw new IllegalStateException();
		}

		byte[] rawBs = vars[0].getVariable().toBytes();
		// An empty reply returns null, not an empty list, so callers must check for null.
		if (rawBs == null || rawBs.length == 0) {
			return null;
		}
		// The reply is passed through getUnCompressBytes twice before parsing.
		byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBs);
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);

		// The 32-byte header is skipped; only the profile count after it is read.
		int cursor = 32;
		int objectItem = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
		cursor += 4;

		List<AlarmThresholdProfile> alarmThresholdProfiles = new ArrayList<AlarmThresholdProfile>();
		for (int i = 0; i < objectItem; i++) {
			AlarmThresholdProfile alarmThresholdProfile = new AlarmThresholdProfile();
			alarmThresholdProfile.setNe(ne);
			alarmThresholdProfiles.add(alarmThresholdProfile);

			// Each profile's fixed part is id (2), name (20), layer (2), type (2), location (16)
			// and item count (4), giving 46 bytes.
			int profileId = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			alarmThresholdProfile.setProfileId(profileId);
			cursor += 2;

			String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor, 20));
			alarmThresholdProfile.setProfileName(profileName);
			cursor += 20;

			ObjectLayer objectLayer = SysUtils.getEnumByInt(ObjectLayer.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
			alarmThresholdProfile.setObjectLayer(objectLayer);
			cursor += 2;

			TcaObjectType objectType = SysUtils.getEnumByInt(TcaObjectType.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
			alarmThresholdProfile.setObjectType(objectType);
			cursor += 2;

			// Object Location 16
			cursor += 16;

			int count = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
			cursor += 4;

			List<AlarmThresholdProfileItem> alarmThresholdProfileItems = new ArrayList<AlarmThresholdProfileItem>();
			alarmThresholdProfile.setAlarmThresholdProfileItems(alarmThresholdProfileItems);
			// Each item is alarm code (4), switch (2), report threshold (10), clearing threshold
			// (10) and 60 reserved bytes, 86 bytes in all.
			for (int j = 0; j < count; j++) {
				AlarmThresholdProfileItem alarmThresholdProfileItem = new AlarmThresholdProfileItem();
				alarmThresholdProfileItems.add(alarmThresholdProfileItem);

				int alarmCode = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
				alarmThresholdProfileItem.setAlarmCode(SysUtils.getEnumByInt(AlarmCode.class, alarmCode));
				cursor += 4;

				int alarmThresholdSwitch = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
				alarmThresholdProfileItem.setAlarmThresholdSwitch(Enable.getEnable(alarmThresholdSwitch));
				cursor += 2;

				// Thresholds are 10-byte encodings decoded by ByteUtil.getDoubleFrom10Bytes, the
				// counterpart of get10BytesFromDouble used when saving.
				double alarmReportThreshold = ByteUtil.getDoubleFrom10Bytes(ByteUtil.getSubBytes(contentBytes, cursor, 10));
				alarmThresholdProfileItem.setAlarmReportThreshold(alarmReportThreshold);
				cursor += 10;

				double clearingAlarmThreshold = ByteUtil.getDoubleFrom10Bytes(ByteUtil.getSubBytes(contentBytes, cursor, 10));
				alarmThresholdProfileItem.setClearingAlarmThreshold(clearingAlarmThreshold);
				cursor += 10;

				// Reserved 60
				cursor += 60;
			}
		}

		return alarmThresholdProfiles;
	}

	/**
	 * Serialises the profiles in the same layout that getAlarmThresholdProfiles parses: 32 zero
	 * bytes, a 4-byte count, then per profile a 46-byte fixed part and 86-byte items. The buffer
	 * is compressed only when it exceeds SbiConst.COMPRESS_LABEL, then sent after the index number
	 * is set to 1.
	 */
	@Override
	public void setAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> alarmThresholdProfiles) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);

		byte[] paramBytes = new byte[32];

		int objectItem = alarmThresholdProfiles.size();
		paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(objectItem, 4));

		for (AlarmThresholdProfile alarmThresholdProfile : alarmThresholdProfiles) {
			// A null profile id is sent as 65535; otherwise the id is written in 2 bytes.
			Integer profileId = alarmThresholdProfile.getProfileId();
			byte[] profileIdBytes = null;
			if (profileId != null) {
				profileIdBytes = ByteUtil.getBytesByInt(profileId, 2);
			} else {
				profileIdBytes = ByteUtil.getBytesByInt(65535, 2);
			}
			paramBytes = ByteUtil.appendBytes(paramBytes, profileIdBytes);

			String profileName = alarmThresholdProfile.getProfileName();
			// The name occupies a fixed 20-byte field, matching the 20 bytes the reader takes.
			byte[] profileNameBytes = ByteUtil.getBytesByString(profileName, 20);
			paramBytes = ByteUtil.appendBytes(paramBytes, profileNameBytes);

			ObjectLayer objectLayer = alarmThresholdProfile.getObjectLayer();
			// objectLayer has no null fallback, so every profile must carry one.
			byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer.getValue(), 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);

			TcaObjectType objectType = alarmThresholdProfile.getObjectType();
			byte[] objectTypeBytes = null;
			// A null object type is sent as 65535, as with a missing profile id.
			if (objectType != null) {
				objectTypeBytes = ByteUtil.getBytesByInt(objectType.getValue(), 2);
			} else {
				objectTypeBytes = ByteUtil.getBytesByInt(65535, 2);
			}
			paramBytes = ByteUtil.appendBytes(paramBytes, objectTypeBytes);

			// Sixteen zero bytes fill the location field that the reader skips.
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[16]);

			int count = alarmThresholdProfile.getAlarmThresholdProfileItems().size();
			byte[] countBytes = ByteUtil.getBytesByInt(count, 4);
			paramBytes = ByteUtil.appendBytes(paramBytes, countBytes);

			for (AlarmThresholdProfileItem alarmThresholdProfileItem : alarmThresholdProfile.getAlarmThresholdProfileItems()) {
				// An item's alarm code and switch are required; neither has a null fallback.
				int alarmCode = alarmThresholdProfileItem.getAlarmCode().getValue();
				byte[] alarmCodeBytes = ByteUtil.getBytesByInt(alarmCode, 4);
				paramBytes = ByteUtil.appendBytes(paramBytes, alarmCodeBytes);

				Enable alarmThresholdSwitch = alarmThresholdProfileItem.getAlarmThresholdSwitch();
				byte[] alarmThresholdSwitchBytes = ByteUtil.getBytesByInt(alarmThresholdSwitch.getValue(), 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, alarmThresholdSwitchBytes);

				double alarmReportThreshold = alarmThresholdProfileItem.getAlarmReportThreshold();
				byte[] alarmReportThresholdBytes = ByteUtil.get10BytesFromDouble(alarmReportThreshold);
				paramBytes = ByteUtil.appendBytes(paramBytes, alarmReportThresholdBytes);

				double clearingAlarmThreshold = alarmThresholdProfileItem.getClearingAlarmThreshold();
				byte[] clearingAlarmThresholdBytes = ByteUtil.get10BytesFromDouble(clearingAlarmThreshold);
				paramBytes = ByteUtil.appendBytes(paramBytes, clearingAlarmThresholdBytes);

				// Sixty zero bytes fill the reserved tail, completing the 86-byte item.
				paramBytes = ByteUtil.appendBytes(paramBytes, new byte[60]);
			}
		}

		int packetNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileIndexNum") + ".0", new SnmpInt(packetNum));
		// Small buffers go uncompressed; the flag is true only above SbiConst.COMPRESS_LABEL
		// bytes.
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileData") + "." + packetNum, new SnmpString(zipBs));
	}

	/**
	 * Sends a delete request: 32 zero bytes, a 4-byte count, then a 2-byte id per profile. Only
	 * the ids are sent; names and items are ignored. Example: deleting three profiles builds 32 +
	 * 4 + 6 = 42 bytes.
	 */
	@Override
	public void deleteAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> alarmThresholdProfiles) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);

		byte[] paramBytes = new byte[32];

		int objectItem = alarmThresholdProfiles.size();
		paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(objectItem, 4));

		for (AlarmThresholdProfile alarmThresholdProfile : alarmThresholdProfiles) {
			// The id is assigned to an int, so unlike the save path there is no 65535 fallback for
			// a missing id.
			int profileId = alarmThresholdProfile.getProfileId();
			byte[] profileIdBytes = ByteUtil.getBytesByInt(profileId, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, profileIdBytes);
		}

		int packetNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileIndexNum") + ".0", new SnmpInt(packetNum));
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		// The index number is set to 1 first, and the request goes to the Del object under packet
		// 1.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileDel") + "." + packetNum, new SnmpString(zipBs));
	}

	/**
	 * Queries the bindings with a single request item of layer 2, type 65535 and a location of
	 * 65535, 65535, 0, 0. It parses the reply as a 32-byte header, a 4-byte count and 58-byte
	 * records of layer (2), type (2), location (20), profile id (2) and reserved (32). Records are
	 * filtered by slot and port, and the rest are mapped to slot or port namings.
	 */
	@Override
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);

		// Bindings on any of these slot numbers, 5 through 18, are dropped from the result.
		List<Integer> noNeedSlotList = SysUtils.newArrayList(5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18);

		byte[] paramBytes = new byte[32];
		int objectItem = 1;
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);
		int objectLayer = 2;
		byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer, 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);

		// 保留
		int objectType = 65535;
		byte[] objectTypeBytes = ByteUtil.getBytesByInt(objectType, 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectTypeBytes);
		// Only the first four 2-byte fields of the 20-byte location are set; the remaining 12
		// bytes stay zero.
		byte[] locationBytes = new byte[20];
		ByteUtil.copyBytes(locationBytes, 0, ByteUtil.getBytesByInt(65535, 2));
		ByteUtil.copyBytes(locationBytes, 2, ByteUtil.getBytesByInt(65535, 2));
		ByteUtil.copyBytes(locationBytes, 4, ByteUtil.getBytesByInt(0, 2));
		ByteUtil.copyBytes(locationBytes, 6, ByteUtil.getBytesByInt(0, 2));
		paramBytes = ByteUtil.appendBytes(paramBytes, locationBytes);

		int packetNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindIndexNum") + ".0", new SnmpInt(packetNum));
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindGet") + "." + packetNum, new SnmpString(zipBs));

		// The reply travels in the varbinds returned by the SET, as in getAlarmThresholdProfiles.
		byte[] rawBs = vars[0].getVariable().toBytes();
		if (rawBs == null || rawBs.length == 0) {
			// As with profiles, an empty reply yields null rather than an empty list.
			return null;
		}
		byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBs);
		// The reply is uncompressed twice, as in the profile reader.
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);

		List<AlarmThresholdProfileBind> alarmThresholdProfileBinds = new ArrayList<AlarmThresholdProfileBind>();
		int cursor = 32;
		int count = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
		cursor += 4;

		for (int i = 0; i < count; i++) {
			ObjectLayer objectLayerEnum = SysUtils.getEnumByInt(ObjectLayer.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
			cursor += 2;

			TcaObjectType sourceType = SysUtils.getEnumByInt(TcaObjectType.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
			cursor += 2;

			byte[] locations = ByteUtil.getSubBytes(contentBytes, cursor, 20);
			cursor += 20;
			// Only the slot (bytes 0-1) and port (bytes 2-3) of the location are used.
			int slotNo = ByteUtil.getIntByBytes(locations, 0, 2);
			int portNo = ByteUtil.getIntByBytes(locations, 2, 2);

			int alarmThresholdProfile = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;

			// Every field, including the reserved tail, is consumed before the filter below, so
			// dropped records leave the cursor on the next boundary.
			cursor += 32;// 保留字段，跳过
			// Example: slot 7 is dropped, slot 3 port 6 is dropped, and slot 3 port 2 is kept.
			if (noNeedSlotList.contains(slotNo) || portNo > 5) {
				continue;
			}
			if (slotNo == 29) {
				// 29槽位特殊处理
				slotNo = 6;
			}

			AlarmThresholdProfileBind alarmThresholdProfileBind = new AlarmThresholdProfileBind();
			alarmThresholdProfileBinds.add(alarmThresholdProfileBind);
			EqNaming mo = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);

			// Port 0 means the binding is on the whole slot, so the mo stays a slot naming.
			if (portNo > 0) {
				mo = EqNamingFactory.createPortNaming(mo, portNo);
			}
			alarmThresholdProfileBind.setMo(mo);
			alarmThresholdProfileBind.setAlarmThresholdProfileId(alarmThresholdProfile);
			alarmThresholdProfileBind.setObjectType(sourceType);
		}

		return alarmThresholdProfileBinds;
	}

	/**
	 * For each ONU in every PON port's batch, it sends its own request of layer 4 and type 65535.
	 * The location holds device slot, PON number, authNo and 65535, and each request costs two
	 * SETs: the index number, then the Get. Reply records use the same 58-byte layout as
	 * getAlarmThresholdProfileBinds, and every binding is attached to that ONU or one of its
	 * ports.
	 */
	public List<AlarmThresholdProfileBind> getAllOnuAlarmThresholdProfileBinds(EqNaming ne, Map<EqNaming, BatchOnuParam> onuParams) {
		List<AlarmThresholdProfileBind> alarmThresholdProfileBinds = new ArrayList<AlarmThresholdProfileBind>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		for (Map.Entry<EqNaming, BatchOnuParam> entry : onuParams.entrySet()) {
			for (OnuParam param : entry.getValue().getOnuParams()) {
				byte[] paramBytes = new byte[32];
				int objectItem = 1;
				byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);

				EqNaming ponPort = entry.getKey();
				int objectLayer = 4;
				byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer, 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);

				// 保留
				int objectType = 65535;
				byte[] objectTypeBytes = ByteUtil.getBytesByInt(objectType, 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectTypeBytes);
				byte[] locationBytes = new byte[20];

				int authNo = param.getAuthNo();
				// This value read from the PON naming is replaced two lines below; the PON number
				// sent is derived from the authNo.
				int ponPortNo = ponPort.getInstance();
				int slotNo = ponPort.getParent().getInstance();
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
				// The derivation depends on the device type and on whether the ne version supports
				// 64 ONUs per PON, as reported by DeviceModeUtils.
				ponPortNo = DeviceUtil.convertPonForSbiByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));

				ByteUtil.copyBytes(locationBytes, 0, ByteUtil.getBytesByInt(slotNo, 2));
				ByteUtil.copyBytes(locationBytes, 2, ByteUtil.getBytesByInt(ponPortNo, 2));
				ByteUtil.copyBytes(locationBytes, 4, ByteUtil.getBytesByInt(authNo, 2));
				// The ONU-port field of the request is set to 65535.
				ByteUtil.copyBytes(locationBytes, 6, ByteUtil.getBytesByInt(65535, 2));
				paramBytes = ByteUtil.appendBytes(paramBytes, locationBytes);

				int packetNum = 1;
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindIndexNum") + ".0", new SnmpInt(packetNum));
				byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
				SnmpVarBind[] vars = operator
						.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindGet") + "." + packetNum, new SnmpString(zipBs));

				byte[] rawBs = vars[0].getVariable().toBytes();

				// The reply is uncompressed twice, as in the other readers.
				byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBs);
				contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
				int cursor = 32;
				int count = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
				cursor += 4;

				for (int i = 0; i < count; i++) {
					ObjectLayer objectLayerEnum = SysUtils.getEnumByInt(ObjectLayer.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
					cursor += 2;

					TcaObjectType sourceType = SysUtils.getEnumByInt(TcaObjectType.class, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
					cursor += 2;
					byte[] locations = ByteUtil.getSubBytes(contentBytes, cursor, 20);
					cursor += 20;
					int alarmThresholdProfile = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
					cursor += 2;
					cursor += 32;
					// The ONU port number sits at bytes 6-7 of the 20-byte location.
					int onuPortNo = ByteUtil.getIntByBytes(locations, 6, 2);

					EqNaming mo = param.getOnuNaming();
					// Bindings of type ONU_PON attach to the ONU itself; any other type attaches
					// to port naming (1, onuPortNo) under the ONU.
					if (sourceType != TcaObjectType.ONU_PON) {
						mo = EqNamingFactory.createPortNaming(mo, 1, onuPortNo);
					}
					AlarmThresholdProfileBind alarmThresholdProfileBind = new AlarmThresholdProfileBind();
					alarmThresholdProfileBinds.add(alarmThresholdProfileBind);
					alarmThresholdProfileBind.setAlarmThresholdProfileId(alarmThresholdProfile);
					alarmThresholdProfileBind.setObjectType(sourceType);
					alarmThresholdProfileBind.setMo(mo);
				}

			}
		}
		return alarmThresholdProfileBinds;
	}

	/**
	 * Serialises slot and port bindings into 58-byte records: layer, type, a 20-byte location of
	 * slot, port, 0 and 0, the profile id, and 32 zero bytes. It sends them through
	 * setMultiPackageBytes with the index-number and bind OIDs, instead of setting the index and
	 * data separately.
	 */
	public void setAlarmThresholdProfileBinds(EqNaming ne, AlarmThresholdProfileBind... alarmThresholdProfileBinds) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] paramBytes = new byte[32];
		int objectItem = alarmThresholdProfileBinds.length;
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);

		for (AlarmThresholdProfileBind alarmThresholdProfileBind : alarmThresholdProfileBinds) {
			int objectLayer = 0;
			// A slot mo gives layer 1 and a port mo gives layer 2; any other mo leaves layer 0,
			// and that binding adds no record.
			if (alarmThresholdProfileBind.getMo().getEqObjectType() == EqObjectType.slot) {
				objectLayer = 1;
			} else if (alarmThresholdProfileBind.getMo().getEqObjectType() == EqObjectType.port) {
				objectLayer = 2;
			}

			if (objectLayer > 0) {
				byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer, 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);
				byte[] objectTypes = ByteUtil.getBytesByInt(alarmThresholdProfileBind.getObjectType().getValue(), 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectTypes);
				byte[] locationBytes = new byte[20];

				int portNo = 0;
				int slotNo = 0;
				int onuNo = 0;
				int onuPortNo = 0;
				if (alarmThresholdProfileBind.getMo().getEqObjectType() == EqObjectType.slot) {
					// For a slot mo, the port stays 0, marking a slot-level binding.
					slotNo = alarmThresholdProfileBind.getMo().getInstance();
				} else if (alarmThresholdProfileBind.getMo().getEqObjectType() == EqObjectType.port) {
					portNo = alarmThresholdProfileBind.getMo().getInstance();
					slotNo = alarmThresholdProfileBind.getMo().getParent().getInstance();
				}
				// The conversion to device numbering happens first, so the tests below compare
				// device-side slot numbers.
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
				if (slotNo == 6) {
					// Device slot 6 is sent as slot 29 with its port unchanged;
					// getAlarmThresholdProfileBinds maps 29 back to 6.
					slotNo = 29;
				} else if (slotNo == 9 && portNo > 0) {
					// Ports on slot 9 are sent as slot 29 with the port raised by 5, so slot 9
					// port 3 becomes slot 29 port 8; a slot-level binding on slot 9 is sent
					// unchanged.
					slotNo = 29;
					portNo += 5;
				}

				ByteUtil.copyBytes(locationBytes, 0, ByteUtil.getBytesByInt(slotNo, 2));
				ByteUtil.copyBytes(locationBytes, 2, ByteUtil.getBytesByInt(portNo, 2));
				ByteUtil.copyBytes(locationBytes, 4, ByteUtil.getBytesByInt(onuNo, 2));
				ByteUtil.copyBytes(locationBytes, 6, ByteUtil.getBytesByInt(onuPortNo, 2));
				paramBytes = ByteUtil.appendBytes(paramBytes, locationBytes);
				byte[] profileIdBytes = null;
				profileIdBytes = ByteUtil.getBytesByInt(alarmThresholdProfileBind.getAlarmThresholdProfileId(), 2);

				paramBytes = ByteUtil.appendBytes(paramBytes, profileIdBytes);
				// The 32 zero bytes complete the 58-byte record that the readers step over.
				paramBytes = ByteUtil.appendBytes(paramBytes, new byte[32]);

			}
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		// The compressed buffer is handed over with the index-number OID and the bind OID, and the
		// final argument is false.
		operator.setMultiPackageBytes(zipBs, SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthThresholdProfileBind"), false);
	}

	/**
	 * Writes ONU-level bindings in the same 58-byte record layout. The header count is the total
	 * number of binds across all map entries, computed by getCount. Each record's location holds
	 * device slot, PON number derived from authNo, authNo, and the ONU port number, or 0 when the
	 * mo is not a port. Everything goes in one SET after the index number is set to 1.
	 */
	public void setOnuAlarmThresholdProfileBinds(EqNaming ne, Map<OnuParam, List<AlarmThresholdProfileBind>> alarmThresholdProfileBinds) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] paramBytes = new byte[32];
		int objectItem = this.getCount(alarmThresholdProfileBinds);
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);

		for (Map.Entry<OnuParam, List<AlarmThresholdProfileBind>> entry : alarmThresholdProfileBinds.entrySet()) {
			OnuParam onuParam = entry.getKey();
			List<AlarmThresholdProfileBind> value = entry.getValue();
			for (AlarmThresholdProfileBind alarmThresholdProfileBind : value) {
				// The layer is derived from the binding's object type through ObjectLayer; a layer
				// of zero or below means the binding produces no record.
				int objectLayer = ObjectLayer.getObjectLayer(alarmThresholdProfileBind.getObjectType()).getValue();
				if (objectLayer <= 0) {
					continue;
				}
				byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer, 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);
				byte[] objectTypes = ByteUtil.getBytesByInt(alarmThresholdProfileBind.getObjectType().getValue(), 2);
				paramBytes = ByteUtil.appendBytes(paramBytes, objectTypes);
				byte[] locationBytes = new byte[20];

				int slotNo = onuParam.getSlotNo();
				// This PON number is replaced on the next line by one derived from authNo, as in
				// getAllOnuAlarmThresholdProfileBinds.
				int ponPort = onuParam.getPonPortNo();
				int onuNo = onuParam.getAuthNo();
				ponPort = DeviceUtil.convertPonForSbiByAuthNo(type, onuNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
				int onuPortNo = 0;
				// Only a port mo carries an ONU port number; an ONU-level binding sends 0.
				if (alarmThresholdProfileBind.getMo().getEqObjectType() == EqObjectType.port) {
					onuPortNo = alarmThresholdProfileBind.getMo().getInstance();
				}

				ByteUtil.copyBytes(locationBytes, 0, ByteUtil.getBytesByInt(slotNo, 2));
				ByteUtil.copyBytes(locationBytes, 2, ByteUtil.getBytesByInt(ponPort, 2));
				ByteUtil.copyBytes(locationBytes, 4, ByteUtil.getBytesByInt(onuNo, 2));
				ByteUtil.copyBytes(locationBytes, 6, ByteUtil.getBytesByInt(onuPortNo, 2));
				paramBytes = ByteUtil.appendBytes(paramBytes, locationBytes);

				byte[] profileIdBytes = null;
				profileIdBytes = ByteUtil.getBytesByInt(alarmThresholdProfileBind.getAlarmThresholdProfileId(), 2);

				paramBytes = ByteUtil.appendBytes(paramBytes, profileIdBytes);
				paramBytes = ByteUtil.appendBytes(paramBytes, new byte[32]);

			}
		}
		int packetNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindIndexNum") + ".0", new SnmpInt(packetNum));
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthThresholdProfileBind") + "." + packetNum, new SnmpString(zipBs));
	}

	/**
	 * Sums the sizes of every list in the map; an empty map gives 0, and every value must be a
	 * non-null list.
	 */
	private int getCount(Map<OnuParam, List<AlarmThresholdProfileBind>> alarmThresholdProfileBinds) {
		int count = 0;
		for (Map.Entry<OnuParam, List<AlarmThresholdProfileBind>> entry : alarmThresholdProfileBinds.entrySet()) {
			count += entry.getValue().size();
		}
		return count;
	}

	/**
	 * Writes the ne's total alarm-count threshold as a raw 2-byte string, uncompressed, with
	 * setSingleValue_NoIndex so no instance suffix is added to the OID.
	 */
	public void configNeAlarmTotalThreshold(EqNaming ne, NeAlarmTotalThreshold tca) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] bytes = ByteUtil.getBytesByInt(tca.getTotalAlarmCount(), 2);
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me,  "ftthGSWCTotalAlarmNumThresh"), new SnmpString(bytes));
	}

	/**
	 * Reads the same OID without an index, passes the bytes through getUnCompressBytes and takes
	 * the first 2 bytes as the total.
	 */
	public NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind var = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me,  "ftthGSWCTotalAlarmNumThresh"));
		byte[] bytes = var.getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int total = ByteUtil.getIntByBytes(bytes, 0, 2);
		NeAlarmTotalThreshold tca = new NeAlarmTotalThreshold();
		tca.setNe(ne);
		tca.setTotalAlarmCount(total);
		return tca;
	}

}
