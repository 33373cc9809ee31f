/*
 * Handles the card-reset event with an empty body, so it changes nothing.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 板卡复位事件(precisionModeCard事件上报)
 * 
 */
public class CardResetIntercept implements InterceptHandler {
    @Override
    public void intercept(Event event) {
    }

}
