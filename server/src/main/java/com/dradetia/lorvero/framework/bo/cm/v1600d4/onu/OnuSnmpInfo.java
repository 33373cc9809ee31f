package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * ONU的SNMP信息<br>
 */

@Entity
@Proxy(lazy=false)
public class OnuSnmpInfo extends Bo{

	/**
	 * Changing this value breaks deserialization of earlier OnuSnmpInfo instances only. Other
	 * classes sharing the number are unaffected.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Unlike the sibling ONU classes, the location fields here are prefixed, so the properties are
	 * onuSnmpPonNo and onuSnmpOnuNo. Code that looks up ponNo or onuNo by name will not find them.
	 */
	private int onuSnmpPonNo ; // PON端口
	private int onuSnmpOnuNo ; //  ONU编号
	/**
	 * There is no default, so the trap host stays null until set. The UDP and local ports start at
	 * 0.
	 */
	private String onuSnmpTrapHostIp ; // SNMP Trap主机IP地址
	private int onuSnmpTrapUdpPort ; // SNMP Trap的UDP端口号
	private int onuSnmpPort ; // SNMP本地端口号
	/**
	 * Three community strings are kept side by side. onuCommunityAction decides which of the
	 * read-only and read-write names an edit applies to.
	 */
	private String onuCommunityName ;  // Community 名称
	private String onuRoCommunityName ;  // 只读权限的Community 名称
	private String onuRwCommunityName ;  // 读写权限的Community 名称
	/**
	 * This is the same Action enum used for SIP parameter edits. The 0/1/2 meanings in the
	 * following comment apply to this field only, and the value is null until set.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action onuCommunityAction ; // ONU SNMP代理Community 编辑操作 0：删除；1：更改只读权限的Community；2：更改读写权限的Community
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
	 * @return the onuSnmpPonNo
	 */
	public int getOnuSnmpPonNo() {
		return onuSnmpPonNo;
	}
	/**
	 * @param onuSnmpPonNo the onuSnmpPonNo to set
	 */
	public void setOnuSnmpPonNo(int onuSnmpPonNo) {
		this.onuSnmpPonNo = onuSnmpPonNo;
	}
	/**
	 * @return the onuSnmpOnuNo
	 */
	public int getOnuSnmpOnuNo() {
		return onuSnmpOnuNo;
	}
	/**
	 * @param onuSnmpOnuNo the onuSnmpOnuNo to set
	 */
	public void setOnuSnmpOnuNo(int onuSnmpOnuNo) {
		this.onuSnmpOnuNo = onuSnmpOnuNo;
	}
	/**
	 * @return the onuSnmpTrapHostIp
	 */
	public String getOnuSnmpTrapHostIp() {
		return onuSnmpTrapHostIp;
	}
	/**
	 * @param onuSnmpTrapHostIp the onuSnmpTrapHostIp to set
	 */
	public void setOnuSnmpTrapHostIp(String onuSnmpTrapHostIp) {
		this.onuSnmpTrapHostIp = onuSnmpTrapHostIp;
	}
	/**
	 * @return the onuSnmpTrapUdpPort
	 */
	public int getOnuSnmpTrapUdpPort() {
		return onuSnmpTrapUdpPort;
	}
	/**
	 * @param onuSnmpTrapUdpPort the onuSnmpTrapUdpPort to set
	 */
	public void setOnuSnmpTrapUdpPort(int onuSnmpTrapUdpPort) {
		this.onuSnmpTrapUdpPort = onuSnmpTrapUdpPort;
	}
	/**
	 * @return the onuSnmpPort
	 */
	public int getOnuSnmpPort() {
		return onuSnmpPort;
	}
	/**
	 * @param onuSnmpPort the onuSnmpPort to set
	 */
	public void setOnuSnmpPort(int onuSnmpPort) {
		this.onuSnmpPort = onuSnmpPort;
	}
	/**
	 * @return the onuCommunityName
	 */
	public String getOnuCommunityName() {
		return onuCommunityName;
	}
	/**
	 * @param onuCommunityName the onuCommunityName to set
	 */
	public void setOnuCommunityName(String onuCommunityName) {
		this.onuCommunityName = onuCommunityName;
	}
	/**
	 * @return the onuRoCommunityName
	 */
	public String getOnuRoCommunityName() {
		return onuRoCommunityName;
	}
	/**
	 * @param onuRoCommunityName the onuRoCommunityName to set
	 */
	public void setOnuRoCommunityName(String onuRoCommunityName) {
		this.onuRoCommunityName = onuRoCommunityName;
	}
	/**
	 * @return the onuRwCommunityName
	 */
	public String getOnuRwCommunityName() {
		return onuRwCommunityName;
	}
	/**
	 * @param onuRwCommunityName the onuRwCommunityName to set
	 */
	public void setOnuRwCommunityName(String onuRwCommunityName) {
		this.onuRwCommunityName = onuRwCommunityName;
	}
	/**
	 * @return the onuCommunityAction
	 */
	public Action getOnuCommunityAction() {
		return onuCommunityAction;
	}
	/**
	 * @param onuCommunityAction the onuCommunityAction to set
	 */
	public void setOnuCommunityAction(Action onuCommunityAction) {
		this.onuCommunityAction = onuCommunityAction;
	}
	
	
}
