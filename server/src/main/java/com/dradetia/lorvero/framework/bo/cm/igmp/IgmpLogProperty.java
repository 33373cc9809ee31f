/*
 * Entity with a generated id that stores, per OLT naming, the FTP host and credentials plus two
 * int timing settings. Once saved it is identified only by its id. The naming goes through the
 * same custom user type as other OLT-bound entities.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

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
 * Where and how often an OLT writes its IGMP log file.
 */
@Entity
@Proxy(lazy = false)
public class IgmpLogProperty extends Bo {

	private static final long serialVersionUID = 4603316583578274612L;

	/**
	 * Generated on save; until then equality and hashing use all fields, the password included.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The custom user type maps EqNaming to and from its stored column form.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming neNaming;

	private String hostIp;

	private String username;

	private String password;

	private String filename;

	/**
	 * Both timing ints default to 0 when never set; their units are not defined here.
	 */
	private int ignoreTime;

	private int generateInterval;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNeNaming() {
		return neNaming;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	public String getHostIp() {
		return hostIp;
	}

	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public int getIgnoreTime() {
		return ignoreTime;
	}

	public void setIgnoreTime(int ignoreTime) {
		this.ignoreTime = ignoreTime;
	}

	public int getGenerateInterval() {
		return generateInterval;
	}

	public void setGenerateInterval(int generateInterval) {
		this.generateInterval = generateInterval;
	}

}
