/*
 * Finds PmTask records with HQL that left-joins each task to its task items, so filters on item
 * fields can select a task. The distinct keyword collapses the repeated rows the join produces for
 * tasks with several items. One method builds its where clause from a PmTaskQueryCondition. It
 * appends positional ? marks and adds their values to params in the same order. The other method
 * returns the tasks that have an item for one collected object.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.SqlUtils;
import com.dradetia.lorvero.pm.dao.PmTaskDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 描述：实现PMTASKDAO的类。
 */
public class PmTaskDaoImpl extends BaseDaoSupport<PmTask> implements PmTaskDao
{

    @Override
    protected Class<?> getEntityClass()
    {
        return PmTask.class;
    }

    /**
     * 描述：根据任务搜索条件获取任务.
     * 
     * @param pmTaskQueryCondition
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<PmTask> getPmTasks(PmTaskQueryCondition pmTaskQueryCondition)
    {

        // 字符串条件以参数绑定方式传入
        List<Object> params = new ArrayList<Object>();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct pmtask from ");
        sb.append(PmTask.class.getSimpleName());
        sb.append(" pmtask left join pmtask.taskItems taskItem ");
        // The task-name clause is always present. The name is followed by %, so it matches as a
        // prefix: "abc" binds "abc%".
        sb.append("where pmtask.taskName like ?");
        params.add(pmTaskQueryCondition.getTaskName() + "%");
        String taskCreator = pmTaskQueryCondition.getTaskCreator();
        // The creator filter is added only for a non-empty creator, and it also matches as a
        // prefix.
        if (StringUtils.isNotEmpty(taskCreator))
        {
            sb.append(" and pmtask.creator like ?");
            params.add(taskCreator + "%");
        }
        if (pmTaskQueryCondition.getCreateStarttime() != null)
        {
            // Creation-time bounds are inclusive and written as literal numbers. A task with no
            // createtime passes both bounds.
            sb.append(" and (pmtask.createtime is null or pmtask.createtime>=");
            sb.append(pmTaskQueryCondition.getCreateStarttime());
            sb.append(")");
        }
        if (pmTaskQueryCondition.getCreateEndtime() != null)
        {
            sb.append(" and (pmtask.createtime is null or pmtask.createtime<=");
            sb.append(pmTaskQueryCondition.getCreateEndtime());
            sb.append(")");
        }
        // The granularity and state conditions are text from SqlUtils and add nothing to params,
        // so the ? marks that follow still line up with the list.
        if (CollectionUtils.isNotEmpty(pmTaskQueryCondition.getGranularities()))
        {
            sb.append(" and ");
            sb.append(SqlUtils.formatListValueOfEqual("pmtask.granularity",
                    pmTaskQueryCondition.getGranularities()));
        }
        if (CollectionUtils.isNotEmpty(pmTaskQueryCondition.getTaskStates()))
        {
            sb.append(" and ");
            sb.append(SqlUtils.formatListValueOfEqual("pmtask.taskState",
                    pmTaskQueryCondition.getTaskStates()));
        }
        if (CollectionUtils.isNotEmpty(pmTaskQueryCondition.getMos()))
        {
            // The mo conditions are ORed inside parentheses so they stay one term in the AND
            // chain. For example, two mos give "( taskItem.mo=? or  taskItem.mo=?)" and bind both
            // mos in order.
            sb.append(" and (");
            for (int i = 0; i < pmTaskQueryCondition.getMos().size(); i++)
            {
                sb.append(" taskItem.mo=?");
                params.add(pmTaskQueryCondition.getMos().get(i));
                if (i < pmTaskQueryCondition.getMos().size() - 1)
                {
                    sb.append(" or ");
                }
            }
            sb.append(")");
        }
        if (CollectionUtils.isNotEmpty(pmTaskQueryCondition.getPmParameters()))
        {
            sb.append(" and (");
            for (int i = 0; i < pmTaskQueryCondition.getPmParameters().size(); i++)
            {
                sb.append(" taskItem.parameterName=?");
                // Each parameter's name is bound, not the parameter object, because the comparison
                // is against taskItem.parameterName.
                params.add(pmTaskQueryCondition.getPmParameters().get(i).getName());
                if (i < pmTaskQueryCondition.getPmParameters().size() - 1)
                {
                    sb.append(" or ");
                }
            }
            sb.append(")");
        }
        List results = null;
        try
        {
            // params.toArray() supplies the values by position, so their order must match the
            // order in which the ? marks were appended.
            results = getHibernateTemplate().find(sb.toString(), params.toArray());

        }
        catch (Exception ex)
        {
            // After printing the stack trace, a RuntimeException is rethrown as it is, and any
            // other exception is wrapped in a new RuntimeException.
            ex.printStackTrace();
            if (ex instanceof RuntimeException)
            {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
        return results;

    }

    /**
     * 描述：获取关联指定采集源的任务.
     * 
     * @param collectedObject
     * @return
     */
    public List<PmTask> getPmTasks(EqNaming collectedObject)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct pmtask from ");
        sb.append(PmTask.class.getSimpleName());
        sb
                .append(" pmtask left join pmtask.taskItems taskItem where taskItem.mo=?");

        // The EqNaming is bound as the single parameter. The result holds each task, once, that
        // has at least one item whose mo equals it.
        return getHibernateTemplate().find(sb.toString(), collectedObject);
    }

}
