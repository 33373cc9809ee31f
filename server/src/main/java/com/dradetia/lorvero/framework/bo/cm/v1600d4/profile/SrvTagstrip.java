/*
 * Hibernate-mapped entity recording the tag-strip setting for one tagstripEthNo under one service
 * profile. It pairs an Enable value with a ProfileAction, both stored through the custom enum user
 * type. The accessors only read and write fields, with no checks on the numbers or enum values.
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

/**
 * Eager, non-proxied loading, as with the other profile entities.
 */
@Entity
@Proxy(lazy = false)
public class SrvTagstrip extends Bo {
    private static final long serialVersionUID = 6236860334201431771L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private int srvProfileNo;//srv索引值
    private int tagstripEthNo;//ONU网络接口编号
    /**
     * Enable comes from the eqm.enums package rather than the cm.v1600d4 enums used elsewhere, so
     * this enumClassName string has to keep that package path.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable ctcTagstripEn;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
    private ProfileAction tagstripAction;
    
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

    public int getTagstripEthNo() {
        return tagstripEthNo;
    }

    public void setTagstripEthNo(int tagstripEthNo) {
        this.tagstripEthNo = tagstripEthNo;
    }

    public Enable getCtcTagstripEn() {
        return ctcTagstripEn;
    }

    public void setCtcTagstripEn(Enable ctcTagstripEn) {
        this.ctcTagstripEn = ctcTagstripEn;
    }

    public ProfileAction getTagstripAction() {
        return tagstripAction;
    }

    public void setTagstripAction(ProfileAction tagstripAction) {
        this.tagstripAction = tagstripAction;
    }

    /**
     * The id accessors sit at the end of the class here, but position does not change the
     * field-based mapping.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
