/*
 * Probes a device over SNMP for a model value at one enterprise OID, then at a second, and reports
 * whether either gave a readable integer. getDeviceTypeSearch falls back to this search for any
 * device type with no mapped searcher.
 */
package com.dradetia.lorvero.sbi.search;

import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

public class DefaultDeviceTypeSearch extends DeviceTypeSearch {

	@Override
	public DeviceType searchDeviceType(String ip, int snmpPort, String community) {
		if (!isReachable(ip))
			return null;
		
		SnmpProtocalLoginParam snmpLoginParams = new SnmpProtocalLoginParam();
		snmpLoginParams.setIpAddress(ip);
		snmpLoginParams.setWriteCommunity(community);
		snmpLoginParams.setReadCommunity(community);
		snmpLoginParams.setSnmpPort(snmpPort);
		// Each probe gets a single three-second attempt.
		snmpLoginParams.setTimeout(3);
		snmpLoginParams.setReties(0);

		SnmpOperator operator = new SnmpOperator(snmpLoginParams);
		String modelOid = ".1.3.6.1.4.1.37737.89.1.11.0";
		DeviceType type = null;
		type = getDeviceType(operator, modelOid);

		if (type == null || type == DeviceType.UNKNOWN) {
			modelOid = ".1.3.6.1.4.1.5875.89.1.11.0";
			type = getDeviceType(operator, modelOid);
		}

		return type;
	}

	/**
	 * Returns UNKNOWN when the value exists and converts to an integer. It returns null on an
	 * SnmpNull reply, a failed conversion or any other error, and the integer is discarded, so
	 * searchDeviceType yields only null or UNKNOWN.
	 */
	private DeviceType getDeviceType(SnmpOperator operator, String oid) {
		DeviceType type = null;
		try {
			SnmpVarBind bind = operator.getSingleValueWithTimeOut(oid, 3);
			SnmpVar modelVar = bind.getVariable();
			if (modelVar instanceof SnmpNull)
				throw new Exception();
			SnmpContentUtil.snmpVar2Int(modelVar);
			type = DeviceType.UNKNOWN;
		} catch (Exception e) {
			return null;
		}

		return type;
	}

}
