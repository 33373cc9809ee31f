/*
 * Chooses a device-type probe for each known device type and runs them in turn until one
 * identifies the device. A static map ties specific types to VSDeviceTypeSearch instances, and any
 * type without an entry gets a DefaultDeviceTypeSearch. The static searchDeviceType derives
 * address, port and community, then asks each probe through the abstract per-address method that
 * subclasses implement.
 */
package com.dradetia.lorvero.sbi.search;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;

public abstract class DeviceTypeSearch {
	private static Logger logger = SbiContext.getLogger();

	/**
	 * Filled once in the static block and only read afterwards; each entry is its own
	 * VSDeviceTypeSearch instance, and they all run the same probe.
	 */
	private static final ConcurrentMap<DeviceType, DeviceTypeSearch> deviceSearchCaches = new ConcurrentHashMap<DeviceType, DeviceTypeSearch>();
	static {
		deviceSearchCaches.put(DeviceType.V1600D2, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D4, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D8, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D_MINI, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D4L, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D2L, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600D16, new VSDeviceTypeSearch());

		deviceSearchCaches.put(DeviceType.V1600GP2, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600GP4, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600GP8, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600GP4L, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600GP2L, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.V1600GP16, new VSDeviceTypeSearch());

		deviceSearchCaches.put(DeviceType.PTA5102Y, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.PTP3001H, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.PTP3001A, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.PTF3008, new VSDeviceTypeSearch());
		deviceSearchCaches.put(DeviceType.PTF3004, new VSDeviceTypeSearch());

		deviceSearchCaches.put(DeviceType.V3500_28X, new VSDeviceTypeSearch());
	}

	/**
	 * Always returns true, so no address is ever skipped on reachability.
	 */
	public static boolean isReachable(String ip) {
		return true;
	}

	public static DeviceType searchDeviceType(ManufactureNeLoginParam param) {
		DeviceType deviceType = null;

		SnmpProtocalLoginParam snmpLoginParams = null;
		// Non-SNMP login parameters are replaced by SNMP ones built from the same IP and two fixed
		// community strings. A null port would fail when unboxed into the int parameter of the
		// probe call.
		if (param instanceof SnmpProtocalLoginParam)
			snmpLoginParams = (SnmpProtocalLoginParam) param;
		else
			snmpLoginParams = new SnmpProtocalLoginParam(param.getIpAddress(), "public", "private");

		String ip = snmpLoginParams.getIpAddress();
		Integer snmpPort = snmpLoginParams.getSnmpPort();
		String community = snmpLoginParams.getReadCommunity();

		DeviceType[] deviceTypes = DeviceType.getNotProixedDeviceTypes();
		for (DeviceType type : deviceTypes) {
			// STANDARD and Ems are skipped. The first result that is neither null nor UNKNOWN is
			// returned at once; if none qualifies, the last probe's null or UNKNOWN result is
			// returned.
			if ((type == DeviceType.STANDARD || type == DeviceType.Ems) == false) {
				DeviceTypeSearch deviceTypeSearch = getDeviceTypeSearch(type);
				if (null != deviceTypeSearch) {
					deviceType = deviceTypeSearch.searchDeviceType(ip, snmpPort, community);
					if (null != deviceType && deviceType != DeviceType.UNKNOWN)
						return deviceType;
				}
			}
		}

		return deviceType;

	}

	/**
	 * Never returns null: every unmapped type gets a new DefaultDeviceTypeSearch on each call.
	 */
	public static DeviceTypeSearch getDeviceTypeSearch(DeviceType deviceType) {
		DeviceTypeSearch deviceTypeSearch = deviceSearchCaches.get(deviceType);
		if (deviceTypeSearch == null)
			return new DefaultDeviceTypeSearch();
		
		return deviceTypeSearch;
	}

	public abstract DeviceType searchDeviceType(String ip, int snmpPort, String community);
}
