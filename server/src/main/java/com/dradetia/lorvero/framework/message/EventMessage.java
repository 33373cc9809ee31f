/*
 * Carries an added or removed event, flagged EVENT_ADD or EVENT_REMOVE, with the event's source
 * name as message source, so event needs a source.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 事件Message
 * 
 */
public class EventMessage extends BaseMessage {
	private static final long serialVersionUID = 1429620632882454589L;
	public static final int EVENT_ADD = 1;
	public static final int EVENT_REMOVE = 2;

	private Event event;
	private int type;

	public EventMessage(Event event, int type) {
		super(event.getSource().getName());
		this.event = event;
		this.type = type;
	}

	public Event getEvent() {
		return event;
	}

	public int getType() {
		return type;
	}	
}
