package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosQueueScheduler;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * QosSchedulerDao interface
 * 
 */
public interface QosSchedulerDao extends BaseDao<QosQueueScheduler> {

}
