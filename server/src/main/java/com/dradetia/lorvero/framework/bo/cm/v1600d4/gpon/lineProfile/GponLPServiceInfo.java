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
 * GPON line profile 业务列表信息对应的表实体。
 */

@Entity
@Proxy(lazy = false)
public class GponLPServiceInfo extends Bo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3227915001043829584L;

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
	 * PON 业务列表ID(1-64)
	 */
	private int linePSrvPId;

	/**
	 * 业务名字
	 */
	private String srvName;

	/**
	 * Vlan mode
	 */
	private String srvVlanMode;

	/**
	 * GEMPORT ID(768-4095)
	 */
	private int srvGemId;

	/**
	 * VLAN LIST (1-4094)
	 */
	private String srvVlanList;

	/**
	 * 802.10 p LIST(0-7,0-7)
	 */
	private String srvCosList;

	/**
	 * 端口类型 eth/pots/iphost/catv
	 */
	private int portType;

	/**
	 * 端口号，例如1-2
	 */
	private String portNum;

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
	 * 返回linePSrvPId
	 * 
	 * @return linePSrvPId
	 */
	public int getLinePSrvPId() {
		return linePSrvPId;
	}

	/**
	 * 设定linePSrvPId
	 * 
	 * @param linePSrvPId
	 *            linePSrvPId
	 */
	public void setLinePSrvPId(int linePSrvPId) {
		// The 1-64 range is not checked. A value that was never set reads as 0, which is outside
		// that range.
		this.linePSrvPId = linePSrvPId;
	}

	/**
	 * 返回srvName
	 * 
	 * @return srvName
	 */
	public String getSrvName() {
		return srvName;
	}

	/**
	 * 设定srvName
	 * 
	 * @param srvName
	 *            srvName
	 */
	public void setSrvName(String srvName) {
		this.srvName = srvName;
	}

	/**
	 * 返回srvVlanMode
	 * 
	 * @return srvVlanMode
	 */
	public String getSrvVlanMode() {
		return srvVlanMode;
	}

	/**
	 * 设定srvVlanMode
	 * 
	 * @param srvVlanMode
	 *            srvVlanMode
	 */
	public void setSrvVlanMode(String srvVlanMode) {
		this.srvVlanMode = srvVlanMode;
	}

	/**
	 * 返回srvGemId
	 * 
	 * @return srvGemId
	 */
	public int getSrvGemId() {
		return srvGemId;
	}

	/**
	 * 设定srvGemId
	 * 
	 * @param srvGemId
	 *            srvGemId
	 */
	public void setSrvGemId(int srvGemId) {
		// The 768-4095 range is not checked. A value that was never set reads as 0, which is below
		// that range.
		this.srvGemId = srvGemId;
	}

	/**
	 * 返回srvVlanList
	 * 
	 * @return srvVlanList
	 */
	public String getSrvVlanList() {
		return srvVlanList;
	}

	/**
	 * 设定srvVlanList
	 * 
	 * @param srvVlanList
	 *            srvVlanList
	 */
	public void setSrvVlanList(String srvVlanList) {
		// The VLAN list is one String; the 1-4094 range is not checked here.
		this.srvVlanList = srvVlanList;
	}

	/**
	 * 返回srvCosList
	 * 
	 * @return srvCosList
	 */
	public String getSrvCosList() {
		return srvCosList;
	}

	/**
	 * 设定srvCosList
	 * 
	 * @param srvCosList
	 *            srvCosList
	 */
	public void setSrvCosList(String srvCosList) {
		// Held as text in the form given by the field comment (0-7,0-7); it is not parsed here.
		this.srvCosList = srvCosList;
	}

	/**
	 * 返回portType
	 * 
	 * @return portType
	 */
	public int getPortType() {
		return portType;
	}

	/**
	 * 设定portType
	 * 
	 * @param portType
	 *            portType
	 */
	public void setPortType(int portType) {
		// An int, even though the field comment lists the names eth/pots/iphost/catv. This class
		// does not define which number stands for which name.
		this.portType = portType;
	}

	/**
	 * 返回portNum
	 * 
	 * @return portNum
	 */
	public String getPortNum() {
		return portNum;
	}

	/**
	 * 设定portNum
	 * 
	 * @param portNum
	 *            portNum
	 */
	public void setPortNum(String portNum) {
		// Text that can hold a span such as "1-2", not only a single port number.
		this.portNum = portNum;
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
