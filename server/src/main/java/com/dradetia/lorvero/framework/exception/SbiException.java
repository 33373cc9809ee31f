/*
 * Carries SBI-layer errors as int codes through DradetiaException, with an optional cause; the
 * class is final. The layer's own codes mostly run from 1001 to 1014. The SNMP_ERR constants
 * mirror the SNMP protocol's error-status numbers, so a device's error-status can be compared with
 * them directly.
 */
package com.dradetia.lorvero.framework.exception;

public final class SbiException extends DradetiaException {
    private static final long serialVersionUID = -2128013711549073071L;
    public static final int SBI_INTERNAL_ERROR = 1001;
    public static final int SBI_SET_ERROR = 1002;
    public static final int SBI_GET_ERROR = 1003;
    public static final int TIME_OUT = 1004;
    public static final int NE_DISCONNECT = 1005;
    public static final int TOO_MANY_NES = 1006;
    public static final int SBI_DISCONNECT = 1007;     
    public static final int SBI_NOSUCHINSTANCE = 1008;     
    public static final int NE_NO_IP = 1009;     
    public static final int SBI_CHECK_RANGE_ERROR = 1010;
    public static final int NE_BUSY = 1011;
    public static final int SBI_SET_NO_SUCH_ERROR = 1012;
    public static final int SBI_BUSY_ERROR = 1013;
    public static final int ONUAUTH_NUM_ERROR=268959712;
    public static final int signal_monitor_start_failed = 1014;
    
    /**
     * Values 1 to 18 match SNMP error-status codes tooBig through inconsistentName. noError, which
     * is zero, has no constant here.
     */
    public static final int SNMP_ERR_TOOBIG = 1;
    public static final int SNMP_ERR_NOSUCHNAME = 2;
    public static final int SNMP_ERR_BADVALUE = 3;
    public static final int SNMP_ERR_READONLY = 4;
    public static final int SNMP_ERR_GENERR = 5;
    public static final int SNMP_ERR_NOACCESS = 6;
    public static final int SNMP_ERR_WRONGTYPE = 7;
    public static final int SNMP_ERR_WRONGLENGTH = 8;
    public static final int SNMP_ERR_WRONGENCODING = 9;
    public static final int SNMP_ERR_WRONGVALUE = 10;
    public static final int SNMP_ERR_NOCREATION = 11;
    public static final int SNMP_ERR_INCONSISTENTVALUE = 12;
    public static final int SNMP_ERR_RESOURCEUNAVAILABLE = 13;
    public static final int SNMP_ERR_COMMITFAILED = 14;
    public static final int SNMP_ERR_UNDOFAILED = 15;
    public static final int SNMP_ERR_AUTHORIZATIONERROR = 16;
    public static final int SNMP_ERR_NOTWRITABLE = 17;
    public static final int SNMP_ERR_INCONSISTENTNAME = 18;
    /**
     * 19 lies past the standard SNMP error-status range of 1 to 18.
     */
    public static final int SNMP_ERR_BingONUProfile = 19;
    
    

    /**
     * The source strings reach the superclass unchanged.
     */
    public SbiException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    public SbiException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
}
