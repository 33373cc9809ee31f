/*
 * Base of a chain of event handlers linked by a next reference. handleRequest runs this handler's
 * process and, if that returns true and a next handler is set, recurses into the next one. An
 * event therefore walks the chain until a handler returns false or the chain ends.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * <p>
 * 描述：事件处理器处理器，存在链序关系
 */
public abstract class EventProcessorHandler {
    private EventProcessorHandler nextEventProcessorHandler;

    public void setNextEventProcessorHandler(EventProcessorHandler nextEventProcessorHandler) {
        this.nextEventProcessorHandler = nextEventProcessorHandler;
    }

    public EventProcessorHandler getNextEventProcessorHandler() {
        return nextEventProcessorHandler;
    }

    /**
     * 处理方法，true标识交给nextHandler继续处理，false标识终止后续处理
     */
    protected abstract boolean process(Event event);

    public void start() {
    }

    public void close() {
    }

    public void handleRequest(Event event) {
        boolean isCallNext = process(event);
        if (isCallNext && nextEventProcessorHandler != null) {
            nextEventProcessorHandler.handleRequest(event);
        }
    }
}
