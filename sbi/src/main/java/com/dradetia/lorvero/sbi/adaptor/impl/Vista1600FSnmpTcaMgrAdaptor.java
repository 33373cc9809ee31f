/*
 * Reads CPU-usage thresholds and alarm-threshold profile bindings from a device over SNMP, parsing
 * raw octet-string replies at fixed byte offsets. Both methods look up the device's SNMP operator
 * and its managed element in the shared SbiContext map by the same EqNaming. They resolve MIB
 * object names to OIDs for that element and convert device slot numbers to EMS numbering before
 * building slot or port namings. The profile-bind query is a set-then-request exchange, while the
 * CPU query is a single get.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ObjectLayer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.util.ByteUtil;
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

public class Vista1600FSnmpTcaMgrAdaptor extends SnmpTcaMgrAdaptor implements
		TcaMgrAdaptor {

	@Override
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(
			EqNaming ne) {
		List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds = new ArrayList<CPUUsageOverAlarmThreshold>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements
				.get(ne);
		DeviceType type = SbiContext.managedElements
				.get(ne).getNeType();
		// Reads instance .0 of the CPU threshold object as one octet string holding every slot's
		// record.
		SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils
				.getMeMibOid(me, "ftthGSWCSlotsCpuThresh")
				+ ".0");
		byte[] contentValue = snmpVarBind.getVariable().toBytes();
		// The record count is in bytes 4–5, and the 6-byte header is stripped so that each record
		// starts at offset 0.
		int count = ByteUtil.getIntByBytes(contentValue, 4, 2);
		contentValue = ByteUtil.getSubBytes(contentValue, 6,
				contentValue.length - 6);
		// Each record is 23 bytes: byte 0 is the slot and bytes 1–6 are a 6-byte float. Only those
		// 7 bytes are read. For example, a count of 2 consumes 46 bytes after the header.
		for (int i = 0; i < count; i++) {
			CPUUsageOverAlarmThreshold cpuUsageOverAlarmThreshold = new CPUUsageOverAlarmThreshold();
			int slotNo = ByteUtil.getIntByBytes(contentValue, 0, 1);
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne,
					slotNo);
			cpuUsageOverAlarmThreshold.setMo(slotNaming);
			byte[] cpuThresholdBs = ByteUtil.getSubBytes(contentValue, 1, 6);
			float cpuUsage = ByteUtil.getFloatFrom6Bytes(cpuThresholdBs);
			cpuUsageOverAlarmThreshold.setValue(cpuUsage);
			cpuUsageOverAlarmThresholds.add(cpuUsageOverAlarmThreshold);
			// Shifts the buffer past the current record so the next iteration reads from offset 0
			// again.
			contentValue = ByteUtil.getSubBytes(contentValue, 23,
					contentValue.length - 23);
		}
		return cpuUsageOverAlarmThresholds;
	}
	
	@Override
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(
			EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements
				.get(ne);
		DeviceType type = SbiContext.managedElements
				.get(ne).getNeType();
		// Slots in this list are dropped from the result after conversion to EMS numbering.
		List<Integer> noNeedSlotList = SysUtils.newArrayList(6,7,8,16,17,18);
		// 构造参数
		byte[] paramBytes = new byte[32];
		// objectItem
		int objectItem  = 1;
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);
		// alarmObjectLayer
		int objectLayer = 2;
		byte[] objectLayerBytes = ByteUtil.getBytesByInt(objectLayer, 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectLayerBytes);
		// objectType
		int objectType = 0xFFFF;
		byte[] objectTypeBytes = ByteUtil.getBytesByInt(objectType, 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, objectTypeBytes);
		// location10*2
		byte[] locationBytes = new byte[10 * 2];
		ByteUtil.copyBytes(locationBytes, 0, ByteUtil.getBytesByInt(0xFFFF, 2));
		ByteUtil.copyBytes(locationBytes, 2, ByteUtil.getBytesByInt(0xFFFF, 2));
		ByteUtil.copyBytes(locationBytes, 4, ByteUtil.getBytesByInt(0, 2));
		ByteUtil.copyBytes(locationBytes, 6, ByteUtil.getBytesByInt(0, 2));
		paramBytes = ByteUtil.appendBytes(paramBytes, locationBytes);
		int packetNum = 1;
		// The packet number is set first and then used as the instance suffix of the get OID, so
		// both must carry the same value.
		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindIndexNum") + ".0"
				, new SnmpInt(packetNum), new int[0]);
		// Compression is requested only when the buffer is longer than SbiConst.COMPRESS_LABEL.
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		SnmpVarBind[] vars = operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthThresholdProfileBindGet") + "." + packetNum
				, new SnmpString(zipBs), new int[0]);
		byte[] tmpBs = vars[0].getVariable().toBytes();
		byte[] rawBs = tmpBs;
		// A null or empty reply makes the method return null rather than an empty list.
		if ( rawBs != null && rawBs.length != 0 ) {
			// 解压缩
			byte[] contentBytes = SbiUtils.getUnCompressBytes(rawBs);
			// The reply passes through getUnCompressBytes twice before parsing.
			contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
			List<AlarmThresholdProfileBind> alarmThresholdProfileBinds = new ArrayList<AlarmThresholdProfileBind>();
			
			// A 4-byte record count follows a 32-byte header.
			int cursor = 32;
			int count = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
			cursor += 4;
			// Each record is 58 bytes (2 layer, 2 type, 20 location, 2 profile id, 32 template).
			// The cursor advances by the full record even when the record is skipped, so later
			// offsets stay aligned.
			for ( int i = 0; i < count; i++ ) {
				ObjectLayer objectLayerEnum = SysUtils.getEnumByInt(ObjectLayer.class
						, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
						
				
				cursor += 2;
				TcaObjectType sourceType = SysUtils.getEnumByInt(TcaObjectType.class
						, ByteUtil.getIntByBytes(contentBytes, cursor, 2));
				cursor += 2;
				byte[] locations = ByteUtil.getSubBytes(contentBytes, cursor, 20);
				cursor += 20;
				
				// The first location field is the slot and the second is the port.
				int slotNo = ByteUtil.getIntByBytes(locations, 0, 2);
				slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
				int portNo = ByteUtil.getIntByBytes(locations, 2, 2);
				int alarmThresholdProfile = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
				cursor += 2; 
				// alarmThresholdProfileTemplate
				cursor += 32; 
				if ( !noNeedSlotList.contains(slotNo) ) {
					AlarmThresholdProfileBind alarmThresholdProfileBind = new AlarmThresholdProfileBind();
					alarmThresholdProfileBinds.add(alarmThresholdProfileBind);
					EqNaming mo = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
					// A port number of 0 leaves the binding on the slot itself.
					if (portNo > 0)
						mo = EqNamingFactory.createPortNaming(mo, portNo);
					// For slot 29, ports above 5 map to slot 9 with port minus 5, and the rest map
					// to slot 6. For example, port 7 becomes slot 9 port 2. This overrides the
					// naming built above.
					if (slotNo == 29)
						if (portNo > 5)
							mo = EqNamingFactory.createPortNaming(ne, 9, portNo - 5);
						else
							mo = EqNamingFactory.createPortNaming(ne, 6, portNo);
					
					alarmThresholdProfileBind.setMo(mo);
					alarmThresholdProfileBind.setAlarmThresholdProfileId(alarmThresholdProfile);
					alarmThresholdProfileBind.setObjectType(sourceType);
				}
			}
			return alarmThresholdProfileBinds;
		}
		return null;
	}
	


}
