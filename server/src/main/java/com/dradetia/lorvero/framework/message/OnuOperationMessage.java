/*
 * Reports adding or deleting an Onu as an asynchronous message, with the device name as message
 * source; operationType holds ADD_ONU or DEL_ONU.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.eqm.Onu;

/**
 * ONU级联管理操作消息
 * 
 * 
 */
public class OnuOperationMessage extends AsyncMessage {
	private static final long serialVersionUID = -7233391428859376264L;

	public static final String ADD_ONU = "add.onu";
	public static final String DEL_ONU = "del.onu";

	private Onu onu;
	private String operationType;

	public OnuOperationMessage(Onu onu, String operationType) {
		super(onu.getDeviceName().getName());
		this.onu = onu;
		this.operationType = operationType;
	}

	public Onu getOnu() {
		return onu;
	}

	public String getOperationType() {
		return operationType;
	}
}
