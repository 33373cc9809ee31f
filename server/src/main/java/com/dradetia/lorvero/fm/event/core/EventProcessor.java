/*
 * Contract for an event processor that is started, fed events one at a time, and then closed.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * <p>
 * 描述：指定的事件处理器，其还会负责维护链中的子处理器
 */
public interface EventProcessor {
    public void start();

    public void close();

    public void process(Event event);
}
