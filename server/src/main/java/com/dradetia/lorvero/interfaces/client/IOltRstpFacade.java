/*
 * Declares RSTP operations on an OLT network element addressed by EqNaming: enable state, bridge
 * settings and per-port settings, each with a getter and a setter, plus read-only root bridge and
 * port status queries.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Carries the Facade annotation with bean and service name oltRstpFacade.
 */
@Facade(serviceBean = "oltRstpFacade", serviceName = "oltRstpFacade")
public interface IOltRstpFacade {
	
	/*
	 * 获取RSTP使能配置
	 */
	RstpEnableInfo getRstpEnableInfo(final EqNaming eqNaming, boolean realTime);
	
	void setRstpEnableInfo(final EqNaming eqNaming, RstpEnableInfo rstpEnableInfo);
	
	List<RstpPortInfo> getRstpPortInfo(final EqNaming eqNaming, boolean realTime);
	
	void setRstpPortInfo(final EqNaming eqNaming, List<RstpPortInfo> rstpPortInfoList);
	
	void setRstpBridgeInfo(final EqNaming eqNaming, RstpBridgeInfo rstpBridgeInfo);
	
	RstpBridgeInfo getRstpBridgeInfo(final EqNaming eqNaming, boolean realTime);
	
	RstpRootBridgeInfo getRstpRootBridgeInfo(final EqNaming eqNaming, boolean realTime);
	
	/**
	 * Returns per-port status as RstpPortStatusInfo, a type separate from the RstpPortInfo
	 * settings written by setRstpPortInfo.
	 */
	List<RstpPortStatusInfo> getRstpPortStatusInfo(final EqNaming eqNaming, boolean realTime);
	
}
