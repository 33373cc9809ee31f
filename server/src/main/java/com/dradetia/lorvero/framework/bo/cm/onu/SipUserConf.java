/*
 * Holds the SIP client settings for one POTS port of an ONU, addressed by an OLT naming plus slot,
 * PON, ONU and POTS numbers: the user phone number, the SIP user name and the SIP password. All
 * values go in and out unchanged through getter and setter pairs, with no encoding or validation.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：SIP客户端用户配置</p>
 */
public class SipUserConf extends Bo {

	/**
	 * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 4873969847118205226L;

	/**
	 * The int address fields default to 0 and the Strings to null until set, so an unset port
	 * number looks the same as port 0.
	 */
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int potsNo;
	/**
	 * The phone number is a String, so leading zeros and any separators are kept exactly as they
	 * were given.
	 */
	private String userPhone;
	private String sipUserName;
	private String sipUserPwd;
	
	/**
	 * <B>PON板位</B>
	 */
	public int getPonNo() {
		return ponNo;
	}
	/**
	 * <B>PON板位</B>
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	/**
	 * <B>OLT板位</B>
	 */
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	/**
	 * <B>OLT板位</B>
	 */
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	/**
	 * <B>ONU槽位号</B>
	 */
	public int getSlotNo() {
		return slotNo;
	}
	/**
	 * <B>ONU槽位号</B>
	 */
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	/**
	 * <B>ONU端口号</B>
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * <B>ONU端口号</B>
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * <B>POTS端口号</B>
	 */
	public int getPotsNo() {
		return potsNo;
	}
	/**
	 * <B>POTS端口号</B>
	 */
	public void setPotsNo(int potsNo) {
		this.potsNo = potsNo;
	}
	/**
	 * <B>用户电话号码</B>
	 */
	public String getUserPhone() {
		return userPhone;
	}
	/**
	 * <B>用户电话号码</B>
	 */
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	/**
	 * <B>SIP用户名</B>
	 */
	public String getSipUserName() {
		return sipUserName;
	}
	/**
	 * <B>SIP用户名</B>
	 */
	public void setSipUserName(String sipUserName) {
		this.sipUserName = sipUserName;
	}
	/**
	 * <B>SIP用户密码</B>
	 */
	public String getSipUserPwd() {
		return sipUserPwd;
	}
	/**
	 * <B>SIP用户密码</B>
	 */
	public void setSipUserPwd(String sipUserPwd) {
		this.sipUserPwd = sipUserPwd;
	}
	
}
