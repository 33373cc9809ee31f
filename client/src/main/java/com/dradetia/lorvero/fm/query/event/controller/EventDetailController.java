/*
 * Joins EventDetailView and EventDetailModel into a client module for a single Event, passing both
 * classes straight to the base controller and adding nothing else.
 */
package com.dradetia.lorvero.fm.query.event.controller;

import com.dradetia.lorvero.fm.query.event.model.EventDetailModel;
import com.dradetia.lorvero.fm.query.event.view.EventDetailView;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class EventDetailController extends AbstractClientController<Event, EventDetailView, EventDetailModel> {

    public EventDetailController(Class<EventDetailView> viewClass, Class<EventDetailModel> modelClass) {
        super(viewClass, modelClass);
    }
    
}
