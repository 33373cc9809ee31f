/*
 * Hibernate-backed search over operation log records. The condition's set fields become
 * restrictions on one detached criteria. That criteria runs twice: first with a row-count
 * projection to get the total, then without it to fetch at most DaoConst.MAX_ROW_SINGLE_QUERY rows
 * from the start. The result pairs those rows with how many matches were left out.
 */
package com.dradetia.lorvero.sm.dao.impl;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.sm.dao.OperationLogDao;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class OperationLogDaoImpl extends BaseDaoSupport<OperationLog> implements
		OperationLogDao {

	@Override
	protected Class<?> getEntityClass() {
		return OperationLog.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BatchList<OperationLog> getOperationLogByCondition(
			OperationLogCondition condition) {
		// A null condition adds no restrictions, so every log entry matches.
		DetachedCriteria c = DetachedCriteria.forClass(OperationLog.class);
		if (condition != null) {
			// Null or empty strings count as not set. The client IP is matched against the loginIp
			// property.
			if (!StringUtils.isEmpty(condition.getUserName())) {
				c.add(Restrictions.eq("userName", condition.getUserName()));
			}
			if (!StringUtils.isEmpty(condition.getClientIp())) {
				c.add(Restrictions.eq("loginIp", condition.getClientIp()));
			}
			if (condition.getCatalog() != null) {
				c.add(Restrictions.eq("catalog", condition.getCatalog()));
			}
			if (condition.getResult() != null) {
				c.add(Restrictions.eq("result", condition.getResult()));
			}
			// Both time bounds are exclusive, so an entry logged exactly at the start or end time
			// is not returned.
			if (condition.getStartTime() != null) {
				c.add(Restrictions.gt("logTime", condition.getStartTime()));
			}
			if (condition.getEndTime() != null) {
				c.add(Restrictions.lt("logTime", condition.getEndTime()));
			}
			List<String> opTypes = condition.getOperationTypes();
			if (CollectionUtils.isNotEmpty(opTypes)) {
				// One type gives a plain equality. Two or more are folded left into nested ORs;
				// for example, types A, B, C give (A or B) or C.
				if (opTypes.size() < 2) {
					c.add(Restrictions.eq("operationType", opTypes.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("operationType", opTypes.get(0)),
							Restrictions.eq("operationType", opTypes.get(1)));
					for (int i = 2; i < opTypes.size(); i++) {
						expression = Restrictions.or(expression, Restrictions
								.eq("operationType", opTypes.get(i)));
					}
					c.add(expression);
				}
			}

			// Objects are matched against operationSource with the same OR folding as the types.
			List<String> objects = condition.getObjects();
			if (CollectionUtils.isNotEmpty(objects)) {
				if (objects.size() < 2) {
					c.add(Restrictions.eq("operationSource", objects.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("operationSource", objects.get(0)),
							Restrictions
									.eq("operationSource", objects.get(1)));
					for (int i = 2; i < objects.size(); i++) {
						expression = Restrictions.or(expression, Restrictions
								.eq("operationSource", objects.get(i)));
					}
					c.add(expression);
				}
			}

		}

		int total = 0;
		ProjectionList projList = Projections.projectionList();
		projList.add(Projections.rowCount());
		// The projection must be set for the count and cleared afterwards. Otherwise the row fetch
		// would return a count instead of entities.
		c.setProjection(projList);
		List counts = getHibernateTemplate().findByCriteria(c);
		if (CollectionUtils.isNotEmpty(counts)) {
			total = ((Number) counts.get(0)).intValue();
		}
		c.setProjection(null);

		List<OperationLog> list = getHibernateTemplate()
				.findByCriteria(c, 0, DaoConst.MAX_ROW_SINGLE_QUERY);
		int next_n = 0;
		// For example, if the limit were 100, then 130 matches give 100 rows and next_n 30. At or
		// under the limit, next_n stays 0.
		if (total > DaoConst.MAX_ROW_SINGLE_QUERY) {
			next_n = total - DaoConst.MAX_ROW_SINGLE_QUERY;
		}
		return new BatchList<OperationLog>(list,
				next_n);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAllOperationObject() {
		// Each distinct operationSource value appears once, and the query sets no ordering.
		return (List<String>) getHibernateTemplate().find(
				"select distinct(operationSource) from OperationLog");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAllOperationType() {
		return (List<String>) getHibernateTemplate().find(
				"select distinct(operationType) from OperationLog");
	}

}
