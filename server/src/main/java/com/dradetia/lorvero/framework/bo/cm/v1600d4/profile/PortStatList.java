/*
 * Persistent row for per-port statistics settings inside a service profile: network element,
 * service profile number, Ethernet port number, a monitor enable flag and a statistics cycle
 * value. Unlike the alarm list entities, this entity persists its action field, mapped through
 * EnumUserType with ProfileAction as its enum class, so the requested action survives a save and
 * reload. Both enum fields pass their class to the user type through the enumClassName parameter.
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PortStatList extends Bo {
    /**
     * Serialization version; changing it invalidates previously serialized instances.
     */
    private static final long serialVersionUID = -975043269707573060L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * Keyed by srvProfileNo rather than an alarm profile number; like the other ints it reads 0 if
     * never set.
     */
    private int srvProfileNo;
    private int portStatEthNo;
    /**
     * EnumUserType receives the enum class by name through enumClassName, so this string must be
     * updated if the Enable class moves or is renamed.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
    private Enable ctcMonitorStatus;
    /**
     * Plain int column; no unit or bounds are enforced here.
     */
    private int ctcStatCycle;
    /**
     * Persisted, not transient: whatever action is set is written with the row and comes back on
     * load.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction"))
    private ProfileAction portStatAction;

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSrvProfileNo() {
        return srvProfileNo;
    }

    public void setSrvProfileNo(int srvProfileNo) {
        this.srvProfileNo = srvProfileNo;
    }

    public int getPortStatEthNo() {
        return portStatEthNo;
    }

    public void setPortStatEthNo(int portStatEthNo) {
        this.portStatEthNo = portStatEthNo;
    }

    public Enable getCtcMonitorStatus() {
        return ctcMonitorStatus;
    }

    public void setCtcMonitorStatus(Enable ctcMonitorStatus) {
        this.ctcMonitorStatus = ctcMonitorStatus;
    }

    public int getCtcStatCycle() {
        return ctcStatCycle;
    }

    public void setCtcStatCycle(int ctcStatCycle) {
        this.ctcStatCycle = ctcStatCycle;
    }

    public ProfileAction getPortStatAction() {
        return portStatAction;
    }

    public void setPortStatAction(ProfileAction portStatAction) {
        this.portStatAction = portStatAction;
    }
    
}
