/*
 * Carries topology and domain errors as an int code and source strings through DradetiaException,
 * optionally with a cause. Codes run from 9001 to 9004, plus TOPO_UNIMPL_ERROR at 9999.
 */
package com.dradetia.lorvero.framework.exception;

public class TopoException extends DradetiaException {
    private static final long serialVersionUID = 747334441366186764L;

    public static final int TOPO_INTERNAL_ERROR = 9001;
    public static final int DOMAIN_NOT_EXIST = 9002;
    public static final int DEFAULTDOMAIN_NOT_DELETE = 9003;
    public static final int NEWNEDOMAIN_NOT_DELETE = 9004;
    
    public static final int TOPO_UNIMPL_ERROR = 9999;

    public TopoException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    public TopoException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
}
