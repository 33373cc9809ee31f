/*
 * Network connection modes with codes 1 to 3; getValue returns the code, which is one more than
 * ordinal().
 */
package com.dradetia.lorvero.framework.bo.cm.xt4404.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 
 * @desp 连接模式
 *
 */
public enum ConnectMode implements EnumValue {
	UDP(1),
    TCPClient(2),
    TCPServer(3);
	
	private int value ;
	
	private ConnectMode(int value){
		this.value = value ;
	}
	
	public int getValue(){
		return value ;
	}
}
