/*
 * Output message that carries the result of an asynchronous OAM operation and a network element
 * name; both are set after construction and stay null until then.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.oam.OamOperationResult;

/**
 * 异步操作消息
 * 
 */
public class AsyncMessage extends OutputMessage {
	private static final long serialVersionUID = -4294635118455767067L;

	private OamOperationResult result;
	
	private String neEmsName;
	
	public AsyncMessage(String messageSource) {
		super(messageSource);
	}

	public String getNeEmsName() {
		return neEmsName;
	}

	public void setNeEmsName(String neEmsName) {
		this.neEmsName = neEmsName;
	}

	public OamOperationResult getResult() {
		return result;
	}

	public void setResult(OamOperationResult result) {
		this.result = result;
	}
}
