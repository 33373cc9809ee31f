/*
 * Hibernate-mapped entity holding one multicast VLAN entry for a service profile: the profile
 * number, mcVlanEthNo, the ctcMcVlanValue string and a ProfileAction. Each getter returns its
 * field and each setter overwrites it, with no validation, so any range or format rule on these
 * values has to be kept by callers.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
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
public class SrvPortIGMPVlan extends Bo {
    private static final long serialVersionUID = -4144477053662616257L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private int srvProfileNo;//索引
    private int mcVlanEthNo;
    private String ctcMcVlanValue;
    /**
     * The enumClassName parameter is a plain string, so it has to be edited by hand if
     * ProfileAction is renamed or moved; the compiler will not catch a mismatch.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
    private ProfileAction ctcMcValnAction;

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

    public int getMcVlanEthNo() {
        return mcVlanEthNo;
    }

    public void setMcVlanEthNo(int mcVlanEthNo) {
        this.mcVlanEthNo = mcVlanEthNo;
    }

    public String getCtcMcVlanValue() {
        return ctcMcVlanValue;
    }

    public void setCtcMcVlanValue(String ctcMcVlanValue) {
        this.ctcMcVlanValue = ctcMcVlanValue;
    }

    public ProfileAction getCtcMcValnAction() {
        return ctcMcValnAction;
    }

    public void setCtcMcValnAction(ProfileAction ctcMcValnAction) {
        this.ctcMcValnAction = ctcMcValnAction;
    }
    
}
