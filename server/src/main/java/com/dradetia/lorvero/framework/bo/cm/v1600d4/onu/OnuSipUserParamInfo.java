package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU的SIP User信息<br>
 */

@Entity
@Proxy(lazy=false)
public class OnuSipUserParamInfo extends Bo{

	/**
	 * This is the same number as in the other ONU classes, which is harmless because serialization
	 * compares the value only within one class.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo; // PON端口
	private int onuNo; // ONU编号
	private int onuPotsNo; // ONU Pots端口编号
	private Enable userStatus; // 用户状态
	private String sipUserAccount; // sip User用户名
	private String sipUserName; // sip User名称
	private String sipUserPw; // sip User密码
	private Enable paramVar; // voip 配置参数
	private Enable echoCancle;// 回音抑制
	/**
	 * The field is spelled with a capital I, but its getter and setter are getInput/setInput.
	 * Property-name binding follows the accessors, not the field.
	 */
	private int Input; // 输入
	private int outPut; // 输出
	private DtmfMode dtmfmode; // Dtmf Mode
	private String iadStatus;
    /**
     * An unset int is 0, which this code list reads as delete. A new object must have its action
     * set to 1 or 2 before it is handled.
     */
    private int action; // 数据库状态标识，标识删除，编辑，新增： 1：add,2:update，0：删除
    
	/**
	 * @return the action
	 */
	public int getAction() {
		return action;
	}
	/**
	 * @param action the action to set
	 */
	public void setAction(int action) {
		this.action = action;
	}
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	public String getIadStatus() {
		return iadStatus;
	}
	public void setIadStatus(String iadStatus) {
		this.iadStatus = iadStatus;
	}
	
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the ne
	 */
	public EqNaming getNe() {
		return ne;
	}
	/**
	 * @param ne the ne to set
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	/**
	 * @return the ponNo
	 */
	public int getPonNo() {
		return ponNo;
	}
	/**
	 * @param ponNo the ponNo to set
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	/**
	 * @return the onuNo
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * @param onuNo the onuNo to set
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * @return the onuPotsNo
	 */
	public int getOnuPotsNo() {
		return onuPotsNo;
	}
	/**
	 * @param onuPotsNo the onuPotsNo to set
	 */
	public void setOnuPotsNo(int onuPotsNo) {
		this.onuPotsNo = onuPotsNo;
	}
	/**
	 * @return the paramVar
	 */
	public Enable getParamVar() {
		return paramVar;
	}
	/**
	 * @param paramVar the paramVar to set
	 */
	public void setParamVar(Enable paramVar) {
		this.paramVar = paramVar;
	}
	/**
	 * @return the echoCancle
	 */
	public Enable getEchoCancle() {
		return echoCancle;
	}
	/**
	 * @param echoCancle the echoCancle to set
	 */
	public void setEchoCancle(Enable echoCancle) {
		this.echoCancle = echoCancle;
	}
	/**
	 * @return the input
	 */
	public int getInput() {
		return Input;
	}
	/**
	 * @param input the input to set
	 */
	public void setInput(int input) {
		// Input and the parameter input are different identifiers in Java, so this assignment
		// reaches the field without this.
		Input = input;
	}
	/**
	 * @return the outPut
	 */
	public int getOutPut() {
		return outPut;
	}
	/**
	 * @param outPut the outPut to set
	 */
	public void setOutPut(int outPut) {
		this.outPut = outPut;
	}
	/**
	 * @return the dtmfmode
	 */
	public DtmfMode getDtmfmode() {
		return dtmfmode;
	}
	/**
	 * @param dtmfmode the dtmfmode to set
	 */
	public void setDtmfmode(DtmfMode dtmfmode) {
		this.dtmfmode = dtmfmode;
	}
	/**
	 * @return the sipUserAccount
	 */
	public String getSipUserAccount() {
		return sipUserAccount;
	}
	/**
	 * @param sipUserAccount the sipUserAccount to set
	 */
	public void setSipUserAccount(String sipUserAccount) {
		this.sipUserAccount = sipUserAccount;
	}
	/**
	 * @return the sipUserName
	 */
	public String getSipUserName() {
		return sipUserName;
	}
	/**
	 * @param sipUserName the sipUserName to set
	 */
	public void setSipUserName(String sipUserName) {
		this.sipUserName = sipUserName;
	}
	/**
	 * @return the sipUserPw
	 */
	public String getSipUserPw() {
		return sipUserPw;
	}
	/**
	 * @param sipUserPw the sipUserPw to set
	 */
	public void setSipUserPw(String sipUserPw) {
		this.sipUserPw = sipUserPw;
	}
	/**
	 * @return the userStatus
	 */
	public Enable getUserStatus() {
		return userStatus;
	}
	/**
	 * @param userStatus the userStatus to set
	 */
	public void setUserStatus(Enable userStatus) {
		this.userStatus = userStatus;
	}

	
}
