/*
 * Declares no methods; it carries only the @Facade bean and service names.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;

@Facade(serviceBean = "sbiOnuAlarmApiImplAop",serviceName = "sbiOnuAlarmApi",module="sbi")
public interface ISbiOnuAlarmMgr {
}
