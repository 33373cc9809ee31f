/*
 * Runs the side effects for each event as one link of the handler chain. It picks an
 * InterceptHandler from the EventInterceptManager by the event's probable cause, using the raise
 * lookup for non-clearable events and the resume lookup for clearable ones. It then notifies each
 * registered FmEventListener whose filter set holds that cause. Any exception is logged and
 * swallowed, and process returns true in every case, so the event always moves on to the next
 * handler.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.event.EventInterceptManager;
import com.dradetia.lorvero.fm.event.intercept.FmEventListener;
import com.dradetia.lorvero.fm.event.intercept.InterceptHandler;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件拦截处理器
 * 
 */
public class EventInterceptHandler extends EventProcessorHandler {
    /**
     * Copy-on-write, so listeners can be added or removed while process iterates over a snapshot
     * of the list.
     */
    private final List<FmEventListener> fmEventListeners = new CopyOnWriteArrayList<FmEventListener>();

    /**
     * Must be set before the first event reaches process.
     */
    private EventInterceptManager eventInterceptManager;

    public void setEventInterceptManager(EventInterceptManager eventInterceptManager) {
        this.eventInterceptManager = eventInterceptManager;
    }

    public void addFmEventListener(FmEventListener fmEventListener) {
        fmEventListeners.add(fmEventListener);
    }

    public void removeFmEventListener(FmEventListener fmEventListener) {
        fmEventListeners.remove(fmEventListener);
    }

    @Override
    protected boolean process(Event event) {
        FmContext.getLogger().info("intercept handler,start: Event=" + event + ",time=" + DateUtil.getLongCurrentDate() + ",class=EventInterceptHandler");
        ProbableCause probableCause = event.getProbableCause();
        try {
            if (!event.isClearable()) {
                InterceptHandler interceptHandler = eventInterceptManager.getEventInterceptHandler(probableCause);
                if (interceptHandler != null) {
                    interceptHandler.intercept(event);
                }
            } else {
                // Each listed resume cause gets its own handler lookup, in array order, so one
                // clearing event can run several resume handlers.
                ProbableCause[] resumeProbableCauseArr = event.getResumeProbableCauseArr();
                if (resumeProbableCauseArr != null) {
                    for (ProbableCause pc : resumeProbableCauseArr) {
                        InterceptHandler interceptHandler = eventInterceptManager.getEventResumeInterceptHandler(pc);
                        if (interceptHandler != null) {
                            interceptHandler.intercept(event);
                        }
                    }
                } else {
                    // With no resume array, the resume handler is looked up by the event's own
                    // probable cause.
                    InterceptHandler interceptHandler = eventInterceptManager.getEventResumeInterceptHandler(probableCause);
                    if (interceptHandler != null) {
                        interceptHandler.intercept(event);
                    }
                }
            }

            // 回调外部监听者
            for (FmEventListener fmEventListener : fmEventListeners) {
                // Listeners are matched on the event's own probable cause, never on its resume
                // causes. An exception from any handler or listener skips all later ones for this
                // event.
                if (fmEventListener.filterProbableCauses().contains(probableCause)) {
                    fmEventListener.callback(event, probableCause);
                }
            }
        } catch (Exception ex) {
            FmContext.getLogger().error("", ex);
        }
        return true;
    }

}
