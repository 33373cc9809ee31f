/*
 * Catalogs upgrade image files. Each constant carries a category (BOOT, PERS, APP, WEB or CPU), a
 * numeric code and a display file name. Lookups run by code or by file name. Codes are distinct
 * across all constants, so a code matches at most one entry.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuAutoUpgradeFileName implements EnumValue {
	Boot3715("BOOT",2,"Boot3715.tkf"),
	Boot6d15("BOOT",4,"Boot6d15.tkf"),
	Boot4315("BOOT",6,"Boot4315.tkf"),
	Boot4d15("BOOT",7,"Boot4d15.tkf"),

	PERS_XT6x01("PERS",31,"PERS_XT6x01.tkf"),
	PERS03_6d15("PERS",37,"PERS03_6d15.tkf"),
	PERS04_6d15("PERS",39,"PERS04_6d15.tkf"),
	PERS07a_3715("PERS",41,"PERS07a_3715.tkf"),
	PERS07b_3715("PERS",43,"PERS07b_3715.tkf"),
	PERS09a("PERS",44,"PERS09a.tkf"),
	PERS09b("PERS",45,"PERS09b.tkf"),
	PERS10("PERS",46,"PERS10.tkf"),
	PERS03c("PERS",47,"PERS03c.tkf"),
	PERS04c("PERS",48,"PERS04c.tkf"),
	PERS02c("PERS",49,"PERS02c.tkf"),
	PERS03_4d15("PERS",51,"PERS03_4d15.tkf"),
	PERS04_4d15("PERS",52,"PERS04_4d15.tkf"),
	PERS_C_4315("PERS",53,"PERS_C_4315.tkf"),
	PERS10b_3715("PERS",54,"PERS10b_3715.tkf"),
	PERS09a_6d15("PERS",55,"PERS09a_6d15.tkf"),
	
	APP3715("APP",81,"APP3715.tkf"),
	APP6d15("APP",83,"APP6d15.tkf"),
	APP4315("APP",85,"APP4315.tkf"),
	APP4d15("APP",86,"APP4d15.tkf"),

	WEB3715("WEB",200,"WEB3715.tkf"),
	WEB6d15("WEB",201,"WEB6d15.tkf"),
	WEB4d15("WEB",202,"WEB4d15.tkf"),
	WEB4315("WEB",203,"WEB4315.tkf"),
	
	/**
	 * File names in the CPU group include a size note, so a by-name lookup must pass the full
	 * text, for example APP_XT6x04.ZIP(3M).
	 */
	APP_XT6x16("CPU",101,"APP_XT6x16.GZ (2M)"),
	APP_XT6x08("CPU",103,"APP_XT6x08.GZ (2M)"),
	APP_XT6x24("CPU",104,"APP_XT6x24.GZ (2M)"),
	APP_XT6x04("CPU",130,"APP_XT6x04.ZIP(3M)"),
	APP_XT4044("CPU",150,"APP_XT4044(3M)");
	
	
	int value;
	String fileName;
	String type;
	
	/**
	 * Argument order is category, code, then file name.
	 */
	OnuAutoUpgradeFileName(String type,int value,String fileName){
		this.type = type;
		this.value = value;
		this.fileName = fileName;
	}

	public int getValue() {
		return value;
	}

	public String getFileName() {
		return fileName;
	}
	
	/**
	 * Linear scan of values(); returns null when no constant has the code, for example 3.
	 */
	public static OnuAutoUpgradeFileName getOnuAutoUpgradeFileNameByValue(int value){
		for(OnuAutoUpgradeFileName fn:OnuAutoUpgradeFileName.values()){
			if(fn.value == value){
				return fn;
			}
		}
		return null;
	}
	
	/**
	 * Exact, case-sensitive comparison on fileName; a null or unmatched name yields null, since
	 * equals is called on the constant's name.
	 */
	public static OnuAutoUpgradeFileName getOnuAutoUpgradeFileNameByFileName(String fileName){
		for(OnuAutoUpgradeFileName fn:OnuAutoUpgradeFileName.values()){
			if(fn.fileName.equals(fileName)){
				return fn;
			}
		}
		return null;
	}

	public String getType() {
		return type;
	}
	
}
