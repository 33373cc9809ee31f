/*
 * Hibernate-mapped entity for one up-limit entry of a service profile, identified by the profile
 * number and upLimitEthNo. It holds three int parameters, ctcUpLimitCir, ctcUpLimitCbs and
 * ctcUpLimitEbs, and an AddDeleteAction. Each accessor only reads or writes its own field, with no
 * range or consistency check among the three numbers.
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Loaded eagerly as a real instance rather than a lazy proxy.
 */
@Entity
@Proxy(lazy = false)
public class SrvPortUpLimitList extends Bo {
    private static final long serialVersionUID = 5042570883590756489L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    //srvProfile索引
    private int srvProfileNo;
    private int upLimitEthNo;
    /**
     * The three limit values are primitives, so any value never set reads as 0. No unit or
     * ordering between them is enforced in this class.
     */
    private int ctcUpLimitCir;
    private int ctcUpLimitCbs;
    private int ctcUpLimitEbs;
    /**
     * The enumClassName string must name AddDeleteAction exactly; the compiler does not check it.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
    private AddDeleteAction ctcUpLimitAction;
    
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

    public int getUpLimitEthNo() {
        return upLimitEthNo;
    }

    public void setUpLimitEthNo(int upLimitEthNo) {
        this.upLimitEthNo = upLimitEthNo;
    }

    public int getCtcUpLimitCir() {
        return ctcUpLimitCir;
    }

    public void setCtcUpLimitCir(int ctcUpLimitCir) {
        this.ctcUpLimitCir = ctcUpLimitCir;
    }

    public int getCtcUpLimitCbs() {
        return ctcUpLimitCbs;
    }

    public void setCtcUpLimitCbs(int ctcUpLimitCbs) {
        this.ctcUpLimitCbs = ctcUpLimitCbs;
    }

    public int getCtcUpLimitEbs() {
        return ctcUpLimitEbs;
    }

    public void setCtcUpLimitEbs(int ctcUpLimitEbs) {
        this.ctcUpLimitEbs = ctcUpLimitEbs;
    }

    public AddDeleteAction getCtcUpLimitAction() {
        return ctcUpLimitAction;
    }

    public void setCtcUpLimitAction(AddDeleteAction ctcUpLimitAction) {
        this.ctcUpLimitAction = ctcUpLimitAction;
    }

}
