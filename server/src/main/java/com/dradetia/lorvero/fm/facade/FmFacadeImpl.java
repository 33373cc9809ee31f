/*
 * Exposes fault-management operations to clients by delegating to FmService. Most methods pass
 * their arguments straight through. The alarm and event queries first scope a condition that names
 * no sources to the network elements visible to the session's user, and ask for their children
 * too. History queries also force both cleared alarm states into the condition. setFmService must
 * be called before any method is used.
 */
package com.dradetia.lorvero.fm.facade;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class FmFacadeImpl implements FmFacade {

	/**
	 * This is the service every method delegates to, and it is null until setFmService is called.
	 */
	private FmService fmService;

	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}

	public BatchList<CurrentAlarm> getCurrentAlarms(
			AlarmQueryCondition alarmQueryCondition) {
		// Only a condition with no sources, null or empty, is scoped; explicit sources reach the
		// service unchanged.
		if (CollectionUtils.isEmpty(alarmQueryCondition.getSources())) {

			SessionService sessionService = (SessionService) BizContext
					.getBean("sessionService");
			// The owner of the current session decides which elements the query may cover.
			String currentUser = sessionService.getSession().getOwner();

			TopoService topoService = (TopoService) BizContext
					.getBean("topoService");

			List<EqNaming> neList = new ArrayList<EqNaming>();

			// The user "root" goes through getNeDeviceNameByUser and every other user through
			// getNetworkElementAndUser. equals throws NullPointerException if the owner is null.
			if (currentUser.equals("root")) {
				neList = topoService.getNeDeviceNameByUser(currentUser);
			} else {
				neList = topoService.getNetworkElementAndUser(currentUser);
			}

			if (CollectionUtils.isEmpty(neList)) {
				FmContext.getLogger().info(
						"[getCurrentAlarms]neList.isEmpty currentUser="
								+ currentUser);
				// When no elements are visible, an empty batch (null content, total 0) is returned
				// without calling the service.
				return new BatchList<CurrentAlarm>(null, 0);
			}

			// The condition carries element names, so each EqNaming is reduced to its name.
			List<String> sources = new ArrayList<String>();
			for (EqNaming ne : neList) {
				sources.add(ne.getName());
			}

			alarmQueryCondition.setSources(sources);
			// Child objects of the listed elements are included as well.
			alarmQueryCondition.setContainChildren(true);
		}
		// Logs the final source list, whether it came from the caller or from the user scope.
		FmContext.getLogger().info(
				"alarmQueryCondition.getSources()="
						+ alarmQueryCondition.getSources());
		return fmService.getCurrentAlarms(alarmQueryCondition);
	}

	@Override
	public BatchList<HistoryAlarm> getHistoryAlarms(
			AlarmQueryCondition alarmQueryCondition) {
		// Applies the same user scoping as getCurrentAlarms, but an empty scope returns without
		// logging.
		if (CollectionUtils.isEmpty(alarmQueryCondition.getSources())) {

			SessionService sessionService = (SessionService) BizContext
					.getBean("sessionService");
			String currentUser = sessionService.getSession().getOwner();

			TopoService topoService = (TopoService) BizContext
					.getBean("topoService");

			List<EqNaming> neList = new ArrayList<EqNaming>();

			if (currentUser.equals("root")) {
				neList = topoService.getNeDeviceNameByUser(currentUser);
			} else {
				neList = topoService.getNetworkElementAndUser(currentUser);
			}

			if (CollectionUtils.isEmpty(neList)) {
				return new BatchList<HistoryAlarm>(null, 0);
			}

			List<String> sources = new ArrayList<String>();
			for (EqNaming ne : neList) {
				sources.add(ne.getName());
			}

			alarmQueryCondition.setSources(sources);
			alarmQueryCondition.setContainChildren(true);
		}
		// History queries always cover both cleared states; states the caller chose are kept and
		// any missing cleared state is appended.
		List<AlarmState> alarmStates = alarmQueryCondition.getAlarmStates();

		// With null the list becomes [ACKED_AND_CLEARED, CLEARED_AND_NOTACKED]. A caller list
		// holding only CLEARED_AND_NOTACKED gets ACKED_AND_CLEARED appended, giving two entries.
		if (alarmStates == null) {
			alarmStates = new ArrayList<AlarmState>();
			alarmStates.add(AlarmState.ACKED_AND_CLEARED);
			alarmStates.add(AlarmState.CLEARED_AND_NOTACKED);
		} else {
			// A non-null list is modified in place, so the caller's own list object gains these
			// entries.
			if (!alarmStates.contains(AlarmState.CLEARED_AND_NOTACKED)) {
				alarmStates.add(AlarmState.CLEARED_AND_NOTACKED);
			}
			if (!alarmStates.contains(AlarmState.ACKED_AND_CLEARED)) {
				alarmStates.add(AlarmState.ACKED_AND_CLEARED);
			}
		}
		// Setting the list back is what puts the newly built list into the condition in the null
		// case.
		alarmQueryCondition.setAlarmStates(alarmStates);
		return fmService.getHistoryAlarms(alarmQueryCondition);
	}

	@Override
	public List<AlarmEventTemplate> getAlarmEventTemplates() {
		return fmService.getAlarmEventTemplates();
	}

	@Override
	public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
			ProbableCause emsProbableCause) {
		return fmService
				.getAlarmEventTemplateByEmsProbableCause(emsProbableCause);
	}

	@Override
	public List<AlarmEventTemplate> getAllAlarmTemplates() {
		return fmService.getAllAlarmTemplates();
	}

	@Override
	public List<AlarmEventTemplate> getAllEventTemplates() {
		return fmService.getAllEventTemplates();
	}

	/**
	 * Acknowledge, clear and combined ack-and-clear all forward the memo and the alarm array
	 * unchanged, and no checks are done here.
	 */
	@Override
	public void ackCurrentAlarms(String memo, CurrentAlarm... currentAlarms) {
		fmService.ackCurrentAlarms(memo, currentAlarms);

	}

	@Override
	public void clearCurrentAlarms(String memo, CurrentAlarm... currentAlarms) {
		fmService.clearCurrentAlarms(memo, currentAlarms);
	}

	@Override
	public void ackAndClearCurrentAlarms(String memo,
			CurrentAlarm... currentAlarms) {
		fmService.ackAndClearCurrentAlarms(memo, currentAlarms);
	}

	@Override
	public void deleteAlarms(Alarm... alarms) {
		fmService.deleteAlarms(alarms);

	}

	/**
	 * Both severity lookups, for the given sources and for their children, return the service's
	 * map as is.
	 */
	@Override
	public Map<EqNaming, AlarmSeverity> getAlarmSeverity(EqNaming... sources) {
		return fmService.getAlarmSeverity(sources);
	}

	@Override
	public Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(
			EqNaming... sources) {
		return fmService.getAlarmSeverityOfChildren(sources);

	}

	/**
	 * Rule create, delete, list and update are forwarded without validation.
	 */
	@Override
	public void createRules(Rule... rules) {
		fmService.createRules(rules);
	}

	@Override
	public void deleteRules(Rule... rules) {
		fmService.deleteRules(rules);
	}

	@Override
	public List<Rule> getRules(RuleType ruleType) {
		return fmService.getRules(ruleType);
	}

	@Override
	public void updateRules(Rule... rules) {
		fmService.updateRules(rules);
	}

	/**
	 * The Class argument fixes the element type of the returned list of saved query conditions.
	 */
	@Override
	public <T extends AbstractQueryCondition> List<T> getQueryConditions(
			QueryConditionType queryConditionType, Class<T> claz) {
		return fmService.getQueryConditions(queryConditionType, claz);
	}

	@Override
	public List<AbstractQueryCondition> saveQueryConditions(
			List<AbstractQueryCondition> queryConditions) {
		return fmService.saveQueryConditions(queryConditions);
	}

	@Override
	public void updateQueryConditions(
			List<AbstractQueryCondition> queryConditions) {
		fmService.updateQueryConditions(queryConditions);

	}

	@Override
	public void removeQueryCondition(List<AbstractQueryCondition> queryConditions) {
		fmService.removeQueryCondition(queryConditions);
	}

	/**
	 * The start and end bounds are passed to the service exactly as given, including null.
	 */
	public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long start, Long end) {
		return fmService.getCurrentAlarmStatInfos(start, end);
	}

	public BatchList<Event> getEvents(EventQueryCondition eventQueryCondition) {
		// Event queries get the same user scoping as alarm queries, without the log line.
		if (CollectionUtils.isEmpty(eventQueryCondition.getSources())) {

			SessionService sessionService = (SessionService) BizContext
					.getBean("sessionService");
			String currentUser = sessionService.getSession().getOwner();

			TopoService topoService = (TopoService) BizContext
					.getBean("topoService");

			List<EqNaming> neList = new ArrayList<EqNaming>();

			if (currentUser.equals("root")) {
				neList = topoService.getNeDeviceNameByUser(currentUser);
			} else {
				neList = topoService.getNetworkElementAndUser(currentUser);
			}

			if (CollectionUtils.isEmpty(neList)) {
				return new BatchList<Event>(null, 0);
			}

			List<String> sources = new ArrayList<String>();
			for (EqNaming ne : neList) {
				sources.add(ne.getName());
			}

			eventQueryCondition.setSources(sources);
			eventQueryCondition.setContainChildren(true);
		}
		return fmService.getEvents(eventQueryCondition);
	}

	/**
	 * The event list is passed straight to the service for deletion.
	 */
	public void deleteEvents(List<Event> events) {
		fmService.deleteEvents(events);
	}

	/**
	 * All four arguments go to the service unchanged, and nothing is built here.
	 */
	public void sendInnerEventMessage(EqNaming source,
			ProbableCause emsProbableCause, boolean isClearable, String memo) {
		fmService.sendInnerEventMessage(source, emsProbableCause, isClearable,
				memo);
	}

	public Rule getRule(RuleType ruleType, String name) {
		return fmService.getRule(ruleType, name);
	}

	/**
	 * Getting, setting and testing the mail configuration are delegated. The test call uses the
	 * config passed in, not a stored one.
	 */
	@Override
	public MailGlobalConfig getMailGlobalConfig() {
		return fmService.getMailGlobalConfig();
	}

	@Override
	public void setMailGlobalConfig(MailGlobalConfig config) {
		fmService.setMailGlobalConfig(config);
	}

	@Override
	public void testMailGlobalConfig(MailGlobalConfig config) {
		fmService.testMailGlobalConfig(config);
	}

	/**
	 * Synchronizing the current alarms of one element is left entirely to the service.
	 */
	@Override
	public void synCurrentAlarm(EqNaming ne) {
		fmService.synCurrentAlarm(ne);

	}

	@Override
	public void deleteAlarmTableFromDb() {
		// The facade method's name differs from the service method it calls, deleteDBAlarmTable.
		fmService.deleteDBAlarmTable();
		
	}

}
