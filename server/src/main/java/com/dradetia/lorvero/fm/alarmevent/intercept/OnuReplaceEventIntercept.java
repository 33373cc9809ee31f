/*
 * Decodes an ONU replacement event into a description of the ONU type and the old and new MACs.
 * Unlike most of the sibling intercepts, its fields begin at offset 7. A single index variable is
 * advanced past each field in turn, so inserting or resizing a field shifts every read after it.
 * The reporting element's device type is fetched through EqmUtils to renumber the slot byte.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sync.service.SyncService;

/**
 * 处理Onu替换事件 
 */
public class OnuReplaceEventIntercept  implements AlarmEventIntercept {
	
	/**
	 * Both are filled through the setters below; intercept gets its EQM service from EqmUtils
	 * instead of from this field.
	 */
	private EqmService eqmService;
	private SyncService syncService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}


	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}

 

	/**
	 * 告警事件Format：
	 *Slot Index
	 *PON Port Index
	 *Onu ID
	 *1 Byte Onu Type
	 *Old  Onu Mac(Bytes[]; 6 Byte)
	 *New Onu Mac(Bytes[]; 6 Byte)
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent) {

		EqNaming ne = alarmEvent.getNe();
		
		EqmService service = EqmUtils.getEqmService();
		
		SimpleNetworkElement ElemInstance = service.getSimpleNetworkElement(ne);
		
		DeviceType deviceType = ElemInstance.getDeviceType();
		
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		// Layout from offset 7: slot, PON port, ONU ID and type at one byte each, then the old MAC
		// at 11 to 16 and the new MAC at 17 to 22, so at least 23 bytes are needed.
		int index = 7;
		int slotIndex = ByteUtil.getIntByBytes(alarm_Detail, index++, 1);
		slotIndex = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotIndex);
		// These two reads only move index past the PON port and ONU ID bytes; their values are
		// dropped.
		ByteUtil.getIntByBytes(alarm_Detail, index++, 1);
		ByteUtil.getIntByBytes(alarm_Detail, index++, 1);
		int onType = ByteUtil.getIntByBytes(alarm_Detail, index++, 1);
		// index is 11 here, and each MAC read is followed by a step of 6 so that the next field
		// starts right after it.
		String oldMac =ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, index, 6)); ;
		index +=6;
		String newMac =  ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, index , 6)); ;
		index +=6;
		
		StringBuffer sb = new StringBuffer();
		// The type byte is an ONU device type code, mapped through DeviceType as in the other ONU
		// intercepts.
		sb.append("Onu.Type").append(DeviceType.getDeviceTypeByCode(onType)).append("\n");
		sb.append("Old.Onu.MAC").append(oldMac).append("\n");
		sb.append("New.Onu.MAC").append(newMac);

		
		alarmEvent.setDes(sb.toString());
		
	}

 
}
