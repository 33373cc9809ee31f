/*
 * Collects performance data from a network element over SNMP, and reads or sets its per-object
 * collection switches. Each collect method builds a 28-byte request in getCollectBytes and sends
 * it as an SNMP SET on the ftthPmRealTimeDatas OID. It passes the first returned variable's bytes
 * to the message parser, which walks cards, ports, ONUs and ONU ports and calls the item parser
 * for each block. The switch methods build OIDs from a MIB name plus a device slot number and, for
 * ONUs, an auth number. Every method looks up the element in the shared SbiContext.managedElements
 * map, so the element must be registered there first.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.exception.PmException;
import com.dradetia.lorvero.framework.model.sbi.SbiPmObject;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.pm.CollectMode;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SnmpPmMgrAdaptor 说明 : 对象性能实时、历史、即时采集类。
 */
public class SnmpPmMgrAdaptor implements PmMgrAdaptor {

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor#getRealtimePmDatas(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.pm.PmTarget, com.dradetia.lorvero.sbi.pm.CollectMode, java.lang.String)
	 */
	@Override
	public Map<SbiPmObject, Map<String, Double>> getRealtimePmDatas(EqNaming ne, PmTarget pmTarget, CollectMode collectMode,
			String paramName) {
		// Realtime requests pass Granularity.NA, but getCollectBytes reads the granularity only
		// for history requests, so this value does not change the request bytes.
		byte[] contents = getCollectBytes(pmTarget, CollectType.realtime, Granularity.NA, collectMode);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		// The request travels as the payload of a SET, and the device answers in the SET response.
		// All three collect methods use this same OID and differ only in request byte 7.
		SnmpVarBind[] value = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthPmRealTimeDatas"), new SnmpString(contents));
		// Only the first variable binding of the response is parsed; an empty binding array makes
		// this index throw.
		return getPerfData(pmTarget, value[0].getVariable().toBytes());
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor#getHistoryPmDatas(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.pm.PmTarget, com.dradetia.lorvero.framework.bo.pm.enums.Granularity, com.dradetia.lorvero.sbi.pm.CollectMode, java.lang.String)
	 */
	@Override
	public Map<SbiPmObject, Map<String, Double>> getHistoryPmDatas(EqNaming ne, PmTarget pmTarget, Granularity granlarity,
			CollectMode collectMode, String paramName) {
		// The granularity decides request byte 7: M15 gives 1, H24 gives 32, and any other value
		// leaves 0, the same byte an immediate request sends.
		byte[] contents = getCollectBytes(pmTarget, CollectType.history, granlarity, collectMode);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind[] value = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthPmRealTimeDatas"), new SnmpString(contents));
		return getPerfData(pmTarget, value[0].getVariable().toBytes());
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor#getImmediatePmDatas(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.pm.PmTarget, com.dradetia.lorvero.sbi.pm.CollectMode, java.lang.String)
	 */
	@Override
	public Map<SbiPmObject, Map<String, Double>> getImmediatePmDatas(EqNaming ne, PmTarget pmTarget, CollectMode collectMode,
			String paramName) {
		// Immediate requests put 0 in byte 7 whatever granularity is passed.
		byte[] contents = getCollectBytes(pmTarget, CollectType.immediate, Granularity.IM, collectMode);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind[] value = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthPmRealTimeDatas"), new SnmpString(contents));
		return getPerfData(pmTarget, value[0].getVariable().toBytes());
	}

	/**
	 * 解析设备返回的性能数据报文。
	 *
	 * @param pmTarget 采集对象
	 * @param value 报文
	 * @return 各对象的性能数据
	 */
	private Map<SbiPmObject, Map<String, Double>> getPerfData(PmTarget pmTarget, byte[] value) {
		// Each object found in the message gets its own entry, keyed by a new SbiPmObject, so
		// matching keys depends on SbiPmObject's equals and hashCode.
		Map<SbiPmObject, Map<String, Double>> perfData = new HashMap<SbiPmObject, Map<String, Double>>();
		if (value == null) {
			return perfData;
		}
		// A 4-byte reply is a status answer. Bytes 78 to 81 at index 3 raise PmException with code
		// 4999, each with its own message, and any other status byte yields an empty map.
		if (value.length == 4) {
			if (value[3] == 78) {
				SbiContext.getLogger().info("该对象性能采集开关未打开");
				throw new PmException(4999, "该对象性能采集开关未打开");
			} else if (value[3] == 79) {
				SbiContext.getLogger().info("该对象没有即时性能");
				throw new PmException(4999, "该对象没有即时性能");
			} else if (value[3] == 80) {
				SbiContext.getLogger().info("该对象没有历史性能");
				throw new PmException(4999, "该对象没有历史性能");
			} else if (value[3] == 81) {
				SbiContext.getLogger().info("该对象没有实时性能");
				throw new PmException(4999, "该对象没有实时性能");
			}
			return perfData;
		} else if (value.length < 26) {
			// Any other reply shorter than 26 bytes cannot hold the header, so it is logged and an
			// empty map is returned instead of an exception.
			SbiContext.getLogger().info("丢弃过短的性能数据报文(4或者至少26字节),len=" + value.length);
			return perfData;
		}
		// Drops the 26-byte reply header; the remaining body starts with a 2-byte card count.
		byte[] contents = ByteUtil.getSubBytes(value, 26, value.length - 26);
		int cardNos = ByteUtil.getIntByBytes(contents, 0, 2);// 板卡数
		contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
		for (int i = 0; i < cardNos; i++) {
			// Each card block has a 9-byte header with the device slot in bytes 3-4, followed by a
			// separate 2-byte item count. The slot is converted to the EMS number before any use.
			int slot = ByteUtil.getIntByBytes(contents, 3, 2);
			DeviceType type = SbiContext.managedElements.get(pmTarget.getNe()).getNeType();
			slot = DeviceUtil.convertSlotNo2Ems(type, slot);
			// A converted slot of 29 is stored as 6. getCollectBytes sends both slots 6 and 9 as
			// 29, and the VISTA1600F port split below restores slot 9.
			if (slot == 29) {
				slot = 6;
			}

			// Bytes 7-8 of the card header are read but the result is discarded; only the slot is
			// kept from this header.
			ByteUtil.getIntByBytes(contents, 7, 2);
			contents = ByteUtil.getSubBytes(contents, 9, contents.length - 9);
			int cardPerfNum = ByteUtil.getIntByBytes(contents, 0, 2);// 板卡性能项数

			contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);// 性能内容报文

			Map<String, Double> cardPerfData = new HashMap<String, Double>();
			// Parses the card's items into cardPerfData and returns how many bytes they used, so
			// the cursor can move past them to the port count.
			int cardPerfDataBytesLength = getPerfData(contents, cardPerfNum, cardPerfData);
			contents = ByteUtil.getSubBytes(contents, cardPerfDataBytesLength,
					contents.length - cardPerfDataBytesLength);

			// 后续端口信息
			int portNum = ByteUtil.getIntByBytes(contents, 0, 2);// 端口数 portNum
			contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
			for (int j = 0; j < portNum; j++) {
				ByteUtil.getIntByBytes(contents, 0, 2);
				// Unlike the card block, each port header holds both the port number (bytes 3-4)
				// and the item count (bytes 7-8), so the items begin right after these 9 bytes.
				int portNo = ByteUtil.getIntByBytes(contents, 3, 2);

				// VISTA1600F槽位6上端口号大于5的端口归到槽位9
				int tempSlot = slot;
				// Example: on a VISTA1600F, port 7 reported under slot 6 is stored as slot 9, port
				// 2, while ports 1 to 5 stay on slot 6. Only this port's key uses tempSlot, so the
				// card entry keeps slot 6.
				if (type == DeviceType.VISTA1600F && slot == 6 && portNo > 5) {
					tempSlot = 9;
					portNo = portNo - 5;
				}

				ByteUtil.getIntByBytes(contents, 5, 2);
				int portPerfNum = ByteUtil.getIntByBytes(contents, 7, 2);// 端口性能项数
				contents = ByteUtil.getSubBytes(contents, 9, contents.length - 9);// 性能内容报文
				SbiPmObject portSbiPmObject = new SbiPmObject();
				portSbiPmObject.setNe(pmTarget.getNe());
				portSbiPmObject.setSlotNo(tempSlot);
				portSbiPmObject.setPortNo(portNo);
				Map<String, Double> portPerfData = new HashMap<String, Double>();
				// The cursor moves only by the bytes the item parser consumed, so a wrong count
				// here shifts every later field in the message.
				int portPerfDataBytesLength = getPerfData(contents, portPerfNum, portPerfData);
				perfData.put(portSbiPmObject, portPerfData);
				contents = ByteUtil.getSubBytes(contents, portPerfDataBytesLength,
						contents.length - portPerfDataBytesLength);
			}
			// The card's own entry is added after its ports and carries only the NE and slot, with
			// no port or auth number.
			SbiPmObject cardSbiPmObject = new SbiPmObject();
			cardSbiPmObject.setNe(pmTarget.getNe());
			cardSbiPmObject.setSlotNo(slot);
			perfData.put(cardSbiPmObject, cardPerfData);

			// With no bytes left after the ports, the method returns at once with what it has, so
			// the ONU section is optional and no further card blocks are read.
			if (contents.length == 0) {
				return perfData;
			}
			int onuNum = ByteUtil.getIntByBytes(contents, 0, 2);// ONU数
			contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);

			for (int k = 0; k < onuNum; k++) {

				ByteUtil.getIntByBytes(contents, 0, 2);
				// Each ONU header is 9 bytes with the auth number in bytes 3-4; the other reads
				// here are discarded. Unlike ports, the item count follows the header as a
				// separate 2-byte field.
				int authNo = ByteUtil.getIntByBytes(contents, 3, 2);
				ByteUtil.getIntByBytes(contents, 5, 2);

				ByteUtil.getIntByBytes(contents, 8, 2);
				contents = ByteUtil.getSubBytes(contents, 9, contents.length - 9);
				int onuPerfNum = ByteUtil.getIntByBytes(contents, 0, 2);// ONU性能项数
				contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
				SbiPmObject onuSbiPmObject = new SbiPmObject();
				onuSbiPmObject.setNe(pmTarget.getNe());
				onuSbiPmObject.setSlotNo(slot);
				onuSbiPmObject.setAuthNo(authNo);
				Map<String, Double> onuPerfData = new HashMap<String, Double>();

				int onuPerfDataBytesLength = getPerfData(contents, onuPerfNum, onuPerfData);
				perfData.put(onuSbiPmObject, onuPerfData);

				contents = ByteUtil.getSubBytes(contents, onuPerfDataBytesLength,
						contents.length - onuPerfDataBytesLength);

				// ONU entries and their ONU port entries use the card's converted slot and the
				// ONU's auth number; the VISTA1600F remap is not applied to them.
				int onuPortNum = ByteUtil.getIntByBytes(contents, 0, 2);// ONU端口数
				contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);
				// 接下来包含的ONU端口重复指定的次数
				for (int j = 0; j < onuPortNum; j++) {
					ByteUtil.getIntByBytes(contents, 0, 2);
					// The device numbers ONU ports from 1 and the stored number is one less, so
					// device port 1 becomes onuPortNo 0.
					int onuPortNo = ByteUtil.getIntByBytes(contents, 3, 2) - 1;
					ByteUtil.getIntByBytes(contents, 5, 1);
					// As with card ports, the item count sits in bytes 7-8 of the 9-byte header.
					int onuportPerfNum = ByteUtil.getIntByBytes(contents, 7, 2);// 端口性能项数
					contents = ByteUtil.getSubBytes(contents, 9, contents.length - 9);// 性能内容报文

					SbiPmObject onuPortSbiPmObject = new SbiPmObject();
					onuPortSbiPmObject.setNe(pmTarget.getNe());
					onuPortSbiPmObject.setSlotNo(slot);
					onuPortSbiPmObject.setAuthNo(authNo);
					onuPortSbiPmObject.setOnuPortNo(onuPortNo);
					Map<String, Double> portPerfData = new HashMap<String, Double>();
					int portPortPerfDataBytesLength = getPerfData(contents, onuportPerfNum, portPerfData);
					perfData.put(onuPortSbiPmObject, portPerfData);

					contents = ByteUtil.getSubBytes(contents, portPortPerfDataBytesLength,
							contents.length - portPortPerfDataBytesLength);

				}
			}
		}
		return perfData;
	}

	/**
	 * 解析性能项（每项7字节：标志255、2字节代码、4字节值），同一代码出现两次时按高低位合并。
	 *
	 * @param contents 性能内容报文
	 * @param perfNum 性能项数
	 * @param doublePerfData 解析结果
	 * @return 已解析的字节数
	 */
	private int getPerfData(byte[] contents, int perfNum, Map<String, Double> doublePerfData) {
		// Raw values are gathered per code first, so a code seen twice can be joined into an
		// 8-byte value before conversion.
		Map<String, byte[]> bytePerfData = new HashMap<String, byte[]>();
		byte[] tempcontents = contents;
		int index = 0;
		int perfDatabyteLength = 0;
		// The loop visits every byte offset but acts only on offsets that are multiples of 7 and
		// hold flag 255, so items are expected back to back, 7 bytes each, from offset 0.
		for (int i = 0; i < tempcontents.length; i++) {
			int flag = ByteUtil.getIntByBytes(tempcontents, i, 1);
			if (flag == 255 && i % 7 == 0) {
				byte[] codeBytes = ByteUtil.getSubBytes(tempcontents, 1 + i, 2);
				// The 2-byte code becomes its decimal string, which is the key in the returned
				// map.
				String code = ByteUtil.getIntByBytes(codeBytes, 0, 2) + "";
				byte[] newValueBytes = ByteUtil.getSubBytes(tempcontents, 3 + i, 4);
				if (!bytePerfData.containsKey(code)) {
					bytePerfData.put(code, newValueBytes);
					// Reading the next flag needs i+10 bytes, so that the next item's flag and its
					// 2-byte code both exist. Near the end nextFlag is 0, and the item counts at
					// once.
					int nextFlag = i + 10 <= tempcontents.length ? ByteUtil.getIntByBytes(tempcontents, 7 + i, 1) : 0;
					if (nextFlag == 255) {
						byte[] nextCodeBytes = ByteUtil.getSubBytes(tempcontents, 8 + i, 2);
						String nextCode = ByteUtil.getIntByBytes(nextCodeBytes, 0, 2) + "";
						if (!code.equals(nextCode)) {
							// index counts finished items. A new code counts at once when the next
							// item has a different code or none follows, and a repeated code counts
							// when its second half arrives. The scan stops when index reaches perfNum.
							index++;
						}
					} else {
						index++;
					}
				} else {
					// 高低位合并
					byte[] highValueBytes = bytePerfData.get(code);
					byte[] valueBytes = new byte[newValueBytes.length + highValueBytes.length];
					bytePerfData.put(code, valueBytes);
					ByteUtil.copyBytes(valueBytes, 0, highValueBytes);
					ByteUtil.copyBytes(valueBytes, highValueBytes.length, newValueBytes);

					index++;
				}

				// Every accepted item, merged or not, adds 7 to the length returned to the caller,
				// which uses it to skip those bytes.
				perfDatabyteLength = perfDatabyteLength + 7;
			}
			// Checked after every byte, so items beyond perfNum are left for the caller even when
			// they carry flag 255.
			if (index == perfNum) {
				break;
			}
		}

		for (Map.Entry<String, byte[]> entry : bytePerfData.entrySet()) {
			double value = 0;
			byte[] bytes = entry.getValue();
			int length = entry.getValue().length;
			// A merged 8-byte value is high times 2^32 plus low. Example: high 00 00 00 01 and low
			// 00 00 00 02 give 4294967296 + 2 = 4294967298.
			if (length == 8) {
				long temp = byteArray2Long(ByteUtil.getSubBytes(bytes, 0, 4));
				// The product is computed in double, so it does not wrap as a long would for high
				// halves of 2^31 and above, but results above 2^53 lose precision.
				value = new Double(temp).doubleValue() * 256 * 256 * 256 * 256
						+ byteArray2Long(ByteUtil.getSubBytes(bytes, 4, 4)).longValue();
			} else {
				// A single 4-byte value is read as unsigned, so bytes FF FF FF FF give 4294967295
				// rather than -1.
				value = byteArray2Long(bytes).longValue();
			}
			doublePerfData.put(entry.getKey(), value);
		}

		return perfDatabyteLength;
	}

	/**
	 * Builds the 28-byte collect request. Byte 7 carries the collect type and granularity, byte 8
	 * the collect mode, bytes 14-18 the card and bytes 19-23 the ONU. The card and ONU fields are
	 * filled with 255 where no card type is given.
	 */
	private byte[] getCollectBytes(PmTarget pmTarget, CollectType collectType, Granularity granularity,
			CollectMode collectMode) {
		byte[] contents = new byte[28];
		contents[0] = 0;
		contents[1] = 0;
		contents[2] = 0;
		contents[3] = 2;
		contents[4] = 0;
		contents[5] = 0;
		contents[6] = 0;
		// Byte 7 values: immediate 0, realtime 48, history at 15 minutes 1, history at 24 hours
		// 32.
		if (collectType == CollectType.immediate) {
			contents[7] = 0;
		} else if (collectType == CollectType.realtime) {
			contents[7] = 48;
		} else {
			if (granularity == Granularity.M15) {
				contents[7] = 1;
			} else if (granularity == Granularity.H24) {
				contents[7] = 32;
			}
		}
		// The collect mode's value is narrowed to one byte, so only its low 8 bits are sent.
		contents[8] = (byte) collectMode.getValue();
		contents[9] = 0;
		contents[10] = 0;
		contents[11] = 0;
		contents[12] = 0;
		contents[13] = 1;

		CardType cardType = pmTarget.getCardType();
		// Without a card type, all ten card and ONU bytes become 255 whatever the collect mode is.
		if (cardType == null) {// 无板卡类型
			contents[14] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[15] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[16] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[17] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[18] = ByteUtil.getBytesByInt(255, 1)[0];
		} else {
			int cardTypeInt = cardType.getValue();
			// The EP4 card type is sent as 260 instead of its enum value; any other type sends
			// getValue() in two bytes.
			if ("EP4".equals(cardType.name())) {
				cardTypeInt = 260;
			}
			byte[] cardTypeBytes = ByteUtil.getBytesByInt(cardTypeInt, 2);
			contents[14] = cardTypeBytes[0];
			contents[15] = cardTypeBytes[1];
			contents[16] = ByteUtil.getBytesByInt(255, 1)[0];
			
			// 槽位6和9都按设备槽位29下发
			int slotNo = pmTarget.getSlotNo();
			// Slots 6 and 9 skip the per-device conversion and are both sent as 29; the reply
			// parser maps 29 back to 6.
			if (slotNo == 6 || slotNo == 9) {
				slotNo = 29;
			}
			else{
				DeviceType type = SbiContext.managedElements.get(pmTarget.getNe()).getNeType();
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			}
			byte[] cardNos = ByteUtil.getBytesByInt(slotNo, 2);

			contents[17] = cardNos[0];
			contents[18] = cardNos[1];
		}
		if (cardType == null) {
			contents[19] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[20] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[21] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[22] = ByteUtil.getBytesByInt(255, 1)[0];
			contents[23] = ByteUtil.getBytesByInt(255, 1)[0];
		} else {

			// AllOnuInSpecifiedOffice sets all five ONU bytes to 255 and SpecifiedOffice sets only
			// byte 21. Any other mode sends the target's ONU type and auth number, so both must be
			// non-null on pmTarget.
			if (collectMode == CollectMode.AllOnuInSpecifiedOffice) {
				contents[19] = ByteUtil.getBytesByInt(255, 1)[0];
				contents[20] = ByteUtil.getBytesByInt(255, 1)[0];
				contents[21] = ByteUtil.getBytesByInt(255, 1)[0];
				contents[22] = ByteUtil.getBytesByInt(255, 1)[0];
				contents[23] = ByteUtil.getBytesByInt(255, 1)[0];

			} else if (collectMode == CollectMode.SpecifiedOffice) {
				contents[19] = 0;
				contents[20] = 0;
				contents[21] = ByteUtil.getBytesByInt(255, 1)[0];
				contents[22] = 0;
				contents[23] = 0;
			} else {
				byte[] onuTypes = ByteUtil.getBytesByInt(pmTarget.getOnuType().getValue(), 2);
				contents[19] = onuTypes[0];
				contents[20] = onuTypes[1];
				contents[21] = ByteUtil.getBytesByInt(255, 1)[0];

				byte[] onuAuthNos = ByteUtil.getBytesByInt(pmTarget.getAuthNo(), 2);
				contents[22] = onuAuthNos[0];
				contents[23] = onuAuthNos[1];
			}
		}

		contents[24] = 0;
		contents[25] = 0;
		contents[26] = 0;
		contents[27] = 0;

		return contents;
	}

	/**
	 * Reads the EC card switches in a single multi-OID GET, one OID per card, each built from the
	 * card's device slot number.
	 */
	@Override
	public List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming ne, List<EqNaming> ecCardNamings) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		List<PerfSwitchState> perfSwitchStates = new ArrayList<PerfSwitchState>();
		// Keyed by the full OID string so each response binding can be matched back to its card.
		// Two cards that convert to the same device slot share a key, and only the last one is
		// kept.
		Map<String, EqNaming> oids = new HashMap<String, EqNaming>();
		for (EqNaming cardNaming : ecCardNamings) {
			int slotNo = cardNaming.getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			String oid = SbiUtils.getMeMibOid(me, "ftthEC2PONStatisticEnable") + "." + slotNo;
			oids.put(oid, cardNaming);
		}
		SnmpVarBind[] values = operator.getMultiOidValues(oids.keySet().toArray(new String[0]));
		for (SnmpVarBind snmpVarBind : values) {
			// The lookup relies on the returned object ID printing exactly as the OID string built
			// above; a binding that does not match gives a null card naming.
			EqNaming cardNaming = oids.get(snmpVarBind.getObjectID().toString());
			// The switch value is byte 5 of the returned bytes; 1 means Enable and any other value
			// Disable.
			int value = ByteUtil.getIntByBytes(snmpVarBind.getVariable().toBytes(), 5, 1);
			PerfSwitchState perfSwitchState = new PerfSwitchState(cardNaming, value == 1 ? Enable.Enable
					: Enable.Disable);
			perfSwitchStates.add(perfSwitchState);
		}

		return perfSwitchStates;

	}

	/**
	 * Issues one GET per ONU, in list order. Each OID ends in the device slot of the ONU's PON
	 * port parent and its auth number.
	 */
	@Override
	public List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming ne, boolean isAllOnu, List<OnuParam> onuParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		List<PerfSwitchState> perfSwitchStates = new ArrayList<PerfSwitchState>();
		for (OnuParam onuParam : onuParams) {
			int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniPerfStatEnable") + "."
					+ slotNo + "." + onuParam.getAuthNo());
			// Here the state is byte 6 of the returned bytes; 1 is Enable and anything else
			// Disable.
			int value = ByteUtil.getIntByBytes(snmpVarBind.getVariable().toBytes(), 6, 1);
			PerfSwitchState perfSwitchState = new PerfSwitchState(onuParam.getOnuNaming(), value == 1 ? Enable.Enable
					: Enable.Disable);
			perfSwitchStates.add(perfSwitchState);

		}
		return perfSwitchStates;
	}

	/**
	 * The uplink switch is a single scalar at instance .0, so the upLinkCard argument only labels
	 * the result.
	 */
	@Override
	public PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming ne, EqNaming upLinkCard) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);

		SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUplinkCardPerfStatEnable")
				+ ".0");
		// The state is byte 4 of the returned bytes; 1 is Enable and anything else Disable.
		int value = ByteUtil.getIntByBytes(snmpVarBind.getVariable().toBytes(), 4, 1);
		return new PerfSwitchState(upLinkCard, value == 1 ? Enable.Enable : Enable.Disable);
	}

	/**
	 * Writes the EC card switch as a 2-byte string: the device slot, then the enable value.
	 */
	@Override
	public void setECCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int slotNo = perfSwitchState.getMo().getInstance().intValue();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		String oid = SbiUtils.getMeMibOid(me, "ftthEC2PONStatisticEnable") + "." + slotNo;
		byte[] valueBytes = new byte[2];
		valueBytes[0] = ByteUtil.getBytesByInt(slotNo, 1)[0];
		valueBytes[1] = (byte) perfSwitchState.getEnable().getValue();
		operator.setSingleValue(oid, new SnmpString(valueBytes));
	}

	@Override
	public void setPortPerfSwitchState(EqNaming ne, Map<String, Integer> indexMap, Integer value) {
	}

	/**
	 * Sends slot, auth number and enable value as three bytes. The casts and byteValue keep only
	 * the low 8 bits, while the OID carries the full numbers.
	 */
	@Override
	public void setOnuPerfSwitchState(EqNaming ne, OnuParam onuParam, PerfSwitchState perfSwitchState) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] valueBytes = new byte[3];
		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		valueBytes[0] = (byte) slotNo;
		valueBytes[1] = onuParam.getAuthNo().byteValue();
		valueBytes[2] = (byte) perfSwitchState.getEnable().getValue();
		String oid = SbiUtils.getMeMibOid(me, "ftthMiniPerfStatEnable") + "." + slotNo + "." + onuParam.getAuthNo();
		operator.setSingleValue(oid, new SnmpString(valueBytes));

	}

	/**
	 * The uplink switch is written to instance .0 as one byte holding the enable value.
	 */
	@Override
	public void setUpLinkCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		String oid = SbiUtils.getMeMibOid(me, "ftthUplinkCardPerfStatEnable") + ".0";
		byte[] valueBytes = new byte[1];
		valueBytes[0] = (byte) perfSwitchState.getEnable().getValue();
		operator.setSingleValue(oid, new SnmpString(valueBytes));

	}

	/**
	 * Resets each ONU's counters with its own SET of integer 0, in list order, using the device
	 * slot and auth number in the OID.
	 */
	@Override
	public void resetOnuStatistic(EqNaming ne, List<OnuParam> onuParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		for (OnuParam onuParam : onuParams) {
			int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onuParam.getAuthNo();
			String oid = SbiUtils.getMeMibOid(me, "ftthMiniUnitStatisticReset") + "." + slotNo + "." + authNo;
			operator.setSingleValue(oid, new SnmpInt(0));
		}
	}

	@Override
	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(EqNaming ne, boolean isAllOnu,
			List<OnuParam> onuParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);
		List<OpticalDetectSwitchState> opticalDetectSwitchStates = new ArrayList<OpticalDetectSwitchState>();
		for (OnuParam onuParam : onuParams) {
			int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onuParam.getAuthNo();
			String oid = SbiUtils.getMeMibOid(me, "ftthMiniOpticalDetectSwitch") + "." + slotNo + "." + authNo;
			SnmpVarBind snmpVarBind = operator.getSingleValue(oid);
			byte[] bytes = snmpVarBind.getVariable().toBytes();
			// The raw value is expanded by SbiUtils.getUnCompressBytes before reading, unlike the
			// other switch reads in this class.
			bytes = SbiUtils.getUnCompressBytes(bytes);
			// Byte 2 of the expanded bytes holds the state; 1 is Enable and any other value
			// Disable.
			int value = bytes[2];
			OpticalDetectSwitchState opticalDetectSwitchState = new OpticalDetectSwitchState();
			opticalDetectSwitchStates.add(opticalDetectSwitchState);
			opticalDetectSwitchState.setMo(onuParam.getOnuNaming());
			opticalDetectSwitchState.setEnable(value == 1 ? Enable.Enable : Enable.Disable);

		}
		return opticalDetectSwitchStates;
	}

	/**
	 * Written without compression as slot, auth number and enable value, each narrowed to one
	 * byte.
	 */
	@Override
	public void setOpticalDetectSwitchState(EqNaming ne, OnuParam onuParam,
			OpticalDetectSwitchState opticalDetectSwitchState) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		com.dradetia.lorvero.sbi.model.ManagedElement me = SbiContext.managedElements.get(ne);

		int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int authNo = onuParam.getAuthNo();
		String oid = SbiUtils.getMeMibOid(me, "ftthMiniOpticalDetectSwitch") + "." + slotNo + "." + authNo;
		byte[] bytes = new byte[] { (byte) slotNo, (byte) authNo, (byte) opticalDetectSwitchState.getEnable().getValue() };
		operator.setSingleValue(oid, new SnmpString(bytes));
	}

	/**
	 * Reads up to 4 bytes as an unsigned number, with the first byte most significant. Example:
	 * {0x01, 0x00} gives 256 and {0xFF} gives 255. More than 4 bytes throws RuntimeException,
	 * which keeps results within the unsigned 32-bit range.
	 */
	private Long byteArray2Long(byte... code) {
		int size = code.length;
		if (size > 4) {
			throw new RuntimeException("the length of paramater must less than 4");
		}
		long v = 0;
		for (int i = 0; i < size; i++) {
			// The shift for byte i: with 4 bytes, byte 0 shifts by 24 and byte 3 by 0.
			int index = (size - i - 1) * 8;
			// Negative bytes get 256 added to restore their unsigned value before shifting, so -1
			// becomes 255.
			v += code[i] < 0 ? new Long(new Long(code[i] + 256).longValue() << index) : new Long(new Long(
					code[i]).longValue() << index);
		}
		return v;
	}
}
