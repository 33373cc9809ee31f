/*
 * Reads and writes an OLT's storm-control settings as seven SNMP objects at instance ".0". The
 * getter gathers them into a StormControlCfg, and the setter sends the same seven back as separate
 * sets in the same order. OID prefixes come from the parent class, and the operator comes from
 * SbiBeanFactory for each element.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltStormSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltStorm;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

/**
 * Olt参数配置：风暴控制
 * 
 */

public class VSOltStormSbiImpl extends VSMIBOltStorm implements IVSOltStormSbi{
	/**
	 * Sends seven single-value gets. The three enable flags map through Enable.getEnable; the pid
	 * and the three speeds are stored as plain ints.
	 */
	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind stormCtr          = operator.getSingleValue(stormCtrPid + ".0");
		SnmpVarBind broadcastEn       = operator.getSingleValue(broadcastStormCtrEn  + ".0");
		SnmpVarBind multicastEn       = operator.getSingleValue(multicastStormCtrEn  + ".0");
		SnmpVarBind unknownEn         = operator.getSingleValue(unknownStormCtrEn    + ".0");
		SnmpVarBind broadcastSpeedSvb = operator.getSingleValue(broadcastSpeed       + ".0");
		SnmpVarBind multicastSpeedSvb = operator.getSingleValue(multicastSpeed       + ".0");
		SnmpVarBind unknownSpeedSvb   = operator.getSingleValue(unknownSpeed         + ".0");
		
		StormControlCfg info = new StormControlCfg();
		info.setNe(ne);
		info.setStormCtrPid(SnmpContentUtil.snmpVar2Int(stormCtr.getVariable()));
		info.setBroadcastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(broadcastEn.getVariable())));
		info.setMulticastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(multicastEn.getVariable())));
		info.setUnknownStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unknownEn.getVariable())));
		info.setBroadcastSpeed(SnmpContentUtil.snmpVar2Int(broadcastSpeedSvb.getVariable()));
		info.setMulticastSpeed(SnmpContentUtil.snmpVar2Int(multicastSpeedSvb.getVariable()));
		info.setUnknownSpeed(SnmpContentUtil.snmpVar2Int(unknownSpeedSvb.getVariable()));
		// When the bean's id is unset, it falls back to the storm-control pid read as a long. For
		// example, a pid of 5 gives id 5.
		if(null == info.getId()){
			info.setId(SnmpContentUtil.snmpVar2Long(stormCtr.getVariable()));
		}
		return info;
	}
	/**
	 * A null info writes nothing. Otherwise the three Enable getters must be non-null, because
	 * their values are sent as SnmpInt alongside the pid and speeds.
	 */
	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg info) {
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			operator.setSingleValue(stormCtrPid               + ".0", new SnmpInt(info.getStormCtrPid()));
			operator.setSingleValue(broadcastStormCtrEn       + ".0", new SnmpInt(info.getBroadcastStormCtrEn().getValue()));
			operator.setSingleValue(multicastStormCtrEn       + ".0", new SnmpInt(info.getMulticastStormCtrEn().getValue()));
			operator.setSingleValue(unknownStormCtrEn         + ".0", new SnmpInt(info.getUnknownStormCtrEn().getValue()));
			operator.setSingleValue(broadcastSpeed            + ".0", new SnmpInt(info.getBroadcastSpeed()));
			operator.setSingleValue(multicastSpeed            + ".0", new SnmpInt(info.getMulticastSpeed()));
			operator.setSingleValue(unknownSpeed              + ".0", new SnmpInt(info.getUnknownSpeed()));
		}
	}

}
