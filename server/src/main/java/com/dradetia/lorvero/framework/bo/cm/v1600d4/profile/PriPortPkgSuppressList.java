/*
 * Persistent record with packet suppression values for one Ethernet port within a service profile,
 * keyed by network element, service profile number and port number. It holds separate int values
 * for broadcast, multicast and pkgUnknow traffic. The three are independent columns, and nothing
 * here relates or bounds them. The add/delete action is held only on the instance and is not
 * written.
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
public class PriPortPkgSuppressList extends Bo {
    /**
     * Serialization version; changing it makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = -7897598621193902461L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private int srvProfileNo;
    private int pkgSuppressEthNo;
    /**
     * Each of these three values defaults to 0 when unset, so a record saved without them stores 0
     * for all three.
     */
    private int pkgBroadcast;
    private int pkgMulticast;
    private int pkgUnknow;
    /**
     * Transient, so it is null on every loaded instance until a caller sets it.
     */
    @Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters=@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction"))
    private AddDeleteAction pkgSuppressAction;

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

    public int getPkgSuppressEthNo() {
        return pkgSuppressEthNo;
    }

    public void setPkgSuppressEthNo(int pkgSuppressEthNo) {
        this.pkgSuppressEthNo = pkgSuppressEthNo;
    }

    public int getPkgBroadcast() {
        return pkgBroadcast;
    }

    public void setPkgBroadcast(int pkgBroadcast) {
        this.pkgBroadcast = pkgBroadcast;
    }

    public int getPkgMulticast() {
        return pkgMulticast;
    }

    public void setPkgMulticast(int pkgMulticast) {
        this.pkgMulticast = pkgMulticast;
    }

    public int getPkgUnknow() {
        return pkgUnknow;
    }

    public void setPkgUnknow(int pkgUnknow) {
        this.pkgUnknow = pkgUnknow;
    }

    /**
     * Reflects only what was set on this object, never a stored value.
     */
    public AddDeleteAction getPkgSuppressAction() {
        return pkgSuppressAction;
    }

    public void setPkgSuppressAction(AddDeleteAction pkgSuppressAction) {
        this.pkgSuppressAction = pkgSuppressAction;
    }
    
}
