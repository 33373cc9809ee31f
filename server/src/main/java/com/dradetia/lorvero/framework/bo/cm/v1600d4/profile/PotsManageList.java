/*
 * Persistent record that enables or disables a POTS port within a VoIP profile, identified by
 * network element, VoIP profile number and port number. The enable flag is mapped through
 * EnumUserType, which is given the Enable class by name. The ProfileAction action field is marked
 * @Transient, so it is never stored and exists only on the instance.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
public class PotsManageList extends Bo {
    /**
     * Serialization version; any change makes older serialized copies unreadable.
     */
    private static final long serialVersionUID = 5665903260963432752L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * Keyed by voipProfileNo instead of an alarm or service profile number; reads 0 when unset.
     */
    private int voipProfileNo;
    private int ctcPotsNo;
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable ctcPotsEnable;
    
    /**
     * Never written to the table, so a loaded instance carries null here.
     */
    @Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={
            @Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")
    })
    private ProfileAction ctcPotsMgAction;

    /**
     * Null until the entity is first saved and the provider assigns the generated key.
     */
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

    public int getVoipProfileNo() {
        return voipProfileNo;
    }

    public void setVoipProfileNo(int voipProfileNo) {
        this.voipProfileNo = voipProfileNo;
    }

    public int getCtcPotsNo() {
        return ctcPotsNo;
    }

    public void setCtcPotsNo(int ctcPotsNo) {
        this.ctcPotsNo = ctcPotsNo;
    }

    public Enable getCtcPotsEnable() {
        return ctcPotsEnable;
    }

    public void setCtcPotsEnable(Enable ctcPotsEnable) {
        this.ctcPotsEnable = ctcPotsEnable;
    }

    public ProfileAction getCtcPotsMgAction() {
        return ctcPotsMgAction;
    }

    public void setCtcPotsMgAction(ProfileAction ctcPotsMgAction) {
        this.ctcPotsMgAction = ctcPotsMgAction;
    }
    
}
