/*
 * Declares the EDFA operations of the southbound layer, and every one of its ten methods takes an
 * EqNaming as its first argument. Readers and writers come in pairs over the same types, such as
 * getSnmpAgentInfo with setSnmpAgentInfo and getSnmpAgentTableInfo with setSnmpAgentTableInfos, so
 * a caller can read values, edit them and write them back.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;

import java.util.List;

/**
 * Photon EDFA I/F class
 * 
 */
public interface IPhotonEdfaSbi {

    public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming eqNaming);

    public void setSnmpAgentInfo(EqNaming eqNaming,SnmpAgentInfo snmpAgentInfo);

    public SnmpAgentInfo getSnmpAgentInfo(EqNaming eqNaming);

    public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming eqNaming);

    public void setSnmpAgentTableInfos(EqNaming eqNaming,List<SnmpAgentTableInfo> tableInfos);

    public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming eqNaming);

    public List<Alarm> getOtherTrapAlarmInfo(EqNaming eqNaming);

    /**
     * Unlike the other readers here, this one takes an existing globalAgentInfo along with the
     * naming and returns one; setGlobalAgentInfos writes the same type back.
     */
    public globalAgentInfo getGlobalAgentInfo(EqNaming eqNaming,globalAgentInfo globalagentinfo);

    public void setGlobalAgentInfos(EqNaming eqNaming,globalAgentInfo globalagentinfo);

    public List<CommDeviceInfos> getPhoTonDeviceResults(EqNaming eqNaming);
}
