/*
 * Holds the ONU automatic-learning setting for one PON of a network element as a Hibernate entity.
 * It stores the PON index, an Enable state and a default profile name. The index and profile
 * fields are public, so they can be set directly or through the accessors, and both paths reach
 * the same mapped field; no logic runs on either path.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
public class OnuAutoMaticLearnCfgInfo extends Bo
{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * This defaults to 0 when unset, so an unset index reads the same as PON index 0.
     */
    public int gOnuAutoLearnSetPonInx; // ONU自动学习操作的PON索引

    /**
     * The state is persisted via EnumUserType, whose enumClassName parameter must keep naming the
     * Enable class this field uses.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name =
            "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable gOnuAutoLearnSta;

    /**
     * This is null until set; nothing here supplies a default profile.
     */
    public String gOnuAutoLearnDefaultProfile; // ONU自动学习配置的默认参数

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public EqNaming getNe()
    {
        return ne;
    }

    public void setNe(EqNaming ne)
    {
        this.ne = ne;
    }

    public int getGOnuAutoLearnSetPonInx()
    {
        return gOnuAutoLearnSetPonInx;
    }

    public void setGOnuAutoLearnSetPonInx(int gOnuAutoLearnSetPonInx)
    {
        this.gOnuAutoLearnSetPonInx = gOnuAutoLearnSetPonInx;
    }

    public String getGOnuAutoLearnDefaultProfile()
    {
        return gOnuAutoLearnDefaultProfile;
    }

    public void setGOnuAutoLearnDefaultProfile(String gOnuAutoLearnDefaultProfile)
    {
        this.gOnuAutoLearnDefaultProfile = gOnuAutoLearnDefaultProfile;
    }

    public Enable getGOnuAutoLearnSta()
    {
        return gOnuAutoLearnSta;
    }

    public void setGOnuAutoLearnSta(Enable gOnuAutoLearnSta)
    {
        this.gOnuAutoLearnSta = gOnuAutoLearnSta;
    }

}
