/*
 * Persistent record that sets a MAC address limit on one Ethernet port within a service profile,
 * keyed by network element, service profile number and port number. The limit is a plain int with
 * no bound checked in this class. The add/delete action stays on the instance and is not saved.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PriPortMacLimitList extends Bo {
    /**
     * Serialization version; changing it breaks deserializing older copies.
     */
    private static final long serialVersionUID = -479693082229372443L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private int srvProfileNo;
    /**
     * Port number and limit both default to 0 when not set, so a stored 0 cannot be told apart
     * from an unset value.
     */
    private int macLimitEthNo;
    private int macLimit;
    
    /**
     * Transient, so it is not stored; the action exists only while this object is in memory.
     */
    @Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction"))
    private AddDeleteAction macLimitAction;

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

    public int getSrvProfileNo() {
        return srvProfileNo;
    }

    public void setSrvProfileNo(int srvProfileNo) {
        this.srvProfileNo = srvProfileNo;
    }

    public int getMacLimitEthNo() {
        return macLimitEthNo;
    }

    public void setMacLimitEthNo(int macLimitEthNo) {
        this.macLimitEthNo = macLimitEthNo;
    }

    public int getMacLimit() {
        return macLimit;
    }

    public void setMacLimit(int macLimit) {
        this.macLimit = macLimit;
    }

    /**
     * Returns null after a load unless the caller has set an action on this instance.
     */
    public AddDeleteAction getMacLimitAction() {
        return macLimitAction;
    }

    public void setMacLimitAction(AddDeleteAction macLimitAction) {
        this.macLimitAction = macLimitAction;
    }
    
}
