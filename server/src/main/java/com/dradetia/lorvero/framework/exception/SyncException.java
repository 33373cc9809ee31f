/*
 * Carries errors about synchronization tasks, codes 2001 to 2003, as an int code and source
 * strings for DradetiaException, with an optional cause.
 */
package com.dradetia.lorvero.framework.exception;

public class SyncException extends DradetiaException {
    private static final long serialVersionUID = 4538354487893608790L;
    
    public static final int SYNCTASK_EXITED = 2001;
    public static final int NE_SYNCTASK_RUNNING = 2002;
    public static final int ONU_SYNCTASK_RUNNING = 2003;

    public SyncException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    public SyncException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
}
