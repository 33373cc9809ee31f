/*
 * Picks a Spring bean to act as a southbound adaptor for each network element. Each getter looks
 * up the element's ManagedElement in SbiContext.managedElements by its EqNaming key, checks its
 * device type or vendor, and returns the matching named bean from the shared application context.
 * The same class builds SnmpOperator instances either from an element's stored login params or
 * from a raw IP and community strings. It also keeps one lazily created shared map of previous PM
 * values keyed by string. The context is read once when the class loads, and init() reads it
 * again.
 */
package com.dradetia.lorvero.sbi.factory;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.ComMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.IasMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.IgmpMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.MacMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.QosMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.TcaMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.message.MessageService;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

public class SbiBeanFactory {
	/**
	 * Each bean id below must match an id defined in the Spring context, or getBean fails when
	 * that adaptor is requested.
	 */
	private static String MESSAGE_BEAN = "messageService";

	private static String EQM_SNMP_SIMPLE = "snmpEqmMgr";
	private static String CM_SNMP_SIMPLE = "snmpCmMgr";
	private static String IGMP_SNMP_SIMPLE = "snmpIgmpMgr";
	private static String MAC_SNMP_SIMPLE = "snmpMacMgr";
	private static String PM_SNMP_SIMPLE = "snmpPmMgr";
	private static String ALARMTHRESHOLD_SNMP_SIMPLE = "snmpTcaMgr";
	private static String QOS_SNMP_SIMPLE = "snmpQosMgr";
	private static String IAS_SNMP_SIMPLE = "snmpIasMgr";
	private static String VOIP_SNMP_SIMPLE = "snmpVoipMgr";
	private static String COM_SNMP_SIMPLE = "snmpComMgr";
	private static String PM_SNMP_SIMPLE_MDU = "snmpPmMgr_mdu";

	// the VISTA1600F's own adaptors (its slots 1 to 15 and two uplink cards)
	private static String EQM_SNMP_VISTA1600F = "snmpEqmMgr_vista1600f";
	private static String CM_SNMP_VISTA1600F = "snmpCmMgr_vista1600f";
	private static String ALARMTHRESHOLD_SNMP_VISTA1600F = "snmpTcaMgr_vista1600f";
	
	//V1600D4的DUBA设备接口
	private static String EQM_SNMP_SIMPLE_V1600D4 = "snmpEqmMgr_v1600d4";
	private static String CM_SNMP_SIMPLE_V1600D4 = "snmpCmMgr_v1600d4";
	private static String PM_SNMP_SIMPLE_V1600D4 = "snmpPmMgr_v1600d4";
	
	/**
	 * Read once during class initialization and shared by every static getter; init() replaces it.
	 */
	private static ApplicationContext context = SbiContext.getContext();

	/**
	 * Created on first access by getOldpmMaps or replaced wholesale by setOldpmMaps(Map); every
	 * caller shares this one instance.
	 */
	private static Map<String,Double> oldpmMaps=null;
	
	public static Object getBean(String beanName) {
		return context.getBean(beanName);
	}

	public static MessageService getMessageServiceBean() {
		return (MessageService) getBean(MESSAGE_BEAN);
	}

	/**
	 * An element missing from managedElements gets the generic bean instead of failing, and only
	 * VISTA1600F elements get their own adaptor.
	 */
	public static EqmMgrAdaptor getEqmMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if( me== null ){
			return (EqmMgrAdaptor) context.getBean(EQM_SNMP_SIMPLE);
		}
		if (me.getNeType() == DeviceType.VISTA1600F) {
			return (EqmMgrAdaptor) context.getBean(EQM_SNMP_VISTA1600F);
		}
		return (EqmMgrAdaptor) context.getBean(EQM_SNMP_SIMPLE);
	}
	
	/**
	 * The neid argument is not consulted, so every element gets the same bean.
	 */
	public static V1600D4EqmMgrAdaptor getV1600D4EqmMgrAdaptor(EqNaming neid) {
		return (V1600D4EqmMgrAdaptor) context.getBean(EQM_SNMP_SIMPLE_V1600D4);
	}

	public static V1600D4CmMgrAdaptor getV1600D4CmMgrAdaptor(EqNaming neid) {
		return (V1600D4CmMgrAdaptor) context.getBean(CM_SNMP_SIMPLE_V1600D4);
	}
	
	public static CmMgrAdaptor getCmMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if( me== null ){
			return (CmMgrAdaptor) context.getBean(CM_SNMP_SIMPLE);
		}
		if (me.getNeType() == DeviceType.VISTA1600F) {
			return (CmMgrAdaptor) context.getBean(CM_SNMP_VISTA1600F);
		}
		return (CmMgrAdaptor) context.getBean(CM_SNMP_SIMPLE);
	}

	/**
	 * The element must be registered, because me is dereferenced without a null check. The MDU ONU
	 * test runs first, so a type that is both an MDU ONU and an exit type gets the MDU bean. Exit
	 * types and PHOTON_OLT vendors share the V1600D4 PM bean.
	 */
	public static PmMgrAdaptor getPmMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (DeviceUtil.isMduOnu(me.getNeType())) {
			return (PmMgrAdaptor) context.getBean(PM_SNMP_SIMPLE_MDU);
		} else if(VSType.isExitType(me.getNeType()) || me.getNeType().getVendor()==VendorType.PHOTON_OLT){
			return (PmMgrAdaptor) context.getBean(PM_SNMP_SIMPLE_V1600D4);
		} else {
			return (PmMgrAdaptor) context.getBean(PM_SNMP_SIMPLE);
		}
	}
	/**
	 * Both branches return the same bean, so the login-param type does not change the result. The
	 * element must still be registered, since its login params are read.
	 */
	public static IgmpMgrAdaptor getIgmpMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (IgmpMgrAdaptor) context.getBean(IGMP_SNMP_SIMPLE);
		else
			return (IgmpMgrAdaptor) context.getBean(IGMP_SNMP_SIMPLE);
	}

	/**
	 * The pattern is the same as in getIgmpMgrAdaptor: one bean whatever the login type, and neid
	 * must be registered.
	 */
	public static MacMgrAdaptor getMacMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (MacMgrAdaptor) context.getBean(MAC_SNMP_SIMPLE);
		else
			return (MacMgrAdaptor) context.getBean(MAC_SNMP_SIMPLE);

	}

	public static VoipMgrAdaptor getVoipMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (VoipMgrAdaptor) context.getBean(VOIP_SNMP_SIMPLE);
		else
			return (VoipMgrAdaptor) context.getBean(VOIP_SNMP_SIMPLE);

	}

	public static IasMgrAdaptor getIasMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (IasMgrAdaptor) context.getBean(IAS_SNMP_SIMPLE);
		else
			return (IasMgrAdaptor) context.getBean(IAS_SNMP_SIMPLE);

	}

	/**
	 * Null-safe like the EQM and CM getters: unknown elements fall back to the generic TCA bean.
	 */
	public static TcaMgrAdaptor getAlarmThresholdMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me != null && me.getNeType() == DeviceType.VISTA1600F) {
			return (TcaMgrAdaptor) context.getBean(ALARMTHRESHOLD_SNMP_VISTA1600F);
		}
		return (TcaMgrAdaptor) context.getBean(ALARMTHRESHOLD_SNMP_SIMPLE);
	}

	public static QosMgrAdaptor getQosMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (QosMgrAdaptor) context.getBean(QOS_SNMP_SIMPLE);
		else
			return (QosMgrAdaptor) context.getBean(QOS_SNMP_SIMPLE);

	}

	public static ComMgrAdaptor getComMgrAdaptor(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me.getLoginParams() instanceof SnmpProtocalLoginParam)
			return (ComMgrAdaptor) context.getBean(COM_SNMP_SIMPLE);
		else {
			return (ComMgrAdaptor) context.getBean(COM_SNMP_SIMPLE);
		}
	}

	/**
	 * This reassigns the static context, so calling it on any instance changes what every static
	 * getter resolves.
	 */
	public void init() {
		context = SbiContext.getContext();
	}

	public static SnmpOperator getSnmpOperatorByNe(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if(me==null || me.getLoginParams().getIpAddress().equals("0.0.0.0")){
			throw new SbiException(SbiException.NE_NO_IP, new String[] { neid.toString() });
		}
		ManufactureNeLoginParam params = me
				.getLoginParams();
		return new SnmpOperator(
				(SnmpProtocalLoginParam) params);
	}

	/**
	 * Defaults to read community public and write community private.
	 */
	public static SnmpOperator getSnmpOperatorByIp(String ipAddress) {
		SnmpProtocalLoginParam params = new SnmpProtocalLoginParam(ipAddress,
				"public", "private");
		return new SnmpOperator(params);
	}
	
	public static SnmpOperator getSnmpOperatorByIp(String ipAddress, String rCommunity, String wCommunity) {
		SnmpProtocalLoginParam params = new SnmpProtocalLoginParam(ipAddress,
				rCommunity, wCommunity);
		return new SnmpOperator(params);
	}

	/**
	 * Uses private as both the read and the write community.
	 */
	public static SnmpOperator getSnmpOperatorByIpprivate(String ipAddress) {
		SnmpProtocalLoginParam params = new SnmpProtocalLoginParam(ipAddress,
				"private", "private");
		return new SnmpOperator(params);
	}

	/**
	 * Returns the live shared map, so changes a caller makes are visible to all callers.
	 */
	public static Map<String, Double> getOldpmMaps() {
		if(oldpmMaps==null){
			oldpmMaps = new HashMap<String, Double>();
		}
		return oldpmMaps;
	}

	/**
	 * Adds or overwrites one entry, creating the map first if needed.
	 */
	public static void setOldpmMaps(String key,Double val) {
		getOldpmMaps().put(key,val);
	}
	/**
	 * Replaces the shared map; passing null makes the next getOldpmMaps call start with a fresh
	 * empty map.
	 */
	public static void setOldpmMaps(Map<String, Double> oldpmMaps) {
		SbiBeanFactory.oldpmMaps = oldpmMaps;
	}
	
}
