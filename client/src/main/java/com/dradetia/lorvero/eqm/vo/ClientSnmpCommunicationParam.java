/*
 * Wraps an SnmpCommunicationParam for client-side use, either taking a ready-made one or building
 * one from a read community, an optional write community and a port. Equality and hashing depend
 * on the wrapped object, and toString renders it as a single line of localized labels.
 */
package com.dradetia.lorvero.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.ClientContext;

public class ClientSnmpCommunicationParam extends Bo {

	private static final long serialVersionUID = 7870160531958194763L;
	private SnmpCommunicationParam snmpCommunicationParam;

	public ClientSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam) {
		super();
		this.snmpCommunicationParam = snmpCommunicationParam;
	}

	/**
	 * Only the read community and port are set here; the write community is left at whatever the
	 * new SnmpCommunicationParam holds by default.
	 */
	public ClientSnmpCommunicationParam(String community, int port) {
		super();
		snmpCommunicationParam = new SnmpCommunicationParam();
		snmpCommunicationParam.setCommunity(community);
		snmpCommunicationParam.setPort(port);
	}

	public ClientSnmpCommunicationParam(String community, String wCommunity, int port) {
		super();
		snmpCommunicationParam = new SnmpCommunicationParam();
		snmpCommunicationParam.setCommunity(community);
		// 写群体名
		snmpCommunicationParam.setWriteCommunity(wCommunity);
		snmpCommunicationParam.setPort(port);
	}

	public SnmpCommunicationParam getSnmpCommunicationParam() {
		return snmpCommunicationParam;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the wrapped param feeds the hash, so a null param gives 31 * 1 + 0 = 31.
		result = prime * result + ((snmpCommunicationParam == null) ? 0 : snmpCommunicationParam.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass comparison has to pass before the wrapped params are compared, so equal
		// params alone are not enough for equality.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ClientSnmpCommunicationParam other = (ClientSnmpCommunicationParam) obj;
		if (snmpCommunicationParam == null) {
			if (other.snmpCommunicationParam != null)
				return false;
		} else if (!snmpCommunicationParam.equals(other.snmpCommunicationParam))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// With community "public", port 161 and a write community that returns null, this yields
		// the community label, " public, ", the write-community label, " null, ", then the port
		// label with 161 appended directly, since StringBuffer appends null as text.
		sb.append(ClientContext.getString("eqm.community.label")).append(" ").append(snmpCommunicationParam.getCommunity()).append(", ");
		sb.append(ClientContext.getString("eqm.wcommunity.label")).append(" ").append(snmpCommunicationParam.getWriteCommunity()).append(", ");
		sb.append(ClientContext.getString("eqm.port.label")).append(snmpCommunicationParam.getPort());
		return sb.toString();
	}

}
