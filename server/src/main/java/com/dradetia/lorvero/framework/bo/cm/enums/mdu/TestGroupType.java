/*
 * Maps codes 1 and 2 to the start and stop commands for a test group.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TestGroupType implements EnumValue{

    start(1),///"启动"
    stop(2);//"停止"
		
	private int value;
	private TestGroupType(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Checks start before stop by direct comparison: 1 gives start, 2 gives stop, and any other
	 * code gives null.
	 */
	public static TestGroupType getTestGroupType(int value){
        if(value == start.value){
            return start;
        }else if(value == stop.value){
            return stop;
        }else{
            return null;
        }
    }
	
	

}
