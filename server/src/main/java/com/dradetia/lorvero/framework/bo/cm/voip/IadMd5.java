package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class IadMd5 extends Bo{

	private static final long serialVersionUID = -2012251097508603600L;
	
	/**
	 * AUTO lets the persistence provider pick how ids are generated; the long reads 0 until the
	 * entity is saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;

	/**
	 * A plain column here, not the key, so these annotations don't stop several rows from sharing
	 * one EqNaming.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String domainName = "domain";
	
	private Enable state = Enable.Disable;
	
	private String mgid;
	
	private String mdKey;
	
	private String dhgValue;
	
	private String dhpValue;

	
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public Enable getState() {
		return state;
	}

	public void setState(Enable state) {
		this.state = state;
	}

	public String getMgid() {
		return mgid;
	}

	public void setMgid(String mgid) {
		this.mgid = mgid;
	}

	public String getMdKey() {
		return mdKey;
	}

	public void setMdKey(String mdKey) {
		this.mdKey = mdKey;
	}

	public String getDhgValue() {
		return dhgValue;
	}

	public void setDhgValue(String dhgValue) {
		this.dhgValue = dhgValue;
	}

	public String getDhpValue() {
		return dhpValue;
	}

	public void setDhpValue(String dhpValue) {
		this.dhpValue = dhpValue;
	}
	
	/**
	 * Returns domainName, which is "domain" unless changed.
	 */
	@Override
	public String toString(){
		return domainName;
	}
}
