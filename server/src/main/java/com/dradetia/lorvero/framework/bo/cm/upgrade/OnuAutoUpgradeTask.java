/*
 * Persisted automatic-upgrade task for the ONUs behind one OLT card, holding an on/off switch, the
 * FTP server and login, and the image file names. The enum and the list go through custom user
 * types so that each fits in one column, and the database assigns the key on the first save.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Automatic upgrade of the ONUs behind an OLT card: the FTP server and the image files to load.
 */
@Entity
@Proxy(lazy = false)
public class OnuAutoUpgradeTask extends Bo {

	private static final long serialVersionUID = 4561073293659660503L;

	/**
	 * Null until the task is first stored.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The card that owns the task, converted to and from its column by the EqNaming user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming cardName;

	/**
	 * The generic enum user type learns which enum it handles from the enumClassName parameter, so
	 * moving or renaming Enable means updating that string as well.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable enable;

	/**
	 * Kept as text with no check of its format.
	 */
	private String ftpServerIp;

	private String ftpUser;

	/**
	 * Stored and returned exactly as set.
	 */
	private String ftpPassword;

	/**
	 * ListUserType serialises all the file names into one text column, so the list is always read
	 * and written as a single value.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(columnDefinition = "text")
	private List<String> fileNames;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getCardName() {
		return cardName;
	}

	public void setCardName(EqNaming cardName) {
		this.cardName = cardName;
	}

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}

	public String getFtpServerIp() {
		return ftpServerIp;
	}

	public void setFtpServerIp(String ftpServerIp) {
		this.ftpServerIp = ftpServerIp;
	}

	public String getFtpUser() {
		return ftpUser;
	}

	public void setFtpUser(String ftpUser) {
		this.ftpUser = ftpUser;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
	}

	public List<String> getFileNames() {
		return fileNames;
	}

	public void setFileNames(List<String> fileNames) {
		this.fileNames = fileNames;
	}

}
