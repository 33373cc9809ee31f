/*
 * Persists one ONU's manual profile binding on a network element: the PON and ONU numbers, the
 * names of its bound ONU, line, service, alarm and traffic profiles, and an int code for the
 * manual bind operation. Hibernate maps the class as an eagerly loaded entity with a generated
 * key. The operation is held as a raw int rather than as the Action enum that the other
 * configuration classes use. No accessor does more than read or write one field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * gponONUProfileBindTable
 */
@Entity
@Proxy(lazy = false)
public class ProfileManualBindCfgInfo extends Bo {
    /**
     * Pinned serialization version; previously serialized instances load only while it stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Generated key, null before the first save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Network-element name, converted by the custom EqNaming user type.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * PON端口号
     * 
     * gponONUProfileBindShowPon
     */
    private int profileBindShowPon;
    /**
     * ONU编号
     * 
     * gponONUProfileBindShowOnu
     */
    private int profileBindShowOnu;
    /**
     * 关联绑定的ONU模板名称
     * 
     * gponONUProfileBindShowOPN
     */
    private String profileBindShowOPN;
    /**
     * 关联绑定的线路模板名称
     * 
     * gponONUProfileBindShowLPN
     */
    private String profileBindShowLPN;
    /**
     * 关联绑定的业务模板名称
     * 
     * gponONUProfileBindShowSPN
     */
    private String profileBindShowSPN;
    /**
     * 关联绑定的告警模板名称
     * 
     * gponONUProfileBindShowAPN
     */
    private String profileBindShowAPN;
    /**
     * 关联绑定的流量模板名称
     */
    private String profileBindShowPPN;
    /**
     * 该ONU的手动绑定操作
     * 
     * gponONUProfileBindAction
     */
    private int profileManualBindAction;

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

    public int getProfileBindShowPon() {
        return profileBindShowPon;
    }

    public void setProfileBindShowPon(int profileBindShowPon) {
        this.profileBindShowPon = profileBindShowPon;
    }

    public int getProfileBindShowOnu() {
        return profileBindShowOnu;
    }

    public void setProfileBindShowOnu(int profileBindShowOnu) {
        this.profileBindShowOnu = profileBindShowOnu;
    }

    /**
     * Profile names are stored as given; empty or null names are accepted, and nothing checks them
     * against any existing profile.
     */
    public String getProfileBindShowOPN() {
        return profileBindShowOPN;
    }

    public void setProfileBindShowOPN(String profileBindShowOPN) {
        this.profileBindShowOPN = profileBindShowOPN;
    }

    public String getProfileBindShowLPN() {
        return profileBindShowLPN;
    }

    public void setProfileBindShowLPN(String profileBindShowLPN) {
        this.profileBindShowLPN = profileBindShowLPN;
    }

    public String getProfileBindShowSPN() {
        return profileBindShowSPN;
    }

    public void setProfileBindShowSPN(String profileBindShowSPN) {
        this.profileBindShowSPN = profileBindShowSPN;
    }

    public String getProfileBindShowAPN() {
        return profileBindShowAPN;
    }

    public void setProfileBindShowAPN(String profileBindShowAPN) {
        this.profileBindShowAPN = profileBindShowAPN;
    }

    /**
     * The bind action is a plain int that reads zero when unset, and nothing in this class maps it
     * to named operations.
     */
    public int getProfileManualBindAction() {
        return profileManualBindAction;
    }

    public void setProfileManualBindAction(int profileManualBindAction) {
        this.profileManualBindAction = profileManualBindAction;
    }

    /**
     * The traffic profile name accessors come last, after the action accessors, but they work the
     * same way as the other name accessors.
     */
    public String getProfileBindShowPPN() {
        return profileBindShowPPN;
    }

    public void setProfileBindShowPPN(String profileBindShowPPN) {
        this.profileBindShowPPN = profileBindShowPPN;
    }

}
