/*
 * Identifies an OLT model by reading a model string over SNMP and mapping it to a DeviceType.
 * searchDeviceType tries a primary enterprise OID and falls back to a second when the first gives
 * nothing. It reports UNKNOWN rather than null when neither OID yields a known model.
 */
package com.dradetia.lorvero.sbi.search;

import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

public class VSDeviceTypeSearch extends DeviceTypeSearch {

	@Override
	public DeviceType searchDeviceType(String ip, int snmpPort, String community) {
		SnmpProtocalLoginParam snmpLoginParams = new SnmpProtocalLoginParam();
		snmpLoginParams.setIpAddress(ip);
		snmpLoginParams.setWriteCommunity(community);
		snmpLoginParams.setReadCommunity(community);
		snmpLoginParams.setSnmpPort(snmpPort);
		// A single one-second attempt, shorter than the three seconds DefaultDeviceTypeSearch
		// allows.
		snmpLoginParams.setTimeout(1);
		snmpLoginParams.setReties(0);

		SnmpOperator operator = new SnmpOperator(snmpLoginParams);
		SnmpVarBind bind = null;
		String deviceType = "";
		try {
			bind = operator.getSingleValue_1(".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
			if (bind == null || bind.getVariable() instanceof SnmpNull)
				bind = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3.0");

			if (bind != null && !(bind.getVariable() instanceof SnmpNull))
				deviceType = SnmpContentUtil.snmpVar2Str(bind.getVariable());
		} catch (Exception e) {
			// a v1 agent without the first OID answers noSuchName, which fails the read
			bind = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3.0");
			// The retry read inside this catch is not itself guarded, so an exception from it
			// reaches the caller.
			if (bind != null && !(bind.getVariable() instanceof SnmpNull))
				deviceType = SnmpContentUtil.snmpVar2Str(bind.getVariable());
		}

		// When no OID gave a value, the empty string is mapped. A null or UNKNOWN mapping both end
		// as UNKNOWN, so this method never returns null.
		DeviceType type = ObjectUtil.getOltTypeByType(deviceType);

		if (type == null || type == DeviceType.UNKNOWN)
			type = DeviceType.UNKNOWN;
		return type;
	}

	/**
	 * Unlike searchDeviceType, this reads through getSingleValue and returns null on an SnmpNull
	 * reply or any failure; otherwise it returns the mapped type.
	 */
	public DeviceType getDeviceType(SnmpOperator operator, String oid) {
		DeviceType type = null;
		
		try {
			SnmpVarBind bind = operator.getSingleValue(oid);
			SnmpVar modelVar = bind.getVariable();
			if (modelVar instanceof SnmpNull)
				throw new Exception();
			String device_type = SnmpContentUtil.snmpVar2Str(modelVar);
			type = ObjectUtil.getOltTypeByType(device_type);
		} catch (Exception e) {
			return null;
		}

		return type;
	}

}
