/*
 * Loads MDU VLAN entries for a device in two steps on one reusable criteria: a row count, then the
 * first capped page of entities. The count and the page size together give how many rows a later
 * batch still has to fetch.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.MduVlanDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.MduVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class MduVlanDaoImpl extends BaseDaoSupport<MduVlan> implements MduVlanDao {

    @Override
    public BatchList<MduVlan> getMduVlanConf(EqNaming ne) {
        //get Record total count
        DetachedCriteria c = DetachedCriteria.forClass(MduVlan.class);
        c.add(Restrictions.eq("deviceName", ne));
        int total = 0;

        ProjectionList projList = Projections.projectionList();
        projList.add(Projections.rowCount());
        // The projection turns the same restriction into a count query.
        c.setProjection(projList);
        List counts = getHibernateTemplate().findByCriteria(c);
        if (CollectionUtils.isNotEmpty(counts)) {
            // total stays 0 when the count query returns nothing.
            total = ((Number) counts.get(0)).intValue();
        }

        //get detail list, first batch of at most 5000 records
        c.setProjection(null);

        @SuppressWarnings("unchecked") List<MduVlan> list = getHibernateTemplate().findByCriteria(c, 0, DaoConst.MAX_ROW_SINGLE_QUERY);

        int next_n = 0;
        if (total > DaoConst.MAX_ROW_SINGLE_QUERY) {
            // Rows left after the first page: with a cap of 5000 and 12000 matches, next_n is
            // 7000; at or under the cap it stays 0.
            next_n = total - DaoConst.MAX_ROW_SINGLE_QUERY;
        }

        return new BatchList<MduVlan>(list, next_n);
    }

    @Override
    protected Class<?> getEntityClass() {
        return MduVlan.class;
    }
}
