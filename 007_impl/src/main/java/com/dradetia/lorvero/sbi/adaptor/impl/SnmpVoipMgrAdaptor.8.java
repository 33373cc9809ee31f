package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.MgcRegStatus;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.FlashCtrl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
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

import org.apache.commons.lang.ArrayUtils;

/**
 * Each method packs its request into a byte string set on one MIB object through the element's
 * SnmpOperator, and reads the reply by fixed byte offsets.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	/**
	 * 网络性能测试任务
	 */
	public int startPingTest(EqNaming ne, OnuParam onuParam) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);

		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		int onuNo = onuParam.getAuthNo();
		int ponPortNo = onuParam.getPonPortNo();
		List<Byte> bytes = new ArrayList<>();
		// Request layout: 32 zero bytes, option, slot, PON, ONU id, 14 zero bytes and IP, 60 bytes
		// in all.
		ByteUtil.addAll(bytes, new byte[32]);
		//4 bytes Test Option;
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
		//2 bytes	Olt Frame/Slot
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		//2 bytes	Olt Pon
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
		//2 bytes	Onu Id 
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		//14 bytes	Test Status
		ByteUtil.addAll(bytes, new byte[14]);
		//4 bytes	IP Address 
		Object additionalInfo = onuParam.getAdditionalInfo("destIp");
		// destIp must be set, or toString throws NullPointerException; the address is packed into
		// 4 bytes.
		ByteUtil.addAll(bytes, ByteUtil.getBytesByString(additionalInfo.toString(), 4));

		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		// The set returns the device reply; a null reply gives -1.
		SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthPingStart"),
				new SnmpString(bs), new int[0]);
		if (singleValue != null) {
			SnmpVarBind snmpVarBind = singleValue[0];
			byte[] resultBytes = snmpVarBind.getVariable().toBytes();
			byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
			// Skip the 32-byte header; the next 4 bytes give the item count, and zero items means
			// failure.
			int cursor = 32;
					int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
					cursor += 4;
					if (objItem == 0) {
						return -1;
					}
					// only the first item decides the result
					for (int i = 0; i < objItem; i++) {
				//slot
				cursor += 2;
				//pon
				cursor += 2;
				//onu id
				cursor += 2;
				//14 bytes skipped
				cursor += 14;
				// Only status 1 carries a task id in the next 4 bytes; any other status returns
				// -1.
				int status = ByteUtil.getIntByBytes(unBytes, cursor, 2);
				cursor += 2;
				if (status == 1) {
					int tId = ByteUtil.getIntByBytes(unBytes, cursor, 4);
					cursor += 4;
					return tId;
				}
				return -1;
			}

		}
		return -1;
	}

	/**
	 * Queries the IAD DHCP address data of one ONU and fills it into the passed object, which is
	 * also returned.
	 */
	public OnuIadDhcpIP getOnuIadDhcpIP(EqNaming olt, OnuIadDhcpIP onuIadDhcpIP) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuIadDhcpIP.getSlotNo());
		int onuNo = onuIadDhcpIP.getOnuNo();
		byte[] bytes = new byte[2];
		// Slot and ONU numbers are cast to one byte each, so values above 255 wrap; 300 would be
		// sent as 44.
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16IADIPQuery"), new SnmpString(bytes), new int[] { 60 });
		// The reply must hold at least 26 bytes: ONU number at offset 5, then five 4-byte
		// addresses from offset 6.
		byte[] bs = vars[0].getVariable().toBytes();
		//slot no
		onuIadDhcpIP.setSlotNo(onuIadDhcpIP.getSlotNo());
		//onu no
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		onuIadDhcpIP.setOnuNo(on);
		//ip address
		int ip = ByteUtil.getIntByBytes(bs, 6, 4);
		onuIadDhcpIP.setIpAddress(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(ip)));
		//ip mask
		int mask = ByteUtil.getIntByBytes(bs, 10, 4);
		onuIadDhcpIP.setIpMask(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(mask)));
		//gateway
		int gateway = ByteUtil.getIntByBytes(bs, 14, 4);
		onuIadDhcpIP.setGateway(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(gateway)));
		//dns master
		int mDNS = ByteUtil.getIntByBytes(bs, 18, 4);
		onuIadDhcpIP.setMasterDNS(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(mDNS)));
		//dns slave
		int sDNS = ByteUtil.getIntByBytes(bs, 22, 4);
		onuIadDhcpIP.setSlaveDNS(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(sDNS)));
		return onuIadDhcpIP;
	}

	/**
	 * Queries the registration server address and status of one ONU and fills them into the passed
	 * object.
	 */
	public MGCRegServerStatus getMgcRegServerStatus(EqNaming olt, MGCRegServerStatus regServer) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, regServer.getSlotNo());
		int onuNo = regServer.getOnuNo();
		byte[] bytes = new byte[2];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16MGCRegServerStatus"), new SnmpString(bytes), new int[] { 60 });
		byte[] bs = vars[0].getVariable().toBytes();
		//slot no
		regServer.setSlotNo(regServer.getSlotNo());
		//onu no
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		regServer.setOnuNo(on);
		//mgc address
		String ip = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 6, 64));
		regServer.setRegServerAddr(ip);
		//mgc status
		int status = ByteUtil.getIntByBytes(bs, 70, 1);
		regServer.setRegStatus(MgcRegStatus.getMgcRegSatus(status));
		return regServer;
	}

	/**
	 * Fetches CATV data for ONUs of one slot in a single request.
	 */
	private List<OnuCatvConfigure> getOnuCatvConfiguresBySlot(EqNaming ne, List<OnuParam> onuParams) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		byte[] paramBytes = new byte[32];
		// Request: 32 zero bytes, a 4-byte count, then 6 bytes per ONU; 3 ONUs give 32 + 4 + 18 =
		// 54 bytes.
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes);
		for (OnuParam onuParam : onuParams) {
			//slot no
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			//pon port
			int ponPort = onuParam.getOltPonPort().getInstance().intValue();
			// 65535 is sent as is; any other PON number is first converted to the device
			// numbering.
			ponPort = (ponPort == 65535) ? 65535 : DeviceUtil.convertPonToSbi(type, ponPort);
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			//onu no
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
		}

		// The payload is compressed only when longer than COMPRESS_LABEL; the flag is decided from
		// the uncompressed length.
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCCatvConfigureGet"),
				new SnmpString(zipBs), 60);

		List<OnuCatvConfigure> onuCatvConfigures = new ArrayList<>();
		byte[] bs = SbiUtils.getUnCompressBytes(compressBytes);
		// A reply shorter than 40 bytes yields an empty list. The 32-byte header and 4-byte item
		// count alone take 36 bytes.
		if (bs.length < 40) {
			return onuCatvConfigures;
		}

		byte[] contents = SbiUtils.getUnCompressBytes(bs);
		int cursor = 32;
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		// Each record is 213 bytes wide; every cursor step below, including the unnamed skips,
		// must stay or all later fields shift.
		for (int i = 0; i < objectItem; i++) {
			//slotNo
			int slotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			//ponPort
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			// The PON used for matching is derived from authNo and whether the element version
			// supports 64 ONUs per PON. The PON value read above is overwritten and does not take
			// part.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, (DeviceModeUtils.isPonSupport64Onus(me.getNeVersion())));
			EqNaming onuNaming = null;
			// If several params match the same slot, PON and authNo, the last one wins.
			for (OnuParam onuParam : onuParams) {
				if (onuParam.getAuthNo().intValue() == authNo && onuParam.getOltPonPort().getInstance().intValue() == ponPort
						&& onuParam.getOltPonPort().getParent().getInstance().intValue() == slotNo) {
					onuNaming = onuParam.getOnuNaming();
				}
			}
			//catv enable
			Enable catvEnable = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			//customer number
			String customerNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 12));
			cursor += 12;
			//adc type
			cursor += 3;
			cursor += 3;
			//vendor name
			String vendorName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));
			cursor += 16;
			//vendor model 
			cursor += 1;
			//reversion level
			String reversionLevel = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			// 2 bytes	Vendor-model-ID	-
			cursor += 2;
			//serial number
			String serialNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));
			cursor += 16;
			//manufacture date
			String manuDate = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 8));
			cursor += 8;
			//SubVendor
			cursor += 1;
			//subVendor number
			String vendorNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 30));
			cursor += 30;
			//temp arm hi
			int tempArmHi = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//temp arm lo
			int tempArmLo = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//12 bytes	reserved
			cursor += 12;
			//vpdmod arm hi
			int vpdArmHi = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//vpdmod arm lo
			int vpdArmLo = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			cursor += 2;
			int rfArmHi = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int rfArmLo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 12;
			Enable rfCrtl = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			int rfOffset = ByteUtil.getSignedIntByBytes(contents, cursor, 1);
			cursor += 1;
			cursor += 24;
			// Temperature
			int temp = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			int vpdMod = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int rfMod = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			Enable agcHold = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			FlashCtrl fCrtl = FlashCtrl.getFlashCtrl(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			cursor += 32;
			// Records that match none of the requested ONUs are parsed for cursor advance but left
			// out of the result.
			if (onuNaming != null) {
				OnuCatvConfigure onuCatvConfigure = new OnuCatvConfigure();
				onuCatvConfigures.add(onuCatvConfigure);
				onuCatvConfigure.setOnuNaming(onuNaming);
				onuCatvConfigure.setAgcHold(agcHold);
				onuCatvConfigure.setCatvEnable(catvEnable);
				onuCatvConfigure.setCustomerNum(customerNum);
				onuCatvConfigure.setFlashCtrl(fCrtl);
				onuCatvConfigure.setManuDate(manuDate);
				onuCatvConfigure.setReversionLevel(reversionLevel);
				onuCatvConfigure.setRfArmHi(rfArmHi);
				onuCatvConfigure.setRfArmLo(rfArmLo);
				onuCatvConfigure.setRfCtrl(rfCrtl);
				onuCatvConfigure.setRfMod(rfMod);
				onuCatvConfigure.setSerialNum(serialNum);
				onuCatvConfigure.setTemp(temp);
				onuCatvConfigure.setTempArmHi(tempArmHi);
				onuCatvConfigure.setTempArmLo(tempArmLo);
				onuCatvConfigure.setVendorName(vendorName);
				onuCatvConfigure.setVendorNum(vendorNum);
				onuCatvConfigure.setVpdMod(vpdMod);
				onuCatvConfigure.setVpdmodArmHi(vpdArmHi);
				onuCatvConfigure.setVpdmodArmLo(vpdArmLo);
				onuCatvConfigure.setRfOffset(rfOffset);
			}
		}
		return onuCatvConfigures;
	}

	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming ne, List<OnuParam> onuParams) {
		List<OnuCatvConfigure> onuCatvConfigures = new ArrayList<>();
		Map<Integer, List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onuParams);
		// One device request per slot group; results are appended in the map's key order.
		for (Integer slot : onusBySlot.keySet()) {
			List<OnuParam> onuInSlot = onusBySlot.get(slot);
			List<OnuCatvConfigure> datas = getOnuCatvConfiguresBySlot(ne, onuInSlot);
			onuCatvConfigures.addAll(datas);
		}

		return onuCatvConfigures;
	}

	
}
