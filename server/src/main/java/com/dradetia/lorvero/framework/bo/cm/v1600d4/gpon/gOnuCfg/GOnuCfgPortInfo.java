/*
 * Holds per-port settings of one ONU port (admin state, loop detection, speed and an int action
 * code) in a plain bean that extends Bo, addressed by ne plus PON, ONU and port indexes. All
 * fields sit behind unchecked getters and setters, so each int left unset reads as 0 and ne and id
 * read as null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class GOnuCfgPortInfo extends Bo {
    private static final long serialVersionUID = 1994088229991133770L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Network element naming, mapped through EqNamingUserType.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private int ponIndex;
    
    private int onuIndex;
    
    /**
     * Port number within the ONU; together with ponIndex and onuIndex it picks out one port.
     */
    private int onuPortIndex;
    
    /**
     * Numeric admin state code; the getter and setter use this same spelling, so a rename must
     * change all three together.
     */
    private int adminStauts;
    
    /**
     * Loop detection as a numeric code; nothing here limits it to particular values.
     */
    private int loopDetect;
    
    private int portSpeed;
    
    /**
     * Int action code, as in GOnuCfgMiscInfo, not the Action enum used by the VLAN and service
     * classes.
     */
    private int action;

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

    public int getPonIndex() {
        return ponIndex;
    }

    public void setPonIndex(int ponIndex) {
        this.ponIndex = ponIndex;
    }

    public int getOnuIndex() {
        return onuIndex;
    }

    public int getOnuPortIndex() {
        return onuPortIndex;
    }

    public void setOnuPortIndex(int onuPortIndex) {
        this.onuPortIndex = onuPortIndex;
    }

    public int getAdminStauts() {
        return adminStauts;
    }

    public void setAdminStauts(int adminStauts) {
        this.adminStauts = adminStauts;
    }

    public int getLoopDetect() {
        return loopDetect;
    }

    public void setLoopDetect(int loopDetect) {
        this.loopDetect = loopDetect;
    }

    public int getPortSpeed() {
        return portSpeed;
    }

    public void setPortSpeed(int portSpeed) {
        this.portSpeed = portSpeed;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setOnuIndex(int onuIndex) {
        this.onuIndex = onuIndex;
    }
}
