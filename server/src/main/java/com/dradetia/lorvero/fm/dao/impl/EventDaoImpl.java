/*
 * Reads and deletes Event rows through Hibernate. getEvents turns an EventQueryCondition into
 * criteria using setEventQueryCriteria and the append helpers, and splits long source lists into
 * groups with getGroups. It then counts and fetches each group and combines the rows into one
 * BatchList capped at DaoConst.MAX_ROW_SINGLE_QUERY. The remaining methods do a single lookup, a
 * fetch by id list and a bulk delete, using HQL or criteria.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.EventDao;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.EventQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.dao.SqlUtils;
import com.dradetia.lorvero.framework.data.BatchList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class EventDaoImpl extends BaseDaoSupport<Event> implements EventDao {

	@Override
	protected Class<?> getEntityClass() {
		return Event.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BatchList<Event> getEvents(EventQueryCondition eventQueryCondition) {
		// Splitting keeps each query's OR chain of sources to at most 500 terms. An empty or null
		// source list gives one empty group, which means a single query with no source filter.
		List<List<String>> group = getGroups(eventQueryCondition.getSources());
		List<Event> events = new ArrayList<Event>();
		// maxNum is the requested cap, or MAX_ROW_SINGLE_QUERY when none is given. It never
		// exceeds MAX_ROW_SINGLE_QUERY, so a larger request is cut down to that limit.
		int maxNum = 0;
		if (eventQueryCondition.getMaxNum() != null) {
			maxNum = eventQueryCondition.getMaxNum();
		} else {
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;
		}
		if (maxNum > DaoConst.MAX_ROW_SINGLE_QUERY) {
			maxNum = DaoConst.MAX_ROW_SINGLE_QUERY;
		}
		int total = 0;
		for (List<String> subGroup : group) {
			// Overwrites the sources of the caller's condition with each group in turn and does
			// not restore them, so afterwards the condition holds whichever group was set last.
			eventQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria
					.forClass(Event.class);
			setEventQueryCriteria(eventQueryCondition, criteria);
			criteria.addOrder(Order.desc("createTime"));
			ProjectionList projList = Projections.projectionList();
			// The rowCount projection turns the query into a count of matching rows, and the count
			// for each group is added to total.
			projList.add(Projections.rowCount());
			criteria.setProjection(projList);
			List counts = getHibernateTemplate().findByCriteria(criteria);
			if (CollectionUtils.isNotEmpty(counts)) {
				total = total + ((Number) counts.get(0)).intValue();
			}
			criteria.setProjection(null);
		}
		// The second pass fetches the rows themselves, newest first within each group and at most
		// maxNum per group. Groups are appended one after another, not merged by time.
		for (List<String> subGroup : group) {
			eventQueryCondition.setSources(subGroup);
			DetachedCriteria criteria = DetachedCriteria
					.forClass(Event.class);
			setEventQueryCriteria(eventQueryCondition, criteria);
			criteria.addOrder(Order.desc("createTime"));
			List<Event> results = getHibernateTemplate().findByCriteria(
					criteria, 0, maxNum);
			// Stops once the cap is reached and trims the last group. For example, with maxNum
			// 1000 and groups returning 600 and 700 rows, the first group adds 600 and the second
			// adds only its first 400.
			if (events.size() + results.size() >= maxNum) {
				events.addAll(results.subList(0, maxNum - events.size()));
				break;
			} else {
				events.addAll(results);
			}
		}

		int next_n = 0;

		// next_n is the number of matching rows beyond those returned. With 1300 matches and
		// maxNum 1000 it is 300, and it is 0 when everything fits.
		if (total > maxNum) {
			next_n = total - maxNum;
		}
		return new BatchList<Event>(events, next_n);
	}

	// splits the sources into groups of at most 500
	private List<List<String>> getGroups(List<String> sources) {
		List<List<String>> group = new ArrayList<List<String>>();
		if (CollectionUtils.isEmpty(sources)) {
			group.add(new ArrayList<String>());
			return group;
		}
		int i = 0;
		List<String> subGroup = new ArrayList<String>();
		for (String source : sources) {
			subGroup.add(source);
			i++;
			// Every 500th source closes a group, so 1200 sources give groups of 500, 500 and 200.
			if (i % 500 == 0) {
				group.add(subGroup);
				subGroup = new ArrayList<String>();
			}
		}
		// This check stops an exact multiple of 500 from adding an empty final group.
		if (CollectionUtils.isNotEmpty(subGroup)) {
			group.add(subGroup);
		}
		return group;
	}

	/**
	 * Finds an event whose source starts with the naming built from neId and whose eventIndex
	 * equals the second argument. It returns the first such row, or null when there is none.
	 */
	public Event getEvent(Long neId, Long eventIndex) {
		List<Event> events = (List<Event>) this
				.getHibernateTemplate()
				.find(
						"from " + Event.class.getSimpleName()
								+ " event where event.source like '" + EqNamingFactory.createNeNaming(neId) +"%'"
								+ " and event.eventIndex="
								+ eventIndex);
		if (CollectionUtils.isEmpty(events)) {
			return null;
		}
		return events.get(0);
	}

	public List<Event> getEvents(List<Long> eventIds) {
		DetachedCriteria criteria = DetachedCriteria.forClass(Event.class);
		// Matches the rows whose id appears in the given list.
		criteria.add(Restrictions.in("id", eventIds));
		@SuppressWarnings("unchecked")
		List<Event> events = this.getHibernateTemplate().findByCriteria(
				criteria);
		return events;
	}

	/**
	 * Runs a single HQL bulk delete. Hibernate bulk operations skip entities already loaded in the
	 * session, so no cascades or session updates apply to the deleted rows.
	 */
	public void deleteEvents(final List<Long> eventIds) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery("delete from "
						+ Event.class.getSimpleName() + " event where "
						+ SqlUtils.formatListValueOfEqual("event.id", eventIds));
				return query.executeUpdate();
			}
		});
	}

	/**
	 * Adds one restriction for each field that is filled in, and DetachedCriteria joins them with
	 * AND. Null or empty fields add nothing, so an empty condition matches every event.
	 */
	private void setEventQueryCriteria(EventQueryCondition eventQueryCondition,
			DetachedCriteria criteria) {
		if (eventQueryCondition.getCreateEndTime() != null) {
			// Both time bounds are exclusive, so an event created exactly at the start or end time
			// is left out.
			criteria.add(Restrictions.lt("createTime", eventQueryCondition
					.getCreateEndTime()));
		}
		if (eventQueryCondition.getCreateStartTime() != null) {
			criteria.add(Restrictions.gt("createTime", eventQueryCondition
					.getCreateStartTime()));
		}
		if (CollectionUtils.isNotEmpty(eventQueryCondition.getEventTypes())) {
			appendOrExpressionOfEq("eventType", eventQueryCondition
					.getEventTypes(), criteria);
		}
		if (CollectionUtils.isNotEmpty(eventQueryCondition.getProbableCauses())) {
			// Probable causes go through ProbableCause.getProbableCauses before matching, so it is
			// that method's output, not the raw list, that is compared with the stored values.
			appendOrExpressionOfEq("probableCause", ProbableCause
					.getProbableCauses(eventQueryCondition.getProbableCauses()),
					criteria);
		}
		if (CollectionUtils.isNotEmpty(eventQueryCondition.getSources())) {
			// With containChildren set, each source is treated as a prefix (source LIKE value%),
			// so events whose source starts with it also match; otherwise only exact sources
			// match.
			if (eventQueryCondition.isContainChildren()) {
				appendOrExpressionOfLike("source", eventQueryCondition
						.getSources(), criteria, MatchMode.START);
			} else {
				appendOrExpressionOfEq("source", eventQueryCondition
						.getSources(), criteria);
			}
		}
	}

	/**
	 * Builds a left-nested OR of equalities: values a, b and c give (attr=a OR attr=b) OR attr=c.
	 * A single value gives a plain equality, and a null or empty list adds no restriction at all.
	 */
	private <T> void appendOrExpressionOfEq(String attrName, List<T> objects,
			DetachedCriteria criteria) {
		if (CollectionUtils.isNotEmpty(objects)) {
			if (objects.size() < 2) {
				criteria.add(Restrictions.eq(attrName, objects.get(0)));
			} else {
				LogicalExpression expression = Restrictions.or(Restrictions.eq(
						attrName, objects.get(0)), Restrictions.eq(attrName,
						objects.get(1)));
				for (int i = 2; i < objects.size(); i++) {
					expression = Restrictions.or(expression, Restrictions.eq(
							attrName, objects.get(i)));
				}
				criteria.add(expression);
			}
		}
	}

	/**
	 * Has the same shape as appendOrExpressionOfEq but joins negated equalities with AND, so the
	 * attribute must differ from every listed value.
	 */
	private <T> void appendAndExpressionOfNotEq(String attrName,
			List<T> objects, DetachedCriteria criteria) {
		if (CollectionUtils.isNotEmpty(objects)) {
			if (objects.size() < 2) {
				criteria.add(Restrictions.not(Restrictions.eq(attrName, objects
						.get(0))));
			} else {
				LogicalExpression expression = Restrictions.and(Restrictions
						.not(Restrictions.eq(attrName, objects.get(0))),
						Restrictions.not(Restrictions.eq(attrName, objects.get(1))));
				for (int i = 2; i < objects.size(); i++) {
					expression = Restrictions.and(expression, Restrictions
							.not(Restrictions.eq(attrName, objects.get(i))));
				}
				criteria.add(expression);
			}
		}
	}

	/**
	 * Works like appendOrExpressionOfEq but uses LIKE on each value's toString, with the given
	 * MatchMode deciding where the wildcard goes.
	 */
	private <T> void appendOrExpressionOfLike(String attrName,
			List<T> objects, DetachedCriteria criteria, MatchMode mode) {
		if (CollectionUtils.isNotEmpty(objects)) {
			if (objects.size() < 2) {
				criteria.add(Restrictions.like(attrName,
						objects.get(0).toString(), mode));
			} else {
				LogicalExpression expression = Restrictions.or(Restrictions
						.like(attrName, objects.get(0).toString(), mode),
						Restrictions.like(attrName, objects.get(1).toString(),
								mode));
				for (int i = 2; i < objects.size(); i++) {
					expression = Restrictions.or(expression, Restrictions
							.like(attrName, objects.get(i).toString(), mode));
				}
				criteria.add(expression);
			}
		}
	}

}
