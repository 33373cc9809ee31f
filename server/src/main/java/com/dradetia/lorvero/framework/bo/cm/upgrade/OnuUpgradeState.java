/*
 * Upgrade states with codes 1 to 7, a by-code lookup that returns null for unknown codes, and a
 * check for whether the upgrade has ended.
 */
package com.dradetia.lorvero.framework.bo.cm.upgrade;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuUpgradeState implements EnumValue{
	waiting(1),
	upgrading(2),
	success(3),
	offline(4),
	unauthorized(5),
	filemismatch(6),
	communicationerror(7);
	int value;
	
	OnuUpgradeState(int value){
		this.value = value;
	}
	
	@Override
	public int getValue() {
		return value;
	}

	public static OnuUpgradeState getOnuUpgradeStateByValue(int value){
		for(OnuUpgradeState state:OnuUpgradeState.values()){
			if(value == state.value){
				return state;
			}
		}
		return null;
	}
	
	/**
	 * True for every state except waiting and upgrading, so offline or filemismatch count as
	 * finished just as success does.
	 */
	public boolean isFinished(){
		if(this != waiting && this != upgrading){
			return true;
		}else{
			return false;
		}
	}
}
