package com.dradetia.lorvero.sbiproxy.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Photon EDFA设备接口
 */
public interface IPhotonEdfaService {
    /**
     * 获取EDFA详细信息
     */
    public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming oltNaming, boolean refreshFlag);
    
    /**
     * Edfa SNMP基本信息设置
     */
    void setSnmpAgentInfo(EqNaming eqNaming, SnmpAgentInfo snmpAgentInfo);

    //获取EDFA ---SNMP基本配置
    SnmpAgentInfo getSnmpAgentInfo(EqNaming oltNaming, boolean refreshFlag);

    //Edfa  SNMP Agent表配置获取  get--list
    List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming eqNaming, boolean refresh);

    //EDFA SNMP Agent表配置设置
    void setSnmpAgentTableInfos(EqNaming eqNaming, List<SnmpAgentTableInfo> snmpAgentTableInfos);

    /**
     * 获取EDFA电源状态信息
     */
    public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming oltNaming, boolean refreshFlag);

    //globalAgent information
    public globalAgentInfo getGlobalAgentInfo(EqNaming eqNaming, globalAgentInfo globalAgentInfo);

    //globalAgent information set
    public void setGlobalAgentInfos(EqNaming eqNaming, globalAgentInfo globalAgentInfo);

    //获取EDFA设备信息
    public List<CommDeviceInfos> getPhoTonDeviceResults(EqNaming oltNaming, boolean refreshFlag);
}
