/*
 * Decodes the fixed-offset payload of an ONU registration alarm into a multi-line, localized
 * description and stores it back on the event. The reporting network element is looked up through
 * the EQM service only to learn its device type, which drives slot renumbering. Every other field
 * is read straight from the detail bytes. Each output line pairs a resource-bundle label with a
 * decoded value, and the lines are joined by newlines.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 处理Onu 注册的告警事件 
 * 通过OCG注册
 * 通过ONU自注册
 */
public class OnuRegisterIntercept implements AlarmEventIntercept{

	/**
	 * 告警事件Format：
	 * OLT IP Address
	 *Slot Index
	 *PON Port Index
	 *Onu ID
	 *Onu type
	 *ONu Mac
	 *IAD Mac
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		// Fields start at offset 3 and end at offset 22, so the payload must hold at least 23
		// bytes; the first three bytes are not read here.
		byte[] alarm_Detail = alarmEvent.getAlarm_detail();
		
		EqNaming ne = alarmEvent.getNe();
		
		EqmService service = EqmUtils.getEqmService();
		
		SimpleNetworkElement ElemInstance = service.getSimpleNetworkElement(ne);
		
		// The device type of the reporting element, not of the ONU, selects how the slot byte is
		// renumbered below.
		DeviceType deviceType = ElemInstance.getDeviceType();
		
		// Bytes 3 to 6 hold the OLT address and are passed to ByteUtil as a four-byte slice.
		String oltIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(alarm_Detail, 3, 4));

		int slotIndex = ByteUtil.getIntByBytes(alarm_Detail, 7, 1);
		// The raw slot byte is replaced by the number returned for this device type, so the
		// description shows the converted slot rather than the device's own index.
		slotIndex = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotIndex);
		int pon_Port = ByteUtil.getIntByBytes(alarm_Detail, 8, 1);
		 
		int onuId = ByteUtil.getIntByBytes(alarm_Detail, 9, 1);
		int onuType = ByteUtil.getIntByBytes(alarm_Detail, 10, 1);
		// The two six-byte MAC fields sit back to back: the ONU MAC at 11 to 16 and the IAD MAC at
		// 17 to 22.
		String onuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, 11, 6));
		String IADMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_Detail, 17, 6));
		
		 
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("OLT.IP"));
		sb.append(oltIP).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Slot.No"));
		sb.append(slotIndex).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Pon.Port.No"));
		sb.append(pon_Port).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Onu.No"));
		sb.append(onuId).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Onu.Type"));
		sb.append(DeviceType.getDeviceTypeByCode(onuType)).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Onu.MAC"));
		sb.append(onuMac).append("\n");
		sb.append(BizContext.getResourceFactory().getString("IAD.MAC"));
		// The last line gets no trailing newline, so the description ends on the IAD MAC value.
		sb.append(IADMac);
		 
		// Replaces whatever description the event held before.
		alarmEvent.setDes(sb.toString());
		
		 
	}

}
