/*
 * Blocks operations on an ONU whose authorization info reports an Exchange of Busy, raising
 * EqmException 3013. The managed object's owning element is looked up through the injected
 * EqmService, which must be set first; an unknown element is only logged, and a non-ONU element is
 * let through. The auth info is fetched by the ONU's uplink port element, that port's number and
 * the ONU's auth number.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.exception.EqmException;

import org.slf4j.Logger;

public class OnuBusyChecker {

	private static final Logger logger = EqmContext.getLogger();
	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void checkOnuBusyAndThrow(EqNaming moName) {
		EqNaming neName = moName.getNe();
		NetworkElement sne = eqmService.getNetworkElement(neName);
		if (sne == null) {
			logger.warn("ne=" + neName + "/ not in NeCache");
		} else {
			// The NeType check is what makes the cast to Onu below valid.
			if (sne.getDeviceType().getNeType().equals(NeType.onu)) {
				Onu onu = (Onu) sne;
				OnuAuthInfo info = null;
				try {
					// Any failure here leaves info null, which the check below treats as not busy.
					info = eqmService.getOnuAuthInfo(onu.getUpLinkPort().getNe(), EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort()), onu.getAuthNo());
				} catch (Exception e) {
				}
				// 查询失败时不做拦截，仅在确认忙碌时抛出
				if (info != null && info.getExchange() == Exchange.Busy) {
					throw new EqmException(3013, sne.getEmsName());
				}
			}
		}
	}

}
