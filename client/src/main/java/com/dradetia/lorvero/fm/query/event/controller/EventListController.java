/*
 * Controls the event query result list. It registers the list model with the client message
 * dispatcher for FmMessage and ODEvent messages, and removes the model again on request. A query
 * condition given to it goes straight to the view.
 */
package com.dradetia.lorvero.fm.query.event.controller;

import com.dradetia.lorvero.fm.query.event.model.EventListModel;
import com.dradetia.lorvero.fm.query.event.view.EventListView;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.FmMessage;

public class EventListController extends AbstractClientController<Event, EventListView, EventListModel> {

    public EventListController(Class<EventListView> viewClass, Class<EventListModel> modelClass) {
        super(viewClass, modelClass);
    }
    
    @Override
    public void addMessageListener() {
    	// The same model object is registered for both message classes; removeMessageListener
    	// below passes only the model and names no class.
    	ClientContext.getMessageDispatcher().addMessageListener(FmMessage.class, getClientModel());
    	ClientContext.getMessageDispatcher().addMessageListener(ODEvent.class, getClientModel());
    }
    
    @Override
    public void removeMessageListener() {
    	ClientContext.getMessageDispatcher().removeMessageListener(getClientModel());
    }
    
    public void setEventQueryCondition(EventQueryCondition eventQueryConditon) {
        // The controller keeps no copy of the condition; it lives only in the view's display
        // panel.
        getClientView().setEventQueryCondition(eventQueryConditon);
    }
    
}
