/*
 * Runs the fault-management service: it stores and queries current alarms, history alarms, events,
 * rules, saved query conditions and the mail setup, mostly by delegating to injected DAOs and the
 * template loader. Acknowledging and clearing move an alarm through the states ACTIVE,
 * NOTCLEARED_AND_ACKED, CLEARED_AND_NOTACKED and ACKED_AND_CLEARED, and an alarm that the clear or
 * ack path brings into a cleared state is removed from the current set with a removal notice.
 * Changes are announced through the message service, and alarm messages are grouped per network
 * element and sent in batches of at most 100. synCurrentAlarm pulls the device's alarm list over
 * the southbound link and reconciles it with the stored set, clearing alarms the device no longer
 * reports and passing new ones to the alarm event processor. The operator recorded on an
 * acknowledgement or clearing is the session owner, or SYSTEM when there is no session.
 */
package com.dradetia.lorvero.fm.service.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.alarm.core.AlarmProcessor;
import com.dradetia.lorvero.fm.alarm.counter.CurrentAlarmCounter;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.fm.dao.EventDao;
import com.dradetia.lorvero.fm.dao.HistoryAlarmDao;
import com.dradetia.lorvero.fm.dao.MailGlobalConfigDao;
import com.dradetia.lorvero.fm.dao.QueryConditionDao;
import com.dradetia.lorvero.fm.dao.RuleDao;
import com.dradetia.lorvero.fm.event.core.AlarmEventProcessor;
import com.dradetia.lorvero.fm.event.core.EventInterceptHandler;
import com.dradetia.lorvero.fm.event.core.EventProcessor;
import com.dradetia.lorvero.fm.event.intercept.FmEventListener;
import com.dradetia.lorvero.fm.service.AlarmEventTemplateLoader;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmDisposeType;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.EventMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.RuleMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * Collaborators come in through the setters below, while the alarm and event processors, the
 * session service and the event intercept handler are fetched from BizContext by bean name each
 * time they are used.
 */
public class FmServiceImpl implements FmService {

	/**
	 * Carries both current and history alarm rows: history alarms are fetched and batch-saved
	 * through it as well as current ones.
	 */
	private AlarmDao alarmDao;

	/**
	 * Used here only to delete history alarm entities after they have been fetched through
	 * alarmDao.
	 */
	private HistoryAlarmDao historyAlarmDao;

	private EventDao eventDao;

	private RuleDao ruleDao;

	private QueryConditionDao queryConditionDao;

	private MailGlobalConfigDao mailGlobalConfigDao;

	/**
	 * Supplies the per-source severity maps returned by getAlarmSeverity and
	 * getAlarmSeverityOfChildren.
	 */
	private CurrentAlarmCounter currentAlarmCounter;

	/**
	 * Every alarm, event and rule notification in this class leaves through its sendFmMessage.
	 */
	private MessageService messageService;

	private AlarmEventTemplateLoader alarmEventTemplateLoader;

	/**
	 * Southbound link that synCurrentAlarm uses to read the alarm list held on the device.
	 */
	private SbiCmMgr sbiCmMgr;

	private TopoService topoService;
	
	private EqmService eqmService;

	/**
	 * Shared by all instances and set once in the static block below.
	 */
	private static Logger logger;

	AlarmQueryCondition needClearAlarmCondition = null;

	List<CurrentAlarm> currentAlarms = null;

	static {
		// Runs once at class load, so the framework log factory must already be available when
		// this class is first used.
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		logger = logFactory.getLogger("fm");
	}

	public FmServiceImpl() {
		needClearAlarmCondition = new AlarmQueryCondition();
		List<AlarmState> alarmStatesList = new ArrayList<AlarmState>();
		alarmStatesList.add(AlarmState.ACTIVE);
		needClearAlarmCondition.setAlarmStates(alarmStatesList);
		List<String> alarmCodesList = new ArrayList<String>();
		alarmCodesList.add("00100003.1");
		alarmCodesList.add("00102003.1");
		alarmCodesList.add("00102011");
		alarmCodesList.add("00100006.1");
		alarmCodesList.add("00102014.1");
		alarmCodesList.add("00102034");
		
		needClearAlarmCondition.setAlarmCodes(alarmCodesList);
		currentAlarms = null;
		// value = "," + value + "," ; 包含判断
	}
	
	/**
	 * Each group is matched with contains("," + code + ","); the commas at both ends make only
	 * whole codes match, for example ",1000000," is not a substring of ",10000001," so a shorter
	 * code cannot match inside a longer one.
	 */
	private final String temperatureAlarmCode = ",10000001,10000002,10000003,10000004,";
	private final String opticalReceiverPowerAlarmCode = ",10000006,10000007,10000008,10000009,";
	private final String outputLevelAlarmCode = ",10000011,10000012,10000013,10000014,";
	private final String voltage24AlarmCode = ",10000016,10000017,10000018,10000019,";
	private final String voltage8AlarmCode = ",10000021,10000022,10000023,10000024,";


	/**
	 * None of the injected collaborators is checked for null, so a method that needs one that was
	 * never set fails with a NullPointerException at the point of use.
	 */
	public void setAlarmEventTemplateLoader(
			AlarmEventTemplateLoader alarmEventTemplateLoader) {
		this.alarmEventTemplateLoader = alarmEventTemplateLoader;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setAlarmDao(AlarmDao alarmDao) {
		this.alarmDao = alarmDao;
	}

	public void setHistoryAlarmDao(HistoryAlarmDao historyAlarmDao) {
		this.historyAlarmDao = historyAlarmDao;
	}

	public void setEventDao(EventDao eventDao) {
		this.eventDao = eventDao;
	}

	public void setRuleDao(RuleDao ruleDao) {
		this.ruleDao = ruleDao;
	}

	public void setQueryConditionDao(QueryConditionDao queryConditionDao) {
		this.queryConditionDao = queryConditionDao;
	}

	public void setCurrentAlarmCounter(CurrentAlarmCounter currentAlarmCounter) {
		this.currentAlarmCounter = currentAlarmCounter;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}

	public void setMailGlobalConfigDao(MailGlobalConfigDao mailGlobalConfigDao) {
		this.mailGlobalConfigDao = mailGlobalConfigDao;
	}

	/**
	 * Nothing to prepare here, so it reports success unconditionally.
	 */
	public boolean init() {
		return true;
	}

	public void destroy() {

	}

	public List<AlarmEventTemplate> getAlarmEventTemplates() {
		return alarmEventTemplateLoader.getAllAlarmEventTemplates();
	}

	/**
	 * This lookup depends on device type as well as cause, unlike the one-argument overload
	 * further down, which ignores device type.
	 */
	public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
			ProbableCause emsProbableCause, DeviceType deviceType) {
		return alarmEventTemplateLoader
				.getAlarmEventTemplateByEmsProbableCause(emsProbableCause,
						deviceType);
	}

	public List<AlarmEventTemplate> getAllAlarmTemplates() {
		return alarmEventTemplateLoader.getAllAlarmTemplates();
	}

	public List<AlarmEventTemplate> getAllEventTemplates() {
		return alarmEventTemplateLoader.getAllEventProbableCauses();
	}

	/**
	 * Scans every loaded template in order and returns the first whose EMS probable cause equals
	 * the argument, or null when none does.
	 */
	public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
			final ProbableCause emsProbableCause) {
		List<AlarmEventTemplate> alarmEventTemplates = getAlarmEventTemplates();
		for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
			if (alarmEventTemplate.getEmsProbableCause().equals(
					emsProbableCause)) {
				return alarmEventTemplate;
			}
		}
		return null;
	}

	public void saveEvent(Event event) {
		logger.info("start save event,event=" + event + ",time="
				+ DateUtil.getLongCurrentDate());
		eventDao.saveEntity(event);
		logger.info("end save event,event=" + event + ",time="
				+ DateUtil.getLongCurrentDate());
	}

	public BatchList<Event> getEvents(EventQueryCondition eventQueryCondition) {
		return eventDao.getEvents(eventQueryCondition);
	}

	public void saveCurrentAlarm(CurrentAlarm currentAlarm) {
		logger.info("start save currentAlarm,CurrentAlarm=" + currentAlarm
				+ ",time=" + DateUtil.getLongCurrentDate());
		// Looks for a stored row with the same source, probable cause and state. If that row also
		// has the same source name, cause name, description and alarm code (the last two compared
		// null-safely with ObjectUtils.equals), the report is a repeat and only the stored row's
		// emsReceiveTime is refreshed. Otherwise, including when no row exists, the new alarm is
		// inserted. Example: a second report equal in all fields but the description is saved as a
		// second row.
		CurrentAlarm alarm = alarmDao.getCurrentAlarm(
				currentAlarm.getSource(), currentAlarm
						.getProbableCause(), currentAlarm
						.getAlarmState());
		if (alarm != null) {
			String source = alarm.getSource()
					.getName();
			String Cause = alarm.getProbableCause()
					.getName();
			String Des = alarm.getDes();
			String code = alarm.getAlarmCode();
			String source2 = currentAlarm.getSource()
					.getName();
			String Cause2 = currentAlarm
					.getProbableCause()
					.getName();
			String Des2 = currentAlarm.getDes();
			String code2 = currentAlarm.getAlarmCode();

			if (source.equals(source2) && Cause.equals(Cause2)
					&& ObjectUtils.equals(Des, Des2) && ObjectUtils.equals(code, code2)) {
				alarm.setEmsReceiveTime(currentAlarm.getEmsReceiveTime());
				alarmDao.updateEntity(alarm);
			} else {
				alarmDao.saveEntity(currentAlarm);
			}
		} else {
			alarmDao.saveEntity(currentAlarm);
		}

		logger.info("end save currentAlarm,CurrentAlarm=" + currentAlarm
				+ ",time=" + DateUtil.getLongCurrentDate());
	}

	public void updateCurrentAlarms(List<CurrentAlarm> currentAlarms) {
		logger.info("start update currentalarms " + DateUtil.getLongCurrentDate());
		// Converts to the plain Alarm form and writes every row in one batch; the ack path relies
		// on this to persist new states, ack times and memos.
		alarmDao.updateBatch(FmUtils
				.currentAlarmsToAlarms(currentAlarms));
		logger.info("end update currentalarms " + DateUtil.getLongCurrentDate());
	}

	public void deleteCurrentAlarms(List<CurrentAlarm> currentAlarms) {
		logger.info("start delete currentalarms,CurrentAlarmCount="
				+ currentAlarms.size() + ",time=" + DateUtil.getLongCurrentDate());
		// Each alarm yields one remove message whose old and new state are both its current state,
		// grouped under the network element of its source so sendAlarmMessage can publish them per
		// element after the batch delete.
		Map<EqNaming, List<AlarmMessage>> alarmMessageMap = new HashMap<EqNaming, List<AlarmMessage>>();
		CurrentAlarm alarm = null;
		for (CurrentAlarm currentAlarm : currentAlarms) {
			alarm = alarmDao.getCurrentAlarm(
					currentAlarm.getSource(), currentAlarm
							.getProbableCause(), currentAlarm
							.getAlarmState());
			AlarmMessage alarmStateMessage = new AlarmMessage(
					currentAlarm, currentAlarm.getAlarmState(),
					currentAlarm.getAlarmState(), AlarmMessage.ALARM_REMOVE_MESSAGE);
			if (!alarmMessageMap.containsKey(currentAlarm.getSource()
					.getNe())) {
				alarmMessageMap.put(currentAlarm.getSource().getNe(),
						new ArrayList<AlarmMessage>());
			}
			alarmMessageMap.get(currentAlarm.getSource().getNe()).add(
					alarmStateMessage);
		}
		if (alarm != null) {
			alarmDao.deleteAllEntities(FmUtils
					.currentAlarmsToAlarms(currentAlarms));
		}
		sendAlarmMessage(alarmMessageMap);
		logger.info("end delete currentalarms,CurrentAlarmCount="
				+ currentAlarms.size() + ",time=" + DateUtil.getLongCurrentDate());
	}

	public void saveHistoryAlarms(List<HistoryAlarm> historyAlarms) {
		logger.info("start save historyalarms,HistoryAlarmCount="
				+ historyAlarms.size() + ",time=" + DateUtil.getLongCurrentDate());
		// History alarms are saved through alarmDao after conversion to Alarm, not through
		// historyAlarmDao.
		alarmDao.saveBatch(FmUtils
				.historyAlarmsToAlarms(historyAlarms));
		logger.info("start save historyalarms,HistoryAlarmCount="
				+ historyAlarms.size() + ",time=" + DateUtil.getLongCurrentDate());
	}

	public void clearCurrentAlarms(final String memo,
			final CurrentAlarm... currentAlarms) {
		logger.info("start clear currentalarms,CurrentAlarmCount="
				+ currentAlarms.length + ",time=" + DateUtil.getLongCurrentDate());

		// The session owner, or SYSTEM without a session, becomes whoClear on each reloaded alarm
		// that is not yet cleared.
		String whoClear = getOperator();
		// 存储currentAlarms的索引
		Map<Long, CurrentAlarm> currentAlarmsMap = toCurrentAlarmsMap(currentAlarms);
		// 当前告警
		List<CurrentAlarm> dbCurrentAlarms = alarmDao
				.getCurrentAlarms(currentAlarmsMap.keySet());
		// Rows are reloaded by id so state changes start from what is stored rather than from the
		// caller's copies; this copy is also the list that later receives the caller's alarms that
		// the database did not return.
		dbCurrentAlarms = new CopyOnWriteArrayList<CurrentAlarm>(dbCurrentAlarms);
		for (CurrentAlarm dbCurrentAlarm : dbCurrentAlarms) {
			if (dbCurrentAlarm.isCleared()) {
				// 如果已经Clear了，那么直接忽略
				continue;
			}
			dbCurrentAlarm.setWhoClear(whoClear);
			// 设置备注信息
			dbCurrentAlarm.appendMemo(memo);
		}

		// 内存里的告警明细个数和数据库的告警明细个数不相等时，补上数据库中没有的告警
		if (dbCurrentAlarms != null && null != currentAlarms && 0 < currentAlarms.length
				&& currentAlarmsMap.size() != dbCurrentAlarms.size()) {
			// Example: the caller passes ids 1, 2 and 3 and the database returns 1 and 3; removing
			// the found ids leaves 2 in the map, and the caller's in-memory alarm 2 is appended.
			// Appended alarms keep their own state and do not get the whoClear or memo set in the
			// loop above.
			for (CurrentAlarm currentAlarm : dbCurrentAlarms) {
				if (currentAlarmsMap.containsKey(currentAlarm.getId())) {
					// 已经设置过了，不需要在设置，删除
					currentAlarmsMap.remove(currentAlarm.getId());
				}
			}

			// 需要设置以跟数据库一致的则添加到列表中
			Iterator iter = currentAlarmsMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Object val = entry.getValue();
				dbCurrentAlarms.add((CurrentAlarm) val);
			}
		}
		// 将这些数据持久化到数据库
		clearCurrentAlarms(dbCurrentAlarms, null);
		logger.info("end clear currentalarms,CurrentAlarmCount="
				+ currentAlarms.length + ",time=" + DateUtil.getLongCurrentDate());
	}

	/**
	 * 将当前告警明细添加到map
	 * 
	 * @param currentAlarms
	 * @return Map<Long, CurrentAlarm>
	 */
	private Map<Long, CurrentAlarm> toCurrentAlarmsMap(
			CurrentAlarm... currentAlarms) {
		// Keys by alarm id; when two alarms share an id the later one in the array wins, so the
		// map can be smaller than the array.
		Map<Long, CurrentAlarm> currentAlarmsMap = new HashMap<Long, CurrentAlarm>();
		for (CurrentAlarm currentAlarm : currentAlarms) {
			currentAlarmsMap.put(currentAlarm.getId(), currentAlarm);
		}

		return currentAlarmsMap;
	}

	/**
	 * For each alarm the history row with the same id is loaded to build its remove message, so
	 * every id needs a history row: get(0) on an empty result throws and nothing is deleted. All
	 * ids are then deleted in one call and the messages sent per network element of each alarm's
	 * source.
	 */
	@SuppressWarnings("unchecked")
	public void deleteAlarms(Alarm... alarms) {
		logger.info("start delete alarms,AlarmCount=" + alarms.length
				+ ",time=" + DateUtil.getLongCurrentDate());
		Map<EqNaming, List<AlarmMessage>> alarmMessages = new HashMap<EqNaming, List<AlarmMessage>>();
		List<Long> alarmIds = new ArrayList<Long>();
		for (Alarm alarm : alarms) {
			alarmIds.add(alarm.getId());
			AlarmQueryCondition condition = new AlarmQueryCondition();
			condition.setId(alarm.getId());
			List<HistoryAlarm> historyAlarm = alarmDao
					.getHistoryAlarms(condition);
			AlarmMessage alarmMessage = new AlarmMessage(FmUtils
					.historyAlarmToAlarm(historyAlarm.get(0)),
					AlarmMessage.ALARM_REMOVE_MESSAGE);
			if (!alarmMessages.containsKey(alarm.getSource().getNe())) {
				alarmMessages.put(alarm.getSource().getNe(),
						new ArrayList<AlarmMessage>());
			}
			alarmMessages.get(alarm.getSource().getNe()).add(alarmMessage);
		}
		alarmDao.deleteAlarms(alarmIds);
		sendAlarmMessage(alarmMessages);
		logger.info("start delete alarms,AlarmCount=" + alarms.length
				+ ",time=" + DateUtil.getLongCurrentDate());
	}

	public void deleteAllOnuAlarms(EqNaming oltNaming) {
		// An OLT unknown to the equipment service is ignored silently, while a known element of
		// any other type is rejected with IllegalArgumentException.
		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService().getSimpleNetworkElement(oltNaming);
		
		if(simpleNetworkElement == null) {
			return ;
		}
		
		if (simpleNetworkElement.getDeviceType().getNeType() != NeType.olt) {
			throw new IllegalArgumentException("Current NetworkElement is not olt");
		}
		List<Onu> onus = EqmUtils.getEqmService()
										.getOnusByTarget(oltNaming);

		List<String> onuNamings = new ArrayList<String>();
		for (Onu onu : onus) {
			onuNamings.add(onu.getDeviceName().getName());
		}

		// The query takes the ONU names as sources with containChildren switched on, and the same
		// condition is reused for both the current and the history lookup.
		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		alarmQueryCondition.setContainChildren(true);
		alarmQueryCondition.setSources(onuNamings);

		List<CurrentAlarm> currentAlarms = alarmDao
				.getCurrentAlarms(alarmQueryCondition);
		// With no matching current alarm the method returns before touching history, so existing
		// history rows for these ONUs are kept.
		if (CollectionUtils.isEmpty(currentAlarms)) {
			return;
		}
		// toHistoryAlarm acknowledges and clears every matching current alarm as SYSTEM, which
		// removes them from the current set; the history rows found by the same condition are then
		// deleted.
		this.toHistoryAlarm(alarmQueryCondition);

		List<HistoryAlarm> historyAlarms = alarmDao
				.getHistoryAlarms(alarmQueryCondition);
		if (CollectionUtils.isEmpty(historyAlarms)) {
			return;
		}
		historyAlarmDao.deleteAllEntities(historyAlarms);

	}

	public void deleteAlarms(EqNaming source) {
		// Same steps as deleteAllOnuAlarms for one source name, but without containChildren and
		// without first checking for current alarms, so history rows are deleted even when nothing
		// was active.
		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		List<String> sources = new ArrayList<String>();
		sources.add(source.getName());
		alarmQueryCondition.setSources(sources);

		this.toHistoryAlarm(alarmQueryCondition);

		List<HistoryAlarm> historyAlarms = alarmDao
				.getHistoryAlarms(alarmQueryCondition);
		if (CollectionUtils.isEmpty(historyAlarms)) {
			return;
		}
		historyAlarmDao.deleteAllEntities(historyAlarms);

	}

	public Alarm getAlarm(Long neid, Long alarmIndex) {
		return this.alarmDao.getAlarm(neid, alarmIndex);
	}

	public Event getEvent(Long neId, Long eventIndex) {
		return this.eventDao.getEvent(neId, eventIndex);
	}

	public void clearCurrentAlarmsByResumeAlarm(CurrentAlarm resumeAlarm) {
		AlarmEventTemplateLoader alarmEventTemplateLoader = FmUtils
				.getAlarmEventTemplateLoader();

		// Templates are chosen by the device type of the top element above the source's element;
		// an unknown element ends the call with nothing cleared.
		SimpleNetworkElement ne = EqmUtils.getEqmService().getTopSimpleNetworkElement(
				resumeAlarm.getSource().getNe());
		
		if(ne == null) {
			return;
		}

		// Each template whose resume cause equals the resume alarm's cause names, through its EMS
		// probable cause, one kind of alarm that this report closes.
		List<AlarmEventTemplate> alarmEventTemplates = alarmEventTemplateLoader
				.getAlarmEventTemplatesByResumeProbableCause(
						resumeAlarm.getProbableCause(), ne.getDeviceType());

		if (CollectionUtils.isEmpty(alarmEventTemplates)) {
			return;
		}

		List<String> probableCauses = new ArrayList<String>();
		for (AlarmEventTemplate alarmEventTemplate : alarmEventTemplates) {
			probableCauses.add(alarmEventTemplate.getEmsProbableCause()
					.getName());
		}

		List<String> sources = new ArrayList<String>();
		sources.add(resumeAlarm.getSource().getName());
		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		alarmStates.add(AlarmState.ACTIVE);
		alarmStates.add(AlarmState.NOTCLEARED_AND_ACKED);

		AlarmQueryCondition alarmQueryCondition = new AlarmQueryCondition();
		alarmQueryCondition.setSources(sources);
		alarmQueryCondition.setProbableCauses(probableCauses);
		alarmQueryCondition.setAlarmStates(alarmStates);

		BatchList<CurrentAlarm> currentAlarms = this
				.getCurrentAlarms(alarmQueryCondition);

		List<CurrentAlarm> needToClearedCurrentAlarms = new ArrayList<CurrentAlarm>();

		for (CurrentAlarm currentAlarm : currentAlarms.getList()) {
			// Only alarms last updated at or before the resume report's creation are cleared.
			// Example: a resume created at 1500 clears alarms updated at 1000 or 1500 but keeps
			// one updated at 2000.
			if (currentAlarm.getUpdateTime() <= resumeAlarm.getCreateTime()) {
				needToClearedCurrentAlarms.add(currentAlarm);
			}
		}
		if (CollectionUtils.isEmpty(needToClearedCurrentAlarms)) {
			return;
		}
		// Passing the resume alarm makes its create time the clear time of each alarm instead of
		// the current clock.
		this.clearCurrentAlarms(needToClearedCurrentAlarms, resumeAlarm, "");
	}

	public void ackCurrentAlarms(final String memo,
			final CurrentAlarm... currentAlarms) {
		// Reloads rows by id, stamps the operator as whoAck on rows not yet acknowledged, and lets
		// the private overload apply states and messages; unlike clearing, ids the database does
		// not return are dropped.
		String operator = getOperator();

		// 存储currentAlarms的索引
		Map<Long, CurrentAlarm> currentAlarmIdsMap = toCurrentAlarmsMap(currentAlarms);
		// 当前告警
		List<CurrentAlarm> dbCurrentAlarms = alarmDao
				.getCurrentAlarms(currentAlarmIdsMap.keySet());
		for (CurrentAlarm dbCurrentAlarm : dbCurrentAlarms) {
			if (dbCurrentAlarm.isAcked()) {
				// 如果已经Ack了，那么直接忽略
				continue;
			}
			dbCurrentAlarm.setWhoAck(operator);
		}

		// 将这些数据持久化到数据库
		this.ackCurrentAlarms(dbCurrentAlarms, memo);
	}

	public void ackAndClearCurrentAlarms(final String memo,
			final CurrentAlarm... currentAlarms) {
		// The ack step persists the new states and the clear step reloads rows by id, so an ACTIVE
		// alarm goes to NOTCLEARED_AND_ACKED and then to ACKED_AND_CLEARED; the memo is recorded
		// only by the ack step.
		this.ackCurrentAlarms(memo, currentAlarms);
		this.clearCurrentAlarms("", currentAlarms);
	}

	public void toHistoryAlarm(AlarmQueryCondition alarmQueryCondition) {
		// Forces everything the condition matches out of the current set: missing whoAck and
		// whoClear are filled with SYSTEM, then the same in-memory list goes through ack and
		// clear. The ack step mutates those objects, so clear sees the acked states: ACTIVE
		// becomes NOTCLEARED_AND_ACKED and then ACKED_AND_CLEARED, while CLEARED_AND_NOTACKED is
		// settled by the ack alone and skipped by clear.
		BatchList<CurrentAlarm> currentAlarms = this
				.getCurrentAlarms(alarmQueryCondition);

		if (CollectionUtils.isEmpty(currentAlarms.getList())) {
			return;
		}

		for (CurrentAlarm currentAlarm : currentAlarms.getList()) {
			if (!currentAlarm.isAcked()) {
				currentAlarm.setWhoAck(AlarmDisposeType.SYSTEM.name());
			}
			if (!currentAlarm.isCleared()) {
				currentAlarm.setWhoClear(AlarmDisposeType.SYSTEM.name());
			}
		}
		this.ackCurrentAlarms(currentAlarms.getList(),
				"System auto has acknowledged this Alarm");
		this.clearCurrentAlarms(currentAlarms.getList(),
				"System auto has cleared this Alarm");
	}

	public BatchList<CurrentAlarm> getCurrentAlarms(
			AlarmQueryCondition alarmQueryCondition) {
		// Paged retrieval through the DAO's batch query; toHistoryAlarm and
		// clearCurrentAlarmsByResumeAlarm act only on the list this returns.
		return alarmDao.getBatchCurrentAlarms(alarmQueryCondition);
	}

	public BatchList<HistoryAlarm> getHistoryAlarms(
			AlarmQueryCondition alarmQueryCondition) {
		return alarmDao.getBatchHistoryAlarms(alarmQueryCondition);
	}

	/**
	 * 查询未清除（ACTIVE 或 NOTCLEARED_AND_ACKED）的当前告警
	 * 
	 * @param source
	 * @param probableCause
	 * @return CurrentAlarm
	 */
	public CurrentAlarm getNotClearedCurrentAlarm(final EqNaming source,
			final ProbableCause probableCause) {
		return alarmDao.getCurrentAlarm(source, probableCause,
				AlarmState.ACTIVE, AlarmState.NOTCLEARED_AND_ACKED);
	}

	/**
	 * 
	 * 根据给定的条件(AlarmSource).查询关联的父子告警中与之相对应的Alarm的状态的个数
	 * 
	 * @param source
	 * @param alarmSeverity
	 * @param alarmState
	 * @return long
	 */
	public long getCurrentAlarmCount(EqNaming source,
			AlarmSeverity alarmSeverity, AlarmState alarmState) {
		return alarmDao.getCurrentAlarmCount(source, alarmSeverity, alarmState);
	}

	/**
	 * 
	 * 当前告警
	 * 
	 * @param alarmQueryCondition
	 * @return int
	 */
	public int getCurrentAlarmCount(final AlarmQueryCondition alarmQueryCondition) {
		return alarmDao.getCurrentAlarmCount(alarmQueryCondition);
	}

	/**
	 * 
	 * 历史告警个数，不支持
	 * 
	 * @param source
	 * @param alarmSeverity
	 * @param alarmState
	 * @return long
	 */
	public long getAlarmCount(EqNaming source, AlarmSeverity alarmSeverity,
			AlarmState alarmState) {
		throw new UnsupportedOperationException();
	}

	public Map<EqNaming, AlarmSeverity> getAlarmSeverity(
			EqNaming... sources) {
		return currentAlarmCounter.getAlarmSeverities(sources);
	}

	public Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(
			EqNaming... sources) {
		return currentAlarmCounter.getAlarmSeverityOfChildren(sources);
	}

	public Map<EqNaming, AlarmSeverity> getAlarmSeverityContainChildren(
			EqNaming... sources) {
		// Combines each source's own severity with the severity of its children and keeps the one
		// with the lower getValue. Example: own value 2 and children value 4 gives the own
		// severity; a null on one side yields the other side.
		Map<EqNaming, AlarmSeverity> results = new HashMap<EqNaming, AlarmSeverity>();
		Map<EqNaming, AlarmSeverity> selfAlarmServerities = this
				.getAlarmSeverity(sources);
		Map<EqNaming, AlarmSeverity> childrenAlarmSeverities = this
				.getAlarmSeverityOfChildren(sources);
		for (EqNaming source : sources) {
			AlarmSeverity alarmSeverity1 = selfAlarmServerities.get(source);
			AlarmSeverity alarmSeverity2 = childrenAlarmSeverities.get(source);
			if (ObjectUtils.equals(alarmSeverity1, alarmSeverity2)) {
				results.put(source, alarmSeverity1);
			} else {
				if (alarmSeverity1 == null) {
					results.put(source, alarmSeverity2);
					continue;
				}
				if (alarmSeverity2 == null) {
					results.put(source, alarmSeverity1);
					continue;
				}
				// When the two differ but have equal getValue, neither branch runs and the source
				// gets no entry in the result.
				if (alarmSeverity1.getValue() < alarmSeverity2.getValue()) {
					results.put(source, alarmSeverity1);
				} else if (alarmSeverity2.getValue() < alarmSeverity1
						.getValue()) {
					results.put(source, alarmSeverity2);
				}
			}
		}
		return results;
	}

	public List<Rule> getRules(RuleType ruleType) {
		return ruleDao.getRules(ruleType);
	}

	public void createRules(Rule... rules) {
		// Every rule is validated before anything is stored, so one invalid rule stops the whole
		// batch; after the batch save each rule gets its own add message.
		for (Rule rule : rules) {
			rule.validate();
		}
		ruleDao.saveBatch(Arrays.asList(rules));
		for (Rule rule : rules) {
			RuleMessage ruleMessage = new RuleMessage(rule.getRuleType(), Arrays
					.asList(rule), RuleMessage.ADD_RULE_MESSAGE);
			messageService.sendFmMessage(ruleMessage);
		}

	}

	public void updateRules(Rule... rules) {
		logger.info("start update rules,rule count="
				+ rules.length + ",time=" + DateUtil.getLongCurrentDate());
		// Same order as createRules: all rules validated, then one batch update, then one update
		// message per rule.
		for (Rule rule : rules) {
			rule.validate();
		}
		ruleDao.updateBatch(Arrays.asList(rules));
		for (Rule rule : rules) {
			RuleMessage ruleMessage = new RuleMessage(rule.getRuleType(), Arrays
					.asList(rule), RuleMessage.UPDATE_RULE_MESSAGE);
			messageService.sendFmMessage(ruleMessage);
		}
		logger.info("start update rules,rule count="
				+ rules.length + ",time=" + DateUtil.getLongCurrentDate());
	}

	public void deleteRules(Rule... rules) {
		logger.info("start delete rules,rule count="
				+ rules.length + ",time=" + DateUtil.getLongCurrentDate());
		// Deletes and announces one rule at a time, so a failure part way through leaves the
		// earlier rules deleted and already announced.
		for (Rule rule : rules) {
			ruleDao.deleteEntity(rule);
			RuleMessage ruleMessage = new RuleMessage(rule.getRuleType(), Arrays
					.asList(rule), RuleMessage.DEL_RULE_MESSAGE);
			messageService.sendFmMessage(ruleMessage);
		}
		logger.info("start delete rules,rule count="
				+ rules.length + ",time=" + DateUtil.getLongCurrentDate());
	}

	public <T extends AbstractQueryCondition> List<T> getQueryConditions(
			final QueryConditionType queryConditionType, final Class<T> claz) {
		return queryConditionDao.getQueryConditions(queryConditionType, claz);
	}

	public List<AbstractQueryCondition> saveQueryConditions(
			final List<AbstractQueryCondition> queryConditions) {
		// Returns the same list it was given after the DAO has stored it.
		queryConditionDao.saveQueryConditions(queryConditions);
		return queryConditions;
	}

	public void updateQueryConditions(
			final List<AbstractQueryCondition> queryConditions) {
		// Updated one entity at a time rather than in a batch.
		for (AbstractQueryCondition queryCondition : queryConditions) {
			queryConditionDao.updateEntity(queryCondition);
		}
	}

	public void removeQueryCondition(
			final List<AbstractQueryCondition> queryConditions) {
		queryConditionDao.removeQueryCondition(queryConditions);
	}

	public void sendInnerCurrentAlarmMessage(EqNaming source, ProbableCause emsProbableCause,
			boolean isClearAlarm,final String memo) {
		// Builds an alarm raised by the server itself and hands it to the alarmProcessor bean
		// instead of storing it directly.
		SourceType sourceType = EqmUtils.getSourceType(source);
		CurrentAlarm currentAlarm = new CurrentAlarm();
		currentAlarm.setSource(source);
		currentAlarm.setCreateTime(System
				.currentTimeMillis());
		currentAlarm.setProbableCause(emsProbableCause);
		currentAlarm.appendMemo(memo);
		currentAlarm
				.setClearable(isClearAlarm);
		// Severity and type come from the template for the cause and the top element's device
		// type; both the top element and the template are used without a null check, so the source
		// must resolve to a known element with a matching template.
		SimpleNetworkElement ne = EqmUtils.getEqmService().getTopSimpleNetworkElement(
				source.getNe());
		AlarmEventTemplate alarmEventTemplate = alarmEventTemplateLoader
				.getAlarmEventTemplateByEmsProbableCause(emsProbableCause, ne
						.getDeviceType());
		currentAlarm.setSourceType(sourceType);
		currentAlarm.setAlarmSeverity(alarmEventTemplate
				.getAlarmSeverity());
		currentAlarm.setAlarmType(alarmEventTemplate
				.getAlarmType());
		AlarmProcessor alarmProcessor = (AlarmProcessor) BizContext
				.getBean("alarmProcessor");
		alarmProcessor.process(currentAlarm);

	}

	public void sendInnerEventMessage(EqNaming source, ProbableCause emsProbableCause,
			boolean isClearable,final String memo) {
		SourceType sourceType = EqmUtils.getSourceType(source);
		Event event = new Event();
		event.setClearable(isClearable);
		// The event index is the current time in milliseconds, so two events built in the same
		// millisecond share an index.
		event.setEventIndex(System.currentTimeMillis());
		event.setSource(source);
		event.setCreateTime(System
				.currentTimeMillis());
		event.setProbableCause(emsProbableCause);
		event.setMemo(memo);
		event.setSourceType(sourceType);
		// The event returned by changeEvent, not the one built above, is what goes to the
		// eventProcessor bean.
		event = FmUtils.changeEvent(event);

		EventProcessor eventProcessor = (EventProcessor) BizContext
				.getBean("eventProcessor");
		eventProcessor.process(event);
	}

	public void sendPmInnerEventMessage(EqNaming source, ProbableCause emsProbableCause,
			boolean isClearable,final String memo) {
		// Runs the same steps as sendInnerEventMessage.
		SourceType sourceType = EqmUtils.getSourceType(source);
		Event event = new Event();
		event.setClearable(isClearable);
		event.setEventIndex(System.currentTimeMillis());
		event.setSource(source);
		event.setCreateTime(System
				.currentTimeMillis());
		event.setProbableCause(emsProbableCause);
		event.setMemo(memo);
		event.setSourceType(sourceType);
		event = FmUtils.changeEvent(event);

		EventProcessor eventProcessor = (EventProcessor) BizContext
				.getBean("eventProcessor");
		eventProcessor.process(event);
	}

	public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long starttime,
			Long endtime) {
		// Unlike getOperator this needs a live session; the owner's visible elements from the
		// topology service bound the statistics for the given time range.
		String user = getSessionService().getSession().getOwner();
		List<EqNaming> nes = topoService.getNeDeviceNameByUser(user);
		return alarmDao.getCurrentAlarmStatInfos(starttime, endtime, nes
				.toArray(new EqNaming[0]));

	}

	public void deleteEvents(final List<Event> events) {
		if (CollectionUtils.isEmpty(events)) {
			return;
		}
		// Events are reloaded by id, so only those still stored are deleted and announced; an
		// empty input or no stored match returns early.
		List<Long> eventIds = getEventId(events);
		List<Event> dbEvents = eventDao.getEvents(eventIds);
		if (CollectionUtils.isEmpty(dbEvents)) {
			return;
		}
		eventDao.deleteAllEntities(dbEvents);

		Map<EqNaming, List<EventMessage>> eventMessages = new HashMap<EqNaming, List<EventMessage>>();
		for (Event event : dbEvents) {
			EventMessage eventMessage = new EventMessage(event,
					EventMessage.EVENT_REMOVE);
			if (!eventMessages.containsKey(event.getSource().getNe())) {
				eventMessages.put(event.getSource().getNe(),
						new ArrayList<EventMessage>());
			}
			eventMessages.get(event.getSource().getNe()).add(eventMessage);
		}

		// One message per network element carries all of its remove notices, with no batch size
		// limit, unlike sendAlarmMessage.
		for (EqNaming ne : eventMessages.keySet()) {
			FmMessage<EventMessage> fmMessage = new FmMessage<EventMessage>(ne
					.getName(), EventMessage.class, eventMessages.get(ne)
					.toArray(new EventMessage[] {}));
			messageService.sendFmMessage(fmMessage);
		}

	}

	public void deleteEvents(final EqNaming source) {
		// Collects the source's events with containChildren switched on and reuses the list
		// overload for deletion and notices.
		EventQueryCondition eventQueryCondition = new EventQueryCondition();
		eventQueryCondition.setContainChildren(true);
		List<String> sources = new ArrayList<String>();
		sources.add(source.getName());
		eventQueryCondition.setSources(sources);
		BatchList<Event> events = eventDao.getEvents(eventQueryCondition);
		this.deleteEvents(events.getList());
	}

	public void addFmEventListener(FmEventListener fmEventListener) {
		// Listeners are held by the intercept handler bean, looked up on each call, not by this
		// class.
		EventInterceptHandler eventInterceptHandler = (EventInterceptHandler) BizContext
				.getBean("eventInterceptHandler");
		eventInterceptHandler.addFmEventListener(fmEventListener);
	}

	public void removeFmEventListener(FmEventListener fmEventListener) {
		EventInterceptHandler eventInterceptHandler = (EventInterceptHandler) BizContext
				.getBean("eventInterceptHandler");
		eventInterceptHandler.removeFmEventListener(fmEventListener);
	}

	public List<AlarmEventTemplate> getAllAlarmTemplates(AlarmType alarmType) {
		return alarmEventTemplateLoader.getAllAlarmTemplates(alarmType);
	}

	public List<AlarmEventTemplate> getEventTemplates(EventType eventType) {
		return alarmEventTemplateLoader.getEventTemplates(eventType);
	}

	/**
	 * 确认当前告警，已清除并确认的告警转为历史告警.
	 * 
	 * @param currentAlarms
	 *            (被Ack的告警明细) 当前告警
	 * @param memo
	 *            备注信息
	 */
	private void ackCurrentAlarms(List<CurrentAlarm> currentAlarms, String memo) {
		// Ack time and memo are set before the state check, so alarms in other states still get
		// these fields written by the batch update below, though they get no message.
		logger.info("start acking current alarms "
				+ DateUtil.getLongCurrentDate());
		Map<EqNaming, List<AlarmMessage>> alarmMessages = new HashMap<EqNaming, List<AlarmMessage>>();
		List<CurrentAlarm> neededToHistoryAlarms = new ArrayList<CurrentAlarm>();
		AlarmState oldAlarmState = null;
		for (CurrentAlarm currentAlarm : currentAlarms) {
			currentAlarm.setAckTime(System.currentTimeMillis());
			currentAlarm.appendMemo(memo);

			// 告警当前原始状态
			oldAlarmState = currentAlarm.getAlarmState();

			if (oldAlarmState == AlarmState.ACTIVE) {
				// 由未清除未确认设为未清除已确认状态
				currentAlarm.setAlarmState(AlarmState.NOTCLEARED_AND_ACKED);
			} else if (oldAlarmState == AlarmState.CLEARED_AND_NOTACKED) {
				// 由清除未确认状态设为已清除——已确认状态
				currentAlarm.setAlarmState(AlarmState.ACKED_AND_CLEARED);
			} else {
				continue;
			}
			// 已经清除并被确认的当前告警需要归档到历史表中
			if (currentAlarm.getAlarmState() == AlarmState.ACKED_AND_CLEARED) {
				neededToHistoryAlarms.add(currentAlarm);
			}
			AlarmMessage alarmStateMessage = new AlarmMessage(currentAlarm,
					oldAlarmState, currentAlarm.getAlarmState(),
					AlarmMessage.ALARM_ACK_MESSAGE);
			// 按网元归类待发送的告警消息
			if (!alarmMessages.containsKey(currentAlarm.getSource().getNe())) {
				alarmMessages.put(currentAlarm.getSource().getNe(),
						new ArrayList<AlarmMessage>());
			}
			alarmMessages.get(currentAlarm.getSource().getNe()).add(
					alarmStateMessage);
		}
		// Order matters: states are stored first, then ack messages are sent, then settled alarms
		// are archived and removed, so listeners hear the ack before the removal.
		this.updateCurrentAlarms(currentAlarms);
		sendAlarmMessage(alarmMessages);
		changeCurrentAlarmToHistoryAlarm(neededToHistoryAlarms);
		logger.info("end acking current alarms "
				+ DateUtil.getLongCurrentDate());
	}

	/**
	 * 
	 * 清除当前告警，并将已清除的告警转为历史告警
	 * @param clearedCurrentAlarms
	 *            (被Clear的告警明细) 当前告警
	 * @param clearAlarm
	 *            实时告警明细
	 * @param memo
	 *            备注信息
	 */
	private void clearCurrentAlarms(List<CurrentAlarm> clearedCurrentAlarms,
			CurrentAlarm clearAlarm, String memo) {
		logger.info("start clearing current alarms "
				+ DateUtil.getLongCurrentDate());
		// Every alarm that changes state here ends in one of the two cleared states, so each one
		// also lands in neededToHistoryAlarms; alarms already cleared are skipped without a
		// message.
		Map<EqNaming, List<AlarmMessage>> alarmMessages = new HashMap<EqNaming, List<AlarmMessage>>();
		List<CurrentAlarm> alarms = new ArrayList<CurrentAlarm>();
		List<CurrentAlarm> neededToHistoryAlarms = new ArrayList<CurrentAlarm>();
		for (CurrentAlarm clearedCurrentAlarm : clearedCurrentAlarms) {
			// 告警被对方设备清除了(设备自己清除)
			if (clearAlarm != null) {
				clearedCurrentAlarm.setClearTime(clearAlarm.getCreateTime());
			} else {
				// 告警被EMS清除了（当没有告警恢复上报的时候，替它自行清除）
				clearedCurrentAlarm.setClearTime(System.currentTimeMillis());
			}
			clearedCurrentAlarm.appendMemo(memo);
			logger.info("probablecause="
					+ clearedCurrentAlarm.getProbableCause() + "  isclear="
					+ clearedCurrentAlarm.isClearable() + "  eqNaming="
					+ clearedCurrentAlarm.getDeviceName() + "  iscleared="
					+ clearedCurrentAlarm.isCleared());

			AlarmState oldAlarmState = clearedCurrentAlarm.getAlarmState();
			if (clearedCurrentAlarm.getAlarmState() == AlarmState.ACTIVE) {
				// 由未清除未确认状态设为清除未确认
				clearedCurrentAlarm.setAlarmState(AlarmState.CLEARED_AND_NOTACKED);
			} else if (clearedCurrentAlarm.getAlarmState() == AlarmState.NOTCLEARED_AND_ACKED) {
				// 由未清除已确认设为已清除已确认
				clearedCurrentAlarm.setAlarmState(AlarmState.ACKED_AND_CLEARED);
			} else {
				continue;
			}

			alarms.add(clearedCurrentAlarm);

			// 已清除的CurrentAlarm需要归档到History
			if (clearedCurrentAlarm.getAlarmState() == AlarmState.ACKED_AND_CLEARED
					|| clearedCurrentAlarm.getAlarmState() == AlarmState.CLEARED_AND_NOTACKED) {
				neededToHistoryAlarms.add(clearedCurrentAlarm);
			}
			AlarmMessage alarmStateMessage = new AlarmMessage(
					clearedCurrentAlarm, oldAlarmState, clearedCurrentAlarm
							.getAlarmState(), AlarmMessage.ALARM_CLEAR_MESSAGE);
			if (!alarmMessages.containsKey(clearedCurrentAlarm.getSource()
					.getNe())) {
				alarmMessages.put(clearedCurrentAlarm.getSource().getNe(),
						new ArrayList<AlarmMessage>());
			}
			alarmMessages.get(clearedCurrentAlarm.getSource().getNe()).add(
					alarmStateMessage);

			logger.info("probablecause="
					+ clearedCurrentAlarm.getProbableCause() + "  isclear="
					+ clearedCurrentAlarm.isClearable() + "  eqNaming="
					+ clearedCurrentAlarm.getDeviceName() + "  iscleared="
					+ clearedCurrentAlarm.isCleared());
		}
		if (alarms != null) {
			//允许错误发生
			logger.info("start update currentalarms "
					+ DateUtil.getLongCurrentDate());
			// Rows are updated separately so one failing update does not stop the others; a
			// failure is dropped without logging.
			for (CurrentAlarm ca : alarms) {
				try {
					alarmDao.updateEntity(ca);
				} catch (Exception e) {
				}
			}

			logger.info("end update currentalarms "
					+ DateUtil.getLongCurrentDate());
		}
		// Clear messages go out before the archive step, whose deleteCurrentAlarms then sends
		// remove messages for the same alarms.
		sendAlarmMessage(alarmMessages);
		changeCurrentAlarmToHistoryAlarm(neededToHistoryAlarms);
		// 收集已清除告警的ID
		Long[] values = new Long[alarms.size()];
		int i = 0;
		for (CurrentAlarm a : alarms) {
			values[i] = a.getId();
			i++;
		}
		@SuppressWarnings("unchecked")
		List<Alarm> entitiesByOrCondition = alarmDao
				.getEntitiesByOrCondition("id", values);
		//允许错误发生，失败后等待1秒重试一次
		try {
			if (CollectionUtils.isNotEmpty(entitiesByOrCondition)) {
				alarmDao.deleteAllEntities(entitiesByOrCondition);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			SysUtils.sleepNotException(1000);
			try {
				alarmDao.deleteAllEntities(entitiesByOrCondition);
			} catch (Exception e1) {
			}
		}
		logger.info("end clearing current alarms "
				+ DateUtil.getLongCurrentDate());
	}

	/**
	 * 删除已清除的当前告警
	 * 
	 * @param currentAlarms
	 */
	private void changeCurrentAlarmToHistoryAlarm(
			List<CurrentAlarm> currentAlarms) {
		// Keeps only alarms in ACKED_AND_CLEARED or CLEARED_AND_NOTACKED, converts each with
		// toHistoryAlarm, and passes the kept current alarms to deleteCurrentAlarms, which deletes
		// them and sends remove messages.
		logger.info("start changing currentalarms to historyAlarms"
				+ DateUtil.getLongCurrentDate());
		List<HistoryAlarm> historyAlarms = new ArrayList<HistoryAlarm>();
		List<CurrentAlarm> neededDeleteCurrentAlams = new ArrayList<CurrentAlarm>();
		for (CurrentAlarm currentAlarm : currentAlarms) {
			if (currentAlarm.getAlarmState() != AlarmState.ACKED_AND_CLEARED
					&& currentAlarm.getAlarmState() != AlarmState.CLEARED_AND_NOTACKED) {
				continue;
			}
			HistoryAlarm historyAlarm = currentAlarm.toHistoryAlarm();
			historyAlarms.add(historyAlarm);
			neededDeleteCurrentAlams.add(currentAlarm);
		}

		logger.info(" start deleting current alarms "
				+ DateUtil.getLongCurrentDate());
		deleteCurrentAlarms(neededDeleteCurrentAlams);
		logger.info("end deleting current alarms "
				+ DateUtil.getLongCurrentDate());

		logger.info("end changing currentalarms to historyAlarms"
				+ DateUtil.getLongCurrentDate());
	}

	private List<Long> getEventId(final List<Event> eventListTmp) {
		List<Long> eventIds = new ArrayList<Long>();
		for (Event event : eventListTmp) {
			eventIds.add(event.getId());
		}

		return eventIds;
	}

	private void sendAlarmMessage(
			Map<EqNaming, List<AlarmMessage>> alarmMessages) {
		logger.info("start sending alarm messages "
				+ DateUtil.getLongCurrentDate());

		// 每个网元按每批最多100条发送
		for (EqNaming ne : alarmMessages.keySet()) {
			CopyOnWriteArrayList<AlarmMessage> list = new CopyOnWriteArrayList<AlarmMessage>(
					alarmMessages.get(ne));
			do {
				List<AlarmMessage> sendedAlarmMessages;
				if (list.size() > 100) {
					sendedAlarmMessages = list.subList(0, 100);
				} else {
					sendedAlarmMessages = list;
				}
				// 通过 subList取出的是原来的引用，不是一份Copy.
				sendedAlarmMessages = new ArrayList<AlarmMessage>(
						sendedAlarmMessages);
				// removeAll drops the sent items by equality from the working copy, leaving the
				// caller's map and lists untouched.
				list.removeAll(sendedAlarmMessages);
				FmMessage<AlarmMessage> fmMessage = new FmMessage<AlarmMessage>(
						ne.getName(), AlarmMessage.class, sendedAlarmMessages
								.toArray(new AlarmMessage[] {}));
				messageService.sendFmMessage(fmMessage);
			} while (list.size() != 0);
		}

		logger.info("end sending alarm messages "
				+ DateUtil.getLongCurrentDate());
	}

	/**
	 * will call clearCurrentAlarms(currentAlarms, null, memo)
	 * 
	 * @param currentAlarms
	 *            (clearedCurrentAlarms) 被Clear的当前告警
	 * @param memo
	 *            备注信息
	 */
	private void clearCurrentAlarms(List<CurrentAlarm> currentAlarms,
			String memo) {
		clearCurrentAlarms(currentAlarms, null, memo);
	}

	private SessionService getSessionService() {
		// Looked up from the application context on each call rather than injected.
		return (SessionService) BizContext.getBean("sessionService");
	}

	/**
	 * 获得当前操作者
	 * 
	 * @return currentAlarm的当前操作人（操作者） ,如果没有会话那么返回系统
	 */
	private String getOperator() {
		String operator;
		Session session = getSessionService().getSession();
		if (session == null) {
			operator = AlarmDisposeType.SYSTEM.name();
		} else {
			operator = session.getOwner();
		}
		return operator;
	}

	public Rule getRule(RuleType ruleType, String name) {
		return this.ruleDao.getRule(ruleType, name);
	}

	public MailGlobalConfig getMailGlobalConfig() {
		return mailGlobalConfigDao.getMailGlobalConfig();
	}

	public void setMailGlobalConfig(MailGlobalConfig config) {
		// The write is skipped when the stored configuration equals the new one, as decided by
		// MailGlobalConfig.equals.
		MailGlobalConfig globalConfig = this.getMailGlobalConfig();
		if (globalConfig.equals(config)) {
			return;
		}
		mailGlobalConfigDao.updateMailGlobalConfig(config);
	}

	public void testMailGlobalConfig(MailGlobalConfig config) {

		// Sends one test message with localized subject and text using a sender built only from
		// the given settings; the stored configuration is not read.
		String testSubject = BizContext.getResourceFactory().getString(
				"EMS.testSubject");
		String testMessage = BizContext.getResourceFactory().getString(
				"EMS.testMessage");

		JavaMailSenderImpl javaMailSender = new JavaMailSenderImpl();
		javaMailSender.setHost(config.getSmtpServer());
		javaMailSender.setPort(config.getSmtpPort());

		// 是否需要验证
		if (config.getNeedValid()) {
			// 需要验证
			Properties properties = javaMailSender.getJavaMailProperties();
			// With authentication on, STARTTLS is enabled as well, and for user names containing
			// one specific mail domain the socket factory is switched to SSL with no fallback.
			properties.setProperty("mail.smtp.auth", "true");
			javaMailSender.setUsername(config.getUserName());
			javaMailSender.setPassword(config.getPassWord());
			properties.put("mail.smtp.starttls.enable", "true");
			if (config.getUserName().contains("@gmail.com")) {
				properties.setProperty("mail.smtp.socketFactory.class",
						"javax.net.ssl.SSLSocketFactory");
				properties.setProperty("mail.smtp.socketFactory.fallback",
						"false");
			}

		} else {
			// 不需要验证
			Properties properties = javaMailSender.getJavaMailProperties();
			properties.setProperty("mail.smtp.auth", "false");
		}

		SimpleMailMessage mail = new SimpleMailMessage();
		// The user name doubles as the sender address.
		mail.setFrom(config.getUserName());
		mail.setTo(config.getMailAddr());
		mail.setSubject(testSubject);
		mail.setText(testMessage);

		try {
			javaMailSender.send(mail);
		} catch (MailException ex) {
			logger.error(ex.getMessage());
			// A MailException is logged and rethrown as a RuntimeException carrying its message
			// and its cause.
			throw new RuntimeException(ex.getMessage(),ex.getCause());
		}

	}

	public void deleteAlarmRuleCells(EqNaming eqNaming) {
		ruleDao.deleteAlarmRuleCells(eqNaming);
	}

	public List<CurrentAlarm> getCurrentAlarms(EqNaming target) {
		// Non-paged lookup that the sync methods use as the stored side of the comparison.
		return alarmDao.getCurrentAlarms(target);
	}

	public void synCurrentAlarm(EqNaming ne) {
		List<AlarmEvent> alarmEvents = new ArrayList<AlarmEvent>();
		try {
			// The device is asked first with index 0 and then once per EponCard child with that
			// card's instance number; a null first answer ends the call without any sync.
			List<AlarmEvent> results = sbiCmMgr.syncAlarmEvents(ne, 0);
			if (results == null) {
				return;
			}
			alarmEvents.addAll(results);
			List<EponCard> eponCards = EqmUtils.getEqmService().getChildren(EponCard.class, ne);
			for (EponCard eponCard : eponCards) {
				results = sbiCmMgr.syncAlarmEvents(ne, eponCard.getDeviceName().getInstance().intValue());
				alarmEvents.addAll(results);
			}
		} catch (Exception ex) {
			// Any failure while collecting discards everything gathered so far and skips the sync,
			// leaving the stored alarms as they were.
			FmContext.getLogger().error("", ex);
			return;
		}

		sync(ne, alarmEvents);
	}

	public void clearActiveAlarmsByEqNaming(EqNaming ne) {
		// Clears whatever the DAO returns as active for this element through the public clear
		// path, so whoClear is the session operator and no memo is added.
		List<CurrentAlarm> activeCurrentAlarmsByEqNamingWithLike = alarmDao
				.getActiveCurrentAlarmsByEqNamingWithLike(ne);
		if (activeCurrentAlarmsByEqNamingWithLike != null && !activeCurrentAlarmsByEqNamingWithLike.isEmpty())
			this.clearCurrentAlarms(null, activeCurrentAlarmsByEqNamingWithLike
					.toArray(new CurrentAlarm[0]));
	}

	private void sync(EqNaming olt, List<AlarmEvent> alarmEvents) {
		// Reconciles stored alarms with what the device reports: stored alarms are indexed by
		// source and EMS probable cause, each matching device event removes its entry, unmatched
		// events are queued as new, and entries left over are cleared. Example: stored A and B on
		// a port and a device report of A and C clears B and processes C as new.
		List<AlarmEvent> newAlarmEvents = new ArrayList<AlarmEvent>();
		List<CurrentAlarm> needClearedcurrentAlarms = new ArrayList<CurrentAlarm>();

		List<CurrentAlarm> currentAlarms = this.getCurrentAlarms(olt);

		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService()
				.getSimpleNetworkElement(olt);

		Map<EqNaming, Map<ProbableCause, CurrentAlarm>> currentAlarmMap = new HashMap<EqNaming, Map<ProbableCause, CurrentAlarm>>();
		// Alarms in CLEARED_AND_NOTACKED are not indexed; when two stored alarms share source and
		// cause, the later one replaces the earlier.
		for (CurrentAlarm currentAlarm : currentAlarms) {
			if (currentAlarm.getAlarmState() == AlarmState.CLEARED_AND_NOTACKED)
				continue;
			if (!currentAlarmMap.containsKey(currentAlarm.getSource())) {
				currentAlarmMap.put(currentAlarm.getSource(),
						new HashMap<ProbableCause, CurrentAlarm>());
			}
			currentAlarmMap.get(currentAlarm.getSource()).put(
					currentAlarm.getProbableCause(), currentAlarm);
		}
		for (AlarmEvent alarmEvent : alarmEvents) {
			if (alarmEvent.getAlarmType() == 0) {
				// 当为设备原生告警时，也无需处理。
				newAlarmEvents.add(alarmEvent);
				continue;
			}

			EqNaming source = EqmUtils.getSource(alarmEvent.getNe(),
					alarmEvent.getSlotNo(), alarmEvent.getPortNo(), alarmEvent
							.getOnuNo(), alarmEvent.getOnuPortNo());
			// Events whose location maps to no source, or whose raw code has no template for this
			// element's device type, are dropped: they are neither raised nor used to keep a
			// stored alarm.
			if (source == null) {
				continue;
			}
			AlarmEventTemplate alarmEventTemplate = FmUtils
					.getAlarmEventTemplateLoader()
					.getAlarmEventTemplateByRawProbableCause(
							alarmEvent.getAlarmCode(),
							simpleNetworkElement.getDeviceType());
			if (alarmEventTemplate == null) {
				continue;
			}
			if (!currentAlarmMap.containsKey(source)) {
				// 设备上有，数据库中没有。
				newAlarmEvents.add(alarmEvent);
				continue;
			}
			if (!currentAlarmMap.get(source).containsKey(
					alarmEventTemplate.getEmsProbableCause())) {
				// 设备上有，数据库中没有。
				newAlarmEvents.add(alarmEvent);
				continue;
			}
			// Removing the matched entry keeps the stored alarm; a second device event for the
			// same source and cause then finds no entry and counts as new.
			currentAlarmMap.get(source).remove(
					alarmEventTemplate.getEmsProbableCause());
		}
		for (Map.Entry<EqNaming, Map<ProbableCause, CurrentAlarm>> entry : currentAlarmMap
				.entrySet()) {
			Map<ProbableCause, CurrentAlarm> map = entry.getValue();
			for (Map.Entry<ProbableCause, CurrentAlarm> ent : map.entrySet()) {
				// Leftover alarms with these causes are kept even though the device did not report
				// them.
				if (ent.getKey().equals(ProbableCause.NE_DISCONNECTION)
						|| ent.getKey().equals(ProbableCause.ONU_PORT_UP)
						|| ent.getKey().equals(ProbableCause.ONU_PORT_DOWN)
						|| ent.getKey().equals(ProbableCause.ONU_PORT_Loopback)
						|| ent.getKey().equals(ProbableCause.PON_RxAlarmHigh)
						|| ent.getKey().equals(ProbableCause.PON_RxAlarmLow)
						|| ent.getKey().equals(ProbableCause.PON_RxAlarmNormal)
						|| ent.getKey().equals(ProbableCause.PON_TxAlarmHigh)
						|| ent.getKey().equals(ProbableCause.PON_TxAlarmLow)
						|| ent.getKey()
								.equals(ProbableCause.PON_TxAlarmNormal)) {
					continue;
				}
				needClearedcurrentAlarms.add(ent.getValue());
			}
		}
		// Clearing runs before the new events are processed, so stale alarms are gone before new
		// ones are handled.
		if (CollectionUtils.isNotEmpty(needClearedcurrentAlarms)) {
			this.clearCurrentAlarms("", needClearedcurrentAlarms
					.toArray(new CurrentAlarm[0]));
		}
		AlarmEventProcessor alarmEventProcessor = (AlarmEventProcessor) BizContext
				.getBean("alarmEventProcessor");
		for (AlarmEvent alarmEvent : newAlarmEvents) {
			alarmEventProcessor.process(alarmEvent);
		}
	}

	private void sync_HFC(EqNaming olt, List<AlarmEvent> alarmEvents) {
		// Like sync, but stored alarms are indexed by alarm code alone, so a device event's source
		// only has to resolve, not match. An unmatched event is preceded by a cloned event
		// carrying its group's clear code, and every leftover stored alarm except NE_DISCONNECTION
		// is cleared.
		List<AlarmEvent> newAlarmEvents = new ArrayList<AlarmEvent>();
		List<CurrentAlarm> needClearedcurrentAlarms = new ArrayList<CurrentAlarm>();

		List<CurrentAlarm> currentAlarms = this.getCurrentAlarms(olt);

		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService()
				.getSimpleNetworkElement(olt);

		Map<String, CurrentAlarm> currentAlarmMap = new HashMap<String, CurrentAlarm>();
		for (CurrentAlarm currentAlarm : currentAlarms) {
			if (currentAlarm.getAlarmState() == AlarmState.CLEARED_AND_NOTACKED)
				continue;
			// Alarms sharing a code overwrite each other here, so only the last one per code can
			// be matched or cleared.
			currentAlarmMap.put(currentAlarm.getAlarmCode(), currentAlarm);
		}
		for (AlarmEvent alarmEvent : alarmEvents) {

			EqNaming source = EqmUtils.getSource(alarmEvent.getNe(),
					alarmEvent.getSlotNo(), alarmEvent.getPortNo(), alarmEvent
							.getOnuNo(), alarmEvent.getOnuPortNo());
			if (source == null) {
				continue;
			}
			AlarmEventTemplate alarmEventTemplate = FmUtils
					.getAlarmEventTemplateLoader()
					.getAlarmEventTemplateByRawProbableCause(
							alarmEvent.getAlarmCode(),
							simpleNetworkElement.getDeviceType());
			if (alarmEventTemplate == null) {
				continue;
			}
			if (currentAlarmMap.containsKey(alarmEvent.getAlarmCode())) {
				currentAlarmMap.remove(alarmEvent.getAlarmCode());
			} else {
				AlarmEvent createClearAlarmEvent = createClearAlarmEvent(alarmEvent);
				if(createClearAlarmEvent != null)
					newAlarmEvents.add(createClearAlarmEvent);
				newAlarmEvents.add(alarmEvent);
			}
		}

		if (currentAlarmMap.size() > 0) {
			Set<String> keySet = currentAlarmMap.keySet();
			for (String key : keySet) {
				if (ProbableCause.NE_DISCONNECTION.equals(
						currentAlarmMap.get(key).getProbableCause())) {
					continue;
				}
				needClearedcurrentAlarms.add(currentAlarmMap.get(key));
			}
		}
		if (CollectionUtils.isNotEmpty(needClearedcurrentAlarms)) {
			this.clearCurrentAlarms("", needClearedcurrentAlarms
					.toArray(new CurrentAlarm[0]));
		}
		AlarmEventProcessor alarmEventProcessor = (AlarmEventProcessor) BizContext
				.getBean("alarmEventProcessor");
		for (AlarmEvent alarmEvent : newAlarmEvents) {
			alarmEventProcessor.process(alarmEvent);
		}
	}
	
	private AlarmEvent createClearAlarmEvent(AlarmEvent alarmEvent) {
		// Returns a clone of the event whose code is replaced by the clear code of the group it
		// belongs to. Example: 10000007 is in opticalReceiverPowerAlarmCode, so the clone carries
		// 10000010. A code in no group comes back as an unchanged clone, and null is returned only
		// when cloning is not supported.
		try {
			AlarmEvent clone = (AlarmEvent) alarmEvent.clone();
			// 按告警码所属分组设置对应的恢复告警码
			if(temperatureAlarmCode.contains("," + alarmEvent.getAlarmCode() +","))
			{
				clone.setAlarmCode("10000005");
			} else if(opticalReceiverPowerAlarmCode.contains(
					"," + alarmEvent.getAlarmCode() +","))
			{
				clone.setAlarmCode("10000010");
			} else if(outputLevelAlarmCode.contains(
					"," + alarmEvent.getAlarmCode() +","))
			{
				clone.setAlarmCode("10000015");
			} else if(voltage24AlarmCode.contains(
					"," + alarmEvent.getAlarmCode() +","))
			{
				clone.setAlarmCode("10000020");
			} else if(voltage8AlarmCode.contains(
					"," + alarmEvent.getAlarmCode() +","))
			{
				clone.setAlarmCode("10000025");
			}
			return clone;
		} catch (CloneNotSupportedException e) {
		}
		return null;

	}

	public void deleteDBAlarmTable() {
		// Hands removal of the alarm table to the DAO.
		alarmDao.deleteAlarmTableFromDb();
	}
	
}
