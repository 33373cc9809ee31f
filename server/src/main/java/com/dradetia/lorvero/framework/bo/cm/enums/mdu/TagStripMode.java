/*
 * Maps codes 0 to 2 to the VLAN tag handling modes used in bridging, and getTagStripMode converts
 * a code back to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 微型终端桥接模式下，vlan切除 和 切换模式
 */
public enum TagStripMode implements EnumValue {
    no_tagstrip(0),//"无切除",
    tagstrip(1),//"切除",
    vlanTrans(2);//"切换"
	
	private int value;
	
	private TagStripMode(int value){
		this.value = value;
	}

    public int getValue(){
        return this.value;
    }

    /**
     * This matches via getValue(). For example, 0 returns no_tagstrip and 2 returns vlanTrans,
     * while 3 or any negative code returns null.
     */
    public static TagStripMode getTagStripMode(int value){
        for(TagStripMode t : TagStripMode.values()){
            if(t.getValue() == value){
                return t;
            }
        }
        return null;
    }
	
}
