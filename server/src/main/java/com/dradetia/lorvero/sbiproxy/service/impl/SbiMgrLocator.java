/*
 * Builds RMI client proxies for every SBI manager interface exposed by one SBI server and packs
 * them into a SbiMgrGroup. lookupSbiMgr derives each service URL from the host, the port and the
 * serviceName of the interface's @Facade annotation, then lets Spring's RmiProxyFactoryBean create
 * a proxy that implements that interface. lookupSbiMgrGroup calls it once per interface, and every
 * call gets its own factory bean, so the group holds independent proxies. No state is kept between
 * calls, so one locator can serve any number of SBI servers.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuPriGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAclMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAlarmMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltArpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltDhcpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltIgmpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltMacMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltPortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltQosMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRouteMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRstpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltStormMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltSysMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltVlanMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAlarmMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAuthMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivateGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivatePortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuProfileMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuVoipMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiComMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.edfa.ISbiPhotonEdfaMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.olt.ISbiPhotonOltMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.onu.ISbiPhotonOnuMgr;
import com.dradetia.lorvero.sbiproxy.SbiProxyContext;
import com.dradetia.lorvero.sbiproxy.vo.SbiMgrGroup;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * <pre>
 * 定位所有SbiMgr的工具类
 * </pre>
 */

public class SbiMgrLocator {

	private <T> T lookupSbiMgr(String ip, String port, Class<T> t) {

		RmiProxyFactoryBean rmiProxy = new RmiProxyFactoryBean();
		// With the stub lookup deferred to the first remote call, creating the proxy does not need
		// the SBI server to be reachable yet.
		rmiProxy.setLookupStubOnStartup(false);
		// After a connection failure the stub is looked up again, so a restarted SBI server is
		// picked up without rebuilding the group.
		rmiProxy.setRefreshStubOnConnectFailure(true);
		rmiProxy.setServiceInterface(t);
		rmiProxy.setServiceUrl("rmi://" + ip + ":" + port + "/" + t.getAnnotation(Facade.class).serviceName());
		try {
			//调用这个方法之后，spring就会注册一个jdk的proxy上去
			rmiProxy.afterPropertiesSet();
		} catch (Exception ex) {
			SbiProxyContext.getLogger().error(ExceptionUtils.exToString(ex));
			// Any setup failure is logged and rethrown as SbiException 1001, which also aborts the
			// lookupSbiMgrGroup call in progress.
			throw new SbiException(1001, ex);
		}
		// The factory's object is the proxy built for serviceInterface t, so casting it to T
		// matches the interface that was set.
		return (T) rmiProxy.getObject();
	}

	/**
	 * Looks up every manager in a fixed sequence against the same ip and port; if any lookup
	 * throws, no group is returned, so a caller never receives a partly filled group.
	 */
	public SbiMgrGroup lookupSbiMgrGroup(String ip, String port) {

		SbiMgrGroup group = new SbiMgrGroup();

		SbiSysMgr sbiSysMgr = lookupSbiMgr(ip, port, SbiSysMgr.class);
		group.setSbiSysMgr(sbiSysMgr);

		SbiEqmMgr sbiEqmMgr = lookupSbiMgr(ip, port, SbiEqmMgr.class);
		group.setSbiEqmMgr(sbiEqmMgr);

		SbiPmMgr sbiPmMgr = lookupSbiMgr(ip, port, SbiPmMgr.class);
		group.setSbiPmMgr(sbiPmMgr);

		SbiCmMgr sbiCmMgr = lookupSbiMgr(ip, port, SbiCmMgr.class);
		group.setSbiCmMgr(sbiCmMgr);

		SbiIgmpMgr sbiIgmpMgr = lookupSbiMgr(ip, port, SbiIgmpMgr.class);
		group.setSbiIgmpMgr(sbiIgmpMgr);

		// The SbiTcaMgr proxy is stored through the alarm-threshold setter, so readers of the
		// group find it under that name.
		SbiTcaMgr sbiAlarmThresholdMgr = lookupSbiMgr(ip, port, SbiTcaMgr.class);
		group.setSbiAlarmThresholdMgr(sbiAlarmThresholdMgr);

		SbiQosMgr sbiQosMgr = lookupSbiMgr(ip, port, SbiQosMgr.class);
		group.setSbiQosMgr(sbiQosMgr);

		SbiIasMgr sbiIasMgr = lookupSbiMgr(ip, port, SbiIasMgr.class);
		group.setSbiIasMgr(sbiIasMgr);

		SbiVoipMgr sbiVoipMgr = lookupSbiMgr(ip, port, SbiVoipMgr.class);
		group.setSbiVoipMgr(sbiVoipMgr);

		SbiMacMgr sbiMacMgr = lookupSbiMgr(ip, port, SbiMacMgr.class);
		group.setSbiMacMgr(sbiMacMgr);

		SbiComMgr sbiComMgr = lookupSbiMgr(ip, port, SbiComMgr.class);
		group.setSbiComMgr(sbiComMgr);

		// The I-prefixed OLT and ONU managers follow, each stored under its own setter name.
		ISbiOltPortMgr iSbiOltPortMgr = lookupSbiMgr(ip, port, ISbiOltPortMgr.class);
		group.setiSbiOltPortMgr(iSbiOltPortMgr);

		ISbiOltSysMgr iSbiOltSysMgr = lookupSbiMgr(ip, port, ISbiOltSysMgr.class);
		group.setiSbiOltSysMgr(iSbiOltSysMgr);

		ISbiOnuAuthMgr iSbiOnuAuthMgr = lookupSbiMgr(ip, port, ISbiOnuAuthMgr.class);
		group.setiSbiOnuAuthMgr(iSbiOnuAuthMgr);

		ISbiOnuGlobalMgr iSbiOnuGlobalMgr = lookupSbiMgr(ip, port, ISbiOnuGlobalMgr.class);
		group.setiSbiOnuGlobalMgr(iSbiOnuGlobalMgr);

		ISbiOnuPrivateGlobalMgr iSbiOnuPrivateGlobalMgr = lookupSbiMgr(ip, port, ISbiOnuPrivateGlobalMgr.class);
		group.setiSbiOnuPrivateGlobalMgr(iSbiOnuPrivateGlobalMgr);

		ISbiOnuPrivatePortMgr iSbiOnuPrivatePortMgr = lookupSbiMgr(ip, port, ISbiOnuPrivatePortMgr.class);
		group.setiSbiOnuPrivatePortMgr(iSbiOnuPrivatePortMgr);

		ISbiOnuPortMgr iSbiOnuPortMgr = lookupSbiMgr(ip, port, ISbiOnuPortMgr.class);
		group.setiSbiOnuPortMgr(iSbiOnuPortMgr);

		ISbiOnuAlarmMgr iSbiOnuAlarmMgr = lookupSbiMgr(ip, port, ISbiOnuAlarmMgr.class);
		group.setiSbiOnuAlarmMgr(iSbiOnuAlarmMgr);

		ISbiOnuVoipMgr iSbiOnuVoipMgr = lookupSbiMgr(ip, port, ISbiOnuVoipMgr.class);
		group.setiSbiOnuVoipMgr(iSbiOnuVoipMgr);

		ISbiOnuProfileMgr iSbiOnuProfileMgr = lookupSbiMgr(ip, port, ISbiOnuProfileMgr.class);
		group.setiSbiOnuProfileMgr(iSbiOnuProfileMgr);

		ISbiOltVlanMgr iSbiOltVlanMgr = lookupSbiMgr(ip, port, ISbiOltVlanMgr.class);
		group.setiSbiOltVlanMgr(iSbiOltVlanMgr);

		ISbiOltMacMgr iSbiOltMacMgr = lookupSbiMgr(ip, port, ISbiOltMacMgr.class);
		group.setiSbiOltMacMgr(iSbiOltMacMgr);

		ISbiOltQosMgr iSbiOltQosMgr = lookupSbiMgr(ip, port, ISbiOltQosMgr.class);
		group.setiSbiOltQosMgr(iSbiOltQosMgr);

		ISbiOltIgmpMgr iSbiOltIgmpMgr = lookupSbiMgr(ip, port, ISbiOltIgmpMgr.class);
		group.setiSbiOltIgmpMgr(iSbiOltIgmpMgr);

		ISbiOltArpMgr iSbiOltArpMgr = lookupSbiMgr(ip, port, ISbiOltArpMgr.class);
		group.setiSbiOltArpMgr(iSbiOltArpMgr);

		ISbiOltDhcpMgr iSbiOltDhcpMgr = lookupSbiMgr(ip, port, ISbiOltDhcpMgr.class);
		group.setiSbiOltDhcpMgr(iSbiOltDhcpMgr);

		ISbiOltStormMgr iSbiOltStormMgr = lookupSbiMgr(ip, port, ISbiOltStormMgr.class);
		group.setiSbiOltStormMgr(iSbiOltStormMgr);

		ISbiOltRstpMgr iSbiOltRstpMgr = lookupSbiMgr(ip, port, ISbiOltRstpMgr.class);
		group.setiSbiOltRstpMgr(iSbiOltRstpMgr);

		ISbiOltAclMgr iSbiOltAclMgr = lookupSbiMgr(ip, port, ISbiOltAclMgr.class);
		group.setiSbiOltAclMgr(iSbiOltAclMgr);

		ISbiOltRouteMgr iSbiOltRouteMgr = lookupSbiMgr(ip, port, ISbiOltRouteMgr.class);
		group.setiSbiOltRouteMgr(iSbiOltRouteMgr);

		ISbiOltAlarmMgr iSbiOltAlarmMgr = lookupSbiMgr(ip, port, ISbiOltAlarmMgr.class);
		group.setiSbiOltAlarmMgr(iSbiOltAlarmMgr);

		// GPON ONU managers, global and private, are resolved the same way.
		ISbiGponOnuGlobalMgr iSbiGponOnuGlobalMgr = lookupSbiMgr(ip, port, ISbiGponOnuGlobalMgr.class);
		group.setiSbiGponOnuGlobalMgr(iSbiGponOnuGlobalMgr);

		ISbiGponOnuPriGlobalMgr iSbiGponOnuPriGlobalMgr = lookupSbiMgr(ip, port, ISbiGponOnuPriGlobalMgr.class);
		group.setiSbiGponOnuPriGlobalMgr(iSbiGponOnuPriGlobalMgr);

		// The EDFA photon manager is stored under the "other device" slot of the group, not under
		// an EDFA-named setter.
		ISbiPhotonEdfaMgr iSbiOtherDeviceMgr = lookupSbiMgr(ip, port, ISbiPhotonEdfaMgr.class);
		group.setiSbiOtherDeviceMgr(iSbiOtherDeviceMgr);

		ISbiPhotonOltMgr iSbiPhotonOltMgr = lookupSbiMgr(ip, port, ISbiPhotonOltMgr.class);
		group.setiSbiPhotonOltMgr(iSbiPhotonOltMgr);

		ISbiPhotonOnuMgr iSbiPhotonOnuMgr = lookupSbiMgr(ip, port, ISbiPhotonOnuMgr.class);
		group.setiSbiPhotonOnuMgr(iSbiPhotonOnuMgr);

		// The group is freshly created on each call, and the caller owns it.
		return group;
	}

}
