/*
 * Persistent record for a port statistics alarm within an alarm profile. It holds the network
 * element, profile number, Ethernet port number, statistic type, its enable flag and the int
 * portStatAlarmTld. Hibernate maps each field directly, and getters and setters only read and
 * write the fields. The add/delete action is kept on the object alone and never reaches the
 * database.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With proxying disabled, references to this entity resolve to real, loaded instances.
 */
@Entity
@Proxy(lazy = false)
public class PortStatAlarmList extends Bo {
    /**
     * Serialization version; the value only has to stay fixed for this class, and any change
     * breaks reading older serialized copies.
     */
    private static final long serialVersionUID = 5665903260963432752L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    /**
     * Converted by the named user type, so the column layout of the naming depends on that class
     * and not on this one.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private int alarmProfileNo;
    private int portStatAlarmEthNo;
    private AlarmPortStatType portStatAlarmType;
    private Enable portStatAlarmTypeEn;
    /**
     * Stored as a plain int column; it reads 0 when never set, and no range check happens in this
     * class.
     */
    private int portStatAlarmTld;
    
    /**
     * Transient, so it is null on every loaded row until it is set on the instance.
     */
    @Transient
    private AddDeleteAction portStatAlarmAction;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getAlarmProfileNo() {
        return alarmProfileNo;
    }

    public void setAlarmProfileNo(int alarmProfileNo) {
        this.alarmProfileNo = alarmProfileNo;
    }

    public int getPortStatAlarmEthNo() {
        return portStatAlarmEthNo;
    }

    public void setPortStatAlarmEthNo(int portStatAlarmEthNo) {
        this.portStatAlarmEthNo = portStatAlarmEthNo;
    }

    public AlarmPortStatType getPortStatAlarmType() {
        return portStatAlarmType;
    }

    public void setPortStatAlarmType(AlarmPortStatType portStatAlarmType) {
        this.portStatAlarmType = portStatAlarmType;
    }

    public Enable getPortStatAlarmTypeEn() {
        return portStatAlarmTypeEn;
    }

    public void setPortStatAlarmTypeEn(Enable portStatAlarmTypeEn) {
        this.portStatAlarmTypeEn = portStatAlarmTypeEn;
    }

    public int getPortStatAlarmTld() {
        return portStatAlarmTld;
    }

    public void setPortStatAlarmTld(int portStatAlarmTld) {
        this.portStatAlarmTld = portStatAlarmTld;
    }

    public AddDeleteAction getPortStatAlarmAction() {
        return portStatAlarmAction;
    }

    public void setPortStatAlarmAction(AddDeleteAction portStatAlarmAction) {
        this.portStatAlarmAction = portStatAlarmAction;
    }
    
}
