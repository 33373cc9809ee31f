/*
 * Keeps the DHCP snooping configuration of one network element as a non-lazy Hibernate entity:
 * switches for snooping, option 82 and error recovery, an option 82 strategy, and two integer
 * settings. Each enum field is stored through the shared EnumUserType, whose enumClassName
 * parameter selects the enum class. Three fields reuse DhcpEnable, while the strategy uses
 * SnOption82Strategy. Accessors assign and return fields directly with no cross-field checks. For
 * example, an error recovery interval can be stored while dhcpSNErrorRecovery itself is left null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class DhcpConfigInfo extends Bo{
	private static final long serialVersionUID = 5512854597394752677L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The type string names the user type class by its full name, and Hibernate resolves it by
	 * that name, not the compiler. A rename of that class or of DhcpEnable must be mirrored here
	 * and on the other two fields that repeat it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable") }) 
	private DhcpEnable dhcpSNControl;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable") }) 
	private DhcpEnable snOption82Control;
	
	/**
	 * Only this field maps SnOption82Strategy. Its parameter must name that enum, not DhcpEnable
	 * as the neighbouring fields do.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy") }) 
	private SnOption82Strategy snOption82Strategy;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable") }) 
	private DhcpEnable dhcpSNErrorRecovery;
	
	/**
	 * Both integers default to 0 when never set, and the class attaches no unit or range to them.
	 */
	private int dhcpSNErrorRecoveryInterval;
	
	private int snBindingDeleteTime;
	
	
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
	public DhcpEnable getDhcpSNControl() {
		return dhcpSNControl;
	}
	public void setDhcpSNControl(DhcpEnable dhcpSNControl) {
		this.dhcpSNControl = dhcpSNControl;
	}
	public DhcpEnable getSnOption82Control() {
		return snOption82Control;
	}
	public void setSnOption82Control(DhcpEnable snOption82Control) {
		this.snOption82Control = snOption82Control;
	}
	public SnOption82Strategy getSnOption82Strategy() {
		return snOption82Strategy;
	}
	public void setSnOption82Strategy(SnOption82Strategy snOption82Strategy) {
		this.snOption82Strategy = snOption82Strategy;
	}
	public DhcpEnable getDhcpSNErrorRecovery() {
		return dhcpSNErrorRecovery;
	}
	public void setDhcpSNErrorRecovery(DhcpEnable dhcpSNErrorRecovery) {
		this.dhcpSNErrorRecovery = dhcpSNErrorRecovery;
	}
	public int getDhcpSNErrorRecoveryInterval() {
		return dhcpSNErrorRecoveryInterval;
	}
	public void setDhcpSNErrorRecoveryInterval(int dhcpSNErrorRecoveryInterval) {
		this.dhcpSNErrorRecoveryInterval = dhcpSNErrorRecoveryInterval;
	}
	public int getSnBindingDeleteTime() {
		return snBindingDeleteTime;
	}
	public void setSnBindingDeleteTime(int snBindingDeleteTime) {
		this.snBindingDeleteTime = snBindingDeleteTime;
	}

	
	
}
