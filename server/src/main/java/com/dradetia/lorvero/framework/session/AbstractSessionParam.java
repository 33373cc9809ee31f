/*
 * Base for parameters passed with session operations, holding an optional session id to exclude,
 * which is null until set.
 */
package com.dradetia.lorvero.framework.session;

/**
 * Description:<br>
 * REST 服务传递参数类
 */
public abstract class AbstractSessionParam {

    // 需要排除的session id
    protected Long excludeSessionId;

    public AbstractSessionParam() {
    }

    public void setExcludeSessionId(Long sessionId) {
        this.excludeSessionId = sessionId;
    }

    public Long getExcludeSessionId() {
        return excludeSessionId;
    }

}
