/*
 * Persists one SNMP trap destination for a device as a Hibernate entity: a trap group index, a
 * host IP string, a UDP port, a community name and the SNMP version the host runs. The fields
 * match those of MduSnmpTrapSet, except that this class adds the generated id and trapIndex and
 * lacks that class's action field.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduSnmpTrapCfg extends Bo {

    /**
     * The generated id is separate from trapIndex. The id is the database key, while trapIndex is
     * a plain int set by the caller, so nothing here keeps trapIndex unique per device.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    @Exclude
    private Long id;
    /**
     * 设备名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;
    /**
     * Trap设置组号
     */
    private int trapIndex;
    /**
     * TRAP主机IP地址
     */
    private String trapHostIpSetting;
    /**
     * TRAP主机端口号
     */
    private int trapUdpPortSetting;
    /**
     * Trap配置团体名
     */
    private String trapCommunityNameSetting;
    /**
     * TRAP主机运行的SNMP协议版本
     */
    private SnmpVersion trapVersionSetting;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public int getTrapIndex() {
        return trapIndex;
    }

    public void setTrapIndex(int trapIndex) {
        this.trapIndex = trapIndex;
    }

    public String getTrapHostIpSetting() {
        return trapHostIpSetting;
    }

    public void setTrapHostIpSetting(String trapHostIpSetting) {
        this.trapHostIpSetting = trapHostIpSetting;
    }

    /**
     * The UDP port is an int with no range check, so values outside 0 to 65535 are stored as
     * given, and a port never set reads as 0.
     */
    public int getTrapUdpPortSetting() {
        return trapUdpPortSetting;
    }

    public void setTrapUdpPortSetting(int trapUdpPortSetting) {
        this.trapUdpPortSetting = trapUdpPortSetting;
    }

    public String getTrapCommunityNameSetting() {
        return trapCommunityNameSetting;
    }

    public void setTrapCommunityNameSetting(String trapCommunityNameSetting) {
        this.trapCommunityNameSetting = trapCommunityNameSetting;
    }

    public SnmpVersion getTrapVersionSetting() {
        return trapVersionSetting;
    }

    public void setTrapVersionSetting(SnmpVersion trapVersionSetting) {
        this.trapVersionSetting = trapVersionSetting;
    }
}
