/*
 * Model for the single-event detail module; init ignores its parameters and loads nothing.
 */
package com.dradetia.lorvero.fm.query.event.model;

import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class EventDetailModel extends AbstractClientModel<Event> {

    @Override
    public void init(Object... params) {
        
    }
    
}
