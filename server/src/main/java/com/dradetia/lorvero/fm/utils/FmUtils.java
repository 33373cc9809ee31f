/*
 * Static helpers that turn device alarm reports into fault-management objects and convert between
 * alarm kinds. toEvent is the main path: it looks up the top network element and the template for
 * the raw alarm code, then resolves the source naming, including matching an ONU on its uplink
 * port. It fills an Event and passes alarm-type events to changeEvent to settle clearability, and
 * toCurrentAlarm later builds a stored alarm from such an event. Services are fetched by bean name
 * from BizContext on each call, so that context must be running, and the class keeps no state.
 */
package com.dradetia.lorvero.fm.utils;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.service.AlarmEventTemplateLoader;
import com.dradetia.lorvero.fm.service.FmRunningConfigService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Utils for fm.
 * 
 */
public abstract class FmUtils {

	private FmUtils() {
		super();
	}

	/**
	 * Null or empty input gives a new empty list. Otherwise the same current-alarm objects are
	 * added, without copying.
	 */
	public static List<Alarm> currentAlarmsToAlarms(List<CurrentAlarm> currentAlarms) {
		List<Alarm> alarms = new ArrayList<Alarm>();
		if (CollectionUtils.isEmpty(currentAlarms)) {
			return alarms;
		}
		for (CurrentAlarm currentAlarm : currentAlarms) {
			alarms.add(currentAlarm);
		}
		return alarms;
	}

	/**
	 * Null or empty input gives an empty list. Unlike current alarms, each history alarm becomes a
	 * new Alarm through historyAlarmToAlarm.
	 */
	public static List<Alarm> historyAlarmsToAlarms(List<HistoryAlarm> historyAlarms) {
		List<Alarm> alarms = new ArrayList<Alarm>();
		if (CollectionUtils.isEmpty(historyAlarms)) {
			return alarms;
		}
		for (HistoryAlarm historyAlarm : historyAlarms) {
			alarms.add(historyAlarmToAlarm(historyAlarm));
		}
		return alarms;
	}

	public static Alarm historyAlarmToAlarm(HistoryAlarm historyAlarm) {
		Alarm alarm = new Alarm();
		alarm.setId(historyAlarm.getId());
		alarm.setAckTime(historyAlarm.getAckTime());
		alarm.setAffectedObjects(historyAlarm.getAffectedObjects());
		alarm.setAlarmIndex(historyAlarm.getAlarmIndex());
		alarm.setAlarmSeverity(historyAlarm.getAlarmSeverity());
		alarm.setAlarmState(historyAlarm.getAlarmState());
		alarm.setAlarmType(historyAlarm.getAlarmType());
		alarm.setClearTime(historyAlarm.getClearTime());
		alarm.setCount(historyAlarm.getCount());
		alarm.setCreateTime(historyAlarm.getCreateTime());
		alarm.setDes(historyAlarm.getDes());
		alarm.setEmsReceiveTime(historyAlarm.getEmsReceiveTime());
		alarm.setIsAffectService(historyAlarm.getIsAffectService());
		alarm.setIsClearable(historyAlarm.getIsClearable());
		alarm.setMemo(historyAlarm.getMemo());
		alarm.setProbableCause(historyAlarm.getProbableCause());
		alarm.setSource(historyAlarm.getSource());
		alarm.setSourceType(historyAlarm.getSourceType());
		alarm.setUpLinkSource(historyAlarm.getUpLinkSource());
		alarm.setUpdateTime(historyAlarm.getUpdateTime());
		alarm.setWhoAck(historyAlarm.getWhoAck());
		alarm.setWhoClear(historyAlarm.getWhoClear());
		return alarm;
	}

	/**
	 * get AlarmEventTemplateLoader bean from BizContext
	 */
	public static AlarmEventTemplateLoader getAlarmEventTemplateLoader() {
		return (AlarmEventTemplateLoader) BizContext
				.getBean("alarmEventTemplateLoader");
	}

	/**
	 * get FmRunningConfigService bean from BizContext
	 */
	public static FmRunningConfigService getFmRunningConfigService() {
		return (FmRunningConfigService) BizContext
				.getBean("fmRunningConfigService");
	}

	/**
	 * This is a substring test against one comma-joined string, not an exact match. So "00000734"
	 * is true, and any fragment of the string, such as "0734", is also true; a null code throws
	 * NullPointerException.
	 */
	public static boolean isOnuByCode(String alarmCode) {
		String onuCodeList = "00000734,00032768";
		if (onuCodeList.contains(alarmCode)) {
			return true;
		}
		return false;
	}

	public static Event toEvent(AlarmEvent alarmEvent) {

		FmContext.getLogger().info("start to event: AlarmEvent=" + alarmEvent + ",time=" + DateUtil.getLongCurrentDate());

		// Neither this lookup nor the template lookup below is null-checked. An unknown element or
		// alarm code ends in a NullPointerException.
		SimpleNetworkElement topoNe = EqmUtils.getEqmService().getTopSimpleNetworkElement(alarmEvent.getNe());

		final AlarmEventTemplate alarmEventTemplate = getAlarmEventTemplateLoader()
				.getAlarmEventTemplateByRawProbableCause(alarmEvent.getAlarmCode() + "",
						topoNe.getDeviceType());

		// Codes whose template is marked not to display produce null instead of an event, so
		// callers must handle null.
		if (!alarmEventTemplate.isNeedDisplay()) {
			return null;
		}

		int onuNo = alarmEvent.getOnuNo();
		int oltPortNo = alarmEvent.getPortNo();
		EqNaming source = EqmUtils.getSource(alarmEvent.getNe(), alarmEvent.getSlotNo(), oltPortNo, onuNo,
				alarmEvent.getOnuPortNo());
		// The source is re-resolved only when both the OLT port and the ONU number are at least 1.
		// For port 3 and ONU 5, the uplink naming is built with a fixed 1 as its second argument,
		// not the event's slot number.
		if (oltPortNo >= 1 && onuNo >= 1) {
			EqNaming uplinkport = EqNamingFactory.createPortNaming(alarmEvent.getNe(), 1, alarmEvent.getPortNo());
			// Device types that map to 1 or 4 find the ONU by auth number among the elements on
			// the uplink port. All other types look it up by the event's "mac" parameter.
			if (ObjectUtil.getOltByType(topoNe.getDeviceType()) == 1
					|| ObjectUtil.getOltByType(topoNe.getDeviceType()) == 4) {
				// resolve the ONU by its auth number on the uplink port
				List<NetworkElement> onuAuthInfo = EqmUtils.getEqmService()
						.getNetworkElementListByUpLinkPort(uplinkport);
				for (NetworkElement info : onuAuthInfo) {
					if (info instanceof Onu) {
						Onu onu = (Onu) info;
						int newOnuNo = onu.getAuthNo();
						int newOltPortNo = onu.getUpLinkPort().getInstance();
						// The first ONU whose auth number and uplink port instance both match
						// wins. If none matches, source keeps the value from getSource.
						if (onuNo == newOnuNo && oltPortNo == newOltPortNo) {
							source = info.getDeviceName();
							break;
						}
					}
				}
			} else {
				// This can yield null, which is the case handled next for code 00100025.
				source = EqmUtils.getOnuNe(uplinkport,
						alarmEvent.getParams().get("mac"));
			}
		}
		// Setting the ONU and ONU port numbers to -1 makes getSource name the OLT port itself, and
		// the event keeps those -1 values afterwards.
		if (source == null && alarmEvent.getAlarmCode().equals("00100025")) {
			// no ONU found: raise on the OLT port and collect the MACs in the description
			alarmEvent.setOnuNo(-1);
			alarmEvent.setOnuPortNo(-1);

			source = EqmUtils.getSource(alarmEvent.getNe(), alarmEvent.getSlotNo(),
					alarmEvent.getPortNo(), alarmEvent.getOnuNo(), alarmEvent.getOnuPortNo());

			List<CurrentAlarm> currentAlarms = getFmService().getCurrentAlarms(source);
			int flag = -1;
			if (CollectionUtils.isNotEmpty(currentAlarms)) {
				for (CurrentAlarm ca : currentAlarms) {
					if (ca.getAlarmCode().equals("00100025")
							&& ca.getAlarmState().equals(AlarmState.ACTIVE)) {

						String des = ca.getDes();
						// With an active alarm whose description is "aa,bb," and an event
						// description of "cc", the split gives aa and bb, so the description
						// becomes "aa,bb,cc,". If the value is already listed, the event keeps
						// only its own value. If the stored description is empty or "NULL" (any
						// case), nothing is appended, and flag is still set, so no trailing comma
						// is added either.
						if (null != des && des.length() > 0 && !des.toUpperCase().equals("NULL")) {
							String[] split = des.split(",");
							boolean needAdd = true;
							for (String oldMac : split) {

								if (oldMac.equals(alarmEvent.getDes())) {
									needAdd = false;
								}
							}
							if (needAdd) {
								alarmEvent.setDes(des + alarmEvent.getDes() + ",");
							}
						}
						flag = 1;
						break;
					}
				}
				// Without an active alarm for this code, the event starts a new list: "cc" becomes
				// "cc,".
				if (flag == -1) {
					alarmEvent.setDes(alarmEvent.getDes() + ",");
				}
			} else {
				alarmEvent.setDes(alarmEvent.getDes() + ",");
			}
		}

		Event event = new Event(alarmEvent);
		event.setSource(source);
		// Any template alarm type forces the ALARM event type, so the template's own event type
		// applies only when the alarm type is null.
		if (alarmEventTemplate.getAlarmType() != null) {
			event.setEventType(EventType.ALARM);
		} else {
			event.setEventType(alarmEventTemplate.getEventType());
		}

		// The source type comes from the reported object type first. If that is unrecognised, the
		// stored equipment object supplies it, and it may stay null when neither is found.
		SourceType sourceType = SourceType.getSourceType(alarmEvent.getObjType());
		if (sourceType == null) {
			EqBo eqBo = EqmUtils.getEqmService().getEqBo(source, EqBo.class);
			if (eqBo != null) {
				sourceType = eqBo.getSourceType();
			}
		}
		event.setSourceType(sourceType);
		event.setDes(alarmEvent.getDes());
		event.setProbableCause(alarmEventTemplate.getEmsProbableCause());
		event.setParams(alarmEvent.getParams());
		event.setSync(alarmEvent.isSync());
		event.setAlarmEventCode(alarmEvent.getAlarmCode());
		// Non-alarm events return here, with no clearable flag and no changeEvent step.
		if (event.getEventType() != EventType.ALARM) {
			return event;
		}
		// An alarm type of 0 from the device marks the event clearable. Any other value leaves it
		// to changeEvent, which may still make it clearable.
		event.setClearable(alarmEvent.getAlarmType() == 0);
		Event newEvent = changeEvent(event);

		FmContext.getLogger().info(
				"end change AlarmEvent to Event: AlarmEvent=" + newEvent + ",time="
						+ DateUtil.getLongCurrentDate());
		return newEvent;
	}

	/**
	 * Marks a non-clearable event as clearable when templates name its
	 * probable cause as their resume cause, and records those causes.
	 * 
	 * @param event
	 * @return the same event
	 */
	public static Event changeEvent(Event event) {
		// Events that are already clearable are returned untouched, so the resume-cause array is
		// filled only for non-clearable ones.
		if (event.isClearable()) {
			return event;
		}
		SimpleNetworkElement topoNe = EqmUtils.getEqmService().getTopSimpleNetworkElement(event.getSource().getNe());
		// An unknown network element leaves the event unchanged rather than failing.
		if (null == topoNe) {
			return event;
		}
		List<AlarmEventTemplate> alarmEventTemplates = getAlarmEventTemplateLoader()
				.getAlarmEventTemplatesByResumeProbableCause(event.getProbableCause(), topoNe
						.getDeviceType());

		if (CollectionUtils.isNotEmpty(alarmEventTemplates)) {
			// If two templates name this event's probable cause as their resume cause, the array
			// holds both of their causes, in the loader's order.
			ProbableCause[] pc = new ProbableCause[alarmEventTemplates.size()];
			for (int i = 0; i < pc.length; i++) {
				AlarmEventTemplate clearedAlarmEventTemplate = alarmEventTemplates.get(i);
				pc[i] = clearedAlarmEventTemplate.getEmsProbableCause();
			}
			event.setResumeProbableCauseArr(pc);
			event.setClearable(true);
		}

		return event;
	}

	/**
	 * Builds a new stored alarm for a first occurrence. Like toEvent, it does not null-check the
	 * top element lookup, so an unknown element throws.
	 */
	public static CurrentAlarm toCurrentAlarm(Event event) {
		SimpleNetworkElement topNe = EqmUtils.getEqmService().getTopSimpleNetworkElement(
				event.getSource().getNe());
		AlarmEventTemplate alarmEventTemplate = getFmService().getAlarmEventTemplateByEmsProbableCause(
				event.getProbableCause(), topNe.getDeviceType());

		CurrentAlarm currentAlarm = new CurrentAlarm();
		currentAlarm.setClearable(event.isClearable());
		currentAlarm.setProbableCause(event.getProbableCause());
		currentAlarm.setResumeProbableCauseArr(event.getResumeProbableCauseArr());
		currentAlarm.setAlarmIndex(event.getEventIndex());
		currentAlarm.setCreateTime(event.getCreateTime());
		// Update time starts equal to create time and count starts at 1, which marks the alarm as
		// new.
		currentAlarm.setUpdateTime(event.getCreateTime());
		currentAlarm.setCount(1);
		// The receive time is the server clock at conversion, not a time carried by the event.
		currentAlarm.setEmsReceiveTime(System.currentTimeMillis());
		currentAlarm.setSync(event.isSync());
		currentAlarm.setSource(event.getSource());
		currentAlarm.setDeviceType(EqmUtils.getDeviceTypeByEqName(event.getSource()));
		currentAlarm.setSourceType(event.getSourceType());
		currentAlarm.setDes(event.getDes());
		currentAlarm.setAlarmCode(event.getAlarmEventCode());
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(event.getSource().getNe());
		// The uplink source is set only for elements that report an uplink port, such as ONUs
		// resolved in toEvent.
		if (ne.getUpLinkPort() != null) {
			currentAlarm.setUpLinkSource(ne.getUpLinkPort());
		}
		// Without a template, the alarm defaults to MINOR severity and EQUIPMENT type, so a stored
		// alarm always has both.
		if (alarmEventTemplate == null) {
			currentAlarm.setAlarmSeverity(AlarmSeverity.MINOR);
			currentAlarm.setAlarmType(AlarmType.EQUIPMENT);
		} else {
			currentAlarm.setAlarmSeverity(alarmEventTemplate.getAlarmSeverity());
			currentAlarm.setAlarmType(alarmEventTemplate.getAlarmType());
		}
		currentAlarm.appendMemo(event.getMemo());
		return currentAlarm;

	}

	/**
	 * This is true only when a template exists for the probable cause and device type and that
	 * template has an event type. A missing template gives false.
	 */
	public static boolean isEvent(Event event) {
		SimpleNetworkElement neworkElement = EqmUtils.getEqmService().getTopSimpleNetworkElement(
				event.getSource().getNe());

		AlarmEventTemplate alarmEventTemplate = getFmService().getAlarmEventTemplateByEmsProbableCause(
				event.getProbableCause(), neworkElement.getDeviceType());

		if (alarmEventTemplate == null) {
			return false;
		}
		return alarmEventTemplate.getEventType() != null;
	}

	/**
	 * get FmService bean from BizContext
	 */
	public static FmService getFmService() {
		return (FmService) BizContext.getBean("fmService");
	}
}
