package com.dradetia.lorvero.framework.model.sbi;

/**
 * Inserting a constant mid-list shifts ordinal() of every later constant.
 */
public enum AlarmEventType {
	EVENT ,//时间告警( 固件版本上传通知;系统自诊断结果)
	EQUIPMENT ,//设备告警(设备环境,核心板)
	COMMUNICATION ,//通信告警(OLT;端口通信异常(AM_AuthStatusChange))
	QUALITYOFSERVICE ,//QoS告警(端口)
	ENVIROMENT ,//环境告警(CPU,内存)
	PROCESSERROR;//处理错误(GCC错误)
}
