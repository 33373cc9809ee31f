/*
 * Holds the parameters of one configuration-file transfer: a network element reference, a file
 * name, a TFTP server address string and the action to perform. Each value goes through a plain
 * getter and setter with no validation or conversion, and null is accepted everywhere.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class ConfigFileDownloadUpload  extends Bo  {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The AUTO generation strategy leaves the choice of key generation to the persistence provider
	 * rather than to this class.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String cfgFileName;
	private String tftpServerIPAddr;
	/**
	 * The enumClassName parameter is a plain string read at runtime, not checked by the compiler.
	 * If ConfigFileAction is renamed or moved, this string must change with it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction") }) 
	private ConfigFileAction cfgFileAction;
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
	public String getCfgFileName() {
		return cfgFileName;
	}
	public void setCfgFileName(String cfgFileName) {
		this.cfgFileName = cfgFileName;
	}
	public String getTftpServerIPAddr() {
		return tftpServerIPAddr;
	}
	public void setTftpServerIPAddr(String tftpServerIPAddr) {
		this.tftpServerIPAddr = tftpServerIPAddr;
	}
	public ConfigFileAction getCfgFileAction() {
		return cfgFileAction;
	}
	public void setCfgFileAction(ConfigFileAction cfgFileAction) {
		this.cfgFileAction = cfgFileAction;
	}
	
}
