/*
 * Maps one VLAN strip entry of a service profile to a Hibernate entity. It holds the profile name
 * srvPName, a vlanMode string, two int identifiers srvPMVlanStripPId and srvPMVlanStripPortId, the
 * owning network element, and an Action marker. The accessors only read and write fields and add
 * no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile;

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

@Entity
@Proxy(lazy = false)
public class GponSPMulVlanStrip extends Bo {

    private static final long serialVersionUID = -3125826602391349434L;
    /**
     * The key is null until Hibernate assigns it on persist, and the provider picks the generator
     * because the strategy is AUTO.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The network element is stored through a user type named by a string, so renaming that class
     * fails only at runtime.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    private String srvPName;

    /**
     * vlanMode is kept as free text and is not checked here, so any value a caller sets is
     * persisted as given.
     */
    private String vlanMode;

    /**
     * Both int identifiers default to 0 when never set, and once persisted that 0 looks the same
     * as a real 0.
     */
    private int srvPMVlanStripPId;
    
    private int srvPMVlanStripPortId;

    /**
     * enumClassName must name the imported Action enum exactly, since it is a string the compiler
     * cannot check.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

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

    public String getSrvPName() {
        return srvPName;
    }

    public void setSrvPName(String srvPName) {
        this.srvPName = srvPName;
    }

    public String getVlanMode() {
        return vlanMode;
    }

    public void setVlanMode(String vlanMode) {
        this.vlanMode = vlanMode;
    }

    public int getSrvPMVlanStripPortId() {
        return srvPMVlanStripPortId;
    }

    public void setSrvPMVlanStripPortId(int srvPMVlanStripPortId) {
        this.srvPMVlanStripPortId = srvPMVlanStripPortId;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getSrvPMVlanStripPId() {
        return srvPMVlanStripPId;
    }

    public void setSrvPMVlanStripPId(int srvPMVlanStripPId) {
        this.srvPMVlanStripPId = srvPMVlanStripPId;
    }
    
}
