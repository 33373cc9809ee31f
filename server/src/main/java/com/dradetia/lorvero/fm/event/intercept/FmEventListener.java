package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import java.util.Set;

/**
 * <p>描述：指定的网管事件触发监听器
 */
public interface FmEventListener {
    /**
     * <p>描述：回调，若方法中有阻塞类的操作，请注意性能影响
     */
    public void callback(Event event, ProbableCause probableCause);

    /**
     * <p>描述：过滤器，返回需要监听的probableCause返回
     */
    public Set<ProbableCause> filterProbableCauses();
}
