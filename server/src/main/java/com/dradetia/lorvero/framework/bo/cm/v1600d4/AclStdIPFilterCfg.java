/*
 * Holds one stored standard IP filter entry for a network element: an id, a mode, a source IP and
 * mask, and an action. Hibernate maps it as an entity with a generated key and converts ne and the
 * two enum fields through custom user types. compareTo orders entries by stdIpFilterId alone.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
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
public class AclStdIPFilterCfg extends Bo implements Comparable<AclStdIPFilterCfg> {
	
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private int stdIpFilterId;
    /**
     * EnumUserType stores the mode, with StdIpFilterMode named as the enum to convert. The field
     * starts as null.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode") })
    private StdIpFilterMode stdIpFilterMode;
    /**
     * The source IP and mask start as empty strings, not null, so a new entry saves empty values
     * until they are set.
     */
    private String stdIpFilterSrcIp="";
    private String stdIpFilterSrcMask="";
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action stdIpFilterAction;

	/**
	 * JPA uses this no-argument constructor, and the field initializers supply the defaults.
	 */
	public AclStdIPFilterCfg() {
	
	}
	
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

	public int getStdIpFilterId() {
		return stdIpFilterId;
	}


	public void setStdIpFilterId(int stdIpFilterId) {
		this.stdIpFilterId = stdIpFilterId;
	}


	public String getStdIpFilterSrcIp() {
		return stdIpFilterSrcIp;
	}


	public void setStdIpFilterSrcIp(String stdIpFilterSrcIp) {
		this.stdIpFilterSrcIp = stdIpFilterSrcIp;
	}


	public String getStdIpFilterSrcMask() {
		return stdIpFilterSrcMask;
	}


	public void setStdIpFilterSrcMask(String stdIpFilterSrcMask) {
		this.stdIpFilterSrcMask = stdIpFilterSrcMask;
	}


	public StdIpFilterMode getStdIpFilterMode() {
		return stdIpFilterMode;
	}


	public void setStdIpFilterMode(StdIpFilterMode stdIpFilterMode) {
		this.stdIpFilterMode = stdIpFilterMode;
	}


	public Action getStdIpFilterAction() {
		return stdIpFilterAction;
	}


	public void setStdIpFilterAction(Action stdIpFilterAction) {
		this.stdIpFilterAction = stdIpFilterAction;
	}
	/**
	 * Orders entries by ascending stdIpFilterId through subtraction: 10 against 2 gives 8, so 2
	 * sorts first. Mode, addresses and action play no part.
	 */
	@Override
	public int compareTo(AclStdIPFilterCfg o) {
		return stdIpFilterId-o.getStdIpFilterId();
	}

}
