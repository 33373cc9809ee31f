/*
 * Reads the AlarmEventTemplate list once, in the constructor, from an XML config under a classpath
 * directory, and answers every lookup by scanning that list in order. Single-template lookups
 * return the first match or null, the others collect every match into a new list, and none of the
 * lookups change the loaded list.
 */
package com.dradetia.lorvero.fm.service.impl;

import com.dradetia.lorvero.fm.service.AlarmEventTemplateLoader;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.RawProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

	public class AlarmEventTemplateLoaderImpl implements AlarmEventTemplateLoader {
		private final List<AlarmEventTemplate> alarmEventTemplates;
		/**
		 * The same directory is passed as both of the first two arguments to
		 * XmlFileReader.getXmlConfig.
		 */
		private static final String path = "classpath:resource/META-INF/config/data/fm/";

		public AlarmEventTemplateLoaderImpl() {
			// The result is cast unchecked to ArrayListItems; its item list becomes the template
			// list for the life of the object.
			ArrayListItems<AlarmEventTemplate> eventCodeItems = (ArrayListItems<AlarmEventTemplate>) XmlFileReader
					.getXmlConfig(path, path, "AlarmEventTemplate");
			alarmEventTemplates = eventCodeItems.getItems();
		}

		public AlarmEventTemplate getAlarmEventTemplateByRawProbableCause(
				String rawProbableCause, DeviceType deviceType) {
			// deviceType must be non-null but does not affect which template this method returns.
			if (null == rawProbableCause || null == deviceType) {
				throw new NullPointerException();
			}
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				List<RawProbableCause> rawProbableCauses = alarmEventTemplate
						.getRawProbableCauses();

				// A template with no raw causes matches on its EMS cause name compared
				// case-sensitively, whereas raw codes below ignore case, so a raw code "ABC"
				// matches the argument "abc" but an EMS name "ABC" does not.
				if(CollectionUtils.isEmpty(rawProbableCauses) && alarmEventTemplate.getEmsProbableCause().getName().equals(rawProbableCause)) {
					return alarmEventTemplate;
				}

				if(CollectionUtils.isEmpty(rawProbableCauses)) {
					continue;
				}
				for (RawProbableCause probableCause : rawProbableCauses) {
					String alarmCode = probableCause.getRawProbableCause();
					if (alarmCode.equalsIgnoreCase(rawProbableCause)) {
						return alarmEventTemplate;
					}
				}
			}
			return null;
		}

		public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
				ProbableCause emsProbableCause, DeviceType deviceType) {
			if (null == emsProbableCause || null == deviceType) {
				throw new NullPointerException();
			}
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				// A template qualifies if it lists the device type, or whenever VSType.isExitType
				// accepts the device type; the first with an equal EMS cause wins.
				if (alarmEventTemplate.getDeviceTypes().contains(deviceType)
						|| VSType.isExitType(deviceType)) {
					if (alarmEventTemplate.getEmsProbableCause().equals(
							emsProbableCause)) {
						return alarmEventTemplate;
					}
				}
			}
			return null;
		}
		public List<AlarmEventTemplate> getAlarmEventTemplatesByResumeProbableCause(
				ProbableCause resumeProbableCause, DeviceType deviceType) {
			if (null == resumeProbableCause || null == deviceType) {
				throw new NullPointerException();
			}
			List<AlarmEventTemplate> listTemplates = new ArrayList<>();

			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				// Templates without a resume cause are skipped before the equals call on it.
				if(alarmEventTemplate.getResumeProbableCause() == null){
					continue;
				}
				// Same device-type rule as the EMS lookup, but every qualifying template with an
				// equal resume cause is collected, so the result may be empty but is never null.
				if (alarmEventTemplate.getDeviceTypes().contains(deviceType)
						|| VSType.isExitType(deviceType)) {
					if (alarmEventTemplate.getResumeProbableCause().equals(
							resumeProbableCause)) {
						listTemplates.add(alarmEventTemplate);
					}
				}
			}
			return listTemplates;
		}
		/**
		 * Returns the loaded list itself, not a copy.
		 */
		public List<AlarmEventTemplate> getAllAlarmEventTemplates() {
			return alarmEventTemplates;
		}
		public List<AlarmEventTemplate> getAllAlarmTemplates(
				AlarmType alarmType) {
			List<AlarmEventTemplate> listTemplates = new ArrayList<AlarmEventTemplate>();
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				// Enum identity comparison; passing null selects the templates that have no alarm
				// type.
				if (alarmEventTemplate.getAlarmType() == alarmType) {
					listTemplates.add(alarmEventTemplate);
				}
			}
			return listTemplates;
		}
		public List<AlarmEventTemplate> getEventTemplates(EventType eventType) {
			List<AlarmEventTemplate> listTemplates = new ArrayList<AlarmEventTemplate>();
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				// Same filter on the event type; a null argument selects templates without one.
				if (alarmEventTemplate.getEventType() == eventType) {
					listTemplates.add(alarmEventTemplate);
				}
			}
			return listTemplates;
		}
		/**
		 * Alarm templates here are those with any non-null alarm type.
		 */
		public List<AlarmEventTemplate> getAllAlarmTemplates() {
			List<AlarmEventTemplate> listTemplates = new ArrayList<AlarmEventTemplate>();
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				if (alarmEventTemplate.getAlarmType() != null) {
					listTemplates.add(alarmEventTemplate);
				}
			}
			return listTemplates;
		}
		/**
		 * Whole templates are returned: those with a non-null event type.
		 */
		public List<AlarmEventTemplate> getAllEventProbableCauses() {
			List<AlarmEventTemplate> listTemplates = new ArrayList<AlarmEventTemplate>();
			for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
				if (alarmEventTemplate.getEventType() != null) {
					listTemplates.add(alarmEventTemplate);
				}
			}
			return listTemplates;
		}
	}
