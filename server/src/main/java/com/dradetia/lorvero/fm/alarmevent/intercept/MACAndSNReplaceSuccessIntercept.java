/*
 * Handles a successful ONU MAC/SN replacement report. It decodes a fixed layout from the alarm
 * detail: slot, PON port, then the source and destination ONU's MAC, LOID and password. These
 * values go into the event description. It then copies the destination LOID and password onto the
 * stored ONU, saves it and requests a SYSTEM sync. The stored ONU is found by the event's own
 * slot, port and ONU number; if none matches, the description is still set but nothing is updated.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sync.service.SyncService;

public class MACAndSNReplaceSuccessIntercept implements AlarmEventIntercept {

	private EqmService eqmService;

    private SyncService syncService;
    
    
  
    /**
     * Used for the ONU lookup and update in intercept, so it must be set before the first event
     * arrives.
     */
    public void setEqmService( EqmService eqmService )
    {
        this.eqmService = eqmService;
    }


    public void setSyncService( SyncService syncService )
    {
        this.syncService = syncService;
    }


	@Override
	public void intercept(AlarmEvent alarmEvent) {
		// The device type is needed only to map the raw slot number into EMS numbering for
		// display.
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(
				alarmEvent.getNe());
		DeviceType deviceType = ne.getDeviceType();
		byte[] alarm_detail = alarmEvent.getAlarm_detail();

		// Starting at 3, index advances by each field's len. That gives slot 3-4, port 5-6, source
		// MAC 7-12, source LOID 13-36, source password 37-48, destination MAC 49-54, destination
		// LOID 55-78 and destination password 79-90. The layout therefore ends at offset 91.
		int index = 3;
		int len = 2;
		//槽位号
		int slotNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
		slotNo = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotNo);
		// len stays 2 so the PON port is read with the same width as the slot; it changes only
		// before the MAC.
		index += len;
		//PON口号
        int ponPortNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
        index += len;
        
        //被替换的ONU MAC
        len = 6;
        String sourceOnuMac = ByteUtil.from6BytesToMac(ByteUtil
				.getSubBytes(alarm_detail, index, len));
		index += len;
		//被替换的ONU SN
		len = 24;
        String soureOnuAuthLoid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
        index += len;
        //被替换的ONU password
        len = 12;
        String soureOnuAuthPassword = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
		index += len;

		//替换的ONU MAC
        len = 6;
        String destinationOnuMac = ByteUtil.from6BytesToMac(ByteUtil
				.getSubBytes(alarm_detail, index, len));
		index += len;
		
		//替换的ONU SN
		len = 24;
        String destinationOnuAuthLoid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
        index += len;
        //替换的ONU password
        len = 12;
        String destinationOnuAuthPassword = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
		
		
		StringBuilder sb = new StringBuilder();
		sb.append(BizContext.getResourceFactory().getString("Slot.No")).append(slotNo).append("\n");
		sb.append(BizContext.getResourceFactory().getString("Pon.Port.No")).append(ponPortNo).append("\n");
		// Each ONU line joins MAC, LOID and password with "|" separators. Only the destination
		// line has no trailing newline, so the description ends on it.
		sb.append(BizContext.getResourceFactory().getString("Source.Onu.MAC")).append(sourceOnuMac).append("|")
		.append(BizContext.getResourceFactory().getString("Auth.Loid")).append(soureOnuAuthLoid).append("|")
		.append(BizContext.getResourceFactory().getString("Auth.Password")).append(soureOnuAuthPassword).append("\n");
		
		sb.append(BizContext.getResourceFactory().getString("Destination.Onu.MAC")).append(destinationOnuMac).append("|")
		.append(BizContext.getResourceFactory().getString("Auth.Loid")).append(destinationOnuAuthLoid).append("|")
		.append(BizContext.getResourceFactory().getString("Auth.Password")).append(destinationOnuAuthPassword);

		alarmEvent.setDes(sb.toString());
		
		// The lookup port comes from the event's slotNo and portNo, not from the slot and port
		// decoded above. The converted slot therefore affects only the displayed text.
		EqNaming oltPonPort = EqNamingFactory.createPortNaming(alarmEvent.getNe(),
                Integer.valueOf(alarmEvent.getSlotNo()), Integer.valueOf(alarmEvent.getPortNo()));

        Onu onu = eqmService.getOnuByPonPortAndAuthNo( oltPonPort, alarmEvent.getOnuNo());
        if ( onu == null ) { return; }
        // Only LOID and password are copied to the stored ONU; the destination MAC is shown in the
        // description but not written back.
        onu.setAuthLoid(destinationOnuAuthLoid);
        onu.setAuthPassword(destinationOnuAuthPassword);
        eqmService.updateOnus(onu);
        // The sync is requested only after updateOnus returns and is keyed by the ONU's device
        // name.
        syncService.sync(onu.getDeviceName(), TaskType.SYSTEM);
        
	}

	
}
