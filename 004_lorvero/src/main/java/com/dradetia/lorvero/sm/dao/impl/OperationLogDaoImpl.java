/*
 * Reads operation log records through Hibernate criteria. getOperationLogByCondition turns each
 * set field of the condition into a restriction on one detached criteria, runs it once as a row
 * count and once for the records, and wraps up to 10000 records in a BatchList with the number of
 * matches left out. The two other queries list the distinct operation sources and operation types
 * stored in the log.
 */
package com.dradetia.lorvero.sm.dao.impl;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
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

public class OperationLogDaoImpl extends BaseDaoSupport<OperationLog>
        implements OperationLogDao {

    @Override
    protected Class<?> getEntityClass() {
        return OperationLog.class;
    }

	@SuppressWarnings("unchecked")
	@Override
	public BatchList<OperationLog> getOperationLogByCondition(OperationLogCondition condition) {
		
		// Restrictions added below are ANDed together; a null condition leaves the criteria
		// unrestricted, so every log record matches.
		DetachedCriteria c = DetachedCriteria.forClass(OperationLog.class);
		
		if (condition != null) {
			//userName
			if (!StringUtils.isEmpty(condition.getUserName())) {
				c.add(Restrictions.eq("userName", condition.getUserName()));
			}
			
			//loginIP
			if (!StringUtils.isEmpty(condition.getClientIp())) {
				c.add(Restrictions.eq("loginIp", condition.getClientIp()));
			}
			//catalog
			if (condition.getCatalog() != null) {
				c.add(Restrictions.eq("catalog", condition.getCatalog()));
			}
			//operation result
			if (condition.getResult() != null) {
				c.add(Restrictions.eq("result", condition.getResult()));
			}
			//startTime
			if (condition.getStartTime() != null) {
				// Both time bounds are exclusive, so a record logged exactly at the start or end
				// time is not returned.
				c.add(Restrictions.gt("logTime", condition.getStartTime()));
			}
			//endTime
			if (condition.getEndTime() != null) {
				c.add(Restrictions.lt("logTime", condition.getEndTime()));
			}
			//operationsTypes
			List<String> opTypes = condition.getOperationTypes();
			if (CollectionUtils.isNotEmpty(opTypes)) {
				// A single value needs no OR; with two or more, the loop nests each further value
				// onto the previous expression, so [a, b, c] becomes ((a OR b) OR c).
				if (opTypes.size() < 2) {
					c.add(Restrictions.eq("operationType", opTypes.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("operationType", opTypes.get(0)),
							Restrictions.eq("operationType", opTypes.get(1)));
					for (int i = 2; i < opTypes.size(); i++) {
						expression = Restrictions.or(expression,
								Restrictions.eq("operationType", opTypes.get(i)));
					}
					c.add(expression);
				}
			}
			//OperationsObjects
			List<String> objects = condition.getObjects();
			// Operation objects are matched against the operationSource property, with the same
			// single-value and OR-chain handling as the operation types.
			if (CollectionUtils.isNotEmpty(objects)) {
				if (objects.size() < 2) {
					c.add(Restrictions.eq("operationSource", objects.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("operationSource", objects.get(0)),
							Restrictions.eq("operationSource", objects.get(1)));
					for (int i = 2; i < objects.size(); i++) {
						expression = Restrictions.or(expression,
								Restrictions.eq("operationSource", objects.get(i)));
					}
					c.add(expression);
				}
			}
		}
		
		int total = 0;
		ProjectionList projList = Projections.projectionList();
		// This first run of the criteria only counts matching rows; the count is read as an
		// Integer, and total stays 0 if nothing comes back.
		projList.add(Projections.rowCount());
		c.setProjection(projList);
		List counts = super.getHibernateTemplate().findByCriteria(c); 
		if (CollectionUtils.isNotEmpty(counts)) {
			total = (Integer)counts.get(0);
		}
		
		// Clearing the projection lets the same restrictions fetch the records themselves, capped
		// at the first 10000.
		c.setProjection(null);
		List<OperationLog> list =  super.getHibernateTemplate().findByCriteria(c,0, 10000);
		int next_n = 0;
		// next_n is the number of matches beyond the cap: a total of 12500 gives 10000 records and
		// next_n 2500, while 10000 or fewer gives 0.
		if (total > 10000) {
			next_n = total-10000;
		}
		BatchList<OperationLog> result = new BatchList<OperationLog>(list, next_n);
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAllOperationObject() {
		List<String> source = super.getHibernateTemplate().find("select distinct(operationSource)" +
										" from OperationLog");
		return source;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAllOperationType() {
		List<String> types = super.getHibernateTemplate().find("select distinct(operationType)" +
				" from OperationLog");
		return types;
	}

}
