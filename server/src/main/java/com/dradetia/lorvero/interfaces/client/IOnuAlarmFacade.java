/*
 * An empty interface carrying the Facade annotation named onuAlarmFacade.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;

@Facade(serviceBean = "onuAlarmFacade", serviceName = "onuAlarmFacade")
public interface IOnuAlarmFacade {
}
