/*
 * Event that DefaultStatusModel fires when a status's value or icon changes. The source is the
 * model, and the event carries the status and the position it held when the change was fired.
 */
package com.dradetia.lorvero.framework.client.component.statusbar;

import java.util.EventObject;

/**
 * 状态改变的事件：source为状态模型，index为状态的位置
 */
public class StatusChangeEvent extends EventObject {

	private static final long serialVersionUID = 8563211843357421196L;

	private int index;

	private Status status;

	public StatusChangeEvent(Object source, int index, Status status) {
		super(source);
		this.index = index;
		this.status = status;
	}

	public int getIndex() {
		return index;
	}

	public Status getStatus() {
		return status;
	}
}
