/*
 * Carries equipment errors as an int code and source strings for DradetiaException, optionally
 * with a cause. Most codes fall in the 3000s. NE_NOT_IN_CACHE (1604) and ONU_IP_NOT_CONFIG (6001)
 * lie outside that range.
 */
package com.dradetia.lorvero.framework.exception;

public class EqmException extends DradetiaException {
    private static final long serialVersionUID = 8800623606024865173L;
    
    public static final int NE_HAS_EXISTED = 3000;
    public static final int NE_NOT_EXISTED = 3001;
    public static final int NE_IPADDRESS_NULL = 3002;
    public static final int PORT_NOT_EXISTED = 3004;
    /**
     * 3003 is declared after 3004; callers match the value, not the order of declaration.
     */
    public static final int IPADRESS_INVALID = 3003;
    public static final int NE_DEVICETYPE_CHANGED = 3005;
    public static final int NE_DISCONNECTION = 3006; 
    public static final int ONU_NO_AUTH_MODE = 3007;
    public static final int CARD_TYPE_ERROR = 3010;
    public static final int CARD_PLUG_IN_ERROR = 3011;
    public static final int CARD_PLUG_OUT_ERROR = 3012;
    public static final int EQM_SCAN_RUNNING = 3013;
    public static final int DEVICETYPE_NOTMATCH = 3014;
    public static final int EQ_NOTSERVICE = 3015;
    public static final int LINK_EXISTED = 3101;
    public static final int PORT_TYPE_NOTMATCH = 3102;
    public static final int NE_NOT_IN_CACHE = 1604;
    
    public static final int ONU_IP_NOT_CONFIG = 6001;
    
    public static final int ONU_BUSY = 3013;

    public EqmException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    /**
     * Same as the constructor above, with th kept as the cause.
     */
    public EqmException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
}
