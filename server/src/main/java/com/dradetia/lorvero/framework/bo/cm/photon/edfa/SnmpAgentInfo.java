/*
 * SNMP agent settings for one network element: how the agent boots, a reset value, a trap limit,
 * the trap interval bounds and a trap acknowledgement string. The setters store values as given.
 * Nothing here enforces that agentTrapMinInterval stays at or below agentTrapMaxInterval, so any
 * such rule is up to callers. globalAgentInfo holds one of these under snmpAgentInfo.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.edfa;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpBootWay;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * Snmp 的代理信息．
 */
public class SnmpAgentInfo extends Bo {

	private static final long serialVersionUID = -4854775159090140337L;

	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * agentBootWay stays null until it is set. The int fields below start at 0 instead.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.SnmpBootWay")
	private SnmpBootWay agentBootWay;
	private int agentReset;
	private int agentMaxTraps;
	private int agentTrapMinInterval;
	private int agentTrapMaxInterval;
	private String trapAck;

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

	public SnmpBootWay getAgentBootWay() {
		return agentBootWay;
	}

	public void setAgentBootWay(SnmpBootWay agentBootWay) {
		this.agentBootWay = agentBootWay;
	}

	public int getAgentReset() {
		return agentReset;
	}

	public void setAgentReset(int agentReset) {
		this.agentReset = agentReset;
	}

	public int getAgentMaxTraps() {
		return agentMaxTraps;
	}

	public void setAgentMaxTraps(int agentMaxTraps) {
		this.agentMaxTraps = agentMaxTraps;
	}

	public int getAgentTrapMinInterval() {
		return agentTrapMinInterval;
	}

	/**
	 * Stores the lower trap interval bound without comparing it to agentTrapMaxInterval.
	 */
	public void setAgentTrapMinInterval(int agentTrapMinInterval) {
		this.agentTrapMinInterval = agentTrapMinInterval;
	}

	public int getAgentTrapMaxInterval() {
		return agentTrapMaxInterval;
	}

	public void setAgentTrapMaxInterval(int agentTrapMaxInterval) {
		this.agentTrapMaxInterval = agentTrapMaxInterval;
	}

	public String getTrapAck() {
		return trapAck;
	}

	public void setTrapAck(String trapAck) {
		this.trapAck = trapAck;
	}

}
