/*
 * Maps a DHCP server's configuration as a Hibernate entity tied to an EqNaming value: two
 * DhcpEnable fields (current state and control), start and end addresses, mask, gateway, three DNS
 * entries, WINS, lease time, an interface VLAN and a CommitAction. Every accessor stores or
 * returns its field unchanged, with no checks and no derived values. Because @Proxy(lazy = false)
 * is set, Hibernate returns the real object rather than a proxy. Because @Id is on a field, the
 * mapping uses the fields, not the getters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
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
public class DhcpServerConfInfo extends Bo {
	/**
	 * Equal to DhcpPoolInfo's value. Serialization compares it only within one class, so the
	 * shared number has no effect, but changing it stops older serialized copies from being read.
	 */
	private static final long serialVersionUID = 8843383787029822391L;
	
	/**
	 * The key is generated on save. Leave it null for a new row, since Hibernate treats an object
	 * with a set id as one already stored.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * dhcpCurrentState and dhcpControl both map DhcpEnable through EnumUserType. The enumClassName
     * string must keep naming that enum, because the compiler cannot check it.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
          parameters={@Parameter(name="enumClassName",
                                 value="com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable")})
    private DhcpEnable dhcpCurrentState;
 	
    /**
     * The addresses, mask, gateway, DNS and WINS fields are free text. No format check is made,
     * and the field type allows null.
     */
    private String dhcpStartIP;
	 	
    private String dhcpEndIP;
 	  
    private String dhcpSubNetMask;
  	   
    private String dhcpGateWay;
 	
    private String dhcpDNS1;
	 
    private String dhcpDNS2;
  	
    private String dhcpDNS3;
 	
    private String dhcpWins;
 	
    /**
     * Lease time and interface VLAN are ints. Both are 0 until set, and a null column cannot be
     * loaded into either.
     */
    private int dhcpLeaseTime;
    
    private int dhcpInterfaceVlan;
    
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
          parameters={@Parameter(name="enumClassName",
                                 value="com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable")})
    private DhcpEnable dhcpControl;
    
    
    /**
     * CommitAction comes from the cm.v1600d4.enums package, while DhcpEnable comes from eqm.enums.
     * Each parameter value must track the package that actually holds its enum.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
          parameters={@Parameter(name="enumClassName",
                                 value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction")})
    private CommitAction dhcpCommit;
    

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
	
	public DhcpEnable getDhcpCurrentState() {
		return dhcpCurrentState;
	}
	
	public void setDhcpCurrentState(DhcpEnable dhcpCurrentState) {
		this.dhcpCurrentState = dhcpCurrentState;
	}

	public String getDhcpStartIP() {
		return dhcpStartIP;
	}
	
	public void setDhcpStartIP(String dhcpStartIP) {
		this.dhcpStartIP = dhcpStartIP;
	}
	
	public String getDhcpEndIP() {
		return dhcpEndIP;
	}
	
	public void setDhcpEndIP(String dhcpEndIP) {
		this.dhcpEndIP = dhcpEndIP;
	}
	
	public String getDhcpSubNetMask() {
		return dhcpSubNetMask;
	}
	
	public void setDhcpSubNetMask(String dhcpSubNetMask) {
		this.dhcpSubNetMask = dhcpSubNetMask;
	}
	
	public String getDhcpGateWay() {
		return dhcpGateWay;
	}
	
	public void setDhcpGateWay(String dhcpGateWay) {
		this.dhcpGateWay = dhcpGateWay;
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
	
	public String getDhcpWins() {
		return dhcpWins;
	}
	
	public void setDhcpWins(String dhcpWins) {
		this.dhcpWins = dhcpWins;
	}
	
	public int getDhcpLeaseTime() {
		return dhcpLeaseTime;
	}
	
	public void setDhcpLeaseTime(int dhcpLeaseTime) {
		this.dhcpLeaseTime = dhcpLeaseTime;
	}
	
	public int getDhcpInterfaceVlan() {
		return dhcpInterfaceVlan;
	}
	
	public void setDhcpInterfaceVlan(int dhcpInterfaceVlan) {
		this.dhcpInterfaceVlan = dhcpInterfaceVlan;
	}
	
	public DhcpEnable getDhcpControl() {
		return dhcpControl;
	}
	
	public void setDhcpControl(DhcpEnable dhcpControl)
	{
		this.dhcpControl = dhcpControl;
	}

	public CommitAction getDhcpCommit() {
		return dhcpCommit;
	}
	
	public void setDhcpCommit(CommitAction dhcpCommit) {
		this.dhcpCommit = dhcpCommit;
	}
	
}
