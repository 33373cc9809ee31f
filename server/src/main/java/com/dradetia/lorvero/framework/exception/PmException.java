/*
 * Carries errors with codes 4000 to 4003, or the general 4999, through DradetiaException, with an
 * optional cause.
 */
package com.dradetia.lorvero.framework.exception;

public class PmException extends DradetiaException {
    private static final long serialVersionUID = 8800623606024865173L;
    public static final int PMTASK_NOT_EXISTED = 4000;
    public static final int PMTASK_NAME_HAS_EXISTED = 4001;
    public static final int MAX_ONU_ERROR = 4002;
    public static final int MAX_ONUFE_ERROR = 4003;
    
    public static final int PM_ERROR = 4999;

    public PmException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
    public PmException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    /**
     * Passes msg to the superclass apart from the source strings, so a caller can give a message
     * along with the varargs.
     */
    public PmException(int errorCode, Throwable th, String msg, String... source) {
        super(errorCode,th, msg, source);        
    }
}
