package com.dradetia.lorvero.sbi.snmp.impl;

import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAlarmSbi;

/**
 * Olt参数配置：告警
 * 
 */

public class VSOnuALarmSbiImpl implements IVSOnuAlarmSbi{
	
}
