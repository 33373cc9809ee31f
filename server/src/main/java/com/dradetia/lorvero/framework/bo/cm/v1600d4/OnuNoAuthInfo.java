/*
 * Plain serializable holder for one ONU found on a PON port but not yet authenticated: its index,
 * port, MAC, time-out, LLID and password, each with a getter and setter. It does not extend Bo and
 * carries no persistence mapping.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import java.io.Serializable;

/**
 * ONU未认证信息
 *
 */
public class OnuNoAuthInfo implements Serializable {

	private static final long serialVersionUID = 4182854214022461106L;
	
	/**
	 * 未认证ONU索引
	 */
	private int findIndex;
	private int ponNo;
	private String findMac;
	private int findTimeOut;
	/**
	 * Kept as a string here, while OnuInfo and OnuAuthInfo hold the LLID as an int.
	 */
	private String findLlid;
	private String findPwd;
	public int getFindIndex() {
		return findIndex;
	}
	public void setFindIndex(int findIndex) {
		this.findIndex = findIndex;
	}
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	public String getFindMac() {
		return findMac;
	}
	public void setFindMac(String findMac) {
		this.findMac = findMac;
	}
	public int getFindTimeOut() {
		return findTimeOut;
	}
	public void setFindTimeOut(int findTimeOut) {
		this.findTimeOut = findTimeOut;
	}
	public String getFindLlid() {
		return findLlid;
	}
	public void setFindLlid(String findLlid) {
		this.findLlid = findLlid;
	}
	public String getFindPwd() {
		return findPwd;
	}
	public void setFindPwd(String findPwd) {
		this.findPwd = findPwd;
	}
	
	
	

}
