/*
 * Stores one SNMP community entry as a Hibernate-persisted entity: an index, the nameSetting and
 * RightSetting strings and an Action value. Because @Id is on a field, JPA uses field access, so
 * stored names follow the field names even where the accessor names differ.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * SNMP Community information.
 *
 */
@Proxy(lazy=false)
@Entity
public class SnmpCommunityInfo extends Bo {
    private static final long serialVersionUID = 2978411615618834617L;


    /**
     * Key chosen by the provider's AUTO strategy; null until the entity is first saved.
     */
    @Id @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * Exposed as the bean property index through getIndex and setIndex, while the persisted name
     * follows the field name indexCommuit; it starts at 0 when unset.
     */
    private int indexCommuit;

    private String nameSetting;
    /**
     * Capitalized field; the accessors expose it as rightSetting, but the stored name follows this
     * field's spelling.
     */
    private String RightSetting;

    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { 
            @Parameter(name  = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") 
    })
    private Action action;

    /**
     * JPA needs this public no-argument constructor to create instances when loading rows.
     */
    public SnmpCommunityInfo() {
        super();
    }

    public int getIndex() {
        return indexCommuit;
    }

    public void setIndex(int index) {
        this.indexCommuit = index;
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

    public String getNameSetting() {
        return nameSetting;
    }

    public void setNameSetting(String nameSetting) {
        this.nameSetting = nameSetting;
    }

    public String getRightSetting() {
        return RightSetting;
    }

    public void setRightSetting(String rightSetting) {
        this.RightSetting = rightSetting;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }


}
