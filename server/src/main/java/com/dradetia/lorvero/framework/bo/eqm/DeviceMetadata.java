/*
 * Answers capability questions about a DeviceType from static tables. supportVoip and supportCatv
 * are set-membership tests against two public sets, which are filled when the class loads. The
 * slot and card queries build a new list on each call, so callers may modify the result without
 * touching shared state.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceMetadata {
	/**
	 * Public and mutable, so any code that adds to or removes from this set changes what
	 * supportVoip answers for every caller. contains on a null device type returns false unless
	 * null was added.
	 */
	public static Set<DeviceType> voipDeviceType = new HashSet<DeviceType>();
	public static Set<DeviceType> catvDeviceType = new HashSet<DeviceType>();
	static {
		voipDeviceType.add(DeviceType.FE24_24POTS);
		voipDeviceType.add(DeviceType.FE2_1POTS);
		voipDeviceType.add(DeviceType.FE4_2POTS);
		voipDeviceType.add(DeviceType.FE5_2POTS);
		voipDeviceType.add(DeviceType.GE1_1FE_1POTS);
		voipDeviceType.add(DeviceType.GE2_1POTS);
		voipDeviceType.add(DeviceType.GE4_2POTS);
		voipDeviceType.add(DeviceType.HG326UE);
		voipDeviceType.add(DeviceType.HG326UEG);
		voipDeviceType.add(DeviceType.HG323UE);
		voipDeviceType.add(DeviceType.HG323EW);
		voipDeviceType.add(DeviceType.V2800EW);
		voipDeviceType.add(DeviceType.V5628_10C);
		voipDeviceType.add(DeviceType.GE1_1POTS);
	}
	/**
	 * Example: FE4_2POTS is added in the static block, so supportVoip(DeviceType.FE4_2POTS)
	 * returns true, while a type not listed there returns false.
	 */
	public static boolean supportVoip(DeviceType deviceType) {
		return voipDeviceType.contains(deviceType);
	}
	public static boolean supportCatv(DeviceType deviceType) {
		return catvDeviceType.contains(deviceType);
	}
	public static boolean supportAdsl(DeviceType deviceType) {
		return false;
	}
	private static Integer[] plugableSlotNos8016 = { 1, 2, 3, 4, 6, 7 };
	private static Integer[] plugableSlotNos8040 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };
	private static Integer[] plugableSlotNosVista1600H = { 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	public static List<Integer> getAllPlugableSlotNos(DeviceType deviceType) {
		return new ArrayList<Integer>();
	}

	public static List<CardType> getPlugableCardType(DeviceType deviceType, int slotNo) {
		return new ArrayList<>();
	}
}
