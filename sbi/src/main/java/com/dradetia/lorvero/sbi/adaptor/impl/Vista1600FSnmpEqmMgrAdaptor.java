/*
 * Builds the card holders, cards and uplink ports of one OLT model from SNMP reads, and writes
 * uplink port settings back to the device. Slot install types come from one GET per slot. Card
 * versions and uplink port settings each come from one packed byte string that is parsed at fixed
 * offsets, and uplink settings are written back the same way. Every method looks up the managed
 * element in SbiContext.managedElements and gets its SNMP operator from SbiBeanFactory. Device
 * slots 6 and 9 are treated as HUP uplink cards. getAllUplinkPortsByNe takes the card list that
 * getOltCardsByNe produces.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.PotsCard;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * Vista1600F的板卡管理适配器
 * </pre>
 * 
 * @package com.dradetia.lorvero.sbi.adaptor.impl
 * @file Vista1600FSnmpEqmMgrAdaptor.java
 */
public class Vista1600FSnmpEqmMgrAdaptor extends SnmpEqmMgrAdaptor implements EqmMgrAdaptor {


	/**
	 * Issues one slotInstallType GET per device slot and returns one holder per slot, including
	 * empty slots. The installed type is the value read from the device. Device slot 10 is never
	 * queried, so after the shift below the EMS slot numbers run 1 to 14 without a gap.
	 */
	@Override
	public List<CardHolder> getSlotConfigByNe(EqNaming neid, List<CardHolder> oldCardHolders) {
		List<CardHolder> holderList = new ArrayList<CardHolder>();
		Set<Integer> cardNosInNe = new HashSet<Integer>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		DeviceType type = SbiContext.managedElements.get(neid).getNeType();
		Map<Integer, CardHolder> slotHolderMap = new HashMap<Integer, CardHolder>();
		List<Integer> slotList = SysUtils.newArrayList(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15);
		for (int i : slotList) {
			SnmpVarBind installTypeBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotInstallType") + "." + i);
			int snmpVar2Int = SnmpContentUtil.snmpVar2Int(installTypeBind.getVariable());

			CardType cardType = SysUtils.getEnumByInt(CardType.class, snmpVar2Int);
			CardHolder holder = new CardHolder();
			// device slots above 10 map to one lower EMS slot number
			int slotNo = i > 10 ? (i - 1) : i;
			SbiContext.getLogger().info(slotNo + "----" + snmpVar2Int);
			// Example: device slot 12 becomes slotNo 11, so its holder is named EMS slot 11.
			holder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid, slotNo));
			holder.setExceptedEqType(cardType);
			holder.setInstalledEqType(cardType);
			// Slots 6 and 9 always expect a HUP card whatever the device reports, while the
			// installed type keeps the reported value, so the two can differ.
			if (i == 6 || i == 9) {
				holder.setExceptedEqType(CardType.HUP);
			}
			slotHolderMap.put(slotNo, holder);

			holderList.add(holder);
			cardNosInNe.add(slotNo);
		}
		return holderList;
	}

	/**
	 * Returns cards only for occupied slots and attaches hardware and software versions parsed
	 * from a single slotVersion blob fetched before the slot loop.
	 */
	@Override
	public List<Card> getOltCardsByNe(EqNaming neid, List<Card> cardsInEms) {
		List<Card> cardList = new ArrayList<Card>();
		Set<Integer> cardNosInNe = new HashSet<Integer>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		DeviceType type = SbiContext.managedElements.get(neid).getNeType();
		Map<Integer, Pair<String, String>> slotVersionMap = new HashMap<Integer, Pair<String, String>>();


		byte[] versionBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotVersion") + ".0").getVariable()
				.toBytes();


		// The blob holds a two-byte record count at offset 4, followed by 33-byte records from
		// offset 6. Each record has one raw slot byte and then two 16-byte version strings. For
		// example, record 2 has its slot byte at 72, its hardware version at 73 to 88 and its
		// software version at 89 to 104.
		int versionNum = ByteUtil.getIntByBytes(versionBytes, 4, 2);

		for (int i = 0; i < versionNum; i++) {
			int rawSlotIndex = ByteUtil.getIntByBytes(versionBytes, 6 + i * 33, 1);
			// The raw slot is converted to the EMS numbering, so the map key matches the slotNo
			// used in the lookup further down.
			int slotIndex = DeviceUtil.convertSlotNo2Ems(type, rawSlotIndex);
			String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(versionBytes, 7 + i * 33, 16));
			String softwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(versionBytes, 23 + i * 33, 16));
			slotVersionMap.put(slotIndex, new Pair<String, String>(hardwareVersion, softwareVersion));
		}
		List<Integer> slotList = SysUtils.newArrayList(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15);
		for (int i : slotList) {
			SnmpVarBind installTypeBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "slotInstallType") + "." + i);
			int snmpVar2Int = SnmpContentUtil.snmpVar2Int(installTypeBind.getVariable());
			CardType cardType = SysUtils.getEnumByInt(CardType.class, snmpVar2Int);
			// Because slots 6 and 9 are forced to HUP here, the NONE check below never skips them,
			// even when the device reports them empty.
			if (i == 6 || i == 9) {
				cardType = CardType.HUP;
			}
			if (cardType == CardType.NONE) {
				continue;
			}
			int slotNo = i > 10 ? (i - 1) : i;
			// A plain Card remains when no DeviceModeUtils check matches. The checks run in order
			// and the first match picks the subclass.
			Card cardObj = new Card();
			if (DeviceModeUtils.isScuCard(cardType, type)) {
				cardObj = new McCard();
			} else if (DeviceModeUtils.isLpuCard(cardType)) {
				cardObj = new EponCard();
			} else if (DeviceModeUtils.isSluCard(cardType, type)) {
				cardObj = new EthernetCard();

			} else if (DeviceModeUtils.isPotsCard(cardType)) {
				cardObj = new PotsCard();
			}
			cardNosInNe.add(slotNo);
			cardObj.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neid, slotNo));
			cardObj.setCardType(cardType);
			// Cards without a matching version record keep their hardware and software versions
			// unset.
			Pair<String, String> versionPair = slotVersionMap.get(slotNo);
			if (versionPair != null) {
				cardObj.setHwVer(versionPair.getK());
				cardObj.setSwVer(versionPair.getV());
			}
			cardList.add(cardObj);
		}
		return cardList;
	}




	/**
	 * Creates port objects for every card: five ports for a HUP card, with port 5 as 10G, and
	 * seven 1000M ports for any other card. It then fills the first ten entries of the uplink
	 * config blob and the link-status column into the five ports of each of slots 6 and 9.
	 */
	@Override
	public List<EthernetPort> getAllUplinkPortsByNe(EqNaming neid, List<Card> cardList) {
		List<EthernetPort> result = new ArrayList<EthernetPort>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);

		Map<String, EthernetPort> namePortMap = new HashMap<String, EthernetPort>();
		for (Card card : cardList) {
			int slotNo = EqNamingFactory.getSlotNoByNaming(card.getDeviceName());
			CardType cardType = card.getCardType();
			int upLinkPortNumber = 7;
			if (cardType == CardType.HUP) {
				upLinkPortNumber = 5;
			}
			for (int portNo = 1; portNo <= upLinkPortNumber; portNo++) {
				EthernetPort upLinkPort = new EthernetPort();
				EqNaming portName = EqNamingFactory.createPortNaming(neid, slotNo, portNo);
				upLinkPort.setDeviceName(portName);
				if (cardType == CardType.HUP && portNo == 5) {
					upLinkPort.setPortType(PortType.Ethernet_10G);
				} else {
					upLinkPort.setPortType(PortType.Ethernet_1000M);
				}
				result.add(upLinkPort);
				// The "slot-port" key lets the parsing loop find the HUP ports by position.
				namePortMap.put(slotNo + "-" + portNo, upLinkPort);
			}
		}
		try {
			byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUplinkCardUplinkPortConfig") + ".0")
					.getVariable().toBytes();
			SnmpVarBind[] ftthUplinkCardLinkStatus = operator
					.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me, "ftthUplinkCardLinkStatus"));
			// first five entries belong to slot 6, the rest to slot 9
			for (int i = 0; i < 10; i++) {
				// If cardList has no slot 6 or slot 9 card, the lookup returns null. The setter
				// call then throws, the exception is caught below, and the list is returned with
				// only the entries filled before that point.
				EthernetPort upLinkPort = namePortMap.get("6-" + (i + 1));
				// Entries 5 to 9 map to slot 9 ports 1 to 5. For example, i = 7 gives "9-3".
				if (i > 4) {
					upLinkPort = namePortMap.get("9-" + (i - 4));
				}
				// Each entry spans 10 bytes, and its nine fields are read from offsets 7 + i*10 to
				// 15 + i*10. For i = 0 that is offsets 7 to 15.
				int portType = ByteUtil.getIntByBytes(bytes, 7 + i * 10, 1);
				upLinkPort.setEthernetPortType(SysUtils.getEnumByInt(EthernetPortType.class, portType));
				int adminState = ByteUtil.getIntByBytes(bytes, 8 + i * 10, 1);
				upLinkPort.setAdminState(SysUtils.getEnumByInt(PortAdminState.class, adminState));
				int autoNeg = ByteUtil.getIntByBytes(bytes, 9 + i * 10, 1);
				upLinkPort.setAutoNeg(SysUtils.getEnumByInt(AutoNeg.class, autoNeg));
				int speed = ByteUtil.getIntByBytes(bytes, 10 + i * 10, 1);
				upLinkPort.setSpeed(SysUtils.getEnumByInt(PortSpeed.class, speed));
				int duplex = ByteUtil.getIntByBytes(bytes, 11 + i * 10, 1);
				upLinkPort.setDuplex(SysUtils.getEnumByInt(SpdDxMode.class, duplex));
				int flowControlState = ByteUtil.getIntByBytes(bytes, 12 + i * 10, 1);
				upLinkPort.setFlowControlState(SysUtils.getEnumByInt(Enable.class, flowControlState));
				int macLearn = ByteUtil.getIntByBytes(bytes, 13 + i * 10, 1);
				upLinkPort.setMacLearn(SysUtils.getEnumByInt(Enable.class, macLearn));
				int priorityState = ByteUtil.getIntByBytes(bytes, 14 + i * 10, 1);
				upLinkPort.setPriorityState(SysUtils.getEnumByInt(Enable.class, priorityState));
				int priority = ByteUtil.getIntByBytes(bytes, 15 + i * 10, 1);
				upLinkPort.setPriority(priority);
				// The link-status rows are read in the same order as the config entries, so row i
				// belongs to the same port. The column must have at least ten rows.
				int linkState = SnmpContentUtil.snmpVar2Int(ftthUplinkCardLinkStatus[i].getVariable());
				upLinkPort.setLinkState(SysUtils.getEnumByInt(PortLinkState.class, linkState));
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	 * Encodes the given ports, plus their mirrors, into one byte string and writes it with a
	 * single SET on the uplink config OID.
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, EthernetPort... upLinkPorts) {
		ManagedElement me = SbiContext.managedElements.get(oltName);
		String uplinkPortOid = SbiUtils.getMeMibOid(me, "ftthUplinkCardUplinkPortConfig") + ".0";
		int portSize = 10;
		int length = upLinkPorts.length;
		List<EthernetPort> portList = SysUtils.newArrayList(upLinkPorts);
		// settings for one HUP card are mirrored onto the other HUP card
		if (length == 5) {
			// The slot comes from the parent naming of the first port. The mirroring below runs
			// only when exactly five ports are passed and that slot is 6 or 9.
			int slotNo = upLinkPorts[0].getDeviceName().getParent().getInstance().intValue();
			if (slotNo == 6) {

				// Only configuration fields are copied. The mirror keeps the same port number on
				// the other HUP slot, slot 9 here.
				for (EthernetPort port : upLinkPorts) {
					int portNo = port.getDeviceName().getInstance().intValue();
					EthernetPort mirrorPort = new EthernetPort();
					mirrorPort.setEthernetPortType(port.getEthernetPortType());
					mirrorPort.setAdminState(port.getAdminState());
					mirrorPort.setAutoNeg(port.getAutoNeg());
					mirrorPort.setSpeed(port.getSpeed());
					mirrorPort.setDuplex(port.getDuplex());
					mirrorPort.setFlowControlState(port.getFlowControlState());
					mirrorPort.setMacLearn(port.getMacLearn());
					mirrorPort.setPriorityState(port.getPriorityState());
					mirrorPort.setPriority(port.getPriority());
					mirrorPort.setDeviceName(EqNamingFactory.createPortNaming(oltName, 9, portNo));
					portList.add(mirrorPort);
				}

			} else if (slotNo == 9) {
				for (EthernetPort port : upLinkPorts) {
					int portNo = port.getDeviceName().getInstance().intValue();

					EthernetPort mirrorPort = new EthernetPort();
					mirrorPort.setEthernetPortType(port.getEthernetPortType());
					mirrorPort.setAdminState(port.getAdminState());
					mirrorPort.setAutoNeg(port.getAutoNeg());
					mirrorPort.setSpeed(port.getSpeed());
					mirrorPort.setDuplex(port.getDuplex());
					mirrorPort.setFlowControlState(port.getFlowControlState());
					mirrorPort.setMacLearn(port.getMacLearn());
					mirrorPort.setPriorityState(port.getPriorityState());
					mirrorPort.setPriority(port.getPriority());

					// Mirrors ports from slot 9 onto the same port numbers in slot 6.
					mirrorPort.setDeviceName(EqNamingFactory.createPortNaming(oltName, 6, portNo));
					portList.add(mirrorPort);
				}

			}

		}
		// The buffer is a two-byte count followed by ten 10-byte entries, 102 bytes in all. The
		// count is always written as 10, however many ports are in portList.
		byte[] byteData = new byte[2 + portSize * 10];
		ByteUtil.copyBytes(byteData, 0, ByteUtil.getBytesByInt(portSize, 2));

		int i = 0;
		for (EthernetPort fe : portList) {
			int portNo = fe.getPortNo().intValue();
			int slotNo = fe.getSlotNo().intValue();
			// 左右上联电口板需要特殊处理
			if (slotNo == 9) {
				// Slot 9 ports are written as device ports 6 to 10, which matches the read order
				// where entries 5 to 9 belong to slot 9. For example, slot 9 port 3 is written as
				// 8.
				portNo += 5;
			}
			ByteUtil.copyBytes(byteData, 2 + i * 10, ByteUtil.getBytesByInt(portNo, 1));
			ByteUtil.copyBytes(byteData, 3 + i * 10, ByteUtil.getBytesByInt(fe.getEthernetPortType().getValue(), 1));
			ByteUtil.copyBytes(byteData, 4 + i * 10, ByteUtil.getBytesByInt(fe.getAdminState().getValue(), 1));
			// Bytes after the admin state are written only for ACTIVE ports. For other ports they
			// stay zero.
			if (PortAdminState.ACTIVE.equals(fe.getAdminState())) {
				ByteUtil.copyBytes(byteData, 5 + i * 10, ByteUtil.getBytesByInt(fe.getAutoNeg().getValue(), 1));
				// Speed and duplex are written explicitly only when auto-negotiation is not
				// enabled and the port is not fiber.
				if (!AutoNeg.ENABLE.equals(fe.getAutoNeg()) && fe.getEthernetPortType() != EthernetPortType.FIBER) {

					ByteUtil.copyBytes(byteData, 6 + i * 10, ByteUtil.getBytesByInt(fe.getSpeed().getValue(), 1));
					ByteUtil.copyBytes(byteData, 7 + i * 10, ByteUtil.getBytesByInt(fe.getDuplex().getValue(), 1));

				} else {
					// In this branch, a disabled auto-negotiation means the port is fiber, so
					// speed is fixed at 100M full duplex. With auto-negotiation enabled, both
					// bytes stay zero.
					if (AutoNeg.DISABLE.equals(fe.getAutoNeg())) {
						ByteUtil.copyBytes(byteData, 6 + i * 10,
								ByteUtil.getBytesByInt(PortSpeed.PORT100M.getValue(), 1));
						ByteUtil.copyBytes(byteData, 7 + i * 10, ByteUtil.getBytesByInt(SpdDxMode.FD.getValue(), 1));
					}
				}
				ByteUtil.copyBytes(byteData, 8 + i * 10, ByteUtil.getBytesByInt(fe.getFlowControlState().getValue(), 1));
				ByteUtil.copyBytes(byteData, 9 + i * 10, ByteUtil.getBytesByInt(fe.getMacLearn().getValue(), 1));
				ByteUtil.copyBytes(byteData, 10 + i * 10, ByteUtil.getBytesByInt(fe.getPriorityState().getValue(), 1));
				// The priority value is written only when priority is enabled. Otherwise its byte
				// stays zero.
				if (Enable.Enable.equals(fe.getPriorityState())) {
					ByteUtil.copyBytes(byteData, 11 + i * 10, ByteUtil.getBytesByInt(fe.getPriority(), 1));

				}
			}
			i++;
		}
		// The whole table is sent as one octet-string SET. Ports that are not in portList keep
		// zeroed entries in the buffer.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		operator.setSingleValue(uplinkPortOid, new SnmpString(byteData));

	}

}
