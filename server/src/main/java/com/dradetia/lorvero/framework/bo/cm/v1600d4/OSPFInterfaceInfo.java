/*
 * Holds one OSPF interface's settings for a network element as a JPA entity, with plain getter and
 * setter pairs and no logic linking the fields. Hibernate assigns the id, stores the element
 * reference through a custom user type and the authentication type through an enum user type. The
 * Proxy setting makes loads return real instances rather than lazy proxies. Integer settings start
 * at zero until set, while configKey starts true.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OspfAuthType;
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
public class OSPFInterfaceInfo extends Bo {
	private static final long serialVersionUID = -5459391186563695395L;
	/**
	 * Null on new objects; the persistence layer fills it on first save, using the AUTO generation
	 * strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Mapped through the named user type rather than as a related entity, so the element reference
	 * is held in this row's own columns.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The field name starts with a capital letter, so setIpAddress assigns it without this; the
	 * accessors still expose it as ipAddress.
	 */
	private String  IpAddress;

	private int cost;

	private int interPri;

	private int retransVal;

	private int transDelay;

	private int helloVal;

	private int deadVal;
	
	/**
	 * The enumClassName parameter tells the shared enum user type which enum to build when reading
	 * the column back.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OspfAuthType"))
	private OspfAuthType authType;
	
	private int keyId;
	
	private String authString;
	
	private int action;
	
	/**
	 * Defaults to true for each new instance, unlike the numeric settings, which start at zero.
	 */
	private boolean configKey = true;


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
	
	public String getIpAddress() {
		return IpAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		IpAddress = ipAddress;
	}
	
	public int getCost() {
		return cost;
	}
	
	public void setCost(int cost) {
		this.cost = cost;
	}
	
	public int getInterPri() {
		return interPri;
	}
	
	public void setInterPri(int interPri) {
		this.interPri = interPri;
	}
	
	public int getRetransVal() {
		return retransVal;
	}
	
	public void setRetransVal(int retransVal) {
		this.retransVal = retransVal;
	}
	
	public int getTransDelay() {
		return transDelay;
	}
	
	public void setTransDelay(int transDelay) {
		this.transDelay = transDelay;
	}
	
	public int getHelloVal() {
		return helloVal;
	}
	
	public void setHelloVal(int helloVal) {
		this.helloVal = helloVal;
	}
	
	public int getDeadVal() {
		return deadVal;
	}
	
	public void setDeadVal(int deadVal) {
		this.deadVal = deadVal;
	}
	
	public OspfAuthType getAuthType() {
		return authType;
	}
	
	public void setAuthType(OspfAuthType authType) {
		this.authType = authType;
	}
	
	public int getKeyId() {
		return keyId;
	}
	
	public void setKeyId(int keyId) {
		this.keyId = keyId;
	}
	
	public String getAuthString() {
		return authString;
	}
	
	public void setAuthString(String authString) {
		this.authString = authString;
	}
	
	public int getAction() {
		return action;
	}
	
	public void setAction(int action) {
		this.action = action;
	}

	public boolean isConfigKey() {
		return configKey;
	}

	public void setConfigKey(boolean configKey) {
		this.configKey = configKey;
	}
}
