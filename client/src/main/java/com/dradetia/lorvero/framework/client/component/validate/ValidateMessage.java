/*
 * Mutable pair of a type string and a display text, created by editors and validators and read by
 * the message pane; both fields start null.
 */
package com.dradetia.lorvero.framework.client.component.validate;

/**
 * 检验消息。
 * messageType is "error" for a failed check, "clean" (or empty) for a passed one and "desc_msg" for
 * a description shown when a field gets the focus; msg is the text to show.
 */
public class ValidateMessage {

	private String messageType;

	private String msg;

	public ValidateMessage() {
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		// For example "error:xyz"; a null field prints as "null".
		return messageType + ":" + msg;
	}
}
