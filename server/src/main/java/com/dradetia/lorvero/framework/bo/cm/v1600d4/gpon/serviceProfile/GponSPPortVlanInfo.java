/*
 * Maps one port VLAN entry of the service profile named by srvPName to a Hibernate entity. It
 * records the profile identifier, the port by number, identifier and name, the port mode, and a
 * group of VLAN and priority values. Every VLAN and priority value is kept as a string, while the
 * type, port and identifiers are ints, so any numeric parsing or range checking has to happen
 * outside this class. The network element and the Action marker are stored through custom
 * Hibernate user types, and the accessors only read and write fields.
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
public class GponSPPortVlanInfo extends Bo {

    private static final long serialVersionUID = -4354538518383463671L;
    /**
     * The key stays null until persist, and GenerationType.AUTO lets the provider and dialect
     * choose how it is generated.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The user type is named by a string, so moving or renaming that class breaks the mapping only
     * when it is loaded at runtime.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * srvPPortVlanPId is a primitive, so it reads as 0 until it is set.
     */
    private int srvPPortVlanPId;

    private String srvPPortVlanPortName;

    private String srvPPortVlanPortMode;

    /**
     * The list is kept as one free-text string, and the class neither splits nor validates it, so
     * its format is whatever the code that fills it chose.
     */
    private String srvPPortVlanVlanList;

    private String srvPPortVlanVlan;

    /**
     * Priority values are strings like the VLAN ids beside them, and each one is null when a row
     * leaves it unset.
     */
    private String srvPPortVlanTagPri;

    private String srvPPortVlanDVid;

    private String srvPPortVlanDPri;

    /**
     * The TslC and TslS pairs each hold a VID and a priority as strings, and nothing in this class
     * ties one pair to the other or checks that both are filled.
     */
    private String srvPPortVlanTslCVid;

    private String srvPPortVlanTslCPri;

    private String srvPPortVlanTslSVid;

    private String srvPPortVlanTslSPri;

    /**
     * srvPName names the profile as text, separately from the int srvPPortVlanPId above, and
     * nothing here keeps the two consistent.
     */
    private String srvPName;

    /**
     * The type, port and port id ints default to 0 when unset, so a stored 0 cannot be told apart
     * from a value that was never filled in.
     */
    private int srvPPortVlanType;

    private int srvPPortVlanPort;

    private int srvPPortVlanPortId;

    /**
     * enumClassName is a string that must name the imported Action enum exactly, because a
     * mismatch surfaces only when Hibernate builds the mapping.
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

    public int getSrvPPortVlanType() {
        return srvPPortVlanType;
    }

    public void setSrvPPortVlanType(int srvPPortVlanType) {
        this.srvPPortVlanType = srvPPortVlanType;
    }

    public int getSrvPPortVlanPort() {
        return srvPPortVlanPort;
    }

    public void setSrvPPortVlanPort(int srvPPortVlanPort) {
        this.srvPPortVlanPort = srvPPortVlanPort;
    }

    public int getSrvPPortVlanPortId() {
        return srvPPortVlanPortId;
    }

    public void setSrvPPortVlanPortId(int srvPPortVlanPortId) {
        this.srvPPortVlanPortId = srvPPortVlanPortId;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getSrvPPortVlanPId() {
        return srvPPortVlanPId;
    }

    public void setSrvPPortVlanPId(int srvPPortVlanPId) {
        this.srvPPortVlanPId = srvPPortVlanPId;
    }

    public String getSrvPPortVlanPortName() {
        return srvPPortVlanPortName;
    }

    public void setSrvPPortVlanPortName(String srvPPortVlanPortName) {
        this.srvPPortVlanPortName = srvPPortVlanPortName;
    }

    public String getSrvPPortVlanPortMode() {
        return srvPPortVlanPortMode;
    }

    public void setSrvPPortVlanPortMode(String srvPPortVlanPortMode) {
        this.srvPPortVlanPortMode = srvPPortVlanPortMode;
    }

    public String getSrvPPortVlanVlanList() {
        return srvPPortVlanVlanList;
    }

    public void setSrvPPortVlanVlanList(String srvPPortVlanVlanList) {
        this.srvPPortVlanVlanList = srvPPortVlanVlanList;
    }

    public String getSrvPPortVlanVlan() {
        return srvPPortVlanVlan;
    }

    public void setSrvPPortVlanVlan(String srvPPortVlanVlan) {
        this.srvPPortVlanVlan = srvPPortVlanVlan;
    }

    public String getSrvPPortVlanDVid() {
        return srvPPortVlanDVid;
    }

    public void setSrvPPortVlanDVid(String srvPPortVlanDVid) {
        this.srvPPortVlanDVid = srvPPortVlanDVid;
    }

    public String getSrvPPortVlanTslCVid() {
        return srvPPortVlanTslCVid;
    }

    public void setSrvPPortVlanTslCVid(String srvPPortVlanTslCVid) {
        this.srvPPortVlanTslCVid = srvPPortVlanTslCVid;
    }

    public String getSrvPPortVlanTslSVid() {
        return srvPPortVlanTslSVid;
    }

    public void setSrvPPortVlanTslSVid(String srvPPortVlanTslSVid) {
        this.srvPPortVlanTslSVid = srvPPortVlanTslSVid;
    }

    public String getSrvPPortVlanTagPri() {
        return srvPPortVlanTagPri;
    }

    public void setSrvPPortVlanTagPri(String srvPPortVlanTagPri) {
        this.srvPPortVlanTagPri = srvPPortVlanTagPri;
    }

    public String getSrvPPortVlanDPri() {
        return srvPPortVlanDPri;
    }

    public void setSrvPPortVlanDPri(String srvPPortVlanDPri) {
        this.srvPPortVlanDPri = srvPPortVlanDPri;
    }

    public String getSrvPPortVlanTslCPri() {
        return srvPPortVlanTslCPri;
    }

    public void setSrvPPortVlanTslCPri(String srvPPortVlanTslCPri) {
        this.srvPPortVlanTslCPri = srvPPortVlanTslCPri;
    }

    public String getSrvPPortVlanTslSPri() {
        return srvPPortVlanTslSPri;
    }

    public void setSrvPPortVlanTslSPri(String srvPPortVlanTslSPri) {
        this.srvPPortVlanTslSPri = srvPPortVlanTslSPri;
    }

}
