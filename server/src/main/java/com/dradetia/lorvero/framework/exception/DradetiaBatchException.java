/*
 * An unchecked exception that carries many failures at once, with each cause keyed by the object
 * it belongs to.
 */
package com.dradetia.lorvero.framework.exception;

import java.util.Map;

public class DradetiaBatchException extends RuntimeException {
    private static final long serialVersionUID = 474485532847499330L;
    Map<Object, Throwable> throwables;

    public DradetiaBatchException(Map<Object, Throwable> throwables) {
        this.throwables = throwables;
    }
    
    public Map<Object, Throwable> getThrowables() {
        return throwables;
    }

}
