/*
 * Describes the IGMP groups seen on one uplink port: the port is named by an EqNaming, and the
 * object also holds an integer port type, a count of online groups and the list of group address
 * strings. The count and the list are set separately, so nothing here keeps the count equal to the
 * list size.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * IgmpOnlineUpLinkPort 展示的是上行端口IGMP组信息
 */
public class IgmpOnlineUpLinkPort extends Bo {
	private static final long serialVersionUID = 981601923881925592L;
	private EqNaming upLinkPort;
	private int portType;
	private int onlineGroupNumber;
	private List<String> groupAddresses;

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public int getPortType() {
		return portType;
	}

	public void setPortType(int portType) {
		this.portType = portType;
	}

	public int getOnlineGroupNumber() {
		return onlineGroupNumber;
	}

	public void setOnlineGroupNumber(int onlineGroupNumber) {
		this.onlineGroupNumber = onlineGroupNumber;
	}

	public List<String> getGroupAddresses() {
		return groupAddresses;
	}

	public void setGroupAddresses(List<String> groupAddresses) {
		this.groupAddresses = groupAddresses;
	}
}
