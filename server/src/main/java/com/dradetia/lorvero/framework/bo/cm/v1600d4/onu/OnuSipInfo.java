package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU的SIP信息<br>
 * 
 */

@Entity
@Proxy(lazy=false)
public class OnuSipInfo extends Bo{

	/**
	 * Changing this value makes earlier serialized instances of this class unreadable. Other
	 * classes use the same number, which is harmless because the value is checked only per class.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * The persistence provider assigns this value on save, so it stays null on objects that have
	 * not been persisted yet.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * The element naming is stored through a custom Hibernate user type, as column values in this
	 * row rather than as a reference to another entity.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * ponNo, onuNo and mgPortNo together with ne locate the voice port. They default to 0, so an
	 * object that was never filled in points at port 0 rather than at nothing.
	 */
	private int ponNo; // PON端口
	private int onuNo; // ONU编号
	private int mgPortNo; // MG端口号
	private String outBoundServIp = "0.0.0.0"; // 出局服务器的IP地址
	private int outBoundServPortNo; // 出局服务器的端口号
	private String proxyServIp = "0.0.0.0"; // SIP代理服务器的IP地址
	private int proxyServPortNo; // SIP代理服务器的端口号
	private String bakProxyServIp = "0.0.0.0"; // 备份SIP代理服务器的IP地址
	private int bakProxyServPortNo; // 备份SIP代理服务器的端口号
	private String regServIp = "0.0.0.0"; // 注册服务器的IP地址
	private int regServPortNo; // 注册服务器的端口号
	private String bakRegServIp = "0.0.0.0"; // 备份注册服务器的IP地址
	private int bakRegServPortNo; // 备份注册服务器的端口号
	/**
	 * The enum class is named by string, so renaming or moving SipEnable breaks this mapping only
	 * at runtime. hbeartEn has no default and is null until set.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.SipEnable")})
	private SipEnable hbeartEn; // 使能
	/**
	 * hbeatCycle and hbeatCount default to 0. Nothing here checks their range before they are
	 * stored.
	 */
	private int hbeatCycle; // 心跳周期
	private int hbeatCount; // 心跳计数
	/**
	 * This is the only numeric SIP setting with a non-zero default. A new object carries 3600
	 * unless a caller overrides it.
	 */
	private int regInterVal = 3600; // 注册间隔
	/**
	 * Same string-named enum mapping as hbeartEn. sipParamAction is null until set, so code that
	 * reads it must allow for no pending action.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action sipParamAction; // 编辑操作
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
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
	 * @return the mgPortNo
	 */
	public int getMgPortNo() {
		return mgPortNo;
	}
	/**
	 * @param mgPortNo the mgPortNo to set
	 */
	public void setMgPortNo(int mgPortNo) {
		this.mgPortNo = mgPortNo;
	}
	/**
	 * @return the outBoundServIp
	 */
	public String getOutBoundServIp() {
		return outBoundServIp;
	}
	/**
	 * @param outBoundServIp the outBoundServIp to set
	 */
	public void setOutBoundServIp(String outBoundServIp) {
		this.outBoundServIp = outBoundServIp;
	}
	/**
	 * @return the outBoundServPortNo
	 */
	public int getOutBoundServPortNo() {
		return outBoundServPortNo;
	}
	/**
	 * @param outBoundServPortNo the outBoundServPortNo to set
	 */
	public void setOutBoundServPortNo(int outBoundServPortNo) {
		this.outBoundServPortNo = outBoundServPortNo;
	}
	/**
	 * @return the proxyServIp
	 */
	public String getProxyServIp() {
		return proxyServIp;
	}
	/**
	 * @param proxyServIp the proxyServIp to set
	 */
	public void setProxyServIp(String proxyServIp) {
		this.proxyServIp = proxyServIp;
	}
	/**
	 * @return the proxyServPortNo
	 */
	public int getProxyServPortNo() {
		return proxyServPortNo;
	}
	/**
	 * @param proxyServPortNo the proxyServPortNo to set
	 */
	public void setProxyServPortNo(int proxyServPortNo) {
		this.proxyServPortNo = proxyServPortNo;
	}
	/**
	 * @return the bakProxyServIp
	 */
	public String getBakProxyServIp() {
		return bakProxyServIp;
	}
	/**
	 * @param bakProxyServIp the bakProxyServIp to set
	 */
	public void setBakProxyServIp(String bakProxyServIp) {
		this.bakProxyServIp = bakProxyServIp;
	}
	/**
	 * @return the bakProxyServPortNo
	 */
	public int getBakProxyServPortNo() {
		return bakProxyServPortNo;
	}
	/**
	 * @param bakProxyServPortNo the bakProxyServPortNo to set
	 */
	public void setBakProxyServPortNo(int bakProxyServPortNo) {
		this.bakProxyServPortNo = bakProxyServPortNo;
	}
	/**
	 * @return the regServIp
	 */
	public String getRegServIp() {
		return regServIp;
	}
	/**
	 * @param regServIp the regServIp to set
	 */
	public void setRegServIp(String regServIp) {
		this.regServIp = regServIp;
	}
	/**
	 * @return the regServPortNo
	 */
	public int getRegServPortNo() {
		return regServPortNo;
	}
	/**
	 * @param regServPortNo the regServPortNo to set
	 */
	public void setRegServPortNo(int regServPortNo) {
		this.regServPortNo = regServPortNo;
	}
	/**
	 * @return the bakRegServIp
	 */
	public String getBakRegServIp() {
		return bakRegServIp;
	}
	/**
	 * @param bakRegServIp the bakRegServIp to set
	 */
	public void setBakRegServIp(String bakRegServIp) {
		this.bakRegServIp = bakRegServIp;
	}
	/**
	 * @return the bakRegServPortNo
	 */
	public int getBakRegServPortNo() {
		return bakRegServPortNo;
	}
	/**
	 * @param bakRegServPortNo the bakRegServPortNo to set
	 */
	public void setBakRegServPortNo(int bakRegServPortNo) {
		this.bakRegServPortNo = bakRegServPortNo;
	}
	/**
	 * @return the hbeartEn
	 */
	public SipEnable getHbeartEn() {
		return hbeartEn;
	}
	/**
	 * @param hbeartEn the hbeartEn to set
	 */
	public void setHbeartEn(SipEnable hbeartEn) {
		this.hbeartEn = hbeartEn;
	}
	/**
	 * @return the hbeatCycle
	 */
	public int getHbeatCycle() {
		return hbeatCycle;
	}
	/**
	 * @param hbeatCycle the hbeatCycle to set
	 */
	public void setHbeatCycle(int hbeatCycle) {
		this.hbeatCycle = hbeatCycle;
	}
	/**
	 * @return the hbeatCount
	 */
	public int getHbeatCount() {
		return hbeatCount;
	}
	/**
	 * @param hbeatCount the hbeatCount to set
	 */
	public void setHbeatCount(int hbeatCount) {
		this.hbeatCount = hbeatCount;
	}
	/**
	 * @return the regInterVal
	 */
	public int getRegInterVal() {
		return regInterVal;
	}
	/**
	 * @param regInterVal the regInterVal to set
	 */
	public void setRegInterVal(int regInterVal) {
		this.regInterVal = regInterVal;
	}
	/**
	 * @return the sipParamAction
	 */
	public Action getSipParamAction() {
		return sipParamAction;
	}
	/**
	 * @param sipParamAction the sipParamAction to set
	 */
	public void setSipParamAction(Action sipParamAction) {
		this.sipParamAction = sipParamAction;
	}

	
	
	
}
