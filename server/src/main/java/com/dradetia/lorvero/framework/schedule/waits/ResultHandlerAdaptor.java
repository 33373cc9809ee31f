/*
 * No-op ResultHandler: postData discards its data and getSingleResult returns null.
 */
package com.dradetia.lorvero.framework.schedule.waits;

public class ResultHandlerAdaptor implements ResultHandler {

    @Override
    public void postData(Object data) {
    }

    @Override
    public ResultStauts getSingleResult() {
        return null;
    }

}
