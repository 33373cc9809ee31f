/*
 * Model behind the event result list; init does nothing, and getMessageClass returns null instead
 * of naming a message class.
 */
package com.dradetia.lorvero.fm.query.event.model;

import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.message.BaseMessage;

public class EventListModel extends AbstractClientModel<Event> {

    @Override
    public void init(Object... params) {
        
    }

    @Override
    public Class<? extends BaseMessage> getMessageClass() {
    	return null;
    }
    
}
