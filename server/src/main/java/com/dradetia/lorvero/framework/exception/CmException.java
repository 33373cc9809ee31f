/*
 * Carries configuration errors as an int code plus message strings for DradetiaException, with or
 * without a cause. The constants are the codes callers throw with. Most run from 5000 to 5029.
 */
package com.dradetia.lorvero.framework.exception;

public class CmException extends DradetiaException {
    private static final long serialVersionUID = 8800623606024865173L;
    public static final int DEVICE_UNSUPPORTED = 5004;
    public static final int OP_LOCKED = 5003;
    public static final int RECORD_NOT_EXIST = 5001;
    public static final int RECORD_EXIST = 5002;
    public static final int TRAPSERVER_IPADDRESS_EXISTED = 5000;
    public static final int ONUREPLACE_AUTHMODE_LOID = 5005;    
    public static final int ONUREPLACE_OLDONU_NOT_EXIST = 5006;
    public static final int ONUREPLACE_NEWONU_EXIST = 5007;
    public static final int ONUREPLACE_OLDMAC_ERROR = 5008;
    public static final int MACLOID_MAC_EXIST = 5009;
    public static final int MACLOID_LOID_EXIST = 5010;
    public static final int IGMP_FE_CONFLICT = 5011;
    public static final int IGMP_FE_ONU_NOT_EXIST = 5012;
    public static final int IGMP_FE_UNI_NOT_EXIST = 5013;
    public static final int IGMP_PROFILE_INUSE = 5014;
    public static final int IGMP_ONU_CONFLICT = 5015;
    public static final int PON_ONUBANDWIDTH_ERROR = 5016;
    public static final int VOIP_ONU_NOVOIP = 5017;
    public static final int VOIP_NGNINTERFACE_DELETE_USERDATA_ERROR = 5018;
    public static final int VOIP_NGNINTERFACE_DELETE_KEEPALIVE_ERROR = 5019;
    public static final int VOIP_NGNUSERDATA_PHONESAME_ERROR = 5020;
    public static final int VOIP_IADMD5_DOMAINSAME_ERROR = 5021;
    public static final int VOIP_STATIC_IP_ERROR = 5022;
    public static final int VOIP_STATIC_IP_ERROR_1 = 9999;
    public static final int VOIP_PORT_PHONE_ERROR = 5023; 
    public static final int VOIP_ONU_SERVICENAME_ERROR = 5024; 
    public static final int ONU_OPTICALDETECT_CLOSE = 5025;  
    public static final int PON_TRANSFER_ERROR = 5026;
    public static final int ALARM_PROFILE_NAMR_ERROR = 5027;
    public static final int NE_IN_ONUSYNC = 5028;
    public static final int NE_IN_ONUSYNCUNAUTH = 5029;
    
    public static final int CM_ERROR = 5999;
    
    /**
     * This and the codes below lie outside the 5000 to 5029 run used by the names above.
     */
    public static final int PEER_OLT_IS_NOT_EXIST = 5099;
    
    public static final int NO_CHOOSE_ONU = 11001;
    public static final int CNU_AUTHORIZED_REPEAT = 80001;

    /**
     * The varargs strings reach the superclass unchanged; how they are formatted is decided there.
     */
    public CmException(int errorCode, String... msg) {
        super(errorCode, msg);        
    }
    /**
     * Same as the other constructor, with th passed on as the cause.
     */
    public CmException(int errorCode, Throwable th, String... msg) {
        super(errorCode,th, msg);  
    }
}
