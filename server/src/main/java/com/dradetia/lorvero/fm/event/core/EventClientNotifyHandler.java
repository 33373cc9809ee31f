/*
 * Forwards each non-null event to clients as an FmMessage marked EVENT_ADD, keyed by the name of
 * the source's network element; start and close do nothing.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.message.EventMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.util.DateUtil;

/**
 * Event client notify handler
 */
public class EventClientNotifyHandler extends EventProcessorHandler {
	
	private MessageService messageService;

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}
	
	@Override
	public void start() {
		
	}

	@Override
	public void close() {
		
	}

	/**
	 * Always returns false, whether or not a message was sent; a null event is skipped silently.
	 */
	@Override
	protected boolean process(Event event) {
		if (event != null) {
			FmMessage<EventMessage> fmMessage = new FmMessage<EventMessage>(event.getSource().getNe().getName(),
					EventMessage.class, new EventMessage[]{new EventMessage(event, EventMessage.EVENT_ADD)});
			FmContext.getLogger().info("send FmMessage to Client, NeNaming=" +
					fmMessage.getMessageSource() + ",time=" + DateUtil.getLongCurrentDate() + ",class=" + "EventClientNotifyHandler");
			messageService.sendFmMessage(fmMessage);
		}
		return false;
	}

}
