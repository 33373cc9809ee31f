/*
 * Accepts events and does nothing: intercept leaves the event and all state untouched.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 处理WarmStart事件
 *
 */
public class WarmStartIntercept implements InterceptHandler {

    @Override
    public void intercept(Event event) {
    }
    
}
