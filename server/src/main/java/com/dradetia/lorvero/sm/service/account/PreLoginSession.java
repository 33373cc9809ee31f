/*
 * Holds the per-attempt login state that LoginFailureCheckManager keeps in its session map. It
 * stores a random session id, the owner and client IP used to find the session again, a
 * failed-password count and a last-active time.
 */
package com.dradetia.lorvero.sm.service.account;

/**
 * 登录session信息，预登录（预检）保存登录用户名、客户端ip、上次活动时间、登录失败次数.
 */

public class PreLoginSession {
    private Long sessionId;
    private String owner;
    private String clientIp;
    /**
     * Summed with the counts of the owner's other sessions to decide when the account is disabled,
     * so the value here is only part of the user's total.
     */
    private int failedCount;
    private long lastActiveTime;

    /**
     * Leaves id, owner and IP null and the count and last-active time at zero.
     */
    public PreLoginSession() {

    }

    public PreLoginSession(Long sessionId, String owner, String clientIp) {
        this.sessionId = sessionId;
        this.owner = owner;
        this.clientIp = clientIp;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return this.sessionId;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return this.owner;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    /**
     * Adds incCount to the current value; the failure check always passes 1.
     */
    public void incrementFailedCount(int incCount) {
        this.failedCount += incCount;
    }

    public int getFailedCount() {
        return this.failedCount;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public long getLastActiveTime() {
        return this.lastActiveTime;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return this.clientIp;
    }

}
