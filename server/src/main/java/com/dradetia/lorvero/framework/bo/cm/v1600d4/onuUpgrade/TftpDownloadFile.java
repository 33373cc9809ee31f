/*
 * A plain bean describing one TFTP load into an OLT: the file name, the server, and the action
 * code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * Loading of a file from a TFTP server into an OLT.
 */
public class TftpDownloadFile extends Bo {

	private static final long serialVersionUID = 7601519798579052796L;

	private EqNaming ne;

	private String filename;

	private String tftpServer;

	/** written to start the download */
	private int tftpAction = 1;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getTftpServer() {
		return tftpServer;
	}

	public void setTftpServer(String tftpServer) {
		this.tftpServer = tftpServer;
	}

	/**
	 * Returns 1 unless setTftpAction has changed it, since the field starts at 1, so a new
	 * instance already carries the start code.
	 */
	public int getTftpAction() {
		return tftpAction;
	}

	public void setTftpAction(int tftpAction) {
		this.tftpAction = tftpAction;
	}

}
