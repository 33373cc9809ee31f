/*
 * Tracks pre-login sessions keyed by random ids and counts wrong passwords per user across all of
 * that user's sessions. prelogin creates or reuses a session for an owner and client IP.
 * checkPasswordFailureTimes is called with that session's id after a failed password; it disables
 * the account once the summed count reaches maxTryTimes, and otherwise raises the count and
 * reports the failure. Every path out of checkPasswordFailureTimes ends in an SmException, so it
 * also serves as the error signal for the login call.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.exception.SmException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;

/**
 * 登录时候检查登录次数。 用户登录出错、验证失败记录次数；对指定用户登录限定次数（预登录、登录）。
 *
 */
public class LoginFailureCheckManager {

    /**
     * Once a user's failure count, summed over its sessions, reaches this value, the next failed
     * password disables the account.
     */
    private int maxTryTimes = 5;
    /**
     * Latest failure count per user name, summed over all of the user's sessions on each check.
     */
    private Map<String, Integer> logUserFailedCount = new HashMap<String, Integer>();
    /**
     * Pre-login sessions by their random id; the same owner can hold several entries, one per
     * client IP.
     */
    private Map<Long, PreLoginSession> sessionMap = new HashMap<Long, PreLoginSession>();

    public void setMaxTryTimes(int maxTryTimes) {
        this.maxTryTimes = maxTryTimes;
    }

    public void init() {
    }

    public synchronized PreLoginSession getSession(Long sessionId) {
        return this.sessionMap.get(sessionId);
    }

    public synchronized PreLoginSession getSession(String owner, String clientIp) {
        if (MapUtils.isEmpty(sessionMap)) {
            return null;
        }

        Iterator<Long> it = sessionMap.keySet().iterator();
        while (it.hasNext()) {
            Long key = it.next();
            PreLoginSession sess = this.sessionMap.get(key);
            // Returns the first session matching both owner and client IP; when several match, map
            // iteration order decides which one.
            if (clientIp.equals(sess.getClientIp()) && owner.equals(sess.getOwner())) {
                return sess;
            }
        }

        return null;
    }

    public synchronized PreLoginSession prelogin(String owner, String clientIp) {
        PreLoginSession session = this.getSession(owner, clientIp);
        // Reusing the existing session keeps its failed count, so calling prelogin again from the
        // same IP does not reset the tally.
        if (session == null) {
            // Login session id不设置为全局自增长，通过随机生成
            session = new PreLoginSession(new SecureRandom().nextLong(), owner, clientIp);
            sessionMap.put(session.getSessionId(), session);
        }
        return session;
    }

    /**
     * The sessionId must come from prelogin, because the owner is read from that session. Example
     * with maxTryTimes 5: if the owner's sessions sum to 3 failures, the check stores 3, finds it
     * below 5, raises this session by one, and failedCount below becomes 3 + 1 = 4, so 8027
     * reports "4 'owner'". With a sum of 5 the account is disabled and 8007 is thrown instead.
     */
    public void checkPasswordFailureTimes(final Long sessionId, final long loginTime) {
        // 记录密码错误次数
        PreLoginSession sess = this.getSession(sessionId);

        // 超过失败次数，禁用用户
        Boolean overTime = this.overFailureLimit(sess);
        if (overTime) {
            this.disableAccount(sess.getOwner());

            throw new SmException(8007);
        } else {
            sess.incrementFailedCount(1);
        }

        String ownerUser = sess.getOwner();
        // The stored sum was taken before this session's increment, hence the + 1 to count the
        // current failure.
        int failedCount = logUserFailedCount.get(ownerUser) + 1;
        // 超过三次给出警告
        if (failedCount > 3) {
            throw new SmException(8027, failedCount + " '" + ownerUser + "'");
        } else {
            // 提示
            throw new SmException(8003, sess.getOwner());
        }

    }

    /**
     * Runs the update job synchronously in the caller's thread instead of scheduling it, so the
     * account is disabled and logged out before 8007 is thrown.
     */
    private void disableAccount(String userName) {
        AccountUpdateJob updExpiredJob = new AccountUpdateJob();
        updExpiredJob.setUserName(userName);
        updExpiredJob.execute();
    }

    /**
     * Synchronized so that summing over sessionMap cannot interleave with prelogin adding a
     * session.
     */
    private synchronized Boolean overFailureLimit(PreLoginSession sess) {
        String ownerUser = sess.getOwner();
        int failedCount = 0;
        for (PreLoginSession s : sessionMap.values()) {
            if (Objects.equals(ownerUser, s.getOwner())) {
                failedCount += s.getFailedCount();
            }
        }
        // 已经失败次数
        logUserFailedCount.put(ownerUser, failedCount);
        if (logUserFailedCount.get(ownerUser) >= maxTryTimes) {
            return true;
        }

        return logUserFailedCount.get(ownerUser) >= 3 ? false : false;
    }
}
