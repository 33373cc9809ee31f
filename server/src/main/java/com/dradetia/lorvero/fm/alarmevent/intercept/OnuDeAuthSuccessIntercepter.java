/*
 * Removes a de-authorized ONU from the stored inventory. It decodes slot, PON port and ONU number
 * as three 2-byte values at offsets 3, 5 and 7, converts the slot to EMS numbering and recomputes
 * the PON port from the ONU number. It then looks up the ONU by that port and number on the
 * event's NE and removes it if found. MAC, LOID, password and type follow at offsets 9, 15, 39 and
 * 51, the same offsets ONUAddIntercept reads.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;

/**
 * 
 * ONU去认证主动上报处理
 */
public class OnuDeAuthSuccessIntercepter implements AlarmEventIntercept {
    
    private EqmService eqmService;
    
    
    
    public void setEqmService( EqmService eqmService )
    {
        this.eqmService = eqmService;
    }




    @Override
    public void intercept(AlarmEvent alarmEvent) {
        // The NE supplies both the device type for slot conversion and the general firmware
        // version that decides 64-ONU PON support.
        NetworkElement ne = EqmUtils.getEqmService().getNetworkElement(alarmEvent.getNe());
        DeviceType deviceType = ne.getDeviceType();
        byte[] alarm_detail = alarmEvent.getAlarm_detail();
        int index = 3;
        int len = 2;
        //槽位号
        int slotNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
        slotNo = AlarmEventIntercepUtils.convertSlotNo2Ems(deviceType, slotNo);
        index += len;
        //PON口号
        int ponPortNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
        index += len;
        //ONU认证号
        int onuNo = ByteUtil.getIntByBytes(alarm_detail, index, len);
        index += len;

        // the PON port is derived from the auth number
        boolean isPonSupport64 = DeviceModeUtils.isPonSupport64Onus(ne.getGeneralFwVersion());
        // This overwrites the port read from bytes 5-6. The result depends on the device type, the
        // ONU number and whether the firmware version marks the PON as supporting 64 ONUs.
        ponPortNo = DeviceModeUtils.convertPonForEmsByAuthNo( deviceType, onuNo, isPonSupport64 );

        //onu mac
        len = 6;
        String onuMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, index, len));
        index += len;
        //onu auth loid
        len = 24;
        String authLoid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
        index += len;
        //onu auth password
        len = 12;
        String authPassword = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(alarm_detail, index, len));
        index += len;
        //ONU类型
        len = 2;
        int type = ByteUtil.getIntByBytes(alarm_detail, index, len);
        DeviceType deviceType2 = DeviceType.getDeviceTypeByCode(type);
        index += len;

        // Unlike the replacement handler, the lookup uses the decoded and converted slot and the
        // recomputed port rather than the event's own slot and port.
        EqNaming oltPonPort = EqNamingFactory.createPortNaming(alarmEvent.getNe(),
                Integer.valueOf(slotNo), Integer.valueOf(ponPortNo));
        Onu onu = eqmService.getOnuByPonPortAndAuthNo(oltPonPort, onuNo);
        // When no ONU matches, nothing is changed, so a repeated report for an already removed ONU
        // does nothing.
        if(onu != null)
            eqmService.removeOnus(onu);
    }
}
