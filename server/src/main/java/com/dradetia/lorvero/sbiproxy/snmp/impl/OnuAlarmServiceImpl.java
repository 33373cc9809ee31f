/*
 * Implements IOnuAlarmService but declares no members of its own.
 */
package com.dradetia.lorvero.sbiproxy.snmp.impl;

import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAlarmService;

public class OnuAlarmServiceImpl implements IOnuAlarmService {
}
