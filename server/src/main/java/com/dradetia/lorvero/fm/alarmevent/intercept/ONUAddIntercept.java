/*
 * Registers a newly reported ONU. createOnu builds an Onu from the event's NE, slot and port and
 * from fixed offsets in the alarm detail. intercept stops when the OLT is unknown or an ONU
 * already holds that PON port and auth number. Otherwise it creates the ONU, requests a SYSTEM
 * sync, writes a description of MAC, type, LOID and password, and saves an operation log. Both
 * services must be injected before intercept runs.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.sync.service.SyncService;

public class ONUAddIntercept implements AlarmEventIntercept {
    
    private EqmService eqmService;
    
    private SyncService syncService;
    
    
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
        
        // A null result means the OLT was not found, so nothing is created, described or logged.
        Onu newOnu = createOnu(alarmEvent);
        if( null == newOnu )
        {
            return;
        }
        
        // This check makes a repeated report for the same port and auth number a no-op; the event
        // then gets no description from this handler.
        Onu oldOnu = eqmService.getOnuByPonPortAndAuthNo(newOnu.getUpLinkPort(), newOnu.getAuthNo());
        if( null != oldOnu )
        {
            return;
        }

        eqmService.createOnus(newOnu);
        syncService.sync(newOnu.getDeviceName(), TaskType.SYSTEM);
        
        // The description is set only after the ONU has been created and its sync requested.
        alarmEvent.setDes(getMemo(newOnu));
        
        OperationLog log = new OperationLog();
        // The log records the creation as the authorize-ONUs operation under the fixed user root,
        // with the server IP as login address. Its source is the EMS name of the element looked up
        // by the new ONU's device name.
        log.setCatalog(1);
        log.setOperationType("oplog.CmFacade.authorizeOnus");
        log.setOperationSource(eqmService.getSimpleNetworkElement( newOnu.getDeviceName() ).getEmsName());
        log.setLogTime(System.currentTimeMillis());
        log.setUserName("root");
        log.setLoginIp(BizContext.getServerIp());
        SmUtils.getOperationLogManager().saveOperationLog(log);
    }



    



    /**
     * Builds the ONU from the alarm detail; returns null when the OLT is unknown.
     */
    private Onu createOnu(AlarmEvent alarmEvent) {
        
        // Detail offsets read below are MAC 9-14, LOID 15-38, password 39-50 and ONU type 51-52;
        // bytes 3 to 8 are not read here.
        Onu onu = new Onu();
        //get onu uplink port
        EqNaming oltPonPort = EqNamingFactory.createPortNaming(alarmEvent.getNe(),
                Integer.valueOf(alarmEvent.getSlotNo()), Integer.valueOf(alarmEvent.getPortNo()));

        // The cast requires the element to be an Olt; any other element type raises
        // ClassCastException rather than returning null.
        Olt olt =(Olt)eqmService.getNetworkElement(oltPonPort.getNe()) ;
        if(olt == null){
        	return null;
        }
        onu.setOlt(olt);
        //设置所在olt IP地址
        onu.setIpAddress(olt.getIpAddress());
        onu.setUpLinkPort(oltPonPort);
        // The auth number comes from the event itself, not from the alarm detail, and is the key
        // used in the duplicate check.
        onu.setAuthNo(alarmEvent.getOnuNo());
        byte[] macBytes = ByteUtil.getSubBytes(alarmEvent.getAlarm_detail(), 9, 6);
        String macAddress = ByteUtil.from6BytesToMac(macBytes);
        onu.setMacAddress(macAddress);

        byte[] authLoidBytes = ByteUtil.getSubBytes(alarmEvent.getAlarm_detail(), 15, 24);
        String authLoid = ByteUtil.getStringByBytes(authLoidBytes);
        onu.setAuthLoid(authLoid);
        
        byte[] authPasswordBytes = ByteUtil.getSubBytes(alarmEvent.getAlarm_detail(), 39, 12);
        String authPassword = ByteUtil.getStringByBytes(authPasswordBytes);
        onu.setAuthPassword(authPassword);
        
        byte[] onuTypeBytes = ByteUtil.getSubBytes(alarmEvent.getAlarm_detail(), 51, 2);
        // The two type bytes are read as one integer and mapped to a DeviceType by code.
        DeviceType deviceType = DeviceType.getDeviceTypeByCode(ByteUtil.getIntByBytes(onuTypeBytes, 0, onuTypeBytes.length));
        onu.setDeviceType(deviceType);
        
        return onu;
    }
    
    
    
    /**
     * Builds four label/value lines (MAC, type, LOID, password); the type is rendered by
     * DeviceType's string form and the last line has no newline.
     */
    private String getMemo(Onu onu)
    {
        StringBuilder sb = new StringBuilder();

        sb.append(BizContext.getResourceFactory().getString("Onu.MAC")).append(onu.getMacAddress()).append("\n");
        sb.append(BizContext.getResourceFactory().getString("Onu.Type")).append(onu.getDeviceType()).append("\n");
        sb.append(BizContext.getResourceFactory().getString("Onu.loid")).append(onu.getAuthLoid()).append("\n");
        sb.append(BizContext.getResourceFactory().getString("Onu.loid.password")).append(onu.getAuthPassword());
        
        return sb.toString();
    }
}
