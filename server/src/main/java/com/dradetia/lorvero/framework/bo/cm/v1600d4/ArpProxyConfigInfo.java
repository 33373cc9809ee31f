/*
 * Holds one stored per-VLAN setting for a network element: a VLAN id and an Enable value.
 * Hibernate maps it as an entity with a generated key and converts the Enable field through
 * EnumUserType. compareTo sorts settings by vlanId.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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
public class ArpProxyConfigInfo extends Bo implements Comparable<ArpProxyConfigInfo>{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private int vlanId;
    /**
     * The enable value starts as null, so an unsaved setting has no value here until setVlanEnable
     * is called.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable vlanEnable;

	public ArpProxyConfigInfo() {
	}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Enable getVlanEnable() {
		return vlanEnable;
	}

	public void setVlanEnable(Enable vlanEnable) {
		this.vlanEnable = vlanEnable;
	}

	public EqNaming getNe() {
        return ne;
    }

   
    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	/**
	 * Orders settings by ascending vlanId through subtraction: VLAN 100 against 20 gives 80, so 20
	 * sorts first. Two settings with the same VLAN id compare as equal, even when their enable
	 * values differ.
	 */
	@Override
	public int compareTo(ArpProxyConfigInfo o) {
		return vlanId-o.getVlanId();
	}


}
