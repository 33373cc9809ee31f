package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * <p>描述：拦截具体的推送事件
 */
public interface InterceptHandler {
    // 暂时无返回值
    public void intercept(Event event);
}
