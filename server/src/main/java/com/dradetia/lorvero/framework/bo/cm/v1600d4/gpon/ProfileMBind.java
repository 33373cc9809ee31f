/*
 * Holds the profile bindings of one ONU: its PON and ONU numbers, PON port name, device type and
 * display name, plus the bound number and name of each of the line, service, alarm and traffic
 * profiles. Unlike the other classes here, it has no Entity annotation and no id, so it is not a
 * mapped table of its own but only a value holder extending Bo. It pairs each binding's name with
 * a number, whereas ProfileManualBindCfgInfo keeps only names. Every accessor plainly reads or
 * writes one field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * ONU模板绑定信息
 */
public class ProfileMBind extends Bo {
    /**
     * Fixed serialization version for any serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Carries the same EqNaming user type annotation as the entity classes, although this class
     * itself is not declared an entity.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * PON端口号
     */
    private int profileBindPonNo;

    /**
     * ONU编号
     */
    private int profileBindOnuNo;

    /**
     * PON口名称
     */
    private String ponName;

    /**
     * 设备类型
     */
    private DeviceType deviceType;

    /**
     * A free-form display name with no default, so it reads null until set.
     */
    private String onuDisplayName;
    /**
     * 关联绑定的线路模板序号
     */
    private int lineBindNo;
    /**
     * 关联绑定的线路模板名称
     */
    private String lineBindName;
    /**
     * 关联绑定的业务模板序号
     */
    private int srvBindNo;
    /**
     * 关联绑定的业务模板名称
     */
    private String srvBindName;
    /**
     * 关联绑定的告警配置模板序号
     */
    private int alarmBindNo;
    /**
     * 关联绑定的告警配置模板名称
     */
    private String alarmBindName;
    /**
     * 关联绑定的流量模板序号
     */
    private int priBindNo;
    /**
     * 关联绑定的流量模板名称
     */
    private String priBindName;

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getProfileBindPonNo() {
        return profileBindPonNo;
    }

    public void setProfileBindPonNo(int profileBindPonNo) {
        this.profileBindPonNo = profileBindPonNo;
    }

    public int getProfileBindOnuNo() {
        return profileBindOnuNo;
    }

    public void setProfileBindOnuNo(int profileBindOnuNo) {
        this.profileBindOnuNo = profileBindOnuNo;
    }

    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    /**
     * The device type is a plain enum field with no user type annotation, and it is null until
     * set.
     */
    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getOnuDisplayName() {
        return onuDisplayName;
    }

    public void setOnuDisplayName(String onuDisplayName) {
        this.onuDisplayName = onuDisplayName;
    }

    /**
     * Each binding number is an int that reads zero until set, so a zero here cannot be told apart
     * from an unset number.
     */
    public int getLineBindNo() {
        return lineBindNo;
    }

    public void setLineBindNo(int lineBindNo) {
        this.lineBindNo = lineBindNo;
    }

    public String getLineBindName() {
        return lineBindName;
    }

    public void setLineBindName(String lineBindName) {
        this.lineBindName = lineBindName;
    }

    public int getSrvBindNo() {
        return srvBindNo;
    }

    public void setSrvBindNo(int srvBindNo) {
        this.srvBindNo = srvBindNo;
    }

    public String getSrvBindName() {
        return srvBindName;
    }

    public void setSrvBindName(String srvBindName) {
        this.srvBindName = srvBindName;
    }

    public int getAlarmBindNo() {
        return alarmBindNo;
    }

    public void setAlarmBindNo(int alarmBindNo) {
        this.alarmBindNo = alarmBindNo;
    }

    public String getAlarmBindName() {
        return alarmBindName;
    }

    public void setAlarmBindName(String alarmBindName) {
        this.alarmBindName = alarmBindName;
    }

    public int getPriBindNo() {
        return priBindNo;
    }

    public void setPriBindNo(int priBindNo) {
        this.priBindNo = priBindNo;
    }

    public String getPriBindName() {
        return priBindName;
    }

    public void setPriBindName(String priBindName) {
        this.priBindName = priBindName;
    }

}
