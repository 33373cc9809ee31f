/*
 * On a card-present event that was not raised during a sync, starts a SYSTEM sync task under the
 * given key for the event's source element.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sync.SyncContext;

/**
 * 板卡在位事件(precisionModeCard事件上报)
 * 
 */
public class CardAddIntercept implements InterceptHandler {
    @Override
    public void intercept(Event event) {
        // 如果是同步过程中产生,则忽略
        if (event.isSync()) { return; }
        SyncContext.getSyncService().sync(event.getSource(), TaskType.SYSTEM, "eqm.sync.necard");
    }
}
