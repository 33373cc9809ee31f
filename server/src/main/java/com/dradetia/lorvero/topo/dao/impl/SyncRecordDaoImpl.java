/*
 * Looks up sync records through a Hibernate criteria built from an optional condition, then runs
 * it twice: once for the total count and once for a capped first batch. The returned BatchList
 * pairs that batch with the number of matching rows that did not fit.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.topo.dao.SyncRecordDao;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SyncRecordDaoImpl extends BaseDaoSupport<SyncRecord>
		implements
			SyncRecordDao {
	protected Class<?> getEntityClass() {
		return SyncRecord.class;
	}

	public BatchList<SyncRecord> getSyncRecordByCondition(
			SyncQueryCondition condition) {
		DetachedCriteria c = DetachedCriteria.forClass(SyncRecord.class);

		// With a null condition every record matches, and the batch is simply the first rows.
		if (condition != null) {
			if (condition.getNeName() != null) {
				c.add(Restrictions.eq("ne", condition.getNeName()));
			}

			// Both time bounds test endTime and are exclusive, so a record ending exactly at the
			// start or end time is left out.
			if (condition.getStartTime() != null) {
				c.add(Restrictions.gt("endTime", condition.getStartTime()));
			}

			if (condition.getEndTime() != null) {
				c.add(Restrictions.lt("endTime", condition.getEndTime()));
			}

			if (condition.getSyncResult() != null) {
				c.add(Restrictions.eq("result", condition.getSyncResult()));
			}

			List<DeviceType> deviceTypes = condition.getDeviceTypes();

			// Unlike NeNodeDaoImpl.queryNeNode, an empty type list adds no default exclusions
			// here. Two or more types are chained as nested ORs.
			if (CollectionUtils.isNotEmpty(deviceTypes)) {
				if (deviceTypes.size() < 2) {
					c.add(Restrictions.eq("deviceType", deviceTypes.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("deviceType", deviceTypes.get(0)),
							Restrictions.eq("deviceType", deviceTypes.get(1)));
					for (int i = 2; i < deviceTypes.size(); i++) {
						expression = Restrictions
								.or(expression,
										Restrictions.eq("deviceType",
												deviceTypes.get(i)));
					}
					c.add(expression);
				}

			}

		}

		int total = 0;
		ProjectionList projList = Projections.projectionList();
		projList.add(Projections.rowCount());
		c.setProjection(projList);

		List counts = getHibernateTemplate().findByCriteria(c);
		if (CollectionUtils.isNotEmpty(counts)) {
			total = ((Number) counts.get(0)).intValue();
		}

		// Dropping the row-count projection makes the second query return SyncRecord entities
		// rather than a count.
		c.setProjection(null);

		List<SyncRecord> list = getHibernateTemplate().findByCriteria(c,
				0, DaoConst.MAX_ROW_SINGLE_QUERY);

		int next_n = 0;
		// next_n counts the rows beyond the cap; it is 0 when the total fits.
		if (total > DaoConst.MAX_ROW_SINGLE_QUERY) {
			next_n = total - DaoConst.MAX_ROW_SINGLE_QUERY;
		}

		return new BatchList(list, next_n);
	}
}
