/*
 * One entry of an SNMP trap destination table: its index, target IP text, community string and
 * enable status, all for the network element in ne. globalAgentInfo holds these as a list, so a
 * network element can have several trap targets.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.edfa;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class SnmpAgentTableInfo extends Bo {

	private static final long serialVersionUID = -4854775159090140337L;

	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Identifies this entry among its siblings. It defaults to 0, and nothing here keeps indexes
	 * unique.
	 */
	private int agentTrapIndex;
	/**
	 * Kept as plain text. Nothing checks that it parses as an address.
	 */
	private String agentTrapIP;
	private String agentTrapCommunity;
	/**
	 * agentTrapStatus stays null until set. Hibernate maps it with the Enable type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")
	private Enable agentTrapStatus;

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

	public int getAgentTrapIndex() {
		return agentTrapIndex;
	}

	public void setAgentTrapIndex(int agentTrapIndex) {
		this.agentTrapIndex = agentTrapIndex;
	}

	public String getAgentTrapIP() {
		return agentTrapIP;
	}

	public void setAgentTrapIP(String agentTrapIP) {
		this.agentTrapIP = agentTrapIP;
	}

	public String getAgentTrapCommunity() {
		return agentTrapCommunity;
	}

	public void setAgentTrapCommunity(String agentTrapCommunity) {
		this.agentTrapCommunity = agentTrapCommunity;
	}

	public Enable getAgentTrapStatus() {
		return agentTrapStatus;
	}

	public void setAgentTrapStatus(Enable agentTrapStatus) {
		this.agentTrapStatus = agentTrapStatus;
	}

}
