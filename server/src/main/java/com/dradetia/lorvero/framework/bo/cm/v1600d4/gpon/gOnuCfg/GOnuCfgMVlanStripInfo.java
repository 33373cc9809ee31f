/*
 * Describes the multicast VLAN strip setting of one port on one ONU as a Hibernate entity. Slot,
 * ONU, port type and port number are ints that persist as 0 when never set. The VLAN mode, port
 * name and strip VLAN segment are free strings. Accessors only copy values, so nothing links the
 * port type to the port number or parses the VLAN segment.
 */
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
 * ONU配置业务 组播Strip
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgMVlanStripInfo extends Bo {

	/**
	 * Pins the serialized form; altering it prevents deserializing instances serialized with the
	 * current value.
	 */
	private static final long serialVersionUID = -1483985788517666593L;

	/**
	 * The AUTO strategy lets the provider generate the key, which is null until saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) @Exclude
	private Long id;

	/**设备名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**插槽号 */
	private int ponIndex;
	/**ONU编号  */
	private int onuIndex;
	/**PORT类型  */
	private int onuCfgMVlanStripPortType;
	/**PORT号  */
	private int onuCfgMVlanStripPortId;
	/**组播VALN模式  */
	private String onuSrvInfoMVlanStrpVlanMode;
	/**组播Multicast name  */
	private String onuSrvInfoMVlanStripPortName;
	/**Strip组播VALN号码段  */
	private String onuCfgMVlanStripTransList;
	
	/**操作状态 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action ;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPonIndex() {
		return ponIndex;
	}

	public void setPonIndex(int ponIndex) {
		this.ponIndex = ponIndex;
	}

	public int getOnuIndex() {
		return onuIndex;
	}

	public void setOnuIndex(int onuIndex) {
		this.onuIndex = onuIndex;
	}

	/**
	 * Action is persisted through EnumUserType, whose enumClassName parameter names the Action
	 * class.
	 */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * The two onuSrvInfo fields use a different name prefix from the onuCfg fields, but they are
	 * ordinary columns of this same entity.
	 */
	public String getOnuSrvInfoMVlanStrpVlanMode() {
		return onuSrvInfoMVlanStrpVlanMode;
	}

	public void setOnuSrvInfoMVlanStrpVlanMode(String onuSrvInfoMVlanStrpVlanMode) {
		this.onuSrvInfoMVlanStrpVlanMode = onuSrvInfoMVlanStrpVlanMode;
	}

	public String getOnuSrvInfoMVlanStripPortName() {
		return onuSrvInfoMVlanStripPortName;
	}

	public void setOnuSrvInfoMVlanStripPortName(String onuSrvInfoMVlanStripPortName) {
		this.onuSrvInfoMVlanStripPortName = onuSrvInfoMVlanStripPortName;
	}

	public int getOnuCfgMVlanStripPortType() {
		return onuCfgMVlanStripPortType;
	}

	public void setOnuCfgMVlanStripPortType(int onuCfgMVlanStripPortType) {
		this.onuCfgMVlanStripPortType = onuCfgMVlanStripPortType;
	}

	public int getOnuCfgMVlanStripPortId() {
		return onuCfgMVlanStripPortId;
	}

	public void setOnuCfgMVlanStripPortId(int onuCfgMVlanStripPortId) {
		this.onuCfgMVlanStripPortId = onuCfgMVlanStripPortId;
	}

	/**
	 * The strip VLAN segment is stored verbatim as text, so a range such as 100-200 stays one
	 * string and is not expanded.
	 */
	public String getOnuCfgMVlanStripTransList() {
		return onuCfgMVlanStripTransList;
	}

	public void setOnuCfgMVlanStripTransList(String onuCfgMVlanStripTransList) {
		this.onuCfgMVlanStripTransList = onuCfgMVlanStripTransList;
	}

}
