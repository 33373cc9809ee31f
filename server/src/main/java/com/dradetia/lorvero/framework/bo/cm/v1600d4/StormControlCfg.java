/*
 * Stores the storm-control settings of one port as a Hibernate-persisted entity: a port number,
 * and for broadcast, multicast and unknown traffic an Enable flag paired with a rate value. The
 * flags are Enable values stored through EnumUserType, and the rates are plain ints that start at
 * 0. Because @Id is on a field, JPA uses field access, so the accessors carry no logic and columns
 * follow the field names.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Storm control configuration of a port.
 */
@Proxy(lazy=false)
@Entity
public class StormControlCfg extends Bo{
    /**
     * Fixed serial version so serialized instances stay readable across recompiles.
     */
    private static final long serialVersionUID = 3681018191801908911L;

    /**
     * Key chosen by the provider's AUTO strategy; null until the entity is first saved.
     */
    @Id @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * Port number as a primitive int; an unset value is 0.
     */
    private int stormCtrPid;//端口号
    /**
     * Each traffic kind has its own Enable flag, mapped by EnumUserType from the enumClassName
     * string, which must follow any rename or move of Enable.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") 
    })
    private Enable broadcastStormCtrEn;//广播包风暴控制使能
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") 
    })
    private Enable multicastStormCtrEn;//多播包风暴控制使能
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") 
    })
    private Enable unknownStormCtrEn;//单播包风暴控制使能
    /**
     * The rates are independent of the enable flags: nothing here clears or checks a rate based on
     * what its flag holds, so both are stored as given.
     */
    private int broadcastSpeed;//广播包风暴控制速率
    private int multicastSpeed;//多播包风暴控制速率
    private int unknownSpeed;//单播包风暴控制速率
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
    public int getStormCtrPid() {
        return stormCtrPid;
    }
    public void setStormCtrPid(int stormCtrPid) {
        this.stormCtrPid = stormCtrPid;
    }
    public Enable getBroadcastStormCtrEn() {
        return broadcastStormCtrEn;
    }
    public void setBroadcastStormCtrEn(Enable broadcastStormCtrEn) {
        this.broadcastStormCtrEn = broadcastStormCtrEn;
    }
    public Enable getMulticastStormCtrEn() {
        return multicastStormCtrEn;
    }
    public void setMulticastStormCtrEn(Enable multicastStormCtrEn) {
        this.multicastStormCtrEn = multicastStormCtrEn;
    }
    public Enable getUnknownStormCtrEn() {
        return unknownStormCtrEn;
    }
    public void setUnknownStormCtrEn(Enable unknownStormCtrEn) {
        this.unknownStormCtrEn = unknownStormCtrEn;
    }
    public int getBroadcastSpeed() {
        return broadcastSpeed;
    }
    public void setBroadcastSpeed(int broadcastSpeed) {
        this.broadcastSpeed = broadcastSpeed;
    }
    public int getMulticastSpeed() {
        return multicastSpeed;
    }
    public void setMulticastSpeed(int multicastSpeed) {
        this.multicastSpeed = multicastSpeed;
    }
    public int getUnknownSpeed() {
        return unknownSpeed;
    }
    public void setUnknownSpeed(int unknownSpeed) {
        this.unknownSpeed = unknownSpeed;
    }

    
}
