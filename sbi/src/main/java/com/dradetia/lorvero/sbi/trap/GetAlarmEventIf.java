package com.dradetia.lorvero.sbi.trap;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.model.ManagedElement;

/**
 * 
 * 功能描述：将SnmpPDU转换为AlarmEvent
 *
 */
public interface GetAlarmEventIf {

     /**
      * 功能描述：将SnmpPDU转换为AlarmEvent
      * @param element
      * @param pdu
      * @return
      */
	 AlarmEvent getAlarmEvent(ManagedElement element, SnmpPDU pdu);
}
