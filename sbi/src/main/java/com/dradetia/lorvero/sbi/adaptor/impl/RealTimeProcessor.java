/*
 * Reads real-time OLT and ONU status over SNMP and decodes the vendor's binary payloads field by
 * field. Each method looks up the SNMP operator and the managed element by the OLT name. It builds
 * an OID from the element's MIB base plus an index suffix, then fetches a value, or for some
 * queries sends a request payload with SET and reads the reply from the returned varbind. The
 * reply bytes go through SbiUtils decompression and are walked with a byte cursor. No state is
 * kept between calls and no method returns a value; most write decoded fields to the context
 * logger, and each returns quietly when the reply is missing or too short.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.SbiUtils;

public class RealTimeProcessor
{

	/**
	 * 获取槽位工作状态
	 * 
	 * @param oltName
	 */
	public void getSlotWorkingState(EqNaming oltName)
	{
		// The operator and the element come from the same OLT name; the element supplies the
		// device-specific MIB OID for the named object.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);
		// This is a scalar object, so the instance suffix is .0; a null varbind means no usable
		// reply and the method returns without logging.
		SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthSlotWorkingStat") + ".0");
		if (var == null)
		{
			return;
		}
		byte[] rawBs = var.getVariable().toBytes();
		// The payload may arrive compressed; the length check runs on the decompressed bytes so
		// that the 2-byte entry count below can be read.
		byte[] bs = SbiUtils.getUnCompressBytes(rawBs);
		if (bs == null || bs.length < 2)
		{
			return;
		}
		int cursor = 0;
		// Layout: a 2-byte entry count, then per slot a 1-byte slot number, 2-byte type, 6-byte
		// CPU, 6-byte memory and 64 skipped bytes, 79 bytes per entry; a count of 3 spans 2 + 3 *
		// 79 = 239 bytes.
		int item = ByteUtil.getIntByBytes(bs, cursor, 2);
		cursor += 2;
		for (int i = 0; i < item; i++)
		{
			int slotNo = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			int slotType = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			CardType cardType = null;
			// Only type 0 maps to a specific card type; 0x10 and every other code end up as
			// UNKNOWN.
			if (slotType == 0)
			{
				cardType = CardType.SWA;
			}
			else if (slotType == 0x10)
			{
				cardType = CardType.UNKNOWN; // EP4 cards: CardType has no EP4 here
			}
			else
			{
				cardType = CardType.UNKNOWN;
			}
			byte[] tmpB1 = ByteUtil.getSubBytes(bs, cursor, 6);
			float cpu = ByteUtil.getFloatFrom6Bytes(tmpB1);
			cursor += 6;
			byte[] tmpB2 = ByteUtil.getSubBytes(bs, cursor, 6);
			float memory = ByteUtil.getFloatFrom6Bytes(tmpB2);
			cursor += 6;
			// Skips the trailing 64 bytes so the cursor lands on the next slot entry.
			cursor += 64;

			SbiContext.getLogger().info("slot:" + slotNo + ",type=" + cardType + ",cpu=" + cpu + ",memory=" + memory);
		}
	}

	/**
	 * 获取ONU光模块参数
	 * 
	 * @param oltName
	 * @param slotNo
	 */
	public void getOnuOptialModuleState(EqNaming oltName, int slotNo)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		// The slot number is sent as a one-byte octet string through SET, and the ONU data is read
		// from the varbind that the SET returns.
		byte[] slotBs = new byte[]
		{ (byte) slotNo };
		SnmpVarBind[] var = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuOptialModuleState") + ".0", new SnmpString(slotBs));
		if (var == null || var.length == 0)
		{
			return;
		}
		byte[] rawBs = var[0].getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBs);
		if (bs == null || bs.length < 3)
		{
			return;
		}
		// Byte 0 is skipped and the 2-byte entry count sits at offset 1, which is why at least 3
		// bytes are required.
		int cursor = 1;
		int item = ByteUtil.getIntByBytes(bs, cursor, 2);
		cursor += 2;
		for (int i = 0; i < item; i++)
		{
			int onuNo = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			int onuPonNo = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 2;
			int type = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			String typeInfo;
			if (type == 1)
			{
				typeInfo = "10KM";
			}
			else if (type == 2)
			{
				typeInfo = "20KM";
			}
			else
			{
				typeInfo = "Unknown";
			}
			// Raw values are scaled integers: temperature and the three power readings are divided
			// by 100 with integer division, so raw 2567 gives 25; voltage keeps decimals, so raw
			// 330 gives 3.3; bias current is divided by 10.
			int rawTemperature = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int temperature = rawTemperature / 100;
			int rawVoltage = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			float voltage = rawVoltage * 1.f / 100;
			int rawBiasCurrent = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int biasCurrent = rawBiasCurrent / 10;
			int rawTxOpticalPower = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int txOpticalPower = rawTxOpticalPower / 100;
			int rawRxOpticalPower = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int rxOpticalPower = rawRxOpticalPower / 100;
			int rawOltRecvPower = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int oltRecvPower = rawOltRecvPower / 100;
			// Skips 20 trailing bytes; with the cursor moves above, each ONU entry spans 1 + 2 + 1
			// + 12 + 20 = 36 bytes.
			cursor += 20;

			SbiContext.getLogger().info("slot:" + slotNo + ",onu=" + onuNo + ",ponNo=" + onuPonNo + ",type=" + typeInfo + ",temperature="
					+ temperature + ",voltage=" + voltage + ",biasCurrent=" + biasCurrent + ",txOpticalPower=" + txOpticalPower + ",rxOpticalPower="
					+ rxOpticalPower + ",oltRecvPower=" + oltRecvPower);
		}
	}

	/**
	 * 获取ONU备份电池状态
	 * 
	 * @param oltName
	 * @param slotNo
	 */
	public void getOnuPower(EqNaming oltName, int slotNo)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		// The request is 4 bytes: byte 0 stays zero, byte 1 holds the slot number, and bytes 2 and
		// 3 both take the single byte produced for the value 1.
		byte[] ffByte = ByteUtil.getBytesByInt(1, 1);
		byte[] slotBs = new byte[4];
		slotBs[1] = (byte) slotNo;
		slotBs[2] = ffByte[0];
		slotBs[3] = ffByte[0];

		SnmpVarBind[] var = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuPower") + ".0", new SnmpString(slotBs));
		if (var == null || var.length == 0)
		{
			return;
		}
		byte[] rawBs = var[0].getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBs);
		if (bs == null || bs.length < 8)
		{
			return;
		}
		// The first 4 reply bytes are skipped and a 4-byte entry count follows, hence the minimum
		// of 8. Each entry is 6 bytes: a 2-byte ONU number, battery presence, supply mode, battery
		// state and one skipped byte.
		int cursor = 4;
		int item = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		for (int i = 0; i < item; i++)
		{
			int onuNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int backupBattery = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			boolean haveBackBattery = backupBattery == 1;
			int powerSupplyMode = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			String powerSupplyModeInfo;
			// Mode 0 is logged as mains power; any other value is logged as backup battery power.
			if (powerSupplyMode == 0)
			{
				powerSupplyModeInfo = "市电供电";
			}
			else
			{
				powerSupplyModeInfo = "后备电池供电";
			}
			int rawBackupBatteryState = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor++;
			// Presence and battery state count as true only when the raw byte is exactly 1.
			boolean backupBatteryState = rawBackupBatteryState == 1;
			cursor++;

			SbiContext.getLogger().info(
					"slot:" + slotNo + ",onu=" + onuNo + ",backBattery=" + haveBackBattery + ",powerSupplyMode=" + powerSupplyModeInfo
							+ ",backupBatteryState=" + backupBatteryState);
		}
	}

	/**
	 * 获取ONU扩展信息
	 * 
	 * @param oltName
	 * @param onuParam
	 */
	public void getOnuOtherInfo(EqNaming oltName, OnuParam onuParam)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		// The slot is the instance of the PON port's parent, and the slot and auth number are
		// appended directly after the MIB base OID.
		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		int authNo = onuParam.getAuthNo();
		SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuOtherInfo") + slotNo + "." + authNo);
		if (var == null)
		{
			return;
		}
		byte[] rawBytes = var.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		if (bs == null || bs.length < 2)
		{
			return;
		}
		// Two header bytes are skipped, then fixed-width fields follow: a 20-byte firmware string,
		// 2-byte rx and tx power, a 1-byte online flag, a 3-byte connect time, a 4-byte serial and
		// a 4-byte model.
		int cursor = 2;
		byte[] fmVerBs = ByteUtil.getSubBytes(bs, cursor, 20);
		String fmVersion = ByteUtil.getStringByBytes(fmVerBs);
		cursor += 20;
		int rxRealPower = ByteUtil.getIntByBytes(bs, cursor, 2);
		cursor += 2;
		int txRealPower = ByteUtil.getIntByBytes(bs, cursor, 2);
		cursor += 2;
		int isOnline = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int connectTime = ByteUtil.getIntByBytes(bs, cursor, 3);
		cursor += 3;
		byte[] onuSnBs = ByteUtil.getSubBytes(bs, cursor, 4);
		String onuSn = ByteUtil.getStringByBytes(onuSnBs);
		cursor += 4;
		byte[] onuModelBs = ByteUtil.getSubBytes(bs, cursor, 4);
		String onuModel = ByteUtil.getStringByBytes(onuModelBs);
		cursor += 4;
		byte[] onuMacBs = ByteUtil.getSubBytes(bs, cursor, 6);
		String onuMac = ByteUtil.from6BytesToMac(onuMacBs, false);
		cursor += 6;
		// The 8-byte hardware version and 16-byte software version follow the 6-byte MAC, which
		// puts the capability byte 58 bytes after the header.
		byte[] hwVerBs = ByteUtil.getSubBytes(bs, cursor, 8);
		String onuHw = ByteUtil.getStringByBytes(hwVerBs);
		cursor += 8;
		byte[] swVerBs = ByteUtil.getSubBytes(bs, cursor, 16);
		String onuSw = ByteUtil.getStringByBytes(swVerBs);
		cursor += 16;
		// 能力位：bit0 GE，bit1 FE，bit2 VOIP，bit3 TDM
		byte capacity = bs[cursor];
		StringBuilder capSb = new StringBuilder();
		if ((capacity & 0x01) == 0x01)
		{
			capSb.append("支持GE端口");
		}
		if ((capacity & 0x02) == 0x02)
		{
			if (capSb.length() > 0)
			{
				capSb.append(",");
			}
			capSb.append("支持FE端口");
		}
		if ((capacity & 0x04) == 0x04)
		{
			if (capSb.length() > 0)
			{
				capSb.append(",");
			}
			capSb.append("支持VOIP端口");
		}
		if ((capacity & 0x08) == 0x08)
		{
			if (capSb.length() > 0)
			{
				capSb.append(",");
			}
			capSb.append("支持TDM端口");
		}
		String capacityInfo = capSb.toString();
		cursor++;
		int totalAlarm = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		// After the total-alarm flag and again after LOS, 8 bytes are skipped; the remaining alarm
		// flags are one byte each in a fixed order.
		cursor += 8;
		int los = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		cursor += 8;
		int dyinggasp = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int lcdg = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int sufi = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int sfi = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int tiwi = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int signalDegrade = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;
		int clientStopCommunication = ByteUtil.getIntByBytes(bs, cursor, 1);
		cursor++;

	}

	/**
	 * 获取ONU FEC能力及使能状态
	 * 
	 * @param oltName
	 * @param onuParam
	 */
	public void getOnuFecCapacity(EqNaming oltName, OnuParam onuParam)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		int authNo = onuParam.getAuthNo();
		SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuFecCapacity") + slotNo + "." + authNo);
		if (var == null)
		{
			return;
		}
		byte[] rawBytes = var.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		// The reply must be exactly 4 bytes: byte 2 holds the FEC ability and byte 3 the enable
		// state, and the first two bytes are not read.
		if (bs == null || bs.length != 4)
		{
			return;
		}
		int ability = ByteUtil.getIntByBytes(bs, 2, 1);
		int state = ByteUtil.getIntByBytes(bs, 3, 1);

		SbiContext.getLogger().info("fec ability=" + ability + ",state=" + state);
	}

	/**
	 * 获取ONU以太网端口自协商能力，参数为是否获取协商能力
	 * 
	 * @param oltName
	 * @param onuParam
	 */
	public void getOnuPortAutoNegAbility(EqNaming oltName, OnuParam onuParam, boolean isAdvertised)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		int authNo = onuParam.getAuthNo();
		// One GET is made per Ethernet port, with ports numbered from 1 up to the device type's
		// port count.
		int portNumber = onuParam.getDeviveType().getEthernetPortCount();

		String[] abilityArray = new String[]
		{ "10BASE-T", "10BASE-THD", "10BASE-TFD", "100BASE-T4", "100BASE-Tx", "100BASE-TXFD", "FDXPause", "FDXAPause", "FDXSPause", "FDXBPause",
				"100BASE-T2", "100BASE-T2FD", "1000BASE-X", "1000BASE-XFD", "1000BASE-T", "1000BASE-TFD", "UNKNOWN" };

		// isAdvertised chooses which of the two MIB objects is queried; the index suffix is the
		// same for both.
		String oid;
		if (isAdvertised)
		{
			oid = SbiUtils.getMeMibOid(me, "ftthOnuPortAutoNegAbility1");
		}
		else
		{
			oid = SbiUtils.getMeMibOid(me, "ftthOnuPortAutoNegAbility2");
		}

		for (int i = 1; i <= portNumber; i++)
		{
			SnmpVarBind var = operator.getSingleValue(oid + "." + slotNo + "." + authNo + "." + i);
			if (var == null)
			{
				// A missing or short reply for any port ends the whole method, so later ports are
				// not queried.
				return;
			}
			byte[] rawBytes = var.getVariable().toBytes();
			byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
			if (bs == null || bs.length <= 4)
			{
				return;
			}
			// Byte 3 gives the number of ability codes, which follow one byte each from offset 4;
			// codes 0 to 15 index the name table and any other code logs UNKNOWN, so code 14 logs
			// 1000BASE-T.
			int item = ByteUtil.getIntByBytes(bs, 3, 1);
			for (int j = 0; j < item; j++)
			{
				int ability = ByteUtil.getIntByBytes(bs, 4 + j, 1);
				if (ability >= 0 && ability <= 15)
				{
					SbiContext.getLogger().info(abilityArray[ability]);
				}
				else
				{
					SbiContext.getLogger().info(abilityArray[16]);
				}
			}
		}
	}

	/**
	 * 获取ONU设备信息
	 * 
	 * @param oltName
	 * @param onuParam
	 */
	public void getOnuDeviceInformation(EqNaming oltName, OnuParam onuParam)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);

		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		int ponNo = onuParam.getOltPonPort().getInstance().intValue();
		int authNo = onuParam.getAuthNo();
		// Builds a 56-byte request: a 4-byte item count of 1 at offset 32, then 2-byte slot, PON
		// and ONU auth numbers at offsets 36, 38 and 40; all other bytes stay zero.
		byte[] request = new byte[56];
		byte[] itemBs = ByteUtil.getBytesByInt(1, 4);
		ByteUtil.copyBytes(request, 32, itemBs);
		byte[] slotNoBs = ByteUtil.getBytesByInt(slotNo, 2);
		ByteUtil.copyBytes(request, 36, slotNoBs);
		byte[] ponNoBs = ByteUtil.getBytesByInt(ponNo, 2);
		ByteUtil.copyBytes(request, 38, ponNoBs);
		byte[] onuNoBs = ByteUtil.getBytesByInt(authNo, 2);
		ByteUtil.copyBytes(request, 40, onuNoBs);
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuDeviceInformation") + ".0", new SnmpString(request),
				new int[]
				{ 60 });
		if (vars == null || vars.length == 0)
		{
			return;
		}
		byte[] response = vars[0].getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(response);
		// The device fields are read from offset 56 onward: a 16-byte model at 56, an 8-byte
		// vendor at 72, then hardware, software and serial strings read 32 bytes each from offsets
		// 80, 102 and 134.
		if (bs == null || bs.length < 56)
		{
			return;
		}
		byte[] model = ByteUtil.getSubBytes(bs, 56, 16);
		String modelStr = ByteUtil.getStringByBytes(model);
		byte[] vendorBs = ByteUtil.getSubBytes(bs, 72, 8);
		String vendor = ByteUtil.getStringByBytes(vendorBs);
		byte[] hwBs = ByteUtil.getSubBytes(bs, 80, 32);
		String hw = ByteUtil.getStringByBytes(hwBs);
		byte[] swBs = ByteUtil.getSubBytes(bs, 102, 32);
		String sw = ByteUtil.getStringByBytes(swBs);
		byte[] serialBs = ByteUtil.getSubBytes(bs, 134, 32);
		String serial = ByteUtil.getStringByBytes(serialBs);
	}
}
