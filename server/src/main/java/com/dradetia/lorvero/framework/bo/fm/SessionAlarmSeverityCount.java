/*
 * Holds one count result: how many alarms of one severity belong to a session, given by its id.
 * The only constructor takes all three values, so every instance starts fully set, and the setters
 * allow later changes; the count is a primitive long and so is never null.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

/**
 * 查询会话中某告警级别的告警数量
 * 
 */
public class SessionAlarmSeverityCount extends Bo {

  private static final long serialVersionUID = 1276969010163390217L;

  private Long sessionId;

  private AlarmSeverity alarmSeverity;

  private long count;

  public SessionAlarmSeverityCount(Long sessionId, AlarmSeverity alarmSeverity, long count) {
    this.sessionId = sessionId;
    this.alarmSeverity = alarmSeverity;
    this.count = count;
  }

  public Long getSessionId() {
    return sessionId;
  }

  public void setSessionId(Long sessionId) {
    this.sessionId = sessionId;
  }

  public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
    this.alarmSeverity = alarmSeverity;
  }

  public void setCount(long count) {
    this.count = count;
  }

  public AlarmSeverity getAlarmSeverity() {
    return alarmSeverity;
  }

  public long getCount() {
    return count;
  }

}
