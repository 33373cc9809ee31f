package com.dradetia.lorvero.interfaces.client.fm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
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
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;
import java.util.Map;

/**
 * Fault manager stateless business logic interface
 */
@Facade(serviceBean = "fmFacade", serviceName = "FmFacade")
public interface FmFacade {

    /**
     * Query current alarm by condition
     *
     * @param condition
     * @return
     */
    @FacadeMethod(scopeFilter = true, needLog = false)
    BatchList<CurrentAlarm> getCurrentAlarms(AlarmQueryCondition condition);

    /**
     * Query history alarm by condition
     *
     * @param condition
     * @return
     */
    @FacadeMethod(scopeFilter = true, needLog = false)
    BatchList<HistoryAlarm> getHistoryAlarms(AlarmQueryCondition condition);

    /**
     * Get all event and alarm templates
     *
     * @return
     */
    @FacadeMethod(needLog = false)
    List<AlarmEventTemplate> getAlarmEventTemplates();

    /**
     * Get alarm or event template  by probable cause.
     *
     * @param cause
     * @return
     */
    @FacadeMethod(needLog = false)
    AlarmEventTemplate getAlarmEventTemplateByEmsProbableCause(ProbableCause cause);

    /**
     * Confirm current alarm list
     *
     * @param userName user
     * @param alarms   current alarm list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void ackCurrentAlarms(String userName, CurrentAlarm... alarms);

    /**
     * Clear current alarm list
     *
     * @param userName user
     * @param alarms   current alarm list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void clearCurrentAlarms(String userName, CurrentAlarm... alarms);

    /**
     * Confirm and clear current alarms
     *
     * @param userName user
     * @param alarms   alarms
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE, sourceLocation = 1)
    void ackAndClearCurrentAlarms(String userName, CurrentAlarm... alarms);

    /**
     * Delete alarms
     *
     * @param alarms alarms
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteAlarms(Alarm... alarms);

    /**
     * Get equipment alarm severity
     * {@link AlarmSeverity}
     *
     * @param eqNamings equipment naming list
     * @return equipment naming and severity map
     */
    @FacadeMethod(needLog = false)
    Map<EqNaming, AlarmSeverity> getAlarmSeverity(EqNaming... eqNamings);

    /**
     * Get equipment alarm severity aggregated with its children equipment alarm severity
     * {@link AlarmSeverity}
     *
     * @param eqNamings equipment naming list
     * @return equipment naming and aggregated severity map
     */
    @FacadeMethod(needLog = false)
    Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(EqNaming... eqNamings);

    /**
     * Get all rule base on rule type
     *
     * @param ruleType {@link RuleType}
     * @return rule list
     */
    @FacadeMethod(needLog = false)
    List<Rule> getRules(RuleType ruleType);

    /**
     * Get rule base on rule type
     *
     * @param ruleType {@link RuleType}
     * @param name     rule name
     * @return rule
     */
    @FacadeMethod(needLog = false)
    Rule getRule(RuleType ruleType, String name);

    /**
     * Get query condition base on query condition type
     *
     * @param type  {@link QueryConditionType}
     * @param clazz {@link AbstractQueryCondition}'s subclass
     * @param <T>   {@link AbstractQueryCondition}'s subclass
     * @return query condition list
     */
    @FacadeMethod(needLog = false)
    public <T extends AbstractQueryCondition> List<T> getQueryConditions(QueryConditionType type, Class<T> clazz);

    /**
     * Update query conditions
     *
     * @param queryConditions query condition list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateQueryConditions(List<AbstractQueryCondition> queryConditions);

    /**
     * Create rule
     *
     * @param rules rule list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void createRules(Rule... rules);

    /**
     * Update rule
     *
     * @param rules rule list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void updateRules(Rule... rules);

    /**
     * Delete rule
     *
     * @param rules rule list
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteRules(Rule... rules);

    /**
     * save all query condition
     *
     * @param queryConditions
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    List<AbstractQueryCondition> saveQueryConditions(List<AbstractQueryCondition> queryConditions);

    /**
     * remove query conditions
     *
     * @param queryConditions
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void removeQueryCondition(List<AbstractQueryCondition> queryConditions);

    /**
     * 获取一个实体当前的和历史的告警统计数据中
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    @FacadeMethod(needLog = false)
    public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long startTime, Long endTime);

    /**
     * Carries the same scopeFilter = true flag as getCurrentAlarms and getHistoryAlarms, so event
     * and alarm queries are annotated alike.
     */
    @FacadeMethod(needLog = false, scopeFilter = true)
    public BatchList<Event> getEvents(EventQueryCondition condition);

    /**
     * Takes a List rather than varargs like deleteAlarms, but is marked DataCatalog.MULTIPLE like
     * the other batch writes.
     */
    @FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    public void deleteEvents(List<Event> event);

    /**
     * Handles one equipment and one probable cause per call. The time is passed as a String, not
     * as the Long values getCurrentAlarmStatInfos takes.
     */
    @FacadeMethod(needLog = false)
    void sendInnerEventMessage(EqNaming eqNaming, ProbableCause probableCause, boolean raise, String dateInfo);

    List<AlarmEventTemplate> getAllAlarmTemplates();

    List<AlarmEventTemplate> getAllEventTemplates();

    /**
     * Reading the mail config is marked needLog = false.
     */
    @FacadeMethod(needLog = false)
    MailGlobalConfig getMailGlobalConfig();

    @FacadeMethod
    void setMailGlobalConfig(MailGlobalConfig mailGlobalConfig);

    /**
     * Takes the config to test as its argument. Like the getter, it is marked needLog = false.
     */
    @FacadeMethod(needLog = false)
    void testMailGlobalConfig(MailGlobalConfig mailGlobalConfig);

    public void synCurrentAlarm(EqNaming eqNaming);

    /**
     * 删除数据库表中的数据 慎用 后果特别严重
     */
    @FacadeMethod(needLog = false)
    void deleteAlarmTableFromDb();
}
