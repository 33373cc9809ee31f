/*
 * Persistent record of one system upgrade request for a network element: which element, the TFTP
 * server address, the kind of upgrade file, its name and an integer commit value. Hibernate maps
 * it as an entity with lazy proxies turned off, so it loads eagerly. The element naming and the
 * file type are converted through the custom user types named in their annotations. Instances hold
 * state only, read and written through plain getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.SystemUpgradeFileType;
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
public class SystemUpgradeInfo extends Bo{

	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * The persistence provider generates the key on insert, so it stays null on a new instance
	 * until it is saved.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	/**
	 * The element identity is stored through the EqNamingUserType mapping rather than as an entity
	 * association.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String tftpServerIP;
	
	/**
	 * The enum column is converted by EnumUserType, which gets the enum class through the
	 * enumClassName parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.SystemUpgradeFileType"))
	private SystemUpgradeFileType fileType;
	
	private String fileName;
	
	/**
	 * Every new instance starts at 1, so a record saved without calling setUpgradeCommit stores 1
	 * rather than the int default 0.
	 */
	private int upgradeCommit = 1;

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

	public String getTftpServerIP() {
		return tftpServerIP;
	}

	public void setTftpServerIP(String tftpServerIP) {
		this.tftpServerIP = tftpServerIP;
	}

	public SystemUpgradeFileType getFileType() {
		return fileType;
	}

	public void setFileType(SystemUpgradeFileType fileType) {
		this.fileType = fileType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getUpgradeCommit() {
		return upgradeCommit;
	}

	public void setUpgradeCommit(int upgradeCommit) {
		this.upgradeCommit = upgradeCommit;
	}
	
	
}
