/*
 * Contract for a handler that accepts posted data and reports a single ResultStauts.
 */
package com.dradetia.lorvero.framework.schedule.waits;

public interface ResultHandler {
    void postData(Object data);
    ResultStauts getSingleResult();
}
