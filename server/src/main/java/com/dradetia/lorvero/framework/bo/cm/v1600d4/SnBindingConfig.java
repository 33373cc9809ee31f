/*
 * Holds one SN binding entry as a Hibernate-persisted entity, pairing a MAC string, VLAN, IP
 * string, port index and lease value with a binding type and a binding action. Because @Id sits on
 * a field, JPA uses field access, so the stored columns follow the field names and the getters and
 * setters are plain accessors without checks. Callers fill the object through the setters and save
 * it, and the persistence layer then assigns the id.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindingType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * SN Binding Configuration information.
 *
 */
@Proxy(lazy=false)
@Entity
public class SnBindingConfig extends Bo {
    /**
     * Fixed so serialized instances stay readable after the class is recompiled; change it only
     * when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 3410767159626753548L;
    
    /**
     * AUTO lets the persistence provider pick the key-generation strategy; id stays null until the
     * entity is first saved.
     */
    @Id @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The user type is named by a string, so renaming or moving that class breaks this mapping at
     * runtime rather than at compile time.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * Primitive int fields like this one start at 0 and can't be null, so an unset value is stored
     * as 0, unlike the String fields, which start as null.
     */
    private int snBindingid;

    private String snBindMAC;
    private int snBindVlan;

    private String snBindIP;

    private int snBindPortIndex;
    private int snBindLease;

    //binding type
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindingType") 
    })
    private SnBindingType snBindingType;

    //binding action
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindAction") 
    })
    private SnBindAction snBindAction;

    /**
     * JPA needs this public no-argument constructor to build instances when it loads rows.
     */
    public SnBindingConfig() {
        super();
    }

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

    public String getSnBindMAC() {
        return snBindMAC;
    }

    public void setSnBindMAC(String snBindMAC) {
        this.snBindMAC = snBindMAC;
    }

    public int getSnBindVlan() {
        return snBindVlan;
    }

    public void setSnBindVlan(int snBindVlan) {
        this.snBindVlan = snBindVlan;
    }

    public String getSnBindIP() {
        return snBindIP;
    }

    public void setSnBindIP(String snBindIP) {
        this.snBindIP = snBindIP;
    }

    public int getSnBindPortIndex() {
        return snBindPortIndex;
    }

    public void setSnBindPortIndex(int snBindPortIndex) {
        this.snBindPortIndex = snBindPortIndex;
    }

    public int getSnBindLease() {
        return snBindLease;
    }

    public void setSnBindLease(int snBindLease) {
        this.snBindLease = snBindLease;
    }

    public SnBindAction getSnBindAction() {
        return snBindAction;
    }
    public void setSnBindAction(SnBindAction snBindAction) {
        this.snBindAction = snBindAction;
    }

    /**
     * snBindingid is a caller-set int kept apart from the generated id key.
     */
    public int getSnBindingid() {
        return snBindingid;
    }

    public void setSnBindingid(int snBindingid) {
        this.snBindingid = snBindingid;
    }

    public SnBindingType getSnBindingType() {
        return snBindingType;
    }

    public void setSnBindingType(SnBindingType snBindingType) {
        this.snBindingType = snBindingType;
    }
}
