/*
 * Declares the fault-management service: alarm and event templates, storing, querying,
 * acknowledging, clearing and deleting events and current or history alarms, alarm counts and
 * severities keyed by EqNaming, rules by RuleType, saved query conditions, FmEventListener
 * registration and mail settings. Queries take an AlarmQueryCondition or EventQueryCondition and
 * return BatchList results, while several change methods accept varargs or lists so one call
 * handles many records.
 */
package com.dradetia.lorvero.fm.service;

import com.dradetia.lorvero.fm.event.intercept.FmEventListener;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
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
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Map;

public interface FmService extends BaseService {
    public List<AlarmEventTemplate> getAlarmEventTemplates();

    public List<AlarmEventTemplate> getAllAlarmTemplates();//获得所有Alarm模板

    public List<AlarmEventTemplate> getAllEventTemplates();//获取所有Event模板

    /**
     * Overloaded with the next method, which takes the same probable cause without a DeviceType.
     */
    public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
            ProbableCause emsProbableCause, DeviceType deviceType);

    public AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(
            ProbableCause emsProbableCause);

    public List<AlarmEventTemplate> getEventTemplates(EventType eventType);

    public List<AlarmEventTemplate> getAllAlarmTemplates(AlarmType alarmType);

    public void saveEvent(Event event);

    /**
     * Returns the events selected by the condition as a BatchList rather than a plain List.
     */
    public BatchList<Event> getEvents(EventQueryCondition eventQueryCondition);

    public void saveCurrentAlarm(CurrentAlarm currentAlarm);

    public void updateCurrentAlarms(List<CurrentAlarm> currentAlarms);

    public void deleteCurrentAlarms(List<CurrentAlarm> currentAlarms);

    /**
     * Varargs, so a call may pass one alarm, several or an array; the overload below takes an
     * EqNaming instead.
     */
    public void deleteAlarms(Alarm... alarm);

    public void deleteAlarms(EqNaming eqNaming);

    public void deleteAllOnuAlarms(EqNaming eqNaming);

    /**
     * An alarm is looked up by its id together with its raised time, and an event below by its id
     * together with its creation time.
     */
    public Alarm getAlarm(Long alarmId, Long raisedTime);

    public Event getEvent(Long eventId, Long timeCreated);

    public void deleteEvents(EqNaming eqNaming);

    public void saveHistoryAlarms(List<HistoryAlarm> historyAlarms);

    /**
     * Acknowledging, clearing and the combined call each take the acting user name and any number
     * of current alarms.
     */
    public void ackCurrentAlarms(String userName, CurrentAlarm... currentAlarms);

    public void clearCurrentAlarms(String userName, CurrentAlarm... currentAlarms);

    public void ackAndClearCurrentAlarms(String userName, CurrentAlarm... currentAlarms);

    public void clearCurrentAlarmsByResumeAlarm(CurrentAlarm currentAlarm);

    public void toHistoryAlarm(AlarmQueryCondition alarmQueryCondition);

    /**
     * Both alarm queries take an AlarmQueryCondition but return current and history alarms in
     * separately typed BatchLists.
     */
    public BatchList<CurrentAlarm> getCurrentAlarms(
            AlarmQueryCondition alarmQueryCondition);

    public BatchList<HistoryAlarm> getHistoryAlarms(
            AlarmQueryCondition alarmQueryCondition);

    public CurrentAlarm getNotClearedCurrentAlarm(EqNaming eqNaming,
                                                  ProbableCause probableCause);

    /**
     * This count takes a resource, severity and state and returns a long, unlike the
     * AlarmQueryCondition overload below, which returns an int.
     */
    public long getCurrentAlarmCount(EqNaming eqNaming,
                                     AlarmSeverity alarmSeverity, AlarmState alarmState);

    public int getCurrentAlarmCount(AlarmQueryCondition alarmQueryCondition);

    public long getAlarmCount(EqNaming eqNaming, AlarmSeverity minSeverity,
                              AlarmState state);

    /**
     * The three severity lookups each take varargs EqNaming values and return a map from EqNaming
     * to AlarmSeverity.
     */
    public Map<EqNaming, AlarmSeverity> getAlarmSeverity(EqNaming... eqNaming);

    public Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(
            EqNaming... ownerEqNamings);

    public Map<EqNaming, AlarmSeverity> getAlarmSeverityContainChildren(
            EqNaming... ownerEqNamings);

    /**
     * The two inner-message senders differ in their flag, saveToHistory for the alarm and saveToDB
     * for the event; both carry a free-text remark.
     */
    public void sendInnerCurrentAlarmMessage(EqNaming naming, ProbableCause probableCause,
                                             boolean saveToHistory, String remark);

    public void sendInnerEventMessage(EqNaming naming, ProbableCause probableCause,
                                      boolean saveToDB, String remark);

    public List<Rule> getRules(RuleType ruleType);

    /**
     * A single rule is selected by its RuleType plus the probable cause given as a String, not as
     * a ProbableCause.
     */
    public Rule getRule(RuleType ruleType, String probableCause);

    public void createRules(Rule... rules);

    public void updateRules(Rule... rules);

    public void deleteRules(Rule... rules);

    /**
     * The caller passes the concrete Class so the returned list is typed to that
     * AbstractQueryCondition subtype.
     */
    public <T extends AbstractQueryCondition> List<T> getQueryConditions(QueryConditionType queryConditionType, Class<T> cal);

    /**
     * Saving returns a list of conditions, while updating and removing return nothing.
     */
    public List<AbstractQueryCondition> saveQueryConditions(List<AbstractQueryCondition> abstractQueryConditions);

    public void updateQueryConditions(List<AbstractQueryCondition> abstractQueryConditions);

    public void removeQueryCondition(List<AbstractQueryCondition> abstractQueryConditions);

    /**
     * Returns one raw Map per EqNaming for the given start and end of a duration.
     */
    public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long durationStart, Long durationEnd);

    public void deleteEvents(List<Event> events);

    /**
     * 注册告警与事件变更的监听器
     *
     * @param fmEventListener 监听器
     */
    public void addFmEventListener(FmEventListener fmEventListener);

    public void removeFmEventListener(FmEventListener fmEventListener);

    /**
     * The mail getter, setter and tester all work on a MailGlobalConfig.
     */
    MailGlobalConfig getMailGlobalConfig();

    void setMailGlobalConfig(MailGlobalConfig mailGlobalConfig);

    void testMailGlobalConfig(MailGlobalConfig mailGlobalConfig);

    public void deleteAlarmRuleCells(EqNaming eqNaming);

    /**
     * 获得当前资源的所有当前告警。
     *
     * @param eqNaming 资源
     * @return 当前告警
     */
    public List<CurrentAlarm> getCurrentAlarms(EqNaming eqNaming);

    /**
     * 同步当前告警。
     *
     * @param eqNaming 网元
     */
    public void synCurrentAlarm(EqNaming eqNaming);

    /**
     * 清除网元下面资源的所有告警
     *
     * @param eqNaming 网元
     */
    public void clearActiveAlarmsByEqNaming(EqNaming eqNaming);

    /**
     * 删除告警表格.
     */
    public void deleteDBAlarmTable();
}
