/*
 * Holds the image settings and progress counter of an ONU batch upgrade as a plain bean with no
 * logic; it carries no OLT naming field of its own.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Batch upgrade of the ONUs of an OLT: the image and its server, and how many ONUs are done.
 */
public class OnuBatchUpgrade extends Bo {

	private static final long serialVersionUID = 3714650876399344307L;

	private String imageName;

	private String serverIp;

	/**
	 * Starts at 0; this class only stores the value it is given.
	 */
	private int onuOver;

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public int getOnuOver() {
		return onuOver;
	}

	public void setOnuOver(int onuOver) {
		this.onuOver = onuOver;
	}

}
