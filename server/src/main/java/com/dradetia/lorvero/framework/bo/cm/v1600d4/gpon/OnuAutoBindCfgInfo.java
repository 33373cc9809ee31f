/*
 * Holds one ONU auto-bind configuration for a network element as a Hibernate entity. It stores a
 * PON index, an int authorization mode, five profile-name strings, an equipment id and an action
 * enum. The gOnuAutoBind fields are public, so code can read or write them directly or through the
 * getters and setters, and both paths reach the same field. Because @Id placement sets field
 * access, all of these instance fields are mapped whichever path sets them.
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

@Entity
@Proxy(lazy = false)
public class OnuAutoBindCfgInfo extends Bo
{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    /**
     * This starts at -1, so a value that was never set differs from PON index 0.
     */
    private int ponIndex = -1;
    
    /**
     * This is stored as a plain int, unlike the enum auth mode in OnuAuthStatusInfo, so no range
     * is enforced here.
     */
    private int authMode;

    public String gOnuAutoBindEquId;

    public String gOnuAutoBindOnuProfile;

    public String gOnuAutoBindLineProfile;

    public String gOnuAutoBindSrvProfile;

    public String gOnuAutoBindAlarmProfile;

    /**
     * Only this profile has a default: the other four start null, while this one holds "N/A" until
     * replaced.
     */
    public String gOnuAutoBindPriProfile = "N/A";

    /**
     * The action enum is persisted through EnumUserType, and the class named in the parameter must
     * match the field's type.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name =
            "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })

    private Action action;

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

    /**
     * The accessor names use a capital G, so JavaBeans tools see properties such as
     * GOnuAutoBindEquId rather than the field spelling.
     */
    public String getGOnuAutoBindEquId()
    {
        return gOnuAutoBindEquId;
    }

    public void setGOnuAutoBindEquId(String gOnuAutoBindEquId)
    {
        this.gOnuAutoBindEquId = gOnuAutoBindEquId;
    }

    public String getGOnuAutoBindOnuProfile()
    {
        return gOnuAutoBindOnuProfile;
    }

    public void setGOnuAutoBindOnuProfile(String gOnuAutoBindOnuProfile)
    {
        this.gOnuAutoBindOnuProfile = gOnuAutoBindOnuProfile;
    }

    public String getGOnuAutoBindLineProfile()
    {
        return gOnuAutoBindLineProfile;
    }

    public void setGOnuAutoBindLineProfile(String gOnuAutoBindLineProfile)
    {
        this.gOnuAutoBindLineProfile = gOnuAutoBindLineProfile;
    }

    public String getGOnuAutoBindSrvProfile()
    {
        return gOnuAutoBindSrvProfile;
    }

    public void setGOnuAutoBindSrvProfile(String gOnuAutoBindSrvProfile)
    {
        this.gOnuAutoBindSrvProfile = gOnuAutoBindSrvProfile;
    }

    public String getGOnuAutoBindAlarmProfile()
    {
        return gOnuAutoBindAlarmProfile;
    }

    public void setGOnuAutoBindAlarmProfile(String gOnuAutoBindAlarmProfile)
    {
        this.gOnuAutoBindAlarmProfile = gOnuAutoBindAlarmProfile;
    }

    public Action getAction()
    {
        return action;
    }

    public void setAction(Action action)
    {
        this.action = action;
    }

    public String getGOnuAutoBindPriProfile()
    {
        return gOnuAutoBindPriProfile;
    }

    public void setGOnuAutoBindPriProfile(String gOnuAutoBindPriProfile)
    {
        this.gOnuAutoBindPriProfile = gOnuAutoBindPriProfile;
    }

	public int getPonIndex()
	{
		return ponIndex;
	}

	public void setPonIndex(int ponIndex)
	{
		this.ponIndex = ponIndex;
	}

	public int getAuthMode()
	{
		return authMode;
	}

	public void setAuthMode(int authMode)
	{
		this.authMode = authMode;
	}
}
