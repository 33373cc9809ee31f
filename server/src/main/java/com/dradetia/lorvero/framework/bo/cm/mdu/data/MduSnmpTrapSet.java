/*
 * Carries the settings for an SNMP trap destination of a device: host IP, UDP port, community
 * name, SNMP version, plus a MduUserAction value for the operation. It has no id field and no
 * @Entity annotation, so unlike MduSnmpTrapCfg it only holds whatever values are passed through
 * its accessors.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduUserAction;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * SNMP TRAP CONFIG实体类
 */
public class MduSnmpTrapSet extends Bo {

    /**
     * 设备名称
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;
    /**
     * TRAP主机IP地址
     */
    private String trapHostIpSetting;
    /**
     * TRAP主机端口号
     */
    private int trapUdpPortSetting;
    /**
     * Trap主机团体名
     */
    private String trapCommunityNameSetting;
    /**
     * TRAP主机运行的SNMP协议版本
     */
    private SnmpVersion trapVersionSetting;
    /**
     * 操作
     */
    private MduUserAction trapAction;

    /**
     * Overrides Bo's accessor so code holding a Bo can read the target device. With no id, the
     * device name and the trap settings are the only identifying data this object carries.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public String getTrapHostIpSetting() {
        return trapHostIpSetting;
    }

    public void setTrapHostIpSetting(String trapHostIpSetting) {
        this.trapHostIpSetting = trapHostIpSetting;
    }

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

    /**
     * Returns null when no action has been set, since the field has no initializer.
     */
    public MduUserAction getTrapAction() {
        return trapAction;
    }

    public void setTrapAction(MduUserAction trapAction) {
        this.trapAction = trapAction;
    }

}
