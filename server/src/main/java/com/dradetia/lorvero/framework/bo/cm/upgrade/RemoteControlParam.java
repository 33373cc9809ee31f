/*
 * Plain value holder, not persisted, that carries one remote upgrade request: an operation code,
 * the file type and name, the FTP server and login, and either a card or a list of ONUs as the
 * target. The setters store what they are given without checks.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * Parameters of a remote upgrade: the operation, the file on the FTP server, and the card or ONUs
 * it is for.
 */
public class RemoteControlParam extends Bo {

	private static final long serialVersionUID = 895072145071895482L;

	/**
	 * Any int is accepted here, and it defaults to 0 when not set.
	 */
	private int optype;

	private String fileType;

	/**
	 * The card target; the onus list below names individual ONUs.
	 */
	private EqNaming cardName;

	private String ftpServerIp;

	private String ftpUser;

	private String ftpPassword;

	/**
	 * Defaults to 21, the standard FTP control port, so a caller using a normal server need not
	 * set it.
	 */
	private int ftpPort = 21;

	private String fileName;

	/**
	 * The setter keeps the caller's list instance by reference, so later changes to that list show
	 * up here.
	 */
	private List<OnuParam> onus;

	public int getOptype() {
		return optype;
	}

	public void setOptype(int optype) {
		this.optype = optype;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public EqNaming getCardName() {
		return cardName;
	}

	public void setCardName(EqNaming cardName) {
		this.cardName = cardName;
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

	public int getFtpPort() {
		return ftpPort;
	}

	public void setFtpPort(int ftpPort) {
		this.ftpPort = ftpPort;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List<OnuParam> getOnus() {
		return onus;
	}

	public void setOnus(List<OnuParam> onus) {
		this.onus = onus;
	}

}
