package com.dradetia.lorvero.framework.bo.fm.enums;

/**
 * 过滤条件的类型
 * 
 */
public enum QueryConditionType {

  /** 当前告警 */
  CURRENTALARM,

  /** 历史告警  */
  HISTORYALARM,
  
  /** 事件 */
  EVENT;
  
}
