/*
 * Maps the endpoint status codes 0x0 to 0xd onto enum constants and back: getValue returns a
 * constant's code and getUserStatus finds the constant for a code.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * <p>名称：用户端局状态</p>
 */
public enum UserStatus implements EnumValue {
	EP_STATUS_INACTIVE(0x0),
	EP_STATUS_REGING(0x1),
	EP_STATUS_IDLE(0x2),
	EP_STATUS_OFF_HOOK(0x3),
	EP_STATUS_DIALING(0x4),
	EP_STATUS_RING(0x5),
	EP_STATUS_RINGBACK(0x6),
	EP_STATUS_CONNECTING(0x7),
	EP_STATUS_CONNECTED(0x8),
	EP_STATUS_ON_HOOK(0x9),
	EP_STATUS_DISCONNECTING(0xa),
	EP_STATUS_BUSY(0xb),
	EP_STATUS_REG_FAIL(0xc),
	EP_STATUS_NOT_HANGUP(0xd);
	
	private UserStatus(int code){
		this.value = code;
	}
	
	private int value;
	/**
	 * Scans values() in order and returns the first match, so getUserStatus(0x8) gives
	 * EP_STATUS_CONNECTED, while any unknown code, such as 0xe, gives null rather than an
	 * exception.
	 */
	public static UserStatus getUserStatus(int code){
		for(UserStatus userStatus :UserStatus.values()){
			if(userStatus.value==code)
				return userStatus;
		}
		return null;
	}
	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.bo.EnumValue#getValue()
	 */
	@Override
	public int getValue(){
		return value;
	}
}
