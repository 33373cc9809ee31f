/*
 * Reads, inserts and deletes PmData performance records through Hibernate. A read builds one
 * criteria from a query condition and runs it twice: first as a row count, then as a capped fetch
 * of the newest rows. The rows and the count of rows left out are wrapped in a BatchList. Inserts
 * use their own stateless session and transaction. Deletes run bulk HQL through the template's
 * session and filter either by a target prefix or by any mix of target, granularity, parameter
 * name and time bounds.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.dao.SqlUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.pm.dao.PmDataDao;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 描述：实现PMDataDao.
 */
public class PmDataDaoImpl extends BaseDaoSupport<PmData> implements PmDataDao
{

    @Override
    protected Class<?> getEntityClass()
    {
        return PmData.class;
    }

    /**
     * 描述：分页获取PMDATA.
     * 
     * @param pmDataQueryCondition
     * @return
     */
    @SuppressWarnings("unchecked")
    public BatchList<PmData> getPmDatas(PmDataQueryCondition pmDataQueryCondition)
    {

        // The count and the row fetch share this one criteria, so both get the same restrictions
        // and the time-descending order that setPmDataQueryCondition adds.
        DetachedCriteria criteria = DetachedCriteria.forClass(PmData.class);

        // 设置查询条件
        setPmDataQueryCondition(criteria, pmDataQueryCondition);
        // 获取记录总数
        int total = 0;
        // With a row-count projection the query returns a single number for all matching rows, and
        // the row cap does not apply to it.
        ProjectionList projList = Projections.projectionList();
        projList.add(Projections.rowCount());
        criteria.setProjection(projList);

        List counts = getHibernateTemplate().findByCriteria(criteria);
        // If the count query returns nothing, total stays 0, so remaining is also 0.
        if (CollectionUtils.isNotEmpty(counts))
        {
            total = ((Number) counts.get(0)).intValue();
        }
        // 获取指定记录数的数据并包装为BatchList
        criteria.setProjection(null);
        // Clearing the projection brings back entity results. Only the first
        // DaoConst.MAX_ROW_SINGLE_QUERY rows are fetched, and because of the descending time order
        // these are the newest records.
        List<PmData> list = getHibernateTemplate().findByCriteria(criteria, 0, DaoConst.MAX_ROW_SINGLE_QUERY);
        int remaining = 0;
        // remaining is the number of matches not returned. For example, if the cap were 1000 and
        // 1500 rows matched, remaining would be 500; with 800 matches it stays 0.
        if (total > DaoConst.MAX_ROW_SINGLE_QUERY)
        {
            remaining = total - DaoConst.MAX_ROW_SINGLE_QUERY;
        }
        return new BatchList<PmData>(list, remaining);
    }

    /**
     * 描述：删除指定设备的PMDATA.
     * 
     * @param source
     */
    public void deletePmDatas(final EqNaming source)
    {
        getHibernateTemplate().execute(new HibernateCallback()
        {
            public Object doInHibernate(Session session) throws HibernateException,
                    SQLException
            {
                // This is a bulk HQL delete on the entity's simple name, so it runs in the
                // database without loading any PmData objects.
                String hql = "delete from " + PmData.class.getSimpleName()
                        + " pmdata where pmdata.target like ?";
                Query query = session.createQuery(hql);
                // The source is turned into text by string concatenation and followed by %, so
                // every record whose target begins with that text is deleted, including longer
                // names that share the prefix.
                query.setString(0, source + "%");
                // The affected-row count goes back through the template, but this void method
                // discards it.
                return query.executeUpdate();
            }
        });

    }

    /**
     * 描述：保存性能数据到数据库中.
     * 
     * @param pmDatas
     */
    public void savePmDatas(PmData... pmDatas)
    {
        // The stateless session is opened directly from the session factory and is not managed by
        // the template, so this method owns it and must close it in finally.
        StatelessSession statelessSession = this.getHibernateTemplate().getSessionFactory()
                .openStatelessSession();
        Transaction transaction = null;
        try
        {
            transaction = statelessSession.beginTransaction();
            transaction.begin();
            for (PmData pmData : pmDatas)
            {
                // Null entries in the varargs array are skipped. All non-null records are inserted
                // under the single transaction.
                if (pmData != null)
                    statelessSession.insert(pmData);

            }
            // The records commit together. Any RuntimeException rolls back the whole batch and is
            // rethrown unchanged.
            transaction.commit();
        }
        catch (RuntimeException e)
        {
            if (transaction != null)
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            statelessSession.close();
        }
    }

    /**
     * 描述：删除指定时间区间场统计粒度和源对应的历史性能数据.
     * 
     * @param sources
     * @param granularities
     * @param pmParamterNames
     * @param starttime
     * @param endtime
     */
    public void deletePmDatas(final List<EqNaming> sources, final List<Granularity> granularities,
            final List<String> pmParamterNames, final Long starttime, final Long endtime)
    {

        getHibernateTemplate().execute(new HibernateCallback()
        {
            public Object doInHibernate(Session session) throws HibernateException,
                    SQLException
            {
                StringBuffer sb = new StringBuffer();
                // The "1=1" lets every optional filter begin with " and ". If every filter is
                // empty or null, the statement deletes all PmData rows.
                sb.append("delete from " + PmData.class.getSimpleName()
                        + " pmdata where 1=1");

                if (CollectionUtils.isNotEmpty(sources))
                {
                    sb.append(" and ");

                    // The list conditions come as text from SqlUtils.formatListValueOfEqual and
                    // are not bound parameters; the same applies to granularity and parameter name
                    // below.
                    sb.append(SqlUtils.formatListValueOfEqual("pmdata.target", sources));

                }
                if (CollectionUtils.isNotEmpty(granularities))
                {
                    sb.append(" and ");
                    sb.append(SqlUtils
                            .formatListValueOfEqual("pmdata.granularity", granularities));
                }
                if (CollectionUtils.isNotEmpty(pmParamterNames))
                {
                    sb.append(" and ");
                    sb.append(SqlUtils.formatListValueOfEqual("pmdata.parameterName",
                            pmParamterNames));
                }
                // Both time bounds are inclusive and written as literal numbers. For example,
                // starttime 100 and endtime 200 give "pmdata.time>=100 and pmdata.time<=200". This
                // differs from the strict bounds used when reading.
                if (starttime != null)
                {
                    sb.append(" and ");
                    sb.append("pmdata.time>=" + starttime);
                }
                if (endtime != null)
                {
                    sb.append(" and ");
                    sb.append("pmdata.time<=" + endtime);
                }
                Query query = session.createQuery(sb.toString());
                return query.executeUpdate();
            }
        });
    }

    /**
     * 描述：删除PMDATA.
     * 
     * @param pmDatas
     */
    public void deletePmDatas(List<PmData> pmDatas)
    {
        // This delegates to the inherited deleteAllEntities for the given loaded records.
        deleteAllEntities(pmDatas);
    }

    /**
     * 描述：删除从最早一条PMDATA开始指定数量的PMDATA，当前未实现，始终返回null.
     * 
     * @param lastNum
     */
    public List<PmData> deletePmDatas(int lastNum)
    {
        return null;
    }

    /**
     * 描述：设置查询条件.
     * 
     * @param criteria
     * @param pmDataQueryCondition
     */
    private void setPmDataQueryCondition(DetachedCriteria criteria,
            PmDataQueryCondition pmDataQueryCondition)
    {

        // The condition itself must be non-null. Each of its fields is optional: an empty
        // parameter name or a null field adds no restriction, so a condition with nothing set
        // matches every row.
        if (!StringUtils.isEmpty(pmDataQueryCondition.getParameterName()))
        {
            criteria.add(Restrictions.eq("parameterName", pmDataQueryCondition
                    .getParameterName()));
        }
        if (pmDataQueryCondition.getTarget() != null)
        {
            criteria.add(Restrictions.eq("target", pmDataQueryCondition.getTarget()));
        }
        if (pmDataQueryCondition.getGranularity() != null)
        {
            criteria.add(Restrictions.eq("granularity", pmDataQueryCondition
                    .getGranularity()));
        }
        // These time bounds are strict, so a record exactly at the start time or end time is not
        // returned.
        if (pmDataQueryCondition.getStarttime() != null)
        {
            criteria.add(Restrictions.gt("time", pmDataQueryCondition.getStarttime()));
        }
        if (pmDataQueryCondition.getEndtime() != null)
        {
            criteria.add(Restrictions.lt("time", pmDataQueryCondition.getEndtime()));
        }
        // 设置按时间根据降序排列
        criteria.addOrder(Order.desc("time"));
    }
}
