/*
 * Persistent record linking an alarm profile number and an Ethernet port number on a network
 * element to a port alarm status type and its enable flag, as a JPA entity extending Bo. The
 * fields are plain bean properties with no logic between them. Hibernate fills them on load and
 * writes every field except the action on save. The action exists only on the in-memory object, so
 * a freshly loaded instance holds null there until a caller sets it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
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
 * Proxying is turned off, so Hibernate hands out real instances of this entity rather than lazy
 * proxies.
 */
@Entity
@Proxy(lazy = false)
public class PortAlarmStatusList extends Bo {
    /**
     * Serialization version; changing it makes copies serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5665903260963432752L;
    /**
     * Null until the provider assigns a key on save; AUTO lets the provider pick the generation
     * strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    /**
     * Stored through the named Hibernate user type, which decides how the element naming becomes
     * column data.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * Primitive ints cannot be null, so an unset number is stored and read back as 0.
     */
    private int alarmProfileNo;
    private int portAlarmEthNo;
    private AlarmPortStatusType portAlarmStatusType;
    private Enable portAlarmStatusEn;
    
    /**
     * Not persisted: a loaded instance has null here until a caller sets it.
     */
    @Transient
    private AddDeleteAction portAlarmStatusAction;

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

    public int getPortAlarmEthNo() {
        return portAlarmEthNo;
    }

    public void setPortAlarmEthNo(int portAlarmEthNo) {
        this.portAlarmEthNo = portAlarmEthNo;
    }

    public AlarmPortStatusType getPortAlarmStatusType() {
        return portAlarmStatusType;
    }

    public void setPortAlarmStatusType(AlarmPortStatusType portAlarmStatusType) {
        this.portAlarmStatusType = portAlarmStatusType;
    }

    public Enable getPortAlarmStatusEn() {
        return portAlarmStatusEn;
    }

    public void setPortAlarmStatusEn(Enable portAlarmStatusEn) {
        this.portAlarmStatusEn = portAlarmStatusEn;
    }

    public AddDeleteAction getPortAlarmStatusAction() {
        return portAlarmStatusAction;
    }

    public void setPortAlarmStatusAction(AddDeleteAction portAlarmStatusAction) {
        this.portAlarmStatusAction = portAlarmStatusAction;
    }
    
}
