/*
 * Holds the settings for one IP address pool as a Hibernate entity tied to an EqNaming value: a
 * name, network, end address, mask, lease time, three DNS entries, gateway, WINS and an int action
 * code. Every setter stores its argument unchanged and every getter returns it, with no checks or
 * derived values. The @Id sits on a field, so Hibernate reads and writes the fields directly, and
 * @Proxy(lazy = false) makes it hand back the real object rather than a proxy.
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

/**
 * 添加Ip地址池所需要的参数问题
 */
@Entity
@Proxy(lazy = false)
public class DhcpPoolInfo extends Bo {
	/**
	 * Equal to the value in DhcpServerConfInfo. Serialization compares this number only within one
	 * class, so the match has no effect, but changing it makes copies serialized under the old
	 * number unreadable.
	 */
	private static final long serialVersionUID = 8843383787029822391L;
	
	/**
	 * With strategy AUTO the provider picks how keys are made, and id stays null until the object
	 * is saved. Hibernate takes a non-null id to mean the row already exists, so leave it unset on
	 * a new pool.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    
    /**
     * EqNamingUserType converts the EqNaming value to and from its column form. The type name is a
     * plain string the compiler does not check, so moving or renaming that class breaks the
     * mapping when Hibernate builds it.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    
    private String dhcpPoolName;
 	
    private String dhcpPoolNet;
     
    /**
     * The address fields are plain text. Nothing here checks their format, and whatever the setter
     * receives, null included, is persisted as is.
     */
    private String dhcpPoolEndIP;
     
	/**
	 * 子网掩码
	 * string
	 */
    private String dhcpPoolSubNet;
     
	/**
 	 *  租期	         
	 */
    private int dhcpPoolLeaseTime;

    private String dhcpDNS1;
    
    private String dhcpDNS2;
     
    private String dhcpDNS3;
     
    private String dhcpPoolGw;
     
    private String dhcpPoolWins;
    
    /**
     * Primitive int, so it reads 0 until set, and Hibernate cannot load a null column into it.
     */
    private int poolAction;

    // Getter/Setter
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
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
	
	public String getDhcpPoolName() {
		return dhcpPoolName;
	}
	
	public void setDhcpPoolName(String dhcpPoolName) {
		this.dhcpPoolName = dhcpPoolName;
	}

	public int getDhcpPoolLeaseTime() {
		return dhcpPoolLeaseTime;
	}
	
	public void setDhcpPoolLeaseTime(int dhcpPoolLeaseTime) {
		this.dhcpPoolLeaseTime = dhcpPoolLeaseTime;
	}
	
	public String getDhcpPoolGw() {
		return dhcpPoolGw;
	}
	
	public void setDhcpPoolGw(String dhcpPoolGw) {
		this.dhcpPoolGw = dhcpPoolGw;
	}
	
	public String getDhcpDNS1() {
		return dhcpDNS1;
	}
	
	public void setDhcpDNS1(String dhcpDNS1) {
		this.dhcpDNS1 = dhcpDNS1;
	}
	
	public String getDhcpDNS2() {
		return dhcpDNS2;
	}
	
	public void setDhcpDNS2(String dhcpDNS2) {
		this.dhcpDNS2 = dhcpDNS2;
	}
	
	public String getDhcpDNS3() {
		return dhcpDNS3;
	}
	
	public void setDhcpDNS3(String dhcpDNS3) {
		this.dhcpDNS3 = dhcpDNS3;
	}
	
	public String getDhcpPoolWins() {
		return dhcpPoolWins;
	}

	public void setDhcpPoolWins(String dhcpPoolWins) {
		this.dhcpPoolWins = dhcpPoolWins;
	}
	
	public String getDhcpPoolNet() {
		return dhcpPoolNet;
	}
	
	public void setDhcpPoolNet(String dhcpPoolNet) {
		this.dhcpPoolNet = dhcpPoolNet;
	}
	
	public String getDhcpPoolSubNet() {
		return dhcpPoolSubNet;
	}
	
	public void setDhcpPoolSubNet(String dhcpPoolSubNet) {
		this.dhcpPoolSubNet = dhcpPoolSubNet;
	}
	
	public int getPoolAction() {
		return poolAction;
	}
	
	public void setPoolAction(int poolAction)
	{
		this.poolAction = poolAction;
	}

	/**
	 * Static, so the field-based mapping and bean introspection do not treat it as a property. It
	 * only exposes the constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDhcpPoolEndIP() {
		return dhcpPoolEndIP;
	}

	public void setDhcpPoolEndIP(String dhcpPoolEndIP) {
		this.dhcpPoolEndIP = dhcpPoolEndIP;
	}	
}
