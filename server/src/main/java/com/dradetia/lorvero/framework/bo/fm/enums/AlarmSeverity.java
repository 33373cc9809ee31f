/*
 * Lists alarm severities, each with a fixed integer code from 0 for CRITICAL to 5 for
 * INDETERMINATE. Two lookups scan values() in declared order, one by name ignoring case and one by
 * code, and both return null when nothing matches.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 告警级别枚举类
 * 
 */
public enum AlarmSeverity implements EnumValue {

  /** 紧急告警 */
  CRITICAL(0),

  /** 主要告警 */
  MAJOR(1),

  /** 次要告警 */
  MINOR(2),

  /** 警告信息 */
  WARNING(3),

  /** 清除信息 */
  CLEARED(4),

  /** 未知级别 */
  INDETERMINATE(5);

  private int value;

  private AlarmSeverity(int id) {
    this.value = id;
  }

  public int getValue() {
    return value;
  }
  
  /**
   * <p> 忽略大小写 </p>
   * */
  public static AlarmSeverity getAlarmSeverity(String alarmSeverity) {
    for (AlarmSeverity severity : AlarmSeverity.values()) {// 比较枚举值的名字，忽略大小写 
      // For example "major" finds MAJOR; equalsIgnoreCase is false for null, so a null name
      // returns null.
      if (severity.name().equalsIgnoreCase(alarmSeverity)) {
        return severity;
      }
    }

    return null;
  }
  
  public static AlarmSeverity getAlarmSeverity(int value) {
    for (AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
      if (alarmSeverity.getValue() == value) {
        return alarmSeverity;
      }
    }

    return null;
  }

}
