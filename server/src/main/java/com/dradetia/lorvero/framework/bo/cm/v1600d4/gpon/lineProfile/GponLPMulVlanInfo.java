package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile;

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
 * GPON line profile 多播VLAN配置信息对应的表实体。
 */

@Entity
@Proxy(lazy = false)
public class GponLPMulVlanInfo extends Bo {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4878434688561256489L;

	/**
	 * 唯一标识id。
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 网元
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PON line profile name ,一般走托一段GPON line profile
	 */
	private String gponLPName;

	/**
	 * PON 多播vlan 端口ID,最大512个
	 */
	private int linePMVlanPid;

	/**
	 * PON 多播vlan 列表 (1-4094),最大表项数：32
	 */
	private String pmVlanList;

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
		// Null until the entity is first stored; the AUTO strategy has the provider assign it.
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
		// Persisted through EqNamingUserType; null is not rejected here.
		this.ne = ne;
	}

	/**
	 * 返回gponLPName
	 * 
	 * @return gponLPName
	 */
	public String getGponLPName() {
		return gponLPName;
	}

	/**
	 * 设定gponLPName
	 * 
	 * @param gponLPName
	 *            gponLPName
	 */
	public void setGponLPName(String gponLPName) {
		this.gponLPName = gponLPName;
	}

	/**
	 * 返回linePMVlanPid
	 * 
	 * @return linePMVlanPid
	 */
	public int getLinePMVlanPid() {
		return linePMVlanPid;
	}

	/**
	 * 设定linePMVlanPid
	 * 
	 * @param linePMVlanPid
	 *            linePMVlanPid
	 */
	public void setLinePMVlanPid(int linePMVlanPid) {
		// The limit of 512 in the field comment is not checked here; a value that was never set
		// reads as 0.
		this.linePMVlanPid = linePMVlanPid;
	}

	/**
	 * 返回pmVlanList
	 * 
	 * @return pmVlanList
	 */
	public String getPmVlanList() {
		return pmVlanList;
	}

	/**
	 * 设定pmVlanList
	 * 
	 * @param pmVlanList
	 *            pmVlanList
	 */
	public void setPmVlanList(String pmVlanList) {
		// The whole list is one String; neither the 1-4094 VLAN range nor the 32-entry limit is
		// checked here.
		this.pmVlanList = pmVlanList;
	}

	/**
	 * 返回action
	 * 
	 * @return action
	 */
	public Action getAction() {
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
