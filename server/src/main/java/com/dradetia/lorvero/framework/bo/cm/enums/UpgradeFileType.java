/*
 * Maps upgrade file kinds to the type strings that identify them. Callers can look a kind up by
 * that string or test whether it belongs to one subset of CLT kinds.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

public enum UpgradeFileType {
	// OLT
	CORE("core"),
	PON("pon"),
	PON_3723_1("pon_3723_1"),
	PON_3723_2("pon_3723_2"),
	TDM("tdm"),
	AC16_VOIP_PUB("ac16_voip_pub"),
	ONU_SYSTEM("onu_system"),
	OLT_FIRMWARE("olt_fireware"),
	ONU_FIRMWARE("onu_firmware"),
	// CLT
	CLT_APP("app"),
	CBAT_FIRMWARE("CBAT"),
	CNU_FIRMWARE("CNU"),
	CLT_SHELL("shell"),
	CLT_VLAN_PRI("vlan pri"),
	CLT_KERNEL("kernel"),
	CLT_RAMDISK("ramdisk"),
	CLT_FIRMWARE("clt_fireware"),
	CLT_SYSTEM("clt_system"),
	CNU_PIB("cnu_pib"),
	CBAT_PIB("cbat_pib"),
	CLT_BOOT("boot"),
	CNU_WIFI("WiFi"),
	EP8("ep8"),
	XP4A_B("xp4a/xp4b");
	/**
	 * Lookup matches this string exactly and case-sensitively, so "cbat" won't find CBAT_FIRMWARE.
	 */
	private String type;

	private UpgradeFileType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * A null name throws NullPointerException because equals is called on it; an unmatched string
	 * falls back to CORE, the same as "core".
	 */
	public static UpgradeFileType getUpgradeFileTypeByName(String name) {
		for (UpgradeFileType ufType : UpgradeFileType.values()) {
			if (name.equals(ufType.type)) {
				return ufType;
			}
		}
		return UpgradeFileType.CORE;
	}

	/**
	 * True for seven constants only; CLT_FIRMWARE, CNU_PIB and null all give false.
	 */
	public static boolean isCltType(UpgradeFileType type) {
		if (type == CLT_APP) {
			return true;
		}
		if (type == CLT_BOOT) {
			return true;
		}
		if (type == CLT_KERNEL) {
			return true;
		}
		if (type == CLT_RAMDISK) {
			return true;
		}
		if (type == CLT_SHELL) {
			return true;
		}
		if (type == CLT_SYSTEM) {
			return true;
		}
		if (type == CLT_VLAN_PRI) {
			return true;
		}
		return false;
	}
}
