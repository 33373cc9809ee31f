/*
 * Declares lookups over alarm and event templates: by raw, EMS or resume probable cause within a
 * device type, by alarm or event type, or whole groups. The raw and EMS lookups return one
 * template, while the resume lookup returns every one that fits; AlarmEventTemplateLoaderImpl
 * answers them by scanning a list read once from XML.
 */
package com.dradetia.lorvero.fm.service;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import java.util.List;

public interface AlarmEventTemplateLoader {
	public List<AlarmEventTemplate> getAllAlarmEventTemplates();

	public List<AlarmEventTemplate> getAllAlarmTemplates();

	public List<AlarmEventTemplate> getAllEventProbableCauses();

	public AlarmEventTemplate getAlarmEventTemplateByRawProbableCause(String rawProbableCause,
																	  DeviceType deviceType);

	public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(ProbableCause emsProbableCause,
																	  DeviceType deviceType);

	public List<AlarmEventTemplate> getAlarmEventTemplatesByResumeProbableCause(ProbableCause resumeProbableCause,
																	  DeviceType deviceType);


	public List<AlarmEventTemplate> getEventTemplates(EventType eventType);

	public List<AlarmEventTemplate> getAllAlarmTemplates(AlarmType alarmType);
}
