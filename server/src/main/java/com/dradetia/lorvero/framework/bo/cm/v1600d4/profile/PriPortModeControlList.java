/*
 * Persistent record holding the mode control setting of one Ethernet port within a service
 * profile, keyed by network element, service profile number and port number. The mode is a
 * PriModeControl enum stored through EnumUserType, which receives the enum class by name, so the
 * string must keep pointing at that class. The add/delete action is transient: it travels with the
 * object but never reaches the table, and loaded rows hold null in it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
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
public class PriPortModeControlList extends Bo {
    /**
     * Serialization version; changing it invalidates previously serialized instances.
     */
    private static final long serialVersionUID = 307117003932666206L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private int srvProfileNo;
    private int modeControlEthNo;
    /**
     * Nullable, unlike the int fields: an unset mode stays null rather than taking a default
     * constant.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl"))
    private PriModeControl modeControl;
    
    /**
     * Not persisted; it is set per instance by whoever passes the record on.
     */
    @Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction"))
    private AddDeleteAction modeControlAction;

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

    public int getModeControlEthNo() {
        return modeControlEthNo;
    }

    public void setModeControlEthNo(int modeControlEthNo) {
        this.modeControlEthNo = modeControlEthNo;
    }

    public PriModeControl getModeControl() {
        return modeControl;
    }

    /**
     * Accepts null without any check.
     */
    public void setModeControl(PriModeControl modeControl) {
        this.modeControl = modeControl;
    }

    public AddDeleteAction getModeControlAction() {
        return modeControlAction;
    }

    public void setModeControlAction(AddDeleteAction modeControlAction) {
        this.modeControlAction = modeControlAction;
    }
    
}
