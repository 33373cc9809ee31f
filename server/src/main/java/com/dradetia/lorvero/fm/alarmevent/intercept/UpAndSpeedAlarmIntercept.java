/*
 * Adds threshold and current values to the description of upstream and downstream rate-threshold
 * alarms. The raw alarm code and the NE's device type select an alarm template, and only when its
 * EMS probable cause is one of the four rate causes is alarm_detail decoded. All three services
 * must be injected through their setters before intercept runs.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.service.AlarmEventTemplateLoader;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 上下行速率超越门限值告警
 */
public class UpAndSpeedAlarmIntercept implements AlarmEventIntercept {

	private AlarmThresholdService alarmThresholdService;
	private EqmService eqmService;
	private AlarmEventTemplateLoader alarmEventTemplateLoader;

	public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService) {
		this.alarmThresholdService = alarmThresholdService;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setAlarmEventTemplateLoader(AlarmEventTemplateLoader alarmEventTemplateLoader) {
		this.alarmEventTemplateLoader = alarmEventTemplateLoader;
	}

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		// 原始告警码
		String alarmCode = alarmEvent.getAlarmCode();

		SimpleNetworkElement ne = eqmService.getSimpleNetworkElement(alarmEvent.getNe());// 获取设备类型

		// The template is keyed by both the raw code and the device type, so the same code can map
		// to different causes on different device types.
		AlarmEventTemplate alarmEventTemplate = alarmEventTemplateLoader.getAlarmEventTemplateByRawProbableCause(
				alarmCode, ne.getDeviceType());// 告警模板类
		ProbableCause probableCause = alarmEventTemplate.getEmsProbableCause();
		// Covers the over-threshold causes and their advance-warning variants for both directions;
		// any other cause leaves the event untouched.
		if (probableCause == ProbableCause.UPSPEEDOVER_THRESHOLD
				|| probableCause == ProbableCause.DOWNSPEEDOVER_THRESHOLD
				|| probableCause == ProbableCause.UPSPEEDOVER_THRESHOLD_BEFOREHAND
				|| probableCause == ProbableCause.DOWNSPEEDOVER_THRESHOLD_BEDOREHAND) {

			// 计算当前值和门限值
			byte alarm_Detail[] = alarmEvent.getAlarm_detail();

			// Two 10-byte values follow the 3-byte header: the threshold at offset 3 and the
			// current value at offset 13, so at least 23 bytes are needed.
			double tcaValue = ByteUtil.getDoubleFrom10Bytes(ByteUtil
					.getSubBytes(alarm_Detail, 3, 10));// 告警的门限值
			double currentValue = ByteUtil.getDoubleFrom10Bytes(ByteUtil
					.getSubBytes(alarm_Detail, 13, 10));
			StringBuilder sb = new StringBuilder();
			sb.append(BizContext.getResourceFactory().getString("fm.threshold.report"));
			// Doubles are appended in Java's default form, so a threshold of 100 appears as 100.0.
			sb.append(tcaValue);
			sb.append("\n");
			sb.append(BizContext.getResourceFactory().getString("fm.threshold.current"));
			sb.append(currentValue);
			alarmEvent.setDes(sb.toString());

		}

	}
}
