/*
 * Reads, counts and deletes fault-management alarm rows through Hibernate, and can drop and
 * rebuild the MySQL alarm tables over plain JDBC. Filtered queries build a DetachedCriteria
 * through setAlarmQueryCriteria or setAlarmQueryCriteriaNoId, which turn an AlarmQueryCondition
 * into ANDed conditions. The other queries build HQL strings with positional placeholders, and
 * their parameter arrays must follow placeholder order. The batch and grouped-count methods split
 * source lists into groups of 500 with getGroups and run one query per group, folding the rows
 * into lists or maps keyed by EqNaming. The table rebuild in deleteAlarmTableFromDb reads its
 * credentials from the injected jdbcTemplate, so setJdbcTemplate must be called before it.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.dao.AlarmDao;
import com.dradetia.lorvero.fm.vo.ProbableCauseCount;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmCount;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.AlarmSeverityCount;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.dao.SqlUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.launch.integration.MysqlProcess;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Hibernate access comes from BaseDaoSupport through getHibernateTemplate and getSession, and that
 * class also supplies the logger used in the rebuild code. The criteria and HQL here name
 * CurrentAlarm, HistoryAlarm or Alarm explicitly rather than relying on the entity class.
 */
public class AlarmDaoImpl extends BaseDaoSupport<Alarm> implements AlarmDao {

	/**
	 * Only the user name and password of its data source are read, in deleteAlarmTableFromDb. The
	 * cast there requires the data source to be a DriverManagerDataSource, or a ClassCastException
	 * is thrown before any connection opens.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Must be called before deleteAlarmTableFromDb, which dereferences the field without a null
	 * check.
	 */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * Reports Alarm to BaseDaoSupport. The HQL in getAlarm and
	 * getActiveCurrentAlarmsByEqNamingWithLike also uses Alarm's simple name as its entity name.
	 */
	@Override
	protected Class<?> getEntityClass() {
		return Alarm.class;
	}

	/**
	 * 每次返回的告警数不超过maxNum条(最多5000条)
	 * 如果需要查询的告警总数超过maxNum条的话，那么告警总数total减去maxNum即为剩余的告警总数
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BatchList<CurrentAlarm> getBatchCurrentAlarms(AlarmQueryCondition alarmQueryCondition) {
		// Sources are split into groups of at most 500, and each group is queried separately.
		// setSources overwrites the caller's condition, so after return it holds only the last
		// group.
		List<List<String>> group = getGroups(alarmQueryCondition.getSources());
		// Collects rows across groups in group order. It never grows past maxNum, because the
		// fetch loop trims the group that would exceed it.
		List<CurrentAlarm> currentAlarms = new ArrayList<CurrentAlarm>();

		// A missing maxNum defaults to 5000, and anything larger is capped at 5000.
		int maxNum = 0;
		// A null maxNum falls back to DaoConst.MAX_ROW_SINGLE_QUERY. Any value the caller sets,
		// including zero, is kept unless it is larger than that constant.
		if (alarmQueryCondition.getMaxNum() != null)
			maxNum = alarmQueryCondition.getMaxNum();
		else
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;

		if (maxNum > DaoConst.MAX_ROW_SINGLE_QUERY)
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;
		// Counting pass. Each group's row count is added to total, and total later yields nextN.
		// Because each group is a separate query, total is a sum of per-group counts.
		int total = 0;
		for (List<String> subGroup : group) {
			alarmQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
			setAlarmQueryCriteria(alarmQueryCondition, criteria);
			criteria.addOrder(Order.desc("updateTime"));

			ProjectionList projList = Projections.projectionList();
			projList.add(Projections.rowCount());
			criteria.setProjection(projList);
			// With a rowCount projection the result is a one-element list holding a Number. The
			// empty check leaves total unchanged if nothing comes back.
			List<Number> counts = getHibernateTemplate().findByCriteria(criteria);

			if (CollectionUtils.isNotEmpty(counts)) {
				total += counts.get(0).intValue();
			}
			criteria.setProjection(null);
		}

		// Fetch pass. Groups are visited in the order getGroups produced them, so when the cap is
		// reached, earlier groups have already filled the result and later groups are not queried.
		for (List<String> subGroup : group) {
			alarmQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
			// Unlike the counting pass, rows are fetched with the criteria that leave out the id
			// condition.
			setAlarmQueryCriteriaNoId(alarmQueryCondition, criteria);
			criteria.addOrder(Order.desc("updateTime"));
			// Each group returns its own newest rows, up to maxNum. The merged list is
			// newest-first within a group but not across groups.
			List<CurrentAlarm> results = getHibernateTemplate().findByCriteria(criteria, 0, maxNum);
			// Once this group would reach maxNum, only the remainder is taken and later groups are
			// skipped. Example: maxNum 5000 with 4800 already held and 500 returned takes 200. A
			// maxNum of 0 yields an empty list, and nextN equals the total.
			if (currentAlarms.size() + results.size() >= maxNum) {
				// The end index is maxNum minus the rows already held. Every earlier group stopped
				// short of maxNum, so this is at least zero and no larger than results.size(). A
				// negative maxNum from the caller passes the branch test and makes subList throw
				// IndexOutOfBoundsException.
				currentAlarms.addAll(results.subList(0, maxNum - currentAlarms.size()));
				break;
			} else {
				// Below the cap the whole group is kept and the loop moves on to the next group.
				currentAlarms.addAll(results);
			}
		}

		// nextN is how many matching alarms were not returned. Example: total 7200 and maxNum 5000
		// give 2200. It is 0 when everything fit.
		int nextN = 0;
		// nextN comes from the counting pass, not from the rows actually fetched, so it describes
		// the full match total against the cap.
		if (total > maxNum) {
			nextN = total - maxNum;
		}
		// BatchList pairs the returned rows with nextN. Callers that want the remaining rows must
		// issue another query themselves.
		BatchList<CurrentAlarm> result = new BatchList<CurrentAlarm>(currentAlarms, nextN);
		// Only the size of the returned list is logged, not the total or nextN.
		FmContext.getLogger().info("[getBatchCurrentAlarms] result.size():" + result.getList().size());
		return result;
	}

	/**
	 * Splits a list into consecutive groups of 500. Example: 1200 items give 500, 500 and 200, and
	 * exactly 1000 give two groups with no trailing empty one. An empty list gives one empty
	 * group, so callers still run their query once, with no source filter.
	 */
	private <T> List<List<T>> getGroups(List<T> sources) {
		// Each inner list is a fresh ArrayList holding references to the caller's elements. The
		// input list itself is not changed.
		List<List<T>> group = new ArrayList<List<T>>();
		if (CollectionUtils.isEmpty(sources)) {
			group.add(new ArrayList<T>());
			return group;
		}
		int i = 0;
		// Fixed at 500, which bounds how many OR terms or bound LIKE parameters a single query
		// receives from one group.
		int groupSize = 500;
		List<T> subGroup = new ArrayList<T>();
		for (T source : sources) {
			subGroup.add(source);
			i++;
			// i counts the items added so far. At each multiple of 500 the full group is closed
			// and a new list is started, so group order follows input order.
			if (i % groupSize == 0) {
				group.add(subGroup);
				subGroup = new ArrayList<T>();
			}
		}

		if (CollectionUtils.isNotEmpty(subGroup)) {
			group.add(subGroup);
		}
		return group;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int getCurrentAlarmCount(AlarmQueryCondition alarmQueryCondition) {
		// Applies the full filter, id included, in one query. All sources go into a single OR
		// expression because there is no grouping here, unlike the batch methods.
		DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
		setAlarmQueryCriteria(alarmQueryCondition, criteria);

		int total = 0;

		ProjectionList projList = Projections.projectionList();
		projList.add(Projections.rowCount());
		criteria.setProjection(projList);
		// A rowCount projection returns one Number. An empty result leaves the count at 0.
		List<Number> counts = getHibernateTemplate().findByCriteria(criteria);

		if (CollectionUtils.isNotEmpty(counts)) {
			total = counts.get(0).intValue();
		}

		return total;
	}

	/**
	 * 每次返回的告警数不超过maxNum条(最多5000条)
	 * 如果需要查询的告警总数超过maxNum条的话，那么告警总数total减去maxNum即为剩余的告警总数
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BatchList<HistoryAlarm> getBatchHistoryAlarms(AlarmQueryCondition alarmQueryCondition) {
		// Uses the same two-pass scheme as getBatchCurrentAlarms, against HistoryAlarm. It
		// likewise overwrites the condition's sources with each group in turn, so after return the
		// caller's condition holds only the last group.
		List<List<String>> group = getGroups(alarmQueryCondition.getSources());
		List<HistoryAlarm> historyAlarms = new ArrayList<HistoryAlarm>();

		int maxNum = 0;
		// Same defaulting and cap as the current-alarm version: null becomes
		// DaoConst.MAX_ROW_SINGLE_QUERY, and anything above that is lowered to it.
		if (alarmQueryCondition.getMaxNum() != null)
			maxNum = alarmQueryCondition.getMaxNum();
		else
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;

		if (maxNum > DaoConst.MAX_ROW_SINGLE_QUERY)
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;
		int total = 0;
		// Counting pass with the full filter, id included, summing one row count per group into
		// total.
		for (List<String> subGroup : group) {
			alarmQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria.forClass(HistoryAlarm.class);
			setAlarmQueryCriteria(alarmQueryCondition, criteria);
			criteria.addOrder(Order.desc("updateTime"));

			ProjectionList projList = Projections.projectionList();
			projList.add(Projections.rowCount());
			criteria.setProjection(projList);
			List<Number> counts = getHibernateTemplate().findByCriteria(criteria);

			if (CollectionUtils.isNotEmpty(counts)) {
				total += counts.get(0).intValue();
			}
			criteria.setProjection(null);
		}

		for (List<String> subGroup : group) {
			alarmQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria.forClass(HistoryAlarm.class);
			// The fetch criteria leave out the id condition, as in the current-alarm version,
			// while the counting pass above kept it.
			setAlarmQueryCriteriaNoId(alarmQueryCondition, criteria);
			criteria.addOrder(Order.desc("updateTime"));
			List<HistoryAlarm> results = getHibernateTemplate().findByCriteria(criteria, 0, maxNum);

			// Example: with maxNum 100, 60 rows held and a group returning 70, the group is cut to
			// 40 rows and the loop stops. The rows are ordered newest first within each group.
			if (historyAlarms.size() + results.size() >= maxNum) {
				historyAlarms.addAll(results.subList(0, maxNum - historyAlarms.size()));
				break;
			} else {
				historyAlarms.addAll(results);
			}
		}

		int nextN = 0;
		if (total > maxNum) {
			nextN = total - maxNum;
		}
		// Example: with total 130 and maxNum 100, nextN is 30. Unlike the current-alarm version,
		// nothing is logged.
		return new BatchList<HistoryAlarm>(historyAlarms, nextN);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<HistoryAlarm> getHistoryAlarms(AlarmQueryCondition alarmQueryCondition) {
		// No ordering and no row cap. Every matching history row is loaded in one query, with the
		// id condition applied when it is positive.
		DetachedCriteria criteria = DetachedCriteria.forClass(HistoryAlarm.class);
		setAlarmQueryCriteria(alarmQueryCondition, criteria);
		return getHibernateTemplate().findByCriteria(criteria);
	}

	/**
	 * Matches alarms on the network element or any name beneath it. Returns the first match, or
	 * null when there is none.
	 */
	@Override
	public Alarm getAlarm(Long neid, Long alarmIndex) {
		// The prefix is the network element name built by EqNamingFactory with '%' appended. When
		// several alarms share the index under that prefix, no ordering is given, so which one
		// comes first is up to the database.
		List<Alarm> alarms = getHibernateTemplate().find(
				"from " + Alarm.class.getSimpleName() + " alarm where alarm.source like ? and alarm.alarmIndex= ?",
				new Object[] { EqNamingFactory.createNeNaming(neid) + "%", alarmIndex });
		if (CollectionUtils.isEmpty(alarms)) {
			return null;
		} else {
			return alarms.get(0);
		}
	}

	@Override
	public List<CurrentAlarm> getActiveCurrentAlarmsByEqNamingWithLike(EqNaming ne) {
		// The pattern is the EqNaming's string form plus '%', and only ACTIVE alarms match. The
		// rows come from the Alarm entity and are returned as a CurrentAlarm list without a
		// per-element check.
		List<CurrentAlarm> alarms = getHibernateTemplate().find(
				"from " + Alarm.class.getSimpleName() + " alarm where alarm.source like ? and alarm.alarmState= ?",
				new Object[] { ne + "%", AlarmState.ACTIVE });
		// Returns null rather than an empty list when nothing matches, so callers must test for
		// null before iterating.
		if (CollectionUtils.isEmpty(alarms)) {
			return null;
		} else {
			return alarms;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public CurrentAlarm getCurrentAlarm(EqNaming source, ProbableCause probableCause, AlarmState... alarmStates) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);

		// Source must match exactly, and probable cause too. The states passed as varargs form an
		// IN list.
		criteria.add(Restrictions.eq("source", source));
		criteria.add(Restrictions.eq("probableCause", probableCause));
		criteria.add(Restrictions.in("alarmState", alarmStates));
		List<CurrentAlarm> currentAlarms = getHibernateTemplate().findByCriteria(criteria);
		// Takes the first of possibly several matches, with no ordering applied. Returns null when
		// none match.
		if (currentAlarms.size() > 0) {
			return currentAlarms.get(0);
		} else {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CurrentAlarm> getCurrentAlarms(AlarmQueryCondition alarmQueryCondition) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
		setAlarmQueryCriteria(alarmQueryCondition, criteria);
		criteria.addOrder(Order.desc("updateTime"));
		return getHibernateTemplate().findByCriteria(criteria);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Object[]> getCurrentAlarmIdAndNeId(ProbableCause probableCause, AlarmState... alarmStates) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
		criteria.add(Restrictions.eq("probableCause", probableCause));
		criteria.add(Restrictions.in("alarmState", alarmStates));
		// Grouping by both id and source yields one row per alarm, since id is the primary key.
		// Each row comes back as an Object[] of id and source.
		criteria.setProjection(Projections.projectionList().add(Property.forName("id").group())
				.add(Property.forName("source").group()));
		List<Object[]> result = new ArrayList<Object[]>();
		List<Object[]> currentAlarmIds = getHibernateTemplate().findByCriteria(criteria);
		if (CollectionUtils.isNotEmpty(currentAlarmIds)) {
			// Each row is copied into a new two-element array holding the Long id and the EqNaming
			// source. The casts require Hibernate to return exactly those types.
			for (Object object : currentAlarmIds) {
				Object[] obj = (Object[]) object;
				Object[] idPair = new Object[2];
				idPair[0] = ((Long) obj[0]);
				EqNaming name = (EqNaming) obj[1];
				idPair[1] = name;
				result.add(idPair);
			}
		}
		// Never null. An empty list comes back when no alarm has that cause in the given states.
		return result;
	}

	/**
	 * Builds the shared filter. Time bounds are exclusive (lt/gt), and a bound of zero or less
	 * counts as unset. Values within one list are ORed, and different conditions are ANDed. When
	 * children are included, sources match by prefix; otherwise they must match exactly.
	 */
	private void setAlarmQueryCriteria(AlarmQueryCondition alarmQueryCondition, DetachedCriteria criteria) {
		Long id = alarmQueryCondition.getId();
		// Only a positive id adds an exact-id condition. Null, zero or a negative id leaves the id
		// unfiltered.
		if (id != null && id > 0) {
			criteria.add(Restrictions.eq("id", id));
		}

		// Example: a createStartTime of 100 and a createEndTime of 200 keep createTime values 101
		// through 199. Setting only one bound leaves the other side open.
		Long createEndTime = alarmQueryCondition.getCreateEndTime();
		if (createEndTime != null && createEndTime > 0) {
			criteria.add(Restrictions.lt("createTime", createEndTime));
		}

		Long createStartTime = alarmQueryCondition.getCreateStartTime();
		if (createStartTime != null && createStartTime > 0) {
			criteria.add(Restrictions.gt("createTime", createStartTime));
		}

		Long ackEndTime = alarmQueryCondition.getAckEndTime();
		if (ackEndTime != null && ackEndTime > 0) {
			criteria.add(Restrictions.lt("ackTime", ackEndTime));
		}

		Long ackStartTime = alarmQueryCondition.getAckStartTime();
		if (ackStartTime != null && ackStartTime > 0) {
			criteria.add(Restrictions.gt("ackTime", ackStartTime));
		}

		Long clearEndTime = alarmQueryCondition.getClearEndTime();
		if (clearEndTime != null && clearEndTime > 0) {
			criteria.add(Restrictions.lt("clearTime", clearEndTime));
		}

		Long clearStartTime = alarmQueryCondition.getClearStartTime();
		if (clearStartTime != null && clearStartTime > 0) {
			criteria.add(Restrictions.gt("clearTime", clearStartTime));
		}

		// A null or empty list adds no condition for that field. Otherwise the field must equal
		// one of the listed values.
		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAckWhos())) {
			appendOrExpressionOfEq("whoAck", alarmQueryCondition.getAckWhos(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getClearWhos())) {
			appendOrExpressionOfEq("whoClear", alarmQueryCondition.getClearWhos(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmSeverities())) {
			appendOrExpressionOfEq("alarmSeverity", alarmQueryCondition.getAlarmSeverities(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmStates())) {
			appendOrExpressionOfEq("alarmState", alarmQueryCondition.getAlarmStates(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmCodes())) {
			appendOrExpressionOfEq("alarmCode", alarmQueryCondition.getAlarmCodes(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmTypes())) {
			appendOrExpressionOfEq("alarmType", alarmQueryCondition.getAlarmTypes(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getProbableCauses())) {
			// The condition's probable causes pass through ProbableCause.getProbableCauses before
			// matching, so the values compared are whatever that method returns.
			appendOrExpressionOfEq("probableCause", ProbableCause.getProbableCauses(alarmQueryCondition.getProbableCauses()), criteria);
		}

		// In the batch methods the sources here are the current group of at most 500, set on the
		// condition just before this call.
		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getSources())) {
			if (alarmQueryCondition.isContainChildren()) {
				appendOrExpressionOfLike("source", alarmQueryCondition.getSources(), criteria, MatchMode.START);
			} else {
				appendOrExpressionOfEq("source", alarmQueryCondition.getSources(), criteria);
			}
		}
	}

	/**
	 * Same conditions as setAlarmQueryCriteria except the id. Any change to one must be repeated
	 * in the other.
	 */
	private void setAlarmQueryCriteriaNoId(AlarmQueryCondition alarmQueryCondition, DetachedCriteria criteria) {
		// Time bounds follow the same positive-only, exclusive rules as in setAlarmQueryCriteria.
		Long createEndTime = alarmQueryCondition.getCreateEndTime();
		if (createEndTime != null && createEndTime > 0) {
			criteria.add(Restrictions.lt("createTime", createEndTime));
		}

		Long createStartTime = alarmQueryCondition.getCreateStartTime();
		if (createStartTime != null && createStartTime > 0) {
			criteria.add(Restrictions.gt("createTime", createStartTime));
		}

		Long ackEndTime = alarmQueryCondition.getAckEndTime();
		if (ackEndTime != null && ackEndTime > 0) {
			criteria.add(Restrictions.lt("ackTime", ackEndTime));
		}

		Long ackStartTime = alarmQueryCondition.getAckStartTime();
		if (ackStartTime != null && ackStartTime > 0) {
			criteria.add(Restrictions.gt("ackTime", ackStartTime));
		}

		Long clearEndTime = alarmQueryCondition.getClearEndTime();
		if (clearEndTime != null && clearEndTime > 0) {
			criteria.add(Restrictions.lt("clearTime", clearEndTime));
		}

		Long clearStartTime = alarmQueryCondition.getClearStartTime();
		if (clearStartTime != null && clearStartTime > 0) {
			criteria.add(Restrictions.gt("clearTime", clearStartTime));
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAckWhos())) {
			appendOrExpressionOfEq("whoAck", alarmQueryCondition.getAckWhos(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getClearWhos())) {
			appendOrExpressionOfEq("whoClear", alarmQueryCondition.getClearWhos(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmSeverities())) {
			appendOrExpressionOfEq("alarmSeverity", alarmQueryCondition.getAlarmSeverities(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmStates())) {
			appendOrExpressionOfEq("alarmState", alarmQueryCondition.getAlarmStates(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmCodes())) {
			appendOrExpressionOfEq("alarmCode", alarmQueryCondition.getAlarmCodes(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAlarmTypes())) {
			appendOrExpressionOfEq("alarmType", alarmQueryCondition.getAlarmTypes(), criteria);
		}

		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getProbableCauses())) {
			appendOrExpressionOfEq("probableCause", ProbableCause.getProbableCauses(alarmQueryCondition.getProbableCauses()), criteria);
		}

		// The prefix-or-exact choice matches setAlarmQueryCriteria, so both passes of a batch
		// method select sources the same way.
		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getSources())) {
			if (alarmQueryCondition.isContainChildren()) {
				appendOrExpressionOfLike("source", alarmQueryCondition.getSources(), criteria, MatchMode.START);
			} else {
				appendOrExpressionOfEq("source", alarmQueryCondition.getSources(), criteria);
			}
		}
	}

	/**
	 * An empty list adds nothing, and one value adds a plain equality. More values build a
	 * left-nested OR. Example: [a, b, c] becomes ((x=a or x=b) or x=c).
	 */
	private <T> void appendOrExpressionOfEq(String attrName, List<T> objects, DetachedCriteria criteria) {
		if (CollectionUtils.isNotEmpty(objects)) {
			// Below 2 here means exactly one value, since the empty case was excluded just above.
			if (objects.size() < 2) {
				criteria.add(Restrictions.eq(attrName, objects.get(0)));
			} else {
				LogicalExpression expression = Restrictions.or(Restrictions.eq(attrName, objects.get(0)),
						Restrictions.eq(attrName, objects.get(1)));
				for (int i = 2; i < objects.size(); i++) {
					// Each step wraps the expression built so far with one more equality, so n
					// values produce n-1 OR nodes.
					expression = Restrictions.or(expression, Restrictions.eq(attrName, objects.get(i)));
				}
				criteria.add(expression);
			}
		}
	}

	@SuppressWarnings("unused")
	private <T> void appendAndExpressionOfNotEq(String attrName, List<T> objects, DetachedCriteria criteria) {
		if (CollectionUtils.isNotEmpty(objects)) {
			if (objects.size() < 2)
				criteria.add(Restrictions.not(Restrictions.eq(attrName, objects.get(0))));
			else {
				LogicalExpression expression = Restrictions.and(Restrictions.not(Restrictions.eq(attrName, objects.get(0))),
						Restrictions.eq(attrName, objects.get(1)));
				for (int i = 2; i < objects.size(); i++) {
					expression = Restrictions.and(expression, Restrictions.not(Restrictions.eq(attrName, objects.get(i))));
				}
				criteria.add(expression);
			}

		}
	}

	/**
	 * Each value's toString() is the pattern. MatchMode.START treats it as a prefix, so a parent
	 * name also matches all names that start with it.
	 */
	private <T> void appendOrExpressionOfLike(String attrName, List<T> objects, DetachedCriteria criteria, MatchMode mode) {
		if (CollectionUtils.isNotEmpty(objects)) {
			if (objects.size() < 2) {
				// Restrictions.like with a MatchMode adds the wildcard itself, so callers pass
				// plain names without '%'. A null element fails at toString.
				criteria.add(Restrictions.like(attrName, objects.get(0).toString(), mode));
			} else {
				LogicalExpression expression = Restrictions.or(Restrictions.like(attrName, objects.get(0).toString(), mode),
						Restrictions.like(attrName, objects.get(1).toString(), mode));
				for (int i = 2; i < objects.size(); i++) {
					expression = Restrictions.or(expression, Restrictions.like(attrName, objects.get(i).toString(), mode));
				}
				criteria.add(expression);
			}

		}
	}

	/**
	 * Exact source match. The parameter order (source, state, severity) follows the placeholder
	 * order. count(*) always yields exactly one row.
	 */
	@Override
	public long getCurrentAlarmCount(EqNaming source, AlarmSeverity severity, AlarmState alarmState) {
		// Only alarms whose source equals the given name are counted, with no prefix match, so
		// alarms on children are not included.
		List<?> results = getHibernateTemplate().find(
				"select count(*) from " + CurrentAlarm.class.getSimpleName()
						+ " alarm where alarm.source= ? and alarmState= ? and alarm.alarmSeverity= ?",
				new Object[] { source, alarmState, severity });
		// The single count comes back as a Number and is turned into a long through its string
		// form.
		return Long.valueOf(results.get(0).toString());
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmCount>> getCurrentAlarmCountsOfSourceAndChildren(List<EqNaming> sources) {
		Map<EqNaming, List<AlarmCount>> alarmcounts = new HashMap<EqNaming, List<AlarmCount>>();
		// Groups of at most 500 cap the LIKE placeholders per query. An empty source list still
		// gives one empty group, which formatListValueOfLike hands to SqlUtils.
		List<List<EqNaming>> groups = getGroups(sources);
		for (List<EqNaming> group : groups) {
			StringBuilder sb = new StringBuilder();
			sb.append("select alarm.source,alarm.alarmSeverity,alarm.alarmState,count(*) from ");
			sb.append(CurrentAlarm.class.getSimpleName());
			sb.append(" as alarm where");
			List<Object> params = new ArrayList<Object>();
			sb.append(formatListValueOfLike("alarm.source", group, params));
			sb.append("group by alarm.source,alarm.alarmSeverity,alarm.alarmState");
			// Each result row holds source, severity, state and count, in select order. The
			// parameters are the "%"-suffixed names in the same order as their placeholders.
			List<?> results = getHibernateTemplate().find(sb.toString(), params.toArray());
			for (int i = 0; i < results.size(); i++) {
				Object[] values = (Object[]) results.get(i);
				// Rows are keyed by the exact alarm source found, not by the requested prefix that
				// matched it, so one requested name can yield keys for itself and for each child
				// that has alarms.
				AlarmCount alarmCount = new AlarmCount(new EqNaming(values[0].toString()), (AlarmSeverity) values[1], (AlarmState) values[2],
						(Long) values[3]);
				// Rows for the same source gather in one list, with one AlarmCount per severity
				// and state pair that has alarms.
				if (!alarmcounts.containsKey(alarmCount.getSource())) {
					alarmcounts.put(alarmCount.getSource(), new ArrayList<AlarmCount>());
				}
				alarmcounts.get(alarmCount.getSource()).add(alarmCount);
			}
		}
		return alarmcounts;
	}

	/**
	 * Prefix match, so alarms on the source and on everything named under it are counted.
	 */
	@Override
	public long getCurrentAlarmCountOfSourceAndChildren(EqNaming source, AlarmSeverity severity, AlarmState alarmState) {
		// Prefix match on the source, with state and severity matched exactly. The parameter array
		// lists prefix, state and severity in placeholder order.
		List<?> results = getHibernateTemplate().find(
				"select count(*) from " + CurrentAlarm.class.getSimpleName()
						+ " alarm where alarm.source like ? and alarm.alarmState= ? and alarm.alarmSeverity= ? ",
				new Object[] { source + "%", alarmState, severity });
		return Long.valueOf(results.get(0).toString());
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmCount>> getCurrentAlarmCountsOfAllNe() {
		StringBuilder sb = new StringBuilder();
		// Joins each alarm to every network element whose deviceName is a prefix of the alarm's
		// source. An alarm is therefore counted once for each such element.
		sb.append("select ne.deviceName,alarm.alarmSeverity,alarm.alarmState,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm, ");
		sb.append(NetworkElement.class.getSimpleName());
		sb.append(" as ne ");
		sb.append(" where alarm.source like ne.deviceName||'%'");
		sb.append("group by ne.deviceName,alarm.alarmSeverity,alarm.alarmState");
		// No parameters and no state filter, so alarms in every state are counted, grouped per
		// element, severity and state.
		List<?> results = getHibernateTemplate().find(sb.toString());
		Map<EqNaming, List<AlarmCount>> alarmcounts = new HashMap<EqNaming, List<AlarmCount>>();
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			// Keys are built from deviceName, so the map has an entry only for elements with at
			// least one matching alarm.
			AlarmCount alarmCount = new AlarmCount(new EqNaming(values[0].toString()), (AlarmSeverity) values[1], (AlarmState) values[2],
					(Long) values[3]);
			if (!alarmcounts.containsKey(alarmCount.getSource())) {
				alarmcounts.put(alarmCount.getSource(), new ArrayList<AlarmCount>());
			}
			alarmcounts.get(alarmCount.getSource()).add(alarmCount);
		}
		return alarmcounts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfAllEqBos() {
		StringBuilder sb = new StringBuilder();
		// Counts alarms under each element by severity, with no state dimension in the grouping.
		sb.append("select ne.deviceName,alarm.alarmSeverity,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm, ");
		sb.append(NetworkElement.class.getSimpleName());
		sb.append(" as ne ");
		sb.append(" where alarm.source like ne.deviceName||'%' ");
		// Alarms raised on the element itself are excluded, leaving only those on names beneath
		// it.
		sb.append(" and alarm.source!=ne.deviceName");
		sb.append(" and alarm.alarmState!= ? ");
		sb.append(" group by ne.deviceName,alarm.alarmSeverity");
		// CLEARED_AND_NOTACKED is the single state excluded. Every other state is counted.
		List<?> results = getHibernateTemplate().find(sb.toString(), new Object[] { AlarmState.CLEARED_AND_NOTACKED });
		Map<EqNaming, List<AlarmSeverityCount>> alarmSeverityCounts = new HashMap<EqNaming, List<AlarmSeverityCount>>();
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			// Each element maps to one AlarmSeverityCount per severity that has alarms.
			AlarmSeverityCount alarmSeverityCount = new AlarmSeverityCount(new EqNaming(values[0].toString()),
					(AlarmSeverity) values[1], (Long) values[2]);
			if (!alarmSeverityCounts.containsKey(alarmSeverityCount.getSource())) {
				alarmSeverityCounts.put(alarmSeverityCount.getSource(), new ArrayList<AlarmSeverityCount>());
			}
			alarmSeverityCounts.get(alarmSeverityCount.getSource()).add(alarmSeverityCount);
		}
		return alarmSeverityCounts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfNes() {
		StringBuilder sb = new StringBuilder();
		sb.append("select ne.deviceName,alarm.alarmSeverity,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm, ");
		sb.append(NetworkElement.class.getSimpleName());
		sb.append(" as ne ");
		// Exact match: only alarms raised on the element itself are counted. This is the
		// complement of the prefix-but-not-equal join in getCurrentAlarmSeverityCountsOfAllEqBos.
		sb.append(" where alarm.source = ne.deviceName");
		sb.append(" and alarm.alarmState!= ? ");
		sb.append(" group by ne.deviceName,alarm.alarmSeverity");
		List<?> results = getHibernateTemplate().find(sb.toString(), new Object[] { AlarmState.CLEARED_AND_NOTACKED });
		Map<EqNaming, List<AlarmSeverityCount>> alarmSeverityCounts = new HashMap<EqNaming, List<AlarmSeverityCount>>();
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			AlarmSeverityCount alarmSeverityCount = new AlarmSeverityCount(new EqNaming(values[0].toString()),
					(AlarmSeverity) values[1], (Long) values[2]);
			if (!alarmSeverityCounts.containsKey(alarmSeverityCount.getSource())) {
				alarmSeverityCounts.put(alarmSeverityCount.getSource(), new ArrayList<AlarmSeverityCount>());
			}
			alarmSeverityCounts.get(alarmSeverityCount.getSource()).add(alarmSeverityCount);
		}
		return alarmSeverityCounts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfSource(EqNaming... sources) {
		Map<EqNaming, List<AlarmSeverityCount>> alarmSeverityCounts = new HashMap<EqNaming, List<AlarmSeverityCount>>();
		// Null or empty input returns an empty map without running any query.
		if (sources == null || sources.length == 0) {
			return alarmSeverityCounts;
		}
		List<EqNaming> sourceList = new ArrayList<EqNaming>();
		sourceList.addAll(Arrays.asList(sources));
		StringBuilder sb = new StringBuilder();
		sb.append("select alarm.source,alarm.alarmSeverity,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm ");
		sb.append(" where ");
		sb.append("alarm.alarmState!= ? ");
		sb.append(" group by alarm.source,alarm.alarmSeverity");
		// The query groups every source in the table. The requested sources are filtered
		// afterwards in memory, so its cost grows with the whole table rather than the request.
		List<?> results = getHibernateTemplate().find(sb.toString(), new Object[] { AlarmState.CLEARED_AND_NOTACKED });
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			EqNaming source = new EqNaming(values[0].toString());
			// contains uses EqNaming.equals on a name rebuilt from the row's string form, and does
			// a linear scan of the requested list for each row.
			if (sourceList.contains(source)) {
				AlarmSeverityCount alarmSeverityCount = new AlarmSeverityCount(source, (AlarmSeverity) values[1], (Long) values[2]);
				if (!alarmSeverityCounts.containsKey(alarmSeverityCount.getSource())) {
					alarmSeverityCounts.put(alarmSeverityCount.getSource(), new ArrayList<AlarmSeverityCount>());
				}
				alarmSeverityCounts.get(alarmSeverityCount.getSource()).add(alarmSeverityCount);
			}
		}
		return alarmSeverityCounts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, List<AlarmSeverityCount>> getCurrentAlarmSeverityCountsOfSourceAndChildren(EqNaming... sources) {
		Map<EqNaming, List<AlarmSeverityCount>> alarmSeverityCounts = new HashMap<EqNaming, List<AlarmSeverityCount>>();
		if (sources == null || sources.length == 0) {
			return alarmSeverityCounts;
		} else {
			// SysUtils.newArrayList turns the varargs into a list for getGroups, keeping each
			// query to at most 500 LIKE placeholders.
			List<List<EqNaming>> groups = getGroups(SysUtils.newArrayList(sources));
			for (List<EqNaming> group : groups) {
				StringBuilder sb = new StringBuilder();
				sb.append("select alarm.source,alarm.alarmSeverity,count(*) from ");
				sb.append(CurrentAlarm.class.getSimpleName());
				sb.append(" as alarm ");
				sb.append(" where ");
				List<Object> params = new ArrayList<Object>();
				sb.append(formatListValueOfLike("alarm.source", group, params));
				// The state condition is ANDed with the whole OR group, because
				// formatListValueOfLike wraps that group in parentheses.
				sb.append(" and alarm.alarmState!= ? ");
				sb.append("group by alarm.source,alarm.alarmSeverity");
				// Added after the LIKE parameters because the state placeholder comes after them
				// in the query text.
				params.add(AlarmState.CLEARED_AND_NOTACKED);
				List<?> results = getHibernateTemplate().find(sb.toString(), params.toArray());
				for (int i = 0; i < results.size(); i++) {
					Object[] values = (Object[]) results.get(i);
					// Keys are the exact sources found, which can be children of the requested
					// names rather than the names themselves.
					EqNaming source = new EqNaming(values[0].toString());
					AlarmSeverityCount alarmSeverityCount = new AlarmSeverityCount(source, (AlarmSeverity) values[1], (Long) values[2]);
					if (!alarmSeverityCounts.containsKey(alarmSeverityCount.getSource())) {
						alarmSeverityCounts.put(alarmSeverityCount.getSource(), new ArrayList<AlarmSeverityCount>());
					}
					alarmSeverityCounts.get(alarmSeverityCount.getSource()).add(alarmSeverityCount);
				}
			}
			return alarmSeverityCounts;
		}

	}

	/**
	 * Each value becomes a bound parameter with "%" appended. Example: [A, B] gives "
	 * (alarm.source like ? or alarm.source like ?) " with params "A%" and "B%". The leading and
	 * trailing spaces are what separate the clause from "where" and "group by" in the callers.
	 */
	private String formatListValueOfLike(String attrName, List<EqNaming> values, List<Object> params) {
		// An empty list is passed to SqlUtils, and no parameters are added.
		if (values.isEmpty()) {
			return SqlUtils.formatListValueOfLike(attrName, values);
		}
		StringBuilder sb = new StringBuilder(" (");
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				sb.append(" or ");
			}
			sb.append(attrName).append(" like ?");
			// Concatenation uses the EqNaming's string form, so that form must equal the stored
			// source text for the prefix to match.
			params.add(values.get(i) + "%");
		}
		sb.append(") ");
		return sb.toString();
	}

	@Override
	public void deleteAlarms(final EqNaming source) {
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// Deletes only from HistoryAlarm, and by prefix, so the source and every name
				// beneath it lose their history. A bulk HQL delete does not touch entities already
				// loaded in the session.
				Query query = session.createQuery("delete from " + HistoryAlarm.class.getSimpleName() + " alarm where alarm.source like ?");
				query.setString(0, source + "%");
				// executeUpdate returns the number of deleted rows, which deleteAlarms discards.
				return query.executeUpdate();
			}
		});
	}

	@Override
	public void deleteAlarms(final List<Long> alarmIds) {
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// SqlUtils.formatListValueOfEqual writes the ids into the query text rather than
				// binding them, so the statement's length grows with the list.
				Query query = session.createQuery(
						"delete from " + HistoryAlarm.class.getSimpleName() + " alarm where " + SqlUtils.formatListValueOfEqual("alarm.id", alarmIds));
				return query.executeUpdate();
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CurrentAlarm> getCurrentAlarms(Collection<Long> currentAlarmIds) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CurrentAlarm.class);
		// An IN condition over the given ids. Ids with no row are simply absent from the result.
		criteria.add(Restrictions.in("id", currentAlarmIds));
		// Any exception, whether from the query or from the id collection, is swallowed and
		// becomes an empty list. Callers cannot tell a failure from no matches.
		try {
			return getHibernateTemplate().findByCriteria(criteria);
		} catch (Exception e) {
			return new ArrayList<CurrentAlarm>();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<EqNaming, Map> getCurrentAlarmStatInfos(Long starttime, Long entime, EqNaming... nes) {
		Map<EqNaming, Map> alarmStatInfos = new HashMap<EqNaming, Map>();
		// Null or empty nes returns an empty map before any query runs.
		if (nes == null || nes.length == 0) {
			return alarmStatInfos;
		}
		List<EqNaming> neList = new ArrayList<EqNaming>();
		neList.addAll(Arrays.asList(nes));
		StringBuilder sb = new StringBuilder();
		sb.append("select ne.deviceName,alarm.alarmSeverity,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm, ");
		sb.append(NetworkElement.class.getSimpleName());
		sb.append(" as ne ");
		sb.append(" where alarm.source like ne.deviceName||'%'  ");
		// starttime and entime are inclusive bounds appended as literal numbers to the query text.
		// A null leaves that side of the window open.
		if (starttime != null) {
			sb.append(" and alarm.createTime>=");
			sb.append(starttime);
		}
		if (entime != null) {
			sb.append(" and alarm.createTime<=");
			sb.append(entime);
		}
		sb.append(" group by ne.deviceName,alarm.alarmSeverity");
		List<?> results = getHibernateTemplate().find(sb.toString());

		// Severity counts go into each element's ListOrderedMap first, in query order, so
		// severities come before the causes added later.
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			EqNaming ne = new EqNaming(values[0].toString());
			if (neList.contains(ne)) {
				if (!alarmStatInfos.containsKey(ne)) {
					alarmStatInfos.put(ne, new ListOrderedMap());
				}
				// The key is the severity's enum name and the value is its Long count.
				alarmStatInfos.get(ne).put(((AlarmSeverity) values[1]).name(), (Long) values[2]);
			}
		}
		// Second query: same join and time window, grouped by probable cause instead of severity.
		StringBuilder causeSb = new StringBuilder();
		causeSb.append("select ne.deviceName,alarm.probableCause,count(*) from ");
		causeSb.append(CurrentAlarm.class.getSimpleName());
		causeSb.append(" as alarm, ");
		causeSb.append(NetworkElement.class.getSimpleName());
		causeSb.append(" as ne ");
		causeSb.append(" where alarm.source like ne.deviceName||'%' ");
		if (starttime != null) {
			causeSb.append(" and alarm.createTime>=");
			causeSb.append(starttime);
		}
		if (entime != null) {
			causeSb.append(" and alarm.createTime<=");
			causeSb.append(entime);
		}
		causeSb.append(" group by ne.deviceName,alarm.probableCause");
		results = getHibernateTemplate().find(causeSb.toString());
		Map<EqNaming, List<ProbableCauseCount>> probableCausesMap = new HashMap<EqNaming, List<ProbableCauseCount>>();
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			EqNaming ne = new EqNaming(values[0].toString());
			// Only requested elements are kept. An element whose causes are all unrecognised ends
			// up with an empty list, which the loop below skips.
			if (neList.contains(ne)) {
				if (!probableCausesMap.containsKey(ne)) {
					probableCausesMap.put(ne, new ArrayList<ProbableCauseCount>());
				}
				// Causes that ProbableCause.getProbableCause does not recognise are dropped from
				// the statistics.
				if (ProbableCause.getProbableCause(values[1].toString()) != null)
					probableCausesMap.get(ne)
							.add(new ProbableCauseCount(ProbableCause.getProbableCause(values[1].toString()).name(), (Long) values[2]));
			}
		}
		// Causes are sorted by count, highest first, before being added, so the ordered map lists
		// them in that order after the severities.
		for (EqNaming ne : probableCausesMap.keySet()) {
			List<ProbableCauseCount> probableCauseCounts = probableCausesMap.get(ne);
			if (CollectionUtils.isEmpty(probableCauseCounts)) {
				continue;
			} else {
				// 按倒序排序
				Collections.sort(probableCauseCounts, new Comparator<ProbableCauseCount>() {
					@Override
					public int compare(ProbableCauseCount o1, ProbableCauseCount o2) {
						// Descending by count. Example: counts 3, 9 and 5 sort to 9, 5, 3.
						return (int) (o2.getCount() - o1.getCount());
					}
				});
				for (ProbableCauseCount probableCauseCount : probableCauseCounts) {
					if (!alarmStatInfos.containsKey(ne)) {
						alarmStatInfos.put(ne, new ListOrderedMap());
					}
					// Cause names go into the same map as the severity names. Each element's map
					// ends up listing severities first, then causes from most to fewest alarms.
					alarmStatInfos.get(ne).put(probableCauseCount.getProbableCause(), probableCauseCount.getCount());
				}
			}
		}
		// Maps each requested element that has alarms to an ordered map of names to Long counts.
		return alarmStatInfos;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int getHistoryAlarmCount(AlarmQueryCondition alarmQueryCondition) {
		DetachedCriteria criteria = DetachedCriteria.forClass(HistoryAlarm.class);
		// Same filter as getHistoryAlarms, id included, counted with a rowCount projection. An
		// empty result gives 0.
		setAlarmQueryCriteria(alarmQueryCondition, criteria);

		int total = 0;

		ProjectionList projList = Projections.projectionList();
		projList.add(Projections.rowCount());
		criteria.setProjection(projList);
		List<Number> counts = getHibernateTemplate().findByCriteria(criteria);

		if (CollectionUtils.isNotEmpty(counts)) {
			total = counts.get(0).intValue();
		}
		return total;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CurrentAlarm> getCurrentAlarms(EqNaming target) {
		StringBuilder sb = new StringBuilder();
		sb.append("select alarm from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" alarm ");
		// Matches alarms whose own source or whose upLinkSource starts with the target's name.
		// Both placeholders receive the same prefix.
		sb.append(" where alarm.source like ? or alarm.upLinkSource like ?");
		return getHibernateTemplate().find(sb.toString(), new Object[] { target + "%", target + "%" });
	}

	/**
	 * 若告警表为空，或sourceType/probableCause列中存的是数字，则重建告警表
	 */
	@Override
	public void deleteAlarmTableFromDb() {
		// The port comes from MysqlProcess, and the host and the lorvero database are fixed in the
		// URL. The target is therefore the local MySQL instance, whatever URL the injected data
		// source holds.
		int dbPort = MysqlProcess.PORT;
		// Only the credentials are taken from the injected data source. The cast fails for any
		// other data source type.
		DriverManagerDataSource dataSource = (DriverManagerDataSource) jdbcTemplate.getDataSource();
		String userName = dataSource.getUsername();
		String password = dataSource.getPassword();
		Connection lorveroConn = null;
		try {
			// Loads and instantiates the MySQL driver class so DriverManager can find it. A
			// missing driver is caught and logged below, and nothing else runs.
			Class.forName("com.mysql.jdbc.Driver").newInstance();
			String url = "jdbc:mysql://localhost:" + dbPort + "/lorvero?useUnicode=true&characterEncoding=8859_1";
			lorveroConn = DriverManager.getConnection(url, userName, password);
			// One Statement serves every check, drop and create that follows. It is released when
			// the connection closes in the finally block.
			Statement statement = lorveroConn.createStatement();
			// historyalarm is checked and rebuilt before alarm. The trigger created with the alarm
			// table inserts into historyalarm.
			ResultSet historyRows = statement.executeQuery("select * from historyalarm limit 0,1");
			// historyCount becomes 1 when a row was read and stays 0 otherwise. Only the first row
			// returned is inspected.
			int historyCount = 0;
			if (historyRows.next()) {
				historyCount++;
				String sourceType = historyRows.getString("sourceType");
				String probableCause = historyRows.getString("probableCause");
				// NumberUtils.isNumber returns false for null, so a null column alone does not
				// cause a rebuild.
				if(NumberUtils.isNumber(sourceType) || NumberUtils.isNumber(probableCause)){
					// A numeric value in either column drops and recreates historyalarm,
					// discarding all its rows.
					deleteHistoryAlarm(statement);
				}
			}
			if(historyCount == 0){
				deleteHistoryAlarm(statement);
			}
			// Running a new query on the same Statement closes historyRows, which is no longer
			// needed at this point.
			ResultSet alarmRows = statement.executeQuery("select * from alarm limit 0,1");
			int alarmCount = 0;
			if (alarmRows.next()) {
				alarmCount++;
				String sourceType = alarmRows.getString("sourceType");
				String probableCause = alarmRows.getString("probableCause");
				// Same check for the alarm table. A rebuild here also drops currentalarm and
				// recreates the trigger.
				if(NumberUtils.isNumber(sourceType) || NumberUtils.isNumber(probableCause)){
					deleteAlarm(statement);
				}
			}
			if(alarmCount == 0){
				deleteAlarm(statement);
			}
		} catch (InstantiationException e) {
			// Each caught failure is logged and skips the remaining steps. The connection is still
			// closed in finally.
			logger.error(e);
		} catch (IllegalAccessException e) {
			logger.error(e);
		} catch (ClassNotFoundException e) {
			logger.error(e);
		} catch (SQLException e) {
			logger.error(e);
		} finally {
			try {
				// Closing the connection also releases the statement and its result sets.
				if (lorveroConn != null)
					lorveroConn.close();
			} catch (SQLException e) {
				logger.error(e);
			}
		}
	}

	private void deleteAlarm(Statement statement) {
		// currentalarm is dropped along with alarm, but only alarm is recreated here.
		String dropCurrentAlarmSql = "drop table IF EXISTS `currentalarm`;";
		String dropAlarmSql = "drop table IF EXISTS `alarm`;";
		// A failed drop is only logged, and creation is still attempted.
		try {
			// Both drops share one try, so if the first fails the second is skipped.
			statement.execute(dropCurrentAlarmSql);
			statement.execute(dropAlarmSql);
		} catch (SQLException e) {
			logger.error(e);
		}
		
		// The alarm and historyalarm definitions here and in createAlarm are column-for-column the
		// same. Keep them in step with each other, with the trigger's column list, and with the
		// entity mapping.
		String createAlarmTableSql = "CREATE TABLE `alarm` (`id` bigint(20) NOT NULL auto_increment,`ackTime` bigint(20) default NULL,`affectedObjects` varchar(255) default NULL,`alarmCode` varchar(255) default NULL,`alarmIndex` bigint(20) default NULL,`alarmSeverity` varchar(255) NOT NULL,`alarmState` varchar(255) NOT NULL,`alarmType` varchar(255) NOT NULL,`clearTime` bigint(20) default NULL,`count` int(11) default NULL,`createTime` bigint(20) default NULL,`des` text,`deviceType` tinyblob,`emsReceiveTime` bigint(20) default NULL,`isAffectService` bit(1) default NULL,`isClearable` bit(1) default NULL,`memo` text,`probableCause` varchar(255) default NULL,`source` varchar(255) default NULL,`sourceType` varchar(255) default NULL,`upLinkSource` varchar(255) default NULL,`updateTime` bigint(20) default NULL,`whoAck` varchar(255) default NULL,`whoClear` varchar(255) default NULL,PRIMARY KEY  (`id`)) ENGINE=InnoDB DEFAULT CHARSET=gbk;";
		// The trigger copies a row into historyalarm after any update that leaves alarmState
		// matching 'CLEARED_%' or '%_CLEARED'. In LIKE, '_' matches any single character, so
		// 'CLEARED_%' needs at least one character after CLEARED. The insert list leaves out id,
		// alarmCode and deviceType, so history rows get a new id and no values for those two
		// columns.
		String createTriggerSql = "create trigger deleteAlarmToHistoryAlarm after update on alarm for each row begin if (new.alarmState like 'CLEARED_%' or new.alarmState like '%_CLEARED') then  insert into historyalarm (ackTime,affectedObjects,alarmIndex,alarmSeverity,alarmState,alarmType,clearTime,count,createTime,des,emsReceiveTime,isAffectService,isClearable,memo,probableCause,source,sourceType,upLinkSource,updateTime,whoAck,whoClear) values (new.ackTime,new.affectedObjects,new.alarmIndex,new.alarmSeverity,new.alarmState,new.alarmType,new.clearTime,new.count,new.createTime,new.des,new.emsReceiveTime,new.isAffectService,new.isClearable,new.memo,new.probableCause,new.source,new.sourceType,new.upLinkSource,new.updateTime,new.whoAck,new.whoClear); end if; end";
		try {
			// If table creation fails, the trigger creation is skipped as well, since both share
			// one try.
			statement.execute(createAlarmTableSql);
			// The trigger's insert names historyalarm columns, so historyalarm must exist with
			// those columns when alarm rows are later updated.
			statement.execute(createTriggerSql);
		} catch (SQLException e) {
			logger.error(e);
		}
	}

	private void deleteHistoryAlarm(Statement statement) {
		// The drop runs through the Hibernate session, but the create in createAlarm runs on the
		// JDBC statement, so the two steps use different connections.
		SQLQuery dropHistoryAlarmQuery = getSession().createSQLQuery("drop table IF EXISTS historyalarm");
		// The drop is outside any try. A Hibernate runtime failure here propagates out of
		// deleteAlarmTableFromDb, because its catch blocks cover only the listed checked
		// exceptions; the finally block still closes the connection.
		dropHistoryAlarmQuery.executeUpdate();
		// Recreates historyalarm on the JDBC statement, right after the drop.
		createAlarm(statement);
	}

	private void createAlarm(Statement statement) {
		// Same columns as the alarm table. The trigger fills all of them except id, alarmCode and
		// deviceType.
		String createHistoryAlarmTableSql = "CREATE TABLE `historyalarm` (`id` bigint(20) NOT NULL auto_increment,`ackTime` bigint(20) default NULL,`affectedObjects` varchar(255) default NULL,`alarmCode` varchar(255) default NULL,`alarmIndex` bigint(20) default NULL,`alarmSeverity` varchar(255) NOT NULL,`alarmState` varchar(255) NOT NULL,`alarmType` varchar(255) NOT NULL,`clearTime` bigint(20) default NULL,`count` int(11) default NULL,`createTime` bigint(20) default NULL,`des` text,`deviceType` tinyblob,`emsReceiveTime` bigint(20) default NULL,`isAffectService` bit(1) default NULL,`isClearable` bit(1) default NULL,`memo` text,`probableCause` varchar(255) default NULL,`source` varchar(255) default NULL,`sourceType` varchar(255) default NULL,`upLinkSource` varchar(255) default NULL,`updateTime` bigint(20) default NULL,`whoAck` varchar(255) default NULL,`whoClear` varchar(255) default NULL,PRIMARY KEY  (`id`)) ENGINE=InnoDB DEFAULT CHARSET=gbk;";
		try {
			// A failure is only logged, which leaves historyalarm missing after the drop.
			statement.execute(createHistoryAlarmTableSql);
		} catch (SQLException e) {
			logger.error(e);
		}
	}

	/**
	 * Returns one count per severity, indexed by severity.getValue(), so every value must fall
	 * between 0 and 5. Severities without alarms stay 0, and CLEARED_AND_NOTACKED alarms are
	 * excluded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public long[] getCurrentAlarmCountBySeverity() {
		StringBuilder sb = new StringBuilder();
		sb.append("select alarm.alarmSeverity,count(*) from ");
		sb.append(CurrentAlarm.class.getSimpleName());
		sb.append(" as alarm ");
		sb.append(" where ");
		sb.append(" alarm.alarmState!= ? ");
		sb.append("group by alarm.alarmSeverity");
		List<?> results = getHibernateTemplate().find(sb.toString(), new Object[] { AlarmState.CLEARED_AND_NOTACKED });
		// Six slots, all starting at 0. getValue() must fall in 0 to 5, or the assignment below
		// throws ArrayIndexOutOfBoundsException.
		long[] currentAlarmCount = { 0, 0, 0, 0, 0, 0 };
		for (int i = 0; i < results.size(); i++) {
			Object[] values = (Object[]) results.get(i);
			AlarmSeverity severity = (AlarmSeverity) values[0];
			// HQL count(*) returns a Long here, which is unboxed.
			long count = (Long) values[1];
			// Grouping by severity gives one row per severity, so each slot is written at most
			// once. Example: a severity whose getValue() is 3 with 12 alarms sets slot 3 to 12.
			currentAlarmCount[severity.getValue()] = count;
		}
		return currentAlarmCount;
	}

}
