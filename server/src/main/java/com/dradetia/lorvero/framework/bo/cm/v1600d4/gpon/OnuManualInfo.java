/*
 * Persists one manual ONU authorization entry for a network element: the PON and ONU indexes, the
 * ONU profile name, the authorization mode, and the serial number, LOID and password used for it,
 * plus an Action value. Hibernate maps the class as an eagerly loaded entity with a generated key,
 * and each accessor reads or writes one field unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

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
 * gponONUAuthInfoTable
 */
@Entity
@Proxy(lazy = false)
public class OnuManualInfo extends Bo {

    /**
     * Fixed serialization version; instances serialized under a different value will not
     * deserialize into this class.
     */
    private static final long serialVersionUID = 4049047807450502618L;

    /**
     * Generated by the persistence provider; null on a new object until it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Mapped through the custom EqNaming user type rather than as an entity relation.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * ONU认证的PON口索引。
     * 
     * gponOnuMnlAuthPonIdx
     */
    private int authPon;
    /**
     * ONU认证的ONU索引。
     * 
     * gponOnuMnlAuthOnuIdx
     */
    private int authOnu;
    /**
     * OnuManual认证配置的ONU模板名称。
     * 
     * gponOnuMnlAuthOnuName
     */
    private String onuProfileName;
    /**
     * OnuManual认证模式配置。
     * 
     * gponOnuMnlAuthMode
     */
    private int authMode;
    /**
     * OnuManual认证配置的序列号。
     */
    private String addSn = "default";
    /**
     * OnuManual认证配置的loid。
     */
    private String addLoid = "default";
    /**
     * OnuManual认证配置的密码。
     */
    private String addPw = "default";

    /**
     * Stored through the generic enum user type, which the parameter configures to convert the
     * Action enum.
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

    public int getAuthPon() {
        return authPon;
    }

    public void setAuthPon(int authPon) {
        this.authPon = authPon;
    }

    public int getAuthOnu() {
        return authOnu;
    }

    public void setAuthOnu(int authOnu) {
        this.authOnu = authOnu;
    }

    public String getOnuProfileName() {
        return onuProfileName;
    }

    public void setOnuProfileName(String onuProfileName) {
        this.onuProfileName = onuProfileName;
    }

    public int getAuthMode() {
        return authMode;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public String getAddSn() {
        return addSn;
    }

    /**
     * Unlike the other strings, the serial number, LOID and password start as the literal text
     * default, so a new object that is never given them persists that text rather than null; these
     * setters still accept null and overwrite it.
     */
    public void setAddSn(String addSn) {
        this.addSn = addSn;
    }

    public String getAddLoid() {
        return addLoid;
    }

    public void setAddLoid(String addLoid) {
        this.addLoid = addLoid;
    }

    public String getAddPw() {
        return addPw;
    }

    public void setAddPw(String addPw) {
        this.addPw = addPw;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

}
