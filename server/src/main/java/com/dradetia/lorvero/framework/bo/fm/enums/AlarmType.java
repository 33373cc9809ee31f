/*
 * Lists alarm categories with integer codes 1 to 6; no constant has code 0, so getAlarmType(0)
 * returns null. Lookup works by code or by case-insensitive name, each returning null on no match,
 * and toString returns the constant name.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 告警类型枚举类
 * 
 */
public enum AlarmType implements EnumValue {

  /** 通信告警 */
  COMMUNICATION(1),

  /** 设备告警 */
  EQUIPMENT(2),

  /** 服务质量告警 */
  QUALITYOFSERVICE(3),

  /** 环境告警 */
  ENVIROMENT(4),

  /** 处理错误告警 */
  PROCESSERROR(5),

  /** TCA告警 */
  TCA(6);

  private int value;

  private AlarmType(int id) {
    this.value = id;
  }

  public int getValue() {
    return value;
  }

  public static AlarmType getAlarmType(String alarmType) {
    for (AlarmType type: AlarmType.values()) {
      if (type.name().equalsIgnoreCase(alarmType)) {
        return type;
      }
    }

    return null;
  }

  public static AlarmType getAlarmType(int value) {
    for (AlarmType alarmType : AlarmType.values()) {
      if (alarmType.getValue() == value) {
        return alarmType;
      }
    }

    return null;
  }
  
  @Override
  public String toString() {
    return name();
  }

}
