package com.dradetia.lorvero.framework.bo.fm.enums;

/**
 * 告警处理方式
 * 
 */
public enum AlarmDisposeType {
  
  /** 系统方式 */
  SYSTEM,
  
  /** 用户方式 */
  USER
  
}
