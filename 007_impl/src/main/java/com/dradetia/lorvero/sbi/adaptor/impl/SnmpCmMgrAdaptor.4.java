package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.RstpForceVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * SNMP implementation of CmMgrAdaptor. Profile and batch ONU configuration is handed to one shared
 * ProfileProcessor; the other operations read or write device MIB objects directly.
 */
public class SnmpCmMgrAdaptor implements CmMgrAdaptor {

	private ProfileProcessor profileProcessor = new ProfileProcessor();


	@Override
	public List<OnuVersionInformation> getOnuVersionInformations(EqNaming ne,
			EqNaming slotNaming, BatchOnuParam batchOnuParam) {
		List<OnuVersionInformation> onuVersionInformations = new ArrayList<OnuVersionInformation>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();

		int slotNo = slotNaming.getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);

		// Devices without 64-ONU support split the slot's ONU data over two MIB objects. Other
		// devices use four.
		if (!DeviceModeUtils.isPonSupport64Onus(me.getNeVersion())) {
			String oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData");
			SnmpVarBind snmpVarBind1 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
			oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData2");
			SnmpVarBind snmpVarBind2 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);


			byte[] bytes = snmpVarBind1.getVariable().toBytes();
			byte[] bytes2 = snmpVarBind2.getVariable().toBytes();
			// A trailing chunk shorter than 4 bytes is treated as empty. Each chunk is
			// uncompressed on its own before joining, so the parser sees one continuous buffer
			// whose only header is at the start of the first chunk.
			if (bytes2.length >= 4) {
				bytes = SbiUtils.getUnCompressBytes(bytes);
				bytes2 = SbiUtils.getUnCompressBytes(bytes2);
				bytes = ByteUtil.appendBytes(bytes, bytes2);
				onuVersionInformations
						.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
										bytes));
			} else {
				bytes = SbiUtils.getUnCompressBytes(bytes);
				if (bytes.length > 0) {
					onuVersionInformations
							.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
											bytes));
				}
			}
			return onuVersionInformations;
		}

		String oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData");
		SnmpVarBind snmpVarBind1 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData2");
		SnmpVarBind snmpVarBind2 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData3");
		SnmpVarBind snmpVarBind3 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData4");
		SnmpVarBind snmpVarBind4 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);


		byte[] bytes = snmpVarBind1.getVariable().toBytes();
		byte[] bytes2 = snmpVarBind2.getVariable().toBytes();
		byte[] bytes3 = snmpVarBind3.getVariable().toBytes();
		byte[] bytes4 = snmpVarBind4.getVariable().toBytes();
		// Only the highest non-empty chunk decides how many are joined. If chunk 4 has data,
		// chunks 1-4 are all appended whatever the lengths of chunks 2 and 3.
		if (bytes4.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes3 = SbiUtils.getUnCompressBytes(bytes3);
			bytes4 = SbiUtils.getUnCompressBytes(bytes4);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes3);
			bytes = ByteUtil.appendBytes(bytes, bytes4);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else if (bytes3.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes3 = SbiUtils.getUnCompressBytes(bytes3);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes3);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else if (bytes2.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			// If the first chunk uncompresses to nothing, no parsing happens and an empty list is
			// returned.
			if (bytes.length > 0) {
				onuVersionInformations
						.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
										bytes));
			}
		}
		return onuVersionInformations;
	}


	/**
	 * Parses one combined buffer. Byte 0 is skipped, bytes 1-2 hold the record count, and records
	 * start at offset 3. Each record is 99 bytes: ONU number (1), configured type code (1), actual
	 * type code (1), then five 16-byte strings at offsets 3, 19, 35, 51 and 67. The 16 bytes from
	 * offset 83 to 98 are not read. A record whose ONU is not in batchOnuParam is still consumed
	 * so the next record stays aligned, but nothing is emitted for it.
	 */
	private List<OnuVersionInformation> getOnuVersionInformations(EqNaming slotNaming,
			BatchOnuParam batchOnuParam, byte[] bytes) {
		List<OnuVersionInformation> onuVersionInformations = new ArrayList<OnuVersionInformation>();

		int objectItem = ByteUtil.getIntByBytes(bytes, 1, 2);
		byte[] copyBytes = ByteUtil.getSubBytes(bytes, 3, bytes.length - 3);

		for (int i = 0; i < objectItem; i++) {
			int onuNo = ByteUtil.getIntByBytes(copyBytes, 0, 1);
			String configedType = DeviceType
					.getDeviceTypeByCode(ByteUtil.getIntByBytes(copyBytes, 1, 1))
					.toString();
			String actualType = DeviceType
					.getDeviceTypeByCode(ByteUtil.getIntByBytes(copyBytes, 2, 1))
					.toString();

			String cpuSoftwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 3, 16));
			String firmwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(
					copyBytes, 19, 16));
			String iadSoftwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 35, 16));
			String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(
					copyBytes, 51, 16));
			String iadHardwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 67, 16));

			// This advance must stay at 99 even when fields change. Otherwise every following
			// record is read from the wrong offset.
			copyBytes = ByteUtil.getSubBytes(copyBytes, 99, copyBytes.length - 99);

			OnuParam onuParam = batchOnuParam.getOnuParam(slotNaming.getNe(),
					slotNaming.getInstance(), onuNo);
			if (onuParam != null) {
				OnuVersionInformation onuVersionInformation = new OnuVersionInformation();
				onuVersionInformations.add(onuVersionInformation);

				onuVersionInformation.setActualType(actualType);
				onuVersionInformation.setConfigedType(configedType);
				onuVersionInformation.setCpuSoftwareVersion(cpuSoftwareVersion);
				onuVersionInformation.setFirmwareVersion(firmwareVersion);
				onuVersionInformation.setHardwareVersion(hardwareVersion);
				onuVersionInformation.setIadHardwareVersion(iadHardwareVersion);
				onuVersionInformation.setIadSoftareVersion(iadSoftwareVersion);

				onuVersionInformation.setOnuNaming(onuParam.getOnuNaming());
			}
		}
		return onuVersionInformations;
	}


	/**
	 * Maps a port bitmap to names, with the last byte holding ports 1-8. Bit j of bytes[i] becomes
	 * port j + (length-1-i)*8. For example, with prefix "p", two bytes, bits 1 and 3 set in
	 * bytes[1] and bit 1 in bytes[0], the result is "p1,p3,p9". Output is in ascending port order
	 * because the loop runs from the last byte.
	 */
	private String parsePortBytes(String prefix, byte[] bytes) {
		List<String> list = new ArrayList<String>();
		for (int i = ( bytes.length - 1); i >= 0; --i) {
			for (int j = 1; j <= 8; j++) {
				if (ByteUtil.isSet(bytes[i], j)) {
					list.add(prefix + (j + (bytes.length - 1 - i) * 8));
				}
			}
		}

		return SysUtils.convertList2String(list, ",");
	}


	@Override
	public void configOnuDbaParam(EqNaming oltNaming, OnuParam onuParam,
			List<OnuDbaParam> onuDbaParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		DeviceType type = SbiContext.managedElements.get(oltNaming).getNeType();

		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuParam.getAuthNo();

		// Buffer layout: slot (1 byte), ONU number (1), entry count (2), then 16 bytes per entry
		// made of eight 2-byte queue thresholds. For example, 2 entries give 4 + 32 = 36 bytes. An
		// empty list sends only the 4-byte header with count 0. getOnuDbaParams reads this same
		// layout back.
		int len = onuDbaParams.size();
		byte[] bytes = new byte[4 + 16 * len];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(slotNo, 1));
		ByteUtil.copyBytes(bytes, 1, ByteUtil.getBytesByInt(onuNo, 1));
		ByteUtil.copyBytes(bytes, 2, ByteUtil.getBytesByInt(len, 2));
		int num = 4;
		for (OnuDbaParam onuDbaParam : onuDbaParams) {
			ByteUtil.copyBytes(bytes, num, ByteUtil
					.getBytesByInt(onuDbaParam.getQueueThreshold0(), 2));
			ByteUtil.copyBytes(bytes, num + 2, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold1(), 2));
			ByteUtil.copyBytes(bytes, num + 4, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold2(), 2));
			ByteUtil.copyBytes(bytes, num + 6, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold3(), 2));
			ByteUtil.copyBytes(bytes, num + 8, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold4(), 2));
			ByteUtil.copyBytes(bytes, num + 10, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold5(), 2));
			ByteUtil.copyBytes(bytes, num + 12, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold6(), 2));
			ByteUtil.copyBytes(bytes, num + 14, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold7(), 2));
			num += 16;
		}

		String oidString = SbiUtils.getMeMibOid(me, "ftthMiniDbaParaConfig");
		// The object is indexed by slot and ONU number, and both are also carried inside the
		// value.
		oidString += "." + slotNo + "." + onuNo;
		operator.setSingleValue(oidString, new SnmpString(bytes));
	}


	@Override
	public List<OnuDbaParam> getOnuDbaParams(EqNaming oltNaming, OnuParam onuParam) {
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		DeviceType type = SbiContext.managedElements.get(oltNaming).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuParam.getAuthNo();

		String oidString = SbiUtils.getMeMibOid(me, "ftthMiniDbaParaConfig");
		oidString += "." + slotNo + "." + onuNo;
		// A null response yields an empty list instead of an error.
		SnmpVarBind varBind = operator.getSingleValue(oidString);
		if (varBind == null) {
			return new ArrayList<OnuDbaParam>();
		}
		byte[] bytes = varBind.getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);
		// The entry count sits at bytes 2-3. Bytes 0-1 repeat the slot and ONU and are not checked
		// against the request.
		int item = ByteUtil.getIntByBytes(bytes, 2, 2);
		int num = 4;
		List<OnuDbaParam> onuDbaParams = new ArrayList<OnuDbaParam>();
		for (int i = 0; i < item; i++) {
			OnuDbaParam onuDbaParam = new OnuDbaParam();
			onuDbaParam.setOnuNaming(onuParam.getOnuNaming());
			int q0 = ByteUtil.getIntByBytes(bytes, num, 2);
			onuDbaParam.setQueueThreshold0(q0);

			int q1 = ByteUtil.getIntByBytes(bytes, num + 2, 2);
			onuDbaParam.setQueueThreshold1(q1);

			int q2 = ByteUtil.getIntByBytes(bytes, num + 4, 2);
			onuDbaParam.setQueueThreshold2(q2);

			int q3 = ByteUtil.getIntByBytes(bytes, num + 6, 2);
			onuDbaParam.setQueueThreshold3(q3);

			int q4 = ByteUtil.getIntByBytes(bytes, num + 8, 2);
			onuDbaParam.setQueueThreshold4(q4);

			int q5 = ByteUtil.getIntByBytes(bytes, num + 10, 2);
			onuDbaParam.setQueueThreshold5(q5);

			int q6 = ByteUtil.getIntByBytes(bytes, num + 12, 2);
			onuDbaParam.setQueueThreshold6(q6);

			int q7 = ByteUtil.getIntByBytes(bytes, num + 14, 2);
			onuDbaParam.setQueueThreshold7(q7);
			onuDbaParams.add(onuDbaParam);
			num += 16;
		}

		return onuDbaParams;
	}


	@Override
	public void batchConfigOnu(EqNaming oltName, List<BatchConfigItem> configItems) {
		// A null or empty list is a no-op.
		if (CollectionUtils.isEmpty(configItems))
			return;

		// The handler is chosen from the first item only, so the list must contain a single item
		// type. Lists of any other type are silently ignored.
		BatchConfigItem firstItem = configItems.get(0);
		if (firstItem instanceof OnuDataPortConfigVo) {
			profileProcessor.configOnuDataPortConfigure(oltName,
					(List<OnuDataPortConfigVo>) (List<?>) configItems);
		} else if (firstItem instanceof OnuDataServiceConfigVo) {
			profileProcessor.configOnuDataServiceConfigure(oltName,
					(List<OnuDataServiceConfigVo>) (List<?>) configItems);
		}
	}


	@Override
	public List<BatchConfigItem> getOnuBatchConfigs(EqNaming oltName,
			String configType, Object... objParams) {
		// configType must be non-null and equal the simple class name of a supported VO. Any other
		// value returns null, not an empty list.
		if (configType.equals(OnuDataPortConfigVo.class.getSimpleName())) {
			return (List<BatchConfigItem>) (List<?>) profileProcessor
					.getOnuDataPortConfigure(oltName, objParams);
		} else if (configType.equals(OnuDataServiceConfigVo.class.getSimpleName())) {
			return (List<BatchConfigItem>) (List<?>) profileProcessor
					.getOnuDataServiceConfigure(oltName, objParams);
		}
		return null;
	}


	@Override
	public Map<Integer, String> getProfileIdAndName(EqNaming oltName, String profileType) {
		return profileProcessor.getAllProfileIdAndName(oltName, profileType);
	}


	@Override
	public List<RstpBridge> getRstpBridges(EqNaming olt) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		String oidString = SbiUtils.getMeMibOid(me,
				"ftthUplinkCardRstpBridgeInfoEntry");
		SnmpVarBind[][] snmpVarBinds = operator
				.getAllTableValues_NotBulk(oidString);

		List<RstpBridge> rstpBridges = new ArrayList<RstpBridge>();
		// Each row must have at least 14 columns in this fixed order. Numeric columns are parsed
		// from their string form, so a non-numeric value throws NumberFormatException and fails
		// the whole call.
		for (int i = 0; i < snmpVarBinds.length; i++) {
			RstpBridge rstpBridge = new RstpBridge();
			rstpBridge.setNe(olt);
			rstpBridges.add(rstpBridge);

			SnmpVarBind[] values = snmpVarBinds[i];
			int bridgeNo = Integer.parseInt(values[0].getVariable().toString());
			String bridgeName = values[1].getVariable().toString();
			int maxAge = Integer.parseInt(values[2].getVariable().toString());
			int priority = Integer.parseInt(values[3].getVariable().toString());
			// MAC columns are converted from their raw bytes, not their string form.
			String mac = ByteUtil.from6BytesToMac(values[4]
					.getVariable().toBytes());
			int helloTime = Integer.parseInt(values[5].getVariable().toString());
			int forwardDelay = Integer.parseInt(values[6].getVariable().toString());
			RstpForceVersion forceVersion = SysUtils.getEnumByInt(RstpForceVersion.class, Integer
					.parseInt(values[7].getVariable().toString()));
			int rootBridgePriority = Integer.parseInt(values[8].getVariable()
					.toString());
			String rootBridgeMac = ByteUtil
					.from6BytesToMac(values[9].getVariable()
							.toBytes());
			int rootPort = Integer.parseInt(values[10].getVariable().toString());
			int rootMaxAge = Integer.parseInt(values[11].getVariable().toString());
			int rootHelloTime = Integer.parseInt(values[12].getVariable().toString());
			int rootForwardDelay = Integer.parseInt(values[13].getVariable()
					.toString());

			rstpBridge.setNo(bridgeNo);
			rstpBridge.setForceVersion(forceVersion);
			rstpBridge.setForwardDelay(forwardDelay);
			rstpBridge.setHelloTime(helloTime);
			rstpBridge.setMac(mac);
			rstpBridge.setMaxAge(maxAge);
			rstpBridge.setName(bridgeName);
			rstpBridge.setPriority(priority);
			rstpBridge.setRootBridgeMac(rootBridgeMac);
			rstpBridge.setRootBridgePriority(rootBridgePriority);
			rstpBridge.setRootPort(rootPort);
			rstpBridge.setRootMaxAge(rootMaxAge);
			rstpBridge.setRootHelloTime(rootHelloTime);
			rstpBridge.setRootForwardDelay(rootForwardDelay);
		}
		return rstpBridges;
	}

}
