/*
 * Maps one reserved DHCP address as a Hibernate entity tied to an EqNaming value: a pool name, the
 * reserved address, a client MAC string, an index and an int action code. No mapping annotation
 * links it to a DhcpPoolInfo row; the pool is referred to only by the text in
 * dhcpReservedPoolName. The accessors pass values through unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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
public class DhcpReservedAddrInfo extends Bo {
	/**
	 * Left at 1L. Changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hibernate assigns the key on save. A null id marks the object as new, so only objects loaded
	 * from the table should carry one.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private String dhcpReservedPoolName;
    
    private String dhcpReservedAddr;
    
    private String dhcpClientMac;
    
    /**
     * dhcpReservedIndex and dhcpReservedAction are primitives. Both read 0 until set, and neither
     * can take a null loaded from the table.
     */
    private int dhcpReservedIndex;
    
    private int dhcpReservedAction;
    
    public Long getId() {
    	return id;
    }   
    public void setId(Long id)
    {
    	this.id = id;
    }
    
    public EqNaming getNe() {
    	return ne;
    }
    public void setNe(EqNaming ne) {
    	this.ne = ne;
    }
    
    public String getDhcpReservedPoolName() {
    	return dhcpReservedPoolName;
    }
    public void setDhcpReservedPoolName(String dhcpReservedPoolName) {
    	this.dhcpReservedPoolName = dhcpReservedPoolName;
    }
    
    public String getDhcpReservedAddr() { 
    	return dhcpReservedAddr;
    }
    public void setDhcpReservedAddr(String dhcpReservedAddr) {
    	this.dhcpReservedAddr = dhcpReservedAddr;
    }
    
    public String getDhcpClientMac() {
    	return dhcpClientMac;
    }
    public void setDhcpClientMac(String dhcpClientMac) {
    	this.dhcpClientMac = dhcpClientMac;
    }
    
    public int getDhcpReservedIndex() {
    	return dhcpReservedIndex;
    }
    public void setDhcpReservedIndex(int dhcpReservedIndex) {
    	this.dhcpReservedIndex = dhcpReservedIndex;
    }
    
    public int getDhcpReservedAction() {
    	return dhcpReservedAction;
    }
    public void setDhcpReservedAction(int dhcpReservedAction) {
    	this.dhcpReservedAction = dhcpReservedAction;
    }
    
	/**
	 * Static accessor for the constant. It is not a mapped property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
