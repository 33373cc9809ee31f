/*
 * Upgrade event codes with their numeric values; the set is sparse, running 2 to 7 and then 103.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum UpgradeEventCode implements EnumValue{
	SUCCESS(2),
	LINE_CARD_AUTOUPGRADE_FAILURE(3),
	GSW_DOWNLOAD_FAILURE(4),
	LINE_CARD_DOWNLOAD_FAILURE(5),
	GSW_DOWNLOAD_SUCCESS(6),
	LINE_CARD_DOWNLOAD_SUCCESS(7),
	FILE_TYPE_NOT_MATCH(103);
	
	int value;
	
	UpgradeEventCode(int value){
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	/**
	 * Linear search; returns null for unlisted values such as 1 or 8.
	 */
	public static UpgradeEventCode getUpgradeEventCodeByValue(int value){
		for(UpgradeEventCode uec:UpgradeEventCode.values()){
			if(value == uec.value){
				return uec;
			}
		}
		return null;
	}
}
