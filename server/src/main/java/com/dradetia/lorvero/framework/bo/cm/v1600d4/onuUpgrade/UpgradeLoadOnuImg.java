/*
 * A plain bean for loading ONU image files into an OLT: a set of file names held as one string,
 * and a load action code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * Loading of the ONU image files into an OLT.
 */
public class UpgradeLoadOnuImg extends Bo {

	private static final long serialVersionUID = 233524530258351926L;

	private EqNaming ne;

	private String filenameSet;

	/**
	 * Defaults to 0 because, unlike the action in TftpDownloadFile, no start value is assigned.
	 */
	private int loadAction;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getFilenameSet() {
		return filenameSet;
	}

	public void setFilenameSet(String filenameSet) {
		this.filenameSet = filenameSet;
	}

	public int getLoadAction() {
		return loadAction;
	}

	public void setLoadAction(int loadAction) {
		this.loadAction = loadAction;
	}

}
