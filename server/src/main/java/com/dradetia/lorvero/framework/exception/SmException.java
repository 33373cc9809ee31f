/*
 * Carries user, session and account errors as int codes through DradetiaException, optionally with
 * a cause; the class is final. Every code stays within the 8001 to 8999 span named in the comment
 * below, with SM_UNIMPL_ERROR at the top.
 */
package com.dradetia.lorvero.framework.exception;

public final class SmException extends DradetiaException {
    private static final long serialVersionUID = -7950984787329948769L;
    public static final int SM_INTERNAL_ERROR = 8001;
    public static final int USER_NOT_EXIST = 8002;
    public static final int PASSWORD_NOT_CORRECT = 8003;
    public static final int ACCOUNT_DISABLED = 8004;
    public static final int ACCOUNT_EXPIRED = 8005; 
    public static final int SINGLE_USER_MODE = 8006; 
    public static final int TOO_MANY_TRY_PASSWORD = 8007;
    
    public static final int INVALID_SESSION = 8008; // 8001- 8999是SM层异常范围
    public static final int DUPLICATED_USERNAME = 8009;
    public static final int DUPLICATED_ROLENAME = 8010;
    public static final int ROLE_NOT_EXIST = 8011;
    public static final int NOT_DISABLE_YOURSELF = 8012;
    /**
     * 8112 breaks the step-by-one run of its neighbours but stays inside the 8001 to 8999 span.
     */
    public static final int NOT_DELETE_YOURSELF = 8112;
    public static final int NOT_DISABLE_RESERVED = 8013; 
    public static final int PASSWORD_EXPIRED = 8014;
    public static final int ROLE_APPLIED = 8015;
    public static final int INVALID_PERMISSION = 8016;
    public static final int SERVER_INVALID = 8017;
    public static final int REMOTE_INVOKE = 8018;
    public static final int REMOTE_INVOKE_WITH_CONNECTION_FAIL = 8019;
    public static final int USER_NO_MGMT = 8020;
    public static final int PERM_GROUP_USED = 8021;
    public static final int PERM_GROUP_EXISTED = 8022;
    public static final int PERM_GROUP_NOT_EXISTED = 8023;
    public static final int USER_HAVE_LOGINED = 8024;
    public static final int DB_BACKUP_ERROR = 8025;
    public static final int DB_RESTORE_ERROR = 8026;
    public static final int USER_ACCOUNT_DISABLED = 8027;
    
    
    
    /**
     * Highest value in the span; the codes from 8028 up to it are unused here.
     */
    public static final int SM_UNIMPL_ERROR = 8999;
    

    public SmException(int errorCode, String... source) {
        super(errorCode, source);        
    }
    /**
     * Same as the constructor above, with th kept as the cause.
     */
    public SmException(int errorCode, Throwable th, String... source) {
        super(errorCode, th, source);        
    }
}
