package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.FaxMode;
import com.dradetia.lorvero.framework.bo.cm.enums.HeartbeatMode;
import com.dradetia.lorvero.framework.bo.cm.enums.NGNUserPortSatus;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMGC;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMode;
import com.dradetia.lorvero.framework.bo.cm.enums.VoiceMode;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
import com.dradetia.lorvero.framework.bo.cm.onu.NgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SNMP voice-management adaptor. Builds and sends the CATV configuration for ONUs
 * grouped by slot, and reads back SIP, H.248, fax and NGN port settings for a given ONU.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {
    
    /**
     * Packs one slot's CATV settings into a single buffer and writes it to the device. Layout is a
     * 32-byte zero header, a 4-byte record count, fixed-size records, then 32 trailing zero bytes.
     * If each field comes out at its requested width, a record is 213 bytes, so two ONUs give 32 +
     * 4 + 2*213 + 32 = 494 bytes before compression.
     */
    private void setOnuCatvConfiguresBySlot(EqNaming ne, Map<OnuParam, OnuCatvConfigure> map) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
        
        // The buffer starts as 32 zero bytes, so the record count lands at offset 32 and the first
        // record at offset 36.
        byte[] contentBytes = new byte[32];
        int objectItem = map.size();
        // The count is the number of map entries. It must match the number of records appended
        // below.
        byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
        contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
        //RECORD
        for (Map.Entry<OnuParam, OnuCatvConfigure> entry : map.entrySet()) {
            OnuParam onuParam = entry.getKey();
            // The slot is the parent of the OLT PON port, converted to the device's slot numbering
            // for this NE type.
            int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance().intValue());
            byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
            int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
            // The PON number is also converted per NE type before packing.
            ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
            byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
            int authNo = onuParam.getAuthNo();
            byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
            //CATV
            OnuCatvConfigure onuCatvConfigure = entry.getValue();
            // Only the flash control field is null-checked. A null enable, RF control or AGC hold
            // value throws NullPointerException here or below, before anything is sent.
            int catvEnable = onuCatvConfigure.getCatvEnable().getValue();
            byte[] enableBytes = ByteUtil.getBytesByInt(catvEnable, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, enableBytes);
            
            String customer = onuCatvConfigure.getCustomerNum();
            byte[] customerBytes = ByteUtil.getBytesByString(customer, 12);
            contentBytes = ByteUtil.appendBytes(contentBytes, customerBytes);
            
            // These zero gaps hold every later field at a fixed offset in the record. Removing or
            // resizing one shifts everything after it.
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[6]);
            String venderName = onuCatvConfigure.getVendorName();
            byte[] venderNameBytes = ByteUtil.getBytesByString(venderName, 16);
            contentBytes = ByteUtil.appendBytes(contentBytes, venderNameBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[1]);
            String reversionLevel = onuCatvConfigure.getReversionLevel();
            byte[] reversionLevelBytes = ByteUtil.getBytesByString(reversionLevel, 4);
            contentBytes = ByteUtil.appendBytes(contentBytes, reversionLevelBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            String serial = onuCatvConfigure.getSerialNum();
            byte[] serialBytes = ByteUtil.getBytesByString(serial, 16);
            contentBytes = ByteUtil.appendBytes(contentBytes, serialBytes);
            
            String manuDate = onuCatvConfigure.getManuDate();
            byte[] manuDateBytes = ByteUtil.getBytesByString(manuDate, 8);
            contentBytes = ByteUtil.appendBytes(contentBytes, manuDateBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[1]);
            String venderNum = onuCatvConfigure.getVendorNum();
            byte[] venderNumBytes = ByteUtil.getBytesByString(venderNum, 30);
            contentBytes = ByteUtil.appendBytes(contentBytes, venderNumBytes);
            
            int tempAHi = onuCatvConfigure.getTempArmHi();
            byte[] tempAHiBytes = ByteUtil.getBytesByInt(tempAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempAHiBytes);
            
            int tempALo = onuCatvConfigure.getTempArmLo();
            byte[] tempALoBytes = ByteUtil.getBytesByInt(tempALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[12]);
            int vpdAHi = onuCatvConfigure.getVpdmodArmHi();
            byte[] vpdAHiBytes = ByteUtil.getBytesByInt(vpdAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdAHiBytes);
            
            int vpdALo = onuCatvConfigure.getVpdmodArmLo();
            byte[] vpdALoBytes = ByteUtil.getBytesByInt(vpdALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[4]);
            int rfAHi = onuCatvConfigure.getRfArmHi();
            byte[] rfAHiBytes = ByteUtil.getBytesByInt(rfAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfAHiBytes);
            
            int rfALo = onuCatvConfigure.getRfArmLo();
            byte[] rfALoBytes = ByteUtil.getBytesByInt(rfALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[12]);
            int rfCrtl = onuCatvConfigure.getRfCtrl().getValue();
            byte[] rfCrtlBytes = ByteUtil.getBytesByInt(rfCrtl, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfCrtlBytes);
            
            int rfOffset = onuCatvConfigure.getRfOffset();
            byte[] rfOffsetBytes = ByteUtil.getBytesByInt(rfOffset, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfOffsetBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[24]);
            int temp = onuCatvConfigure.getTemp();
            byte[] tempBytes = ByteUtil.getBytesByInt(temp, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            int vpdMon = onuCatvConfigure.getVpdMod();
            byte[] vpdMonBytes = ByteUtil.getBytesByInt(vpdMon, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdMonBytes);
            
            int rfMon = onuCatvConfigure.getRfMod();
            byte[] rfMonBytes = ByteUtil.getBytesByInt(rfMon, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfMonBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            int agc = onuCatvConfigure.getAgcHold().getValue();
            byte[] agcBytes = ByteUtil.getBytesByInt(agc, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, agcBytes);
            
            // A missing flash control is sent as 0.
            int flash = 0;
            if(onuCatvConfigure.getFlashCtrl() != null){
                flash = onuCatvConfigure.getFlashCtrl().getValue();
            }
            byte[] flashBytes = ByteUtil.getBytesByInt(flash, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, flashBytes);
            
            // Each record ends with 32 zero bytes. This closes the 213-byte record: 181 bytes of
            // fields and gaps plus this 32.
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[32]);
        }
        // Trailing 32 zero bytes follow the last record.
        contentBytes = ByteUtil.appendBytes(contentBytes, new byte[32]);
        int pktNum = 1;
        // The whole slot goes as one packet. The packet count of 1 is set first, then the data is
        // written at index .1 to match it.
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCCatvNum") + ".0", new SnmpInt(pktNum), new int[0]);
        // Compression is applied only when the buffer is longer than SbiConst.COMPRESS_LABEL.
        // Otherwise it is passed with the flag false.
        byte[] zipBs = SbiUtils.getCompressBytes(contentBytes, contentBytes.length > SbiConst.COMPRESS_LABEL);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCCatvConfigure") + ".1", new SnmpString(zipBs), new int[0]);
    }
    
    /**
     * Splits the ONUs by slot and sends one CATV packet per slot. A slot's settings reach the
     * device only in that slot's call.
     */
    public void setOnuCatvConfigures(EqNaming ne, Map<OnuParam, OnuCatvConfigure> map){
        Set<OnuParam> onus = map.keySet();
        // The key set is copied into a list for grouping by slot. The grouped lists are then used
        // to pick values back out of the caller's map.
        List<OnuParam> temp = new ArrayList<>();
        for(OnuParam onu:onus){
            temp.add(onu);
        }
        Map<Integer, List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, temp);
        for(Integer slot:onusBySlot.keySet()){
            Map<OnuParam, OnuCatvConfigure> dataInslot = new HashMap<>();
            List<OnuParam> onuInSlot = onusBySlot.get(slot);
            for(OnuParam onu:onuInSlot){
                // Each value comes from the caller's map under the same OnuParam key.
                dataInslot.put(onu, map.get(onu));
            }
            setOnuCatvConfiguresBySlot(ne, dataInslot);
        }
    }
    
    /**
     * Reads the SIP phone, user name and password for one POTS port. The query is an SNMP set
     * whose value selects the port, and the agent's reply carries the data. The request is 4
     * (count of 1) + 2*4 (slot, PON, ONU, POTS) + 12 zero bytes = 28 bytes. Reply fields start at
     * offset 28, right after that length.
     */
    public SipUserConf getSipUserConf(EqNaming olt, SipUserConf sipUserConf) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
        int item = 1;
        // Only the slot is converted to device numbering. PON, ONU and POTS numbers go as given.
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, sipUserConf.getSlotNo());
        int ponNo = sipUserConf.getPonNo();
        int onuNo = sipUserConf.getOnuNo();
        int potsNo = sipUserConf.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.19", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        // Fields in the reply: phone at 28..43, user name at 44..75, password at 76..91.
        String phone = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 28, 16));
        String userName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 44, 32));
        String userPwd = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 76, 16));
        sipUserConf.setUserPhone(phone);
        sipUserConf.setSipUserName(userName);
        sipUserConf.setSipUserPwd(userPwd);
        return sipUserConf;
    }
    
    /**
     * Reads the H.248 user TID for one POTS port. It uses the same 28-byte request as the SIP
     * query, sent to a different OID. The TID is the 32 bytes at offset 28.
     */
    public H248UserTidConf getH248UserTidConf(EqNaming olt, H248UserTidConf h248UserTidConf){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, h248UserTidConf.getSlotNo());
        int ponNo = h248UserTidConf.getPonNo();
        int onuNo = h248UserTidConf.getOnuNo();
        int potsNo = h248UserTidConf.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.18", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        String name = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 28, 32));
        h248UserTidConf.setUserTid(name);
        return h248UserTidConf;
    }
    
    /**
     * Reads the fax mode and voice mode for one POTS port. It uses the same 28-byte request. The
     * reply holds two 2-byte codes at offsets 28 and 30, which are mapped to their enums.
     */
    public FaxModemConf getFaxModemConf(EqNaming olt, FaxModemConf faxModemConf){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, faxModemConf.getSlotNo());
        int ponNo = faxModemConf.getPonNo();
        int onuNo = faxModemConf.getOnuNo();
        int potsNo = faxModemConf.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.17", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        FaxMode faxMode = FaxMode.getFaxMode(ByteUtil.getIntByBytes(bs, 28, 2));
        VoiceMode crtlMode = VoiceMode.getVoiceMode(ByteUtil.getIntByBytes(bs, 30, 2));
        faxModemConf.setFaxMode(faxMode);
        faxModemConf.setVoiceMode(crtlMode);
        return faxModemConf;
    }
    
    /**
     * Reads NGN port status, end ID, RTP resource name and RTP port for one POTS port. It uses the
     * same 28-byte request.
     */
    public NgnUserPortStatus getNgnUserPortStatus(EqNaming olt, NgnUserPortStatus ngnUserPortStatus){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, ngnUserPortStatus.getSlotNo());
        int ponNo = ngnUserPortStatus.getPonNo();
        int onuNo = ngnUserPortStatus.getOnuNo();
        int potsNo = ngnUserPortStatus.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.14", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        NGNUserPortSatus status = NGNUserPortSatus.getNGNUserPortSatus(ByteUtil.getIntByBytes(bs, 28, 2));
        String endID = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 30, 20));
        String rtpRes = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 50, 16));
        int port = ByteUtil.getIntByBytes(bs, 64, 2);
        ngnUserPortStatus.setPortStatus(status);
        ngnUserPortStatus.setEndID(endID);
        ngnUserPortStatus.setRtpResourceName(rtpRes);
        ngnUserPortStatus.setRtpPort(port);
        return ngnUserPortStatus;
    }
    
    /**
     * Reads the ONU-level H.248 protocol settings. No POTS number is sent.
     */
    public H248ProtocolConfig getH248ProtocolConfig(EqNaming olt, H248ProtocolConfig h248ProtocolConfig) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, h248ProtocolConfig.getSlotNo());
        int ponNo = h248ProtocolConfig.getPonNo();
        int onuNo = h248ProtocolConfig.getOnuNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        // The padding is 14 instead of 12 because there is no POTS field. This keeps the request
        // at 4 + 2*3 + 14 = 28 bytes, so reply fields still start at offset 28.
        bytes = ByteUtil.appendBytes(bytes, new byte[14]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.16", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        int mgPort = ByteUtil.getIntByBytes(bs, 28, 2);
        // Switch addresses are 4 raw bytes, turned into address text. Each is followed by a 2-byte
        // port.
        String mSwitchIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 30, 4));
        int mSwitchPort = ByteUtil.getIntByBytes(bs, 34, 2);
        String sSwitchIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 36, 4));
        int sSwitchPort = ByteUtil.getIntByBytes(bs, 40, 2);
        int onuRegMgc = ByteUtil.getIntByBytes(bs, 42, 2);
        int regMode = ByteUtil.getIntByBytes(bs, 44, 2);
        // The MG ID takes the 64 bytes at 46..109. The heartbeat mode, period and count follow as
        // 2-byte values at 110, 112 and 114.
        String mgID = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 46, 64));
        int hbMode = ByteUtil.getIntByBytes(bs, 110, 2);
        int hbPeroid = ByteUtil.getIntByBytes(bs, 112, 2);
        int hbTimes = ByteUtil.getIntByBytes(bs, 114, 2);
        h248ProtocolConfig.setMgPort(mgPort);
        h248ProtocolConfig.setMSwitchIP(mSwitchIP);
        h248ProtocolConfig.setMSwitchPort(mSwitchPort);
        h248ProtocolConfig.setSSwitchIP(sSwitchIP);
        h248ProtocolConfig.setSSwitchPort(sSwitchPort);
        h248ProtocolConfig.setOnuRegMgc(OnuRegMGC.getOnuRegMGC(onuRegMgc));
        h248ProtocolConfig.setRegMode(OnuRegMode.getOnuRegMode(regMode));
        h248ProtocolConfig.setMgID(mgID);
        h248ProtocolConfig.setHbMode(HeartbeatMode.getHeartbeatMode(hbMode));
        h248ProtocolConfig.setHbPeroid(hbPeroid);
        h248ProtocolConfig.setHbTimes(hbTimes);
        return h248ProtocolConfig;
    }

}
