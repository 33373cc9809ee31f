/*
 * A Hibernate entity that pairs a network element reference with an int srvPNamePId and its
 * srvPNameTableName string, under a generated Long key.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class GponSPInfo extends Bo {

    private static final long serialVersionUID = 9187014688276860665L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Persisted through a user type named by a string, so that string must stay in step with the
     * class name.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * This is an int, so it reads as 0 until it is set.
     */
    private int srvPNamePId;

    private String srvPNameTableName;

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

    public int getSrvPNamePId() {
        return srvPNamePId;
    }

    public void setSrvPNamePId(int srvPNamePId) {
        this.srvPNamePId = srvPNamePId;
    }

    public String getSrvPNameTableName() {
        return srvPNameTableName;
    }

    public void setSrvPNameTableName(String srvPNameTableName) {
        this.srvPNameTableName = srvPNameTableName;
    }

}
