/*
 * Implements the ONU alarm manager interface around an alarm sbi object that VSSbiFactory supplies
 * at construction.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAlarmMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAlarmSbi;

public class SbiOnuAlarmMgrImpl implements ISbiOnuAlarmMgr{

	private IVSOnuAlarmSbi onuPortSbi= VSSbiFactory.getOnuAlarmSbi();
}
