package com.dradetia.lorvero.interfaces.client.photon.edfa;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Both the bean and the service are registered as "otherDeviceFacade", not under a name derived
 * from this interface, so lookups must use that string. Most getters take a refreshThis flag.
 * getGlobalAgentInfo instead takes a globalAgentInfo argument and returns the same type.
 */
@Facade(serviceBean = "otherDeviceFacade", serviceName = "otherDeviceFacade")
public interface IPhotonEdfaFacade {
    /**
     * 获取edfa设备的详细信息
     *
     * @param naming
     * @param refreshThis 是否重新请求数据
     * @return
     */
    public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming naming, boolean refreshThis);

    /**
     * 设置snmp配置信息
     *
     * @param naming
     * @param snmpAgentInfo
     */
    public void setSnmpAgentInfo(EqNaming naming, SnmpAgentInfo snmpAgentInfo);

    /**
     * 获取snmp的agent信息
     *
     * @param naming
     * @param refreshThis
     * @return
     */
    public SnmpAgentInfo getSnmpAgentInfo(EqNaming naming, boolean refreshThis);

    /**
     * 获取snmp agent的表信息
     *
     * @param naming
     * @param refreshThis
     * @return
     */
    public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming naming, boolean refreshThis);

    /**
     * 设置snmp agent表的信息
     *
     * @param naming
     * @param snmpAgentTableInfoList
     */
    public void setSnmpAgentTableInfos(EqNaming naming, List<SnmpAgentTableInfo> snmpAgentTableInfoList);

    /**
     * 获取edfa的电源支持信息
     *
     * @param naming
     * @param refreshThis
     * @return
     */
    public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming naming, boolean refreshThis);

    /**
     * 获取edfa的全局agent信息
     *
     * @param naming
     * @param globalAgentInfo
     */
    public globalAgentInfo getGlobalAgentInfo(EqNaming naming, globalAgentInfo globalAgentInfo);

    /**
     * 设置edfa的全局agent信息
     * @param naming
     * @param globalAgentInfo
     */
    public void setGlobalAgentInfos(EqNaming naming, globalAgentInfo globalAgentInfo);


}
