package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.RstpForceVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.ArrayUtils;

 public class SnmpCmMgrAdaptor implements CmMgrAdaptor { 

	/**
	 * Reads the single RSTP bridge row of an ONU, so the list always holds exactly one bridge.
	 */
	public List<RstpBridge> getOnuRstpBridges(EqNaming oltNaming,OnuParam onu){
		List<RstpBridge> list=new ArrayList<RstpBridge>() ;

		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
				slotNo=DeviceUtil.convertSlotNo2Ne(type, slotNo);
		
		// The trailing ".1" selects bridge row 1, matching the number set on the bridge below.
		String index=new StringBuilder(".").append(slotNo).append(".").append(onu.getAuthNo()).append(".1").toString() ;
		
		// Results are read back by position, so this OID order must match the vars indexes 0-12
		// used below.
		SnmpVarBind[] vars=operator.getMultiOidValues(new String[]{
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".4"+index,//---name
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".5"+index,//---maxage
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".6"+index,//---priority
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".7"+index,//---mac
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".8"+index,//---hellotime
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".9"+index,//---forwarddelay
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".10"+index,//---forceversion
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".11"+index,//---rootpriority
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".12"+index,//---rootmac
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".13"+index,//---rootport
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".14"+index,//---rootmaxage
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".15"+index,//---roothellotime
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".16"+index//---rootforwarddelay
		}) ;

		RstpBridge bridge=new RstpBridge() ;
		bridge.setNo(1) ;
		bridge.setName(vars[0].getVariable().toString()) ;
		bridge.setMaxAge(SnmpContentUtil.snmpVar2Int(vars[1].getVariable())) ;
		bridge.setPriority(SnmpContentUtil.snmpVar2Int(vars[2].getVariable())) ;
		bridge.setMac(SnmpContentUtil.Snmpvar2Mac(vars[3].getVariable())) ;
		bridge.setHelloTime(SnmpContentUtil.snmpVar2Int(vars[4].getVariable())) ;
		bridge.setForwardDelay(SnmpContentUtil.snmpVar2Int(vars[5].getVariable())) ;
		RstpForceVersion forceVersion=SysUtils.getEnumByInt(RstpForceVersion.class,SnmpContentUtil.snmpVar2Int(vars[6].getVariable())) ;
		bridge.setForceVersion(forceVersion) ;
		bridge.setRootBridgePriority(SnmpContentUtil.snmpVar2Int(vars[7].getVariable())) ;
		bridge.setRootBridgeMac(SnmpContentUtil.Snmpvar2Mac(vars[8].getVariable())) ;
		bridge.setRootPort(SnmpContentUtil.snmpVar2Int(vars[9].getVariable())) ;
		bridge.setRootMaxAge(SnmpContentUtil.snmpVar2Int(vars[10].getVariable())) ;
		bridge.setRootHelloTime(SnmpContentUtil.snmpVar2Int(vars[11].getVariable())) ;
		bridge.setRootForwardDelay(SnmpContentUtil.snmpVar2Int(vars[12].getVariable())) ;

		list.add(bridge) ;
		return list ;
	}

	/**
	 * Issues one SNMP request per requested port. An empty portNos returns an empty list without
	 * touching the device.
	 */
	public List<OnuRstpPort> getOnuRstpPortInfos(EqNaming oltNaming,OnuParam onu,int... portNos){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
				slotNo=DeviceUtil.convertSlotNo2Ne(type, slotNo);

		List<OnuRstpPort> list=new ArrayList<OnuRstpPort>() ;
		for(int i=0;i<portNos.length;i++){
			int portNo=portNos[i] ;
			String index=new StringBuilder(".").append(slotNo).append(".").append(onu.getAuthNo()).append(".").append(portNo).toString();
			
			// The vars indexes 0-10 below depend on this OID order.
			SnmpVarBind[] vars=operator.getMultiOidValues(new String[]{
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".2"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".3"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".4"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".5"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".6"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".7"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".8"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".9"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".10"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".11"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".12"+index
			}) ;

			OnuRstpPort rstp=new OnuRstpPort() ;
			list.add(rstp) ;
			rstp.setPort(portNo) ;
			rstp.setPortPriority(SnmpContentUtil.snmpVar2Int(vars[0].getVariable())) ;
			rstp.setPortRole(SnmpContentUtil.snmpVar2Int(vars[1].getVariable())) ;
			rstp.setPortState(SnmpContentUtil.snmpVar2Int(vars[2].getVariable())) ;
			rstp.setPortPathCost(SnmpContentUtil.snmpVar2Int(vars[3].getVariable())) ;
			rstp.setDesignatedRootPriority(SnmpContentUtil.snmpVar2Int(vars[4].getVariable())) ;
			rstp.setDesignatedRootMac(SnmpContentUtil.Snmpvar2Mac(vars[5].getVariable())) ;
			rstp.setDesignatedCost(SnmpContentUtil.snmpVar2Int(vars[6].getVariable())) ;
			rstp.setDesigntedPortNo(SnmpContentUtil.snmpVar2Int(vars[7].getVariable())) ;
			rstp.setDesignatedRootPriority(SnmpContentUtil.snmpVar2Int(vars[8].getVariable())) ;
			rstp.setDesignatedBridgePriority(SnmpContentUtil.snmpVar2Int(vars[9].getVariable())) ;
			rstp.setDesignatedBridgeMac(SnmpContentUtil.Snmpvar2Mac(vars[10].getVariable())) ;
		}
		return list ;
	}

	public boolean getOnuRstpState(EqNaming oltNaming,OnuParam onu){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
		SnmpVarBind var=operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftth1UrstpEnable")+"."+slotNo+"."+onu.getAuthNo()) ;
		String stateStr=var.getVariable().toString() ;
		// Only the value "1" counts as enabled. Any other value yields false.
		return "1".equals(stateStr) ;
	}

	public List<PortRstp> getPortRstps(EqNaming olt){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(olt) ;

		List<PortRstp> portRstps=new ArrayList<>() ;
		ManagedElement me=SbiContext.managedElements.get(olt) ;
		SnmpVarBind var=operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkPortRstp")) ;

		byte[] contentBytes=var.getVariable().toBytes() ;
		// The table arrives compressed, so it is expanded before any field offsets are read.
		contentBytes=SbiUtils.getUnCompressBytes(contentBytes) ;

		int cursor=0 ;
		// The leading 2-byte count gives the number of 7-byte port records that follow. The cursor
		// must advance by exactly each field's width or every later record misaligns.
		int item=ByteUtil.getIntByBytes(contentBytes, cursor, 2) ;
		cursor+=2 ;
		for(int i=0;i<item;i++){
			int uplinkPort=ByteUtil.getIntByBytes(contentBytes,cursor,1) ;
			cursor += 1 ;
			
			int slotNo=0 ;
			// Uplink ports 1-5 belong to slot 6, and higher numbers belong to slot 9 with 5
			// subtracted. For example, device port 7 becomes slot 9, port 2. This must stay the
			// inverse of the mapping in setPortRstps.
			if(uplinkPort<=5){
				slotNo=6 ;
			}else{
				uplinkPort-=5 ;
				slotNo=9 ;
			}

			EqNaming upLinkPortNaming=EqNamingFactory.createPortNaming(olt,slotNo,uplinkPort) ;

			int portPriority=ByteUtil.getIntByBytes(contentBytes,cursor,2) ;
			cursor+=2 ;

			int portPathCost=ByteUtil.getIntByBytes(contentBytes,cursor,4) ;
			cursor+=4 ;

			PortRstp portRstp=new PortRstp() ;
			portRstps.add(portRstp) ;
			portRstp.setPortNaming(upLinkPortNaming) ;
			portRstp.setPortPathCost(portPathCost) ;
			portRstp.setRstpPortPriority(portPriority) ;
		}

		return portRstps ;
	}

	public void setPortRstps(EqNaming olt,List<PortRstp> portRstps){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(olt) ;
		ManagedElement me=SbiContext.managedElements.get(olt) ;

		// Payload layout is a 2-byte entry count, then 7 bytes per port: 1-byte port, 2-byte
		// priority, 4-byte path cost. For example, 3 ports give 2 + 21 = 23 bytes, and an empty
		// list sends only a zero count.
		byte[] paramBytes=new byte[0] ;
		byte[] itemBytes=ByteUtil.getBytesByInt(portRstps.size(),2);
		paramBytes=ByteUtil.appendBytes(paramBytes,itemBytes) ;

		for(PortRstp portRstp:portRstps){
			int upLinkPortNo=portRstp.getPortNaming().getInstance() ;
			int slotNo=portRstp.getPortNaming().getParent().getInstance() ;
			// Inverse of the slot mapping in getPortRstps: slot 9, port 2 is sent as device port
			// 7. Ports on any other slot are sent unchanged.
			if(slotNo==9){
				upLinkPortNo+=5 ;
			}
			byte[] upLinkPortBytes=ByteUtil.getBytesByInt(upLinkPortNo,1) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,upLinkPortBytes) ;

			byte[] portPriorityBytes=ByteUtil.getBytesByInt(portRstp.getRstpPortPriority(),2) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,portPriorityBytes) ;

			byte[] portPathCastBytes=ByteUtil.getBytesByInt(portRstp.getPortPathCost(),4) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,portPathCastBytes) ;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkPortRstp"),new SnmpString(paramBytes));		
	}

	/**
	 * Reads CPU and memory usage for every slot reported in one compressed table and converts slot
	 * numbers to EMS numbering.
	 */
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neNaming) {
		List<SlotWorkStateInfo> infos = new ArrayList<>() ;
		
		ManagedElement me = SbiContext.managedElements.get(neNaming) ;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming) ;
		
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType() ;
		
		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCSlotsWorkState")).getVariable().toBytes() ;
		bytes=SbiUtils.getUnCompressBytes(bytes) ;
		
		// Each slot record holds the slot number at offset 0, CPU at +3 and memory at +9, each 6
		// bytes. For example, the second record starts at 2 + 79 = 81, so its CPU bytes are 84-89.
		int size=ByteUtil.getIntByBytes(bytes,0,2) ;
		int index=2 ;
		for(int i=0; i<size; i++){
			int slotNo = bytes[index] ;
			double cpu   = ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(bytes, index + 3, 6)) ;
			double memory= ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(bytes, index + 9, 6)) ;
			
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo) ;
			SlotWorkStateInfo info = new SlotWorkStateInfo() ;
			info.setSlotNaming(EqNamingFactory.createNoRackSlotNaming(neNaming, slotNo)) ;
			info.setCpuUsage(cpu) ;
			info.setMemoryUsage(memory) ;
			
			infos.add(info) ;
			
			// each slot record is 79 bytes long
			index += 79 ;
		}
		
		return infos ;
	}

	public List<AlarmEvent> syncAlarmEvents(EqNaming ne, int slotNo) {
		ManagedElement me = SbiContext.managedElements.get(ne) ;
		DeviceType type = SbiContext.managedElements.get(ne).getNeType() ;
		// The device-side slot number builds the OID, while the EMS-side slotNo is passed on to
		// the parsers.
		int slotNoInNe = DeviceUtil.convertSlotNo2Ne(type, slotNo) ;
		// A positive slot selects the ONU parser. Zero or a negative value selects the card-level
		// parser.
		boolean isOnuAlarm = (slotNo>0) ;

		List<AlarmEvent> alarmEvents= new ArrayList<>();
		SnmpVarBind value;
		byte[] contents = new byte[0];
		// Alarm data is fetched in up to 80 chunks and stops at the first empty one. The chunks
		// are concatenated raw and decompressed as a whole in the parser, so they must not be
		// expanded one by one.
		for(int i = 1; i <= 80; i++) {
			SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne) ;
			value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthAlarmPollData")+"."+slotNoInNe+"."+i);
			
				if(ArrayUtils.isEmpty(value.getVariable().toBytes())){
					break ;
				}
				contents = ByteUtil.appendBytes(contents, value.getVariable().toBytes());
			
		}
		
		if(!isOnuAlarm){
			alarmEvents.addAll(getAlarmEventsByBytes(contents, ne,slotNo)) ;
		}else{
			alarmEvents.addAll(getAlarmEventsByBytes_ONU(contents, ne,slotNo)) ;
		}


			// Every returned event is flagged as coming from a sync rather than a live report.
			for (AlarmEvent alarmEvent : alarmEvents) {
				alarmEvent.setSync(true);
			}
			
		return alarmEvents;
	}
	public List<AlarmEvent> syncAlarmEvents_vista1600c(EqNaming ne, int slotNo) {
		return null ;  
	}

	/**
	 * Takes the raw concatenated chunks and decompresses them itself. Card header layout is 2-byte
	 * type, 1 ignored byte, 2-byte card number, two ignored 2-byte fields, then a 2-byte alarm
	 * count: 11 bytes in all.
	 */
	public static List<AlarmEvent> getAlarmEventsByBytes(byte[] contents,EqNaming ne,int slotNo){

		DeviceType type = SbiContext.managedElements.get(ne).getNeType() ;
		List<AlarmEvent> alarmEvents= new ArrayList<>();
		contents = SbiUtils.getUnCompressBytes(contents);
		int cursor = 0;

		int cardCount = ByteUtil.getIntByBytes(contents, cursor, 2);
		cursor += 2;

		for (int j = 0; j < cardCount; j++) {

			int cardType = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// The value is discarded, but the cursor still advances to keep the following fields
			// aligned.
			ByteUtil.getIntByBytes(contents, cursor, 1);
			cursor += 1;
			int cardNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			cardNo = DeviceUtil.convertSlotNo2Ems(type, cardNo) ;
			/**
			 * 转换为EMS上的槽道号: 0x1D -> 6, 0x1E -> 9
			 */
			if(cardNo == 0x1D)
				cardNo = 6;
			else if(cardNo == 0x1E)
				cardNo = 9;

			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			int cardAlarmCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 卡上的告警
			for (int k = 0; k < cardAlarmCount; k++) {
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				byte[] alarm_detail = null;
				alarm_detail = ByteUtil.getSubBytes(contents, cursor,alarmDetailLength);
				cursor += alarmDetailLength;

				AlarmEvent alarmEvent = new AlarmEvent();
				alarmEvent.setNe(ne);
				alarmEvent.setSlotNo(cardNo);
				alarmEvent.setAlarm_detail(alarm_detail);
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
				alarmEvent.setObjType(cardType);
				alarmEvent.setAlarmType(alarmType);
				alarmEvents.add(alarmEvent);

			}// 卡上所有告警
			int alarmPortCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 端口告警
			for (int p = 0; p < alarmPortCount; p++) {
				// Port header is 2-byte type, 1 ignored byte, 2-byte port number, 1 ignored 2-byte
				// field, then a 2-byte alarm count: 9 bytes.
				int portType = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int portNo = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				int portAlarmNum = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				for (int q = 0; q < portAlarmNum; q++) {
					ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor += 1;
					int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;
					int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor += 1;
					int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;
					byte[] alarm_detail = ByteUtil.getSubBytes(contents, cursor,alarmDetailLength);
					cursor += alarmDetailLength;



					AlarmEvent alarmEvent = new AlarmEvent();
					alarmEvent.setNe(ne);
					alarmEvent.setSlotNo(cardNo);
					alarmEvent.setPortNo(portNo);
					// Ports above 5 reported under slot 6 are moved to slot 9 with the same offset
					// used for uplinks. For example, port 8 becomes slot 9, port 3.
					if(cardNo == 0x6 && portNo > 5){
						alarmEvent.setSlotNo(0x9);
						alarmEvent.setPortNo(portNo - 5);
					}
					alarmEvent.setAlarm_detail(alarm_detail);
					alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
					alarmEvent.setObjType(portType);
					alarmEvent.setAlarmType(alarmType);
					alarmEvents.add(alarmEvent);

				}
			}// 所有端口告警

		}// 所有卡的告警

		
		return alarmEvents ;

	}
}
