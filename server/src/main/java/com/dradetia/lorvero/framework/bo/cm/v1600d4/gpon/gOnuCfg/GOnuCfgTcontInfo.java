package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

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
 * Gpon Onu Tcont 配置信息对应的表实体。
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgTcontInfo extends Bo {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1019452195042930254L;

	/**
	 * 唯一标识id。
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * OLT 网元
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PON板端口索引
	 */
	private int ponIndex;

	/**
	 * 需要配置的ONU端口索引
	 */
	private int onuIndex;

	/**
	 * Tcont Id
	 */
	private int tcontID;

	/**
	 * Tcont名字，最大16个字符的字符串
	 */
	private String tcontName;

	/**
	 * 绑定的DBA的名字
	 */
	private String tcontDbaName;

	/**
	 * 操作类型（add | del）
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;

	/**
	 * 返回id
	 * 
	 * @return id
	 */
	public Long getId() {
		// Null until the entity is first stored; the AUTO strategy then has the persistence
		// provider assign it.
		return id;
	}

	/**
	 * 设定id
	 * 
	 * @param id
	 *            id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 返回ne
	 * 
	 * @return ne
	 */
	public EqNaming getNe() {
		return ne;
	}

	/**
	 * 设定ne
	 * 
	 * @param ne
	 *            ne
	 */
	public void setNe(EqNaming ne) {
		// Persisted through EqNamingUserType rather than as a plain column; null is not rejected
		// here.
		this.ne = ne;
	}

	/**
	 * 返回ponIndex
	 * 
	 * @return ponIndex
	 */
	public int getPonIndex() {
		return ponIndex;
	}

	/**
	 * 设定ponIndex
	 * 
	 * @param ponIndex
	 *            ponIndex
	 */
	public void setPonIndex(int ponIndex) {
		this.ponIndex = ponIndex;
	}

	/**
	 * 返回onuIndex
	 * 
	 * @return onuIndex
	 */
	public int getOnuIndex() {
		return onuIndex;
	}

	/**
	 * 设定onuIndex
	 * 
	 * @param onuIndex
	 *            onuIndex
	 */
	public void setOnuIndex(int onuIndex) {
		// Primitive int, so an ONU index that was never set reads as 0.
		this.onuIndex = onuIndex;
	}

	/**
	 * 返回tcontID
	 * 
	 * @return tcontID
	 */
	public int getTcontID() {
		return tcontID;
	}

	/**
	 * 设定tcontID
	 * 
	 * @param tcontID
	 *            tcontID
	 */
	public void setTcontID(int tcontID) {
		// No range or duplicate check here; a TCONT id that was never set reads as 0.
		this.tcontID = tcontID;
	}

	/**
	 * 返回tcontName
	 * 
	 * @return tcontName
	 */
	public String getTcontName() {
		return tcontName;
	}

	/**
	 * 设定tcontName
	 * 
	 * @param tcontName
	 *            tcontName
	 */
	public void setTcontName(String tcontName) {
		// The 16-character limit in the field comment is not checked here.
		this.tcontName = tcontName;
	}

	/**
	 * 返回tcontDbaName
	 * 
	 * @return tcontDbaName
	 */
	public String getTcontDbaName() {
		return tcontDbaName;
	}

	/**
	 * 设定tcontDbaName
	 * 
	 * @param tcontDbaName
	 *            tcontDbaName
	 */
	public void setTcontDbaName(String tcontDbaName) {
		this.tcontDbaName = tcontDbaName;
	}

	/**
	 * 返回action
	 * 
	 * @return action
	 */
	public Action getAction() {
		// Returns null when no operation type has been set.
		return action;
	}

	/**
	 * 设定action
	 * 
	 * @param action
	 *            action
	 */
	public void setAction(Action action) {
		// Stored through EnumUserType with Action as the enum class.
		this.action = action;
	}

}
